package app.support;

import android.util.Log;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The log saver: keeps the latest log lines in memory so a dump can show them.
 */
public class LogSink {

    public static final int CAPACITY = 500;

    public final RingBuffer<String> lines = new RingBuffer<>(CAPACITY);
    public final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US);

    public static LogSink create() {
        return new LogSink();
    }

    /** An in-memory sink cannot fail, so it stays enabled. */
    public boolean isEnabled() {
        return true;
    }

    public synchronized void write(int level, String tag, String msg) {
        String levelName = level >= Log.ERROR ? "E" : level == Log.WARN ? "W" : level == Log.INFO ? "I" : "D";
        lines.add(format.format(new Date()) + " " + levelName + "/" + tag + ": " + msg);
    }

    public synchronized void dump(PrintWriter writer) {
        for (int i = 0; i < lines.size(); i++) {
            writer.println(lines.get(i));
        }
    }
}
