package com.lorsatix;

/**
 * Receives the outcome of a location session request as a ResultPayload.
 */
public interface ResultCallback10 {
    void onResult(ResultPayload resultPayload);
}
