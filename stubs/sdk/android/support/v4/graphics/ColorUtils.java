/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x ball footer
 * (a support-library build) links against: it hands on to its androidx successor.
 */
package android.support.v4.graphics;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static int compositeColors(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
