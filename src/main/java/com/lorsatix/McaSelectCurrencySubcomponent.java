package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;

public interface McaSelectCurrencySubcomponent extends tc<McaSelectCurrencyFragment> {
    interface McaSelectCurrencySubcomponentBuilder extends tc.a<McaSelectCurrencyFragment> {
    }
}
