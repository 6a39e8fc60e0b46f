package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;

public interface DisbursementTabInjector extends FragmentInjector<DisbursementTabFragment> {
  interface Builder extends FragmentInjector.Builder<DisbursementTabFragment> {
  }
}
