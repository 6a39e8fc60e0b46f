/*
 * Dagger injector contract for SelectToPrimaryFragment, with a nested factory building the
 * injector per fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToPrimaryFragment;
import dagger.android.AndroidInjector;

public interface SelectToPrimaryPresenter extends AndroidInjector<SelectToPrimaryFragment> {

    public interface SelectToPrimaryPresenterFactory extends AndroidInjector.Factory<SelectToPrimaryFragment> {
    }
}
