/*
 * Shows a paged list of reward registrations, 20 rows per request, fetched from one of two
 * endpoints depending on activeMode. Pull-down resets to page 1 and reloads. Pull-up asks for the
 * next page until the page count from the last response is passed. The host must call
 * bindRecyclerView before bindRefreshLayout, because the automatic first refresh uses the adapter
 * and context. bindEmptyLayout must be called before the first response arrives.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CtivateUsersBean;
import com.bellebex.youyifws.common.bean.RewardRegisterListBean;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.RewardRegisterAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

public class RewardRegisterController implements ListBinder {

    private Context context;
    private RewardRegisterAdapter adapter;
    private FrameEmptyLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * One-based page index; it is the only state telling the response handler whether to replace
     * or append.
     */
    private int pageNo = 1;
    /**
     * Page count reported by the last response; 0 before any response.
     */
    private int totalPages = 0;

    private String searchType = "0";

    private String actTerminalTypeId = "1";

    /** true - 查询激活用户, false - 查询激活机具明细 */
    private boolean activeMode = true;

    /**
     * These three arguments replace the field defaults above, so the defaults only matter if the
     * fields are read before construction ends.
     */
    public RewardRegisterController(String searchType, String actTerminalTypeId, boolean activeMode) {
        this.searchType = searchType;
        this.actTerminalTypeId = actTerminalTypeId;
        this.activeMode = activeMode;
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        context = recyclerView.getContext();
        // The adapter gets the inverse of activeMode, so it is built for the detail layout when
        // activeMode is false.
        adapter = new RewardRegisterAdapter(context, !this.activeMode);
        recyclerView.setAdapter(adapter);
        RecyclerUtils.addDivider(recyclerView);
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // Example: with totalPages 3 and pageNo 3, the increment gives 4, which exceeds 3.
                // Load-more is closed and marked as having no more data; pageNo stays 4 until the
                // next refresh resets it.
                pageNo++;
                if (totalPages >= pageNo) {
                    loadPage();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                resetAndLoad();
            }
        });
        // Triggers onRefresh at once, which calls resetAndLoad, so the adapter must already exist.
        this.refreshLayout.autoRefresh();
    }

    @Override
    public void bindEmptyLayout(FrameEmptyLayout emptyLayout) {
        this.emptyLayout = emptyLayout;
    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout parent){
        // No extra empty view is added; the parent is returned unchanged.
        return parent;
    }

    private void resetAndLoad() {
        pageNo = 1;
        // Clears the old rows before the request so a failed refresh does not leave stale rows
        // shown.
        adapter.clearItems();
        // Re-opens load-more after an earlier end-of-data state.
        refreshLayout.setNoMoreData(false);
        loadPage();
    }

    private void loadPage() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("pageNo", pageNo + "");
        // Both branches send the same four parameters; only the endpoint differs.
        if (!activeMode) {
            params.put("searchType", searchType);
            params.put("actTerminalTypeId", actTerminalTypeId);
            NetWorks.getActiveTermDetail((BaseActivity) context, params, createObserver());
        } else {
            params.put("searchType", searchType);
            params.put("actTerminalTypeId", actTerminalTypeId);
            NetWorks.GetActiveUsers((BaseActivity) context, params, createObserver());
        }
    }

    private NorrovanObserver<RewardRegisterListBean> createObserver() {
        // The refresh layout is handed to the observer along with the context.
        return new NorrovanObserver<RewardRegisterListBean>(context, refreshLayout) {

            @Override
            public void onComplete(RewardRegisterListBean src) {
                handleResult(src);
            }

            public void handleResult(RewardRegisterListBean src) {
                // Updated on every response, so the load-more bound follows the server's latest
                // page count.
                totalPages = src.getPages();
                if (src.getList().size() > 0) {
                    for (int i = 0; i < src.getList().size(); i++) {
                        CtivateUsersBean bean = src.getList().get(i);
                        // Stamps each row with the current search type before the adapter sees it.
                        bean.setType(searchType);
                    }
                    emptyLayout.showContent();
                    // pageNo is read when the response arrives, not when the request was sent;
                    // later pages append, while page 1 replaces.
                    if (pageNo > 1) {
                        adapter.addAll(src.getList());
                    } else {
                        adapter.replaceAll(src.getList());
                    }

                } else {
                    // An empty later page leaves the rows already shown; only an empty first page
                    // switches to the empty view.
                    if (pageNo == 1) {
                        emptyLayout.showEmpty();
                    }
                }
            }
        };
    }

    /**
     * 切换查询类型并重新刷新
     * @param activeMode
     */
    public void setActiveMode(boolean activeMode) {
        // Swaps the adapter because its layout choice is fixed at construction. If no RecyclerView
        // is bound yet, the mode is stored and bindRecyclerView picks it up.
        this.activeMode = activeMode;
        if (recyclerView != null) {
            adapter = new RewardRegisterAdapter(context, !this.activeMode);
            recyclerView.setAdapter(adapter);
        }
        // Needs bindRefreshLayout to have run first; the refresh then reloads page 1 through the
        // endpoint for the new mode.
        refreshLayout.autoRefresh();
    }

}
