/*
 * Maps two MotionScene attribute names to integer keys and each key to a value type, returning -1
 * for any name or key not listed.
 */
package com.lorsatix;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionSceneKeys {

    static {
        String name = TypedValues.MotionScene.NAME;
    }

    /**
     * Example: defaultDuration gives 600, which keyToName maps to 2.
     */
    public static int nameToKey(String name) {
        switch (name) {
            case "defaultDuration":
                return 600;
            case "layoutDuringTransition":
                return 601;
        }
        return -1;
    }

    /** Returns the value type of the given key, or -1 if unknown. */
    public static int keyToName(int key) {
        switch (key) {
            case 600:
                return 2;
            case 601:
                return 1;
        }
        return -1;
    }
}
