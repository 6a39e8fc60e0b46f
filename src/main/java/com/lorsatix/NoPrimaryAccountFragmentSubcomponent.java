package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.NoPrimaryAccountFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects NoPrimaryAccountFragment; Factory creates it.
 */
public interface NoPrimaryAccountFragmentSubcomponent extends AndroidInjector<NoPrimaryAccountFragment> {
    interface Factory extends AndroidInjector.Factory<NoPrimaryAccountFragment> {
    }
}
