package com.lorsatix;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's listener on the chat's event bus: each posted event is sent on as a broadcast whose action is
 * the event key, with the event under the event name and the given data as extras.
 */
public class EventListener implements ChatListenerRegistrar {

    private final String eventKey;
    private final String eventName;
    private final HashMap<String, String> data;

    public EventListener(String eventKey, String eventName, HashMap<String, String> data) {
        this.eventKey = eventKey;
        this.eventName = eventName;
        this.data = data;
    }

    @Override
    public void onEvent(Context context, String event) {
        Intent intent = new Intent(eventKey);
        intent.setPackage(context.getPackageName());
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.putExtra(eventName, event);
        context.sendBroadcast(intent);
    }
}
