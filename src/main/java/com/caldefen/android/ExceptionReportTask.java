/*
 * Hands a captured exception to the owner's exceptionHandler when run. The handler is not
 * null-checked, so it must be set before this runs.
 */
package com.caldefen.android;

final class ExceptionReportTask implements Runnable {
	private VGuardCore owner;
	private Exception exception;
	
	ExceptionReportTask(VGuardCore vGuardCoreInstance, Exception exception) {
		this.owner = vGuardCoreInstance;
		this.exception = exception;
	}
	
	@Override
	public final void run() {
		this.owner.exceptionHandler.handleException(this.exception);
	}
}
