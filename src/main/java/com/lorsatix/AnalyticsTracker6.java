/*
 * Declares the analytics calls for screen views, named events and action tracking; implementations
 * decide how each is reported.
 */
package com.lorsatix;

import android.content.Context;

public interface AnalyticsTracker6 {


    void trackScreen(Context context,String screenName);

    void trackEventsAnalytic(String entity, String event, String eventName);

    void trackAdobeSpecificActionAnalytic(String param, String var, String cvar);

    void trackEventAnalytic(String content);



}
