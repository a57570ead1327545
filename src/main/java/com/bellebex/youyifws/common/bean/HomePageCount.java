/*
 * Carries three home-page figures, a total transaction amount and the numbers of added merchants
 * and agents, all as Strings that are returned exactly as set, so callers do any parsing or
 * formatting.
 */
package com.bellebex.youyifws.common.bean;

public class HomePageCount {

    private String totalTransAmount;
    private String addMerchNum;
    private String addAgentNum;

    public String getTotalTransAmount() {
        return totalTransAmount;
    }

    public void setTotalTransAmount(String totalTransAmount) {
        this.totalTransAmount = totalTransAmount;
    }

    public String getAddAgentNum() {
        return addAgentNum;
    }

    public void setAddAgentNum(String addAgentNum) {
        this.addAgentNum = addAgentNum;
    }

    public String getAddMerchNum() {
        return addMerchNum;
    }

    public void setAddMerchNum(String addMerchNum) {
        this.addMerchNum = addMerchNum;
    }
}
