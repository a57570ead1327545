/*
 * Holds only the referrer's mobile number; it does not implement Serializable.
 */
package com.bellebex.youyifws.common.bean;

/**
 * 上级创客（推荐人），"我的" 页拨打推荐人电话时由 /agent/queryParentMobile 返回。
 */
public class UpServerProvider {
    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
