/*
 * Binds the five views of a shop list row to a ShoppingMAdapter.classHolder: the image, content
 * text, price text, buy button and row layout. It nulls them on unbind. ButterKnife.bind in the
 * classHolder constructor creates one of these per inflated row. All ids are required, so a row
 * layout missing one throws when the holder is built.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class ShoppingMAdapter$classHolder_ViewBinding implements Unbinder {
  private ShoppingMAdapter.classHolder target;

  @UiThread
  public ShoppingMAdapter$classHolder_ViewBinding(ShoppingMAdapter.classHolder target, View source) {
    this.target = target;

    target.ivItemType = Utils.findRequiredViewAsType(source, R.id.iv_item_type, "field 'ivItemType'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.shoppingDan = Utils.findRequiredViewAsType(source, R.id.shopping_dan, "field 'shoppingDan'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", Button.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing the target first makes a repeated unbind fail at the check below.
    ShoppingMAdapter.classHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemType = null;
    target.content = null;
    target.shoppingDan = null;
    target.btnGet = null;
    target.ll = null;
  }
}
