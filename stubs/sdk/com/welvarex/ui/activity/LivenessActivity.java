// Stand-in for the welvarex (LinkFace) liveness SDK's detection screen. The real one films the
// user with the front camera and runs the face models on each frame; neither the camera stream
// nor the models run in this build, so this screen only does what needs no detector: without a
// usable front camera (no camera, or the CAMERA permission not granted) it ends the run at once
// with 1011; otherwise it shows the first action's prompt and a cancel button, and ends the run
// with 1001 when the user cancels (button or back) or 1006 when it is closed another way.
// Every outcome goes to LFLivenessManager.onDetectFinish, i.e. to the app's LFLivenessListener.
package com.welvarex.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.ui.LivenessString;
import com.welvarex.ui.enums.LFLivenessMotion;

public class LivenessActivity extends Activity {
    private boolean reported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!cameraUsable()) {
            finishWith(LivenessResult.CODE_ERROR_CAMERA, "相机异常或者权限获取失败");
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView prompt = new TextView(this);
        prompt.setGravity(Gravity.CENTER);
        prompt.setTextSize(20);
        prompt.setText(LivenessString.getStringByKey(promptKey(firstMotion())));
        root.addView(prompt);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(LivenessResult.CODE_CANCEL, "用户取消");
            }
        });
        root.addView(cancel);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        finishWith(LivenessResult.CODE_CANCEL, "用户取消");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        report(LivenessResult.CODE_ERROR_ACTIVITY_PAUSE, "活体调用被打断");
    }

    private boolean cameraUsable() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private LFLivenessMotion firstMotion() {
        LFLivenessBuilder builder = LFLivenessManager.getInstance().getBuilder();
        if (builder == null || builder.getMotionList() == null || builder.getMotionList().isEmpty()) {
            return LFLivenessMotion.NO_POSE;
        }
        return builder.getMotionList().get(0);
    }

    private static int promptKey(LFLivenessMotion motion) {
        switch (motion) {
            case BLINK:
                return LivenessString.ACTION_BLINK;
            case OPEN_MOUTH:
                return LivenessString.ACTION_MOUTH;
            case SHAKE_HEAD:
                return LivenessString.ACTION_YAW;
            case NOD_HEAD:
                return LivenessString.ACTION_NOD;
            default:
                return LivenessString.ACTION_NO_POSE;
        }
    }

    private void finishWith(int code, String message) {
        report(code, message);
        finish();
    }

    private void report(int code, String message) {
        if (reported) {
            return;
        }
        reported = true;
        LivenessResult result = new LivenessResult();
        result.setErrorCode(code);
        result.setErrorMsg(message);
        LFLivenessManager.getInstance().onDetectFinish(result);
    }
}
