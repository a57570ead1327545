/*
 * Fills RecyclerActivity's six view fields from a root view with Butter Knife's required-view
 * lookups, and clears them again on unbind.
 */
package com.bellebex.youyifws.ui.activity.recycler;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks bindings that were already cleared.
     */
    private RecyclerActivity target;

    @UiThread
    public RecyclerActivity_ViewBinding(RecyclerActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name goes into that error.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecyclerActivity target = this.target;
        // A second unbind call throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping the view references lets the activity's views be released once they are
        // unbound.
        target.topView = null;
        target.recyclerView = null;
        target.refresh = null;
        target.parent = null;
        target.emptyLayout = null;
        target.ll = null;
    }
}
