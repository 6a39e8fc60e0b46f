/*
 * Declares a Dagger Android injector for AgentLaterConfirmFragment, with a nested Callbacks
 * factory that creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import dagger.android.AndroidInjector;

public interface AgentLaterConfirmContract extends AndroidInjector<AgentLaterConfirmFragment> {

    interface Callbacks extends AndroidInjector.Factory<AgentLaterConfirmFragment>{

    }
}
