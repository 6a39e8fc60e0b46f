package com.lorsatix;

/**
 * Fixed values of the app: its name, the layout of the launch screen, the preference key the
 * Google API key is stored under, the OTP text of a soft token request, and the layout id that
 * means "this screen sets no layout".
 */
public final class AppInfo {

    public static final String name = "digibank";

    /**
     * An activity whose layoutId() returns this sets no content view of its own.
     */
    public static final int NO_LAYOUT = 0;

    public static final int SPLASH_LAYOUT_ID = R.layout.activity_splash;

    public static final String GOOGLE_API_KEY_NAME = "GOOGLE_API_KEY";

    public static final String GOOGLE_API_KEY_PREF = GOOGLE_API_KEY_NAME;

    /**
     * A soft token request carries its verification in the headers; its OTP text stays empty.
     */
    public static final String otpText = "";

    private AppInfo() {
    }

    /** The key of the app version among the request headers. */
    public static final String APP_VERSION_HEADER = "appVersion";
}
