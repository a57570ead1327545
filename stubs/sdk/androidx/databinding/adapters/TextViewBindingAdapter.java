// Stand-in for the data-binding adapters' TextViewBindingAdapter (see ../DataBindingComponent.java).
package androidx.databinding.adapters;

import android.widget.TextView;

/**
 * Skips unchanged text; unlike the runtime, spanned text that differs only in styling is skipped
 * too.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) return;
        if (text != null && text.toString().contentEquals(old)) return;
        view.setText(text);
    }
}
