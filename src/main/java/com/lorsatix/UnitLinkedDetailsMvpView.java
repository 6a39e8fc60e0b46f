package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;

/**
 * Injector for UnitLinkedDetailsFragment, with its factory as a nested interface.
 */
public interface UnitLinkedDetailsMvpView extends ComponentInjector<UnitLinkedDetailsFragment> {
    interface UnitLinkedDetailsMvpViewSubview extends ComponentInjector.Factory<UnitLinkedDetailsFragment> { }
}
