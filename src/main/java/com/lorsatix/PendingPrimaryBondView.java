/*
 * Dagger Android injector for PendingPrimaryBondDetailFragment with a nested factory interface.
 * Neither interface declares members beyond those inherited from AndroidInjector and
 * AndroidInjector.Factory.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector and its nested AndroidInjector.Factory factory to PendingPrimaryBondDetailFragment.
 */
public interface PendingPrimaryBondView extends
        AndroidInjector<PendingPrimaryBondDetailFragment> {
    interface PendingPrimaryBondViewFactory extends
            AndroidInjector.Factory<PendingPrimaryBondDetailFragment> {
    }
}
