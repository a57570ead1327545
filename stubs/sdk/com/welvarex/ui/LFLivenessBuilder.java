// Stand-in for the welvarex (LinkFace) liveness SDK: the settings of one liveness run (context,
// token and the URL it is verified at, action list, strictness, output, video, sound, timeout,
// colour, debug logging), set in a chain and read by LFLivenessManager and the detector.
package com.welvarex.ui;

import android.content.Context;

import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.enums.LFLivenessOutputType;
import com.welvarex.ui.enums.VideoType;

import java.util.ArrayList;

public class LFLivenessBuilder {
    private final Context context;
    private String token;
    private ArrayList<LFLivenessMotion> motionList = new ArrayList<>();
    private LFLivenessComplexity complexity = LFLivenessComplexity.NORMAL;
    private LFLivenessOutputType outputType = LFLivenessOutputType.MULTI_IMAGE;
    private VideoType videoType = VideoType.LOW;
    private boolean openSound;
    private int verifyTimeOut;
    private String detectViewProgressColor;
    private boolean debug;
    private String verifyTokenUrl;

    public LFLivenessBuilder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public LFLivenessBuilder setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    public LFLivenessBuilder setMotionList(ArrayList<LFLivenessMotion> motionList) {
        this.motionList = motionList;
        return this;
    }

    public ArrayList<LFLivenessMotion> getMotionList() {
        return motionList;
    }

    public LFLivenessBuilder setComplexity(LFLivenessComplexity complexity) {
        this.complexity = complexity;
        return this;
    }

    public LFLivenessComplexity getComplexity() {
        return complexity;
    }

    public LFLivenessBuilder setOutputType(LFLivenessOutputType outputType) {
        this.outputType = outputType;
        return this;
    }

    public LFLivenessBuilder setVideoType(VideoType videoType) {
        this.videoType = videoType;
        return this;
    }

    public LFLivenessBuilder setOpenSound(boolean openSound) {
        this.openSound = openSound;
        return this;
    }

    /** Timeout in milliseconds of the token verification request. */
    public LFLivenessBuilder setVerifyTimeOut(int verifyTimeOut) {
        this.verifyTimeOut = verifyTimeOut;
        return this;
    }

    public int getVerifyTimeOut() {
        return verifyTimeOut;
    }

    public LFLivenessBuilder setDetectViewProgressColor(String detectViewProgressColor) {
        this.detectViewProgressColor = detectViewProgressColor;
        return this;
    }

    public LFLivenessBuilder setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public LFLivenessBuilder setVerifyTokenUrl(String verifyTokenUrl) {
        this.verifyTokenUrl = verifyTokenUrl;
        return this;
    }

    public String getVerifyTokenUrl() {
        return verifyTokenUrl;
    }
}
