/*
 * Lazily builds one shared OkHttpClient with a 15-second connect timeout and a 30-second read
 * timeout, and hands every caller that same instance.
 */
package com.bellebex.youyifws.glide;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 图片加载共用的 OkHttpClient（OkHttpAppGlideModule 交给 Glide）。
 */
public final class OkHttpClientProvider {
    private static volatile OkHttpClient client;

    private OkHttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        if (client == null) {
            synchronized (OkHttpClientProvider.class) {
                // The second check inside the lock stops two threads that both saw null from
                // building two clients. volatile makes the finished client visible to readers
                // outside the lock.
                if (client == null) {
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
