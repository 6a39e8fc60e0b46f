package com.lorsatix;

/**
 * Told when the proximity sensor sees something come near or move away.
 */
public interface SensorStateCallback {

    void onSensorStateChanged(boolean isNear);
}
