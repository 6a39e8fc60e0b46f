package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;

/**
 * Injector for DebitCardActivity; its Builder comes from FragmentInjector.Builder.
 */
public interface DebitCardActivitySubcomponent extends FragmentInjector<DebitCardActivity> {

    interface Builder extends FragmentInjector.Builder<DebitCardActivity> {}
}
