/*
 * Binds a list of jump entries to a recycler through RecyclerSkipAdapter, with pull-to-refresh
 * turned off and the empty layout left as it is.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.bean.RecyclerSkipBean;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.ui.adapter.RecyclerSkipAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

public class RecyclerSkipController implements ListBinder {

    private Context context;

    /**
     * The adapter receives this same list object, so it shows whatever entries the list holds.
     */
    private ArrayList<RecyclerSkipBean<Class<?>, Object>> items = new ArrayList<RecyclerSkipBean<Class<?>, Object>>() {
    };

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // The context comes from the recycler view, so it is only set once this method has run.
        context = recyclerView.getContext();
        RecyclerSkipAdapter adapter = new RecyclerSkipAdapter(context, items);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setEnabled(false);
    }


    @Override
    public LinearLayout attachEmptyView(LinearLayout parent) {
        // Returns the parent unchanged, so no extra empty view is added.
        return parent;
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {

    }
}
