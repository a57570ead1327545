/*
 * The banner calls createView and then onBind on each new holder, passing the container's context
 * and the item at that page's position.
 */
package com.pelritra.library.widget.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * 轮播图的一页：createView 建页面，onBind 填数据。
 */
public interface MZViewHolder<T> {
    View createView(Context context);

    void onBind(Context context, int position, T data);
}
