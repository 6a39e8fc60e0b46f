package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;

/**
 * Binds CCLListingFragment for injection. Callbacks supplies its builder.
 */
public interface CCLListingContract extends FragmentInjector<CCLListingFragment> {

    interface Callbacks extends FragmentInjector.Builder<CCLListingFragment> {}
}
