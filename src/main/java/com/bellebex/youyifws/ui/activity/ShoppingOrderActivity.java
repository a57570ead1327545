/*
 * Shows an order screen for one ActCodeInfoList passed in the intent under "actCodeInfoList", lets
 * the user step or type a quantity, keeps a running total, and sends a valid quantity on to a
 * confirm screen. initViews calls bindData. When getActTerminalType is not 0 it takes the mpos
 * path (bindMposData, then setDeviceImage), and otherwise it takes the package path. Each path
 * sets minNum, maxNum and the starting text before it attaches AmountTextWatcher. After that,
 * onBtnClick, updateOrderNum and the watcher all read the same fields: actCodeInfo, minNum,
 * maxNum, singleQuota and the text in orderMNum. Totals use one of three formulas, chosen by
 * terminal type and singleQuota.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.util.ViewHelper;

import java.math.BigDecimal;
import java.util.HashMap;

public class ShoppingOrderActivity extends BaseActivity {
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.dNum)
    TextView dNum;
    @BindView(R.id.order_m_num)
    EditText orderMNum;
    @BindView(R.id.addNum)
    TextView addNum;
    @BindView(R.id.order_manoy)
    TextView orderManoy;
    @BindView(R.id.btnOrder)
    Button btnOrder;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.qiGou)
    TextView qiGou;
    @BindView(R.id.activeBack)
    TextView activeBack;
    @BindView(R.id.activeStandard)
    TextView activeStandard;
    @BindView(R.id.activeStop)
    TextView activeStop;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.detail)
    TextView detail;
    @BindView(R.id.tipNum)
    TextView tipNum;
    @BindView(R.id.registerNum)
    TextView registerNum;
    @BindView(R.id.rlTip)
    RelativeLayout rlTip;
    @BindView(R.id.rlRegister)
    RelativeLayout rlRegister;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.validityTime)
    TextView validityTime;
    @BindView(R.id.blank)
    View blank;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    /**
     * Latest text of orderMNum, copied in by onTextChanged. afterTextChanged parses this field
     * rather than its own argument. The starting "1" is replaced by the first edit after the
     * watcher is attached.
     */
    CharSequence inputText = "1";
    /**
     * Stays null if the intent lacks "actCodeInfoList"; every handler below dereferences it.
     */
    private ActCodeInfoList actCodeInfo;
    /**
     * Lower bound and also the step size for the plus and minus buttons. The 10 and 100 stay in
     * force only if bindData returns early, since both binding paths overwrite them.
     */
    private int minNum = 10;
    private int maxNum = 100;
    /**
     * Set only on the package path, when getRegistryQuotaType contains "5"; it stays false for
     * mpos.
     */
    private boolean singleQuota;

    /**
     * Handles the minus, plus and order buttons. orderMNum must hold a plain integer, or parseInt
     * throws NumberFormatException. Typing can clear the field, so an empty field is refused before
     * parsing.
     */
    @OnClick({R.id.dNum, R.id.addNum, R.id.btnOrder})
    void onBtnClick(View v) {
        if (ClickUtils.isFastClick(R.id.addNum)) {
            return;
        }
        if (TextUtils.isEmpty(orderMNum.getText())) {
            onSuccess("不能少于最低起购数量");
            return;
        }
        switch (v.getId()) {
            case R.id.addNum:
                // Plus adds minNum to the current count. With minNum 10 and a field of 30 the new
                // count is 40, unless the limit check below refuses it.
                int num = Integer.parseInt(orderMNum.getText().toString());//数量
                if (actCodeInfo.getActTerminalType() == 0) {
                    if (!singleQuota) {//未包含5
                        // Without quota type 5 the cap is read again from getPackageBuyMaxNum on
                        // each press rather than taken from maxNum, though bindData set maxNum
                        // from the same getter.
                        if (((minNum + num) > Integer.parseInt(actCodeInfo.getPackageBuyMaxNum()))) {
                            onSuccess("单次购买数量最多" + maxNum + "个");
                            return;
                        }
                    } else {//包含5
                        // A step may land exactly on maxNum. With maxNum 100, 90 + 10 passes but
                        // 95 + 10 is refused.
                        if (!((minNum + num) <= maxNum)) {
                            onSuccess("单次购买数量最多" + maxNum + "个");
                            return;
                        }
                    }
                } else {//mpos
                    // For mpos the limit is read from getOnceMaxLimit, which is the same source as
                    // maxNum.
                    if (!((minNum + num) <= actCodeInfo.getOnceMaxLimit())) {
                        onSuccess("单次购买数量最多" + maxNum + "个");
                        return;
                    }
                }
                updateOrderNum(num + minNum);
                break;
            case R.id.dNum:
                int number = Integer.parseInt(orderMNum.getText().toString());
                // Minus refuses any step that would leave less than minNum. With minNum 10, 20
                // drops to 10, but 15 is refused because 5 is below 10.
                if (!((number - minNum) >= minNum)) {
                    onSuccess("不能少于最低起购数量");
                    return;
                }
                updateOrderNum(number - minNum);
                break;
            case R.id.btnOrder:

                // The event is recorded before the quantity is checked, so refused orders are
                // counted too.
                HashMap<String, String> jmap = new HashMap<String, String>();
                jmap.put("type", actCodeInfo.getName());
                EventTracker.recordEventWithParams("appBuyOrderAct", jmap);

                // This check rejects values under minNum. Typed input
                // skips the plus and minus steps, so only these two checks apply here.
                if (Integer.parseInt(orderMNum.getText().toString()) < minNum) {
                    onSuccess("不能少于最低起购数量！");
                } else if (Integer.parseInt(orderMNum.getText().toString()) > maxNum) {
                    onSuccess("不能多于最高起购数量！");
                } else {
                    // Both targets get the count as a String under "third_args" and actCodeInfo
                    // under "second_args". The mpos route wraps actCodeInfo in a Bundle, while the
                    // other puts it straight into the intent.
                    if (actCodeInfo.getActTerminalType() != 0) {//mpos
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("second_args", actCodeInfo);
                        Intent intent = new Intent(this, MposConfirmOrderActivity.class);
                        intent.putExtras(bundle);
                        intent.putExtra("third_args", orderMNum.getText().toString());
                        startActivity(intent);
                        // finish removes this screen, so going back from the confirm screen skips
                        // it.
                        finish();
                    } else {
                        Intent intent = new Intent(this, OpenCodeConfirmOrderActivity.class);
                        intent.putExtra("third_args", "" + orderMNum.getText().toString());
                        intent.putExtra("second_args", actCodeInfo);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }

    }

    @Override
    protected void initViews() {

        // Pairs with onPageEnd in onDestroy under the same page name.
        PageTracker.onPageStart("活动码下单");
        bindData();
    }

    @SuppressLint("SetTextI18n")
    private void bindData() {
        topView.setActivity(this, true);
        // getExtras is dereferenced directly, so the intent must carry extras. A missing
        // actCodeInfoList ends binding before any view is filled or the watcher is attached.
        actCodeInfo = (ActCodeInfoList) getIntent().getExtras().getSerializable("actCodeInfoList");
        if (actCodeInfo == null) return;
        if (actCodeInfo.getActTerminalType() != 0) {//mpos
            bindMposData();
            return;
        }
        // Quota type 5 switches to single pricing. The unit price is getSinglePrice and the limits
        // are getOnceMinLimit and getOnceMaxLimit.
        if (actCodeInfo.getRegistryQuotaType().contains("5")) singleQuota = true;
        if (singleQuota) {//包含5
            minNum = actCodeInfo.getOnceMinLimit();
            maxNum = actCodeInfo.getOnceMaxLimit();
            // Starting total for the starting count. With minNum 10 and single price "2.5", this
            // shows 25 after roundAmount and formatAmount.
            orderManoy.setText("合计金额：" + StringUtils.formatAmount
                    (StringUtils.roundAmount(new BigDecimal(minNum).multiply(new BigDecimal(actCodeInfo.getSinglePrice())))) + "元");
        } else {//未包含5
            minNum = Integer.parseInt(actCodeInfo.getPackageBuyMinNum());
            maxNum = Integer.parseInt(actCodeInfo.getPackageBuyMaxNum());
            // The package amount is parsed as a double before it becomes a BigDecimal. For
            // example, "19.9" times a minNum of 2 gives 39.8 before rounding.
            orderManoy.setText("合计金额：" + StringUtils.formatAmount
                    (StringUtils.roundAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * minNum))) + "元");
        }
        // The starting text is set before the watcher is added, so it does not trigger the
        // watcher's colour changes or limit message.
        orderMNum.setText("" + minNum);
        orderMNum.addTextChangedListener(new AmountTextWatcher());

        // Each case changes the views only when getName also matches the listed name; any other
        // type or name leaves the layout's own image and texts. The cases are exact strings, so a
        // type containing "5" never enters one.
        switch (actCodeInfo.getRegistryQuotaType()) {
            case "1":
                if ("棒球帽".equals(actCodeInfo.getName())) {
                    ViewHelper.setVisible(false, new View[]{rlTip, rlRegister, line1, type});
                    image.setImageResource(R.mipmap.ic_gift_device_hat_longer);
                    orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getPackageAmount()))));
                    detail.setText("商品信息");
                    type2.setText("包含商品：1顶帽子");
                    qiGou.setText("人群：通用");
                    activeBack.setText("风格：休闲");
                }
                break;
            case "2":
                if ("纸杯".equals(actCodeInfo.getName())) {
                    ViewHelper.setVisible(false, new View[]{rlTip, rlRegister, line1, type});
                    image.setImageResource(R.mipmap.ic_gift_device_cup_longer);
                    orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getPackageAmount()))));
                    detail.setText("商品信息");
                    type2.setText("包含商品：500只纸杯");
                    qiGou.setText("材质：原木浆");
                    activeBack.setText("特点：冷热皆可用");
                }
                break;
            case "3":
                if ("T恤".equals(actCodeInfo.getName())) {
                    ViewHelper.setVisible(false, new View[]{rlTip, rlRegister, line1, type});
                    image.setImageResource(R.mipmap.ic_gift_device_t_shirt_longer);
                    orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getPackageAmount()))));
                    detail.setText("商品信息");
                    type2.setText("包含商品：1件T恤");
                    qiGou.setText("袖长：短袖");
                    activeBack.setText("尺码：均码");
                }
                break;
            case "4":
                if ("双肩包".equals(actCodeInfo.getName())) {
                    ViewHelper.setVisible(false, new View[]{rlTip, rlRegister, line1, type});
                    image.setImageResource(R.mipmap.ic_gift_device_bag_longer);
                    orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getSinglePrice()))));
                    detail.setText("商品信息");
                    type2.setText("包含商品：1个双肩包");
                    qiGou.setText("性别：中性");
                    activeBack.setText("风格：商务");
                }
                break;
        }
        if (!StringUtils.isEmpty(actCodeInfo.getBuyerRewardAmount()) && !actCodeInfo.getBuyerRewardAmount().equals("0")) {
            String goldStr = actCodeInfo.getBuyerRewardAmount() + "元/个";
        }

        // type is hidden on every package-path bind, whatever the switch above did.
        type.setVisibility(View.GONE);//隐藏该选项
        // Per-package starting counts; the watcher multiplies them by the quantity once the user
        // edits it.
        tipNum.setText(actCodeInfo.getPackageContentStickersNum() + "张");
        registerNum.setText(actCodeInfo.getPackageContentRegQuotaNum() + "个");
        // Same test as singleQuota. Because no switch case matches such a type, this is the only
        // place orderPrice is set for it, and it is set to the single price.
        if (actCodeInfo.getRegistryQuotaType().contains("5")) {
            llBottom.setVisibility(View.GONE);
            blank.setVisibility(View.VISIBLE);
            rlRegister.setVisibility(View.GONE);
            orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getSinglePrice()))));
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindMposData() {

        // The mpos screen has no sticker or register rows, so those rows are hidden first.
        ViewHelper.setVisible(false, new View[]{rlTip, rlRegister, line1, type});
        minNum = actCodeInfo.getOnceMinLimit();
        maxNum = actCodeInfo.getOnceMaxLimit();
        orderMNum.setText("" + minNum);
        orderMNum.addTextChangedListener(new AmountTextWatcher());

        orderManoy.setText("合计金额：" + StringUtils.formatAmount
                (StringUtils.roundAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * minNum))) + "元");

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        // -2 is LayoutParams.WRAP_CONTENT, so the image is sized to its content in both
        // directions.
        layoutParams.width = -2;
        layoutParams.height = -2;
        setDeviceImage();

        orderPrice.setText(StringUtils.formatAmount(StringUtils.roundAmount(new BigDecimal(actCodeInfo.getSinglePrice()))));
        detail.setText("礼包详情");
        // Built from minNum, so the label shows the starting count and does not follow later
        // quantity changes.
        type2.setText("礼包内容：设备兑换券" + minNum + "张");//礼包内容：设备兑换券x张
        qiGou.setText("单价：" + actCodeInfo.getSinglePrice() + "元/个");
        String goldStr;
        // An empty or "0" buyer reward shows "-" instead of an amount.
        if (StringUtils.isEmpty(actCodeInfo.getBuyerRewardAmount()) || actCodeInfo.getBuyerRewardAmount().equals("0")) {
            goldStr = "-";
        } else {
            goldStr = actCodeInfo.getBuyerRewardAmount() + "元/个";
        }
        activeBack.setText("激活奖励：持有人：" + actCodeInfo.getOwnerRewardAmount() + "元/个 采购人：" + goldStr);

        activeStandard.setText("激活标准：商户首刷100元缴纳服务费后即为激活");
        validityTime.setVisibility(View.VISIBLE);
        validityTime.setText("服务费减免标准：激活之后90天内交易满10万元");
        activeStop.setText("活动有效期：自采购之日起180天");
    }


    //根据 设备类型id
    private void setDeviceImage() {
        // Reached only from bindMposData, so type 0 never arrives here. Types 1 to 4 each pick
        // their own image, and only for model name "MP70R"; any other type or model keeps the
        // layout's image.
        switch (actCodeInfo.getActTerminalType()) {
            case 1://A款设备
                if ("MP70R".equals(actCodeInfo.getModelName())) {
                    image.setImageResource(R.mipmap.ic_gift_device_a_longer);
                }
                break;
            case 2://B款设备
                if ("MP70R".equals(actCodeInfo.getModelName())) {
                    image.setImageResource(R.mipmap.ic_gift_device_b_longer);
                }
                break;
            case 3://C款设备
                if ("MP70R".equals(actCodeInfo.getModelName())) {
                    image.setImageResource(R.mipmap.ic_gift_device_c_longer);
                }
                break;
            case 4://D款设备
                if ("MP70R".equals(actCodeInfo.getModelName())) {
                    image.setImageResource(R.mipmap.ic_gift_device_d_longer);
                }
                break;

        }


    }

    /**
     * Writes the count and recomputes the total. The setText also fires AmountTextWatcher, which
     * writes the same total again with the same formula and also updates the colours and counts.
     */
    private void updateOrderNum(int number) {
        orderMNum.setText("" + number);
        if (actCodeInfo.getActTerminalType() == 0) {
            if (singleQuota) {//包含5
                // The single-quota total scales packageAmount by count over minNum: packageAmount
                // 100, minNum 10 and count 30 give 300. The division is done in double arithmetic,
                // so a minNum of 0 yields a non-finite value and new BigDecimal throws.
                orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                        (new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(orderMNum.getText().toString()) / minNum))) + "元");
            } else {//不含5
                orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                        (new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(orderMNum.getText().toString())))) + "元");
            }
        } else {//mpos
            // mpos total is the single price times the count; for example, "50" times 3 gives 150.
            orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                    (new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * Integer.parseInt(orderMNum.getText().toString())))) + "元");
        }

    }

    @Override
    protected int getLayoutId() {
        // activity_shopping_order is ShoppingDetailsActivity's (a banner under the id image).
        return R.layout.activity_code_order;
    }

    /**
     * Keeps the button colours, the counts and the total in step with the text. It runs on every
     * edit, including the setText calls in updateOrderNum.
     */
    private class AmountTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            ShoppingOrderActivity.this.inputText = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            int selectionStart = orderMNum.getSelectionStart();
            int selectionEnd = orderMNum.getSelectionEnd();

            // An empty field is treated as 0 for the colour checks. The total below parses
            // inputText too, so it shows 0 on empty text.
            if (inputText.length() == 0) {
                inputText = "0";
            } else if (inputText.toString().startsWith("0")) {
                inputText.subSequence(1, inputText.length());
            }
            // Integer.valueOf and parseInt below throw NumberFormatException on text that is not a
            // plain int, such as a value past Integer.MAX_VALUE.
            if (!TextUtils.isEmpty(inputText)) {
                //输入的值达到最大数量
                if (Integer.valueOf(inputText.toString()) >= maxNum) {
                    addNum.setTextColor(ContextCompat.getColor(ShoppingOrderActivity.this, R.color.cut_line));//灰
                    onSuccess("单次购买数量最多" + maxNum + "个");
                } else {
                    addNum.setTextColor(ContextCompat.getColor(ShoppingOrderActivity.this, R.color.text_black333));//黑
                }
                // Minus is black above minNum and cut_line at exactly minNum. Below minNum its
                // colour is left as it was.
                if (Integer.valueOf(inputText.toString()) > minNum) {
                    dNum.setTextColor(ContextCompat.getColor(ShoppingOrderActivity.this, R.color.text_black333));//黑
                } else if (Integer.valueOf(inputText.toString()) == minNum) {
                    dNum.setTextColor(ContextCompat.getColor(ShoppingOrderActivity.this, R.color.cut_line));//灰
                }
            }

            if (actCodeInfo.getActTerminalType() == 0) {
                if (singleQuota) {//包含5
                    tipNum.setText(inputText.toString() + "张");
                    orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                            (new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(inputText.toString()) / minNum))) + "元");

                } else {//未含5
                    // Sticker count is the quantity times stickers per package, so 3 packages of
                    // 20 show 60.
                    tipNum.setText(Integer.valueOf(inputText.toString()) * Integer.valueOf(actCodeInfo.getPackageContentStickersNum()) + "张");
                    // The register quota may carry a fraction. ROUND_DOWN at scale 0 drops it, so
                    // 3 times 1.5 shows 4.
                    registerNum.setText(new BigDecimal(Integer.valueOf(inputText.toString())).
                            multiply(new BigDecimal(actCodeInfo.getPackageContentRegQuotaNum())).
                            setScale(0, BigDecimal.ROUND_DOWN) + "个");
                    orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                            (new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(inputText.toString())))) + "元");
                }
            } else {//mpos
                // Same singlePrice times count as updateOrderNum, so both writers show the same
                // figure.
                orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.roundAmount
                        (new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * Integer.parseInt(inputText.toString())))) + "元");
            }
        }
    }

    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("活动码下单");
        super.onDestroy();
    }
}
