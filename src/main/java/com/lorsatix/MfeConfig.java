package com.lorsatix;

import android.os.Bundle;

/**
 * Channel through which a feature module reports state changes (with optional data) to the app
 * hosting it. handleState is the host side of the same event.
 */
public interface MfeConfig {
    void sendEvent(int state, Bundle bundle);

    default void handleState(int state, Bundle bundle) {
        sendEvent(state, bundle);
    }

    // The names the feature screens report through; each is the same event to the host.
    default void notifyEvent(int state, Bundle bundle) {
        sendEvent(state, bundle);
    }

    default void navigate(int state, Bundle bundle) {
        sendEvent(state, bundle);
    }

    default void notifyFlowResult(int state, Bundle bundle) {
        sendEvent(state, bundle);
    }
}
