package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.PlacementDepositFragment;

public interface PlacementDepositView extends FragmentInjector<PlacementDepositFragment> {

    public interface PlacementDepositCallback extends FragmentInjector.Builder<PlacementDepositFragment> {

    }
}
