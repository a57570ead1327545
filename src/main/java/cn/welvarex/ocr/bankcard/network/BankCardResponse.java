/*
 * Holds the fields read from a bank-card reply: request, status and image identifiers plus the
 * parsed card. Only the card has a getter, and it stays null when the reply carries no result
 * object.
 */
package cn.welvarex.ocr.bankcard.network;

/**
 * 功能：服务器返回的银行卡实体类
 */

public class BankCardResponse {


    private String requestId;
    private String status;
    private String imageId;
    private LFBankCard card;

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public LFBankCard getCard() {
        return card;
    }

    public void setCard(LFBankCard card) {
        this.card = card;
    }
}
