/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x (a
 * support-library build) links against: it hands on to its androidx successor.
 */
package android.support.design.widget;

import android.content.Context;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }
}
