/*
 * Stand-in for the old support library class that the served SmartRefreshLayout 2.x (a
 * support-library build) links against: it hands on to its androidx successor.
 */
package android.support.v7.widget;

import android.content.Context;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
