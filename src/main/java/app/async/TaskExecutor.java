/*
 * Runs Task objects on a thread pool and tracks them until they finish. executeWithParams installs
 * a callback that drops the task from runningTasks when it ends, adds the task to the set, then
 * starts it on the executor. cancelAll cancels every tracked task and empties the set.
 */
package app.async;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asynchronous tasks executor
 */
public class TaskExecutor {
	
	/**
	 * One thread fewer than the available processors, but at least one.
	 */
	public static final int poolSize = Math.max(1, Runtime.getRuntime().availableProcessors() - 1);
	
	public final ThreadPoolExecutor executor;
	public final Set<Task<?, ?, ?>> runningTasks = new HashSet<>();

	
	public TaskExecutor() {
		this(1, poolSize, 10);
	}
	
	/**
	 * Cancels all currently running tasks
	 * @param mayInterruptIfRunning passed on to the cancel call of each task
	 */
	public void cancelAll(boolean mayInterruptIfRunning) {
		for(Task<?, ?, ?> t : runningTasks){
			t.cancel(mayInterruptIfRunning);
		}
		runningTasks.clear();
	}
	
	/**
	 * Execute task with provided parameters on the current thread pool executor
	 */
	public <Params, Progress, Result> void executeWithParams(final Task<Params, Progress, Result> task, Params... params) {
		task.setCallback(new Task.TaskCallback(){
			@Override
			public void onTaskFinished() {
				getRunningTasks(TaskExecutor.this).remove(task);
				task.notifyFinished(this);
			}
		});
		runningTasks.add(task);
		task.executeOn(executor, params);
	}
	
	/**
	 * Execute task without parameters on the current thread pool executor
	 */
	public <Params, Progress, Result >  void execute(Task<Params, Progress, Result> task) {
		executeWithParams(task, (Params[]) null);
	}
	
	/**
	 * TaskQueue refuses offers while active plus queued tasks reach the pool size, so the executor
	 * adds threads up to maxPoolSize; past that, the rejection handler puts the task into the
	 * queue directly through put, which bypasses the overridden offer.
	 */
	public TaskExecutor(int minPoolSize, int maxPoolSize, int keepAliveTime) {
		TaskQueue queue = new TaskQueue();
		ThreadFactory threadFactory = new ThreadFactory() {
			private final AtomicInteger threadCount = new AtomicInteger(1);
		
			@Override
			public Thread newThread(Runnable runnable) {
				Thread thread = new Thread(runnable, "thread #" + threadCount.getAndIncrement());
				thread.setPriority(Thread.MAX_PRIORITY);
				return thread;
			}
		};
		this.executor = new CountingThreadPool(minPoolSize, maxPoolSize, keepAliveTime, TimeUnit.SECONDS, queue, threadFactory);
		this.executor.setRejectedExecutionHandler(new BlockingRejectionHandler());
		// The queue needs the executor to answer offer, so this must run before any task is
		// submitted.
		queue.setExecutor(this.executor);
	}
	
	public static Set getRunningTasks(TaskExecutor taskExecutor) {
		return taskExecutor.runningTasks;
	}
}
