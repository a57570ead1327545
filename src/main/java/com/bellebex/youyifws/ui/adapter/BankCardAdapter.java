/*
 * Shows the user's bank cards as rows with a bank icon, bank name, card type label and masked
 * number, plus an unbind button and a re-sign button. Unbind posts the card's UUID through
 * NetWorks.untie. When the response code is "00" the row is removed; for any other code the server
 * message is shown. Re-sign clicks are passed by position to an ItemSignListener registered
 * through setOnItemSignClickListener, and they are dropped when none is set.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.ListBankCard;
import com.bellebex.youyifws.common.toolutil.PayChannelIcons;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;

import java.util.HashMap;

public class BankCardAdapter extends BaseRecyclerViewAdapter<ListBankCard, BaseRecyclerViewAdapter.ViewHolder> {
    @BindView(R.id.ivBank)
    ImageView ivBank;
    @BindView(R.id.bankName)
    TextView bankName;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.bankCard)
    TextView bankCard;
    @BindView(R.id.btnB1)
    Button btnB1;
    @BindView(R.id.btn_sign)
    Button btnSign;

    private ItemSignListener itemSignListener;

    public BankCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(ViewHolder holder, ListBankCard item, int position) {
        ivBank.setImageResource(PayChannelIcons.getBankIconRes(item.getBankName()));
        bankName.setText(item.getBankName());
        cardType.setText(getCardTypeName(item.getBankCardType()));
        bankCard.setText(item.getBankAccountNoMask());
        // Both click handlers capture the position from this bind, so a successful untie removes
        // whichever item is at that position.
        btnB1.setOnClickListener(v -> onUntieClick(item, position, v));
        // The re-sign button is shown only for the exact string "1"; an empty or any other value
        // hides it.
        if (!StringUtils.isEmpty(item.getIsNeedReSigning()) && item.getIsNeedReSigning().equals("1")) {
            btnSign.setVisibility(View.VISIBLE);
        } else {
            btnSign.setVisibility(View.GONE);
        }
        btnSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemSignListener != null) {
                    itemSignListener.onItemSignClicked(position);
                }
            }
        });
    }

    private void onUntieClick(ListBankCard item, int position, View v) {
        untieCard(item, position);
    }

    public void setOnItemSignClickListener(ItemSignListener listener) {
        this.itemSignListener = listener;
    }

    public interface ItemSignListener {
        void onItemSignClicked(int position);
    }

    //卡类型
    private String getCardTypeName(String bankCardType) {
        if (bankCardType == null)
            bankCardType = "";
        switch (bankCardType) {
            case "1":
                return "借记卡";
            case "2":
                return "信用卡";
            case "3":
                return "准贷记卡";
            case "4":
                return "预付费卡";
            default:
                return "1";
        }
    }

    private void untieCard(ListBankCard tcb, int position) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("bankCardUuid", tcb.getBankCardUuid());
        // The adapter's context is cast to BaseActivity, so the adapter must be created with an
        // activity of that type or the cast throws.
        NetWorks.untie((BaseActivity) context, p, new NorrovanObserver(context) {
            @Override
            public void onComplete(Object data) {
                onSuccess((CommonData) data);
            }

            public void onSuccess(CommonData data) {
                // The event is recorded with the server message before the code is checked, so
                // failed attempts are recorded too.
                EventTracker.recordEvent("appDeletecardPay", data.getMessage());
                if ("00".equals(data.getCode())) {
                    ToastUtil.show(context, "解绑成功");
                    removeItemAt(position);
                } else {
                    ToastUtil.show(context, data.getMessage());
                }
            }

        });
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_my_bank_card;
    }
}
