/*
 * Lists reward entries from CtivateUsersBean: a name, an activation time and an info line whose
 * label depends on the entry type. isAgent, fixed at construction, switches between two variants
 * of the same row, and agent rows hide roundType. Type "0" shows a purchaser label with its label
 * characters coloured; any other type shows the owning maker label.
 */
package com.bellebex.youyifws.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.CtivateUsersBean;
import com.bellebex.youyifws.common.toolutil.SpanUtils;

/**
 * 奖励明细adapter
 */
public class RewardRegisterAdapter extends BaseRecyclerViewAdapter<CtivateUsersBean, BaseRecyclerViewAdapter.ViewHolder> {
    /**
     * Chosen once in the constructor and read on every bind to pick the branch in convert.
     */
    private boolean isAgent;

    public RewardRegisterAdapter(Context context, boolean aAgent) {
        super(context);
        isAgent = aAgent;
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_rewardregister_layout;
    }

    @Override
    protected void convert(ViewHolder holder, CtivateUsersBean bean, int position) {
        // Hidden on every bind before branching, so no row, recycled or not, shows the second info
        // line.
        tvItemInfo2.setVisibility(View.GONE);
        tvItemName.setText(bean.getActAgentName());
        tvItemActivationtime.setText("激活时间:" + bean.getActiveTime());

        if (isAgent) {
            roundType.setVisibility(View.GONE);
            // getType must not return null; equals is called on it, so a null type throws
            // NullPointerException.
            if (bean.getType().equals("0")) {
                //采购人：XXXX
                tvItemInfo.setText("采购人：" + bean.getName());
                // The span covers indices 0 to 4, exactly the four characters of "采购人：", so only
                // the label is coloured and the name after it keeps the default colour.
                SpanUtils.setColorSpan(tvItemInfo, 0, 4, ContextCompat.getColor(context, R.color.cc_t));
            } else {
                tvItemInfo.setText("归属创客: " + bean.getName());
                tvItemInfo2.setVisibility(View.GONE);
            }
        } else {
            if (bean.getType().equals("0")) {
                mobile.setText("手机号textview");
                //采购人：XXXX
                tvItemInfo.setText("采购人：" + bean.getName());
                SpanUtils.setColorSpan(tvItemInfo, 0, 4, ContextCompat.getColor(context, R.color.cc_t));
            } else {
                tvItemInfo.setText("归属创客: " + bean.getName());
            }
        }
    }

    /**
     * Filled by RewardRegisterAdapter_ViewBinding; roundType and mobile are each touched in only
     * one of the two modes.
     */
    @BindView(R.id.tv_item_name)
    TextView tvItemName;
    @BindView(R.id.tv_item_activationtime)
    TextView tvItemActivationtime;
    @BindView(R.id.tv_item_info)
    TextView tvItemInfo;
    @BindView(R.id.tv_item_info2)
    TextView tvItemInfo2;
    @BindView(R.id.roundType)
    TextView roundType;
    @BindView(R.id.mobile)
    TextView mobile;
}
