/*
 * Keeps process-wide SDK settings in static fields. init stores the license key that
 * CardDetector's constructor checks, and the threshold setters forward to CardDetector's statics.
 */
package cn.welvarex.ocr;

import android.content.Context;

import java.net.URI;

public class SdkConfig {
    public static String licenseKey;
    public static String apiKey;
    public static Context context;
    public static String version = "7.2.0";

    public static void init(Context context, String licenseKey) {
        SdkConfig.context = context;
        SdkConfig.licenseKey = licenseKey;
    }

    /** The vendor's service address, or the same path below the setting ocr.baseUrl when it is set. */
    public static String url(String vendorUrl) {
        // Only the path is kept, so any query or fragment is dropped, and URI.create runs only
        // when the property is set.
        String base = System.getProperty("ocr.baseUrl");
        return base == null ? vendorUrl : base + URI.create(vendorUrl).getPath();
    }

    public static void setBlurThreshold(double threshold) {
        CardDetector.setBlurThreshold(threshold);
    }

    public static void setScoreThreshold(float threshold) {
        CardDetector.setScoreThreshold(threshold);
    }
}
