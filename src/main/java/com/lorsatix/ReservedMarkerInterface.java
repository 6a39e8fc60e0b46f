package com.lorsatix;

/**
 * Declares no methods. The application graph provides one per application and hands it to the
 * application and to the presenter fragments; nothing calls a member on it.
 */
public interface ReservedMarkerInterface {
}
