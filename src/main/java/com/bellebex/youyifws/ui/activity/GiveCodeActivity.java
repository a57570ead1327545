/*
 * Lets the user pick one lower-level provider from a searchable, pull-to-refresh list and transfer
 * a quantity of codes to it. Each resume or refresh clears the list and the selection and fetches
 * again with an empty name, while the search action fetches with the search box text; tapping a
 * row makes it the only selection. The give button opens a bottom dialog whose plus and minus
 * buttons step the quantity by 10 and whose text watcher caps typed values at the count from the
 * intent. Confirming sends the request and closes the screen when it completes. The activity is
 * the single click listener for the top bar and all dialog buttons, and it dispatches on view id.
 */
package com.bellebex.youyifws.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.CommonData;
import com.bellebex.youyifws.common.bean.LowerServerProvider;
import com.bellebex.youyifws.common.toolutil.ToastUtil;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.RecyclerUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.GiveCodeAdapter;
import com.bellebex.youyifws.ui.view.TopView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择下级服务商并调拨码
 */
public class GiveCodeActivity extends BaseActivity implements View.OnClickListener, GiveCodeAdapter.OnMyItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    private GiveCodeAdapter adapter;
    /**
     * Upper bound for the quantity, from the "count" intent extra; a missing extra gives 0, so
     * every increase and every positive typed value is refused.
     */
    private int maxCount;
    /**
     * Sent as "typeId" with every allocation request.
     */
    private String typeId;
    private String codeType;
    @BindView(R.id.list)
    ListView list;
    /**
     * Provider whose row was tapped last; each reload clears it, and allocateCodes reads its agent
     * code.
     */
    LowerServerProvider selectedProvider;
    private String searchKeyword;
    private SmartRefreshLayout refreshLayout;
    /**
     * Quantity field of the most recently built dialog; it is replaced each time a dialog is
     * created.
     */
    private EditText numberEdit;
    @BindView(R.id.check_top)
    TopView topView;
    /**
     * Backing list shared with the adapter; reloads clear it and query results are appended to it.
     */
    private List<LowerServerProvider> providers = new ArrayList();
    private int stepSize = 10;
    protected Dialog dialog = null;
    /**
     * Text last reported by AmountWatcher.onTextChanged and checked in afterTextChanged.
     */
    CharSequence lastText = "1";

    @OnClick(R.id.tv_give)
    void click() {
        // Does nothing until the list has rows, then requires a selected provider before the
        // quantity dialog opens.
        if (providers.size() <= 0) {
            return;
        }
        if (this.selectedProvider == null) {
            onSuccess("请选择要调拨的商户！");
        } else {
            showGiveDialog();
        }
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        this.maxCount = getIntent().getIntExtra("count", 0);
        this.typeId = getIntent().getStringExtra("typeId");
        this.codeType = getIntent().getStringExtra("codeType");
        // The top bar's submit button goes to onClick, which opens the transfer record screen.
        this.topView.setOkSubmitOnclick(this);
        this.topView.setActivity(this, true);
        this.refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout_);
        this.refreshLayout.setOnRefreshLoadMoreListener(this);
        RecyclerUtils.setMaterialHeader(this.refreshLayout);
        this.adapter = new GiveCodeAdapter(this, this.providers);
        this.adapter.setOnMyItemClickListener(this);
        this.list.setAdapter(this.adapter);
        this.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return GiveCodeActivity.this.onSearchAction(textView, i, keyEvent);
            }
        });
    }

    // 3 is the IME "search" action
    private boolean onSearchAction(TextView textView, int i, KeyEvent keyEvent) {
        if (i == 3) {
            reloadProviders(true);
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        // The quantity controls live in the dialog built by createGiveDialogView, so numberEdit is
        // non-null in these cases only after the dialog has been shown once.
        switch (view.getId()) {
            case R.id.jia /* 2131230794 */:
                // Blank text counts as 10. Example with maxCount 35: a field of 30 plus 10 gives
                // 40, which exceeds 35, so the limit message is shown and the field stays 30; a
                // field of 20 becomes 30.
                int current = StringUtils.isEmpty(this.numberEdit.getText().toString().trim()) ? 10 : Integer.parseInt(this.numberEdit.getText().toString());
                int step = this.stepSize;
                if (step + current > this.maxCount) {
                    onSuccess("可用调拨数量最多" + this.maxCount + "个");
                    return;
                }
                this.numberEdit.setText((step + current) + "");
                return;
            case R.id.jian /* 2131230942 */:
                int currentCount = StringUtils.isEmpty(this.numberEdit.getText().toString().trim()) ? 10 : Integer.parseInt(this.numberEdit.getText().toString());
                int stepCount = this.stepSize;
                // Minus never goes below 10: 20 becomes 10, but 15 would give 5, so the field is
                // left unchanged.
                if (currentCount - stepCount < 10) {
                    return;
                }
                this.numberEdit.setText((currentCount - stepCount) + "");
                return;
            case R.id.ok_pay:
                String quantity = this.numberEdit.getText().toString().trim();
                // Only a positive quantity is sent; blank or zero shows a prompt instead.
                if (!StringUtils.isEmpty(quantity) && Integer.valueOf(quantity).intValue() > 0) {
                    allocateCodes(quantity);
                    return;
                }
                onSuccess("请输入调拨数量！");
                return;
            case R.id.ok_submit:
                startActivity(new Intent(this, GiveRecordActivity.class));
                return;
            case R.id.pay_cancel:
                Dialog dialog = this.dialog;
                // Cancel only dismisses the dialog; the selection is kept, and the next dialog
                // builds a new quantity field.
                if (dialog != null && dialog.isShowing()) {
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Sends the quantity with typeId to the selected provider; on completion the server message is logged, shown, and the
     * screen is closed.
     */
    private void allocateCodes(String str) {
        HashMap hashMap = new HashMap();
        hashMap.put("quantity", str);
        hashMap.put("typeId", this.typeId);
        // click() only opens the dialog after a provider is selected, which is what lets this line
        // read selectedProvider.
        hashMap.put("targetAgentCode", this.selectedProvider.getAgentCode());
        NetWorks.RebRefSend(this, hashMap, new NorrovanObserver<CommonData>(this) {
            @Override
            public void onComplete(CommonData commonData) {
                handleResult(commonData);
            }

            public void handleResult(CommonData commonData) {
                // The server message is both tracked as an event and shown to the user, and then
                // the activity finishes, so another allocation needs a new launch.
                EventTracker.recordEvent("appAllocateCode", commonData.getMessage());
                GiveCodeActivity.this.onSuccess(commonData.getMessage());
                GiveCodeActivity.this.finish();
            }
        });
    }

    @Override
    public void onItemClicked(int i) {
        // Single selection: every row's flag is rewritten so only index i stays selected. For
        // example, tapping row 2 after row 0 clears row 0.
        for (int i2 = 0; i2 < this.providers.size(); i2++) {
            if (i2 == i) {
                this.providers.get(i2).setIs_select(true);
            } else {
                this.providers.get(i2).setIs_select(false);
            }
        }
        this.selectedProvider = this.providers.get(i);
        this.adapter.updateData(this.providers);
    }

    private void reloadProviders(boolean z) {
        // The rows and the selection are cleared first so the new results are not appended to
        // stale rows, and load-more, which onLoadMore turns off, is enabled again.
        this.providers.clear();
        this.selectedProvider = null;
        this.adapter.updateData(this.providers);
        this.refreshLayout.setNoMoreData(false);
        queryProviders(z);
    }

    private void queryProviders(boolean z) {
        // true takes the search box text; false sends an empty name whatever the box holds.
        if (z) {
            this.searchKeyword = this.etSearch.getText().toString().trim();
        } else {
            this.searchKeyword = "";
        }
        HashMap hashMap = new HashMap();
        hashMap.put("name", this.searchKeyword);
        NetWorks.getAllAgentInfoList(this, hashMap, new NorrovanObserver<LowerServerProvider>(this, this.refreshLayout) {
            @Override
            public void onComplete(List<LowerServerProvider> list) {
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        // Each incoming provider starts unselected before it is appended.
                        list.get(i).setIs_select(false);
                        GiveCodeActivity.this.providers.add(list.get(i));
                    }
                    GiveCodeActivity.this.adapter.updateData(GiveCodeActivity.this.providers);
                    return;
                }
                GiveCodeActivity.this.onSuccess("暂无数据");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including from the record screen, fetches with an empty
        // name and drops any selection.
        reloadProviders(false);
    }

    private View createGiveDialogView() {
        // Each call inflates a new view and replaces numberEdit, which starts at 10, the same
        // value the plus and minus buttons assume for blank text.
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_give_code, null);
        this.numberEdit = (EditText) inflate.findViewById(R.id.order_m_num);
        this.numberEdit.setText("10");
        this.numberEdit.addTextChangedListener(new AmountWatcher());
        inflate.findViewById(R.id.pay_cancel).setOnClickListener(this);
        inflate.findViewById(R.id.ok_pay).setOnClickListener(this);
        inflate.findViewById(R.id.jian).setOnClickListener(this);
        inflate.findViewById(R.id.jia).setOnClickListener(this);
        return inflate;
    }

    /**
     * Load-more: the query is not paged and the list already holds all it returned.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout jVar) {
        jVar.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout jVar) {
        // Pull-to-refresh ignores any typed search text.
        reloadProviders(false);
    }

    private void showGiveDialog() {
        Dialog dialog = this.dialog;
        // A new dialog, with its own quantity field, is built only when none is showing, so
        // repeated taps do not stack dialogs.
        if (dialog == null || !dialog.isShowing()) {
            this.dialog = new Dialog(this, R.style.CustomDialog1);
            this.dialog.setContentView(createGiveDialogView());
            Window window = this.dialog.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(80);
            attributes.width = -1;
            window.setAttributes(attributes);
            this.dialog.show();
            // Touches outside do not dismiss it; the cancel button does.
            this.dialog.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_code;
    }

    /**
     * Caps typed quantities at maxCount by removing the character just before the cursor.
     */
    private class AmountWatcher implements TextWatcher {
        private AmountWatcher() {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            GiveCodeActivity.this.lastText = charSequence;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int selectionStart = GiveCodeActivity.this.numberEdit.getSelectionStart();
            int selectionEnd = GiveCodeActivity.this.numberEdit.getSelectionEnd();
            // Empty text is treated as 0 so the BigDecimal below has a number to parse.
            if (GiveCodeActivity.this.lastText.length() == 0) {
                GiveCodeActivity.this.lastText = "0";
            } else if (GiveCodeActivity.this.lastText.toString().startsWith("0")) {
                CharSequence charSequence = GiveCodeActivity.this.lastText;
                charSequence.subSequence(1, GiveCodeActivity.this.lastText.length());
            }
            // Example with maxCount 50: typing 5 after 50 gives 505, which exceeds 50, so the
            // digit before the cursor is removed, 50 comes back and a toast shows the limit.
            // Nothing is removed when the cursor is at position 0.
            if (!TextUtils.isEmpty(GiveCodeActivity.this.lastText) && new BigDecimal(GiveCodeActivity.this.lastText.toString()).compareTo(new BigDecimal(GiveCodeActivity.this.maxCount)) > 0 && selectionStart >= 1) {
                editable.delete(selectionStart - 1, selectionEnd);
                // setText runs this watcher again with the shortened text, and the cursor is moved
                // to the end.
                GiveCodeActivity.this.numberEdit.setText(editable);
                GiveCodeActivity.this.numberEdit.setSelection(editable.length());
                ToastUtil.show(GiveCodeActivity.this, "可用调拨数量最多" + GiveCodeActivity.this.maxCount + "个");
            }
        }
    }
}
