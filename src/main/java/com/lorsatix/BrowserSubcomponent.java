package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects BrowserFragment; Factory creates it.
 */
public interface BrowserSubcomponent extends AndroidInjector<BrowserFragment> {
    interface Factory extends AndroidInjector.Factory<BrowserFragment> {
    }
}
