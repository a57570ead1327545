/*
 * Mutable wrapper for one line of text; the no-argument constructor leaves text null until setText
 * is called.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 列表里的一行文字（筛选项、终端号等）。
 */
public class SingleText implements Serializable {
    private String text;

    public SingleText() {
    }

    public SingleText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
