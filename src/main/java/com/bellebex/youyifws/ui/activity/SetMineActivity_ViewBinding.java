/*
 * Wires a SetMineActivity to the views of its inflated layout and tears that wiring down again.
 * The constructor looks up each required view under source by id and stores some of them into the
 * activity's fields. Ten clickable views get a debouncing listener that forwards every click to
 * the single onUserExitClick handler, which must tell them apart by the view it receives. Those
 * clickable views are also kept in this object's own fields so unbind can detach their listeners,
 * and unbind may run only once per binding.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

/**
 * 设置
 */
public class SetMineActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
     * caught.
     */
    private SetMineActivity target;
    /**
     * This view and the ones declared after it are kept only so unbind can remove their click
     * listeners.
     */
    private View loginStatusView;
    private View payStatusView;
    private View changeMobileView;
    private View fixLpassView;
    private View payPassView;
    private View rpayPassView;
    private View lockPassView;
    private View userExitView;
    private View changeBankCardView;
    private View myAddressView;

    @UiThread
    public SetMineActivity_ViewBinding(final SetMineActivity target, View source) {
        this.target = target;
        // noticeOnOff is bound as a field only and gets no listener here.
        target.noticeOnOff = Utils.findRequiredViewAsType(source, R.id.noticeOnOff, "field 'noticeOnOff'", CheckBox.class);
        target.topView = (TopView)Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.lockTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.lock_title, "field 'lockTitle'", TextView.class);
        target.lockStatus = (TextView)Utils.findRequiredViewAsType(source, R.id.lock_status, "field 'lockStatus'", TextView.class);
        target.tvRepass = (TextView) Utils.findRequiredViewAsType(source, R.id.repass, "field 'tvRepass'", TextView.class);
        target.imageView = (ImageView) Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
        // Each checkbox is looked up once as a plain view, cast into the activity's field and then
        // reused as the click target, so the field and the listener share one instance.
        View view = Utils.findRequiredView(source, R.id.cb_loginstatus, "field 'cbLoginstatus' and method 'onUserExitClick'");
        target.cbLoginstatus = (CheckBox)Utils.castView(view, R.id.cb_loginstatus, "field 'cbLoginstatus'", CheckBox.class);
        loginStatusView = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, so a fast double tap calls onUserExitClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cb_paystatus, "field 'cbPaystatus' and method 'onUserExitClick'");
        target.cbPaystatus = (CheckBox)Utils.castView(view, R.id.cb_paystatus, "field 'cbPaystatus'", CheckBox.class);
        payStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        // From here on the views are bound only for their click. The activity has no field for
        // them, so onUserExitClick must use the id of v to tell them apart.
        view = Utils.findRequiredView(source, R.id.change_mobile, "method 'onUserExitClick'");
        changeMobileView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fix_lpass, "method 'onUserExitClick'");
        fixLpassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_pass, "method 'onUserExitClick'");
        payPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rpay_pass, "method 'onUserExitClick'");
        rpayPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lock_pass, "method 'onUserExitClick'");
        lockPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_exit, "method 'onUserExitClick'");
        userExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_bank_card, "method 'onUserExitClick'");
        changeBankCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_my_address, "method 'onUserExitClick'");
        myAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserExitClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before the field is cleared, so the steps below can still reach the
        // activity.
        SetMineActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity sees null in every bound field, which lets the view tree be
        // released even if the activity lives on.
        target.noticeOnOff = null;
        target.topView = null;
        target.lockTitle = null;
        target.lockStatus = null;
        target.tvRepass = null;
        target.imageView = null;
        target.cbLoginstatus = null;
        target.cbPaystatus = null;

        // Each anonymous listener captures the activity, so the listeners are removed before each
        // view reference is dropped.
        loginStatusView.setOnClickListener(null);
        loginStatusView = null;
        payStatusView.setOnClickListener(null);
        payStatusView = null;
        changeMobileView.setOnClickListener(null);
        changeMobileView = null;
        fixLpassView.setOnClickListener(null);
        fixLpassView = null;
        payPassView.setOnClickListener(null);
        payPassView = null;
        rpayPassView.setOnClickListener(null);
        rpayPassView = null;
        lockPassView.setOnClickListener(null);
        lockPassView = null;
        userExitView.setOnClickListener(null);
        userExitView = null;
        changeBankCardView.setOnClickListener(null);
        changeBankCardView = null;
        myAddressView.setOnClickListener(null);
        myAddressView = null;
    }
}
