/*
 * Shows a list of image URLs, one image per row, loaded asynchronously with Glide into a reused
 * holder. A fixed app icon appears while an image loads and again if the load fails.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 图片
 */
public class ImageAdapter extends BaseAdapter {
    private List<String> images = new ArrayList<String>();
    private Context context;

    public ImageAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.size();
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
        ImageViewHolder rImageViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_images, null);
            rImageViewHolder = new ImageViewHolder(convertView);
            convertView.setTag(rImageViewHolder);
        }
        String image = (String) getItem(position);
        // The holder is read from the tag for both new and recycled rows, because the branch above
        // stores it before this point.
        rImageViewHolder = (ImageViewHolder) convertView.getTag();
        loadImage(image, rImageViewHolder, position);
        return convertView;
    }

    /**
     * 加载图片
     */
    private void loadImage(String url, ImageViewHolder rImageViewHolder, int position) {
        // For an empty URL no request is made, and the ImageView is left as it was.
        if (!StringUtils.isEmpty(url)) {
            // Glide ties the request to the context, and starting a new load into the same
            // ImageView replaces that view's earlier request, which matters when rows are
            // recycled.
            Glide.with(context).load(url).placeholder(R.mipmap.desktop_icon)
                    .error(R.mipmap.desktop_icon).into(rImageViewHolder.imageView);
        }
    }

    class ImageViewHolder {
        ImageView imageView;

        /**
         * Looks up the image view once per inflated row, so later binds skip findViewById.
         */
        public ImageViewHolder(View view) {
            imageView = view.findViewById(R.id.item_image_view);
        }
    }
}
