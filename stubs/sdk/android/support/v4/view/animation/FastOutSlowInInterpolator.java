/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x material
 * header (a support-library build) links against: it hands on to its androidx successor.
 */
package android.support.v4.view.animation;

public class FastOutSlowInInterpolator extends androidx.interpolator.view.animation.FastOutSlowInInterpolator {
}
