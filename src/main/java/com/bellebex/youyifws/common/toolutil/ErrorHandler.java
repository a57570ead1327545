package com.bellebex.youyifws.common.toolutil;

import android.app.Activity;
import android.content.Intent;

import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;

/**
 * 接口应答的后续处理：登录失效的应答码回到登录页并关闭所有页面（同 NorrovanObserver）。
 */
public class ErrorHandler {

    public static void handle(Activity activity, CommonData data) {
        String code = data.getCode();
        if ("0103".equals(code) || "03010003".equals(code) || "03010005".equals(code)) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            ActivityStack.getInstance().finishAll();
        }
    }
}
