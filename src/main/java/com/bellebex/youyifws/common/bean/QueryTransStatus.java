package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 支付结果查询：订单状态与说明。
 */
public class QueryTransStatus implements Serializable {
    private String orderStatus;
    private String respMsg;
    private String pushMsgType;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getRespMsg() {
        return respMsg;
    }

    public String getPushMsgType() {
        return pushMsgType;
    }
}
