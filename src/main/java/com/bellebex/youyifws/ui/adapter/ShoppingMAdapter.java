/*
 * Lists purchasable items (ActCodeInfoList) through a ListView-style BaseAdapter. getView reuses a
 * row and its tagged classHolder, and bindData resets that holder before it loads the image with
 * Glide. bindData then sets the button text and price and wires the row to open
 * ShoppingDetailsActivity. Data enters only through setData, which replaces the whole list and
 * refreshes. Both click paths end in openDetails, which drops taps that ClickUtils counts as too
 * fast.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.activity.ShoppingDetailsActivity;
import com.bumptech.glide.Glide;
import com.pelritra.library.util.DensityUtil;
import com.pelritra.library.util.ViewHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShoppingMAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so the count is 0 until setData runs; setData copies entries in, so later
     * changes to the caller's list do not show here.
     */
    private List<ActCodeInfoList> items = new ArrayList<>();

    public ShoppingMAdapter(Context context) {
        this.context = context;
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
        // The position serves as the id, so ids refer to places in the list, not to particular
        // items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopp_list, null);
            // The holder is kept as the view's tag, so a recycled convertView skips the view
            // lookups and is only rebound.
            convertView.setTag(new classHolder(convertView));
        }
        bindData((ActCodeInfoList) getItem(position), (classHolder) convertView.getTag(), position);
        return convertView;
    }

    private void bindData(final ActCodeInfoList infoList, classHolder holder, final int position) {
        // Runs first because the view may be recycled from another item, so visibility, text,
        // margins and image height are set back to known values.
        resetHolder(holder);

        Glide.with(context).load(infoList.getSmallImagUrl()).into(holder.ivItemType);
        // Runs before the price branch and the listener below, so those replace the price text and
        // click handler it sets; only its button label and hidden content text remain.
        bindBuyMode(infoList, holder);
        // A price whose digits after the point are all zeros, like "12.0", is cut at the point;
        // others such as "12.05" are shown as they are.
        if (infoList.getUnitPrice().matches(".*\\.0+")) {
            // For "12.00" the split on the literal dot gives "12" and "00", and element 0, "12",
            // is shown.
            holder.shoppingDan.setText(infoList.getUnitPrice().split("[.]")[0]);
        } else {
            holder.shoppingDan.setText(infoList.getUnitPrice());
        }
        holder.ll.setOnClickListener(view -> onDetailsClick(infoList, view));
    }

    private void resetHolder(classHolder holder) {
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText("");
        ViewHelper.setMargins(holder.ivItemType, 0, 0, 0, 0);
        // The cast requires the image's parent in item_shopp_list to be a LinearLayout; the 194dp
        // height is written into this existing params object.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.ivItemType.getLayoutParams();
        lp.height = DensityUtil.dpToPx(context, 194.0F);
        holder.ivItemType.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    private void openDetails(ActCodeInfoList infoList) {
        // The throttle is keyed by R.id.btn_get even though the listeners sit on ll, so both click
        // paths share one fast-click key.
        if (ClickUtils.isFastClick(R.id.btn_get)) return;
        Intent intent = new Intent(context, ShoppingDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("actCodeInfoList", infoList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void bindBuyMode(final ActCodeInfoList infoList, classHolder holder) {
        holder.content.setVisibility(View.GONE);
        // Amount is unit price times minimum order quantity as BigDecimal, for example "9.90" × 3
        // = 29.70 before formatAmount; a unit price that is not a decimal string throws
        // NumberFormatException.
        holder.shoppingDan.setText(StringUtils.formatAmount(new BigDecimal(infoList.getUnitPrice()).multiply(new BigDecimal(infoList.getOnceMinLimit()))));
        holder.btnGet.setText("立即购买");
        holder.ll.setOnClickListener(view -> onBuyClick(infoList, view));
    }

    private void onDetailsClick(ActCodeInfoList infoList, View view) {
        openDetails(infoList);
    }

    private void onBuyClick(ActCodeInfoList infoList, View view) {
        openDetails(infoList);
    }

    /**
     * One holder per inflated row; ButterKnife fills its fields through
     * ShoppingMAdapter$classHolder_ViewBinding.
     */
    class classHolder {
        @BindView(R.id.iv_item_type)
        ImageView ivItemType;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.shopping_dan)
        TextView shoppingDan;
        @BindView(R.id.btn_get)
        Button btnGet;
        @BindView(R.id.ll)
        LinearLayout ll;

        classHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The incoming list must not be null, because addAll would throw after the old items were
     * already cleared.
     */
    public void setData(List<ActCodeInfoList> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
