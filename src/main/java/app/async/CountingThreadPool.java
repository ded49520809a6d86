/*
 * Thread pool that counts running tasks itself. beforeExecute increments an atomic counter on the
 * worker thread before each task. afterExecute decrements it when the task ends, even if the task
 * threw. getActiveCount reports this counter instead of the executor's own estimate.
 */
package app.async;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 计数据式线程池，用以获取准确的线程数
 */
public class CountingThreadPool extends ThreadPoolExecutor {

    public final AtomicInteger activeCount = new AtomicInteger();

    public CountingThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        activeCount.decrementAndGet();
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        activeCount.incrementAndGet();
    }

    @Override
    public int getActiveCount() {
        return activeCount.get();
    }
}
