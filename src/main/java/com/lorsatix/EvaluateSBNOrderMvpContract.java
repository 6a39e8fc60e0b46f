package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;

public interface EvaluateSBNOrderMvpContract extends FragmentInjector<EvaluateSBNOrderFragment> {
  interface Factory extends FragmentInjector.Builder<EvaluateSBNOrderFragment> {
  }
}
