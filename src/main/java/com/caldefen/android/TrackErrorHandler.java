/*
 * Forwards each uncaught exception, with its thread and the stored service and context, to
 * VTrackWebService.handleUncaughtError, the same way TrackCrashHandler does.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

public final class TrackErrorHandler implements Thread.UncaughtExceptionHandler {
    private VTrackWebService service;
    private Context context;

    public TrackErrorHandler(VTrackWebService service, Context context) {
        this.service = service;
        this.context = context;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        VTrackWebService.handleUncaughtError(service, thread, throwable, context);
    }
}
