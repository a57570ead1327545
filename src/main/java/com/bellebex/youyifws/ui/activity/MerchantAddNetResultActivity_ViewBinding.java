/*
 * Binds the activity's topView and zil fields from a source view and sends clicks on the b1 view
 * to onBtnB1Click, then undoes both in unbind. The constructor keeps the clicked view so unbind
 * can detach its listener. A second unbind finds target already null and throws.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 商户添加网络入网结果
 */
public class MerchantAddNetResultActivity_ViewBinding implements Unbinder {
    private MerchantAddNetResultActivity target;
    /**
     * Kept only so unbind can remove the click listener set in the constructor.
     */
    private View viewB1;

    @UiThread
    public MerchantAddNetResultActivity_ViewBinding(final MerchantAddNetResultActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.zil = Utils.findRequiredViewAsType(source, R.id.zil, "field 'zil'", TextView.class);
        view = Utils.findRequiredView(source, R.id.b1, "method 'onBtnB1Click'");
        viewB1 = view;
        // The debouncing listener drops repeat clicks that arrive before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnB1Click();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantAddNetResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.zil = null;

        viewB1.setOnClickListener(null);
        viewB1 = null;

    }
}
