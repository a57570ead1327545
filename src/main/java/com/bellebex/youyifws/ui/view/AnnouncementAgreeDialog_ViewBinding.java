/*
 * Fills the dialog's linearLayout, close and skip fields from the inflated view by id, throwing if
 * any view is missing or of another class. unbind clears those fields and throws if it is called
 * twice.
 */
package com.bellebex.youyifws.ui.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;

public class AnnouncementAgreeDialog_ViewBinding implements Unbinder {
  private AnnouncementAgreeDialog target;

  @UiThread
  public AnnouncementAgreeDialog_ViewBinding(AnnouncementAgreeDialog target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'linearLayout'", LinearLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", Button.class);
  }

  /**
   * The dialog calls this from its dismiss listener. CallSuper means a subclass that overrides it
   * must call through.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnnouncementAgreeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.close = null;
    target.skip = null;
  }
}
