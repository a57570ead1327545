/*
 * Shows the user's bank cards in a recycler list and lets one card be signed again with an SMS
 * code. Tapping a card's sign action stores its position and opens the code keypad, which requests
 * a code at once. A successful code request saves the returned order, and a six-character code
 * typed into the keypad is sent with that order and the card's id. After a successful sign the
 * keypad closes and the card list is fetched again. The card list, selected position and saved
 * order are shared by all these steps, so the list must be loaded before any card can be picked.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.ListBankCard;
import com.bellebex.youyifws.common.bean.ListBankCardBean;
import com.bellebex.youyifws.common.bean.ServerProviderSignSms;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.AddBankCardActivity;
import com.bellebex.youyifws.ui.activity.controller.base.BaseRecyclerController;
import com.bellebex.youyifws.ui.adapter.BankCardAdapter;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeCallback;
import com.bellebex.youyifws.ui.view.msgkeypad.MsgCodeKeypad;
import com.pelritra.library.util.DensityUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 银行卡列表，支持重新签约
 */

public class BankCardController extends BaseRecyclerController {
    private AppCompatActivity activity;
    private BankCardAdapter adapter;
    private MsgCodeKeypad keypad;
    /**
     * Position in cards of the card being signed. It is set from the adapter's sign click and read
     * by showKeypad, requestSmsCode and signCard, so it must index the list that was on screen
     * when the card was tapped.
     */
    private int selectedIndex;

    private List<ListBankCard> cards;
    /**
     * Reply to the latest successful code request for the selected card. Its order number is
     * needed to submit a code, and it is reset to null each time the keypad is opened.
     */
    private ServerProviderSignSms serverSign;

    public BankCardController(BaseActivity contexts, RecyclerView recyclerView) {
        super(contexts, recyclerView);
        this.activity = contexts;
        // The keypad is built before the first load, so it exists by the time any card can be
        // tapped.
        initKeypad();
        loadCards();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        adapter = new BankCardAdapter(context);
        // The adapter reports the tapped card's position, which both records the selection and
        // opens the keypad.
        adapter.setOnItemSignClickListener(this::setSelectedIndex);
        return adapter;
    }

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
        showKeypad();
    }

    @Override
    public void bindFooter(LinearLayout footerView) {
        // The footer is a 1 dp divider line above a 49 dp high centred text row; tapping the row
        // opens the add-card screen.
        View cutLine = new View(context);
        footerView.addView(cutLine);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, 1));
        cutLine.setLayoutParams(lineParams);
        cutLine.setBackgroundColor(ContextCompat.getColor(context, R.color.cut_line));

        TextView text = new TextView(context);
        text.setText("+ 添加新的银行卡");
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(ContextCompat.getColor(context, R.color.red_light));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(context, (float) 49.0));
        text.setLayoutParams(params);
        text.setGravity(Gravity.CENTER);
        footerView.addView(text);
        text.setOnClickListener(this::onAddCardClick);

    }

    private void onAddCardClick(View view) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    //最多显示100张银行卡
    private void loadCards() {
        // Only page 1 is requested and no later page is ever asked for, so cards beyond the page
        // size never appear.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageNo", "1");
        hashMap.put("pageSize", "100");

        NetWorks.ListBankCard((BaseActivity) context, hashMap, new NorrovanObserver<ListBankCardBean>(
                context) {
            @Override
            public void onComplete(ListBankCardBean data) {
                handleCards(data);
            }

            public void handleCards(ListBankCardBean result) {
                // A null list leaves both cards and the adapter as they were, so the earlier list
                // stays on screen.
                if (result.getList() != null) {
                    cards = result.getList();
                    adapter.replaceAll(cards);
                }
            }
        });
    }

    private void initKeypad() {
        keypad = new MsgCodeKeypad();
        keypad.setListener(new MsgCodeCallback() {
            @Override
            public void submitCode(CharSequence text) {
                String msgCode = text.toString().trim();
                // The trimmed code must be exactly six characters. Anything else, including an
                // empty entry, only shows a prompt and sends nothing. For example " 123456 " trims
                // to six characters and is submitted.
                if (!StringUtils.isEmpty(msgCode) && msgCode.length() == 6)
                    BankCardController.this.signCard(msgCode);
                else
                    ToastUtil.show(context, "请输入验证码！");
            }

            @Override
            public void requestCode() {
                // The keypad's resend action reuses the same request for the currently selected
                // card.
                requestSmsCode();
            }
        });
    }

    /**
     * 某张卡重新签约
     * @param msgCode : 验证码
     */
    private void signCard(String msgCode) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("bankCardUuid", cards.get(selectedIndex).getBankCardUuid());
        // serverSign is set only after an SMS request for this card succeeds; until then nothing
        // is submitted.
        if (serverSign == null) {
            ToastUtil.show(context, "请先获取验证码！");
            return;
        }
        dataMap.put("orderNo", serverSign.getOrderNo());
        dataMap.put("smsCode", msgCode);
        dataMap.put("isNeedSms", "1");
        NetWorks.ServerProviderReSign((BaseActivity) context, dataMap, new NorrovanObserver(context) {
            @Override
            public void onComplete(Object data) {
                onSignSuccess((CommonData) data);
            }

            public void onSignSuccess(CommonData data) {
                ToastUtil.show(context, "操作成功");
                // The keypad is dismissed only if it is still attached and visible, because the
                // user may have closed it while the request was running.
                if (keypad.isAdded() && keypad.isVisible())
                    keypad.dismiss();
                // Reloading replaces the adapter contents, so the list shows what the server
                // returns after signing.
                loadCards();
            }
        });
    }

    private void showKeypad() {
        // A tap while the keypad is already open does nothing here, so no extra code request is
        // made.
        if (keypad.isAdded() && keypad.isVisible()) return;
        // Clearing the saved order means an order from a code requested for a previously chosen
        // card can never be submitted for this one.
        serverSign = null;
        // The selected card's masked phone number is shown so the user knows which phone receives
        // the code.
        keypad.setMessage(cards.get(selectedIndex).getMobileMask());
        //面板显示时自动获取一次验证码
        keypad.show(activity.getSupportFragmentManager(), "PasswordKeypad");
        requestSmsCode();
    }

    private void requestSmsCode() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("bankCardUuid", cards.get(selectedIndex).getBankCardUuid());
        NetWorks.ServerProviderReSignSms((BaseActivity) context, dataMap, new NorrovanObserver<ServerProviderSignSms>(context) {
            @Override
            public void onComplete(ServerProviderSignSms data) {
                onSmsSent(data);
            }

            public void onSmsSent(ServerProviderSignSms bean) {
                EventTracker.recordEvent("appResignCard", "验证码已发送");
                // Storing the reply here is what lets signCard go ahead. Until this runs,
                // serverSign stays null from showKeypad and submissions are refused.
                serverSign = bean;
                // The resend countdown starts only after the server confirms that a code was sent.
                keypad.startCountdown();
                ToastUtil.show(context, "验证码已发送，请注意查收！");
            }
        });
    }

    @Override
    public <T> void bindData(T data) {
        // Any data passed in is ignored; binding only starts a fresh card list request.
        loadCards();
    }
}
