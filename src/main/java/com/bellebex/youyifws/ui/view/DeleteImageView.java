/*
 * An image tile with a delete icon overlay. It inflates delete_view into itself and switches
 * between a placeholder mode, set by setBgResource, and a picture mode, set by setImgBitmap.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bellebex.youyifws.R;

public class DeleteImageView extends RelativeLayout {

    private ImageView imageView;
    private ImageView deleteView;

    public DeleteImageView(Context context) {
        this(context, null);
    }

    public DeleteImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeleteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.delete_view,this);
        imageView = (ImageView) view.findViewById(R.id.iv_img);
        deleteView = (ImageView) view.findViewById(R.id.iv_delete);
    }

    public ImageView getImg(){
        return imageView;
    }

    /**
     * Placeholder mode hides the delete icon and clears any bitmap, so only the background
     * resource shows.
     */
    public void setBgResource(int resID){
        deleteView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
        imageView.setBackgroundResource(resID);
    }

    /**
     * Picture mode shows the delete icon and clears the background, so only the bitmap shows.
     */
    public void setImgBitmap(Bitmap bitmap){
        deleteView.setVisibility(View.VISIBLE);
        imageView.setBackground(null);
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Only the delete icon gets this listener; taps on the image itself are not sent to it.
     */
    public void setDeleteListener(OnClickListener deleteListener){
        deleteView.setOnClickListener(deleteListener);
    }
}
