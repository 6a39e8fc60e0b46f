package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.FirstTimeLaunchActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FirstTimeLaunchActivity; Factory creates it.
 */
public interface FirstTimeLaunchSubcomponent extends AndroidInjector<FirstTimeLaunchActivity> {
    interface Factory extends AndroidInjector.Factory<FirstTimeLaunchActivity> {
    }
}
