// Stand-in for the Adobe mobile SDK's Assurance extension (com.adobe.marketing.mobile.Assurance); the app
// only registers it with MobileCore before start.
package com.adobe.marketing.mobile;

public final class Assurance {
    private static volatile boolean registered;

    private Assurance() {
    }

    /** registerExtension */
    public static void b() {
        registered = true;
        MobileCore.log("Assurance registered");
    }
}
