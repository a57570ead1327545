/*
 * Shows an authentication page in a web view whose address comes from the server. initViews wires
 * the title bar and configures the web view with JavaScript, DOM storage and a client that keeps
 * navigation inside the view and refuses pages with certificate errors. It then requests the
 * address, and the observer's completion loads it into that view. onDestroy blanks, detaches and
 * destroys the view, then clears the field.
 */
package com.bellebex.youyifws.ui.activity;

import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.bean.QueryAuthAuthenticationUrl;
import com.bellebex.youyifws.threelib.retrofit.NorrovanObserver;
import com.bellebex.youyifws.threelib.retrofit.NetWorks;
import com.bellebex.youyifws.ui.view.TopView;

public class AuthAuthenticationUrlActivity extends BaseActivity {


     WebView webView;

    @Override
    protected void initViews() {
        // This call only sets up the title bar and the web view, then starts the
        // address request.
        setupWebView();
    }

    private void setupWebView() {
        TopView topView = findViewById(R.id.topView);
        topView.setActivity(this, true);
        webView = findViewById(R.id.web_v);

        WebSettings webSettings = webView.getSettings();
        /**
         * 根据SDKVERSION 进行适应调整（LOLLIPOP 之后即  5.0之上的版本打开的时候）
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure sub-resources. The mode
            // setter exists only from API 21, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 设置支持js
        webSettings.setJavaScriptEnabled(true);
        // Without DOM storage, page scripts that use localStorage or sessionStorage would fail.
        webSettings.setDomStorageEnabled(true);

        webView.setWebChromeClient(new WebChromeClient());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT <= 21) {
                    view.loadUrl(request.toString());
                } else {
                    view.loadUrl(request.getUrl().toString());
                }
                // Returning true tells the WebView the app handled the navigation. The loadUrl
                // call above then keeps the page in this view instead of handing it to another
                // app.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时拒绝加载

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error is reported through onSuccess with a network-failure message; the
                // page itself is not retried.
                onSuccess("网络连接失败");
            }
        });
        loadAuthUrl();

    }


    private void loadAuthUrl() {
        // The request carries null parameters. Completion runs after setupWebView has assigned
        // webView, so the field is set when the returned url is loaded.
        NetWorks.QueryAuthAuthenticationUrl(this, null, new NorrovanObserver<QueryAuthAuthenticationUrl>(this) {
            @Override
            public void onComplete(QueryAuthAuthenticationUrl data) {
                webView.loadUrl(data.getUrl());
            }

        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Loading an empty document first stops the current page. The view is then removed
            // from its parent, because WebView.destroy is meant to run on a detached view.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Clearing the field makes the null guard skip this block if onDestroy runs again.
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth_authentication_url;
    }
}
