/*
 * Shows one row per BankTypeListAll with its type name, and gives the row at selectedPosition a
 * distinct background. setSelectedPosition and updateData change the highlight or the whole list,
 * then call notifyDataSetChanged so the list view rebuilds its rows through getView. Recycled row
 * views are reused, and their TextView is cached in a holder kept in the view's tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.BankTypeListAll;

import java.util.List;

public class BankTypeAdapter extends BaseAdapter {
    private Context context = null;
    private List<BankTypeListAll> bankTypes = null;
    /**
     * The constructor always overwrites this -1 with its argument. Any value outside the row range
     * highlights nothing.
     */
    private int selectedPosition = -1;

    public BankTypeAdapter(Context context, List<BankTypeListAll> bankTypes,int selectedPosition) {
        this.context = context;
        this.bankTypes = bankTypes;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference and resets the highlight in the same step, so the two
     * cannot disagree after a redraw.
     */
    public void updateData(List<BankTypeListAll> bankTypes, int selectPosition) {
        this.bankTypes = bankTypes;
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Needs a non-null list. An empty list gives zero rows, and getView is then never called.
        return bankTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return bankTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BankTypeViewHolder holder = null;
        View view = null;

        // A new view is inflated from type_father_view only when there is nothing to recycle. A
        // reused view brings back its holder through getTag.
        if (convertView == null) {
            holder = new BankTypeViewHolder();

            //将布局加载到view
            view = LayoutInflater.from(context).inflate(R.layout.type_father_view, null);

            holder.textView = (TextView)view.findViewById(R.id.text_content);

            view.setTag(holder);
        } else {
            view = convertView;

            holder = (BankTypeViewHolder)view.getTag();
        }

        // Both branches set the background, so a reused view that was highlighted for another row
        // goes back to the normal color.
        if (selectedPosition == position) {
            //设置选中项的颜色
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.cut_line));
        }else{
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.drop_date_bg));
        }

        holder.textView.setText(bankTypes.get(position).getTypeName());

        return view;
    }

    private class BankTypeViewHolder {
        TextView textView;
    }
}
