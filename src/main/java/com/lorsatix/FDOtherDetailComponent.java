/*
 * Dagger Android injector for FDOtherDetailFragment, with a Builder acting as its per-instance
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import dagger.android.AndroidInjector;

public interface FDOtherDetailComponent extends AndroidInjector<FDOtherDetailFragment> {
    interface Builder extends AndroidInjector.Factory<FDOtherDetailFragment> {
    }
}
