/*
 * One page of profit details. pages is a primitive int, so it reads 0 when the reply has none.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收益明细的一页。
 */
public class QueryProfitDetailsList implements Serializable {
    private List<QueryProfitDetails> list;
    private int pages;

    public List<QueryProfitDetails> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
