/*
 * Dagger Android injector for SellOriBondSuccessFragment, with a nested factory interface that
 * builds it; neither adds members.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import dagger.android.AndroidInjector;

public interface SellOriBondView extends AndroidInjector<SellOriBondSuccessFragment> {
    public interface SellOriBondCallback extends AndroidInjector.Factory<SellOriBondSuccessFragment> {

    }
}
