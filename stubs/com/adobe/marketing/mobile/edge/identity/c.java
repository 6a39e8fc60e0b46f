// Stand-in for the Adobe mobile SDK's Edge Identity extension (com.adobe.marketing.mobile.edge.identity,
// minified class "c"); the app only registers it with MobileCore before start.
package com.adobe.marketing.mobile.edge.identity;

public final class c {
    private static volatile boolean registered;

    private c() {
    }

    /** registerExtension */
    public static void a() {
        registered = true;
    }
}
