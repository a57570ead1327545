/*
 * Collects card, phone, expiry, CVN, SMS code and a six-digit password for an order passed in the
 * launching intent, then pays in two steps. requestSmsCode obtains a code and keeps the returned
 * payOrderNo, and submitQuickSignPay pays with it. After a successful submit, handler polls
 * through queryPayOrder, and statusReceiver takes pushed DATA_REFRESH status. Both paths end in
 * handleOrderStatus, which retries, shows a result or finishes. onDestroy removes pending polls
 * and unregisters the receiver that initViews registered.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.bean.QueryTransStatus;
import com.bellebex.youyifws.common.bean.ServerProviderSignSms;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.PayResultDialog;
import com.bellebex.youyifws.ui.view.TimeView.DatePickerView;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.keyboard.KeyboardHelper;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;
import com.pelritra.library.widget.TwoButtonDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardPayActivity extends BaseActivity {

    @BindView(2131231647)
    TopView topView;
    @BindView(R.id.manoy)
    TextView tvMoney;
    @BindView(R.id.name_)
    TextView name;
    @BindView(R.id.card_num)
    TextView cardNum;
    @BindView(R.id.card_)
    EditText card;
    @BindView(R.id.expired)
    TextView expired;
    @BindView(2131231371)
    EditText phoneNu;
    @BindView(2131230806)
    EditText authenticationNum;
    @BindView(R.id.cvn)
    EditText etCvn;
    @BindView(R.id.passowrd)
    EditText etPassword;
    @BindView(2131230864)
    Button btnSms;
    /**
     * Bound to btnSms in setupViews and started only after the server accepts an SMS request. It
     * is unbound in onDestroy.
     */
    private VerifyCodeTimer smsCountdown;

    private String payType;
    private String extraValueA;
    private String extraValueB;
    private String orderNo;
    /**
     * Set only by a successful requestSmsCode reply. Until then it is null, and both
     * submitQuickSignPay and queryPayOrder send it as is, so the SMS step has to succeed before
     * paying.
     */
    private String payOrderNo;
    /**
     * Raw amount string from the intent. It is formatted for display, converted with
     * StringUtils.toOrderAmount for requests, and parsed as a double for reporting.
     */
    private String amount;
    private String ipMessage;
    private String localDetailAddress;
    private String longitude;
    private String latitude;
    //密码键盘
    private KeyboardHelper passwordKeyboard;

    private String expiredMonth;//年、月信息
    private String expiredYear;
    /**
     * Option lists for the expiry pickers. They are cleared and refilled each time
     * createExpiredDialogView builds the dialog.
     */
    private List<String> years = new ArrayList<>();
    private List<String> months = new ArrayList<>();
    /**
     * Kept so that showExpiredDialog does not stack a second dialog while one is showing, and so
     * that the cancel and confirm buttons can dismiss it.
     */
    private Dialog expiredDialog; //有效期选择Dialog


    /**
     * Message 1 counts one more attempt in retryCount and runs a status query. Message 6 ends
     * loading through onFinish. Both are posted from handleOrderStatus or the submit callback, so
     * polling runs on the main thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 6) {
                onFinish();
            } else if (msg.what == 1) {
                retryCount++;
                queryPayOrder();
            }
        }
    };


    /**
     * Counts status queries. It starts at 1 and is incremented before each query, so the first
     * query runs with 2. Only status "1" checks it: while the status stays "1", queries run at 2,
     * 3, 4, 5 and 6, and the reply to the query at 6 ends polling because 6 > 5.
     */
    int retryCount = 1;


    /**
     * One click handler serves the four bound views. The ClickUtils check drops quick repeated
     * taps on the same id, on top of the debounce in the binding's listeners.
     */
    @OnClick({R.id.btn_add, R.id.expired, R.id.btn_sms, R.id.passowrd})
    void onBtnSmsClick(View view) {

        if (ClickUtils.isFastClick(view.getId())) return;

        switch (view.getId()) {
            case R.id.passowrd:
                //开启密码键盘
                showPasswordKeyboard();
                break;
            case R.id.expired:
                showExpiredDialog();
                break;
            case R.id.btn_sms: //获取验证码
                if (checkInput()) {
                    requestSmsCode();
                }
                break;
            // Paying checks phone and card again. It then requires a non-empty SMS code (not
            // trimmed) and a password of exactly six characters after trimming. Each failure
            // passes a message to onSuccess, and nothing is sent.
            case R.id.btn_add://立即支付
                if (checkInput()) {
                    if (StringUtils.isEmpty(authenticationNum.getText().toString())) {
                        onSuccess("\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a\uff01");
                    } else if (etPassword.getText().toString().trim().length()!=6) {
                        onSuccess("");
                    } else {
                        submitQuickSignPay();
                    }
                }
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_cardpay;
    }

    /**
     * The receiver is registered here and unregistered in onDestroy, so these two calls must stay
     * paired. On API 33 and above it is marked not exported; on older versions it accepts only
     * senders that hold the application's private broadcast permission.
     */
    @Override
    protected void initViews() {
        IntentFilter intentFilter = new IntentFilter("DATA_REFRESH");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(statusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(statusReceiver, intentFilter, ShangFuTongApplication.PRIVATE_BROADCAST_PERMISSION, null);
        }
        setupViews();
    }

    private void setupViews() {
        PageTracker.onPageStart("");
        topView.setActivity(this, true);

        // The timer is bound to btnSms but not started here; requestSmsCode starts it only after a
        // successful reply.
        smsCountdown = new VerifyCodeTimer(60, "", "", "", "");
        smsCountdown.bindButton(btnSms);

        // Name and ID number come from the shared agent info. The views keep their layout text
        // when there is no agent entry.
        if (AppState.agentInfo.getAgentInf()!=null){
            name.setText(AppState.agentInfo.getAgentInf().getName());
            cardNum.setText(AppState.agentInfo.getAgentInf().getIdCardNo());
        }

        // Every order value used later in the requests comes from these extras. A missing key
        // gives null, which is put into the request maps unchanged.
        Bundle extras = getIntent().getExtras();
        orderNo = extras.getString("orderNo");
        amount = extras.getString("amount");
        ipMessage = extras.getString("ipMsg");
        localDetailAddress = extras.getString("localDetailAddress");
        longitude = extras.getString("longitude");
        latitude = extras.getString("latitude");
        extraValueA =  extras.getString("");
        extraValueB =  extras.getString("");
        payType = extras.getString("type");


        tvMoney.setText(StringUtils.formatAmount(amount)+"");



        setupPasswordField();

    }

    /**
     * The system soft input is hidden first so that only the custom keyboard shows. Each call
     * creates a new KeyboardHelper that replaces the earlier one, and hidePasswordKeyboard acts
     * only on the latest.
     */
    private void showPasswordKeyboard(){
        KeyboardUtil.hideSoftInput(this,etPassword);
        etPassword.setFocusable(true);
        etPassword.setFocusableInTouchMode(true);
        etPassword.requestFocus();
        passwordKeyboard = new KeyboardHelper(this,etPassword);
        passwordKeyboard.showKeyboard();
    }

    private void hidePasswordKeyboard(){
        if (passwordKeyboard != null && passwordKeyboard.isKeyboardShown()){
            passwordKeyboard.hideKeyboard();
        }
    }

    /**
     * Turning off selection and long click, and cancelling the selection action mode by returning
     * false from onCreateActionMode, keeps the copy and paste menu from appearing on the password
     * field.
     */
    private void setupPasswordField() {

        etPassword.setTextIsSelectable(false);
        etPassword.setLongClickable(false);
        etPassword.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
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


        etPassword.setOnFocusChangeListener((view, hasFocus) -> onPasswordFocusChange(view,hasFocus));

    }

    /**
     * On losing focus, the custom keyboard is hidden and the field becomes non-focusable, so a
     * later tap arrives as a click in onBtnSmsClick, where showPasswordKeyboard makes the field
     * focusable again. On gaining focus, the system soft input is hidden so that it does not cover
     * the custom keyboard.
     */
    private void onPasswordFocusChange(View view, boolean hasFocus) {
        if (view.equals(etPassword)) {
            if (!hasFocus) {
                hidePasswordKeyboard();
                etPassword.setFocusable(false);
            } else {
                KeyboardUtil.hideSoftInput(AddBankCardPayActivity.this, etPassword);
                etPassword.setFocusable(true);
            }
        }
    }


    /**
     * A new dialog and view are built whenever none is showing, so each opening resets the pickers
     * to the current year and month. The dialog sits at the bottom at full width and height and
     * ignores outside touches, so its cancel and confirm buttons are the only way out.
     */
    private void showExpiredDialog() {
        if (expiredDialog == null || !expiredDialog.isShowing()) {
            expiredDialog = new Dialog(this, R.style.CustomDialog1);
            expiredDialog.setContentView(createExpiredDialogView());
            Window window = expiredDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = ActionBar.LayoutParams.MATCH_PARENT;
            lp.height = ActionBar.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            expiredDialog.show();
            expiredDialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Years run from the current year through 2070 inclusive, so a current year N gives 2071 - N
     * entries. Both pickers start on today's year and month, and their select listeners update
     * expiredYear and expiredMonth.
     */
    private View createExpiredDialogView() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_select_expire, null);
        DatePickerView dpvYear = view.findViewById(R.id.datepicker_year);
        DatePickerView dpvMonth = view.findViewById(R.id.datepicker_month);
        DateHelper today = DateHelper.today();
        years.clear();
        months.clear();
        for (int i = today.getYear(); i <= 2070; i++) {
            years.add(i + "");
        }
        for (int i = 1; i <= 12; i++) {
            months.add(i < 10 ? "" + i + "" : i + "" + "");
        }
        expiredYear = today.getYear() + "";
        expiredMonth = today.getMonth() < 10 ? "" + today.getMonth() + "" : today.getMonth() + "" + "";
        dpvYear.setData(years);
        dpvYear.setSelected(expiredYear);
        dpvMonth.setData(months);
        dpvMonth.setSelected(expiredMonth);
        dpvYear.setOnSelectListener(text -> onYearSelected(text) );
        dpvMonth.setOnSelectListener(text -> onMonthSelected(text));
        view.findViewById(R.id.back_add).setOnClickListener(v -> onExpiredCancel(v));
        view.findViewById(R.id.ok_add).setOnClickListener(v -> onExpiredConfirm(v));
        return view;
    }

    /**
     * Each scroll rewrites the expiry text at once, before confirm, so cancelling keeps whatever
     * the last scroll wrote. The text is characters 2 to 3 of the year, so "2031" gives "31",
     * followed by the first two characters of the month.
     */
    private void onYearSelected(String text) {
        expiredYear = text;
        expired.setText(expiredYear.substring(2, 4) + expiredMonth.substring(0, 2));
    }

    /**
     * Relies on expiredYear having been set already by createExpiredDialogView, since the expiry
     * text needs both parts.
     */
    private void onMonthSelected(String text) {
        expiredMonth = text;
        expired.setText(expiredYear.substring(2, 4) + expiredMonth.substring(0, 2));
    }

    /**
     * 取消选择有效期
     */
    private void onExpiredCancel(View v) {
        expiredDialog.dismiss();
    }

    /**
     * 确定选择有效期
     */
    private void onExpiredConfirm(View v) {
        //yymm
        expired.setText(expiredYear.substring(2, 4) + expiredMonth.substring(0, 2));
        expiredDialog.dismiss();
    }


    /**
     * Sends the card details, SMS code, expiry, password, CVN, amount, and device and location
     * data, together with the payOrderNo from the SMS step. On success it posts the add_bank_card
     * event, shows the server's message and sends message 1 at once, which starts status polling.
     * Server-reported errors show their message, and transport errors go to onError2.
     */
    private void submitQuickSignPay() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("bankAccountNo", card.getText().toString());
            params.put("mobile", phoneNu.getText().toString());
            params.put("orderNo", orderNo);
            params.put("payOrderNo", payOrderNo);
            params.put("smsCode", authenticationNum.getText().toString());
            params.put("expiredDate", expired.getText().toString());
            params.put("orderAmount", StringUtils.toOrderAmount(amount));
            params.put("", "1");
            params.put("", etPassword.getText().toString());
            params.put("", etCvn.getText().toString());
            params.put("", ipMessage);
            params.put("localDetailAddress",localDetailAddress);
            params.put("networkType", KeyboardUtil.getNetworkType(this));
            params.put("deviceType", KeyboardUtil.getDeviceType());
            params.put("osVersion", KeyboardUtil.getOsVersion());
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            NetWorks.ServerProviderQuickSignPay(this, params, new NorrovanObserver<ServerProviderSignSms>(this,true,true) {

                @Override
                public void onComplete(ServerProviderSignSms bean) {
                    handleSignResult(bean);
                }

                @Override
                public void onError(Throwable e) {
                    onError2(e);
                }

                @Override
                public void onError(CommonData message) {
                    onSuccess(message.getMessage());
                }

                public void handleSignResult(ServerProviderSignSms bean) {
                    EventObserver.getInstance().put("add_bank_card");
                    onSuccess(bean.getRespMsg());
                    // The first status query runs at once; handleOrderStatus spaces the later
                    // ones.
                    handler.sendEmptyMessage(1);
                }
            });
        } catch (Exception e) {
            // This catch covers only building and sending the request; failures that come back
            // later arrive through the observer.
            e.printStackTrace();
        }
    }


    /**
     * Checks only that the phone number is exactly 11 characters after trimming and that the card
     * number is not blank. Expiry, CVN and SMS code are not checked here. Both the SMS button and
     * the pay button call this first.
     */
    private boolean checkInput() {
        if (phoneNu.getText().toString().trim().length() != 11) {
            onSuccess("");
            return false;
        } else if (card.getText().toString().trim().length() == 0) {
            onSuccess("\u94f6\u884c\u5361\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return false;
        }
        return true;
    }

    /**
     * Sends the card, expiry, CVN, amount, and device and location data, but no SMS code or
     * password. The reply's payOrderNo overwrites the field, so asking for a code again replaces
     * the order number a later payment will use.
     */
    private void requestSmsCode() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("orderNo", orderNo);
            params.put("mobile", phoneNu.getText().toString());
            params.put("expiredDate", expired.getText().toString());
            params.put("bankAccountNo", card.getText().toString());
            params.put("", etCvn.getText().toString());
            params.put("orderAmount", StringUtils.toOrderAmount(amount));
            params.put("", ipMessage);
            params.put("localDetailAddress",localDetailAddress);
            params.put("networkType", KeyboardUtil.getNetworkType(this));
            params.put("deviceType", KeyboardUtil.getDeviceType());
            params.put("osVersion", KeyboardUtil.getOsVersion());
            params.put("longitude", longitude);
            params.put("latitude", latitude);
            NetWorks.ServerProviderQuickSignSms(this, params, new NorrovanObserver<ServerProviderSignSms>(this,true,true) {
                @Override
                public void onComplete(ServerProviderSignSms bean) {
                    handleSignResult(bean);
                }

                public void handleSignResult(ServerProviderSignSms bean) {
                    payOrderNo = bean.getPayOrderNo();
                    smsCountdown.startCountdown();
                }

                @Override
                public void onError(CommonData message) {
                    onSuccess(message.getMessage());
                }

                @Override
                public void onError(Throwable e) {
                    onError2(e);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs one status query by payOrderNo, after calling onStart2. The handler calls this for
     * message 1, and each call gets a new observer from orderQueryCallback.
     */
    public void queryPayOrder() {
        onStart2();
        HashMap<String, Object> params = new HashMap<>();
        params.put("payOrderNo", payOrderNo);
        NetWorks.mposPaymentOrderSearch(this, params, orderQueryCallback());
    }

    /**
     * Any error ends polling through onFinish and schedules no further query. A reply goes to
     * handleOrderStatus with no broadcast result, so only its pay status is read.
     */
    private NorrovanObserver<OrderDetailBean> orderQueryCallback() {

        return new NorrovanObserver<OrderDetailBean>(this,false) {

            @Override
            public void onComplete(OrderDetailBean bean) {
                handleOrderDetail(bean);
            }

            @Override
            public void onError(Throwable e) {
                onFinish();
            }

            @Override
            public void onError(CommonData statusMessage) {
                onFinish();
            }

            public void handleOrderDetail(OrderDetailBean result) {
                handleOrderStatus(null, result);
            }
        };
    }

    /**
     * Takes the status from the broadcast result when there is one, otherwise from the queried
     * detail, in which case respMsg stays empty. "0" polls again after 5 seconds with no limit.
     * "1" polls again until retryCount passes 5, then opens the result page as a success. "2"
     * reports the payment and shows success, "3" shows failure with respMsg, and "4" and "5" end
     * loading through message 6. Any other value schedules nothing, so polling stops.
     */
    private void handleOrderStatus(QueryTransStatus result, OrderDetailBean detail) {
        String orderStatus = "";
        String respMsg = "";

        if (result != null) {
            orderStatus = result.getOrderStatus();
            respMsg = result.getRespMsg();
        } else {
            orderStatus = String.valueOf(detail.getPayStatus());
        }

        if (orderStatus.equals("0")) {
            handler.sendEmptyMessageDelayed(1, 5000);
        } else if (orderStatus.equals("1")) {
            if (retryCount > 5) {
                EventObserver.getInstance().put("my_order");
                finishWithResult(true, "");
            } else {
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        } else if (orderStatus.equals("2")) {
            reportPaymentResult(true, "SUCCESS");
            showPayResult(1, "");
            EventObserver.getInstance().put("my_order");
        } else if (orderStatus.equals("3")) {
            showPayResult(2, respMsg);
        } else if (orderStatus.equals("4")) {
            handler.sendEmptyMessage(6);
            onSuccess("");
        } else if (orderStatus.equals("5")) {
            handler.sendEmptyMessage(6);
            onSuccess("");
        } else if (orderStatus.equals("5")) {
            handler.sendEmptyMessage(6);
            onSuccess("");
        }
    }

    /**
     * The amount is parsed as a double for the tracker. Any parse failure skips the report without
     * a message.
     */
    private void reportPaymentResult(boolean state, String code) {
        try {
            double amount1 = Double.valueOf(amount);
            EventTracker.recordValue("", amount1, state, "", code);
        } catch (Exception e) {
        }
    }

    /**
     * Fetches the order by orderNo and decides from its current pay status. "5" shows a
     * PayResultDialog, and "2" goes straight to the success page. For any other status only a
     * failure (resultCode 2) finishes, so a success result with another status leaves the screen
     * open.
     */
    private void showPayResult(int resultCode, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", orderNo);
        NetWorks.mposActOrderInfo(this, params, new NorrovanObserver<OrderDetailBean>(this) {

            @Override
            public void onComplete(OrderDetailBean bean) {
                handleOrderDetail(bean);
            }

            public void handleOrderDetail(OrderDetailBean bean) {
                if ("5".equals(bean.getPayStatus())) {
                    // The right button opens the result page, as a success for resultCode 1 or a
                    // failure with the message for resultCode 2.
                    PayResultDialog biggerDialog = new PayResultDialog(resultCode, new TwoButtonDialog.OnButtonClickListener() {

                        @Override
                        public void onRightClick() {
                            if (resultCode == 1) {
                                finishWithResult(true, "\u60a8\u7684\u8ba2\u5355\u5df2\u652f\u4ed8\u6210\u529f\uff0c\u8bf7\u5230\u6211\u7684\u8ba2\u5355\u9875\u67e5\u770b\u8ba2\u5355\u8be6\u60c5");
                            } else if (resultCode == 2) {
                                finishWithResult(false, message);
                            }
                        }

                        @Override
                        public void onLeftClick() {
                            // The left button returns the fetched order to the caller under the
                            // key OrderDetailBean with result code 123, then closes this screen.
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("OrderDetailBean", bean);
                            intent.putExtras(bundle);
                            setResult(123, intent);
                            AddBankCardPayActivity.this.finish();
                        }
                    });
                    biggerDialog.show(getSupportFragmentManager(), "");
                } else if("2".equals(bean.getPayStatus())){
                    finishWithResult(true, "\u60a8\u7684\u8ba2\u5355\u5df2\u652f\u4ed8\u6210\u529f\uff0c\u8bf7\u5230\u6211\u7684\u8ba2\u5355\u9875\u67e5\u770b\u8ba2\u5355\u8be6\u60c5");
                } else if (resultCode == 2) {
                    finishWithResult(false, message);
                }
            }

            @Override
            public void onError(CommonData message) {
                onSuccess(message.getMessage());
            }
        });
    }

    /**
     * The result page receives the success flag, the message, and a shoptype of 0 when payType is
     * empty. This activity finishes right after starting that page.
     */
    private void finishWithResult(boolean success, String message) {
        startActivity(new Intent(this, OprateResultInfoActivity.class)
                .putExtra("issuccess", success)
                .putExtra("shoptype", (!StringUtils.isEmpty(payType) && payType.contains("")) ? 1 : 0)
                .putExtra("message", message));
        finish();
    }

    /**
     * Parses the msg extra as JSON into a QueryTransStatus and passes it to handleOrderStatus.
     * Pushed status therefore goes through the same branches as polled status, and its respMsg is
     * what a failure shows.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("DATA_REFRESH")) {
                String result = intent.getStringExtra("msg");
                QueryTransStatus resultMsg = new Gson().fromJson(result, QueryTransStatus.class);
                handleOrderStatus(resultMsg, null);
            }
        }
    };

    /**
     * Removing message 1 stops any pending status query once the screen closes. The receiver
     * registered in initViews is released here.
     */
    @Override
    protected void onDestroy() {
        smsCountdown.unbindButton();
        PageTracker.onPageEnd("");
        handler.removeMessages(1);
        unregisterReceiver(statusReceiver);
        super.onDestroy();
    }
}
