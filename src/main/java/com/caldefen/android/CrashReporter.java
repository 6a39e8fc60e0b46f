/*
 * Acts as an uncaught-exception handler. It formats the throwable's stack trace with
 * StackTraceFormatter and passes it, with the VGuardCore context, to saveStacktrace on a new
 * VTrackWebService. It then writes the same trace through VosLogger.logError. All label text comes
 * from decodeString over the class's byte table.
 */
package com.caldefen.android;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

/**
 * Catches uncaught exceptions and reports the stack trace to the backend.
 */
final class CrashReporter implements Thread.UncaughtExceptionHandler {

    private static final byte[] decodeTable = {};
    private static int seed = 222;

    private VGuardCore manager;

    CrashReporter(VGuardCore vGuardCore) {
        this.manager = vGuardCore;
    }

    @Override
    public final void uncaughtException(Thread thread, final Throwable throwable) {

		decodeString(decodeTable[5], 56, seed & 55);
        decodeString(decodeTable[5], decodeTable[13] - 1, decodeTable[13] - 1);
        decodeString(decodeTable[5], 56, seed & 55);

        decodeString(39, -decodeTable[14], 27);
        thread.getName();

        VTrackWebService vTrackWebService = new VTrackWebService();
        // The trace is formatted once and reused, so the web service and the log receive identical
        // text.
        String stackTrace = StackTraceFormatter.format(throwable).toString();
        vTrackWebService.saveStacktrace(stackTrace, VGuardCore.getContext());

		// Logging comes after saveStacktrace, so the trace has already been handed to the web
		// service before this call runs.
		VosLogger.logError(decodeString(-decodeTable[9], -decodeTable[51], -decodeTable[59]), decodeString(decodeTable[5], 56, seed & 55), stackTrace, false);
        decodeString(decodeTable[5], 56, seed & 55);
        decodeString(decodeTable[13] - 1, -decodeTable[61], decodeTable[13] - 1);
    }
	
	/**
	 * Builds 35 - lengthOffset bytes starting at firstChar + 45. Each later byte adds the table
	 * byte at 60 - tableOffset onward, plus 5. For example, lengthOffset 34 gives a single byte
	 * and no table read. Bytes become chars 0 to 255, and the string is interned.
	 */
	private static String decodeString(final int firstChar, final int tableOffset, final int lengthOffset) {
		int current = firstChar + 45;
		int position = 60 - tableOffset;
		final byte[] table = decodeTable;
		final int length = 35 - lengthOffset;
		final byte[] out = new byte[length];
		int i = -1;
		final int last = length - 1;
		while (true) {
			i++;
			out[i] = (byte) current;
			if (i == last) {
				return new String(out, 0).intern();
			}
			byte step = table[position];
			position++;
			current = current + step + 5;
		}
	}
}
