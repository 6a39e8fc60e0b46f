/*
 * Dagger Android injector contract for AdditionalDetailsFragment, with a nested factory type that
 * builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment;
import dagger.android.AndroidInjector;

public interface AdditionalDetailsComponent extends AndroidInjector<AdditionalDetailsFragment> {
    interface AdditionalDetailsFactory extends AndroidInjector.Factory<AdditionalDetailsFragment> {
    }
}
