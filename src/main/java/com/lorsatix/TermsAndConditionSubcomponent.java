/*
 * Declares an Android injector for TermsAndConditionFragment, with a nested factory type that
 * creates such injectors; it adds no members itself.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import dagger.android.AndroidInjector;

public interface TermsAndConditionSubcomponent extends AndroidInjector<TermsAndConditionFragment> {

    interface TermsAndConditionFragmentBuilder extends AndroidInjector.Factory<TermsAndConditionFragment> {
    }
}
