/*
 * Title bar: the attribute constructor reads title, submit text and colour, visibility flags and
 * whether back may close the page, and initView inflates top_view, applies those values, wires the
 * back button and adds the inflated view as a child. By default a back click finishes the activity
 * from setActivity, or the context cast to Activity, through ActivityStack, and only while
 * backEnabled is true. The remaining methods change the bar afterwards, replacing texts,
 * visibility and click listeners.
 */
package com.bellebex.youyifws.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.ActivityStack;
import com.bellebex.youyifws.common.toolutil.KeyboardUtil;
import com.bellebex.youyifws.common.toolutil.StringUtils;
import com.bellebex.youyifws.ui.view.click.SingleClickListener;

public class TopView extends RelativeLayout {
    private Context context;
    private Activity activity;
    private ImageButton backButton;
    private TextView titleView;
    private ImageView titleImageView;
    private TextView submitView;

    private String title;
    private String submitText;
    private boolean showSubmit;
    private boolean showBack;
    private int submitColor;
    private boolean backEnabled = true;

    /**
     * Reads no attributes: back and submit start hidden, title and submit text unset, submit
     * colour 0, and backEnabled keeps its field default of true.
     */
    public TopView(Context context) {
        super(context);
        initView(context);
    }

    public TopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by index into R.styleable.TopView, so the indices must follow that
        // styleable's order.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TopView, defStyleAttr, 0);
        title = a.getString(5);
        showBack = a.getBoolean(0, false);
        submitText = a.getString(4);
        showSubmit = a.getBoolean(3, false);
        submitColor = a.getColor(2, ContextCompat.getColor(context, R.color.text_black333));
        // Defaults to false here, overriding the field's true, so an inflated bar's back button
        // does nothing unless the attribute or setActivity enables it.
        backEnabled = a.getBoolean(1, false);
        a.recycle();
        initView(context);
    }

    public TopView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private SingleClickListener backClickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            // backEnabled is read at click time, so setActivity can change it after the view is
            // built.
            if (view.getId() == R.id.back && backEnabled) {
                try {
                    if (activity != null) {
                        ActivityStack.getInstance().finishActivity(activity);
                    } else {
                        // Without setActivity this needs the view's context to be an Activity; a
                        // failed cast or finish is caught and printed.
                        ActivityStack.getInstance().finishActivity((Activity) context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    };

    /**
     * Returns this for chaining; the given flag replaces whatever the attribute set.
     */
    public TopView setActivity(Activity activity, boolean backEnabled) {
        this.activity = activity;
        this.backEnabled = backEnabled;
        return this;
    }


    private void initView(Context context) {
        this.context = context;
        // Inflated without a parent, so the top_view root's layout_ attributes are not applied;
        // addView below gives it this layout's default params.
        View v = LayoutInflater.from(context).inflate(R.layout.top_view, null);
        backButton = v.findViewById(R.id.back);
        backButton.setVisibility(showBack ? VISIBLE : GONE);
        submitView = v.findViewById(R.id.ok_submit);
        submitView.setVisibility(showSubmit ? VISIBLE : GONE);
        submitView.setText(submitText);
        submitView.setTextColor(submitColor);
        titleImageView = v.findViewById(R.id.ivTitle);
        View viewTop = v.findViewById(R.id.viewtop);
        // The viewtop view is hidden when the reported SDK version is below 19.
        if (KeyboardUtil.getSdkVersion() < 19) {
            viewTop.setVisibility(View.GONE);
        }
        titleView = v.findViewById(R.id.title);
        // When the title attribute is empty, the text from top_view stays.
        if (!StringUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        backButton.setOnClickListener(backClickListener);
        addView(v);

    }

    public void setOk_submit_isvisible(boolean b) {
        submitView.setVisibility(b ? VISIBLE : GONE);
    }

    public void setOkSubmitOnclick(OnClickListener onClickListener) {
        submitView.setOnClickListener(onClickListener);
    }

    public void setBack_isvisble(boolean b) {
        backButton.setVisibility(b ? VISIBLE : GONE);
    }

    public void setOnclick(OnClickListener onClickListener) {
        // Replaces backClickListener, so the backEnabled check and the finish through
        // ActivityStack no longer run.
        backButton.setOnClickListener(onClickListener);
    }

    public void setTitleText(String title) {
        this.titleView.setText(title);
    }

    //设置右边字体颜色
    public void setSubmitColor(int color) {
        this.submitView.setTextColor(color);
    }

    //设置右边按钮文字及点击事件
    public void setSubmitAction(String str, OnClickListener onClick) {
        // Always makes the submit view visible, even if the attribute hid it.
        submitView.setVisibility(View.VISIBLE);
        submitView.setText(str);
        submitView.setOnClickListener(onClick);
    }

    //设置右边字体
    public void setSubmitText(String text) {
        submitView.setVisibility(View.VISIBLE);
        submitView.setText(text);
    }

    //获取右边控件
    public TextView getSubmit() {
        return this.submitView;
    }

    //根据ID设置标题右侧图标
    public void setTitleRightDrawable(int drawableID) {
        Drawable drawable = context.getResources().getDrawable(drawableID, context.getTheme());
        // setCompoundDrawables uses the drawable's existing bounds, so a fixed 60 by 60 px box is
        // set first.
        drawable.setBounds(new Rect(0, 0, 60, 60));
        this.titleView.setCompoundDrawables(null, null, drawable, null);
        this.titleView.setCompoundDrawablePadding(5);
    }

    //标题点击事件
    public void setTitleClickListener(OnClickListener onClickListener) {
        this.titleView.setOnClickListener(onClickListener);
    }

    public TextView getTitle() {
        return this.titleView;
    }

    public ImageView getIvTitle() {
        return titleImageView;
    }
}
