/*
 * Callback for a picked range: two DateHelper ends plus their inclusive day count.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import androidx.annotation.NonNull;

/**
 * 选完一个日期范围：起、止日期和包含两端的天数。
 */
public interface OnRangeSelectedListener {
    void onRangeSelected(@NonNull DateHelper startDay, @NonNull DateHelper endDay, @NonNull int days);
}
