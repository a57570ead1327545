/*
 * Holds a shared static table that maps integer codes to the Chinese prompt text shown to users.
 * Action prompts use codes 0 to 4 and error tips use 10 to 19. getStringByKey looks up a code, and
 * reset replaces or adds the text for a code.
 */
package com.welvarex.ui;

import java.util.HashMap;

public class LivenessString {

    /**
     * Filled once in the static block; the map is public, static and not synchronized, so every
     * caller in the process sees the same entries.
     */
    public static HashMap<Integer, String> stringHashMap = new HashMap<>();

    /**
     * These codes are non-final, so changing one after class loading does not move its text in the
     * map.
     */
    public static int ACTION_NO_POSE = 0;
    public static int ACTION_BLINK = 1;
    public static int ACTION_MOUTH = 2;
    public static int ACTION_YAW = 3;
    public static int ACTION_NOD = 4;

    public static int ERROR_TIP_UNKNOW = 10;
    public static int ERROR_TIP_SDK_INIT_ERROR = 11;
    public static int ERROR_TIP_NO_FACE = 12;
    public static int ERROR_TIP_MORE_THAN_ONE_FACE = 13;
    public static int ERROR_TIP_SMALL_EYE_SPACING = 14;
    public static int ERROR_TIP_LARGE_EYE_SPACING = 15;
    public static int ERROR_TIP_BACKGROUND_TOO_BRIGHT = 16;
    public static int ERROR_TIP_BACKGROUND_TOO_DARK = 17;
    public static int ERROR_TIP_FACING_THE_SCREEN_ERROR = 18;
    public static int ERROR_TIP_FACE_SPEED = 19;

    static {
        stringHashMap.put(ACTION_NO_POSE, "请正对屏幕");
        stringHashMap.put(ACTION_BLINK, "请眨眨眼");
        stringHashMap.put(ACTION_MOUTH, "请张张嘴");
        stringHashMap.put(ACTION_YAW, "请左右摇头");
        stringHashMap.put(ACTION_NOD, "请上下点头");

        stringHashMap.put(ERROR_TIP_UNKNOW, "未知错误");
        stringHashMap.put(ERROR_TIP_SDK_INIT_ERROR, "SDK初始化失败");
        stringHashMap.put(ERROR_TIP_NO_FACE, "请把人脸放到圆圈里");
        stringHashMap.put(ERROR_TIP_MORE_THAN_ONE_FACE, "保证圈内只有一张人脸");
        stringHashMap.put(ERROR_TIP_SMALL_EYE_SPACING, "请离屏幕近一点");
        stringHashMap.put(ERROR_TIP_LARGE_EYE_SPACING, "请离屏远一点");
        stringHashMap.put(ERROR_TIP_BACKGROUND_TOO_BRIGHT, "光线过强，请调整角度");
        stringHashMap.put(ERROR_TIP_BACKGROUND_TOO_DARK, "光线过暗，请换个环境");
        stringHashMap.put(ERROR_TIP_FACING_THE_SCREEN_ERROR, "请正对屏幕");
        stringHashMap.put(ERROR_TIP_FACE_SPEED, "请保持平稳");
    }

    /**
     * Returns null for any code that has no entry, for example 5 through 9.
     */
    public static String getStringByKey(int code) {
        return stringHashMap.get(code);
    }

    /**
     * Overwrites an existing entry, so setting code 12 changes the no-face tip for all later
     * lookups.
     */
    public static void reset(int code, String content) {
        stringHashMap.put(code, content);
    }

}
