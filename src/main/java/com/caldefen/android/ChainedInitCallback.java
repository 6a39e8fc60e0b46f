package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.vguard.VGuardFactory;

/**
 * Initialization callback that forwards success to another
 * {@link VGuardFactory.Callback}.
 */
public final class ChainedInitCallback extends VGuardFactory.Callback {
	/**
	 * Factory this callback belongs to.
	 */
	private VGuardFactory factory2;
	
	/**
	 * Callback that is notified on success.
	 * 
	 */
	private VGuardFactory.Callback callback;
	
	/**
	 * Constructor
	 * 
	 * @param factor
	 * @param context
	 * @param _builder
	 * @param callback
	 */
	public ChainedInitCallback(VGuardFactory factor, Context context, 
			VGuardFactory.Builder _builder, VGuardFactory.Callback callback) {
		factor.super(context, _builder, (byte)0);
		this.factory2 = factor;
		this.callback = callback;
	}

	/**
	 * 
	 * (non-Javadoc)
	 * @see com.caldefen.android.vguard.VGuardFactory.Callback#success()
	 */
	@Override
	public final void success() {
		if (callback != null) {
			callback.success();
		}
	}
	
}
