/*
 * Builds one shared Retrofit whose OkHttp client adds the stored session to every outgoing
 * request, so callers only ask getInstance().getRetrofit() for their service interfaces. The
 * timeouts and base URL are fixed when the first getInstance call constructs the object. A session
 * saved later is still sent, because the interceptor reads it on each request.
 */
package com.bellebex.youyifws.threelib.retrofit.utils;

import com.bellebex.youyifws.common.base.ShangFuTongApplication;
import com.bellebex.youyifws.common.toolutil.AppState;
import com.bellebex.youyifws.common.toolutil.StringUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 单例: 服务地址为 AppState.getBaseUrl(), OkHttp + Gson.
 * 登录后拿到的会话号 (SP "sessionid") 随每个请求放在 "token" 请求头里.
 */
public class RetrofitUtils {
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile RetrofitUtils instance;
    private final Retrofit retrofit;

    private RetrofitUtils() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder b = chain.request().newBuilder();
                    // Read per request rather than once, so a new or cleared session changes the
                    // header without rebuilding the client. A null preference store or an empty
                    // session sends the request without a token header.
                    String session = ShangFuTongApplication.mSharedPref == null ? null
                            : ShangFuTongApplication.mSharedPref.getString("sessionid");
                    if (!StringUtils.isEmpty(session)) b.header("token", session);
                    return chain.proceed(b.build());
                })
                .build();
        // Read only once, so a base URL changed afterwards has no effect on this instance.
        // Retrofit needs a base ending in '/', so "host/api" becomes "host/api/" and "host/api/"
        // is kept as it is.
        String base = AppState.getBaseUrl();
        retrofit = new Retrofit.Builder()
                .baseUrl(base.endsWith("/") ? base : base + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static RetrofitUtils getInstance() {
        if (instance == null) {
            synchronized (RetrofitUtils.class) {
                if (instance == null) instance = new RetrofitUtils();
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }
}
