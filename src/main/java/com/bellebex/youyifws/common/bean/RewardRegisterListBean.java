/*
 * Holds one page of activation records as CtivateUsersBean rows; pages is an int and, like the
 * list, read-only.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 激活记录的一页：list 与总页数 pages。
 */
public class RewardRegisterListBean implements Serializable {
    private List<CtivateUsersBean> list;
    private int pages;

    public List<CtivateUsersBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
