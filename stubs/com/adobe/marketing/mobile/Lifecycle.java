// Stand-in for the Adobe mobile SDK's Lifecycle extension (com.adobe.marketing.mobile.Lifecycle); the app
// only registers it with MobileCore before start.
package com.adobe.marketing.mobile;

public final class Lifecycle {
    private static volatile boolean registered;

    private Lifecycle() {
    }

    /** registerExtension */
    public static void b() {
        registered = true;
        MobileCore.log("Lifecycle registered");
    }
}
