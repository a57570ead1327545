/*
 * Shows one row per CanSendCountList entry with its unactivated, available, activated and expired
 * counts. Each row has two buttons: one opens GiveCodeActivity to transfer codes and the other
 * opens GiveRecordActivity for the history. Both pass the entry's type id and type name. The
 * adapter holds the caller's list by reference, and setItems only swaps that reference before
 * refreshing.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.CanSendCountList;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.ui.activity.GiveCodeActivity;
import com.bellebex.youyifws.ui.activity.GiveRecordActivity;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<CanSendCountList> items = new ArrayList<>();

    public GoodsManageAdapter(Context context, List<CanSendCountList> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The list passed in is kept as is, not copied. It must not be null, because getCount
        // calls size() on it.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_goods_manage, null);
            convertView.setTag(new GoodsManageViewHolder(convertView));
        }
        bindView((CanSendCountList) getItem(position), (GoodsManageViewHolder) convertView.getTag());
        return convertView;
    }

    private void bindView(CanSendCountList data, final GoodsManageViewHolder holder) {
        // The title is the type name followed by "类展业码". Each count has "" appended so that
        // setText gets a string instead of treating an int as a resource id.
        holder.titleText.setText(data.getCodeTypeCnName() + "类展业码");
        holder.unregisteredText.setText(data.getUnActiveCount() + "");
        holder.unusedText.setText(data.getCount() + "");
        holder.usedText.setText(data.getActiveCount() + "");
        holder.expiredText.setText(data.getExpiredCount() + "");
        // The listeners are bound again on each bind, so a recycled row acts on the entry now
        // shown.
        holder.giveButton.setOnClickListener(v -> onGiveClick(data, v));
        holder.recordListButton.setOnClickListener(v -> onRecordClick(data, v));
    }

    private void onGiveClick(CanSendCountList data, View v) {
        // The fast-click guard is keyed by the button's resource id, not by position. Quick taps
        // on the give button of any two rows share one guard.
        if (ClickUtils.isFastClick(R.id.tv_give_code)) {
            return;
        }
        // A count of zero or more opens the transfer screen with that count. A negative count only
        // shows "可调拨数量不满足条件！" (the transferable quantity does not meet the conditions).
        if (data.getCount() >= 0) {
            context.startActivity(new Intent(context, GiveCodeActivity.class)
                    .putExtra("count", data.getCount())
                    .putExtra("typeId", data.getTypeId())
                    .putExtra("codeType", data.getCodeTypeCnName()));
        } else {
            ToastUtil.showToast(context, "可调拨数量不满足条件！");
        }
    }

    private void onRecordClick(CanSendCountList data, View v) {
        if (ClickUtils.isFastClick(R.id.tv_record_list)) {
            return;
        }
        // Besides the type id and name, the record screen also gets actCodeType.
        context.startActivity(new Intent(context, GiveRecordActivity.class)
                .putExtra("typeId", data.getTypeId())
                .putExtra("actCodeType", data.getActCodeType())
                .putExtra("codeType", data.getCodeTypeCnName()));
    }

    public void setItems(List<CanSendCountList> items) {
        // The new list replaces the old reference, and notifyDataSetChanged redraws the rows from
        // it.
        this.items = items;
        notifyDataSetChanged();
    }

    protected class GoodsManageViewHolder {
        private TextView titleText, unusedText, unregisteredText, usedText, expiredText,
                giveButton, recordListButton;

        public GoodsManageViewHolder(View v) {
            this.titleText = v.findViewById(R.id.item_offcial_title);
            this.unusedText = v.findViewById(R.id.item_goods_unuse);
            this.unregisteredText = v.findViewById(R.id.item_goods_unregiste);
            this.usedText = v.findViewById(R.id.item_goods_used);
            this.expiredText = v.findViewById(R.id.item_goods_expired);
            this.giveButton = v.findViewById(R.id.tv_give_code);
            this.recordListButton = v.findViewById(R.id.tv_record_list);
        }
    }
}
