/*
 * Withdraws money from one of two wallets to the agent's settlement bank card. Setup starts two
 * requests: one for the bank card shown on screen and one for wallet balances. When the balances
 * arrive, the profit-share wallet is selected, which sets both the balance and the wallet code
 * sent with the request. Each onResume reloads whether a payment password exists and asks the user
 * to set one if not. The confirm button checks the agreement box, may show an announcement dialog,
 * checks the password and amount, then posts the withdrawal and replaces this screen with the
 * result screen.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.bean.AgentDetailInfo;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QueryAccountWallet;
import com.bellebex.youyifws.common.bean.SingleText;
import com.bellebex.youyifws.common.toolutil.PayChannelIcons;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.AnnouncementAgreeDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;
import com.pelritra.library.utils.DialogUtils;
import com.pelritra.library.widget.ConfirmDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class WalletWithdrawalsDoingActivity extends BaseActivity {

    private  EditText money;
    private   Button but_yes;
    /**
     * Balance of the selected wallet. It stays null until the wallet response reaches
     * setWalletType, so the fill-all button guards against null and validateAmount uses it as the
     * upper limit.
     */
    private BigDecimal mWalletBalance;
    private TextView tv_pay_pass;
    /**
     * Stays false until the server status response arrives, so checkPayPassword treats the
     * password as missing until then.
     */
    private boolean mIsSettingPass = false;
    private ImageView mBankImg;
    private TextView mBankName;
    private TextView mBankNum;
    private EditText mMPassword;
    private CheckBox mCheckBox;
    private TextView mXieyi;
    private TextView mWalletType;
    private FrameLayout fr_wallet_type;
    private TextView mtv_cash_use;
    private ArrayList<SingleText> walletTypes = new ArrayList<>();
    /**
     * Wallet code sent as walletType: "100" for the profit-share wallet and "200" for the cashback
     * wallet, kept in step with the label by setWalletType.
     */
    private String walletIType = "100";
    @Override
    protected void onResume() {
        super.onResume();
        this.loadPayPwdStatus();
        mMPassword.setText("");
    }

    @Override
    protected void initViews() {
        // Paired with onPageEnd in onDestroy under the same page name.
        PageTracker.onPageStart("提现");
        this.setupViews();

    }

    @Override
    protected void initData() {
        super.initData();
        walletTypes.add(new SingleText("分润钱包"));
        walletTypes.add(new SingleText("返利钱包"));
    }

    private void setupViews() {
        TopView topView = this.findViewById(R.id.tv_top);
        topView.setActivity(this, true);
         money = findViewById(R.id.manoy);
         but_yes = findViewById(R.id.ok_tixian);
        mWalletType = findViewById(R.id.wallet_type);
        fr_wallet_type = findViewById(R.id.fr_wallet_type);
        // One SingleClickListener handles every button here and dispatches on the view id.
        but_yes.setOnClickListener(this.clickListener);

        findViewById(R.id.ti_all).setOnClickListener(this.clickListener);
        tv_pay_pass = findViewById(R.id.xian_tv);
        tv_pay_pass.setOnClickListener(this.clickListener);
        fr_wallet_type.setOnClickListener(this.clickListener);

        mBankImg = findViewById(R.id.card_image);
        mBankName = findViewById(R.id.card_name);
        mBankNum = findViewById(R.id.card_num);
        mMPassword = (EditText) this.findViewById(R.id.pay_pass);
        mCheckBox = (CheckBox) this.findViewById(R.id.checkbox);
        mXieyi = (TextView) this.findViewById(R.id.xieyi);
        mXieyi.setOnClickListener(v -> openAgreement(v));
        //监听输入框
        money.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // A lone "." or "0" becomes "0.". The setText call runs this watcher again with
                // "0.", which parses to 0 and disables the button, so this call can return early.
                if (s.length() == 1
                        && (s.toString().equals(".") || s.toString()
                        .equals("0"))) {
                    money.setText("0.");
                    money.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Cuts input to two decimals. For "12.345" the length is 6 and the dot is at
                    // index 2; 6-1-2=3 is more than 2, so the text becomes
                    // subSequence(0,5)="12.34". The setText call runs the watcher again on the
                    // shortened text.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        money.setText(s);
                        money.setSelection(s.length());
                    }
                }

                // The button is enabled only for a positive amount. "0.00" parses to 0 and
                // disables it, and so does empty text.
                if (s.length() > 0) {
                    double goal = Double.parseDouble(s.toString());
                    if (goal > 0) {
                        but_yes.setEnabled(true);
                    } else {
                        but_yes.setEnabled(false);
                    }
                } else {
                    but_yes.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //监听回删按钮
        money.setOnKeyListener((v, keyCode, event) -> onAmountKey(v, keyCode, event));
        mtv_cash_use = findViewById(R.id.can_use);
        loadBankCard();
        loadAccountWallet();
    }

    private void openAgreement(View v) {
        startActivity(new Intent(this, HtmlViewActivity.class)
                .putExtra("title", "代缴个税协议")
                .putExtra("url", "file:///android_asset/yunchuang_personal_withdraw_agreement.html"));
    }

    private boolean onAmountKey(View v, int keyCode, KeyEvent event) {
        // Returns true only on a backspace press over "0.", which consumes the key. Every other
        // key goes through to normal editing.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (money.getText().toString().equals("0.")) {
                money.setText("");
                return true;
            }
        }
        return false;
    }

    private QueryAccountWallet accountWallet;
    private void loadAccountWallet() {
        NetWorks.getAccWalletBalance(this, null, new NorrovanObserver<QueryAccountWallet>(this, false) {
            @Override
            public void onComplete(QueryAccountWallet queryAccountWallet) {
                // Saves the balances and selects the profit-share wallet by default, which fills
                // the balance label.
                onWalletLoaded(queryAccountWallet);
            }

            public void onWalletLoaded(QueryAccountWallet s) {
                accountWallet = s;

                setWalletType("分润钱包");
            }
        });
    }

    Dialog walletDialog  ;
    private void showWalletDialog() {
        // A new dialog is built only when none is showing, so repeated taps don't stack dialogs.
        if(walletDialog==null||!walletDialog.isShowing()){
            walletDialog = new Dialog(this, R.style.CustomNoTitleDialog);
            walletDialog.setContentView(createWalletDialogView());
            Window window = walletDialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Docks the dialog at the bottom of the screen at full width, with height fitted to
            // its content.
            window.setGravity(Gravity.BOTTOM);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            walletDialog.show();
            walletDialog.setCanceledOnTouchOutside(true);
        }
    }

    private View createWalletDialogView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_selectwallet, null);
        contentView.findViewById(R.id.tv_fen).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each option selects its wallet and closes the dialog. Cancel only closes it.
                setWalletType("分润钱包");
                walletDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_fan).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Selects the cashback wallet, which sets code "200" and its balance in
                // setWalletType.
                setWalletType("返现钱包");
                walletDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                walletDialog.dismiss();
            }
        });
        return contentView;
    }
    @SuppressLint("SetTextI18n")
    private void setWalletType(String txt) {
        // Until the wallet response arrives, any selection is ignored: the label, code and balance
        // all stay unchanged.
        if (accountWallet == null) {
            return;
        }
        mWalletType.setText(txt);
        if (txt.equals("分润钱包")) {
            walletIType = "100";
            mWalletBalance = accountWallet.getProfitWallet();
        } else if (txt.equals("返现钱包")) {
            walletIType = "200";
            mWalletBalance = accountWallet.getCashBackWallet();
        }
        // BigDecimal.compareTo ignores scale, so both 0 and 0.00 show as "0". A balance of 12.50
        // shows as "12.50".
        mtv_cash_use.setText("账户金额：" + (mWalletBalance.compareTo(BigDecimal.ZERO) == 0 ? "0" : mWalletBalance) + "元");
    }


    public void loadPayPwdStatus() {
        NetWorks.GetAgentServerStatus(this, null, new NorrovanObserver<AgentServerStatus>(this, false) {
            @Override
            public void onComplete(AgentServerStatus s) {
                onStatusLoaded(s);
            }

            public void onStatusLoaded(AgentServerStatus s) {
                // Stores the server's flag, then re-runs the check, which prompts the user when no
                // password is set.
                mIsSettingPass = s.isPayPwd();
                checkPayPassword();
            }
        });
    }


    /**
     * 判断密码是否设置
     */
    private boolean checkPayPassword() {
        // Used twice: after the status load and again before each submit. When no password is set,
        // it relabels the password link and offers ResetPayPasswordActivity with type "12".
        if (mIsSettingPass) {
            return true;
        }

        tv_pay_pass.setText("设置支付密码");
        DialogUtils.showDialog(this, "提示", "请设置支付密码！", "取消", "设置", new ConfirmDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                startActivity(new Intent(WalletWithdrawalsDoingActivity.this, ResetPayPasswordActivity.class)
                        .putExtra("type", "12"));
            }

            @Override
            public void onCancel() {
            }
        });
        return false;
    }



    /**
     * 获取银行卡详情
     */
    private void loadBankCard() {
        NetWorks.GetAgentDetailInfo(this, null, new NorrovanObserver<AgentDetailInfo>(this) {
            @Override
            public void onComplete(AgentDetailInfo s) {
                onDetailLoaded(s);
            }

            public void onDetailLoaded(AgentDetailInfo s) {
                // Missing or malformed card data throws inside this block and is only printed, so
                // the card views keep their layout defaults.
                try {
                    mBankImg.setImageResource(PayChannelIcons.getBankIconRes(s.getSettleCard().getBankName()));
                    String accNo = s.getSettleCard().getBankAccountNo().trim();
                    mBankName.setText(s.getSettleCard().getBankName());
                    // Shows only the last four digits of the trimmed account number; for
                    // "6222001234" that is "1234". A number shorter than four characters throws,
                    // and the catch above handles it.
                    mBankNum.setText(accNo.substring(accNo.length() - 4));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void submitWithdraw() {
        Map<String, Object> map = new HashMap<>();
        String wdraw = StringUtils.formatAmount(money.getText().toString());
        map.put("walletType", walletIType);
        map.put("withdrawAmount", wdraw);
        // The password is sent as typed. onResume clears it when the user comes back to this
        // screen.
        map.put("payPwd", mMPassword.getText().toString());

        NetWorks.withdraw(this, map, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData s) {
                onWithdrawResult(s);
            }

            public void onWithdrawResult(final CommonData s) {
                Intent intent = new Intent(WalletWithdrawalsDoingActivity.this, WithdrawalsResultActivity.class);
                startActivityForResult(intent, 102);
                // After a successful withdrawal this screen is closed through ActivityStack, so
                // going back from the result screen doesn't return to the filled form.
                ActivityStack.getInstance().finishActivity(WalletWithdrawalsDoingActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                break;
        }
    }


    /**
     * Checks in order: empty input, below the minimum, above the selected balance. Failures are
     * reported through onSuccess. With a minimum of 10 and a balance of 50, "5" fails the minimum,
     * "60" fails the balance, and "20" passes. The minimum comes from accountWallet and the
     * maximum from mWalletBalance, both set by the wallet response.
     */
    private boolean validateAmount() {
        String status = money.getText().toString();
        if (StringUtils.isEmpty(status)) {
            this.onSuccess("请输入提现金额");
            return false;
        } else {
            double statusDouble = Double.parseDouble(status);
            if (statusDouble < accountWallet.getHandWithdrawMinAmt().doubleValue()) {
                this.onSuccess("单笔提现金额不能少于" + accountWallet.getHandWithdrawMinAmt() + "元");
                return false;
            } else if (statusDouble > this.mWalletBalance.doubleValue()) {
                this.onSuccess("提现金额大于可提现金额");
                return false;
            } else {
                return true;
            }
        }
    }

    private SingleClickListener clickListener = new SingleClickListener() {
        @Override
        @SuppressLint("SetTextI18n")
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case R.id.xian_tv:
                    // Opens the password screen with type "13" when a password exists and type
                    // "12" when it doesn't.
                    if (mIsSettingPass) {
                        startActivity(new Intent(WalletWithdrawalsDoingActivity.this, ResetPayPasswordActivity.class)
                                .putExtra("type", "13"));
                    } else {
                        startActivity(new Intent(WalletWithdrawalsDoingActivity.this, ResetPayPasswordActivity.class)
                                .putExtra("type", "12"));

                    }

                    break;
                case R.id.ti_all:
                    // Before the balance has loaded, the fill-all button does nothing.
                    if (mWalletBalance == null) {
                        break;
                    }
                    // Fills in the full balance and puts the cursor at the end. The amount watcher
                    // then cuts it to two decimals and sets the confirm button.
                    money.setText(mWalletBalance.toString());
                    money.setSelection(mWalletBalance.toString().length());
                    break;
                case R.id.fr_wallet_type:
                    showWalletDialog();
                    break;
                case R.id.ok_tixian:
                    // The agreement box must be checked first.
                    if (mCheckBox.isChecked()) {
                        // The flag is read from a key made of the stored user name plus a fixed
                        // suffix. If the flag is false, the announcement dialog is shown and given
                        // submitIfValid as its callback; otherwise the submit runs at once.
                        if (!ShangFuTongApplication.mSharedPref.getBoolean(ShangFuTongApplication.mSharedPref.getString("user_names") + "jiguang_alis", false)) {
                            new AnnouncementAgreeDialog(WalletWithdrawalsDoingActivity.this, () -> submitIfValid());
                        } else {
                            submitIfValid();
                        }
                    } else {
                        ToastUtil.showToast("请勾选同意《个税代缴协议》");
                    }

                    break;
            }
        }

        private void submitIfValid() {
            // The && runs the password check first. When no password is set, only the password
            // prompt appears, with no amount message.
            if (checkPayPassword() && validateAmount()) {
                submitWithdraw();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Ends the page tracking started in initViews.
        PageTracker.onPageEnd("提现");
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet_withdrawals_doing;
    }


}
