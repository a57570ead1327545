/*
 * Pair of key code and label, set once in the constructor, that carries digit values while the
 * digit keyboard is reshuffled.
 */
package com.bellebex.youyifws.ui.view.keyboard;

/**
 * <p>function: 打乱的键</p>
 */
public class ShuffledKey {
    private Integer code;
    private String label;

    public ShuffledKey(Integer code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * <p>function: 返回关键代码</p>
     */
    public Integer getCode() {
        return code;
    }

    /**
     * <p>function: 获取标记文字</p>
     */
    public String getLabel() {
        return label;
    }
}
