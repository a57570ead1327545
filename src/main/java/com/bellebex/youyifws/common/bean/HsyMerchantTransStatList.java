/*
 * pages is a String here, unlike the int pages of the other paged beans, so callers parse it
 * before comparing it with a page number.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 直营商户的一页：list 与总页数 pages。
 */
public class HsyMerchantTransStatList implements Serializable {
    private List<HsyMerchantTransStat> list;
    private String pages;

    public List<HsyMerchantTransStat> getList() {
        return list;
    }

    public String getPages() {
        return pages;
    }
}
