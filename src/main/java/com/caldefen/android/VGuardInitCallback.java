package com.caldefen.android;

import android.content.Context;
import android.os.Looper;

import com.caldefen.android.vguard.VGuardFactory;

/**
 * Callback class for Initialization operations on the VGuard SDK.
 */
public final class VGuardInitCallback extends VGuardFactory.Callback {

	private Context context;
	private VGuardFactory.Builder builder;
	private VGuardFactory factory;

	/**
	 * Constructor.
	 * 
	 * @param factory
	 * @param context
	 * @param _builder
	 * @param _context
	 * @param _builder2
	 */
	public VGuardInitCallback(VGuardFactory factory, Context context, 
			VGuardFactory.Builder _builder, Context _context, VGuardFactory.Builder _builder2) {
		factory.super(context, _builder, (byte)0);
		this.factory = factory;
		this.context = _context;
		this.builder = _builder2;
	}

	/**
	 * 
	 * (non-Javadoc)
	 * @see com.caldefen.android.vguard.VGuardFactory.Callback#success()
	 */
	@Override
	public final void success() {
		boolean readyToContinue = 
				VGuardFactory.checkTroubleshootingId(this.factory, this.context, this.builder);
		
		if (readyToContinue) {
			VGuardFactory.debug = VGuardFactory.Builder.isDebugable(this.builder);
			Looper.prepare();
			VGuardCore.init(this.context, this.builder);
			Looper.loop();
		}
	}

}
