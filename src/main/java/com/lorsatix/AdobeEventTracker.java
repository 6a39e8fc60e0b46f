package com.lorsatix;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The context data of the next page or button event. Each track call replaces it whole before
 * the event is sent, and the analytics manager reads the page name and products from it.
 */
public class AdobeEventTracker {

    private Map<String, Object> contextData = new HashMap<>();

    @Inject
    public AdobeEventTracker() {
    }

    public Map<String, Object> getContextData() {
        return contextData;
    }

    public void setContextData(Map<String, Object> contextData) {
        this.contextData = contextData;
    }
}
