/*
 * Single callback reporting an event by screen name, category and action.
 */
package com.lorsatix.casa_manageaccount.analytics;

public interface MinimumBalDetails {
    void trackEvent(String screenName, String category, String action);
}
