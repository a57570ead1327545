/*
 * Paged merchant list for one activation state, chosen by the "args" argument. initView picks
 * activateType and the adapter, registers with the shared EventObserver and loads page 1.
 * Pull-to-refresh and observer updates (sort order, channel filter or merchant-number filter)
 * restart from page 1. Load-more fetches the next page of 10 until the server's page count is
 * passed. Tapping an item fetches its terminal numbers and opens a detail screen with the item and
 * that list.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.base.PermissionHelper;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.HsyMerchantTransStatList;
import com.bellebex.youyifws.common.bean.SingleText;
import com.bellebex.youyifws.common.bean.TeamMagDetailBean;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.adapter.MerchantManagerAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class MerchantManagerFragment extends BaseFragment implements OnRefreshLoadMoreListener, Observer {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.empty_layout)
    FrameEmptyLayout emptyLayout;
    @BindView(R.id.top_view)
    TopView topView;
    /**
     * Total page count from the last list reply; onLoadMore compares pageNo against it.
     */
    private int pageCount;
    private String activateType;
    /**
     * Sent as orderByType and replaced by observer updates whose "isOrder" is true.
     */
    private int orderByType=10;
    /**
     * -1 means no channel filter; the parameter is sent only for other values.
     */
    private int registerChannelType = -1;
    private String merchantNoFilter;       // 按商户号筛选，非空为有效
    /**
     * 1-based page index, used both for list paging and for the date range in
     * showTransactionDetail.
     */
    private int pageNo = 1;
    private MerchantManagerAdapter merchantAdapter;
    private PermissionHelper permissionHelper;

    /**
     * type must be "registered" or "activated", because only those create the adapter that
     * lazyLoad and the other methods use.
     */
    public static MerchantManagerFragment newInstance(String type){
        MerchantManagerFragment merchantManagerFragment = new MerchantManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("args",type);
        merchantManagerFragment.setArguments(bundle);
        return merchantManagerFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_refresh_recyclerview;
    }

    @Override
    protected void initView() {
        permissionHelper = new PermissionHelper((Activity) getContext());
        RecyclerUtils.setupRefresh(refresh, this);
        RecyclerUtils.setLinearLayout(recyclerView);
        topView.setVisibility(View.GONE);
        // getArguments must be non-null, so instances are expected to come from newInstance.
        String type = getArguments().getString("args", "");
        switch (type) {
            case "registered":   // 已注册
                HashMap<String, String> temp1 = new HashMap<>();
                temp1.put("type", "registered");
                EventTracker.recordEventWithParams("appMerchantManage", temp1);
                // "0" and "1" are sent as activateType; the adapter is built with false or true to
                // match.
                activateType = "0";
                merchantAdapter = new MerchantManagerAdapter(getContext(), this, false, permissionHelper);
                break;
            case "activated":    // 已激活
                HashMap<String, String> temp = new HashMap<>();
                temp.put("type", "registered");
                EventTracker.recordEventWithParams("appMerchantManage", temp);
                activateType = "1";
                merchantAdapter = new MerchantManagerAdapter(getContext(), this, true, permissionHelper);
                break;
        }
        if (merchantAdapter != null) {
            recyclerView.setAdapter(merchantAdapter);
            merchantAdapter.setOnItemClickListener((v, position) -> showTransactionDetail(v, position));
        }
        // Registered here and removed in onDestroy; while registered, every EventObserver
        // notification reloads page 1.
        EventObserver.getInstance().addObserver(this);
        lazyLoad();
    }

    private void showTransactionDetail(View v, int position) {
        // The range comes from the current pageNo, not from the tapped item. Page 1 asks from
        // getEndDay(20) to getEndDay(0), and page 2 from getEndDay(40) to getEndDay(20); dashes
        // are stripped from each date string.
        final String startDate = DateHelper.getEndDay(pageNo * 20).toString().replaceAll("-", "");
        final String endDate = DateHelper.getEndDay((pageNo-1) * 20).toString().replaceAll("-", "");
        final Map<String, Object> sentParams = new HashMap<>();
        sentParams.put("searchType", "1");
        sentParams.put("startTime", startDate);
        sentParams.put("endTime", endDate);
        sentParams.put("merchantNo", merchantAdapter.getItem(position).getMerchNo());
        sentParams.put("pageNo", "1");
        sentParams.put("pageSize", "20");
        NetWorks.selDirectMerchDetail((BaseActivity) getActivity(), sentParams, new NorrovanObserver<TeamMagDetailBean>(getActivity(),refresh,emptyLayout) {
            @Override
            public void onComplete(TeamMagDetailBean o) {
                handleTeamDetail(o);
            }
            public void handleTeamDetail(TeamMagDetailBean teamMagDetailBean) {
                    ArrayList<SingleText> arrayList = new ArrayList<>();
                    // getTerminalNoList must be non-null; an empty list passes an empty list on.
                    if (teamMagDetailBean.getTerminalNoList().size() > 0) {
                        for (String singleTextBean : teamMagDetailBean.getTerminalNoList()) {
                            arrayList.add(new SingleText(singleTextBean));
                        }
                    }
                Bundle bundle = new Bundle();
                // The adapter item is cast to Serializable, so its type must implement it.
                bundle.putSerializable("teamManage", (Serializable) merchantAdapter.getItem(position));
                bundle.putSerializable("list", arrayList);
                startActivity(new Intent(getContext(), SlideFragmentActivity.class).putExtra("class_name", "交易详情").putExtras(bundle));
            }
        });
    }
    private void loadMerchants() {
        Map<String, Object> params = new HashMap<String, Object>();
        // All values are sent as strings; the page size of 10 is the step onLoadMore pages
        // through.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("transType", "100");
        params.put("orderBy", "1");
        params.put("orderByType", String.valueOf(orderByType));
        params.put("activateType", activateType);// 0未激活 1激活
        // Optional filters are added only when set.
        if (registerChannelType != -1) {
            params.put("registerChannelType", String.valueOf(registerChannelType));
        }
        if (!StringUtils.isEmpty(merchantNoFilter)) {
            params.put("merchantNo", merchantNoFilter);
        }

        NetWorks.selDirectMerchList((BaseActivity) getActivity(), params, new NorrovanObserver<HsyMerchantTransStatList>(getContext(),refresh) {
            @Override
            public void onComplete(HsyMerchantTransStatList o) {
               handleMerchantList(o);
            }
            public void handleMerchantList(HsyMerchantTransStatList result) {
                // getPages must be a numeric string, or parseInt throws.
                pageCount = Integer.parseInt(result.getPages());
                if (result.getList().size() > 0) {
                    emptyLayout.showContent();
                    // Later pages are appended, while page 1 replaces the list.
                    if (pageNo > 1) {
                        merchantAdapter.addAll(result.getList());
                    } else {
                        merchantAdapter.replaceAll(result.getList());
                    }
                } else {
                    // An empty first page shows the empty state; an empty later page closes
                    // load-more.
                    if (pageNo == 1) {
                        emptyLayout.showEmpty();
                    } else if (pageNo > 1) {
                        refresh.finishLoadMore();
                        refresh.setNoMoreData(true);
                    }
                }
            }
        });
    }

    public void lazyLoad() {
        // Resets to page 1, drops old items and re-enables load-more before fetching.
        pageNo = 1;
        if (merchantAdapter.getData() != null) {
            merchantAdapter.clearItems();
        }
        refresh.setNoMoreData(false);
        loadMerchants();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is increased before the check. With pageCount 3 and pageNo 3 it becomes 4, which
        // exceeds 3, so load-more is closed. pageNo stays 4 until lazyLoad resets it.
        pageNo++;
        if (pageCount >= pageNo) {
            loadMerchants();
        } else {
            refreshLayout.finishLoadMore();
            refresh.setNoMoreData(true);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        lazyLoad();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Map events must carry a boolean "isOrder" plus "orderByType" or "manage_type" as an int;
        // a missing value throws on unboxing. A String sets the merchant-number filter, and an
        // empty one removes it, since loadMerchants skips empty values. Every notification reloads
        // page 1, whatever its type.
        if (arg instanceof Map) {
            Map<String, ?> map = (Map<String, ?>) arg;
            if ((boolean) map.get("isOrder")) {//判断是不是排序
                orderByType = (int) map.get("orderByType");
            } else {
                registerChannelType = (int) map.get("manage_type");
            }
        } else if (arg instanceof String) {
            merchantNoFilter = (String) arg;
        }
        lazyLoad();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in initView.
        EventObserver.getInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        int result = permissionHelper.handlePermissionResult(getActivity(), requestCode, permissions, grantResults);

        // callMerchant runs only when the helper returns 2 and an adapter exists.
        if (result == 2 && merchantAdapter != null) {
            merchantAdapter.callMerchant();
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
