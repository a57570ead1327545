/*
 * Looks up the six views of a bank card row by id and assigns them to BankCardAdapter's fields,
 * throwing when a view is absent or of the wrong type. unbind sets all six back to null and throws
 * if the bindings were already cleared.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class BankCardAdapter_ViewBinding implements Unbinder {
  private BankCardAdapter target;

  @UiThread
  public BankCardAdapter_ViewBinding(BankCardAdapter target, View source) {
    this.target = target;

    target.ivBank = Utils.findRequiredViewAsType(source, R.id.ivBank, "field 'ivBank'", ImageView.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'cardType'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", TextView.class);
    target.btnB1 = Utils.findRequiredViewAsType(source, R.id.btnB1, "field 'btnB1'", Button.class);
    // The layout id btn_sign differs from the field name btnSign, so renaming either one means
    // changing this line.
    target.btnSign = Utils.findRequiredViewAsType(source, R.id.btn_sign, "field 'btnSign'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBank = null;
    target.bankName = null;
    target.cardType = null;
    target.bankCard = null;
    target.btnB1 = null;
    target.btnSign = null;
  }
}
