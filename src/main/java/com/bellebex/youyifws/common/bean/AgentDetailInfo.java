/*
 * Groups a service provider's identity data and settlement bank card into two nested, read-only
 * holders, each reached through one getter on the outer object. All three classes are
 * Serializable, so the whole object can be put in an Intent extra or a Bundle.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 服务商详情：基本信息和结算卡。
 */
public class AgentDetailInfo implements Serializable {
    private AgentInf agentInf;
    private SettleCard settleCard;

    public AgentInf getAgentInf() {
        return agentInf;
    }

    public SettleCard getSettleCard() {
        return settleCard;
    }

    public static class AgentInf implements Serializable {
        private String name;
        private String idCardNo;
        private String companyName;

        public String getName() {
            return name;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public String getCompanyName() {
            return companyName;
        }
    }

    /**
     * The bank card used for settlement: bank name, account number and account holder name, all
     * read-only strings.
     */
    public static class SettleCard implements Serializable {
        private String bankName;
        private String bankAccountNo;
        private String bankAccountName;

        public String getBankName() {
            return bankName;
        }

        public String getBankAccountNo() {
            return bankAccountNo;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }
    }
}
