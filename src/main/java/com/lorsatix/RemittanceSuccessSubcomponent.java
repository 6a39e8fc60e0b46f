package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;

public interface RemittanceSuccessSubcomponent extends FragmentInjector<RemittanceFundTransferSuccessFragment> {
    interface Builder extends FragmentInjector.Builder<RemittanceFundTransferSuccessFragment> {
    }
}
