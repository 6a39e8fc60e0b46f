package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;

/**
 * Injector component for SBNInvestmentHomeFragment, with a nested creator interface.
 */
public interface SBNInvestmentHomeView extends ComponentInjector<SBNInvestmentHomeFragment> {

    public interface SBNInvestmentHomeViewBuilder extends ComponentInjector.Creator<SBNInvestmentHomeFragment> {
    }
}
