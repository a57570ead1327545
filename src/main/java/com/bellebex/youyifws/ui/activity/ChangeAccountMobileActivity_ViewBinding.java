/*
 * Binds the change-mobile screen's views and routes three buttons, btn_sms, btn_smsnew and
 * btn_pass, to the same onBtnSmsClick handler. Because that handler receives the clicked view, it
 * must tell the buttons apart by that view. Each button view is also kept in its own field so
 * unbind can remove its listener. Unbind then nulls every field, and a second call throws
 * IllegalStateException.
 */
package com.bellebex.youyifws.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class ChangeAccountMobileActivity_ViewBinding implements Unbinder {
    private ChangeAccountMobileActivity target;

    private View smsView;

    private View smsNewView;

    private View passView;

    @UiThread
    public ChangeAccountMobileActivity_ViewBinding(ChangeAccountMobileActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field \'topView\'", TopView.class);
        target.phoneNu = Utils.findRequiredViewAsType(source, R.id.phone_nu, "field \'phoneNu\'", TextView.class);
        target.authenticationNum = Utils.findRequiredViewAsType(source, R.id.authentication_num, "field \'authenticationNum\'", EditText.class);
        target.phoneNew = Utils.findRequiredViewAsType(source, R.id.phone_new, "field \'phoneNew\'", EditText.class);
        target.authenticationNew = Utils.findRequiredViewAsType(source, R.id.authentication_new, "field \'authenticationNew\'", EditText.class);
        // One local is reused for each button: it is looked up once, cast to Button for the
        // target's field, and kept as a plain View for unbinding.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_sms, "field \'btn_sms\' and method \'onBtnSmsClick\'");
        target.btn_sms = Utils.castView(view, R.id.btn_sms, "field \'btn_sms\'", Button.class);
        smsView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a rapid double
        // tap reaches onBtnSmsClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSmsClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_smsnew, "field \'btn_smsnew\' and method \'onBtnSmsClick\'");
        target.btn_smsnew = Utils.castView(view, R.id.btn_smsnew, "field \'btn_smsnew\'", Button.class);
        smsNewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSmsClick(p0);
            }
        });
        // The pass button also goes to onBtnSmsClick; it has no handler of its own.
        view = Utils.findRequiredView(source, R.id.btn_pass, "field \'btn_pass\' and method \'onBtnSmsClick\'");
        target.btn_pass = Utils.castView(view, R.id.btn_pass, "field \'btn_pass\'", Button.class);
        passView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSmsClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangeAccountMobileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.phoneNu = null;
        target.authenticationNum = null;
        target.phoneNew = null;
        target.authenticationNew = null;
        target.btn_sms = null;
        target.btn_smsnew = null;
        target.btn_pass = null;

        // Listeners are removed through the views kept in this class, because the target's button
        // fields were nulled just above.
        smsView.setOnClickListener(null);
        smsView = null;

        smsNewView.setOnClickListener(null);
        smsNewView = null;

        passView.setOnClickListener(null);
        passView = null;
    }
}
