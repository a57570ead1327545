/*
 * Shows each SimpleBean as one row from item_imageview, with a bitmap and a line of text. The list
 * passed to the constructor is held by reference, not copied. Rows are reused through a holder
 * kept in the view tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.SimpleBean;

import java.util.List;

public class ImageTextAdapter extends BaseAdapter {

    private Context context;
    private List<SimpleBean> items;

    public ImageTextAdapter(Context context, List<SimpleBean> items) {
        this.context = context;
        // The list must not be null, because getCount calls size() on it directly.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImageTextViewHolder holder;
        // A new row is inflated with a null parent. Its two views are looked up once and cached in
        // the holder.
        if (view == null) {
            holder = new ImageTextViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_imageview, null);
            holder.imageView = view.findViewById(R.id.iv_imageview);
            holder.textView = view.findViewById(R.id.tv_imageview);
            view.setTag(holder);
        } else {
            holder = (ImageTextViewHolder) view.getTag();
        }
        // Both fields are rewritten on every call, so a recycled row never keeps the previous
        // item's image or text.
        holder.imageView.setImageBitmap(items.get(i).getImageview());
        holder.textView.setText(items.get(i).getText());
        return view;
    }

    class ImageTextViewHolder {
        ImageView imageView;
        TextView textView;
    }
}
