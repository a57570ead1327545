/*
 * Defines what a scanning screen provides to the scan core: a Handler, the scan rectangle, the
 * configuration and a result callback. finish and setResult match Android Activity's signatures,
 * so an Activity implements them as is.
 */
package com.obmeren.capture.core;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;

import com.obmeren.capture.core.config.ScanConfig;
import com.google.zxing.Result;

/**
 * Scan Activity相关接口
 */

public interface ScanActivityHost {
    Handler getHandler();

    Rect getScanRect();

    ScanConfig getScanConfig();

    void onScanResult(Result result, Bundle bundle);

    void finish();

    void setResult(int resultCode, Intent data);
}
