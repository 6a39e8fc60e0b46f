// Stand-in for the AppDynamics mobile agent's moment that an event is tied to (no registry serves the
// agent); the events only make and pass it.
package com.lorsatix;

public final class EventContext {
}
