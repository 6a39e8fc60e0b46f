/*
 * Bridges the host application and the DigiRm module. inject builds a dependency component from
 * the application's core component and gives the host to its repository. It then registers this
 * object as the module's provider and registers that repository. launchLanding stores the
 * listener, saves any token from the bundle and starts the landing screen with a callback that
 * holds this object. Navigation requests from the module go unchanged to the host, and inject must
 * run before launchLanding.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lorsatix.digiRM.DigiRm;
import com.lorsatix.digiRM.DigiRmMFEProvider;
import dagger.android.DispatchingAndroidInjector;

public class DigiRmExtension implements AppComponent, DigiRmMFEProvider {

    private DigiRm digiRm;
    private DisposableHolder component;
    private RmAppointmentApi host;
    private DigiRmListener listener;

    public DigiRmExtension(RmAppointmentApi host){
        this.host = host;
    }

    public DigiRmListener getListener() {
        return listener;
    }

    @Override
    public DispatchingAndroidInjector<Object> androidInjector() {
        return null;
    }


    public void launchLanding(Context context, Bundle bundle, DigiRmListener digiRmListener){
        this.listener = digiRmListener;
        // Without a prior inject, component is null and this throws, though the listener has
        // already been replaced.
        if (component==null){
            throw new IllegalStateException("PrimeExtension : Not Initialized!");
        }
        if (bundle!=null) {
            String token = bundle.getString("IAMTOKEN");
            // The token is stored only when the bundle carries one, with a "Bearer " prefix.
            if (token != null) {
                SessionStore.getInstance().setToken("Bearer " + token);
            }
        }
        digiRm.launchDigiRmLanding(bundle, new DigiRmLandingCallback(this));
    }

    @Override
    public void inject(Application application) {
        component = DigiRmInjector.builder().coreComponent(CoreComponentHolder.initCoreComponent(application)).build();
        component.inject(this);
        Disposable2 disposable2 = component.repository();
        disposable2.setHost(host);
        digiRm = DigiRm.get(application.getApplicationContext());
        digiRm.setDigiRmMFEProvider(this);
        digiRm.setDigiRmRepository(disposable2);
    }

    @Override
    public void launchKasisto() {
        host.launchKasisto();
    }

    @Override
    public void navigateToBaseApp() {
        host.navigateToBaseApp();
    }

    @Override
    public void removeMFEOnDestroy() {
        host.removeMFEOnDestroy();
    }
}
