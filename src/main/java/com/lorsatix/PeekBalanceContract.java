package com.lorsatix;

import dagger.android.AndroidInjector;

/**
 * Injector contract for PeekBalanceFragment, with PeekBalanceContractListener as its builder type.
 */
public interface PeekBalanceContract extends AndroidInjector<PeekBalanceFragment> {

    interface PeekBalanceContractListener extends AndroidInjector.Factory<PeekBalanceFragment> {
    }
}
