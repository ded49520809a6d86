package app.support;

import android.os.Looper;

/**
 * Checks of the app's own assumptions. A failed check is logged and thrown as an AssertionError.
 */
public class Assertions {

    public static void fail(String message) {
        AppLog.error("Assertions", message);
        throw new AssertionError(message);
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            fail("Expected condition to be true");
        }
    }

    public static void check(boolean condition) {
        isTrue(condition);
    }

    public static void assertTrue(boolean condition) {
        isTrue(condition);
    }

    public static void checkArgument(boolean condition) {
        isTrue(condition);
    }

    public static void checkState(boolean condition) {
        isTrue(condition);
    }

    public static void notNull(Object object) {
        if (object == null) {
            fail("Expected value to be non-null");
        }
    }

    public static void checkNotNull(Object object) {
        notNull(object);
    }

    public static void assertNotNull(Object object) {
        notNull(object);
    }

    public static void checkNull(Object object) {
        if (object != null) {
            fail("Expected value to be null");
        }
    }

    public static void checkRange(int value, int min, int max) {
        if (value < min || value > max) {
            fail("Expected value in range [" + min + ", " + max + "], but was " + value);
        }
    }

    /** Runs on the main thread only. */
    public static void check() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fail("Expected to run on the main thread");
        }
    }

    /** Database and other blocking work runs off the main thread. */
    public static void assertNotMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            fail("Expected to run off the main thread");
        }
    }

    public static void checkInitialized() {
        assertNotMainThread();
    }

    /** What is registered (a listener, the config reader) has to exist. */
    public static void register(Object target) {
        notNull(target);
    }

    /** Any listener, or none, may be replaced. */
    public static void unregister(Object target) {
    }
}
