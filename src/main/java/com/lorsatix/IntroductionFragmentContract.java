/*
 * Declares a Dagger AndroidInjector for IntroductionFragment and a nested factory interface that
 * builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.IntroductionFragment;
import dagger.android.AndroidInjector;

public interface IntroductionFragmentContract extends
      AndroidInjector<IntroductionFragment> {

  interface IntroductionFragmentFactory
        extends AndroidInjector.Factory<IntroductionFragment> {

  }
}
