/*
 * Shows a non-cancelable dialog that holds a WebView displaying a bundled HTML page, with a close
 * icon and an agree button. The constructor does all the work: it binds the layout's views into
 * this object's fields, builds and shows the dialog, and ties cleanup to dismissal. Agreeing
 * records a per-user flag in shared preferences and then calls the listener that was passed in.
 */
package com.bellebex.youyifws.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.pelritra.library.utils.ScreenUtils;

public class AnnouncementAgreeDialog {
    private WebView webView;
    @BindView(R.id.ll_layout)
    LinearLayout linearLayout;
    @BindView(R.id.close)
    ImageView close;
    @BindView(R.id.skip)
    Button skip;


    public AnnouncementAgreeDialog(Context context, OnSingleClickListener onSingleClickListener) {
        // context must be an Activity, or this cast throws ClassCastException. If the Activity is
        // finishing, nothing is built or shown.
        boolean finishing = ((Activity) context).isFinishing();
        if (!finishing) {
            Dialog dialog = new Dialog(context, R.style.CustomDialog);
            View diaLayoutView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.dialog_announcement, null);
            Unbinder unbinder = ButterKnife.bind(this, diaLayoutView);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The WebView is created in code and added to the ll_layout container with
            // match-parent size on both axes.
            webView = new WebView(context);
            webView.setLayoutParams(layoutParams);
            linearLayout.addView(webView);
            close.setOnClickListener(v -> dismissDialog(dialog, v));
            skip.setOnClickListener(v -> onAgreeClicked(onSingleClickListener, dialog, v));
            webView.loadUrl("file:///android_asset/合规展业须知.htm");
            dialog.setContentView(diaLayoutView);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams layoutParams1 = dialogWindow.getAttributes();
            // The height is 83% of the screen height, truncated to an int: a 2000 px screen gives
            // 1660 px.
            layoutParams1.height = (int) (ScreenUtils.getMobileHeight(context) * 0.83);
            dialog.setCanceledOnTouchOutside(false);
            // With both calls, back presses and outside touches do nothing, so only close or skip
            // can end the dialog.
            dialog.setCancelable(false);
            dialogWindow.setAttributes(layoutParams1);
            dialog.show();
            // Dismissal by either button runs the unbinder, which clears the three bound fields.
            dialog.setOnDismissListener(dialog2 -> unbindOnDismiss(unbinder, dialog2));
        }
    }

    private static void dismissDialog(Dialog dialog, View p1) {
        dialog.dismiss();
    }

    private static void onAgreeClicked(OnSingleClickListener onSingleClickListener, Dialog dialog, View p2) {
        // The key is the stored user_names value plus a fixed suffix, so the flag is kept per user
        // name. The listener runs before the dialog is dismissed.
        ShangFuTongApplication.mSharedPref.putBoolean(ShangFuTongApplication.mSharedPref.getString("user_names") + "jiguang_alis", true);
        onSingleClickListener.onClick();
        dialog.dismiss();
    }

    public OnSingleClickListener listener;

    private static void unbindOnDismiss(Unbinder unbinder, DialogInterface p1) {
        unbinder.unbind();
    }

    public void setOnSingleClickListener(OnSingleClickListener onSingleClickListener) {
        listener = onSingleClickListener;
    }

    /**
     * @des 点击事件
     */
    public interface OnSingleClickListener {
        void onClick();
    }
}
