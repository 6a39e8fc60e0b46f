/*
 * Dagger subcomponent that injects DCCreatePinFragment; its nested Builder is the factory Dagger
 * uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import dagger.android.AndroidInjector;

public interface CreatePinComponent extends AndroidInjector<DCCreatePinFragment> {
    interface Builder extends AndroidInjector.Factory<DCCreatePinFragment> {

    }
}
