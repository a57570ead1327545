/*
 * Shows images from a list of URLs, one ImageView per row. Rows are inflated from item_images, and
 * images load through Glide with desktop_icon as both placeholder and error image. The row count
 * follows imageUrls, and each row's image is loaded from the URL at its position.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Context and URLs are never set here; rows inflate from the parent's context and a missing URL
 * list counts as no rows.
 */
public class ShopDetailImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> imageUrls;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false lets the row take its layout params
        // from the parent while RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_images, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Log.i("加载", "加载一次");

        // An empty URL returns before Glide runs, so the view keeps whatever image it last held.
        if (StringUtils.isEmpty(imageUrls.get(position))) return;
        Glide.with(context)
                .load(imageUrls.get(position))
                .placeholder(R.mipmap.desktop_icon)
                .error(R.mipmap.desktop_icon)
                .into(imageViewHolder.image);
    }

    @Override
    public int getItemCount() {
        return imageUrls == null ? 0 : imageUrls.size();
    }

    /**
     * Holds the single ImageView, looked up once when the row is inflated and reused on each bind.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
