/*
 * Final RequestOptions subclass whose option methods each delegate to RequestOptions and cast the
 * result back. Options built here therefore chain as GlideRequestOptions and can be handed to a
 * request's apply method. lock freezes an instance against further changes, and autoClone makes
 * later changes go to a copy.
 */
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

public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // The factor scales the target size and must lie between 0 and 1.
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean skip) {
        // true bypasses the memory cache, and disk caching is left to diskCacheStrategy.
        return (GlideRequestOptions) super.skipMemoryCache(skip);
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
        // Drawable resource shown while the load is in progress.
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        // Drawable resource shown when the load fails.
        return (GlideRequestOptions) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // true makes a load fail instead of fetching from the source when the resource is not
        // cached.
        return (GlideRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        // Fixes the target width and height in pixels.
        return (GlideRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions option(@NonNull com.bumptech.glide.load.Key option) {
        // The key is applied through signature, so it joins the cache key of every load that uses
        // these options.
        return (GlideRequestOptions) super.signature(option);
    }

    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        // Changing the copy leaves a shared or locked instance as it was.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter Y ties the value to the option's declared type.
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
        return (GlideRequestOptions) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transforms) {
        return (GlideRequestOptions) super.transform(transforms);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> other) {
        // Options set in the other object are copied over onto this one.
        return (GlideRequestOptions) super.apply(other);
    }

    @NonNull
    public GlideRequestOptions lock() {
        // After lock, any option call on this object throws, unless autoClone was also called.
        return (GlideRequestOptions) super.lock();
    }

    @NonNull
    public GlideRequestOptions autoClone() {
        // Also locks the object, so each later option call returns a changed copy and this object
        // stays as it is.
        return (GlideRequestOptions) super.autoClone();
    }
}
