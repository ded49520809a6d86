/*
 * Options builder whose static factories each start a fresh builder with one setting applied
 * through BaseOptions chaining. That setting is a signature key, a decode class, a bitmap
 * transformation or a target.
 */
package app.request;

import app.load.Target;
import app.load.Transformation;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import app.engine.Key2;

public class RequestBuilder extends BaseOptions<RequestBuilder> {

    @CheckResult
    @NonNull
    public static RequestBuilder ofKey(@NonNull Key2 key) {
        return new RequestBuilder().signature(key);
    }

    @CheckResult
    @NonNull
    public  static RequestBuilder ofDecodeType(@NonNull Class<?> resourceClass) {
        return new RequestBuilder().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static RequestBuilder ofTransformation(@NonNull Transformation<Bitmap> transformation) {
        return new RequestBuilder().transform(transformation);
    }

    @CheckResult
    @NonNull
    public  static RequestBuilder ofTarget(@NonNull Target target) {
        return new RequestBuilder().into(target);
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashing are those of BaseOptions, with the added rule that the other object
        // must also be a RequestBuilder.
        return o instanceof RequestBuilder
                && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
