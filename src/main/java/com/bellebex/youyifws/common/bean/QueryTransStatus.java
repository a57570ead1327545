/*
 * All three fields are strings, so pushMsgType is compared with "02" as text; orderStatus and
 * respMsg belong to that message type.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 推送的自定义消息 / 交易状态: pushMsgType "02" 为支付结果 (orderStatus, respMsg).
 */
public class QueryTransStatus implements Serializable {
    private String pushMsgType;
    private String orderStatus;
    private String respMsg;

    public String getPushMsgType() {
        return pushMsgType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRespMsg() {
        return respMsg;
    }
}
