package data.buffer;

import androidx.annotation.NonNull;

import sS5S.Ss5S55s55Ss;

import ssS5ss.SssssS_2;

public class ByteArrayResource implements Ss5S55s55Ss<byte[]> {

    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = SssssS_2.sSss(bytes);
    }

    @Override
    public @NonNull
    Class<byte[]> Ssss55sSSsS5() {
        return byte[].class;
    }

    @Override
    public @NonNull
    byte[] get() {
        // Returns the held array itself, so a caller's changes show in this resource.
        return bytes;
    }

    @Override
    public int getSize() {
        return bytes.length;
    }

    /**
     * Nothing is pooled here, so recycling does nothing.
     */
    @Override
    public void recycle() {

    }
}
