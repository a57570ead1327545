/*
 * Runs the password login screen: it checks the user name, password and agreement checkbox, sends
 * the credentials through NetWorks, and on success writes session and user state to
 * ShangFuTongApplication's shared preferences before opening MainActivity. A list of up to five
 * recent user names under "users" is read, shown in a drop-down popup, trimmed and rewritten by
 * showAccounts, removeAccount and saveAccount. The password field uses a KeyboardHelper instead of
 * the system keyboard. A bottom dialog offers fingerprint or gesture login when those were turned
 * on earlier. Back must be released twice within two seconds to close the screen.
 */
package com.bellebex.youyifws.ui.activity.start;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.UserBaseInfoBean;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.UpdateManager;
import com.bellebex.youyifws.common.toolutil.ViewStyleUtil;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.ActivityFingerloginActivity;
import com.bellebex.youyifws.ui.activity.ActivityLockviewActivity;
import com.bellebex.youyifws.ui.activity.MainActivity;
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe:登录操作
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.user_name) EditText userName;
  
    @BindView(R.id.user_password) EditText userPassword;
    @BindView(R.id.iv_clear_pass) ImageView ivClearPass;
    @BindView(R.id.changetype_tologin) TextView changetypeTologin;
    @BindView(R.id.loss_pass) TextView lossPass;
    @BindView(R.id.register_b) TextView registerB;
    @BindView(R.id.version) TextView version;
    @BindView(R.id.ll_accounts) LinearLayout accounts;
    @BindView(R.id.iv_accounts) ImageView ivAccounts;
    @BindView(R.id.line) View line;
    @BindView(R.id.rule) TextView rule;
    @BindView(R.id.check_box) CheckBox checkBox;

    protected Dialog loadingDialog2 = null;

    /**
     * The user name stored under "user_names" when the screen was set up; login compares the typed
     * name with it to decide whether per-user state is reset, and removeAccount uses it to detect
     * deletion of the current user.
     */
    String currentUserName;

    private PopupWindow accountsPopup;
    private View accountsView;
    /**
     * Parsed from the "users" preference; every method that uses it reads the preference again
     * first, so this copy is current only right after such a read.
     */
    private List<String> accountList = new ArrayList<>();
    private Dialog changeTypeDialog;
    /**
     * Extra from the launching intent, passed on to the fingerprint, gesture and main screens.
     */
    private String notificationBean;
    /**
     * Created on the first tap on the password field, because it needs decorView, which initData
     * sets.
     */
    private KeyboardHelper securityKeyboard;
    private View decorView;
    /**
     * Time of the last back release that showed the exit hint; starting at 0 means the first
     * release always shows the hint.
     */
    private long lastBackPressTime = 0;
    UpdateManager versionChecker = new UpdateManager();

    @OnClick({R.id.btn_login, R.id.changetype_tologin,
            R.id.loss_pass, R.id.register_b, R.id.ll_accounts, R.id.iv_clear_pass})
    void onBtnLoginClick(View view) {
        // Repeated quick taps on the same view id are dropped here, before any branch runs.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_login:
                // The checks run in order and stop at the first failure: empty name, then empty
                // password, then unchecked agreement; a request is sent only when all three pass.
                if(StringUtils.isEmpty(userName.getText().toString())){
                    onSuccess("用户名为空");
                }else if(StringUtils.isEmpty(userPassword.getText().toString())){
                    onSuccess("密码为空");
                }else if(!checkBox.isChecked()){
                    onSuccess("请阅读并勾选协议");
                }else {
                    login();
                }
                break;
            case R.id.changetype_tologin:
                showChangeTypeDialog();
                break;
            case R.id.loss_pass:
                EventTracker.recordEventName("appLoss");
                startActivity(new Intent(this,LossPassActivity.class));
                break;
            case R.id.register_b:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.iv_clear_pass:
                userPassword.setText("");
                break;
            case R.id.iv_clear_name:
                userName.setText("");
                break;
            case R.id.ll_accounts:
                // The list is read again from the "users" preference on every tap, so names saved
                // or removed since the popup last opened are shown.
                Gson gson=new Gson();
                accountList = gson.fromJson(ShangFuTongApplication.mSharedPref.getString("users",""),  //存储用户名
                        new TypeToken<ArrayList<String>>(){}.getType());
                showAccounts(accountList);
                break;
        }
    }
    /**
     * Builds and shows the drop-down of saved names under the user name row, or closes it if it is
     * already open.
     */
    private void showAccounts(List<String> accounts) {
        // Nothing opens when no names are stored or the preference held nothing to parse.
        if (accounts == null || accounts.size() == 0)
            return;
        // A popup that still exists is dismissed and dropped instead of rebuilt, so tapping the
        // header toggles the list.
        if (accountsPopup != null) {
            accountsPopup.dismiss();
            accountsPopup = null;
        } else {
            accountsView = getLayoutInflater().inflate(R.layout.common_recyclerview, null);
            RecyclerView recyclerView = (RecyclerView) accountsView.findViewById(R.id.recycler_view);
            RecyclerUtils.setLinearLayout(recyclerView);
            BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder> adapter = new BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder>(this) {
                @Override
                protected int getLayoutId2() {
                    return R.layout.item_text_login_account;
                }

                @Override
                protected void convert(ViewHolder holder, String s, int pos) {
                    RelativeLayout line = (RelativeLayout) holder.view.findViewById(R.id.ll);
                    TextView text = (TextView) holder.view.findViewById(R.id.text);
                    text.setText(getItem(pos));
                    // The cancel icon in each row deletes that name; a tap elsewhere on the row
                    // goes to onAccountSelected.
                    holder.view.findViewById(R.id.cancel).setOnClickListener(v -> onItemClicked(pos, v));
                    ViewStyleUtil.applyItemStyle(LoginActivity.this, line, text);
                }

                // 点击叉号时删除该账号
                private void onItemClicked(int pos, View view) {
                    // The adapter itself is passed so removeAccount can refresh the rows after it
                    // rewrites the stored list.
                    removeAccount(getItem(pos), this);
                }
            };
            adapter.replaceAll(accounts);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((v, pos) -> onAccountSelected(adapter, v, pos));


            // The popup takes the width of the line view under the user name and drops down from
            // it; outside touches dismiss it, and the dismiss listener turns the arrow icon back
            // down.
            accountsPopup = new PopupWindow(this);
            accountsPopup.setWidth(line.getWidth());
            accountsPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            accountsPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
            accountsPopup.setContentView(accountsView);
            accountsPopup.setOutsideTouchable(true);
            accountsPopup.showAsDropDown(line, 0, 0);
            // The arrow points up while the list is open.
            Drawable drawable3= getResources().getDrawable( R.mipmap.ic_up, getTheme());
            ivAccounts.setImageDrawable(drawable3);
            accountsPopup.setOnDismissListener(() -> resetAccountsArrow());
        }
    }

    private void onAccountSelected(BaseRecyclerViewAdapter adapter, View v, int pos) {
        // The chosen name fills the field and the cursor goes to its end; choosing "abc" sets the
        // selection to 3.
        userName.setText((CharSequence)adapter.getItem(pos));
        userName.setSelection(((String) adapter.getItem(pos)).length());
        // The popup is dismissed and cleared only if it is still showing.
        if (accountsPopup != null) {
            if (accountsPopup.isShowing()) {
                accountsPopup.dismiss();
                accountsPopup = null;
            }
        }
    }

    private void resetAccountsArrow() {
        Drawable drawable= getResources().getDrawable( R.mipmap.ic_down, getTheme());
        ivAccounts.setImageDrawable(drawable);
    }

    /**
     * Deletes one name from the stored list and refreshes the rows shown by the given adapter.
     */
    private void removeAccount(String account, BaseRecyclerViewAdapter<String, BaseRecyclerViewAdapter.ViewHolder> adapter) {
        Gson gson=new Gson();
        accountList = gson.fromJson(ShangFuTongApplication.mSharedPref.getString("users",""),  //存储用户名
                new TypeToken<ArrayList<String>>(){}.getType());
        // A name is removed only when the stored list parses and contains it; otherwise nothing is
        // written.
        if (accountList != null) {
            if (accountList.contains(account)) {
                // Deleting the name stored as the current user also turns off gesture and
                // fingerprint login for it.
                if (account.equals(currentUserName)) {
                    resetLockAndFingerprintState();
                }
                accountList.remove(account);
                // The list is written back as Arrays.toString text, the same form saveAccount
                // writes and the Gson calls here read back.
                ShangFuTongApplication.mSharedPref.putString("users",Arrays.toString(accountList.toArray()));
                adapter.replaceAll(accountList);
            }
        }
    }
    //删除当前用户时，重置数据
    private void resetLockAndFingerprintState() {
                // Clears the gesture flag and failure count and the fingerprint login and pay
                // flags and tokens, so neither quick login is offered once the current account is
                // removed.
                ShangFuTongApplication.mSharedPref.putBoolean("lock_status",false);  //存储提示用户是否打开过手势登录设置
                ShangFuTongApplication.mSharedPref.putInt("lock_count",0); //登录错误个数（手势）
                ShangFuTongApplication.mSharedPref.putBoolean("finger_login_status",false);
                ShangFuTongApplication.mSharedPref.putString("finger_login_token","");
                ShangFuTongApplication.mSharedPref.putString("finger_pay_token","");
                ShangFuTongApplication.mSharedPref.putBoolean("finger_pay_status",false);
            }

    @OnFocusChange(R.id.user_password)
    void editFocusChange(boolean focus) {
        // Losing focus hides the custom keyboard and makes the field non-focusable again; the next
        // tap then goes through onClick, which restores focusability and shows the custom
        // keyboard.
        if(!focus) {
            dismissSecurityKeyboard();
            userPassword.setFocusable(false);
        }else {
            KeyboardUtil.hideSystemKeyboard(this, userPassword); //禁用系统键盘
            userPassword.setFocusable(true); //调用自定义键盘前先允许EditText获得焦点
        }
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @Override
    protected void initData() {
        notificationBean = getIntent().getStringExtra("notificationBean");
        // The agreement box starts checked only if an earlier login succeeded, because a
        // successful login sets login_yinsi_status to true.
        boolean isYinsi=ShangFuTongApplication.mSharedPref.getBoolean("login_yinsi_status",false);
        checkBox.setChecked(isYinsi);
       checkVersionUpdate();
        //获取最上层视图
        decorView = this.getWindow().getDecorView();
    }
    private void checkVersionUpdate() {
        //检查版本更新
        versionChecker.checkUpdate(this,false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i("FindNewVersionUtils","--LoginActivity--onRequestPermissionsResult");
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; only the first result is
        // checked, and versionChecker proceeds only when it is granted.
        if(grantResults.length > 0 && grantResults[0] == 0){
            Log.i("FindNewVersionUtils","---LoginActivity- -=-=onRequestPermissionsResult成功");
            versionChecker.downloadAndInstall();
        } else {
            onSuccess("存储权限未获得");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public void onClick(View v) {
        // Handles the three options of the login-type dialog, wired in createChangeTypeView, and
        // taps on the two input fields, wired in setupViews.
        switch (v.getId()) {
            case R.id.tv_fingerlogin:        //指纹
                //判断用户是否打开过指纹登录设置
                if(ShangFuTongApplication.mSharedPref.getBoolean("finger_login_status",false)){
                    // Fingerprint login opens only when it was turned on earlier and the device
                    // supports it; the stored user name is passed as "name".
                    if(FingerprintSupport.isSupported()){
                        //跳转到指纹登录界面
                        changeTypeDialog.dismiss();
                        Intent localIntent = new Intent(this,
                                ActivityFingerloginActivity.class)
                                .putExtra("notificationBean",notificationBean)
                                .putExtra("name",ShangFuTongApplication.mSharedPref.getString("user_names"));
                        startActivity(localIntent);
                    }else{
                        onSuccess("未打开指纹，或不支持指纹！");
                    }

                }else{
                    onSuccess("未打开指纹登录，请登录后设置！");
                }
                // The dialog closes whatever the outcome of the fingerprint choice.
                changeTypeDialog.dismiss();
                break;
            case R.id.tv_locklogin:        //手势
                //判断用户是否打开过手势登录设置
                if(ShangFuTongApplication.mSharedPref.getBoolean("lock_status",false)){
                    changeTypeDialog.dismiss();
                    //跳转到手势登录界面
                    //判断用户名输入框里面有没有用户名
                    String name_lock = "";
                    // The gesture screen gets the typed name only when it is 11 characters long
                    // after trimming; an empty entry or any other length falls back to the stored
                    // user_names, so typing "abc" still sends the saved name.
                    if(StringUtils.isEmpty(userName.getText().toString())){
                        //用户名框中为空
                        name_lock = ShangFuTongApplication.mSharedPref.getString("user_names", "");
                    }else if(userName.getText().toString().trim().length()==11){
                        name_lock = userName.getText().toString().trim();
                    }else{
                        name_lock = ShangFuTongApplication.mSharedPref.getString("user_names", "");
                    }
                    Intent localIntent = new Intent(this,
                            ActivityLockviewActivity.class)
                            .putExtra("actionType",2)
                            .putExtra("notificationBean",notificationBean)
                            .putExtra("name",name_lock);
                    startActivity(localIntent);
                }else{
                    onSuccess("未设置手势密码，请登录后设置！");
                }
                break;
            case R.id.tv_cancel:
                changeTypeDialog.dismiss();
                break;
            case R.id.user_name:
                // The name field uses the system keyboard, so it is made focusable and the
                // keyboard is shown explicitly.
                userName.setFocusable(true);
                userName.setFocusableInTouchMode(true);//设置触摸聚焦
                userName.requestFocus(); //请求焦点
                KeyboardUtil.showSystemKeyboard(LoginActivity.this,userName);
                break;
            case R.id.user_password:
                KeyboardUtil.hideSystemKeyboard(LoginActivity.this,userPassword); //禁用系统键盘
                userPassword.setFocusable(true); //调用自定义键盘前先允许EditText获得焦点
                userPassword.setFocusableInTouchMode(true);//设置触摸聚焦
                userPassword.requestFocus(); //请求焦点
                // The custom keyboard is built once, then reused, and shown only if it is not
                // already visible.
                if(securityKeyboard == null) {
                    securityKeyboard = new KeyboardHelper(LoginActivity.this, decorView, userPassword);
                }
                if (!securityKeyboard.isKeyboardShown()) {
                    securityKeyboard.showKeyboard();
                }
                break;
        }
    }
    private void showChangeTypeDialog() {
        // A new dialog is built only when none is showing, so repeated taps do not stack dialogs.
        if (changeTypeDialog == null || !changeTypeDialog.isShowing()) {
            changeTypeDialog = new Dialog(LoginActivity.this, R.style.CustomNoTitleDialog);
            changeTypeDialog.setContentView(createChangeTypeView());
            Window window = changeTypeDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window fills the screen with its content at the bottom, and outside taps do not
            // cancel it, so the cancel option is the way out.
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            changeTypeDialog.show();
            changeTypeDialog.setCanceledOnTouchOutside(false);
        }
    }

    private View createChangeTypeView() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_changetype,null);
        // All three options report to this activity's onClick, which tells them apart by id.
        view.findViewById(R.id.tv_fingerlogin).setOnClickListener(this);
        view.findViewById(R.id.tv_locklogin).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return view;
    }

    private void setupViews() {
        //用户名输入框
        userName.setOnClickListener(this);
        //密码输入框
        userPassword.setOnClickListener(this);
        //设置密码输入框文字格式及事件监听
        userPassword.setTextIsSelectable(false);
        // Text selection, long press and the action mode callback below are all turned off, so the
        // password cannot be selected, copied or pasted through the menu.
        userPassword.setLongClickable(false);
        userPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Letter spacing is 0 for an empty field and 0.2 em once any character is entered.
                if (StringUtils.isEmpty(s.toString())) {
                    userPassword.setLetterSpacing(0.0f);
                } else {
                    userPassword.setLetterSpacing(0.2f);
                }
            }
        });
        userPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false cancels the action mode, so no copy or paste menu appears.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // The last stored user name fills the field and is kept in currentUserName for login and
        // removeAccount.
        currentUserName = ShangFuTongApplication.mSharedPref.getString("user_names");
        userName.setText(currentUserName);

        String version = KeyboardUtil.getVersionName(this);  //版本号
        this.version.setText("版本号：" + version);
        SpanUtils.setRuleText(rule);
        findViewById(com.allhopes.amc.R.id.image).setOnClickListener(LoginActivity::onImageClick);
    }

    private void login() {
        // loggedIn is cleared before the request and set only in the success handler, so a failed
        // or pending login leaves it false.
        AppState.loggedIn = false;
        Map<String, Object> map = new HashMap<>();
        map.put("loginUserNo", userName.getText().toString());
        map.put("loginPwd", userPassword.getText().toString());
        map.put("pwdType", "1");
        NetWorks.AppHsyServerProviderLogin(this, map, new NorrovanObserver<UserBaseInfoBean>(this, true, true) {
            public void onLoginSuccess(UserBaseInfoBean userBaseInfoBean) {
                EventTracker.recordFlag("密码登录", true);
                AppState.loggedIn = true;
                ShangFuTongApplication.mSharedPref.putBoolean("is_login",true);
                AppState.userInfo = userBaseInfoBean;
                AppState.agentInfo = null;
                // If a stored name exists and the typed name differs, resetUserState gets the new
                // name; if the names match, or none was stored, user_names is written and the
                // gesture failure count goes back to 0.
                if(!StringUtils.isEmpty(currentUserName)) {
                    if(!currentUserName.equals(userName.getText().toString())) {
                         ShangFuTongApplication.mSharedPref.resetUserState(userName.getText().toString());
                    }else{
                        //记录登录成功的手机用户名
                        ShangFuTongApplication.mSharedPref.putString("user_names",userName.getText().toString());
                        //手势失败次数 置0
                        ShangFuTongApplication.mSharedPref.putInt("lock_count",0); //登录错误个数（手势）
                    }
                }else{
                    ShangFuTongApplication.mSharedPref.putString("user_names",userName.getText().toString());
                    ShangFuTongApplication.mSharedPref.putInt("lock_count",0); //登录错误个数（手势）
                }
                //保存用户名到本地
                saveAccount(userName.getText().toString());

                ShangFuTongApplication.mSharedPref.putString("sessionid",userBaseInfoBean.getSessionId());
                //保存用户协议同意状态
                ShangFuTongApplication.mSharedPref.putBoolean("login_yinsi_status",true);
                // MainActivity gets the extra under the key "notification", not
                // "notificationBean", and this activity is then finished through ActivityStack.
                Intent localIntent = new Intent(LoginActivity.this, MainActivity.class);
                localIntent.putExtra("notification",notificationBean);
                startActivity(localIntent);
                ActivityStack.getInstance().finishActivity(LoginActivity.this);
            }

            @Override
            public void onComplete(UserBaseInfoBean data) {
                // A successful response is handled by onLoginSuccess.
                onLoginSuccess(data);
            }

            @Override
            public void onError(CommonData commonData) {
                // The failure is recorded with the server message, that message goes to onSuccess,
                // and loggedIn stays false.
                EventTracker.recordFlagWithLabel("account", false, commonData.getMessage());
                LoginActivity.this.onSuccess(commonData.getMessage());
                AppState.loggedIn = false;
            }
        });
    }

    private void saveAccount(String account) {
        Gson gson=new Gson();
        // The newest name goes first: any earlier copy is removed, the name is put at index 0 and
        // the list is cut to five. With [a, b, c, d, e], saving f gives [f, a, b, c, d], and
        // saving c gives [c, a, b, d, e].
        accountList = gson.fromJson(ShangFuTongApplication.mSharedPref.getString("users",""),
                new TypeToken<ArrayList<String>>(){}.getType());  //存储用户名
        if (accountList != null) {
            if (accountList.contains(account)) {   //当前输入的用户名包含在内就移掉
                accountList.remove(account);
            }
        }
        // An empty preference parses to null here, so a fresh list is started.
        if (accountList == null)
            accountList = new ArrayList<>();
        accountList.add(0, account);     //添加上去
        if (accountList.size() > 5) accountList = accountList.subList(0, 5);
        ShangFuTongApplication.mSharedPref.putString("users",Arrays.toString(accountList.toArray()));
    }

    private static void onImageClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // A non-null AppState.token replaces the name in the field each time the screen resumes.
        if(AppState.token != null){
            userName.setText(AppState.token);
        }
    }
    /**
     * 释放自定义键盘
     */
    private void dismissSecurityKeyboard() {
        // Does nothing if the keyboard was never created or is already hidden.
        if(securityKeyboard != null) {
            if (securityKeyboard.isKeyboardShown()) {
                securityKeyboard.hideKeyboard();
            }
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event){
        // Every back event, press or release, is consumed by returning true, so the default back
        // handling never runs, and only the release is timed. A release more than 2000 ms after
        // the last hint shows the hint again; a release within that window finishes the activity.
        // For example, a hint at 10000 ms followed by a release at 11500 ms closes the screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    Toast toast = me.drakeet.support.toast.ToastCompat.makeText(this, "再按一次返回键,退出程序", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER,0,0);
                    toast.show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    finish();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
