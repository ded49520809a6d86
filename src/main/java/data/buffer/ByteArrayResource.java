/*
 * Wraps a non-null byte array as a Glide resource that returns the same array from get and reports
 * its length as its size.
 */
package data.buffer;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ByteArrayResource implements Resource<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public @NonNull
    Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public @NonNull
    byte[] get() {
        return bytes;
    }

    @Override
    public int getSize() {
        // The size is the byte count, so a 2048-byte array reports 2048.
        return bytes.length;
    }

    /**
     * Nothing is released here; the array stays reachable through the public field after
     * recycling.
     */
    @Override
    public void recycle() {

    }
}
