/*
 * Adds a bank card for the current agent. It shows the agent's name and ID number from
 * AppState.agentInfo and collects card number, phone, SMS code and an expiry picked in a
 * year/month dialog. Requesting the SMS code first is required for a proper sign request, because
 * its response supplies the orderNo that the sign request sends. A "00" response posts the
 * "add_bank_card" event, returns result 123 and closes the screen.
 */
package com.bellebex.youyifws.ui.activity;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.ServerProviderSignSms;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TimeView.DatePickerView;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.VerifyCodeTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.btn_sms)
    Button btnSms;

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.cardNum)
    TextView cardNum;
    @BindView(R.id.card)
    EditText card;//银行卡号
    @BindView(R.id.phoneNu)
    EditText phoneNu;
    @BindView(R.id.authenticationNum)
    EditText authenticationNum;
    @BindView(R.id.expired)
    TextView expired;
    /**
     * Countdown on the SMS button: 60 steps shown as "%sS", red while ready and grey while
     * counting. It is started by the SMS response and unbound in onDestroy.
     */
    private VerifyCodeTimer smsCountdown;

    /**
     * orderNo is assigned only in handleSmsResult and stays null until an SMS request succeeds.
     */
    private String selectedYear, selectedMonth, orderNo;//当前选中的年，月
    private Dialog expireDialog;
    /**
     * Picker options, cleared and refilled every time the expiry dialog is built.
     */
    private List<String> yearList = new ArrayList<String>();
    private List<String> monthList = new ArrayList<String>();


    @OnClick({R.id.btn_add, R.id.btn_sms, R.id.expired})
    void onBtnSmsClick(View view) {
        if (ClickUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            // Checks card, phone and code in that order and stops at the first empty one; expiry
            // and orderNo are not checked before signing.
            case R.id.btn_add:
                //添加按钮 银行卡号 手机号码 验证码
                if (StringUtils.isEmpty(card.getText().toString())) {
                    onSuccess("银行卡号为空");
                    return;
                } else if (StringUtils.isEmpty(phoneNu.getText().toString())) {
                    onSuccess(" 手机号码为空");
                    return;
                } else if (StringUtils.isEmpty(authenticationNum.getText().toString())) {
                    onSuccess("验证码为空");
                    return;
                }
                signBankCard();
                break;
            case R.id.btn_sms:
                // The SMS request needs a phone that is exactly 11 characters after trimming and a
                // non-empty card number.
                if (validateInput()) {
                    requestSmsCode();
                }
                break;
            case R.id.expired:
                showExpiredDialog();
                break;
        }
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        PageTracker.onPageStart("添加银行卡");

        topView.setActivity(this, true);

        smsCountdown = new VerifyCodeTimer(60, "%sS", "获取验证码", "#E60012", "#CCCCCC");
        smsCountdown.bindButton(btnSms);

        // Name and ID number are filled only when agentInfo carries an agent record; otherwise the
        // fields keep their layout text.
        if (AppState.agentInfo.getAgentInf() != null) {
            name.setText(AppState.agentInfo.getAgentInf().getName());
        cardNum.setText(AppState.agentInfo.getAgentInf().getIdCardNo());
        }
    }

    /**
     * 确定到期时间弹框
     */
    private void showExpiredDialog() {
        // A new dialog is built only when none is showing, at the bottom of the screen and filling
        // the window.
        if (expireDialog == null || !expireDialog.isShowing()) {
            expireDialog = new Dialog(this, R.style.CustomDialog1);
            expireDialog.setContentView(createExpireDialogView());
            Window window = expireDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            expireDialog.show();
            expireDialog.setCanceledOnTouchOutside(false);
        }
    }

    private View createExpireDialogView() {
        View view = LayoutInflater.from(this).inflate(R.layout
                .dialog_select_expire, null);
        DatePickerView dpvYear = (DatePickerView) view.findViewById(R.id.datepicker_year);
        DatePickerView dpvMonth = (DatePickerView) view.findViewById(R.id.datepicker_month);
        DateHelper dateHelper = DateHelper.today();
        int year = dateHelper.getYear();
        // 弹框每次重新创建，先清空上次的选项
        yearList.clear();
        monthList.clear();
        // Years run from the current year through 2070 inclusive, each labelled with the year
        // suffix.
        for (int i = year; i <= 2070; i++) {
            yearList.add(i + "年");
        }
        for (int i = 1; i <= 12; i++) {
            // Months get a leading zero so every label starts with two digits, "01月" to "12月"; the
            // expiry text relies on that.
            monthList.add((i < 10 ? "0" : "") + i + "月");
        }
        // The defaults are the current year and month, formatted like the list entries so
        // setSelected can match them.
        selectedYear = year + "年";
        int month = dateHelper.getMonth();
        selectedMonth = (month < 10 ? "0" : "") + month + "月";
        //设置默认显示当天日期
        dpvYear.setData(yearList);
        dpvYear.setSelected(selectedYear);
        //设置默认显示当天日期
        dpvMonth.setData(monthList);
        dpvMonth.setSelected(selectedMonth);
        dpvYear.setOnSelectListener(selected ->
                onYearSelected(selected));
        dpvMonth.setOnSelectListener(selected ->
                onMonthSelected(selected));
        view.findViewById(R.id.back_add).setOnClickListener(view1 -> onExpireBackClick(view1));
        view.findViewById(R.id.ok_add).setOnClickListener(view1 -> onExpireOkClick(view1));
        return view;

    }


    /**
     * Keeps the picked year label so later text updates use it.
     */
    private void onYearSelected(String selected) {
        expired.setText(selectedYear.substring(2, 4) + selectedMonth.substring(0, 2));
        selectedYear = selected;
    }

    private void onMonthSelected(String selected) {
        expired.setText(selectedYear.substring(2, 4) + selectedMonth.substring(0, 2));
        selectedMonth = selected;
    }

    private void onExpireBackClick(View view) {
        expireDialog.dismiss();
    }

    private void onExpireOkClick(View view) {
        // Expiry text is two year digits followed by two month digits: for a year label with
        // digits 20YY and "07月", chars 2–3 and 0–1 give "YY07".
        expired.setText(selectedYear.substring(2, 4) + selectedMonth.substring(0, 2));
        expireDialog.dismiss();
    }

    private void signBankCard() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("orderNo", orderNo);
            map.put("mobile", phoneNu.getText().toString());
            map.put("bankAccountNo", card.getText().toString());
            map.put("smsCode", authenticationNum.getText().toString());
            map.put("expired", expired.getText().toString());
            // The sign request carries the SMS code, the orderNo from the SMS step and the expiry
            // text as shown.
            map.put("isNeedSms", "1");
            NetWorks.ServerProviderSign(this, map, new NorrovanObserver<CommonData>(this) {
                @Override
                public void onComplete(CommonData commonData) {
                    handleSignResult(commonData);
                }

                public void handleSignResult(CommonData commonData) {
                    EventTracker.recordEvent("appAddcardPay", commonData.getMessage());
                    // Only code "00" counts as success; any other code just shows the server
                    // message and keeps the screen open.
                    if ("00".equals(commonData.getCode())) {
                        EventObserver.getInstance().put("add_bank_card");
                        AddBankCardActivity.this.onSuccess(commonData.getMessage());
                        // Result code 123 with no data tells the caller that a card was added.
                        AddBankCardActivity.this.setResult(123, null);
                        AddBankCardActivity.this.finish();
                    } else {
                        AddBankCardActivity.this.onSuccess(commonData.getMessage());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用户输入信息校验
     */
    private boolean validateInput() {
        // Phone length is checked first, so an empty card is reported only once the phone has 11
        // characters.
        if (phoneNu.getText().toString().trim().length() != 11) {
            onSuccess("请输入11位手机号码！");
            return false;
        } else if (card.getText().toString().trim().length() == 0) {
            onSuccess("银行卡号不能为空！");
            return false;
        }
        return true;
    }

    private void requestSmsCode() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("mobile", phoneNu.getText().toString());
            map.put("bankAccountNo", card.getText().toString());
            NetWorks.ServerProviderSignSms(this, map, new NorrovanObserver<ServerProviderSignSms>(this, false) {
                @Override
                public void onComplete(ServerProviderSignSms serverProviderSignSms) {
                    handleSmsResult(serverProviderSignSms);
                }

                public void handleSmsResult(ServerProviderSignSms serverProviderSignSms) {
                    // Saves the order number that signBankCard sends later, then starts the button
                    // countdown.
                    orderNo = serverProviderSignSms.getOrderNo();
                    smsCountdown.startCountdown();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds the countdown from the button before the screen goes away.
        smsCountdown.unbindButton();
        PageTracker.onPageEnd("添加银行卡");
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_bank_card;
    }
}
