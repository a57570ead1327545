/*
 * Holds a single head-portrait image path string through one getter and setter pair; it reads null
 * until set.
 */
package com.bellebex.youyifws.common.bean;

public class HeadPortaitImage {

    private String headPortraitImagePath;

    public String getHeadPortraitImagePath() {
        return headPortraitImagePath;
    }

    public void setHeadPortraitImagePath(String headPortraitImagePath) {
        this.headPortraitImagePath = headPortraitImagePath;
    }
}
