package com.lorsatix;

/**
 * Key names and fixed values shared by the network layer: the timing keys that the interceptors
 * add to each JSON response (read back by BaseResponse as serviceStartTime / serviceEndTime) and
 * the app version sent in the appVersion header.
 */
public final class CrashKeys {

    /** Response JSON key for the time the request was sent (ResponseDecryptInterceptor). */
    public static final String SERVICE_START_TIME = "serviceStartTime";

    /** Response JSON key for the time the response arrived (ResponseDecryptInterceptor). */
    public static final String SERVICE_END_TIME = "serviceEndTime";

    /** The same start-time key as added by TrackingInterceptor. */
    public static final String SERVICE_START_TIME_KEY = SERVICE_START_TIME;

    /** The same end-time key as added by TrackingInterceptor. */
    public static final String SERVICE_END_TIME_KEY = SERVICE_END_TIME;

    /** The app's version name, as declared by android:versionName in the manifest. */
    public static final String appVersion = "1.0";

    private CrashKeys() {
    }

    /**
     * The value a request field keeps while nobody set it. RequestParamUtils leaves a field with
     * this value (invalidValue) out of the parameters, so an unset field is not sent.
     */
    public static final String defaultValue = "null";

    /** A field whose text equals this, ignoring case, is not sent (RequestParamUtils). */
    public static final String invalidValue = defaultValue;

    /** Crash report key of the report tag. */
    public static final String reportTagKey = "reportTag";

    /** Crash report key of the device's local IP address. */
    public static final String ipAddressKey = "ipAddress";
}
