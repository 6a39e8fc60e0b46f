package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;

/**
 * FragmentInjector for EvaluateFTFragment; its Builder declares no members of its own.
 */
public interface EvaluateFTFragmentSubcomponent extends FragmentInjector<EvaluateFTFragment> {
    public interface Builder extends FragmentInjector.Builder<EvaluateFTFragment> {
    }
}
