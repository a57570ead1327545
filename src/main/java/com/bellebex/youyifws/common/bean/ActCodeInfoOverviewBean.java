/*
 * Wraps a list of ActCodeInfoOverview rows with an int total of remaining counts; the total is
 * stored as given and is not computed from the rows' String remainingCount values.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

public class ActCodeInfoOverviewBean {

    private int totalRemainingCount;
    private List<ActCodeInfoOverview> detail;

    public List<ActCodeInfoOverview> getDetail() {
        return detail;
    }

    public void setDetail(List<ActCodeInfoOverview> detail) {
        this.detail = detail;
    }

    public int getTotalRemainingCount() {
        return totalRemainingCount;
    }

    public void setTotalRemainingCount(int totalRemainingCount) {
        this.totalRemainingCount = totalRemainingCount;
    }
}
