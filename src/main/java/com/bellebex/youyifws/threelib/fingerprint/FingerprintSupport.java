/*
 * Checks through FingerprintManagerCompat on the application instance whether the device has a
 * fingerprint sensor and whether any finger is enrolled. Each check answers false when that
 * instance is missing or the system throws SecurityException.
 */
package com.bellebex.youyifws.threelib.fingerprint;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;

/**
 * 设备指纹能力：是否有指纹传感器、是否已录入指纹。
 */
public class FingerprintSupport {

    private static FingerprintManagerCompat manager() {
        Context context = ShangFuTongApplication.getInstance();
        // null when the Application instance is not available yet; the checks then report no
        // fingerprint support.
        return context == null ? null : FingerprintManagerCompat.from(context);
    }

    /**
     * The device has a fingerprint sensor.
     */
    public static boolean isSupported() {
        FingerprintManagerCompat m = manager();
        try {
            return m != null && m.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /**
     * The device has a sensor and at least one enrolled finger.
     */
    public static boolean isAvailable() {
        FingerprintManagerCompat m = manager();
        try {
            // Enrolled fingers are asked about only after the hardware is detected.
            return m != null && m.isHardwareDetected() && m.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public static boolean isFingerprintAvailable() {
        return isAvailable();
    }
}
