/*
 * Supplies one row per image bucket, showing the bucket name, its image count and a cover. Rows
 * are recycled through a ViewHolder kept in the view's tag. Glide loads the cover from the first
 * image's thumbnail path, or from the full image path when there is no thumbnail.
 */
package com.bellebex.youyifws.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.ImageBucket;
import com.bellebex.youyifws.common.bean.ImageItem;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

/**
 * 相册列表：封面（相册第一张图）、相册名和图片数。
 */
public class AlbumAdapter extends BaseAdapter {
    private final Activity activity;
    private final List<ImageBucket> buckets;

    public AlbumAdapter(Activity activity, List<ImageBucket> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        // A null bucket list shows as zero rows.
        return buckets != null ? buckets.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return buckets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its three child views are cached in the tag; recycled rows
        // reuse them without findViewById.
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.library_item_album, parent, false);
            holder = new ViewHolder();
            holder.cover = convertView.findViewById(R.id.library_album_cover);
            holder.name = convertView.findViewById(R.id.library_album_name);
            holder.count = convertView.findViewById(R.id.library_album_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageBucket bucket = buckets.get(position);
        holder.name.setText(bucket.bucketName);
        holder.count.setText(String.valueOf(bucket.count));
        if (bucket.imageList != null && !bucket.imageList.isEmpty()) {
            ImageItem first = bucket.imageList.get(0);
            // Prefer the thumbnail; fall back to the full image when no thumbnail path is
            // recorded.
            String path = first.thumbnailPath != null ? first.thumbnailPath : first.imagePath;
            Glide.with(activity).load(new File(path)).centerCrop().into(holder.cover);
        } else {
            // Clearing matters on recycled rows: without it, an empty bucket would show the cover
            // left by whichever bucket last used this view.
            holder.cover.setImageDrawable(null);
        }
        return convertView;
    }

    static class ViewHolder {
        ImageView cover;
        TextView name;
        TextView count;
    }
}
