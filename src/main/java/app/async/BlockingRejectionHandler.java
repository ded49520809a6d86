package app.async;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Rejection handler that waits for queue to be available. Use with caution
 */
public class BlockingRejectionHandler implements
		RejectedExecutionHandler {

	@Override
	public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
		try {
			// Bypasses TaskQueue.offer; put waits only if the queue is full, and an interrupt
			// becomes a rejection.
			executor.getQueue().put(r);
		} catch (InterruptedException e) {
			throw new RejectedExecutionException(e);
		}
	}
}
