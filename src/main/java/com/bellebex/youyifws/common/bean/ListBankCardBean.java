/*
 * Holds a list of ListBankCard entries. getList returns the stored reference itself, and it is
 * null until setList is called.
 */
package com.bellebex.youyifws.common.bean;

import java.util.List;

public class ListBankCardBean {

    private List<ListBankCard> list;

    public List<ListBankCard> getList() {
        return list;
    }

    public void setList(List<ListBankCard> list) {
        this.list = list;
    }
}
