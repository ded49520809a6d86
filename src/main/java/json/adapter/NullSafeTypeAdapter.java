/*
 * Wraps a Gson TypeAdapter so that JSON null and Java null map to each other: it writes nullValue
 * for null and returns null for a null token, so only non-null values reach the delegate.
 */
package json.adapter;

import java.io.IOException;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class NullSafeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;

    public NullSafeTypeAdapter(final TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(final JsonWriter out, final T value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        delegate.write(out, value);
    }

    @Override
    public T read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            // peek does not consume the token, so the null is consumed here before returning.
            in.nextNull();
            return null;
        }
        return delegate.read(in);
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
