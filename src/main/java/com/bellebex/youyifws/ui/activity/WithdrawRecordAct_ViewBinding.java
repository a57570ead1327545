/*
 * Copies twelve views out of an inflated layout into fields of a WithdrawRecordAct, then clears
 * them again when asked. The constructor fills the fields. unbind drops both the link to the
 * activity and every field it set. Each binding object can be unbound once: a second call throws
 * instead of silently doing nothing.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity whose fields were filled; it is null once unbind has run, which is how a
 * repeated unbind is detected.
 */
public class WithdrawRecordAct_ViewBinding implements Unbinder {
    private WithdrawRecordAct target;

    @UiThread
    public WithdrawRecordAct_ViewBinding(WithdrawRecordAct target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another class fails at once, and the
        // quoted field name in the error message tells which binding broke.
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.startDay = Utils.findRequiredViewAsType(source, R.id.start_day, "field 'startDay'", TextView.class);
        target.startYear = Utils.findRequiredViewAsType(source, R.id.start_year, "field 'startYear'", TextView.class);
        target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", RelativeLayout.class);
        target.days = Utils.findRequiredViewAsType(source, R.id.days, "field 'days'", TextView.class);
        target.endDay = Utils.findRequiredViewAsType(source, R.id.end_day, "field 'endDay'", TextView.class);
        target.endYear = Utils.findRequiredViewAsType(source, R.id.end_year, "field 'endYear'", TextView.class);
        target.lines = Utils.findRequiredViewAsType(source, R.id.lines, "field 'lines'", RelativeLayout.class);
        target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", Button.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", FrameEmptyLayout.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        // Copy the field to a local first so the field can be nulled before the view fields are
        // cleared.
        WithdrawRecordAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the twelve fields the constructor filled; a field added to one list must
        // be added to the other.
        target.topView = null;
        target.startDay = null;
        target.startYear = null;
        target.left = null;
        target.days = null;
        target.endDay = null;
        target.endYear = null;
        target.lines = null;
        target.ok = null;
        target.list = null;
        target.refresh = null;
        target.emptyLayout = null;
    }
}
