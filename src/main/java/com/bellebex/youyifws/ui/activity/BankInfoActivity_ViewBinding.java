/*
 * Connects BankInfoActivity's fourteen view fields to their layout views, and releases them again.
 * The constructor looks each id up under source and casts it, throwing with the quoted field name
 * if a view is absent or has another type. unbind nulls the target first, so a second call throws,
 * and then clears every field. After that the activity holds no view references.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.Button;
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
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  @UiThread
  public BankInfoActivity_ViewBinding(BankInfoActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", TopView.class);
    target.bankIm = Utils.findRequiredViewAsType(source, R.id.bank_im, "field 'bankIm'", ImageView.class);
    target.llEditAccount = Utils.findRequiredViewAsType(source, R.id.ll_edit_account, "field 'llEditAccount'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", TextView.class);
    target.editIdcard = Utils.findRequiredViewAsType(source, R.id.edit_idcard, "field 'editIdcard'", TextView.class);
    // The card-number field is bound to id jiesuanka and the bank-name field to jiesuanyinhang.
    // Field names and ids differ, so a rename must keep this pairing in step with the layout.
    target.etBankcardno = Utils.findRequiredViewAsType(source, R.id.jiesuanka, "field 'etBankcardno'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.jiesuanyinhang, "field 'etBankName'", EditText.class);
    target.etBankPhonenum = Utils.findRequiredViewAsType(source, R.id.ed_phone_num, "field 'etBankPhonenum'", EditText.class);
    target.tvProvince_name = Utils.findRequiredViewAsType(source, R.id.province_nam, "field 'tvProvince_name'", TextView.class);
    target.tvBank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBank_name'", TextView.class);
    // The id here is btn_sum, the same id the activity's click listener switches on for submit.
    target.btnSms = Utils.findRequiredViewAsType(source, R.id.btn_sum, "field 'btnSms'", Button.class);
    target.stepLineView = Utils.findRequiredViewAsType(source, R.id.step_line_view, "field 'stepLineView'", StepLineView.class);
    // bank_s and province_s are the picker rows the activity attaches its shared click listener
    // to.
    target.bank_s = Utils.findRequiredViewAsType(source, R.id.bank_s, "field 'bank_s'", RelativeLayout.class);
    target.province_s = Utils.findRequiredViewAsType(source, R.id.province_s, "field 'province_s'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are cleared, so a repeated unbind fails at the check
    // above instead of clearing twice.
    this.target = null;

    target.topView = null;
    target.bankIm = null;
    target.llEditAccount = null;
    target.editName = null;
    target.editIdcard = null;
    target.etBankcardno = null;
    target.etBankName = null;
    target.etBankPhonenum = null;
    target.tvProvince_name = null;
    target.tvBank_name = null;
    target.btnSms = null;
    target.stepLineView = null;
    target.bank_s = null;
    target.province_s = null;
  }
}
