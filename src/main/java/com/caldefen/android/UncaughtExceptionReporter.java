/*
 * Reports uncaught exceptions by passing the thread, the throwable and the stored context,
 * together with the stored web service, to VTrackWebService.handleUncaughtError.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

public final class UncaughtExceptionReporter implements Thread.UncaughtExceptionHandler {
    private VTrackWebService webService;
    private Context context;

    public UncaughtExceptionReporter(VTrackWebService webService, Context context) {
        this.webService = webService;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread paramThread, Throwable paramThrowable) {
        VTrackWebService.handleUncaughtError(this.webService, paramThread, paramThrowable, context);
    }
}
