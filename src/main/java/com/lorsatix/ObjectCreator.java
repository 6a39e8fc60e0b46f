/*
 * Declares one factory method that builds a TransportBackend from a SessionConfig2.
 */
package com.lorsatix;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface ObjectCreator {
    TransportBackend create(SessionConfig2 clientSession);
}
