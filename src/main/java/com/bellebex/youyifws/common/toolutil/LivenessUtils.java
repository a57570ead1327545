/*
 * Prepares the liveness-detection screen builder with a fixed configuration: the token passed in,
 * a list of four face motions, normal difficulty, multi-image output, low video resolution, voice
 * prompts on, logging off and a verification address passed through SdkConfig.url. The random flag
 * only decides whether the motions come in a fixed or a shuffled order.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;

import cn.welvarex.ocr.SdkConfig;

import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.enums.LFLivenessComplexity;
import com.welvarex.ui.enums.LFLivenessMotion;
import com.welvarex.ui.enums.LFLivenessOutputType;
import com.welvarex.ui.enums.VideoType;

import java.util.ArrayList;
import java.util.Collections;

public class LivenessUtils {
    public static LFLivenessBuilder createLivenessBuilder(Context context, String token, boolean random) {
        // Each call builds a new list, so with random set every session gets its own order.
        ArrayList<LFLivenessMotion> motionList = getMotionList(random);
        LFLivenessComplexity livenessComplexity = LFLivenessComplexity.NORMAL;
        LFLivenessOutputType outputType = LFLivenessOutputType.MULTI_IMAGE;
        // The builder is only configured and returned; the caller decides when to launch it.
        return new LFLivenessBuilder(context)
                .setToken(token)  // 设置token
                .setMotionList(motionList)  //设置动作类型序列
                .setComplexity(livenessComplexity)  //设置难度
                .setOutputType(outputType)  //设置输出类型
                .setVideoType(VideoType.LOW)  // 设置输出视频分辨率
                .setOpenSound(true)  // 设置语音提示开关
                .setVerifyTimeOut(15 * 1000)  // 设置请求token校验服务器的超时时间
                .setDetectViewProgressColor("#FE6300")//换色accent
                .setDebug(false)  // 设置是否开启Log日志,用于调试
                .setVerifyTokenUrl(SdkConfig.url("https://cloudapi.welvarex.cn/v2/sdk/liveness_auth"));  // 设置SDK 校验地址
    }

    private static ArrayList<LFLivenessMotion> getMotionList(boolean random) {
        ArrayList<LFLivenessMotion> list = new ArrayList<>();
        if (random) {
            return getShuffledMotionList();
        }
            // Splits a fixed string into four names and maps each to a motion in the order blink,
            // open mouth, nod, shake head; a name matching none of the branches would be skipped.
            String[] strs = "BLINK MOUTH NOD YAW".split(" ");
            list.clear();
            for (int i = 0, iterations = strs.length; i < iterations; i++) {
                if ("BLINK".equals(strs[i])) {
                    list.add(LFLivenessMotion.BLINK);
                } else if ("MOUTH".equals(strs[i])) {
                    list.add(LFLivenessMotion.OPEN_MOUTH);
                } else if ("NOD".equals(strs[i])) {
                    list.add(LFLivenessMotion.NOD_HEAD);
                } else if ("YAW".equals(strs[i])) {
                    list.add(LFLivenessMotion.SHAKE_HEAD);
                }
            }
            return list;
    }

    private static ArrayList<LFLivenessMotion> getShuffledMotionList() {
        ArrayList<LFLivenessMotion> list = new ArrayList<>();
        String[] strs = "BLINK MOUTH NOD YAW".split(" ");
        for (int i = 0, iterations = strs.length; i < iterations; i++) {
            if ("BLINK".equals(strs[i])) {
                list.add(LFLivenessMotion.BLINK);
            } else if ("MOUTH".equals(strs[i])) {
                list.add(LFLivenessMotion.OPEN_MOUTH);
            } else if ("NOD".equals(strs[i])) {
                list.add(LFLivenessMotion.NOD_HEAD);
            } else if ("YAW".equals(strs[i])) {
                list.add(LFLivenessMotion.SHAKE_HEAD);
            }
        }
        // The same four motions as the fixed list, randomly reordered on each call.
        Collections.shuffle(list);
        return list;
    }
}
