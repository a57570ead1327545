/*
 * Shows one purchasable activity package, lets the user pick a quantity and hands the choice to
 * MposConfirmOrderActivity. initViews reads the package from the launching intent into
 * activityInfo, fills a banner and a detail image list from its URLs, and copies its per-order
 * minimum and maximum into minBuyNum and maxBuyNum. The plus and minus buttons step the quantity
 * by minBuyNum. QuantityWatcher reacts to every change of the quantity field by recolouring the
 * buttons and recomputing the total as unit price times quantity. The order button checks the
 * range once more before handing over and closing this screen.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.ui.adapter.ImageAdapter;
import com.bellebex.youyifws.ui.view.ScrollviewListView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bumptech.glide.Glide;
import com.pelritra.library.widget.mzbanner.MZBannerView;
import com.pelritra.library.widget.mzbanner.holder.MZViewHolder;

import java.math.BigDecimal;
import java.util.HashMap;

public class ShoppingDetailsActivity extends BaseActivity {

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.image)
    MZBannerView image;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.d_num)
    TextView dNum;
    @BindView(R.id.order_m_num)
    EditText orderMNum;
    @BindView(R.id.add_num)
    TextView addNum;
    @BindView(R.id.order_manoy)
    TextView orderManoy;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.type)
    TextView tvType;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.detailLst)
    ScrollviewListView mDetaiList;

    /**
     * Latest text of the quantity field. QuantityWatcher.onTextChanged writes it and
     * afterTextChanged of the same edit reads it.
     */
    CharSequence numInput = "1";
    /**
     * Defaults are overwritten from activityInfo in showQuantityAndPrice; they hold only until
     * then.
     */
    private int minBuyNum = 10;
    private int maxBuyNum = 100;
    /**
     * Filled from the "actCodeInfoList" extra in showPackageDetail. The click handler reads it
     * without a null check, so every branch assumes it is set.
     */
    private ActCodeInfoList activityInfo;

    /**
     * The annotation carries no ids itself. The companion binding class attaches this handler to
     * d_num, add_num and btn_order, and the switch tells them apart by id.
     */
    @OnClick
    void onBtnClick(View view) {
        if (ClickUtils.isFastClick(R.id.add_num)) return;
        switch (view.getId()) {
            case R.id.add_num: {
                //加
                int orderNum = currentOrderNum();
                // The upper bound is checked against getOnceMaxLimit, which showQuantityAndPrice
                // also copied into maxBuyNum, so the message and the check agree. Example: limit
                // 100, step 10, current 95 gives 105, which is refused.
                if (orderNum + minBuyNum > activityInfo.getOnceMaxLimit()) {
                    onSuccess("单次购买数量最多" + maxBuyNum + "个");
                } else {
                    updateOrderNum(orderNum + minBuyNum);
                }
            }
            break;
            case R.id.d_num: {
                //减
                int orderNum = currentOrderNum();
                // The minus step is refused when the result would fall below the minimum. Example:
                // with step 10, a current 15 gives 5 and is refused, while a current 20 gives 10
                // and is allowed.
                if (orderNum - minBuyNum < minBuyNum) {
                    onSuccess("不能少于最低起购数量");
                    return;
                }
                updateOrderNum(orderNum - minBuyNum);
            }
            break;
            case R.id.btn_order: {
                // The event is recorded before the range check, so refused orders are counted too.
                HashMap<String, String> obj = new HashMap<>();
                obj.put("type", activityInfo.getActivityName());
                EventTracker.recordEventWithParams("appBuyOrderAct", obj);
                // Empty text counts as zero; other text must parse as an integer.
                if (currentOrderNum() < minBuyNum) {
                    onSuccess("不能少于最低起购数量！");
                } else if (currentOrderNum() > maxBuyNum) {
                    onSuccess("不能多于最高起购数量！");
                } else {
                    Bundle bundle = new Bundle();
                    // The whole package object goes on as "second_args" and the field's raw text
                    // as "third_args", so the next screen gets the quantity as a string.
                    bundle.putSerializable("second_args", activityInfo);
                    startActivity(new Intent(this, MposConfirmOrderActivity.class)
                            .putExtras(bundle)
                            .putExtra("third_args", orderMNum.getText().toString()));
                    finish();
                }

            }
            break;
        }
    }

    private int currentOrderNum() {
        String text = orderMNum.getText().toString();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_order;
    }

    @Override
    protected void initViews() {
        PageTracker.startPage("活动码下单");
        showPackageDetail();
    }

    @SuppressLint("SetTextI18n")
    private void showPackageDetail() {
        topView.setActivity(this, true);

        // When the package is missing, the block below is skipped: showQuantityAndPrice never runs
        // and the images stay empty.
        activityInfo = (ActCodeInfoList) getIntent().getExtras().getSerializable("actCodeInfoList");
        if (activityInfo != null) {
            ImageAdapter adapter = new ImageAdapter(this, activityInfo.getDetailImagUrl());
            mDetaiList.setAdapter(adapter);
            mDetaiList.setFocusable(false);
            showQuantityAndPrice();
            if (image != null) {
                // MZBannerView calls createBannerHolder to get holders for the banner URLs.
                image.setPages(activityInfo.getBannerImagUrl(), this::createBannerHolder);//添加自定义布局
            }
        }
    }

    //banner
    private BannerImageHolder createBannerHolder() {
        return new BannerImageHolder();
    }

    /**
     * onBind loads the URL into the ImageView that createView stored, so it relies on createView
     * having run first on the same holder.
     */
    public class BannerImageHolder implements MZViewHolder<String> {

        private ImageView imageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_images, null);
            imageView = (ImageView) view.findViewById(R.id.item_img);
            return view;
        }

        @Override
        public void onBind(Context context, int i, String data) {
            // 数据绑定

            Glide.with(context).load(data).into(imageView);

        }
    }


    @SuppressLint("SetTextI18n")
    private void showQuantityAndPrice() {
        // The package's limits replace the field defaults before anything reads them, and the
        // quantity field starts at the minimum.
        minBuyNum = activityInfo.getOnceMinLimit();
        maxBuyNum = activityInfo.getOnceMaxLimit();
        orderMNum.setText("" + minBuyNum);
        // The watcher is added after the first setText, so filling in the starting value does not
        // run it, and the starting total is set on the next line instead. Example: a unit price of
        // "2.5" with minimum 10 gives 25 before formatting.
        orderMNum.addTextChangedListener(new QuantityWatcher());
        orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.scaleAmount(new BigDecimal(Double.parseDouble(activityInfo.getUnitPrice()) * minBuyNum))) + "元");


        // The banner's existing layout parameters are edited in place to wrap its content. This
        // cast needs the banner's parent to be a LinearLayout.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) image.getLayoutParams();
        linearParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        linearParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        orderPrice.setText(StringUtils.formatAmount(StringUtils.scaleAmount(new BigDecimal(activityInfo.getUnitPrice()))));

    }

    @SuppressLint("SetTextI18n")
    private void updateOrderNum(int number) {
        orderMNum.setText("" + number);
        orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.scaleAmount(new BigDecimal(Double.parseDouble(activityInfo.getUnitPrice()) * Integer.parseInt(orderMNum.getText().toString())))) + "元");

    }

    @Override
    protected void onDestroy() {
        // Ends the page timing begun in initViews under the same name.
        PageTracker.endPage("活动码下单");
        super.onDestroy();
    }


    /**
     * Keeps the button colours and the total in step with whatever is in the quantity field,
     * whether typed or set by the buttons.
     */
    private class QuantityWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            numInput = s;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            int editStart = orderMNum.getSelectionStart();
            int editEnd = orderMNum.getSelectionEnd();


            // An emptied field becomes "0" here so the parse and the total below still work.
            if (numInput.length() == 0) {
                numInput = "0";
            } else if (numInput.toString().startsWith("0")) {
                numInput.subSequence(1, numInput.length());
            }

            if (!TextUtils.isEmpty(numInput)) {
                // At or above the maximum, the plus button turns grey and the limit message shows.
                // Example: with maximum 100, the text "100" triggers both.
                if (Integer.valueOf(numInput.toString()) >= maxBuyNum) {
                    addNum.setTextColor(ContextCompat.getColor(ShoppingDetailsActivity.this, R.color.cut_line));
                    onSuccess("单次购买数量最多" + maxBuyNum + "个");
                } else {
                    addNum.setTextColor(ContextCompat.getColor(ShoppingDetailsActivity.this, R.color.text_black333));
                }
                // Above the minimum the minus button is dark, and exactly at it the button is
                // grey. Below the minimum its colour is left as it was.
                if (Integer.valueOf(numInput.toString()) > minBuyNum) {
                    dNum.setTextColor(ContextCompat.getColor(ShoppingDetailsActivity.this, R.color.text_black333));
                } else if (Integer.valueOf(numInput.toString()) == minBuyNum) {
                    dNum.setTextColor(ContextCompat.getColor(ShoppingDetailsActivity.this, R.color.cut_line));
                }
            }
            // an empty field counts as "0" here
            orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.scaleAmount(new BigDecimal(Double.parseDouble(activityInfo.getUnitPrice()) * Integer.parseInt(numInput.toString())))) + "元");


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
    }

}
