/*
 * Adds the event type under the key type to the JSON built by BaseRequest, after validating that
 * an event with a non-empty type is present.
 */
package com.lorsatix;

import org.json.JSONException;
import org.json.JSONObject;

public class EventRequest extends BaseRequest
{
    private EventType event;

    @Override
    public JSONObject getJSON() throws IllegalArgumentException {
        JSONObject jsonObject = super.getJSON();
        // Validation runs after super.getJSON, so a missing event or an empty type throws
        // IllegalArgumentException and no object is returned.
        validate();
        try {
            if (event != null && event.getType() != null && event.getType().length() > 0) {
                jsonObject.put("type", event.getType());
            }
        }
        catch (JSONException e) {
            Logger2.error("EventRequest", "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void validate() throws IllegalArgumentException {
        if (event == null || event.getType() == null || event.getType().length() == 0) {
            throw new IllegalArgumentException("EventRequest is missing one required field");
        }
    }

    public void setEvent(EventType event) {
        this.event = event;
    }

}
