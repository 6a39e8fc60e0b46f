/*
 * Dagger Android injector for MCASelectAccountFragment with a nested factory. Neither interface
 * declares members beyond those that AndroidInjector and AndroidInjector.Factory supply.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import dagger.android.AndroidInjector;

/**
 * Binds AndroidInjector and its nested AndroidInjector.Factory factory to MCASelectAccountFragment.
 */
public interface MCASelectAccountView extends AndroidInjector<MCASelectAccountFragment> {

    interface MCASelectAccountViewFactory extends
            AndroidInjector.Factory<MCASelectAccountFragment> {

    }
}
