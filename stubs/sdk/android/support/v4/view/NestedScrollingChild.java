/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x (a
 * support-library build) links against: it hands on to its androidx successor.
 */
package android.support.v4.view;

public interface NestedScrollingChild extends androidx.core.view.NestedScrollingChild {
}
