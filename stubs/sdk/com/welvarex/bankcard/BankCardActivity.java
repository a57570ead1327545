// Stand-in for the welvarex SDK's bank-card scanner screen. The real one runs a card detector
// over the back camera's preview; no detector runs in this build, so this screen is a plain
// camera: it shows the title and tips the caller passes, takes a picture with the back camera
// (android.hardware.Camera) when the user taps the shutter, leaves the JPEG under
// "com.welvarex.card.image" in LFIntentTransportData and ends with result 1. Without a camera
// or the CAMERA permission it ends at once with 2; cancel or back ends with 0. Recognition of
// the picture is the app's part (it uploads it to its backend).
package com.welvarex.bankcard;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.utils.LFIntentTransportData;

public class BankCardActivity extends Activity {
    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)
                || checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            end(2);
            return;
        }
        try {
            camera = Camera.open();
            camera.startPreview();
        } catch (RuntimeException e) {
            end(2);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.addView(text(getIntent().getStringExtra("com.welvarex.card.title"), 20));
        root.addView(text(getIntent().getStringExtra("com.welvarex.card.scanTips"), 14));
        Button shutter = new Button(this);
        shutter.setText("拍摄");
        shutter.setOnClickListener(v -> camera.takePicture(null, null, (data, cam) -> {
            if (data == null || data.length == 0) {
                end(0);
                return;
            }
            LFIntentTransportData.getInstance().putData("com.welvarex.card.image", data);
            end(1);
        }));
        root.addView(shutter);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> end(0));
        root.addView(cancel);
        setContentView(root);
    }

    private TextView text(String s, int size) {
        TextView t = new TextView(this);
        t.setGravity(Gravity.CENTER);
        t.setTextSize(size);
        t.setText(s);
        return t;
    }

    @Override
    public void onBackPressed() {
        end(0);
    }

    private void end(int resultCode) {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        setResult(resultCode);
        finish();
    }
}
