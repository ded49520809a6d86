/*
 * Measures the time between start and stop with SystemClock.elapsedRealtime and logs it through
 * AppLog under the given tag and label.
 */
package app.support;

import android.os.SystemClock;

public class PerfTimer {
	public final String tag;
	public final String label;
	public final long thresholdMs;

	public long startTime;

	public PerfTimer(String tag,String label) {
		this(tag,label,-1);
	}

	public PerfTimer(String tag,String label,long thresholdMs) {
		this.tag = tag;
		this.label = label;
		this.thresholdMs = thresholdMs;
	}

	public void start() {
		startTime = SystemClock.elapsedRealtime();
		if (AppLog.isLoggable(tag,2)) {
			AppLog.verbose(tag,"Timer start for " + label);
		}
	}

	public void stop() {
		// Calling stop without start leaves startTime at 0, so the duration covers all time since
		// boot.
		long duration = SystemClock.elapsedRealtime() - startTime;
		String message = String.format("Used %dms for %s",duration,label);

		AppLog.forwardLog(3,tag,message);
		// A threshold of -1, the two-argument default, turns off warnings; with a threshold of
		// 100, a 150ms run warns, while an 80ms run logs verbosely only when level 2 is loggable.
		if (thresholdMs != -1 && duration > thresholdMs) {
			AppLog.warn(tag,message);
		} else if (AppLog.isLoggable(tag,2)) {
			AppLog.verbose(tag,message);
		}
	}

}
