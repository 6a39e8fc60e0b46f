/*
 * A one-method callback whose exception argument is marked as allowed to be null.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public interface ScheduleCallback {
    void onSchedule(@Nullable Exception e);
}
