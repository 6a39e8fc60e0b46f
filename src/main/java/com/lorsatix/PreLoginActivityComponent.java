package com.lorsatix;

import com.lorsatix.prelogin.ui.PreLoginActivity;

import dagger.android.AndroidInjector;

/**
 * Injector contract for PreLoginActivity. Builder adds nothing to AndroidInjector.Factory.
 */
public interface PreLoginActivityComponent extends AndroidInjector<PreLoginActivity> {

    interface Builder extends AndroidInjector.Factory<PreLoginActivity> {
    }
}
