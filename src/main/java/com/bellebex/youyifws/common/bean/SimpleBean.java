/*
 * Pairs a bitmap with its caption for one list item, exposed through getters only.
 */
package com.bellebex.youyifws.common.bean;

import android.graphics.Bitmap;

/**
 * 图文列表（ImageTextAdapter）的一项：一张图和它的文字。
 */
public class SimpleBean {

    private Bitmap imageview;
    private String text;

    public Bitmap getImageview() {
        return imageview;
    }

    public String getText() {
        return text;
    }
}
