/*
 * Lists transfer records in a ListView, where each row is a SlideLayout that can open to show
 * withdraw, return or accept buttons for records whose allotStatus is 1. Each button shows a
 * confirm dialog whose listener goes through submitOptType, which posts the operation type and
 * batch number through NetWorks. The observer then shows the server message and, on success,
 * either reloads the hosting GiveRecordActivity or updates the row in place. slidePosition is set
 * by onSlide when a row opens and is read by the touch listener from the constructor, which closes
 * that row when a touch lands outside it.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.GiveRecordList;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.GiveRecordActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.view.BlockSlideListView;
import com.bellebex.youyifws.ui.view.SlideLayout;
import com.pelritra.library.util.DialogUtil;
import com.pelritra.library.util.ViewHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Rows are read by position from the adapter's own records list. That list is filled only through
 * setRecords and appendRecords.
 */
public class GiveRecordAdapter extends BaseAdapter implements SlideLayout.OnSlideListener {
    private Context context;
    private List<GiveRecordList.GiveRecord> records = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * isNoneType is true only when goodsType equals "wuliao". It changes the name text, the row
     * click, the withdraw type code, and whether submitOptType sends anything at all.
     */
    private boolean fromActivity, isNoneType;
    private BlockSlideListView listView;
    /**
     * slidePosition is the position of the last row reported open by onSlide. It starts at 0 and
     * is not reset when that row closes.
     */
    private int slidePosition;

    public GiveRecordAdapter(Context context, BlockSlideListView listView, boolean fromActivity, String goodsType) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listView = listView;
        this.fromActivity = fromActivity;
        isNoneType = "wuliao".equals(goodsType);
        // The block listener receives the touch coordinates x and y. They are tested against the
        // row recorded in slidePosition.
        listView.setOnBlockListener((x, y) -> {
            if (records.size() != 0 || slidePosition < records.size()) {
                // For an off-screen position, getViewAtPosition returns a newly built row rather
                // than the one the list shows.
                View slideView = getViewAtPosition(slidePosition, listView);
                // 触摸点不在已展开的项内时收起该项
                if (slideView != null && !ViewHelper.isInView(slideView, x, y)) {
                    SlideLayout slideLayout = slideView.findViewById(R.id.slide);
                    // Only a layout in slide state 2 is closed here; every other state is left as
                    // it is.
                    if (slideLayout.getSlideState() == 2) {
                        slideLayout.close();
                    }
                }
            }
        });
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position yields null, which bindView treats as nothing to bind.
        return position < records.size() ? records.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_give_record_new, null);
            convertView.setTag(new GiveRecordViewHolder(convertView));
        }
        // Binding runs on every call, so a recycled convertView is always rebound to the record at
        // the current position.
        bindView((GiveRecordList.GiveRecord) getItem(position), (GiveRecordViewHolder) convertView.getTag(), position);
        return convertView;
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    private void bindView(GiveRecordList.GiveRecord data, final GiveRecordViewHolder holder, final int position) {
        if (data == null) {
            return;
        }
        // Rows are recycled, so these defaults are reset on every bind; only a status-1 record
        // makes the row slide again, with its own listeners.
        holder.receiveButton.setVisibility(View.VISIBLE);
        holder.roundText.setVisibility(View.GONE);
        holder.expandIcon.setOnClickListener(null);
        holder.slideLayout.setSlideEnabled(false);
        holder.mobileText.setText(data.getMobile());
        // The listener is built per bind and captures this holder's SlideLayout. A recycled row
        // therefore toggles its own layout.
        View.OnClickListener expandClick = v -> toggleSlide(holder.slideLayout);
        if (isNoneType) {
            holder.nameText.setText(data.getRealName() + "    2131624099");
            holder.timeText.setText("调拨时间:" + data.getCreateTime());
            // Only in this branch does a row tap open the serial-number list for the record's
            // batch.
            holder.rowLayout.setOnClickListener(v -> openSerialList(data, v));
        } else {
            holder.nameText.setText(data.getRealName());
            holder.timeText.setText("调拨时间:" + data.getCreateTime());
        }
        // A status above 2 gives a grey count and a fixed row. Statuses up to 2 get a coloured
        // count, but only status 1 makes the row slide.
        int allotStatus = data.getAllotStatus();
        if (allotStatus > 2) {
            holder.expandIcon.setOnClickListener(null);
            holder.slideLayout.setSlideEnabled(false);
            holder.countText.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
            holder.countText.setText(data.getCountNumber() + "个");
        } else {
            // With optType 1 the receive button is hidden and the back button withdraws. With
            // optType 2 both buttons show: back returns the devices and receive accepts them.
            if (data.getOptType() == 1) {
                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.green));
                holder.countText.setText(data.getCountNumber() + "个");
                if (allotStatus == 1) {
                    holder.expandIcon.setOnClickListener(expandClick);
                    holder.slideLayout.setSlideEnabled(true);
                    // The row's position is passed so that onSlide can record which row opened.
                    holder.slideLayout.setOnSlideListener(position, this);
                    holder.receiveButton.setVisibility(View.GONE);
                    holder.roundText.setVisibility(View.VISIBLE);
                    holder.backButton.setText("撤回");
                    // The withdraw type code sent is 3 when isNoneType is set, otherwise 2.
                    int type = isNoneType ? 3 : 2;
                    holder.backButton.setOnClickListener(v -> showCancelDialog(data, type, holder, v));
                }
            } else if (data.getOptType() == 2) {
                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.red_light));
                holder.countText.setText(data.getCountNumber() + "个");
                if (allotStatus == 1) {
                    holder.expandIcon.setOnClickListener(expandClick);
                    holder.slideLayout.setSlideEnabled(true);
                    holder.slideLayout.setOnSlideListener(position, this);
                    holder.backButton.setText("退回");
                    holder.roundText.setVisibility(View.VISIBLE);
                    holder.backButton.setOnClickListener(v -> showReturnDialog(data, holder, v));
                    holder.receiveButton.setText("收下");
                    holder.receiveButton.setOnClickListener(v -> showAcceptDialog(data, holder, v));
                }
            }
        }
    }

    private void openSerialList(GiveRecordList.GiveRecord data, View v) {
        // Opens RecyclerActivity with the "设备序列号" (device serial numbers) screen name and the
        // record's batch number as its argument.
        context.startActivity(new Intent(context, RecyclerActivity.class)
                .putExtra("class_name", "设备序列号")
                .putExtra("args", data.getBatchNo()));
    }

    private void showCancelDialog(GiveRecordList.GiveRecord data, int type, GiveRecordViewHolder holder, View v) {
        // The message names the receiver and the device count. The listener passed last leads to
        // cancelRecord with the type chosen in bindView.
        DialogUtil.showConfirmDialog(context, "撤回提示",
                "您确定要撤回调拨给" + data.getRealName() +
                        "的" + data.getCountNumber() + "个设备吗？", "取消", "撤回",
                dialog -> cancelRecord(data, type, holder));
    }

    private void cancelRecord(GiveRecordList.GiveRecord data, int type, GiveRecordViewHolder holder) {
        submitOptType(data, type, holder, "撤回");
    }

    private void showReturnDialog(GiveRecordList.GiveRecord data, GiveRecordViewHolder holder, View v) {
        DialogUtil.showConfirmDialog(context, "退回提示",
                "您确定要退回" + data.getRealName() +
                        "调拨给您的" + data.getCountNumber() + "个设备吗？", "取消", "退回",
                dialog -> returnRecord(data, holder));
    }


    private void returnRecord(GiveRecordList.GiveRecord data, GiveRecordViewHolder holder) {
        // A return always sends type 2, whatever isNoneType is.
        submitOptType(data, 2, holder, "退回");
    }

    private void showAcceptDialog(GiveRecordList.GiveRecord data, GiveRecordViewHolder holder, View v) {
        DialogUtil.showConfirmDialog(context, "收下提示",
                "您确定收下" + data.getRealName() +
                        "调拨给您的" + data.getCountNumber() + "个设备吗？", "取消", "确认收下",
                dialog -> acceptRecord(data, holder));
    }

    private void acceptRecord(GiveRecordList.GiveRecord data, GiveRecordViewHolder holder) {
        // Accepting sends type 1.
        submitOptType(data, 1, holder, "收下");
    }

    private View getViewAtPosition(int position, ListView listView) {
        int firstVisible = listView.getFirstVisiblePosition();
        // For example, if the first visible position is 5 and there are 4 children, positions 5 to
        // 8 are on screen, and position 7 maps to child 2.
        int lastVisible = firstVisible + listView.getChildCount() - 1;

        if (position >= firstVisible && position <= lastVisible) {
            // 如果该项在可见范围内，从 ListView 子项中获取对应的视图
            return listView.getChildAt(position - firstVisible);
        } else {
            // A position off screen gets a fresh row inflated and bound by the adapter, with a
            // null convertView. Closing its SlideLayout does not affect anything the user sees.
            return listView.getAdapter().getView(position, null, listView);
        }
    }

    private void toggleSlide(SlideLayout slideLayout) {
        // State 2 is closed and state 0 is opened; any other state is ignored.
        if (slideLayout.getSlideState() == 2) {
            slideLayout.close();
        } else if (slideLayout.getSlideState() == 0) {
            slideLayout.open();
        }
    }

    /**
     * The type goes into the map as a string under "optType", next to the record's "batchNo". The
     * request is made only when isNoneType is set.
     */
    private void submitOptType(GiveRecordList.GiveRecord data, int type, GiveRecordViewHolder holder, String optType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("optType", String.valueOf(type));
        map.put("batchNo", data.getBatchNo());
        if (isNoneType) {
            // The context must be a BaseActivity here, or the cast throws.
            NetWorks.editAllotStatusConfirm(((BaseActivity) context), map, createObserver(optType, holder));
        }
    }

    private NorrovanObserver<CommonData> createObserver(final String optType, final GiveRecordViewHolder holder) {
        return new NorrovanObserver<CommonData>(context) {
            @Override
            public void onComplete(CommonData data) {
                handleResult(data);
            }

            public void handleResult(CommonData data) {
                // An event is recorded only for accept and return, and only when fromActivity is
                // set. The server message is the event value.
                switch (optType) {
                    case "收下":
                        if (fromActivity) {
                            EventTracker.recordEvent("appAcceptCode", data.getMessage());
                        }
                        break;
                    case "退回":
                        if (fromActivity) {
                            EventTracker.recordEvent("appReturnCode", data.getMessage());
                        }
                        break;
                    default:
                        break;
                }
                // Only the code "00" counts as success. Both paths show the server message as a
                // toast.
                if ("00".equals(data.getCode())) {
                    ToastUtil.showToast(context, data.getMessage());
                    if (fromActivity) {
                        ((GiveRecordActivity) context).reloadRecords();
                    } else {
                        // The row is updated in place instead: the open slide (state 2) is closed,
                        // the marker hidden and the expand icon disabled. Withdraw and return also
                        // grey the count, while accept keeps its colour.
                        toggleSlide(holder.slideLayout);
                        holder.roundText.setVisibility(View.GONE);
                        switch (optType) {
                            case "撤回":
                                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                                break;
                            case "退回":
                                holder.countText.setTextColor(ContextCompat.getColor(context, R.color.cc_t));
                                break;
                            default:
                                break;
                        }
                        holder.expandIcon.setOnClickListener(null);
                    }
                } else {
                    ToastUtil.showToast(context, data.getMessage());
                }
            }
        };
    }

    @Override
    public void onSlide(boolean open, int position) {
        if (open) {
            slidePosition = position;
        }
    }

    public void setRecords(List<GiveRecordList.GiveRecord> records) {
        // The entries are copied into the adapter's own list, so the caller's list is not kept.
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    public void appendRecords(List<GiveRecordList.GiveRecord> records) {
        // New entries go after the existing ones, so positions already shown keep their records.
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    /**
     * The holder stores a row's views in its tag so that bindView does not look them up again on
     * reuse.
     */
    protected class GiveRecordViewHolder {

        private TextView countText, nameText, timeText, mobileText, roundText, backButton, receiveButton;
        private ImageView expandIcon;
        private SlideLayout slideLayout;
        private RelativeLayout rowLayout;

        public GiveRecordViewHolder(View v) {
            this.countText = v.findViewById(R.id.item_give_number);
            this.nameText = v.findViewById(R.id.item_give_name);
            this.timeText = v.findViewById(R.id.item_give_time);
            this.mobileText = v.findViewById(R.id.mobile);
            this.roundText = v.findViewById(R.id.round);
            this.backButton = v.findViewById(R.id.back);
            this.receiveButton = v.findViewById(R.id.receive);
            this.expandIcon = v.findViewById(R.id.expand_icon);
            this.slideLayout = v.findViewById(R.id.slide);
            this.rowLayout = v.findViewById(R.id.rl);
        }
    }
}
