/*
 * Swipe-to-reveal container: the first child fills the layout and sets its size, and the second is
 * a panel laid out just outside one edge (right, left, top or bottom by slideMode) that comes into
 * view as the whole layout is scrolled. dispatchTouchEvent turns a drag along the mode's axis into
 * scrollTo calls clamped between 0 and the panel's size. On release it picks fully open or closed
 * against a threshold and animates there through smoothScrollTo, whose Scroller is stepped frame
 * by frame in computeScroll. Dragging happens only after setSlideEnabled(true); close() notifies
 * the listener in every mode, open() and drags only in mode 0.
 */
package com.bellebex.youyifws.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.bellebex.youyifws.R;

public class SlideLayout extends ViewGroup {

    /**
     * Set in onFinishInflate from the first child; its measured size becomes this layout's size.
     */
    private View contentView;
    /**
     * The second child; its measured width or height is how far the layout scrolls when fully
     * open.
     */
    private View slideView;


    /**
     * Touch coordinates from the previous event; dispatchTouchEvent overwrites them on every
     * event except moves before a drag starts, so until then the delta is measured from the
     * touch-down point, and afterwards per event.
     */
    private int downX = 0;
    private int downY = 0;

    // slideView的位置 0:右侧 1:左侧 2:上方 3:下方
    private int slideMode;
    // 默认为slideView宽(高)的一半
    private int criticalValue = 0;

    /**
     * True from the first move that passes the touch slop until up, cancel or the next down; while
     * true, getSlideState reports 1 and onInterceptTouchEvent takes the gesture from children.
     */
    private boolean dragging = false;
    /**
     * Starts false, so touches pass through without sliding until setSlideEnabled(true).
     */
    private boolean slideEnabled;
    /**
     * Set only by close() and cleared by finishSmoothScroll once the animation's duration has
     * passed, so a second close() during that time is ignored.
     */
    private boolean smoothing = false;

    private OnSlideListener slideListener;
    /**
     * Passed back unchanged with each onSlide call so one listener can tell several layouts apart.
     */
    private int listenerTag;
    private Scroller scroller;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * 获取设置的属性
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout);
        // Attributes are read by index into R.styleable.SlideLayout: index 1 is the mode (default
        // 0, panel on the right) and index 0 the threshold in pixels; a threshold of 0 is replaced
        // on first use by half the panel's size.
        slideMode = array.getInt(1, 0);
        criticalValue = array.getDimensionPixelSize(0, 0);
        array.recycle();

        // Shared by smoothScrollTo and computeScroll; the scroller only computes positions, and
        // computeScroll applies them.
        scroller = new Scroller(context);
    }

    /**
     * 0:关闭 1:拖动中 2:展开
     */
    public int getSlideState() {
        // Any non-zero offset counts as open, so a layout still animating toward 0 reports 2 until
        // the scroll reaches exactly 0.
        if (dragging) {
            return 1;
        } else {
            if (slideMode == 1 || slideMode == 0) {
                return getScrollX() == 0 ? 0 : 2;
            } else {
                return getScrollY() == 0 ? 0 : 2;
            }
        }
    }

    /**
     * 关闭SlideView
     */
    public void close() {
        if (!smoothing) {
            // Only close() sets this flag, so open() and release snaps do not block a later
            // close().
            smoothing = true;
            smoothScrollTo(0, 0);
            if (slideListener != null) {
                slideListener.onSlide(false, listenerTag);
            }
        }
    }

    /**
     * 展开SlideView
     */
    public void open() {
        switch (slideMode) {
            case 0:
                // Positive scrollX moves the content left, bringing the right-hand panel into
                // view; modes 1 and 2 use negative offsets because their panel sits at negative
                // coordinates.
                smoothScrollTo(slideView.getMeasuredWidth(), 0);
                if (slideListener != null) {
                    slideListener.onSlide(true, listenerTag);
                }
                break;
            case 1:
                smoothScrollTo(-slideView.getMeasuredWidth(), 0);
                break;
            case 2:
                smoothScrollTo(0, -slideView.getMeasuredHeight());
                break;
            case 3:
                smoothScrollTo(0, slideView.getMeasuredHeight());
                break;
        }
    }

    @Override
    protected void onFinishInflate() {
        // 第一个子View为contentView，第二个子View为slideView
        super.onFinishInflate();
        // Throws during inflation unless there are exactly two children, so contentView and
        // slideView are set afterwards.
        if (getChildCount() != 2) {
            throw new IllegalArgumentException("SlideLayout only need contains two child (content and slide).");
        }
        contentView = getChildAt(0);
        slideView = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both children are measured with this layout's own specs, but the layout then takes the
        // content child's size, ignoring the panel's.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // 默认View的宽高和contentView一样
        setMeasuredDimension(contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The panel is placed outside these bounds. Example, mode 0 with 1080 px content and a 300
        // px panel: the panel spans 1080 to 1380, and scrollX 300 shows it fully.
        contentView.layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
        switch (slideMode) {
            case 0:
                slideView.layout(getMeasuredWidth(), 0, getMeasuredWidth() + slideView.getMeasuredWidth(), getMeasuredHeight());
                break;
            case 1:
                slideView.layout(-slideView.getMeasuredWidth(), 0, 0, getMeasuredHeight());
                break;
            case 2:
                slideView.layout(0, -slideView.getMeasuredHeight(), getMeasuredWidth(), 0);
                break;
            case 3:
                slideView.layout(0, getMeasuredHeight(), getMeasuredWidth(), getMeasuredHeight() + slideView.getMeasuredHeight());
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Once a drag has started, intercepting makes the children receive a cancel and stop
        // getting the gesture.
        return dragging || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        int scrollX = getScrollX();
        int scrollY = getScrollY();

        switch (event.getAction()) {
            // Returning true whatever the children do keeps the rest of the gesture coming here
            // even if no child consumes the down.
            case MotionEvent.ACTION_DOWN: {
                downX = (int) event.getX();
                downY = (int) event.getY();
                dragging = false;
                super.dispatchTouchEvent(event);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (slideEnabled) {
                    int dx = x - downX;
                    int dy = y - downY;
                    int absLengthNew;

                    // Measures how much the motion favours the slide axis: in mode 0, dx -20 and
                    // dy 5 give 15, and a drag starts only when that reaches the touch slop, so
                    // mostly vertical motion is left to the children.
                    if (slideMode == 1 || slideMode == 0) {
                        absLengthNew = Math.abs(dx) - Math.abs(dy);
                    } else {
                        absLengthNew = Math.abs(dy) - Math.abs(dx);
                    }

                    // 尚未拖动且滑动方向上的距离不足系统判断距离时不处理
                    if (!dragging && absLengthNew < ViewConfiguration.getTouchSlop()) return super.dispatchTouchEvent(event);

                    // Keeps parent scroll containers from intercepting once the drag has begun;
                    // released again on up or cancel.
                    getParent().requestDisallowInterceptTouchEvent(true);

                    dragging = true;
                    int newX = 0;
                    int newY = 0;
                    switch (slideMode) {
                        case 0:
                            // Scroll follows the finger: from scrollX 100 a move with dx -30 gives
                            // 130, clamped to 0 through the panel width.
                            newX = scrollX - dx;
                            if (newX < 0) {
                                newX = 0;
                                // Fires on every move that hits a bound, so the listener can hear
                                // the same state many times during one drag.
                                if (slideListener != null) {
                                    slideListener.onSlide(false, listenerTag);
                                }
                            } else if (newX > slideView.getMeasuredWidth()) {
                                newX = slideView.getMeasuredWidth();
                                if (slideListener != null) {
                                    slideListener.onSlide(true, listenerTag);
                                }
                            }
                            break;
                        case 1:
                            // Mode 1 clamps to minus the panel width through 0; modes 2 and 3 do
                            // the same on the Y axis with the panel height.
                            newX = scrollX - dx;
                            if (newX < -slideView.getMeasuredWidth()) {
                                newX = -slideView.getMeasuredWidth();
                            } else if (newX > 0) {
                                newX = 0;
                            }
                            break;
                        case 2:
                            newY = scrollY - dy;
                            if (newY < -slideView.getMeasuredHeight()) {
                                newY = -slideView.getMeasuredHeight();
                            } else if (newY > 0) {
                                newY = 0;
                            }
                            break;
                        case 3:
                            newY = scrollY - dy;
                            if (newY < 0) {
                                newY = 0;
                            } else if (newY > slideView.getMeasuredHeight()) {
                                newY = slideView.getMeasuredHeight();
                            }
                            break;
                    }
                    scrollTo(newX, newY);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                if (slideEnabled) {
                    dragging = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    int newX = 0;
                    int newY = 0;
                    switch (slideMode) {
                        case 0:
                            // The snap uses the offset from before this event. Example with a 300
                            // px panel and the default threshold 150: release at 180 opens to 300,
                            // at 120 closes to 0.
                            if (scrollX > getSlideCriticalValue()) {
                                newX = slideView.getMeasuredWidth();
                                if (slideListener != null) {
                                    slideListener.onSlide(true, listenerTag);
                                }
                            } else {
                                if (slideListener != null) {
                                    slideListener.onSlide(false, listenerTag);
                                }
                            }
                            break;
                        case 1:
                            if (scrollX < -getSlideCriticalValue()) {
                                newX = -slideView.getMeasuredWidth();
                            }
                            break;
                        case 2:
                            if (scrollY < -getSlideCriticalValue()) {
                                newY = -slideView.getMeasuredHeight();
                            }
                            break;
                        case 3:
                            if (scrollY > getSlideCriticalValue()) {
                                newY = slideView.getMeasuredHeight();
                            }
                            break;
                    }
                    // Called even when already at the target; the duration then works out to 0.
                    smoothScrollTo(newX, newY);
                }
                break;
            }
        }
        downX = x;
        downY = y;
        return super.dispatchTouchEvent(event);
    }

    /**
     * 获取滑动临界点
     */
    private int getSlideCriticalValue() {
        if (slideMode == 1 || slideMode == 0) {
            if (criticalValue == 0) {
                // Cached in the field, so later changes in the panel's size do not change the
                // threshold.
                criticalValue = slideView.getMeasuredWidth() / 2;
            }
        } else {
            if (criticalValue == 0) {
                criticalValue = slideView.getMeasuredHeight() / 2;
            }
        }
        return criticalValue;
    }

    /**
     * 滚动到指定位置。 使用动画效果。
     *
     * @param x 目标X座标
     * @param y 目标Y座标
     */
    private void smoothScrollTo(int x, int y) {
        //设置Scroller的滚动偏移量
        int sx = getScrollX();
        int dx = x - sx;
        int sy = getScrollY();
        int dy = y - sy;

        // Duration is 3 ms per pixel of straight-line distance: closing from 300,0 takes 900 ms.
        scroller.startScroll(sx, sy, dx, dy, (int) (Math.abs(Math.sqrt(dx * dx + dy * dy)) * 3));
        // Triggers a redraw, which calls computeScroll to start applying the scroller's positions.
        postInvalidate();

        // Timed to the animation's length so smoothing clears about when the scroll ends.
        postDelayed(() -> finishSmoothScroll(), (int) (Math.abs(Math.sqrt(dx * dx + dy * dy)) * 3));
    }

    private void finishSmoothScroll() {
        smoothing = false;
    }

    @Override
    public void computeScroll() {
        // Each frame applies the current position and requests another redraw until the scroller
        // reports it has finished.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 设置可被滑动
     */
    public void setSlideEnabled(boolean enabled) {
        // Checked on each move, up and cancel event, so it can be changed between gestures.
        this.slideEnabled = enabled;
    }

    /**
     * 设置滑动监听器
     *
     * @param tag      回调时原样传回的标记
     * @param listener {@link OnSlideListener}
     */
    public void setOnSlideListener(int tag, OnSlideListener listener) {
        this.slideListener = listener;
        this.listenerTag = tag;
    }

    /**
     * 是否正在关闭动画中
     */
    public boolean getSmooth() {
        // True only between a close() and the end of its animation time; open() and release snaps
        // never set it.
        return smoothing;
    }

    /**
     * In mode 0 it reports both opening and closing; other modes hear only close().
     */
    public interface OnSlideListener {

        /**
         * 当SlideView的状态改变时触发
         *
         * @param open 是否展开
         * @param tag  对应 setOnSlideListener(int tag, OnSlideListener listener)中tag参数
         */
        void onSlide(boolean open, int tag);
    }

}
