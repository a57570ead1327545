/*
 * Butter Knife binding for GiveRecordActivity. The constructor copies the seven views found by id
 * into the activity's fields, and unbind sets them back to null.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.BlockSlideListView;
import com.bellebex.youyifws.ui.view.TopView;

public class GiveRecordActivity_ViewBinding implements Unbinder {
    private GiveRecordActivity target;

    @UiThread
    public GiveRecordActivity_ViewBinding(GiveRecordActivity giveRecordActivity, View view) {
        this.target = giveRecordActivity;
        // Each lookup fails at once, naming the field, if the id is missing; the two underline
        // views are bound as plain Views.
        giveRecordActivity.topView = Utils.findRequiredViewAsType(view, R.id.check_top, "field 'topView'", TopView.class);
        giveRecordActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        giveRecordActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", BlockSlideListView.class);
        giveRecordActivity.record = Utils.findRequiredViewAsType(view, R.id.record, "field 'record'", TextView.class);
        giveRecordActivity.lineRecord = Utils.findRequiredView(view, R.id.line_record, "field 'lineRecord'");
        giveRecordActivity.handle = Utils.findRequiredViewAsType(view, R.id.handle, "field 'handle'", TextView.class);
        // No click listeners are bound here; the tab labels get theirs in setupViews.
        giveRecordActivity.lineHandle = Utils.findRequiredView(view, R.id.line_handle, "field 'lineHandle'");
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveRecordActivity giveRecordActivity = this.target;
        // Clearing target makes a second unbind find null and throw.
        if (giveRecordActivity != null) {
            this.target = null;
            giveRecordActivity.topView = null;
            giveRecordActivity.etSearch = null;
            giveRecordActivity.list = null;
            giveRecordActivity.record = null;
            giveRecordActivity.lineRecord = null;
            giveRecordActivity.handle = null;
            giveRecordActivity.lineHandle = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
