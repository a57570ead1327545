/*
 * Holds one string switch telling whether linked activation of the rebate code is on, stored as
 * received.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 返利码查询 是否联动开通返利码
 */

public class RebRefActBean {
    private String actSwitch; //联动开通开关  00 开通 01关闭


    public String getActSwitch() {
        return actSwitch;
    }

    public void setActSwitch(String actSwitch) {
        this.actSwitch = actSwitch;
    }
}
