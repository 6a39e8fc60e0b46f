package com.lorsatix;

/**
 * Tells whether the proximity sensor may be used.
 */
public interface SensorSettings {

    boolean isSensorEnabled();
}
