/*
 * Wraps a single provider code string with a getter and setter. The value is null until set.
 */
package com.bellebex.youyifws.common.bean;

public class RegisterBean {
    private String  serverProviderCode; //服务商编号

    public String getServerProviderCode() {
        return serverProviderCode;
    }

    public void setServerProviderCode(String serverProviderCode) {
        this.serverProviderCode = serverProviderCode;
    }
}
