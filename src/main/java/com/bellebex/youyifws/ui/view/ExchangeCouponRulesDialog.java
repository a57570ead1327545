/*
 * Shows a rules dialog with a close icon. All the work happens in the constructor: it binds the
 * close field, shows the dialog, and unbinds when the dialog is dismissed.
 */
package com.bellebex.youyifws.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellebex.youyifws.R;

public class ExchangeCouponRulesDialog {

    @BindView(R.id.close)
    ImageView close;


    public ExchangeCouponRulesDialog(Context context) {
        // context must be an Activity, or this cast throws. A finishing Activity gets no dialog.
        boolean finishing = ((Activity) context).isFinishing();
        if (!finishing) {
            Dialog dialog = new Dialog(context, R.style.CustomDialog);
            View diaLayoutView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.dialog_exchange_coupon, null);
            Unbinder unbinder = ButterKnife.bind(this, diaLayoutView);
            close.setOnClickListener(v -> dismissDialog(dialog, v));
            dialog.setContentView(diaLayoutView);
            dialog.show();
            // Only outside touches are blocked. setCancelable is not called, so the back key can
            // still close the dialog.
            dialog.setCanceledOnTouchOutside(false);
            // Any dismissal, by the close icon or by back, clears the bound field through the
            // unbinder.
            dialog.setOnDismissListener(dialog2 -> unbindOnDismiss(unbinder, dialog2));
        }
    }

    private static void dismissDialog(Dialog dialog, View p1) {
        dialog.dismiss();
    }

    private static void unbindOnDismiss(Unbinder unbinder, DialogInterface p1) {
        unbinder.unbind();
    }
}
