/*
 * Searches the item's image list in order; when several entries share a type, the first one wins.
 */
package com.bellebex.youyifws.common.toolutil;

import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.bean.ShopImageUrl;

/**
 * 活动码商品的图片/页面地址：从商品的 imageActList 里取用途为 type 的一项
 * （2 下单页大图，3 确认订单缩略图，4 商品详情页）；没有这一项时为 null。
 */
public class ActCodeUrls {

    public static String getUrl(ActCodeInfoList info, int type) {
        // A null list gives null, but info itself must not be null.
        if (info.getImageActList() == null) return null;
        for (ShopImageUrl image : info.getImageActList()) {
            if (image.getType() == type) return image.getUrl();
        }
        return null;
    }
}
