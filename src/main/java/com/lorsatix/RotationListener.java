/*
 * A callback with one method that receives the new rotation as an int.
 */
package com.lorsatix;

public interface RotationListener {
    void onRotationChanged(int newRotation);
}
