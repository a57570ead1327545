/*
 * One region entry used for both provinces and cities; code and name are plain strings with
 * getters only.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 省或市：名称与地区码。
 */
public class Area implements Serializable {
    private String areaCode;
    private String areaName;

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }
}
