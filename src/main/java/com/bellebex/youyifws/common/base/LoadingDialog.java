/*
 * Shows a full-screen dialog in the FullScreenDialogAct style with the loading_dialog layout and
 * one text view. The text view receives message only once, during construction.
 */
package com.bellebex.youyifws.common.base;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bellebex.youyifws.R;

public class LoadingDialog extends Dialog {

    private TextView loadingText;
    private String message = "";

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.FullScreenDialogAct);
        initView();
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private void initView() {
        setContentView(R.layout.loading_dialog);
        loadingText = findViewById(R.id.loading_text);
        loadingText.setText(message);
    }

}
