/*
 * Passes a captured exception to the owner's exceptionHandler. The null check happens at run time,
 * so when no handler is set the exception is dropped.
 */
package com.caldefen.android;

final class NullSafeExceptionTask implements Runnable {
	private VGuardCore owner;
	private Exception exception;
	
	NullSafeExceptionTask(VGuardCore vGuardCoreInstance, Exception exception) {
		this.owner = vGuardCoreInstance;
		this.exception = exception;
	}
	
	@Override
	public final void run() {
		if (this.owner.exceptionHandler != null) {
			this.owner.exceptionHandler.handleException(this.exception);
		}
	}
}
