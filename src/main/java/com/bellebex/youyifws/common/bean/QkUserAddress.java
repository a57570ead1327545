/*
 * One saved delivery address: id, recipient, phone, short and full address text, plus the default
 * flag. isDefaultAddressFlag is a primitive int, so a missing value reads 0, which is not the
 * default marker 1.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 收货地址；isDefaultAddressFlag 为 1 时是默认地址。
 */
public class QkUserAddress implements Serializable {
    private String id;
    private String recipientName;
    private String mobilePhone;
    private String address;
    private String fullAddress;
    private int isDefaultAddressFlag;

    public String getId() {
        return id;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public int getIsDefaultAddressFlag() {
        return isDefaultAddressFlag;
    }
}
