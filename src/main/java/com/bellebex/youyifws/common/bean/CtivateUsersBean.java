/*
 * One activation record. Every field is read-only except type, which has a setter so its value can
 * be replaced after loading; activeTime is kept as a string.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 一条激活记录：激活的设备（商户）名、类型、所属创客与激活时间。
 */
public class CtivateUsersBean implements Serializable {
    private String name;
    private String type;
    private String actAgentName;
    private String activeTime;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActAgentName() {
        return actAgentName;
    }

    public String getActiveTime() {
        return activeTime;
    }
}
