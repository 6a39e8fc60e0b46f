/*
 * Dagger Android injector for RetrieveFieldDetailsFragment; its nested Callback is the factory
 * type that builds it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import dagger.android.AndroidInjector;

public interface RetrieveFieldDetailsContract extends
        AndroidInjector<RetrieveFieldDetailsFragment> {

    interface Callback extends AndroidInjector.Factory<RetrieveFieldDetailsFragment> {
    }
}
