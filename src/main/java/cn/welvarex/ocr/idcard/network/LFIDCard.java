/*
 * Holds the recognised card details as strings plus a direction flag, and is Parcelable so it can
 * be passed through an Intent or Bundle. writeToParcel and the Parcel constructor must keep the
 * same order: ten strings, then one int. A new field has to go into both at the same position.
 */
package cn.welvarex.ocr.idcard.network;

import android.os.Parcel;
import android.os.Parcelable;

import cn.welvarex.ocr.LFCard;

public class LFIDCard extends LFCard {

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * protected constructor.
     */
    public static final Parcelable.Creator<LFIDCard> CREATOR = new Parcelable.Creator<LFIDCard>() {
        @Override
        public LFIDCard createFromParcel(Parcel in) {
            return new LFIDCard(in);
        }

        @Override
        public LFIDCard[] newArray(int size) {
            return new LFIDCard[size];
        }
    };
    private String name;
    private String sex;
    private String nation;
    /**
     * The birth date stays as three separate strings, exactly as the server sends them, with no
     * date parsing.
     */
    private String year;
    private String month;
    private String day;
    private String address;
    private String idNumber;
    private String authority;
    private String timeLimit;
    /**
     * 0 when the response side was "front", 1 for any other side, as set by the parser.
     */
    private int direction;

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sex);
        dest.writeString(this.nation);
        dest.writeString(this.year);
        dest.writeString(this.month);
        dest.writeString(this.day);
        dest.writeString(this.address);
        dest.writeString(this.idNumber);
        dest.writeString(this.authority);
        dest.writeString(this.timeLimit);
        dest.writeInt(this.direction);
    }

    public LFIDCard() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; any mismatch would shift values into the
     * wrong fields.
     */
    protected LFIDCard(Parcel in) {
        this.name = in.readString();
        this.sex = in.readString();
        this.nation = in.readString();
        this.year = in.readString();
        this.month = in.readString();
        this.day = in.readString();
        this.address = in.readString();
        this.idNumber = in.readString();
        this.authority = in.readString();
        this.timeLimit = in.readString();
        this.direction = in.readInt();
    }

    @Override
    public String toString() {
        return "姓名" + name +
                "\n性别:" + sex +
                "\n名族:" + nation +
                "\n年:" + year +
                "\n月:" + month +
                "\n日:" + day +
                "\n地址:" + address +
                "\n身份证号:" + idNumber +
                "\n姓名:" + authority +
                "\n截止日期:" + timeLimit +
                "\n方向:" + direction;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

}
