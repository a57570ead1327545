package com.bellebex.youyifws.ui.view.TimeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of strings (years, months ...): shows the given items, scrolls between them and tells the
 * listener the item that comes to rest in the middle.
 */
public class DatePickerView extends NumberPicker {
    private List<String> data = new ArrayList<>();

    public interface OnSelectListener {
        void onSelect(String selected);
    }

    public DatePickerView(Context context) {
        super(context);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        // A copy, so later changes to the caller's list cannot shift the indexes the picker uses.
        this.data = new ArrayList<>(data);
        // Drops the old labels before the range changes, so they are never paired with a longer
        // new range.
        setDisplayedValues(null);
        setMinValue(0);
        // setMaxValue rejects negatives, so an empty list still leaves one unlabeled position 0.
        setMaxValue(Math.max(0, this.data.size() - 1));
        // Set after the range, so the array length equals max - min + 1.
        setDisplayedValues(this.data.isEmpty() ? null : this.data.toArray(new String[0]));
        setWrapSelectorWheel(false);
    }

    public void setSelected(String item) {
        // Unknown items leave the position unchanged; with duplicate strings the first match wins.
        int index = data.indexOf(item);
        if (index >= 0) {
            setValue(index);
        }
    }

    public void setOnSelectListener(final OnSelectListener listener) {
        // The picker's value is an index into data. setValue from setSelected does not call this
        // listener.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelect(data.get(newVal)));
    }
}
