/*
 * Home tab screen: on every resume it shows a fixed banner carousel and fetches the agent's
 * real-name status. When that status is "1" or "3" it also fetches the monthly totals and three
 * chart series. The series are loaded one after another through a loop between loadChart and
 * requestChartData. Each reply is stored in its own set of fields (entries, labels, unit, maximum,
 * scale flag). Only after the third reply is a ChartHomeView built into llBottom. The stored
 * status also gates every shortcut button, which opens its screen only when checkRealNameAuth
 * accepts it.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.HomePageCount;
import com.bellebex.youyifws.common.bean.QueryChartDetails;
import com.bellebex.youyifws.common.bean.QueryChartDto;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.FuShangSendActivity;
import com.bellebex.youyifws.ui.activity.MerchantSendActivity;
import com.bellebex.youyifws.ui.activity.RewardEnquiryActivity;
import com.bellebex.youyifws.ui.activity.ShoppingMallMActivity;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.view.chart.ChartHomeView;
import com.bellebex.youyifws.ui.view.chart.TransAmountChartProvider;
import com.pelritra.chart.ChartDataProvider;
import com.pelritra.library.util.DensityUtil;
import com.pelritra.library.widget.RoundRectImageView;
import com.pelritra.library.widget.mzbanner.MZBannerView;
import com.pelritra.library.widget.mzbanner.holder.MZViewHolder;
import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePageFragment extends BaseFragment {

    @BindView(R.id.home_maney)
    TextView home_maney;
    @BindView(R.id.home_peo_num)
    TextView home_peo_num;
    @BindView(R.id.home_merchan_num)
    TextView home_merchan_num;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.banner)
    MZBannerView banner;
    //实名认证的状态
    private String appAuthStatus="0";
    /**
     * Fields ending in 1, 2 and 3 hold the series for dataType 1, 2 and 3. A non-empty reply
     * replaces the list for its suffix, while an empty reply appends a placeholder Entry to the
     * list already held.
     */
    private ArrayList<Entry> barEntries1 =  new ArrayList<>();//数据集合
    private ArrayList<Entry> barEntries2 =  new ArrayList<>();//数据集合
    private ArrayList<Entry> barEntries3 =  new ArrayList<>();//数据集合
    private ArrayList<String> xLabels1 =  new ArrayList<>();//底部标注集合
    private ArrayList<String> xLabels2 =  new ArrayList<>();//底部标注集合
    private ArrayList<String> xLabels3 =  new ArrayList<>();//底部标注集合
    private ArrayList<String> subLabels1 =  new ArrayList<>();//底部标注集合
    private ArrayList<String> subLabels2 =  new ArrayList<>();//底部标注集合
    private ArrayList<String> subLabels3 =  new ArrayList<>();//底部标注集合
    /**
     * Units stay null, and maxValue and isScaled stay at 0 and false, until a non-empty reply for
     * that series arrives.
     */
    private String unit1;//折线图右侧单位
    private String unit2;//折线图右侧单位
    private String unit3;//折线图右侧单位
    /**
     * One provider shared by all three series; it is created in initView and must exist before any
     * chart reply is handled.
     */
    private ChartDataProvider chartBuilder;
    private float maxValue1;//Y轴最大值
    private float maxValue2;//Y轴最大值
    private float maxValue3;//Y轴最大值
    private boolean isScaled1; //是否占满
    private boolean isScaled2;
    private boolean isScaled3;
    /**
     * Images and titles are parallel arrays: a click on banner page n opens the screen titled
     * bannerTitles[n], so both arrays must keep the same length and order.
     */
    private Integer[] bannerImages = {R.mipmap.banner_hegui_zhanye, R.mipmap.banner_feifataoxian,R.mipmap.banner_fanxiqian, R.mipmap.banner_rentoufei};
    private String[] bannerTitles = {"合规展业通知","远离非法套现","反洗钱","警惕人头费"};
    @Override
    public void onResume() {
        // Runs on every resume, so banner pages are set again and the status, totals and charts
        // are fetched again each time; showBottomView still adds the chart view only once.
        super.onResume();
        showBanners();
        loadAgentStatus();
    }

    @Override
    protected void initArguments() {
        // Paired with onPageEnd in onDestroy, using the same page name.
        PageTracker.onPageStart("首页标签页");
        setCacheView(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page;
    }



    @Override
    protected void initView() {
        // handleChartData casts this field to TransAmountChartProvider, so it must keep that type.
        chartBuilder = new TransAmountChartProvider();
    }



    private void showBanners() {
        List<Integer> list = new ArrayList<>(Arrays.asList(bannerImages));
        // The bound banner may be absent, in which case no pages or click listener are set.
        if (banner != null){
            banner.setBannerPageClickListener((view, position) -> onBannerItemClick(view, position));
            banner.setPages(list, BannerHolder::new);
        }
    }

    private void onBannerItemClick(View view, int position) {
        // position indexes bannerTitles, and the title is passed to RecyclerActivity under
        // "class_name".
        startActivity(new Intent(getContext(), RecyclerActivity.class).putExtra("class_name",bannerTitles[position]));
    }

    /**
     * Drives the series chain. loadChart(0) requests dataType 1, and each reply calls loadChart
     * with its own type, so 1 leads to 2, then 2 to 3, and 3 gives idx 4, which builds the chart
     * view. The requests are strictly serial, and a reply that never reaches onComplete stops the
     * chain before the view is built.
     */
    public void loadChart(int chartType) {
        int idx = chartType + 1;
        if (idx <= 3) {
            requestChartData(idx);
        } else {
            showBottomView(false);
        }
    }

    /**
     * chartType here is already 1 to 3 and is sent as "dataType".
     */
    private void requestChartData(int chartType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", chartType);
        NetWorks.directTransAmount((BaseActivity) getContext(),params, new NorrovanObserver<QueryChartDto>(getContext(),false) {
            @Override
            public void onComplete(QueryChartDto dto) {
                handleChartData(dto);

            }
            public void handleChartData(QueryChartDto dto) {
                String unit;
                // The unit switches to 万元 only when the maximum is strictly above 10000: 25000
                // gives 万元, exactly 10000 stays 元. getMaxAmount must be non-null because it is
                // read before the list check.
                if (dto.getMaxAmount().compareTo(new BigDecimal(10000)) > 0) {
                    unit = "万元";
                } else {
                    unit = "元";
                }
                List<QueryChartDetails> appYcChartDataVo = dto.getAppYcChartDataVo();
                // A null or empty detail list leaves this series' unit, labels, maximum and flag
                // unchanged and only appends a placeholder point.
                if (appYcChartDataVo != null && appYcChartDataVo.size() > 0) {
                    if (chartType == 1) {
                        unit1 = unit;
                        barEntries1 = chartBuilder.getEntries(appYcChartDataVo, unit);
                        xLabels1 = chartBuilder.getLabels(appYcChartDataVo);
                        subLabels1 = chartBuilder.getValueLabels(appYcChartDataVo);
                        // Y-axis maximum: a zero amount gives 10. Under 万元 the amount is divided
                        // by 10000, so 25000 gives 2.5; otherwise the raw amount is used, so 8000
                        // gives 8000.0. Dividing by 10000 always has an exact decimal result.
                        String max0 = String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10" : unit.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount());
                        maxValue1 = Float.valueOf(max0);
                        // Read from the shared provider after this series' getEntries, getLabels
                        // and getValueLabels calls.
                        isScaled1 = ((TransAmountChartProvider)chartBuilder).isAllPositive();
                    } else if (chartType == 2) {
                        unit2 = unit;
                        barEntries2 = chartBuilder.getEntries(appYcChartDataVo, unit);
                        xLabels2 = chartBuilder.getLabels(appYcChartDataVo);
                        subLabels2 = chartBuilder.getValueLabels(appYcChartDataVo);
                        String max0 = String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10" : unit.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount());
                        maxValue2 = Float.valueOf(max0);
                        isScaled2 = ((TransAmountChartProvider)chartBuilder).isAllPositive();
                    } else if (chartType == 3) {
                        unit3 = unit;
                        barEntries3= chartBuilder.getEntries(appYcChartDataVo, unit);
                        xLabels3 = chartBuilder.getLabels(appYcChartDataVo);
                        subLabels3 = chartBuilder.getValueLabels(appYcChartDataVo);
                        String max0 = String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10" : unit.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount());
                        maxValue3 = Float.valueOf(max0);
                        isScaled3 = ((TransAmountChartProvider)chartBuilder).isAllPositive();
                    }
                } else {
                    addPlaceholderEntry(chartType);
                }
                // Continues the chain with the next series, or builds the view after type 3.
                loadChart(chartType);
            }
        });
    }

    /**
     * 折线图添加占位点
     */
    private void addPlaceholderEntry(int chartType) {
        // Types other than 1 to 3 add nothing.
        switch (chartType){
            case  1:
                barEntries1.add(new Entry());
                break;
            case  2:
                barEntries2.add(new Entry());
                break;
            case  3:
                barEntries3.add(new Entry());
                break;
        }
    }

    private void showBottomView(boolean showHead) {
        // Builds the chart view at most once per view hierarchy; later reloads only change the
        // fields, and the view already added is not rebuilt.
        if (llBottom == null || llBottom.getChildCount() != 0) {
            return;
        }
        ChartHomeView home = new ChartHomeView(getContext(), "trade");
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 10dp top margin converted to pixels.
        param.setMargins(0, DensityUtil.dp2px(getContext(), 10.0F), 0, 0);
        home.getView().setLayoutParams(param);
        llBottom.addView(home.getView());
        // With showHead set, each empty series gets one default Entry so no chart receives an
        // empty list; the call in loadChart passes false.
        if (showHead) {
            if (barEntries1.size()==0){
                barEntries1.add(new Entry());
            }
            if (barEntries2.size()==0) {
                barEntries2.add(new Entry());
            }
            if (barEntries3.size()==0) {
                barEntries3.add(new Entry());
            }
        }
        // Argument order is the initial type 1, then series 1, 2 and 3, each given as entries,
        // labels, unit, value labels, maximum and scale flag.
        home.setChartData(1,barEntries1,xLabels1,unit1,subLabels1,maxValue1,isScaled1,
                barEntries2,xLabels2,unit2,subLabels2,maxValue2,isScaled2,
                barEntries3,xLabels3,unit3,subLabels3,maxValue3,isScaled3);
        home.selectWeek();
    }

    private void loadMonthlyTotal() {
        // The totals request is sent with a null parameter map.
        final Map<String, Object> sentParams = null;
        NetWorks.thisMonthTotalTrans((BaseActivity) getContext(),sentParams, new NorrovanObserver<HomePageCount>(getContext(),false) {

            @Override
            public void onComplete(HomePageCount homePageCount) {
                handleMonthlyTotal(homePageCount);
            }

            @Override
            public void onError(Throwable ex) {
                // Any failure shows zero in all three counters instead of leaving stale values.
                home_maney.setText("0.00");
                home_peo_num.setText("0");
                home_merchan_num.setText("0");
            }
            public void handleMonthlyTotal(HomePageCount homePageCount) {
                home_maney.setText(StringUtils.formatAmount(homePageCount.getTotalTransAmount()));
                home_peo_num.setText(homePageCount.getAddAgentNum());
                home_merchan_num.setText(homePageCount.getAddMerchNum());
            }
        });
    }

    @OnClick({R.id.home_merchant_send, R.id.home_team_set,R.id.home_mer_shop, R.id.reward_query,R.id.home_team_manage,R.id.home_merchant_manage,R.id.home_jiaofei})
    public void onClick(View v) {
    // A click that ClickUtils.isFastClick flags for this view id is ignored.
    if (ClickUtils.isFastClick(v.getId()) ) {
        return;
    }
    switch (v.getId()) {
        case R.id.home_merchant_send:
            // Every shortcut is gated by checkRealNameAuth, which also shows the prompt when it
            // refuses.
            if (checkRealNameAuth()){
                openActivity(MerchantSendActivity.class);
            }
            break;
        case R.id.home_team_set:
            if (checkRealNameAuth()) {
                openActivity(FuShangSendActivity.class);
            }
            break;
        case R.id.reward_query:
            if (checkRealNameAuth()) {
                openActivity(RewardEnquiryActivity.class);
            }
            break;
        case R.id.home_team_manage://团队管理
            if (checkRealNameAuth()) {
                startActivity(new Intent(getContext(), RecyclerActivity.class).putExtra("class_name","团队管理"));
            }
            break;
            case R.id.home_mer_shop:
                if (checkRealNameAuth()) {
                    openActivity(ShoppingMallMActivity.class);
                }
                break;
            case R.id.home_merchant_manage://商户管理
                if (checkRealNameAuth()) {
                    startActivity(new Intent(getContext(), SlideFragmentActivity.class).putExtra("class_name","商户管理"));
                }
                break;
            case R.id.home_jiaofei:
                if (checkRealNameAuth()) {
                    startActivity(new Intent(getContext(), RecyclerActivity.class).putExtra("class_name","创客学堂"));
                }
                break;
        }
    }

    //校验是否实名认证
    private boolean checkRealNameAuth() {
        // Status "0" shows a verify prompt, "1" and "2" pass, and "3" shows an in-progress
        // message; any other value returns false without a message. The status starts as "0", so
        // every shortcut prompts until loadAgentStatus replaces it.
        if (appAuthStatus.equals("0")) {//未实名
            onSuccess("请先实名认证！");
        } else if (appAuthStatus.equals("1") || appAuthStatus.equals("2")) {//实名认证通过
            return true;
        } else if (appAuthStatus.equals("3")) {
            onSuccess("实名认证中!");
        }
        return false;
    }

    private void loadAgentStatus() {
        // The status request is sent with a null parameter map.
        final Map<String, Object> sentParams = null;
        NetWorks.GetAgentServerStatus((BaseActivity) getActivity(),sentParams, new NorrovanObserver<AgentServerStatus>(getActivity(),false) {
            @Override
            public void onComplete(AgentServerStatus agentStatus) {
               handleAgentStatus(agentStatus);
            }

            public void handleAgentStatus(AgentServerStatus agentStatus) {
                // The returned status must be non-null, since it is compared with equals here and
                // in checkRealNameAuth.
                appAuthStatus = agentStatus.getAppAuthStatus();
                // Only "1" and "3" load totals and charts; "2" passes checkRealNameAuth but loads
                // neither.
                if (appAuthStatus.equals("1")||appAuthStatus.equals("3")){
                    loadMonthlyTotal();
                    loadChart(0);
                }
            }
        });
    }

    private void openActivity(Class<?> targetActivity) {
        Intent intent = new Intent(getActivity(), targetActivity);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Ends the page tracking started in initArguments.
        PageTracker.onPageEnd("首页标签页");
        super.onDestroy();
    }

    /**
     * Banner page holder. createView keeps the image view in a field that onBind then fills, so
     * onBind relies on createView having run for this holder. data is a drawable id from
     * bannerImages.
     */
    public static class BannerHolder implements MZViewHolder<Integer> {
        private RoundRectImageView bannerImage;

        @Override
        public View createView(Context context) {
            // Inflated with no parent, so the layout gets no parent layout params.
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_page_banner, null);
            bannerImage = (RoundRectImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            bannerImage.setImageResource(data);
        }
    }
}
