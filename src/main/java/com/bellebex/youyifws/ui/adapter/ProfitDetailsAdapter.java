/*
 * Fills one earnings row from a QueryProfitDetails bean. convert picks a daily or monthly caption
 * from the bean's type, shows the transaction date, and formats four profit amounts with
 * StringUtils.formatMoney. The row views are adapter fields bound by
 * ProfitDetailsAdapter_ViewBinding.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.QueryProfitDetails;
import com.bellebex.youyifws.common.toolutil.StringUtils;

public class ProfitDetailsAdapter extends BaseRecyclerViewAdapter<QueryProfitDetails, BaseRecyclerViewAdapter.ViewHolder> {
    /**
     * convert writes only time, tv, value, valueZhi, valueGuan and valueXiao. The other bound
     * views keep whatever the layout gives them.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.value)
    TextView value;
    @BindView(R.id.tv_zhiyin)
    TextView tvZhiyin;
    @BindView(R.id.value_zhi)
    TextView valueZhi;
    @BindView(R.id.iv_zhi)
    ImageView ivZhi;
    @BindView(R.id.rl_zhi)
    RelativeLayout rlZhi;
    @BindView(R.id.tv_xiao)
    TextView tvXiao;
    @BindView(R.id.value_xiao)
    TextView valueXiao;
    @BindView(R.id.rl_xiao)
    RelativeLayout rlXiao;
    @BindView(R.id.tv_guan)
    TextView tvGuan;
    @BindView(R.id.value_guan)
    TextView valueGuan;
    @BindView(R.id.iv_guan)
    ImageView ivGuan;
    @BindView(R.id.rl_guan)
    RelativeLayout rlGuan;
    @BindView(R.id.tv_fenhong)
    TextView tvFenhong;
    @BindView(R.id.value_fenhong)
    TextView valueFenhong;
    @BindView(R.id.rl_fenhong)
    RelativeLayout rlFenhong;
    @BindView(R.id.tv_jiao_profit)
    TextView tvJiaoProfit;
    @BindView(R.id.value_jiao_profit)
    TextView valueJiaoProfit;
    @BindView(R.id.rl_jiao_profit)
    RelativeLayout rlJiaoProfit;
    @BindView(R.id.tv_tui_profit)
    TextView tvTuiProfit;
    @BindView(R.id.value_tui_profit)
    TextView valueTuiProfit;
    @BindView(R.id.rl_tui_profit)
    RelativeLayout rlTuiProfit;
    @BindView(R.id.tv_jiao_jin)
    TextView tvJiaoJin;
    @BindView(R.id.value_jiao_jin)
    TextView valueJiaoJin;
    @BindView(R.id.rl_jiao_jin)
    RelativeLayout rlJiaoJin;
    @BindView(R.id.tv_tui_jin)
    TextView tvTuiJin;
    @BindView(R.id.value_tui_jin)
    TextView valueTuiJin;
    @BindView(R.id.rl_tui_jin)
    RelativeLayout rlTuiJin;

    public ProfitDetailsAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, QueryProfitDetails bean, int position) {
        // Any type other than exactly "DAY" gets the monthly caption. A null type throws
        // NullPointerException.
        if (bean.getType().equals("DAY")) {
            tv.setText("当日收益(元)");
        } else {
            tv.setText("当月收益(元)");
        }
        time.setText(bean.getTransDate());
        // The headline value is the direct total profit; the three values below it come from
        // separate bean fields.
        value.setText(StringUtils.formatMoney(bean.getDirectTotalProfit()));
        valueZhi.setText(StringUtils.formatMoney(bean.getDirectSelfProfit()));
        valueGuan.setText(StringUtils.formatMoney(bean.getDirectTransProfit()));
        // valueXiao is filled from the cashback profit, not from a field named like the view.
        valueXiao.setText(StringUtils.formatMoney(bean.getDirectCashbackProfit()));
    }

    @Override
    protected int getLayoutId2() {
        return R.layout.item_list_getmoney;
    }
}
