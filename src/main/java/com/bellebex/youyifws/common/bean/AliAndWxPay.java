/*
 * Read-only: every field has a getter and none has a setter. All values are strings, including
 * payMethod, so callers compare payMethod with "1", "2" or "3" as text, not as numbers.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 下单后的支付参数：payMethod 为 1 微信、2 支付宝、3 其他；微信的调起参数与支付宝的交易号。
 */
public class AliAndWxPay implements Serializable {
    private String payMethod;
    private String payOrderNo;
    private String appId;
    private String merchantNo;
    private String prePayId;
    private String nonceStr;
    private String timestamp;
    private String packageInfo;
    private String sign;
    private String alipayChannelTransNo;

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getPrePayId() {
        return prePayId;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageInfo() {
        return packageInfo;
    }

    public String getSign() {
        return sign;
    }

    public String getAlipayChannelTransNo() {
        return alipayChannelTransNo;
    }
}
