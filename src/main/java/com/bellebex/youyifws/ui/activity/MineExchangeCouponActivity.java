/*
 * Shows the user's exchange coupons in a pull-to-refresh list, split into three status tabs that
 * map to the useStatus codes "0", "1" and "2". Pulling down or switching tabs calls reloadCoupons,
 * which resets to page 1 and clears the list before loadCoupons requests a page of 20. Loading
 * more bumps pageNo and fetches only while it stays within totalPages, the count from the last
 * response. Each response either replaces the list (page 1) or appends to it, and writes the
 * server's total into the active tab's label. Item rows reach showRulesDialog and openCouponDetail
 * through the activity set on each row's binding.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ExchangeCouponList;
import com.bellebex.youyifws.common.bean.ListGroup;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.databinding.ItemExchangeCouponBinding;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.ExchangeCouponRulesDialog;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.adapter.CommonRecyclerAdapter;
import com.pelritra.library.adapter.SimpleCommonRecyclerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;

/************
 * @description 兑换券——优惠券
 ***********/
public class MineExchangeCouponActivity extends BaseActivity {
    /**
     * One-based page to request next; onLoadMore increments it before comparing with totalPages,
     * and reloadCoupons puts it back to 1.
     */
    private int pageNo = 1;
    /**
     * Stays 0 until a response arrives, so an early load-more stops at once: pageNo becomes 2, and
     * 0 >= 2 fails.
     */
    private int totalPages = 0;
    @BindView(R.id.unUsed)
    TextView unUsed;
    @BindView(R.id.line_unUsed)
    View lineUnUsed;
    @BindView(R.id.use)
    TextView use;
    @BindView(R.id.line_use)
    View lineUse;
    @BindView(R.id.over)
    TextView over;
    @BindView(R.id.line_over)
    View lineOver;
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private SimpleCommonRecyclerAdapter<ExchangeCouponList> adapter;
    /**
     * Sent with every request; starts at "0" to match the first tab and is changed only by
     * switchStatus.
     */
    private String useStatus = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_exchangecoupon;
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        topView.setActivity(this, true);
        RecyclerUtils.setMaterialHeader(refreshLayout);
        // 通过 DataBinding 把当前页面传给每一项
        adapter = new SimpleCommonRecyclerAdapter<ExchangeCouponList>(R.layout.item_exchange_coupon, 2) {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Routes the RecyclerView callback through bindViewHolder so the override below
                // runs for every row.
                bindViewHolder((CommonRecyclerAdapter.ViewHolder) holder, position);
            }

            @Override
            public void bindViewHolder(final CommonRecyclerAdapter.ViewHolder holder,
                                       final int position) {
                // super fills the row's item first; the activity is then set on the same binding
                // so the row's handlers can call back into it.
                super.bindViewHolder(holder, position);
                ItemExchangeCouponBinding binding = (ItemExchangeCouponBinding) holder.getBinding();
                binding.setActivity(MineExchangeCouponActivity.this);
            }
        };
        recyclerView.setAdapter(adapter);
        RecyclerUtils.setLinearLayout(recyclerView);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with totalPages 3 and pageNo 3, the increment gives 4, 3 >= 4 fails,
                // and the layout is marked as having no more data instead of sending a request.
                pageNo++;
                if (totalPages >= pageNo) {
                    loadCoupons();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(true);
                }

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadCoupons();
            }

        });
        //自动加载
        refreshLayout.autoRefresh();

        unUsed.setOnClickListener(v -> onUnUsedClick(v));
        use.setOnClickListener(v -> onUseClick(v));
        over.setOnClickListener(v -> onOverClick(v));
    }

    private void onUnUsedClick(View v) {
        // 未使用
        switchStatus("0");
    }

    private void onUseClick(View v) {
        // 已使用
        switchStatus("1");
    }

    private void onOverClick(View v) {
        // 已过期
        switchStatus("2");
    }

    /**
     * Recolours the three tabs and shows only the chosen tab's underline, then reloads from page
     * 1. A code other than "0", "1" or "2" still sets useStatus and reloads, but leaves the tab
     * styling as it was.
     */
    private void switchStatus(String status) {
        useStatus = status;
        if (status.equals("0")) {
            unUsed.setTextColor(ContextCompat.getColor(this, R.color.red_light));
            use.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            over.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            lineUnUsed.setVisibility(View.VISIBLE);
            lineUse.setVisibility(View.GONE);
            lineOver.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            unUsed.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            use.setTextColor(ContextCompat.getColor(this, R.color.red_light));
            over.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            lineUnUsed.setVisibility(View.GONE);
            lineUse.setVisibility(View.VISIBLE);
            lineOver.setVisibility(View.GONE);
        } else if (status.equals("2")) {
            unUsed.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            use.setTextColor(ContextCompat.getColor(this, R.color.text_black333));
            over.setTextColor(ContextCompat.getColor(this, R.color.red_light));
            lineUnUsed.setVisibility(View.GONE);
            lineUse.setVisibility(View.GONE);
            lineOver.setVisibility(View.VISIBLE);
        }
        reloadCoupons();
    }

    public void showRulesDialog() {
        new ExchangeCouponRulesDialog(this);
    }

    public void openCouponDetail(ExchangeCouponList list) {
        Bundle bundle = new Bundle();
        // The whole coupon travels as a Serializable extra under the key "actCodeInfoList".
        bundle.putSerializable("actCodeInfoList", list);
        startActivity(new Intent(this, ShoppingDetailsActivity.class).putExtras(bundle));

    }

    /**
     * Requests page pageNo of size 20 for the current useStatus, with every value sent as a
     * string; the refresh layout is handed to the observer together with the request.
     */
    private void loadCoupons() {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("pageNo", pageNo + "");
        maps.put("pageSize", "20");
        maps.put("useStatus", useStatus);
        NetWorks.couponRecord(this,
                maps, new NorrovanObserver<ListGroup>(this, refreshLayout) {
                    @Override
                    public void onComplete(ListGroup group) {
                        showCoupons(group);
                    }

                    public void showCoupons(ListGroup group) {
                        //1.统计各类型
                        totalPages = group.getPages();
                        // Only the tab for the current status gets its label rewritten, e.g.
                        // "未使用(12)" for a total of 12 under status "0"; the other tabs keep their
                        // last text.
                        if (useStatus.equals("0")) unUsed.setText("未使用" + "(" + group.getTotal() + ")");
                        if (useStatus.equals("1")) use.setText("已使用" + "(" + group.getTotal() + ")");
                        if (useStatus.equals("2")) over.setText("已过期" + "(" + group.getTotal() + ")");
                        //2.有数据生成数据
                        if (group.getList().size() > 0) {
                            // pageNo above 1 means this response answers a load-more, so its items
                            // are appended; page 1 replaces whatever is shown.
                            if (pageNo > 1) {
                                adapter.addItems(group.getList());
                            } else {
                                adapter.replaceItems(group.getList());
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true); // 这里的作用是防止上啦刷新的多次请求
                        }
                    }
                });

    }

    /**
     * Starts paging over: pageNo goes back to 1, and the list is cleared when the adapter holds
     * items. The no-more-data flag is lifted so load-more works again after an earlier end was
     * reached.
     */
    public void reloadCoupons() {
        pageNo = 1;
        if (adapter.getItems() != null) {
            adapter.clearItems();
        }
        refreshLayout.setNoMoreData(false);  // 这个的作用用于重新开启刷新功能
        loadCoupons();
    }

}
