/*
 * On success, builds an exporter from the factory's relink logger and starts it with the stored
 * context, a fixed name and the ChainedInitCallback, so the exporter can pass results on to that
 * callback.
 */
package com.caldefen.android;

import android.content.Context;

import com.lorsatix.ExportBuilder;
import com.lorsatix.ExportHelper;
import com.caldefen.android.vguard.VGuardFactory;

/**
 * Callback that hands the context and the chained callback
 * to the exporter on success.
 *
 */
public final class ServiceInitCallback extends VGuardFactory.Callback {

	private static final byte[] DATA = {};

	private Context context;
	private VGuardFactory.Callback callback;
	private VGuardFactory factory;

	/**
	 * Constructor.
	 * 
	 * @param vGuardFactory
	 * @param _context
	 * @param _builder
	 * @param context
	 * @param chainedInitCallback
	 */
	public ServiceInitCallback(VGuardFactory vGuardFactory, 
			Context _context, VGuardFactory.Builder _builder, Context context, 
			ChainedInitCallback chainedInitCallback) {
		// The qualified super call is required because Callback is an inner class of
		// VGuardFactory. The first context and the builder go to the superclass, while the second
		// context is kept for the exporter.
		vGuardFactory.super(_context, _builder, (byte)0);
		factory = vGuardFactory;
		this.context = context;
		this.callback = chainedInitCallback;
	}

	/* (non-Javadoc)
	 * @see com.caldefen.android.vguard.VGuardFactory.Callback#success()
	 */
	@Override
	public final void success() {
		ExportBuilder helper = 
				ExportHelper.createExporter(VGuardFactory.getRelinkLogger(factory)).getBuilder();
		helper.start(context, decodeName(), callback);
	}
	
	/**
	 * The result is interned, so repeated calls share one String instance.
	 */
	private static String decodeName() {
		byte[] data = DATA;
		byte[] bytes = new byte[6];
		int index = 3;
		int value = 99;
		int pos = 0;
		while (true) {
			index++;
			bytes[pos] = (byte) value;
			if (pos == 5) {
				return new String(bytes, 0).intern();
			}
			pos++;
			value = value + data[index] + 2;
		}
	}

}
