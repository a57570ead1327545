/*
 * Lets the user pick a bank type and then a branch, and returns both to the caller. initViews
 * reads the optional selectedCity extra, then loads the bank types, selects the first and loads
 * its branches for that city. Tapping a type clears the branch list and reloads it. The search
 * field sends the typed name to the server as another branch request instead of filtering locally.
 * OK returns the pair only when both are chosen.
 */
package com.bellebex.youyifws.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.Area;
import com.bellebex.youyifws.common.bean.BankTypeListAll;
import com.bellebex.youyifws.common.bean.SubBank;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.adapter.BankTypeAdapter;
import com.bellebex.youyifws.ui.adapter.SubBankAdapter;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectedBankActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    private BankTypeAdapter bankTypeAdapter;
    private SubBankAdapter subBankAdapter;
    private BankTypeListAll selectedBankType;
    private SubBank selectedSubBank;
    /**
     * Taken from the launching intent's "selectedCity" extra. When it is absent, the branch
     * request sends an empty cityCode.
     */
    private Area selectedCity;
    private List<BankTypeListAll> bankTypes = new ArrayList<>();

    private List<SubBank> subBanks = new ArrayList<>();


    @Override
    protected void initViews() {
        this.setupViews();
        this.loadBankTypes();
    }

    private void setupViews() {

        com.bellebex.youyifws.ui.view.TopView topView = (TopView) findViewById(R.id.top_view);
        topView.setActivity(this, true);
        topView.setOkSubmitOnclick(this);

        ListView bankTypeList = (ListView) findViewById(R.id.father_list);
        ListView subBankList = (ListView) findViewById(R.id.son_list);
        bankTypeList.setOnItemClickListener(this);
        subBankList.setOnItemClickListener(this);

        this.bankTypeAdapter = new BankTypeAdapter(this, bankTypes, -1);
        this.subBankAdapter = new SubBankAdapter(this, subBanks, -1);
        bankTypeList.setAdapter(this.bankTypeAdapter);
        subBankList.setAdapter(this.subBankAdapter);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.get returns the stored object, which is cast to Area. A value of another type
            // under that key would fail the cast here.
            selectedCity = (Area) bundle.get("selectedCity");
        }

        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The ternary passes the trimmed text, or "" when it is blank. A blank search
                // repeats the unfiltered request made after a type change.
                loadSubBanks(StringUtils.isEmpty(etSearch.getText().toString().trim()) ? "" : etSearch.getText().toString().trim());
            }
            return false;
        });


    }

    private void loadBankTypes() {
        NetWorks.BankTypeListAll(this, null, new NorrovanObserver<BankTypeListAll>(this, false) {

            @Override
            public void onComplete(List<BankTypeListAll> data) {
                SelectedBankActivity.this.bankTypes = data;
                // An empty reply shows the no-information message through onSuccess. No type is
                // selected and no branches are requested.
                if (SelectedBankActivity.this.bankTypes == null || SelectedBankActivity.this.bankTypes.size() == 0) {
                    SelectedBankActivity.this.onSuccess("无此信息");
                    return;
                }

                SelectedBankActivity.this.bankTypeAdapter.updateData(SelectedBankActivity.this.bankTypes, 0);
                selectedBankType = SelectedBankActivity.this.bankTypes.get(0);
                loadSubBanks("");
            }
        });
    }

    private void loadSubBanks(String bankName) {
        // No request is made until a bank type with a non-empty type code is selected, so a search
        // before the types load does nothing.
        if (selectedBankType == null || StringUtils.isEmpty(selectedBankType.getTypeCode())) {
            return;
        }
        Map<String, Object> pairs = new HashMap<>();
        pairs.put("bankCode", selectedBankType.getTypeCode());
        pairs.put("cityCode", selectedCity != null ? selectedCity.getAreaCode() : "");
        pairs.put("bankName", bankName);
        NetWorks.SubBankList(this, pairs, new NorrovanObserver<SubBank>(this, false) {

            @Override
            public void onComplete(List<SubBank> data) {
                // An empty reply keeps the earlier subBanks and selectedSubBank. After a type tap
                // those were already cleared, so the list stays empty and OK returns no result.
                if (data == null || data.size() == 0) {
                    SelectedBankActivity.this.onSuccess("无此信息");
                    return;
                }
                SelectedBankActivity.this.subBanks = data;
                SelectedBankActivity.this.subBankAdapter.updateData(SelectedBankActivity.this.subBanks, 0);
                selectedSubBank = SelectedBankActivity.this.subBanks.get(0);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.ok_submit:
                // The result is set only when a type and a branch are both selected. finish runs
                // either way. The bundle carries both objects and type "2".
                if (selectedSubBank != null && selectedBankType != null) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("selectedBankType", selectedBankType);
                    bundle.putSerializable("selectedSubBank", selectedSubBank);
                    bundle.putString("type", "2");
                    intent.putExtras(bundle);
                    this.setResult(Activity.RESULT_OK, intent);

                }
                this.finish();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (parent.getId() == R.id.father_list) {

            // Positions past the loaded data are ignored in both lists.
            if (bankTypes.size() > position) {
                selectedBankType = bankTypes.get(position);
                this.bankTypeAdapter.setSelectedPosition(position);
                // Empties the current branch list in place so the old branches disappear before
                // the new request returns. selectedSubBank is cleared until new data arrives.
                selectedSubBank = null;
                subBanks.removeAll(subBanks);
                subBankAdapter.updateData(subBanks, -1);
                this.loadSubBanks("");
            }
        } else if (parent.getId() == R.id.son_list) {
            if (subBanks.size() > position) {
                selectedSubBank = subBanks.get(position);
                this.subBankAdapter.setSelectedPosition(position);
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_bank;
    }
}
