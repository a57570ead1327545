package com.bellebex.youyifws.glide;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Option wrapper whose methods return GlideRequestOptions, so chained calls keep this type instead
 * of the base class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // Every override casts the base result; each relies on the base method returning this same
        // instance or a clone of it.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        // Calls through the base class's short-named methods; the chosen overload depends on the
        // argument type, boolean here and int in placeholder.
        return (GlideRequestOptions) d(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        // Same short name as skipMemoryCache, but the int overload applies the placeholder
        // resource.
        return (GlideRequestOptions) d(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Int overload for the error drawable; the boolean overload of the same name serves
        // onlyRetrieveFromCache.
        return (GlideRequestOptions) c(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequestOptions) c(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions option(@NonNull com.bumptech.glide.load.g option) {
        return (GlideRequestOptions) b(option);
    }

    /**
     * Clone gives an independent copy, so changing it leaves this instance untouched.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) k();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) j();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) i();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transforms) {
        return (GlideRequestOptions) b(transforms);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        return (GlideRequestOptions) super.apply(other);
    }

    @NonNull
    public GlideRequestOptions lock() {
        // After lock, this instance must be cloned before any further change.
        return (GlideRequestOptions) h();
    }

    @NonNull
    public GlideRequestOptions unlock() {
        return (GlideRequestOptions) g();
    }
}
