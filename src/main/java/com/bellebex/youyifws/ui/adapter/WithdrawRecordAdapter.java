/*
 * Lists withdrawal records, one per row, showing the amount in yuan, a bank remark, the
 * transaction date, and a status text mapped from the record's order status. setRecords swaps the
 * list and redraws it. Each row view is inflated once and reused through a holder kept in its tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.QueryWithdrawDepositRecord;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.util.List;

/**
 * @Description: 提现记录列表Adapter
 */
public class WithdrawRecordAdapter extends BaseAdapter {
    private List<QueryWithdrawDepositRecord> records;
    private Context context;

    /**
     * Keeps the caller's list reference, and getCount reads its size on every call.
     */
    public WithdrawRecordAdapter(Context context, List<QueryWithdrawDepositRecord> matadors) {

        this.context = context;
        this.records = matadors;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecordViewHolder rChargeViewHolder;
        if (convertView == null) {
            rChargeViewHolder = new RecordViewHolder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.r_list_item, null);
            rChargeViewHolder.amountText = (TextView) convertView
                    .findViewById(R.id.value);
            rChargeViewHolder.bankText = (TextView) convertView
                    .findViewById(R.id.value2);
            rChargeViewHolder.dateText = (TextView) convertView
                    .findViewById(R.id.date);
            rChargeViewHolder.statusText = (TextView) convertView
                    .findViewById(R.id.value1);
            convertView.setTag(rChargeViewHolder);
        } else {
            // A recycled row already carries the holder set up in the branch above, so no lookups
            // repeat.
            rChargeViewHolder = (RecordViewHolder) convertView.getTag();
        }

        QueryWithdrawDepositRecord record = records.get(position);
        // Resets the amount text size to 14 sp on every bind, overriding whatever size the layout
        // gives it.
        rChargeViewHolder.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Codes 0 to 3 map to four fixed texts. Any other code leaves statusText unchanged, so a
        // recycled row keeps the status of the record it last showed.
        if (record.getOrderStatus() == 0) {
            rChargeViewHolder.statusText.setText("未清算");
        }else if (record.getOrderStatus() == 1) {
            rChargeViewHolder.statusText.setText("提现成功");

        } else if (record.getOrderStatus() == 2) {
            rChargeViewHolder.statusText.setText("清算中");

        } else if (record.getOrderStatus() == 3) {
            rChargeViewHolder.statusText.setText("提现失败");

        }

        rChargeViewHolder.bankText.setText(record.getBankNameRemark());
        // The formatted amount is followed by 元. For example, if formatMoney returns 100.00, the
        // row shows 100.00元.
        String money = StringUtils.formatMoney(record.getAmount());
        rChargeViewHolder.amountText.setText(money + "元");
        rChargeViewHolder.dateText.setText(record.getTransDate());

        return convertView;
    }

    public void setRecords(List<QueryWithdrawDepositRecord> records) {
        this.records = records;
        notifyDataSetChanged();
    }

    class RecordViewHolder {
        TextView amountText;
        TextView bankText;
        TextView dateText;
        TextView statusText;
    }
}
