/*
 * Shows the agent's reward records in a pull-to-refresh list with two tabs. onResume, a tab tap
 * and a pull-to-refresh all go through reloadData, which clears the screen and calls
 * fetchRewardList. fetchRewardList asks the server only while the cached rewardList is empty.
 * Otherwise it shows the cached list again and ends the refresh animation. onRefresh empties the
 * cache first, so a pull is the only action that forces a new request once data is cached.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.RewardList;
import com.bellebex.youyifws.common.toolutil.RefreshLayoutUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.RewardAdapter;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RewardEnquiryActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.left)
    TextView left;
    @BindView(R.id.right)
    TextView right;
    @BindView(2131230998)
    FrameEmptyLayout emptyLayout;

    private SmartRefreshLayout refreshLayout;

    private RewardAdapter rewardAdapter;

    /**
     * Cache of the last server reply. A size of zero sends the next fetch to the network, which
     * also happens after a reply with no rows.
     */
    private List<RewardList> rewardList = new ArrayList<>();

    @Override
    protected void initViews() {
        this.setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.reloadData();
    }

    private void setupViews() {
        TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setActivity(this, true);

        this.refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.swipe_refresh_layout);

        RefreshLayoutUtils.setup(this.refreshLayout);

        // This local ListView shadows the rewardList field inside this method.
        ListView rewardList = (ListView) this.findViewById(R.id.reward_list);

        this.refreshLayout.setOnRefreshLoadMoreListener(this); // 刷新跟加载更多的监听
        // With load-more off, a pull on the layout reaches onRefresh only.
        this.refreshLayout.setEnableLoadMore(false);

        this.rewardAdapter = new RewardAdapter(this);
        rewardList.setAdapter(this.rewardAdapter);

        this.left.setOnClickListener(l -> RewardEnquiryActivity.this.onLeftTabClick(l));
        this.right.setOnClickListener(l -> RewardEnquiryActivity.this.onRightTabClick(l));
    }

    private void onLeftTabClick(View v) {
        this.selectTab(true);
    }

    private void onRightTabClick(View v) {
        this.selectTab(false);
    }

    private void selectTab(boolean tabOne) {
        // Exactly one label is highlighted. For tabOne true, left gets red_light and right gets
        // text_black333, and the reverse for false. The tab does not change what is fetched.
        this.left.setTextColor(ContextCompat.getColor(this, tabOne ? R.color.red_light : R.color.text_black333));
        this.right.setTextColor(ContextCompat.getColor(this, !tabOne ? R.color.red_light : R.color.text_black333));
        this.reloadData();
    }

    private void reloadData() {
        // The content flag and the adapter rows are cleared before the fetch, so old rows don't
        // show while loading.
        this.emptyLayout.setHasContent(false);
        this.rewardAdapter.setRewards(new ArrayList<>());
        this.refreshLayout.setNoMoreData(false);
        this.fetchRewardList();
    }

    private void fetchRewardList() {
        this.emptyLayout.showLoading();
        if (this.rewardList.size() == 0) {
            NetWorks.selAgentOwnTermRewardInfo(this, null, new NorrovanObserver<RewardList>(this, this.refreshLayout, this.emptyLayout) {

                @Override
                public void onComplete(List<RewardList> data) {
                    // The loading state hid the list: show it again with the data.
                    RewardEnquiryActivity.this.emptyLayout.showContent();
                    // A null reply is stored as an empty list, so setRewards never receives null
                    // and the next fetch asks the server again.
                    RewardEnquiryActivity.this.rewardList = data != null ? data : new ArrayList<>();
                    RewardEnquiryActivity.this.rewardAdapter.setRewards(RewardEnquiryActivity.this.rewardList);
                }
            });
        } else {
            this.emptyLayout.showContent();
            this.rewardAdapter.setRewards(this.rewardList);
            this.finishRefreshing();
        }
    }

    private void finishRefreshing() {
        // Ends both the refresh and the load-more animation, passing false as the success flag.
        // This runs on the cached path, where no request was made.
        this.refreshLayout.finishRefresh(false);
        this.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        this.fetchRewardList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.rewardList = new ArrayList<>();
        this.reloadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewardenquiry;
    }
}
