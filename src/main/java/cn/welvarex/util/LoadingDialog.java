/*
 * A SafeDialog showing the loading layout, themed LoadingDialogStyle by default, with SafeDialog's
 * guarded show and search-key handling.
 */
package cn.welvarex.util;

import android.content.Context;

import ocr.linkface.ocr.R;

public class LoadingDialog extends SafeDialog {

  public LoadingDialog(Context context) {
    this(context, R.style.LoadingDialogStyle);
    initView();
  }

  public LoadingDialog(Context context, int theme) {
    super(context, theme);
    initView();
  }

  private void initView() {
    setContentView(R.layout.view_loading);
  }
}
