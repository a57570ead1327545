/*
 * Binds the twelve view fields of MineInfoActivityActivity, the top bar plus eleven text views,
 * from a source view, and nulls them in unbind. Every lookup is typed, so a missing id or a view
 * of another class makes the constructor throw, and the message names the field. The target
 * reference is the only state: unbind clears it first, so a second call throws instead of nulling
 * the fields twice. No listeners are set here because the activity registers its own on the top
 * bar.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.TopView;

public class MineInfoActivityActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind.
     */
    private MineInfoActivityActivity target;

    @UiThread
    public MineInfoActivityActivity_ViewBinding(MineInfoActivityActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.memberLevel = Utils.findRequiredViewAsType(source, R.id.memberLevel, "field 'memberLevel'", TextView.class);
        target.checkStatus = Utils.findRequiredViewAsType(source, R.id.checkStatus, "field 'checkStatus'", TextView.class);
        // date_sj is the view the activity fills with the settlement day.
        target.date_sj = Utils.findRequiredViewAsType(source, R.id.date_sj, "field 'date_sj'", TextView.class);
        target.settType = Utils.findRequiredViewAsType(source, R.id.settType, "field 'settType'", TextView.class);
        target.realName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'realName'", TextView.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", TextView.class);
        target.idCardNo = Utils.findRequiredViewAsType(source, R.id.idCardNo, "field 'idCardNo'", TextView.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
        target.bankAccountName = Utils.findRequiredViewAsType(source, R.id.bankAccountName, "field 'bankAccountName'", TextView.class);
        target.bankCardNo = Utils.findRequiredViewAsType(source, R.id.bankCardNo, "field 'bankCardNo'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        MineInfoActivityActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.companyName = null;
        target.memberLevel = null;
        target.checkStatus = null;
        target.date_sj = null;
        target.settType = null;
        target.realName = null;
        target.mobile = null;
        target.idCardNo = null;
        target.email = null;
        target.bankAccountName = null;
        target.bankCardNo = null;

    }
}
