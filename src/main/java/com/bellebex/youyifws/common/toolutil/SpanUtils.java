/*
 * Builds styled text in TextViews: agreement links made from each 《…》 title, a span over a given
 * range or a first match, a text size for several fragments, and plain text, color, background and
 * visibility setters. Each span method copies the view's current text into a new SpannableString,
 * adds spans and sets it back.
 */
package com.bellebex.youyifws.common.toolutil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bellebex.youyifws.R;
import com.bellebex.youyifws.common.base.StoragePaths;
import com.bellebex.youyifws.ui.activity.HtmlViewActivity;

/**
 * 文字里的可点击 / 着色片段。
 */
public class SpanUtils {
    private static final String DEFAULT_RULE_TEXT = "我已阅读并同意《用户协议》和《隐私权规则》";

    /**
     * 协议说明文字：其中每个《…》都可点击，打开对应协议的网页（名字含"隐私"的是隐私权规则，其余是用户协议）。
     * TextView 没有文字时用默认文字。
     */
    public static void setRuleText(TextView textView) {
        final Context context = textView.getContext();
        // An empty view falls back to the default text, which holds two titles.
        String text = TextUtils.isEmpty(textView.getText()) ? DEFAULT_RULE_TEXT : textView.getText().toString();
        SpannableString span = new SpannableString(text);
        int color = ContextCompat.getColor(context, R.color.colorPrimary);
        int from = 0;
        int start;
        // Each pass finds the next 《 after the previous end; with the default text the spans cover
        // [7,13) for 用户协议, which opens the agreement page, and [14,21) for 隐私权规则, which opens the
        // privacy page.
        while ((start = text.indexOf('《', from)) >= 0) {
            int end = text.indexOf('》', start);
            // A 《 with no closing 》 ends the scan, leaving the rest of the text plain.
            if (end < 0) {
                break;
            }
            final String title = text.substring(start + 1, end);
            final String url = title.contains("隐私") ? StoragePaths.PRIVACY_RULES_DIR : StoragePaths.RELEVANT_RULES_DIR;
            // The span runs to end + 1 so both brackets are clickable along with the title.
            span.setSpan(new ColorClickableSpan(color) {
                @Override
                public void onClick(@NonNull View widget) {
                    context.startActivity(new Intent(context, HtmlViewActivity.class)
                            .putExtra("title", title)
                            .putExtra("url", url));
                }
            }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end + 1;
        }
        textView.setText(span);
        // LinkMovementMethod is what passes taps on to the clickable spans; the transparent
        // highlight hides the pressed background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    public static void applyRule(TextView textView) {
        setRuleText(textView);
    }

    /** 文字中第一处 part 用 span 显示 */
    public static void setSpan(TextView textView, String part, Object span) {
        // Only the first match is styled; a missing part leaves the text alone.
        String text = textView.getText().toString();
        int start = text.indexOf(part);
        if (start >= 0) {
            setSpan(textView, start, start + part.length(), span);
        }
    }

    /** [start, end) 一段文字用 span 显示 */
    public static void setSpan(TextView textView, int start, int end, Object span) {
        CharSequence text = textView.getText();
        // A range outside the text, or one of zero length, is ignored without error.
        if (start < 0 || end > text.length() || start >= end) {
            return;
        }
        // Copying the current text keeps the spans already on it, so calls can be stacked.
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    /** [start, end) 一段文字着色 */
    public static void setColorSpan(TextView textView, int start, int end, int color) {
        setSpan(textView, start, end, new ForegroundColorSpan(color));
    }

    /** 设文字、文字颜色（colorRes）和背景（drawableRes） */
    public static void applyStyle(TextView textView, String text, int colorRes, int drawableRes) {
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        textView.setBackgroundResource(drawableRes);
    }

    /** 设文字，并按 visible 显示或隐藏 */
    public static void setText(TextView textView, String text, boolean visible) {
        textView.setText(text);
        // GONE, unlike INVISIBLE, also frees the space the view took.
        textView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** 提示文字：同 setText */
    public static void setTipText(TextView textView, String text, boolean visible) {
        setText(textView, text, visible);
    }

    /** 文字中每一处 parts 里的片段用 sizeSp 字号显示 */
    public static void setPartTextSize(TextView textView, int sizeSp, String[] parts) {
        // toString drops any spans already on the text, and each part styles only its first match.
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        for (String part : parts) {
            int start = text.indexOf(part);
            if (start >= 0) {
                // The true flag reads the size in density-independent pixels.
                spannable.setSpan(new AbsoluteSizeSpan(sizeSp, true), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
    }
}
