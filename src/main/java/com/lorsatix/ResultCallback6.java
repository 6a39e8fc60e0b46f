/*
 * Callback interface that receives one result, which may be null.
 */
package com.lorsatix;

import androidx.annotation.Nullable;

public interface ResultCallback6 {
    void onResult(@Nullable MarkerInterface2 marker);
}
