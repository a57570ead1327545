/*
 * Runs a gesture-pattern screen in one of two modes chosen by the "actionType" intent extra: 1
 * sets up a gesture, 2 logs in with one. The Lock9View reports each finished drawing to the
 * callback registered for that mode. That callback turns the touched cell indices into a digit
 * string. In setup mode the pattern must be drawn twice, identically and with at least four cells,
 * before it is sent to the server. In login mode the digit string is sent as the password, and a
 * failure count kept in mSharedPref stops further attempts once it exceeds 5. A bottom dialog
 * offers a switch to fingerprint or account-password login. Login state is shared through AppState
 * and ShangFuTongApplication.mSharedPref.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.UserBaseInfoBean;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.UpdateManager;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.start.LoginActivity;
import com.bellebex.youyifws.ui.view.Lock9View;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.HashMap;
import java.util.Map;

public class ActivityLockviewActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.hint_tv)
    TextView hintTv;
    /**
     * Second hint line, rewritten by showHint on every step; setup mode turns it red when the two
     * drawings differ.
     */
    @BindView(R.id.hint_desc_tv)
//校验状态
            TextView hintDescTv;
    @BindView(R.id.lock_9_view)
    Lock9View lock9View;
    @BindView(R.id.rl_login_type)
    RelativeLayout rlLoginType;
    @BindView(R.id.text_password)
    TextView textPassword;

    /**
     * Clears the current drawing through resetGesture; hidden in login mode and enabled once a
     * valid first drawing exists in setup mode.
     */
    @BindView(R.id.btn_click)
    //重新绘制
            Button btnClick;

    //最少连接的点数
    private int minDrawCount = 4;
    //手势类型，1：设置手势;2:登录
    private int actionType = 0;
    //记录第一次绘制的手势
    private String firstGesture = "";
    //记录本次绘制的手势
    private String gesturePwd = "";


    //手势登录时，记录登录失败的次数
    private int lockCount = 1;

    /**
     * Account-switch dialog, kept so that showLoginTypeDialog can tell whether one is already on
     * screen.
     */
    private Dialog dialog;
    /**
     * Raw "notificationBean" extra, passed on unchanged to whichever screen is opened next.
     */
    private String notification;
    /**
     * User name saved by an earlier login, read once at init; on login success it decides between
     * resetUserState and a plain name save.
     */
    String savedUserName;
    private String accountName;
    /**
     * Used in login mode to run checkUpdate, and again to call downloadAndInstall once the
     * requested permission is granted.
     */
    UpdateManager permissionHelper = new UpdateManager();


    @OnClick({R.id.text_password, R.id.btn_click})
    void onBtnClickClick(View view) {
        // Repeated taps on the same view id in quick succession are dropped before any action
        // runs.
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_click:
                resetGesture();
                break;
            case R.id.text_password:
                showLoginTypeDialog();
                break;
        }
    }

    //重新绘制手势
    private void resetGesture() {
        // Emptying firstGesture sends the setup callback back to its first-drawing branch, so the
        // next pattern is treated as a new first attempt.
        firstGesture = "";
        gesturePwd = "";
        showHint(R.string.please_draw_lock);
        lock9View.reset();
    }


    //更新上部文字提示
    private void showHint(int hinRes) {
        hintDescTv.setText(getString(hinRes));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        initGestureView();
    }


    @SuppressLint("ResourceAsColor")
    private void initGestureView() {
        notification = getIntent().getStringExtra("notificationBean");
        // A missing extra defaults to 1, so an intent without "actionType" opens the setup mode.
        actionType = getIntent().getIntExtra("actionType", 1);
        accountName = getIntent().getStringExtra("name");
        savedUserName = ShangFuTongApplication.mSharedPref.getString("user_names");
        //初始化视图
        topView.setActivity(this, true);
        //参数设置
        if (actionType == 1) {
            //注册观察者如果是设置手势
            lock9View.setGestureCallback(new GestureSetupCallback());
        }
        // Mode 1 only changes texts; mode 2 also hides the redraw button and the back control and
        // registers the login callback. Any other value leaves the defaults and registers no
        // callback at all.
        switch (actionType) {
            case 1:
                PageTracker.onPageStart("手势设置");
                hintTv.setVisibility(View.VISIBLE);
                showHint(R.string.please_draw_lock);
                topView.setTitleText(getString(R.string.title_setlock));
                // Setup mode replaces the "name" extra with the stored user name, which becomes ""
                // when none is stored, so the masked account shown is always the saved one.
                accountName = ShangFuTongApplication.mSharedPref.getString("user_names", "");

                hintTv.setText(String.format(getResources().getString(
                        R.string.lock_login_account), StringUtils.maskAccount(
                        accountName)));

                break;
            case 2:
                PageTracker.onPageStart("手势登录");
                rlLoginType.setVisibility(View.VISIBLE);
                btnClick.setVisibility(View.GONE);
                hintTv.setText(String.format(getResources().getString(
                        R.string.lock_login_account), StringUtils.maskAccount(
                        accountName)));
                hintTv.setVisibility(View.VISIBLE);

                hintDescTv.setText(getString(R.string.please_draw_locklogin));

                hintDescTv.setTextColor(R.color.text_gray808080);
                topView.setTitleText(getString(R.string.title_locklogin));
                topView.setBack_isvisble(false);

                // Delegates to permissionHelper.checkUpdate with false; a permission result comes
                // back later through onRequestPermissionsResult.
                requestStoragePermission();

                lock9View.setGestureCallback(new GestureLoginCallback());
                break;
            default:
                break;
        }
    }

    private void showLoginTypeDialog() {
        // A new dialog is built only when none is showing, so repeated taps never stack two
        // copies.
        if (dialog == null || !dialog.isShowing()) {
            dialog = new Dialog(this, R.style.CustomNoTitleDialog);
            dialog.setContentView(createTypeDialogView());
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            // The dialog sits at the bottom of the window at full screen width.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽度
            window.setAttributes(lp);
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    private View createTypeDialogView() {
        View view = LayoutInflater.from(this).inflate(
                R.layout.dialog_changetype, null);
        TextView tv_count = view.findViewById(R.id.tv_locklogin);
        // Relabels this entry as account-password login; its handler opens LoginActivity instead
        // of the fingerprint screen.
        tv_count.setText("账号密码登录");
        view.findViewById(R.id.tv_fingerlogin).setOnClickListener(this);
        view.findViewById(R.id.tv_locklogin).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_fingerlogin:
                // Fingerprint login opens only if the "finger_login_status" preference is on and
                // FingerprintSupport reports the device ready; otherwise a message explains which
                // of the two is missing. The dialog is dismissed in every case.
                boolean isOpen = ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status", false);
                if (isOpen) {
                    if (FingerprintSupport.isFingerprintAvailable()) {
                        dialog.dismiss();
                        startActivity(new Intent(ActivityLockviewActivity.this,
                                ActivityFingerloginActivity.class)
                                .putExtra("notificationBean", notification).putExtra("name", accountName));

                    } else {
                        onSuccess("未打开指纹，或不支持指纹！");
                    }
                } else {
                    onSuccess("未打开指纹登录，请登录后设置！");
                }
                dialog.dismiss();
                break;
            case R.id.tv_locklogin:
                dialog.dismiss();
                // Opens LoginActivity with actionType 2, carrying the notification and account
                // name, and finishes this screen so Back does not return to the gesture pad.
                startActivity(new Intent(ActivityLockviewActivity.this, com.bellebex.youyifws.ui.activity.start.LoginActivity.class).putExtra("actionType", 2).putExtra("notificationBean", notification).putExtra("name", accountName));
                finish();
                break;
        }
    }


    /**
     * 使用手势密码登录
     */
    private void loginWithPassword(String password) {
        // The global logged-in flag stays false while the request is in flight and becomes true
        // only in handleLoginSuccess.
        AppState.loggedIn = false;
        Map<String, Object> map = new HashMap<>();
        map.put("loginUserNo", accountName);
        map.put("loginPwd", password);
        map.put("pwdType", "2");
        NetWorks.AppHsyServerProviderLogin(this, map, new NorrovanObserver<UserBaseInfoBean>(this, true, true) {
            @Override
            public void onComplete(UserBaseInfoBean userBaseInfoBean) {
                handleLoginSuccess(userBaseInfoBean);
            }

            @Override
            public void onError(CommonData e) {
                EventTracker.recordFlagWithLabel("gesture", false, e.getMessage());
                // This error code shows the wrong-gesture message, increments the field lockCount
                // and persists it; any other error shows the server message unchanged. The field
                // starts at 1, so in a fresh screen the fifth wrong pattern stores 6. After that
                // the login callback reads 6 > 5 and stops sending requests.
                if ("05010262".equals(e.getCode())) {
                    ActivityLockviewActivity.this.onSuccess("手势密码错误");
                    lockCount++;
                    ShangFuTongApplication.mSharedPref.putInt("lock_count", lockCount);
                } else {
                    ActivityLockviewActivity.this.onSuccess(e.getMessage());
                }
            }

            public void handleLoginSuccess(UserBaseInfoBean userBaseInfoBean) {
                EventTracker.recordFlag("手势登录", true);
                AppState.loggedIn = true;
                //保存登陆状态
                ShangFuTongApplication.mSharedPref.putBoolean("is_login", true);
                AppState.userInfo = userBaseInfoBean;
                AppState.agentInfo = null;
                // If a different, non-empty user was saved before, resetUserState(accountName)
                // runs; otherwise only the "user_names" key is written.
                if (!StringUtils.isEmpty(savedUserName)
                        && !savedUserName.equals(accountName)) {
                    //保存用户名
                    ShangFuTongApplication.mSharedPref.resetUserState(accountName);
                } else {
                    //保存用户名
                    ShangFuTongApplication.mSharedPref.putString("user_names", accountName);
                }
                // Marks the gesture lock as enabled, clears the failure count and stores the new
                // session id before leaving.
                ShangFuTongApplication.mSharedPref.putBoolean("lock_status", true);
                ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);
                ShangFuTongApplication.mSharedPref.putString("sessionid", userBaseInfoBean.getSessionId());
                Intent intent = new Intent(ActivityLockviewActivity.this,
                        MainActivity.class);
                intent.putExtra("notification", notification);
                ActivityLockviewActivity.this.startActivity(intent);

                // Finishing any LoginActivity and this screen after starting MainActivity removes
                // them from the back stack.
                ActivityStack.getInstance().finishActivityClass(
                        com.bellebex.youyifws.ui.activity.start.LoginActivity.class);
                ActivityStack.getInstance().finishActivity(ActivityLockviewActivity.this);
            }
        });
    }

    //设置手势密码
    private void setGesturePassword() {
        // Only setup mode sends the pattern; gesturePwd holds the second drawing, which has just
        // matched the first.
        if (actionType == 1) {

            Map<String, Object> map = new HashMap<>();
            map.put("gesturePwd", gesturePwd);
            NetWorks.SetGesturePwd(this, map, new NorrovanObserver<CommonData>(this) {
                @Override
                public void onComplete(CommonData commonData) {
                    handleSetGestureResult(commonData);
                }

                // Shows the server message, records the event, enables the lock flag, zeroes the
                // failure count and closes the screen.
                public void handleSetGestureResult(CommonData commonData) {
                    ActivityLockviewActivity.this.onSuccess(commonData.getMessage());
                    EventTracker.recordEvent("appLockPwd", commonData.getMessage());
                    ShangFuTongApplication.mSharedPref.putBoolean("lock_status", true);
                    ShangFuTongApplication.mSharedPref.putInt("lock_count", 0);
                    ActivityLockviewActivity.this.finish();
                }
            });
        }
    }

    /**
     * 申请存储权限
     */

    private void requestStoragePermission() {
        //首先判断权限
        permissionHelper.checkUpdate(this, false);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        Log.i("FindNewVersionUtils", "--ActivityLockviewActivity--onRequestPermissionsResult");
        // Only the first entry of grantResults is checked; an empty array counts as denied and
        // shows a message.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.i("FindNewVersionUtils", "---ActivityLockviewActivity- -=-=onRequestPermissionsResult成功");
            permissionHelper.downloadAndInstall();
        } else {
            onSuccess("存储权限未获得");
        }
    }


    /**
     *              设置手势
     */
    class GestureSetupCallback implements Lock9View.GestureCallback {

        @Override
        public boolean onGestureFinished(@NonNull int[] cells) {
            // Cell indices are joined without separators, so cells {0, 1, 2, 5} become "0125".
            StringBuilder tileStr = new StringBuilder();
            for (int i : cells) {
                tileStr.append(i);
            }
            gesturePwd = tileStr.toString();
            // An empty firstGesture means this is the first drawing. A drawing with fewer than
            // minDrawCount (4) cells is rejected, and a valid one is stored and asks for a repeat.
            if (StringUtils.isEmpty(firstGesture)) {

                if (cells.length < minDrawCount) {
                    showHint(R.string.draw_minvalue);
                    return true;
                } else {
                    //开启重新绘制
                    btnClick.setEnabled(true);
                    showHint(R.string.please_draw_lockagain);
                    firstGesture = tileStr.toString();
                }
            } else {
                // On the second drawing, a pattern that is too short or that differs from the
                // first clears firstGesture, so the next drawing starts over. Rejected drawings
                // return true; the rest return false.
                if (cells.length < minDrawCount) {
                    firstGesture = "";
                    showHint(R.string.draw_minvalue);
                    return true;
                } else if (!gesturePwd.equals(firstGesture)) {
                    firstGesture = "";
                    showHint(R.string.draw_notsame);
                    hintDescTv.setTextColor(Color.RED);
                    return true;
                } else {
                    // Both drawings matched, so gesturePwd is submitted to the server.
                    setGesturePassword();
                }
            }

            return false;
        }

        @Override
        public void onGestureChanged(@NonNull int[] cells) {

        }
    }

    /**
     * 手势登录
     */
    class GestureLoginCallback implements Lock9View.GestureCallback {

        @Override
        public boolean onGestureFinished(@NonNull int[] cells) {
            // Reads the persisted failure count into a local variable, not the field that the
            // error handler increments.
            int lockCount = ShangFuTongApplication.mSharedPref.getInt("lock_count");
            if (lockCount > 5) {
                onSuccess("请切换为账号密码登录");
            } else {
                StringBuilder tileStr = new StringBuilder();
                for (int i : cells) {
                    tileStr.append(i);
                }
                loginWithPassword(tileStr.toString());
            }

            return false;
        }

        @Override
        public void onGestureChanged(@NonNull int[] cells) {

        }
    }

    @Override
    protected void onDestroy() {
        // Ends the same tracked page that initGestureView started for this mode.
        if (actionType == 2) {
            PageTracker.onPageEnd("手势登录");
        } else if (actionType == 1) {
            PageTracker.onPageEnd("手势设置");
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lockview;
    }
}
