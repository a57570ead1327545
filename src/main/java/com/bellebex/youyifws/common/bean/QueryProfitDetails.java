/*
 * Carries one row of profit figures for a date, all stored as strings, plus a type tag. The total
 * is described as the sum of the three parts, but nothing here computes or checks that; each value
 * is kept exactly as received.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

public class QueryProfitDetails implements Serializable {

  /**
   * 时间
   */
  private String transDate;
  /**
   * 直接分润+ 返现 +自己分润
   */
  private String directTotalProfit;

  /**
   * 直接分润
   */
  private String directTransProfit;

  /**
   * 返现
   */
  private String directCashbackProfit;

  /**
   * 自己分润
   */
  private String directSelfProfit;

  /**
   * No fixed set of values applies here; any string, including null, is accepted.
   */
  private String type;


  public String getTransDate() {
    return transDate;
  }

  public void setTransDate(String transDate) {
    this.transDate = transDate;
  }

  /**
   * Returns the stored text. To check it against its parts, a caller must parse each one; for
   * example, new BigDecimal("1.50") plus "0.30" plus "0.20" gives 2.00.
   */
  public String getDirectTotalProfit() {
    return directTotalProfit;
  }

  public void setDirectTotalProfit(String directTotalProfit) {
    this.directTotalProfit = directTotalProfit;
  }

  public String getDirectTransProfit() {
    return directTransProfit;
  }

  public void setDirectTransProfit(String directTransProfit) {
    this.directTransProfit = directTransProfit;
  }

  public String getDirectCashbackProfit() {
    return directCashbackProfit;
  }

  public void setDirectCashbackProfit(String directCashbackProfit) {
    this.directCashbackProfit = directCashbackProfit;
  }

  public String getDirectSelfProfit() {
    return directSelfProfit;
  }

  public void setDirectSelfProfit(String directSelfProfit) {
    this.directSelfProfit = directSelfProfit;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }
}
