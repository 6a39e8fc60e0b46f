/*
 * Dagger subcomponent that injects EvaluateFTFragment; its nested Builder is the
 * AndroidInjector.Factory whose create builds one for a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import dagger.android.AndroidInjector;

public interface EvaluateFTFragmentSubcomponent extends AndroidInjector<EvaluateFTFragment> {
    public interface Builder extends AndroidInjector.Factory<EvaluateFTFragment> {
    }
}
