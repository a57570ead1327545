/*
 * Connects FragmentWalletProfitFragment's annotated fields to the views of its layout and wires up
 * its withdraw button. The constructor looks each view up by id in source, checks its type and
 * assigns it straight into the fragment's package-visible fields; the button also gets a click
 * listener that forwards to onTixianBtnClick. unbind reverses this by clearing every field and the
 * listener, and it can run only once per binding.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.ui.view.GradientLevelView;
import com.bellebex.youyifws.ui.view.TopView;

public class FragmentWalletProfitFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private FragmentWalletProfitFragment target;

    /**
     * The button view is kept separately so that unbind can remove its listener after the
     * fragment's field has been cleared.
     */
    private View tixianBtnView;

    @UiThread
    public FragmentWalletProfitFragment_ViewBinding(final FragmentWalletProfitFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the
        // view has another type, so a layout lacking any of these ids cannot be bound.
        target.topView = Utils.findRequiredViewAsType(source, R.id.et_zhi, "field 'topView'", TopView.class);
        target.rlLl = Utils.findRequiredViewAsType(source, R.id.rl_ll, "field 'rlLl'", RelativeLayout.class);
        target.tvTipsmsg = Utils.findRequiredViewAsType(source, R.id.tv_tips_msg, "field 'tvTipsmsg'", TextView.class);
        target.tvWithdrawTime = Utils.findRequiredViewAsType(source, R.id.tv_withdrawtime, "field 'tvWithdrawTime'", TextView.class);
        target.maneyTotal = Utils.findRequiredViewAsType(source, R.id.maney_total, "field 'maneyTotal'", TextView.class);
        target.tvLevelMoney = Utils.findRequiredViewAsType(source, R.id.tv_level_money, "field 'tvLevelMoney'", TextView.class);
        target.tvProfitMonth = Utils.findRequiredViewAsType(source, R.id.tv_profit_month, "field 'tvProfitMonth'", TextView.class);
        target.tvProfitZhiying = Utils.findRequiredViewAsType(source, R.id.tv_profit_zhiying, "field 'tvProfitZhiying'", TextView.class);
        target.tvProfitGuanli = Utils.findRequiredViewAsType(source, R.id.tv_profit_guanli, "field 'tvProfitGuanli'", TextView.class);
        target.tvProfitActive = Utils.findRequiredViewAsType(source, R.id.tv_profit_active, "field 'tvProfitActive'", TextView.class);
        target.tvProfitFenhong = Utils.findRequiredViewAsType(source, R.id.tv_profit_fenhong, "field 'tvProfitFenhong'", TextView.class);
        target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", GradientLevelView.class);
        target.levelText = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelText'", TextView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'parent'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.rlLevel = Utils.findRequiredViewAsType(source, R.id.rl_level, "field 'rlLevel'", RelativeLayout.class);
        target.profitDetail = Utils.findRequiredViewAsType(source, R.id.rl_profit_detail, "field 'profitDetail'", RelativeLayout.class);
        View view;
        // The button is fetched untyped first because the same view serves both as the typed field
        // and as the listener host; castView then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.tixian_btn, "field 'tixianBtn' and method 'onTixianBtnClick'");
        target.tixianBtn = Utils.castView(view, R.id.tixian_btn, "field 'tixianBtn'", Button.class);
        tixianBtnView = view;
        // DebouncingOnClickListener drops further clicks until a re-enable posted to the main
        // thread has run; accepted clicks call onTixianBtnClick, which applies its own fast-click
        // check as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTixianBtnClick(v);
            }
        });
        target.tvMonthProfit = Utils.findRequiredViewAsType(source, R.id.tv_month_profit, "field 'tvMonthProfit'", TextView.class);
        target.ivZhiyin = Utils.findRequiredViewAsType(source, R.id.iv_zhiyin, "field 'ivZhiyin'", ImageView.class);
        target.tvZhi = Utils.findRequiredViewAsType(source, R.id.tv_zhi, "field 'tvZhi'", TextView.class);
        target.ivZhi = Utils.findRequiredViewAsType(source, R.id.iv_zhi, "field 'ivZhi'", ImageView.class);
        target.rlZhi = Utils.findRequiredViewAsType(source, R.id.rl_zhi, "field 'rlZhi'", RelativeLayout.class);
        target.tvJin = Utils.findRequiredViewAsType(source, R.id.tv_jin, "field 'tvJin'", TextView.class);
        target.ivGuan = Utils.findRequiredViewAsType(source, R.id.iv_guan, "field 'ivGuan'", ImageView.class);
        target.rlGuan = Utils.findRequiredViewAsType(source, R.id.rl_guan, "field 'rlGuan'", RelativeLayout.class);
    }

    /**
     * Throws when called a second time, because target is nulled first and the check trips on the
     * next call.
     */
    @Override
    @CallSuper
    public void unbind() {
        FragmentWalletProfitFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference lets the views be released even while the fragment object
        // lives on.
        target.topView = null;
        target.rlLl = null;
        target.tvTipsmsg = null;
        target.tvWithdrawTime = null;
        target.maneyTotal = null;
        target.tvLevelMoney = null;
        target.tvProfitMonth = null;
        target.tvProfitZhiying = null;
        target.tvProfitGuanli = null;
        target.tvProfitActive = null;
        target.tvProfitFenhong = null;
        target.level = null;
        target.levelText = null;
        target.parent = null;
        target.llBottom = null;
        target.rlLevel = null;
        target.profitDetail = null;
        target.tixianBtn = null;
        target.tvMonthProfit = null;
        target.ivZhiyin = null;
        target.tvZhi = null;
        target.ivZhi = null;
        target.rlZhi = null;
        target.tvJin = null;
        target.ivGuan = null;
        target.rlGuan = null;

        // The listener closes over the fragment, so detaching it stops the button from keeping the
        // fragment reachable or calling into it after unbinding.
        tixianBtnView.setOnClickListener(null);
        tixianBtnView = null;
    }
}
