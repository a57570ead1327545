package com.bellebex.youyifws.ui.view.TimeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择一项文字（年份、月份）；选中变化时回调 onSelect。
 */
public class DatePickerView extends NumberPicker {

    public interface OnSelectListener {
        void onSelect(String selected);
    }

    private List<String> data = new ArrayList<>();

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<String> data) {
        this.data = new ArrayList<>(data);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, this.data.size() - 1));
        if (!this.data.isEmpty()) setDisplayedValues(this.data.toArray(new String[0]));
    }

    public void setSelected(String selected) {
        int i = data.indexOf(selected);
        if (i >= 0) setValue(i);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onSelect(data.get(newVal)));
    }
}
