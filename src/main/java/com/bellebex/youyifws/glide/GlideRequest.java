/*
 * Typed request builder that narrows Glide's RequestBuilder. Each option method forwards to the
 * superclass and casts the returned builder back to GlideRequest, so chained calls keep this type.
 * A caller chains options and a load model, then starts the request through inherited methods. The
 * CheckResult marks say that the returned builder is the one to keep using.
 */
package com.bellebex.youyifws.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only classes in this package can construct one.
     */
    GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        // Glide scales the target size by this factor, which lies between 0 and 1. For example, a
        // factor of 0.5 on a 200 by 100 target loads the image at 100 by 50.
        return (GlideRequest) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        // true keeps the loaded resource out of the memory cache. Disk caching is controlled
        // separately by diskCacheStrategy.
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
        // Drawable resource shown while the load is in progress.
        return (GlideRequest) super.placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
        // Drawable resource shown when the load fails.
        return (GlideRequest) super.error(resourceId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // true makes the load fail instead of fetching from the source when nothing is cached.
        return (GlideRequest) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        // Fixes the target size in pixels instead of using the target view's measured size.
        return (GlideRequest) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> option(@NonNull com.bumptech.glide.load.Key option) {
        // The key is applied through signature, so it becomes part of the cache key for this load.
        return (GlideRequest) super.signature(option);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        // The type parameter Y ties the value to the option's declared type.
        return (GlideRequest) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        // Sets the resource class the model is decoded into before transcoding.
        return (GlideRequest) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        // Chooses how the image is scaled down while decoding to fit the target size.
        return (GlideRequest) super.downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform() {
        // Removes any transformations set so far.
        return (GlideRequest) super.dontTransform();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        // Turns off the transition animation when the resource is shown.
        return (GlideRequest) super.dontAnimate();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transform) {
        // Replaces any earlier transformations with the given bitmap transformation.
        return (GlideRequest) super.transform(transform);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the options from another options object into this builder.
        return (GlideRequest) super.apply(requestOptions);
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Sets the listener and replaces any listener set before.
        return (GlideRequest) super.listener(requestListener);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        return (GlideRequest) super.load(model);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        // The copy keeps the options and the model, so one configured request can be reused for
        // several targets.
        return (GlideRequest) super.clone();
    }

}
