/*
 * Shows rows of team transaction details: each row shows one TeamMagDetail entry's transaction
 * date and its formatted POS and scan totals, using the item_merchant_trade layout. The base
 * adapter calls convert once per row.
 */
package com.bellebex.youyifws.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseRecyclerViewAdapter;
import com.bellebex.youyifws.common.bean.TeamMagDetailBean;
import com.bellebex.youyifws.common.toolutil.StringUtils;

public class MerchantTradeAdapter extends BaseRecyclerViewAdapter<TeamMagDetailBean.TeamMagDetail, BaseRecyclerViewAdapter.ViewHolder> {
    @BindView(R.id.mobile_pos)
    TextView mobilePos;
    @BindView(R.id.scan)
    TextView scan;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.touch)
    TextView touch;
    @BindView(R.id.pos)
    TextView pos;

    /**
     * Unlike ImagesAdapter, no list is passed here; this uses the base adapter's context-only
     * constructor.
     */
    public MerchantTradeAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder helper, TeamMagDetailBean.TeamMagDetail teamMagDetail, int position) {
        time.setText(teamMagDetail.getTransDate());
        // Both amounts go through StringUtils.formatMoney without the 元 suffix used in the
        // merchant manager rows.
        pos.setText(StringUtils.formatMoney(teamMagDetail.getPosTotalAmount()));
        scan.setText(StringUtils.formatMoney(teamMagDetail.getScanTotalAmount()));
    }


    @Override
    protected int getLayoutId2() {
        return R.layout.item_merchant_trade;
    }
}
