/*
 * Shows a team-building page with the agent's company name, head portrait and a QR code. The QR
 * code points to a registration URL that carries the agent's referral code. initViews starts the
 * loading: agent details are fetched and kept in AppState, and only then are the portrait and the
 * referral code requested, because the referral text needs companyName. The save button goes
 * through a storage permission check, then writes a bitmap of the screenCut layout through
 * ImageSaver. That bitmap is captured in onResume or, when unusable, captured again at save time.
 * The share button only shows a message.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.HeadPortaitImage;
import com.bellebex.youyifws.common.bean.OrgChannel;
import com.bellebex.youyifws.common.scan.QrCodeEncoder;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.ImageSaver;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.glide.GlideWith;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FuShangSendActivity extends BaseActivity {


    @BindView(R.id.screen_cut)
    RelativeLayout screenCut;

    @BindView(R.id.topview)
    TopView topView;

    @BindView(R.id.send_name)
    TextView sendName;

    @BindView(R.id.iv_show_qrcode)
    ImageView ivShowQrcode;

    @BindView(R.id.header)
    CircleImageView header;

    @BindView(R.id.touxinfo)
    TextView touxinfo;

    private Bitmap screenBitmap;
    private final String screenshotPath = StoragePaths.EXTERNAL_ROOT_PATH
            + "screen_fus.jpg";

    /**
     * Set from the agent details before loadRefCode starts, which the formatted referral text
     * depends on.
     */
    private String companyName;
    /**
     * Always the same value as companyName; shown in touxinfo.
     */
    private String displayName;

    List<String> pathList = new ArrayList<>();

    List<OrgChannel> orgChannels = new ArrayList<>();

    /**
     * Built when the activity object is built. Shared by requestStoragePermission and
     * onRequestPermissionsResult.
     */
    PermissionHelper permissionHelper = new PermissionHelper(this);

    /**
     * ClickUtils rejects a second quick click on the same id, on top of the debouncing listener
     * the binding installs.
     */
    @OnClick({R.id.baocun, R.id.share})
    void btnClick(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.baocun:
                requestStoragePermission();
                break;
            case R.id.share:
                this.onSuccess("开发中...");
                break;
        }

    }

    @Override
    protected void initViews() {
        PageTracker.onPageStart("团队组建");
        topView.setActivity(this, true);
        // This starts the load chain: agent info, then the head portrait and
        // referral code.
        loadAgentDetail();
    }

    /**
     * Stores the response in AppState.agentInfo, so other code reading that field sees the latest
     * details.
     */
    private void loadAgentDetail() {
        NetWorks.GetAgentDetailInfo(this, null, new NorrovanObserver<AgentDetailInfo>(
                FuShangSendActivity.this) {
            @Override
            public void onComplete(AgentDetailInfo agentInfo) {
                showAgentDetail(agentInfo);
            }

            public void showAgentDetail(AgentDetailInfo agentInfo) {
                AppState.agentInfo = agentInfo;
                companyName = AppState
                        .agentInfo.getAgentInf().getCompanyName();
                displayName = companyName;
                touxinfo.setVisibility(View.VISIBLE);
                touxinfo.setText(displayName);
                // Both requests start back to back and finish in any order. Each updates only its
                // own views.
                loadHeadPortrait();
                loadRefCode();
            }
        });
    }

    private void loadHeadPortrait() {
        NetWorks.GetHeadPortrait(this, null, new NorrovanObserver<HeadPortaitImage>(
                this, false, true) {
            @Override
            public void onComplete(HeadPortaitImage
                                           headPortaitImage) {
                showHeadPortrait(headPortaitImage);
            }

            @Override
            public void onError(CommonData
                                        commonData) {
                super.onError(commonData);
                FuShangSendActivity.this.onSuccess(commonData.getMessage());
            }

            public void showHeadPortrait(HeadPortaitImage headPortaitImage) {
                // An empty path leaves the header image as it is.
                if (!StringUtils.isEmpty(headPortaitImage.getHeadPortraitImagePath())) {
                    GlideWith.with(FuShangSendActivity.this).load(headPortaitImage.getHeadPortraitImagePath()).into(header);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Captures the drawing cache each time the screen resumes. saveScreenshot reuses this
        // bitmap while it is non-null and not recycled.
        screenCut.setDrawingCacheEnabled(true);
        screenBitmap = screenCut.getDrawingCache();
        screenCut.setDrawingCacheEnabled(false);
    }

    /**
     * 加载推荐码
     */
    private void loadRefCode() {

        NetWorks.getRefCode(this, null, new NorrovanObserver
                <String>(this) {
            @Override
            public void onComplete(String refserverProvderCode) {
                showLoadingWithMessage(refserverProvderCode);
            }

            public void showLoadingWithMessage(String refserverProvderCode) {
                try {
                    // The string resource is filled with the company name and the code, then
                    // parsed as HTML for styling.
                    sendName.setText(Html.fromHtml(getResources()
                            .getString(R.string.str_fushang, companyName,
                                    refserverProvderCode)));
                    // The encoded text is "<base url>/serverProviderReg.do?refServerProviderCode="
                    // followed by the code.
                    String url = AppState.getBaseUrl() + "/serverProviderReg" +
                            ".do?refServerProviderCode=";
                    // Encodes the full URL as a 330 by 330 QR bitmap.
                    Bitmap bitmap = QrCodeEncoder.createQrCode(url + refserverProvderCode, 330, 330, null);
                    ivShowQrcode.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 保存截图
     */
    private void saveScreenshot() {

        // Either branch reports only success. A false result from ImageSaver shows nothing.
        if (screenBitmap != null && !screenBitmap.isRecycled()) {
            boolean isSucess = ImageSaver.saveBitmap(screenBitmap, "screen_fus", this);
            if (isSucess) {
                onSuccess("图片保存成功！");
            }
        } else {
            // With no usable cached bitmap, the layout is captured now with the cache switched on
            // only around the save.
            screenCut.setDrawingCacheEnabled(true);
            screenBitmap = screenCut.getDrawingCache();
            boolean isSucess = ImageSaver.saveBitmap(screenBitmap, "screen_fus", this);
            if (isSucess) {
                onSuccess("图片保存成功！");
            }
            screenCut.setDrawingCacheEnabled(false);
        }
    }

    /**
     * --检查存储权限---
     */
    private void requestStoragePermission() {
        // Below M the save happens at once. Otherwise a denied storage permission is requested
        // with code 3, and the answer arrives in onRequestPermissionsResult.
        if (isMarshmallowOrLater()) {
            if (!permissionHelper.hasDeniedPermission(permissionHelper.storagePermissions)) {
                saveScreenshot();
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    onSuccess("需要获取应用读写权限，为了不影响您的使用需要授权打开");
                }
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            }
        } else {
            saveScreenshot();
        }
    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // PermissionHelper reduces the answer to a number. 2 triggers the save, 1 shows the denial
        // message, and any other value does nothing here.
        int result = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);

        if (result == 2) {
            saveScreenshot();
        } else if (result == 1) {
            onSuccess("存储权限未获得");
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    protected void onDestroy() {
        // Ends the page timing started in initViews under the same label.
        PageTracker.onPageEnd("团队组建");
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fu_shang_send;
    }

}
