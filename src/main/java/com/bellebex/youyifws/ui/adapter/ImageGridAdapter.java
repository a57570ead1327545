/*
 * Fills one grid cell per ImageItem by asking ImageLoader for the image, using its thumbnail and
 * full path, and handing the result to loadCallback. Each ImageView carries the item's imagePath
 * as its tag. The callback sets a bitmap only when the path it receives matches that tag.
 */
package com.bellebex.youyifws.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.bean.ImageItem;
import com.bellebex.youyifws.common.toolutil.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 显示图片网格的adapter
 */
public class ImageGridAdapter extends BaseAdapter {

    public Map<String, String> extras = new HashMap<>();
    Activity activity;
    List<ImageItem> images;   //要显示的图片list
    ImageLoader imageLoader;
    final String tag = getClass().getSimpleName();
    /**
     * The callback does nothing when either the view or the bitmap is null, and logs the miss.
     */
    ImageLoader.ImageCallback loadCallback = (iv, bmp, params) -> {
        if (iv == null || bmp == null) {
            Log.e(tag, "callback, bmp null");
            return;
        }
        String uri = (String) params[0];
        //uri不存在或与imageView的tag不同，不能进行设置，防止UI错位
        if (uri == null || !uri.equals((String) iv.getTag())) {
            Log.e(tag, "callback, bmp not match");
            return;
        }
        iv.setImageBitmap(bmp);
    };

    public ImageGridAdapter(Activity activity, List<ImageItem> images) {
        this.activity = activity;
        this.images = images;
        imageLoader = new ImageLoader();
    }

    @Override
    public int getCount() {
        // A null list yields 0 rows. getItem and getView read the list without this check.
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageGridViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ImageGridViewHolder();
            // New cells are inflated from gridview_imageview. Their holder is stored in the tag so
            // later reuse skips findViewById.
            convertView = View.inflate(activity, R.layout.gridview_imageview, null);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.photo);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ImageGridViewHolder) convertView.getTag();
        }
        ImageItem item = images.get(position);
        // The tag is set before loading starts, so the callback compares against the path this
        // cell now shows.
        viewHolder.imageView.setTag(item.imagePath);
        imageLoader.loadImage(viewHolder.imageView, item.thumbnailPath, item.imagePath, loadCallback);

        return convertView;
    }

    class ImageGridViewHolder {
        private ImageView imageView;
    }
}
