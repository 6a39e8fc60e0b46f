/*
 * Flushes the DatabaseHandler as a background step, then signals completion the same way: it
 * counts down the runner's latch when that is non-null, releasing any waiting thread, and shuts
 * the runner down.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;

import java.util.concurrent.CountDownLatch;

public final class CacheFlushTask implements Runnable {
	private DatabaseHandler handler;
	private BackgroundTaskRunner callback;
	
	public CacheFlushTask(DatabaseHandler databaseHandlerInstance, BackgroundTaskRunner backgroundTaskRunner) {
		this.handler = databaseHandlerInstance;
		this.callback = backgroundTaskRunner;
	}
	
	@Override
	public final void run() {
		DatabaseHandler.flush(this.handler);
		CountDownLatch control = this.callback.latch;
		if (control != null) {
			control.countDown();
		}
		this.callback.shutdown();
	}
}
