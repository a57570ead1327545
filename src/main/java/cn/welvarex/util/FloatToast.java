/*
 * Shows a centered, non-focusable line of white text as a window overlay and removes it after a
 * delay. configure builds the layout params and the TextView. show adds the view and starts a
 * two-message handler sequence that ends in hide. A static flag shared by all instances lets
 * showToast drop new requests while a toast is still on screen.
 */
package cn.welvarex.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class FloatToast {
  private WindowManager windowManager;
  private boolean removed = false;
  private int duration;
  android.view.WindowManager.LayoutParams params;
  private View view;
  /**
   * Set by showToast and cleared only when message 1 fires, so it applies across every instance.
   */
  private static boolean showing = false;

  @SuppressLint("HandlerLeak")
  private Handler handler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);

      switch (msg.what) {
        case 0:
          // Message 0 schedules hiding after duration milliseconds; for example, 2000 hides the
          // text about two seconds after show.
          handler.sendEmptyMessageDelayed(1, duration);
          break;
        case 1:
          showing = false;
          hide();
          break;

        default:
          break;
      }
    }

  };

  public FloatToast configure(Context context, String text, int duration) {

    windowManager = (WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);

    params = new WindowManager.LayoutParams();
    params.windowAnimations = android.R.style.Animation_Toast;
    params.flags = android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    params.format = android.graphics.PixelFormat.TRANSLUCENT;
    params.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
    params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
    params.gravity = Gravity.CENTER;

    view = new TextView(context);
    TextView txt = (TextView) view;
    txt.setText(text);
    txt.setTextColor(Color.WHITE);
    txt.setTextSize(18);

    this.duration = duration;

    return this;
  }

  public void show() {
    if (view == null) {
      throw new RuntimeException("setView must have been called");
    }

    removed = false;
    windowManager.addView(view, params);

    handler.sendEmptyMessage(0);
  }

  public void hide() {
    // The removed flag keeps repeated hide calls from removing the view twice; if removal fails,
    // the flag stays false.
    if (!removed) {
      try {
        windowManager.removeView(view);
        removed = true;
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  public static void showToast(Context context, final String text, final int duration) {

    if (showing)
      return;
    showing = true;

    FloatToast floatToast = new FloatToast();
    floatToast.configure(context, text, duration).show();
  }
}
