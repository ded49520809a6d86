package app.core;

import app.internal.ContextUtils;
import app.internal.ProcessRunnerFactory;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base for runners that hand a process's streams to a {@link StreamsAction}.
 */
public abstract class ProcessRunner implements Closeable {

    /**
     * Mutable and shared by all runners; nothing here synchronizes reads or writes.
     */
    public static boolean enabled = false;

    @Deprecated
    public static boolean isFlagSet() {
        // True only when readFlag returns Boolean.TRUE; a null or FALSE result counts as not set.
        return
                Objects.equals(readFlag(), Boolean.TRUE)
        ;
    }
    /**
     * May return null, so callers must not unbox it directly.
     */
    @Nullable public static Boolean readFlag() {
        return ContextUtils.archivedMode();
    }




    /**
     * A cached pool starts threads on demand with no upper bound and reuses idle ones.
     */
    @NonNull public static ExecutorService executor = Executors.newCachedThreadPool();

    //region Getter Methods

    public static @NonNull ProcessRunner getInstance() {
        return ProcessRunnerFactory.create();
    }

    public abstract int getLevel();

    /** Test whether the runner's level is at least 1. */
    public boolean isActive() {
        // A level of 0 or any negative level counts as inactive.
        return getLevel() >= 1;
    }

    //endregion

    //region Action Interface

    /**
     * Action that uses input/output/error stream.
     *
     * @see #execute(StreamsAction)
     */
    public interface StreamsAction {

        /**
         * Action that takes the opened streams.
         *
         * @param out Process writable stream
         * @param in Process input stream
         * @param err Process error stream
         */
        void run(@NonNull OutputStream out, @NonNull InputStream in, @NonNull InputStream err) throws IOException;
    }
    //endregion

    //region Executable
    public abstract void execute(@NonNull StreamsAction action) throws IOException;
    //endregion

    public static class AvailabilityCheck {

        /**
         * This base check accepts every context and runner.
         */
        public boolean canRun(@NonNull Context context, @NonNull ProcessRunner runner) {
            return true;
        }
    }

    public abstract static class RunnerBase {

    }
}
