/*
 * A frame layout that shows one of three groups at a time: its own content children, an inflated
 * empty page (icon and text), or a centred progress spinner. The constructor adds the empty view
 * and the spinner, both hidden. Each public show method then passes one visibility pattern to
 * show(). The hasContent flag is only stored and read back; none of the show methods look at it.
 */
package com.pelritra.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelritra.library.R;

/**
 * 帧布局：在内容（布局里写的子 View）、空页面（图标 + 文字）和加载中之间切换。
 * hasContent 记录列表是否已经有数据，由调用方维护。
 */
public class FrameEmptyLayout extends FrameLayout {
    private final View emptyView;
    private final ImageView emptyIcon;
    private final TextView emptyText;
    private final ProgressBar loadingView;
    private boolean hasContent;

    public FrameEmptyLayout(Context context) {
        this(context, null);
    }

    public FrameEmptyLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FrameEmptyLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false so the layout's own root params are kept, and the view is added
        // explicitly below.
        emptyView = LayoutInflater.from(context).inflate(R.layout.library_layout_empty, this, false);
        emptyIcon = emptyView.findViewById(R.id.iv_empty_icon);
        emptyText = emptyView.findViewById(R.id.tv_empty_text);
        emptyView.setVisibility(GONE);
        addView(emptyView);
        loadingView = new ProgressBar(context);
        loadingView.setVisibility(GONE);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Every child other than the empty view and the spinner counts as content and gets the same
     * visibility, so children added from XML or code at any time are covered. For example,
     * show(false, true, false) hides all content, shows the empty page and hides the spinner.
     */
    private void show(boolean content, boolean empty, boolean loading) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView && child != loadingView) {
                child.setVisibility(content ? VISIBLE : GONE);
            }
        }
        emptyView.setVisibility(empty ? VISIBLE : GONE);
        loadingView.setVisibility(loading ? VISIBLE : GONE);
    }

    public void showContent() {
        show(true, false, false);
    }

    public void showEmpty() {
        show(false, true, false);
    }

    /** 以指定图标和文字显示空页面 */
    public void showEmptyWith(int iconRes, String text) {
        // The icon and text stay set afterwards, so a later plain showEmpty() shows them again.
        emptyIcon.setImageResource(iconRes);
        emptyText.setText(text);
        showEmpty();
    }

    public void showLoading() {
        show(false, false, true);
    }

    /**
     * Only records the flag; it does not change what is visible.
     */
    public void setHasContent(boolean hasContent) {
        this.hasContent = hasContent;
    }

    public boolean getHasContent() {
        return hasContent;
    }
}
