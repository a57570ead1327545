/*
 * Runs one liveness check on one camera frame and records the outcome on a fresh LivenessFrame.
 * The frame is cropped and converted to a 612×612 bitmap. It then passes through a face detector,
 * which checks the face count. A pose-and-landmark model follows, and then checks on brightness,
 * blur, distance and whether the face stays inside the frame area. Last comes a per-motion check
 * that may run an eye model twice. Fields shared between detect and its helpers carry the model
 * buffers and outputs. Each failure stores an LFDetectError on the frame and stops the flow. run
 * posts the finished frame to DetectController on the main thread.
 */
package com.welvarex.sdk.detect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.welvarex.sdk.bean.FrameImage;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.transformation.AffineJNI;
import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.util.FrameCrop;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.tensorflow.lite.c_2;

/**
 * 动作检测任务类，内部实现动作检测逻辑。
 */
public class DetectTask implements Runnable {

    private static final float POSE_IMAGE_MEAN = 0f;
    private static final float POSE_IMAGE_STD = 1f;
    /**
     * Side length of the face detector's square input; the frame is resized to 160×160 before
     * conversion, so the loops in convertBitmapToByteBuffer cover exactly 25600 pixels.
     */
    private static final int DIM_IMG_SIZE_X = 160;
    private static final int DIM_IMG_SIZE_Y = 160;
    private static final int DIM_BATCH_SIZE = 1;
    private static final int DIM_PIXEL_SIZE = 3;
    /**
     * Side length used for both the pose/landmark input and the eye input; crops are resized to
     * 64×64 (4096 pixels) before conversion.
     */
    private static final int DIM_IMG_SIZE_X_64 = 64;
    private static final int DIM_IMG_SIZE_Y_64 = 64;

    private static final float IMAGE_MEAN = 127.5f;
    private static final float IMAGE_STD = 127.5f;

    /**
     * Face detector taken from DetectController on each detect call and locked while it runs, so
     * tasks that get the same object do not run it at once.
     */
    private c_2 mTfLiveFaceLite;
    /**
     * Direct input buffer for the face detector, reallocated in each detect call; the conversion
     * methods return early while it is still null.
     */
    private ByteBuffer mImgData;
    /**
     * ARGB pixel scratch for one 160×160 bitmap; a larger bitmap would overrun it in getPixels, so
     * callers must resize first.
     */
    private int[] mIntValues = new int[DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y];


    /**
     * A detection slot counts as a face only when its score is strictly above 0.4.
     */
    private float FACE_CONFIDENCE = 0.4f;
    /**
     * Output index to array map handed to the face detector; its arrays are read back after the
     * call.
     */
    private HashMap<Integer, Object> mOutputs = new HashMap<>();
    private float[][][] mBoxes = null;
    private float[][] mScores = null;
    private float[][] mClasses = null;
    private float[] mNumberDetection = null;
    private DetectParam mParam;
    private Context mContext;
    /**
     * Blur scores above this value fail the frame; detect raises it to 1 after repeated blur, and
     * the raised value stays on this instance.
     */
    private float BLUR_THRESHOLD = 0.95f;
    /**
     * Pose/landmark model whose two outputs are mPoses and mFaces.
     */
    private c_2 mTfLivePoseLite;
    private ByteBuffer mImgDataPose = null;
    private int[] mIntValuesPose = new int[DIM_IMG_SIZE_X_64 * DIM_IMG_SIZE_Y_64];
    private HashMap<Integer, Object> mOutputsPose = new HashMap<>();
    /**
     * Three pose values per frame; [0] is read as the left/right turn and [1] as the up/down tilt
     * by the motion checks.
     */
    private float[][] mPoses = null;
    /**
     * 42 normalized landmark values, read in pairs and scaled by bitmap width and height in the
     * checks below.
     */
    private float[][] mFaces = null;


    /**
     * Eye model, run once per cropped eye region; each run writes its result to mEyes.
     */
    private c_2 mTfLiveEyeLite;
    private ByteBuffer mImgDataEyes = null;
    private int[] mIntValuesEyes = new int[DIM_IMG_SIZE_X_64 * DIM_IMG_SIZE_Y_64];
    private HashMap<Integer, Object> mOutputsEyes = new HashMap<>();
    /**
     * Two values per run: index 0 is compared as an open-eye score in detectNoPose and index 1 as
     * a closed-eye score in detectEyes.
     */
    private float[][] mEyes = null;

    /**
     * Created fresh in each run call; every check writes logs, timings, progress and the final
     * LFDetectError here.
     */
    private LivenessFrame currentFrame;
    private LFLivenessComplexity mComplexity;


    /**
     * Stores the parameters only; models, buffers and the frame are set up later in run and
     * detect.
     */
    public DetectTask(DetectParam param) {
        mParam = param;
    }

    /**
     * Average brightness of the face crop must fall within 70..250 inclusive, or detect fails with
     * code 8 below the range or code 7 above it.
     */
    private static final int BRIGHT_LOW_THRESHOLD = 70;
    private static final int BRIGHT_HIGH_THRESHOLD = 250;

    /**
     * Returns |elements 27 − 7| of the stored coordinate list, or -1 when there is no data. The
     * list holds four box values and then the landmarks, so index 7 is fa[3]×500 and index 27 is
     * fa[23]×500. That is the same pair detect uses for NoseEyeH, on the 500 scale.
     */
    private float calcFaceDistance(FaceCoordinateData faceCoordinateData) {
        if (faceCoordinateData == null || faceCoordinateData.faceCoordinates == null) {
            return -1;
        }
        int a = faceCoordinateData.faceCoordinates.get(7);
        int b = faceCoordinateData.faceCoordinates.get(27);
        return Math.abs(b - a);
    }


    /**
     * Writes one 160×160 bitmap into mImgData as 3 floats per pixel. The buffer is 4 bytes × 1 ×
     * 160 × 160 × 3 = 307200 bytes. Rewinding first lets a reused buffer be refilled from position
     * 0; rewind is called through Buffer so the call binds to a method every runtime has.
     */
    private void convertBitmapToByteBuffer(Bitmap bitmap) {
        if (mImgData == null) {
            return;
        }
        ((Buffer) mImgData).rewind();
        bitmap.getPixels(mIntValues, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        // Convert the pixels to floats.
        int pixel = 0;
        // The loop counts pixels instead of reading the bitmap size, so the bitmap must be exactly
        // 160×160 or the float writes will not match the buffer.
        for (int i = 0; i < DIM_IMG_SIZE_X; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y; ++j) {
                final int val = mIntValues[pixel++];
                // Channels go in R, G, B order as raw 0–255 values with no mean or scale applied,
                // so white becomes 255.0, 255.0, 255.0.
                mImgData.putFloat((((val >> 16) & 0xFF)));
                mImgData.putFloat((((val >> 8) & 0xFF)));
                mImgData.putFloat((((val) & 0xFF)));
            }
        }
    }

    /**
     * Same conversion as convertBitmapToByteBuffer but for a 64×64 eye crop into mImgDataEyes
     * (49152 bytes). Both eye runs in a check reuse this buffer, so each must be filled right
     * before its own model call.
     */
    private void convertBitmapToByteBufferEye(Bitmap bitmap) {
        if (mImgDataEyes == null) {
            return;
        }
        ((Buffer) mImgDataEyes).rewind();
        bitmap.getPixels(mIntValuesEyes, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        int pixel = 0;
        for (int i = 0; i < DIM_IMG_SIZE_X_64; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y_64; ++j) {
                final int val = mIntValuesEyes[pixel++];
                mImgDataEyes.putFloat((((val >> 16) & 0xFF)));
                mImgDataEyes.putFloat((((val >> 8) & 0xFF)));
                mImgDataEyes.putFloat((((val) & 0xFF)));
            }
        }
    }

    /**
     * Same conversion for the 64×64 face crop that feeds the pose/landmark model, filling
     * mImgDataPose.
     */
    private void convertBitmapToByteBufferGesture(Bitmap bitmap) {
        if (mImgDataPose == null) {
            return;
        }
        ((Buffer) mImgDataPose).rewind();
        bitmap.getPixels(mIntValuesPose, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Convert the pixels to floats.
        int pixel = 0;
        for (int i = 0; i < DIM_IMG_SIZE_X_64; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y_64; ++j) {
                final int val = mIntValuesPose[pixel++];
                mImgDataPose.putFloat((((val >> 16) & 0xFF)));
                mImgDataPose.putFloat((((val >> 8) & 0xFF)));
                mImgDataPose.putFloat((((val) & 0xFF)));
            }
        }
    }


    /**
     * Runs the whole per-frame pipeline and returns true only when the chosen motion check
     * succeeds. Each failure returns false through showErrorTip, so the stored error code tells
     * which step stopped. The order matters: box, landmarks, brightness, blur, distance, bounds,
     * then motion, because later steps read arrays that earlier steps fill.
     */
    private boolean detect(DetectParam param) {
        currentFrame.addLog("开始检测");
        long begin = System.currentTimeMillis();
        // The motion and id go on the frame first, so even an early failure reports which action
        // and id it belongs to.
        currentFrame.setMotion(param.getMotion());
        currentFrame.setId(param.getId());
        LFLivenessMotion motion = param.getMotion();

        // 获得相机的数据封装
        CameraData cameraData = param.getCameraData();
        currentFrame.setOriginImage(cameraData.getOriginImage());
        // 获取复杂度对象
        mComplexity = param.getComplexity();

        mContext = param.getContext();
        // The face output arrays are allocated per call: up to 10 boxes of 4 values, 10 scores, 10
        // classes and a count. They are put into mOutputs before inference at these indices.
        mTfLiveFaceLite = DetectController.getInstance().getFaceLite();

        int length = 10;
        mBoxes = new float[1][length][4];
        mScores = new float[1][length];
        mClasses = new float[1][length];
        mNumberDetection = new float[1];


        //Sets inference outputs.
        mOutputs.put(0, mBoxes);
        mOutputs.put(1, mClasses);
        mOutputs.put(2, mScores);
        mOutputs.put(3, mNumberDetection);

        // 4 bytes per float × batch 1 × 160 × 160 × 3 channels; native byte order is set next so
        // the floats are laid out in the platform's order.
        mImgData =
                ByteBuffer.allocateDirect(
                        4 * DIM_BATCH_SIZE * DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y * DIM_PIXEL_SIZE);
        mImgData.order(ByteOrder.nativeOrder());

        // Pose outputs are allocated zeroed on each call, so if the pose call below throws, detect
        // goes on with all-zero poses and landmarks.
        mTfLivePoseLite = DetectController.getInstance().getPoseLite();
        mPoses = new float[1][3];
        mFaces = new float[1][42];
        mOutputsPose.put(0, mPoses);
        mOutputsPose.put(1, mFaces);
        mImgDataPose =
                ByteBuffer.allocateDirect(
                        4 * DIM_BATCH_SIZE * DIM_IMG_SIZE_X_64 * DIM_IMG_SIZE_Y_64 * DIM_PIXEL_SIZE);
        mImgDataPose.order(ByteOrder.nativeOrder());

        //Eyes
        mTfLiveEyeLite = DetectController.getInstance().getEyeLite();
        mEyes = new float[1][2];
        mOutputsEyes.put(0, mEyes);

        mImgDataEyes =
                ByteBuffer.allocateDirect(
                        4 * DIM_BATCH_SIZE * DIM_IMG_SIZE_X_64 * DIM_IMG_SIZE_Y_64 * DIM_PIXEL_SIZE);
        mImgDataEyes.order(ByteOrder.nativeOrder());

        FrameCrop frameObject = FrameCrop.getInstance();

        // Cuts the detect rectangle out of the preview data. The NV21 result is converted to RGBA
        // and then stretched to 612×612, which becomes the coordinate base for every pixel value
        // below.
        FrameImage frameImage = frameObject.getClipBitmap(mContext, cameraData.mPreviewCallbackData, cameraData.previewSize, cameraData.mDetectRect);

        Bitmap bitmapOriginal = LFBitmapUtils.NV21ToRGBABitmap(frameImage.getImage(), frameImage.getHeight(), frameImage.getWidth());
        Bitmap bitmap = LFBitmapUtils.getResizedBitmap(bitmapOriginal, 612, 612);
        currentFrame.addLog("模型初始化成功");

        // The 612×612 image is shrunk again to 160×160 for the detector; its normalized boxes
        // still map back onto the 612 image.
        convertBitmapToByteBuffer(LFBitmapUtils.getResizedBitmap(bitmap, DIM_IMG_SIZE_X, DIM_IMG_SIZE_Y));
        // 通过人脸模型，获取人脸坐标

        synchronized (mTfLiveFaceLite) {
            long start = System.currentTimeMillis();
            // The call and its timing sit inside the lock, so the recorded time excludes any wait
            // for another task holding the same model.
            mTfLiveFaceLite.a(new Object[]{mImgData}, mOutputs);
            long finish = System.currentTimeMillis();
            long timeElapsed = finish - start;
            currentFrame.recordTime("人脸模型耗时", start, finish);
            currentFrame.setFaceModelSpendTime(timeElapsed);
        }

        // 重新排列输出映射
        mOutputs.put(0, mBoxes);
        mOutputs.put(1, mScores);
        mOutputs.put(2, mClasses);
        mOutputs.put(3, mNumberDetection);

        // After this, the face count is judged only by the score row: zero slots above 0.4 fail
        // with code 3, more than one fails with code 4.
        currentFrame.addLog("人脸置信度"+ Arrays.toString(mScores[0]));
        // 判断 是否有人脸
        if (isNoFace()) {
            currentFrame.addLog("没有发现人脸");
            currentFrame.setFaceProgress(0);
            return showErrorTip(3, "没有发现人脸");
        }

        // 判断是否是多个人
        if (isMultipleFace()) {
            currentFrame.addLog("发现多个人脸");
            currentFrame.setFaceProgress(0);
            return showErrorTip(4, "发现多个人脸");
        }

        // 交换坐标
        exchangeCoordinates();

        // 人脸框的归一化坐标 left top right bottom
        float[] f = mBoxes[0][0];

        //获得要检测 的 人脸区域 图片
        Bitmap faceBitmap = getDetectBitmap(bitmap, f);
        // Null here only comes from the guards in getDetectBitmap; a crop that cannot be made
        // throws rather than returning null.
        if (faceBitmap == null) {
            return showErrorTip(6, "手机太近了");
        }


        // 根据 人脸关键点 模型 出 结果
        convertBitmapToByteBufferGesture(LFBitmapUtils.getResizedBitmap(faceBitmap, DIM_IMG_SIZE_X_64, DIM_IMG_SIZE_Y_64));
        // Exceptions from the pose run are printed and swallowed, leaving the zeroed outputs in
        // place.
        synchronized (mTfLivePoseLite) {
            try {
                long start = System.currentTimeMillis();
                mTfLivePoseLite.a(new Object[]{mImgDataPose}, mOutputsPose);
                long finish = System.currentTimeMillis();
                long timeElapsed = finish - start;
                currentFrame.recordTime("姿态模型耗时", start, finish);
                currentFrame.setPoseModelSpendTime(timeElapsed);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // fa is the live output array, not a copy; later checks read it directly.
        float[] fa = mFaces[0];

        if (DetectController.getInstance().isDebug) {
            currentFrame.setFaceResult(fa);
            currentFrame.addLog("姿态数据：" + Arrays.toString(mPoses[0]));
            currentFrame.addLog("人脸数据：" + Arrays.toString(fa));
        }
        // Progress is set to 50 once a single face and its landmarks are found, and the motion
        // checks raise it to 75 and then 100.
        currentFrame.setFaceProgress(50);
        // Pixel box on the 612 image; with f[0]=0.25 and f[2]=0.75, left=153 and right=459.
        float left = f[0] * bitmap.getWidth();
        float top = f[1] * bitmap.getHeight();
        float right = f[2] * bitmap.getWidth();
        float bottom = f[3] * bitmap.getHeight();
        ArrayList<Integer> faceCoordinate = new ArrayList<>();
        //对 人脸位置 及 关键点 扩大500倍 后记录
        faceCoordinate.add((int) (f[0] * 500));
        faceCoordinate.add((int) (f[1] * 500));
        faceCoordinate.add((int) (f[2] * 500));
        faceCoordinate.add((int) (f[3] * 500));

        // Landmarks are copied in pairs in their original order; only the local variable names
        // differ.
        for (int i = 0; i < fa.length; i += 2) {
            int fty = (int) (fa[i] * 500);
            int ftx = (int) (fa[i + 1] * 500);
            faceCoordinate.add(fty);
            faceCoordinate.add(ftx);
        }

        // Adds this frame's coordinates to the shared history that calcFaceSpeed reads in the
        // motion checks, so the speed checks use this frame's landmarks together with earlier
        // frames.
        FaceCoordinateUtils.addFaceCoordinate(new FaceCoordinateData(param.getId(), faceCoordinate, System.currentTimeMillis()));
        // A box that truncates to zero or negative width or height skips all remaining checks and
        // fails with code 12.
        if ((int) (right - left) > 0 && (int) (bottom - top) > 0) {
            Bitmap faceDetectionBitmap = Bitmap.createBitmap(bitmap, (int) left, (int) top, (int) (right - left), (int) (bottom - top));
            // 获得人脸区域 亮度值

            byte[] byteArrayByBitmap = LFBitmapUtils.getByteArrayByBitmap(faceDetectionBitmap);
            // Brightness is measured on the exact detector box, not on the enlarged faceBitmap
            // used by the models.
            long brightScore = LFBitmapUtils.getBrightScore(byteArrayByBitmap, faceDetectionBitmap.getWidth(), faceDetectionBitmap.getHeight());
            if (brightScore < BRIGHT_LOW_THRESHOLD) {
                currentFrame.addLog("光线过暗 亮度值:" + brightScore);
                return showErrorTip(8, "光线过暗");
            } else if (brightScore > BRIGHT_HIGH_THRESHOLD) {
                currentFrame.addLog("光线过量 亮度值:" + brightScore);
                return showErrorTip(7, "过线过亮");
            } else {
                currentFrame.addLog("亮度检测正常 亮度值:" + brightScore);
            }

            //模糊值 计算
            double blurScore = getBlurScore(faceBitmap);
            // Each score is also handed to DetectController, whose isContinuedBlur(5) below looks
            // at the recent history.
            DetectController.getInstance().addBlur(blurScore);
            currentFrame.addLog("获得人脸图片");
            currentFrame.addLog("人脸模糊值:" + blurScore);
            currentFrame.setBlurScore(blurScore);
            byte[] bytesByBitmap = LFBitmapUtils.getBytesByBitmap(faceDetectionBitmap);


            // The face box image is stored before the blur verdict, so a frame that fails on blur
            // still carries its face image.
            currentFrame.setFaceImage(bytesByBitmap);


            // 连续模糊时调整模糊阈值
            if (DetectController.getInstance().isContinuedBlur(5)) {
                // After five consecutive blurry frames, as judged by the controller, the threshold
                // is raised to 1, so only scores above 1 fail from then on.
                BLUR_THRESHOLD = 1;
            }
            // 模糊值超过阈值
            if (blurScore > BLUR_THRESHOLD) {
                // Blur is measured on faceBitmap, the enlarged crop from getDetectBitmap.
                return showErrorTip(19, "图片过于模糊");
            }


            //  是否 距离镜头 太远了， 或者是太近了

            int faceBitmapHeight = faceBitmap.getHeight();

            // Each value averages three landmark x positions; their difference times the face crop
            // width gives EyeY in pixels. For example, 0.3 and 0.7 on a 400-px crop give 160.
            float eye1 = (fa[12] + fa[14] + fa[32]) / 3;
            float eye2 = (fa[16] + fa[18] + fa[34]) / 3;
            float EyeY = (eye2 - eye1) * faceBitmap.getWidth();
            // Vertical pixel gap between fa[3] and fa[23] on the face crop.
            float NoseEyeH = Math.abs(fa[3] * faceBitmapHeight - fa[23] * faceBitmapHeight);
            currentFrame.addLog("眼间距(横向):" + EyeY);
            currentFrame.addLog("眼间距(纵向)" + NoseEyeH);

            // Both measures must agree to fail: too close needs EyeY > 200 and NoseEyeH > 220, too
            // far needs EyeY < 125 and NoseEyeH < 135. Mixed readings such as EyeY 210 with
            // NoseEyeH 150 pass as normal.
            if (EyeY > 200 && NoseEyeH > 220) {
                currentFrame.addLog("手机距离过大");
                return showErrorTip(6, "手机太近了");
            } else if (EyeY < 125 && NoseEyeH < 135) {
                currentFrame.addLog("手机距离过小");
                return showErrorTip(5, "手机太远了");
            } else {
                currentFrame.addLog("手机距离正常");
            }


            // 人脸不在区域内
            if (!faceInRect(fa)) {
                // Landmark bounds fail with code 12, the same code as the bad-box case, but with a
                // different message.
                return showErrorTip(12, "手机太远了");
            }


            // 进行 最后的 动作 检测
            switch (motion) {
                // Each case returns the result of its own check; a motion not listed falls through
                // to return false without setting an error.
                case NO_POSE:
                    return detectNoPose(fa, faceBitmap);
                case BLINK:
                    return detectEyes(faceBitmap, fa);
                case OPEN_MOUTH:
                    return detectOpenMouth(fa);
                case SHAKE_HEAD:
                    return detectShakeHead();
                case NOD_HEAD:
                    return detectNodHead();
            }
        } else {
            currentFrame.addLog("前置------只有部分人脸");
            return showErrorTip(12, "模型人脸数据计算错误");
        }
        return false;
    }


    /**
     * 眨眼处理流程
     */
    private boolean detectEyes(Bitmap bitmap, float[] fa) {
        // The blink check needs the face speed no more than 30 and both pose angles within ±20
        // degrees. It then crops two eye regions and requires both closed-eye scores to exceed the
        // complexity's blink value.
        currentFrame.setFaceProgress(75);
        // 眨眼 检测流程
        currentFrame.addLog("开始眨眼检测-------");
        // 判断人脸速度
        double faceSpeed = FaceCoordinateUtils.calcFaceSpeed(currentFrame.getId());
        // The speed comes from the coordinate history that detect has just added to.
        currentFrame.addLog("人脸速度:" + faceSpeed);
        if (faceSpeed > 30) {
            currentFrame.addLog("人脸速度过快:" + faceSpeed);
            return showErrorTip(18, "模型人脸数据计算错误");
        }

        // 判断，是否 正对屏幕
        float YaoTou = mPoses[0][0];
        float DianTou = mPoses[0][1];
        // Pose values are read from the shared mPoses filled in detect; values beyond ±20 fail
        // with code 14.
        if (Math.abs(YaoTou) > 20 || Math.abs(DianTou) > 20) {
            currentFrame.addLog("没有正对屏幕" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(14, "眨眼—失败   请正对屏幕");
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The crop is 1.2× the horizontal landmark span wide and 1.6× the vertical span tall,
        // centred on (fa[32], fa[33]). For example, a span of 0.2 on a 160‑px bitmap gives
        // 0.2×160×1.2 = 38.4, which is truncated to 38 px. The box is clipped to the bitmap
        // before cropping.
        double BoundingBoxWidth = (fa[4] - fa[0]) * bitmapWidth * 1.2;
        double BoundingBoxHeight = (fa[33] - fa[3]) * bitmapHeight * 1.6;

        double bX = fa[32] * bitmapWidth - (BoundingBoxWidth / 2);
        double bY = fa[33] * bitmapHeight - (BoundingBoxHeight / 2);

        // cropInside clips the box, so a region near the edge still gives at least a 1×1 bitmap
        // instead of throwing.
        Bitmap croppedImg = cropInside(bitmap, bX, bY, BoundingBoxWidth, BoundingBoxHeight);
        croppedImg = LFBitmapUtils.getResizedBitmap(croppedImg, 64, 64);
        convertBitmapToByteBufferEye(croppedImg);
        synchronized (mTfLiveEyeLite) {
            mTfLiveEyeLite.a(new Object[]{mImgDataEyes}, mOutputsEyes);
        }
        // mEyes is the output for both eye runs, so the first run's values are copied into mEye
        // before the second run reuses the array.
        float[][] mEye = new float[1][2];
        for (int i = 0; i < mEyes.length; i++) {
            System.arraycopy(mEyes[i], 0, mEye[i], 0, mEyes[i].length);
        }
        // The second region is built the same way from fa[6], fa[10], fa[9] and is centred on
        // (fa[34], fa[35]).
        BoundingBoxWidth = (fa[10] - fa[6]) * bitmapWidth * 1.2;
        BoundingBoxHeight = (fa[35] - fa[9]) * bitmapHeight * 1.6;
        bX = fa[34] * bitmapWidth - (BoundingBoxWidth / 2);
        bY = fa[35] * bitmapHeight - (BoundingBoxHeight / 2);
        Bitmap leftCroppedImg = cropInside(bitmap, bX, bY, BoundingBoxWidth, BoundingBoxHeight);
        leftCroppedImg = LFBitmapUtils.getResizedBitmap(leftCroppedImg, 64, 64);
        convertBitmapToByteBufferEye(leftCroppedImg);
        synchronized (mTfLiveEyeLite) {
            mTfLiveEyeLite.a(new Object[]{mImgDataEyes}, mOutputsEyes);
        }
        // mEye2 refers to mEyes itself, so it holds the second run's values.
        float[][] mEye2 = mEyes;

        currentFrame.setCloseEyeValue(mEye[0][1]);
        currentFrame.setCloseEyeThreshold(mComplexity.getBlinkValue());
        // Both crops must exceed the threshold; with blink value 0.5, scores 0.6 and 0.4 fail with
        // code 13. Only the first crop's value is recorded on the frame.
        if (mEye2[0][1] > mComplexity.getBlinkValue() && mEye[0][1] > mComplexity.getBlinkValue()) {
            currentFrame.addLog("眨眼动作成功  闭眼值" + mEye[0][1]);
            currentFrame.setActionSuccess(true);
            currentFrame.setFaceProgress(100);
            showSuccessTip(0, "眨眼-成功   闭眼概率:" + mEye[0][1]);
            return true;
        } else {
            currentFrame.addLog("眨眼检测失败 闭眼值" + mEye[0][1]);
            return showErrorTip(13, "眨眼-失败   闭眼概率:" + mEye[0][1]);
        }
    }

    /**
     * Clamps a box to the bitmap. The left and top edges are forced into 0..size−1, and the right
     * and bottom edges are cut at the bitmap edge. Width and height never drop below 1. On a
     * 160-px bitmap, x=−5 and w=40 give left 0 and width 35, while x=150 and w=40 give left 150
     * and width 10.
     */
    private static Bitmap cropInside(Bitmap bitmap, double x, double y, double w, double h) {
        int left = Math.min(Math.max(0, (int) x), bitmap.getWidth() - 1);
        int top = Math.min(Math.max(0, (int) y), bitmap.getHeight() - 1);
        int width = Math.max(1, Math.min((int) x + (int) w, bitmap.getWidth()) - left);
        int height = Math.max(1, Math.min((int) y + (int) h, bitmap.getHeight()) - top);
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    /**
     * 正脸处理流程
     */
    private boolean detectNoPose(float[] fa, Bitmap bitmap) {
        // The front-face check is the strictest. Speed must be at most 10, tilt must be within
        // −3..17 and the left/right turn within ±6. The mouth value must not exceed the threshold.
        // Both eyes must give an open score above the blink value.
        currentFrame.addLog("开始正脸检测-------");

        // 判断人脸速度
        double faceSpeed = FaceCoordinateUtils.calcFaceSpeed(currentFrame.getId());
        currentFrame.addLog("人脸速度:" + faceSpeed);
        // The limit of 10 is tighter than the 30 used by the blink and mouth checks.
        if (faceSpeed > 10) {
            currentFrame.addLog("人脸速度过快:" + faceSpeed);
            return showErrorTip(18, "模型人脸数据计算错误");
        }

        // Fails with code 14 and puts progress back to 50.
        if (mPoses[0][1] < -3 || mPoses[0][1] > 17 || Math.abs(mPoses[0][0]) > 6) {
            currentFrame.addLog("没有正对屏幕" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            currentFrame.setFaceProgress(50);
            return showErrorTip(14, "正脸-失败   请正对屏幕");
        }
        currentFrame.setFaceProgress(75);

        //判断 嘴 是否 张嘴
        float[] landmarks = new float[42];
        // Copies the first 42 landmarks into a separate array for the native mouth measure; fa
        // must hold at least 42 values.
        System.arraycopy(fa, 0, landmarks, 0, 42);
        float openMouthDegrees = AffineJNI.getOpenMouthDegrees(landmarks);
        currentFrame.setMouthValue(openMouthDegrees);
        currentFrame.setMouthThreshold(mComplexity.getMouthValue());
        // Here a value above the threshold fails, the reverse of detectOpenMouth, where a value
        // below it fails.
        if (openMouthDegrees > mComplexity.getMouthValue()) {
            currentFrame.addLog("张嘴值过大 张嘴值:" + openMouthDegrees);
            return showErrorTip(17, "正脸-失败   张嘴值:" + openMouthDegrees);
        }


        //判断 是否 闭眼了
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        double BoundingBoxWidth = (fa[4] - fa[0]) * bitmapWidth * 1.2;
        double BoundingBoxHeight = (fa[33] - fa[3]) * bitmapHeight * 1.6;

        double bX = fa[32] * bitmapWidth - (BoundingBoxWidth / 2);
        double bY = fa[33] * bitmapHeight - (BoundingBoxHeight / 2);

        // These crops use the raw box with no clipping, unlike detectEyes, so the box must lie
        // inside the bitmap for createBitmap to accept it.
        Bitmap croppedImg = Bitmap.createBitmap(bitmap, (int) bX, (int) bY, (int) BoundingBoxWidth, (int) BoundingBoxHeight);
        croppedImg = LFBitmapUtils.getResizedBitmap(croppedImg, 64, 64);
        long start = System.currentTimeMillis();
        convertBitmapToByteBufferEye(croppedImg);
        long finish = System.currentTimeMillis();
        currentFrame.recordTime("眨眼模型数据准备:", start, finish);
        // The first recorded span measures the wait to enter the lock, and the second measures the
        // model run itself.
        synchronized (mTfLiveEyeLite) {
            start = System.currentTimeMillis();
            currentFrame.recordTime("眨眼模型锁:", finish, start);
            mTfLiveEyeLite.a(new Object[]{mImgDataEyes}, mOutputsEyes);
            finish = System.currentTimeMillis();
            currentFrame.recordTime("眨眼模型耗时:", start, finish);
        }
        // The first run's values are copied before mEyes is overwritten by the second run.
        float[][] mEye = new float[1][2];
        for (int i = 0; i < mEyes.length; i++) {
            System.arraycopy(mEyes[i], 0, mEye[i], 0, mEyes[i].length);
        }


        BoundingBoxWidth = (fa[10] - fa[6]) * bitmapWidth * 1.2;
        BoundingBoxHeight = (fa[35] - fa[9]) * bitmapHeight * 1.6;
        bX = fa[34] * bitmapWidth - (BoundingBoxWidth / 2);
        bY = fa[35] * bitmapHeight - (BoundingBoxHeight / 2);
        Bitmap leftCroppedImg = Bitmap.createBitmap(bitmap, (int) bX, (int) bY, (int) BoundingBoxWidth, (int) BoundingBoxHeight);
        leftCroppedImg = LFBitmapUtils.getResizedBitmap(leftCroppedImg, 64, 64);
        convertBitmapToByteBufferEye(leftCroppedImg);
        synchronized (mTfLiveEyeLite) {
            mTfLiveEyeLite.a(new Object[]{mImgDataEyes}, mOutputsEyes);
        }
        float[][] mEye2 = mEyes;
        currentFrame.setCloseEyeValue(mEye[0][1]);
        // Index 0 must be strictly above the blink value for each eye; an equal value fails.
        if (mEye[0][0] <= mComplexity.getBlinkValue() ) {
            currentFrame.addLog("眨眼检测失败 睁眼值(左):" + mEye[0][0]);
            showErrorTip(17, "正脸—失败   左眼:" + mEye[0][0]);
            return false;
        }
        if (mEye2[0][0] <= mComplexity.getBlinkValue()) {
            currentFrame.addLog("眨眼检测失败 睁眼值(右):" + mEye2[0][0]);
            showErrorTip(17, "正脸—失败   右眼:" + mEye2[0][0]);
            return false;
        }
        currentFrame.addLog("眨眼检测失败 闭眼:" + mEye[0][1]);

        currentFrame.setActionSuccess(true);
        currentFrame.addLog("正脸动作结束");
        currentFrame.setFaceProgress(100);
        showSuccessTip(0, "正脸-成功");
        return true;
    }


    /**
     * 点头处理流程
     */
    private boolean detectNodHead() {
        // The nod check fails with code 10 if the turn value is above 25. Otherwise it sets
        // controller flags when the tilt passes either limit and succeeds once both flags are set,
        // which may happen across different frames.
        currentFrame.setFaceProgress(75);
        currentFrame.addLog("开始点头检测-------");

        // 如果 脸 扭转了 需要提醒 重新点头
        float yaoTouData = mPoses[0][0];
        float dianTouData = mPoses[0][1];
        currentFrame.setNodValue(dianTouData);
        currentFrame.setShakeValue(yaoTouData);
        // Only a positive turn above 25 is tested here.
        if (yaoTouData > 25) {
            currentFrame.addLog("点头时摇头了" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(10, "点头-失败   点头值:" + dianTouData);
        }
        // 判断点头情况

        if (dianTouData < mComplexity.getNodHeadValueUp()) {
            // The flags live on the DetectController singleton, so they stay set from frame to
            // frame until the controller changes them.
            DetectController.getInstance().nodUp = true;
        }
        if (dianTouData > mComplexity.getNodHeadValueDown()) {
            DetectController.getInstance().nodDown = true;
        }
        // With up limit −10 and down limit 10, one frame at −12 and a later one at 12 together
        // complete the nod.
        if (DetectController.getInstance().nodUp && DetectController.getInstance().nodDown) {
            currentFrame.addLog("点头动作成功" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            currentFrame.setActionSuccess(true);
            currentFrame.setFaceProgress(100);
            showSuccessTip(0, "点头-成功   点头值" + dianTouData);
            return true;
        } else {
            currentFrame.addLog("点头动作不全" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(10, "点头-失败   点头值:" + dianTouData);
        }
    }

    /**
     * 张嘴处理流程
     */
    private boolean detectOpenMouth(float[] fa) {
        // The mouth check needs the speed at most 30, a turn within ±20 and a tilt within ±15. It
        // succeeds when the native mouth value is at least the complexity's mouth value.
        currentFrame.setFaceProgress(75);
        currentFrame.addLog("开始张嘴检测-------");
        // 判断人脸速度
        double faceSpeed = FaceCoordinateUtils.calcFaceSpeed(currentFrame.getId());
        currentFrame.addLog("人脸速度:" + faceSpeed);
        if (faceSpeed > 30) {
            currentFrame.addLog("人脸速度过快:" + faceSpeed);
            return showErrorTip(18, "模型人脸数据计算错误");
        }
        // The tilt limit of 15 is tighter than the turn limit of 20.
        if (Math.abs(mPoses[0][0]) > 20 || Math.abs(mPoses[0][1]) > 15) {
            currentFrame.addLog("没有正对屏幕" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(14, "张嘴—失败   请正对屏幕");
        }


        float[] landmarks = new float[42];
        System.arraycopy(fa, 0, landmarks, 0, 42);
        float openMouthDegrees = AffineJNI.getOpenMouthDegrees(landmarks);

        currentFrame.setMouthValue(openMouthDegrees);
        currentFrame.setMouthThreshold(mComplexity.getMouthValue());
        // Equality counts as success: a value equal to the threshold passes.
        if (openMouthDegrees < mComplexity.getMouthValue()) {
            currentFrame.addLog("张嘴检测失败 value=" + openMouthDegrees);
            return showErrorTip(9, "张嘴-失败   张嘴值:" + openMouthDegrees);
        } else {
            currentFrame.addLog("张嘴动作成功 value=" + openMouthDegrees);
            currentFrame.setActionSuccess(true);
            currentFrame.setFaceProgress(100);
            showSuccessTip(0, "张嘴-成功   张嘴值:" + openMouthDegrees);
            return true;
        }
    }

    /**
     * 摇头处理流程
     */
    private boolean detectShakeHead() {
        // The shake check fails with code 10 when the tilt is above 10. A turn beyond the
        // threshold on the negative side sets shakeLeft, and one on the positive side sets
        // shakeRight. Success needs both flags, usually from separate frames.
        currentFrame.setFaceProgress(75);
        currentFrame.addLog("开始摇头检测-------");
        float dianTouData = mPoses[0][1];
        float yaoTouData = mPoses[0][0];
        currentFrame.setNodValue(dianTouData);
        currentFrame.setShakeValue(yaoTouData);
        if (dianTouData > 10) {
            currentFrame.addLog("摇头时点头了" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(10, "点头-失败   点头值:" + dianTouData);
        }

        // A turn of exactly 0 sets neither flag, and the threshold test uses strict greater-than.
        if (yaoTouData < 0) {
            if (Math.abs(yaoTouData) > mComplexity.getShakeHeadValue()) {
                currentFrame.addLog("摇头向右" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
                DetectController.getInstance().shakeLeft = true;
            }

        }
        if (yaoTouData > 0) {
            if (Math.abs(yaoTouData) > mComplexity.getShakeHeadValue()) {
                currentFrame.addLog("摇头向左" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
                DetectController.getInstance().shakeRight = true;
            }
        }
        // With threshold 15, a frame at −20 and a later one at 18 complete the shake; either one
        // alone fails with code 10.
        if (DetectController.getInstance().shakeLeft && DetectController.getInstance().shakeRight) {
            currentFrame.addLog("摇头动作成功" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            currentFrame.setActionSuccess(true);
            currentFrame.setFaceProgress(100);
            showSuccessTip(0, "摇头-成功   摇头值:" + yaoTouData);

            return true;
        } else {
            currentFrame.addLog("摇头动作不全" + " 点头值:" + mPoses[0][1] + "摇头值:" + mPoses[0][0]);
            return showErrorTip(10, "摇头-失败   点头值:" + dianTouData);
        }
    }


    /**
     * 交换识别的坐标
     */
    private void exchangeCoordinates() {
        // Swaps elements 0↔1 and 2↔3 in all 10 rows, so (a, b, c, d) becomes (b, a, d, c). After
        // the swap, detect reads [0] and [2] against width and [1] and [3] against height.
        if (mBoxes != null) {
            int row = mBoxes[0].length;
            for (int i = 0; i < row; i++) {
                float temp = mBoxes[0][i][0];
                mBoxes[0][i][0] = mBoxes[0][i][1];
                mBoxes[0][i][1] = temp;
                temp = mBoxes[0][i][2];
                mBoxes[0][i][2] = mBoxes[0][i][3];
                mBoxes[0][i][3] = temp;
            }
        }
    }

    /**
     * 检查人脸是否在框内
     */
    private boolean faceInRect(float[] fa) {
        if (fa == null && fa.length < 49) {
            return false;
        }
        // Three landmark pairs, (fa[0], fa[1]), (fa[10], fa[11]) and (fa[30], fa[31]), must each
        // lie within 0.02..0.95 inclusive of the normalized frame; any value outside fails.
        if (fa[0] < 0.02f) {
            return false;
        }
        if (fa[0] > 0.95f) {
            return false;
        }
        if (fa[1] < 0.02f) {
            return false;
        }
        if (fa[1] > 0.95f) {
            return false;
        }
        if (fa[10] < 0.02f) {
            return false;
        }
        if (fa[10] > 0.95f) {
            return false;
        }
        if (fa[11] < 0.02f) {
            return false;
        }
        if (fa[11] > 0.95f) {
            return false;
        }

        if (fa[30] < 0.02f) {
            return false;
        }
        if (fa[30] > 0.95f) {
            return false;
        }
        if (fa[31] < 0.02f) {
            return false;
        }
        if (fa[31] > 0.95f) {
            return false;
        }
        return true;
    }

    /**
     * 模糊值
     *
     * @param bitmap 用于计算模糊值得图
     * @return 模糊值
     */
    private double getBlurScore(Bitmap bitmap) {
        // 模糊值
        byte[] byteArrayByBitmap = LFBitmapUtils.getByteArrayByBitmap(bitmap);
        // Converts the bitmap to a byte array and passes it with its size to the native measure;
        // detect treats a higher score as more blurred.
        return AffineJNI.getBitmapBlurScore(byteArrayByBitmap,
                bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * 检查是否是多人脸检测
     *
     * @return 如果是多人脸检测，返回true
     */
    private boolean isMultipleFace() {
        // Counts the score slots above 0.4 among the 10; scores [0.9, 0.5, 0.1, …] give 2, which
        // counts as multiple faces. A null or empty score row returns false.
        if (mScores == null || mScores.length == 0) {
            return false;
        }
        float[] confidenceFaces = mScores[0];
        if (confidenceFaces == null || confidenceFaces.length == 0) {
            return false;
        }
        int faceCount = 0;
        for (int i = 0; i < confidenceFaces.length; i++) {
            if (confidenceFaces[i] > FACE_CONFIDENCE) {
                faceCount++;
            }
        }
        // A single face needs exactly one slot above 0.4.
        return faceCount > 1;
    }

    /**
     * 检查是否没有检测到人脸
     *
     * @return 如果没有检测到人脸，返回true
     */
    private boolean isNoFace() {
        // Uses the same count as isMultipleFace but reports zero faces. A null or empty score row
        // also returns false here, so that case passes both face checks.
        if (mScores == null || mScores.length == 0) {
            return false;
        }
        float[] confidenceFaces = mScores[0];
        if (confidenceFaces == null || confidenceFaces.length == 0) {
            return false;
        }
        int faceCount = 0;
        for (int i = 0; i < confidenceFaces.length; i++) {
            if (confidenceFaces[i] > FACE_CONFIDENCE) {
                faceCount++;
            }
        }
        // All 10 scores at or below 0.4 means no face.
        return faceCount == 0;
    }


    /**
     * 获取 人脸 用于检测的图片
     *
     * @param bitmap 整帧图片
     * @param f      模型给出的 坐标 left  top  right bottom
     * @return 裁剪后的人脸图片，坐标无效时返回 null
     */
    private Bitmap getDetectBitmap(Bitmap bitmap, float[] f) {
        // Enlarges the detector box around its centre by at most 1.3×, limited so it does not
        // scale past the bitmap. The left and top edges are clamped at 0, but the right and bottom
        // edges are not.
        if (bitmap == null) {
            return null;
        }
        if (f == null || f.length != 4) {
            return null;
        }
        int left = (int) (f[0] * bitmap.getWidth());
        int top = (int) (f[1] * bitmap.getHeight());
        int right = (int) (f[2] * bitmap.getWidth());
        int bottom = (int) (f[3] * bitmap.getHeight());
        int width = right - left;
        int height = bottom - top;

        int centerX = (left + right) / 2;
        int centerY = (top + bottom) / 2;
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // A 200×240 box on the 612 image gives min(1.3, 3.06, 2.55) = 1.3, which becomes 260×312
        // around the same centre.
        float scale = Math.min(1.3f, Math.min(bitmapWidth / width, bitmapHeight / height));
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;
        int newWidth = (int) scaledWidth;
        int newHeight = (int) scaledHeight;
        int newLeft = (int) (centerX - (scaledWidth / 2.0));
        int newTop = (int) (centerY - (scaledHeight / 2.0));
        // Only the left and top edges are pulled back to 0, so a box near the right or bottom edge
        // can extend past the bitmap.
        newLeft = newLeft > 0 ? newLeft : 0;
        newTop = newTop > 0 ? newTop : 0;
        Bitmap detectBitmap;
        try {
            // A box of 100 width at left 500 grows to 130 wide starting at 485, which ends at 615
            // on a 612 bitmap. createBitmap rejects that, and the catch below takes over.
            detectBitmap = Bitmap.createBitmap(bitmap, newLeft, newTop, newWidth, newHeight);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to the unenlarged detector box.
            detectBitmap = Bitmap.createBitmap(bitmap, left, top, width, height);
        }
        return detectBitmap;
    }


    /**
     * 错误信息
     *
     * @param errorCode    错误码
     * @param errorMessage 错误信息
     * @return 总是返回 false
     */
    private boolean showErrorTip(int errorCode, String errorMessage) {
        // Always returns false, so callers can stop with a single return statement after recording
        // the error.
        LFDetectError yxDetectError = new LFDetectError(errorCode, errorMessage);
        currentFrame.setLivessError(yxDetectError);
        return false;
    }

    /**
     * 成功回调
     *
     * @param code    结果码
     * @param message 结果信息
     */
    private void showSuccessTip(int code, String message) {
        // Success uses the same LFDetectError type with code 0 and stores it in the same slot as
        // errors, so the frame carries one outcome.
        LFDetectError yxDetectError = new LFDetectError(code, message);
        currentFrame.setLivessError(yxDetectError);
    }

    @Override
    public void run() {
        // Total time covers frame creation, the whole detect pipeline and the time recording, but
        // not the callback.
        long runStartTime = System.currentTimeMillis();
        // A new frame per run keeps results from earlier runs out of this one; detect's return
        // value is not used, and the outcome travels in the frame.
        currentFrame = new LivenessFrame();
        currentFrame.setCurrentTimeMillis(System.currentTimeMillis());
        detect(mParam);

        long runFinishTime = System.currentTimeMillis();
        currentFrame.recordTime("此帧总耗时", runStartTime, runFinishTime);
        // The result is posted to the main looper, so refreshResult runs on the UI thread, and
        // only while the controller allows callbacks.
        if (DetectController.getInstance().isCanCallBack) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                   DetectController.getInstance().refreshResult(currentFrame);
                }
            });
        }


    }


}
