/*
 * Glide module that routes URL loads through OkHttp. registerComponents replaces the
 * GlideUrl-to-InputStream loader with one built on the client from OkHttpClientProvider, so image
 * downloads share that client's settings. applyOptions leaves Glide's default builder options
 * unchanged.
 */
package com.bellebex.youyifws.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class OkHttpAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        OkHttpClient okHttpClient = OkHttpClientProvider.getClient();
        // replace removes every loader registered for this model and data pair, so no default
        // network loader remains.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(okHttpClient));

    }
}
