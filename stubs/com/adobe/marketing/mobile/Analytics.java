// Stand-in for the Adobe mobile SDK's Analytics extension (com.adobe.marketing.mobile.Analytics); the app
// only registers it with MobileCore before start.
package com.adobe.marketing.mobile;

public final class Analytics {
    private static volatile boolean registered;

    private Analytics() {
    }

    /** registerExtension */
    public static void d() {
        registered = true;
        MobileCore.log("Analytics registered");
    }
}
