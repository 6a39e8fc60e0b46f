/*
 * Watches frames handed to an ML Kit detector and logs a warning when callers pass bitmaps at
 * streaming rate. Only frames of format -1 are timed; their elapsedRealtime stamps fill a queue
 * capped at five, and lastWarningTime throttles the log.
 */
package com.lorsatix;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

@KeepForSdk
public class StreamingFormatChecker {
    private static final GmsLogger LOGGER = new GmsLogger("StreamingFormatChecker", "");
    /**
     * Holds Long millisecond stamps, oldest first.
     */
    private final LinkedList frameTimestamps = new LinkedList();
    /**
     * The value -1 means no warning has been logged yet.
     */
    private long lastWarningTime = -1;

    // Warns at most every 5 seconds when 5 bitmap frames arrive within 5 seconds.
    @KeepForSdk
    public void checkFrame(@NonNull ImageFrame imageFrame) {
        if (imageFrame.getFormat() != -1) {
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        this.frameTimestamps.add(Long.valueOf(elapsedRealtime));
        // Dropping the oldest keeps exactly the latest five stamps once five have arrived.
        if (this.frameTimestamps.size() > 5) {
            this.frameTimestamps.removeFirst();
        }
        // Example: stamps 0, 1000, 2000, 3000 and 4000 span 4000 ms, under 5000, so the warning
        // path runs; stamps 0 through 5000 span 5000 and return here.
        if (this.frameTimestamps.size() != 5 || elapsedRealtime - Preconditions.checkNotNull((Long) this.frameTimestamps.peekFirst()).longValue() >= 5000) {
            return;
        }
        long lastWarning = this.lastWarningTime;
        if (lastWarning == -1 || elapsedRealtime - lastWarning >= TimeUnit.SECONDS.toMillis(5L)) {
            this.lastWarningTime = elapsedRealtime;
            LOGGER.w("StreamingFormatChecker", "ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit.");
        }
    }
}
