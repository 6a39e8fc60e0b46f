package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;

/**
 * Injection contract for RetrieveFieldDetailsFragment, with Callback as its builder type.
 */
public interface RetrieveFieldDetailsContract extends
        FragmentInjector<RetrieveFieldDetailsFragment> {

    interface Callback extends FragmentInjector.Builder<RetrieveFieldDetailsFragment> {
    }
}
