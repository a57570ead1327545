/*
 * Callback that receives a newly selected range: its first day, its last day and the selection
 * count.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import androidx.annotation.NonNull;

/**
 * 日历范围
 */
public interface CalendarRangeListener {

    void onRangeChanged(@NonNull CalendarDay firstSelectDay,@NonNull CalendarDay lastSelectDay ,@NonNull int selectCount);

}
