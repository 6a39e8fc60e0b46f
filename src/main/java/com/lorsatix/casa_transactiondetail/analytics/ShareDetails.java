/*
 * Callback for recording one tracking event, given as an action name plus a single key and value.
 */
package com.lorsatix.casa_transactiondetail.analytics;

public interface ShareDetails {

    void trackEvent(String actionName, String key, String value);

}
