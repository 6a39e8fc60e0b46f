/*
 * Declares a Dagger Android injector for LearnMoreAboutOSPermissionsFragment, with a nested
 * Builder acting as its AndroidInjector.Factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;
import dagger.android.AndroidInjector;

public interface LearnMoreOSPermissionsComponent extends AndroidInjector<LearnMoreAboutOSPermissionsFragment> {

    interface Builder extends AndroidInjector.Factory<LearnMoreAboutOSPermissionsFragment> {}
}
