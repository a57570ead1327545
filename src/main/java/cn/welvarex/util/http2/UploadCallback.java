/*
 * Base for upload results: subclasses must implement onSuccess, while onError has a default body.
 */
package cn.welvarex.util.http2;

public  abstract class UploadCallback {
    private String tag = UploadCallback.class.getSimpleName();

    public void onError(String errCode, String errMsg) {
        String error = "Code" + errCode + ";error:" + errMsg;
    }

    public abstract void onSuccess(String response);

}
