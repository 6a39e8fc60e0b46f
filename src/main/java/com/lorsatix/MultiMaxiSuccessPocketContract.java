/*
 * Declares a Dagger AndroidInjector for MultiMaxiSuccessPocketFragment and a nested factory
 * interface that builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSuccessPocketFragment;
import dagger.android.AndroidInjector;

public interface MultiMaxiSuccessPocketContract extends
      AndroidInjector<MultiMaxiSuccessPocketFragment> {

  interface MultiMaxiSuccessPocketFactory
        extends AndroidInjector.Factory<MultiMaxiSuccessPocketFragment> {

  }
}
