package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;

/**
 * The contract and its callback take ConfirmAgentFragment as their type argument.
 */
public interface ConfirmAgentContract extends tc<ConfirmAgentFragment> {
    interface Callback extends tc.a<ConfirmAgentFragment> {}
}
