/*
 * Carries one row of an activation-code overview: the type id, type, display name, description and
 * four counts, each stored and returned unchanged through its own getter and setter pair.
 */
package com.bellebex.youyifws.common.bean;

public class ActCodeInfoOverview {

    private String actCodeTypeId;
    private String actCodeType;

    public String getActCodeTypeId() {
        return actCodeTypeId;
    }

    public void setActCodeTypeId(String actCodeTypeId) {
        this.actCodeTypeId = actCodeTypeId;
    }

    public String getActCodeType() {
        return actCodeType;
    }

    public void setActCodeType(String actCodeType) {
        this.actCodeType = actCodeType;
    }

    public String getCodeTypeCnName() {
        return codeTypeCnName;
    }

    public void setCodeTypeCnName(String codeTypeCnName) {
        this.codeTypeCnName = codeTypeCnName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The four counts are Strings rather than numbers, so nothing here sums or checks them;
     * ActCodeInfoOverviewBean keeps its own int total apart from these values.
     */
    public String getGeneralizedCount() {
        return generalizedCount;
    }

    public void setGeneralizedCount(String generalizedCount) {
        this.generalizedCount = generalizedCount;
    }

    public String getTargetOverCount() {
        return targetOverCount;
    }

    public void setTargetOverCount(String targetOverCount) {
        this.targetOverCount = targetOverCount;
    }

    public String getRemainingCount() {
        return remainingCount;
    }

    public void setRemainingCount(String remainingCount) {
        this.remainingCount = remainingCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    /**
     * These fields come after the accessors that use them, which Java allows; all of them read
     * null until set.
     */
    private String codeTypeCnName;
    private String description;
    private String generalizedCount;
    private String targetOverCount;
    private String remainingCount;
    private String rewardCount;
}
