package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 通用应答: code "00" 为成功; data 为 SM2 加密后的 JSON (十六进制), sign 是服务端对 code + message + data 的签名.
 */
public class CommonData implements Serializable {
    private String code;
    private String message;
    private String data;
    /**
     * Covers code, message and data, so a change to any of them fails the signature check.
     */
    private String sign;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getSign() {
        return sign;
    }
}
