// Stand-in for the data-binding adapters' Converters (see ../DataBindingComponent.java): a colour
// bound where a drawable is wanted becomes a plain colour drawable.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
