/*
 * Runs ID card recognition as a series of local checks on the detector output before uploading the
 * cropped image. Corner output length, score threshold, side match, corner position, sharpness and
 * cropping each end the call with their own code from 10 to 15 when they fail. Only after all of
 * them pass does IdCardUploader send the bordered crop. Its reply becomes a listener success with
 * an optional decoded head image, or a failure carrying the uploader's code.
 */
package cn.welvarex.ocr.idcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.welvarex.ocr.CardDetector;
import cn.welvarex.ocr.InitCallback;
import cn.welvarex.ocr.RecognizeListener;
import cn.welvarex.ocr.idcard.network.IdCardUploader;
import cn.welvarex.ocr.idcard.network.LFIDCard;
import cn.welvarex.util.BitmapUtils;
import cn.welvarex.util.DebugLog;

import java.util.Map;

/**
 * 功能：身份证识别、检测
 */
public class IdCardDetector extends CardDetector {

    /**
     * Created once with the detector's Context and reused for each upload.
     */
    private IdCardUploader requester;


    public IdCardDetector(Context context, InitCallback initCallback) {
        super(context, initCallback);
        requester = new IdCardUploader(context);
    }

    /**
     * 识别身份证
     *
     * @param bitmap 待识别的Bitmap
     * @param side   判断识别身份证的一面 0：身份证国徽面 1：身份证人像面
     */
    @Override
    public void recognize(final int flag, final boolean ifCortSupport, final boolean originAndCrop, final Bitmap bitmap, final int side, final Map<String, Object> params, final RecognizeListener listener) {
        // 角点检测
        float[] detectCardResult = detect(bitmap);

        // detectCardResult为空或者小于15，说明调用角点模型有问题，提示用户
        if (detectCardResult == null || detectCardResult.length < 15) {
            // Index 14 is the last corner value read below, so an output of fewer than 15 floats
            // stops here with code 10.
            DebugLog.error("LFCardDetector,output error");
            if (listener != null) {
                listener.onRecognizeFail("10", "角点模型识别错误");
            }
            return;
        }

        // detectCardResult[1]为label，[2]为评分，[7~14]为四个角点坐标
        DebugLog.error("LFCardDetector,score:" + detectCardResult[2]);
        DebugLog.error("LFCardDetector,label:" + detectCardResult[1]);
        DebugLog.error("LFCardDetector,corner:" + detectCardResult[7] + "," + detectCardResult[8]
                + "," + detectCardResult[9] + "," + detectCardResult[10] + ","
                + detectCardResult[11] + "," + detectCardResult[12] + ","
                + detectCardResult[13] + "," + detectCardResult[14]);

        // 判断检测的分数是否小于阈值
        if (detectCardResult[2] < getScoreThreshold()) {
            // Only a score strictly lower than the threshold stops here with code 11; an equal
            // score passes.
            DebugLog.error("LFCardDetector,low score");
            if (listener != null) {
                listener.onRecognizeFail("11", "角点模型评分过低");
            }
            return;
        }

        // The label is compared through its string form: a float label of 2 formats as "2.0", so
        // side 0 passes only when the detector labels the image 2, and side 1 only when it labels
        // it 1; any other side value skips both checks.
        System.out.println("String.valueOf(detectCardResult[1])=" + String.valueOf(detectCardResult[1]));

        // 判断正反面，如果用户输入信息面与检测到的不符合，给出提示
        if (side == 0 && !String.valueOf(detectCardResult[1]).equals("2.0")) {
            if (listener != null) {
                listener.onRecognizeFail("12", "请提供身份证国徽面");
            }
            return;
        }
        if (side == 1 && !String.valueOf(detectCardResult[1]).equals("1.0")) {
            if (listener != null) {
                listener.onRecognizeFail("12", "请提供身份证人像面");
            }
            return;
        }

        // 判断角点位置是否合法,不合法的话给出提示
        if (!isPositionValid(detectCardResult)) {
            // Runs only after the side matches, so a wrong-side image reports 12 even if its
            // corners are also invalid.
            DebugLog.error("LFCardDetector,invalid location");
            if (listener != null) {
                listener.onRecognizeFail("13", "角点模型返回坐标信息不正确");
            }
            return;
        }

        // 锐度评估
        boolean ifBlur = !isSharp(bitmap);
        if (ifBlur) {
            // Sharpness is judged on the full input bitmap, not on the crop.
            DebugLog.error("LFCardDetector,is blur");
            if (listener != null) {
                listener.onRecognizeFail("14", "图片太模糊");
            }
            return;
        }

        // 裁剪图片
        float[] croppedRect = new float[8];
        System.arraycopy(detectCardResult, 7, croppedRect, 0, 8);
        boolean ifSuccess = cropCard(croppedRect, originAndCrop, bitmap);
        // A false result from cropCard stops here with code 15 before anything is sent.
        if (!ifSuccess) {
            if (listener != null) {
                listener.onRecognizeFail("15", "图片获取失败");
            }
            return;
        }
        // After a successful crop, the upload sends borderedBitmap from the base class together
        // with side, the detection type, flag and ifCortSupport.
        requester.recognize(BitmapUtils.bitmapToBytes(borderedBitmap), side, "idcard_ocr", flag, ifCortSupport, new IdCardUploader.IdCardCallback() {
            @Override
            public void onResult(LFIDCard result, String headImage) {
                Bitmap headBitmap = null;
                // headImage is Base64 text decoded with default flags; decodeByteArray returns
                // null for bytes it cannot decode, so headBitmap may still be null.
                if (headImage != null) {
                    byte[] decodedByte = Base64.decode(headImage, 0);
                    headBitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
                }

                if (listener != null) {
                    // borderedBitmap and cardBitmap are read when the reply arrives, so they must
                    // not be replaced between the crop and this callback.
                    listener.onRecognizeSuccess(borderedBitmap, cardBitmap, headBitmap, result);
                }
            }

            @Override
            public void onError(String typeCode, String errorMsg) {
                if (listener != null) {
                    // Uploader codes pass through unchanged, alongside the local codes 10 to 15.
                    listener.onRecognizeFail(typeCode, errorMsg);
                }
            }
        });
    }
}
