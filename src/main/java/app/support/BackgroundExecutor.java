/*
 * Provides one lazily created thread pool shared across the process through getInstance; execute
 * hands each Runnable to that pool.
 */
package app.support;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BackgroundExecutor {
    public static volatile BackgroundExecutor instance;
    public final ThreadPoolExecutor executor;

    private BackgroundExecutor() {
        // Five core threads, at most ten, with idle extra threads kept ten seconds; because the
        // queue is unbounded, tasks wait in it once five threads are busy rather than adding
        // threads.
        executor = new ThreadPoolExecutor(5, 10, 
                10, TimeUnit.SECONDS, 
                new LinkedBlockingQueue<>());
    }

    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            synchronized (BackgroundExecutor.class) {
                if (instance == null) {
                    instance = new BackgroundExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
