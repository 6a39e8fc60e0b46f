package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragment;

/**
 * Injector for DigistoreBillersFragment; its Builder comes from FragmentInjector.Builder.
 */
public interface DigistoreBillersSubcomponent extends FragmentInjector<DigistoreBillersFragment> {

    interface Builder extends FragmentInjector.Builder<DigistoreBillersFragment> {
    }
}
