/*
 * Wraps one page of apply records in applyList; this class has no page-count field.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 贴纸申请记录的一页。
 */
public class PageListGroup implements Serializable {
    private List<TouchApplyRecord> applyList;

    public List<TouchApplyRecord> getApplyList() {
        return applyList;
    }
}
