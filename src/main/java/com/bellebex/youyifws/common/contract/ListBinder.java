/*
 * Contract for code that is handed the list, empty-state and refresh views it drives.
 * attachEmptyView takes a target layout and returns a LinearLayout.
 */
package com.bellebex.youyifws.common.contract;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface ListBinder {

    /**
     * 绑定RecyclerView
     */
    public void bindRecyclerView(RecyclerView mRecyclerView);


    /**
     * 绑定缺省页
     */
    public void bindEmptyLayout(FrameEmptyLayout mEmptyLayout);


    /**
     * 绑定下拉刷新上拉加载更多布局
     */
    public void bindRefreshLayout(SmartRefreshLayout mRefreshLayout);

    /**
     * 绑定空数据布局
     */
    public LinearLayout attachEmptyView(LinearLayout target);

}
