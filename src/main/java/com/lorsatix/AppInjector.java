/*
 * Lazily created singleton that builds the injection graph. setModule and setComponent store
 * configuration. inject wraps the stored module in ConfigHolder2, pairs it with the core component
 * created for the application, and passes this object to the built graph's onResult.
 * androidInjector returns whatever the dispatchingInjector field holds.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.prelogin.ui.PreLoginActivity;

import javax.inject.Inject;
import dagger.android.DispatchingAndroidInjector;

public class AppInjector implements AppComponent {

    private static AppInjector instance = null;

    public static AppInjector getInstance() {
        if (instance == null) {
            instance = new AppInjector();
        }

        return instance;
    }

    private AppConfig module;

    private MfeConfig component;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingInjector;

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return dispatchingInjector;
    }

    /**
     * setModule has to run before this method. The module is read only while the graph is being
     * built, so a later setModule does not reach a graph that already exists.
     */
    @Override
    public void inject(Application application) {
        DaggerAppInjector.builder()
                .setModule(new ConfigHolder2(this.module))
                .setAppComponent(CoreComponentHolder.initCoreComponent(application))
                .build()
                .onResult(this);
    }

    public MfeConfig getComponent() {
        return component;
    }

    public void openPreLogin(Context activity, Bundle extras) {
        Intent intent = new Intent(activity, PreLoginActivity.class);
        intent.putExtras(extras);
        activity.startActivity(intent, extras);
    }

    public void setModule(AppConfig module) {
        this.module = module;
    }

    public void setComponent(MfeConfig component) {
        this.component = component;
    }
}
