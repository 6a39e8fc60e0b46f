/*
 * Declares a Dagger AndroidInjector for DebitCardActivity, with a nested Builder serving as its
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import dagger.android.AndroidInjector;

public interface DebitCardActivitySubcomponent extends AndroidInjector<DebitCardActivity> {

    interface Builder extends AndroidInjector.Factory<DebitCardActivity> {}
}
