/*
 * Binds the views of the settlement card screen into its fields and clears them again. The
 * constructor looks up each id in the source view and stores it, cast to the expected type, in the
 * matching field. Unbind nulls those fields and works only once; a second call throws
 * IllegalStateException. No click handlers are bound here.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class BankCardListActivity_ViewBinding implements Unbinder {
    private BankCardListActivity target;

    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout or the view has another type, so
        // the layout must contain all seven ids.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
        target.ivBank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'ivBank'", ImageView.class);
        target.bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'bankName'", TextView.class);
        target.cardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'cardType'", TextView.class);
        target.bankCard = Utils.findRequiredViewAsType(source, R.id.bank_card, "field 'bankCard'", TextView.class);
        target.btnB1 = Utils.findRequiredViewAsType(source, R.id.btn_b1, "field 'btnB1'", Button.class);
        target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BankCardListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means that any repeated unbind call is stopped by the
        // null check above.
        this.target = null;

        target.topView = null;
        target.ivBank = null;
        target.bankName = null;
        target.cardType = null;
        target.bankCard = null;
        target.btnB1 = null;
        target.rl = null;
    }
}
