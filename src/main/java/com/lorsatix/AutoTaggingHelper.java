/*
 * Static helpers that take a callback listener plus a screen name, an event name or a parameter
 * map; each method body is empty, so each call returns without effect.
 */
package com.lorsatix;

import com.lorsatix.auto_tagging.AutoTaggingCallbackListener;

import java.util.ArrayList;
import java.util.Map;

public final class AutoTaggingHelper {
    public static void tagWithParams(AutoTaggingCallbackListener autoTaggingCallbackListener, Map<String, ArrayList<String>> stringArrayListMap, String mEventName) { }

    public static void tagScreen(AutoTaggingCallbackListener autoTaggingCallbackListener, String screenName) {

    }

    public static void tagEvent(AutoTaggingCallbackListener autoTaggingCallbackListener, String mEventName) {

    }


}
