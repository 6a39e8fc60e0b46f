// Stand-in for the AppDynamics mobile agent's event of a network request (no registry serves the
// agent): the address that was called.
package com.lorsatix;

import java.net.URL;

public final class RequestEvent {
    public final URL url;

    public RequestEvent(URL url) {
        this.url = url;
    }
}
