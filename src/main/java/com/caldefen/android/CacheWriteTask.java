/*
 * Writes one record through DatabaseHandler.writeRecord on a background thread, then counts down
 * the runner's latch when present and shuts the runner down.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.cache.DatabaseHandler;

import java.util.concurrent.CountDownLatch;

public final class CacheWriteTask implements Runnable {
	private DatabaseHandler handler;
	private BackgroundTaskRunner callback;
	private String key;
	private String value;
	private boolean force;
	
	public CacheWriteTask(DatabaseHandler database, String table, String data, boolean lock, BackgroundTaskRunner backgroundTaskRunner) {
		this.handler = database;
		// The constructor's table and data arguments become the key and value passed to
		// writeRecord, and lock becomes its force flag.
		this.key = table;
		this.value = data;
		this.force = lock;
		this.callback = backgroundTaskRunner;
	}
	
	@Override
	public final void run() {
		DatabaseHandler.writeRecord(this.handler, this.key, this.value, this.force);
		CountDownLatch control = this.callback.latch;
		if (control != null) {
			control.countDown();
		}
		this.callback.shutdown();
	}
}
