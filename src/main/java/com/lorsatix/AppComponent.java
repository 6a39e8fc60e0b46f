/*
 * Declares an injection entry point for an Application and exposes a general Android injector.
 */
package com.lorsatix;

import android.app.Application;
import dagger.android.AndroidInjector;

public interface AppComponent {

    void inject(Application application);

    AndroidInjector<Object> androidInjector();

}
