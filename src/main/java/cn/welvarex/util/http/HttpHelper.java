/*
 * Sends a multipart request with parameters and turns the outcome into SdkResponseCallback calls.
 * Without a network it fails at once on the calling thread. Otherwise the uploader's JSON is
 * parsed with BaseResult and every callback is posted to the main looper, so UI code can handle
 * results directly.
 */
package cn.welvarex.util.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bellebex.youyifws.common.toolutil.network.NetworkUtils;

import cn.welvarex.util.DebugLog;
import cn.welvarex.util.http2.MultipartUploader;
import cn.welvarex.util.http2.UploadCallback;

import java.util.Map;

public class HttpHelper {
  /**
   * Bound to the main looper so every network outcome reaches its callback on the UI thread.
   */
  private static Handler mainHandler = new Handler(Looper.getMainLooper());

  public static void request(final Context context, String url, Map<String, Object> parameterMap, final SdkResponseCallback callback) {
    DebugLog.debug("http:url=" + url);
    if (!NetworkUtils.isNetworkConnected(context)) {
      // Code "-100" marks client-side failures, both here and when the response cannot be parsed;
      // result is null in both cases.
      callback.onFail(null, "-100", "网络异常，请重试", "网络异常，请重试");
    } else {
      MultipartUploader.upload(url, parameterMap,
          new UploadCallback() {
            @Override
            public void onSuccess(String json) {
              DebugLog.debug("http:response=" + json);

              final BaseResult result = BaseResult.parseBaseResult(json);
              if (result != null) {
                // A parsed response that is not successful still fails, passing the server's code,
                // message and user message along with the result.
                if (result.isSuccess()) {
                  mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                      callback.onSuccess(result);
                    }
                  });
                } else {
                  mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                      callback.onFail(result, result.getCode(), result.getMsg(), result.getUserMsg());
                    }
                  });
                }
              } else {
                mainHandler.post(new Runnable() {
                  @Override
                  public void run() {
                    callback.onFail(null, "-100", "服务器数据返回异常", "服务器数据返回异常");
                  }
                });
              }
            }

            @Override
            public void onError(final String httpStatusCode, final String error) {
              super.onError(httpStatusCode, error);
              DebugLog.debug("http:httpStatusCode=" + httpStatusCode + ",error=" + error);
              mainHandler.post(new Runnable() {
                @Override
                public void run() {
                  if (callback != null) {
													// HTTP failures carry the status code as code and
													// the error text as both messages.
													callback.onFail(null,httpStatusCode,error,error);
                  }
                }
              });
            }
          });
    }
  }
}
