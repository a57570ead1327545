/*
 * Sets up every screen that extends it. onCreate forces portrait, pins font scaling to display
 * density, adds the activity to ActivityStack and applies screen settings. It then inflates
 * getLayoutId() with ButterKnife binding and calls initViews followed by initData. It also acts as
 * the request ResultCallback and ProgressCallback: one lazily created LoadingDialog is shown on
 * onStart2 and dismissed on onFinish, and results and errors are toasted. Lifecycle events are
 * pushed on lifecycleSubject for subscribers. A network receiver is registered once from onStart
 * and removed in onDestroy, and losing connectivity opens BlankActivity.
 */
package com.bellebex.youyifws.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bellebex.youyifws.common.contract.ProgressCallback;
import com.bellebex.youyifws.common.contract.ResultCallback;
import com.bellebex.youyifws.common.toolutil.ScreenUtil;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.network.NetBroadcastReceiver;
import com.bellebex.youyifws.threelib.retrofit.ActivityLifeCycleEvent;
import com.bellebex.youyifws.ui.activity.BlankActivity;

public abstract class BaseActivity extends AppCompatActivity implements ResultCallback, ProgressCallback, NetBroadcastReceiver.NetChangeListener {

    protected Context context;
    protected Activity activity;
    //是否需要注册网络状态广播，默认为注册
    protected boolean netReceiverEnabled = true;
    //网络状态监听
    protected NetBroadcastReceiver netReceiver;
    /**
     * Created on first use by createLoadingDialog and then shared by onStart2,
     * showLoadingWithMessage and onFinish, so each activity has at most one loading dialog.
     */
    protected LoadingDialog loadingDialog;

    private Unbinder unbinder;

    /**
     * Returning 0 skips setContentView in onCreate, for subclasses that set their content some
     * other way; ButterKnife still binds afterwards.
     */
    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected void initData() {

    }

    /**
     * Emits CREATE before super.onCreate, PAUSE and STOP before their super calls, and DESTROY
     * after super.onDestroy; a PublishSubject only delivers events emitted after subscription, so
     * late subscribers miss earlier events.
     */
    public final rx.subjects.PublishSubject<ActivityLifeCycleEvent> lifecycleSubject = rx.subjects.PublishSubject.create();

    /*防止应用外部字体文件影响界面大小*/
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Making scaledDensity equal to density makes sp sizes behave like dp, so the system
        // font-size setting does not scale text; for example density 3.0 with font scale 1.3 gives
        // scaledDensity 3.9, which this resets to 3.0.
        displayMetrics.scaledDensity = displayMetrics.density;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        lifecycleSubject.onNext(ActivityLifeCycleEvent.CREATE);
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);//添加activity到ActivityStack里面进行统一管理
        ScreenUtil.keepScreenOn(this, true);
        ScreenUtil.setImmersive(this);
        if (!ScreenUtil.hasNavigationBar(this, true)) {
            // The semi-transparent black status bar (alpha 0x55) is applied only when
            // hasNavigationBar returns false for this activity.
            ScreenUtil.setStatusBarColor(this, 0x55000000);
        }
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());//布局文件和Activity绑定
        }
        // Binding happens here as well as in each setContentView override; the last binding
        // replaces unbinder, which onDestroy releases.
        unbinder = ButterKnife.bind(this);
        context = this;
        activity = this;
        // initViews always runs before initData, and both run after context and activity are
        // assigned, so subclasses can use those fields in either method.
        initViews();
        initData();

    }

    /**
     * 防止应用外部字体文件影响界面大小
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Repeats the font-scale pinning from onCreate each time the activity comes back from the
        // stopped state.
        displayMetrics.scaledDensity = displayMetrics.density;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Rebinding after every content change keeps ButterKnife fields pointing at the current
        // view tree; all three overloads do this.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, but the null check inside registerNetReceiver keeps a second
        // receiver from being registered; unregistering happens only in onDestroy.
        registerNetReceiver();
    }

    private void registerNetReceiver() {
        // Subclasses opt out by setting netReceiverEnabled to false before onStart.
        if (netReceiver == null && netReceiverEnabled) {
            netReceiver = new NetBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(netReceiver, intentFilter);
            // The listener is this activity, so connectivity changes arrive in onNetworkChanged.
            netReceiver.setListener(this);
        }
    }

    private void createLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
            loadingDialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void onStart2() {
        createLoadingDialog();

        // The dialog is shown only when it is not already showing and the activity is not
        // finishing, so the dialog is not shown on a window that is going away.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);

            if (!isFinishing()) {
                loadingDialog.show();
            }
        }
    }

    protected void showLoadingWithMessage(String message) {
        createLoadingDialog();
        // A null message keeps the text set before.
        if (message != null) {
            loadingDialog.setMessage(message);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Any exception from dismiss is printed and swallowed so the finish callback does not
            // propagate it.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError2(Throwable e) {
        // Appending an empty string turns a null message into the text "null" instead of handing
        // null to ToastUtil.
        ToastUtil.show(this, e.getMessage() + "");
    }

    @Override
    public void onSuccess(String response) {
        ToastUtil.show(this, response);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 捕获返回键按下的事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed on both down and up, but onBackPressed runs only on
            // ACTION_UP, so one press triggers it once.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                this.onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        // onStateNotSaved clears the fragment manager's saved-state flag before the default back
        // handling runs.
        onStateNotSaved();
        super.onBackPressed();
    }


    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Uses the same enabled flag as registerNetReceiver, so the receiver is unregistered only
        // when it was registered.
        if (netReceiver != null && netReceiverEnabled) {
            unregisterReceiver(netReceiver);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
        lifecycleSubject.onNext(ActivityLifeCycleEvent.DESTROY);

    }

    @Override
    public void onNetworkChanged(boolean isAvailable) {
        // Only loss of connectivity reacts; each such change starts another BlankActivity.
        if (!isAvailable) {
            /*无网络，启动空白页*/
            startActivity(new Intent(this, BlankActivity.class));
        }
    }

    @Override
    public Resources getResources() {//修复屏幕适配失效(还原系统原生的参数和配置)
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        // A fresh default Configuration resets the font scale and other user settings on every
        // getResources call, including the calls made inside onCreate and onRestart, so layouts
        // ignore the system font size.
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onPause() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityLifeCycleEvent.STOP);
        super.onStop();
    }
}
