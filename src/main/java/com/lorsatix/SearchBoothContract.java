package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;

/**
 * Injector binding for SearchBoothFragment. Its Factory adds nothing.
 */
public interface SearchBoothContract extends FragmentInjector<SearchBoothFragment> {

    interface Factory extends FragmentInjector.Builder<SearchBoothFragment> {
        // Empty
    }

}
