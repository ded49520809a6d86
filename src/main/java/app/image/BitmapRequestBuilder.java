/*
 * Provides a bitmap-specific request builder that holds no state of its own: each option method
 * calls the same method on RequestBuilder and casts the returned object back to
 * BitmapRequestBuilder. That keeps a chain such as setSize(w,
 * h).circleCrop().error(id).into(target) typed as this class from start to end, so every later
 * call in the chain resolves to these overrides. All configuration, such as size, caching,
 * placeholders, transformations and the target, is kept by the superclass; this class adds no
 * checks or call order of its own.
 */
package app.image;

import load.Option;
import load.Target;
import load.Transformation;

import app.request.BaseOptions;
import app.request.RequestBuilder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;

import key.Key2;

import logging.AnalyticsLogger;

// Overrides only narrow the return type so that chained calls keep this class.
public final class BitmapRequestBuilder extends RequestBuilder {
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder applyDefaults(@NonNull Priority options) {
        // The cast only succeeds while the superclass returns this instance or another
        // BitmapRequestBuilder; any other object fails here with ClassCastException.
        return (BitmapRequestBuilder) super.applyDefaults(options);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder dontTransform() {
        return (BitmapRequestBuilder) super.dontTransform();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder setLogger(@NonNull AnalyticsLogger logger) {
        return (BitmapRequestBuilder) super.setLogger(logger);
    }

    @CheckResult
    @Override
    public BitmapRequestBuilder clone() {
        // The cast needs the superclass copy to keep this runtime class, or the call throws
        // ClassCastException.
        return (BitmapRequestBuilder) super.clone();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder setSize(int width, int height) {
        return (BitmapRequestBuilder) super.setSize(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder into(@NonNull Target target) {
        return (BitmapRequestBuilder) super.into(target);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> BitmapRequestBuilder set(@NonNull Option<Y> option, @NonNull Y value) {
        return (BitmapRequestBuilder) super.set(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder fitCenter() {
        return (BitmapRequestBuilder) super.fitCenter();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder centerInside() {
        return (BitmapRequestBuilder) super.centerInside();
    }

    @NonNull
    @Override
    public BitmapRequestBuilder lock() {
        return (BitmapRequestBuilder) super.lock();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder apply(@NonNull BaseOptions<?> options) {
        return (BitmapRequestBuilder) super.apply(options);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder placeholder(@DrawableRes int id) {
        return (BitmapRequestBuilder) super.placeholder(id);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder decodeAs(@NonNull Class<?> clazz) {
        return (BitmapRequestBuilder) super.decodeAs(clazz);
    }

    @CheckResult
    @SafeVarargs
    @NonNull
    @Override
    public final BitmapRequestBuilder transform(@NonNull Transformation<Bitmap>... transformations) {
        return (BitmapRequestBuilder) super.transform(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder error(@Nullable Drawable drawable) {
        return (BitmapRequestBuilder) super.error(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder signature(@NonNull Key2 signature) {
        return (BitmapRequestBuilder) super.signature(signature);
    }

    /**
     * The two error overloads take either a Drawable, which may be null, or an id that lint checks
     * is a drawable resource.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder error(@DrawableRes int id) {
        return (BitmapRequestBuilder) super.error(id);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (BitmapRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder onlyRetrieveFromCache() {
        return (BitmapRequestBuilder) super.onlyRetrieveFromCache();
    }

    @NonNull
    @Override
    public BitmapRequestBuilder autoClone() {
        return (BitmapRequestBuilder) super.autoClone();
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder transform(@NonNull Transformation<Bitmap> transformation) {
        return (BitmapRequestBuilder) super.transform(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder skipMemoryCache(boolean skipMemoryCache) {
        return (BitmapRequestBuilder) super.skipMemoryCache(skipMemoryCache);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder dontAnimate(boolean dontAnimate) {
        return (BitmapRequestBuilder) super.dontAnimate(dontAnimate);
    }

    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder circleCrop() {
        return (BitmapRequestBuilder) super.circleCrop();
    }

    /**
     * Like error(Drawable), this accepts null.
     */
    @CheckResult
    @NonNull
    @Override
    public BitmapRequestBuilder fallback(@Nullable Drawable drawable) {
        return (BitmapRequestBuilder) super.fallback(drawable);
    }

}
