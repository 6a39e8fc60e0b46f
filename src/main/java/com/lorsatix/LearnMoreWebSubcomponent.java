package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.smartpricing.LearnMoreWebFragment;

/**
 * Injector for LearnMoreWebFragment; its Builder comes from FragmentInjector.Builder.
 */
public interface LearnMoreWebSubcomponent extends FragmentInjector<LearnMoreWebFragment> {

    interface Builder extends FragmentInjector.Builder<LearnMoreWebFragment> {
    }
}
