package json.adapter;

import java.io.IOException;

import json.JsonReader;
import json.JsonWriter;
import json.TypeAdapter;

/**
 * Wraps a delegate so that it never receives or produces a JSON null itself.
 */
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
        // The null token is consumed here so the reader still advances past it.
        if (in.peek() == JsonReader.JsonToken.NULL) {
            return in.nextNull();
        }
        return delegate.read(in);
    }

    @Override
    public String toString() {
        return delegate + ".nullSafe()";
    }
}
