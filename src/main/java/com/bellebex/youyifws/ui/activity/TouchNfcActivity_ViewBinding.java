/*
 * Connects TouchNfcActivity's @BindView fields to its layout and clears them again. The
 * constructor looks up each id in the source view and assigns the cast result to the matching
 * field. unbind nulls every field and the stored target, so the binding can be cleared only once.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class TouchNfcActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is how a repeated unbind is detected.
     */
    private TouchNfcActivity target;

    @UiThread
    public TouchNfcActivity_ViewBinding(TouchNfcActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another type, and the quoted
        // field name appears in the error message.
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.info = Utils.findRequiredViewAsType(source, R.id.info, "field 'info'", TextView.class);
        target.tvAuthInfo = Utils.findRequiredViewAsType(source, R.id.tv_auth_info, "field 'tvAuthInfo'", TextView.class);
        target.clickNext = Utils.findRequiredViewAsType(source, R.id.click_next, "field 'clickNext'", Button.class);
        target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.receive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'receive'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.addressDetail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetail'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.rlStatus = Utils.findRequiredViewAsType(source, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
        target.llBototm = Utils.findRequiredViewAsType(source, R.id.ll_bototm, "field 'llBototm'", LinearLayout.class);
        target.info1 = Utils.findRequiredViewAsType(source, R.id.info1, "field 'info1'", TextView.class);
        target.laterHandle = Utils.findRequiredViewAsType(source, R.id.laterHandle, "field 'laterHandle'", TextView.class);
        target.nowHandle = Utils.findRequiredViewAsType(source, R.id.nowHandle, "field 'nowHandle'", TextView.class);
        target.llNext = Utils.findRequiredViewAsType(source, R.id.llNext, "field 'llNext'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TouchNfcActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views, so the binder drops its reference to the activity
        // even as it empties the view fields.
        this.target = null;

        target.topView = null;
        target.info = null;
        target.tvAuthInfo = null;
        target.clickNext = null;
        target.iv = null;
        target.llTop = null;
        target.receive = null;
        target.mobile = null;
        target.addressDetail = null;
        target.status = null;
        target.rlStatus = null;
        target.llBototm = null;
        target.info1 = null;
        target.laterHandle = null;
        target.nowHandle = null;
        target.llNext = null;
    }
}
