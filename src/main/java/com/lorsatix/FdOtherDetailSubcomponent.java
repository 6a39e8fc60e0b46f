package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FDOtherDetailFragment; Factory creates it.
 */
public interface FdOtherDetailSubcomponent extends AndroidInjector<FDOtherDetailFragment> {
    interface Factory extends AndroidInjector.Factory<FDOtherDetailFragment> {
    }
}
