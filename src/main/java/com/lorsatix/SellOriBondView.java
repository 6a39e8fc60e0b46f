package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;

public interface SellOriBondView extends FragmentInjector<SellOriBondSuccessFragment> {
    public interface SellOriBondCallback extends FragmentInjector.Builder<SellOriBondSuccessFragment> {

    }
}
