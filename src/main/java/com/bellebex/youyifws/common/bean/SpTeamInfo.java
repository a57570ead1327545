/*
 * Holds a team's display name, its merchant total, a parent provider name and an int flag about
 * the team name.
 */
package com.bellebex.youyifws.common.bean;

public class SpTeamInfo {

    private String teamName; //团队名称

    /**
     * Kept as a long, so it reads 0 until set rather than null.
     */
    private long totalMerchNum; //商家总数

    private String parentCompanyName; //o级服务商名称

    /**
     * An int flag that defaults to 0. Which values mean a custom name is set is decided by the
     * callers.
     */
    private int isSetTeamName; //是否自定义团队名称

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getTotalMerchNum() {
        return totalMerchNum;
    }

    public void setTotalMerchNum(long totalMerchNum) {
        this.totalMerchNum = totalMerchNum;
    }

    public String getParentCompanyName() {
        return parentCompanyName;
    }

    public void setParentCompanyName(String parentCompanyName) {
        this.parentCompanyName = parentCompanyName;
    }

    public int getIsSetTeamName() {
        return isSetTeamName;
    }

    public void setIsSetTeamName(int isSetTeamName) {
        this.isSetTeamName = isSetTeamName;
    }
}
