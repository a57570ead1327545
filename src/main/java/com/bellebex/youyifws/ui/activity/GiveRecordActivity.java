/*
 * Shows a paged list of code transfer records with two tabs, records and pending, plus a search
 * box sent as the name filter. reloadRecords starts again at page 1 and empties the adapter.
 * loadRecords reads the search box each time and asks for a page of 20, adding searchNotReceive=1
 * on the pending tab, and it does so only when the class_name extra is "wuliao". The first
 * non-empty page creates the adapter and later pages are appended to it; onLoadMore stops once
 * pageNo passes the page count from the last response. Resume, refresh, search and tab switches
 * all go through reloadRecords.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.GiveRecordList;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.GiveRecordAdapter;
import com.bellebex.youyifws.ui.view.BlockSlideListView;
import com.bellebex.youyifws.ui.view.TopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 调拨记录与调拨待处理列表
 */
public class GiveRecordActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Created on the first non-empty result page and reused until the tab changes; null until then.
     */
    private GiveRecordAdapter adapter;
    private int actCodeType;
    private String keyword;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.handle)
    TextView handle;
    @BindView(R.id.line_handle)
    View lineHandle;
    @BindView(R.id.line_record)
    View lineRecord;
    @BindView(R.id.list)
    BlockSlideListView list;
    private String className;
    @BindView(R.id.record)
    TextView record;
    @BindView(R.id.check_top)
    TopView topView;
    /**
     * pageNo is the page being requested. totalPages comes from the latest response and stays 0
     * until one arrives, so a load-more before then stops at once.
     */
    private int pageNo = 1;
    private int totalPages = 0;
    /**
     * true on the pending tab; it decides the extra request field and is passed to each new
     * adapter.
     */
    private boolean searchNotReceive = false;
    private SmartRefreshLayout refreshLayout;

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        this.className = getIntent().getStringExtra("class_name");
        this.actCodeType = getIntent().getIntExtra("actCodeType", 0);
        // Both page names are started here and ended together in onDestroy.
        PageTracker.pageStart("调拨待处理");
        PageTracker.pageStart("调拨记录");
        this.topView.setActivity(this, true);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout_);
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        this.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return GiveRecordActivity.this.onSearchAction(textView, i, keyEvent);
            }
        });
        this.record.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GiveRecordActivity.this.onRecordClick(view);
            }
        });
        this.handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GiveRecordActivity.this.onHandleClick(view);
            }
        });
    }

    // 3 is the IME "search" action; an empty keyword does not trigger a search
    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i != 3 || StringUtils.isEmpty(this.etSearch.getText().toString().trim())) {
            return false;
        }
        reloadRecords();
        return false;
    }

    private void onRecordClick(View view) {
        switchTab(true);
    }

    private void onHandleClick(View view) {
        switchTab(false);
    }

    private void switchTab(boolean z) {
        // z true selects the record tab: its label turns red and its underline shows, while the
        // pending label turns black.
        this.record.setTextColor(!z ? ContextCompat.getColor(this, R.color.text_black333) : ContextCompat.getColor(this, R.color.red_light));
        this.handle.setTextColor(z ? ContextCompat.getColor(this, R.color.text_black333) : ContextCompat.getColor(this, R.color.red_light));
        this.lineRecord.setVisibility(z ? View.VISIBLE : View.GONE);
        this.lineHandle.setVisibility(!z ? View.VISIBLE : View.GONE);
        this.searchNotReceive = !z;
        if (this.adapter != null) {
            // The old adapter is emptied and dropped so showRecords builds one for the new tab.
            this.adapter.setRecords(new ArrayList());
            this.adapter = null;
        }
        reloadRecords();
    }

    private void loadRecords() {
        this.keyword = this.etSearch.getText().toString().trim();
        // No request is sent for any other class_name, so the list stays as reloadRecords left it.
        if ("wuliao".equals(this.className)) {
            HashMap hashMap = new HashMap();
            // Paging fields are sent as strings, and pageSize is fixed at 20.
            hashMap.put("pageNo", "" + this.pageNo);
            hashMap.put("pageSize", "20");
            hashMap.put("realName", this.keyword);
            hashMap.put("terminalModelType", "");
            if (this.searchNotReceive) {
                hashMap.put("searchNotReceive", "1");
            }
            // The observer receives whether a keyword is present, together with the refresh
            // layout.
            NetWorks.queryAllocateTermRecordByPage(this, hashMap, new NorrovanObserver<GiveRecordList>(this, !StringUtils.isEmpty(this.keyword), this.refreshLayout) {
                @Override
                public void onComplete(GiveRecordList giveRecordList) {
                    handleResult(giveRecordList);
                }

                public void handleResult(GiveRecordList giveRecordList) {
                    // totalPages is taken from every response, empty or not.
                    GiveRecordActivity.this.totalPages = giveRecordList.getPages();
                    // A null or empty list on any page, including a later one, empties the shown
                    // rows and reports that there is no data.
                    if (giveRecordList.getList() == null || giveRecordList.getList().size() <= 0) {
                        if (GiveRecordActivity.this.adapter != null) {
                            GiveRecordActivity.this.adapter.setRecords(new ArrayList());
                        }
                        GiveRecordActivity.this.onSuccess("暂无数据");
                        return;
                    }
                    List<GiveRecordList.GiveRecord> list = giveRecordList.getList();
                    GiveRecordActivity.this.showRecords(list);
                }
            });
        }
    }

    /**
     * The adapter takes searchNotReceive only when it is created, so a tab switch drops it and a
     * new one is created for the other tab.
     */
    private void showRecords(List<GiveRecordList.GiveRecord> list) {
        if (this.adapter == null) {
            this.adapter = new GiveRecordAdapter(this, this.list, this.searchNotReceive, this.className);
            this.list.setAdapter(this.adapter);
            this.adapter.setRecords(list);
            return;
        }
        this.adapter.appendRecords(list);
    }

    /**
     * Restarts paging: page 1, empty list, load-more re-enabled, then a new
     * request.
     */
    public void reloadRecords() {
        this.pageNo = 1;
        GiveRecordAdapter giveRecordAdapter = this.adapter;
        if (giveRecordAdapter != null) {
            giveRecordAdapter.setRecords(new ArrayList());
        }
        this.refreshLayout.setNoMoreData(false);
        loadRecords();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records are fetched again from page 1 each time the screen comes back to the front.
        reloadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout jVar) {
        this.pageNo++;
        // pageNo is raised first. With 3 pages, a load-more on page 3 makes it 4, which exceeds 3,
        // so loading ends with no more data; reloadRecords later resets it to 1.
        if (this.totalPages >= this.pageNo) {
            loadRecords();
            return;
        }
        jVar.finishLoadMore();
        jVar.setNoMoreData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout jVar) {
        reloadRecords();
    }

    @Override
    protected void onDestroy() {
        PageTracker.pageEnd("调拨待处理");
        PageTracker.pageEnd("调拨记录");
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_giverecord;
    }
}
