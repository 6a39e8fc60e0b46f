package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects LoginFragment; Factory creates it.
 */
public interface LoginSubcomponent extends AndroidInjector<LoginFragment> {
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
}
