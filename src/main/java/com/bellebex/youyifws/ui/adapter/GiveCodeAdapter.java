/*
 * Lists LowerServerProvider entries, each showing a name, a mobile number formatted by StringUtils
 * and a checkbox that mirrors the item's select flag. The checkbox is disabled, so taps land on
 * the row layout. The row layout's listener passes the row position to the OnMyItemClickListener
 * registered through setOnMyItemClickListener. The caller reacts to that position, typically by
 * changing the data and calling updateData, which redraws the rows.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.LowerServerProvider;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.util.List;

public class GiveCodeAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    private List<LowerServerProvider> providers;

    /**
     * Receives row taps. It must be set before any row can be tapped, because onItemClicked calls
     * it without a null check.
     */
    private OnMyItemClickListener listener;

    public GiveCodeAdapter(Context context, List<LowerServerProvider> providers) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.providers = providers;
    }

    @Override
    public int getCount() {
        return this.providers.size();
    }

    @Override
    public Object getItem(int i) {
        return this.providers.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflates and builds a holder only for a new view. A recycled view already carries its
        // holder in the tag.
        if(convertView == null){
            view = this.inflater.inflate(R.layout.item_give_code, null);
            view.setTag(new GiveCodeViewHolder(view));
        }else view = convertView;

        bindView((LowerServerProvider) getItem(position), (GiveCodeViewHolder) view.getTag(), position);
        return view;
    }

    /**
     * Runs on every getView, so each field of a reused view is overwritten. The click listener is
     * replaced with a lambda that captures this row's position.
     */
    private void bindView(LowerServerProvider item, GiveCodeViewHolder giveCodeViewHolder, int position){
        giveCodeViewHolder.nameView.setText(item.getName());
        giveCodeViewHolder.checkBox.setChecked(item.isIs_select());
        // Disabled so the user cannot toggle it directly. Its checked state comes only from the
        // item's select flag on each bind.
        giveCodeViewHolder.checkBox.setEnabled(false);
        giveCodeViewHolder.itemLayout.setOnClickListener(view -> onItemClicked(position, view));
        giveCodeViewHolder.phoneView.setText(StringUtils.formatMobile(item.getMobile()));
    }

    //点击事件
    private void onItemClicked(int position, View view){
        this.listener.onItemClicked(position);
    }

    /**
     * Swaps the list reference and redraws. The passed list is not copied.
     */
    public void updateData(List<LowerServerProvider> providers) {
        this.providers = providers;
        this.notifyDataSetChanged();
    }

    //设置点击事件监听
    public void setOnMyItemClickListener(OnMyItemClickListener listener){

        this.listener = listener;
    }

    /**
     * Caches the four row views found once per inflated layout, so rebinding avoids repeated
     * lookups.
     */
    protected class GiveCodeViewHolder {
        private TextView nameView;
        private CheckBox checkBox;
        private RelativeLayout itemLayout;
        private TextView phoneView;

        public GiveCodeViewHolder(View view) {

            nameView = (TextView) view.findViewById(R.id.item_give_name);
            checkBox = (CheckBox) view.findViewById(R.id.item_cb_give);
            itemLayout = (RelativeLayout) view.findViewById(R.id.item_rl_give);
            phoneView = (TextView) view.findViewById(R.id.phone_number);
        }
    }

    //点击事件接口
    public interface OnMyItemClickListener{
        /**
         * Called with the zero-based position of the tapped row.
         */
        void onItemClicked(int position);
    }
}
