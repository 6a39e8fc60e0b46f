package com.lorsatix;

import org.json.JSONObject;

/**
 * Request body built either by Gson from the subclass's fields or as JSON through getJSON. The
 * base adds no fields and names no service; subclasses put their own values and checks on top.
 */
public class BaseRequest {

    public String serviceID() {
        return null;
    }

    public JSONObject getJSON() throws IllegalArgumentException {
        return new JSONObject();
    }

    public void validate() throws IllegalArgumentException {
    }
}
