/*
 * Binds the quick-pay screen's views to the activity's fields and wires the pay button to the
 * activity's btnClick. The constructor looks up each view by id under the given root, assigns it
 * into the activity, and attaches a debounced click listener to the pay button. unbind reverses
 * this by nulling every field and detaching that listener. It can run only once, because clearing
 * target makes a second call throw.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class ShoppingPayQuickActivity_ViewBinding implements Unbinder {
    private ShoppingPayQuickActivity target;
    /**
     * Keeps the pay button as a plain View so unbind can still detach its listener after the
     * activity's btnPay field has been nulled.
     */
    private View btnPayView;

    @UiThread
    public ShoppingPayQuickActivity_ViewBinding(ShoppingPayQuickActivity shoppingPayQuickActivity, View view) {
        this.target = shoppingPayQuickActivity;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field description goes into that error message.
        shoppingPayQuickActivity.tvTotal = Utils.findRequiredViewAsType(view, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        shoppingPayQuickActivity.payNow = Utils.findRequiredViewAsType(view, R.id.payNow, "field 'payNow'", EditText.class);
        shoppingPayQuickActivity.yuan = Utils.findRequiredViewAsType(view, R.id.yuan, "field 'yuan'", TextView.class);
        shoppingPayQuickActivity.rlPayNow = Utils.findRequiredViewAsType(view, R.id.rlPayNow, "field 'rlPayNow'", RelativeLayout.class);
        shoppingPayQuickActivity.totalPay = Utils.findRequiredViewAsType(view, R.id.totalPay, "field 'totalPay'", RelativeLayout.class);
        shoppingPayQuickActivity.payType = Utils.findRequiredViewAsType(view, R.id.pay_type, "field 'payType'", TextView.class);
        // The button is found once as a View and then cast, so the field and the listener share
        // the same instance. The description names both the field and the method because both
        // depend on this id.
        View a = Utils.findRequiredView(view, R.id.btn_pay, "field 'btnPay' and method 'btnClick'");
        shoppingPayQuickActivity.btnPay = Utils.castView(a, R.id.btn_pay, "field 'btnPay'", Button.class);
        this.btnPayView = a;
        // The debouncing listener drops rapid repeat taps, so one burst of taps does not start
        // btnClick several times.
        a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                shoppingPayQuickActivity.btnClick(view2);
            }
        });
        shoppingPayQuickActivity.tvNeedPay = Utils.findRequiredViewAsType(view, R.id.tvNeedPay, "field 'tvNeedPay'", TextView.class);
        shoppingPayQuickActivity.payAll = Utils.findRequiredViewAsType(view, R.id.payAll, "field 'payAll'", TextView.class);
        // The tvMoney field is filled from the view with id manoy, so the field name and the id
        // differ.
        shoppingPayQuickActivity.tvMoney = Utils.findRequiredViewAsType(view, R.id.manoy, "field 'tvMoney'", TextView.class);
        shoppingPayQuickActivity.top_view = Utils.findRequiredViewAsType(view, R.id.top_view, "field 'top_view'", TopView.class);
        shoppingPayQuickActivity.bank_list = Utils.findRequiredViewAsType(view, R.id.list_bank, "field 'bank_list'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingPayQuickActivity shoppingPayQuickActivity = this.target;
        if (shoppingPayQuickActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a later unbind call fails the null check above.
        this.target = null;
        shoppingPayQuickActivity.tvTotal = null;
        shoppingPayQuickActivity.payNow = null;
        shoppingPayQuickActivity.yuan = null;
        shoppingPayQuickActivity.rlPayNow = null;
        shoppingPayQuickActivity.totalPay = null;
        shoppingPayQuickActivity.payType = null;
        shoppingPayQuickActivity.btnPay = null;
        shoppingPayQuickActivity.tvNeedPay = null;
        shoppingPayQuickActivity.payAll = null;
        shoppingPayQuickActivity.tvMoney = null;
        shoppingPayQuickActivity.top_view = null;
        shoppingPayQuickActivity.bank_list = null;
        // Detaching the listener stops the button from keeping the activity reachable through the
        // anonymous listener.
        this.btnPayView.setOnClickListener(null);
        this.btnPayView = null;
    }
}
