/*
 * Helpers for a camera screen. They convert pixels to density-independent units, set the preview
 * orientation of a legacy Camera from the display rotation, and cut a rectangle out of an NV21
 * frame. Each method is static and independent of the others.
 */
package com.welvarex.sdk.utils;

import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

public class Util {

    public static final String PUBLIC_LOG_TAG = "cn.welvarex.liveness";

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 31 px at density 2 gives 15.5 + 0.5,
        // which becomes 16.
        return (int) (pxValue / scale + 0.5f);
    }
    
    public static void setCameraDisplayOrientation(int rotation, int cameraId, android.hardware.Camera camera) {
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(cameraId, info);
        int degrees = 0;

        switch (rotation) {
        case Surface.ROTATION_90:
            degrees = 90;
            break;
        case Surface.ROTATION_180:
            degrees = 180;
            break;
        case Surface.ROTATION_270:
            degrees = 270;
            break;
        default:
            break;
        }

        int result;
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // For a front camera at orientation 270 and rotation 90, (270 + 90) % 360 = 0 and the
            // mirror step keeps 0; a back camera at orientation 90 and rotation 0 gives 90.
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360;
        }
        camera.setDisplayOrientation(result);
    }
    
    
    
    public static byte[] yuv420Clip(byte[] nv21Bytes, int startX, int startY, int dstWidth, int dstHeight, int srcWidth, int srcHeight) {
        byte[] Ybytes = new byte[dstWidth * dstHeight];
        byte[] UVbytes = new byte[dstWidth * dstHeight / 2];
        // Copies dstWidth luma bytes per row; the rectangle must lie inside the source or
        // arraycopy throws.
        for (int i = startY; i < startY + dstHeight; i++) {
            System.arraycopy(nv21Bytes, i * srcWidth + startX, Ybytes, (i - startY) * dstWidth, dstWidth);
        }
        // Each chroma row serves two luma rows and stores interleaved pairs, so startX and startY
        // should be even to keep pairs and rows aligned; an odd dstHeight leaves the last chroma
        // bytes zero.
        for (int i = startY / 2; i < (startY + dstHeight) / 2; i++) {
            System.arraycopy(nv21Bytes, srcWidth * srcHeight + startX + i * srcWidth, UVbytes, (i - startY / 2) * dstWidth, dstWidth);
        }
        // 拼接 Y 与 UV 数据
        byte[] clipedBytes = new byte[dstWidth * dstHeight * 3 / 2];
        System.arraycopy(Ybytes, 0, clipedBytes, 0, dstWidth * dstHeight);
        System.arraycopy(UVbytes, 0, clipedBytes, dstWidth * dstHeight, dstWidth * dstHeight / 2);
        return clipedBytes;
    }
}
