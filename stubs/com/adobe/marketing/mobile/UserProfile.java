// Stand-in for the Adobe mobile SDK's UserProfile extension (com.adobe.marketing.mobile.UserProfile); the app
// only registers it with MobileCore before start.
package com.adobe.marketing.mobile;

public final class UserProfile {
    private static volatile boolean registered;

    private UserProfile() {
    }

    /** registerExtension */
    public static void b() {
        registered = true;
        MobileCore.log("UserProfile registered");
    }
}
