/*
 * Listens to the default sensor of type 5 and reports a boolean to a callback through a Handler.
 * register listens only when the settings enable it and the sensor exists. Each reading of at most
 * 45 posts true, and each of at least 450 posts false. unregister stops listening and forgets the
 * sensor, so a second call does nothing.
 */
package com.lorsatix;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    private Context context;
    private Handler handler;
    private SensorStateCallback listener;
    private SensorSettings preferences;
    private Sensor proximitySensor;

    public ProximitySensorListener(Context context, SensorStateCallback callback, SensorSettings prefs) {
        this.context = context;
        this.listener = callback;
        this.preferences = prefs;
        // A no-argument Handler binds to the constructing thread's Looper, so construction needs a
        // thread that has one, and callbacks run on that thread.
        this.handler = new Handler();
    }

    /**
     * Posting makes the callback run later on the handler's thread rather than inside
     * onSensorChanged.
     */
    private void notifyProximity(final boolean isNear) {
        this.handler.post(new Runnable() {
            public void run() {
                ProximitySensorListener.this.listener.onSensorStateChanged(isNear);
            }
        });
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
        float proximityValue = event.values[0];
        // Without a callback, readings are dropped.
        if (this.listener != null) {
            // Values strictly between 45 and 450 post nothing: 30 gives true, 500 gives false, 100
            // is ignored.
            if (proximityValue <= 45.0f) {
                notifyProximity(true);
            } else if (proximityValue >= 450.0f) {
                notifyProximity(false);
            }
        }
    }

    public void register() {
        if (this.preferences.isSensorEnabled()) {
            SensorManager sensorManager = (SensorManager) this.context.getSystemService("sensor");
            this.proximitySensor = sensorManager.getDefaultSensor(5);
            if (this.proximitySensor != null) {
                sensorManager.registerListener(this, this.proximitySensor, 3);
            }
        }
    }

    public void unregister() {
        if (this.proximitySensor != null) {
            ((SensorManager) this.context.getSystemService("sensor")).unregisterListener(this);
            this.proximitySensor = null;
        }
    }
}
