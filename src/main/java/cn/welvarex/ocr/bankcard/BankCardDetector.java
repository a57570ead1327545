/*
 * Runs bank-card recognition as a chain of local checks followed by a server call. Corners come
 * from the inherited detect, then a score threshold and a sharpness test are applied, the card is
 * cropped, and the image is uploaded through BankCardRequester. Each failed check reports a
 * numeric string code to the listener and stops. The server outcome arrives later through the
 * callback. The cardBitmap field shared with CardDetector is reset before cropping and read again
 * when the reply comes back.
 */
package cn.welvarex.ocr.bankcard;

import android.content.Context;
import android.graphics.Bitmap;

import cn.welvarex.ocr.CardDetector;
import cn.welvarex.ocr.InitCallback;
import cn.welvarex.ocr.RecognizeListener;
import cn.welvarex.ocr.bankcard.network.BankCardRequester;
import cn.welvarex.ocr.bankcard.network.LFBankCard;
import cn.welvarex.util.BitmapUtils;
import cn.welvarex.util.DebugLog;
import cn.welvarex.util.TagLogger;

import java.util.Map;

/**
 * 功能：银行卡识别、检测
 */
public class BankCardDetector extends CardDetector {

    /**
     * Created once per detector with the same Context and reused for every upload.
     */
    private BankCardRequester requester;

    public BankCardDetector(Context context, InitCallback initCallback) {
        super(context, initCallback);
        requester = new BankCardRequester(context);
    }

    /**
     * 识别银行卡
     * @param bitmap 待识别的Bitmap
     */
    @Override
    public void recognize(final int flag ,final boolean ifCortSupport, final boolean originAndCrop, Bitmap bitmap, int side, Map<String, Object> params, final RecognizeListener listener) {
        // 角点检测
        float[] detectCardResult = detect(bitmap);

        // detectCardResult为空或者小于15，说明调用角点模型有问题，提示用户
        if (detectCardResult == null || detectCardResult.length < 15) {
            // Index 14 is the last corner value read below, so fewer than 15 values would run past
            // the array; the call ends here with code 10.
            DebugLog.error("LFCardDetector,output error");
            if (listener != null) {
                listener.onRecognizeFail("10", "角点模型识别错误");
            }
            return;
        }

        // detectCardResult[1]为label，[2]为评分，[7~14]为四个角点坐标
        TagLogger.debug("LFCardDetector,score:" + detectCardResult[2]);
        TagLogger.debug("LFCardDetector,label:" + detectCardResult[1]);
        TagLogger.debug("LFCardDetector,corner:" + detectCardResult[7] + "," + detectCardResult[8] + "," + detectCardResult[9] + "," + detectCardResult[10] + "," + detectCardResult[11] + "," + detectCardResult[12] + "," + detectCardResult[13] + "," + detectCardResult[14]);

        // 判断检测的分数是否小于阈值
        if (detectCardResult[2] < getScoreThreshold()) {
            // Only a score strictly below the base-class threshold stops here with code 11; an
            // equal score passes.
            DebugLog.error("LFCardDetector,low score");
            if (listener != null) {
                listener.onRecognizeFail("11", "角点模型评分过低");
            }
            return;
        }

        // 锐度评估
        boolean ifBlur = !isSharp(bitmap);
        // A false result from isSharp is treated as blurred here and ends with code "14".
        if(ifBlur){
            TagLogger.debug("LFCardDetector,is blur");
            if (listener != null) {
                listener.onRecognizeFail("14", "图片太模糊");
            }
            return;
        }

        // 裁剪卡片
        float[] croppedRect = new float[8];
        // Copies the eight corner values at indices 7 through 14 into positions 0 through 7 of
        // croppedRect.
        System.arraycopy(detectCardResult, 7, croppedRect, 0, 8);
        // Cleared first so that a card image left by an earlier call is not handed to the listener
        // if this crop leaves it unset.
        cardBitmap = null;
        cropCard(croppedRect,originAndCrop,bitmap);

        //上传至服务器
        requester.send(flag,ifCortSupport, "bankcard_ocr", BitmapUtils.bitmapToBytes(bitmap), params, new BankCardRequester.BankCardCallback() {
            @Override
            public void onSuccess2(LFBankCard result) {
                TagLogger.debug("isResponse ok");
                if (listener != null) {
                    // The whole input bitmap, not the crop, was uploaded; success pairs it with
                    // cardBitmap as the crop, null for the head image, and the parsed card.
                    listener.onRecognizeSuccess(bitmap, cardBitmap, null, result);
                }
            }

            @Override
            public void onFail2(String errorCode , String errorMsg) {
                TagLogger.debug("isResponse fail");
                if (listener != null) {
                    // Server and parse errors pass through unchanged, so codes such as 16 from
                    // BankCardRequester reach the listener alongside the local codes 10, 11 and
                    // 14.
                    listener.onRecognizeFail(errorCode, errorMsg);
                }
            }
        });
    }
}
