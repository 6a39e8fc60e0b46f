/*
 * Dagger Android injector for ProfileFragment, with a nested factory Dagger uses to build it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import dagger.android.AndroidInjector;

public interface ProfileContract extends AndroidInjector<ProfileFragment> {
    interface ProfileCallbacks extends AndroidInjector.Factory<ProfileFragment> {
    }
}
