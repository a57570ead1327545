/*
 * Connects the order detail layout's views to fields of MineOrderDetailActivity, and disconnects
 * them again. The constructor looks up each view in the given root and assigns it to the target.
 * unbind drops the reference to the target and nulls every field the constructor set, so the views
 * can be released along with the layout. One instance serves one bind and one unbind.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * Binds the order detail screen's views to the activity fields (ButterKnife's generated binding,
 * missing from the sources).
 */
public class MineOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind. A null value means the bindings are
     * already cleared.
     */
    private MineOrderDetailActivity target;

    @UiThread
    public MineOrderDetailActivity_ViewBinding(MineOrderDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception if the id is absent from source or the
        // view is not of the given class. The quoted field name is used in that error message.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.orderInfo = Utils.findRequiredViewAsType(source, R.id.orderInfo, "field 'orderInfo'", TextView.class);
        target.orderNum = Utils.findRequiredViewAsType(source, R.id.orderNum, "field 'orderNum'", TextView.class);
        target.orderPrice = Utils.findRequiredViewAsType(source, R.id.orderPrice, "field 'orderPrice'", TextView.class);
        // The field name need not match the id: tvOrderNo is bound to tv_order_number.
        target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNo'", TextView.class);
        target.tvOrderCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_order_createtime, "field 'tvOrderCreatetime'", TextView.class);
        target.tvOrderFinishtime = Utils.findRequiredViewAsType(source, R.id.tv_order_finishtime, "field 'tvOrderFinishtime'", TextView.class);
        target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
        target.expressCompany = Utils.findRequiredViewAsType(source, R.id.expressCompany, "field 'expressCompany'", TextView.class);
        target.expressNo = Utils.findRequiredViewAsType(source, R.id.expressNo, "field 'expressNo'", TextView.class);
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
        target.realPay = Utils.findRequiredViewAsType(source, R.id.realPay, "field 'realPay'", TextView.class);
        target.otherPay = Utils.findRequiredViewAsType(source, R.id.otherPay, "field 'otherPay'", TextView.class);
        target.paySurplus = Utils.findRequiredViewAsType(source, R.id.paySurplus, "field 'paySurplus'", TextView.class);
        target.llLabel1 = Utils.findRequiredViewAsType(source, R.id.ll_label1, "field 'llLabel1'", LinearLayout.class);
        // A plain View, so findRequiredView is used and no type is checked.
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderDetailActivity target = this.target;
        // A second unbind is rejected with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is forgotten before its fields are cleared. Any field added to the
        // constructor must also be nulled here.
        this.target = null;
        target.topView = null;
        target.image = null;
        target.orderInfo = null;
        target.orderNum = null;
        target.orderPrice = null;
        target.tvOrderNo = null;
        target.tvOrderCreatetime = null;
        target.tvOrderFinishtime = null;
        target.llExpress = null;
        target.expressCompany = null;
        target.expressNo = null;
        target.totalPrice = null;
        target.realPay = null;
        target.otherPay = null;
        target.paySurplus = null;
        target.llLabel1 = null;
        target.line = null;
        target.recycler = null;
    }
}
