/*
 * Carries a single refServerProviderCode String through a plain getter and setter; it reads null
 * until set.
 */
package com.bellebex.youyifws.common.bean;

public class AppHsyServerProviderRefCodeSel {

    private String refServerProviderCode;

    public String getRefServerProviderCode() {
        return refServerProviderCode;
    }

    public void setRefServerProviderCode(String refServerProviderCode) {
        this.refServerProviderCode = refServerProviderCode;
    }
}
