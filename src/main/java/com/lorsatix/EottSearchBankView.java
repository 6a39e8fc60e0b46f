/*
 * Dagger member-injection contract for EottSearchBankFragment, with a nested factory type through
 * which Dagger's Android support builds that injector.
 */
package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import dagger.android.AndroidInjector;

/**
 * Callback declares nothing beyond AndroidInjector.Factory for EottSearchBankFragment.
 */
public interface EottSearchBankView extends AndroidInjector<EottSearchBankFragment> {

    interface Callback extends AndroidInjector.Factory<EottSearchBankFragment> {
    }
}
