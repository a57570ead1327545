/*
 * Runs a card-detection model and supplies subclasses with helpers for cropping and quality
 * checks. The constructor checks SdkConfig.licenseKey, maps the model asset, builds a TensorFlow
 * Lite interpreter, and preallocates one input buffer and four output arrays that every detect
 * call reuses. Subclasses implement recognize using the protected helpers: detect scales a bitmap
 * to 128x128, runs the model and post-processes through AffineJNI; cropCard cuts cardBitmap and
 * borderedBitmap from the original; isSharp and isPositionValid test quality. The thresholds are
 * static, so a setter call affects every instance, and close releases the interpreter.
 */
package cn.welvarex.ocr;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import cn.welvarex.transformation.AffineJNI;
import cn.welvarex.util.BitmapUtils;
import cn.welvarex.util.DebugLog;

import org.tensorflow.lite.Interpreter;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

public abstract class CardDetector {
    /**
     * Shared by all instances; this class only exposes it through the getter and setter.
     */
    private static float scoreThreshold = 0.98f;
    /**
     * isSharp requires a blur score strictly greater than this value.
     */
    private static double blurThreshold = 5.0f;

    public abstract void recognize(int cardType, boolean cropCard, boolean checkBlur, Bitmap bitmap, int timeoutSecond, Map<String, Object> otherArgs, RecognizeListener listener);

    protected Context context;
    protected Bitmap cardBitmap = null;
    protected Bitmap borderedBitmap = null;
    private ByteBuffer inputBuffer = null;
    /**
     * Maps model output indexes 0 to 3 onto the four arrays, so the interpreter writes into them
     * in place and detect reads them after each run.
     */
    private HashMap<Integer, Object> outputs = new HashMap<>();
    private Interpreter interpreter;
    private float[] outputLocations = null;
    private float[] outputScores = null;
    private float[] outputClasses = null;
    private float[] outputNumbers = null;
    private String modelFileName;

    protected static float getScoreThreshold() {
        return scoreThreshold;
    }

    public static void setScoreThreshold(float threshold) {
        scoreThreshold = threshold;
    }

    public static void setBlurThreshold(double threshold) {
        blurThreshold = threshold;
    }

    public static double getBlurThreshold() {
        return blurThreshold;
    }

    /**
     * On an empty license key or a missing model, the constructor reports error "21" and returns
     * early, leaving interpreter, inputBuffer and context unset, so detect later returns null. On
     * UnsatisfiedLinkError, interpreter stays null but the buffers are still allocated. Note that
     * success is reported before the buffers are created.
     */
    public CardDetector(Context context, InitCallback callback) {
        if (TextUtils.isEmpty(SdkConfig.licenseKey)) {
            Log.e("LFCardDetector", "");
            if (callback != null) {
                callback.error("21", "");
            }
            return;
        }

        modelFileName = "ocr.model";

        MappedByteBuffer byteBuffer = loadModelFile(context);
        if (byteBuffer == null) {
            Log.e("LFCardDetector", "");
            if (callback != null) {
                callback.error("21", "");
            }
            return;
        }
        this.context = context;

        try {
            // The second argument is the interpreter's thread count.
            interpreter = new Interpreter(byteBuffer, 1);
            if (callback != null) {
                callback.success();
            }
        }
        catch(UnsatisfiedLinkError e)
        {
            DebugLog.error( e.getMessage());
            if (callback != null) {
                callback.error("21", "cpu is not support");
            }
        }

        // 128 x 128 pixels x 3 channels x 4 bytes per float gives 196,608 bytes; a direct buffer
        // in native order is what the interpreter reads.
        inputBuffer = ByteBuffer.allocateDirect(1 * 128 * 128 * 3 * 4);
        inputBuffer.order(ByteOrder.nativeOrder());

        outputLocations = new float[1320];
        outputScores = new float[2640];
        outputClasses = new float[1320];
        outputNumbers = new float[1320];
        outputs.put(0, outputLocations);
        outputs.put(1, outputScores);
        outputs.put(2, outputClasses);
        outputs.put(3, outputNumbers);
    }

    /**
     * Returns null when there is no interpreter or when the run throws IllegalStateException;
     * otherwise it returns AffineJNI's post-processed array built from the four output arrays.
     */
    protected float[] detect(Bitmap bitmap)
    {

        if (interpreter == null) {
            DebugLog.error("LFCardDetector", "");
            return null;

        }
        // The resize must produce exactly 128x128, because fillInputBuffer assumes that size.
        Bitmap bm = BitmapUtils.resize(bitmap, 128,128);

        fillInputBuffer(bm);
        try {
            Object[] inputs = {inputBuffer};
            interpreter.runForMultipleInputsOutputs(inputs, outputs);

            float[] result = AffineJNI.precessDetections(1, 4, 330, 1, outputLocations, outputScores, outputClasses, outputNumbers);

            return result;
        }catch (IllegalStateException e)
        {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Writes pixels row by row as R, G, B floats, and drops alpha. Each channel maps to (v - 128)
     * / 128, so 0 becomes -1.0 and 255 becomes 0.9921875. The bitmap must be at most 128x128, or
     * getPixels overruns intValues.
     */
    private void fillInputBuffer(Bitmap bitmap) {
        if(inputBuffer == null)
        {
            return;
        }
        ((Buffer) inputBuffer).rewind();

        int[] intValues = new int[128 * 128];

        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        for (int h = 0; h < 128; h++) {
            for (int w = 0; w < 128; w++) {

                int rr = (intValues[pixel] >> 16) & 0xFF;

                int gg = (intValues[pixel] >> 8) & 0xFF;

                int bb = intValues[pixel] & 0xFF;

                inputBuffer.putFloat((rr - 128) / 128.0f);
                inputBuffer.putFloat((gg - 128) / 128.0f);
                inputBuffer.putFloat((bb - 128) / 128.0f);

                pixel++;
            }
        }
    }

    /**
     * Reads x from result[0], [2], [4], [6] and y from [1], [3], [5], [7] as fractions of the
     * original size. It returns false only when the box reaches within 50 px of the right or
     * bottom edge. It also returns true, without cropping, when cropCard is false or result is
     * null. Example: width 1000, minX 0.2, maxX 0.7 gives left 200 and width 500, then padded to
     * left 140 and width 620.
     */
    protected boolean cropCard(float[] result, boolean cropCard, Bitmap originalBitmap) {
        if (cropCard && result != null) {

            float minX = Math.min(result[0], result[2]);
            float minY = Math.min(result[1], result[7]);
            float maxX = Math.max(result[4], result[6]);
            float maxY = Math.max(result[3], result[5]);

            int width = (int) ((float) (maxX - minX) * originalBitmap.getWidth());
            int height = (int) ((float) (maxY - minY) * originalBitmap.getHeight());

            int offset = 60;
            int left = (int) (minX * originalBitmap.getWidth());
            int top = (int) (minY * originalBitmap.getHeight());

            if (left + width > originalBitmap.getWidth() - 50 || top + height > originalBitmap.getHeight() - 50) {
                return false;
            }

            left = left - offset;
            top = top - offset;
            width += offset * 2;
            height += offset * 2;

            // Each pass shrinks the padding by 10 px until the box fits, and the padding may go
            // negative. Example: if unpadded left is 30, offset 60 gives -30, 50 gives -20, 40
            // gives -10 and 30 gives 0, which fits.
            while (left < 0 || top < 0 || left + width > originalBitmap.getWidth() || top + height > originalBitmap.getHeight()) {
                offset -= 10;
                left = (int) (minX * originalBitmap.getWidth()) - offset;
                top = (int) (minY * originalBitmap.getHeight()) - offset;
                width = (int) ((float) (maxX - minX) * originalBitmap.getWidth()) + offset * 2;
                height = (int) ((float) (maxY - minY) * originalBitmap.getHeight()) + offset * 2;
            }

            cardBitmap = Bitmap.createBitmap(originalBitmap, (int) left, (int) top, (int) width, (int) height);

            // The bordered crop is made only when the card crop is more than 400 px narrower than
            // the original; otherwise borderedBitmap is the original object itself.
            if ((originalBitmap.getWidth() - width) > 400) {
                // the bordered crop grows around the card crop
                int cardLeft = left;
                int cardTop = top;
                int cardWidth = width;
                int cardHeight = height;
                // Adds another 30 px around the already padded card crop and shrinks it in 10 px
                // steps the same way.
                offset = 30;
                left = cardLeft - offset;
                top = cardTop - offset;
                width = cardWidth + offset * 2;
                height = cardHeight + offset * 2;

                while (left < 0 || top < 0 || left + width > originalBitmap.getWidth() || top + height > originalBitmap.getHeight()) {
                    offset -= 10;
                    left = cardLeft - offset;
                    top = cardTop - offset;
                    width = cardWidth + offset * 2;
                    height = cardHeight + offset * 2;
                }

                borderedBitmap = Bitmap.createBitmap(originalBitmap, (int) left, (int) top, (int) width, (int) height);
            } else {
                borderedBitmap = originalBitmap;
            }
        }
        return true;
    }

    public void close(){
        if(interpreter != null)
            interpreter.close();
    }

    /**
     * Maps only this asset's region of the package file, using its start offset and declared
     * length. openFd throws an IOException for an asset stored compressed, and any IOException
     * here returns null.
     */
    private MappedByteBuffer loadModelFile(Context context) {
        try {

            AssetFileDescriptor fileDescriptor = context.getAssets().openFd(modelFileName);
            FileInputStream fileInputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            FileChannel fileChannel = fileInputStream.getChannel();
            long startOffset = fileDescriptor.getStartOffset();
            long declaredLength = fileDescriptor.getDeclaredLength();

            MappedByteBuffer byteBuffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            byte[] body = new byte[byteBuffer.remaining()];
            byteBuffer.get(body, 0, body.length);
            return byteBuffer;
        } catch (IOException e) {
            Log.e("LFCardDetector", "\u672a\u627e\u5230\u6a21\u578b\u6587\u4ef6");
            return null;
        }
    }

    /**
     * Scores a shrunken copy in native code; a higher score counts as sharper.
     */
    protected boolean isSharp(Bitmap bitmap)
    {
        Bitmap tempBitmap = BitmapUtils.shrink(bitmap, 40);
        byte[] data = BitmapUtils.toBytes(tempBitmap);

        double blurScore;
        blurScore = AffineJNI.blurDetection(data, tempBitmap.getWidth(), tempBitmap.getHeight());
        DebugLog.error("blur score:" + blurScore + ", vs blur threshold:" + blurThreshold);
        return blurScore > blurThreshold;
    }

    /**
     * Needs at least 15 entries. Entries 7, 8, 9 and 14 must lie strictly between 0.06 and 0.4,
     * and entries 10 to 13 strictly between 0.7 and 0.99.
     */
    protected boolean isPositionValid(float[] pts){
        return pts[7] > 0.06 && pts[7] < 0.4 &&
                pts[8] > 0.06 && pts[8] < 0.4 &&
                pts[9] > 0.06 && pts[9] < 0.4 &&
                pts[10] > 0.7 && pts[10] < 0.99 &&
                pts[11] > 0.7 && pts[11] < 0.99 &&
                pts[12] > 0.7 && pts[12] < 0.99 &&
                pts[13] > 0.7 && pts[13] < 0.99 &&
                pts[14] > 0.06 && pts[14] < 0.4;

    }
}
