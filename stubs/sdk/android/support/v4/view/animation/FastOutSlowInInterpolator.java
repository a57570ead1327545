/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x (a
 * support-library build) links against (its Material refresh header): it hands on to its
 * androidx successor.
 */
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
