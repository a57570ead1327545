/*
 * Draws a horizontal step indicator: one circle per label in stepTexts, spaced evenly between 150
 * px side margins at half the content height, with each label centred 70 px below its circle and a
 * line between neighbouring circles. Steps up to currentStep get filled circles in the active
 * colour, later ones stroked circles in the inactive colour, and the line leaving the current step
 * is already inactive. onMeasure stores the size and creates the paints, so drawing needs a
 * measure pass first. setStep and setValueStr only store their value, which shows on the next
 * draw.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.bellebex.youyifws.R;

public class StepLineView extends View {
    /**
     * Sizes and margins are raw pixels, not scaled for screen density.
     */
    private float circleRadius = 20;
    private float marginStart = 150;
    private float marginTop = 40;
    private float marginBottom = 40;
    private float marginEnd = 150;

    private int activeColor = getResources().getColor(R.color.red_light);
    private int inactiveColor = getResources().getColor(R.color.cc_t);

    private Paint activePaint;
    private Paint textPaint;
    private Paint inactivePaint;

    private int width;
    private int height;

    private float contentWidth;
    private float contentHeight;

    /**
     * The step count follows this array's length; computeStepPoints and drawSteps both iterate
     * over it.
     */
    private String[] stepTexts = new String[]{"人脸识别", "实名认证", "绑定银行卡"};

    // 0 1 2
    private int currentStep = 1;
    private Paint inactiveTextPaint;


    /**
     * With this constructor, currentStep keeps its field value of 1; the two-argument one reads the
     * attribute and keeps 1 when it is absent, and the three-argument one defaults to 2.
     */
    public StepLineView(Context context) {
        super(context);
    }

    public StepLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepLineView);
        // Attribute index 0 of R.styleable.StepLineView; when absent the field default of 1 is
        // kept.
        currentStep = a.getInt(0, currentStep);
        a.recycle();
    }

    public StepLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepLineView, defStyleAttr, 0);
        // In this constructor a missing attribute gives 2, the last of the default three steps.
        currentStep = a.getInt(0, 2);
        a.recycle();
    }

    public void setValueStr(String[] values) {
        stepTexts = values;
    }

    /**
     * @param step 0 1 2
     */
    public void setStep(int step) {
        // A step past the last index makes every step active; a negative step makes them all
        // inactive.
        currentStep = step;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        width = getMeasuredWidth();
        // Must run before the paints are used; contentWidth feeds the spacing in
        // computeStepPoints.
        computeContentSize();
        initPaints();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSteps(canvas);
    }

    private void drawSteps(Canvas canvas) {
        Path linePath = new Path();
        Point[] points = computeStepPoints(contentWidth, marginStart);
        for (int i = 0; i < points.length; i++) {
            Point point = points[i];
            // Half the label width, so subtracting it from the circle's x centres the label.
            float textWidth = textPaint.measureText(stepTexts[i]) / 2;
            if (i <= currentStep) {
                // draw line
                if (i != points.length - 1) {
                    // The segment to the next step turns active only once that next step is
                    // reached.
                    if (i == currentStep) {
                        // Each segment starts and ends two radii from the centres, leaving a gap
                        // of one radius around each circle.
                        canvas.drawLine(point.x + 2 * circleRadius,
                                point.y,
                                points[i + 1].x - 2 * circleRadius,
                                point.y,
                                inactivePaint);
                    } else {
                        canvas.drawLine(point.x + 2 * circleRadius,
                                point.y,
                                points[i + 1].x - 2 * circleRadius,
                                point.y,
                                activePaint);
                    }
                }
                // draw circle
                canvas.drawCircle(point.x, point.y, circleRadius, activePaint);
                //draw text
                canvas.drawText(stepTexts[i] + "", point.x - textWidth, point.y + 70, textPaint);

            } else {
                if (i != points.length - 1) {
                    canvas.drawLine(point.x + 2 * circleRadius,
                            point.y,
                            points[i + 1].x - 2 * circleRadius,
                            point.y,
                            inactivePaint);
                }
                // draw circle
                canvas.drawCircle(point.x, point.y, circleRadius, inactivePaint);
                //draw text
                canvas.drawText(stepTexts[i] + "", point.x - textWidth, point.y + 70, inactiveTextPaint);
            }
        }

    }

    private void initPaints() {
        // Each paint is created once, on the first measure, so colour or size changes afterwards
        // are not picked up.
        if (textPaint == null) {
            textPaint = new Paint();
            textPaint.setAntiAlias(true);
            textPaint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(40);
            textPaint.setStrokeWidth(4);
            textPaint.setColor(activeColor);
        }
        if (activePaint == null) {
            activePaint = new Paint();
            activePaint.setAntiAlias(true);
            activePaint.setStyle(Paint.Style.FILL);
            activePaint.setStrokeWidth(4);
            activePaint.setColor(activeColor);
        }
        if (inactiveTextPaint == null) {
            inactiveTextPaint = new Paint();
            inactiveTextPaint.setAntiAlias(true);
            inactiveTextPaint.setStyle(Paint.Style.FILL);
            inactiveTextPaint.setTextSize(40);
            inactiveTextPaint.setStrokeWidth(4);
            inactiveTextPaint.setColor(inactiveColor);
        }
        if (inactivePaint == null) {
            inactivePaint = new Paint();
            inactivePaint.setAntiAlias(true);
            // Stroke style makes inactive circles rings, while activePaint's fill style makes
            // active circles solid.
            inactivePaint.setStyle(Paint.Style.STROKE);
            inactivePaint.setStrokeWidth(4);
            inactivePaint.setColor(inactiveColor);
        }

    }

    private void computeContentSize() {
        // Example: a measured width of 1080 gives contentWidth 780.
        contentWidth = width - marginStart - marginEnd;
        contentHeight = height - marginTop - marginBottom;
    }


    public Point[] computeStepPoints(float contentWidth, float marginStart) {
        // With three labels and contentWidth 780 the spacing is 390, putting centres at x 150, 540
        // and 930.
        float stepWidth = contentWidth / (stepTexts.length - 1);
        Point[] points = new Point[stepTexts.length];
        for (int i = 0; i < stepTexts.length; i++) {
            // The cast applies before the division: contentHeight 121 becomes 121 / 2 = 60 in
            // integer arithmetic.
            int step_y = (int) contentHeight / 2;
            points[i] = new Point((int) (stepWidth * i + marginStart), step_y);

        }
        return points;
    }
}
