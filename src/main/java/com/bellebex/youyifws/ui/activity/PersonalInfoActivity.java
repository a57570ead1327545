/*
 * Shows the stored user name (formatted by StringUtils.formatMobile), the head portrait and the
 * real-name status, and lets the user replace the portrait. initData starts two requests whose
 * replies can arrive in any order. The portrait reply falls back to fetching the agent's name when
 * it has no image path. The status reply tags the auth view, and that tag decides what a tap on
 * the auth row does. A new portrait comes from the camera or PhotosActivity, which both write the
 * same file; it is then rotated upright, cropped square, uploaded as Base64 and shown.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.HeadPortaitImage;
import com.bellebex.youyifws.common.bean.TeamNameSetCheckResult;
import com.bellebex.youyifws.common.toolutil.BitmapUtil;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bumptech.glide.Glide;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.BottomRecyclerDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.soundcloud.android.crop.Crop;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;

import me.drakeet.support.toast.ToastCompat;

/**
 * 个人信息
 */

public class PersonalInfoActivity extends BaseActivity {

    @BindView(value = R.id.top_view)
    TopView topView;

    @BindView(value = R.id.header)
    ImageView header;

    @BindView(value = R.id.rl_header)
    RelativeLayout rlHeader;

    @BindView(value = R.id.auth)
    TextView auth;

    @BindView(value = R.id.rl_auth)
    RelativeLayout rlAuth;

    @BindView(value = R.id.mobile)
    TextView mobile;

    @BindView(value = R.id.rl_account)
    RelativeLayout rlAccount;

    @BindView(value = R.id.touxinfo)
    TextView tvHeader;

    /**
     * Filled only when the status is "2" and the audit reply arrives. Until then it is null, so a
     * tap on the auth row before that reply passes null as the "info" extra.
     */
    private String auditRemark;

    @Override
    protected void initViews() {
        // Paired with onPageEnd in onDestroy; both calls must use the same page name.
        PageTracker.onPageStart("个人信息");
        setupTopView();
    }

    private void setupTopView() {
        topView.setActivity(this, true);
    }

    @Override
    protected void initData() {
        mobile.setText(StringUtils.formatMobile(ShangFuTongApplication.mSharedPref.getString("user_names")));
        //加载头像
        loadHeadPortrait();
        loadAuthStatus();
    }

    /**
     * This only queries the real-name status; the tag it sets on auth decides
     * what a click on rl_auth does.
     */
    private void loadAuthStatus() {
        //查询实名认证状态
        NetWorks.GetAgentServerStatus(this, null, new NorrovanObserver<AgentServerStatus>(this, false) {
            @Override
            public void onComplete(AgentServerStatus result) {
                handleStatus(result);
            }

            public void handleStatus(AgentServerStatus serverStatus) {
                // Each status code sets a label. "0" tags goauth; "1" sets no tag; "2" tags goinfo
                // and fetches the remark; "3" tags nooprate. Any other value leaves both text and
                // tag unchanged.
                if (serverStatus.getAppAuthStatus().equals("0")) {
                    auth.setText("未实名");
                    auth.setTag("goauth");
                }
                if (serverStatus.getAppAuthStatus().equals("1")) {
                    auth.setText("已实名");
                }
                if (serverStatus.getAppAuthStatus().equals("2")) {
                    auth.setText("审核失败");
                    auth.setTag("goinfo");
                    loadAuditResult();
                }
                if (serverStatus.getAppAuthStatus().equals("3")) {
                    auth.setText("审核中");
                    auth.setTag("nooprate");
                }
            }
        });
    }


    private void loadAuditResult() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("selType", "1");
        NetWorks.QueryAuditBillResult(this, param, new NorrovanObserver<TeamNameSetCheckResult>(this, false) {
            @Override
            public void onComplete(TeamNameSetCheckResult result) {
                handleCheckResult(result);
            }

            public void handleCheckResult(TeamNameSetCheckResult result) {
                // Stores only the remark text, which click later passes to AuthFaieldInfoActivity.
                auditRemark = result.getCheckRemark();
            }
        });
    }

    /**
     * 加载代理商信息
     */
    private void loadAgentInfo() {
        NetWorks.GetAgentDetailInfo(this, null, new NorrovanObserver<AgentDetailInfo>(this) {
            @Override
            public void onComplete(AgentDetailInfo result) {
                handleAgentDetail(result);
            }

            public void handleAgentDetail(AgentDetailInfo result) {
                // Stores the whole reply in the static AppState.agentInfo, then shows the agent
                // name only when getAgentInf is non-null; otherwise tvHeader keeps its current
                // text.
                AppState.agentInfo = result;
                if (result.getAgentInf() != null)
                    tvHeader.setText(result.getAgentInf().getName());
            }
        });
    }

    private void loadHeadPortrait() {
        //头像
        NetWorks.GetHeadPortrait(this, null, new NorrovanObserver<HeadPortaitImage>(this) {
            @Override
            public void onComplete(HeadPortaitImage result) {
                handleHeadPortrait(result);
            }

            public void handleHeadPortrait(HeadPortaitImage result) {
                // With a path, Glide loads it and the text placeholder is hidden. With an empty
                // path, the placeholder stays visible and is filled with the agent name instead.
                if (!StringUtils.isEmpty(result.getHeadPortraitImagePath())) {
                    Glide.with(PersonalInfoActivity.this).load(result.getHeadPortraitImagePath()).into(header);
                    tvHeader.setVisibility(View.GONE);
                    header.setVisibility(View.VISIBLE);
                } else {
                    header.setVisibility(View.GONE);
                    tvHeader.setVisibility(View.VISIBLE);
                    loadAgentInfo();
                }
            }
        });
    }

    @OnClick(value = {R.id.rl_auth, R.id.rl_header})
    void click(View view) {
        // Drops repeated taps on the same view id.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_auth://实名认证
                // With no tag (status "1", or before the status reply) or with "nooprate", the tap
                // does nothing, because neither branch below matches.
                if (auth.getTag() != null) {
                    if (auth.getTag().equals("goauth")) {
                        AuthManager.getInstance().checkAgentServerStatus(this);
                    } else if (auth.getTag().equals("goinfo")) {
                        startActivity(new Intent(PersonalInfoActivity.this, AuthFaieldInfoActivity.class).putExtra("info", auditRemark));
                    }
                }
                break;
            case R.id.rl_header://修改头像
                ArrayList<String> list = new ArrayList<>();
                list.add("拍照");
                list.add("从相册中选择");
                // These labels must match the case strings in onPickerChoice exactly, because the
                // choice is dispatched by comparing String.valueOf of the callback object.
                BottomRecyclerDialog dialog = BottomRecyclerDialog.newInstance(list, true);
                dialog.setCallback(this::onPickerChoice);
                dialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    private void onPickerChoice(Object object) {
        String result = String.valueOf(object);
        switch (result) {
            case "拍照":
                //调用系统相机申请拍照权限回调
                openCamera();
                break;
            case "从相册中选择":
                //打开相册页面
                openAlbum();
                break;
            default:
                break;
        }
    }

    /**
     * headerFileName holds the raw picture from either source; cropFileName receives the cropper's
     * output.
     */
    private PermissionHelper permissionHelper = new PermissionHelper(this);
    private String headerFileName = "personal_header.jpg";
    private String cropFileName = "personal_header_crop.jpg";

    @TargetApi(value = 23)
    private void openCamera() {
        try {
            // If any camera or storage permission is denied, ask with request code 120;
            // onRequestPermissionsResult calls openCamera again when the helper returns 2.
            if (permissionHelper.hasDeniedPermission(permissionHelper.cameraAndStoragePermissions)) {
                requestPermissions(permissionHelper.cameraAndStoragePermissions, 120);
            } else {
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File photoFile = new File(StoragePaths.EXTERNAL_ROOT_PATH + headerFileName);
                // Creates the parent folder so the camera app can write the photo to this path.
                photoFile.getParentFile().mkdirs();
                Uri photoUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.bellebex.youyifws.fileProvider", photoFile) : Uri.fromFile(photoFile);

                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Optional hints for camera apps; an app that does not read these extras ignores
                // them.
                cameraIntent.putExtra("android.intent.extras.CAMERA_FACING", android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
                cameraIntent.putExtra("autofocus", true);
                cameraIntent.putExtra("fullScreen", false);
                cameraIntent.putExtra("showActionIcons", false);
                startActivityForResult(cameraIntent, 1);
            }
        } catch (Exception e) {
            // Every exception in this method, not only a permission failure, ends in this toast.
            ToastCompat.makeText(this, "请设置访问相机的权限！", Toast.LENGTH_LONG).show();
        }
    }

    @TargetApi(value = 23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a helper result of 2 retries the camera; other values do nothing here.
        int result = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        if (result == 2) {
            openCamera();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void openAlbum() {
        Intent intent = new Intent(this, PhotosActivity.class);
        // Passes only the file name; PhotosActivity prefixes it with EXTERNAL_ROOT_PATH, so an
        // album pick lands at the same path as a camera photo.
        intent.putExtra("save_path", headerFileName);
        startActivityForResult(intent, 2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, album or crop leaves everything unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // cropFullPath is the raw picture (headerFileName) and cropFullPathAlbum is the crop
        // output (cropFileName).
        String cropFullPath = StoragePaths.EXTERNAL_ROOT_PATH + headerFileName;
        String cropFullPathAlbum = StoragePaths.EXTERNAL_ROOT_PATH + cropFileName;
        try {
            // Decoded before the request code is checked, so a missing source file throws and the
            // result is reported as failed, even for a crop result.
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(cropFullPath));
            // This branch handles the crop result: the raw bitmap decoded above is replaced by the
            // cropped file, which is uploaded.
            if (requestCode == Crop.REQUEST_CROP) {
                bitmap = BitmapFactory.decodeStream(new FileInputStream(cropFullPathAlbum));
                uploadHeadPortrait(bitmap, cropFullPathAlbum);
                return;
            }
            // The camera (request 1) and album (request 2) results, and any other OK result that
            // is not a crop, reach this path.
            if (bitmap != null) {
                // For example, a photo whose EXIF says 90 is rotated 90 degrees; a reading of 0
                // keeps the bitmap as decoded.
                int degree = BitmapUtil.readExifRotation(cropFullPath);
                if (degree != 0) {
                    bitmap = BitmapUtil.rotateBitmap(degree, bitmap);
                }
                // Inserts the upright bitmap into the media store and crops from the returned
                // content URI, not from the raw file. If insertImage returns null, Uri.parse
                // throws and the catch below reports failure.
                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null));
                File cropFile = new File(cropFullPathAlbum);
                cropFile.getParentFile().mkdirs();
                Uri cropUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this, "com.bellebex.youyifws.fileProvider", cropFile) : Uri.fromFile(cropFile);
                // Starts a square crop that writes to cropUri. Crop starts it with
                // Crop.REQUEST_CROP, so the result comes back through the crop branch above.
                Crop.of(uri, cropUri).asSquare().start(this);
            } else {
                onSuccess("图片转换失败，请重试...");
            }
        } catch (Exception exception) {
            onSuccess("图片转换失败，请重试...");
        }
    }

    private void uploadHeadPortrait(Bitmap bitmap, String fullPathAlbum) {
        HashMap<String, Object> param = new HashMap<>();
        // The whole bitmap goes in one Base64 field; the suffix is always "jpg".
        param.put("img", BitmapUtil.bitmapToBase64(bitmap));
        param.put("imgSuffix", "jpg");
        NetWorks.HeadPortraitSetting(this, param, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData result) {
                handleUploadResult(result);
            }

            public void handleUploadResult(CommonData result) {
                // Records the server message as the event value.
                EventTracker.recordEvent("appMineHeadPic",result.getMessage());
                onSuccess("头像上传成功");
                tvHeader.setVisibility(View.GONE);
                header.setVisibility(View.VISIBLE);
                // Shows the local bitmap that was uploaded, without fetching the portrait from the
                // server again.
                header.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onDestroy() {
        // Ends page tracking with the same name used in initViews.
        PageTracker.onPageEnd("个人信息");
        super.onDestroy();
    }
}
