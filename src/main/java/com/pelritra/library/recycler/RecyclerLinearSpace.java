/*
 * Item decoration that leaves space pixels after each item except the adapter's last and fills
 * that gap with the given color. getItemOffsets and onDraw share isVertical and isLast, so the gap
 * that is reserved and the rectangle that is painted sit in the same place. Vertical lists get the
 * gap below each item; horizontal ones get it to the right. The inset shortens the painted bar at
 * both ends without changing the reserved gap.
 */
package com.pelritra.library.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表的分隔：条目之间留出 space 像素，并用 color 画满这段间隔。
 * 方向取自列表的 LinearLayoutManager（竖向列表画横线，横向列表画竖线）；
 * inset 为分隔线两端各缩进的像素。最后一项后面不加间隔。
 */
public class RecyclerLinearSpace extends RecyclerView.ItemDecoration {
    private final int inset;
    private final int space;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerLinearSpace(Context context, int inset, int space, int color) {
        this.inset = inset;
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    private static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // A missing or non-linear layout manager is handled as vertical.
        return !(lm instanceof LinearLayoutManager)
                || ((LinearLayoutManager) lm).getOrientation() == RecyclerView.VERTICAL;
    }

    private static boolean isLast(View view, RecyclerView parent) {
        int pos = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // No adapter, or a view without an adapter position, counts as last and gets no gap; with
        // 5 items, only position 4 is last.
        return adapter == null || pos == RecyclerView.NO_POSITION || pos >= adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (isVertical(parent)) {
            // Gap below the item for vertical lists.
            outRect.set(0, 0, 0, space);
        } else {
            // Gap to the right of the item for horizontal lists.
            outRect.set(0, 0, space, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        boolean vertical = isVertical(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (vertical) {
                // Starts past the bottom margin, where the offset from getItemOffsets begins.
                // Across, it spans the padded width minus inset: width 1080, no padding and inset
                // 16 give 16 to 1064.
                int top = child.getBottom() + lp.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + inset, top,
                        parent.getWidth() - parent.getPaddingRight() - inset, top + space, paint);
            } else {
                // Same as the vertical case turned sideways: starts after the right margin, and
                // the height is shortened by padding and inset.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + inset,
                        left + space, parent.getHeight() - parent.getPaddingBottom() - inset, paint);
            }
        }
    }
}
