/*
 * Fills rows for TouchApplyRecord items in a recycler list built on BaseRecyclerViewAdapter.
 * getLayoutId2 names the row layout. convert writes the receiver's name, mobile and address, plus
 * a status text worked out by getStatusText. The mode passed at construction decides how the
 * status is derived and whether the count is shown. The row views are adapter fields marked with
 * @BindView.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.TouchApplyRecord;

/**
 * 申请记录列表适配器
 */
public class TouchApplyRecordAdapter extends BaseRecyclerViewAdapter<TouchApplyRecord, BaseRecyclerViewAdapter.ViewHolder> {

    @BindView(R.id.tv_receive_person)
    TextView tvReceivePerson;
    @BindView(R.id.receive_person)
    TextView receivePerson;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.num)
    TextView num;

    /**
     * Only the values 1 and 2 are handled. Any other mode gives an empty status and no count text.
     */
    private int mode = 1; //显示模式：1 或 2，决定状态文字的取法
    public TouchApplyRecordAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, TouchApplyRecord item, int position) {
        tvReceivePerson.setText(item.getReceiveName());
        receivePerson.setText(item.getReceiveMobile());
        area.setText(item.getAddress());
        // Red is applied first on every bind, so a reused row loses a color left from an expired
        // item. getStatusText may then replace it, so this line must stay before that call.
        status.setTextColor(ContextCompat.getColor(context, R.color.red_light));
        status.setText(getStatusText(item));
        // For example, an applyNum of 3 shows "3张". In mode 2 the count text is left as it was.
        if (mode == 1) {
            num.setText(item.getApplyNum() + "张");
        }
    }

    /**
     * Mode 1 maps applyStatus 1 to 5 straight to text. Mode 2 combines applyStatus with
     * deliveryStatus: applyStatus 1 with deliveryStatus 2 gives "线下发货". Any unmatched value
     * returns "".
     */
    private String getStatusText(TouchApplyRecord item) {
        if (mode == 1) {
            switch (item.getApplyStatus()) {
                case 1:
                    return "审核中";
                case 2:
                    return "待发货";
                case 3:
                    return "已发货";
                case 4:
                    return "已驳回";
                case 5:
                    return "已撤回";
                default:
                    break;
            }
        } else if (mode == 2) {
            if (item.getApplyStatus() == 0 && item.getDeliveryStatus() == 0) {
                return "制卡";
            } else if (item.getApplyStatus() == 1 && item.getDeliveryStatus() ==0) {
                return "发货";
            } else if (item.getApplyStatus() == 1 && item.getDeliveryStatus() ==1) {
                return "已发货";
            } else if (item.getApplyStatus() == 1 && item.getDeliveryStatus() ==2) {
                return "线下发货";
            } else if (item.getApplyStatus() == 2) {
                status.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                return "已过期";
            }
        }
        return "";
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_touch_apply_record;
    }

}
