package com.bellebex.youyifws;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part for the start runner and the tests: starts screens in Robolectric, follows the
 * activities the app starts and finishes, and plays the user's part (tap, type, back, wait), prints
 * the visible texts and saves screenshots of all windows under target/screens/.
 */
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents the app started for other apps (installer, browser, settings), in order. */
    public final List<Intent> outside = new ArrayList<>();
    private int shots;
    private static int hosts;

    /**
     * Robolectric starts each test's clock anew while static state (ClickUtils' last tap times)
     * lives on in the class loader: each host starts a minute after the one before.
     */
    public AppHost() {
        BackendSetting.reseed();
        // the screens of earlier tests of this class loader still observe the app's event bus
        com.bellebex.youyifws.common.bean.EventObserver.getInstance().deleteObservers();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(++hosts));
    }

    /** Starts a screen of the app, as the system does for an intent. */
    public Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!stack.isEmpty() && !current().isFinishing()) stack.get(stack.size() - 1).pause();   // the screen below leaves the foreground
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            stack.add(controller);
            surfacesUp(controller.get().getWindow().getDecorView());
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such screen: " + intent.getComponent(), e);
        }
    }

    /** The phone's cameras are there and the user allowed the app to use them and the storage. */
    public void camera() {
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA, true);
        pm.setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_FRONT, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The window system gives each shown SurfaceView its surface (camera previews wait for it). */
    private static void surfacesUp(View view) {
        if (view instanceof android.view.SurfaceView
                && org.robolectric.shadow.api.Shadow.extract(view) instanceof org.robolectric.shadows.ShadowSurfaceView) {
            android.view.SurfaceHolder holder = ((android.view.SurfaceView) view).getHolder();
            for (android.view.SurfaceHolder.Callback c : new ArrayList<>(((org.robolectric.shadows.ShadowSurfaceView)
                    org.robolectric.shadow.api.Shadow.extract(view)).getFakeSurfaceHolder().getCallbacks())) {
                c.surfaceCreated(holder);
                c.surfaceChanged(holder, android.graphics.PixelFormat.RGBA_8888, 1080, 1920);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) surfacesUp(((ViewGroup) view).getChildAt(i));
        }
    }

    /** Presses a view by id name or text with a finger: touch down and up on it (as a shutter wants). */
    public void press(String idOrText) {
        View view = need(idOrText);
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    public Activity start(Class<? extends Activity> type) {
        return start(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper for the given time, giving network threads real time to answer. */
    public void waitFor(long millis) {
        // on a slow machine the stand-in may still be answering: up to 10 s more for its answers
        for (long t = 0; t < millis || (BackendSetting.busy() && t < millis + 10_000); t += 50) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            follow();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Starts the activities the app asked for and drops the finished ones, delivering results. */
    public void follow() {
        for (boolean changed = true; changed; ) {
            changed = false;
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                changed = true;
                if (next.getComponent() != null
                        && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                    start(next);
                } else {
                    System.out.println("[host] outside intent: " + next);
                    outside.add(next);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    changed = true;
                    ActivityController<? extends Activity> controller = stack.remove(i);
                    if (i > 0) {
                        Activity parent = stack.get(i - 1).get();
                        try {
                            shadowOf(parent).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
                                    shadowOf(activity).getResultIntent());
                        } catch (RuntimeException notForResult) {
                            // the screen below did not start this one for a result
                        }
                        if (i == stack.size() && !parent.isFinishing()) stack.get(i - 1).resume();   // back in the foreground
                    }
                    if (!activity.isDestroyed()) {
                        try {
                            controller.pause().stop().destroy();
                        } catch (RuntimeException ignored) {
                            // already torn down by the app
                        }
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** All window roots, bottom first: the activity's decor, then dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) out.add(v);
            }
            // the activity's own window first, then the ones over it (a dialog shown in onCreate
            // is added before the activity's window)
            out.sort(java.util.Comparator.comparingInt(v -> v.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) v.getLayoutParams()).type : 0));
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view with this id name or this text, searched from the top window down. */
    public View find(String idOrText) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idOrText, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = id != 0 ? findShown(roots.get(i), id) : null;
            if (found == null) found = findText(roots.get(i), idOrText);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view with this id (list rows repeat ids; hidden pages and rows hold them too). */
    private static View findShown(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View need(String idOrText) {
        View view = find(idOrText);
        if (view == null) throw new AssertionError("no view '" + idOrText + "' on screen; texts: " + texts());
        return view;
    }

    /** Taps a view by id name or text (its nearest clickable parent, as a finger would). */
    public void tap(String idOrText) {
        View view = need(idOrText);
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        android.widget.AdapterView<?> list = null;
        View row = view;
        while (!row.isClickable() && row.getParent() instanceof View && list == null) {
            if (row.getParent() instanceof android.widget.AdapterView) list = (android.widget.AdapterView<?>) row.getParent();
            else row = (View) row.getParent();
        }
        if (list != null) {   // a row of a list: the list hands the tap to its item listener
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            (target.isClickable() ? target : view).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Taps the link (a clickable span) whose text is given, in any text on screen. */
    public void tapLink(String linkText) {
        for (View root : roots()) {
            ClickableSpan span = findSpan(root, linkText);
            if (span != null) {
                span.onClick(root);
                shadowOf(Looper.getMainLooper()).idle();
                follow();
                return;
            }
        }
        throw new AssertionError("no link '" + linkText + "' on screen");
    }

    private static ClickableSpan findSpan(View view, String linkText) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) view).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                String spanned = text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString();
                if (spanned.contains(linkText)) return span;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ClickableSpan span = findSpan(((ViewGroup) view).getChildAt(i), linkText);
                if (span != null) return span;
            }
        }
        return null;
    }

    /** Types into a field found by id name (or by its current text or hint). */
    public void type(String idOrText, String text) {
        View view = need(idOrText);
        if (!(view instanceof EditText)) throw new AssertionError(idOrText + " is no text field");
        view.requestFocus();
        ((EditText) view).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses a button of the dialog on top: positive, negative or neutral. */
    public void dialogButton(String which) {
        Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (!(dialog instanceof android.app.AlertDialog)) throw new AssertionError("no alert dialog on screen");
        int button = "negative".equals(which) ? android.app.AlertDialog.BUTTON_NEGATIVE
                : "neutral".equals(which) ? android.app.AlertDialog.BUTTON_NEUTRAL : android.app.AlertDialog.BUTTON_POSITIVE;
        ((android.app.AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /**
     * Hands an intent to the receiver it names, as a host (the push service) sends it to that
     * receiver alone, and lets what it starts run.
     */
    public void deliver(Intent intent) {
        try {
            ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName())
                    .getDeclaredConstructor().newInstance()).onReceive(RuntimeEnvironment.getApplication(), intent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no such receiver: " + intent.getComponent(), e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** The phone turns: the screen on top is made anew from its saved state, as the system does. */
    public void rotate() {
        stack.get(stack.size() - 1).recreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void back() {
        Activity activity = current();
        List<View> roots = roots();
        View top = roots.isEmpty() ? null : roots.get(roots.size() - 1);
        if (top != null && activity != null && top != activity.getWindow().getDecorView()) {
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        } else if (activity != null) {
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** The texts a person sees now, top window last. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : roots()) collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
            else if (view instanceof EditText && ((EditText) view).getHint() != null) out.add("[" + ((EditText) view).getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Prints the current screen: activity, texts and the toast shown last. */
    public void print() {
        Activity activity = current();
        System.out.println("[screen] " + (activity == null ? "(none)" : activity.getClass().getSimpleName()));
        System.out.println("[texts] " + texts());
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast != null) System.out.println("[toast] " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Saves all windows, dialogs over the screen, as target/screens/NN-name.png. */
    public File screenshot(String name) {
        List<View> roots = roots();
        if (roots.isEmpty()) return null;
        View base = roots.get(0);
        int w = Math.max(1, base.getWidth()), h = Math.max(1, base.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < roots.size(); i++) {
            View root = roots.get(i);
            if (root.getWidth() == 0 || root.getHeight() == 0) continue;
            int left = (w - root.getWidth()) / 2, topY = (h - root.getHeight()) / 2;
            if (root.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) root.getLayoutParams();
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
                }
                if (lp.width == WindowManager.LayoutParams.MATCH_PARENT || i == 0) left = 0;
                if (lp.height == WindowManager.LayoutParams.MATCH_PARENT || i == 0) topY = 0;
            }
            canvas.save();
            canvas.translate(left, topY);
            root.draw(canvas);
            canvas.restore();
        }
        File out = new File("target/screens", String.format("%02d-%s.png", ++shots, name));
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[screenshot] " + out.getPath());
        return out;
    }

    /**
     * The phone has a fingerprint sensor with a finger enrolled, and the user agreed to the
     * privacy policy on an earlier start (the app's late init, with its fingerprint
     * authenticator, runs on that consent as it does after WelcomeActivity's dialog).
     */
    public void fingerprintReady() {
        android.hardware.fingerprint.FingerprintManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(manager);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        if (!com.bellebex.youyifws.common.base.ShangFuTongApplication.mSharedPref.getBoolean("yinsi_status", false)) {
            com.bellebex.youyifws.common.base.ShangFuTongApplication.mSharedPref.putBoolean("yinsi_status", true);
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(
                    com.bellebex.youyifws.common.base.ShangFuTongApplication.BROADCAST_ACTION_DISC));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger on the sensor: the enrolled one (match) or another. */
    public void finger(boolean match) {
        android.hardware.fingerprint.FingerprintManager manager = RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(manager);
        if (match) sensor.authenticationSucceeds();
        else sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** The user grants a runtime permission (as in the system's permission dialog). */
    public void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    /** The phone knows where it is: a network fix at LAT/LON (no geocoder answer: no address text). */
    public void locate(double lat, double lon) {
        locate(lat, lon, null, null);
    }

    /** The phone knows where it is: a network fix at LAT/LON, for which the geocoder names ADDRESS and PLACE. */
    public void locate(double lat, double lon, String address, String place) {
        GeocoderDevice.name(address, place);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager lm = shadowOf((android.location.LocationManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE));
        lm.setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        lm.setLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER, fix);
    }

    /**
     * WeChat answers a payment: it starts the app's wxapi.WXPayEntryActivity with the intent its
     * OpenSDK reads (WeChat's package, token and the checksum over them, the pay answer's bundle).
     */
    public void weChatAnswers(int errCode) {
        com.tencent.mm.opensdk.modelpay.PayResp resp = new com.tencent.mm.opensdk.modelpay.PayResp();
        resp.errCode = errCode;
        android.os.Bundle answer = new android.os.Bundle();
        resp.toBundle(answer);
        String content = "weixin://sendresp", wechat = "com.tencent.mm";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
        start(intent);
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Draws a pattern on the 3x3 gesture view with this id name: cells 0-8 in order, e.g. "03678". */
    public void draw(String idName, String cells) {
        View view = need(idName);
        float w = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
        float h = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
        float cell = Math.min(w, h) / 3f, left = view.getPaddingLeft() + (w - cell * 3) / 2, top = view.getPaddingTop() + (h - cell * 3) / 2;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length(); i++) {
            int c = cells.charAt(i) - '0';
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : android.view.MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, action,
                    left + cell * (c % 3 + 0.5f), top + cell * (c / 3 + 0.5f), 0));
        }
        int last = cells.charAt(cells.length() - 1) - '0';
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + cells.length() * 50, android.view.MotionEvent.ACTION_UP,
                left + cell * (last % 3 + 0.5f), top + cell * (last / 3 + 0.5f), 0));
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Drags a finger up from the view with this id name or text by DY pixels (a list pulled up past its last row). */
    public void drag(String idOrText, int dy) {
        View view = need(idOrText);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() * 0.9f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 20; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 20 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, action, x, y - dy * Math.min(i, 19) / 19f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        follow();
    }

    /** Logs in on the login screen as a seeded agent of the stand-in (password abc12345). */
    public void logIn(String account) {
        start(com.bellebex.youyifws.ui.activity.start.LoginActivity.class);
        type("user_name", account);
        type("user_password", "abc12345");
        tap("check_box");
        tap("btn_login");
        waitFor(2000);
    }
}
