package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;

public interface TrackDebitCardContract extends AndroidInjector<TrackDebitCardFragment> {
    interface TrackDebitCardCallbacks extends AndroidInjector.Factory<TrackDebitCardFragment> {
    }
}
