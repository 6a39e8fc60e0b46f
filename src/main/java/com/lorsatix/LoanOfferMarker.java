package com.lorsatix;

/**
 * Marker interface without members.
 */

public interface LoanOfferMarker {
}
