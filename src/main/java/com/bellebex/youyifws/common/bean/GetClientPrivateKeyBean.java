/*
 * Plain reply with code, message and a nested data object. Callers reach the encrypted key through
 * getData().getKey().
 */
package com.bellebex.youyifws.common.bean;

/**
 * /device/getClientPriKey 的明文应答; data.key 是用客户端 SM4 密钥加密的客户端私钥.
 */
public class GetClientPrivateKeyBean {
    private String code;
    private String message;
    private KeyData data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public KeyData getData() {
        return data;
    }

    public static class KeyData {
        private String key;

        public String getKey() {
            return key;
        }
    }
}
