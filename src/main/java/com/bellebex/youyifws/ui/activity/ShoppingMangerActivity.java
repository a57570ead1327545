/*
 * Shows a pull-to-refresh list of CanSendCountList records for the activity-code management page,
 * and opens the give-record screen from the top bar. Every resume or pull-down calls refreshData,
 * which resets paging and clears the list before loadCanSendCountList fetches again. The fetched
 * result replaces the shared list and switches the empty layout between content and empty views.
 * Page tracking starts in setupViews and ends in onDestroy.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CanSendCountList;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.GoodsManageAdapter;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动码管理
 */
public class ShoppingMangerActivity extends BaseActivity implements
        View.OnClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.empty_layout)
    FrameEmptyLayout emptyLayout;
    private TopView topView;

    private SmartRefreshLayout        refreshLayout;
    private ListView            listView;
    private GoodsManageAdapter  adapter;
    private int pageNo    = 1;
    private int pageCount = 0;

    /**
     * Shared by the adapter and the network callback; the callback replaces this reference with
     * the fetched list, and refreshData clears whichever list it then holds.
     */
    private List<CanSendCountList> canSendCountList       = new ArrayList<>();

    @Override
    protected void initViews() {
        setupViews();
    }

    /**
     * 初始化界面
     */
    private void setupViews() {
        // Paired with endPage in onDestroy under the same page name.
        PageTracker.startPage("活动码管理");
        EventTracker.recordEventName("appActCodeManage");
        topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        refreshLayout = findViewById(R.id.list_refresh);
        refreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(false));

        listView = (ListView) findViewById(R.id.list_content);
        RecyclerUtils.setupRefresh(refreshLayout, this);
        adapter = new GoodsManageAdapter(this, canSendCountList);
        // Adding a footer before setAdapter makes the ListView wrap the adapter so footers can be
        // changed later; the footer is then removed at once so it is never shown.
        View foot = LayoutInflater.from(this).inflate(R.layout.listview_footer, null, false);
        listView.addFooterView(foot);
        listView.setAdapter(adapter);
        listView.removeFooterView(foot);

        topView.setOkSubmitOnclick(view -> openGiveRecord(view));
    }

    private void openGiveRecord(View view) {
        startActivity(new Intent(this, GiveRecordActivity.class).putExtra("tag", "调拨待处理"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * 调拨列表
     */
    private void loadCanSendCountList() {
        NetWorks.CanSendCountList(this, null, new NorrovanObserver<CanSendCountList>(this, refreshLayout) {
            @Override
            public void onComplete(List<CanSendCountList> result) {
                canSendCountList = result;
                // An empty result shows the empty view without calling setItems, so the adapter
                // keeps the list that refreshData already cleared.
                if (canSendCountList.size() > 0) {
                    emptyLayout.showContent();
                    adapter.setItems(canSendCountList);
                } else {
                    emptyLayout.showEmpty();
                }
            }
        });
    }

    private void refreshData() {
        pageNo = 1;
        // Pushing the cleared list blanks the screen before the request, and setNoMoreData(false)
        // re-enables load-more after an earlier end of data.
        canSendCountList.clear();
        adapter.setItems(canSendCountList);
        refreshLayout.setNoMoreData(false);
        loadCanSendCountList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the list after returning from GiveRecordActivity.
        refreshData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        pageNo++;
        // Example: with pageCount 0, the first load-more makes pageNo 2; 0 >= 2 is false, so the
        // footer closes and load-more stays off until the next refresh.
        if (pageCount >= pageNo) {
            loadCanSendCountList();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        PageTracker.endPage("活动码管理");
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_manager;
    }

}
