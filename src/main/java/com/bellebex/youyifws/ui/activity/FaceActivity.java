/*
 * Runs the face liveness step of a verification flow and uploads its result. The next button
 * starts a chain: camera permission, then storage permission, then a detection token from the
 * server, then the liveness SDK. On a successful detection the SDK callback fills the video,
 * protobuf and image Base64 fields, and saveLiveness posts them. A passed check stores the request
 * id in the MerchantAddInfo singleton and moves on to CardInfoActivity. A failure or network error
 * offers a choice between the handheld photo screen and a retry, and a retry fetches a fresh token
 * through startFaceToken.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.LivenessInfo;
import com.bellebex.youyifws.common.bean.MAddInfoImage;
import com.bellebex.youyifws.common.bean.MImage;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.bean.Token;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.LivenessUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.pelritra.library.util.DeviceUtil;
import com.pelritra.library.util.DialogUtil;
import com.pelritra.library.util.LogUtil;
import com.pelritra.library.widget.TwoButtonDialog;
import com.welvarex.sdk.detect.LivenessResult;
import com.welvarex.sdk.detect.LivenessResultGrabber;
import com.welvarex.ui.LFLivenessBuilder;
import com.welvarex.ui.LFLivenessListener;
import com.welvarex.ui.LFLivenessManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public class FaceActivity extends BaseActivity {

    @BindView(R.id.click_next)
    Button clickNext;

    @BindView(R.id.image_people)
    ImageView mImage_people;

    @BindView(R.id.topview)
    TopView topView;

    @BindView(R.id.step_line_view)
    StepLineView stepLineView;

    //存储图片二进制数据
    private String imageBase64;
    //存储视频二进制数据
    public String videoData;
    //存储protobuf二进制数据
    private String protobufBase64;

    /**
     * Assigned only in the SDK success branch, so saveLiveness treats an empty value as "no
     * detection yet". The upload itself sends videoData, not this path.
     */
    private String videoPath;
    //图片
    private Bitmap faceBitmap;
    /**
     * Created in initViews and used there only for the opening storage request (code 3).
     */
    private PermissionHelper permissionHelper;

    /**
     * Copied from a passed liveness result and mirrored into MerchantAddInfo, where later steps
     * can read it.
     */
    private String requestId;


    /**
     * Sets up the screen before any click. It asks for storage permission up front, blocks
     * unsupported devices with a dialog that closes the screen, and wires the click listener even
     * in that case.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void initViews() {
        PageTracker.onPageStart("人脸识别");
        permissionHelper = new PermissionHelper(this);
        // The result for request code 3 only reports a denial in onRequestPermissionsResult.
        // Granting it starts nothing, so detection still waits for the next button.
        permissionHelper.requestPermissions(permissionHelper.storagePermissions, 3);

        if (DeviceUtil.isNotSupported()) {
            // Only the confirm button is given text, and it closes the activity through
            // exitOnConfirm.
            DialogUtil.showConfirmDialog(this, "提示", "您的手机不支持实名认证，请更换手机继续使用", "", "确定", dialog -> exitOnConfirm(dialog));
        }
        setClickListeners();
    }

    /**
     * Finishes the activity whatever dialog is passed in.
     */
    private void exitOnConfirm(DialogInterface dialog) {
        finish();
    }

    @Override
    protected void initData() {
        // Marks the first step on the progress line.
        stepLineView.setStep(0);
    }

    /**
     * This only wires the top bar and the next button to the shared debounced
     * click listener.
     */
    private void setClickListeners() {
        topView.setOnclick(clickListener);
        clickNext.setOnClickListener(clickListener);
    }

    /**
     * --活体检测-
     */
    private void saveLiveness() {
        // Without a video path there is nothing to upload, so the user gets a message and onFinish
        // is called instead of a request.
        if (StringUtils.isEmpty(videoPath)) {
            onSuccess("请重新人脸识别");
            onFinish();
        } else {

            // Motion list and complexity are fixed strings. The three Base64 values come from the
            // most recent successful detection in this activity.
            Map<String, Object> stringStringMap = new HashMap<>();
            stringStringMap.put("motions", "BLINK MOUTH NOD YAW");
            stringStringMap.put("complexity", "0");
            stringStringMap.put("file", videoData);
            stringStringMap.put("protobuf", protobufBase64);
            stringStringMap.put("image", imageBase64);


            // The observer has three outcomes. A pass or fail result goes to handleLivenessInfo, a
            // thrown error opens a retry choice, and a server-reported error goes straight to the
            // handheld photo screen.
            NetWorks.SaveLivenessForMerch(this, stringStringMap, new NorrovanObserver<LivenessInfo>(this, true, true) {
                @Override
                public void onComplete(LivenessInfo livenessInfo) {
                    handleLivenessInfo(livenessInfo);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Left button opens the handheld photo screen. Right button restarts the chain
                    // from the token request, skipping the permission checks.
                    DialogUtil.showChoiceDialog(FaceActivity.this, "提示", "数据上传失败，您可以通过拍摄人脸照继续操作，也可以返回重试。",
                            "拍摄手持照片", "继续识别", new TwoButtonDialog.OnButtonClickListener() {
                                @Override
                                public void onLeftClick() {
                                    openHandPhotoPage();
                                }

                                @Override
                                public void onRightClick() {
                                    startFaceToken();
                                }
                            });
                }

                @Override
                public void onError(CommonData commonData) {
                    super.onError(commonData);
                    // After the base class handles the server error, no choice is offered and the
                    // handheld photo path is taken directly.
                    openHandPhotoPage();
                }

                public void handleLivenessInfo(LivenessInfo livenessInfo) {
                    // On a pass, the request id must be stored before CardInfoActivity starts so
                    // that screen can find it. This activity then finishes, so back does not
                    // return to it.
                    if (livenessInfo.isPassed()) {
                        requestId = livenessInfo.getRequestId();
                        MerchantAddInfo.getAddInfo().setRequestId(requestId);

                        FaceActivity.this.onSuccess("认证成功");
                        startActivity(new Intent(FaceActivity.this, CardInfoActivity.class).putExtra("action", true));
                        FaceActivity.this.finish();
                    } else {
                        // A failed check offers the same two choices as the network error. The
                        // failure message is shown right after the dialog is opened.
                        DialogUtil.showChoiceDialog(FaceActivity.this, "提示", "您的识别未成功\n1." + "拍摄手持照片,继续操作\n" +
                                        "2." + "重新识别,继续操作", "拍摄手持照片", "重新识别",
                                new TwoButtonDialog.OnButtonClickListener() {
                                    @Override
                                    public void onLeftClick() {
                                        openHandPhotoPage();
                                    }

                                    @Override
                                    public void onRightClick() {
                                        startFaceToken();
                                    }
                                });
                        FaceActivity.this.onSuccess("认证失败");
                    }
                }
            });
        }
    }

    /**
     * Switches to the handheld photo screen and
     * closes this one.
     */
    void openHandPhotoPage() {

        // Finishing here removes the face screen, so the user cannot return to it with back.
        startActivity(new Intent(this, CardInfoHandActivity.class));
        finish();

    }


    /**
     * First link of the chain. On Android M and later a missing camera permission is requested
     * with code 0, and onRequestPermissionsResult resumes the chain. Otherwise it moves on to the
     * storage check at once.
     */
    private void checkCameraPermission() {
        if (isMarshmallowOrLater()) {
            int camerapermissionCheck = checkSelfPermission(Manifest.permission.CAMERA);
            if (camerapermissionCheck != PackageManager.PERMISSION_GRANTED) {
                // The rationale toast is only an extra hint; the permission request below is made
                // either way.
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    ToastUtil.show("需要获取应用相机权限，为了不影响您的使用需要授权打开");
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 0);
            } else {
                checkStoragePermission();
            }
        } else {
            checkStoragePermission();
        }
    }

    /**
     * Second link. A missing write permission is requested with code 1, whose grant goes straight
     * to startFaceToken. Below M, or when already granted, the token is fetched immediately.
     */
    private void checkStoragePermission() {
        if (isMarshmallowOrLater()) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ToastUtil.show("需要获取应用读写权限，为了不影响您的使用需要授权打开");
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            } else {
                startFaceToken();
            }
        } else {
            startFaceToken();
        }
    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    /**
     * 获取人脸识别Token
     */
    private void startFaceToken() {

        // The server is asked for a token of the liveness detection type.
        Map<String, Object> params = new HashMap<>();
        params.put("detectionType", "liveness");
        // Each retry path lands here, so every detection attempt uses a newly fetched token.
        NetWorks.getFaceToken(this, params, new NorrovanObserver<Token>(this, true) {
            @Override
            public void onComplete(Token token) {
                startDetectWithToken(token);
            }

            public void startDetectWithToken(Token token) {
                startLivenessDetect(token.getToken());
            }
        });
    }

    /**
     * --获取bue文件，视频地址  -用于活体检测-
     */
    private void startLivenessDetect(String tokenStr) {

        // Builds the SDK configuration from this activity and the token string.
        LFLivenessBuilder livenessBuilder = LivenessUtils.createLivenessBuilder(this, tokenStr, true);

        LFLivenessManager.getInstance().startDetect(livenessBuilder, new LFLivenessListener() {
            @Override
            public void onDetectFinish(LivenessResult livenessResult) {
                // Only the success case fills the upload fields and calls saveLiveness. Cancel and
                // unknown codes only show a message. Timeout, interrupt, multiple faces and lost
                // face each open showRetryDialog with their own title and tip.
                switch (livenessResult.getErrorCode()) {
                    case 1000://活体检测成功
                        // The video path comes from the SDK's static grabber, not from the result
                        // object. The video is Base64-encoded at once for the upload.
                        videoPath = LivenessResultGrabber.getVideoPath();
                        videoData = BitmapUtil.fileToBase64(videoPath);
                        String livenessDataPath = livenessResult.getLivenessDataPath();
                        Log.i("Deey", "视频地址==" + videoPath);
                        Log.i("Deey", "buf文件==" + livenessDataPath);

                        // The shown face is decoded from the raw image bytes of the result's
                        // no-pose frame.
                        Bitmap bitmap = BitmapFactory.decodeByteArray(livenessResult.getFrameNoPose().getImage(), 0,
                                livenessResult.getFrameNoPose().getImage().length);
                        // Reads the whole liveness data file and Base64-encodes it for the
                        // protobuf upload field.
                        byte[] readFileBytes = FaceActivity.readFileBytes(new File(livenessDataPath));
                        protobufBase64 = Base64.encodeToString(readFileBytes, Base64.DEFAULT);
                        imageBase64 = BitmapUtil.bitmapToBase64(bitmap);
                        faceBitmap = bitmap;
                        mImage_people.setImageBitmap(faceBitmap);

                        // The upload runs asynchronously, so the face image is placed under key 5
                        // of MAddInfoImage's sparse map right away, without waiting for the
                        // server's answer.
                        saveLiveness();
                        MAddInfoImage.getAddInfo().getImgSparse().put(5, new MImage(faceBitmap, imageBase64, "5"));

                        break;
                    case 1001://活体检测取消了
                        onSuccess(getString(R.string.welvarex_cancel_text));
                        break;
                    case 1009://活体检测超时
                        showRetryDialog(getString(R.string.dialog_title_detect_timeout), getString(R.string.dialog_light_enough));
                        break;
                    case 1006://活体检测中断
                        // The interrupt case passes an empty tip, so the dialog text is only the
                        // fixed sentence, with a leading space.
                        showRetryDialog(getString(R.string.dialog_title_detect_interrupt), "");
                        break;
                    case 1007://出现多张人脸
                        showRetryDialog(getString(R.string.dialog_title_detect_interrupt), getString(R.string.dialog_detect_muli_face_tip));
                        break;
                    case 1008://人脸丢失
                        showRetryDialog(getString(R.string.dialog_title_detect_interrupt), getString(R.string.dialog_detect_face_lose_tip));
                        break;
                    default:
                        onSuccess(livenessResult.getErrorMsg());
                        break;
                }
            }
        });
    }

    /**
     * 人脸识别超时/中断-弹框提示
     */
    private void showRetryDialog(String title, String tip) {

        // The tip is put in front of the fixed sentence. For example, the timeout case reads
        // "<light tip> <fixed sentence>".
        DialogUtil.showChoiceDialog(this, title, tip + " 您可以通过拍摄人脸照继续操作，也可以退出重试。", "拍摄手持照片", "继续识别",
                new TwoButtonDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        openHandPhotoPage();
                    }

                    @Override
                    public void onRightClick() {
                        startFaceToken();
                    }
                });
    }

    /**
     * Handles three request codes. Code 0 (camera) continues to the storage check, code 1
     * (storage) continues to the token request, and code 3 (the opening storage request) only
     * reports a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty result array after a cancelled request counts as not granted.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkStoragePermission();
            } else {
                onSuccess("相机权限未获得");
            }
        }

        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startFaceToken();
            } else {
                onSuccess("存储权限未获得");
            }
        }
        if (requestCode == 3) {
            // Unlike codes 0 and 1, this branch reacts only to an explicit denial. Both a grant
            // and an empty array pass silently.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                onSuccess("存储权限未获得");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.log("onActivityResult", "onActivityResult");
        // Only request code 2 is handled. The event is recorded whatever the result code, but the
        // data is passed on only with RESULT_OK.
        if (requestCode == 2) {
            EventTracker.recordEventName("appRealnameFace");
            handleActivityResult(data, resultCode);

        }
    }

    private void handleActivityResult(Intent data, int resultCode) {
        if (resultCode == RESULT_OK) {
            handleFaceResult(data);
        }
    }


    /**
     * Copies the file into memory in 1024-byte chunks and returns the bytes, or null if opening or
     * reading throws an IOException. For example, a 2500-byte file is read as 1024, 1024 and 452
     * bytes, then read returns -1 and the loop ends.
     */
    public static byte[] readFileBytes(File file) {
        ByteArrayOutputStream bos = null;
        byte[] filebytes = null;
        byte[] buffer = new byte[1024];
        try {
            InputStream in = new FileInputStream(file);
            bos = new ByteArrayOutputStream(1024);
            int i = 0;
            while ((i = in.read(buffer)) != -1) {
                bos.write(buffer, 0, i);
            }
            in.close();
            bos.close();
            filebytes = bos.toByteArray();
            return filebytes;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour: the collected MerchantAddInfo data is cleared, then
        // the activity is finished through the shared ActivityStack.
        MerchantAddInfo.getAddInfo().clearAddinfoData();
        ActivityStack.getInstance().finishActivity(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the page timing opened in initViews under the same label.
        PageTracker.onPageEnd("人脸识别");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face;
    }

    private void handleFaceResult(Intent data) {

    }

    /**
     * Serves both the top bar and the next button. The back id leaves through onBackPressed, the
     * next button starts the permission chain, and other ids are ignored.
     */
    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.click_next:
                  checkCameraPermission();
                    break;
            }
        }
    };


}
