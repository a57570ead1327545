package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 商品活动图片（imageActList 里的一项）：图片用途 type 与地址 url，由 ActCodeUrls 按用途取出。
 */
public class ShopImageUrl implements Serializable {

    /**
     * The use code matched by ActCodeUrls.getUrl, such as 2, 3 or 4. The first match wins.
     */
    private int type;
    private String url;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
