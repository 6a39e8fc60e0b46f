// Stand-in for the Adobe mobile SDK's Edge extension (com.adobe.marketing.mobile.Edge, some members by
// minified name). There is no Edge Network here: an event is written to the SDK log and its
// callback gets no response handles.
package com.adobe.marketing.mobile;

import java.util.Collections;

public final class Edge {
    private static volatile boolean registered;

    private Edge() {
    }

    /** registerExtension */
    public static void a() {
        registered = true;
    }

    public static void sendEvent(ExperienceEvent event, EdgeCallback callback) {
        if (event == null) {
            return;
        }
        MobileCore.log("edge event " + event.getXdm());
        if (callback != null) {
            callback.onComplete(Collections.emptyList());
        }
    }

    /** sendEvent (minified name) */
    public static void b(ExperienceEvent event, EdgeCallback callback) {
        sendEvent(event, callback);
    }
}
