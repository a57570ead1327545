/*
 * Shows each order as a list row and turns taps on that row into order actions. convert fills the
 * adapter's bound view fields from one OrderDetailBean. The numeric pay status picks how the
 * right-hand button looks, and for paid orders the order status refines it; convert then attaches
 * three click handlers to that bean. The left button cancels the order through a network call
 * while a loading dialog is shown, the right button opens payment or confirms receipt, and the row
 * opens the detail screen. A successful cancel, or a receipt reply whose order status is "2",
 * posts the "my_order" event through EventObserver.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.OrderDetailBean;
import com.bellebex.youyifws.common.toolutil.LoadingDialogUtil;
import com.bellebex.youyifws.common.toolutil.SpanUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.MineOrderDetailActivity;
import com.bellebex.youyifws.ui.activity.ShoppingPayQuickActivity;
import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.HashMap;

public class MyOrderAdapter extends BaseRecyclerViewAdapter<OrderDetailBean, BaseRecyclerViewAdapter.ViewHolder> {

    /**
     * convert writes to these adapter fields rather than going through holder, so they must point
     * at the views of the row being bound each time convert runs.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.order_info)
    TextView orderInfo;
    @BindView(R.id.order_singlebuy)
    TextView orderSinglebuy;
    @BindView(R.id.order_rebate)
    TextView orderRebate;
    @BindView(R.id.order_singleprice)
    TextView orderSingleprice;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.rlitem_layout)
    RelativeLayout rlitemLayout;
    @BindView(R.id.order_all_info)
    TextView orderAllInfo;
    @BindView(R.id.order_iv_left)
    ImageButton orderIvLeft;
    @BindView(R.id.order_iv_right)
    TextView orderIvRight;
    private boolean editMode;

    public MyOrderAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, OrderDetailBean bean, int position) {
        Glide.with(getContext()).load(bean.getSmallImagUrl()).into(image);
        orderInfo.setText(bean.getActivityName());
        // A quantity of 3 shows as "x3".
        orderNum.setText("x" + bean.getOrderQuantity());
        // The amount is first cut to two decimals by formatAmount and then passed to
        // StringUtils.formatMoney; a quantity of 3 gives a line starting "共3件商品 小计:".
        orderAllInfo.setText("共" + bean.getOrderQuantity() + "件商品 小计:"
                + StringUtils.formatMoney((formatAmount(bean.getOrderAmount()))) + "元");
        orderPrice.setText("¥" + StringUtils.formatMoney((formatAmount(bean.getUnitPrice()))));
        // The span starts at 1 to skip the "¥" sign and enlarges only the whole-number part to
        // 18dp. For text "¥12.34", indexOf(".") is 3, so the span covers "12". Text with no dot is
        // enlarged to its end.
        if (orderPrice.getText().toString().contains(".")) {
            SpanUtils.setSpan(orderPrice, 1, orderPrice.getText().toString().indexOf("."), new AbsoluteSizeSpan(18, true));
        } else {
            SpanUtils.setSpan(orderPrice, 1, orderPrice.getText().toString().length(), new AbsoluteSizeSpan(18, true));
        }
        // A null or non-numeric status makes Integer.valueOf throw NumberFormatException, which
        // stops binding this row.
        int payStatus = Integer.valueOf(bean.getPayStatus());
        // Text and background are cleared first because views are reused across rows. Statuses 0,
        // 1, 5 and 6 set a background but no text, so without this reset an earlier order's label,
        // such as the confirm-receipt text, would stay. Codes outside 0–6 get only this cleared
        // state.
        orderIvRight.setText("");
        orderIvRight.setBackground(null);
        switch (payStatus) {
            // Only this status shows the left cancel button as well as the pay button.
            case 0://     0未支付
                orderIvLeft.setVisibility(View.VISIBLE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.mipmap.icon_order_gopay);
                orderIvRight.setClickable(true);
                break;
            // The processing image is shown; confirmReceipt ignores status "1", so a tap here does
            // nothing.
            case 1:
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.mipmap.ic_handleing);
                break;
            case 2://2：支付成功
                orderIvRight.setClickable(false);
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                // For a paid order, order status "1" shows the red confirm-receipt button and "0"
                // shows the grey shipping label. Any other value leaves the button blank from the
                // reset above.
                if ("1".equals(bean.getOrderStatus())) {
                    orderIvRight.setBackgroundResource(R.drawable.selector_btn_circle);
                    orderIvRight.setText("确认收货");
                    orderIvRight.setTextColor(ContextCompat.getColor(context, R.color.red_light));
                } else if ("0".equals(bean.getOrderStatus())) {
                    orderIvRight.setBackgroundResource(R.drawable.shape14_gray_tranparent);
                    orderIvRight.setText("发货中");
                    orderIvRight.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                }
                break;
            case 3://失败
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.drawable.shape14_gray_tranparent);
                orderIvRight.setText("支付失败");
                orderIvRight.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                break;
            case 4://异常
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.drawable.shape14_gray_tranparent);
                orderIvRight.setText("支付异常");
                orderIvRight.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                break;
            // A partly paid order gets the pay button but no cancel button; payOrder marks this
            // case with isPartPay.
            case 5:// 5部分支付
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.mipmap.icon_order_gopay);
                orderIvRight.setClickable(true);
                break;
            case 6:// 6 已取消
                orderIvLeft.setVisibility(View.GONE);
                orderIvRight.setVisibility(View.VISIBLE);
                orderIvRight.setBackgroundResource(R.mipmap.ic_already_canceled);
                orderIvRight.setClickable(false);
                break;
        }

        // Listeners are set again on every bind so they capture this row's bean and replace the
        // listener of whichever order last used the reused view.
        orderIvLeft.setOnClickListener(v -> {
            cancelOrder(bean, v);
        });

        orderIvRight.setOnClickListener(v -> {
            confirmReceipt(bean, v);
        });

        rlitemLayout.setOnClickListener(v -> {
            openOrderDetail(bean, v);
        });
    }

    /**
     * The dialog is handed to the cancel observer, which dismisses it. getContext() must be a
     * BaseActivity or the cast throws ClassCastException.
     */
    private void cancelOrder(OrderDetailBean bean, View v) {
        Dialog dialog = LoadingDialogUtil.showLoadingDialog(context, "取消中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderNo", bean.getOrderNo());
        NetWorks.orderCancel((BaseActivity) getContext(), params, createCancelObserver(dialog));
    }

    /**
     * The method filters by status itself. Statuses 6, 4, 1 and 3 do nothing. "0" or "5" opens
     * payment. Any other status sends the receipt call only when the order status is "1". For
     * example, pay status "2" with order status "0" does nothing.
     */
    private void confirmReceipt(OrderDetailBean bean, View v) {
        if (!bean.getPayStatus().equals("6") && !bean.getPayStatus().equals("4")
                && !bean.getPayStatus().equals("1") && !bean.getPayStatus().equals("3")) {
            if (StringUtils.equalsAny(bean.getPayStatus(), "0", "5")) {
                payOrder(bean);
            } else if ("1".equals(bean.getOrderStatus())) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("orderNo", bean.getOrderNo());
                NetWorks.received((BaseActivity) getContext(), params, createOrderObserver(context));
            }
        }

    }

    /**
     * The bean goes in the "beandata" extra, so OrderDetailBean must be a type Intent.putExtra
     * accepts, such as Serializable or Parcelable.
     */
    private void openOrderDetail(OrderDetailBean bean, View v) {
        context.startActivity(new Intent(context, MineOrderDetailActivity.class).putExtra("beandata", bean));
    }

    /**
     * Observer for the receipt call. It posts the "my_order" event when the returned order status
     * is "2" (completed).
     */
    private NorrovanObserver<OrderDetailBean> createOrderObserver(Context mContext) {
        return new NorrovanObserver<OrderDetailBean>(mContext) {
            @Override
            public void onComplete(OrderDetailBean orderDetailBean) {
                checkPaidAndNotify(orderDetailBean);
            }

            public void checkPaidAndNotify(OrderDetailBean orderDetailBean) {
                // Comparing from the literal means a null order status simply posts nothing.
                if ("2".equals(orderDetailBean.getOrderStatus())) {
                    EventObserver.getInstance().put("my_order");
                }
            }
        };
    }

    /**
     * The extra "isPartPay" is true only for pay status "5". unpaidAmount is read with toString(),
     * so a null unpaid amount throws NullPointerException before the screen opens.
     */
    private void payOrder(OrderDetailBean bean) {
        context.startActivity(new Intent(context, ShoppingPayQuickActivity.class)
                .putExtra("amount", bean.getOrderAmount())
                .putExtra("orderNo", bean.getOrderNo())
                .putExtra("type", "碰一碰设备")
                .putExtra("unpaidAmount", bean.getUnpaidAmount().toString())
                .putExtra("isPartPay", bean.getPayStatus().equals("5"))
                .putExtra("repay", true)
        );
    }

    /**
     * The loading dialog is closed only from onCompleted and onError. The isShowing check keeps a
     * dialog that is already gone from being dismissed again.
     */
    private NorrovanObserver<CommonData> createCancelObserver(Dialog dialog) {

        return new NorrovanObserver<CommonData>(context, false) {
            @Override
            public void onCompleted() {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }

            @Override
            public void onError(Throwable e) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();

                // The exception message is appended to the network-error prefix, so a null message
                // shows as "null".
                ToastUtil.show(context, "网络异常：" + e.getMessage());
            }


            @Override
            public void onComplete(CommonData commonData) {
                handleCancelResult(commonData);
            }

            public void handleCancelResult(CommonData data) {
                // The event is recorded with the server message before the code is checked, so
                // both success and failure are tracked.
                EventTracker.recordEvent("appCancelOrder", data.getMessage());
                // Only code "00" counts as success and posts "my_order" so that listeners can
                // refresh the list. Any other code shows the server message instead.
                if ("00".equals(data.getCode())) {
                    EventObserver.getInstance().put("my_order");
                } else {
                    ToastUtil.show(data.getMessage());
                }
            }
        };
    }


    @Override
    protected int getLayoutId2() {
        // This is the row layout whose ids the bound fields above refer to.
        return R.layout.item_orderlist;
    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The string is parsed as a BigDecimal and cut toward zero to two places. "9.999" becomes
     * "9.99", "5" becomes "5.00", and "-1.005" becomes "-1.00". Null input throws
     * NullPointerException and non-numeric input throws NumberFormatException.
     */
    private String formatAmount(String bitAmount) {
        return new BigDecimal(bitAmount).setScale(2, BigDecimal.ROUND_DOWN).toString();
    }
}
