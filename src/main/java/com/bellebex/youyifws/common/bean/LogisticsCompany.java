/*
 * Wraps a single logistics company name string behind one getter.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 物流公司。
 */
public class LogisticsCompany implements Serializable {
    private String logisticsCompany;

    public String getLogisticsCompany() {
        return logisticsCompany;
    }
}
