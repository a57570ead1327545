/*
 * Holds the state of one day in a calendar grid: its date, whether it lies in the shown month,
 * whether it is today, enabled, selectable or highlighted, plus an index and a range state. Only
 * selectable and range state can change after construction.
 */
package com.bellebex.youyifws.ui.view.TimeView;

import java.util.Date;

/**
 * 天单元
 */
class DayCell {
  private final Date date;
  private final boolean inMonth;
  private final boolean today;
  //高亮显示的日期
  private boolean highlighted;
  private final boolean enabled;
  private boolean selectable;
  private final int index;
  private RangeState rangeState;

  /**
   * 构造器
   * @param date 日期
   * @param inMonth 是否在当月
   * @param today 是否为今天
   * @param selectable 是否可选
   * @param enabled 是否可用
   * @param highlighted 高亮显示
   * @param index 索引
   * @param rangeState 范围状态
   */
  DayCell(Date date, boolean inMonth, boolean today, boolean selectable, boolean enabled,
          boolean highlighted, int index, RangeState rangeState) {
    // The parameter order differs from the field order (selectable comes before enabled, and
    // highlighted comes after). Callers that pass the booleans by position must follow the
    // signature.
    this.date = date;
    this.inMonth = inMonth;
    this.today = today;
    this.highlighted = highlighted;
    this.selectable = selectable;
    this.enabled = enabled;
    this.index = index;
    this.rangeState = rangeState;
  }

  public Date getDate() {
    return date;
  }

  public boolean isInMonth() {
    return inMonth;
  }

  public boolean isToday() {
    return today;
  }

  public boolean isSelectable() {
    return selectable;
  }

  public void setSelectable(boolean selectable) {
    this.selectable = selectable;
  }

  boolean isHighlighted() {
    return highlighted;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public RangeState getRangeState() {
    return rangeState;
  }

  public void setRangeState(RangeState rangeState) {
    this.rangeState = rangeState;
  }

  public int getIndex(){
    return this.index;
  }
}
