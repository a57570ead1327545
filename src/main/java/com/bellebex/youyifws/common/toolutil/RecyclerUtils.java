/*
 * Helpers that set up RecyclerView lists and SmartRefreshLayout pull-to-refresh: layout managers,
 * item spacing decorations, margins in dp and a themed header. Each method acts only on the views
 * passed in and keeps no state of its own. Each layout call replaces the manager set before it,
 * while every call to addDivider or addSpace adds one more decoration.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.pelritra.library.recycler.RecyclerLinearSpace;
import com.pelritra.library.util.DensityUtil;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecyclerUtils {

    public static void setMargins(Context context, RecyclerView recyclerView, int left, int top, int right, int bottom) {

        // The RecyclerView must sit in a FrameLayout, otherwise this cast throws; the four values
        // are dp and are converted to pixels before being applied.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams.setMargins(DensityUtil.dip2px(context, left), DensityUtil.dip2px(context, top), DensityUtil.dip2px(context, right), DensityUtil.dip2px(context, bottom));
        recyclerView.setLayoutParams(layoutParams);

    }

    public static void setupRefresh(SmartRefreshLayout refreshLayout, Object listener) {
        // Registers the listener for every interface it implements, checked in turn, and applies
        // the header even when it matches none.
        if (listener instanceof com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) {
            refreshLayout.setOnRefreshLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener) listener);
        }
        if (listener instanceof com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) {
            refreshLayout.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) listener);
        }
        if (listener instanceof com.scwang.smart.refresh.layout.listener.OnRefreshListener) {
            refreshLayout.setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) listener);
        }
        setMaterialHeader(refreshLayout);
    }

    public static void setMaterialHeader(SmartRefreshLayout refreshLayout) {
        // Uses a material spinner without the wave, tinted with the app's main_color resource.
        refreshLayout.setRefreshHeader(new MaterialHeader(refreshLayout.getContext()).setShowBezierWave(false).setColorSchemeColors(refreshLayout.getContext().getResources().getColor(R.color.main_color)));
    }

    public static void setLinearLayout(RecyclerView recyclerView) {
        // A vertical list with the default item animations.
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setGridLayout(RecyclerView recyclerView, int columnCount) {
        // GridLayoutManager rejects a columnCount below 1.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), columnCount));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void addDivider(RecyclerView recyclerView) {
        // Passes a raw 1 with the cut_line color, whereas addSpace converts its size from dp and
        // paints with bg_color.
        recyclerView.addItemDecoration(new RecyclerLinearSpace(recyclerView.getContext(), 0, 1, recyclerView.getContext().getResources().getColor(R.color.cut_line)));
    }

    public static void addSpace(RecyclerView recyclerView, int space) {
        recyclerView.addItemDecoration(new RecyclerLinearSpace(recyclerView.getContext(), 0, DensityUtil.dip2px(recyclerView.getContext(), space), recyclerView.getContext().getResources().getColor(R.color.bg_color)));
    }

    /**
     * Makes a vertical list whose measured height is the sum of the heights of its first num
     * items, and whose width is the size taken from the width spec.
     */
    public static void setAutoHeightLayout(RecyclerView recyclerView, final int num) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext()) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                int itemCount = state.getItemCount();
                // With 5 items, num 3 and heights of 40, 50 and 60 px, the height becomes 150;
                // setMeasuredDimension runs on each pass and the last call wins. With no items the
                // default measuring is used.
                if (itemCount > 0) {
                    if (itemCount > num) {
                        itemCount = num;
                    }
                    int height = 0;
                    int max = 0;
                    for (int i = 0; i < itemCount; i++) {
                        View view = recycler.getViewForPosition(i);
                        if (view != null) {
                            measureChild(view, widthSpec, heightSpec);
                            int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                            int measuredHeight = view.getMeasuredHeight();
                            if (max <= measuredWidth) {
                                max = measuredWidth;
                            }
                            height += measuredHeight;
                        }
                        setMeasuredDimension(max, height);
                    }
                } else {
                    super.onMeasure(recycler, state, widthSpec, heightSpec);
                }
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
    }

}
