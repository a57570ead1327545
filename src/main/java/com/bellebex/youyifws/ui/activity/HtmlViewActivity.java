package com.bellebex.youyifws.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.view.TopView;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

import java.io.File;

/**
 * 加载网页
 */
public class HtmlViewActivity extends BaseActivity {
    private LinearLayout container;
    /**
     * Pending reply to a page's file input. onShowFileChooser sets it, and it is cleared after its
     * single answer.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private final int requestCode = 4;
    private WebView webView;

    @Override
    protected void initViews() {
        setupWebView();
    }

    private void setupWebView() {
        TopView topView = (TopView) findViewById(R.id.check_top);
        topView.setOnclick(this.topViewListener);
        topView.setOkSubmitOnclick(this.topViewListener);
        this.container = (LinearLayout) findViewById(R.id.ll_layout);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
        // Built with the application context and added to ll_layout so that it fills it; onDestroy
        // removes and destroys it.
        this.webView = new WebView(getApplicationContext());
        this.webView.setLayoutParams(layoutParams);
        this.container.addView(this.webView);
        Intent intent = getIntent();
        String stringExtra = intent.getStringExtra("title");
        String stringExtra2 = intent.getStringExtra("url");
        // Both extras are required, and finishing here skips loadUrl.
        if (StringUtils.isEmpty(stringExtra) || StringUtils.isEmpty(stringExtra2)) {
            finish();
            return;
        }
        topView.setTitleText(stringExtra);
        loadUrl(stringExtra2);
    }

    protected void loadUrl(String str) {
        this.webView.loadUrl(str);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str2) {
                try {
                    if (str2.startsWith("market://")) {
                        HtmlViewActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str2)));
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // Every other url loads in this same view.
                webView.loadUrl(str2);
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String str2, Bitmap bitmap) {
                HtmlViewActivity.this.onStart2();
            }

            @Override
            public void onPageFinished(WebView webView, String str2) {
                HtmlViewActivity.this.onFinish();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses to load the page that raised the certificate error.
                sslErrorHandler.cancel();
            }
        });
        WebSettings settings = this.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Available from API 21 on.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Cached copies are used even when stale.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDir("cache", MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(5242880L);
        this.webView.setDownloadListener(new HtmlDownloadListener());
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // At 100 the indicator is hidden; lower values update it.
                if (i == 100) {
                    HtmlViewActivity.this.hideProgress();
                } else {
                    HtmlViewActivity.this.updateProgress(i);
                }
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until the photo screen's result or onResume answers it;
                // returning true tells the WebView the chooser is handled here.
                HtmlViewActivity.this.filePathCallback = valueCallback;
                HtmlViewActivity.this.openFileChooser();
                return true;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The taken or picked photo is at the path named to ChangePhotoActivity.
        if (resultCode == RESULT_OK && this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(new Uri[]{Uri.fromFile(new File(StoragePaths.EXTERNAL_ROOT_PATH + "html_photo.jpg"))});
            this.filePathCallback = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after an OK photo the callback is already
        // cleared. Any other return, such as cancelling the photo screen, answers null here so the
        // page can open its chooser again.
        ValueCallback<Uri[]> valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            valueCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
    }

    public class HtmlDownloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String str, String str2, String str3, String str4, long j) {
            // Downloads are not handled in the app; the url goes to a browser.
            HtmlViewActivity.this.openBrowser(str);
        }
    }

    private void openFileChooser() {
        Intent intent = new Intent(this, ChangePhotoActivity.class);
        // The photo screen gets only the file name; onActivityResult builds the full path from
        // StoragePaths.
        intent.putExtra("imag_path", "html_photo.jpg");
        startActivityForResult(intent, 4);
    }

    protected void updateProgress(int i) {
        setProgressBarIndeterminateVisibility(true);
        setProgress(i);
    }

    protected void hideProgress() {
        setProgressBarIndeterminateVisibility(false);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the WebView history first and closes the screen only when there is
        // nothing left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            // The view is blanked and its history cleared before it is detached and destroyed;
            // setting it to null makes this cleanup run once.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            this.webView.clearHistory();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    private void openBrowser(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // The BROWSABLE category limits the targets to activities that accept links opened from a
        // browser.
        intent.addCategory("android.intent.category.BROWSABLE");
        intent.setData(Uri.parse(str));
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_html_view;
    }

    private SingleClickListener topViewListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // Only the back id is acted on; the submit button shares this listener but does
            // nothing here.
            if (view.getId() == R.id.back) {
                ActivityStack.getInstance().finishActivity(HtmlViewActivity.this);
            }
        }
    };
}
