/*
 * One head-office bank entry that pairs a type code with its display name; both are read-only
 * strings.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 银行（总行）：行别代码与名称。
 */
public class BankTypeListAll implements Serializable {
    private String typeCode;
    private String typeName;

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
