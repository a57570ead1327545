/*
 * Shows a grid of gift bags fetched from the server and opens the rules page from a banner.
 * initViews records the page start and sets up the grid with an empty adapter. A single request
 * then fills goodsList, which is handed to the adapter when the callback fires.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.adapter.ShoppingMAdapter;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.ArrayList;
import java.util.List;

/**
 * 物料商城
 */
public class ShoppingMallMActivity extends BaseActivity {

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.listview)
    GridView listView;
    private List<ActCodeInfoList> goodsList = new ArrayList<>();
    private ShoppingMAdapter adapter;

    /**
     * The companion binding class attaches this to banner_shoping. It opens RecyclerActivity with
     * a "class_name" extra naming the page to show.
     */
    @OnClick
    void onBtnClick() {
        if (ClickUtils.isFastClick(R.id.banner_shoping)) return;
        startActivity(new Intent(this, RecyclerActivity.class).putExtra("class_name", "展业规则"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_mall_m;
    }

    @Override
    protected void initViews() {
        PageTracker.startPage("物料商城");
        setupViews();

    }

    private void setupViews() {
        topView.setActivity(this, true);
        adapter=new ShoppingMAdapter(this);
        listView.setAdapter(adapter);
        loadGiftBags();

    }

    private void loadGiftBags() {
        // 回调
        NetWorks.getGiftBagList(this,null, new NorrovanObserver<ActCodeInfoList>(this, false) {
            @Override
            public void onComplete(List<ActCodeInfoList> activityInfoBeanList) {
                // goodsList is never cleared, so a second load would append to the first. Only
                // setupViews starts a load.
                goodsList.addAll(activityInfoBeanList);
                adapter.setData(goodsList);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends the page timing begun in initViews under the same name.
        PageTracker.endPage("物料商城");
        super.onDestroy();
    }
}
