// Stand-in for the Adobe mobile SDK's Consent extension (com.adobe.marketing.mobile.edge.consent,
// minified class "a"); the app only registers it with MobileCore before start.
package com.adobe.marketing.mobile.edge.consent;

public final class a {
    private static volatile boolean registered;

    private a() {
    }

    /** registerExtension */
    public static void a() {
        registered = true;
    }
}
