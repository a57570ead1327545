/*
 * Runs the checkout screen for one order. It takes the amount, order number, trade type and unpaid
 * amount from the launching Intent and lists the user's bank cards along with extra entries. The
 * pay button passes the choice to one of several routes: an offline-pay screen, a QR dialog, an
 * SMS re-sign keypad, fingerprint authentication or a six-digit password keypad. The password and
 * fingerprint routes end in submitPayment, and a "00" reply starts handler-driven polling every
 * five seconds. A DATA_REFRESH broadcast feeds statuses into the same handleOrderStatus. When the
 * trade type contains "碰一碰设备", the user pays a partial amount checked against unpaidAmount and a
 * server minimum, and separate pay and query endpoints are used.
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
import com.bellebex.youyifws.threelib.fingerprint.FingerprintDialog;
import com.bellebex.youyifws.threelib.fingerprint.FingerprintSupport;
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
 * 消费支付
 */

public class ShoppingPayOfflineActivity extends BaseActivity implements BankCardAdapter2.OnCardSelectListener {

    @BindView(R.id.top_view)
    TopView top_view;
    @BindView(R.id.list_bank)
    ListView bank_list;
    /**
     * Shows the order amount formatted by StringUtils.formatAmount with "元" appended; it is
     * rewritten by refreshOrderInfo after a partial payment.
     */
    @BindView(R.id.manoy)
    TextView tvMoney;         //金额
    @BindView(R.id.tvTotal)
    TextView tvTotal;      //总金额
    @BindView(R.id.yuan)
    TextView yuan;
    /**
     * Only written by refreshOrderInfo, when the remaining amount of a partially paid order is
     * shown again.
     */
    @BindView(R.id.tvNeedPay)
    TextView tvNeedPay;      //还需支付金额
    @BindView(R.id.btn_pay)
    Button btnPay;            //立即支付按钮
    @BindView(R.id.pay_type)
    TextView payType;
    /**
     * Typed amount for a partial payment in 碰一碰设备 mode; btnClick parses it as a BigDecimal and
     * submitPayment sends it normalized as "amount".
     */
    @BindView(R.id.payNow)
    EditText payNow;    //支付金额
    @BindView(R.id.payAll)
    TextView payAll;    //全额
    @BindView(R.id.rlPayNow)
    RelativeLayout rlPayNow;
    @BindView(R.id.totalPay)
    RelativeLayout totalPay;
    /**
     * Filled by requestResignSms on a "00" reply; its order number is sent with the re-sign
     * request when present.
     */
    ServerProviderSignSms signSmsInfo;

    /**
     * Shared with bankCardAdapter; in order it may hold an offline pseudo card, then the server's
     * cards, and always ends with a viewType 1 entry that onCardSelected treats as the add-card
     * row.
     */
    private List<ListBankCard> bankCards = new ArrayList<>();
    private BankCardAdapter2 bankCardAdapter;
    /**
     * Defaults to the first list entry after each load, which is the offline pseudo card in 碰一碰设备
     * mode; several pay checks return early while it is null.
     */
    private ListBankCard selectedCard;//选中卡
    /**
     * Starts at 1 and is incremented by the handler before every polled query; handleOrderStatus
     * compares it with 5 to stop polling a processing order, and refreshOrderInfo resets it.
     */
    private int queryCount = 1;
    private String amount;
    private String orderNo;
    private PasswordKeypad passwordKeypad;
    private MsgCodeKeypad msgCodeKeypad;
    private FingerprintDialog fingerprintView;
    /**
     * Read once from shared preferences; fingerprint pay is offered only when this is true and
     * FingerprintSupport reports availability.
     */
    private boolean fingerPayEnabled;
    private boolean isRepay;
    /**
     * Drives the switch in fingerprintCallback.onSuccess; the normal sequence is CHECK_SENDRESP,
     * then AUTH_GETREQ, then AUTH_SENDRESP, with MUITLFINGERS_AUTH_SENDRESP used after a finger
     * update.
     */
    private AuthState fingerState = AuthState.CHECK_SENDRESP;
    /**
     * Latest authenticator response, kept so a "4107" result can pass its data to
     * updateFingerprints.
     */
    private AMCAuthenticatorResponse authResponse;
    /**
     * Loaded from preferences before a check, replaced by the token returned from
     * checkFingerprint, and saved back after a successful authentication.
     */
    private String fingerToken;
    private String userName;
    /**
     * Combined with userName to form the key that every AuthManager call and the authenticator
     * parameter use.
     */
    private String payPrefix = "youyifws_yc_pay";
    /**
     * Counts fingerprint mismatches; authCallback.onResult shows the password-or-retry dialog once
     * it reaches 2, and hard errors set it to 3 to force that dialog.
     */
    private int failCount = 0;
    /**
     * Refreshed on every onResume by queryPayPwdStatus, so it reflects a password set in
     * ResetPayPasswordActivity after returning.
     */
    private boolean hasPayPassword = false;
    private LocationHelper locationHelper;
    /**
     * Latitude and longitude stay 0.0 until the location callback reports a city; both are sent as
     * strings with the payment.
     */
    private double latitude;
    private double longitude;
    /**
     * Upper bound for the typed partial amount; refreshOrderInfo replaces it with the server's
     * remaining amount.
     */
    private String unpaidAmount;
    private String tradeType;
    /**
     * Null until loadMinLimit succeeds; btnClick refuses to pay while it is null and requests it
     * again.
     */
    private BigDecimal minLimit;
    /**
     * Set from the pay reply in 碰一碰设备 mode and used as the only key for mposPaymentOrderSearch
     * polling.
     */
    private String payOrderNo;

    @Override
    protected void initViews() {
        // The page-start event uses the same label that onDestroy passes to pageEnd.
        PageTracker.pageStart("确认付款");
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_pay;
    }

    /**
     * tradeType is only set in initView, so the 碰一碰设备 checks here and in loadBankCards see it only
     * if initViews has already run.
     */
    @Override
    protected void initData() {
        initLocation();
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED; older releases
        // restrict senders with the application's broadcast permission instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, new IntentFilter("DATA_REFRESH"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, new IntentFilter("DATA_REFRESH"), ShangFuTongApplication.PRIVATE_BROADCAST_PERMISSION, null);
        }
        loadBankCards();
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            loadMinLimit();
        }
    }

    /**
     * Stops any earlier helper before creating a new one, so repeated calls from btnClick do not
     * leave two location listeners running.
     */
    private void initLocation() {
        if (locationHelper != null) {
            locationHelper.stop();
        }
        locationHelper = new LocationHelper(this, location -> {
            // A fix without a city shows a failure message and leaves the fields unchanged; a fix
            // with a city copies address, description and coordinates.
            if (!StringUtils.isEmpty(location.getCity())) {
                try {
                    address = location.getAddrStr();
                    locationDescribe = location.getLocationDescribe();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    // Updates stop only once a non-empty address arrives; otherwise later fixes
                    // keep overwriting the fields.
                    if (!StringUtils.isEmpty(address)) {
                        locationHelper.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ShoppingPayOfflineActivity.this.onSuccess("地址获取失败，请退出重试！");
            }
        });

    }

    /**
     * Runs a chain of guards on the pay button. Each failed check shows a message and returns
     * before any payment is started.
     */
    @OnClick()
    void btnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                // 碰一碰设备 mode applies these extra checks before the shared ones: offline hand-off,
                // amount present, not above unpaidAmount, minimum known, and at least the minimum.
                if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                    if (selectedCard != null && StringUtils.equalsAny(selectedCard.getBankName(), "线下付款")) {
                        // The offline pseudo card hands the order to OfflinePayActivity at once,
                        // skipping the amount, location and password checks.
                        startActivity(new Intent(this, OfflinePayActivity.class).putExtra("amount", amount).putExtra("orderNo", orderNo).putExtra("type", tradeType).putExtra("unpaidAmount", unpaidAmount).putExtra("repay", isRepay));
                        return;
                    }
                    if (StringUtils.isEmpty(payNow.getText().toString())) {
                        ToastUtil.show("请输入本次支付的金额");
                        return;
                    }
                    // Example: with unpaidAmount "500.00", an input of 600 compares greater and is
                    // rejected.
                    if (new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) > 0) {
                        ToastUtil.show("您输入的金额大于本次需支付金额，请核对金额后再输入");
                        return;
                    }
                    if (minLimit == null) {
                        ToastUtil.show("获取设备购买快捷支付最小限额失败，请稍后再试");
                        loadMinLimit();
                        return;
                    }
                    // An amount below the minimum passes only when it equals the whole unpaid
                    // amount. With a minimum of 100, paying 80 of an 80 balance passes, but paying
                    // 50 of a 500 balance is rejected.
                    if (new BigDecimal(payNow.getText().toString()).compareTo(minLimit) < 0 && new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) != 0) {
                        ToastUtil.show("您本次支付的金额低于最小限额，请重新输入支付金额");
                        return;
                    }
                }

                if (selectedCard == null) {
                    ShoppingPayOfflineActivity.this.onSuccess("请选择银行卡!");
                    return;
                }

                //判断经纬度是否获取到
                if (StringUtils.isAnyEmpty(String.valueOf(longitude), String.valueOf(latitude), address + locationDescribe)) {
                    // address and locationDescribe start as empty strings, so their concatenation
                    // stays empty until a fix fills at least one of them; the lookup is then
                    // restarted.
                    ToastUtil.show("暂未获取到地址，请稍后再试");
                    initLocation();
                    return;
                }

                //如果是扫码支付，进行展示付款码
                if (StringUtils.equalsAny(selectedCard.getBankName(), "微信支付", "支付宝支付", "聚合码")) {
                    String bankName = selectedCard.getBankName();
                    // The dialog type is 1 for 微信支付, 2 for 支付宝支付 and 3 for 聚合码, and it receives
                    // the current coordinates and address; no password step follows.
                    new QrPayDialog(this, bankName.equals("微信支付") ? 1 : (bankName.equals("支付宝支付") ? 2 : 3), orderNo, longitude, latitude, address + locationDescribe);
                    return;
                }

                // A card flagged with isNeedReSigning "1" must first be re-signed by SMS.
                // Otherwise fingerprint pay is tried when enabled and available, and the password
                // keypad is used as the fallback.
                if (hasPayPassword) {
                    if (!StringUtils.isEmpty(selectedCard.getIsNeedReSigning()) && selectedCard.getIsNeedReSigning().equals("1")) {
                        showMsgCodeKeypad();
                    } else {
                        if (fingerPayEnabled && FingerprintSupport.isAvailable()) {
                            startFingerprintPay();
                        } else {
                            showPasswordKeypad();
                        }
                    }
                } else {
                    // Without a pay password, the dialog's right button opens
                    // ResetPayPasswordActivity with type "12", the same type the forget-password
                    // path uses when no password exists.
                    DialogUtils.showDialog(this, "提示", "请设置支付密码！", "取消", "设置", new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            startActivity(new Intent(ShoppingPayOfflineActivity.this, ResetPayPasswordActivity.class).putExtra("type", "12"));
                        }
                    });
                }
                break;
        }
    }

    private void showPasswordKeypad() {
        // Skips show when the fragment is already added and visible, so repeated taps do not add
        // it twice.
        if (!passwordKeypad.isAdded() || !passwordKeypad.isVisible()) {
            passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
        }
    }

    private void initView() {
        top_view.setActivity(this, true);//参数：当前页面，带不带导航条
        // userName is combined with payPrefix for every fingerprint key.
        userName = ShangFuTongApplication.mSharedPref.getString("user_names");
        fingerprintView = new FingerprintDialog(this);
        fingerPayEnabled = ShangFuTongApplication.mSharedPref.getBoolean("finger_pay_status", false);

        isRepay = getIntent().getBooleanExtra("repay", false);
        // The adapter is given the same bankCards list that loadBankCards and onCardSelected later
        // change.
        bankCardAdapter = new BankCardAdapter2(this, bankCards);
        bankCardAdapter.setOnMyItemClickListener(this);
        bank_list.setAdapter(bankCardAdapter);

        amount = getIntent().getStringExtra("amount");
        orderNo = getIntent().getStringExtra("orderNo");
        tradeType = getIntent().getStringExtra("type");
        unpaidAmount = getIntent().getStringExtra("unpaidAmount");

        tvMoney.setText(StringUtils.formatAmount(amount) + "元");

        initPasswordKeypad();
        initMsgCodeKeypad();
    }

    private void loadMinLimit() {
        // Parses the server's mposLimit string into minLimit; on failure minLimit stays null, and
        // the next pay click requests it again.
        NetWorks.getMposLimit(this, null, new NorrovanObserver<SingleField>(this, false) {
            @Override
            public void onComplete(SingleField result) {
                minLimit = new BigDecimal(result.getMposLimit());
            }
        });
    }

    /**
     * Does nothing when amcAuthenticator is null. When no fingerprint is enrolled it opens system
     * enrollment instead. Otherwise it resets the state machine and failCount, then starts
     * checkFingerprint, whose reply arrives in fingerprintCallback.onSuccess under CHECK_SENDRESP.
     */
    private void startFingerprintPay() {
        if (ShangFuTongApplication.amcAuthenticator != null) {
            if (ShangFuTongApplication.amcAuthenticator.isSupportedAMC()) {
                if (ShangFuTongApplication.amcAuthenticator.hasEnrolled()) {
                    fingerState = AuthState.CHECK_SENDRESP;
                    fingerToken = ShangFuTongApplication.mSharedPref.getString("finger_pay_token");
                    failCount = 0;
                    showLoadingWithMessage("正在加载...");
                    AuthManager.getInstance().checkFingerprint(this, payPrefix + userName, fingerToken, fingerprintCallback);
                } else {
                    ShangFuTongApplication.amcAuthenticator.startSystemEnrollManger();
                }
            } else {
                ToastCompat.makeText(this, "设备不支持开通", 0).show();
            }
        }
    }

    private void saveFingerToken(String token) {
        // Persists the token under the same key startFingerprintPay reads, so the next payment
        // checks with it.
        ShangFuTongApplication.mSharedPref.putString("finger_pay_token", token);
    }

    private void initMsgCodeKeypad() {
        msgCodeKeypad = new MsgCodeKeypad();
        msgCodeKeypad.setListener(new MsgCodeCallback() {
            @Override
            public void submitCode(CharSequence content) {
                String code = content.toString().trim();
                // After trimming, the code must be exactly six characters; anything else shows a
                // prompt and sends nothing.
                if (StringUtils.isEmpty(code) || code.length() != 6) {
                    ShoppingPayOfflineActivity.this.onSuccess("请输入验证码！");
                    return;
                }
                resignWithSmsCode(code);
            }

            @Override
            public void requestCode() {
                // Runs when the user asks for a new code; requestResignSms starts the keypad
                // countdown only after a "00" reply.
                requestResignSms();
            }
        });
    }

    private void initPasswordKeypad() {
        passwordKeypad = new PasswordKeypad();
        //指定长度
        passwordKeypad.setPasswordCount(6);
        passwordKeypad.setCallback(new KeypadCallback() {
            @Override
            public void onInputCompleted(CharSequence content) {
                String psw = content.toString().trim();
                // A completed entry must be six characters after trimming; a valid one is paid
                // with pwdType "1".
                if (StringUtils.isEmpty(psw) || psw.length() != 6) {
                    ShoppingPayOfflineActivity.this.onSuccess("请输入正确的支付密码！");
                    return;
                }
                submitPayment("1", psw);
            }

            @Override
            public void onForgetPassword() {     //忘记密码
                // Type "13" is sent when a password already exists and "12" when none is set.
                if (hasPayPassword) {
                    startActivity(new Intent(ShoppingPayOfflineActivity.this, ResetPayPasswordActivity.class).putExtra("type", "13"));
                } else {
                    startActivity(new Intent(ShoppingPayOfflineActivity.this, ResetPayPasswordActivity.class).putExtra("type", "12"));
                }
            }

            @Override
            public void onCancel() {     //取消
                passwordKeypad.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including after the password-reset screen, so hasPayPassword is up
        // to date before the next pay click.
        queryPayPwdStatus();
    }

    /**
     * Rebuilds the list from empty. In 碰一碰设备 mode the offline pseudo card is shown at once, before
     * the request returns. The request asks for page 1 with up to 100 cards. Example: that mode
     * with two server cards gives [线下付款, card A, card B, add row], with the offline card selected.
     */
    private void loadBankCards() {
        bankCards.clear();
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            ListBankCard offlineCard = new ListBankCard("线下付款");
            bankCards.add(offlineCard);
            bankCardAdapter.setCards(bankCards);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        NetWorks.ListBankCard(this, params, new NorrovanObserver<ListBankCardBean>(this, false) {
            @Override
            public void onComplete(ListBankCardBean result) {
                // Server cards are appended after any pseudo entry already in the list.
                bankCards.addAll(result.getList());
                if (bankCards.size() > 0) {
                    for (int i = 0; i < bankCards.size(); i++) {
                        if (i == 0) {
                            // Only index 0 is marked selected, so selection always resets to the
                            // first entry after a reload.
                            bankCards.get(i).setIs_select(true);
                        } else {
                            bankCards.get(i).setIs_select(false);
                        }
                    }
                    selectedCard = bankCards.get(0);
                }
                // The trailing viewType 1 entry is added even when no cards come back;
                // onCardSelected relies on it being last.
                ListBankCard card = new ListBankCard();
                card.setViewType(1);
                bankCards.add(card);
                bankCardAdapter.setCards(bankCards);
            }
        });
    }

    //支付
    private void submitPayment(String type, String psw){
        // type picks which field carries the credential: "1" sends psw as payPwd, and any other
        // type, such as fingerprint "3", sends it as message. Card, location, network and device
        // data go with both.
        try {
            showLoadingWithMessage("正在交易...");
        } catch (Exception e) {

        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("cardCode", selectedCard.getBankCardUuid());
        params.put("pwdType", type);
        if (type.equals("1")) {
            params.put("payPwd", psw);
        } else {
            params.put("message", psw);
        }
        // The IP is read from shared preferences under net_ip.
        params.put("ipMsg", ShangFuTongApplication.mSharedPref.getString("net_ip"));
        params.put("localDetailAddress", address + locationDescribe);
        params.put("networkType", KeyboardUtil.getNetworkType(this));
        params.put("deviceType", KeyboardUtil.getDeviceType());
        params.put("osVersion", KeyboardUtil.getOsVersion());
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        // Only 碰一碰设备 mode sends an amount and calls byStages; other modes send no amount and call
        // registryQuotaQuickConsume.
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            params.put("amount", StringUtils.normalizeAmount(payNow.getText().toString()));
            NetWorks.byStages(this, params, createPayObserver());
        } else {
            NetWorks.registryQuotaQuickConsume(this, params, createPayObserver());
        }
    }

    private Observer<CommonData> createPayObserver() {
        return new CommonObserver<CommonData>(this, false) {
            @Override
            public void onNext(CommonData data) {

                // On "00" in 碰一碰设备 mode, payOrderNo is taken from the reply, because polling in
                // that mode queries by it.
                if ("00".equals(data.getCode())) {
                    if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                        SingleField singleField = (SingleField) JsonUtils.parse(data, SingleField.class);
                       payOrderNo = singleField.getPayOrderNo();
                    }

                    ShoppingPayOfflineActivity.this.onSuccess(data.getMessage());
                    // what 1 with arg1 0 makes the handler call queryOrderStatus(true), so the
                    // first status check shows loading five seconds after the pay reply.
                    handler.sendEmptyMessageDelayed(1, 5000);//支付后再次查询订单状态
                } else {
                    // A non-"00" reply is recorded as a failure, the loading view is closed, the
                    // message is shown, and the data is passed to ErrorHandler.
                    reportPayResult(false, data.getMessage());
                    ShoppingPayOfflineActivity.this.onFinish();
                    ShoppingPayOfflineActivity.this.onSuccess(data.getMessage());
                    ErrorHandler.handle(ShoppingPayOfflineActivity.this, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Both error and completion dismiss the fingerprint dialog, so it never stays open
                // after the pay request ends.
                ShoppingPayOfflineActivity.this.onError2(throwable);
                fingerprintView.dismiss();
                ShoppingPayOfflineActivity.this.onFinish();
            }

            @Override
            public void onCompleted() {
                fingerprintView.dismiss();
            }
        };
    }

    @Override
    protected void onDestroy() {
        PageTracker.pageEnd("确认付款");
        super.onDestroy();
        // Removes pending what 1 messages so no status query runs after the screen is gone; the
        // receiver and location helper are released here too.
        handler.removeMessages(1);
        unregisterReceiver(statusReceiver);
        if (locationHelper != null) {
            locationHelper.stop();
        }
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 6) {//关闭进度条
                ShoppingPayOfflineActivity.this.onFinish();
            } else if (msg.what == 1) {//查询订单
                queryCount++;
                // arg1 1, used for QR-card polling, queries without a loading view; any other
                // value shows it.
                queryOrderStatus(msg.arg1 == 1 ? false : true);//当 arg1不等于1时显示进度条
            } else if (msg.what == 102) {//指纹
                fingerprintView.setStatus("正在验证并支付...");
                String pwd = (String) msg.obj;
                // The authenticator parameter built in authCallback is sent as the credential with
                // pwdType "3".
                submitPayment("3", pwd);
            } else if (msg.what == 101) {//指纹
                String pwd = (String) msg.obj;
                DialogUtils.showDialog(ShoppingPayOfflineActivity.this, "提示", pwd, "输入密码", "重试", new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onLeftClick() {
                        showPasswordKeypad();
                    }

                    @Override
                    public void onRightClick() {
                        // Retry resets failCount and the state to CHECK_SENDRESP before running
                        // the whole check again with the stored token.
                        failCount = 0;
                        fingerState = AuthState.CHECK_SENDRESP;
                        AuthManager.getInstance().checkFingerprint(ShoppingPayOfflineActivity.this, payPrefix + userName, fingerToken, fingerprintCallback);
                    }
                });
            }
        }

    };
    /**
     * Both start empty and are filled only by the location callback; they are concatenated for the
     * payment and the QR dialog.
     */
    private String address = "";
    private String locationDescribe = "";


    //指纹的回调
    AuthManager.AuthCallback fingerprintCallback = new AuthManager.AuthCallback() {
        @Override
        public void onResult(boolean status, String message) {
            // A "4107" result while in AUTH_SENDRESP switches to MUITLFINGERS_AUTH_SENDRESP and
            // calls updateFingerprints with the last authenticator data. Any other message closes
            // loading and is shown to the user.
            if (message.equals("4107")) {
                if (fingerState == AuthState.AUTH_SENDRESP) {
                    fingerState = AuthState.MUITLFINGERS_AUTH_SENDRESP;
                    fingerprintView.setHint("指位已变更，指纹不匹配正在更新中....");
                    AuthManager.getInstance().updateFingerprints(ShoppingPayOfflineActivity.this, payPrefix + userName, authResponse.getData(), fingerprintCallback);
                } else {
                    LogUtils.log("Tavin", "message===" + message);
                }
            } else {
                ShoppingPayOfflineActivity.this.onFinish();
                ShoppingPayOfflineActivity.this.onSuccess(message);
            }
        }

        @Override
        public void onSuccess(Object response) {
            // Each reply is handled according to the step recorded in fingerState, so the state
            // must be set before the matching AuthManager call.
            switch (fingerState) {
                case CHECK_SENDRESP:
                    CheckFingerIn checkIn = (CheckFingerIn) response;
                    // Only a token that the server reports as existing moves the flow to
                    // AUTH_GETREQ and verifyInit; otherwise loading closes with a not-registered
                    // toast.
                    if (checkIn.isExist()) {
                        fingerState = AuthState.AUTH_GETREQ;
                        fingerToken = checkIn.getToken();
                        AuthManager.getInstance().verifyInit(ShoppingPayOfflineActivity.this, payPrefix + userName, fingerToken, fingerprintCallback);
                    } else {
                        ToastCompat.makeText(ShoppingPayOfflineActivity.this, "服务端没有开通注册", 0).show();
                        ShoppingPayOfflineActivity.this.onFinish();
                    }
                    break;
                case AUTH_GETREQ:

                    // On the UI thread it closes loading, shows the scan dialog, and hands the
                    // server request to doAuthenticate, whose outcome arrives in authCallback.
                    runOnUiThread(() -> {
                        if (ShangFuTongApplication.amcAuthenticator != null) {
                            ShoppingPayOfflineActivity.this.onFinish();
                            fingerprintView.show(ShangFuTongApplication.amcAuthenticator);
                            CheckFingerIn rs = (CheckFingerIn) response;
                            ShangFuTongApplication.amcAuthenticator.doAuthenticate(rs.getServer_response(), authCallback);
                        }
                    });
                    break;
                case AUTH_SENDRESP:
                    // Cancels the authenticator, saves the returned token for later payments, and
                    // marks the dialog as successful.
                    runOnUiThread(()->{
                        ShangFuTongApplication.amcAuthenticator.cancelAMC();
                        CheckFingerIn checkIn1 = (CheckFingerIn) response;

                        saveFingerToken(checkIn1.getToken());
                        fingerprintView.stopScanning();
                        fingerprintView.setStatus("成功");
                    });
                    break;
                case MUITLFINGERS_AUTH_SENDRESP:
                    // Reached after updateFingerprints succeeds; it only reports the update.
                    ToastCompat.makeText(ShoppingPayOfflineActivity.this, "指位更新成功", 0).show();
                    fingerprintView.setStatus("指位更新成功");
                    break;
                case DEREG_GETREQ:
                    // The server response is passed to doDeregister with the same authCallback.
                    CheckFingerIn checkIn2 = (CheckFingerIn) response;
                    ShangFuTongApplication.amcAuthenticator.doDeregister(checkIn2.getServer_response(), authCallback);
                default:
                    break;
            }
        }
    };
    private AMCAuthenticatorCallback authCallback = new AMCAuthenticatorCallback() {
        @Override
        public void onStatus(int status) {
            // Status updates are moved to the UI thread because they change the dialog. A status
            // of 103 also increments failCount.
            runOnUiThread(() -> {
                switch (status) {
                    case 103:
                        failCount++;
                        fingerprintView.setStatus("指纹不匹配，请在试一次");
                        break;
                    case 1:
                        fingerprintView.setStatus("请把手指放在指纹传感器上");
                        break;
                    case 2:
                        fingerprintView.setStatus("正在验证中...");
                        break;
                    default:
                        break;
                }
            });
        }

        @Override
        public void onResult(AMCAuthenticatorResponse response) {
            authResponse = response;
            // 100 is the success branch. In AUTH_GETREQ it moves to AUTH_SENDRESP, builds the
            // parameter from the user key, device id, token and returned data, and posts it as
            // what 102 so the handler runs submitPayment.
            if (response.getResult() == 100) {
                String server_response = response.getData();
                switch (fingerState) {
                    case AUTH_GETREQ:
                        fingerState = AuthState.AUTH_SENDRESP;
                        String param = AMCAuthenticatorParam.getAuthenticatorParam(payPrefix + userName, ShangFuTongApplication.amcAuthenticator.getDeviceId(), 1, "2.0", fingerToken, server_response);
                        Message message = new Message();
                        message.what = 102;
                        message.obj = param;
                        handler.sendMessage(message);
                    default:
                        break;
                }
            } else {
                String message = null;
                int result = response.getResult();
                // Codes 129, 113, 103 and 101 set failCount to 3, so the fallback dialog appears
                // at once. Code 102 (cancel) leaves it unchanged. Example: after two mismatch
                // statuses failCount is 2, so even a cancel shows the dialog.
                switch (result) {
                    case 102:
                        message = "用户取消了指纹验证";
                        break;
                    case 129:
                        failCount = 3;
                        message = "错误超过5次，系统锁住";
                        break;
                    case 113:
                        failCount = 3;
                        message = "认证超时";
                        break;
                    case 103:
                        failCount = 3;
                        message = "指纹校验不匹配";
                        break;
                    case 101:
                        failCount = 3;
                        message = "系统错误";
                        break;
                }
                fingerprintView.setStatus(message);
                if (failCount >= 2) {
                    fingerprintView.dismiss();
                    Message msg = new Message();
                    msg.obj = message;
                    msg.what = 101;
                    handler.sendMessage(msg);
                }
            }
            // Cancels the authenticator after every result, whether it succeeded or failed.
            ShangFuTongApplication.amcAuthenticator.cancelAMC();
        }
    };

    /**
     * In 碰一碰设备 mode it queries by payOrderNo; otherwise it requests page 1 with size 1 of the
     * order list by orderNo.
     */
    public void queryOrderStatus(boolean showLoading) {
        if (showLoading) {
            showLoadingWithMessage(null);
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            params.put("payOrderNo", payOrderNo);
            NetWorks.mposPaymentOrderSearch(this, params, createOrderDetailObserver(showLoading));
        } else {
            params.put("orderNo", orderNo);
            params.put("pageNo", "1");
            params.put("pageSize", "1");
            NetWorks.ActCodeOrderList(this, params, createOrderListObserver(showLoading));
        }
    }

    /**
     * evenError is the caller's showLoading, so loading is closed on error only when it was shown.
     */
    private NorrovanObserver<OrderListBean> createOrderListObserver(final boolean evenError) {
        return new NorrovanObserver<OrderListBean>(this, false) {
            @Override
            public void onComplete(OrderListBean result) {
                // Only the first order is examined; an empty list schedules no further query, so
                // polling stops.
                if (result.getQkRebRefCodeOrderList() != null && result.getQkRebRefCodeOrderList().size() > 0) {
                    handleOrderStatus(null, result.getQkRebRefCodeOrderList().get(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (evenError) {
                    ShoppingPayOfflineActivity.this.onFinish();
                }
            }
        };
    }

    private NorrovanObserver<OrderDetailBean> createOrderDetailObserver(final boolean evenError) {
        return new NorrovanObserver<OrderDetailBean>(this, false) {
            @Override
            public void onComplete(OrderDetailBean result) {
                // In this mode the detail reply goes straight into handleOrderStatus with no
                // empty-result check.
                handleOrderStatus(null, result);
            }

            @Override
            public void onError(Throwable throwable) {
                if (evenError) {
                    ShoppingPayOfflineActivity.this.onFinish();
                }
            }
        };
    }

    /**
     * result comes from the broadcast and orderList from polling. For polled data, a non-empty
     * trade type without 碰一碰设备 uses getOrderStatus; 碰一碰设备 mode and an empty trade type use the
     * numeric getStatus as a string.
     */
    private void handleOrderStatus(QueryTransStatus result, OrderDetailBean orderList) {
        String orderStatus = "";
        String respMsg = "";
        if (result != null) {
            orderStatus = result.getOrderStatus();
            respMsg = result.getRespMsg();
        } else {
            if (!StringUtils.isEmpty(tradeType) && !tradeType.contains("碰一碰设备")) {
                orderStatus = orderList.getOrderStatus();
            } else {
                orderStatus = String.valueOf(orderList.getStatus());
            }

            respMsg = orderList.getRespDesc();

        }
        if (orderStatus.equals("0")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            // A waiting order is polled again in five seconds with the loading view.
            handler.sendEmptyMessageDelayed(1, 5000);//间隔5秒 再次查询
        } else if (orderStatus.equals("1")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            // For a processing QR payment, queries stay silent and stop when the incremented
            // queryCount reaches 5, which is after four queries; the accepted page then opens.
            if (selectedCard != null && StringUtils.equalsAny(selectedCard.getBankName(), "微信支付", "支付宝支付", "聚合码")) {
                if (queryCount < 5) {
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.arg1 = 1;
                    handler.sendMessageDelayed(msg, 5000);
                } else {
                    EventObserver.getInstance().put("my_order");
                    showResultPage(true, "支付已受理");
                }
            } else {
                // For other cards, polling continues until queryCount passes 5. Counts 2 to 5
                // reschedule and count 6 opens the accepted page, so five queries run.
                if (queryCount > 5) {
                    EventObserver.getInstance().put("my_order");
                    showResultPage(true, "支付已受理");
                } else {
                    handler.sendEmptyMessageDelayed(1, 5000);//处理中间隔5秒 再次查询
                }
            }
        } else if (orderStatus.equals("2")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            // Success is recorded first. 碰一碰设备 mode then checks for a remaining balance through
            // showPayResult; other modes go straight to the success page.
            reportPayResult(true, "SUCCESS");
            if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                showPayResult(1, "");
            } else {
                showResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
            }
            EventObserver.getInstance().put("my_order");
        } else if (orderStatus.equals("3")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                // Failure in 碰一碰设备 mode also goes through showPayResult, which can still offer to
                // continue paying.
                showPayResult(2, respMsg);
            } else {
                showResultPage(false, respMsg);
            }
        } else if (orderStatus.equals("4")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            // Cancel and expiry close progress through handler code 6 and only show a message; no
            // further query is scheduled.
            handler.sendEmptyMessage(6);
            ShoppingPayOfflineActivity.this.onSuccess("订单取消");
        } else if (orderStatus.equals("5")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            handler.sendEmptyMessage(6);
            ShoppingPayOfflineActivity.this.onSuccess("订单失效");
        } else if (orderStatus.equals("5")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            handler.sendEmptyMessage(6);
            ShoppingPayOfflineActivity.this.onSuccess("订单完成");
        }

    }

    /**
     * Reloads the whole order by orderNo. Status "7" shows PayResultDialog, whose left button
     * opens the result page and whose right button prepares another partial payment. Status "2"
     * opens the success page. Any other status opens a page only for a failure (type 2).
     */
    private void showPayResult(int type, String message) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("orderNo", orderNo);
        NetWorks.mposActOrderInfo(this, params, new NorrovanObserver<OrderDetailBean>(this) {
            @Override
            public void onComplete(OrderDetailBean result) {
                if ("7".equals(result.getOrderStatus())) {
                    new PayResultDialog(type, new ConfirmDialog.OnButtonClickListener() {
                        @Override
                        public void onLeftClick() {
                            if (type == 1) {
                                showResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
                            } else if (type == 2) {
                                showResultPage(false, message);
                            }
                        }

                        @Override
                        public void onRightClick() {
                            refreshOrderInfo(result);
                        }
                    }).show(getSupportFragmentManager(), "");
                } else if ("2".equals(result.getOrderStatus())) {
                    showResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
                } else if (type == 2) {
                    showResultPage(false, message);
                }
            }
        });
    }

    private void refreshOrderInfo(OrderDetailBean orderDetail) {
        // Resets the screen for the next partial payment: the remaining amount becomes the new
        // limit, and queryCount starts over for the next polling round.
        amount = orderDetail.getTransAmount();
        // toPlainString keeps the BigDecimal in plain notation, with no exponent, in both the
        // field and the label.
        unpaidAmount = orderDetail.getUnpaidAmount().toPlainString();
        queryCount = 1;
        tvMoney.setText(StringUtils.formatAmount(amount) + "元");
        tvNeedPay.setText("需支付金额：" + unpaidAmount + "元");
        payNow.setText("");
    }

    private void reportPayResult(boolean success, String failReason) {
        try {
            if (selectedCard != null) {
                // The channel label depends only on the bank name: 微信支付 maps to 微信, 支付宝支付 to 支付宝,
                // and anything else to 快捷支付.
                String payChannel;
                if ("微信支付".equals(selectedCard.getBankName())) {
                    payChannel = "微信";
                } else if ("支付宝支付".equals(selectedCard.getBankName())) {
                    payChannel = "支付宝";
                } else {
                    payChannel = "快捷支付";
                }
                // Non-碰一碰设备 modes report the order amount; 碰一碰设备 mode and an empty trade type
                // report the typed partial amount. The surrounding catch keeps reporting errors,
                // such as a non-numeric amount, out of the payment flow.
                if (!StringUtils.isEmpty(tradeType) && !tradeType.contains("碰一碰设备")) {
                    EventTracker.recordValue(tradeType, Double.valueOf(amount), success, payChannel, failReason);

                } else {
                    EventTracker.recordValue(tradeType, Double.valueOf(payNow.getText().toString()), success, payChannel, failReason);
                }
                // A repeat payment, as flagged by the Intent, also records a separate success or
                // failure event.
                if (isRepay) {
                    EventTracker.recordEvent("appRePayOrder", success ? "SUCCESS" : "FAIL");
                }
            }
        } catch (Exception e) {
        }
    }

    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The JSON in the msg extra is parsed into QueryTransStatus and handled through the
            // same status path as polling.
            if (intent.getAction().equals("DATA_REFRESH")) {
                QueryTransStatus result = new Gson().fromJson(intent.getStringExtra("msg"), QueryTransStatus.class);
                handleOrderStatus(result, null);
            }
        }
    };

    private void showResultPage(boolean success, String message) {
        startActivity(new Intent(this, OprateResultInfoActivity.class).putExtra("issuccess", success).putExtra("message", message));
        // finish removes this screen, so back navigation from the result page does not return to
        // it.
        finish();
    }

    @Override
    public void onCardSelected(int position) {
        // The last position is always the trailing add-card entry; it opens AddBankCardActivity
        // with request code 111 instead of changing the selection.
        if (position == bankCards.size() - 1) {
            startActivityForResult(new Intent(this, AddBankCardActivity.class), 111);
        } else {
            // Exactly one entry is marked selected, and the adapter is given the list again to
            // redraw it.
            for (int i = 0; i < bankCards.size(); i++) {
                if (i == position) {
                    bankCards.get(i).setIs_select(true);
                } else {
                    bankCards.get(i).setIs_select(false);
                }
            }
            selectedCard = bankCards.get(position);
            bankCardAdapter.setCards(bankCards);
        }
    }

    private void resignWithSmsCode(String code) {
        Map<String, Object> params = new HashMap<>();
        // The card's UUID, the entered code and, when an SMS reply was stored, its order number
        // are sent for re-signing.
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        if (signSmsInfo != null) {
            params.put("orderNo", signSmsInfo.getOrderNo());
        }
        params.put("smsCode", code);
        params.put("isNeedSms", "1");
        NetWorks.ServerProviderReSign(this, params, new CommonObserver<CommonData>(this, true) {
            @Override
            public void onNext(CommonData result) {
                // On "00" it closes the keypad, clears the re-sign flag locally, and continues
                // with the same fingerprint-or-password choice that btnClick makes.
                if ("00".equals(result.getCode())) {
                    if (msgCodeKeypad.isAdded() && msgCodeKeypad.isVisible()) {
                        msgCodeKeypad.dismiss();
                    }
                    refreshCardItem(selectedCard);
                    if (fingerPayEnabled && FingerprintSupport.isAvailable()) {
                        startFingerprintPay();
                    } else {
                        showPasswordKeypad();
                    }
                } else {
                    ShoppingPayOfflineActivity.this.onSuccess(result.getMessage());
                }
            }
        });
    }

    private void refreshCardItem(ListBankCard card) {
        // Only rows currently visible in the ListView are checked; a matching row has its flag set
        // to "0" and is stored back into bankCards at that index, so the next pay click skips the
        // SMS step.
        int start = bank_list.getFirstVisiblePosition();
        for (int i = start, j = bank_list.getLastVisiblePosition(); i <= j; i++) {
            ListBankCard temp = (ListBankCard) bank_list.getItemAtPosition(i);
            if (!StringUtils.isEmpty(temp.getBankCardUuid()) && temp.getBankCardUuid() == card.getBankCardUuid()) {
                selectedCard.setIsNeedReSigning("0");
                bankCards.set(i, selectedCard);
            }
        }
    }

    private void showMsgCodeKeypad() {
        // Opening the keypad shows the card's masked mobile number and sends an SMS right away, so
        // the user does not have to tap resend.
        if (!msgCodeKeypad.isAdded() || !msgCodeKeypad.isVisible()) {
            msgCodeKeypad.setMessage(selectedCard.getMobileMask());
            msgCodeKeypad.show(getSupportFragmentManager(), "MsgCodeKeypad");
            requestResignSms();
        }
    }

    private void requestResignSms() {
        Map<String, Object> params = new HashMap<>();
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        NetWorks.ServerProviderReSignSms(this, params, new NorrovanObserver<CommonData>(this, true) {
            @Override
            public void onNext(CommonData result) {
                // The re-sign request is recorded with the server's message whatever the result. A
                // "00" reply keeps the sign info and starts the keypad countdown.
                EventTracker.recordEvent("appResignCard", result.getMessage());
                if ("00".equals(result.getCode())) {
                    signSmsInfo = (ServerProviderSignSms) JsonUtils.parse(result, ServerProviderSignSms.class);
                    msgCodeKeypad.startCountdown();
                    ShoppingPayOfflineActivity.this.onSuccess("验证码已发送，请注意查收！");
                } else {
                    ShoppingPayOfflineActivity.this.onSuccess(result.getMessage());
                }
            }
        });
    }

    public void queryPayPwdStatus() {
        NetWorks.QueryServerProviderPayPwdStatus(this, null, new NorrovanObserver<QueryServerProviderPayPwdStatus>(this, false) {
            @Override
            public void onComplete(QueryServerProviderPayPwdStatus result) {
                // Only a value of 1 counts as having a pay password; every other value clears the
                // flag.
                if (result.getIsSetPayPwd() == 1) {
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
        // The cards are reloaded only for request 111 returning result code 123; other results
        // leave the list unchanged.
        if (requestCode == 111 && resultCode == 123) {
            loadBankCards();
        }
    }

}
