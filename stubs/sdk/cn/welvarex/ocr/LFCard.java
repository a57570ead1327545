/*
 * Stand-in for the OCR vendor's card result base class (bank card, ID card): the request id.
 */
package cn.welvarex.ocr;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class LFCard implements Parcelable {
    private String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
    }
}
