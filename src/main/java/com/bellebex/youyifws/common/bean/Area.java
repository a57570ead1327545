package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 省、市或区：名称与编码。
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
