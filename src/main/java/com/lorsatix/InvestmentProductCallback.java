/*
 * Dagger-Android injector contract for InvestmentProductFragment, with a nested factory interface
 * Dagger uses to build that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import dagger.android.AndroidInjector;

public interface InvestmentProductCallback extends AndroidInjector<InvestmentProductFragment> {

    interface InvestmentProductCallbackFactory extends AndroidInjector.Factory<InvestmentProductFragment> {

    }
}
