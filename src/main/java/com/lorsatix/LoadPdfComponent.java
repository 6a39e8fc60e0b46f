/*
 * Dagger injector for LoadPdfFragment, with a nested factory interface that builds the injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.LoadPdfFragment;
import dagger.android.AndroidInjector;

public interface LoadPdfComponent extends AndroidInjector<LoadPdfFragment> {

    interface Builder extends AndroidInjector.Factory<LoadPdfFragment> {
    }

}
