/*
 * Holds one account's wallet amounts as BigDecimal values, along with account identifiers, a start
 * and end time, and a withdraw flag. BigDecimal keeps the exact scale of decimal money values.
 * Compare amounts with compareTo rather than equals, because equals treats 1.0 and 1.00 as
 * different.
 */
package com.bellebex.youyifws.common.bean;

import java.math.BigDecimal;

public class QueryAccountWallet {

  private String accountUuid;
  private String accountId;
  private BigDecimal profitWallet;
  private BigDecimal profitFreezeWallet;
  private BigDecimal cashBackWallet;
  private BigDecimal cashBackFreezeWallet;
  private BigDecimal smallRechargeWallet;
  private BigDecimal bigRechargeWallet;
  /**
   * Like the other BigDecimal fields, this stays null when unset. A check such as
   * amount.compareTo(handWithdrawMinAmt) therefore throws unless the field is first tested for
   * null.
   */
  private BigDecimal handWithdrawMinAmt;

  /**
   * The start and end times are kept as plain text, and no format or ordering between them is
   * enforced here.
   */
  private String startTime;
  private String endTime;

  //判断是否可以提现
  private boolean withdrawStatus;

  public String getAccountId() {
    return accountId;
  }

  public void setAccountId(String accountId) {
    this.accountId = accountId;
  }

  public String getAccountUuid() {
    return accountUuid;
  }

  public void setAccountUuid(String accountUuid) {
    this.accountUuid = accountUuid;
  }

  public BigDecimal getProfitWallet() {
    return profitWallet;
  }

  public void setProfitWallet(BigDecimal profitWallet) {
    this.profitWallet = profitWallet;
  }

  public BigDecimal getProfitFreezeWallet() {
    return profitFreezeWallet;
  }

  public void setProfitFreezeWallet(BigDecimal profitFreezeWallet) {
    this.profitFreezeWallet = profitFreezeWallet;
  }

  public BigDecimal getCashBackWallet() {
    return cashBackWallet;
  }

  public void setCashBackWallet(BigDecimal cashBackWallet) {
    this.cashBackWallet = cashBackWallet;
  }

  public BigDecimal getCashBackFreezeWallet() {
    return cashBackFreezeWallet;
  }

  public void setCashBackFreezeWallet(BigDecimal cashBackFreezeWallet) {
    this.cashBackFreezeWallet = cashBackFreezeWallet;
  }

  public BigDecimal getSmallRechargeWallet() {
    return smallRechargeWallet;
  }

  public void setSmallRechargeWallet(BigDecimal smallRechargeWallet) {
    this.smallRechargeWallet = smallRechargeWallet;
  }

  public BigDecimal getBigRechargeWallet() {
    return bigRechargeWallet;
  }

  public void setBigRechargeWallet(BigDecimal bigRechargeWallet) {
    this.bigRechargeWallet = bigRechargeWallet;
  }

  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  /**
   * This is a primitive boolean, so it reads false until set, and an absent value looks the same
   * as an explicit false.
   */
  public boolean isWithdrawStatus() {
    return withdrawStatus;
  }

  public void setWithdrawStatus(boolean withdrawStatus) {
    this.withdrawStatus = withdrawStatus;
  }

  public BigDecimal getHandWithdrawMinAmt() {
    return handWithdrawMinAmt;
  }

  public void setHandWithdrawMinAmt(BigDecimal handWithdrawMinAmt) {
    this.handWithdrawMinAmt = handWithdrawMinAmt;
  }
}
