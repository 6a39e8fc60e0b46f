/*
 * Holds one static AppComponent2, taken from an application context that implements ConfigHolder;
 * getCoreComponent returns null until initCoreComponent has succeeded.
 */
package com.lorsatix;

import android.content.Context;

public class CoreComponentHolder {
    private static AppComponent2 coreComponent;

    public static AppComponent2 getCoreComponent() {
        return coreComponent;
    }

    public static AppComponent2 initCoreComponent(Context context) {
        if (context instanceof ConfigHolder) {
            coreComponent = ((ConfigHolder) context).getResult();
            return coreComponent;
        } else {
            // Any other context fails fast and leaves the stored component unchanged.
            throw new IllegalStateException("The application context you have passed does not " +
                    "implement " +
                    "CoreComponentProvider");
        }
    }

}
