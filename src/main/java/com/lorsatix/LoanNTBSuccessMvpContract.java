package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.LoanNTBSuccessFragment;

public interface LoanNTBSuccessMvpContract extends FragmentInjector<LoanNTBSuccessFragment> {
  interface Factory extends FragmentInjector.Builder<LoanNTBSuccessFragment> {
  }
}
