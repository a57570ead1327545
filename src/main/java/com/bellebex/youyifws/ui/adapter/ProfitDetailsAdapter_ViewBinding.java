/*
 * Connects ProfitDetailsAdapter's view fields to the views of one earnings row and later clears
 * them. The constructor looks up each of the 29 ids in source and assigns the result to the field
 * of the same name and type on the adapter. findRequiredViewAsType throws an exception naming the
 * field when a view is missing or has another type, so the row layout must contain every id here,
 * even those convert never writes. unbind releases the adapter and nulls every field. A second
 * unbind throws IllegalStateException.
 */
package com.bellebex.youyifws.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;

public class ProfitDetailsAdapter_ViewBinding implements Unbinder {
  /**
   * This holds the adapter until unbind; null afterwards.
   */
  private ProfitDetailsAdapter target;

  @UiThread
  public ProfitDetailsAdapter_ViewBinding(ProfitDetailsAdapter target, View source) {
    // The target is stored first so that unbind can later reach the same adapter.
    this.target = target;

    // The time id comes from the imported butterknife.R; all the other ids use
    // com.bellebex.youyifws.R.
    target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // tv receives the daily or monthly caption from convert, so it must be a TextView.
    target.tv = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv, "field 'tv'", TextView.class);
    target.value = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value, "field 'value'", TextView.class);
    target.tvZhiyin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_zhiyin, "field 'tvZhiyin'", TextView.class);
    target.valueZhi = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_zhi, "field 'valueZhi'", TextView.class);
    // iv_zhi and iv_guan must be ImageViews; the rl_ ids must be RelativeLayouts, or binding fails
    // when the row is created.
    target.ivZhi = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.iv_zhi, "field 'ivZhi'", ImageView.class);
    // The rl_ containers are bound although convert never touches them, so removing one from the
    // layout still breaks binding.
    target.rlZhi = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_zhi, "field 'rlZhi'", RelativeLayout.class);
    target.tvXiao = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_xiao, "field 'tvXiao'", TextView.class);
    target.valueXiao = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_xiao, "field 'valueXiao'", TextView.class);
    target.rlXiao = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_xiao, "field 'rlXiao'", RelativeLayout.class);
    target.tvGuan = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_guan, "field 'tvGuan'", TextView.class);
    target.valueGuan = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_guan, "field 'valueGuan'", TextView.class);
    target.ivGuan = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.iv_guan, "field 'ivGuan'", ImageView.class);
    target.rlGuan = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_guan, "field 'rlGuan'", RelativeLayout.class);
    target.tvFenhong = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_fenhong, "field 'tvFenhong'", TextView.class);
    target.valueFenhong = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_fenhong, "field 'valueFenhong'", TextView.class);
    target.rlFenhong = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_fenhong, "field 'rlFenhong'", RelativeLayout.class);
    target.tvJiaoProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_jiao_profit, "field 'tvJiaoProfit'", TextView.class);
    target.valueJiaoProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_jiao_profit, "field 'valueJiaoProfit'", TextView.class);
    target.rlJiaoProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_jiao_profit, "field 'rlJiaoProfit'", RelativeLayout.class);
    target.tvTuiProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_tui_profit, "field 'tvTuiProfit'", TextView.class);
    target.valueTuiProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_tui_profit, "field 'valueTuiProfit'", TextView.class);
    target.rlTuiProfit = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_tui_profit, "field 'rlTuiProfit'", RelativeLayout.class);
    target.tvJiaoJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_jiao_jin, "field 'tvJiaoJin'", TextView.class);
    target.valueJiaoJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_jiao_jin, "field 'valueJiaoJin'", TextView.class);
    target.rlJiaoJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_jiao_jin, "field 'rlJiaoJin'", RelativeLayout.class);
    target.tvTuiJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.tv_tui_jin, "field 'tvTuiJin'", TextView.class);
    target.valueTuiJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.value_tui_jin, "field 'valueTuiJin'", TextView.class);
    // This is the last lookup. Every field on the adapter is now set, and convert may run.
    target.rlTuiJin = butterknife.internal.Utils.findRequiredViewAsType(source, com.bellebex.youyifws.R.id.rl_tui_jin, "field 'rlTuiJin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the adapter.
    ProfitDetailsAdapter target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference before the views are cleared.
    this.target = null;

    // Nulling the fields releases the row's views from the adapter. Any later convert would fail
    // until the adapter is bound again.
    target.time = null;
    target.tv = null;
    target.value = null;
    target.tvZhiyin = null;
    target.valueZhi = null;
    target.ivZhi = null;
    target.rlZhi = null;
    target.tvXiao = null;
    target.valueXiao = null;
    target.rlXiao = null;
    target.tvGuan = null;
    target.valueGuan = null;
    target.ivGuan = null;
    target.rlGuan = null;
    target.tvFenhong = null;
    target.valueFenhong = null;
    target.rlFenhong = null;
    target.tvJiaoProfit = null;
    target.valueJiaoProfit = null;
    target.rlJiaoProfit = null;
    target.tvTuiProfit = null;
    target.valueTuiProfit = null;
    target.rlTuiProfit = null;
    target.tvJiaoJin = null;
    target.valueJiaoJin = null;
    target.rlJiaoJin = null;
    target.tvTuiJin = null;
    target.valueTuiJin = null;
    // The fields are cleared in the same order they were bound, so adding a view means adding it
    // in both places.
    target.rlTuiJin = null;
  }
}
