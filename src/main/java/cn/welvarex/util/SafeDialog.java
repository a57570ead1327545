/*
 * A Dialog that ignores the search key and shows only while its owner activity, if it has one, is
 * not finishing.
 */
package cn.welvarex.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.KeyEvent;

public class SafeDialog extends Dialog {
  
  public SafeDialog(Context context, int theme) {
    super(context, theme);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_SEARCH) {
      return true;
    } else {
      return super.onKeyUp(keyCode, event);
    }
  }

  public boolean isActivityAlive() {
    Activity ownerActivity = getOwnerActivity();
    // With no owner activity set, the dialog counts as alive.
    return ownerActivity == null || !ownerActivity.isFinishing();
  }

  @Override
  public void show() {
    if (isActivityAlive()) {
      try {
        super.show();
      } catch (Throwable e) {
        e.printStackTrace();
      }
    }
  }
}
