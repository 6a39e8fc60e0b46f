// Stand-in for the Adobe mobile SDK's Signal extension (com.adobe.marketing.mobile.Signal); the app
// only registers it with MobileCore before start.
package com.adobe.marketing.mobile;

public final class Signal {
    private static volatile boolean registered;

    private Signal() {
    }

    /** registerExtension */
    public static void b() {
        registered = true;
        MobileCore.log("Signal registered");
    }
}
