/*
 * Dagger Android injector for PersonalDetailsFragment, with a nested factory interface used to
 * create it.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;
import dagger.android.AndroidInjector;

public interface PersonalDetailsInjector extends AndroidInjector<PersonalDetailsFragment> {
    interface Builder extends AndroidInjector.Factory<PersonalDetailsFragment> {
    }
}
