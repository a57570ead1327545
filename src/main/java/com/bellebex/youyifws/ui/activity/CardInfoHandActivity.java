/*
 * Collects two hand-held photos from the system camera as the first step of a three-step
 * verification flow, shows each in its own ImageView, and stores each as a Bitmap plus Base64
 * string in the shared MAddInfoImage map. A tap on either image sets captureRequestCode and calls
 * takePhoto. takePhoto asks for permissions if needed, or else sends the camera to write into one
 * fixed file. onActivityResult then picks the target view and map key from the returned request
 * code, decodes that file at the view's size and applies EXIF rotation. The next button goes on to
 * CardInfoActivity only after both Base64 strings exist.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.MAddInfoImage;
import com.bellebex.youyifws.common.bean.MImage;
import com.bellebex.youyifws.common.bean.MerchantAddInfo;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.ui.view.StepLineView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.io.File;

import me.drakeet.support.toast.ToastCompat;

public class CardInfoHandActivity extends BaseActivity {

    /**
     * Request code for the image_handhold photo; its result is stored under key 6 and gates the
     * next button first.
     */
    private final int handHoldRequestCode = 1;
    /**
     * Set by the last tap to one of the two request codes. It is passed to the camera and comes
     * back in onActivityResult, so it must be set before takePhoto runs, including the
     * retry after a permission grant.
     */
    private int captureRequestCode;
    /**
     * Request code for the image_handholdface photo; its result is stored under key 5.
     */
    private final int handHoldFaceRequestCode = 2;
    /**
     * Both captures write to this one file under EXTERNAL_ROOT_PATH, so each shot overwrites the
     * last; that works only because onActivityResult decodes the file as soon as the camera
     * returns.
     */
    private String photoFileName = "face_card.jpg";
    private Bitmap handHoldBitmap;
    private Bitmap handHoldFaceBitmap;
    /**
     * A non-empty value is the only proof the next button checks that a photo was taken; bitmaps
     * are kept just for display.
     */
    private String handHoldBase64;
    private String handHoldFaceBase64;
    private PermissionHelper permissionHelper = new PermissionHelper(this);

    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.image_handholdface)
    ImageView mImage_handholdface;
    @BindView(R.id.image_handhold)
    ImageView mImage_handhold;
    @BindView(R.id.step_line_view)
    StepLineView stepLineView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardinfo_hand;
    }

    @Override
    protected void initViews() {
        // The label must match the one passed to PageTracker.onPageEnd in onDestroy so the page
        // visit is closed.
        PageTracker.onPageStart("照片拍摄");
        setClickListeners();
    }

    @Override
    protected void initData() {
        stepLineView.setValueStr(new String[]{"照片拍摄", "实名认证", "绑定银行卡"});
        // Step 0 marks the first of the three labels as the current step.
        stepLineView.setStep(0);
    }

    private void setClickListeners() {
        topView.setOnclick(clickListener);
        mImage_handholdface.setOnClickListener(clickListener);
        mImage_handhold.setOnClickListener(clickListener);
        findViewById(R.id.click_next).setOnClickListener(clickListener);
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    onBackPressed();
                    break;
                case R.id.image_handhold:
                    captureRequestCode = handHoldRequestCode;
                    takePhoto();
                    break;
                case R.id.image_handholdface:
                    EventTracker.recordEventName("appRealnameHand");
                    captureRequestCode = handHoldFaceRequestCode;
                    takePhoto();
                    break;
                case R.id.click_next:
                    // Checks run in a fixed order: the image_handhold photo is required first,
                    // then the face photo, and each miss shows a prompt and stays on this screen.
                    if (StringUtils.isEmpty(handHoldBase64)) {
                        onSuccess("生活照拍摄后继续操作...");
                        return;
                    }
                    //手持照片
                    if (StringUtils.isEmpty(handHoldFaceBase64)) {
                        onSuccess("手持照片拍摄后继续操作...");
                        return;
                    }

                    // The riskvalid flag is saved to shared preferences before the next screen
                    // starts, so it is set even if that screen is left at once.
                    ShangFuTongApplication.mSharedPref.putBoolean("riskvalid", true);
                    startActivity(new Intent(CardInfoHandActivity.this, CardInfoActivity.class));
                    break;
                default:
                    break;
            }

        }
    };

    @TargetApi(Build.VERSION_CODES.M)
    private void takePhoto() {
        try {
            // If any camera or storage permission is missing, request them with code 120 and stop;
            // onRequestPermissionsResult calls takePhoto again on grant, reusing the
            // captureRequestCode already set by the tap.
            if (permissionHelper.hasDeniedPermission(permissionHelper.cameraAndStoragePermissions)) {
                requestPermissions(permissionHelper.cameraAndStoragePermissions, 120);
                return;
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            String fileName = StoragePaths.EXTERNAL_ROOT_PATH + photoFileName;
            File photoFile = new File(fileName);
            // Creates the parent folder so the camera can write the file; the return value is
            // ignored because the folder may already exist.
            photoFile.getParentFile().mkdirs();

            Uri mUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mUri = FileProvider.getUriForFile(this, "com.bellebex.youyifws.fileProvider", photoFile);
            } else {
                mUri = Uri.fromFile(photoFile);
            }

            // With EXTRA_OUTPUT the camera saves the full image to the file, which is why
            // onActivityResult reads the file and ignores the returned Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            intent.putExtra("autofocus", true); // 自动对焦
            intent.putExtra("fullScreen", false); // 全屏
            intent.putExtra("showActionIcons", false);
            startActivityForResult(intent, captureRequestCode);
        } catch (Exception e) {
            ToastCompat.makeText(this, "请设置访问相机的权限！", ToastCompat.LENGTH_LONG).show();
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        int res = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        // Only result 2 from the helper retries the capture; any other value leaves the screen
        // waiting for another tap.
        if (2 == res) {
            takePhoto();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed capture changes nothing, so an earlier photo, its Base64 and its
        // map entry stay in place.
        if (resultCode == RESULT_OK) {
            if (requestCode == handHoldRequestCode) {
                String fileName = StoragePaths.EXTERNAL_ROOT_PATH + photoFileName;
                // The rotation is read from the file's EXIF data so a sideways shot can be turned
                // upright before it is shown and encoded.
                int degree = BitmapUtil.readExifRotation(fileName);//获取旋转角度
                //缩放
                handHoldBitmap = BitmapUtil.decodeSampledBitmap(fileName, mImage_handhold.getWidth(), mImage_handhold.getHeight());

                //判断旋转角度
                if (handHoldBitmap != null) {
                    if (degree == 0) {
                        mImage_handhold.setImageBitmap(handHoldBitmap);
                    } else {
                        handHoldBitmap = BitmapUtil.rotateBitmap(degree, handHoldBitmap);
                        mImage_handhold.setImageBitmap(handHoldBitmap);
                    }
                    // Encoding happens after rotation, so the Base64 matches the upright image on
                    // screen.
                    handHoldBase64 = BitmapUtil.bitmapToBase64(handHoldBitmap);
                    // Key 6 and tag "6" identify this photo; a retake puts a new MImage under the
                    // same key.
                    MAddInfoImage.getAddInfo().getImgSparse().put(6, new MImage(handHoldBitmap, handHoldBase64, "6"));
                } else {
                    // A null decode leaves the previous photo and Base64 untouched and asks the
                    // user to try again.
                    onSuccess("图片获取失败，请重试");
                }
            }
            else if (requestCode == handHoldFaceRequestCode) {
                // Same decode, rotate and encode path as above, but for the face view with key and
                // tag 5.
                String fileName = StoragePaths.EXTERNAL_ROOT_PATH + photoFileName;
                int degree = BitmapUtil.readExifRotation(fileName);//获取旋转角度
                //缩放
                handHoldFaceBitmap = BitmapUtil.decodeSampledBitmap(fileName, mImage_handholdface.getWidth(), mImage_handholdface.getHeight());

                //判断旋转角度
                if (handHoldFaceBitmap != null) {
                    if (degree == 0) {
                        mImage_handholdface.setImageBitmap(handHoldFaceBitmap);
                    } else {
                        handHoldFaceBitmap = BitmapUtil.rotateBitmap(degree, handHoldFaceBitmap);
                        mImage_handholdface.setImageBitmap(handHoldFaceBitmap);
                    }
                    handHoldFaceBase64 = BitmapUtil.bitmapToBase64(handHoldFaceBitmap);
                    MAddInfoImage.getAddInfo().getImgSparse().put(5, new MImage(handHoldFaceBitmap, handHoldFaceBase64, "5"));
                } else {
                    onSuccess("图片获取失败，请重试");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving this first step clears the shared merchant add-info data, and the activity is
        // finished through ActivityStack instead of the default back handling.
        MerchantAddInfo.getAddInfo().clearAddinfoData();
        ActivityStack.getInstance().finishActivity(this);
    }

    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("照片拍摄");
        super.onDestroy();
    }
}
