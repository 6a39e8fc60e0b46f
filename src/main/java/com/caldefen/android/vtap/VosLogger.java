/*
 * Static logging helpers that forward a message to VosWrapper at info or error level under a fixed
 * component label; vosWrapper must already be assigned, as PkiRegistrar's constructor does, before
 * either call.
 */
package com.caldefen.android.vtap;

import com.caldefen.vos.vslogger.LogLevel;

import vkey.android.vos.VosWrapper;

public final class VosLogger {

    public static VosLogger instance;

    private final String logFormat = "%s";
    private final String messageFormat = "%s";

    public static VosWrapper vosWrapper;

    public VosLogger() {
    }

    public static void logInfo(String subComponent, String method, String message, boolean isError) {
        // isError is passed on as the short value 3, and otherwise 0.
        vosWrapper.log(LogLevel.LOG_LEVEL_INFO, isError ? (short) 3 : (short) 0, "Smart Token   ", subComponent, method, "%s", message);
    }

    public static void logError(String subComponent, String method, String message, boolean isError) {
        vosWrapper.log(LogLevel.LOG_LEVEL_ERROR, (isError ? (short) 3 : (short) 0), "Smart Token   ", subComponent, method, "%s", message);
    }

}
