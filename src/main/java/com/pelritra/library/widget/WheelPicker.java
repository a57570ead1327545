/*
 * A NumberPicker that shows the String.valueOf form of each list item, with wrapping turned off.
 * Its value doubles as the list index. Selection changes are reported as the item plus its index.
 */
package com.pelritra.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：滚动显示 dataList 的各项（toString），currentPosition 为当前项的下标。
 */
public class WheelPicker<T> extends NumberPicker {

    public interface OnItemSelectListener<T> {
        void onWheelSelected(T item, int position);
    }

    private List<T> dataList = new ArrayList<>();

    public WheelPicker(Context context) {
        super(context);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        // The array has at least one slot, so a null or empty list still gives the range 0..0 with
        // one blank entry. With three items, names has length 3 and the max value is 2.
        String[] names = new String[Math.max(1, this.dataList.size())];
        names[0] = "";
        for (int i = 0; i < this.dataList.size(); i++) {
            names[i] = String.valueOf(this.dataList.get(i));
        }
        // Displayed values are cleared before the range changes, so a stale array of a different
        // length is never paired with the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(names.length - 1);
        setDisplayedValues(names);
        setWrapSelectorWheel(false);
    }

    public int getCurrentPosition() {
        return getValue();
    }

    public void setOnWheelChangeListener(OnItemSelectListener<T> listener) {
        setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> {
                    // The bound check skips the blank placeholder slot when the list is empty.
                    if (newVal < dataList.size()) listener.onWheelSelected(dataList.get(newVal), newVal);
                });
    }
}
