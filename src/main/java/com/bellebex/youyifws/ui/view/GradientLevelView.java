/*
 * Draws a pill-shaped bar that fills the whole view, with a horizontal gradient from its left edge
 * to its right edge; the corner radius is half the height, so both ends are full semicircles.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The level bar of the wallet tab: a rounded bar filled with a gradient from light to deep red.
 */
public class GradientLevelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public GradientLevelView(Context context) {
        this(context, null);
    }

    public GradientLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        bar.set(0, 0, getWidth(), getHeight());
        // The shader is rebuilt on every draw so it always spans the current width; CLAMP keeps
        // the end colours beyond the edges.
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, 0xFFFDDCDE, 0xFFE60012, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(bar, getHeight() / 2f, getHeight() / 2f, paint);
    }
}
