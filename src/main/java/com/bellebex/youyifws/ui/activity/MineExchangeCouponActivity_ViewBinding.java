/*
 * Binds nine view fields of MineExchangeCouponActivity from a source view and nulls them again in
 * unbind. Each lookup throws if its id is missing, and the typed lookups also throw if the view
 * has another class. unbind clears the target first, so a second call throws. No click listeners
 * are attached here; the activity sets its own in setupViews.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineExchangeCouponActivity_ViewBinding implements Unbinder {
    private MineExchangeCouponActivity target;

    @UiThread
    public MineExchangeCouponActivity_ViewBinding(MineExchangeCouponActivity target, View source) {
        this.target = target;

        target.unUsed = Utils.findRequiredViewAsType(source, R.id.unUsed, "field 'unUsed'", TextView.class);
        // The underline views are bound as plain View with no type check, since the activity only
        // toggles their visibility.
        target.lineUnUsed = Utils.findRequiredView(source, R.id.line_unUsed, "field 'lineUnUsed'");
        target.use = Utils.findRequiredViewAsType(source, R.id.use, "field 'use'", TextView.class);
        target.lineUse = Utils.findRequiredView(source, R.id.line_use, "field 'lineUse'");
        target.over = Utils.findRequiredViewAsType(source, R.id.over, "field 'over'", TextView.class);
        target.lineOver = Utils.findRequiredView(source, R.id.line_over, "field 'lineOver'");
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        // refreshLayout and recyclerView must be bound before the activity's setupViews uses them
        // to set up paging.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MineExchangeCouponActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.unUsed = null;
        target.lineUnUsed = null;
        target.use = null;
        target.lineUse = null;
        target.over = null;
        target.lineOver = null;
        target.topView = null;
        target.refreshLayout = null;
        target.recyclerView = null;

    }
}
