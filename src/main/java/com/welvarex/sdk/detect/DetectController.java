/*
 * Runs one liveness capture session at a time. start resets all state, loads three c_2 model
 * objects from asset files and opens a small worker pool. addFrame wraps each camera frame in a
 * DetectParam for the current motion and submits it as a DetectTask. refreshResult takes each
 * judged LivenessFrame, enforces the per-motion time limit, records completed motions and reports
 * progress through the DetectListener. Motions run in order with NO_POSE first, and the size of
 * motionSet doubles as the index of the current motion. Once every motion is done, the best frame
 * for each motion is turned into images, compressed and saved, and releaseSource stops the pool.
 */
package com.welvarex.sdk.detect;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;

import com.welvarex.sdk.bean.FrameImage;
import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.sdk.compress.DataCompressor;
import com.welvarex.sdk.utils.LFBitmapUtils;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessManager;
import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.listener.DetectListener;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.tensorflow.lite.c_2;

public class DetectController {
    /**
     * Half the available processors, at least one: 8 cores give 4 worker threads, and 1 core gives
     * max(1, 0) = 1.
     */
    private static final int CORE_COUNT = Math.max(1, Runtime.getRuntime().availableProcessors() / 2);

    /**
     * Motions to perform in order; start puts NO_POSE at index 0, ahead of the builder's list.
     */
    private ArrayList<LFLivenessMotion> mMotionList =new ArrayList<>();  //动作序列

    private long actionSuccessTime = 0L;//当前动作完成的时间，为了解决当前动作和下一动作间隔问题
    /**
     * Despite its name, this holds the time the current motion began: it is set at start and on
     * each success, and refreshResult measures the 10-second limit from it.
     */
    private long actionOutTime = 0L;    //动作超时时间
    private LFLivenessComplexity mComplexity; //采集的难度
    private DetectListener detectListener;
    /**
     * Its size is the index of the motion now expected, and reaching mMotionList's size means the
     * session is finished.
     */
    private Set<LFLivenessMotion> motionSet = new HashSet<>();  //当前已完成的动作
    boolean isDebug;
    volatile boolean isCanCallBack = true;  //回调标志,true为可以回调，false为采集已结束
    private Context mContext;
    private c_2 mTfLiveEyeLite;
    private c_2 mTfLivePoseLite;
    private c_2 mTfLiveFaceLite;

    private ThreadPoolExecutor executor;  //检测线程池
    /**
     * Numbers the frames submitted since start, beginning at 1; refreshResult ignores frames whose
     * id is below 6.
     */
    private AtomicInteger atomicInteger;

    /**
     * Head-movement flags; start clears all four for each new session.
     */
    public volatile boolean nodUp = false;
    public volatile boolean nodDown = false;
    public volatile boolean shakeLeft = false;
    public volatile boolean shakeRight = false;

    private LivenessResult livenessResult;     //前端采集数据结果体

    /**
     * volatile makes the double-checked lock in getInstance publish a fully constructed object.
     */
    private static volatile DetectController instance;

    private DetectController() {

    }

    /**
     * Lazily creates the single shared controller; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static DetectController getInstance() {
        if (instance == null) {
            synchronized (DetectController.class) {
                if (instance == null) {
                    instance = new DetectController();
                }
            }
        }
        return instance;
    }

    /**
     * Maps the asset's byte range read-only, from its offset inside the package for its declared
     * length. openFd works only for assets stored uncompressed; an IOException there or during
     * mapping yields null.
     */
    private static MappedByteBuffer loadModelFile(Context context, String fileName) {
        FileChannel fc = null;
        try {
            AssetFileDescriptor assetFileDescriptor = context.getAssets().openFd(fileName);
            FileInputStream inputStream = new FileInputStream(assetFileDescriptor.getFileDescriptor());
            fc = inputStream.getChannel();
            long startoffset = assetFileDescriptor.getStartOffset();
            long declaredlength = assetFileDescriptor.getDeclaredLength();
            MappedByteBuffer defaultByteBuffer = fc.map(FileChannel.MapMode.READ_ONLY, startoffset, declaredlength);
            byte[] array = new byte[defaultByteBuffer.remaining()];
            defaultByteBuffer.get(array, 0, array.length);
            return defaultByteBuffer;
        } catch (IOException e) {

        }
        return null;
    }

    public c_2 getEyeLite() {
        return mTfLiveEyeLite;
    }

    public c_2 getFaceLite() {
        return mTfLiveFaceLite;
    }

    public c_2 getPoseLite() {
        return mTfLivePoseLite;
    }

    /**
     * Builds each model only while its field is null, so the singleton keeps the models across
     * sessions. The face model gets null options, while the pose and eye models get default
     * c_2.a_2 options. Exceptions propagate to start.
     */
    public void initModel(Context context) {
        if (null == mTfLiveFaceLite) {
            MappedByteBuffer faceDetByteBuffer = loadModelFile(context, "live_face.model");
            mTfLiveFaceLite = new c_2(faceDetByteBuffer, null);
        }


        if (null == mTfLivePoseLite) {
            MappedByteBuffer poseByteBuffer = loadModelFile(context, "live_pose.model");
            c_2.a_2 options = new c_2.a_2();
            mTfLivePoseLite = new c_2(poseByteBuffer, options);
        }

        if (null == mTfLiveEyeLite) {
            MappedByteBuffer eyeByteBuffer = loadModelFile(context, "live_eye_pose.model");
            c_2.a_2 options = new c_2.a_2();
            mTfLiveEyeLite = new c_2(eyeByteBuffer, options);
        }

    }


    /**
     * Must run before addFrame. It resets the timers, completed motions, blur history, result,
     * frame counter and head flags so each session starts clean. If model loading throws
     * UnsatisfiedLinkError or RuntimeException, the listener's detectException is called and no
     * pool is created. Otherwise the listener is told to show the NO_POSE step.
     */
    public void start(LFLivenessBuilder builder, DetectListener detectListener) {

        this.actionOutTime = System.currentTimeMillis();
        this.isCanCallBack = true;  //设置为可回调
        mMotionList.clear();
        motionSet.clear();     //清空存放动作的集合
        blurArr.clear();

        livenessResult = new LivenessResult(); //初始化
        this.atomicInteger = new AtomicInteger(0);


        nodUp = false;
        nodDown = false;
        shakeLeft = false;
        shakeRight = false;

        this.detectListener = detectListener;
        this.mMotionList.addAll(builder.getMotionList());
        this.mMotionList.add(0, LFLivenessMotion.NO_POSE); //在动作序列最前面增加“正常表情”
        this.mComplexity = builder.getComplexity(); //采集难度
        mContext = builder.getContext();
        isDebug = builder.isDebug();

        try {
            initModel(mContext);
        } catch (UnsatisfiedLinkError | RuntimeException e) {
            detectListener.detectException();
            return;
        }

        // The queue holds two items and uses DiscardOldestPolicy. When the workers are busy and
        // two frames are waiting, the oldest waiting frame is dropped, so detection follows the
        // newest camera frames instead of backing up.
        executor = new ThreadPoolExecutor(CORE_COUNT, CORE_COUNT,
                100,
                TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue(2),
                new ThreadPoolExecutor.DiscardOldestPolicy());
        // Lets idle workers, core ones included, exit after 100 ms.
        executor.allowCoreThreadTimeOut(true);

        detectListener.detectStep(LFLivenessMotion.NO_POSE);
    }


    /**
     * Queues one camera frame for the motion at index motionSet.size(); for example, after NO_POSE
     * and one more motion succeed, index 2 is tested. Frames are dropped once every motion is
     * done, or within 900 ms of the last success.
     */
    public void addFrame(CameraData cameraData) {
        if (motionSet.size() == mMotionList.size()) {
            return;
        }

        //完成当前动作后，间隔900毫秒再处理新的帧，保证用户有时间进入下一动作
        if (System.currentTimeMillis() - actionSuccessTime < 900) {
            return;
        }

        int indext = motionSet.size();
        DetectParam detectParam = new DetectParam();
        detectParam.setCameraData(cameraData);
        detectParam.setMotion(mMotionList.get(indext));
        detectParam.setComplexity(mComplexity);
        // Ids count up from 1 in submission order; frames the pool discards leave gaps in the
        // sequence.
        detectParam.setId(atomicInteger.incrementAndGet());
        detectParam.setContext(mContext);
        executor.submit(new DetectTask(detectParam));

    }

    /**
     * A Vector, so each add and get is synchronized; start and releaseSource clear it.
     */
    private Vector<Double> blurArr = new Vector<>();

    public void addBlur(double b) {
        blurArr.add(b);
    }

    /**
     * True only when the history holds more than n values and the last n all exceed 0.98. For n =
     * 3, the history [0.5, 0.99, 0.99, 0.99] gives true, while [0.1, 0.99, 0.5, 0.99] gives false.
     * With n = 0, any non-empty history gives true because the loop never runs.
     */
    public boolean isContinuedBlur(int n) {
        if (blurArr == null || blurArr.size() <= n) {
            return false;
        }
        int size = blurArr.size();
        boolean b = true;
        for (int i = 1; i <= n; i++) {
            // Once one value fails, b stays false for the rest of the loop.
            if (b && blurArr.get(size - i) > 0.98) {
                b = true;
            } else {
                b = false;
            }
        }
        return b;
    }


    /**
     * 刷新采集结果，并执行对应的回调
     *
     * @param frame
     */
    synchronized void refreshResult(LivenessFrame frame) {

        if (frame == null) {
            return;
        }

        //从第6帧开始才处理
        if (frame.getId() < 6) {
            return;
        }


        //如果已经采集结束，则返回
        if (!isCanCallBack) {
            return;
        }

        //超时判断,每个动作活体检测的时间不能超过10秒，超过10秒后，返回超时，当前动作未完成
        if (System.currentTimeMillis() - actionOutTime > 10000) {
            // The flag is cleared before the callback, so frames that arrive later return early at
            // the isCanCallBack check.
            isCanCallBack = false;

            if (detectListener != null) {
                detectListener.actionTimeOut(frame);
            }

            releaseSource();
            return;
        }



        // Every frame that passes the checks above is offered to the result before the callbacks
        // run; LivenessResult keeps it only if it beats the frame already stored for its motion.
        livenessResult.addFrame(frame);

        //每处理一帧，则会返回一次结果
        if (detectListener != null) {
            detectListener.detectFrame(frame);
        }


        //调试模式下保存当前帧
        if(isDebug){
            LivenessResultGrabber.addTask(frame);
        }

        //如果当前步骤结束
        if (frame.isActionSuccess()) {
            // Both clocks restart: actionSuccessTime opens the 900 ms pause in addFrame, and
            // actionOutTime starts the next motion's 10-second window.
            actionSuccessTime = System.currentTimeMillis();
            actionOutTime = System.currentTimeMillis();
            motionSet.add(frame.getMotion());
            // The new size is the index of the next motion. When it equals the list size, no step
            // is announced and the completion block below runs.
            int index = motionSet.size();
            if (index < mMotionList.size() && detectListener != null) {
                detectListener.detectStep(mMotionList.get(index));
            }
        } else {

            LFDetectError detectError = frame.getLivessError();
            // No face, or more than one face, ends the session only during motions after NO_POSE;
            // other error codes let detection continue.
            if (detectError != null && frame.getMotion() != LFLivenessMotion.NO_POSE) {
                if(detectError.getErrorCode() == LFDetectError.CODE_MORE_THAN_ONE_FACE || detectError.getErrorCode() == LFDetectError.CODE_NO_FACE) {
                    isCanCallBack = false;

                    if (detectListener != null) {
                        detectListener.actionInterrupt(frame);
                    }

                    //释放对应资源
                    releaseSource();
                    return;
                }
            }
        }

        //如果全部步骤活体检测都完成
        if (motionSet.size() == mMotionList.size()) {
            isCanCallBack = false;      //设置已完成
            if (detectListener != null) {
                detectListener.actionDone(frame);
            }

            // Collects the kept frames in a fixed order (no pose, blink, mouth, nod, shake),
            // skipping any motion that has no stored frame.
            ArrayList<LivenessFrame> list = new ArrayList<>();
            if (livenessResult.getFrameNoPose() != null) {
                list.add(livenessResult.getFrameNoPose());
            }
            if (livenessResult.getFrameBlink() != null) {
                list.add(livenessResult.getFrameBlink());
            }
            if (livenessResult.getFrameOpenMouth() != null) {
                list.add(livenessResult.getFrameOpenMouth());
            }
            if (livenessResult.getFrameNodHead() != null) {
                list.add(livenessResult.getFrameNodHead());
            }
            if (livenessResult.getFrameShakeHead() != null) {
                list.add(livenessResult.getFrameShakeHead());
            }

            for(LivenessFrame l0 : list) {
                if(l0 != null && l0.getOriginImage() != null) {
                    FrameImage f = l0.getOriginImage();
                    // The raw frame is rotated by 270 degrees, which swaps its sides, so height
                    // and width are passed swapped to the NV21 conversion. The face crop goes to
                    // protoImage and the full bitmap to image.
                    byte[] normalImageByte= LFBitmapUtils.rotateYUV420Degree270(f.getImage(), f.getWidth(), f.getHeight());
                    Bitmap image = LFBitmapUtils.NV21ToRGBABitmap(normalImageByte, f.getHeight(), f.getWidth());
                    Bitmap normalImage = LFBitmapUtils.getFaceBitmap(image);
                    l0.setProtoImage(LFBitmapUtils.getBytesByBitmap(normalImage));
                    l0.setImage(LFBitmapUtils.getBytesByBitmap(image));
                }
            }

            //保存选中的帧
            livenessResult.setFrameArrayList(list);
            //在此处压缩采集数据
            DataCompressor compress = new DataCompressor();

            // The compressed bytes are stored on the result and also passed to
            // saveLivenessEncryptionData. The recorded path is the manager's liveness folder plus
            // liveness.lf.
            byte[] data = compress.compress(list, LivenessResultGrabber.getVideoPath(), "success");
            livenessResult.setData(data);
            String path = LFLivenessManager.getInstance().getLivenessPath() + "/liveness.lf";
            livenessResult.setLivenessDataPath(path);
            LivenessResultGrabber.saveLivenessEncryptionData(data);

            if (isDebug) {
                LivenessResultGrabber.writeSelectFrame(list);
            }

            if (detectListener != null) {
                detectListener.detectFinish(livenessResult);
            }

            //释放对应资源
            releaseSource();
        }
    }

    /**
     * shutdown refuses new submissions but lets queued and running tasks finish. Nulling the
     * listener makes any later refreshResult calls skip their callbacks through the null checks.
     */
    public void releaseSource() {
        if (executor != null) {
            executor.shutdown();
        }

        blurArr.clear();
        detectListener = null;
    }


}
