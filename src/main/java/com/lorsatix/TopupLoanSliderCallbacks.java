/*
 * Dagger Android injector contract for the top-up loan slider fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanSliderFragment;
import dagger.android.AndroidInjector;

public interface TopupLoanSliderCallbacks extends AndroidInjector<TopupLoanSliderFragment> {

    /**
     * Factory type that creates that fragment's injector.
     */
    interface TopupLoanSliderCallbacksListener extends AndroidInjector.Factory<TopupLoanSliderFragment> {
    }
}
