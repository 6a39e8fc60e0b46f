/*
 * Declares a Dagger AndroidInjector for ConfirmAgentFragment, with a nested Callback interface
 * that serves as its injector factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import dagger.android.AndroidInjector;

public interface ConfirmAgentContract extends AndroidInjector<ConfirmAgentFragment> {
    interface Callback extends AndroidInjector.Factory<ConfirmAgentFragment> {}
}
