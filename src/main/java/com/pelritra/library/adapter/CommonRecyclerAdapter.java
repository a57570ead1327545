/*
 * Generic data-binding RecyclerView adapter in which every row inflates one layout and binding
 * sets one binding variable to the item at that position. Subclasses supply only createHolder.
 * inflateHolder creates the binding, asks the subclass for a holder around its root view and
 * attaches the binding, and bindViewHolder then fills it. Items live in an internal list that the
 * add, replace and clear methods change; each change is followed by a full notifyDataSetChanged
 * while notifyEnabled is true.
 */
package com.pelritra.library.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description 基础适配器
 */

public abstract class CommonRecyclerAdapter<T, H extends CommonRecyclerAdapter.ViewHolder> extends RecyclerView.Adapter {

    /**
     * Gates the full refresh in the mutators; while it is false the list still changes but the
     * RecyclerView is not told.
     */
    private boolean notifyEnabled = true;

    private List<T> items;

    private int layoutId;

    protected int variableId;

    public static class ViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

        private B binding;
        private SimpleCommonRecyclerAdapter.OnItemClickListener listener;

        public B getBinding() {
            return binding;
        }

        public void setBinding(B binding) {
            this.binding = binding;
        }

        /**
         * The click handler is attached only when a listener exists at construction. The position
         * it reports comes from getAdapterPosition(), which can be NO_POSITION (-1) while adapter
         * changes are waiting for a layout pass.
         */
        public ViewHolder(View itemView, SimpleCommonRecyclerAdapter.OnItemClickListener listener) {

            super(itemView);
            this.listener = listener;

            if (listener != null) {

                itemView.setOnClickListener((v) -> dispatchClick(listener, v));
            }
        }

        private void dispatchClick(SimpleCommonRecyclerAdapter.OnItemClickListener listener, View view) {
            listener.onItemClick(view, getAdapterPosition());
        }
    }

    public abstract H createHolder(View view);

    public CommonRecyclerAdapter(int layoutId, int variableId, Collection<T> items) {

        this.layoutId = layoutId;
        this.variableId = variableId;
        // Items are copied into the adapter's own list, so later changes to the caller's
        // collection do not show; null means the adapter starts empty.
        this.items = new ArrayList<>();

        if (items != null) {
            this.items.addAll(items);
        }
    }

    public CommonRecyclerAdapter(int layoutId, int variableId) {
        this(layoutId, variableId, null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public H inflateHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);

        H holder = createHolder(binding.getRoot());
        // The binding is set only after createHolder returns, so createHolder must not read
        // getBinding().
        holder.setBinding(binding);

        return holder;
    }

    @SuppressWarnings("unchecked")
    public void bindViewHolder(ViewHolder holder, int position) {

        holder.getBinding().setVariable(variableId, getItem(position));
        // Applies the new variable at once, so a recycled row shows its new item before it is
        // drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public List<T> getItems() {
        // Returns the live internal list; edits made through it skip notification.
        return items;
    }

    public void addItems(Collection<T> items) {

        // A null collection makes addAll throw NullPointerException.
        this.items.addAll(items);

        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void replaceItems(Collection<T> items) {

        // Clearing comes before copying, so passing the list from getItems() leaves the adapter
        // empty.
        this.items.clear();
        this.items.addAll(items);

        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }

    public void clearItems() {

        items.clear();

        if (notifyEnabled) {
            notifyDataSetChanged();
        }
    }
}
