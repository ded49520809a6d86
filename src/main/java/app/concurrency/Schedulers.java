/*
 * Provides the app's shared schedulers and factories for new ones. Each shared scheduler field
 * passes a Callable provider to a SchedulerHooks init method, and that provider returns the
 * INSTANCE of a nested holder class. Static fields are initialized in textual order: IO, MAIN,
 * SINGLE, DEFAULT_SCHEDULER, then COMPUTATION. The hooks decide the scheduler each field ends up
 * holding.
 */
package app.concurrency;

import reactive.Scheduler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import hooks.SchedulerHooks;
import schedulers.ComputationScheduler;
import schedulers.ExecutorScheduler;
import schedulers.MainScheduler;
import schedulers.SingleScheduler;
import schedulers.SchedulerProvider;

/**
 * Static factory methods for creating standard {@link Scheduler}s.
 */
public final class Schedulers {

    /**
     * Holds the result of the IO init hook; IoProvider reaches the cached-thread-pool scheduler in
     * IoHolder.
     */
    public static final Scheduler IO = SchedulerHooks.initIoScheduler(new IoProvider());

    public static final Scheduler MAIN = SchedulerHooks.initMainScheduler(new MainProvider());

    public static final Scheduler SINGLE = SchedulerHooks.initSingleScheduler(new SingleProvider());

    /**
     * Throwing here blocks instances even through reflection, so the class stays a holder of
     * statics only.
     */
    private Schedulers() {
        throw new IllegalStateException("No instances!");
    }

    public static final Scheduler DEFAULT_SCHEDULER = SchedulerProvider.getDefault();

    public static final Scheduler COMPUTATION = SchedulerHooks
            .initComputationScheduler(new ComputationProvider());


    /**
     * Builds a new ExecutorScheduler on every call, so two calls with one executor give two
     * separate schedulers.
     */
    public static Scheduler fromExecutor(Executor executor) {
        return new ExecutorScheduler(executor, false);
    }

    /**
     * Passes the shared SINGLE scheduler through the hook rather than building a new one, so
     * callers get whatever the hook returns.
     */
    public static Scheduler singleSequential() {
        return SchedulerHooks.onSingleScheduler(SINGLE);
    }

    public static Scheduler ioSequential() {
        return SchedulerHooks.onIoScheduler(IO);
    }
    /**
     * Returning the holder's field starts IoHolder's class initialization on first use, so the
     * pool is created only when a provider is called.
     */
    public static final class IoProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return IoHolder.INSTANCE;
        }
    }

    public static final class MainProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return MainHolder.INSTANCE;
        }
    }

    public static final class SingleProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return SingleHolder.INSTANCE;
        }
    }

    public static final class ComputationProvider implements Callable<Scheduler> {
        @Override
        public Scheduler call() throws Exception {
            return ComputationHolder.INSTANCE;
        }
    }

    // Holders create each default scheduler only when first requested.
    public static final class IoHolder {
        /**
         * A cached thread pool makes threads on demand and reuses idle ones, which suits blocking
         * work with no fixed thread count.
         */
        public static final Scheduler INSTANCE = new ExecutorScheduler(Executors.newCachedThreadPool(), false);
    }

    public static final class MainHolder {
        public static final Scheduler INSTANCE = new MainScheduler();
    }

    public static final class SingleHolder {
        public static final Scheduler INSTANCE = new SingleScheduler();
    }

    public static final class ComputationHolder {
        public static final Scheduler INSTANCE = new ComputationScheduler();
    }
}
