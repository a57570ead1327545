/*
 * Looks up the close ImageView in the source view and assigns it to the dialog's close field, then
 * clears that field on unbind.
 */
package com.bellebex.youyifws.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

/**
 * Binds the coupon rules dialog's close button (ButterKnife's generated binding, missing from the sources).
 */
public class ExchangeCouponRulesDialog_ViewBinding implements Unbinder {
    private ExchangeCouponRulesDialog target;

    @UiThread
    public ExchangeCouponRulesDialog_ViewBinding(ExchangeCouponRulesDialog target, View source) {
        this.target = target;
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeCouponRulesDialog target = this.target;
        // A second unbind throws; the target reference is dropped before the field is cleared, so
        // the binding keeps no hold on the dialog.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.close = null;
    }
}
