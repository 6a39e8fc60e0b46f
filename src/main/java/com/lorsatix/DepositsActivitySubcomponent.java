package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;

/**
 * FragmentInjector for DepositsActivity; its Builder declares no members of its own.
 */
public interface DepositsActivitySubcomponent extends FragmentInjector<DepositsActivity> {
    public interface Builder extends FragmentInjector.Builder<DepositsActivity> {
    }
}
