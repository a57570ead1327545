/*
 * Looks up the six row views of ReceiveAddressAdapter by id inside a given view, stores them in
 * the adapter's fields, and nulls them again on unbind. Every lookup is required. A layout missing
 * an id, or holding a view of another type, therefore fails at construction with an exception
 * naming the field. Each instance can unbind only once.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class ReceiveAddressAdapter_ViewBinding implements Unbinder {
  private ReceiveAddressAdapter target;

  @UiThread
  public ReceiveAddressAdapter_ViewBinding(ReceiveAddressAdapter target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent; the quoted field
    // description goes into that message.
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.receivePerson = Utils.findRequiredViewAsType(source, R.id.receive_person, "field 'receivePerson'", TextView.class);
    target.ivDefault = Utils.findRequiredViewAsType(source, R.id.iv_default, "field 'ivDefault'", ImageView.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageButton.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveAddressAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes the null check above reject a repeated unbind.
    this.target = null;

    target.tvReceivePerson = null;
    target.receivePerson = null;
    target.ivDefault = null;
    target.area = null;
    target.delete = null;
    target.edit = null;
  }
}
