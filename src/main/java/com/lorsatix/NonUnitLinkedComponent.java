package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;
import dagger.android.AndroidInjector;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface NonUnitLinkedComponent extends AndroidInjector<NonUnitLinkedDetailsFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends AndroidInjector.Factory<NonUnitLinkedDetailsFragment> {}
}
