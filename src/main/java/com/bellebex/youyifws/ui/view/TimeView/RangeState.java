/*
 * Range positions a day cell can hold: NONE, FIRST, MIDDLE, LAST or SELECT.
 */
package com.bellebex.youyifws.ui.view.TimeView;

/**
 * 范围状态
 */
public enum RangeState {
    NONE, FIRST, MIDDLE, LAST, SELECT
}
