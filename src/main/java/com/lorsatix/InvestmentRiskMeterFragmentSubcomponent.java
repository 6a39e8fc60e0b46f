package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.InvestmentRiskMeterFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects InvestmentRiskMeterFragment; Builder creates it.
 */
public interface InvestmentRiskMeterFragmentSubcomponent extends AndroidInjector<InvestmentRiskMeterFragment> {
    interface Builder extends AndroidInjector.Factory<InvestmentRiskMeterFragment> {
    }
}
