/*
 * Dagger Android injector for the savings intro fragment; its nested Builder is the injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import dagger.android.AndroidInjector;

public interface MultiMaxiSavingsIntroComponent extends AndroidInjector<MultiMaxiSavingsIntroFragment> {
   interface Builder extends AndroidInjector.Factory<MultiMaxiSavingsIntroFragment> {
   }
}
