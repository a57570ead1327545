/*
 * Carries one page of gift records: the total page count and that page's list of records, stored
 * and returned as given with no checks.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

public class GiveRecordListBean {

    private int pageCount;// 总页数
    private List<GiveRecordList> recordList;// 数据集合


    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<GiveRecordList> getRecordList() {
        return recordList;
    }

    /**
     * The list reference is kept as passed, so the caller and this bean share one list.
     */
    public void setRecordList(List<GiveRecordList> recordList) {
        this.recordList = recordList;
    }
}
