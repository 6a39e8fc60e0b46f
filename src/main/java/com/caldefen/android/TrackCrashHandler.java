/*
 * Uncaught-exception handler that hands its service, the thread, the throwable and the stored
 * context to VTrackWebService.handleUncaughtError, doing no work of its own.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

public final class TrackCrashHandler implements Thread.UncaughtExceptionHandler {

    private VTrackWebService service;
    private Context context;

    public TrackCrashHandler(VTrackWebService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        VTrackWebService.handleUncaughtError(service, thread, throwable, context);
    }

}
