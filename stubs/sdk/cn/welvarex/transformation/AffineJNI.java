/*
 * Stand-in for the OCR vendor's native library (JNI, ARM only): the card detector's
 * post-processing, blur score and request encryption, done plainly in Java.
 */
package cn.welvarex.transformation;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class AffineJNI {

    /** Stand-in: Base64 only; the vendor's native encryption is not available. */
    public static String encrypt(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The best-scoring detection of the model's outputs as [score, left, top, right, bottom, ...corner
     * points], or null when no box passes; a stand-in for the native non-maximum suppression.
     */
    public static float[] precessDetections(int batch, int boxSize, int boxes, int classes,
                                            float[] locations, float[] scores, float[] classIds, float[] numbers) {
        int best = -1;
        for (int i = 0; i < boxes && i * 2 + 1 < scores.length; i++) {
            // Each box has two scores and only the second counts, so box 3 reads scores[7].
            if (best < 0 || scores[i * 2 + 1] > scores[best * 2 + 1]) best = i;
        }
        // Anything that passes yields a single box.
        if (best < 0 || scores[best * 2 + 1] <= 0.5f) return null;
        float[] out = new float[13];
        out[0] = scores[best * 2 + 1];
        for (int k = 0; k < boxSize && best * boxSize + k < locations.length; k++) out[1 + k] = locations[best * boxSize + k];
        return out;
    }

    /** Variance of the Laplacian over a grey image: low for blurred pictures. */
    public static double blurDetection(byte[] grey, int width, int height) {
        double sum = 0, sumSq = 0;
        int n = 0;
        for (int y = 1; y < height - 1; y++) {
            for (int x = 1; x < width - 1; x++) {
                int c = grey[y * width + x] & 0xFF;
                int lap = (grey[(y - 1) * width + x] & 0xFF) + (grey[(y + 1) * width + x] & 0xFF)
                        + (grey[y * width + x - 1] & 0xFF) + (grey[y * width + x + 1] & 0xFF) - 4 * c;
                sum += lap;
                sumSq += (double) lap * lap;
                n++;
            }
        }
        if (n == 0) return 0;
        double mean = sum / n;
        return sumSq / n - mean * mean;
    }
}
