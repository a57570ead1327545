/*
 * Shows the user's settlement bank card and offers a button to change it. Each time the screen
 * resumes, it asks the server for the card. On code "00" with a parsed card, it fills in the bank
 * name, number, icon and card type and shows the card area; otherwise it hides that area and shows
 * a message. The change button gets its click handler only after a successful load, and tapping it
 * opens the bank info screen for editing and closes this one.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QueryAccountSettleCard;
import com.bellebex.youyifws.common.toolutil.ErrorHandler;
import com.bellebex.youyifws.common.toolutil.PayChannelIcons;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.json.JsonUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.CommonObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;

public class BankCardListActivity extends BaseActivity {
    @BindView(R.id.top_view)
    TopView topView;//"top_view"
    @BindView(R.id.iv_bank)
    ImageView ivBank;//"iv_bank"
    @BindView(R.id.bank_name)
    TextView bankName;//"bank_name"
    @BindView(R.id.card_type)
    TextView cardType;//"card_type"
    @BindView(R.id.bank_card)
    TextView bankCard;//"bank_card"
    @BindView(R.id.btn_b1)
    Button btnB1;//"btn_b1"
    @BindView(R.id.rl)
    RelativeLayout rl;

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        // Logs this screen under a fixed event name before any card data is loaded.
        EventTracker.recordEventName("appCardbagJS");
        topView.setActivity(this, true);
        // The label is set in code; the click listener is attached later, and only once a card has
        // loaded.
        btnB1.setText("更换结算卡");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initViews fetches the card again every time the screen comes
        // back to the front, so a card changed elsewhere is shown on return.
        loadSettleCard();
    }


    /**
     * 查询结算卡
     */
    private void loadSettleCard() {
        NetWorks.QueryAccountSettleCard(this, null, new CommonObserver<CommonData>(this, false) {
            @Override
            public void onNext(CommonData commonData) {
                handleSettleCard(commonData);
            }

            private void handleSettleCard(CommonData commonData) {
                // Only the exact code "00" counts as success; every other code takes the else
                // branch at the end.
                if (commonData.getCode().equals("00")) {
                    QueryAccountSettleCard queryAccountSettleCard = (QueryAccountSettleCard) JsonUtils.parse(commonData, QueryAccountSettleCard.class);
                    // A success reply whose body does not parse into a card is treated as a
                    // failure: the card area is hidden, a toast is shown and the screen closes.
                    if (queryAccountSettleCard != null) {
                        rl.setVisibility(View.VISIBLE);
                        bankName.setText(queryAccountSettleCard.getBankName());
                        bankCard.setText(queryAccountSettleCard.getBankAccountNo());
                        ivBank.setImageResource(PayChannelIcons.getBankIconRes(queryAccountSettleCard.getBankName()));
                        // Maps the type code to a label: "1" gives debit card, "2" gives credit
                        // card, and anything else, including null, gives an empty label, because
                        // the literal is the receiver of equals.
                        cardType.setText("1".equals(queryAccountSettleCard.getBankCardType()) ? "借记卡" : ("2".equals(queryAccountSettleCard.getBankCardType()) ? "信用卡" : ""));
                        // The listener is set only here, so after a failed load the button has no
                        // handler from this class.
                        btnB1.setOnClickListener(view -> gotoEditBank());
                    } else {
                        rl.setVisibility(View.GONE);
                        ToastUtil.show(BankCardListActivity.this, "获取银行卡信息失败");
                        BankCardListActivity.this.finish();
                    }
                } else {
                    // Unlike the unparsable case, an error code keeps the screen open and passes
                    // the reply to ErrorHandler after the toast.
                    rl.setVisibility(View.GONE);

                    ToastUtil.show(BankCardListActivity.this, commonData.getMessage());
                    ErrorHandler.handle(BankCardListActivity.this, commonData);
                }
            }
        });
    }

    /**
     * 跳转到绑定结算卡界面
     */
    private void gotoEditBank() {
        startActivity(new Intent(BankCardListActivity.this, BankInfoActivity.class)
                .putExtra("actionType", "editbank"));
        // Finishing here means that backing out of the bank info screen does not return to this
        // list.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bank_list;
    }

}
