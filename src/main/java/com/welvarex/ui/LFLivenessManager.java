/*
 * Runs one liveness-detection session. startDetect stores the builder, listener and context, marks
 * the manager busy and posts the token to the builder's verification URL; a successful reply opens
 * LivenessActivity. Every failure path goes through onDetectError, which builds a LivenessResult
 * on the UI thread and passes it to onDetectFinish. That method hands the result to the listener
 * and clears the busy flag. The single shared instance keeps this state between calls, and the
 * builder can be read back through getBuilder.
 */
package com.welvarex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.sdk.transformation.AffineJNI;
import com.welvarex.sdk.utils.DataUtils;
import com.welvarex.sdk.utils.LogDebug;
import com.welvarex.ui.activity.LivenessActivity;
import com.welvarex.ui.listener.LFNetworkCallback;
import com.welvarex.ui.util.net.LFHttpRequestUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public class LFLivenessManager {

    public static final String TAG = LFLivenessManager.class.getSimpleName();

    public static final String SDK_VERSION = "6.2.2";

    /**
     * singleton
     */
    private volatile static LFLivenessManager instance;
    private LFLivenessManager() {

    }
    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to other
     * threads, and the second null check inside the lock stops two racing callers from each
     * creating one.
     */
    public static LFLivenessManager getInstance() {
        if (instance == null) {
            synchronized (LFLivenessManager.class) {
                if (instance == null) {
                    instance = new LFLivenessManager();
                }
            }
        }
        return instance;
    }


    /**
     * Set in startDetect and cleared only by onDetectFinish when a listener is present, so a run
     * with a null listener leaves later startDetect calls rejected as repeat calls.
     */
    private boolean isBusy;
    private Context mContext;
    private LFLivenessListener mLivenessListener;


    /**
     * 获取应用包名
     */
    public synchronized String getPackageName() {
        // Without a context the literal text "null" is returned, while a failed package lookup
        // returns a real null.
        if(mContext == null) {
            return "null";
        } else {
            String packageName = null;
            PackageManager manager = mContext.getPackageManager();
            PackageInfo info = null;
            try {
                info = manager.getPackageInfo(mContext.getPackageName(), 0);
                packageName = info.packageName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return packageName;
        }
    }

    /**
     * 获取活体检测文件的存储路径
     * @return 存储路径
     */
    public String getLivenessPath() {
        String path;
        // On API 29 or later with a context set, the path is under the app's private files
        // directory; otherwise it is under the external storage root.
        if (android.os.Build.VERSION.SDK_INT >= 29 && mContext != null) {
            StringBuilder builder = new StringBuilder(mContext.getFilesDir() + File.separator + "action_liveness");
            path = builder.append("action_liveness").toString();
        } else {
            path = Environment.getExternalStorageDirectory() + File.separator + "action_liveness";
        }

        return path;
    }

    /**
     * 入口函数
     */
    public void startDetect(LFLivenessBuilder builder, LFLivenessListener listener) {
        // Each error here reports through onDetectError, which reads the context of the builder
        // saved by an earlier run.
        if (isBusy) {
            onDetectError(1001, "repeat call");
            return;
        }
        if (builder == null) {
            onDetectError(1001, "builder is null");
            return;
        }
        mBuilder = builder;
        mLivenessListener = listener;
        mContext = mBuilder.getContext();

        // The flag is set before the network request so a second call made while verification is
        // pending is refused.
        isBusy = true;
        verifyToken(mBuilder.getVerifyTokenUrl(), mBuilder.getToken());
    }


    /**
     * 校验token
     */
    private void verifyToken(String url, String token) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(token)) {
            onDetectError(1002, "token or url is null");
            return;
        }

        // The LinkedHashMap keeps the parameters in insertion order: sequence_id, token, extra.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("sequence_id", LFHttpRequestUtils.getTraceID());
        params.put("token", token);
        params.put("extra", AffineJNI.encrypt(DataUtils.getExtraData())); // 附加数据加密

        LFHttpRequestUtils.postSyn(url, params, new LFNetworkCallback() {
            @Override
            public void completed(String result) {
                Log.e(TAG, "校验token:" + result);
                if (result != null && result.length() > 0) {
                    try {
                        JSONObject root = new JSONObject(result);

                        String code = root.optString("code");
                        // A non-"0000" code, a missing data object or an empty result reports an
                        // error, which also clears the busy flag.
                        if (!"0000".equals(code)) { // code 0000 表示请求成功
                            onDetectError(1001, "token verify failed");
                            return;
                        }

                        JSONObject data = root.optJSONObject("data");
                        if (data == null) {
                            onDetectError(1001, "token verify failed");
                            return;
                        }

                        // check_result 为 1 表示token校验通过
                        int checkResult = data.optInt("check_result");
                        // optInt gives 0 when check_result is absent or not numeric, so only an
                        // explicit 1 opens the detection screen.
                        if (checkResult == 1) {
                            gotoDetectActivity();
                        } else {
                            onDetectError(1001, "token verify failed");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        onDetectError(1001, "token verify parseException");
                    }
                } else {
                    onDetectError(1001, "token verify failed");
                }
            }

            @Override
            public void failed(int ex, String error) {
                // The network error code and text are dropped; the listener always sees code 1001
                // with a fixed message.
                onDetectError(1001, "token verify networkError");
            }
        });
    }


    /**
     * 跳转页面
     */
    private void gotoDetectActivity() {
        // The builder's context must be an Activity. The Activity is started through runOnUiThread
        // because the network callback is not tied to the UI thread.
        final Activity activity = (Activity) mBuilder.getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setClass(activity, LivenessActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 错误回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public void onDetectError(final int errorCode, final String errorMsg) {
        // The result is built and delivered on the UI thread, so listeners always run there. This
        // needs mBuilder set by an earlier startDetect, with an Activity as its context.
        final Activity activity = (Activity) mBuilder.getContext();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LivenessResult result = new LivenessResult();
                result.setErrorCode(errorCode);
                result.setErrorMsg(errorMsg);
                LFLivenessManager.getInstance().onDetectFinish(result);
            }
        });
    }

    /**
     * 正常检测完成回调
     * @param livenessResult 检测结果
     */
    public void onDetectFinish(LivenessResult livenessResult) {
        // When no listener is set, the result is dropped and isBusy stays true.
        if (mLivenessListener != null) {
            mLivenessListener.onDetectFinish(livenessResult);
            LogDebug.e(TAG, "errorCode:" + livenessResult.getErrorCode() + "   errorMsg:" + livenessResult.getErrorMsg());
            isBusy = false;
        }
    }


    private LFLivenessBuilder mBuilder;

    public LFLivenessBuilder getBuilder() {
        return mBuilder;
    }

}
