/*
 * Serializable holder of a user's time zone, session id, locale and meta pairs that toJson turns
 * into a JSONObject. Only non-empty strings are written, under time_zone, session_id and locale,
 * and meta_fields holds the non-empty MetaPair objects. A JSONException is logged, and whatever
 * was already put is returned.
 */
package com.lorsatix;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserData implements Serializable {
    private final String logTag = "User";
    private String timeZone;
    private String sessionId;
    private String locale;
    private List<MetaPair> metaFields;

    public List<MetaPair> getMetaFields() {
        return metaFields;
    }

    public void setMetaFields(List<MetaPair> metaFields) {
        this.metaFields = metaFields;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Never returns null. With a null session id and an empty time zone, both keys are left out;
     * with no usable data the result is {}.
     */
    public JSONObject toJson() throws IllegalArgumentException {
        JSONObject userObject = new JSONObject();
        try {
            if (timeZone != null && !timeZone.isEmpty()) {
                userObject.put("time_zone", this.timeZone);
            }

            if (sessionId != null && !sessionId.isEmpty()) {
                userObject.put("session_id", this.sessionId);
            }

            if (locale != null && !locale.isEmpty()) {
                userObject.put("locale", this.locale);
            }

            if (metaFields != null && metaFields.size() > 0) {
                JSONArray metaArray = new JSONArray();
                for (MetaPair metaPair : metaFields) {
                    // Null pairs, pairs whose toJson() is null and empty objects are skipped;
                    // toJson() may be called up to three times per pair.
                    if (metaPair != null && metaPair.toJson() != null && metaPair.toJson().length() > 0) {
                        metaArray.put(metaPair.toJson());
                    }
                }
                // When every pair is skipped, meta_fields is left out rather than written as an
                // empty array.
                if (metaArray.length() > 0) {
                    userObject.put("meta_fields", metaArray);
                }
            }
        } catch (JSONException e) {
            Logger2.error(logTag, "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return userObject;
    }
}
