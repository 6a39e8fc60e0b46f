/*
 * Reports Clock2 time as milliseconds since boot, not wall-clock time.
 */
package com.lorsatix;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock2 {
    @Override
    public long currentTimeMillis() {
        return SystemClock.elapsedRealtime();
    }
}
