/*
 * Stand-in for the OCR vendor's bitmap helpers: scaling and conversion to bytes.
 */
package cn.welvarex.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    public static Bitmap resize(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /** Scales the bitmap down to the given percentage of its size. */
    public static Bitmap shrink(Bitmap bitmap, int percent) {
        // Each side is at least 1, so 150 px at 0% or 1% becomes 1.
        int w = Math.max(1, bitmap.getWidth() * percent / 100), h = Math.max(1, bitmap.getHeight() * percent / 100);
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    /** One grey byte a pixel, row by row. */
    public static byte[] toBytes(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] grey = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            grey[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
        }
        return grey;
    }

    /** The bitmap as JPEG bytes, for upload. */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
