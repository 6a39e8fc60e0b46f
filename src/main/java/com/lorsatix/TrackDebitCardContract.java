/*
 * Dagger Android injector for TrackDebitCardFragment; its nested Factory interface is what
 * Dagger's Android support uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import dagger.android.AndroidInjector;

public interface TrackDebitCardContract extends AndroidInjector<TrackDebitCardFragment> {
    interface TrackDebitCardCallbacks extends AndroidInjector.Factory<TrackDebitCardFragment> {
    }
}
