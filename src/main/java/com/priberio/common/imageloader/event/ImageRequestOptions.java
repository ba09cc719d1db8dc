/*
 * Subclass of Glide's RequestOptions whose builder methods return ImageRequestOptions, so chained
 * calls keep this type instead of falling back to the base class. Each static xxxOf factory
 * creates a new instance and applies one setting to it. The transform and animation presets are
 * instead built once, marked autoClone and cached in static fields, so every caller shares one
 * object and any further change made on it produces a copy. Each instance override delegates to
 * the superclass and casts the result, which holds because the superclass returns either this
 * object or a clone of its runtime class.
 */
package com.priberio.common.imageloader.event;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import diskcache.DiskCacheStrategy;
import app.imagecache.CacheKey;
import imagecache.ImageFormat;
import app.imagecache.Option2;
import app.imagecache.Transformation2;

public final class ImageRequestOptions extends RequestOptions
    implements Cloneable {
    /**
     * Each preset field stays null until its factory is first called and from then on holds one
     * shared autoClone instance for the life of the class.
     */
    private static ImageRequestOptions fitCenterOption;
    private static ImageRequestOptions centerInsideOption;
    private static ImageRequestOptions centerCropOption;
    private static ImageRequestOptions circleCropOption;
    private static ImageRequestOptions noTransformationOption;
    private static ImageRequestOptions noAnimationOption;

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy strategy) {
        // Starting from a new instance means the result carries only this one setting on top of
        // the defaults, and chaining more calls on it changes no other caller's options.
        return (new ImageRequestOptions()).diskCacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions formatOf(@NonNull ImageFormat format) {
        return (new ImageRequestOptions()).format(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(long frameTimeMicros) {
        // The frame time is in microseconds, as Glide's video frame option expects.
        return (new ImageRequestOptions()).frame(frameTimeMicros);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        return (new ImageRequestOptions()).downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(@NonNull Class<?> clazz) {
        return new ImageRequestOptions().decode(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        return (new ImageRequestOptions()).encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeQualityOf(int quality) {
        // Glide accepts an encode quality from 0 to 100.
        return (new ImageRequestOptions()).encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorOf(int drawableRes) {
        return (new ImageRequestOptions()).error(drawableRes);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterTransform() {
        // Built on first use and then shared; autoClone makes later mutating calls on the shared
        // preset return a copy, so one caller's changes cannot reach the others.
        if (fitCenterOption == null) {
            fitCenterOption = (new ImageRequestOptions()).fitCenter()
                .autoClone();
        }

        return fitCenterOption;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideTransform() {
        // Same lazy, shared preset scheme as fitCenterTransform, here with a center-inside scale.
        if (centerInsideOption == null) {
            centerInsideOption = (new ImageRequestOptions()).centerInside()
                .autoClone();
        }

        return centerInsideOption;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropTransform() {
        // Shared center-crop preset, created on first call and kept for every later caller.
        if (centerCropOption == null) {
            centerCropOption = (new ImageRequestOptions()).centerCrop()
                .autoClone();
        }

        return centerCropOption;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropTransform() {
        // Shared circular-crop preset, cached in the same way as the other transform presets.
        if (circleCropOption == null) {
            circleCropOption = (new ImageRequestOptions()).circleCrop()
                .autoClone();
        }

        return circleCropOption;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformation() {
        if (noTransformationOption == null) {
            // dontTransform clears every transformation set so far, so this preset guarantees the
            // image is drawn untransformed.
            noTransformationOption = (new ImageRequestOptions())
                .dontTransform()
                .autoClone();
        }

        return noTransformationOption;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimation() {
        if (noAnimationOption == null) {
            // Shared preset that turns off the transition animation, built once like the transform
            // presets.
            noAnimationOption = (new ImageRequestOptions())
                .dontAnimate()
                .autoClone();
        }

        return noAnimationOption;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions option(@NonNull Option2 option, @NonNull T value) {
        // Stores an arbitrary typed option; Glide's set does not accept a null value.
        return (new ImageRequestOptions()).set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int width, int height) {
        // Target size in pixels; Glide also accepts its SIZE_ORIGINAL constant to keep the source
        // dimensions.
        return (new ImageRequestOptions()).override(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideOf(int size) {
        // The single-value form uses the same number for both width and height.
        return (new ImageRequestOptions()).override(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(@Nullable Drawable drawable) {
        return (new ImageRequestOptions()).placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderOf(int drawableRes) {
        return (new ImageRequestOptions()).placeholder(drawableRes);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(@NonNull Priority priority) {
        return (new ImageRequestOptions()).priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions bitmapTransform(@NonNull Transformation2 transformation) {
        return (new ImageRequestOptions()).transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(@NonNull CacheKey key) {
        // The key becomes part of the cache key, so changing it makes earlier cached results miss.
        return (new ImageRequestOptions()).signature(key);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(float sizeMultiplier) {
        // Glide requires a multiplier from 0 to 1, scaling the target size down, for example 0.5
        // halves both sides.
        return (new ImageRequestOptions()).sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(boolean skipMemoryCache) {
        return (new ImageRequestOptions()).skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(int timeout) {
        // The timeout is given in milliseconds.
        return (new ImageRequestOptions()).timeout(timeout);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Turns on copy-on-write and also locks the instance, so direct mutation without a clone
        // is no longer possible.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Merges the settings of o into this object; when autoClone is on, the superclass applies
        // them to a copy instead.
        return (ImageRequestOptions) super.apply(o);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(@NonNull Class<?> clazz) {
        // Sets the resource class the load decodes into, such as Bitmap.
        return (ImageRequestOptions) super.decode(clazz);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        // Keeps decoded bitmaps out of hardware memory, which matters when their pixels must be
        // read or drawn in software.
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        // Chooses how the source is scaled down when decoded to the requested size.
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(int value) {
        return (ImageRequestOptions) super.encodeQuality(value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(long frameTimeMicros) {
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(@NonNull ImageFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        // Removes the transformations already applied to this object, so later transform calls
        // start from none.
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(@Nullable Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions error(int drawableRes) {
        return (ImageRequestOptions) super.error(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(@Nullable Drawable drawable) {
        // Shown when the model is null, unlike error, which covers a load that failed.
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallback(int drawableRes) {
        return (ImageRequestOptions) super.fallback(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Decides which data, source or transformed, is written to and read from disk.
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // After lock, a mutating call throws unless autoClone is on, in which case it works on a
        // copy.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        // Optional transforms are skipped for resource types without a matching transformation
        // instead of failing the load.
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(@NonNull Transformation2 transformation) {
        // Lenient form of transform: resources it cannot handle are left unchanged.
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransform(
        @NonNull Class<Y> clazz, @NonNull Transformation2 transformation) {
        // Applies the transformation only to resources of the given class, leniently.
        return (ImageRequestOptions) super.optionalTransform(clazz, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions override(int size) {
        return (ImageRequestOptions) super.override(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(@Nullable Drawable drawable) {
        // Shown while the load is in progress.
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholder(int drawableRes) {
        return (ImageRequestOptions) super.placeholder(drawableRes);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean flag) {
        // When true, a load that misses every cache fails instead of fetching the source.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(@NonNull Option2 option, @NonNull Y value) {
        // Every typed option call ends here, returning this object or its copy under autoClone.
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(@NonNull CacheKey key) {
        return (ImageRequestOptions) super.signature(key);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean flag) {
        // Lets animated images reuse a shared pool when decoding frames.
        return (ImageRequestOptions) super.useAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(@Nullable Resources.Theme theme) {
        // Theme used when resolving placeholder, error and fallback resources.
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(@NonNull Transformation2 transformation) {
        // Strict transform: the load fails for resource types the transformation cannot handle.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transform(
        @NonNull Class<Y> clazz, @NonNull Transformation2 transformation) {
        return (ImageRequestOptions) super.transform(clazz, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transform(@NonNull Transformation2... transformations) {
        // Several transformations are combined into one, applied in the order given.
        return (ImageRequestOptions) super.transform(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(@NonNull Transformation2... transformations) {
        // Older spelling that delegates to the same combined-transform logic.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        // Lets source loading use an unbounded thread pool instead of the bounded default one.
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // Returns an independent copy whose settings and transformations can change without
        // touching this object.
        return (ImageRequestOptions) super.clone();
    }
}
