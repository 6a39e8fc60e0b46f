/*
 * Dagger Android injector for SBNInvestmentHomeFragment; the nested builder is its AndroidInjector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;
import dagger.android.AndroidInjector;

public interface SBNInvestmentHomeView extends AndroidInjector<SBNInvestmentHomeFragment> {

    public interface SBNInvestmentHomeViewBuilder extends AndroidInjector.Factory<SBNInvestmentHomeFragment> {
    }
}
