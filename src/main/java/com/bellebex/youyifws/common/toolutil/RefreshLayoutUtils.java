/*
 * Gives a SmartRefreshLayout the app's shared pull-to-refresh header by passing it to
 * RecyclerUtils.setMaterialHeader.
 */
package com.bellebex.youyifws.common.toolutil;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 下拉刷新控件的统一外观（Material 样式的刷新头）。
 */
public class RefreshLayoutUtils {

    public static void setup(SmartRefreshLayout refreshLayout) {
        RecyclerUtils.setMaterialHeader(refreshLayout);
    }
}
