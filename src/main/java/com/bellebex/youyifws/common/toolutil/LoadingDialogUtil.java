/*
 * Builds a loading dialog with a caller-supplied message, shows it at once and returns it so the
 * caller can dismiss it later.
 */
package com.bellebex.youyifws.common.toolutil;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bellebex.youyifws.R;

public class LoadingDialogUtil{
    public static Dialog showLoadingDialog(Context context, String value){
        Dialog loadingDialog = new Dialog( context, R.style.CustomDialog1);
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog,null);
        TextView tv = view.findViewById(R.id.loading_text);
        tv.setText(value);
        loadingDialog.setContentView(view);
        loadingDialog.show();
        // Touches outside the dialog do not dismiss it, but because it stays cancelable, the back
        // key still does; these flags take effect even when set after show.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setCancelable(true);
        return loadingDialog;
    }
}
