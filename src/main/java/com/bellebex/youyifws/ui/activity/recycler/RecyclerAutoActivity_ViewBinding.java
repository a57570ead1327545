/*
 * Fills RecyclerAutoActivity's seven view fields from a root view with Butter Knife's
 * required-view lookups, and sets them back to null on unbind.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.LinearEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerAutoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; null after unbind, which the guard in unbind
     * checks.
     */
    private RecyclerAutoActivity target;

    @UiThread
    public RecyclerAutoActivity_ViewBinding(RecyclerAutoActivity target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field when the id is missing or the
        // view has another type.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearEmptyLayout.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
        // The refresh layout comes from the same root, so any layout-parameter casts the activity
        // makes depend on where this layout places it.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerAutoActivity target = this.target;
        // Calling unbind twice throws rather than clearing already-null fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing every field drops the activity's references to views from the unbound layout.
        target.topView = null;
        target.recyclerView = null;
        target.emptyLayout = null;
        target.top = null;
        target.bottom = null;
        target.refresh = null;
        target.parent = null;
    }
}
