/*
 * Shows one merchandise order. The summary passed in the starting intent supplies the order number
 * and thumbnail, and every onResume requests the full detail by that number and redraws the screen
 * from it. In the unit price, the part between the currency sign and the decimal point is drawn
 * larger, and logistics fields are shown for order statuses "1" and "2". For pay status "5", a
 * partly paid order, the remaining-payment button and divider appear, past payment records are
 * listed, and the button opens the quick-pay screen. For status "1" the button only shows a toast
 * saying a payment is still in progress.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.MposOrderDetailExpand;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;
import com.bumptech.glide.Glide;
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter;
import com.pelritra.library.util.ViewHelper;

import java.util.HashMap;
import java.util.List;

/*************
 * @description 商品订单详情
 ***********/
public class MineOrderDetailActivity extends BaseActivity {
    @BindView(R.id.top_view)
    TopView topView;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.orderInfo)
    TextView orderInfo;
    @BindView(R.id.orderNum)
    TextView orderNum;
    @BindView(R.id.orderPrice)
    TextView orderPrice;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNo;
    @BindView(R.id.tv_order_createtime)
    TextView tvOrderCreatetime;
    @BindView(R.id.tv_order_finishtime)
    TextView tvOrderFinishtime;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.expressCompany)
    TextView expressCompany;
    @BindView(R.id.expressNo)
    TextView expressNo;
    @BindView(R.id.totalPrice)
    TextView totalPrice;
    @BindView(R.id.realPay)
    TextView realPay;
    @BindView(R.id.otherPay)
    TextView otherPay;
    @BindView(R.id.paySurplus)
    TextView paySurplus;
    @BindView(R.id.ll_label1)
    LinearLayout llLabel1;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Read from the "beandata" extra in setupViews; after that only its image URL and order number
     * are used.
     */
    private OrderDetailBean orderBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_order_detail;
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    @SuppressLint("SetTextI18n")
    private void setupViews() {
        orderBean = (OrderDetailBean) getIntent().getSerializableExtra("beandata");
        topView.setActivity(this, true);
        Glide.with(this)
                .load(orderBean.getSmallImagUrl())
                .into(image);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means that coming back from the quick-pay screen shows the
        // updated paid and unpaid amounts.
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("orderNo", orderBean.getOrderNo());
        NetWorks.queryDetailOrder(this, maps, new NorrovanObserver<OrderDetailBean>(this) {

                    @Override
                    public void onComplete(OrderDetailBean bean) {
                        handleDetail(bean);
                    }

                    public void handleDetail(OrderDetailBean bean) {
                        showOrderDetail(bean);

                        // Order number, total and paid amounts come from the fresh response.
                        tvOrderNo.setText(bean.getOrderNo());
                        totalPrice.setText(bean.getOrderAmount());

                        // toString makes sure setText receives text, whatever type the amounts
                        // are.
                        realPay.setText(bean.getPaidAmount().toString());
                        otherPay.setText(bean.getUnpaidAmount().toString());

                        // 支付状态 5：部分支付，可继续支付剩余金额；1：支付处理中
                        if (StringUtils.isOneOf(bean.getPayStatus(), new String[]{"1", "5"})) {
                            if ("5".equals(bean.getPayStatus())) {
                                ViewHelper.setVisible(true, new View[]{paySurplus, line});
                                loadPayRecords();
                                // The listener captures this response's bean, so quick pay always
                                // starts from the latest detail.
                                paySurplus.setOnClickListener((view -> openQuickPay(bean, view)));
                            } else if ("1".equals(bean.getPayStatus())) {
                                paySurplus.setOnClickListener(view -> showProcessingTip(view));
                            }
                        }
                    }

                    private void openQuickPay(OrderDetailBean bean, View view) {
                        // isPartPay is always true on this path, because openQuickPay is reached
                        // only for pay status "5".
                        startActivity(new Intent(MineOrderDetailActivity.this, ShoppingPayQuickActivity.class)
                                .putExtra("amount", bean.getOrderAmount())
                                .putExtra("orderNo", bean.getOrderNo())
                                .putExtra("type", "碰一碰设备")
                                .putExtra("unpaidAmount", bean.getUnpaidAmount().toString())
                                .putExtra("isPartPay", bean.getPayStatus().equals("5"))
                                .putExtra("repay", true));
                    }

                    private void showProcessingTip(View view) {
                        ToastUtil.show("您还有处理中的支付订单，请稍后再试");
                    }
                }
        );
    }

    /**
     * Shows the recycler only when the order has payment records, building a new adapter on each
     * call; a null or empty list hides it.
     */
    private void loadPayRecords() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderNo", orderBean.getOrderNo());
        NetWorks.queryPayRecordList(this, map, new NorrovanObserver<MposOrderDetailExpand>(this, false) {
            @Override
            public void onComplete(List<MposOrderDetailExpand> list) {
                if (list != null && list.size() > 0) {
                    recycler.setVisibility(View.VISIBLE);
                    RecyclerUtils.setLinearLayout(recycler);
                    RecyclerUtils.addDivider(recycler);
                    SimpleCommonRecyclerAdapter adapter = new SimpleCommonRecyclerAdapter(R.layout.item_mpos_detail_expand, 2);
                    recycler.setAdapter(adapter);
                    adapter.replaceItems(list);
                } else {
                    recycler.setVisibility(View.GONE);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void showOrderDetail(OrderDetailBean bean) {
        orderInfo.setText(bean.getActivityName());
        // The size is given in sp, so it follows the user's font scale.
        orderInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

        orderNum.setText("x" + bean.getOrderQuantity());
        // The ¥ prefix occupies index 0, which is why the enlarged span below starts at 1.
        orderPrice.setText("¥" + StringUtils.formatPrice(bean.getUnitPrice()));
        tvOrderCreatetime.setText(bean.getCreateTime());
        tvOrderFinishtime.setText(bean.getUpdateTime());

        // Example: in "¥12.50" the dot is at index 3, so "12" (indices 1 to 3) is set to 18dp;
        // "¥12" has no dot, so the span runs to its length, 3.
        if (orderPrice.getText().toString().contains(".")) {
            SpanUtils.setSpan(orderPrice, 1,
                    orderPrice.getText().toString().indexOf(".") , new AbsoluteSizeSpan(18, true));
        } else {
            SpanUtils.setSpan(orderPrice, 1,
                    orderPrice.getText().toString().length() , new AbsoluteSizeSpan(18, true));
        }

        tvOrderNo.setText(bean.getOrderNo());

        // The express block is only ever made visible here, never hidden, so for other statuses it
        // keeps its layout default.
        if ("1".equals(bean.getOrderStatus()) || "2".equals(bean.getOrderStatus())) {
            llExpress.setVisibility(View.VISIBLE);
            expressCompany.setText("物流公司：" + bean.getLogisticsCompany());
            expressNo.setText("物流单号：" + bean.getLogisticsNum());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields against this activity's content views.
        ButterKnife.bind(this);
    }
}
