/*
 * Binds the info-edit screen's top bar, list layout and three text fields into its fields, and
 * routes taps on the submit view to onSubmitModifyClick. The submit view is looked up without a
 * cast and kept only in submitModifyView, so unbind can detach its listener after nulling the
 * target's fields. A second unbind call throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class InfoModifyActivity_ViewBinding implements Unbinder {
    private InfoModifyActivity target;

    private View submitModifyView;

    @UiThread
    public InfoModifyActivity_ViewBinding(InfoModifyActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field \'topView\'", TopView.class);
        target.listd = Utils.findRequiredViewAsType(source, R.id.listd, "field \'listd\'", LinearLayout.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field \'companyName\'", EditText.class);
        target.companyAbbr = Utils.findRequiredViewAsType(source, R.id.companyAbbr, "field \'companyAbbr\'", EditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field \'email\'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.submit_modify, "method \'onSubmitModifyClick\'");
        submitModifyView = view;
        // Taps pass through DebouncingOnClickListener, and then onSubmitModifyClick applies its
        // own fast-click check, so rapid taps are filtered twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitModifyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.listd = null;
        target.companyName = null;
        target.companyAbbr = null;
        target.email = null;

        // The listener is detached through the kept view, since the target holds no field for the
        // submit button.
        submitModifyView.setOnClickListener(null);
        submitModifyView = null;
    }
}
