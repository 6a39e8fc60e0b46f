/*
 * AppComponent implementation that builds the root dependency graph in inject and then relays
 * lifecycle states from AppInjector to an MfeConfig. inject must run first, because
 * androidInjector, restoreInstance and registerLifecycle all use the injector helper that it
 * assigns. On state 1 the held disposables are disposed before the config handles the state.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import dagger.android.AndroidInjector;

public class LogoutManager implements AppComponent {
    private ScreenHandler rootComponent;
    private AppInjector injectorHelper;
    private Router appComponent;
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private void handleStateChange(MfeConfig config,int state, Bundle bundle) {
        // Disposal happens before the config sees state 1. A disposed CompositeDisposable stays
        // disposed, so anything added to it later is disposed at once.
        if (state == 1) {
            disposeSubscriptions();
        }
        config.handleState(state, bundle);

    }

    private void disposeSubscriptions() {
        disposables.dispose();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return injectorHelper.androidInjector();
    }

    public Router getAppComponent() {
        return this.appComponent;
    }

    public void restoreInstance(Context mainNavContext,Bundle bundle) {
        injectorHelper.openPreLogin(mainNavContext, bundle);
    }

    public void registerLifecycle(MfeConfig config) {
        // The callback captures the given config, so every later state change goes to that config.
        injectorHelper.setComponent((state, bundle) -> handleStateChange(config,state,bundle));
    }

    @Override
    protected void finalize() {
        Logger6.format("LogoutExt gc collected %s", this);
    }

    /**
     * The order matters: the router comes from the built root component, is handed to the injector
     * helper as its module, and only then is the application injected.
     */
    @Override
    public void inject(Application application) {
        this.rootComponent = DaggerRootBuilder.builder().coreComponent(CoreComponentHolder.initCoreComponent(application)).build();
        this.rootComponent.setPresenter(this);
        this.appComponent = rootComponent.getRouter();
        this.injectorHelper = AppInjector.getInstance();
        this.injectorHelper.setModule(appComponent);
        this.injectorHelper.inject(application);
    }
}
