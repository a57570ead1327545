/*
 * A subordinate maker that can be picked as an allocation target. Code, name and phone are
 * read-only, while is_select is a public, mutable check-state flag that starts as false.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 下级创客（调拨对象），is_select 记录是否选中。
 */
public class LowerServerProvider implements Serializable {
    private String agentCode;
    private String name;
    private String mobile;
    /** 是否选中（列表里勾选，不来自服务端） */
    public boolean is_select;

    public String getAgentCode() {
        return agentCode;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
