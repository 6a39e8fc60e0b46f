/*
 * Dagger Android injector interface for StProductDetailsFragment, with a nested Factory type that
 * creates the injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;
import dagger.android.AndroidInjector;

public interface StProductDetailsFragmentInjector extends AndroidInjector<StProductDetailsFragment> {
    interface Factory extends AndroidInjector.Factory<StProductDetailsFragment> {

    }
}
