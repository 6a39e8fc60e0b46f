package com.lorsatix;

/**
 * What the application graph's screenAnalyticsProvider hands to the screens' member injectors. The injectors
 * only pass it on to the screen fields, and no caller uses a member of it.
 */
public interface ScreenAnalytics {

}
