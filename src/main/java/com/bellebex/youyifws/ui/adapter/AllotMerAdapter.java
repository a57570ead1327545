/*
 * Lists AllocateToSelfCheck entries as rows showing a name and masked mobile number with a
 * checkbox, and keeps at most one row checked. checkedPositions records the checked row by
 * position. selectedCheck holds that row's item for callers through getSelectedCheck.
 * ignoreCheckChange stops a rebind from triggering another full refresh.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.AllocateToSelfCheck;

import java.util.HashMap;
import java.util.Map;

public class AllotMerAdapter extends BaseRecyclerViewAdapter<AllocateToSelfCheck, BaseRecyclerViewAdapter.ViewHolder> {

    @BindView(R.id.cbCheck)
    CheckBox cbCheck;
    @BindView(R.id.tvValue)
    TextView tvValue;

    //选中的用户集合
    private Map<Integer, Boolean> checkedPositions = new HashMap<>();
    // Set while the checkbox state is restored during binding
    private boolean ignoreCheckChange;
    private AllocateToSelfCheck selectedCheck = null;
    public AllotMerAdapter(Context context) {
        super(context);
    }

    public AllocateToSelfCheck getSelectedCheck() {
        return selectedCheck;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, AllocateToSelfCheck item, int position) {
        tvValue.setText(item.getRealName() + "(" + item.getMobileMask() + ")");
        // The listener is attached before setChecked, so restoring the state calls onCheckChanged.
        // ignoreCheckChange keeps that call from refreshing the list again.
        cbCheck.setOnCheckedChangeListener((CompoundButton v, boolean isChecked) -> onCheckChanged(position,item,v,isChecked));
        ignoreCheckChange = true;
        if (checkedPositions != null && checkedPositions.containsKey(position)) {
            cbCheck.setChecked(true);
        } else {
            cbCheck.setChecked(false);
        }
        ignoreCheckChange = false;
    }

    /**
     * Example: the user checks row 2 while row 0 is checked. The map goes from {0} to {2},
     * selectedCheck becomes row 2's item, and the refresh rebinds row 0 unchecked. That rebind
     * calls here with false, which removes nothing, and the map still holds 2, so selectedCheck
     * stays.
     */
    private void onCheckChanged(int position, AllocateToSelfCheck item,CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkedPositions.clear();
            checkedPositions.put(position, true);
            this.selectedCheck = item;
        } else {
            checkedPositions.remove(position);
            if (checkedPositions.size()==0)
            this.selectedCheck = null;
        }
        if (!ignoreCheckChange) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_allot_mer;
    }
}
