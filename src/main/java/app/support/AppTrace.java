package app.support;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Trace;
import android.util.Log;

public final class AppTrace {
    public static TraceImpl impl;

    static {
        // Chosen once at class load; turning the log tag on later does not enable real tracing
        // until the process restarts.
        if (PermissionUtils.isApi18Supported() && Log.isLoggable("RenveLix_Trace", Log.VERBOSE)) {
            impl = new Api18TraceImpl();
        } else {
            impl = new NoOpTraceImpl();
        }
    }

    public static void beginSection2(String tag) {
        // Checked on every call, so logging can be on while impl is the no-op version.
        if (AppLog.isLoggable("RenveLix_Trace", Log.VERBOSE)) {
            AppLog.verbose("RenveLix_Trace", "beginSection() " + tag);
        }
        impl.beginSection3(tag);
    }

    public static void endSection2() {
        // Must pair with an earlier beginSection2 on the same thread, since Trace.endSection
        // closes that thread's most recent section. Ending before logging keeps the log call out
        // of the traced section, mirroring beginSection2.
        impl.endSection3();
        if (AppLog.isLoggable("RenveLix_Trace", Log.VERBOSE)) {
            AppLog.verbose("RenveLix_Trace", "endSection()");
        }
    }

    /**
     * The actual implementation of {@link AppTrace} methods, which differs based on the operating system
     * version that the code is running on.
     */
    public static abstract class TraceImpl {
        public abstract void beginSection3(String tag);
        public abstract void endSection3();
    }

    /**
     * The implementation of {@link AppTrace} methods used for API 18 and above, which forwards all method
     * calls to {@link android.os.Trace}.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static final class Api18TraceImpl extends TraceImpl {
        @Override
        public void beginSection3(String tag) {
            Trace.beginSection(tag);
        }

        @Override
        public void endSection3() {
            Trace.endSection();
        }
    }

    /**
     * The implementation of {@link AppTrace} methods used when tracing is unavailable or not
     * enabled, which performs no operations.
     */
    public static final class NoOpTraceImpl extends TraceImpl {
        @Override
        public void beginSection3(String tag) {
            // No-op
        }
        @Override
        public void endSection3() {
            // No-op
        }
    }
}
