/*
 * Package-private static builders for two Clock2 implementations: a primary clock and an
 * elapsed-realtime clock.
 */
package com.lorsatix;

public abstract class ClockFactory {

     static Clock2 createPrimaryClock() {
        return new PrimaryClock();
    }

     static Clock2 createSecondaryClock() {
        return new ElapsedRealtimeClock();
    }
}
