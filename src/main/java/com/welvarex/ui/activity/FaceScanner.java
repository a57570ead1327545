/*
 * Feeds camera preview frames to face detection and, optionally, to a video recorder.
 * resumeScanning opens the camera through LFCameraProxy, adds a preview buffer, registers this
 * object as the surface and buffered preview callback, and starts the preview. onPreviewFrame
 * copies each frame into a CameraData with the current detect rectangle and queues it on
 * DetectController, then returns the buffer to the camera. pauseScanning releases the camera and
 * stops recording, and mIsCameraRelease keeps frames from being queued after release.
 */
package com.welvarex.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.welvarex.sdk.detect.CameraData;
import com.welvarex.sdk.detect.DetectController;
import com.welvarex.sdk.record.LFRecordVideo;
import com.welvarex.ui.enums.VideoType;
import com.welvarex.ui.util.LFCameraProxy;

public class FaceScanner implements Camera.PreviewCallback, SurfaceHolder.Callback {

    private Camera mCamera = null;
    private Context mContext = null;
    private LFCameraProxy mCameraProxy = null;
    /**
     * True between pauseScanning and the next resumeScanning that has a holder; while true, frames
     * are not sent to detection.
     */
    private boolean mIsCameraRelease = false;
    private Rect mDetectRect;
    private LFRecordVideo mLfRecordVideo;

    FaceScanner(Context ct) {
        this.mContext = ct;
        mCameraProxy = new LFCameraProxy(mContext);
    }

    /**
     * 创建预览数据的缓存
     */
    private void createPreviewBuffer() {
        Camera camera = mCameraProxy.getCamera();
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            int previewFormat = parameters.getPreviewFormat();
            // Integer division turns NV21's 12 bits per pixel into 1, so for 640x480 the buffer is
            // 640*480*1*3/2 = 460800 bytes, exactly one NV21 frame. With the buffered preview
            // callback, frames are only delivered into buffers that have been added.
            int bytesPerPixel = ImageFormat.getBitsPerPixel(previewFormat) / 8;
            int bufferSize = mCameraProxy.getPreviewWidth()
                    * mCameraProxy.getPreviewHeight()
                    * bytesPerPixel * 3 / 2;
            byte[] mbuffer = new byte[bufferSize];
            mCameraProxy.addCallbackBuffer(mbuffer);
        }
    }

    void setDetectRect(Rect detectRect) {
        this.mDetectRect = detectRect;
    }

    void pauseScanning() {
        // The flag makes a second pause a no-op until resumeScanning clears it.
        if (!mIsCameraRelease) {
            setCameraRelease(true);
            mCameraProxy.releaseCamera();
            if (mLfRecordVideo != null) {
                mLfRecordVideo.stopRecorder();
            }
        }
    }

    void endScanning() {
        pauseScanning();
    }

    boolean resumeScanning(SurfaceHolder holder) {
        boolean isOpenCameraSuccess = false;
        // Any exception from openCamera is swallowed and reported only through the false return
        // value.
        if (mCameraProxy.getCamera() == null) {
            isOpenCameraSuccess = false;
            try {
                mCameraProxy.openCamera();
                isOpenCameraSuccess = true;
            } catch (Exception e) {
            }
        } else {
            isOpenCameraSuccess = true;
        }
        // The result is true only if the camera opened, or was already open, and the permission
        // check passed. A null holder still returns true, but no preview starts and the release
        // flag stays set.
        if (mCameraProxy.hasCameraPermission(mCameraProxy.getCamera())) {
            createPreviewBuffer();
            if (holder != null) {
                holder.addCallback(this);
                holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
                mCameraProxy.setPreviewCallbackWithBuffer(this);
                startPreview(holder);
                mIsCameraRelease = false;
            }
        } else {
            isOpenCameraSuccess = false;
        }

        return isOpenCameraSuccess;
    }

    public void startRecord(String videoPath, VideoType videoType) {
        // The recorder takes the proxy's preview size at the time of this call, so the camera
        // should already be open.
        mLfRecordVideo = new LFRecordVideo(videoType);
        mLfRecordVideo.setVideoFilePath(videoPath);
        mLfRecordVideo.setPreviewHeight(mCameraProxy.getPreviewHeight());
        mLfRecordVideo.setPreviewWidth(mCameraProxy.getPreviewWidth());
        mLfRecordVideo.resumeRecorder();
    }

    public LFCameraProxy getCameraProxy() {
        return mCameraProxy;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The preview is restarted only when a camera is open, because these callbacks can fire
        // after pauseScanning has released it.
        if (mCameraProxy.getCamera() != null)
            startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        if (mCameraProxy.getCamera() != null)
            startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCameraProxy != null)
            mCameraProxy.stopPreview();
    }

    private void startPreview(SurfaceHolder surfaceHolder) {
        if (surfaceHolder != null) {
            mCameraProxy.setPreviewDisplay(surfaceHolder);
            mCameraProxy.startPreview();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }
        // Frame handling is synchronized on this object, so a frame is fully copied, queued and
        // its buffer returned before the next frame is processed.
        synchronized (this) {
            if (mCamera == null) {
                mCamera = camera;
            }
            if (mLfRecordVideo != null) {
                mLfRecordVideo.frameData(data);
            }

            // The context must be an Activity. Frames are skipped once the activity is finishing
            // or the camera has been released.
            if (mContext != null && !((Activity) mContext).isFinishing()
                    && !mIsCameraRelease) {
                try {
                    // The frame is copied because the original buffer goes back to the camera
                    // below and would be overwritten by the next frame while detection still holds
                    // it.
                    byte[] tempdata = new byte[data.length];
                    System.arraycopy(data, 0, tempdata, 0, data.length);
                    CameraData cameraData = new CameraData();
                    cameraData.setDetectRect(mDetectRect);
                    cameraData.setPreviewCallbackData(tempdata);
                    cameraData.setPreviewSize(camera.getParameters().getPreviewSize());
                    DetectController.getInstance().addFrame(cameraData);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            camera.addCallbackBuffer(data);
        }
    }

    void setCameraRelease(boolean release) {
        mIsCameraRelease = release;
    }
}
