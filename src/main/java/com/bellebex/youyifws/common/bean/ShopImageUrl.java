package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 商品活动图片（列表里的一项，客户端不读它的字段）。
 */
public class ShopImageUrl implements Serializable {
}
