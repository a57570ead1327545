/*
 * Concrete adapter that needs no subclass: holders use the generic data binding, and an optional
 * listener receives row clicks with the adapter position.
 */
package com.pelritra.library.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * @description 简单的RecyclerView适配器，增加数据绑定OnItemClick事件
 */
public class SimpleCommonRecyclerAdapter<T> extends CommonRecyclerAdapter<T, CommonRecyclerAdapter.ViewHolder<ViewDataBinding>> {

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public SimpleCommonRecyclerAdapter(int layoutId, int variableId) {
        super(layoutId, variableId);
    }

    /**
     * Holders capture the listener when they are created, so set it before rows are first built;
     * later calls do not reach existing holders.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder<ViewDataBinding> createHolder(View view) {
        return new ViewHolder<>(view, itemClickListener);
    }
}
