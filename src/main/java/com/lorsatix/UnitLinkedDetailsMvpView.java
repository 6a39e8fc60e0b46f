/*
 * Declares a Dagger Android injector for UnitLinkedDetailsFragment, with a nested factory
 * interface that creates such injectors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import dagger.android.AndroidInjector;

public interface UnitLinkedDetailsMvpView extends AndroidInjector<UnitLinkedDetailsFragment> {
    interface UnitLinkedDetailsMvpViewSubview extends AndroidInjector.Factory<UnitLinkedDetailsFragment> { }
}
