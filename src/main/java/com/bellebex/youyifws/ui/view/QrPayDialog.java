package com.bellebex.youyifws.ui.view;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * 扫码支付弹框（1 微信、2 支付宝、3 聚合码），由 ShoppingPay(Offline)Activity 在选中这些方式时创建。
 * The sources hold no endpoint or layout that hands out a payment QR code for an order, so this
 * dialog only names the method and the order.
 */
public class QrPayDialog {

    public QrPayDialog(Activity activity, int payType, String orderNo, double longitude, double latitude, String address) {
        // Any payType other than 1 or 2 is shown as 聚合码. The dialog appears as soon as it is
        // constructed.
        String method = payType == 1 ? "微信支付" : payType == 2 ? "支付宝支付" : "聚合码";
        new AlertDialog.Builder(activity)
                .setTitle(method)
                .setMessage("订单号：" + orderNo)
                .setPositiveButton("关闭", null)
                .show();
    }
}
