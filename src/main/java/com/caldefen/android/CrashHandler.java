/*
 * Uncaught-exception handler that passes the thread, the throwable and its stored Context and
 * VTrackWebService to the static VTrackWebService.handleUncaughtError, with no logic of its own.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.webservice.VTrackWebService;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private VTrackWebService webService;
    private Context context;

    
    public CrashHandler(VTrackWebService webService, Context context) {
        this.webService = webService;
        this.context = context;
    }

    @Override
    public void uncaughtException(Thread th, Throwable ex) {
        VTrackWebService.handleUncaughtError(webService, th, ex, context);
    }
}
