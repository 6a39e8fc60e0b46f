/*
 * Abstract holder of an event time, an encoded payload and a transport context. create returns a
 * PhotoPreviewDialogComponent subclass built from all three.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.d;
import com.google.android.datatransport.runtime.e;

public abstract class PersistedEvent {
    public static PersistedEvent create(
            long eventTime, e encodedPayload, d context) {
        return new PhotoPreviewDialogComponent(eventTime, encodedPayload, context);
    }

    public abstract long getEventTime();

    public abstract e getEncodedPayload();

    public abstract d getTransportContext();
}
