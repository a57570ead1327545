/*
 * Binds the title bar and grid fields of ShoppingMallMActivity and sends debounced clicks on
 * banner_shoping to its onBtnClick. unbind clears the fields and that listener, and throws if
 * called twice.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 物料商城
 */
public class ShoppingMallMActivity_ViewBinding implements Unbinder {

    private ShoppingMallMActivity target;
    /**
     * Kept only so unbind can remove the banner's listener, which captures the activity.
     */
    private View bannerShopingView;

    @UiThread
    public ShoppingMallMActivity_ViewBinding(final ShoppingMallMActivity target, View source) {
        this.target = target;

        target.topView = (TopView)Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.listView = Utils.findRequiredViewAsType(source,R.id.listview,"field 'listView'",GridView.class);
        // The banner has no field of its own. A missing id throws at once with the quoted
        // description.
        View view = Utils.findRequiredView(source,R.id.banner_shoping, "method 'onBtnClick'");
        bannerShopingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMallMActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw rather than reach views already
        // released.
        this.target = null;

        target.topView = null;
        target.listView = null;

        bannerShopingView.setOnClickListener(null);
        bannerShopingView = null;
    }
}
