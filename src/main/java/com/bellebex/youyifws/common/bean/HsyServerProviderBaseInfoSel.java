/*
 * Holds the service provider's profile for the certification page: company, member level, contact
 * and ID details, bank account and settlement settings, all read-only. checkStatus and settType
 * are primitive ints, so a missing value reads 0. For checkStatus, 0 equals 未审核; for settType, 0
 * is outside the listed values 1–4.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 服务商基本信息（认证信息页）：checkStatus 0 未审核、1 初审通过、2 复审通过、3 审核不通过；
 * settType 1 日结、2 周结、3 月结、4 自行提现。
 */
public class HsyServerProviderBaseInfoSel {
    private String companyName;
    private int checkStatus;
    private String memberLevel;
    private String bankAccountName;
    private String settDay;
    private int settType;
    private String realName;
    private String email;
    private String mobile;
    private String idCardNo;
    private String bankCardNo;

    public String getCompanyName() {
        return companyName;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getSettDay() {
        return settDay;
    }

    public int getSettType() {
        return settType;
    }

    public String getRealName() {
        return realName;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }
}
