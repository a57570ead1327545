/*
 * Lets the user pay an order by choosing a bank card or payment channel from a list. Payment is
 * then confirmed with a six-digit password keypad, an SMS re-signing step, or a fingerprint
 * exchange run through AuthManager and the shared amcAuthenticator. initViews reads the intent
 * extras and builds both keypads; initData starts location, registers the refresh receiver and
 * loads cards; onResume re-reads whether a pay password exists. submitPayment posts the payment,
 * after which pollHandler re-queries the order every five seconds. handleOrderStatus, which the
 * DATA_REFRESH broadcast also feeds, decides whether to keep polling, show a result dialog or open
 * the result page. Orders whose type contains 碰一碰设备 also get an offline option, a partial-amount
 * field and a minimum-amount check.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import rx.Observer;

import com.allhopes.amc.auth.AMCAuthenticatorCallback;
import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;
import com.allhopes.amc.auth.param.AMCAuthenticatorParam;
import com.baidu.location.BDLocation;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.helper.AuthManager;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CheckFingerIn;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.ListBankCard;
import com.bellebex.youyifws.common.bean.ListBankCardBean;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.bean.OrderListBean;
import com.bellebex.youyifws.common.bean.QueryServerProviderPayPwdStatus;
import com.bellebex.youyifws.common.bean.QueryTransStatus;
import com.bellebex.youyifws.common.bean.ServerProviderSignSms;
import com.bellebex.youyifws.common.bean.SingleField;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.ErrorHandler;
import com.bellebex.youyifws.common.toolutil.LocationHelper;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.json.JsonUtils;
import com.bellebex.youyifws.threelib.fingerprint.AuthState;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintDialog;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.CommonObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.BankCardAdapter2;
import com.bellebex.youyifws.ui.view.PayResultDialog;
import com.bellebex.youyifws.ui.view.QrPayDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeKeypad;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeCallback;
import com.pelritra.library.alipaykeypad.KeypadCallback;
import com.pelritra.library.alipaykeypad.PasswordKeypad;
import com.pelritra.library.utils.DialogUtils;
import com.pelritra.library.utils.LogUtils;
import com.pelritra.library.widget.ConfirmDialog;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.support.toast.ToastCompat;

/**
 * Registers itself as the card list's selection listener, so taps on list rows arrive in
 * onCardSelected.
 */
public class ShoppingPayActivity extends BaseActivity implements BankCardAdapter2.OnCardSelectListener {

    @BindView(R.id.payAll)
    TextView payAll;
    @BindView(R.id.payNow)
    EditText payNow;
    @BindView(R.id.top_view)
    TopView top_view;
    @BindView(R.id.list_bank)
    ListView bank_list;
    @BindView(R.id.manoy)
    TextView tvMoney;
    @BindView(R.id.tvNeedPay)
    TextView tvNeedPay;
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.rlPayNow)
    RelativeLayout rlPayNow;
    @BindView(R.id.totalPay)
    RelativeLayout totalPay;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.yuan)
    TextView yuan;

    /**
     * Read from the "repay" intent extra. It is forwarded to OfflinePayActivity, and
     * reportPayResult uses it to record an extra appRePayOrder event.
     */
    private boolean isRepay;
    private boolean fingerPayEnabled;
    /**
     * Stays false until queryPayPwdStatus answers. While it is false, btnClick shows the
     * set-password dialog instead of any keypad.
     */
    private boolean hasPayPassword = false;
    /**
     * Loaded from "finger_pay_token" in startFingerPay and replaced by the token the check step
     * returns. It is then passed to verifyInit and into the authenticator param.
     */
    private String fingerToken;
    private String orderType;
    /**
     * A plain numeric string from the intent, replaced by refreshOrderInfo. btnClick parses it
     * with BigDecimal to compare it against the typed amount.
     */
    private String unpaidAmount;
    /**
     * Stays null until loadMposLimit succeeds. While it is null, btnClick refuses a 碰一碰设备 payment
     * and starts another fetch.
     */
    private BigDecimal minPayLimit;
    private double latitude;
    private double longitude;
    /**
     * Starts empty. It is joined with locationDesc into the single address string sent with
     * payments and QR dialogs.
     */
    private String address = "";
    private String locationDesc = "";
    /**
     * Set only from a successful 碰一碰设备 payment response. queryOrderStatus sends it when polling
     * those orders.
     */
    private String payOrderNo;
    /**
     * The card or channel row currently marked selected. Every payment path reads it, so it must
     * be non-null before submitPayment, resignWithSmsCode or requestResignSmsCode run.
     */
    private ListBankCard selectedCard;
    private LocationHelper locationHelper;
    private List<ListBankCard> bankCards = new ArrayList<>();
    private BankCardAdapter2 bankAdapter;
    private PasswordKeypad passwordKeypad;
    private MsgCodeKeypad msgCodeKeypad;
    //重新签约短信接口返回的数据
    ServerProviderSignSms signSms;
    private AMCAuthenticatorResponse authResponse;
    private String transAmount;
    private String orderNo;
    private String userName;
    /**
     * Starts at 1 and is incremented by each poll message before its query, so the first polled
     * reply sees 2. handleOrderStatus compares it with 5 to stop polling a status of "1".
     * refreshOrderInfo resets it.
     */
    private int pollCount = 1;
    /**
     * Records which step of the fingerprint exchange the next callback answers. Both callbacks
     * switch on it, so it has to be set before each AuthManager call. The normal order is
     * CHECK_SENDRESP, then AUTH_GETREQ, then AUTH_SENDRESP, with MUITLFINGERS_AUTH_SENDRESP
     * entered only after a "4107" reply.
     */
    private AuthState authState = AuthState.CHECK_SENDRESP;
    @SuppressLint("HandlerLeak")
    Handler pollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 6) {
               ShoppingPayActivity.this.onFinish();
            } else if (msg.what == 1) {
                pollCount++;
                // An arg1 of 1 means poll quietly without the loading dialog. Messages from
                // sendEmptyMessageDelayed carry arg1 0, so those polls do show it.
                queryOrderStatus(msg.arg1 != 1 ? true : false);
            } else if (msg.what == 102) {
                loadingHelper.setStatus("正在验证并支付...");
                // pwdType "3" sends the authenticator param built in authCallback.onResult as the
                // "message" field instead of a password.
                submitPayment("3", (String) msg.obj);
            } else if (msg.what == 101) {
                // Reached once failCount is 2 or more. The left button falls back to the password
                // keypad; the right one restarts the whole fingerprint exchange.
                DialogUtils.showDialog(ShoppingPayActivity.this, "提示", (String) msg.obj, "输入密码",
                        "重试", new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onCancel() {
                                showPasswordKeypad();
                            }

                            @Override
                            public void onConfirm() {
                                //重置失败次数后重新发起指纹验证
                                failCount =0;
                                // The retry starts again at the check step, so
                                // fingerCallback.onSuccess will treat the next result as a
                                // CheckFingerIn from checkFingerprint.
                                authState = AuthState.CHECK_SENDRESP;
                                AuthManager.getInstance().checkFingerprint(ShoppingPayActivity.this, bizPrefix + userName, fingerToken, fingerCallback);
                            }
                        });
            }
        }
    };
    /**
     * Created in initView and used both as the fingerprint prompt and as the general status view.
     * The callbacks therefore depend on initViews having run.
     */
    private FingerprintDialog loadingHelper;
    /**
     * Prepended to userName to form the id passed to every AuthManager call and to the
     * authenticator param. All steps of one exchange must use the same id.
     */
    private String bizPrefix = "youyifws_yc_pay";
    AuthManager.AuthCallback fingerCallback = new AuthManager.AuthCallback() {
        @Override
        public void onResult(boolean completed, String message) {
            // A "4107" reply during AUTH_SENDRESP switches to the finger-update step and sends the
            // data of the last authenticator response to updateFingerprints. In other states it is
            // only logged. Any other reply closes loading and shows the message as a toast.
            if (message.equals("4107")) {
                if (authState == AuthState.AUTH_SENDRESP) {
                    authState = AuthState.MUITLFINGERS_AUTH_SENDRESP;
                    loadingHelper.setHint("指位已变更，指纹不匹配正在更新中....");
                    AuthManager.getInstance().updateFingerprints(ShoppingPayActivity.this, bizPrefix + userName, authResponse.getData(), fingerCallback);
                } else {
                    LogUtils.debug("Finch", "message===" + message);
                }
            } else {
                ShoppingPayActivity.this.onFinish();
                ShoppingPayActivity.this.onSuccess(message );
            }
        }

        @Override
        public void onSuccess(Object result) {
            switch (authState) {
                case CHECK_SENDRESP:
                    // If the server knows this user, the state moves to AUTH_GETREQ and the
                    // returned token is stored before verifyInit. Moving first routes the verify
                    // reply to the next case.
                    CheckFingerIn in = (CheckFingerIn) result;
                    if (in.isExist()) {
                        authState = AuthState.AUTH_GETREQ;
                        fingerToken = in.getToken();
                        AuthManager.getInstance().verifyInit(ShoppingPayActivity.this, bizPrefix + userName, fingerToken, fingerCallback);
                    } else {
                        ToastCompat.makeText(ShoppingPayActivity.this, "服务端没有开通注册", 0).show();
                       ShoppingPayActivity.this.onFinish();
                    }
                    break;
                case AUTH_GETREQ:
                    // The prompt and doAuthenticate run on the UI thread, and only when the shared
                    // authenticator exists. authCallback then receives the scan results.
                    runOnUiThread(() -> {
                        if (ShangFuTongApplication.amcAuthenticator != null) {
                            ShoppingPayActivity.this.onFinish();
                            loadingHelper.show(ShangFuTongApplication.amcAuthenticator);
                            ShangFuTongApplication.amcAuthenticator.doAuthenticate(((CheckFingerIn) result).getServer_response(), authCallback);
                        }
                    });
                    break;
                case AUTH_SENDRESP:
                    // After the server accepts the signed data, the new token is saved to
                    // preferences so the next startFingerPay can reuse it.
                    runOnUiThread(() -> {
                        ShangFuTongApplication.amcAuthenticator.cancelAMC();
                        saveFingerToken(((CheckFingerIn) result).getToken());
                        loadingHelper.stopScanning();
                        loadingHelper.setStatus("成功");
                    });
                    break;
                case MUITLFINGERS_AUTH_SENDRESP:
                    ToastCompat.makeText(ShoppingPayActivity.this, "指位更新成功", 0).show();
                    loadingHelper.setStatus("指位更新成功");
                    break;
                case DEREG_GETREQ:
                    ShangFuTongApplication.amcAuthenticator.doDeregister(((CheckFingerIn) result).getServer_response(), authCallback);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Counts failed scans reported through onStatus. Error results in authCallback.onResult set it
     * straight to 3. startFingerPay and the retry button reset it to 0.
     */
    private int failCount = 0;
    private AMCAuthenticatorCallback authCallback = new AMCAuthenticatorCallback() {
        @Override
        public void onStatus(int code) {
            runOnUiThread(() -> {
                // Status 1 asks for a finger and 2 shows verifying. Code 103 counts one failed
                // attempt and asks the user to try again. Other codes change nothing.
                if (code != 103) {
                    switch (code) {
                        case 1:
                            loadingHelper.setStatus("请把手指放在指纹传感器上");
                            break;
                        case 2:
                            loadingHelper.setStatus("正在验证中...");
                            break;
                        default:
                            break;
                    }
                } else {
                    failCount++;
                    loadingHelper.setStatus("指纹不匹配，请在试一次");
                }
            });
        }

        @Override
        public void onResult(AMCAuthenticatorResponse authenticatorResponse) {
            // Kept so the "4107" update path in fingerCallback can resend this response's data.
            authResponse = authenticatorResponse;

            // A result of 100 during AUTH_GETREQ advances to AUTH_SENDRESP and wraps the signed
            // data in an authenticator param. The param is posted to pollHandler as message 102,
            // so submitPayment runs through the handler.
            if (authenticatorResponse.getResult() == 100) {
                String data = authenticatorResponse.getData();
                switch (authState) {
                    case AUTH_GETREQ:
                        authState = AuthState.AUTH_SENDRESP;
                        String authenticatorParam = AMCAuthenticatorParam.getAuthenticatorParam(bizPrefix + userName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", fingerToken, data);
                        Message message1 = new Message();
                        message1.what = 102;
                        message1.obj = authenticatorParam;
                        pollHandler.sendMessage(message1);
                        break;
                    default:
                        break;
                }
            } else {

                // Every listed error code except 102 (user cancel) forces failCount to 3, so the
                // fallback dialog appears at once. A cancel alone only shows its text. For
                // example, one mismatch status (failCount 1) then a cancel leaves the count at 1,
                // and no dialog appears. Unlisted codes leave msg null.
                String msg = null;
                switch (authenticatorResponse.getResult()) {
                    // system error
                    case 101:
                        failCount = 3;

                        msg = "系统错误";
                        break;
                    // user cancel
                    case 102:
                        msg = "用户取消了指纹验证";
                        break;
                    // fp mismatch
                    case 103:
                        failCount = 3;

                        msg = "指纹校验不匹配";
                        break;
                    // time out
                    case 113:
                        failCount = 3;

                        msg = "认证超时";
                        break;
                    // lockout
                    case 129:
                        failCount = 3;

                        msg = "错误超过5次，系统锁住";
                        break;
                    default:
                        break;
                }

                loadingHelper.setStatus(msg);

                // From two failures on, the scan dialog is closed and message 101 offers the
                // password keypad or a fresh fingerprint attempt.
                if (failCount >= 2) {
                    loadingHelper.dismiss();
                    Message message2 = new Message();
                    message2.obj = msg;
                    message2.what = 101;
                    pollHandler.sendMessage(message2);
                }
            }
            // Runs after every result, successful or not, so the authenticator session is always
            // cancelled once it reports.
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
        }
    };
    /**
     * Parses the "msg" extra of a DATA_REFRESH broadcast as a QueryTransStatus. handleOrderStatus
     * then takes the status and message from it instead of from a polled order.
     */
    private BroadcastReceiver dataRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("DATA_REFRESH")) {
                QueryTransStatus status = new Gson().fromJson(intent.getStringExtra("msg"), QueryTransStatus.class);
                handleOrderStatus(status, null);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_pay;
    }

    @Override
    protected void initViews() {
        PageTracker.onPageStart("确认付款");
        initView();
    }

    @Override
    protected void initData() {
        initLocation();
        // From API 33 onward a dynamic receiver must declare its export state, and here it is not
        // exported. Older versions limit senders with the application's broadcast permission
        // instead. onDestroy unregisters it in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dataRefreshReceiver, new IntentFilter("DATA_REFRESH"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dataRefreshReceiver, new IntentFilter("DATA_REFRESH"), ShangFuTongApplication.PRIVATE_BROADCAST_PERMISSION, null);
        }
        loadBankCards();
        // Only 碰一碰设备 orders need the minimum amount, because only they accept a partial payment
        // typed into payNow.
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            loadMposLimit();
        }
    }

    /**
     * Builds a location helper whose callback copies address, description and coordinates whenever
     * a city is present. Updates stop once a non-empty address arrives. A fix without a city only
     * shows an error toast. btnClick calls this again when the address fields are still empty.
     */
    private void initLocation() {
        locationHelper = new LocationHelper(this, new LocationHelper.LocationCallBack() {
            @Override
            public void onLocation(BDLocation location) {
                if (!StringUtils.isEmpty(location.getCity())) {
                    try {
                        address = location.getAddrStr();
                        locationDesc = location.getLocationDescribe();
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                        if (!StringUtils.isEmpty(address)) {
                            locationHelper.stop();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ShoppingPayActivity.this.onSuccess("地址获取失败，请退出重试！");
                }
            }
        });
    }

/**
 * 付款操作
 * */
    @OnClick(R.id.btn_pay)
    void btnClick(View view) {
        if (view.getId() == R.id.btn_pay) {
            // 碰一碰设备 orders either hand off to the offline page, when that row is selected, or
            // validate the typed amount before the common checks below.
            if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
                if (selectedCard != null && StringUtils.isOneOf(selectedCard.getBankName(), new String[]{"线下付款"})) {
                    startActivity(new Intent(ShoppingPayActivity.this, OfflinePayActivity.class)
                            .putExtra("amount", transAmount).putExtra("orderNo", orderNo).putExtra("type", orderType)
                            .putExtra("unpaidAmount", unpaidAmount).putExtra("repay", isRepay));
                    return;
                }
                //校验本次支付金额：不能为空，不能大于需支付金额，不能低于最小限额（等于需支付金额时除外）
                if (!StringUtils.isEmpty(payNow.getText().toString())) {
                    // The amount must not exceed unpaidAmount, and must reach minPayLimit unless
                    // it equals unpaidAmount exactly. Example with 1000 unpaid and a 500 limit:
                    // 300 is refused, 1000 and 600 pass, 1200 is refused. With 300 unpaid and a
                    // 500 limit, 300 passes because it clears the whole balance.
                    if (new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) <= 0) {
                        if (minPayLimit != null) {
                            if (new BigDecimal(payNow.getText().toString()).compareTo(minPayLimit) < 0) {
                                if (new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) != 0) {
                                    ToastUtil.show("您本次支付的金额低于最小限额，请重新输入支付金额");
                                    return;
                                }
                            }
                        } else {
                            ToastUtil.show("获取设备购买快捷支付最小限额失败，请稍后再试");
                            loadMposLimit();
                            return;
                        }
                    } else {
                        ToastUtil.show("您输入的金额大于本次需支付金额，请核对金额后再输入");
                        return;
                    }
                } else {
                    ToastUtil.show("请输入本次支付的金额");
                    return;
                }
            }
//判断是否选择了银行卡
            if (selectedCard == null) {
                ShoppingPayActivity.this.onSuccess("请选择银行卡!");
                return;
            }
//判断了支付是否有地址
            if (StringUtils.isAnyEmpty(new String[]{String.valueOf(longitude), String.valueOf(latitude), address + locationDesc})) {
                ToastUtil.show("暂未获取到地址，请稍后再试");
                initLocation();
                return;
            }
//微信支付、支付宝支付、聚合码
            if (StringUtils.isOneOf(selectedCard.getBankName(), new String[]{"微信支付", "支付宝支付", "聚合码"})) {
                String bankName = selectedCard.getBankName();
                new QrPayDialog(this, bankName.equals("微信支付") ? 1 : bankName.equals("支付宝支付") ? 2 :
                        3, orderNo, longitude, latitude, address + locationDesc);
                return;
            }
            if (hasPayPassword) {
//如果需要重新签约
                if (!StringUtils.isEmpty(selectedCard.getIsNeedReSigning()) && selectedCard.getIsNeedReSigning().equals("1")) {
                    showMsgCodeKeypad();
                } else {
                   //开启了指纹支付且设备支持时使用指纹支付
                    if (fingerPayEnabled && FingerprintSupport.isAvailable()) {
                        startFingerPay();
                    } else {
                        showPasswordKeypad();
                    }
                }
            } else {
                DialogUtils.showDialog(this, "提示", "请设置支付密码！", "取消",
                        "设置", new ConfirmDialog.OnButtonClickListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                startActivity(new Intent(ShoppingPayActivity.this, ResetPayPasswordActivity.class).putExtra("type", "12"));
                            }
                        });
            }
        }
    }

    private void showPasswordKeypad() {
        // Shows the keypad only when it is not already added and visible, so repeated taps do not
        // add the same fragment twice.
        if (!passwordKeypad.isAdded() || !passwordKeypad.isVisible()) {
            passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
        }
    }

    private void initView() {
        top_view.setActivity(this, true);
        // userName comes from preferences and is part of every fingerprint id. The fingerprint-pay
        // switch is also read here once, at creation.
        userName = ShangFuTongApplication.mSharedPref.getString("user_names");
        loadingHelper = new FingerprintDialog(this);
        fingerPayEnabled = ShangFuTongApplication.mSharedPref.getBoolean("finger_pay_status", false);

        isRepay = getIntent().getBooleanExtra("repay", false);

        bankAdapter = new BankCardAdapter2(this, bankCards);
        bankAdapter.setOnMyItemClickListener(this);
     bank_list.setAdapter(bankAdapter);

        // All four extras are strings. amount and unpaidAmount are later parsed as numbers, and
        // type decides the 碰一碰设备 branches throughout.
        transAmount = getIntent().getStringExtra("amount");
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getStringExtra("type");
        unpaidAmount = getIntent().getStringExtra("unpaidAmount");

        tvMoney.setText(StringUtils.formatMoney(transAmount) + "元");

        initPasswordKeypad();
        initMsgCodeKeypad();
    }

    private void loadMposLimit() {
        // The fetched mposLimit string becomes minPayLimit. It stays null until a reply arrives.
        NetWorks.getMposLimit(this, null, new NorrovanObserver<SingleField>(this, false) {
            @Override
            public void onComplete(SingleField result) {
                handleMposLimit(result);
            }

            public void handleMposLimit(SingleField singleField) {
                minPayLimit = new BigDecimal(singleField.getMposLimit());
            }
        });
    }

    private void startFingerPay() {
//判断设备是否支持并已录入指纹
        if (ShangFuTongApplication.amcAuthenticator != null) {
            if (ShangFuTongApplication.amcAuthenticator.isSupportedAMC()) {
                if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) {
                    // Every attempt starts at the check step with the stored token and a zeroed
                    // failure count. checkFingerprint then drives fingerCallback.
                    authState = AuthState.CHECK_SENDRESP;
                    fingerToken = ShangFuTongApplication.mSharedPref.getString("finger_pay_token");
                    failCount = 0;
                    showLoadingWithMessage("正在加载...");
                    AuthManager.getInstance().checkFingerprint(this, bizPrefix + userName, fingerToken, fingerCallback);
                } else {
                    // With no fingers enrolled, system enrollment is opened and this payment
                    // attempt ends there.
                    ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                }

            } else {
                ToastCompat.makeText(this, "设备不支持开通", 0).show();
            }
        }
    }

    private void saveFingerToken(String token) {
        ShangFuTongApplication.mSharedPref.putString("finger_pay_token", token);
    }

    private void initMsgCodeKeypad() {
        msgCodeKeypad = new MsgCodeKeypad();
        msgCodeKeypad.setListener(new MsgCodeCallback() {
            @Override
            public void submitCode(CharSequence msgCode) {
                String text = msgCode.toString().trim();
                // Only a six-character code is submitted. Shorter or empty input shows a toast and
                // keeps the keypad open.
                if (!StringUtils.isEmpty(text) && text.length() == 6) {
                    resignWithSmsCode(text);
                } else {
                    ShoppingPayActivity.this.onSuccess("请输入验证码！");
                }
            }

            @Override
            public void requestCode() {
                // The resend button on the keypad calls the same request used when the keypad
                // first opens.
                requestResignSmsCode();
            }
        });
    }

    private void initPasswordKeypad() {
        passwordKeypad = new PasswordKeypad();
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new KeypadCallback() {
            @Override
            public void onForgetPassword() {
                // Opens the reset page with type "13" when a password exists and "12" otherwise.
                // "12" is the same value the set-password dialog uses.
                if (hasPayPassword) {
                    startActivity(new Intent(ShoppingPayActivity.this,
                            ResetPayPasswordActivity.class).putExtra("type", "13"));
                } else {
                    startActivity(new Intent(ShoppingPayActivity.this,
                            ResetPayPasswordActivity.class).putExtra("type", "12"));
                }

            }

            @Override
            public void onCancel() {
                passwordKeypad.dismiss();
            }

            @Override
            public void onInputCompleted(CharSequence password) {
                String text = password.toString().trim();
                if (!StringUtils.isEmpty(text) && text.length() == 6) {
                    // pwdType "1" sends the six digits as payPwd; fingerprint payments use "3"
                    // instead.
                    submitPayment("1", text);//支付密码支付
                } else {
                    ShoppingPayActivity.this.onSuccess("请输入正确的支付密码！");
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Re-queried on every resume, so returning from ResetPayPasswordActivity updates
        // hasPayPassword before the next tap.
        queryPayPwdStatus();
    }

    private void loadBankCards() {
        // Builds the list in a fixed order: the offline row (碰一碰设备 only), then up to 100 server
        // cards, then the add-card row. onCardSelected relies on the add-card row being last.
        bankCards.clear();
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            ListBankCard bankCard = new ListBankCard("线下付款");
            bankCards.add(bankCard);
            bankAdapter.setCards(bankCards);
        }
        Map<String, Object> map = new HashMap<>();

        map.put("pageNo", String.valueOf("1"));
        map.put("pageSize", String.valueOf("100"));
        NetWorks.ListBankCard(this, map, new NorrovanObserver<ListBankCardBean>(this, false) {
            @Override
            public void onComplete(ListBankCardBean result) {
                handleBankCards(result);
            }

            public void handleBankCards(ListBankCardBean listBankCardBean) {
                // The first entry is selected by default. For 碰一碰设备 orders that is the offline
                // row.
                bankCards.addAll(listBankCardBean.getList());
                //判断是否有银行卡
                if (bankCards.size() > 0) {
                    //如果有 默认选中第一个
                    for (int i = 0; i < bankCards.size(); i++) {
                        if (i == 0) {
                            bankCards.get(i).setIs_select(true);
                        } else {
                            bankCards.get(i).setIs_select(false);
                        }
                    }
                    selectedCard = bankCards.get(0);
                }
                //列表末尾的添加银行卡项
                ListBankCard bankCard = new ListBankCard();
                bankCard.setViewType(1);
                bankCards.add(bankCard);
                bankAdapter.setCards(bankCards);


            }
        });
    }
/**
 *

 提交支付数据*/
    private void submitPayment(String pwdType, String pwd) {
        try {
            showLoadingWithMessage("正在交易...");
        } catch (Exception e) {
        }
        // Gathers order, card, credential, network, device and location fields into one request
        // for whichever endpoint the order type selects.
        Map<String, Object> paymentInfo = new HashMap<>();
        paymentInfo.put("orderNo", orderNo);
        paymentInfo.put("cardCode", selectedCard.getBankCardUuid());
        paymentInfo.put("pwdType", pwdType);
        // pwdType "1" fills payPwd; any other type puts its second argument in "message" as
        // fingerprint data.
        if (pwdType.equals("1")) {
            paymentInfo.put("payPwd", pwd);
        } else {
            paymentInfo.put("message", pwd);//指纹验证数据
        }
        paymentInfo.put("ipMsg", ShangFuTongApplication.mSharedPref.getString("net_ip"));//ip地址
     paymentInfo.put("localDetailAddress", address + locationDesc); //地址
        paymentInfo.put("networkType", KeyboardUtil.getNetworkType(this));//网络类型
        paymentInfo.put("deviceType", KeyboardUtil.getDeviceType());//设备类型
        paymentInfo.put("osVersion", KeyboardUtil.getOsVersion());//手机版本
        paymentInfo.put("longitude", longitude + "");//经度
        paymentInfo.put("latitude", latitude + "");//纬度
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            // Only 碰一碰设备 orders send an amount, taken from the typed partial amount. Other orders
            // go to registryQuotaQuickConsume without one.
            paymentInfo.put("amount", StringUtils.toAmountParam(payNow.getText().toString()));
            //碰一碰下单接口
            NetWorks.byStages(this, paymentInfo, createPaymentObserver());
        } else {
            //其他订单下单接口
            NetWorks.registryQuotaQuickConsume(this, paymentInfo, createPaymentObserver());
        }
    }

    private Observer<CommonData> createPaymentObserver() {
        // On code "00" it stores payOrderNo for 碰一碰设备 orders and schedules the first poll after
        // five seconds. Any other code reports a failure, closes loading, shows the message and
        // passes the response to ErrorHandler.
        return new CommonObserver(this, false) {
            @Override
            public void onNext(Object result) {
                handleCommonData((CommonData) result);
            }

            @Override
            public void onCompleted() {
                loadingHelper.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                ShoppingPayActivity.this.onError2(e);
                loadingHelper.dismiss();
               ShoppingPayActivity.this.onFinish();
            }

            public void handleCommonData(CommonData commonData) {
                if ("00".equals(commonData.getCode())) {
                    if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
                        SingleField singleField = (SingleField) JsonUtils.parse(commonData, SingleField.class);
                        payOrderNo = singleField.getPayOrderNo();
                    }
                    ShoppingPayActivity.this.onSuccess(commonData.getMessage());
                    // The first poll carries arg1 0, so its query shows the loading dialog.
                    pollHandler.sendEmptyMessageDelayed(1, 5000);//5秒后去轮询
                } else {
                    reportPayResult(false, commonData.getMessage());
                  ShoppingPayActivity.this.onFinish();
                    ShoppingPayActivity.this.onSuccess(commonData.getMessage());
                    ErrorHandler.handle(ShoppingPayActivity.this,  commonData);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("确认付款");
        super.onDestroy();
        // Pending polls are removed so no order query runs after the activity is gone. The
        // receiver registered in initData is released here.
        pollHandler.removeMessages(1);
        unregisterReceiver(dataRefreshReceiver);//注销数据刷新广播
    }

    public void queryOrderStatus(boolean flag) {
        // Shows loading only for polls that were not marked quiet through arg1.
        if (flag) {
           showLoadingWithMessage(null);//展示加载弹框
        }
        HashMap paramsMap = new HashMap();
        // 碰一碰设备 orders are queried by payOrderNo. Others fetch the order list filtered by orderNo,
        // one item on page one.
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            paramsMap.put("payOrderNo", payOrderNo);
            NetWorks.mposPaymentOrderSearch(this, paramsMap, createOrderDetailObserver(flag));

        } else {
            paramsMap.put("orderNo", orderNo);
            paramsMap.put("pageNo", "1");
            paramsMap.put("pageSize", "1");
            NetWorks.ActCodeOrderList(this, paramsMap, createOrderListObserver(flag));
        }
    }

    private NorrovanObserver<OrderListBean> createOrderListObserver(boolean state) {
        return new NorrovanObserver<OrderListBean>(this, false) {
            @Override
            public void onComplete(OrderListBean result) {
                handleOrderList(result);
            }

            @Override
            public void onError(Throwable e) {
                // The loading dialog is closed on error only if this query had opened it.
                if (state) {
                   ShoppingPayActivity.this.onFinish();
                }
            }

            public void handleOrderList(OrderListBean orderListBean) {
                // When the returned list is empty, no status is handled and no further poll is
                // scheduled.
                if (orderListBean.getQkRebRefCodeOrderList() != null && orderListBean.getQkRebRefCodeOrderList().size() > 0) {
                    handleOrderStatus(null, (OrderDetailBean) orderListBean.getQkRebRefCodeOrderList().get(0));
                }
            }
        };
    }

    private NorrovanObserver<OrderDetailBean> createOrderDetailObserver(boolean state) {
        return new NorrovanObserver<OrderDetailBean>(this, false) {
            @Override
            public void onComplete(OrderDetailBean result) {
                handleOrderDetail(result);
            }

            @Override
            public void onError(Throwable e) {
                if (state) {
                   ShoppingPayActivity.this.onFinish();
                }
            }

            public void handleOrderDetail(OrderDetailBean orderDetailBean) {
                handleOrderStatus(null, orderDetailBean);
            }
        };
    }

    private void handleOrderStatus(QueryTransStatus status, OrderDetailBean orderDetailBean) {
        String orderStatus;
        String message;
        // A broadcast status wins when present. Otherwise status and description come from the
        // queried order. 碰一碰设备 orders, and orders with no type, read the numeric getStatus field;
        // other orders read getOrderStatus.
        if (status != null) {
            orderStatus = status.getOrderStatus();
            message = status.getRespMsg();
        } else {
            if (!StringUtils.isEmpty(orderType) && !orderType.contains("碰一碰设备")) {
                orderStatus = orderDetailBean.getOrderStatus();
            } else {
                orderStatus = String.valueOf(orderDetailBean.getStatus());
            }
            message = orderDetailBean.getRespDesc();
        }
        // "0" keeps polling every five seconds with no limit.
        if (orderStatus.equals("0")) {
            pollHandler.sendEmptyMessageDelayed(1, 5000);
        } else if (orderStatus.equals("1")) {
            // For cards, a "1" reply opens the accepted page once pollCount exceeds 5, which is
            // the fifth polled reply, since the first sees 2. QR channels stop at 5, the fourth
            // reply, and poll quietly until then. Broadcast replies do not raise the count.
            if (selectedCard == null || !StringUtils.isOneOf(selectedCard.getBankName(), new String[]{"微信支付", "支付宝支付", "聚合码"})) {
                if (pollCount > 5) {
                    EventObserver.getInstance().put("my_order");
                    openResultPage(true, "支付已受理");
                } else {
                    pollHandler.sendEmptyMessageDelayed(1, 5000);
                }
            } else {
                if (pollCount < 5) {
                    Message msg = Message.obtain();
                    msg.arg1 = 1;
                    msg.what = 1;
                    pollHandler.sendMessageDelayed(msg, 5000);
                } else {
                    EventObserver.getInstance().put("my_order");
                    openResultPage(true, "支付已受理");
                }
            }
        } else if (orderStatus.equals("2")) {
            // Success is recorded first. 碰一碰设备 orders then check for a remaining balance through
            // showPayResult; others open the success page directly.
            reportPayResult(true, "SUCCESS");
            if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
                showPayResult(1, "");
            } else {
                openResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
            }
            EventObserver.getInstance().put("my_order");
        } else {
            // "3" is a failure. "4" and "5" close loading through message 6 and show cancelled or
            // expired, and the screen stays open.
            if (orderStatus.equals("3")) {
                if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
                    showPayResult(2, message);
                } else {
                    openResultPage(false, message);
                }
            } else if (orderStatus.equals("4")) {
                pollHandler.sendEmptyMessage(6);
                ShoppingPayActivity.this.onSuccess("订单取消");
            } else if (orderStatus.equals("5")) {
                pollHandler.sendEmptyMessage(6);
                ShoppingPayActivity.this.onSuccess("订单失效");
            } else if (orderStatus.equals("5")) {
                pollHandler.sendEmptyMessage(6);
                ShoppingPayActivity.this.onSuccess("订单完成");
            }
        }
    }

    private void showPayResult(int flag, String msg) {
        // Fetches the order by orderNo to decide what to show after a 碰一碰设备 payment. flag 1 means
        // the payment succeeded and 2 means it failed.
        HashMap<String, Object> parameters = new HashMap();
        parameters.put("orderNo", orderNo);
        NetWorks.mposActOrderInfo(this, parameters, new NorrovanObserver<OrderDetailBean>(this) {
            @Override
            public void onComplete(OrderDetailBean orderDetailBean) {
                handleOrderDetail(orderDetailBean);
            }

            public void handleOrderDetail(OrderDetailBean orderDetailBean) {
                // Status "7" shows PayResultDialog. Its cancel button opens the result page for
                // the flag, and its confirm button reloads the amounts so the user can pay again.
                // Status "2" opens the success page. Any other status opens the failure page only
                // when flag is 2.
                if ("7".equals(orderDetailBean.getOrderStatus())) {
                    new PayResultDialog(flag, new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onCancel() {
                            if (flag == 1) {
                                openResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
                            } else if (flag == 2) {
                                openResultPage(false, msg);
                            }
                        }

                        @Override
                        public void onConfirm() {
                            refreshOrderInfo(orderDetailBean);
                        }
                    }).show(ShoppingPayActivity.this.getSupportFragmentManager(), "");
                } else if ("2".equals(orderDetailBean.getOrderStatus())) {
                    openResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
                } else if (flag == 2) {
                    openResultPage(false, msg);
                }
            }
        });
    }

    private void refreshOrderInfo(OrderDetailBean orderDetailBean) {
        // Prepares another payment on the same order: new totals, a cleared amount field and
        // pollCount back to 1, so the next poll cycle counts from the start.
        transAmount = orderDetailBean.getTransAmount();
        unpaidAmount = orderDetailBean.getUnpaidAmount().toPlainString();
        pollCount = 1;
        tvMoney.setText(StringUtils.formatMoney(transAmount) + "元");
        tvNeedPay.setText("需支付金额："+unpaidAmount + "元");
        payNow.setText("");
    }

    private void reportPayResult(boolean flag, String msg) {
        try {
            // Labels the channel from the selected row's bank name, with "快捷支付" for all card rows.
            // Any exception, such as an unparsable amount, is swallowed so reporting cannot
            // interrupt the payment flow.
            if (selectedCard != null) {
                String paymentChannel;
                if ("微信支付".equals(selectedCard.getBankName())) {
                    paymentChannel = "微信";
                } else if ("支付宝支付".equals(selectedCard.getBankName())) {
                    paymentChannel = "支付宝";
                } else {
                    paymentChannel = "快捷支付";
                }
                if (!StringUtils.isEmpty(orderType) && !orderType.contains("碰一碰设备")) {
                    // Non-碰一碰设备 orders report the full transAmount. 碰一碰设备 orders, and orders with
                    // no type, report the amount typed into payNow.
                    EventTracker.recordValue(orderType, Double.valueOf(transAmount).doubleValue(), flag, paymentChannel, msg);
                } else {
                    EventTracker.recordValue(orderType, Double.valueOf(payNow.getText().toString()).doubleValue(), flag, paymentChannel, msg);
                }
                if (isRepay) {
                    EventTracker.recordEvent("appRePayOrder", flag ? "SUCCESS" : "FAIL");
                }
            }
        } catch (Exception e) {

        }
    }

    private void openResultPage(boolean isSuccess, String msg) {
        // Closes this screen after opening the result page, so back navigation does not return to
        // the payment form.
        startActivity(new Intent(this, OprateResultInfoActivity.class).putExtra("issuccess", isSuccess).putExtra("message", msg));
        finish();
    }

    @Override
    public void onCardSelected(int position) {
        // The last position is always the add-card row appended by loadBankCards. Request code 111
        // is matched in onActivityResult.
        if (position == bankCards.size() - 1) {
            startActivityForResult(new Intent(this, AddBankCardActivity.class), 111);
        } else {
            //更新选中状态
            for (int i = 0; i < bankCards.size(); i++) {
                // Exactly one row is marked selected, and the adapter is handed the list again so
                // it redraws the marks.
                if (i == position) {
                    bankCards.get(i).setIs_select(true);
                } else {
                    bankCards.get(i).setIs_select(false);
                }
            }
            selectedCard = bankCards.get(position);
            bankAdapter.setCards(bankCards);
        }
    }

    private void resignWithSmsCode(String smsCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        // signSms is filled only after requestResignSmsCode succeeded, so orderNo is omitted when
        // no code was requested.
        if (signSms != null) {
            params.put("orderNo", signSms.getOrderNo());
        }
        params.put("smsCode", smsCode);
        params.put("isNeedSms", "1");
        NetWorks.ServerProviderReSign(this, params, new CommonObserver(this, true) {
            @Override
            public void onNext(Object result) {
                handleResign((CommonData) result);
            }

            public void handleResign(CommonData commonData) {
                // On "00" the keypad is closed, the card is marked as re-signed and payment
                // continues with fingerprint or password, just as btnClick chooses.
                if ("00".equals(commonData.getCode())) {
                    if (msgCodeKeypad.isAdded() && msgCodeKeypad.isVisible())//关闭短信验证码键盘
                        msgCodeKeypad.dismiss();
                    //刷新银行卡状态显示
                    refreshBankCardState(selectedCard);
                    //重新签约成功后继续指纹支付或密码支付
                    if (fingerPayEnabled && FingerprintSupport.isAvailable()) {
                        startFingerPay();
                    } else {
                        showPasswordKeypad();
                    }
                } else {
                    ShoppingPayActivity.this.onSuccess(commonData.getMessage());
                }
            }
        });
    }

/** 刷新列表中当前卡的签约状态 */
    private void refreshBankCardState(ListBankCard bankCard) {
        // Only rows currently visible on screen are checked. The index i is used directly as the
        // bankCards position, since the adapter is backed by that list and no header rows are
        // added here.
        int start = bank_list.getFirstVisiblePosition();
        int end = bank_list.getLastVisiblePosition();
        for (int i = start; i <= end; i++) {
            ListBankCard card = (ListBankCard) bank_list.getItemAtPosition(i);//界面上当前可见的卡
            if (!StringUtils.isEmpty(card.getBankCardUuid()) && card.getBankCardUuid() == bankCard.getBankCardUuid()) {
                // Clearing the flag keeps the next tap on the pay button from asking for another
                // SMS re-sign.
                selectedCard.setIsNeedReSigning("0");//不再需要重新签约
                bankCards.set(i, selectedCard);
            }
        }
    }

    /**
     * 需要重新签约时
     * 展示短信验证码键盘
     */
    private void showMsgCodeKeypad() {
        // Shows the card's masked mobile number and requests a code at once. The keypad's resend
        // button calls the same request.
        if (!msgCodeKeypad.isAdded() || !msgCodeKeypad.isVisible()) {
            msgCodeKeypad.setMessage(selectedCard.getMobileMask());
            msgCodeKeypad.show(getSupportFragmentManager(), "MsgCodeKeypad");
            requestResignSmsCode();
        }
    }

 //获取重新签约的短信验证码
    private void requestResignSmsCode() {
        // Records the reply message as an event. On "00" it keeps the response for
        // resignWithSmsCode's orderNo and starts the keypad countdown.
        Map<String, Object> params = new HashMap();
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        NetWorks.ServerProviderReSignSms(this, params, new NorrovanObserver<CommonData>(this, true) {
            @Override
            public void onNext(CommonData commonData) {
                EventTracker.recordEvent("appResignCard", commonData.getMessage());
                if ("00".equals(commonData.getCode())) {
                    signSms = (ServerProviderSignSms) JsonUtils.parse(commonData, ServerProviderSignSms.class);
                    msgCodeKeypad.startCountdown();
                    ShoppingPayActivity.this.onSuccess("验证码已发送，请注意查收！");
                } else {
                    ShoppingPayActivity.this.onSuccess(commonData.getMessage());
                }
            }
        });
    }

    //查询是否已设置支付密码
    public void queryPayPwdStatus() {
        NetWorks.QueryServerProviderPayPwdStatus(this, null, new NorrovanObserver<QueryServerProviderPayPwdStatus>(this, false) {
            @Override
            public void onComplete(QueryServerProviderPayPwdStatus result) {
                handlePayPwdStatus(result);
            }

            public void handlePayPwdStatus(QueryServerProviderPayPwdStatus status) {
                // Only an isSetPayPwd of exactly 1 counts as a set password; any other value
                // clears the flag.
                if (status.getIsSetPayPwd() == 1) {
                    hasPayPassword = true;
                } else {
                    hasPayPassword = false;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 123 from the add-card page reloads the list, which clears it, rebuilds
        // every row and selects the first one again.
        if (requestCode == 111 && resultCode == 123) {
            loadBankCards();
        }
    }

}
