package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

public interface SplashActivityComponent extends AndroidInjector<SplashActivity> {

    interface Builder extends AndroidInjector.Factory<SplashActivity>{
    }
}
