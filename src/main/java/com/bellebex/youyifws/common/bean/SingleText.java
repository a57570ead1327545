package com.bellebex.youyifws.common.bean;

/**
 * 一行文字（列表、选择项）。
 */
public class SingleText {
    private String text;

    public SingleText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
