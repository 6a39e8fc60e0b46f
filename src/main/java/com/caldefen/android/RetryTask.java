package com.caldefen.android;

/**
 * Re-tries the initialization process if necessary.
 *
 */
final class RetryTask implements java.lang.Runnable {

	private PermissionResponseHandler _prh;
	
	/**
	 * Constructor.
	 * 
	 * @param _prh
	 */
	RetryTask(PermissionResponseHandler _prh){
		this._prh = _prh;
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Runnable#run()
	 */
	@Override
	public final void run() {
		VGuardCore.init(_prh.context, _prh.builder);
	}

}
