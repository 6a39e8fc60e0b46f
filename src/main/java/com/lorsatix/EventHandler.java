/*
 * Single-method callback that receives HTTP response data together with a network event.
 */
package com.lorsatix;

public interface EventHandler {
    void handleEvent(HttpResponseData httpResponseData, NetworkEvent networkEvent);
}
