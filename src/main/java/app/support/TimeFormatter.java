package app.support;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

import app.core3.AppHolder;

/**
 * Times of messages as the lists show them: the time for today, month and day within the year,
 * the full date before that.
 */
public class TimeFormatter {

    private TimeFormatter() {
    }

    public static CharSequence format(long timestamp) {
        Context context = AppHolder.getInstance().getContext();
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timestamp);
        int flags;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NUMERIC_DATE | DateUtils.FORMAT_SHOW_YEAR;
        } else if (now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR)) {
            flags = DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_ABBREV_MONTH;
        } else {
            flags = DateUtils.FORMAT_SHOW_TIME;
        }
        return DateUtils.formatDateTime(context, timestamp, flags);
    }

    public static CharSequence formatTimestamp(long timestamp) {
        return format(timestamp);
    }

    /** The date with the time of day. */
    public static CharSequence formatTime(long timestamp) {
        return DateUtils.formatDateTime(AppHolder.getInstance().getContext(), timestamp,
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
    }
}
