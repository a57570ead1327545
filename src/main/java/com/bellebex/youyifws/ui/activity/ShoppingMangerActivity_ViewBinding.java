/*
 * Binds the activity's emptyLayout field from the given root view when constructed, and unbind
 * clears that field again, so each instance binds and unbinds once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.pelritra.library.widget.FrameEmptyLayout;

public class ShoppingMangerActivity_ViewBinding implements Unbinder {
    private ShoppingMangerActivity target;

    @UiThread
    public ShoppingMangerActivity_ViewBinding(ShoppingMangerActivity target, View source) {
        this.target = target;

        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingMangerActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyLayout = null;
    }
}
