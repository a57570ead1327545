/*
 * Carries the five text fields of a recognised bank card and makes them Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, because each read takes the next
 * string written. That order is card number, bank name, identification number, card name, card
 * type. CREATOR builds instances from a Parcel through that constructor.
 */
package cn.welvarex.ocr.bankcard.network;

import android.os.Parcel;
import android.os.Parcelable;

import cn.welvarex.ocr.LFCard;

/**
 * 功能：识别后的银行卡信息封装
 */
public class LFBankCard extends LFCard {

    /**
     * 卡号
     */
    private String cardNumber;
    /**
     * 银行名称
     */
    private String bankName;


    /**
     * 发卡组织识别码
     */
    private String bankIdentificationNumber;
    /**
     * 银行卡名字
     */
    private String cardName;

    /**
     * 银行卡类型
     */
    private String cardType;


    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }


    public void setBankName(String bankName) {
        this.bankName = bankName;
    }



    public void setBankIdentificationNumber(String bankIdentificationNumber) {
        this.bankIdentificationNumber = bankIdentificationNumber;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public LFBankCard() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This order is the contract with the Parcel constructor below; a new field must go at the
        // same position in both.
        dest.writeString(this.cardNumber);
        dest.writeString(this.bankName);
        dest.writeString(this.bankIdentificationNumber);
        dest.writeString(this.cardName);
        dest.writeString(this.cardType);

    }

    /**
     * Reads strings in exactly the order writeToParcel wrote them; a mismatch would assign values
     * to the wrong fields without any error.
     */
    protected LFBankCard(Parcel in) {
        this.cardNumber = in.readString();
        this.bankName = in.readString();
        this.bankIdentificationNumber = in.readString();
        this.cardName = in.readString();
        this.cardType = in.readString();
    }

    public static final Parcelable.Creator<LFBankCard> CREATOR = new Parcelable.Creator<LFBankCard>() {
        @Override
        public LFBankCard createFromParcel(Parcel source) {
            return new LFBankCard(source);
        }

        @Override
        public LFBankCard[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the Creator contract requires.
            return new LFBankCard[size];
        }
    };
}
