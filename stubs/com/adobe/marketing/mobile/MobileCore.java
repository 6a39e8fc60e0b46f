// Stand-in for the Adobe mobile SDK's MobileCore (com.adobe.marketing.mobile, minified member
// names): holds the application, the app id, the advertising id and the lifecycle state that the
// other extensions read. Nothing is sent over the network.
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public final class MobileCore {
    static final String TAG = "AdobeMobile";

    private static volatile Application application;
    private static volatile String appId;
    private static volatile String advertisingId;
    private static volatile LoggingMode loggingMode = LoggingMode.ERROR;
    private static volatile boolean started;
    private static volatile boolean lifecycleRunning;

    private MobileCore() {
    }

    /** setApplication */
    public static void n(Application app) {
        application = app;
    }

    /** getApplication */
    public static Application g() {
        return application;
    }

    /** setLogLevel */
    public static void o(LoggingMode mode) {
        loggingMode = mode;
    }

    /** configureWithAppID */
    public static void c(String id) {
        appId = id;
        log("configured with app id " + id);
    }

    /** start: the registered extensions start, then the callback runs. */
    public static void p(AdobeCallback<Object> callback) {
        started = true;
        if (callback != null) {
            callback.call(null);
        }
    }

    /** setAdvertisingIdentifier */
    public static void m(String id) {
        advertisingId = id;
    }

    /** lifecycleStart */
    public static void j(Map<String, String> additionalContextData) {
        lifecycleRunning = true;
        log("lifecycle start" + (additionalContextData == null ? "" : " " + additionalContextData));
    }

    /** lifecyclePause */
    public static void i() {
        lifecycleRunning = false;
        log("lifecycle pause");
    }

    static boolean isStarted() {
        return started;
    }

    static void log(String message) {
        if (loggingMode == LoggingMode.VERBOSE || loggingMode == LoggingMode.DEBUG) {
            Log.d(TAG, message);
        }
    }
}
