package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects DCPinChangeActivity; Factory creates it.
 */
public interface DCPinChangeSubcomponent extends AndroidInjector<DCPinChangeActivity> {
    interface Factory extends AndroidInjector.Factory<DCPinChangeActivity> {
    }
}
