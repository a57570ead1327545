/*
 * One page of orders. It offers two lists of the same OrderDetailBean type, list and
 * qkRebRefCodeOrderList, beside the page count.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的一页。
 */
public class OrderListBean implements Serializable {
    private List<OrderDetailBean> list;
    private List<OrderDetailBean> qkRebRefCodeOrderList;
    private int pages;

    public List<OrderDetailBean> getList() {
        return list;
    }

    public List<OrderDetailBean> getQkRebRefCodeOrderList() {
        return qkRebRefCodeOrderList;
    }

    public int getPages() {
        return pages;
    }
}
