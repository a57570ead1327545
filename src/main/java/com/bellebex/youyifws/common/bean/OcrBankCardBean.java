/*
 * Read-only bank card OCR result that holds the issuing bank name and the card number as strings.
 */
package com.bellebex.youyifws.common.bean;

import java.io.Serializable;

/**
 * 银行卡识别结果（/ocr/ocrBankCard）：卡号与发卡行，未识别出时为空。
 */
public class OcrBankCardBean implements Serializable {
    private String bankName;
    private String cardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
