/*
 * Dagger Android injector for EottBranchDetailsFragment, with a nested factory interface that
 * creates that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;
import dagger.android.AndroidInjector;

public interface EottBranchDetailsView extends AndroidInjector<EottBranchDetailsFragment> {
    interface ViewCallbacks extends AndroidInjector.Factory<EottBranchDetailsFragment> {

    }
}
