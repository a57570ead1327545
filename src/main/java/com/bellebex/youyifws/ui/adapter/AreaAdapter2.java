/*
 * Turns a list of Area records into list rows that show each area's name, and highlights at most
 * one row, the one whose position equals selectedIndex. Callers move the highlight with
 * setSelectedIndex, or replace both the list and the selection with updateAreas. Both call
 * notifyDataSetChanged, so every visible row is bound again. Each row view is inflated once and
 * then reused through a holder kept in its tag.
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

public class AreaAdapter2 extends BaseAdapter {
    private List<Area> areas;
    private Context context = null;
    /**
     * -1 matches no position, so no row is highlighted until a real index is given.
     */
    private int selectedIndex = -1;

    public AreaAdapter2(Context context, List<Area> areas,
                        int selectedIndex) {
        this.context = context;
        this.areas = areas;
        this.selectedIndex = selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list reference as is, so getCount and getView read the caller's list on
     * every later bind.
     */
    public void updateAreas(List<Area> areas,
                            int selectedIndex) {
        this.areas = areas;
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return areas.size();
    }

    @Override
    public Object getItem(int position) {
        return areas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AreaViewHolder areaViewHolder;
        if (convertView == null) {
            areaViewHolder = new AreaViewHolder();

            convertView = LayoutInflater.from(context).inflate(
                    R.layout.type_father_view, null);
            areaViewHolder.contentText = (TextView) convertView
                    .findViewById(R.id.text_content);
            areaViewHolder.lineView = convertView
                    .findViewById(R.id.line);
            convertView.setTag(areaViewHolder);
        } else {
            areaViewHolder = (AreaViewHolder) convertView.getTag();
        }

        // Both branches set a color, so a recycled row that was highlighted at its old position
        // loses the highlight when it is bound to a new one.
        if (selectedIndex == position) {
            areaViewHolder.contentText.setBackgroundColor(context.getResources()
                    .getColor(R.color.cut_line));
        } else {
            areaViewHolder.contentText.setBackgroundColor(context.getResources()
                    .getColor(R.color.drop_date_bg));
        }
        areaViewHolder.contentText
                .setText(areas.get(position).getAreaName());

        return convertView;
    }

    private class AreaViewHolder {
        TextView contentText;
        View lineView;
    }
}
