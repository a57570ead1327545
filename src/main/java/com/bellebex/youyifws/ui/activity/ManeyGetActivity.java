/*
 * Shows a paged list of withdrawal records for a chosen date range, with pull-to-refresh and
 * pull-up load-more. The range starts as today-to-today and is replaced by the result of
 * TimeSelectActivity. A day count over 180 blocks every request. Paging state is shared between
 * reload, onLoadMore and the response handler. reload resets to page 1 and empties the list,
 * load-more advances the page and stops once it passes the server's page count, and each response
 * appends its rows to the same records list before handing it to the adapter.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class ManeyGetActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.topView)
    TopView topView;
    @BindView(R.id.start_day)
    TextView startDay;
    @BindView(R.id.start_year)
    TextView startYear;
    @BindView(R.id.left)
    RelativeLayout left;
    @BindView(R.id.days)
    TextView days;
    @BindView(R.id.end_day)
    TextView endDay;
    @BindView(R.id.end_year)
    TextView endYear;
    @BindView(R.id.lines)
    RelativeLayout lines;
    @BindView(R.id.ok)
    Button ok;
    /**
     * Adapter over the records list; it is given the list again after each change so the ListView
     * redraws.
     */
    private WithdrawRecordAdapter adapter;
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Same view as the bound refresh field, looked up by id in initView; the observer and paging
     * code use this reference, while the OK button uses refresh.
     */
    private SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_layout)
    FrameEmptyLayout emptyLayout;
    /**
     * 1-based number of the page requested next; reload sets it back to 1 and onLoadMore raises it
     * by one.
     */
    private int pageNum = 1;
    /**
     * Page count from the latest response; while it is 0, any load-more ends at once because 0 <
     * 2.
     */
    private int totalPages = 0;
    /**
     * Rows of every page loaded since the last reload, in arrival order.
     */
    private ArrayList<QueryWithdrawDepositRecord> records = new ArrayList<>();
    /**
     * Length of the selected range in days, taken from the picker's "length" extra; 1 matches the
     * initial today-to-today range.
     */
    private int queryDays = 1;
    /**
     * Range bounds sent through toString as startTime and endTime.
     */
    private DateHelper startDate;
    private DateHelper endDate;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maney_get;
    }

    @Override
    protected void initViews() {
        initView();
    }

    private void initView() {
        // Paired with onPageEnd in onDestroy under the same page title.
        PageTracker.onPageStart("提现记录");

        // Looked up again by id into a local that shadows the bound topView field.
        TopView topView = findViewById(R.id.topView);
        topView.setActivity(this, true);

        refreshLayout = findViewById(R.id.refresh);
        RecyclerUtils.setMaterialHeader(refreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new WithdrawRecordAdapter(this, records);
        ListView listView = (ListView) findViewById(R.id.list);
        // ListView wraps its adapter so footers can be added or removed only if a footer is added
        // before setAdapter; the footer is then removed at once, so none is shown.
        View footerLoading = LayoutInflater.from(this).inflate(R.layout.listview_footer,
                null, false);
        listView.addFooterView(footerLoading);
        listView.setAdapter(adapter);
        listView.removeFooterView(footerLoading);

        // Initial labels show today's date, and days shows 1 to match queryDays.
        String today = StringUtils.formatDate("M月dd日");
        String thisYear = StringUtils.formatDate("yyyy年");

        startDate = DateHelper.today();
        endDate = DateHelper.today();
        startDay.setText(today);
        endDay.setText(today);
        startYear.setText(thisYear);
        endYear.setText(thisYear);
        days.setText("1天");

        // autoRefresh leads to onRefresh and so to reload with the current range.
        ok.setOnClickListener(view -> refresh.autoRefresh());
        // The picked range comes back in onActivityResult under request code 101.
        lines.setOnClickListener(view -> {
            Intent intent = new Intent(this, TimeSelectActivity.class);
            startActivityForResult(intent, 101);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on first display and after returning from the picker, which delivers
        // onActivityResult before onResume, so a freshly picked range loads here. Over 180 days, a
        // message is shown and the adapter gets an empty list instead of a request.
        if (queryDays > 180) {
            onSuccess("查询时间不能超过6个月！");
            adapter.setRecords(new ArrayList<QueryWithdrawDepositRecord>());
        } else {
            reload();
        }
    }

    private void requestRecords() {
        try {
            Map<String, Object> params = new HashMap<>();
            // Page number and size are sent as strings, with 300 rows per page.
            params.put("pageNum", "" + pageNum);
            params.put("pageSize", "300"); //每获取页中记录数
            params.put("startTime", startDate.toString());
            params.put("endTime", endDate.toString());
            NetWorks.QueryWithdrawDepositRecord(this, params, new NorrovanObserver<QueryWithdrawDepositRecordL>(this, refreshLayout, true) {

                @Override
                public void onComplete(QueryWithdrawDepositRecordL data) {
                    handleRecords(data);
                }

                @Override
                public void onError(CommonData commonData) {
                    EventTracker.recordEvent("appWithdrawRecord",
                            commonData.getMessage());
                }

                public void handleRecords(QueryWithdrawDepositRecordL probill) {
                    EventTracker.recordEvent("appWithdrawRecord", "SUCCESS");
                    // Kept for onLoadMore to decide whether another page exists.
                    totalPages = probill.getPages();
                    List<QueryWithdrawDepositRecord> recordLl = probill.getWithdrawRecordList();
                    // A non-empty page is appended after earlier pages, and the whole list is
                    // given to the adapter again.
                    if (recordLl != null && recordLl.size() > 0) {
                        emptyLayout.showContent();
                        for (int i = 0; i < recordLl.size(); i++) {
                            records.add(recordLl.get(i));
                        }
                        adapter.setRecords(records);
                    } else {
                        // An empty first page shows the empty view; an empty later page ends
                        // loading and turns off load-more until reload clears the flag.
                        if (pageNum == 1) {
                            emptyLayout.showEmpty();
                        } else if (pageNum > 1) {
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Failures while building the request are only printed.
            e.printStackTrace();
        }
    }

    /**
     * 刷新列表，重新加载
     */
    private void reload() {
        pageNum = 1;
        records.clear();
        adapter.setRecords(records);
        // Clears the no-more-data flag left by earlier paging so load-more works again for the new
        // range.
        refreshLayout.setNoMoreData(false);
        loadData();
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with totalPages 2 and page 2 loaded, a pull-up makes pageNum 3, which is more
        // than 2, so no request is sent.
        pageNum = pageNum + 1;
        if (totalPages < pageNum) {
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        } else {
            loadData();
        }
    }

    private void loadData() {
        // Same 180-day limit as onResume, so pull-refresh and load-more also skip the request for
        // too long a range.
        if (queryDays > 180) {
            onSuccess("查询时间不能超过6个月！");
        } else {
            requestRecords();
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        reload();
    }

    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("提现记录");
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, and the request code is not checked. The extras must hold
        // DateHelper values under startDate and endDate and an int under length. No load starts
        // here; the following onResume reloads.
        if (resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            DateHelper start = (DateHelper) bundle.get("startDate");
            DateHelper end = (DateHelper) bundle.get("endDate");
            this.startDate = start;
            this.endDate = end;
            queryDays = bundle.getInt("length");
            // Labels are built from the picked parts without zero padding; for example, month 3,
            // day 5 gives 3月5日.
            startDay.setText(start.getMonth() + "月" + start.getDay() + "日");
            startYear.setText(start.getYear() + "年");
            endDay.setText(end.getMonth() + "月" + end.getDay() + "日");
            endYear.setText(end.getYear() + "年");
            days.setText(queryDays + "天");
        }
    }
}
