package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FeedbackActivity; Factory creates it.
 */
public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    interface Factory extends AndroidInjector.Factory<FeedbackActivity> {
    }
}
