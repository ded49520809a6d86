package app.core;

import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Helper methods for process interactions.
 */
public final class ShellUtils {

    /**
     * Test whether a thread is the main thread;
     *
     * @return Whether the current thread is the main thread
     * @see Looper#getMainLooper()
     */
    public static boolean isMainThread() {
        // Compares thread identity, so it works from any thread without a Looper of its own.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Skips all bytes currently available in the stream.
     *
     * @param is The stream to drain
     */
    public static void drain(final InputStream is) {
        try {
            // Only skips bytes already buffered; it never blocks waiting for more output. Any
            // IOException ends the drain quietly.
            while (is.available() != 0) {
                is.skip(is.available());
            }
        } catch (IOException ignored) {
        }
    }

    /**
     * Escapes quote mark.
     * <p>
     * An usage example:
     * <pre>
     *     quote("Simple -_-' Dont!") = 'Simple -_-'\'' Dont!'
     * </pre>
     *
     * In general, this means to inject something that looks like {@code '\''} in place of the quote,
     * and surrounded by single quotes instead of double quotes.
     *
     * @param string Original string to escape
     * @return Escaped string
     */
    public static String quote(String string) {
        final StringBuilder builder = new StringBuilder();
        builder.append('\'');
        // Each quote becomes close-quote, escaped quote, reopen-quote. For example, it's becomes
        // 'it'\''s', and an empty string becomes ''. A null string throws NullPointerException.
        for (int i = 0, l = string.length(); i < l; ++i) {
            final char cur = string.charAt(i);

            if (cur == '\'') {
                builder.append("'\\''");
            } else {
                builder.append(cur);
            }
        }
        builder.append('\'');

        return builder.toString();
    }

    private ShellUtils() { } // Inhibit Initialize
}
