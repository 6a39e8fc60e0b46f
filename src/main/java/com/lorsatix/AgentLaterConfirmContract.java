package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;

/**
 * Binds AgentLaterConfirmFragment for injection. Callbacks supplies its builder.
 */
public interface AgentLaterConfirmContract extends FragmentInjector<AgentLaterConfirmFragment> {

    interface Callbacks extends FragmentInjector.Builder<AgentLaterConfirmFragment>{

    }
}
