/*
 * Keeps seven row views in final fields and two @Bindable variables, the coupon data and the
 * MineExchangeCouponActivity screen, each changed only through an abstract setter that a subclass
 * implements.
 */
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
 * Base type for one exchange-coupon row (item_exchange_coupon): the row's views and its two
 * variables, the coupon and the screen that handles the row's taps.
 */
public abstract class ItemExchangeCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView validTimeView;
    @NonNull
    public final FrameLayout couponLayout;
    @NonNull
    public final LinearLayout ivCouponBg;
    @NonNull
    public final TextView tvCouponIntro;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView couponNameView;
    /**
     * Both variables are protected and set only through the setters below.
     */
    @Bindable
    protected ExchangeCouponList exchangeCoupon;
    @Bindable
    protected MineExchangeCouponActivity activity;

    /**
     * Views must be passed in this parameter order; each is stored once in a final field.
     */
    protected ItemExchangeCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView validTimeView, FrameLayout couponLayout, LinearLayout ivCouponBg, TextView tvCouponIntro
            , TextView actionView, TextView detailView, TextView couponNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.validTimeView = validTimeView;
        this.couponLayout = couponLayout;
        this.ivCouponBg = ivCouponBg;
        this.tvCouponIntro = tvCouponIntro;
        this.actionView = actionView;
        this.detailView = detailView;
        this.couponNameView = couponNameView;
    }

    /**
     * The annotation allows null to be passed.
     */
    public abstract void setExchangeCoupon(@Nullable ExchangeCouponList exchangeCoupon);

    /**
     * The binding holds the Activity, so the row keeps a reference to it for as long as the
     * binding lives.
     */
    public abstract void setActivity(@Nullable MineExchangeCouponActivity activity);
}
