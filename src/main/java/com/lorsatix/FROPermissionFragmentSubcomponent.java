package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FROPermissionFragment; Factory creates it.
 */
public interface FROPermissionFragmentSubcomponent extends AndroidInjector<FROPermissionFragment> {
    interface Factory extends AndroidInjector.Factory<FROPermissionFragment> {
    }
}
