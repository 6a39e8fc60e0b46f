// Stand-in for the AppDynamics mobile agent's NetworkRequestCallback (a hook the app can give the
// agent for its tracked network requests). The app only holds it.
package com.appdynamics.eumagent.runtime;

public interface NetworkRequestCallback {
}
