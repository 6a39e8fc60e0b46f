package com.lorsatix.digiprime.interfaces;

import java.util.Map;

/**
 * Passes the DigiPrime screens' analytics events and page/button tagging on to the host app.
 */
public interface DigiprimeMFEAdobeBridge {
    void onEvent(String s, Object o);

    void processTaggingButtonEvent(String s, String s1);

    void processTaggingPageEvent(Map<String, Object> map);
}
