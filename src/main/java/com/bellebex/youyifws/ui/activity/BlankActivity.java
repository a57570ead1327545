/*
 * A placeholder screen driven by the "title" extra. With a title, it shows the title bar with that
 * text and an under-development empty state. Without one, it changes no views and turns off the
 * inherited netReceiverEnabled flag.
 */
package com.bellebex.youyifws.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.BaseActivity;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.view.TopView;
import com.pelritra.library.widget.FrameEmptyLayout;

/**
 * 空白页面处理，有标题时显示开发中提示
 */
public class BlankActivity extends BaseActivity {

    @BindView(R.id.topView)
    TopView topView;


    @BindView(R.id.ivEmptyIcon)
    ImageView ivEmptyIcon;
    @BindView(R.id.tvEmptyText)
    TextView tvEmptyText;
    @BindView(R.id.emptyLayout)
    FrameEmptyLayout emptyLayout;
    private String title;


    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");

        if (StringUtils.isEmpty(title)) {
            // Only untitled pages clear netReceiverEnabled; titled pages keep the inherited value.
            netReceiverEnabled = false;
        } else {
            // The title bar is made visible only in this branch, so untitled pages keep the
            // layout's visibility for it.
            topView.setVisibility(View.VISIBLE);
            topView.setActivity(this, true);
            topView.setTitleText(title);
            // The empty layout switches to the developing icon and text only when a title was
            // given.
            emptyLayout.showEmptyWith(R.mipmap.ic_developing,"开发中...");
        }

    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_blank;
    }
}
