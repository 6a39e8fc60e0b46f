package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment;
import dagger.android.AndroidInjector;

/**
 * Dagger Android injector contract for AOBTakePictureFragment, with a nested Callback interface
 * extending the injector factory type.
 */
public interface TakePictureContract extends AndroidInjector<AOBTakePictureFragment> {

    interface Callback extends AndroidInjector.Factory<AOBTakePictureFragment> {
    }
}
