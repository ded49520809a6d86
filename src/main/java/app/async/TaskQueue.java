/*
 * Accepts an offer only while active plus queued tasks stay below the executor's pool size, which
 * pushes the executor to start more threads.
 */
package app.async;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

public class TaskQueue<T> extends LinkedBlockingQueue<T> {
	private static final long serialVersionUID = 2868771663367097439L;

	public ThreadPoolExecutor executor;

	@Override
	public boolean offer(T task) {
		return executor.getActiveCount() + super.size() < executor.getPoolSize() && super.offer(task);
	}	

	public void setExecutor(ThreadPoolExecutor executor) {
		this.executor = executor;
	}
}
