package root.service;

import app.core.ProcessRunner;
import app.core.ProcessRunner.StreamsAction;

import root.internal.ContextUtils;
import root.internal.ExecutorHolder;
import root.internal.ServiceManager;
import root.internal.ServiceServer;

import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Base context for a service whose start and bind requests are dispatched
 * through {@link ProcessRunner}.
 */
public abstract class RootService extends ContextWrapper {

    /**
     * Key for daemon mode.
     */
    public static final String DAEMON_MODE_KEY = "com.topjohnwu.superuser.DAEMON_MODE";

    /**
     * Creates the bind task and wraps it as a {@link Runnable} without running it.
     *
     * @return the wrapped task, or {@code null} if no task was created
     */
    @Deprecated
    @MainThread
    public static @Nullable Runnable runAsyncTask(
            @NonNull Intent service, @NonNull Executor executor,
            @NonNull ServiceConnection connection) {
        StreamsAction bindAction = bindAction(service, executor, connection);
        return bindAction == null ? null : toRunnable(bindAction);
    }

    /**
     * Only runs when the dispatcher is active; otherwise the task is dropped. An IOException is
     * logged and not rethrown, so callers never learn that the task failed.
     */
    private static void runTask(StreamsAction task) {
        try {
            ProcessRunner dispatcher = ProcessRunner.getInstance();
            if (dispatcher.isActive())
                dispatcher.execute(task);
        } catch (IOException e) {
            ContextUtils.logError(e);
        }
    }

    /**
     * Creates the start task for the service and runs it on {@link ProcessRunner#executor}.
     */
    @MainThread
    public static void startRoot(@NonNull Intent service) {
        // Returns without queuing anything when the context is unavailable; the same happens when
        // no start task can be created.
        if (ContextUtils.isUnavailable()) {
            return;
        }

        StreamsAction action = getAction(service);
        if (action == null) {
            return;
        }

        // The task runs later on the shared executor, so this method returns before the start
        // happens.
        ProcessRunner.executor.execute(toRunnable(action));
    }

    /**
     * Creates the bind task for the service and runs it on {@link ProcessRunner#executor}.
     *
     * @param service    The Intent that specifies the service
     * @param onExecutor The {@link Executor} for the {@link ServiceConnection}
     * @param onBind     The {@link ServiceConnection} to bind
     */
    @MainThread
    public static void bindRoot(
            @NonNull Intent service, @NonNull Executor onExecutor, @NonNull ServiceConnection onBind) {
        // The same early exits as startRoot(): an unavailable context or no bind task means
        // nothing is queued.
        if (ContextUtils.isUnavailable()) {
            return;
        }

        StreamsAction action = bindAction(service, onExecutor, onBind);
        if (action == null) {
            return;
        }

        ProcessRunner.executor.execute(toRunnable(action));
    }

    /**
     * Binds with the default executor.
     *
     * @param service The Intent that specifies the service
     * @param onBind  The {@link ServiceConnection} to bind
     */
    @MainThread
    public static void bindRootDefault(@NonNull Intent service, @NonNull ServiceConnection onBind) {
        bindRoot(service, ExecutorHolder.DEFAULT, onBind);
    }

    /**
     * Unbind the {@link ServiceConnection}.
     *
     * @param onBind The {@link ServiceConnection} to unbind
     */
    @MainThread
    public static void unbindConnection(@NonNull ServiceConnection onBind) {
        ServiceManager.getInstance().unbind(onBind);
    }


    /**
     * The base context is null until attachBaseContext() supplies it.
     */
    public RootService() {
        super((Context) null);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The order matters: the context is prepared and wrapped, then attached, then registered,
        // and only then is onCreateHook() called. The hook can therefore rely on both the base
        // context and the registration. Registration uses the unwrapped base.
        Context wrapped = wrapBaseContext(ContextUtils.prepareContext(base));
        super.attachBaseContext(wrapped);
        ServiceServer.getInstance(base).register(this);
        onCreateHook();
    }

    public void onCreateHook() {}
    public void onRebindHook(@NonNull Intent intent) {}
    public void onDestroyHook() {}
    /**
     * By default no rebind is requested after unbinding.
     */
    public boolean onUnbindHook(@NonNull Intent intent) {
        return false;
    }

    /**
     * To wrap and modify the base context provided by the framework.
     */
    @NonNull
    public Context wrapBaseContext(@NonNull Context base) {
        return base;
    }

    @Override
    public final Context getApplicationContext() {
        // Always returns the shared context from ContextUtils, not the base context's application
        // context.
        return ContextUtils.getContext();
    }

    public abstract IBinder onBind(@NonNull Intent intent);

    /**
     * @return The {@link ComponentName} of this instance
     */
    @NonNull
    public ComponentName getComponentName() {
        // Built from the runtime subclass, so every subclass gets its own component name.
        return new ComponentName(this, getClass());
    }

    /**
     * Removes this service's component from the service server.
     */
    public final void unbindService() {
        // Unregisters by the same component name that getComponentName() returns for this
        // subclass.
        ServiceServer.getInstance(this).unregister(getComponentName());
    }

    /**
     * Get the action corresponding to service start.
     *
     * @param service The Intent that specifies the service
     * @return The action to be executed, or {@code null}
     */
    @MainThread
    @Nullable
    public static StreamsAction getAction(@NonNull Intent service) {
        return ServiceManager.getInstance().createStartTask(service);
    }

    /**
     * Get the action corresponding to service bind.
     *
     * @param service    The Intent that specifies the service
     * @param onExecutor The executor for the {@link ServiceConnection}
     * @param onBind     The {@link ServiceConnection} to bind
     * @return The action to be executed, or {@code null}
     */
    @MainThread
    @Nullable
    public static StreamsAction bindAction(
            @NonNull Intent service, @NonNull Executor onExecutor,
            @NonNull ServiceConnection onBind) {
        return ServiceManager.getInstance().createBindTask(service, onExecutor, onBind);
    }

    private static Runnable toRunnable(final StreamsAction action) {
        // Nothing runs when this is created; the action runs only when the Runnable runs, and then
        // through runTask().
        return () -> runTask(action);
    }
}
