/*
 * Replaces the height spec with AT_MOST at Integer.MAX_VALUE >> 2, the largest size that fits
 * beside the MeasureSpec mode bits, so the WebView measures to its full content and the enclosing
 * container does the scrolling.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 放在 ScrollView 里的 WebView：按整页内容的高度撑开，不自己滚动。
 */
public class NoScrollWebView extends WebView {

    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
