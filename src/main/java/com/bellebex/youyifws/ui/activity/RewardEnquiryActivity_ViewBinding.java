/*
 * Binds and releases the RewardEnquiryActivity views that carry @BindView. The constructor looks
 * up each required view by id in source and assigns it to the matching activity field. unbind
 * nulls the same fields and throws once the bindings are cleared, so it can succeed only once per
 * binding.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.pelritra.library.widget.FrameEmptyLayout;

public class RewardEnquiryActivity_ViewBinding implements Unbinder {

    private RewardEnquiryActivity target;

    @UiThread
    public RewardEnquiryActivity_ViewBinding(RewardEnquiryActivity target, View source) {
        this.target = target;
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", TextView.class);
        // The activity's emptyLayout field is filled from R.id.empty_layout.
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RewardEnquiryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll = null;
        target.left = null;
        target.right = null;
        target.emptyLayout = null;
    }
}
