/*
 * Butter Knife view binding for GiveCodeActivity. The constructor looks up the top bar, the search
 * field and the list by id, stores them in the activity's fields and wires the give button to
 * click(); unbind clears them again.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class GiveCodeActivity_ViewBinding implements Unbinder {
    private GiveCodeActivity target;
    private View tvGiveView;

    @UiThread
    public GiveCodeActivity_ViewBinding(final GiveCodeActivity giveCodeActivity, View view) {
        this.target = giveCodeActivity;
        // Each required lookup fails at once if the layout lacks the id, and the error names the
        // field.
        giveCodeActivity.topView = Utils.findRequiredViewAsType(view, R.id.check_top, "field 'topView'", TopView.class);
        giveCodeActivity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        giveCodeActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", ListView.class);
        View giveView = Utils.findRequiredView(view, R.id.tv_give, "method 'click'");
        this.tvGiveView = giveView;
        // The debouncing listener drops a click that arrives before the previous one has been
        // handled, then calls click().
        giveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                giveCodeActivity.click();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GiveCodeActivity giveCodeActivity = this.target;
        // Clearing target makes a second unbind find null and throw.
        if (giveCodeActivity != null) {
            this.target = null;
            giveCodeActivity.topView = null;
            giveCodeActivity.etSearch = null;
            giveCodeActivity.list = null;
            // The listener is detached so the button no longer refers to the activity.
            this.tvGiveView.setOnClickListener(null);
            this.tvGiveView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
