/*
 * Connects LoginActivity's @BindView fields and its handlers to views found by id inside source.
 * Plain fields are assigned directly, while views that get a listener are also kept in this
 * binding's fields so that unbind can detach them. Focus changes on the password field go to
 * editFocusChange. Clicks on the type switch, lost password, register, account list, login and
 * clear buttons all go to onBtnLoginClick. Every lookup is required, so a missing id or wrong type
 * fails in the constructor, and unbind clears everything and may run only once.
 */
package com.bellebex.youyifws.ui.activity.start;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Views that received a listener, held only so unbind can remove it.
     */
    private View userPasswordView;
    private View changetypeTologinView;
    private View lossPassView;
    private View registerBView;
    private View accountsView;
    private View btnLoginView;
    private View clearPassView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
        View view;
        // The password view is looked up once and serves both the field and the focus listener.
        view = Utils.findRequiredView(source, R.id.user_password, "field 'userPassword' and method 'editFocusChange'");
        target.userPassword = Utils.castView(view, R.id.user_password, "field 'userPassword'", EditText.class);
        userPasswordView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.editFocusChange(hasFocus);
            }
        });
       target.ivClearPass = Utils.findRequiredViewAsType(source, R.id.iv_clear_pass, "field 'ivClearPass'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.changetype_tologin, "field 'changetypeTologin' and method 'onBtnLoginClick'");
        target.changetypeTologin = Utils.castView(view, R.id.changetype_tologin, "field 'changetypeTologin'", TextView.class);
        changetypeTologinView = view;
        // Each click listener's doClick passes the tapped view on, so onBtnLoginClick tells the
        // buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loss_pass, "field 'lossPass' and method 'onBtnLoginClick'");
        target.lossPass = Utils.castView(view, R.id.loss_pass, "field 'lossPass'", TextView.class);
        lossPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.register_b, "field 'registerB' and method 'onBtnLoginClick'");
        target.registerB = Utils.castView(view, R.id.register_b, "field 'registerB'", TextView.class);
        registerBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }
        });
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_accounts, "field 'accounts' and method 'onBtnLoginClick'");
        target.accounts = Utils.castView(view, R.id.ll_accounts, "field 'accounts'", LinearLayout.class);
        accountsView = view;
        accountsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }

        });
        target.ivAccounts = Utils.findRequiredViewAsType(source, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.rule = Utils.findRequiredViewAsType(source , R.id.rule, "field 'rule'", TextView.class);

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
        // The login button has no field in the activity; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClick'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }
        });
        // iv_clear_pass is looked up a second time here for its click handler; the earlier lookup
        // only filled the field.
        view = Utils.findRequiredView(source, R.id.iv_clear_pass, "method 'onBtnLoginClick'");
        clearPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnLoginClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userName = null;
        target.userPassword = null;
        target.ivClearPass = null;
        target.changetypeTologin = null;
        target.lossPass = null;
        target.registerB = null;
        target.version = null;
        target.accounts = null;
        target.ivAccounts = null;
        target.line = null;
        target.rule=null;
        target.checkBox = null;
        // Listeners are removed before the references are dropped, so these views no longer call
        // into the activity after unbind.
        userPasswordView.setOnFocusChangeListener(null);
        userPasswordView = null;
        changetypeTologinView.setOnClickListener(null);
        changetypeTologinView = null;
        lossPassView.setOnClickListener(null);
        lossPassView = null;
        registerBView.setOnClickListener(null);
        registerBView = null;
        accountsView.setOnClickListener(null);
        accountsView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        clearPassView.setOnClickListener(null);
        clearPassView = null;
    }
}
