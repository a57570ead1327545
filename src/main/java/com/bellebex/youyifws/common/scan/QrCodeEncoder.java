/*
 * Turns text into a QR bitmap. zxing encodes the content into a module matrix of the requested
 * size, and each cell becomes one black or white ARGB pixel. An optional logo is then scaled and
 * drawn at the centre of a mutable copy.
 */
package com.bellebex.youyifws.common.scan;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片（zxing），可在中间画一个 logo
 */
public class QrCodeEncoder {

    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H, the highest zxing offers, keeps the most redundancy, which lets the centre logo
        // hide modules and still leave the code readable.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        // Pixels are stored row by row at y * width + x, the layout createBitmap expects for an
        // image width pixels wide.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        if (logo != null) {
            // the logo takes a fifth of the code's width, in its middle
            Bitmap mark = Bitmap.createScaledBitmap(logo, width / 5, width / 5 * logo.getHeight() / logo.getWidth(), true);
            // A bitmap built from an int array is immutable, so a mutable copy is needed before a
            // Canvas can draw on it.
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            // For width 500 and a 200×100 logo, mark is 100×50, because 500 / 5 = 100 and 100 *
            // 100 / 200 = 50; it is drawn at x 200 and y (height - 50) / 2.
            new Canvas(bitmap).drawBitmap(mark, (width - mark.getWidth()) / 2f, (height - mark.getHeight()) / 2f, null);
        }
        return bitmap;
    }
}
