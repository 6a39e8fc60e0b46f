package com.lorsatix;

/**
 * Lets a consumer request more items or cancel.
 */
public interface DemandSubscription {

    /**
     * n is the number of additional items requested.
     */
    void request(long n);

    void cancel();
}
