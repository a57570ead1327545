/*
 * Collects every unallocated terminal serial number between two typed bounds and hands the list to
 * the allocation list screen. The Next button checks both fields, clears the accumulated list and
 * starts a paged query. Each page appends its in-range numbers to rangeSns and requests the next
 * page until the server's page count is reached. An org mapping request sent at startup fills
 * payOrgCode, and the query and the follow-up screen get it only if it has arrived by then. A 222
 * result from the follow-up screen is passed back to the caller and closes this screen.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.MposStockList;
import com.bellebex.youyifws.common.bean.TagMapBean;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.activity.recycler.RecyclerAutoActivity;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 号段调拨：输入起止序列号，取出号段内未调拨的设备，再选择创客调拨（同设备调拨的下一步）。
 */
public class StartStopAllotActivity extends BaseActivity {
    private EditText etStartSn;
    private EditText etEndSn;
    /** The first org mapping's code, as DeviceAllotActivity uses by default; null until it arrives. */
    private String payOrgCode;
    /**
     * Accumulates matches across all pages of one search.
     */
    private final ArrayList<String> rangeSns = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_stop_allot;
    }

    @Override
    protected void initViews() {
        TopView topView = findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setTitleText("号段调拨");
        etStartSn = findViewById(R.id.et_start_sn);
        etEndSn = findViewById(R.id.et_end_sn);
        Button next = findViewById(R.id.btn_range_next);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String start = etStartSn.getText().toString().trim();
                String end = etEndSn.getText().toString().trim();
                if (start.isEmpty()) {
                    ToastUtil.showToast("请输入起始序列号");
                } else if (end.isEmpty()) {
                    ToastUtil.showToast("请输入结束序列号");
                } else {
                    // Clearing before page 1 lets loadPage simply append page by page without
                    // keeping numbers from an earlier search.
                    rangeSns.clear();
                    loadPage(1, start, end);
                }
            }
        });
        // Runs asynchronously, so a search started before it completes goes out without
        // payOrgCode.
        NetWorks.getOrgMapping(this, null, new NorrovanObserver<TagMapBean>(this) {
            @Override
            public void onComplete(List<TagMapBean> beanList) {
                // Only the first mapping is used; an empty list leaves payOrgCode null.
                if (!beanList.isEmpty()) {
                    payOrgCode = beanList.get(0).getOrgCode();
                }
            }
        });
    }

    /** Pages through the unallocated terminals, keeping the serial numbers from start to end. */
    private void loadPage(final int pageNo, final String start, final String end) {
        Map<String, Object> args = new HashMap<>();
        args.put("selOwnBuyerType", "0");
        args.put("termType", "");
        args.put("pageNo", pageNo);
        // The key is left out, not sent as null, while the mapping hasn't arrived.
        if (payOrgCode != null) {
            args.put("payOrgCode", payOrgCode);
        }
        args.put("pageSize", "100");
        args.put("terminalNo", "");
        NetWorks.queryOwnerNoAllocateTerm(this, args, new NorrovanObserver<MposStockList>(this) {
            @Override
            public void onComplete(MposStockList stockList) {
                for (String sn : stockList.getList()) {
                    // The range test is plain string comparison, kept meaningful by requiring the
                    // start value's length: with start "A100" and end "A199", "A150" passes,
                    // "A1500" is dropped by length and "A200" fails the upper bound.
                    if (sn.length() == start.length() && sn.compareTo(start) >= 0 && sn.compareTo(end) <= 0) {
                        rangeSns.add(sn);
                    }
                }
                // Each callback requests pageNo + 1 until it reaches getPages(), so matches from
                // every page are in rangeSns before the empty check decides between the toast and
                // the next screen.
                if (pageNo < stockList.getPages()) {
                    loadPage(pageNo + 1, start, end);
                } else if (rangeSns.isEmpty()) {
                    ToastUtil.showToast("该号段内没有可调拨的设备");
                } else {
                    Intent intent = new Intent(StartStopAllotActivity.this, RecyclerAutoActivity.class)
                            .putExtra("class_name", "调拨")
                            .putExtra("fourth_args", false)
                            .putStringArrayListExtra("args", new ArrayList<>(rangeSns));
                    if (payOrgCode != null) {
                        intent.putExtra("fifth_args", payOrgCode);
                    }
                    // Request code 111 is what onActivityResult matches.
                    startActivityForResult(intent, 111);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The allocation succeeded: DeviceAllotActivity reloads its list on 222.
        if (requestCode == 111 && resultCode == 222) {
            // Forwards the same 222 code so this screen's caller sees the success signal too.
            setResult(222);
            finish();
        }
    }
}
