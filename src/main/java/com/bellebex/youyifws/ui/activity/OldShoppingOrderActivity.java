/*
 * Shows an order screen for one activity-code item passed in the intent extra "actCodeInfoList",
 * then hands the chosen item and quantity to a confirm-order screen. setupOrderView picks the gift
 * layout when getActTerminalType() is non-zero and the package layout when it is zero; each sets
 * minBuyNum and maxBuyNum, the starting quantity and total, and attaches OrderNumWatcher. The
 * quantity can be typed, or stepped up and down by minBuyNum with the addNum and d_num views, and
 * every change recomputes the total through the watcher or updateOrderAmount. Only the package
 * layout loads a detail page into the WebView, which onDestroy detaches and destroys.
 */
package com.bellebex.youyifws.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.ActCodeInfoList;
import com.bellebex.youyifws.common.toolutil.ActCodeUrls;
import com.bellebex.youyifws.common.toolutil.ClickUtils;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.jpush.EventTracker;
import com.bellebex.youyifws.threelib.jpush.PageTracker;
import com.bellebex.youyifws.ui.view.NoScrollWebView;
import com.bellebex.youyifws.ui.view.TopView;
import com.bumptech.glide.Glide;
import com.pelritra.library.util.ViewHelper;

import java.math.BigDecimal;
import java.util.HashMap;

public class OldShoppingOrderActivity extends BaseActivity {

    @BindView(R.id.type)
    TextView type;

    @BindView(R.id.activeStop)
    TextView activeStop;

    @BindView(R.id.activeStandard)
    TextView activeStandard;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.topView)
    TopView topView;

    @BindView(R.id.scrollwevbiew)
    NoScrollWebView mWebView;

    @BindView(R.id.order_m_num)
    EditText orderMNum;

    @BindView(R.id.order_manoy)
    TextView orderManoy;

    @BindView(R.id.order_price)
    TextView orderPrice;

    @BindView(R.id.detail)
    TextView detail;

    @BindView(R.id.type2)
    TextView type2;

    @BindView(R.id.d_num)
    TextView dNum;

    @BindView(R.id.activeBack)
    TextView activeBack;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.registerNum)
    TextView registerNum;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.blank)
    View blank;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.btn_order)
    Button btnOrder;

    @BindView(R.id.llBottom)
    LinearLayout llBottom;

    @BindView(R.id.rlTip)
    RelativeLayout rlTip;

    @BindView(R.id.rlRegister)
    RelativeLayout rlRegister;

    @BindView(R.id.qiGou)
    TextView qiGou;

    @BindView(R.id.tipNum)
    TextView tipNum;

    @BindView(R.id.addNum)
    TextView addNum;

    @BindView(R.id.validityTime)
    TextView validityTime;

    private ActCodeInfoList actCodeInfo;

    /**
     * Last text reported by OrderNumWatcher.onTextChanged; afterTextChanged reads it instead of
     * its own Editable argument.
     */
    CharSequence inputText="1";
    /**
     * Defaults used only until a setup method replaces them from the item; minBuyNum is also the
     * step size for the addNum and d_num buttons.
     */
    private int minBuyNum=10;
    private int maxBuyNum=100;

    @Override
    protected int getLayoutId() {
        // activity_shopping_order is ShoppingDetailsActivity's (a banner under the id image).
        return R.layout.activity_old_code_order;
    }

    @Override
    protected void initViews() {
        // Paired with PageTracker.onPageEnd in onDestroy under the same page label.
        PageTracker.onPageStart("活动码下单");
        setupOrderView();
    }

    @OnClick
    void onBtnClick(View view){
        // Returns early when ClickUtils reports a fast double click, so rapid taps are dropped.
        if (ClickUtils.isFastDoubleClick(R.id.ibAdd)) return ;
        // Checked before the switch for every button, so the Integer.parseInt calls below never
        // see an empty field.
        if (TextUtils.isEmpty(orderMNum.getText())) {
            onSuccess("不能少于最低起购数量");
            return;
        }
        // Routes the order button, the add button and the decrease button by view id.
        switch (view.getId()){
            case R.id.btn_order:
                HashMap<String,String> map = new HashMap<>();
                map.put("type",actCodeInfo.getName());
                EventTracker.recordEventWithParams("appBuyOrderAct", map );  //参数为String类型的k-v
                // Both limits are inclusive: with minimum 10 and maximum 100, 10 and 100 are
                // accepted while 9 and 101 only show a message.
                if (Integer.parseInt(orderMNum.getText().toString())<minBuyNum){
                    onSuccess("不能少于最低起购数量！");
                }else if (Integer.parseInt(orderMNum.getText().toString()) > maxBuyNum){
                    onSuccess("不能多于最高起购数量！");
                }else {
                    // Non-zero terminal type goes to MposConfirmOrderActivity with the item in a
                    // Bundle; zero goes to OpenCodeConfirmOrderActivity. Both receive the item as
                    // "second_args" and the quantity text as "third_args", and finish() removes
                    // this screen from the back stack.
                    if (actCodeInfo.getActTerminalType() != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("second_args" ,actCodeInfo);
                        startActivity(new Intent(this,MposConfirmOrderActivity.class).putExtras(bundle)
                                .putExtra("third_args",orderMNum.getText().toString()));
                        finish();
                    } else {
                        Intent intent = new Intent(this, OpenCodeConfirmOrderActivity.class);
                        intent.putExtra("third_args", "" + orderMNum.getText().toString());
                        intent.putExtra("second_args", actCodeInfo);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
            case R.id.addNum:
                // Adds one step of minBuyNum. Gift items are capped by getOnceMaxLimit() and
                // packages by getPackageBuyMaxNum(), the same sources the setup methods copy into
                // maxBuyNum, so the message shows the cap in force. Example: step 10, field 90,
                // cap 100 gives 100; field 95 gives 105 and is refused.
                int bnum=Integer.parseInt(orderMNum.getText().toString());
                if (actCodeInfo.getActTerminalType() != 0) {
                    if (minBuyNum + bnum>actCodeInfo.getOnceMaxLimit()){
                        onSuccess("单次购买数量最多" + maxBuyNum + "个");
                        return ;
                    }
                }else {
                    if (minBuyNum + bnum > Integer.parseInt(actCodeInfo.getPackageBuyMaxNum())) {
                        onSuccess("单次购买数量最多" + maxBuyNum + "个");
                        return ;
                    }
                }
                updateOrderAmount(minBuyNum+bnum);
                break;
            case R.id.d_num:
                // Subtracts one step but refuses a result below the minimum. Example with
                // minBuyNum 10: 30 becomes 20, 20 becomes 10, and 15 would give 5, so only the
                // message is shown.
                int num = Integer.parseInt(orderMNum.getText().toString());
                if (num-minBuyNum<minBuyNum){
                    onSuccess("不能少于最低起购数量");
                }else {
                    updateOrderAmount(num - minBuyNum);
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupOrderView() {
        topView.setActivity(this, true);
        // When the extra holds no item, actCodeInfo stays null, no setup runs and the limits keep
        // their defaults.
        actCodeInfo = (ActCodeInfoList)getIntent().getExtras().getSerializable("actCodeInfoList");
        if (actCodeInfo != null) {
            // Glide fetches the item picture from the URL ActCodeUrls builds for the item and puts
            // it into image.
            Glide.with(this)
                    .load(ActCodeUrls.getUrl(actCodeInfo, 2))
                    .into(image);
            if (actCodeInfo.getActTerminalType() != 0) {
                setupGiftView();
            } else {
                setupPackageView();
            }
        }
    }

    //加载网页详情
    protected void loadWebPage(String url) {
        mWebView.loadUrl(url);
        // The client is set after loadUrl is called, and it serves every later navigation.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads each clicked link in this same WebView; returning true keeps the
                // navigation from being handed to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Calls onStart2 when a page begins and onFinish when it has loaded.
                onStart2();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                onFinish();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any SSL error instead of proceeding to the page.
                handler.cancel();
            }

        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBlockNetworkImage(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUseWideViewPort(true);
        //网页页面适应webview 布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setDisplayZoomControls(false);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);

        // Chooses the default zoom from screen density: 240 dpi, DENSITY_XHIGH (320) and
        // DENSITY_TV (213) use FAR, 160 and any unlisted density use MEDIUM, and 120 uses CLOSE.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int mDensity = metrics.densityDpi;
        Log.d("maomao", "densityDpi = " + mDensity);
        if (mDensity == 240) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (mDensity == 160) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if(mDensity == 120) {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        }else if(mDensity == DisplayMetrics.DENSITY_XHIGH){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else if (mDensity == DisplayMetrics.DENSITY_TV){
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        }else {
            webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed-content mode exists only from Lollipop, so it is set behind the SDK check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //优先使用缓存数据
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even if it has expired and goes to the
        // network only when nothing is cached.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    private void setupPackageView() {
        loadWebPage(ActCodeUrls.getUrl(actCodeInfo, 4));
        // Integer.parseInt throws if the package minimum or maximum string is not a whole number.
        minBuyNum = Integer.parseInt(actCodeInfo.getPackageBuyMinNum());
        maxBuyNum = Integer.parseInt(actCodeInfo.getPackageBuyMaxNum());
        // The starting total is the package price times the minimum quantity, for example 25.5 ×
        // 10 gives 255. It is set here because the field is filled before the watcher is attached,
        // so the watcher does not run for this first value.
        orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * minBuyNum))) + "元");
        orderMNum.setText(""+minBuyNum);
        orderMNum.addTextChangedListener(new OrderNumWatcher());
        // Hides the tip and register rows, the divider and the three activity text views, since
        // the package layout does not use them.
        ViewHelper.setVisible(false, rlTip,rlRegister,line1,type,activeStop,activeStandard);
        orderPrice.setText(StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(actCodeInfo.getPackageAmount()))));
        detail.setText("商品信息");
        // Fills fixed product details for the listed item names; any other name leaves these three
        // views with their layout text.
        switch (actCodeInfo.getName()) {
            case "T恤":
                type2.setText("包含商品：1件POLO衫");
                qiGou.setText("袖长：短袖");
                activeBack.setText("尺码：均码");
                break;
            case "双肩包":
                type2.setText("包含商品：1个双肩包");
                qiGou.setText("性别：中性");
                activeBack.setText("风格：商务");
                break;
            case "笔记本":
                type2.setText("包含商品：1个A5笔记本");
                qiGou.setText("张数：100张 ");
                activeBack.setText("皮料：羊巴皮");
                break;
            case "水杯":
                type2.setText("包含商品：1件智能保温杯");
                qiGou.setText("容量：500ml ");
                activeBack.setText("材质：316不锈钢");
                break;
            case "卫衣":
                type2.setText("包含商品：1件卫衣");
                qiGou.setText("面料：棉");
                activeBack.setText("尺码：均码");
                break;
            case "无袖羽绒服":
                type2.setText("包含商品：1件无袖羽绒服");
                qiGou.setText("面料：聚酯纤维100%");
                activeBack.setText("尺码：均码");
                break;
            case "棒球帽":
                type2.setText("包含商品：1顶帽子");
                qiGou.setText("人群：通用");
                activeBack.setText("风格：休闲");
                break;
            case "纸杯":
                type2.setText("包含商品：500只纸杯");
                qiGou.setText("材质：原木浆");
                activeBack.setText("特点：冷热皆可用");
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void setupGiftView() {
            // Hides the tip and register rows, the divider and type; activeStop and activeStandard
            // stay visible because this method fills them below.
            ViewHelper.setVisible(false, rlTip,rlRegister,line1,type);
        minBuyNum=actCodeInfo.getOnceMinLimit();
        maxBuyNum=actCodeInfo.getOnceMaxLimit();
        // As in the package view, the field is set before the watcher is attached, so the total on
        // the next lines is computed directly as single price × minBuyNum.
        orderMNum.setText(""+minBuyNum);
            orderMNum.addTextChangedListener(new OrderNumWatcher());
            orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * minBuyNum))) + "元");
            // Sets the image's layout params to wrap content in both directions.
            LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) image.getLayoutParams();
            p.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            p.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            orderPrice.setText(StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(actCodeInfo.getSinglePrice()))));
            detail.setText("礼包详情");
            type2.setText("礼包内容：设备兑换券" + minBuyNum + "张");
            qiGou.setText("单价：" + actCodeInfo.getSinglePrice() + "元/个");
        // The buyer reward shows "-" when it is empty or exactly "0", and otherwise the amount
        // followed by "元/个".
        String reward=StringUtils.isEmpty(actCodeInfo.getBuyerRewardAmount())||actCodeInfo.getBuyerRewardAmount().equals("0")?"-":actCodeInfo.getBuyerRewardAmount()+"元/个";
            activeBack.setText("激活奖励：持有人：" + actCodeInfo.getOwnerRewardAmount() + "元/个 采购人："+reward);
            activeStandard.setText("激活标准：商户首刷100元缴纳服务费后即为激活");
        // validityTime is made visible only for gift items.
        validityTime.setVisibility(View.VISIBLE);
            validityTime.setText("服务费减免标准：激活之后90天内交易满10万元");
            activeStop.setText("活动有效期：自采购之日起180天");
    }

    /**
     * Keeps the button colors, the register count and the total in step with whatever quantity is
     * in the field, whether typed or set by updateOrderAmount.
     */
    private class OrderNumWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            inputText = s;
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void afterTextChanged(Editable s) {
            int selectionStart = orderMNum.getSelectionStart();
            int selectionEnd = orderMNum.getSelectionEnd();
            // An emptied field counts as 0, so the total shows zero rather than failing to parse.
            if (inputText.length() == 0) {
                inputText="0";
            } else if (inputText.toString().startsWith("0")) {
                inputText.subSequence(1,inputText.length());
            }
            if (!TextUtils.isEmpty(inputText)) {
                // Greys out the add button and shows the cap message once the quantity reaches
                // maxBuyNum; below it the button returns to dark text.
                if(Integer.valueOf(inputText.toString())>=maxBuyNum){
                    addNum.setTextColor(ContextCompat.getColor(OldShoppingOrderActivity.this,R.color.cut_line));
                    onSuccess("单次购买数量最多" + maxBuyNum + "个");
                }else {
                    addNum.setTextColor(ContextCompat.getColor(OldShoppingOrderActivity.this,R.color.text_black333));
                }
                // The decrease button is dark above the minimum and grey exactly at it; below the
                // minimum its color is left unchanged.
                if(Integer.valueOf(inputText.toString())>minBuyNum){
                    dNum.setTextColor(ContextCompat.getColor(OldShoppingOrderActivity.this,R.color.text_black333));
                }else if(Integer.valueOf(inputText.toString())==minBuyNum){
                    dNum.setTextColor(ContextCompat.getColor(OldShoppingOrderActivity.this,R.color.cut_line));
                }
            }
            if(actCodeInfo.getActTerminalType()==0){
                // For packages the register count is quantity × getPackageContentRegQuotaNum(),
                // rounded toward zero: 15 × 2.5 = 37.5 shows "37个".
                registerNum.setText(new BigDecimal(Integer.valueOf(inputText.toString())).multiply(new BigDecimal(actCodeInfo.getPackageContentRegQuotaNum())).setScale(0,BigDecimal.ROUND_DOWN)+"个");
                orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(inputText.toString())))) + "元");
            }else {
                // Gift items have no register count, so only the total is recomputed, from the
                // single price.
                orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * Integer.parseInt(inputText.toString())))) + "元");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

    }

    /**
     * setText calls OrderNumWatcher synchronously, so the button colors and, for packages, the
     * register count are refreshed before the total is written again here from the same field
     * text.
     */
    private void updateOrderAmount(int amount) {
        orderMNum.setText(""+amount);
        if (actCodeInfo.getActTerminalType() == 0) {
            orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getPackageAmount()) * Integer.parseInt(orderMNum.getText().toString())))) + "元");
        }else {
            orderManoy.setText("合计金额：" + StringUtils.formatAmount(StringUtils.toAmount(new BigDecimal(Double.parseDouble(actCodeInfo.getSinglePrice()) * Integer.parseInt(orderMNum.getText().toString())))) + "元");

        }
    }


    @Override
    protected void onDestroy() {
        PageTracker.onPageEnd("活动码下单");
        if (mWebView != null) {
            // Loading empty content and clearing history before removing the WebView from its
            // parent lets destroy() run on a view no longer in the hierarchy; nulling the field
            // makes later null checks skip it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        // The superclass cleanup runs last, after the WebView has been released.
        super.onDestroy();
    }
}
