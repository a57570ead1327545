/*
 * Receives request outcomes; result is null when no response was parsed.
 */
package cn.welvarex.util.http;

public interface SdkResponseCallback {
  void onSuccess(BaseResult result);

  void onFail(BaseResult result, String code, String msg, String userMsg);
}
