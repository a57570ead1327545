/*
 * Holds one parsed recognition response: the side the server reported, the card details, the field
 * validity flags and the retry hints. Only side, info, validity and remark can be read back.
 */
package cn.welvarex.ocr.idcard.network;

public class IdCardResult {
     private String imageId;
     /**
      * Kept as the server's raw string; the uploader compares it with "front" and "back".
      */
     private String side;
     private LFIDCard info;
     private IdCardValidity validity;
     private String type;
     private boolean retry;
     /**
      * 0 when the response has no retry_interval key.
      */
     private int retryInterval;
     /**
      * No method of this class assigns remark.
      */
     private String remark;

     public void setImageId(String imageId) {
          this.imageId = imageId;
     }

     public String getSide() {
          return side;
     }

     public void setSide(String side) {
          this.side = side;
     }

     public LFIDCard getInfo() {
          return info;
     }

     public void setInfo(LFIDCard info) {
          this.info = info;
     }

     public IdCardValidity getValidity() {
          return validity;
     }

     public void setValidity(IdCardValidity validity) {
          this.validity = validity;
     }

     public void setType(String type) {
          this.type = type;
     }

     public String getRemark() {
          return remark;
     }

     public void setRetry(boolean retry) {
          this.retry = retry;
     }

     public void setRetryInterval(int retryInterval) {
          this.retryInterval = retryInterval;
     }
}
