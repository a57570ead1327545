/*
 * Holds four display strings, an agent code, a real name and a masked ID-card number and mobile
 * number, each read and written through its own getter and setter.
 */
package com.bellebex.youyifws.common.bean;

public class AllocateToSelfCheck {

    private String agentCode;
    private String realName;
    /**
     * No masking happens in this class; both masked fields are returned exactly as the caller set
     * them.
     */
    private String idCardNoMask;
    private String mobileMask;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdCardNoMask() {
        return idCardNoMask;
    }

    public void setIdCardNoMask(String idCardNoMask) {
        this.idCardNoMask = idCardNoMask;
    }

    public String getMobileMask() {
        return mobileMask;
    }

    public void setMobileMask(String mobileMask) {
        this.mobileMask = mobileMask;
    }
}
