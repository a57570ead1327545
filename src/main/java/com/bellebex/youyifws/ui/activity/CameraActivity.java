/*
 * Shows a live back-camera preview on a SurfaceView, takes one autofocused JPEG when the shutter
 * button is released, and returns the saved result plus the scan type to the caller. The surface
 * callbacks and onPause drive the camera: surfaceCreated opens it and starts the preview, while
 * onPause and surfaceDestroyed release it. The touch listener, the focus callback and retake share
 * isCapturing so only one shot is requested at a time. pictureBitmap marks a finished shot and
 * gates submitResult, and resultBundle carries the saved result into the result intent.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.FileUtil;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class CameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    private ImageView peopleImage;//拍照背景人像
    private TextView hintText;//提示本文
    private RelativeLayout cameraBackground;

    private ImageButton takeButton;//点击拍照

    //自定义类变量
    private int cameraId = 0; //后置相机
    private SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    Bundle resultBundle;
    private int actionType;// 扫描类型：身份证正面、反面、银行卡
    /**
     * Set by surfaceChanged; until then surfaceDestroyed leaves the camera alone.
     */
    private boolean surfaceReady = false;//surfaceView是否我就绪状态
    /**
     * True from the moment a focused shot is requested until openCamera or resetCapture clears it;
     * while true, releasing the shutter only shows a toast.
     */
    private boolean isCapturing = false;//拍摄标记
    private Camera camera;
    /**
     * Non-null only after a shot was saved and decoded; submitResult refuses to finish without it
     * and resetCapture recycles it.
     */
    private Bitmap pictureBitmap;//生成的图片

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initViews() { //初始化视图
        setupViews();
    }

    private void setupViews() {
        // Defaults to -1 when the extra is absent, which matches none of the branches below, so
        // the layout's default image and hint stay.
        actionType = getIntent().getIntExtra("action", -1);
        TopView mTopView = findViewById(R.id.top_view);
        mTopView.setActivity(this, true);
        cameraBackground = findViewById(R.id.rl_camera_bg);
        peopleImage = findViewById(R.id.image_people);
        takeButton = findViewById(R.id.click_take);
        addPressScaleEffect(takeButton);
        hintText = findViewById(R.id.tv1);

        surfaceView = findViewById(R.id.camera_surfaceview);
        surfaceHolder = surfaceView.getHolder();
        // Registering the callback is what opens the camera, through surfaceCreated; nothing here
        // opens it directly.
        surfaceHolder.addCallback(this);
        surfaceHolder.setKeepScreenOn(true);

        findViewById(R.id.click_retake).setOnClickListener(clickListener);
        findViewById(R.id.click_upload).setOnClickListener(clickListener);
        // The click listener has no case for the shutter id; capture is started by the touch
        // listener added above, on finger-up.
        takeButton.setOnClickListener(clickListener);

        if (actionType == 101) {//扫描身份证正面
            peopleImage.setImageResource(R.mipmap.camera_bg_front);
            hintText.setText(R.string.camera_idcard_front);
        } else if (actionType == 102) {//扫描身份证反面
            peopleImage.setImageResource(R.mipmap.camera_bg_back);
            hintText.setText(R.string.camera_idcard_back);
        } else if (actionType == 103) {//扫描银行卡
            peopleImage.setVisibility(View.INVISIBLE);
            hintText.setText(R.string.camera_bankcard);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 显示拍照框
     */
    private void openCamera() {
        // Clearing the flag lets the fresh preview accept the next shutter press; Camera.open
        // throws if the camera is unavailable, and surfaceCreated catches that.
        isCapturing = false;
        camera = Camera.open(cameraId);
        startPreview(surfaceHolder, cameraId);
    }

    /*
     * 拍照
     */
    private void autoFocusAndCapture() {
        camera.autoFocus(new Camera.AutoFocusCallback() {
            //自动聚焦
            @Override
            public void onAutoFocus(boolean success, Camera camera) {
                // The flag is set before takePicture so later focus callbacks cannot start a
                // second shot; if focus fails nothing is taken and the flag stays false, so the
                // user can press again.
                if (success && !isCapturing) {
                    isCapturing = true;
                    CameraActivity.this.camera.takePicture(shutterCallback, null, pictureCallback); //拍照
                }
            }
        });
    }

    private Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
        @Override
        public void onShutter() {
        }
    }; //快门
    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // A new bundle per shot stores, under "data", the string returned by saving the
                // JPEG bytes; if saving throws, the decode below is skipped and pictureBitmap is
                // not set from this shot.
                resultBundle = new Bundle();
                resultBundle.putString("data", FileUtil.saveImageToCamera(data));
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                pictureBitmap = bitmap;
                // The preview stays stopped until a retake reopens the camera.
                CameraActivity.this.camera.stopPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            switch (view.getId()) {
                case R.id.click_retake://重新拍摄
                    resetCapture();
                    break;
                case R.id.click_upload://完成拍摄
                    submitResult();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The camera is only reopened when a shot was requested; the bitmap, if any, is recycled so
     * submitResult asks for a new shot.
     */
    private void resetCapture() {
        if (isCapturing) {
            isCapturing = false;
            // The held camera is released first, since Camera.open on a held camera fails.
            releaseCamera();
            openCamera();
        }
        if (pictureBitmap != null) { // 未采用 同归还拍摄图像
            pictureBitmap.recycle();
            pictureBitmap = null;
        }
    }

    /**
     * 释放摄像头资源
     */
    private void releaseCamera() {
        // The null check lets onPause, surfaceCreated and surfaceDestroyed all call this; nulling
        // the field makes later calls skip it.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause, whatever state the capture is in.
        releaseCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // A camera still held from an earlier surface is released before a new one is opened.
        if (camera != null) {
            releaseCamera();
        }
        try {
            openCamera();//启动预览
        } catch (Exception e) {
            e.printStackTrace();
            releaseCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        // Until surfaceChanged has fired once, a destroyed surface leaves the camera untouched;
        // after that, this callback is unregistered and the camera released.
        if (!surfaceReady) return;
        if (camera != null) {
            surfaceHolder.removeCallback(this);
            releaseCamera();
        }
    }

    /**
     * 开始预览
     */
    private void startPreview(SurfaceHolder surfaceHolder, int cameraId) {
        try {
            Camera.Parameters parameters = camera.getParameters();
            // On API 23 and above the preview is rotated 90 degrees for either camera id; below
            // that, 180.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (cameraId == this.cameraId) {
                    camera.setDisplayOrientation(90); //相机旋转90度
                } else {
                    camera.setDisplayOrientation(90);
                }
            } else {
                camera.setDisplayOrientation(180);
            }
            //获取摄像头支持的PreviewSize列表
            List<Camera.Size> previewSizeList = parameters.getSupportedPreviewSizes();
            int previewWidth = 0;
            int previewHeight = 0;
            // With more than one listed size, the first one whose width and height are not
            // negative is taken; with one or none, width and height stay 0.
            if (previewSizeList.size() > 1) {
                Iterator<Camera.Size> iterator = previewSizeList.iterator();
                while (iterator.hasNext()) {
                    Camera.Size cur = iterator.next();
                    if (cur.width >= 0 && cur.height >= 0) {
                        previewWidth = cur.width;
                        previewHeight = cur.height;
                        break;
                    }
                }
            }
            parameters.setPreviewSize(previewWidth, previewHeight);
            // 选取最小帧率最高的预览帧率范围
            List<int[]> fpsList = parameters.getSupportedPreviewFpsRange();
            int defFpsPosition = 0;
            int maxFps = 0;
            // Picks the range with the highest minimum; for example {15000,30000} and
            // {30000,30000} give index 1, and on equal minimums the earlier entry stays because
            // the comparison is strict.
            for (int i = 0; i < fpsList.size(); i++) {
                int[] fps = fpsList.get(i);
                if (fps[0] > maxFps) {
                    maxFps = fps[0];
                    defFpsPosition = i;
                }
            }
            parameters.setPreviewFpsRange(
                    fpsList.get(defFpsPosition)[0],
                    fpsList.get(defFpsPosition)[1]
            );
            parameters.setPictureFormat(ImageFormat.JPEG);
            parameters.setJpegQuality(100);
            // The picture size is set to the preview size when the camera supports it, so the
            // still image has the preview resolution; otherwise the default picture size is kept.
            for (Camera.Size pictureSize : parameters.getSupportedPictureSizes()) {
                if (pictureSize.width == previewWidth && pictureSize.height == previewHeight) {
                    parameters.setPictureSize(previewWidth, previewHeight);
                    break;
                }
            }
            // Auto focus mode is set because capture waits for autoFocus to report success.
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            camera.setParameters(parameters);
            // setPreviewDisplay can throw IOException, which the catch below ignores, so the
            // preview then does not start.
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] bytes, Camera camera) {}
            });
            camera.startPreview();
        } catch (IOException e) {}
    }

    /**
     * 回调提交结果
     */
    private void submitResult() {
        // A failed save or a retake leaves pictureBitmap null, so the user is asked to take a
        // picture instead of the activity finishing.
        if (pictureBitmap == null) {
            ToastUtil.showToast(CameraActivity.this, "请拍摄...");
            return;
        }
        // The caller receives "data", from saving the image, and "action", the scan type passed
        // in, in the result extras.
        resultBundle.putInt("action", actionType);
        Intent resultIntent = new Intent();
        resultIntent.putExtras(resultBundle);
        CameraActivity.this.setResult(Activity.RESULT_OK, resultIntent);
        CameraActivity.this.finish();
    }

    /**
     * 增加点击按钮缩小效果
     *
     * @param view   整体view
     */
    private void addPressScaleEffect(View view) {
        if (view == null)
            return;
        // Returning false lets the view's own click handling still run after this listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            boolean scrolledOut;
            Rect drawingRect = new Rect();

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setViewScale(v, 0.8f);
                        break;
                    // Finger-up both restores the size and starts focus and capture, even when the
                    // finger has slid off the button.
                    case MotionEvent.ACTION_UP:
                        setViewScale(v, 1.0f);
                        if (!isCapturing) {
                            autoFocusAndCapture();
                        } else {
                            ToastUtil.showToast(CameraActivity.this, "拍照为false");
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The view's bounds are read once on the first move and reused; event
                        // coordinates are relative to the view, so they can be compared with them
                        // directly.
                        if (drawingRect.isEmpty()) {
                            v.getDrawingRect(drawingRect);
                        }
                        if (!drawingRect.contains((int) event.getX(), (int) event.getY())) {
                            setViewScale(v, 1.0f);
                            //用scrolledOut来标记按钮是不是已经恢复原状，如果是的话，就不再恢复了
                            //等到手指up时再重置
                            scrolledOut = true;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        // On cancel the scale is restored unless a slide-out already did so, in
                        // which case only the flag is reset.
                        if (!scrolledOut) {
                            setViewScale(v, 1.0f);
                        } else {
                            scrolledOut = false;
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 设置View的缩放比例
     */
    @SuppressLint("NewApi")
    public static void setViewScale(View v, float scale) {
        // From API 11 the view is scaled visually; older versions resize its layout params
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            v.setScaleX(scale);
            v.setScaleY(scale);
        } else {
            // The last scale is kept in the tag so the base size can be recovered: width 100 at
            // scale 0.8 becomes 80 with tag 0.8, then scale 1.0 gives 80 / 0.8 * 1.0 = 100.
            float oldScale = 1.0f;
            if (v.getTag(Integer.MIN_VALUE) != null)
                oldScale = (Float) v.getTag(Integer.MIN_VALUE);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = (int) (lp.width / oldScale * scale);
            lp.height = (int) (lp.height / oldScale * scale);
            v.setTag(Integer.MIN_VALUE, scale); // 使用“Integer.MIN_VALUE”作为key，避免使用已有的tag
        }
    }
}
