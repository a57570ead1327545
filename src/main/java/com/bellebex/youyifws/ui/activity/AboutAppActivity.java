/*
 * Shows the app version and three agreement links, each opening HtmlViewActivity with a title and
 * a URL taken from StoragePaths. When its data is initialised, it checks storage permission before
 * checking for updates. On Android M and above with storage permission missing, it may show a
 * rationale message and then requests WRITE_EXTERNAL_STORAGE with request code 3. The answer
 * arrives in onRequestPermissionsResult, which runs the update check only when the helper returns
 * 2. Below M, or when the permission is already held, the update check runs at once.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.UpdateManager;
import com.bellebex.youyifws.ui.view.TopView;

public class AboutAppActivity extends BaseActivity {
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.about_version)
    TextView aboutVersion;
    /**
     * Built with this activity at field init and used both to test for denied permissions and to
     * decode the request result.
     */
    PermissionHelper permissionHelper = new PermissionHelper(this);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_app;
    }

    @Override
    protected void initViews() {
        showVersion();
    }

    /**
     * One handler serves all three agreement links; the view id picks the title and URL passed to
     * HtmlViewActivity.
     */
    @OnClick({R.id.xieyi, R.id.xieyi_hezuo, R.id.xieyi_yinsi})
    void onBtnSmsClick(final View v) {
        // Drops a second quick tap on the same view so one tap opens the page only once.
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.xieyi:
                startActivity(new Intent(this, HtmlViewActivity.class)
                        .putExtra("title", "云创创客合作协议")
                        .putExtra("url", StoragePaths.RELEVANT_RULES_DIR));
                break;
            case R.id.xieyi_hezuo:
                startActivity(new Intent(this, HtmlViewActivity.class)
                        .putExtra("title", "创客合作协议")
                        .putExtra("url", StoragePaths.BUSINESS_AGREEMENT_DIR));

                break;
            case R.id.xieyi_yinsi:
                startActivity(new Intent(this, HtmlViewActivity.class)
                        .putExtra("title", "隐私权规则")
                        .putExtra("url", StoragePaths.PRIVACY_RULES_DIR));
                break;
            default:
                break;
        }

    }

    private void showVersion() {
        topView.setActivity(this, true);
        aboutVersion.setText("版本号：" + KeyboardUtil.getVersionName(this));
    }


    @Override
    protected void initData() {
        checkStoragePermission();
    }

    private void checkStoragePermission() {
        if (isMarshmallowOrAbove()) {
            // Asks the helper about the whole storagePermissions set, but only
            // WRITE_EXTERNAL_STORAGE is requested below.
            boolean isLackOfPermission = permissionHelper.hasDeniedPermission(permissionHelper.storagePermissions);
            if (isLackOfPermission) {
                boolean shouldShow = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // The rationale message is only extra; the permission request below runs whether
                // or not it was shown.
                if (shouldShow) {
                    onSuccess("需要获取应用读写权限，为了不影响您的使用需要授权打开");

                }
                // No update check happens here; it waits for onRequestPermissionsResult to report
                // the outcome.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
            } else {
                checkUpdate();
            }
        } else {
            checkUpdate();
        }

    }

    private void checkUpdate() {
        UpdateManager updateManager = new UpdateManager();
        updateManager.checkUpdate(this,true);
    }

    private static boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 权限申请结果返回
     *
     * @param requestCode  请求码
     * @param permissions  许可
     * @param grantResults 表决结果
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results 2 and 1 lead to action: 2 runs the update check and 1 shows that storage
        // permission was not granted. Any other value does nothing here.
        int result = permissionHelper.handlePermissionResult(this, requestCode, permissions, grantResults);
        if (result == 2) {
            checkUpdate();
        } else if (result == 1) {
            onSuccess("存储权限未获得");
        }
        // The superclass still gets the result after this class has handled it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
