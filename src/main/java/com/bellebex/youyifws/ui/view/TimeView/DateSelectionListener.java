/*
 * Callback that is told about each date as it is selected or deselected.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * 日期选择
 */
public interface DateSelectionListener {
    void onDateSelected(@NonNull Date date);
    void onDateDeselected(@NonNull Date date);
}
