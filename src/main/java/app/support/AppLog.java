/*
 * Sends log messages to Android's logcat and, when a config flag turns it on, also to a LogSink
 * whose contents can later be dumped. Most methods go through logWithLevel, which prints to logcat
 * and then writes to the sink for DEBUG and higher. initLogSaver and refreshLogSaver read the flag
 * and create or drop the sink. Each method reads the sink into a local first, so the null check
 * and the call use the same reference even if a refresh swaps it between them.
 */
package app.support;

import android.util.Log;

import java.io.PrintWriter;

public class AppLog {
    /**
     * Mirrors the last value read from the config flag; only refreshLogSaver sets it.
     */
    public static volatile boolean logSaverEnabled = false;
    public static LogSink sink = null;

    /**
     * The sink copy gets a "wtf" prefix; the new Exception given to Log.wtf records the caller's
     * stack.
     */
    public static void wtfStack(String tag, String msg) {
        logWithLevel(Log.ASSERT, tag, "wtf\n" + msg);
        Log.wtf(tag, msg, new Exception());
    }

    public static void wtfWithTrace(String tag, String msg, Throwable throwable) {
        logWithLevel(Log.ASSERT, tag, "wtf\n" + msg + "\n" + Log.getStackTraceString(throwable));
        Log.wtf(tag, msg, throwable);
    }

    /**
     * Message and trace go out as two separate entries here, while the info and debug variants
     * join them into one.
     */
    public static void errorWithTrace(String tag, String msg, Throwable throwable) {
        logWithLevel(Log.ERROR, tag, msg);
        logWithLevel(Log.ERROR, tag, Log.getStackTraceString(throwable));
    }

    public static void warnWithTrace(String tag, String msg, Throwable throwable) {
        logWithLevel(Log.WARN, tag, msg);
        logWithLevel(Log.WARN, tag, Log.getStackTraceString(throwable));
    }

    public static void infoWithTrace(String tag, String msg, Throwable throwable) {
        logWithLevel(Log.INFO, tag, msg + "\n" + Log.getStackTraceString(throwable));
    }

    public static void debugWithTrace(String tag, String msg, Throwable throwable) {
        logWithLevel(Log.DEBUG, tag, msg + "\n" + Log.getStackTraceString(throwable));
    }

    public static void error(String tag, String msg) {
        logWithLevel(Log.ERROR, tag, msg);
    }

    public static void warn(String tag, String msg) {
        logWithLevel(Log.WARN, tag, msg);
    }

    public static void info(String tag, String msg) {
        logWithLevel(Log.INFO, tag, msg);
    }

    public static void debug(String tag, String msg) {
        logWithLevel(Log.DEBUG, tag, msg);
    }

    public static void verbose(String tag, String msg) {
        logWithLevel(Log.VERBOSE, tag, msg);
    }

    /**
     * Asks only Android's Log and ignores whether a sink exists.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static void dump(PrintWriter writer) {
        LogSink current = sink;
        if (current != null) {
            current.dump(writer);
        }
    }

    /**
     * The direct call sets the sink state before this returns, whenever the posted refresh later
     * runs.
     */
    public static void initLogSaver(final ConfigReader config) {
        config.post(new Runnable() {
            @Override
            public void run() {
                refreshLogSaver(config);
            }
        });
        refreshLogSaver(config);
    }

    public static void refreshLogSaver(ConfigReader config) {
        logSaverEnabled = config.getBoolean("RenveLix_logsaver", false);
        if (logSaverEnabled) {
            // An existing sink is kept unless it reports itself disabled, in which case a new one
            // replaces it.
            if (sink == null || !sink.isEnabled()) {
                sink = LogSink.create();
            }
        } else if (!logSaverEnabled && sink != null) {
            sink = null;
        }
    }

    /**
     * Writes only to the sink, skips logcat, and has no level filter, so VERBOSE entries get
     * through here.
     */
    public static void forwardLog(int level, String tag, String msg) {
        LogSink current = sink;
        if (current != null) {
            current.write(level, tag, msg);
        }
    }

    public static void logWithLevel(int level, String tag, String msg) {
        Log.println(level, tag, msg);
        LogSink current = sink;
        // VERBOSE (2) is below DEBUG (3), so verbose() reaches only logcat, while debug() reaches
        // both.
        if (current != null && level >= Log.DEBUG) {
            current.write(level, tag, msg);
        }
    }

    /**
     * Null gives null. Otherwise the text is kept only when the "MessagingApp" tag is loggable at
     * DEBUG, so "hello" becomes "Redacted-5".
     */
    public static String redact(String text) {
        if (text == null) {
            return null;
        }
        return Log.isLoggable("MessagingApp", Log.DEBUG) ? text : "Redacted-" + text.length();
    }
}
