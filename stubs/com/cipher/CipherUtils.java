// Stand-in for the native cipher-key library (a JNI .so that does not load on the JVM): it gives no usable key, so decryption of hidden files fails as the callers handle it.
package com.cipher;

public class CipherUtils {

    /** The native library is absent: a key of the wrong length, which no cipher accepts. */
    public static String getCipherKeyFromJNI() {
        return "none";
    }
}
