/*
 * Shows the wallet profit screen: the withdrawable balance with its withdraw button, this month's
 * profit breakdown, and a three-series profit chart. initData starts a chain in which
 * loadNextChart asks for dataType 1, and each response stores its series and then calls
 * loadNextChart again. The three chart requests therefore run one after another, and
 * showBottomChart builds the chart only after the third completes. Each onResume fetches the
 * server status, keeps the auth status in a field and then loads the balance using the status's
 * taxation value. The withdraw click handler reads the auth status, the button label and
 * walletTotal that these loads leave behind.
 */
package com.bellebex.youyifws.ui.fragment.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.BaseFragment;
import com.bellebex.youyifws.common.bean.AgentServerStatus;
import com.bellebex.youyifws.common.bean.EventObserver;
import com.bellebex.youyifws.common.bean.QueryAccountWallet;
import com.bellebex.youyifws.common.bean.QueryChartDetails;
import com.bellebex.youyifws.common.bean.QueryChartDto;
import com.bellebex.youyifws.common.bean.QueryProfitDetails;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.activity.OpenWithdrawActivity;
import com.bellebex.youyifws.ui.activity.WalletWithdrawalsDoingActivity;
import com.bellebex.youyifws.ui.activity.recycler.SlideFragmentActivity;
import com.bellebex.youyifws.ui.view.GradientLevelView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.chart.ChartHomeView;
import com.bellebex.youyifws.ui.view.chart.ProfitChartProvider;
import com.pelritra.chart.ChartDataProvider;
import com.pelritra.library.util.DensityUtil;
import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentWalletProfitFragment extends BaseFragment {

    @BindView(R.id.level)
    GradientLevelView level;
    @BindView(R.id.tv_level)
    TextView levelText;
    @BindView(R.id.ll_parent)
    LinearLayout parent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_level)
    RelativeLayout rlLevel;
    @BindView(R.id.rl_profit_detail)
    RelativeLayout profitDetail;
    @BindView(R.id.tixian_btn)
    Button tixianBtn;
    @BindView(R.id.tv_month_profit)
    TextView tvMonthProfit;
    @BindView(R.id.rl_ll)
    RelativeLayout rlLl;
    @BindView(R.id.maney_total)
    TextView maneyTotal;
    @BindView(R.id.tv_level_money)
    TextView tvLevelMoney;
    @BindView(R.id.tv_profit_month)
    TextView tvProfitMonth;
    @BindView(R.id.tv_profit_zhiying)
    TextView tvProfitZhiying;
    @BindView(R.id.tv_profit_guanli)
    TextView tvProfitGuanli;
    @BindView(R.id.tv_profit_active)
    TextView tvProfitActive;
    @BindView(R.id.tv_profit_fenhong)
    TextView tvProfitFenhong;
    @BindView(R.id.tv_withdrawtime)
    TextView tvWithdrawTime;
    @BindView(R.id.tv_tips_msg)
    TextView tvTipsmsg;

    @BindView(R.id.tv_zhi)
    TextView tvZhi;
    @BindView(R.id.iv_zhi)
    ImageView ivZhi;
    @BindView(R.id.rl_zhi)
    RelativeLayout rlZhi;
    @BindView(R.id.tv_jin)
    TextView tvJin;
    @BindView(R.id.iv_guan)
    ImageView ivGuan;
    @BindView(R.id.rl_guan)
    RelativeLayout rlGuan;
    @BindView(R.id.iv_zhiyin)
    ImageView ivZhiyin;
    @BindView(R.id.et_zhi)
    TopView topView;


    // data
    private ChartDataProvider chartHelper;

    /**
     * Sum of the cash-back and profit wallets from the last balance load; it stays null until one
     * succeeds, and the withdraw handler returns early while it is null.
     */
    private BigDecimal walletTotal;

    /**
     * Chart series 1 to 3 each have a parallel group of entries, labels, value labels, unit, axis
     * maximum and flag, numbered by the dataType requested; a response with data replaces that
     * group's lists, and an empty one appends a blank Entry instead.
     */
    private ArrayList<Entry> chartEntries1 = new ArrayList<>();
    private ArrayList<Entry> chartEntries2 = new ArrayList<>();
    private ArrayList<Entry> chartEntries3 = new ArrayList<>();

    private ArrayList<String> chartLabels1 = new ArrayList<>();
    private ArrayList<String> chartLabels2 = new ArrayList<>();
    private ArrayList<String> chartLabels3 = new ArrayList<>();

    private ArrayList<String> chartExtras1 = new ArrayList<>();
    private ArrayList<String> chartExtras2 = new ArrayList<>();
    private ArrayList<String> chartExtras3 = new ArrayList<>();

    private String unit1;
    private String unit2;
    private String unit3;

    private float maxValue1;
    private float maxValue2;
    private float maxValue3;

    private boolean hasData1;
    private boolean hasData2;
    private boolean hasData3;
    /**
     * Groups thousands and keeps two decimals, e.g. 12345.6 becomes "12,345.60".
     */
    private DecimalFormat moneyFormat = new DecimalFormat("#,##0.00");
    /**
     * Raw auth status from the last server-status load; it starts as "0", so a withdraw tap before
     * that load returns gets the same message as a "0" status.
     */
    private String authStatus = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_profit;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initArguments() {
        PageTracker.onPageStart("收益标签页");
        setCacheView(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the auth status, button state and balance are refreshed each
        // time, while the chart and monthly totals are loaded only from initData.
        loadServerStatus();
    }

    @Override
    protected void initData() {
        // One provider instance converts the details of all three series, and it must exist before
        // loadNextChart starts the requests.
        chartHelper = new ProfitChartProvider();
//收益明细
        profitDetail.setOnClickListener(view -> onProfitDetailClick(view));

        // Passing 0 makes the chain start with dataType 1.
        loadNextChart(0);
        loadMonthProfit();

    }

    private void onProfitDetailClick(View view) {
        // ClickUtils.isFastClick is checked against this row's id, and when it returns true the
        // tap is dropped.
        if (ClickUtils.isFastClick(R.id.rl_profit_detail))
            return;
        startActivity(new Intent(getContext(), SlideFragmentActivity.class).putExtra("class_name","收益明细"));
    }

    /**
     * 本月收益
     */
    private void loadMonthProfit() {

        // A null response leaves the four totals as they were; tvProfitFenhong is not set by this
        // load.
        NetWorks.thisMonthProfitTotal((BaseActivity) getContext(), null, new NorrovanObserver<QueryProfitDetails>(getContext(), false) {
            @Override
            public void onComplete(QueryProfitDetails response) {
                QueryProfitDetails data = response;
                if (data != null) {
                    tvProfitMonth.setText(StringUtils.formatMoney(data.getDirectTotalProfit()));
                    tvProfitZhiying.setText(StringUtils.formatMoney(data.getDirectSelfProfit()));
                    tvProfitGuanli.setText(StringUtils.formatMoney(data.getDirectTransProfit()));
                    tvProfitActive.setText(StringUtils.formatMoney(data.getDirectCashbackProfit()));
                }

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        EventObserver.getInstance().put("close_pop");
    }

    /**
     * Advances the chart chain: index is the dataType just finished (0 before the first), so 0, 1
     * and 2 start requests for 1, 2 and 3, while 3 yields 4 and builds the chart. It is called
     * from each response, so the requests never overlap.
     */
    public void loadNextChart(final int index) {
        int next = index + 1;
        if (next <= 3) {
            loadDirectProfitChart(next);
        } else {
            showBottomChart(false);
        }
    }

    /**
     * Requests one chart series, and dataType 1, 2 or 3 selects which field group the response
     * fills. The request for the next series is sent only from onComplete, so if this one never
     * completes, no later series loads and the chart is not built.
     */
    private void loadDirectProfitChart(final int dataType) {
        Map<String, Object> params = new HashMap<>();
        params.put("dataType", String.valueOf(dataType));
        NetWorks.directProfitAmount((BaseActivity) getContext(), params, new NorrovanObserver<QueryChartDto>(getContext(), false) {
            @Override
            public void onComplete(QueryChartDto response) {
                QueryChartDto dto = (QueryChartDto) response;
                String unitTemp;
                // Only a maximum strictly greater than 10000 switches the unit to 万元: 10000 stays
                // 元, while 10001 becomes 万元. The chosen unit is also passed to getEntries.
                if (dto.getMaxAmount().compareTo(new BigDecimal(10000)) > 0) {
                    unitTemp = "万元";
                } else {
                    unitTemp = "元";
                }
                List<QueryChartDetails> details = dto.getAppYcChartDataVo();

                // A null or empty detail list goes to addEmptyEntry instead, leaving that series'
                // labels, unit and maximum at their previous or default values.
                if (details != null && details.size() > 0) {
                    if (dataType == 1) {
                        unit1 = unitTemp;
                        chartEntries1 = chartHelper.getEntries(details, unitTemp);
                        chartLabels1 = chartHelper.getLabels(details);
                        chartExtras1 = chartHelper.getValueLabels(details);
                        // Axis maximum: a zero max becomes 10, a max in 万元 is divided by 10000
                        // (e.g. 25000 gives 2.5), and any other max is used as is (e.g. 800). The
                        // result goes through String.valueOf and then Float.valueOf.
                        maxValue1 = Float.valueOf(String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10"
                                : unitTemp.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount()));
                        // The flag is read from the shared provider inside this branch, right
                        // after it has processed this series' details and before the next request
                        // is sent.
                        hasData1 = ((ProfitChartProvider) chartHelper).isAllPositive();
                    } else if (dataType == 2) {
                        unit2 = unitTemp;
                        chartEntries2 = chartHelper.getEntries(details, unitTemp);
                        chartLabels2 = chartHelper.getLabels(details);
                        chartExtras2 = chartHelper.getValueLabels(details);
                        maxValue2 = Float.valueOf(String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10"
                                : unitTemp.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount()));
                        hasData2 = ((ProfitChartProvider) chartHelper).isAllPositive();
                    } else if (dataType == 3) {
                        unit3 = unitTemp;
                        chartEntries3 = chartHelper.getEntries(details, unitTemp);
                        chartLabels3 = chartHelper.getLabels(details);
                        chartExtras3 = chartHelper.getValueLabels(details);
                        maxValue3 = Float.valueOf(String.valueOf(dto.getMaxAmount().compareTo(BigDecimal.ZERO) == 0 ? "10"
                                : unitTemp.equals("万元") ? dto.getMaxAmount().divide(new BigDecimal(10000)) : dto.getMaxAmount()));
                        hasData3 = ((ProfitChartProvider) chartHelper).isAllPositive();
                    }
                } else {
                    addEmptyEntry(dataType);
                }
                // Continues the chain whether or not this series had data.
                loadNextChart(dataType);
            }
        });
    }

    /**
     * Appends a default Entry so the series list is not empty when the chart is built; type values
     * other than 1 to 3 are ignored.
     */
    private void addEmptyEntry(int type) {
        switch (type) {
            case 1:
                chartEntries1.add(new Entry());
                break;
            case 2:
                chartEntries2.add(new Entry());
                break;
            case 3:
                chartEntries3.add(new Entry());
                break;
        }
    }

    private void loadServerStatus() {
        // The auth status is stored first, and the balance request is issued only from this
        // response, so loadWalletBalance receives the taxation status it branches on.
        NetWorks.GetAgentServerStatus((BaseActivity) getActivity(), null, new NorrovanObserver<AgentServerStatus>(getActivity(), false) {
            @Override
            public void onComplete(AgentServerStatus response) {
                AgentServerStatus status = response;
                authStatus = status.getAppAuthStatus();
                loadWalletBalance(status.getTaxationRegisterStatus());
            }

        });
    }

    private void loadWalletBalance(String serverStatus) {
        NetWorks.getAccWalletBalance((BaseActivity) getContext(), null, new NorrovanObserver<QueryAccountWallet>(getContext(), false) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onComplete(QueryAccountWallet response) {
                QueryAccountWallet accountWallet = response;
                try {
                    // Re-enabled at the start of each load, so a button that an earlier load
                    // disabled outside the withdrawal window can become usable again.
                    tixianBtn.setEnabled(true);
                    tvWithdrawTime.setText("提现说明：提现时间为每日" + accountWallet.getStartTime() + "-" + accountWallet.getEndTime());
                    //0：未开启
                    if ("0".equals(serverStatus)) {
                        tixianBtn.setText(R.string.opne_it);
                    } else {
                        tixianBtn.setText(R.string.withdraw_btn);
                        if (accountWallet.isWithdrawStatus()) {
                            // When isWithdrawStatus is false, neither branch runs and the tip
                            // keeps whatever visibility it had before.
                            if (isOutsideWithdrawTime(accountWallet.getStartTime(), accountWallet.getEndTime())) {
                                tixianBtn.setEnabled(false);
                                tvTipsmsg.setVisibility(View.VISIBLE);
                                tvTipsmsg.setText("不在可提现时间范围内，提现时间为每日" + accountWallet.getStartTime() + "-" + accountWallet.getEndTime());
                            } else {
                                tvTipsmsg.setVisibility(View.GONE);
                            }
                        }
                    }
                    // Adds the two wallets, e.g. 100.50 + 20 gives 120.50, shown as "120.50"; an
                    // exact zero is shown as "0" rather than "0.00".
                    walletTotal = accountWallet.getCashBackWallet().add(accountWallet.getProfitWallet());
                    if (walletTotal.compareTo(BigDecimal.ZERO) == 0) {
                        maneyTotal.setText("0");
                    } else {
                        maneyTotal.setText(moneyFormat.format(walletTotal));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Compares times as hour-minute integers: the current time becomes the hour followed by
     * two-digit minutes, and each bound becomes its first two colon-separated parts joined. For
     * example, at 9:05 the current value is 905, and with "09:00" to "21:30" the bounds are 900
     * and 2130; since 900 ≤ 905 ≤ 2130, it returns false (inside). Both bounds are inclusive, and
     * an empty start or end counts as outside.
     */
    private boolean isOutsideWithdrawTime(String startTime, String endTime) {
        if (StringUtils.isEmpty(startTime) || StringUtils.isEmpty(endTime))
            return true;
        String[] stTimeArr = startTime.split(":");
        String[] etTimeArr = endTime.split(":");
        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        String time = String.valueOf(minute);
        if (minute < 10) {
            time = "0" + minute;
        }
        if (Integer.parseInt(stTimeArr[0] + stTimeArr[1]) <= Integer.parseInt(hour + time) && Integer.parseInt(hour + time) <= Integer.parseInt(etTimeArr[0] + etTimeArr[1]))
            return false;
        return true;
    }


    private void showBottomChart(boolean isEmptyInit) {
        // Returns when the layout is unbound or already holds the chart, so the chart view is
        // added at most once per bound layout.
        if (llBottom == null || llBottom.getChildCount() != 0) {
            return;
        }
        ChartHomeView chartHomeView = new ChartHomeView(getContext(), "profit");
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and natural height, with
        // a 10dp top margin.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(-1, -2);
        linearParams.setMargins(0, DensityUtil.dip2px(getContext(), 10.0F), 0, 0);
        chartHomeView.getView().setLayoutParams(linearParams);
        llBottom.addView(chartHomeView.getView());
        // When isEmptyInit is set, every series that is still empty gets a single blank Entry
        // before the data is handed over.
        if (isEmptyInit) {
            if (chartEntries1.size() == 0) chartEntries1.add(new Entry());
            if (chartEntries2.size() == 0) chartEntries2.add(new Entry());
            if (chartEntries3.size() == 0) chartEntries3.add(new Entry());
        }

        // Hands over all three groups at once, so every group must be filled by the time the chain
        // reaches this call.
        chartHomeView.setChartData(2,
                chartEntries1, chartLabels1, unit1, chartExtras1, maxValue1, hasData1,
                chartEntries2, chartLabels2, unit2, chartExtras2, maxValue2, hasData2,
                chartEntries3, chartLabels3, unit3, chartExtras3, maxValue3, hasData3);
        chartHomeView.selectWeek();
    }

    @OnClick(R.id.tixian_btn)
    void onTixianBtnClick(View v) {
        // Same fast-click check as the detail row, keyed by the button id; the binding's
        // debouncing listener already sits in front of this handler.
        if (ClickUtils.isFastClick(v.getId())) return;
        // Statuses "0", "2" and "3" only show a message; any other value goes on to the label
        // check.
        if (authStatus.equals("0") || authStatus.equals("2")) {
            onSuccess("请先实名认证！");
        } else if (authStatus.equals("3")) {
            onSuccess("实名认证中!");
        } else {
            // The branch follows the button's current label, which loadWalletBalance sets from a
            // string resource: only a label equal to the literal "提现" leads to the withdrawal
            // screen, and any other label opens OpenWithdrawActivity.
            if ("提现".equals(tixianBtn.getText().toString())) {
                // Nothing happens before a balance has loaded, and a zero total shows a message
                // instead of opening the screen.
                if (walletTotal == null) return;
                if (walletTotal.compareTo(BigDecimal.ZERO) == 0) {
                    onSuccess("可提现金额不足！");
                    return;
                }
                startActivity(new Intent(getActivity(), WalletWithdrawalsDoingActivity.class));
            } else {
                startActivity(new Intent(getActivity(), OpenWithdrawActivity.class));
            }
        }
    }
    @Override
    public void onDestroy() {
        // Ends the page tracking that initArguments started under the same page name.
        PageTracker.onPageEnd("收益标签页");
        super.onDestroy();
    }


}
