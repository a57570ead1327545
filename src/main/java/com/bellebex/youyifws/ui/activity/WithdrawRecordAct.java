/*
 * Shows the user's withdrawal records for a chosen date range as a paged list with
 * pull-to-refresh. The records list is shared with WithdrawRecordAdapter: resetAndQuery clears it
 * and restarts at page one, and each response appends its page of up to 30 items. Dates come from
 * TimeSelectActivity through onActivityResult, which only stores them. The query itself runs from
 * onResume, which Android calls after that result, and from refresh or the confirm button. A range
 * over 180 days blocks every request.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.QueryWithdrawDepositRecord;
import com.bellebex.youyifws.common.bean.QueryWithdrawDepositRecordL;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.WithdrawRecordAdapter;
import com.bellebex.youyifws.ui.view.TimeView.DateHelper;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordAct extends BaseActivity implements OnRefreshLoadMoreListener {
    private WithdrawRecordAdapter adapter;
    @BindView(R.id.startDay)
    TextView startDay;
    @BindView(R.id.endDay)
    TextView endDay;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.startYear)
    TextView startYear;
    @BindView(R.id.endYear)
    TextView endYear;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.emptyLayout)
    FrameEmptyLayout emptyLayout;
    @BindView(R.id.lines)
    RelativeLayout lines;
    private DateHelper startDate;
    private DateHelper endDate;
    /**
     * Same view as the bound refresh field; the paging code and the observer use this reference.
     */
    private SmartRefreshLayout pullRefreshLayout;
    /**
     * 1-based number of the last page requested.
     */
    private int pageNo = 1;
    /**
     * Page count from the last response; it stays 0 until one arrives, so a load-more before then
     * reports no more data.
     */
    private int totalPages = 0;
    /**
     * Collects every page loaded since the last reset; this same instance is handed to the
     * adapter.
     */
    private ArrayList<QueryWithdrawDepositRecord> records = new ArrayList<>();
    /**
     * The initial range of 1 day matches the "1天" label and today's start and end dates set in
     * setupViews.
     */
    private int dayRange = 1;
    @BindView(R.id.left)
    RelativeLayout left;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maney_get;
    }

    @Override
    protected void initViews() {
        this.setupViews();
    }


    // 初始化页面与列表
    private void setupViews() {
        PageTracker.onPageStart("提现记录");
        ((TopView) findViewById(R.id.topView)).setActivity(this, true);
        this.pullRefreshLayout = findViewById(R.id.refresh);
        RecyclerUtils.setMaterialHeader(this.pullRefreshLayout);
        this.pullRefreshLayout.setOnRefreshLoadMoreListener(this);
        this.adapter = new WithdrawRecordAdapter(this, records);
        ListView list = findViewById(R.id.list);
        View footerView = LayoutInflater.from(this).inflate(R.layout.listview_footer, null, false);
        list.addFooterView(footerView);
        list.setAdapter(this.adapter);
        list.removeFooterView(footerView);
        String mDay = StringUtils.getNowDate("M月dd日");
        String mYear = StringUtils.getNowDate("yyyy年");
        startDate = DateHelper.today();
        endDate = DateHelper.today();
        startDay.setText(mDay);
        endDay.setText(mDay);
        startYear.setText(mYear);
        endYear.setText(mYear);
        days.setText("1天");
        // Confirm calls autoRefresh, which triggers onRefresh and reloads from page one with the
        // current dates.
        ok.setOnClickListener(view -> finishRefresh(view));
        lines.setOnClickListener(view -> openTimeSelector(view));
    }

    // 点击确定按钮
    private void finishRefresh(View view) {
        refresh.autoRefresh();
    }

    // 打开设置日期
    private void openTimeSelector(View view) {
        // onActivityResult acts on any RESULT_OK without checking this request code.
        startActivityForResult(new Intent(this, TimeSelectActivity.class), 101);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first show and on every return, including from the date picker, so the list
        // restarts at page one each time.
        if (dayRange > 180) {
            onSuccess("查询时间不能超过6个月！");
            // Clears the displayed list without sending a request.
            this.adapter.setRecords(new ArrayList<>());
        } else {
            this.resetAndQuery();
        }
    }


    /**
     * 提现记录列表
     */
    private void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        // Page values are sent as strings, 30 records per page.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "30");
        params.put("startDate", startDate.toString());
        params.put("endDate", endDate.toString());
        NetWorks.withdrawRecord(this, params, new NorrovanObserver<QueryWithdrawDepositRecordL>(this, pullRefreshLayout, true) {
            @Override
            public void onComplete(QueryWithdrawDepositRecordL obj) {
                handleRecords(obj);
            }

            @Override
            public void onError(CommonData obj) {
                EventTracker.recordEvent("appWithdrawRecord", obj.getMessage());
                // Steps back after a failed load-more so the next attempt asks for the same page;
                // page 1 stays at 1.
                if (pageNo > 1) pageNo--;
            }

            public void handleRecords(QueryWithdrawDepositRecordL list) {
                EventTracker.recordEvent("appWithdrawRecord", "SUCCESS");
                totalPages = list.getPages();
                List<QueryWithdrawDepositRecord> tempL = list.getList();
                // A page with items replaces the empty view and appends to records, then refreshes
                // the adapter.
                if (tempL != null && tempL.size() > 0) {
                    emptyLayout.showContent();
                    for (int i = 0; i < tempL.size(); i++) {
                        records.add(tempL.get(i));
                    }
                    adapter.setRecords(records);
                } else {
                    // An empty first page shows the empty view; an empty later page ends load-more
                    // and marks that there is no more data.
                    if (pageNo == 1) emptyLayout.showEmpty();
                    else if (pageNo > 1) {
                        pullRefreshLayout.finishLoadMore();
                        pullRefreshLayout.setNoMoreData(true);
                    }
                }
            }
        });

    }

    // 重置并加载列表数据
    private void resetAndQuery() {
        pageNo = 1;
        records.clear();
        this.adapter.setRecords(records);
        this.pullRefreshLayout.setNoMoreData(false);
        this.queryNextPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 3 and pageNo 3, pageNo becomes 4, the check 3 >= 4 fails, and
        // the footer reports no more data without a request.
        this.pageNo++;
        if (totalPages >= pageNo) {
            queryNextPage();
        } else {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        }
    }

    // 校验时间范围后请求数据
    private void queryNextPage() {
        // Checked before every page, so load-more is blocked too when the range is too long.
        if (dayRange > 180) {
            onSuccess("查询时间不能超过6个月！");
        } else {
            loadRecords();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.resetAndQuery();
    }

    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("提现记录");
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only a confirmed selection changes the dates; the labels are rebuilt from the DateHelper
        // fields, and the reload happens in onResume.
        if (resultCode == RESULT_OK) {
            Bundle parc = intent.getExtras();
            DateHelper temps = (DateHelper) parc.get("startDate");
            DateHelper tempe = (DateHelper) parc.get("endDate");
            startDate = temps;
            endDate = tempe;
            // The picker's length becomes dayRange, which blocks queries above 180.
            dayRange = parc.getInt("length");
            startDay.setText(temps.getMonth() + "月" + temps.getDay() + "日");
            startYear.setText(temps.getYear() + "年");
            endDay.setText(tempe.getMonth() + "月" + tempe.getDay() + "日");
            endYear.setText(tempe.getYear() + "年");
            days.setText(dayRange + "天");
        }
    }

}
