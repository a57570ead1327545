/*
 * Shows one notice fetched from the server by the id received in the "notificationBean" extra.
 * initData sends the query, and show fills in the title, date and HTML-rendered content when the
 * answer arrives. If the notice has a URL, the page loads in the embedded WebView, and a button
 * opens it full screen in HtmlViewActivity.
 */
package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.OfficialListBean;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.ui.view.TopView;

import java.util.HashMap;
import java.util.Map;

/**
 * 通知详情：按 "notificationBean" 传来的通知编号查询 (/notice/queryNoticeById) 并显示标题、时间、内容；
 * 有详情网页时在下方显示，"查看详情" 打开整页。
 */
public class PushOpenActivity extends BaseActivity {
    TopView topView;
    TextView title;
    TextView content;
    WebView webview;
    TextView date;
    Button furl;
    TextView back;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_push_open;
    }

    @Override
    protected void initViews() {
        topView.setActivity(this, true);
        topView.setTitleText("消息详情");
        back.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        // The id is sent exactly as received. MainActivity and NoticesActivity both pass it under
        // this key.
        params.put("id", getIntent().getStringExtra("notificationBean"));
        NetWorks.queryNoticeById(this, params, new NorrovanObserver<OfficialListBean>(this, true) {
            @Override
            public void onComplete(OfficialListBean notice) {
                show(notice);
            }
        });
    }

    private void show(OfficialListBean notice) {
        title.setText(notice.getNoticeTitle());
        date.setText(notice.getCreateTime());
        // Empty or missing content shows an empty string instead of being passed to Html.fromHtml.
        content.setText(StringUtils.isEmpty(notice.getNoticeContent()) ? "" : Html.fromHtml(notice.getNoticeContent()));
        String url = notice.getNoticeUrl();
        // One flag drives both the WebView and the button, so they appear and hide together.
        // Without a URL, nothing is loaded.
        boolean page = !StringUtils.isEmpty(url);
        webview.setVisibility(page ? View.VISIBLE : View.GONE);
        furl.setVisibility(page ? View.VISIBLE : View.GONE);
        if (page) {
            webview.loadUrl(url);
            // The listener is set only when a URL exists. The title and url are captured here for
            // the full-page screen.
            furl.setOnClickListener(v -> startActivity(new Intent(this, HtmlViewActivity.class)
                    .putExtra("title", notice.getNoticeTitle()).putExtra("url", url)));
        }
    }
}
