// Stand-in for the AllHopes AMC fingerprint authenticator SDK: registers, authenticates and
// deregisters the user's fingerprint for a server request. Scanning is handed on to Android's
// FingerprintManager (which Robolectric shadows, so a test can make a finger match or fail);
// its callbacks become the SDK's codes: a match gives onStatus(2) and result 100 with the
// message for the server, a mismatch onStatus(103) while scanning goes on, the fifth failure in
// a row result 129 (locked for 30 s, as Android does), a sensor timeout 113, a cancel by the
// user or the system 102, any other sensor error 101.
package com.allhopes.amc.auth;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

@SuppressWarnings("deprecation")
public class AMCAuthenticator {
    static final int RESULT_SUCCESS = 100;
    static final int RESULT_SYSTEM_ERROR = 101;
    static final int RESULT_USER_CANCEL = 102;
    static final int RESULT_NOT_MATCH = 103;
    static final int RESULT_TIMEOUT = 113;
    static final int RESULT_LOCKED = 129;
    static final int STATUS_PUT_FINGER = 1;
    static final int STATUS_VERIFYING = 2;

    private static final int MAX_FAILED_ATTEMPTS = 5;
    private static final long LOCKOUT_MILLIS = 30 * 1000;

    private final Context context;
    private final int authType;
    private final String appName;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Session session;
    private int failedAttempts;
    private long lockedUntil;

    public AMCAuthenticator(Context context, int authType, String appName) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.authType = authType;
        this.appName = appName;
    }

    private FingerprintManager fingerprintManager() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return null;
        }
        return (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /** True when the device has a fingerprint sensor. */
    public boolean isSupportedAMC() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    /** True when at least one fingerprint is enrolled in the system. */
    public boolean hasEnrolled() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.hasEnrolledFingerprints();
    }

    /** Opens the system screen where the user enrolls fingerprints. */
    public void startSystemEnrollManger() {
        String action = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? Settings.ACTION_FINGERPRINT_ENROLL : Settings.ACTION_SECURITY_SETTINGS;
        try {
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** The device's ANDROID_ID, or an id made once for this installation when there is none. */
    public String getDeviceId() {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences("amc_authenticator", Context.MODE_PRIVATE);
        id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public void doRegister(Object serverRequest, AMCAuthenticatorCallback callback) {
        startScan("Reg", serverRequest, callback);
    }

    public void doAuthenticate(Object serverRequest, AMCAuthenticatorCallback callback) {
        startScan("Auth", serverRequest, callback);
    }

    /** Deregistration needs no finger: the answer for the server comes at once. */
    public void doDeregister(Object serverRequest, AMCAuthenticatorCallback callback) {
        cancelAMC();
        post(callback, RESULT_SUCCESS, message("Dereg", serverRequest));
    }

    /** Stops the running scan; its callback gets nothing more. */
    public void cancelAMC() {
        Session running = session;
        session = null;
        if (running != null) {
            running.done = true;
            running.signal.cancel();
        }
    }

    private void startScan(String op, Object serverRequest, AMCAuthenticatorCallback callback) {
        cancelAMC();
        FingerprintManager manager = fingerprintManager();
        if (manager == null || !manager.isHardwareDetected() || !manager.hasEnrolledFingerprints()) {
            post(callback, RESULT_SYSTEM_ERROR, null);
            return;
        }
        if (SystemClock.elapsedRealtime() < lockedUntil) {
            post(callback, RESULT_LOCKED, null);
            return;
        }
        Session started = new Session(op, serverRequest, callback);
        session = started;
        callback.onStatus(STATUS_PUT_FINGER);
        manager.authenticate(null, started.signal, 0, started, handler);
    }

    private void post(final AMCAuthenticatorCallback callback, final int result, final String data) {
        handler.post(() -> callback.onResult(new AMCAuthenticatorResponse(result, data)));
    }

    /** The message for the server: the operation, who asks, and the server request it answers. */
    private String message(String op, Object serverRequest) {
        JSONObject message = new JSONObject();
        try {
            message.put("op", op);
            message.put("appName", appName);
            message.put("authType", authType);
            message.put("deviceId", getDeviceId());
            message.put("request", serverRequest == null ? JSONObject.NULL : String.valueOf(serverRequest));
            message.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return message.toString();
    }

    private class Session extends FingerprintManager.AuthenticationCallback {
        final CancellationSignal signal = new CancellationSignal();
        final String op;
        final Object serverRequest;
        final AMCAuthenticatorCallback callback;
        boolean done;

        Session(String op, Object serverRequest, AMCAuthenticatorCallback callback) {
            this.op = op;
            this.serverRequest = serverRequest;
            this.callback = callback;
        }

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            if (done) {
                return;
            }
            failedAttempts = 0;
            callback.onStatus(STATUS_VERIFYING);
            finish(RESULT_SUCCESS, message(op, serverRequest));
        }

        @Override
        public void onAuthenticationFailed() {
            if (done) {
                return;
            }
            failedAttempts++;
            if (failedAttempts >= MAX_FAILED_ATTEMPTS) {
                lockOut();
                finish(RESULT_LOCKED, null);
                signal.cancel();
            } else {
                callback.onStatus(RESULT_NOT_MATCH);
            }
        }

        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            if (done) {
                return;
            }
            int result;
            switch (errorCode) {
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    lockOut();
                    result = RESULT_LOCKED;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT:
                    result = RESULT_LOCKED;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    result = RESULT_TIMEOUT;
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                    result = RESULT_USER_CANCEL;
                    break;
                default:
                    result = RESULT_SYSTEM_ERROR;
                    break;
            }
            finish(result, null);
        }

        private void lockOut() {
            failedAttempts = 0;
            lockedUntil = SystemClock.elapsedRealtime() + LOCKOUT_MILLIS;
        }

        private void finish(int result, String data) {
            done = true;
            if (session == this) {
                session = null;
            }
            callback.onResult(new AMCAuthenticatorResponse(result, data));
        }
    }
}
