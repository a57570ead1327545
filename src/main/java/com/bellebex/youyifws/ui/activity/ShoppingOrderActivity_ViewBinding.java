/*
 * Connects ShoppingOrderActivity's annotated fields to the views in source and routes clicks on
 * dNum, addNum and btnOrder to its onBtnClick. The constructor finds each view by id, checks its
 * type and assigns it to the target. It keeps the three clickable views so their listeners can be
 * removed later. unbind may run once; it clears every bound field and listener, and a second call
 * throws.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allhopes.amc.R;
import com.bellebex.youyifws.ui.view.TopView;

public class ShoppingOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    private ShoppingOrderActivity target;

    /**
     * These three are kept only so unbind can detach the click listeners from the same views.
     */
    private View dNumView;
    private View addNumView;
    private View btnOrderView;

    /**
     * Must run on the main thread. Each findRequired call throws if the id is missing from source,
     * so the layout must contain every bound id.
     */
    @UiThread
    public ShoppingOrderActivity_ViewBinding(ShoppingOrderActivity target, View source) {
        this.target = target;

        // Reused for each of the three clickable views, so one lookup serves both the field and
        // its listener.
        View view;
        // R here resolves to the imported com.allhopes.amc.R. The lines that use the fully
        // qualified com.bellebex.youyifws.R mark which ids come from which package.
        target.topView = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.topView, "field 'topView'", TopView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_price, "field 'orderPrice'", TextView.class);
        view = Utils.findRequiredView(source, com.bellebex.youyifws.R.id.dNum, "field 'dNum' and method 'onBtnClick'");
        // castView checks that the found view is a TextView before assigning it, and the
        // description string names the field in the error.
        target.dNum = Utils.castView(view, com.bellebex.youyifws.R.id.dNum, "field 'dNum'", TextView.class);
        dNumView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks until the main thread re-enables
        // it after the previous one, so a quick double tap reaches onBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.orderMNum = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_m_num, "field 'orderMNum'", EditText.class);
        view = Utils.findRequiredView(source, com.bellebex.youyifws.R.id.addNum, "field 'addNum' and method 'onBtnClick'");
        target.addNum = Utils.castView(view, com.bellebex.youyifws.R.id.addNum, "field 'addNum'", TextView.class);
        addNumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.orderManoy = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.order_manoy, "field 'orderManoy'", TextView.class);
        view = Utils.findRequiredView(source, com.bellebex.youyifws.R.id.btnOrder, "field 'btnOrder' and method 'onBtnClick'");
        target.btnOrder = Utils.castView(view, com.bellebex.youyifws.R.id.btnOrder, "field 'btnOrder'", Button.class);
        btnOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick(v);
            }
        });
        target.type = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.type, "field 'type'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv2, "field 'tv2'", TextView.class);
        target.type2 = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.type2, "field 'type2'", TextView.class);
        target.qiGou = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.qiGou, "field 'qiGou'", TextView.class);
        target.activeBack = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.activeBack, "field 'activeBack'", TextView.class);
        target.activeStandard = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.activeStandard, "field 'activeStandard'", TextView.class);
        target.activeStop = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.activeStop, "field 'activeStop'", TextView.class);
        // line, line1 and blank are bound as plain View, with no type check.
        target.line = Utils.findRequiredView(source, com.bellebex.youyifws.R.id.line, "field 'line'");
        target.detail = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.detail, "field 'detail'", TextView.class);
        target.tipNum = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tipNum, "field 'tipNum'", TextView.class);
        target.registerNum = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.registerNum, "field 'registerNum'", TextView.class);
        target.rlTip = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rlTip, "field 'rlTip'", RelativeLayout.class);
        target.rlRegister = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rlRegister, "field 'rlRegister'", RelativeLayout.class);
        // This also uses the imported R rather than com.bellebex.youyifws.R.
        target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
        target.validityTime = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.validityTime, "field 'validityTime'", TextView.class);
        target.blank = Utils.findRequiredView(source, com.bellebex.youyifws.R.id.blank, "field 'blank'");
        target.llBottom = Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first; a second unbind then finds null and
        // throws.
        ShoppingOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are nulled so no view stays reachable through them after unbind.
        target.topView = null;
        target.image = null;
        target.orderPrice = null;
        target.dNum = null;
        target.orderMNum = null;
        target.addNum = null;
        target.orderManoy = null;
        target.btnOrder = null;
        target.type = null;
        target.tv2 = null;
        target.type2 = null;
        target.qiGou = null;
        target.activeBack = null;
        target.activeStandard = null;
        target.activeStop = null;
        target.line = null;
        target.detail = null;
        target.tipNum = null;
        target.registerNum = null;
        target.rlTip = null;
        target.rlRegister = null;
        target.line1 = null;
        target.validityTime = null;
        target.blank = null;
        target.llBottom = null;

        // The anonymous listeners capture the target, so removing them stops these views from
        // holding the activity.
        dNumView.setOnClickListener(null);
        dNumView = null;
        addNumView.setOnClickListener(null);
        addNumView = null;
        btnOrderView.setOnClickListener(null);
        btnOrderView = null;
    }
}
