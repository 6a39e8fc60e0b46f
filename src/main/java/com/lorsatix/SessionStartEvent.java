/*
 * Event object whose only behaviour is a fixed toString label.
 */
package com.lorsatix;

public class SessionStartEvent {

    @Override
    public String toString() {
        return "StartNextSessionEvent";
    }
}
