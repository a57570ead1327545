/*
 * Read-only wrapper around the nested extra object. The id is reached with getExtra().getId(), and
 * getExtra() returns null if extra was never set.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 通知的附加字段: {"extra":{"id":...}}, id 为通知的编号.
 */
public class NotificationExtra implements Serializable {
    private Extra extra;

    public Extra getExtra() {
        return extra;
    }

    public static class Extra implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
