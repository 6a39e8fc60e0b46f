package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyNfcFragment;

public interface RechargeComponent extends FragmentInjector<EmoneyNfcFragment> {
    public interface Builder extends FragmentInjector.Builder<EmoneyNfcFragment> {
    }
}
