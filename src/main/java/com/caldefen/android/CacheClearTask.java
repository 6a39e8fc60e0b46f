/*
 * Clears the DatabaseHandler's cache as a background step, then signals completion: the runner's
 * latch, if one is set, is counted down so a waiting thread resumes, and the runner is shut down.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;

import java.util.concurrent.CountDownLatch;

public final class CacheClearTask implements Runnable {
	private DatabaseHandler handler;
	private BackgroundTaskRunner callback;
	
	public CacheClearTask(DatabaseHandler databaseHandlerInstance, BackgroundTaskRunner backgroundTaskRunner) {
		this.handler = databaseHandlerInstance;
		this.callback = backgroundTaskRunner;
	}
	
	@Override
	public final void run() {
		DatabaseHandler.clear(this.handler);
		CountDownLatch control = this.callback.latch;
		if (control != null) {
			control.countDown();
		}
		this.callback.shutdown();
	}
}
