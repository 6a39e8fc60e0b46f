package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;

/**
 * FragmentInjector for DigistoreFragment; its Builder declares no members of its own.
 */
public interface DigistoreFragmentSubcomponent extends FragmentInjector<DigistoreFragment> {
    public interface Builder extends FragmentInjector.Builder<DigistoreFragment> {
    }
}
