/*
 * Lets a user pay an order by picking a payment method from a list, then starts that channel and
 * polls the server until the payment settles. Startup reads the order from the Intent, queries
 * unused coupons to decide which methods to list, and starts a location lookup whose address and
 * coordinates submitPay checks before paying. orderPay either finishes at once for coupons, hands
 * a signed request to WeChat, or runs Alipay on a background thread; each channel then leads to
 * handler, which calls queryPayRecord. handleQueryResult turns each returned status into another
 * delayed poll, a result page or a dialog, with queryCount, selectedBank and payOrderNo shared
 * across these steps.
 */
package com.bellebex.youyifws.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.AliAndWxPay;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.ListBankCard;
import com.bellebex.youyifws.common.bean.ListGroup;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.bean.PayResult;
import com.bellebex.youyifws.common.bean.QueryTransStatus;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.LocationHelper;
import com.bellebex.youyifws.common.toolutil.DecimalInputWatcher;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.BankCardAdapter2;
import com.bellebex.youyifws.ui.view.PayResultDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.util.ViewHelper;
import com.pelritra.library.widget.TwoButtonDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支付
 */
public class ShoppingPayQuickActivity extends BaseActivity implements BankCardAdapter2.OnCardSelectListener {

    @BindView(R.id.list_bank)
    ListView bank_list;
    @BindView(R.id.btn_pay)
    Button btnPay;
    /**
     * Backing list shared with bankAdapter; refreshBankList rebuilds it and onCardSelected flips
     * each entry's selection flag in place.
     */
    private List<ListBankCard> bankCards = new ArrayList<>();
    private BankCardAdapter2 bankAdapter;
    @BindView(R.id.manoy)
    public TextView tvMoney;
    @BindView(R.id.pay_type)
    public TextView payType;
    /**
     * Order total from the Intent, shown in tvMoney; updateOrderInfo replaces it with the amount
     * from a fresh order detail.
     */
    private String amount;
    private String orderNo;
    private String userName;
    @BindView(R.id.top_view)
    TopView top_view;
    /**
     * Entry the user picked, or null before any pick or after choosing a view-type-1 entry;
     * submitPay, reportPayResult and the polling limits all branch on its name.
     */
    private ListBankCard selectedBank;
    private String orderType;
    //从订单页面支付传过来
    private boolean repay;
    /**
     * Starts at 1 and is incremented by each what=1 message before it polls, so the first poll
     * runs with 2; handleQueryResult compares it with 5 to stop polling, and updateOrderInfo
     * resets it.
     */
    private int queryCount = 1;
    /**
     * Filled by onLocationResult together with the description and coordinates; orderPay sends
     * address and description joined into one string.
     */
    private String address = "";
    private IWXAPI wxApi;
    @BindView(R.id.tvNeedPay)
    TextView tvNeedPay;
    @BindView(R.id.payNow)
    EditText payNow;
    @BindView(R.id.payAll)
    TextView payAll;
    @BindView(R.id.totalPay)
    RelativeLayout totalPay;
    @BindView(R.id.rlPayNow)
    RelativeLayout rlPayNow;
    /**
     * Amount still owed; for touch-device orders the typed amount may not exceed it, and
     * fillAllAmount copies it into the input.
     */
    private String unpaidAmount;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    /**
     * Set from the orderPay response and sent as the only key of queryPayRecord, so polling relies
     * on orderPay having completed first.
     */
    private String payOrderNo;
    @BindView(R.id.yuan)
    TextView yuan;
    //地址详细信息
    private String locationDescription = "";
    private double latitude, longitude;
    private LocationHelper locationHelper;
    /**
     * True when the order is already partly paid; refreshBankList then lists only the wallet
     * methods.
     */
    private boolean isPartPay = false;
    private PermissionHelper permissionHelper = new PermissionHelper(this);
    /**
     * Set by queryCoupons; only when true does refreshBankList add the coupon entry.
     */
    private boolean hasCoupon = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_pay;
    }

    @Override
    protected void initViews() {
        PageTracker.onPageStart("确认付款");
        // The API handle is kept for orderPay, which sends the WeChat payment request through it.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
        initViews3();
    }

    @Override
    protected void initData() {
        // Both receivers go through registerLocalReceiver and are unregistered in onDestroy;
        // DATA_REFRESH carries a JSON status and WXPAY_STATUS the WeChat result code.
        registerLocalReceiver(dataRefreshReceiver, new IntentFilter("DATA_REFRESH"));
        registerLocalReceiver(wxPayReceiver, new IntentFilter("WXPAY_STATUS"));
        //查询有没有兑换券
        queryCoupons();
        // Location is requested at startup so the lookup can run while the user picks a method.
        requestLocationPermission();
    }

    /**
     * 请求权限
     */
        private void requestLocationPermission() {
        // Before Android 6 permissions are granted at install, so location starts at once;
        // otherwise missing permissions are requested with code 3 and onRequestPermissionsResult
        // decides whether to start.
        if (isMarshmallowOrLater() && permissionHelper.hasDeniedPermission(permissionHelper.locationPermissions)) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // The hint is shown only when the platform says a rationale is due, usually after
                // an earlier denial; the request is made either way.
                onSuccess("需要获取应用定位权限，为了不影响您的使用需要授权打开");
            }
            requestPermissions(permissionHelper.locationPermissions, 3);
        } else {
            startLocation();
        }
    }

    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // On Android 13 and later the receiver is flagged not exported; older versions instead
        // require senders to hold the app's private broadcast permission, so outside apps without
        // it can't deliver these broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, ShangFuTongApplication.PRIVATE_BROADCAST_PERMISSION, null);
        }
    }

    private static boolean isMarshmallowOrLater() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper reduces the outcome to a code: 2 starts location, 1 shows a denial notice,
        // and anything else does nothing.
        int result = permissionHelper.handlePermissionResult(
                this, requestCode, permissions, grantResults);

        switch (result) {
            case 2:
                startLocation();
                break;
            case 1:
                onSuccess("定位权限获取失败或权限被拒绝");
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startLocation() {
        // The helper is kept in a field so onLocationResult can stop updates once an address
        // arrives; each callback is passed on to onLocationResult.
        locationHelper = new LocationHelper(this, (location) -> {
            onLocationResult(location);
        });
    }


    private void onLocationResult(BDLocation location) {
        // Null results and server-error results are ignored silently; a result without an address
        // string shows a retry notice and leaves the earlier fields unchanged.
        if (location != null && location.getLocType() != BDLocation.TypeServerError) {
            if (!StringUtils.isEmpty(location.getAddrStr())) {
                try {
                    address = location.getAddrStr();
                    locationDescription = location.getLocationDescribe();
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    //获取到地址后关闭定位
                    if (!StringUtils.isEmpty(address))
                        locationHelper.stopLocation();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                onSuccess("地址获取失败，请退出重试！");
            }
        }
    }


    private void initViews3() {
        top_view.setActivity(this, true);
        userName = ShangFuTongApplication.mSharedPref.getString("user_names");
        // The repay flag marks payments started from the order page; it is passed on to
        // OfflinePayActivity and adds an extra event in reportPayResult.
        repay = getIntent().getBooleanExtra("repay", false);

        bankAdapter = new BankCardAdapter2(this, bankCards);
        bankAdapter.setOnMyItemClickListener(this);
        bank_list.setAdapter(bankAdapter);
        // All order data arrives as Intent extras; amount is formatted into tvMoney right away,
        // while the coupon query fills the method list later.
        amount = getIntent().getStringExtra("amount");
        orderNo = getIntent().getStringExtra("orderNo");
        orderType = getIntent().getStringExtra("type");
        unpaidAmount = getIntent().getStringExtra("unpaidAmount");
        isPartPay = getIntent().getBooleanExtra("isPartPay", false);
        tvMoney.setText(StringUtils.formatMoney(amount) + "元");
        // Only orders whose type contains the touch-device marker (碰一碰设备) get the partial amount
        // input; the same check recurs in refreshBankList, submitPay, handleQueryResult,
        // reportPayResult and openResultPage.
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            initTouchDeviceView();
        }
    }

    private void initTouchDeviceView() {
        tvTotal.setText("应支付金额");
        tvNeedPay.setText("需支付金额：" + unpaidAmount + "元");
        // The watcher limits the typed amount to two decimal places before submitPay parses it as
        // a BigDecimal.
        payNow.addTextChangedListener(new DecimalInputWatcher(payNow).setDecimalPlaces(2));
        payAll.setOnClickListener(v -> fillAllAmount(v));

    }

    private void fillAllAmount(View v) {
        // Copies the full unpaid amount and puts the cursor at its end so further typing appends.
        payNow.setText(unpaidAmount);
        payNow.setSelection(payNow.getText().toString().length());

    }

    @OnClick
    void btnClick(View v) {
        // Repeated taps within ClickUtils' fast-click window are ignored, so a quick double tap
        // does not submit twice.
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_pay: {
                if (selectedBank == null) {
                    onSuccess("请选择支付方式...");
                } else {
                    // Offline payment is handed to OfflinePayActivity with the same order extras;
                    // every other method goes through submitPay.
                    if (StringUtils.equalsAny(selectedBank.getBankName(), new String[]{"线下付款"})) {
                        startActivity(new Intent(ShoppingPayQuickActivity.this, OfflinePayActivity.class)
                                .putExtra("amount", amount)
                                .putExtra("orderNo", orderNo)
                                .putExtra("type", orderType)
                                .putExtra("unpaidAmount", unpaidAmount)
                                .putExtra("repay", repay));
                    } else {
                        submitPay();
                    }
                }
                break;
            }
        }
    }

    private void submitPay() {
        String payType = "";
        // Location is checked before paying because orderPay sends address and coordinates; when
        // it is missing a notice is shown and location is requested again instead of paying.
        if (StringUtils.isAnyEmpty(new String[]{String.valueOf(longitude), String.valueOf(latitude), address + locationDescription})) {
            onSuccess("未获取到定位地址，请授权获取定位权限后重试");
            requestLocationPermission();
            return;
        }
        // The partial amount check applies only to touch-device orders not paid by coupon; coupon
        // and offline choices hide the input.
        if (!selectedBank.getBankName().equals("兑换券支付") && !StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            if (StringUtils.isEmpty(payNow.getText().toString())) {
                onSuccess("请输入本次支付的金额");
                return;
            } else {
                // BigDecimal compareTo ignores scale, so 100.00 against an unpaid 100 passes while
                // 100.01 against 100 is rejected.
                BigDecimal payMonty = new BigDecimal(payNow.getText().toString());
                BigDecimal needPayMonty = new BigDecimal(unpaidAmount);
                //判断本次支付金额是否大于需要支付的金额
                if (payMonty.compareTo(needPayMonty) > 0) {
                    onSuccess("您输入的金额大于本次需支付金额，请核对金额后再输入");
                    return;
                }
            }
        }
        // The codes follow the payMethod values noted in orderPay: 1 coupon, 2 WeChat, 3 Alipay;
        // any other name leaves payType empty.
        if (selectedBank.getBankName().equals("兑换券支付")) {
            payType = "1";
        } else if (selectedBank.getBankName().equals("微信支付")) {
            payType = "2";
        } else if (selectedBank.getBankName().equals("支付宝支付")) {
            payType = "3";
        }
        orderPay(payType);
    }

    private void refreshBankList() {
        // The list is rebuilt from scratch and filled only for touch-device orders; other order
        // types leave it empty and the adapter is not told.
        bankCards.clear();
        if (!StringUtils.isEmpty(orderType) && orderType.contains("碰一碰设备")) {
            ListBankCard card3 = new ListBankCard("微信支付");
            ListBankCard card4 = new ListBankCard("支付宝支付");
            bankCards.add(card3);
            bankCards.add(card4);
            // An entry with view type 2 and no name is placed after the two wallet methods, ahead
            // of the offline and coupon entries.
            ListBankCard card8 = new ListBankCard();
            card8.setViewType(2);
            bankCards.add(card8);
            // Part payments offer only the wallets; otherwise offline payment is added, and the
            // coupon entry also needs hasCoupon.
            if (!isPartPay) {
                ListBankCard card6 = new ListBankCard("线下付款");
                bankCards.add(card6);
                if (hasCoupon) {
                    ListBankCard card7 = new ListBankCard("兑换券支付");
                    bankCards.add(card7);
                }
            }
            bankAdapter.setCards(bankCards);
        }
        refreshPayButton();
    }

    private void refreshPayButton() {
        // Clears the typed amount and hides or shows the amount rows for the current selection,
        // the same rule onCardSelected applies.
        payNow.setText("");
        if (selectedBank != null && StringUtils.equalsAny(selectedBank.getBankName(), new String[]{"聚合码", "线下付款", "兑换券支付"})) {
            ViewHelper.setVisible(false, new View[]{rlPayNow, totalPay});
        } else {
            ViewHelper.setVisible(true, new View[]{rlPayNow, totalPay});
        }
    }

    //查询有无兑换券
    private void queryCoupons() {
        Map<String, Object> map = new HashMap<>();
        // Only the first page of unused coupons (useStatus 0) is fetched; a non-empty list is
        // enough to enable the coupon entry.
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        map.put("useStatus", "0");
        NetWorks.couponRecord(this, map, new NorrovanObserver<ListGroup>(this, false, true) {
            @Override
            public void onComplete(ListGroup listGroup) {
                handleCoupons(listGroup);
            }

            @Override
            public void onError(CommonData commonData) {
                // A failed query is treated as having no coupons, so the method list is still
                // built.
                super.onError(commonData);
                hasCoupon = false;
                refreshBankList();
            }

            public void handleCoupons(ListGroup data) {
                if (data.getList().size() != 0) {
                    hasCoupon = true;
                } else {
                    hasCoupon = false;
                }
                refreshBankList();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageTracker.onPageEnd("确认付款");
        // Pending poll messages are dropped so no status query runs after the screen is gone.
        handler.removeMessages(1);
        unregisterReceiver(dataRefreshReceiver);
        unregisterReceiver(wxPayReceiver);
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 103: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    // Only resultStatus 9000 leads to a server poll; any other status shows a
                    // failure or cancel notice without querying.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        handler.sendEmptyMessage(1);
                    } else {
                        onSuccess("支付失败或取消");
                    }
                    break;
                }
                case 1: {
                    queryCount++;
                    // arg1 is 1 only for the silent re-polls sent from handleQueryResult, so those
                    // skip onStart2, while a first poll or one after status 0 calls it.
                    queryPayRecord(msg.arg1 != 1);
                    break;
                }
                case 6: {
                    onFinish();
                    break;
                }
            }
        }
    };

    public void queryPayRecord(boolean isShow) {
        if (isShow) onStart2();
        HashMap<String, Object> infoMap = new HashMap<>();
        infoMap.put("payOrderNo", payOrderNo);
        NetWorks.queryPayRecordDetail(ShoppingPayQuickActivity.this, infoMap,
                new NorrovanObserver<OrderDetailBean>(this, false) {
                    @Override
                    public void onComplete(OrderDetailBean data) {
                        handleOrderDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or server errors end polling here by calling onFinish; no
                        // further query is scheduled.
                        onFinish();
                    }

                    @Override
                    public void onError(CommonData commonData) {
                        onFinish();
                    }

                    public void handleOrderDetail(OrderDetailBean data) {
                        // Polled results share handleQueryResult with the DATA_REFRESH broadcast,
                        // passing null in place of the broadcast response.
                        handleQueryResult(null, data);
                    }
                }
        );

    }


    private void handleQueryResult(QueryTransStatus payResponse, OrderDetailBean data) {
        String orderStatus;
        String message = "";
        // A broadcast response supplies both status and message; a polled detail supplies only the
        // status, so a failure reached by polling shows an empty message.
        if (payResponse != null) {
            orderStatus = payResponse.getOrderStatus();
            message = payResponse.getRespMsg();
        } else {
            if (!StringUtils.isEmpty(orderType) && !orderType.contains("碰一碰设备")) {
                orderStatus = data.getPayStatus();
            } else {
                orderStatus = String.valueOf(data.getPayStatus());
            }
        }
        // Status 0 polls again after five seconds, with no counter limit in this branch.
        if (orderStatus.equals("0")) {
            handler.sendEmptyMessageDelayed(1, 5 * 1000);
        } else if (orderStatus.equals("1")) {
            // For status 1 with a wallet or aggregate-code method the re-polls run at queryCount
            // 2, 3 and 4, and at 5 the result page reports the payment as accepted, so at most
            // four polls happen in this state.
            if (selectedBank != null && StringUtils.equalsAny(
                    selectedBank.getBankName(), new String[]{"微信支付", "支付宝支付", "聚合码"})) {
                if (queryCount < 5) {
                    Message msg = Message.obtain();
                    msg.arg1 = 1;
                    msg.what = 1;
                    handler.sendMessageDelayed(msg, 5 * 1000);
                } else {
                    EventObserver.getInstance().put("my_order");
                    openResultPage(true, "支付已受理");
                }
            } else {
                // Other methods stop only once queryCount exceeds 5, one poll later than the
                // wallet branch.
                if (queryCount > 5) {
                    EventObserver.getInstance().put("my_order");
                    openResultPage(true, "支付已受理");
                } else {
                    handler.sendEmptyMessageDelayed(1, 5 * 1000);
                }
            }
        } //支付成功
        else if (orderStatus.equals("2")) {
            // Success is reported to EventTracker before the result page opens and this activity
            // finishes.
            reportPayResult(true, "SUCCESS");
            openResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
            EventObserver.getInstance().put("my_order");
        }//支付失败
        else if (orderStatus.equals("3")) {
            openResultPage(false, message);
        } else if (orderStatus.equals("4")) {
            // Message 6 calls onFinish through the handler before the notice is shown.
            handler.sendEmptyMessage(6);
            onSuccess("订单支付异常");
        } else if (orderStatus.equals("5")) {
            handler.sendEmptyMessage(6);
            // Status 5 offers a dialog: the right button opens the success page, the left one
            // reloads the order for another part payment, which only has data when the status came
            // from a poll, since broadcast results carry no detail.
            PayResultDialog payResultDialog = new PayResultDialog(1, new TwoButtonDialog.OnButtonClickListener() {
                @Override
                public void onRightClick() {
                    openResultPage(true, "您的订单已支付成功，请到我的订单页查看订单详情");
                }

                @Override
                public void onLeftClick() {
                    if (data != null) {
                        updateOrderInfo(data);
                    }
                }
            });
            payResultDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void updateOrderInfo(OrderDetailBean data) {
        amount = data.getOrderAmount();
        // Resetting queryCount lets the next payment poll from the start; isPartPay follows the
        // new pay status, so the rebuilt list drops offline and coupon entries for a part-paid
        // order.
        unpaidAmount = data.getUnpaidAmount().toString();
        queryCount = 1;
        tvMoney.setText(StringUtils.formatMoney(amount) + "元");
        tvNeedPay.setText("需支付金额：" + unpaidAmount + "元");
        payNow.setText("");
        if (data.getPayStatus().equals("5")) {
            isPartPay = true;
        } else {
            isPartPay = false;
        }
        refreshBankList();
    }


    private BroadcastReceiver dataRefreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The JSON in the msg extra is parsed into QueryTransStatus and handled like a polled
            // result with no detail.
            if (intent.getAction().equals("DATA_REFRESH")) {
                Gson gson = new Gson();
                QueryTransStatus payResponse = gson.fromJson(intent.getStringExtra("msg"), QueryTransStatus.class);
                handleQueryResult(payResponse, null);
            }
        }
    };
    //接收微信的回调
    private BroadcastReceiver wxPayReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing errcode defaults to 0 and counts as success, which starts polling.
            if (intent.getAction().equals("WXPAY_STATUS") && intent.getIntExtra("errcode", 0) == 0) {
                handler.sendEmptyMessage(1);
            }
        }
    };

    private void reportPayResult(boolean isSuccess, String msg) {
        try {
            // Nothing is reported when no method is selected; otherwise the method name maps to a
            // label, with every non-wallet method reported as quick pay.
            if (selectedBank == null)
                return;
            String payType;
            if ("微信支付".equals(selectedBank.getBankName())) {
                payType = "微信";
            } else if ("支付宝支付".equals(selectedBank.getBankName())) {
                payType = "支付宝";
            } else {
                payType = "快捷支付";
            }
            // Non-touch orders report the order amount and touch-device orders the typed part
            // amount; any exception here is dropped so reporting cannot interrupt the caller.
            if (!StringUtils.isEmpty(orderType) && !orderType.contains("碰一碰设备")) {
                EventTracker.recordValue(orderType, Double.valueOf(amount), isSuccess, payType, msg);
            } else {
                EventTracker.recordValue(orderType, Double.valueOf(payNow.getText().toString()), isSuccess, payType, msg);
            }
            if (repay) {
                EventTracker.recordEvent("appRePayOrder", isSuccess ? "SUCCESS" : "FAIL");
            }

        } catch (Exception ignored) {
        }
    }

    private void openResultPage(boolean issuccess, String msg) {
        // shoptype is 1 for touch-device orders and 0 otherwise, including when orderType is
        // empty; the activity then finishes so back does not return to payment.
        startActivity(new Intent(this, OprateResultInfoActivity.class).
                putExtra("issuccess", issuccess).putExtra("shoptype",
                StringUtils.isEmpty(orderType) || !orderType.contains("碰一碰设备") ? 0 : 1).
                putExtra("message", msg));
        finish();
    }

    @Override
    public void onCardSelected(int position) {
        // Choosing a view-type-1 entry clears every selection and shows the amount rows; any other
        // entry becomes the single selected one.
        if (bankCards.get(position).getViewType() == 1) {
            for (int i = 0; i < bankCards.size(); i++) {
                bankCards.get(i).setIs_select(false);
            }
            selectedBank = null;
            ViewHelper.setVisible(true, new View[]{rlPayNow, totalPay});
        } else {
            for (int i = 0; i < bankCards.size(); i++) {
                if (i == position) {
                    bankCards.get(i).setIs_select(true);
                } else
                    bankCards.get(i).setIs_select(false);
            }
            selectedBank = bankCards.get(position);
            // Aggregate-code, offline and coupon entries hide and clear the partial amount; the
            // total text is reset in both branches.
            if (StringUtils.equalsAny(
                    selectedBank.getBankName(), new String[]{"聚合码", "线下付款", "兑换券支付"})) {
                ViewHelper.setVisible(false, new View[]{rlPayNow, totalPay});
                payNow.setText("");
                tvMoney.setText(StringUtils.formatMoney(amount) + "元");
            } else {
                ViewHelper.setVisible(true, new View[]{rlPayNow, totalPay});
                tvMoney.setText(StringUtils.formatMoney(amount) + "元");
            }
        }
        bankAdapter.setCards(bankCards);
    }

    private void orderPay(String payType) {
        Map<String, Object> params = new HashMap<>();
        // payAmount comes from the typed input, which the selection handlers clear when the amount
        // rows are hidden; StringUtils.toPayAmount converts it for the request.
        params.put("payAmount", StringUtils.toPayAmount(payNow.getText().toString()));
        params.put("orderNo", orderNo);
        params.put("payMethod", payType);//支付方式:1-兑换券支付,2-微信,3-支付宝
        params.put("ipMsg", ShangFuTongApplication.mSharedPref.getString("net_ip"));
        params.put("localDetailAddress", address + locationDescription);
        params.put("networkType", KeyboardUtil.getNetworkType(this));
        params.put("deviceType", KeyboardUtil.getDeviceType());
        params.put("osVersion", KeyboardUtil.getOsVersion());
        params.put("longitude", "" + longitude);
        params.put("latitude", "" + latitude);
        NetWorks.orderPay(ShoppingPayQuickActivity.this, params, new NorrovanObserver<AliAndWxPay>(ShoppingPayQuickActivity.this) {
            @Override
            public void onComplete(AliAndWxPay data) {
                handleOrderPay(data);
            }

            public void handleOrderPay(final AliAndWxPay data) {
                // payOrderNo is stored before any channel starts because every later poll sends
                // it.
                payOrderNo = data.getPayOrderNo();
                //调用兑换券支付
                if (data.getPayMethod().equals("1")) {
                    openResultPage(true, "您的订单兑换成功，请到我的订单页查看订单详情");
                    onSuccess("操作成功");
                }
                //微信支付
                else if (data.getPayMethod().equals("2")) {
                    // The WeChat request is built field by field from the server's signed
                    // response; the outcome comes back later through the WXPAY_STATUS broadcast.
                    PayReq request = new PayReq();
                    request.appId = data.getAppId();
                    request.partnerId = data.getMerchantNo();
                    request.prepayId = data.getPrePayId();
                    request.nonceStr = data.getNonceStr();
                    request.timeStamp = data.getTimestamp();
                    request.packageValue = data.getPackageInfo();
                    request.sign = data.getSign();
                    request.extData = "app data";
                    wxApi.sendReq(request);
                }
                //支付宝支付
                else if (data.getPayMethod().equals("3")) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and posts the result map to handler as message 103.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ShoppingPayQuickActivity.this);
                            Map<String, String> result = alipay.payV2(data.getAlipayChannelTransNo(), true);
                            Log.i("deey", "支付宝PayTask-----" + result.toString());
                            Message msg = new Message();
                            msg.what = 103;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When both codes match, the data refresh receiver is registered again and the returned
        // OrderDetailBean reloads the amounts and the method list.
        if (requestCode == 111 && resultCode == 123) {
            registerLocalReceiver(dataRefreshReceiver, new IntentFilter("DATA_REFRESH"));
            updateOrderInfo((OrderDetailBean) data.getExtras().get("OrderDetailBean"));
        }
    }

}
