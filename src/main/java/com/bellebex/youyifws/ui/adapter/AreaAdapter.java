/*
 * Shows one row per Area with its area name, and gives one row, the selected position, a different
 * background. Callers move the highlight with setSelectedPosition, or swap the list and the
 * highlight together with updateData. Both methods call notifyDataSetChanged, so the list view
 * redraws its rows through getView. Rows reuse recycled views, and each view keeps its looked-up
 * TextView in a holder stored as the view's tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.Area;

import java.util.List;

public class AreaAdapter extends BaseAdapter {
    private Context context = null;
    private List<Area> areas = null;
    /**
     * Index of the highlighted row. A value outside 0..count-1, such as -1, matches no position,
     * so no row is highlighted.
     */
    private int selectedPosition;

    public AreaAdapter(Context context, List<Area> areaList,int selectedPosition) {
        this.context = context;
        this.areas = areaList;
        this.selectedPosition = selectedPosition;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Stores the list reference without copying it, so later changes to the passed list appear on
     * the next redraw.
     */
    public void updateData(List<Area> areas, int selectPosition) {
        this.areas = areas;
        this.selectedPosition = selectPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must be non-null before the list view asks for rows, because size() is called
        // on it directly.
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only identifies the same Area while the list
        // order is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaViewHolder holder = null;
        View view = null;
        // Inflates only when no recycled view is offered. Otherwise it reuses the view and reads
        // the holder from its tag, which skips another findViewById.
        if (convertView == null) {

            holder = new AreaViewHolder();

            //将布局加载到view
            view = LayoutInflater.from(context).inflate(R.layout.type_son_view, null);

            holder.textView = (TextView)view.findViewById(R.id.text_content);

            view.setTag(holder);
        } else {
            view = convertView;

            holder = (AreaViewHolder)view.getTag();
        }
        // The background is set in both branches because a recycled view may still carry the
        // previous row's color. The text color is only set in the unselected branch.
        if (selectedPosition == position) {
            //设置选中项的颜色
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.cut_line));
        }else{
            holder.textView.setTextColor(context.getResources().getColor(R.color.c424242));
            holder.textView.setBackgroundColor(context.getResources().getColor(R.color.drop_date_bg));
        }

        holder.textView.setText(areas.get(position).getAreaName());

        return view;
    }

    private class AreaViewHolder {
        TextView textView;
    }
}
