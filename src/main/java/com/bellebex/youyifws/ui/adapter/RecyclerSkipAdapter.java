/*
 * Lists text rows that each open an activity. convert shows a RecyclerSkipBean's content, and a
 * tap on the row starts the class that bean holds as its target. The list is given at
 * construction, and the row views come from item_recycler_skip through the bound content and rl
 * fields.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.RecyclerSkipBean;

import java.util.List;

public class RecyclerSkipAdapter extends BaseRecyclerViewAdapter<RecyclerSkipBean<Class<?>, Object>, BaseRecyclerViewAdapter.ViewHolder> {
    public RecyclerSkipAdapter(Context context, List<RecyclerSkipBean<Class<?>, Object>> infoBeans) {
        super(context, infoBeans);
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_recycler_skip;
    }

    @Override
    protected void convert(ViewHolder holder, RecyclerSkipBean<Class<?>, Object> bean, int position) {
        content.setText(bean.getContent());
        rl.setOnClickListener(v -> openTarget(bean, v));
    }

    private void openTarget(RecyclerSkipBean bean, View v) {
        // getTargetCls must return an activity class. The cast only checks that it is a Class, so
        // a class that is not a declared activity fails when startActivity runs.
        context.startActivity(new Intent(context, (Class<?>) bean.getTargetCls()));
    }

    /**
     * Filled by RecyclerSkipAdapter_ViewBinding, and convert reads them on every bind.
     */
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.rl)
    RelativeLayout rl;
}
