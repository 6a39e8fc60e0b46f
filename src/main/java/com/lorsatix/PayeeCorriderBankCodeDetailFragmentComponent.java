package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment;

public interface PayeeCorriderBankCodeDetailFragmentComponent extends FragmentInjector<PayeeCorriderBankCodeDetailFragment> {
    interface Builder extends FragmentInjector.Builder<PayeeCorriderBankCodeDetailFragment> {

    }
}
