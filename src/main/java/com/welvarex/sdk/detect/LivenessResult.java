/*
 * Holds the outcome of a capture session: result codes, error details, compressed data, paths and
 * one chosen frame per motion. addFrame screens each frame and, for its motion, keeps the frame
 * with the lowest blurScore among those whose eye, mouth or head values show that motion.
 * DetectController reads these picks at the end, converts their images and stores the frame list
 * and compressed data back here.
 */
package com.welvarex.sdk.detect;

import com.welvarex.sdk.bean.LivenessFrame;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.io.Serializable;
import java.util.ArrayList;

public class LivenessResult implements Serializable {

    //返回码
    public static final int CODE_SUCCESS = 1000; //采集成功
    public static final int CODE_CANCEL = 1001; //用户取消
    public static final int CODE_TOKEN_VERIFY_ERROR = 1002;     //无权限使用
    public static final int CODE_REPEATE_CALL = 1003;   //重复调用
    public static final int CODE_LIVENESS_EXCEPTION = 1004; //SDK初始化失败
    public static final int CODE_ERROR_01 = 1005; //错误01
    public static final int CODE_ERROR_ACTIVITY_PAUSE = 1006;   //活体调用被打断
    public static final int CODE_ERROR_MORE_THAN_ONE_FACE = 1007;     //采集失败，检测到多张人脸
    public static final int CODE_ERROR_NO_FACE = 1008;    //采集失败，未检测到人脸
    public static final int CODE_ERROR_TIME_OUT = 1009;  //采集失败，超时
    public static final int CODE_ERROR_EXCEPTION = 1010; //sdk初始化失败或者采集失败
    public static final int CODE_ERROR_CAMERA = 1011;    //相机异常或者权限获取失败

    //活体检测结果错误码
    private int errorCode;

    //活体检测失败时，提示信息
    private String errorMsg;

    //返回数据
    private  byte[] data;

    //视频存储的路径
    private String videoResultPath;

    /**
     * Never null: it starts empty and is only appended to.
     */
    private ArrayList<LivenessFrame> frameArrayList = new ArrayList<>();

    //活体检测成功后得到结果的数据文件路径
    private String livenessDataPath;

    private LivenessFrame frameNoPose; //非表情

    private LivenessFrame frameBlink; //眨眼

    private LivenessFrame frameOpenMouth; //张嘴

    private LivenessFrame frameNodHead; //点头

    private LivenessFrame frameShakeHead; //摇头

    /**
     * Rejects null frames, frames with blurScore under 0.01, and frames whose error concerns face
     * presence, size, lighting, framing or facing the screen. Frames with other errors, such as
     * motion failures, still pass.
     */
    private boolean isResultEffective(LivenessFrame frame) {
        if (frame == null) {
            return false;
        }

        if(frame.blurScore < 0.01) {
            return false;
        }

        //含有以下错误的帧不保存
        if (frame.getLivessError() != null) {
            int code = frame.getLivessError().getErrorCode();
            if (code == LFDetectError.CODE_NO_FACE || code == LFDetectError.CODE_MORE_THAN_ONE_FACE
                    || code == LFDetectError.CODE_SMALL_EYE_SPACING || code == LFDetectError.CODE_LARGE_EYE_SPACING ||
                    code == LFDetectError.CODE_BACKGROUND_TOO_BRIGHT || code == LFDetectError.CODE_BACKGROUND_TOO_DARK
                    || code == LFDetectError.CODE_PART_OF_FACE || code == LFDetectError.CODE_FACING_THE_SCREEN_ERROR) {
                return false;
            }
        }

        return true;
    }

    public void addFrame(LivenessFrame frame) {
        if (frame == null) {
            return;
        }

        if(!isResultEffective(frame)) {
            return;
        }

        LFLivenessMotion motion = frame.getMotion();

        //用户照常操作
        if (motion == LFLivenessMotion.NO_POSE) {
            // Neutral frames need both the closed-eye and mouth values at or below 0.3; for
            // example, eye 0.2 with mouth 0.35 is rejected.
            float eye = frame.getCloseEyeValue();
            float mouth = frame.getMouthValue();
            if (eye > 0.3 || mouth > 0.3) {
                return;
            }

            // Among accepted frames the smaller blurScore wins, and a tie keeps the earlier frame.
            if (frameNoPose == null || frameNoPose.getBlurScore() > frame.getBlurScore()) {
                frameNoPose = frame;
            }
        }

        //眨眼
        if (motion == LFLivenessMotion.BLINK) {
            float eye = frame.getCloseEyeValue();
            // Blink frames need a closed-eye value of at least 0.3.
            if(eye < 0.3) {
                return;
            }

            if(frameBlink != null) {
                float b1 = frameBlink.getBlurScore();
                float b2 = frame.getBlurScore();
                if(frame.getBlurScore() < frameBlink.getBlurScore()) {
                    frameBlink = frame;
                }
            } else {
                frameBlink = frame;
            }
        }

        //张嘴
        if (motion == LFLivenessMotion.OPEN_MOUTH) {
            float mouth = frame.getMouthValue();
            float mouthThresholdValue = frame.getMouthThreshold();
            // With a threshold of zero or below, the frame is skipped without being judged.
            if (mouthThresholdValue <= 0) {
                return;
            }

            // The mouth value must exceed half the threshold: with a threshold of 0.6, a value of
            // 0.31 counts and 0.3 does not.
            if (mouth > 0 && mouth > mouthThresholdValue / 2) {
                if (frameOpenMouth == null || frame.getBlurScore() < frameOpenMouth.getBlurScore()) {
                    frameOpenMouth = frame;
                }
            }
        }

        //点头
        if (motion == LFLivenessMotion.NOD_HEAD) {
            float score = frame.getNodValue();
            float shakeScore = Math.abs(frame.getShakeValue());
            // Nod frames need a nod value outside the open range (6.5, 8.5) and a shake magnitude
            // under 25; nod 9 with shake -10 passes, while nod 7 fails.
            if ((score <= 6.5 || score >= 8.5) && shakeScore < 25) {
                if (frameNodHead == null || frame.getBlurScore() < frameNodHead.getBlurScore()) {
                    frameNodHead = frame;
                }
            }
        }


        //摇头
        if (motion == LFLivenessMotion.SHAKE_HEAD) {
            float score = frame.getNodValue();
            float shakeScore = Math.abs(frame.getShakeValue());
            // shakeScore is an absolute value, so the test passes when the shake magnitude is at
            // least 5 and the nod value is under 10; for example, shake -7 with nod 3 passes.
            if ((shakeScore < 0 && shakeScore <= -5) || (shakeScore > 0 && shakeScore >= 5 && score < 10)) {
                if (frameShakeHead == null || frame.getBlurScore() < frameShakeHead.getBlurScore()) {
                    frameShakeHead = frame;
                }
            }
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getVideoResultPath() {
        return videoResultPath;
    }

    public void setVideoResultPath(String videoResultPath) {
        this.videoResultPath = videoResultPath;
    }

    public String getLivenessDataPath() {
        return livenessDataPath;
    }

    public void setLivenessDataPath(String livenessDataPath) {
        this.livenessDataPath = livenessDataPath;
    }

    public ArrayList<LivenessFrame> getFrameArrayList() {
        return frameArrayList;
    }

    /**
     * Appends, so a second call adds its frames after those from the first call.
     */
    public void setFrameArrayList(ArrayList<LivenessFrame> frameArrayList) {
        this.frameArrayList.addAll(frameArrayList);
    }

    public LivenessFrame getFrameNoPose() {
        return frameNoPose;
    }

    public LivenessFrame getFrameBlink() {
        return frameBlink;
    }

    public LivenessFrame getFrameOpenMouth() {
        return frameOpenMouth;
    }

    public LivenessFrame getFrameNodHead() {
        return frameNodHead;
    }

    public LivenessFrame getFrameShakeHead() {
        return frameShakeHead;
    }
}
