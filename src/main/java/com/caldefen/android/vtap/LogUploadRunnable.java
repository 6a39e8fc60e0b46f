/*
 * Wraps one log upload as a Runnable: run builds a LogSender from the context given at
 * construction and calls sendLogs, so the upload can run on its own thread.
 */
package com.caldefen.android.vtap;

import android.content.Context;

final class LogUploadRunnable implements Runnable {

    private VGuardReceiver receiver;

    LogUploadRunnable(VGuardReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    private Context context;

    @Override
    public final void run() {
        String tag = VTapConfigManager.logTag;
        LogSender logSender = new LogSender(this.context);
        logSender.sendLogs();
    }

}
