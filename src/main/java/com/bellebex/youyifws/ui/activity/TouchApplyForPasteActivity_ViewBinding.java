/*
 * Binds the address form's views to the activity's package-visible fields. The constructor
 * resolves each view by id under the given root and assigns it to the target activity, and it
 * attaches no listeners. The activity's initViews sets the click handlers, so these fields must be
 * assigned before it runs. unbind nulls every field and can run only once, because clearing target
 * makes a second call throw.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class TouchApplyForPasteActivity_ViewBinding implements Unbinder {
    /**
     * target is non-null from construction until the first unbind, and it doubles as the
     * already-unbound marker.
     */
    private TouchApplyForPasteActivity target;

    @UiThread
    public TouchApplyForPasteActivity_ViewBinding(TouchApplyForPasteActivity touchApplyForPasteActivity, View view) {
        this.target = touchApplyForPasteActivity;
        // Each typed lookup throws if the id is missing from the layout or the view is not the
        // expected class. The quoted field description is used in that error.
        touchApplyForPasteActivity.topView = Utils.findRequiredViewAsType(view, R.id.top_view, "field 'topView'", TopView.class);
        touchApplyForPasteActivity.receive = Utils.findRequiredViewAsType(view, R.id.receive, "field 'receive'", EditText.class);
        touchApplyForPasteActivity.mobile = Utils.findRequiredViewAsType(view, R.id.mobile, "field 'mobile'", EditText.class);
        touchApplyForPasteActivity.area = Utils.findRequiredViewAsType(view, R.id.area, "field 'area'", TextView.class);
        touchApplyForPasteActivity.rlArea = Utils.findRequiredViewAsType(view, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
        touchApplyForPasteActivity.addressDetail = Utils.findRequiredViewAsType(view, R.id.address_detail, "field 'addressDetail'", EditText.class);
        touchApplyForPasteActivity.defaultCheck = Utils.findRequiredViewAsType(view, R.id.default_check, "field 'defaultCheck'", CheckBox.class);
        touchApplyForPasteActivity.llEdit = Utils.findRequiredViewAsType(view, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
        touchApplyForPasteActivity.next = Utils.findRequiredViewAsType(view, R.id.next, "field 'next'", Button.class);
        touchApplyForPasteActivity.rlDelete = Utils.findRequiredViewAsType(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
        touchApplyForPasteActivity.image1 = Utils.findRequiredViewAsType(view, R.id.image1, "field 'image1'", ImageView.class);
        // The separator fields are plain Views, so they use findRequiredView and skip the type
        // check and cast.
        touchApplyForPasteActivity.line = Utils.findRequiredView(view, R.id.line, "field 'line'");
        touchApplyForPasteActivity.rlDefault = Utils.findRequiredViewAsType(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
        touchApplyForPasteActivity.line1 = Utils.findRequiredView(view, butterknife.R.id.line1, "field 'line1'");
        touchApplyForPasteActivity.wideLine = Utils.findRequiredView(view, R.id.wide_line, "field 'wideLine'");
        touchApplyForPasteActivity.wideLine1 = Utils.findRequiredView(view, R.id.wide_line1, "field 'wideLine1'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TouchApplyForPasteActivity touchApplyForPasteActivity = this.target;
        if (touchApplyForPasteActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails the null check instead
        // of running again.
        this.target = null;
        // Nulling the fields stops the activity from holding views after unbind. No listener is
        // detached, because this class never sets one.
        touchApplyForPasteActivity.topView = null;
        touchApplyForPasteActivity.receive = null;
        touchApplyForPasteActivity.mobile = null;
        touchApplyForPasteActivity.area = null;
        touchApplyForPasteActivity.rlArea = null;
        touchApplyForPasteActivity.addressDetail = null;
        touchApplyForPasteActivity.defaultCheck = null;
        touchApplyForPasteActivity.llEdit = null;
        touchApplyForPasteActivity.next = null;
        touchApplyForPasteActivity.rlDelete = null;
        touchApplyForPasteActivity.image1 = null;
        touchApplyForPasteActivity.line = null;
        touchApplyForPasteActivity.rlDefault = null;
        touchApplyForPasteActivity.line1 = null;
        touchApplyForPasteActivity.wideLine = null;
        touchApplyForPasteActivity.wideLine1 = null;
    }
}
