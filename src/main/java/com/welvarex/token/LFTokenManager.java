package com.welvarex.token;

import android.app.Activity;
import android.content.Context;

import com.welvarex.token.presenter.LFAuthCheckCallback;
import com.welvarex.token.presenter.LFAuthCheckPresenter;
import com.welvarex.token.presenter.LFObtainTokenCallback;
import com.welvarex.token.presenter.LFTokenPresenter;

/**
 * @Description 获取 token 管理
 */

public class LFTokenManager {
    private LFTokenManager(){}

    /**
     * Double-checked locking. volatile on instance keeps other threads from seeing a half-built
     * object.
     */
    public static LFTokenManager getInstance(){
        if (instance == null) {
            synchronized (LFTokenManager.class) {
                if (instance == null) {
                    instance = new LFTokenManager();
                }
            }
        }

        return instance;
    }


    private static volatile LFTokenManager instance;

    /**
     * 获取 token
     * @param activity 当前页面所在的 activity
     * @param detectionType 活体检测方式
     * @param callback  token 获取成功之后的回调函数
     */
    public void obtainToken(Activity activity, String detectionType, String secret, LFObtainTokenCallback callback) {
        // A new presenter per call, so requests share no callback state.
        new LFTokenPresenter().obtainToken(activity, detectionType, secret, callback);
    }

    /**
     * 识别权限验证
     * @param context 当前环境的 context
     * @param token 接口返回的 token
     * @param detectionType 活体检测方式
     * @param callback 校验的回调
     */
    public void authCheck(Context context, String token, String detectionType, LFAuthCheckCallback callback) {
        new LFAuthCheckPresenter().ocrAuth(context, token, detectionType, callback);
    }
}
