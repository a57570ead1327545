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

import c.f_2;

import com.allhopes.amc.auth.AMCAuthenticatorCallback;
import com.allhopes.amc.auth.message.AMCAuthenticatorResponse;
import com.allhopes.amc.auth.param.AMCAuthenticatorParam;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.finger.FingerAuthManager;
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
import com.bellebex.youyifws.common.toolutil.DeviceUtils;
import com.bellebex.youyifws.common.toolutil.ErrorHandler;
import com.bellebex.youyifws.common.toolutil.LocationHelper;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtils;
import com.bellebex.youyifws.common.toolutil.json.JsonUtils;
import com.bellebex.youyifws.threelib.finger.FingerAuthState;
import com.bellebex.youyifws.threelib.finger.LoadingHelper;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.CommonObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.BankCardAdapter;
import com.bellebex.youyifws.ui.view.PayResultDialog;
import com.bellebex.youyifws.ui.view.QrPayDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeKeypad;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeListener;
import com.pelritra.library.alipaykeypad.KeypadCallback;
import com.pelritra.library.alipaykeypad.PasswordKeypad;
import com.pelritra.library.util.DialogUtils;
import com.pelritra.library.util.LogUtils;
import com.pelritra.library.widget.CommonDialog;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.a.a.a.c_2;

/**
 * 消费支付
 */

public class ShoppingPayOfflineActivity extends BaseActivity implements BankCardAdapter.OnItemClickListener {

    @BindView(R.id.top_view)
    TopView top_view;
    @BindView(R.id.bank_list)
    ListView bank_list;
    @BindView(R.id.tv_money)
    TextView tvMoney;         //金额
    @BindView(R.id.tv_total)
    TextView tvTotal;      //总金额
    @BindView(R.id.yuan)
    TextView yuan;
    @BindView(R.id.tv_need_pay)
    TextView tvNeedPay;      //还需支付金额
    @BindView(R.id.btn_pay)
    Button btnPay;            //立即支付按钮
    @BindView(R.id.pay_type)
    TextView payType;
    @BindView(R.id.pay_now)
    EditText payNow;    //支付金额
    @BindView(R.id.pay_all)
    TextView payAll;    //全额
    @BindView(R.id.rl_paynow)
    RelativeLayout rlPayNow;
    @BindView(R.id.total_pay)
    RelativeLayout totalPay;
    ServerProviderSignSms signSmsInfo;

    private List<ListBankCard> bankCards = new ArrayList<>();
    private BankCardAdapter bankCardAdapter;
    private ListBankCard selectedCard;//选中卡
    private int queryCount = 1;
    private String amount;
    private String orderNo;
    private PasswordKeypad passwordKeypad;
    private MsgCodeKeypad msgCodeKeypad;
    private LoadingHelper fingerprintView;
    private boolean fingerPayEnabled;
    private boolean isRepay;
    private FingerAuthState fingerState = FingerAuthState.CHECK_SENDRESP;
    private AMCAuthenticatorResponse authResponse;
    private String fingerToken;
    private String userName;
    private String payPrefix = "youyifws_yc_pay";
    private int failCount = 0;
    private boolean hasPayPassword = false;
    private LocationHelper locationHelper;
    private double latitude;
    private double longitude;
    private String unpaidAmount;
    private String tradeType;
    private BigDecimal minLimit;
    private String payOrderNo;

    @Override
    protected void onPageStart() {
        PageTracker.pageStart("确认付款");
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_pay;
    }

    @Override
    protected void onViewReady() {
        initLocation();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, new IntentFilter("DATA_REFRESH"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, new IntentFilter("DATA_REFRESH"));
        }
        loadBankCards();
    }

    private void initLocation() {
        locationHelper = new LocationHelper(this, location -> {
            if (!StringUtils.isEmpty(location.getCity())) {
                try {
                    address = location.getAddrStr();
                    locationDescribe = location.getLocationDescribe();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    if (!StringUtils.isEmpty(address)) {
                        locationHelper.stop();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                showToast("地址获取失败，请退出重试！");
            }
        });

    }

    @OnClick()
    void btnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pay:
                if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                    if (StringUtils.equalsAny(selectedCard.getBankName(), "线下付款")) {
                        startActivity(new Intent(this, OfflinePayActivity.class).putExtra("amount", amount).putExtra("orderNo", orderNo).putExtra("type", tradeType).putExtra("unpaidAmount", unpaidAmount).putExtra("repay", isRepay));
                        return;
                    }
                    if (StringUtils.isEmpty(payNow.getText().toString())) {
                        ToastUtils.show("请输入本次支付的金额");
                        return;
                    }
                    if (new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) > 0) {
                        ToastUtils.show("您输入的金额大于本次需支付金额，请核对金额后再输入");
                        return;
                    }
                    if (minLimit == null) {
                        ToastUtils.show("获取设备购买快捷支付最小限额失败，请稍后再试");
                        loadMinLimit();
                        return;
                    }
                    if (new BigDecimal(payNow.getText().toString()).compareTo(minLimit) < 0 && new BigDecimal(payNow.getText().toString()).compareTo(new BigDecimal(unpaidAmount)) != 0) {
                        ToastUtils.show("您本次支付的金额低于最小限额，请重新输入支付金额");
                        return;
                    }
                }

                if (selectedCard == null) {
                    showToast("请选择银行卡!");
                    return;
                }

                //判断经纬度是否获取到
                if (StringUtils.isAnyEmpty(String.valueOf(longitude), String.valueOf(latitude), address + locationDescribe)) {
                    ToastUtils.show("暂未获取到地址，请稍后再试");
                    initLocation();
                    return;
                }

                //如果是扫码支付，进行展示付款码
                if (StringUtils.equalsAny(selectedCard.getBankName(), "微信支付", "支付宝支付", "聚合码")) {
                    String bankName = selectedCard.getBankName();
                    new QrPayDialog(this, bankName.equals("微信支付") ? 1 : (bankName.equals("支付宝支付") ? 2 : 3), orderNo, longitude, latitude, address + locationDescribe);
                    return;
                }

                if (hasPayPassword) {
                    if (!StringUtils.isEmpty(selectedCard.getIsNeedReSigning()) && selectedCard.getIsNeedReSigning().equals("1")) {
                        showMsgCodeKeypad();
                    } else {
                        if (fingerPayEnabled && com.bellebex.youyifws.threelib.finger.FingerprintSupport.isAvailable()) {
                            startFingerprintPay();
                        } else {
                            showPasswordKeypad();
                        }
                    }
                } else {
                    DialogUtils.showDialog(this, "提示", "请设置支付密码！", "取消", "设置", new CommonDialog.OnDialogClickListener() {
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
        if (!passwordKeypad.isAdded() || !passwordKeypad.isVisible()) {
            passwordKeypad.show(getSupportFragmentManager(), "PasswordKeypad");
        }
    }

    private void initView() {
        top_view.init(this, true);//参数：当前页面，带不带导航条
        userName = ShangFuTongApplication.preferences.getString("user_names");
        fingerprintView = new LoadingHelper(this);
        fingerPayEnabled = ShangFuTongApplication.preferences.getBoolean("finger_pay_status", false);

        isRepay = getIntent().getBooleanExtra("repay", false);
        bankCardAdapter = new BankCardAdapter(this, bankCards);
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
        NetWorks.getMposLimit(this, null, new NorrovanObserver<SingleField>(this, false) {
            @Override
            public void onComplete(SingleField result) {
                minLimit = new BigDecimal(result.getMposLimit());
            }
        });
    }

    private void startFingerprintPay() {
        if (ShangFuTongApplication.amcManager != null) {
            if (ShangFuTongApplication.amcManager.isSupportedAMC()) {
                if (ShangFuTongApplication.amcManager.hasEnrolled()) {
                    fingerState = FingerAuthState.CHECK_SENDRESP;
                    fingerToken = ShangFuTongApplication.preferences.getString("finger_pay_token");
                    failCount = 0;
                    showLoading("正在加载...");
                    ShangFuTongApplication.fingerAuthManager.checkFinger(this, payPrefix + userName, fingerToken, fingerprintCallback);
                } else {
                    ShangFuTongApplication.amcManager.startSystemEnrollManger();
                }
            } else {
                c_2.a(this, "设备不支持开通", 0).show();
            }
        }
    }

    private void saveFingerToken(String token) {
        ShangFuTongApplication.preferences.putString("finger_pay_token", token);
    }

    private void initMsgCodeKeypad() {
        msgCodeKeypad = new MsgCodeKeypad();
        msgCodeKeypad.setListener(new MsgCodeListener() {
            @Override
            public void onInputComplete(CharSequence content) {
                String code = content.toString().trim();
                if (StringUtils.isEmpty(code) || code.length() != 6) {
                    showToast("请输入验证码！");
                    return;
                }
                resignWithSmsCode(code);
            }

            @Override
            public void onResend() {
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
            public void onInputComplete(CharSequence content) {
                String psw = content.toString().trim();
                if (StringUtils.isEmpty(psw) || psw.length() != 6) {
                    showToast("请输入正确的支付密码！");
                    return;
                }
                submitPayment("1", psw);
            }

            @Override
            public void onForgetPassword() {     //忘记密码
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
        queryPayPwdStatus();
    }

    private void loadBankCards() {
        bankCards.clear();
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            ListBankCard offlineCard = new ListBankCard("线下付款");
            bankCards.add(offlineCard);
            bankCardAdapter.setData(bankCards);
        }
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "100");
        NetWorks.ListBankCard(this, params, new NorrovanObserver<ListBankCardBean>(this, false) {
            @Override
            public void onComplete(ListBankCardBean result) {
                bankCards.addAll(result.getList());
                if (bankCards.size() > 0) {
                    for (int i = 0; i < bankCards.size(); i++) {
                        if (i == 0) {
                            bankCards.get(i).setIs_select(true);
                        } else {
                            bankCards.get(i).setIs_select(false);
                        }
                    }
                    selectedCard = bankCards.get(0);
                }
                ListBankCard card = new ListBankCard();
                card.setViewType(1);
                bankCards.add(card);
                bankCardAdapter.setData(bankCards);
            }
        });
    }

    //支付
    private void submitPayment(String type, String psw){
        try {
            showLoading("正在交易...");
        } catch (Exception e) {

        }

        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        params.put("cardCode", selectedCard.getBankCardUuid());
        params.put("pwdType", type);
        if (type.equals("1")) {
            params.put("payPwd", psw);
        } else {
            params.put("message", psw);
        }
        params.put("ipMsg", ShangFuTongApplication.preferences.getString("net_ip"));
        params.put("localDetailAddress", address + locationDescribe);
        params.put("networkType", DeviceUtils.getNetworkType(this));
        params.put("deviceType", DeviceUtils.getDeviceModel());
        params.put("osVersion", DeviceUtils.getOsVersion());
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
            params.put("amount", StringUtils.normalizeAmount(payNow.getText().toString()));
            NetWorks.byStages(this, params, createPayObserver());
        } else {
            NetWorks.registryQuotaQuickConsume(this, params, createPayObserver());
        }
    }

    private f_2<CommonData> createPayObserver() {
        return new CommonObserver<CommonData>(this, false) {
            @Override
            public void onNext(CommonData data) {

                if ("00".equals(data.getCode())) {
                    if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                        SingleField singleField = (SingleField) JsonUtils.parse(data, SingleField.class);
                       payOrderNo = singleField.getPayOrderNo();
                    }

                    showToast(data.getMessage());
                    handler.sendEmptyMessageDelayed(1, 5000);//支付后再次查询订单状态
                } else {
                    reportPayResult(false, data.getMessage());
                    dismissLoading();
                    showToast(data.getMessage());
                    ErrorHandler.handle(ShoppingPayOfflineActivity.this, data);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                ShoppingPayOfflineActivity.this.handleError(throwable);
                fingerprintView.dismiss();
                dismissLoading();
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
        handler.removeMessages(1);
        unregisterReceiver(statusReceiver);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 6) {//关闭进度条
                dismissLoading();
            } else if (msg.what == 1) {//查询订单
                queryCount++;
                queryOrderStatus(msg.arg1 == 1 ? false : true);//当 arg1不等于1时显示进度条
            } else if (msg.what == 102) {//指纹
                fingerprintView.setTip("正在验证并支付...");
                String pwd = (String) msg.obj;
                submitPayment("3", pwd);
            } else if (msg.what == 101) {//指纹
                String pwd = (String) msg.obj;
                DialogUtils.showDialog(ShoppingPayOfflineActivity.this, "提示", pwd, "输入密码", "重试", new CommonDialog.OnDialogClickListener() {
                    @Override
                    public void onLeftClick() {
                        showPasswordKeypad();
                    }

                    @Override
                    public void onRightClick() {
                        failCount = 0;
                        ShangFuTongApplication.fingerAuthManager.checkFinger(ShoppingPayOfflineActivity.this, payPrefix + userName, fingerToken, fingerprintCallback);
                    }
                });
            }
        }

    };
    private String address = "";
    private String locationDescribe = "";


    //指纹的回调
    FingerAuthManager.AuthListener fingerprintCallback = new FingerAuthManager.AuthListener() {
        @Override
        public void onFailure(boolean status, String message) {
            if (message.equals("4107")) {
                if (fingerState == FingerAuthState.AUTH_SENDRESP) {
                    fingerState = FingerAuthState.MUITLFINGERS_AUTH_SENDRESP;
                    fingerprintView.showWarning("指位已变更，指纹不匹配正在更新中....");
                    ShangFuTongApplication.fingerAuthManager.updateFingers(ShoppingPayOfflineActivity.this, payPrefix + userName, authResponse.getData(), fingerprintCallback);
                } else {
                    LogUtils.log("Tavin", "message===" + message);
                }
            } else {
                dismissLoading();
                showToast(message);
            }
        }

        @Override
        public void onSuccess(Object response) {
            switch (fingerState) {
                case CHECK_SENDRESP:
                    CheckFingerIn checkIn = (CheckFingerIn) response;
                    if (checkIn.isExist()) {
                        fingerState = FingerAuthState.AUTH_GETREQ;
                        fingerToken = checkIn.getToken();
                        ShangFuTongApplication.fingerAuthManager.requestAuth(ShoppingPayOfflineActivity.this, payPrefix + userName, fingerToken, fingerprintCallback);
                    } else {
                        c_2.a(ShoppingPayOfflineActivity.this, "服务端没有开通注册", 0).show();
                        dismissLoading();
                    }
                    break;
                case AUTH_GETREQ:

                    runOnUiThread(() -> {
                        if (ShangFuTongApplication.amcManager != null) {
                            dismissLoading();
                            fingerprintView.show(ShangFuTongApplication.amcManager);
                            CheckFingerIn rs = (CheckFingerIn) response;
                            ShangFuTongApplication.amcManager.doAuthenticate(rs.getServer_response(), authCallback);
                        }
                    });
                    break;
                case AUTH_SENDRESP:
                    runOnUiThread(()->{
                        ShangFuTongApplication.amcManager.cancelAMC();
                        CheckFingerIn checkIn1 = (CheckFingerIn) response;

                        saveFingerToken(checkIn1.getToken());
                        fingerprintView.complete();
                        fingerprintView.setTip("成功");
                    });
                    break;
                case MUITLFINGERS_AUTH_SENDRESP:
                    c_2.a(ShoppingPayOfflineActivity.this, "指位更新成功", 0).show();
                    fingerprintView.setTip("指位更新成功");
                    break;
                case DEREG_GETREQ:
                    CheckFingerIn checkIn2 = (CheckFingerIn) response;
                    ShangFuTongApplication.amcManager.doDeregister(checkIn2.getServer_response(), authCallback);
                default:
                    break;
            }
        }
    };
    private AMCAuthenticatorCallback authCallback = new AMCAuthenticatorCallback() {
        @Override
        public void onStatus(int status) {
            runOnUiThread(() -> {
                switch (status) {
                    case 103:
                        failCount++;
                        fingerprintView.setTip("指纹不匹配，请在试一次");
                        break;
                    case 1:
                        fingerprintView.setTip("请把手指放在指纹传感器上");
                        break;
                    case 2:
                        fingerprintView.setTip("正在验证中...");
                        break;
                    default:
                        break;
                }
            });
        }

        @Override
        public void onResult(AMCAuthenticatorResponse response) {
            authResponse = response;
            if (response.getResult() == 100) {
                String server_response = response.getData();
                switch (fingerState) {
                    case AUTH_GETREQ:
                        fingerState = FingerAuthState.AUTH_SENDRESP;
                        String param = AMCAuthenticatorParam.getAuthenticatorParam(payPrefix + userName, ShangFuTongApplication.amcManager.getDeviceId(), 1, "2.0", fingerToken, server_response);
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
                fingerprintView.setTip(message);
                if (failCount >= 2) {
                    fingerprintView.dismiss();
                    Message msg = new Message();
                    msg.obj = message;
                    msg.what = 101;
                    handler.sendMessage(msg);
                }
            }
            ShangFuTongApplication.amcManager.cancelAMC();
        }
    };

    public void queryOrderStatus(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        HashMap<String, String> params = new HashMap<String, String>();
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

    private NorrovanObserver<OrderListBean> createOrderListObserver(final boolean evenError) {
        return new NorrovanObserver<OrderListBean>(this, false) {
            @Override
            public void onComplete(OrderListBean result) {
                if (result.getQkRebRefCodeOrderList() != null && result.getQkRebRefCodeOrderList().size() > 0) {
                    handleOrderStatus(null, result.getQkRebRefCodeOrderList().get(0));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (evenError) {
                    dismissLoading();
                }
            }
        };
    }

    private NorrovanObserver<OrderDetailBean> createOrderDetailObserver(final boolean evenError) {
        return new NorrovanObserver<OrderDetailBean>(this, false) {
            @Override
            public void onComplete(OrderDetailBean result) {
                handleOrderStatus(null, result);
            }

            @Override
            public void onError(Throwable throwable) {
                if (evenError) {
                    dismissLoading();
                }
            }
        };
    }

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
            handler.sendEmptyMessageDelayed(1, 5000);//间隔5秒 再次查询
        } else if (orderStatus.equals("1")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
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
                if (queryCount > 5) {
                    EventObserver.getInstance().put("my_order");
                    showResultPage(true, "支付已受理");
                } else {
                    handler.sendEmptyMessageDelayed(1, 5000);//处理中间隔5秒 再次查询
                }
            }
        } else if (orderStatus.equals("2")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            reportPayResult(true, "SUCCESS");
            if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                showPayResult(1, "");
            } else {
                showResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
            }
            EventObserver.getInstance().put("my_order");
        } else if (orderStatus.equals("3")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;
            if (!StringUtils.isEmpty(tradeType) && tradeType.contains("碰一碰设备")) {
                showPayResult(2, respMsg);
            } else {
                showResultPage(false, respMsg);
            }
        } else if (orderStatus.equals("4")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            handler.sendEmptyMessage(6);
            showToast("订单取消");
        } else if (orderStatus.equals("5")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            handler.sendEmptyMessage(6);
            showToast("订单失效");
        } else if (orderStatus.equals("5")) {//0：等待;1：处理中;2：成功;3：失败;4：取消;5：失效
            handler.sendEmptyMessage(6);
            showToast("订单完成");
        }

    }

    private void showPayResult(int type, String message) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("orderNo", orderNo);
        NetWorks.mposActOrderInfo(this, params, new NorrovanObserver<OrderDetailBean>(this) {
            @Override
            public void onComplete(OrderDetailBean result) {
                if ("7".equals(result.getOrderStatus())) {
                    new PayResultDialog(type, new CommonDialog.OnDialogClickListener() {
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
                }
            }
        });
    }

    private void refreshOrderInfo(OrderDetailBean orderDetail) {
        amount = orderDetail.getTransAmount();
        unpaidAmount = orderDetail.getUnpaidAmount();
        queryCount = 1;
        tvMoney.setText(StringUtils.formatAmount(amount) + "元");
        tvNeedPay.setText("需支付金额：" + unpaidAmount + "元");
        payNow.setText("");
    }

    private void reportPayResult(boolean success, String failReason) {
        try {
            if (selectedCard != null) {
                String payChannel;
                if ("微信支付".equals(selectedCard.getBankName())) {
                    payChannel = "微信";
                } else if ("支付宝支付".equals(selectedCard.getBankName())) {
                    payChannel = "支付宝";
                } else {
                    payChannel = "快捷支付";
                }
                if (!StringUtils.isEmpty(tradeType) && !tradeType.contains("碰一碰设备")) {
                    EventTracker.recordValue(tradeType, Double.valueOf(amount), success, payChannel, failReason);

                } else {
                    EventTracker.recordValue(tradeType, Double.valueOf(payNow.getText().toString()), success, payChannel, failReason);
                }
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
            if (intent.getAction().equals("DATA_REFRESH")) {
                QueryTransStatus result = new Gson().fromJson(intent.getStringExtra("msg"), QueryTransStatus.class);
                handleOrderStatus(result, null);
            }
        }
    };

    private void showResultPage(boolean success, String message) {
        startActivity(new Intent(this, OprateResultInfoActivity.class).putExtra("issuccess", success).putExtra("message", message));
        finish();
    }

    @Override
    public void onItemClick(int position) {
        if (position == bankCards.size() - 1) {
            startActivityForResult(new Intent(this, AddBankCardActivity.class), 111);
        } else {
            for (int i = 0; i < bankCards.size(); i++) {
                if (i == position) {
                    bankCards.get(i).setIs_select(true);
                } else {
                    bankCards.get(i).setIs_select(false);
                }
            }
            selectedCard = bankCards.get(position);
            bankCardAdapter.setData(bankCards);
        }
    }

    private void resignWithSmsCode(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        if (signSmsInfo != null) {
            params.put("orderNo", signSmsInfo.getOrderNo());
        }
        params.put("smsCode", code);
        params.put("isNeedSms", "1");
        NetWorks.ServerProviderReSign(this, params, new CommonObserver<CommonData>(this, true) {
            @Override
            public void onNext(CommonData result) {
                if ("00".equals(result.getCode())) {
                    if (msgCodeKeypad.isAdded() && msgCodeKeypad.isVisible()) {
                        msgCodeKeypad.dismiss();
                    }
                    refreshCardItem(selectedCard);
                    if (fingerPayEnabled && com.bellebex.youyifws.threelib.finger.FingerprintSupport.isAvailable()) {
                        startFingerprintPay();
                    } else {
                        showPasswordKeypad();
                    }
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    private void refreshCardItem(ListBankCard card) {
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
        if (!msgCodeKeypad.isAdded() || !msgCodeKeypad.isVisible()) {
            msgCodeKeypad.setMobile(selectedCard.getMobileMask());
            msgCodeKeypad.show(getSupportFragmentManager(), "MsgCodeKeypad");
            requestResignSms();
        }
    }

    private void requestResignSms() {
        Map<String, String> params = new HashMap<>();
        params.put("bankCardUuid", selectedCard.getBankCardUuid());
        NetWorks.ServerProviderReSignSms(this, params, new NorrovanObserver<CommonData>(this, true) {
            @Override
            public void onNext(CommonData result) {
                EventTracker.recordEvent("appResignCard", result.getMessage());
                if ("00".equals(result.getCode())) {
                    signSmsInfo = (ServerProviderSignSms) JsonUtils.parse(result, ServerProviderSignSms.class);
                    msgCodeKeypad.startCountdown();
                    showToast("验证码已发送，请注意查收！");
                } else {
                    showToast(result.getMessage());
                }
            }
        });
    }

    public void queryPayPwdStatus() {
        NetWorks.QueryServerProviderPayPwdStatus(this, null, new NorrovanObserver<QueryServerProviderPayPwdStatus>(this, false) {
            @Override
            public void onComplete(QueryServerProviderPayPwdStatus result) {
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
        if (requestCode == 111 && resultCode == 123) {
            loadBankCards();
        }
    }

}
