/*
 * Scheduling contract that takes a TransportContext and an int; a second variant also takes a
 * boolean flag.
 */
package com.lorsatix;

public interface TransportScheduler {
    void schedule(com.google.android.datatransport.runtime.TransportContext context, int attema);
    void scheduleWithFlag(com.google.android.datatransport.runtime.TransportContext context, int attema, boolean beta);
}
