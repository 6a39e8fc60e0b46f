/*
 * Dagger Android injector for EvaluateSBNOrderFragment; the nested Factory lets Dagger build an
 * injector for a given fragment.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import dagger.android.AndroidInjector;

public interface EvaluateSBNOrderMvpContract extends AndroidInjector<EvaluateSBNOrderFragment> {
  interface Factory extends AndroidInjector.Factory<EvaluateSBNOrderFragment> {
  }
}
