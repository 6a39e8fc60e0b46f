package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;

/**
 * Define a component with builder that extends {@link FragmentInjector}.
 */
public interface NonUnitLinkedComponent extends FragmentInjector<NonUnitLinkedDetailsFragment> {

    /**
     * Define a builder for the component.
     */
    interface Builder extends FragmentInjector.Builder<NonUnitLinkedDetailsFragment> {}
}
