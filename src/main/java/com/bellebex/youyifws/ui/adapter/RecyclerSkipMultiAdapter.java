/*
 * Shows RecyclerSkipBean text rows by looking views up directly in each holder's item view instead
 * of through bound fields. It also hides a row's divider line when the bean asks for that.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.RecyclerSkipBean;

public class RecyclerSkipMultiAdapter extends BaseRecyclerViewAdapter<RecyclerSkipBean, BaseRecyclerViewAdapter.ViewHolder> {
    public RecyclerSkipMultiAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId2() {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, RecyclerSkipBean bean, int position) {
        ((TextView) holder.itemView.findViewById(R.id.content)).setText(bean.getContent());
        // The divider is optional: a row layout without R.id.line skips this step, while the
        // content text lookup above has no null check and so must be present.
        View line = holder.itemView.findViewById(R.id.line);
        if (line != null) {
            line.setVisibility(bean.isHideLine() ? View.GONE : View.VISIBLE);
        }
    }
}
