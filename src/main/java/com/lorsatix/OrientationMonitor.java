/*
 * Watches device orientation through an OrientationEventListener and tells a RotationListener only
 * when the display rotation value changes. start() replaces any earlier run and records the
 * current rotation as the baseline, and stop() disables the sensor listener and clears every
 * reference. The sensor angle is ignored; only the display rotation is compared.
 */
package com.lorsatix;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.WindowManager;

/**
 * Notifies a listener whenever the display rotation changes.
 *
 */
public class OrientationMonitor {

    private WindowManager windowManager;
    private OrientationEventListener orientationListener;
    private RotationListener listener;

    private int lastRotation;

    public void start(Context context, RotationListener listener) {
        // por si las dudas me "deistalo" el anterior
        stop();

        // The application context keeps the sensor listener from holding the passed Context, such
        // as an Activity.
        Context applicationContext = context.getApplicationContext();
        this.listener = listener;
        this.windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
        this.orientationListener = new OrientationEventListener(applicationContext, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int o) {

                WindowManager windowManager = OrientationMonitor.this.windowManager;
                RotationListener rotationListener = OrientationMonitor.this.listener;
                // Once stop() has cleared these fields, a late callback returns without notifying.
                if (OrientationMonitor.this.windowManager == null || rotationListener == null) {
                    return;
                }

                int rotation = windowManager.getDefaultDisplay().getRotation();

                if (rotation != lastRotation) {
                    lastRotation = rotation;
                    rotationListener.onRotationChanged(rotation);
                }
            }
        };

        orientationListener.enable();

        // The baseline is set after enabling so that a callback reports only a real change, not
        // the rotation already in place.
        lastRotation = windowManager.getDefaultDisplay().getRotation();

    }

    public void stop() {
        if (orientationListener != null) {
            orientationListener.disable();
        }
        orientationListener = null;
        windowManager = null;
        listener = null;
    }

}
