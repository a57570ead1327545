package com.bellebex.youyifws.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bellebex.youyifws.common.bean.ExchangeCouponList;
import com.bellebex.youyifws.ui.activity.MineExchangeCouponActivity;

/**
 * Base type of the exchange-coupon row (item_exchange_coupon): the views and the two variables
 * (the coupon, the screen whose methods the row's buttons call); ItemExchangeCouponBindingImpl binds them.
 */
public abstract class ItemExchangeCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final FrameLayout couponLayout;
    @NonNull
    public final LinearLayout ivCouponBg;
    @NonNull
    public final TextView tvCouponIntro;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView validTimeView;
    @NonNull
    public final TextView couponNameView;
    @Bindable
    protected ExchangeCouponList exchangeCoupon;
    @Bindable
    protected MineExchangeCouponActivity activity;

    protected ItemExchangeCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        TextView actionView, FrameLayout couponLayout, LinearLayout ivCouponBg,
                                        TextView tvCouponIntro, TextView detailView, TextView validTimeView,
                                        TextView couponNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.couponLayout = couponLayout;
        this.ivCouponBg = ivCouponBg;
        this.tvCouponIntro = tvCouponIntro;
        this.detailView = detailView;
        this.validTimeView = validTimeView;
        this.couponNameView = couponNameView;
    }

    public abstract void setActivity(@Nullable MineExchangeCouponActivity activity);
}
