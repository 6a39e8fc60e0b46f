/*
 * Pairs an EventBus2 with a network-request callback in two final fields set once by the
 * constructor; the class has no methods.
 */
package com.lorsatix;

import com.appdynamics.eumagent.runtime.NetworkRequestCallback;

public final class RequestCallbackWrapper {
    private final NetworkRequestCallback callback;
    private final EventBus2 request;

    public RequestCallbackWrapper(EventBus2 eventBus2, NetworkRequestCallback networkRequestCallback) {
        this.request = eventBus2;
        this.callback = networkRequestCallback;
    }
}
