/*
 * Forwards Glide's option, component and manifest-parsing queries to a single OkHttpAppGlideModule
 * instance created with this object. It excludes no manifest modules and gives Glide a factory
 * that builds GlideRequests as its request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bellebex.youyifws.glide.GlideRequests;
import com.bellebex.youyifws.glide.OkHttpAppGlideModule;
import com.bumptech.glide.manager.RequestManagerRetriever;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for the app's AppGlideModule (Glide finds this class
 * by name): it applies com.bellebex.youyifws.glide.OkHttpAppGlideModule and makes Glide hand out
 * GlideRequests.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final OkHttpAppGlideModule appGlideModule = new OkHttpAppGlideModule();

    /**
     * The context is not needed; the delegate module is already created by the field initializer.
     */
    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set means no manifest-declared module is skipped.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The GlideRequests constructor matches the factory's build signature, so managers made
        // through this factory are GlideRequests instances.
        return GlideRequests::new;
    }
}
