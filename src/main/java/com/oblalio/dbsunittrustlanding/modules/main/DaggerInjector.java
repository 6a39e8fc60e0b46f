/*
 * Holds one shared component in a static field. buildComponent creates it from a context with new
 * module instances and stores it; getComponent returns the stored one.
 */
package com.oblalio.dbsunittrustlanding.modules.main;

import android.content.Context;

import com.oblalio.dbsunittrustlanding.modules.UTLandingMfeBindingFragmentModule;
import com.oblalio.dbsunittrustlanding.modules.ViewModelModule;

public class DaggerInjector {

    private DaggerInjector() {
    }

    private static AppComponent component;

    public static AppComponent buildComponent(Context context) {
        component = DaggerAppComponent.builder()
                .getContextModule(new ContextModule(context))
                .getMfeLandingBindingModule(new UTLandingMfeBindingFragmentModule())
                .getViewModelFactoryModule(new ViewModelModule())
                .build();

        return component;
    }

    /**
     * Returns null until buildComponent has run. Each later buildComponent call replaces the
     * stored component.
     */
    public static AppComponent getComponent() {
        return component;
    }
}
