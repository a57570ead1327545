/*
 * Hosts one web page passed in through the intent: initViews reads an optional title and a URL,
 * builds a WebView in code, configures storage, JavaScript and caching, adds it to the web
 * container and loads the URL. The back key walks back through the page history before it leaves
 * the activity. onDestroy blanks the view, detaches it, destroys it and drops the reference. The
 * webView field is the only state these three methods share.
 */
package com.bellebex.youyifws.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.net.http.SslError
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.bellebex.youyifws.R
import com.bellebex.youyifws.common.base.BaseActivity
import com.bellebex.youyifws.common.toolutil.StringUtils
import com.bellebex.youyifws.ui.view.TopView

class WebViewActivity : BaseActivity() {
    private val top_view get() = findViewById<TopView>(R.id.top_view)
    private val web get() = findViewById<LinearLayout>(R.id.web)


    /**
     * Created in initViews and released in onDestroy; onKeyDown and onDestroy read it through safe
     * calls.
     */
    private var webView: WebView? = null

    /**
     * Keeps link navigation inside the same WebView by loading each requested URL itself and
     * returning true; on any SSL error the load is cancelled rather than continued.
     */
    class WebViewClientImpl : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) { handler.cancel() }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        val className = intent.getStringExtra("class_name")
        val top_view = findViewById<TopView>(R.id.top_view)
        val web = findViewById<LinearLayout>(R.id.web)

        // With no class_name extra the title bar is hidden; otherwise the extra becomes the title
        // text.
        if (StringUtils.isEmpty(className)) {
            top_view.visibility = View.GONE
        } else {
            top_view.visibility = View.VISIBLE
            top_view.setTitleText(className)
        }

        webView = WebView(this).apply {
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true  //加载javaScript脚本
                blockNetworkImage = false//解决图片不显示
                // Cached copies are used even when stale, and the network is consulted only when
                // nothing is cached.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

                val cacheDirPath = applicationContext.getDir("cache", Context.MODE_PRIVATE).path
                //设置缓存路径
                setAppCachePath(cacheDirPath)
                setAppCacheEnabled(true)
            }

            webViewClient = WebViewClientImpl()
            // -1 is MATCH_PARENT for both width and height, so the page fills the container.
            web.addView(this, LinearLayout.LayoutParams(-1, -1))
            webChromeClient = WebChromeClient()
            // The URL comes from the "args" extra.
            loadUrl(intent.getStringExtra("args"))
        }

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back press is consumed while history exists; e.g. after two link taps the first
        // press returns one page, and only with no history does the activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView?.canGoBack()!!) {
            webView?.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // The page is blanked and history cleared first, and the view is removed from its parent
        // before destroy, which WebView expects to be called on a detached view.
        webView?.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView?.tag = null
        webView?.clearHistory()
        (webView?.parent as ViewGroup).removeView(webView);
        webView?.destroy()
        webView = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.activity_webview
}
