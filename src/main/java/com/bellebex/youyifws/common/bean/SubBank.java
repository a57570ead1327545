/*
 * Holds one branch bank name, exposed read-only through getBankName.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 支行（名称）。
 */
public class SubBank implements Serializable {
    private String bankName;

    public String getBankName() {
        return bankName;
    }
}
