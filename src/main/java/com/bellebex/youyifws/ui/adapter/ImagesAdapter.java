/*
 * Shows a list of drawable resource IDs as images in a RecyclerView, one per row, using the
 * item_images layout. For each row the base adapter calls convert with that row's ID. A mode of 1
 * adds fixed margins around the image.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.pelritra.library.util.ViewHelper;

import java.util.List;

public class ImagesAdapter extends BaseRecyclerViewAdapter<Integer, BaseRecyclerViewAdapter.ViewHolder> {

    /**
     * Set once at construction. Only the value 1 changes anything: it makes convert add margins.
     */
    private int mode;


    public ImagesAdapter(Context context, List<Integer> list, int mode) {
        super(context, list);
        this.mode = mode;
    }

    @BindView(R.id.iv)
    ImageView iv;

    @Override
    protected void convert(BaseRecyclerViewAdapter.ViewHolder holder, Integer choose, int position) {
        // The list value goes straight in as a drawable resource ID, so each entry must be a valid
        // resource ID.
        iv.setImageResource(choose);
        if (mode==1) {
            ViewHelper.setMargins(iv, 14, 5, 14, 5);
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_images;
    }
}
