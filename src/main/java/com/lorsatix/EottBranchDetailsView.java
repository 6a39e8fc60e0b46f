package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;

/**
 * Injection contract for EottBranchDetailsFragment; it adds no members of its own.
 */
public interface EottBranchDetailsView extends FragmentInjector<EottBranchDetailsFragment> {
    interface ViewCallbacks extends Builder<EottBranchDetailsFragment> {

    }
}
