/*
 * Pairs an NFC tag value with its tag id as two plain strings. Both stay null until their setters
 * are called.
 */
package com.bellebex.youyifws.common.bean;

public class NfcApply {
    private String nfcTag;
    private String nfcTagId;

    public String getNfcTag() {
        return nfcTag;
    }

    public void setNfcTag(String nfcTag) {
        this.nfcTag = nfcTag;
    }

    public String getNfcTagId() {
        return nfcTagId;
    }

    public void setNfcTagId(String nfcTagId) {
        this.nfcTagId = nfcTagId;
    }
}
