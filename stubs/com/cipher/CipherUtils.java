// Stand-in for the native cipher library (a JNI key that cannot load on the JVM): it holds no key.
package com.cipher;

public class CipherUtils {
    public static String getCipherKeyFromJNI() {
        return "";
    }
}
