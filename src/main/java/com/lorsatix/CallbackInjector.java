/*
 * Sets an AppInjector's dispatching Android injector field directly through a single static
 * method.
 */
package com.lorsatix;

import dagger.android.DispatchingAndroidInjector;

public final class CallbackInjector implements MembersInjector<AppInjector> {
    public static void injectCallback(AppInjector instance, DispatchingAndroidInjector<Object> callback) {
        instance.dispatchingInjector = callback;
    }
}
