/*
 * Modal dialog shown while an AMCAuthenticator scans a finger. show(authenticator) remembers the
 * authenticator and resets both texts, and setStatus and setHint update them during the scan. The
 * cancel button and any cancel of the dialog stop the scan through stopScanning.
 */
package com.bellebex.youyifws.threelib.fingerprint;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.allhopes.amc.auth.AMCAuthenticator;
import com.bellebex.youyifws.R;

/**
 * 指纹验证弹窗：扫描时显示状态与提示，取消按钮结束指纹扫描并关闭弹窗。
 */
public class FingerprintDialog extends Dialog {
    private final TextView statusView;
    private final TextView hintView;
    private AMCAuthenticator authenticator;

    public FingerprintDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_fingerprint);
        // Touches outside do not close the dialog, so the scan ends only through the button, the
        // back key or code.
        setCanceledOnTouchOutside(false);
        statusView = findViewById(R.id.finger_status);
        hintView = findViewById(R.id.finger_hint);
        findViewById(R.id.finger_cancel).setOnClickListener(v -> {
            stopScanning();
            dismiss();
        });
        setOnCancelListener(d -> stopScanning());
    }

    /** Shows the dialog for a scan the authenticator runs. */
    public void show(AMCAuthenticator authenticator) {
        this.authenticator = authenticator;
        statusView.setText(R.string.finger_put_finger);
        hintView.setText("");
        show();
    }

    /** Ends the authenticator's scan; the dialog stays until dismissed. */
    public void stopScanning() {
        if (authenticator != null) {
            authenticator.cancelAMC();
            // Clearing the field means a second stop, or one after the scan has ended, does not
            // call cancelAMC again.
            authenticator = null;
        }
    }

    public void setStatus(String status) {
        statusView.setText(status);
    }

    public void setHint(String hint) {
        hintView.setText(hint);
    }
}
