/*
 * Scans codes in two ways. On the camera path, once the preview surface exists and the activity is
 * resumed, openCamera starts a preview and asks for a single frame. Each frame is decoded on the
 * scan-decode thread, and a miss asks for the next frame from the main thread, so frames are
 * handled one after another rather than queued. On the album path, a picked image is decoded into
 * RGB pixels and fed to the same decode method. Both paths end in onScanResult, whose finished
 * flag makes the first result win and stops the camera from reopening.
 */
package com.bellebex.youyifws.common.scan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;
import java.util.List;

import me.drakeet.support.toast.ToastCompat;

/**
 * 扫一扫：相机预览逐帧识别二维码/条码，也可从相册选图识别。
 * 识别成功后以 RESULT_OK 返回，结果文字放在 extra "barCode" 里。
 */
public class ScanActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {
    public static final String RESULT_KEY = "barCode";
    private static final int REQUEST_ALBUM = 1;

    /**
     * One reader serves both the camera and album paths; decode resets it after every attempt, hit
     * or miss.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Built during construction on the main thread, so decode results posted here run where the
     * camera and finish are handled.
     */
    private final Handler mainHandler = new Handler();
    /**
     * Created fresh in every onResume and quit in onPause, so frames are decoded only while the
     * activity is in the foreground.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    /**
     * Non-null only between surfaceCreated and surfaceDestroyed; onResume uses it to tell whether
     * the surface already exists.
     */
    private SurfaceHolder holder;
    /**
     * Set once a result has been delivered; openCamera and onScanResult both check it, so nothing
     * reopens or reports again afterwards.
     */
    private boolean finished;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setBack_isvisble(true);
        topView.setTitleText("扫一扫");
        findViewById(R.id.scan_album).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(android.view.View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        SurfaceView surfaceView = findViewById(R.id.scan_surface);
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // When the surface does not exist yet, surfaceCreated opens the camera later; this branch
        // covers a resume while the surface is still alive.
        if (holder != null) {
            openCamera();
        }
    }

    @Override
    protected void onPause() {
        // Releasing the camera first clears the pending frame request; quitting the thread then
        // drops decode tasks still queued on it.
        closeCamera();
        decodeThread.quit();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        // The camera stops here so it never previews into a surface that is gone.
        closeCamera();
    }

    private void openCamera() {
        // Blocks a second open, since surfaceCreated and onResume can both call this, and any
        // reopen after a result has been delivered.
        if (camera != null || finished) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when the device
            // has none.
            camera = Camera.open();
            if (camera == null) {
                onSuccess("没有可用的相机，可从相册选择");
                return;
            }
            Camera.Parameters params = camera.getParameters();
            List<String> focusModes = params.getSupportedFocusModes();
            // Continuous picture focus is set only when the device lists it; otherwise the default
            // focus mode stays.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(params);
            }
            // Only the on-screen preview is rotated 90 degrees; the byte frames given to
            // onPreviewFrame keep the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            // Asks for exactly one frame; onPreviewFrame asks again after each miss, which paces
            // decoding to one frame at a time.
            camera.setOneShotPreviewCallback(this);
        } catch (Exception e) {
            // Without this a half-opened camera would stay non-null, and the guard above would
            // block every later open.
            closeCamera();
            onSuccess("无法打开相机，可从相册选择");
        }
    }

    private void closeCamera() {
        if (camera != null) {
            // The frame request is cleared before stopping, and camera is set to null so
            // openCamera can run again.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * One preview frame (NV21): decoded off the main thread; when nothing is found the next
     * frame is requested.
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        // There is nothing to decode without a frame, or before onResume has created the decode
        // thread.
        if (data == null || decodeHandler == null) {
            return;
        }
        // The size is read now, while cam is open, and captured for the background task, which
        // needs width and height to interpret the NV21 bytes.
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decodeHandler.post(() -> {
            // The crop is the whole frame (left 0, top 0, full width and height), and false means
            // no horizontal mirroring; only the leading luminance plane is read.
            LuminanceSource source = new PlanarYUVLuminanceSource(data, size.width, size.height,
                    0, 0, size.width, size.height, false);
            final Result result = decode(source);
            // The outcome goes back to the main thread, so onScanResult and the camera are only
            // touched there.
            mainHandler.post(() -> {
                if (result != null) {
                    onScanResult(result, null);
                } else if (camera != null) {
                    camera.setOneShotPreviewCallback(ScanActivity.this);
                }
            });
        });
    }

    /**
     * Any failure, including finding no code in the image, gives null; reset in finally clears the
     * reader's per-decode state before the next call.
     */
    private Result decode(LuminanceSource source) {
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with a content URI is decoded; a cancelled pick does nothing.
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // This runs on the main thread before onResume has reopened the camera, so no camera
            // frame is being decoded at the same time.
            Result result = decodeImage(data.getData());
            if (result != null) {
                onScanResult(result, null);
            } else {
                ToastCompat.makeText(this, "未识别到二维码", ToastCompat.LENGTH_SHORT).show();
            }
        }
    }

    private Result decodeImage(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            // The image is decoded at full size without sampling; data that cannot be decoded
            // gives a null bitmap and so a null result.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[w * h];
            // getPixels fills packed ARGB ints row by row, the layout RGBLuminanceSource reads.
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            return decode(new RGBLuminanceSource(w, h, pixels));
        } catch (Exception e) {
            // An unopenable URI or any exception while reading gives null, which the caller
            // reports as no code found.
            return null;
        }
    }

    /**
     * Hands the decoded text back to the caller under "barCode" and closes the screen.
     */
    public void onScanResult(Result result, Bundle bundle) {
        // The first result wins, and any later camera or album result is ignored once finished is
        // set.
        if (finished) {
            return;
        }
        finished = true;
        closeCamera();
        Intent data = new Intent();
        // Extras from bundle go in first, so RESULT_KEY always holds the decoded text even if
        // bundle uses the same key.
        if (bundle != null) {
            data.putExtras(bundle);
        }
        data.putExtra(RESULT_KEY, result.getText());
        setResult(RESULT_OK, data);
        finish();
    }
}
