/*
 * Declares the Dagger Android injector for StProductsListingFragment, together with a nested
 * factory interface that builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import dagger.android.AndroidInjector;

public interface StProductsListingScreen extends AndroidInjector<StProductsListingFragment> {
  interface StProductsListingScreenListener extends AndroidInjector.Factory<StProductsListingFragment> {
  }
}
