/*
 * Binds the views of ActivityLockviewActivity into its annotated fields and routes taps on the
 * password text and the redraw button to onBtnClickClick through DebouncingOnClickListener. unbind
 * reverses every assignment and detaches both listeners.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.Lock9View;
import com.bellebex.youyifws.ui.view.TopView;

public class ActivityLockviewActivity_ViewBinding implements Unbinder {
    private ActivityLockviewActivity target;

    /**
     * Both clickable views are kept here so unbind can remove their listeners after the target's
     * fields are cleared.
     */
    private View viewTextPassword;
    private View viewBtnClick;

    @UiThread
    public ActivityLockviewActivity_ViewBinding(ActivityLockviewActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.hintTv = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTv'", TextView.class);
        target.hintDescTv = Utils.findRequiredViewAsType(source, R.id.hint_desc_tv, "field 'hintDescTv'", TextView.class);
        target.lock9View = Utils.findRequiredViewAsType(source, R.id.lock_9_view, "field 'lock9View'", Lock9View.class);
        target.rlLoginType = Utils.findRequiredViewAsType(source, R.id.rl_login_type, "field 'rlLoginType'", RelativeLayout.class);
        // findRequiredView throws if the layout lacks this id. The same view then becomes both the
        // textPassword field and a click source.
        view = Utils.findRequiredView(source, R.id.text_password, "field 'textPassword' and method 'onBtnClickClick'");
        target.textPassword = Utils.castView(view, R.id.text_password, "field 'textPassword'", TextView.class);
        viewTextPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClickClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_click, "field 'btnClick' and method 'onBtnClickClick'");
        target.btnClick = Utils.castView(view, R.id.btn_click, "field 'btnClick'", Button.class);
        viewBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnClickClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityLockviewActivity target = this.target;
        // Clearing target first makes a second unbind call fail with this exception instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.hintTv = null;
        target.hintDescTv = null;
        target.lock9View = null;
        target.rlLoginType = null;
        target.textPassword = null;
        target.btnClick = null;

        viewTextPassword.setOnClickListener(null);
        viewTextPassword = null;
        viewBtnClick.setOnClickListener(null);
        viewBtnClick = null;
    }
}
