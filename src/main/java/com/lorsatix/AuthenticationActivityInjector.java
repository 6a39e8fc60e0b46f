package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector to AuthenticationActivity; the nested Builder uses the same type argument.
 */
public interface AuthenticationActivityInjector extends AndroidInjector<AuthenticationActivity> {

    interface Builder extends AndroidInjector.Factory<AuthenticationActivity> {
    }
}
