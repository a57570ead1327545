/*
 * Receives recognize results: three bitmaps plus the parsed LFCard, or an error code and message.
 */
package cn.welvarex.ocr;

import android.graphics.Bitmap;

public interface RecognizeListener {
    void onRecognizeSuccess(Bitmap cardBitmap, Bitmap croppedBitmap, Bitmap originalBitmap, LFCard card);
    void onRecognizeFail(String errCode, String errMsg);

}
