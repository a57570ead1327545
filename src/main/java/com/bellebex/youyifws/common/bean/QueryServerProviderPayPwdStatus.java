/*
 * Holds the pay-password state as two integer codes. An int field that was never set reads 0,
 * which matches both the not-set code and the pending-setup code.
 */
package com.bellebex.youyifws.common.bean;

public class QueryServerProviderPayPwdStatus {
    private int isSetPayPwd;// 是否设置支付密码 1:已设置，0:未设置
    private int payPwdStatus;//'支付密码状态  0：待设置，1：正常，2：锁定'

    public int getIsSetPayPwd() {
        return isSetPayPwd;
    }

    public void setIsSetPayPwd(int isSetPayPwd) {
        this.isSetPayPwd = isSetPayPwd;
    }

    public int getPayPwdStatus() {
        return payPwdStatus;
    }

    public void setPayPwdStatus(int payPwdStatus) {
        this.payPwdStatus = payPwdStatus;
    }
}
