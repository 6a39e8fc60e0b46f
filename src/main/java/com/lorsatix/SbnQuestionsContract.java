/*
 * Dagger Android injector contract for SBNQuestionsFragment, with a nested Factory producing its
 * injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment;
import dagger.android.AndroidInjector;

/**
 *
 * SBNQuestionsContract
 */
public interface SbnQuestionsContract extends AndroidInjector<SBNQuestionsFragment> {

    interface Factory extends AndroidInjector.Factory<SBNQuestionsFragment> {
    }
}
