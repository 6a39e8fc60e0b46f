package com.lorsatix;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Base of the requests that write themselves as JSON: the base object that subclasses add their
 * fields to, and the check of required fields (none at this level).
 */
public class JsonRequest implements Serializable {

    public JSONObject toJson() throws IllegalArgumentException {
        return new JSONObject();
    }

    public void validate() throws IllegalArgumentException {
    }
}
