/*
 * Maps display names of payment channels and banks to drawable resource IDs, falling back to
 * rank_icon for names not listed. The two methods are independent and keep no state.
 */
package com.bellebex.youyifws.common.toolutil;

import com.bellebex.youyifws.R;

public class PayChannelIcons {
    public static int getPayIconRes(String payName) {
        int id = R.mipmap.rank_icon;
        // A String switch compares exactly and throws NullPointerException on null. Example:
        // "支付宝支付" maps to ic_zhifubao rather than ic_zfb, since only an exact match selects a
        // case.
        switch (payName) {
            case "微信":
                id = R.mipmap.ic_wx;
                break;
            case "支付宝":
                id = R.mipmap.ic_zfb;
                break;
            case "支付宝支付":
                id = R.mipmap.ic_zhifubao;
                break;
            case "微信支付":
                id = R.mipmap.ic_weixin;
                break;
            case "聚合码":
                id = R.mipmap.ic_juhe_small;
                break;
            case "聚合码支付":
                id = R.mipmap.ic_juhe_normal;
                break;
            case "线下付款":
                id = R.mipmap.ic_offline;
                break;
            case "兑换券支付":
                id = R.mipmap.icon_2_mine_exchange_coupon;
                break;
            default:
                break;
        }
        return id;
    }

    public static int getBankIconRes(String bankName) {
        // This starting value is overwritten by whichever branch of the chain runs, including the
        // final else, so only the chain decides the result.
        int iconId = R.mipmap.anshanyinhang;
        // The branches are tested in order and the first match wins. This first group uses
        // contains, so longer forms such as "中国建设银行股份有限公司" still match on the "建设银行" substring and
        // get jsyh.
        if (bankName.contains("工商银行")) {
            iconId = R.mipmap.gsyh;
        } else if (bankName.contains("建设银行")) {
            iconId = R.mipmap.jsyh;
        } else if (bankName.contains("鞍山银行")) {
            iconId = R.mipmap.anshanyinhang;
        } else if (bankName.contains("包商银行")) {
            iconId = R.mipmap.baoshangyinhang;
        } else if (bankName.contains("北京农村商业银行")) {
            iconId = R.mipmap.bjnsyh;
        } else if (bankName.contains("北京银行")) {
            iconId = R.mipmap.bjyh;
        } else if (bankName.contains("渤海银行")) {
            iconId = R.mipmap.bhyh;
        } else if (bankName.contains("沧州银行")) {
            iconId = R.mipmap.czyh;
        } else if (bankName.contains("成都农村商业银行")) {
            iconId = R.mipmap.cdncsyyh;
        } else if (bankName.contains("成都商业银行")) {
            iconId = R.mipmap.cdsyyh;
        } else if (bankName.contains("承德商业银行")) {
            iconId = R.mipmap.chendeshangyeyinhang;
        } else if (bankName.contains("大连银行")) {
            iconId = R.mipmap.dlyh;
        } else if (bankName.contains("光大银行")) {
            iconId = R.mipmap.gdyh;
        } else if (bankName.contains("广发银行") || bankName.contains("广东发展")) {
            iconId = R.mipmap.gfyh;
        } else if (bankName.contains("建设银行")) {
            iconId = R.mipmap.jsyh;
        } else if (bankName.contains("交通银行")) {
            iconId = R.mipmap.jtyh;
        } else if (bankName.contains("兴业银行")) {
            iconId = R.mipmap.xyyh;
        } else if (bankName.contains("民生银行")) {
            iconId = R.mipmap.msyh;
        } else if (bankName.contains("农业银行")) {
            iconId = R.mipmap.nyyh;
        } else if (bankName.contains("平安银行")) {
            iconId = R.mipmap.payh;
        } else if (bankName.contains("中国银行")) {
            iconId = R.mipmap.zgyh;
        } else if (bankName.contains("中信银行") || bankName.contains("中信实业银行")) {
            iconId = R.mipmap.zxyh;
        } else if (bankName.contains("招商银行")) {
            iconId = R.mipmap.zsyh;
        } else if (bankName.contains("邮政储蓄")) {
            iconId = R.mipmap.yzcx;
        } else if (bankName.equals("德州银行")) {
            iconId = R.mipmap.dzyh;
        } else if (bankName.equals("东莞农村商业银行")) {
            iconId = R.mipmap.dgncsyyh;
        } else if (bankName.equals("东莞银行")) {
            iconId = R.mipmap.dgyh;
        } else if (bankName.equals("东亚银行")) {
            iconId = R.mipmap.dyyh;
        } else if (bankName.equals("福建农村信用社")) {
            iconId = R.mipmap.fjncxys;
        } else if (bankName.equals("广州农村商业银行")) {
            iconId = R.mipmap.gdncsyyh;
        } else if (bankName.equals("广州银行")) {
            iconId = R.mipmap.gzyh;
        } else if (bankName.equals("哈尔滨银行")) {
            iconId = R.mipmap.hrbyh;
        } else if (bankName.equals("汉口银行")) {
            iconId = R.mipmap.hkyh;
        } else if (bankName.equals("杭州银行")) {
            iconId = R.mipmap.hzyh;
        } else if (bankName.equals("恒生银行")) {
            iconId = R.mipmap.hsyh;
        } else if (bankName.equals("湖北银行")) {
            iconId = R.mipmap.hbyh;
        } else if (bankName.equals("华夏银行")) {
            iconId = R.mipmap.hxyh;
        } else if (bankName.equals("汇丰银行")) {
            iconId = R.mipmap.hfyh;
        } else if (bankName.equals("吉林银行")) {
            iconId = R.mipmap.jlyh;
        } else if (bankName.equals("江苏银行")) {
            iconId = R.mipmap.jsuyh;
        } else if (bankName.equals("锦州银行")) {
            iconId = R.mipmap.jzyh;
        } else if (bankName.equals("京东支付")) {
            iconId = R.mipmap.jdzf;
        } else if (bankName.equals("昆仑银行")) {
            iconId = R.mipmap.klyh;
        } else if (bankName.equals("兰州银行")) {
            iconId = R.mipmap.lzyh;
        } else if (bankName.equals("廊坊银行")) {
            iconId = R.mipmap.lfyh;
        } else if (bankName.equals("龙江银行")) {
            iconId = R.mipmap.ljyh;
        } else if (bankName.equals("南京银行")) {
            iconId = R.mipmap.njyh;
        } else if (bankName.equals("宁波银行")) {
            iconId = R.mipmap.nbyh;
        } else if (bankName.equals("宁夏银行")) {
            iconId = R.mipmap.nxyh;
        } else if (bankName.equals("浦东银行") || bankName.equals("浦发银行")) {
            iconId = R.mipmap.pdyh;
        } else if (bankName.equals("齐鲁银行")) {
            iconId = R.mipmap.qlyh;
        } else if (bankName.equals("青岛银行")) {
            iconId = R.mipmap.qdyh;
        } else if (bankName.equals("青海银行")) {
            iconId = R.mipmap.qhyh;
        } else if (bankName.equals("厦门国际银行")) {
            iconId = R.mipmap.xmgjyh;
        } else if (bankName.equals("上海农商银行")) {
            iconId = R.mipmap.shncsyyh;
        } else if (bankName.equals("上海商业银行")) {
            iconId = R.mipmap.shsyyh;
        } else if (bankName.equals("上海银行")) {
            iconId = R.mipmap.shyh;
        } else if (bankName.equals("深圳发展银行")) {
            iconId = R.mipmap.szfzyh;
        } else if (bankName.equals("深圳农村商业银行")) {
            iconId = R.mipmap.szncsyyh;
        } else if (bankName.equals("盛京银行")) {
            iconId = R.mipmap.sjyh;
        } else if (bankName.equals("天津农村商业银行")) {
            iconId = R.mipmap.tjncsyyh;
        } else if (bankName.equals("天津银行")) {
            iconId = R.mipmap.tjyh;
        } else if (bankName.equals("微商银行")) {
            iconId = R.mipmap.hshyh;
        } else if (bankName.equals("微信")) {
            iconId = R.mipmap.wixin;
        } else if (bankName.equals("微信支付")) {
            iconId = R.mipmap.weixinzhifu;
        } else if (bankName.equals("渣打银行")) {
            iconId = R.mipmap.zdyh;
        } else if (bankName.equals("长安银行")) {
            iconId = R.mipmap.cayh;
        } else if (bankName.equals("浙商银行")) {
            iconId = R.mipmap.zshyh;
        } else if (bankName.equals("郑州银行")) {
            iconId = R.mipmap.zzyh;
        } else if (bankName.equals("支付宝")) {
            iconId = R.mipmap.zhifubao;
        } else if (bankName.equals("重庆农村商业银行")) {
            iconId = R.mipmap.cqncsyyh;
        } else if (bankName.equals("重庆银行")) {
            iconId = R.mipmap.anshanyinhang;
        } else {
            // Unmatched names get the same rank_icon fallback as getPayIconRes. A null bankName
            // fails earlier, on the first contains call, with a NullPointerException.
            iconId = R.mipmap.rank_icon;
        }

        return iconId;
    }
}
