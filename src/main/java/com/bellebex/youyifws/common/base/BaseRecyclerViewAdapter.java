/*
 * Keeps its own copy of the items and hands every bound row to the subclass's convert. Rows use
 * one shared layout, or, when a LayoutIdProvider is set, each item's layout id serves as its view
 * type and is inflated directly. Row clicks go through onItemClicked to an optional
 * OnItemClickListener with the bound position. Every mutation calls notifyDataSetChanged, so the
 * whole list is rebound rather than animated per item.
 */
package com.bellebex.youyifws.common.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 功能:RecyclerViewAdapter基类
 */
public abstract class BaseRecyclerViewAdapter<T, H extends BaseRecyclerViewAdapter.ViewHolder> extends RecyclerView
        .Adapter {

    /**
     * 0 means not chosen yet. It is resolved from getLayoutId2 at the first holder creation, or
     * overwritten with the view type whenever a provider is set.
     */
    protected int layoutId;

    protected List<T> data;

    protected Context context;

    protected LayoutInflater inflater;
    protected OnItemClickListener itemClickListener;

    protected LayoutIdProvider layoutIdProvider;

    public BaseRecyclerViewAdapter(Context context) {
        this(context, 0, null, null);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this(context, 0, data, null);
    }

    /**
     * @param context          上下文
     * @param layoutId         布局Id
     * @param data             添加的数据源
     * @param layoutIdProvider 决定layoutid的provider
     */
    public BaseRecyclerViewAdapter(Context context, int layoutId, List<T> data, LayoutIdProvider layoutIdProvider) {
        this.context = context;

        // The caller's elements are copied into a new list, so later changes to the caller's list
        // do not reach the adapter; use addAll or replaceAll instead.
        this.data = new ArrayList<>();
        if (data != null) {
            this.data.addAll(data);
        }
        this.layoutId = layoutId;
        this.layoutIdProvider = layoutIdProvider;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolderForType(parent, viewType);
    }

    public H createViewHolderForType(@NonNull ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(parent.getContext());
        if (layoutIdProvider != null) {
            // With a provider, getItemViewType returned a layout id, so viewType is inflated as
            // is; an item whose provider result is layout L gets viewType L and is inflated from
            // L.
            this.layoutId = viewType;
        } else {
            if (layoutId == 0) {
                // Resolved once; after this, layoutId is non-zero and getLayoutId2 is not called
                // again.
                this.layoutId = getLayoutId2();
            }
        }

        View itemView = inflater.inflate(this.layoutId, parent, false);
        return createViewHolder(itemView);
    }

    public H createViewHolder(View itemView) {
        // The default builds a plain ViewHolder cast to H, so subclasses whose H is a ViewHolder
        // subclass must override this.
        return (H) new ViewHolder(itemView);
    }

    /**
     * 获取布局Id
     *
     * @return 布局Id
     */
    protected abstract
    @LayoutRes
    int getLayoutId2();

    /**
     * 更新视图
     *
     * @param holder 视图容器，继承于RecyclerView.ViewHolder
     * @param item   数据
     */
    protected abstract void convert(ViewHolder holder, T item, int position);

    /**
     * 获取数据数量
     *
     * @return 数量
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * 获取指定位置的数据
     *
     * @param position 位置
     * @return 数据
     */
    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to size minus 1.
        return data.get(position);
    }

    /**
     * 获取当前数据
     *
     * @return data
     */
    public List<T> getData() {
        // Returns the internal list itself; callers that change it directly must trigger a notify
        // call themselves.
        return data;
    }

    /**
     * 添加数据
     *
     * @param data 数据集合
     */
    public void addAll(Collection<T> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 重置数据
     *
     * @param data 数据集合
     */
    public void replaceAll(Collection<T> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 移除子项
     *
     * @param item 数据
     */
    public void removeItem(T item) {
        // Removes the first element equal to item, if any, and notifies even when nothing matched.
        data.remove(item);
        notifyDataSetChanged();
    }

    /**
     * 移除子项
     *
     * @param position 子项位置
     */
    public T removeItemAt(int position) {
        T item = data.remove(position);
        notifyDataSetChanged();
        return item;
    }

    /**
     * 清空子项
     */
    public void clearItems() {
        data.clear();
        notifyDataSetChanged();
    }

    public Context getContext() {
        if (context == null) {
            // Reachable only when a constructor received a null context, since every constructor
            // assigns this field.
            throw new IllegalArgumentException("请实现带Context的构造方法");
        }
        return context;
    }

    /**
     * 给getItemView添加点击监听
     *
     * @param holder   holder
     * @param position position
     */
    public void bindViewHolder(ViewHolder holder, final int position) {
        // Binds the adapter's own ButterKnife fields to the row on each bind, so those fields
        // refer to the most recently bound row.
        ButterKnife.bind(this, holder.view);
        // The listener captures the position at bind time; because every mutation calls
        // notifyDataSetChanged, rows are rebound and the captured position is refreshed.
        holder.view.setOnClickListener(view -> onItemClicked(position, view));
        convert(holder, data.get(position), position);
    }

    private void onItemClicked(int position, View v) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, position);
        }
    }

    /**
     * 设置itemView点击监听
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }

    /**
     * itemView点击监听接口
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    @Override
    public int getItemViewType(int position) {
        if (layoutIdProvider != null) {
            // The item's layout id doubles as the view type, so items that share a layout share
            // recycled holders.
            return layoutIdProvider.getLayoutId(data.get(position));
        } else {
            return super.getItemViewType(position);
        }
    }

    public void setLayoutIdProvider(LayoutIdProvider<T> layoutIdProvider) {
        this.layoutIdProvider = layoutIdProvider;
    }

    public interface LayoutIdProvider<T> {
        int getLayoutId(T item);
    }
}
