/*
 * Marker interface adding no methods, so implementing it means implementing LoginView.
 */
package com.lorsatix;

public interface ListenerContract extends LoginView {
}
