/*
 * Fills a list with fixed local banner images chosen by a page title, for screens that show static
 * pictures rather than server data. The title given at construction picks the image resources in
 * loadBanners, and they are boxed into a list for the images adapter. Only the "创客学堂" title gets
 * click handling, which opens another list screen titled after the tapped image. Pull-to-refresh
 * is switched off and the empty layout is left untouched because the content never changes.
 */
package com.bellebex.youyifws.ui.activity.controller.comrecyclercontrol;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.contract.ListBinder;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.adapter.ImagesAdapter;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class BannerImageController implements ListBinder {

    /**
     * It starts as an empty array, so the copy loop in bindRecyclerView adds nothing when no title
     * case assigns images.
     */
    private int [] banners = new int[0];

    /**
     * Page title that selects both the images and the click behaviour. It must not be null,
     * because a switch on a null string throws NullPointerException.
     */
    private String className;
    public BannerImageController(String className){
        this.className = className;

    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        Context mContext = recyclerView.getContext();
        // This must run before the copy loop, because it replaces banners for the titles it knows.
        loadBanners();//加载页面banner资源
        List<Integer> list = new ArrayList<>();//adapter接收的是List，用一个list存起来
        // banners stays empty for titles with no case in loadBanners ("收益模型", "新增银行列表" or any
        // unknown title), so no images are shown for them.
        for (int banner : banners) {//将[1,2,3,4]转为<1,2,3,4>类型
            list.add(banner);
        }
        ImagesAdapter mAdapter = new ImagesAdapter(mContext,list,1);
        recyclerView.setAdapter(mAdapter);

        bindItemClick(mContext,mAdapter);
    }
    //根据界面标题显示不同的 banner
    private void loadBanners() {
        // Matching uses exact string equality, so a title with extra spaces or different wording
        // falls through and keeps the empty array.
        switch (className) {
            case "展业规则":
                banners = new int[]{R.mipmap.icon_shop_banner_rules};
                break;
            case "收益模型":
                break;
            case "如何成为创客":
                banners = new int[]{R.mipmap.ic_be_chuangke1,R.mipmap
                        .ic_be_chuangke2,R.mipmap.ic_be_chuangke3};
                break;
            case "合规展业通知":
                banners = new int[]{R.mipmap.ic_banner_heguizhanye};
                break;
            case "如何成为商户":
                banners = new int[]{R.mipmap.ic_be_merchant,R.mipmap.ic_be_merchant2,R.mipmap
                        .ic_be_merchant3};
                break;
            case "新增银行列表":
                break;
            case "碰一碰使用":
                banners = new int[]{R.mipmap.ic_touch_use_flow};
                break;
            case "反洗钱":
                banners = new int[]{R.mipmap.ic_banner_fanxiqian};
                break;
            case "收款新硬件":
                banners = new int[]{R.mipmap.ic_device_use_flow};
                break;
            case "远离非法套现":
                banners = new int[]{R.mipmap.ic_banner_feifataoxian};
                break;
            case "警惕人头费":
                banners = new int[]{R.mipmap.ic_banner_rentoufei};
                break;
            case "创客学堂":
                banners = new int[]{R.mipmap.ic_study_chuangke,R.mipmap.ic_study_hegui};
                break;
        }
    }

    //轮播图的点击事件
    private void bindItemClick(Context mContext, ImagesAdapter mAdapter) {

        // Titles other than "创客学堂" get no listener, so tapping their images does nothing.
        switch (className) {

            case "创客学堂":
                // The two images of this title match the two entries in openBannerPage's title
                // array, by position.
                mAdapter.setOnItemClickListener((view, position) -> onBannerClick(mContext, view, position));
                break;
            default:
                break;

        }
    }

    //创客学堂界面的 banner点击事件，跳到详情
    private void onBannerClick(Context mContext, View view, int position) {
        openBannerPage(mContext, position);
    }

    private void openBannerPage(Context mContext, int index) {
        //根据position 打开不同的界面
        //0:如何成为创客
        //1:合规展业通知
        String[] className = {"如何成为创客", "合规展业通知"};
        // The index must be 0 or 1, matching the two 创客学堂 images; any other index falls outside
        // the array above.
        mContext.startActivity(new Intent(mContext, RecyclerActivity.class).
                putExtra("class_name", className[index]));
    }

    @Override
    public void bindRefreshLayout(SmartRefreshLayout refreshLayout) {
        // Refresh is disabled because the images are built-in resources and a reload would show
        // the same thing.
        refreshLayout.setEnabled(false);
    }

    @Override
    public void bindEmptyLayout(com.pelritra.library.widget.FrameEmptyLayout emptyLayout) {

    }

    @Override
    public LinearLayout attachEmptyView(LinearLayout container) {
        // The container is returned unchanged, so no extra empty view is added.
        return container;
    }

}
