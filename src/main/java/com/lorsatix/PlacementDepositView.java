/*
 * Dagger Android injector for PlacementDepositFragment, with a nested factory interface that
 * builds it; neither adds members.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.PlacementDepositFragment;
import dagger.android.AndroidInjector;

public interface PlacementDepositView extends AndroidInjector<PlacementDepositFragment> {

    public interface PlacementDepositCallback extends AndroidInjector.Factory<PlacementDepositFragment> {

    }
}
