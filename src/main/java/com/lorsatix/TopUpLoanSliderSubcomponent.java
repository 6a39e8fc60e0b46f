package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanSliderFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects TopupLoanSliderFragment; Factory creates it.
 */
public interface TopUpLoanSliderSubcomponent extends AndroidInjector<TopupLoanSliderFragment> {
    interface Factory extends AndroidInjector.Factory<TopupLoanSliderFragment> {
    }
}
