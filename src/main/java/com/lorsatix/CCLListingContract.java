/*
 * Declares a Dagger Android injector for CCLListingFragment, with a nested Callbacks factory that
 * creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import dagger.android.AndroidInjector;

public interface CCLListingContract extends AndroidInjector<CCLListingFragment> {

    interface Callbacks extends AndroidInjector.Factory<CCLListingFragment> {}
}
