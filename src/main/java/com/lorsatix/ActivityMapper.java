package com.lorsatix;

import com.lorsatix.oneline.models.activity.Activity;

/**
 * Tells which activities of the stream are live-chat agent events (an agent joining, the session
 * stopping), the ones stored as agent event messages.
 */
public final class ActivityMapper {

    private ActivityMapper() {
    }

    public static boolean isSyncable(Activity activity) {
        return "event".equals(activity.getType())
                && ("LC:AgentConnected".equals(activity.getName()) || "LC:SessionStopped".equals(activity.getName()));
    }
}
