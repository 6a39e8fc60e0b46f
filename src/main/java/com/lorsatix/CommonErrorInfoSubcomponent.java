package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects CommonErrorInfoFragment; Factory creates it.
 */
public interface CommonErrorInfoSubcomponent extends AndroidInjector<CommonErrorInfoFragment> {
    interface Factory extends AndroidInjector.Factory<CommonErrorInfoFragment> {
    }
}
