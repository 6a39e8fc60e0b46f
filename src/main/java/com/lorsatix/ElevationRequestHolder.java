package com.lorsatix;

import okhttp3.Request;

/**
 * Holds the one request that the server asked to elevate (messageCode 4031, seen by
 * TrackingInterceptor) until the step-up is done; ElevatedRequestInterceptor then sends it in
 * place of the next request and clears the active flag.
 */
public final class ElevationRequestHolder {

    private static final ElevationRequestHolder INSTANCE = new ElevationRequestHolder();

    private volatile Request request;

    private volatile boolean active;

    private ElevationRequestHolder() {
    }

    public static ElevationRequestHolder getInstance() {
        return INSTANCE;
    }

    public Request getRequest() {
        return request;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
