/*
 * Shows one row per SubBank with its bank name, and gives the row at selectedPosition a separate
 * background. setSelectedPosition moves the highlight, and updateData replaces both list and
 * highlight. Each ends with notifyDataSetChanged so rows are rebuilt through getView, which reuses
 * recycled views and their cached TextView holder.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.SubBank;

import java.util.List;

public class SubBankAdapter extends BaseAdapter {
    private Context context = null;
    private List<SubBank> subBanks = null;
    /**
     * Row index to highlight. Any value outside 0..count-1 leaves every row unhighlighted.
     */
    private int selectedPosition;

    public SubBankAdapter(Context context, List<SubBank> subBanks,int selectedPosition) {
        this.context = context;
        this.subBanks = subBanks;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Holds the given list by reference, so the caller's later edits show up on the next redraw.
     */
    public void updateData(List<SubBank> subBanks, int selectPosition) {
        this.subBanks = subBanks;
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list throws here, so the adapter needs a list, even an empty one, before it is
        // attached.
        return subBanks.size();
    }

    @Override
    public Object getItem(int position) {
        return subBanks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SubBankViewHolder holder = null;
        View view = null;
        // Inflates from type_son_view only when no view is offered for recycling. Otherwise it
        // reads the cached holder from the tag.
        if (convertView == null) {

            holder = new SubBankViewHolder();

            //将布局加载到view
            view = LayoutInflater.from(context).inflate(R.layout.type_son_view, null);

            holder.textView = (TextView)view.findViewById(R.id.text_content);

            view.setTag(holder);
        } else {
            view = convertView;

            holder = (SubBankViewHolder)view.getTag();
        }
        // Sets the background in both branches so a recycled view does not keep another row's
        // highlight.
        if (selectedPosition == position) {
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.cut_line));
        }else{
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.drop_date_bg));
        }

        holder.textView.setText(subBanks.get(position).getBankName());

        return view;
    }

    private class SubBankViewHolder {
        TextView textView;
    }
}
