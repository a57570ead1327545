// Stand-in for the welvarex (LinkFace) liveness SDK: one analysed camera frame of a liveness run,
// with the action it belongs to, the detector's scores for it (blur, eyes, mouth, nod, shake),
// its images, its error and a log of what the detector did with it.
package com.welvarex.sdk.bean;

import com.welvarex.sdk.detect.LFDetectError;
import com.welvarex.ui.enums.LFLivenessMotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivenessFrame implements Serializable {
    private int id;
    private LFLivenessMotion motion;
    private boolean actionSuccess;
    private LFDetectError livessError;
    public float blurScore;
    private float closeEyeValue;
    private float closeEyeThreshold;
    private float mouthValue;
    private float mouthThreshold;
    private float nodValue;
    private float shakeValue;
    private byte[] image;
    private byte[] protoImage;
    private byte[] faceImage;
    private float[] faceResult;
    private int faceProgress;
    private long currentTimeMillis;
    private long faceModelSpendTime;
    private long poseModelSpendTime;
    private final List<String> logs = new ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public LFLivenessMotion getMotion() {
        return motion;
    }

    public void setMotion(LFLivenessMotion motion) {
        this.motion = motion;
    }

    public boolean isActionSuccess() {
        return actionSuccess;
    }

    public void setActionSuccess(boolean actionSuccess) {
        this.actionSuccess = actionSuccess;
    }

    public LFDetectError getLivessError() {
        return livessError;
    }

    public void setLivessError(LFDetectError livessError) {
        this.livessError = livessError;
    }

    public float getBlurScore() {
        return blurScore;
    }

    public void setBlurScore(double blurScore) {
        this.blurScore = (float) blurScore;
    }

    public float getCloseEyeValue() {
        return closeEyeValue;
    }

    public void setCloseEyeValue(float closeEyeValue) {
        this.closeEyeValue = closeEyeValue;
    }

    public void setCloseEyeThreshold(float closeEyeThreshold) {
        this.closeEyeThreshold = closeEyeThreshold;
    }

    public float getMouthValue() {
        return mouthValue;
    }

    public void setMouthValue(float mouthValue) {
        this.mouthValue = mouthValue;
    }

    public float getMouthThreshold() {
        return mouthThreshold;
    }

    public void setMouthThreshold(float mouthThreshold) {
        this.mouthThreshold = mouthThreshold;
    }

    public float getNodValue() {
        return nodValue;
    }

    public void setNodValue(float nodValue) {
        this.nodValue = nodValue;
    }

    public float getShakeValue() {
        return shakeValue;
    }

    public void setShakeValue(float shakeValue) {
        this.shakeValue = shakeValue;
    }

    /** The frame as an encoded picture (JPEG/PNG bytes). */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        this.image = image;
    }

    public void setProtoImage(byte[] protoImage) {
        this.protoImage = protoImage;
    }

    public void setFaceImage(byte[] faceImage) {
        this.faceImage = faceImage;
    }

    public void setFaceResult(float[] faceResult) {
        this.faceResult = faceResult;
    }

    public void setFaceProgress(int faceProgress) {
        this.faceProgress = faceProgress;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public void setFaceModelSpendTime(long faceModelSpendTime) {
        this.faceModelSpendTime = faceModelSpendTime;
    }

    public void setPoseModelSpendTime(long poseModelSpendTime) {
        this.poseModelSpendTime = poseModelSpendTime;
    }

    public void addLog(String log) {
        logs.add(log);
    }

    /** Logs how long a step took, from start to finish in milliseconds. */
    public void recordTime(String label, long start, long finish) {
        addLog(label + " " + (finish - start) + "ms");
    }
}
