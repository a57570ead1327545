/*
 * A 3×3 pattern-lock view: touches add cells to an ordered selection, onDraw renders the
 * connecting lines and selected cells, and on lift the callback decides whether the pattern
 * failed. onSizeChanged fills the centre arrays and radius that hitCell and onDraw depend on. A
 * down event resets and starts drawing, a move adds any newly hit cell, and an up or cancel ends
 * the gesture and schedules clearRunnable. reset also cancels that pending clear, so a new gesture
 * isn't wiped by the previous one's timer.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格手势密码。格子编号 0-8（从左到右、从上到下）；连线时经过的中间格自动连上。
 * 每连上一格回调 onGestureChanged；抬手回调 onGestureFinished，返回 true 表示手势不合格，
 * 以红色显示一会儿后清除，否则稍后清除。
 */
public class Lock9View extends View {

    public interface GestureCallback {
        void onGestureChanged(@NonNull int[] cells);

        /** @return true 表示手势不合格（显示错误状态） */
        boolean onGestureFinished(@NonNull int[] cells);
    }

    private static final int COLOR_NORMAL = 0xFFCCCCCC;
    private static final int COLOR_SELECTED = 0xFF1E6FD9;
    private static final int COLOR_ERROR = Color.RED;
    private static final long ERROR_CLEAR_DELAY = 1000;
    private static final long CLEAR_DELAY = 300;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cell centres in view coordinates, indexed by cell number; zero until onSizeChanged runs.
     */
    private final float[] centerX = new float[9];
    private final float[] centerY = new float[9];
    /**
     * Used both as the hit radius and as the drawn circle radius: 0.3 of a cell's side.
     */
    private float radius;
    /**
     * Cells in the order they were joined; addCell keeps each number to one entry.
     */
    private final List<Integer> selected = new ArrayList<>();
    private float touchX;
    private float touchY;
    /**
     * True from a down event until the matching up or cancel; moves are ignored while it is false.
     */
    private boolean drawing;
    private boolean error;
    private GestureCallback callback;
    /**
     * One Runnable instance, so removeCallbacks in reset cancels exactly what postDelayed
     * scheduled.
     */
    private final Runnable clearRunnable = this::reset;

    public Lock9View(Context context) {
        this(context, null);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Lock9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3 * density);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setGestureCallback(GestureCallback callback) {
        this.callback = callback;
    }

    /** 清除当前手势 */
    public void reset() {
        removeCallbacks(clearRunnable);
        selected.clear();
        drawing = false;
        error = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 未指定确切高度时取正方形
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // UNSPECIFIED gives a square. AT_MOST takes the smaller of width and limit, so a width of
        // 1080 with 800 allowed gives 1080×800. EXACTLY keeps the given height.
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            height = width;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int contentW = w - getPaddingLeft() - getPaddingRight();
        int contentH = h - getPaddingTop() - getPaddingBottom();
        // The grid is square and centred in the padded area; for example, 900×1200 of content
        // gives 300 px cells, a 150 px top offset and a 90 px radius.
        float cell = Math.min(contentW, contentH) / 3f;
        float left = getPaddingLeft() + (contentW - cell * 3) / 2;
        float top = getPaddingTop() + (contentH - cell * 3) / 2;
        radius = cell * 0.3f;
        for (int i = 0; i < 9; i++) {
            // The column is i % 3 and the row is i / 3, so cell 5 sits in row 1, column 2.
            centerX[i] = left + cell * (i % 3 + 0.5f);
            centerY[i] = top + cell * (i / 3 + 0.5f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int activeColor = error ? COLOR_ERROR : COLOR_SELECTED;
        linePaint.setColor(activeColor);
        // Lines are drawn before the circles so the circles sit on top of them.
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1);
            int b = selected.get(i);
            canvas.drawLine(centerX[a], centerY[a], centerX[b], centerY[b], linePaint);
        }
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX[last], centerY[last], touchX, touchY, linePaint);
        }
        for (int i = 0; i < 9; i++) {
            boolean on = selected.contains(i);
            circlePaint.setColor(on ? activeColor : COLOR_NORMAL);
            canvas.drawCircle(centerX[i], centerY[i], radius, circlePaint);
            if (on) {
                dotPaint.setColor(activeColor);
                canvas.drawCircle(centerX[i], centerY[i], radius / 3, dotPaint);
            }
        }
    }

    private int hitCell(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - centerX[i];
            float dy = y - centerY[i];
            // Only touches inside a circle count; the gaps between circles return -1.
            if (dx * dx + dy * dy <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    private boolean addCell(int cell) {
        // Rejects misses and repeats, so the caller notifies only when a new cell is added.
        if (cell < 0 || selected.contains(cell)) {
            return false;
        }
        if (!selected.isEmpty()) {
            // 跨过的中间格（同行、同列或对角线上隔一格）自动连上
            int last = selected.get(selected.size() - 1);
            int dr = cell / 3 - last / 3;
            int dc = cell % 3 - last % 3;
            // When neither distance is 1, the two cells are two apart in a row, column or
            // diagonal, and the average of their indices is the cell between them: 0 to 2 gives 1,
            // and 2 to 6 gives 4.
            if (Math.abs(dr) != 1 && Math.abs(dc) != 1) {
                int middle = (last + cell) / 2;
                // A middle cell that is already selected is passed over, not added twice.
                if (!selected.contains(middle)) {
                    selected.add(middle);
                }
            }
        }
        selected.add(cell);
        return true;
    }

    private int[] cells() {
        int[] cells = new int[selected.size()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = selected.get(i);
        }
        return cells;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Clears the previous pattern and any pending timer before the new gesture starts.
                reset();
                drawing = true;
                // fall through: 按下的位置也可能正好在格子上
            case MotionEvent.ACTION_MOVE:
                // The callback fires only when addCell actually appended; otherwise the move just
                // redraws the trailing line.
                if (drawing && addCell(hitCell(touchX, touchY)) && callback != null) {
                    callback.onGestureChanged(cells());
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!drawing) {
                    return true;
                }
                drawing = false;
                // Lifting without having touched a cell skips the callback and the timer.
                if (!selected.isEmpty()) {
                    // With no callback, the pattern counts as passed.
                    boolean failed = callback != null && callback.onGestureFinished(cells());
                    error = failed;
                    // A failed pattern stays red for 1000 ms; a passed one clears after 300 ms.
                    postDelayed(clearRunnable, failed ? ERROR_CLEAR_DELAY : CLEAR_DELAY);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
