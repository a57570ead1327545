package cn.welvarex.ocr;

import android.content.Context;

public class SdkConfig {
    public static String licenseKey;
    public static String apiKey;
    public static Context context;
    public static String version = "7.2.0";

    public static void init(Context context, String licenseKey) {
        SdkConfig.context = context;
        SdkConfig.licenseKey = licenseKey;
    }

    public static void setBlurThreshold(double threshold) {
        CardDetector.setBlurThreshold(threshold);
    }

    public static void setScoreThreshold(float threshold) {
        CardDetector.setScoreThreshold(threshold);
    }
}
