/*
 * Handles uncaught exceptions by passing the formatted stack trace and the stored context to
 * service.saveStacktrace, then recording the throwable's message in the error log table.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

public final class StacktraceSaver implements Thread.UncaughtExceptionHandler {

    private VTrackWebService service;
    private Context context;

    public StacktraceSaver(VTrackWebService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        decodeString(encodedStrings[86], encodedStrings[62], ')').intern();
        decodeString(27, 33, ')').intern();
        decodeString(encodedStrings[86], encodedStrings[62], ')').intern();
        int length = encodedStrings[0] - 1;
        decodeString(length, length | 67, '\'').intern();
        thread.getName();
        // Saving runs first, so if it throws, the error log entry is not written.
        service.saveStacktrace(StackTraceFormatter.format(throwable).toString(), context);
        decodeString(encodedStrings[86], encodedStrings[62], ')').intern();
        int offset = -encodedStrings[0];
        decodeString(27, offset, offset + 1).intern();
        // getMessage can be null for a throwable built without a message, and that value is passed
        // on as it is.
        SdkState.database.addErrorLog(SdkState.deviceId, throwable.getMessage(), true);
    }
    private static final byte[] encodedStrings = {1, 35, -23, 103, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5,
            5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 5, 20, 44, -77, 18, -6, 6, 2, 3, 76, 5, 5, 5, 5, 5, 5, 5, 5, -8, 31, -30,
            -25, -15, 7, 19, 74, -8, 5, 5, 5, 5, 5, 5, 5, 5, -15, -5, 18, 9, 2, 47, 31, 7, -25, 22, 3, -3, 25, -9, 8,
            20, -13, -8, 1, 18, 11, 3};
    /**
     * Produces length + 8 characters: the first is seed + 45, and each later one subtracts
     * table[index] and adds 5. Index is advanced before each read, so the first byte read is at
     * position + 5. Example: length 27 gives 35 characters. Callers intern the result.
     */
    private static String decodeString(int length, int position, int seed) {
        int index = position + 4;
        int size = length + 8;
        byte[] data = encodedStrings;
        int value = seed + 45;
        byte[] result = new byte[size];
        int i = 0;

        while (true) {
            index++;
            result[i] = (byte) value;
            if (++i == size) {
                return new String(result, 0);
            }

            value = value - data[index] + 5;
        }
    }
}
