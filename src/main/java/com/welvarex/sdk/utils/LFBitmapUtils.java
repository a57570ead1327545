/*
 * Converts and reshapes camera frames and bitmaps. NV21 frames become bitmaps through an in-memory
 * JPEG round trip, and they can also be rotated or scored for brightness. Bitmaps can be
 * center-cropped, resized, scaled down to a long-edge limit, or turned into raw pixel or JPEG
 * bytes. The 270-degree rotation writes into one static buffer that is reused across calls and
 * released by clear. The methods keep no other shared state.
 */
package com.welvarex.sdk.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.TimingLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

public class LFBitmapUtils {
	/**
	 * Output buffer shared by every rotateYUV420Degree270 call, reallocated only when the frame
	 * size changes; each call returns this same array, so a caller must copy it before the next
	 * rotation overwrites it.
	 */
	private static byte[] sRotateResult;
	
	private static final String TIMING_LOG_TAG = "STTiming";
	
	@SuppressLint("NewApi")
	public static Bitmap NV21ToRGBABitmap(byte[] data, int width, int height) {
        TimingLogger tl = new TimingLogger(TIMING_LOG_TAG, "NV21ToRGBABitmap");
        Rect rect = new Rect(0, 0, width, height);
        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, width, height, null);
        tl.addSplit("NV21 bytes to YuvImage");
        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream jpegOutStream = new ByteArrayOutputStream();
            // The whole frame is encoded to JPEG at quality 90 and decoded again, so the returned
            // bitmap carries compression loss rather than the exact frame pixels.
            yuvImage.compressToJpeg(rect, 90, jpegOutStream);
            byte[] jpegStreamByte = jpegOutStream.toByteArray();

            tl.addSplit("YuvImage crop and compress to Jpeg Bytes");

            rect.right -= rect.left;
            rect.left = 0;
            rect.bottom -= rect.top;
            rect.top = 0;

            bitmap = BitmapFactory.decodeByteArray(jpegStreamByte, 0, jpegStreamByte.length);
            tl.addSplit("Jpeg Bytes to Bitmap");
            // TimingLogger prints its splits only when the tag is loggable at VERBOSE level.
            tl.dumpToLog();
           
            jpegOutStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        return bitmap;
	}
	
	/**
	 * Drops the shared rotation buffer; the next rotation allocates a new one.
	 */
	public static void clear(){
		sRotateResult=null;
	}

	/**
     * @param bitmap 裁切的对象
     * @param scale  裁切的尺寸值 在中心基础上
     * @return 裁切后的图片
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int scale) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();

        // The offset keeps the kept area centered: for w = 1000 and scale = 80, cropWidth = (0.5 -
        // 0.4) * 1000 = 100 and the kept width is 800, spanning x 100 to 900; scale is a
        // percentage of each side.
        double cropWidth = (0.5 - (double) scale * 0.5 / (double) 100) * w;
        double cropHeight = (0.5 - (double) scale * 0.5 / (double) 100) * h;

        Bitmap newbmp = Bitmap.createBitmap(bitmap, (int) cropWidth, (int) cropHeight, w * scale / 100, h * scale / 100);
        return newbmp;
    }

    public static long getBrightScore(byte[] yuv, int width, int height) {
        long totalScore = 0;
        // Samples every tenth byte of the Y plane and divides by totalSize / 10, so 1000 pixels
        // read 100 bytes and divide by 100; width * height must be at least 10 or the divisor is
        // zero.
        long totalSize = width * height;
        int compressRatio = 10;

        for (int i = 0; i < totalSize; i += compressRatio) {
            totalScore += yuv[i] & 0xff;
        }
        return totalScore / (totalSize / compressRatio);
    }
	
	public static byte[] getByteArrayByBitmap(Bitmap bm){
        // Copies raw pixels in the bitmap's own config layout, for example 4 bytes per pixel for
        // ARGB_8888, with no header or dimensions.
        ByteBuffer buffer = ByteBuffer.allocate(bm.getByteCount());
        bm.copyPixelsToBuffer(buffer);
        return buffer.array();
	}
	
	public static byte[] getBytesByBitmap(Bitmap bitmap){
        // Caps the long edge at 1024 before JPEG encoding at quality 50; smaller bitmaps are
        // encoded at their own size.
        Bitmap bitmap2 = getScaledBitmap(bitmap,1024);
		ByteArrayOutputStream bs = new ByteArrayOutputStream(bitmap2.getByteCount());
        bitmap2.compress(Bitmap.CompressFormat.JPEG, 50, bs);
        return bs.toByteArray();
	}	
	
	public static Bitmap getFaceBitmap(Bitmap obmp) {
		Bitmap bmp = obmp;
		if (obmp != null) {
			try {
				int src_w = obmp.getWidth();
				int src_h = obmp.getHeight();
				int dst_w = src_w;
				// Takes a full-width 3:4 portrait band from the vertical center and resizes it to
				// 480x640: a 720x1280 source gives dst_h = 960 and offset_y = 160. A source
				// shorter than the band makes createBitmap throw, the catch swallows it and the
				// original is returned; null input returns null.
				int dst_h = (int) (640.0 / 480.0 * dst_w);
				int offset_x = 0;
				int offset_y = (src_h - dst_h) / 2;

				Bitmap cropped = Bitmap.createBitmap(obmp, offset_x, offset_y, dst_w, dst_h);

				dst_w = 480;
				dst_h = 640;
				bmp = getResizedBitmap(cropped, dst_w, dst_h);
			} catch (Exception e) {
				// 处理失败时返回原图
			}
		}
		return bmp;
	}
	
	public static Bitmap getResizedBitmap(Bitmap src, int newWidth, int newHeight) {
		int width = src.getWidth();
		int height = src.getHeight();
		// Each axis is scaled on its own, so the aspect ratio changes unless the target has the
		// source's proportions; filtering is off.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// CREATE A MATRIX FOR THE MANIPULATION
		Matrix matrix = new Matrix();
		// RESIZE THE BIT MAP
		matrix.postScale(scaleWidth, scaleHeight);

		// "RECREATE" THE NEW BITMAP
		Bitmap resizedBitmap = Bitmap.createBitmap(src, 0, 0, width, height,
				matrix, false);
		return resizedBitmap;
	}
	
	// 按长边等比缩放
	private static Bitmap getScaledBitmap(Bitmap src, int maxEdge)
	{
		int width = src.getWidth();
		int height = src.getHeight();
		// For example 2048x1536 with maxEdge 1024 gives ratio 0.5 and a 1024x768 result; when the
		// long edge already fits, the same instance is returned.
		int maxValue = width >= height ? width : height;
		if (maxValue <= maxEdge){
			return src;
		} else {
			float ratio = (float) maxEdge / maxValue;
			Matrix matrix = new Matrix();
			matrix.postScale(ratio, ratio);
			Bitmap newBitmap = Bitmap.createBitmap(src, 0, 0, width, height, matrix, false);
			return newBitmap;
		}
	}
	
	private static byte[] getStaticRotateResult(int width, int height) {

		// NV21 holds width * height luma bytes plus half that again for interleaved chroma, so
		// 640x480 needs 460800 bytes.
		if (sRotateResult == null || sRotateResult.length != width * height * 3 / 2) {
			sRotateResult = new byte[width * height * 3 / 2];
		}

		return sRotateResult;
	}
	
	public static byte[] rotateYUV420Degree270(byte[] data, int imageWidth, int imageHeight) {

		byte[] yuv = getStaticRotateResult(imageWidth, imageHeight);

		int i = 0;
		int count = 0;

		// Walks source columns from right to left and copies each one top to bottom, so the output
		// is imageHeight wide and imageWidth tall; with width 4, the first output row is column 3
		// of every source row.
		for (i = imageWidth - 1; i >= 0; i--) {
			for (int j = 0; j < imageHeight; j++) {
				yuv[count] = data[j * imageWidth + i];
				count++;
			}
		}

		int uvOffset = imageWidth * imageHeight;
		count = uvOffset;

		// Chroma columns are taken in pairs from the right, and each pair is copied in its
		// original order, so the interleaved V/U order survives; with an even width, i - 1 is the
		// first byte of a pair.
		for (i = imageWidth - 1; i > 0; i -= 2) {
			for (int j = 0; j < imageHeight / 2; j++) {
				yuv[count] = data[j * imageWidth + uvOffset + i - 1];
				count++;
				yuv[count] = data[j * imageWidth + uvOffset + i];
				count++;
			}
		}

		return yuv;
	}
}
