/*
 * Holds the values for a verification-code check: a session id, a token from code validation and a
 * valid field, each a plain string with a getter and setter and no checks.
 */
package com.bellebex.youyifws.common.bean;

public class AppHsyServerProviderMsgValid {
    private String simuSessionId;//用户sid
    private String validToken;//验证码校验令牌
    /**
     * No format is enforced here; the value is stored and returned exactly as set.
     */
    private String valid;

    public String getSimuSessionId() {
        return simuSessionId;
    }

    public void setSimuSessionId(String simuSessionId) {
        this.simuSessionId = simuSessionId;
    }

    public String getValidToken() {
        return validToken;
    }

    public void setValidToken(String validToken) {
        this.validToken = validToken;
    }

    public String getValid() {
        return valid;
    }

    public void setValid(String valid) {
        this.valid = valid;
    }
}
