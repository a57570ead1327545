/*
 * Holds a list of ActCodeInfoList entries. getList returns the stored reference, which is null
 * until setList is called.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

public class ShopBean {

    private List<ActCodeInfoList> list;

    public List<ActCodeInfoList> getList() {
        return list;
    }

    public void setList(List<ActCodeInfoList> list) {
        this.list = list;
    }
}
