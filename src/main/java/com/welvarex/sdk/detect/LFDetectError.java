/*
 * Carries a detection error as a numeric code plus a message, with a constant for each code from 0
 * to 19, and maps a code to a user-facing tip through LivenessString. DetectController ends a
 * session on CODE_NO_FACE and CODE_MORE_THAN_ONE_FACE, and LivenessResult uses these codes to
 * reject frames.
 */
package com.welvarex.sdk.detect;

import com.welvarex.ui.LivenessString;

import java.io.Serializable;

public class LFDetectError implements Serializable{

    /**
     * These values, 0 to 19, are separate from the 1000-range result codes in LivenessResult.
     */
    public static final int CODE_OK = 0; //采集成功，无错误
    public static final int CODE_SDK_INIT_ERROR = 1;    //SDK初始化失败
    public static final int CODE_UNKNOW = 2;    //未知错误，系统错误等

    public static final int CODE_NO_FACE = 3;   //采集过程中未检测到人脸
    public static final int CODE_MORE_THAN_ONE_FACE = 4;    //检测到多张人脸


    public static final int CODE_SMALL_EYE_SPACING = 5;     //人脸太小，此时双眼距离太近不符合要求
    public static final int CODE_LARGE_EYE_SPACING = 6;     //人脸太大，此时双眼距离太远不符合要求

    public static final int CODE_BACKGROUND_TOO_BRIGHT = 7;  //采集过程中人脸背景过亮
    public static final int CODE_BACKGROUND_TOO_DARK = 8;     //采集过程中人脸背景过暗

    //POSE
    public static final int CODE_OPEN_MOUTH_ERROR = 9;       //张嘴动作检测失败
    public static final int CODE_NOD_HEAD_ERROR = 10;       //点头动作检测失败
    public static final int CODE_SHAKE_HEAD_ERROR = 11;     //摇头动作检测失败
    public static final int CODE_PART_OF_FACE = 12;     //人脸部分出框


    //EYE
    public static final int CODE_BLINK_ERROR = 13;          //睁闭眼动作检测失败
    public static final int CODE_FACING_THE_SCREEN_ERROR = 14;     //正对屏幕动作检测失败

    //FACE
    public static final int CODE_BLINK_FACING_THE_SCREEN_ERROR = 15; //闭眼正对屏幕动作检测失败

    public static final int CODE_SHAKE_MOBILE = 16;       //晃动手机

    public static final int CODE_NO_POSE_ERROR = 17;    //无动作检测失败

    public static final int CODE_FACE_SPEED = 18;    //人脸速度

    public static final int CODE_BITMAP_IS_BLUR = 19; //图片模糊

    private int  errorCode;

    private String errorMessage;


    public LFDetectError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }


    /**
     * Uses the argument, not this object's errorCode. Only codes with a tip key give text: init,
     * unknown, no face, several faces, small or large eye spacing, too bright, too dark, facing
     * the screen and face speed. CODE_SHAKE_MOBILE and every other code, including CODE_OK and the
     * motion errors, return an empty string.
     */
    public String getUserErrorTip(int errorCode) {
        int key;
        switch (errorCode) {
            case LFDetectError.CODE_SDK_INIT_ERROR:
                key = LivenessString.ERROR_TIP_SDK_INIT_ERROR;
                break;

            case LFDetectError.CODE_UNKNOW:
                key = LivenessString.ERROR_TIP_UNKNOW;
                break;

            case LFDetectError.CODE_NO_FACE:
                key = LivenessString.ERROR_TIP_NO_FACE;
                break;

            case LFDetectError.CODE_MORE_THAN_ONE_FACE:
                key = LivenessString.ERROR_TIP_MORE_THAN_ONE_FACE;
                break;

            case LFDetectError.CODE_SMALL_EYE_SPACING:
                key = LivenessString.ERROR_TIP_SMALL_EYE_SPACING;
                break;

            case LFDetectError.CODE_LARGE_EYE_SPACING:
                key = LivenessString.ERROR_TIP_LARGE_EYE_SPACING;
                break;

            case LFDetectError.CODE_BACKGROUND_TOO_BRIGHT:
                key = LivenessString.ERROR_TIP_BACKGROUND_TOO_BRIGHT;
                break;

            case LFDetectError.CODE_BACKGROUND_TOO_DARK:
                key = LivenessString.ERROR_TIP_BACKGROUND_TOO_DARK;
                break;
            case LFDetectError.CODE_SHAKE_MOBILE:
                return "";

            case LFDetectError.CODE_FACING_THE_SCREEN_ERROR:
                key = LivenessString.ERROR_TIP_FACING_THE_SCREEN_ERROR;
                break;

            case LFDetectError.CODE_FACE_SPEED:
                key = LivenessString.ERROR_TIP_FACE_SPEED;
                break;
            default: {
                return "";
            }
        }

        // key is always assigned here, because every case that does not set it has already
        // returned.
        return LivenessString.getStringByKey(key);
    }

}
