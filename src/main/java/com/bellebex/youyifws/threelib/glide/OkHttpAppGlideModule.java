/*
 * Plugs into Glide's module hooks, leaving builder options unchanged and registering one factory
 * that feeds InputStream data through an OkHttp client.
 */
package com.bellebex.youyifws.threelib.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.i;

import java.io.InputStream;

import okhttp3.OkHttpClient;

public class OkHttpAppGlideModule extends com.bumptech.glide.c.a_2 {
    /**
     * No options are set, so the builder's defaults apply.
     */
    @Override
    public void applyOptions(Context context, e_2 builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull d_2 builder, @NonNull i registry) {
        // Load Glide URL models as input streams through the shared OkHttp client
        OkHttpClient client = g.a();
        // The factory receives the client, so those model loads run through it.
        registry.a(com.bumptech.glide.load.c.g.class, InputStream.class, new f.a_2(client));
    }
}
