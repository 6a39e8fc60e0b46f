/*
 * Dagger Android injector for SearchBoothFragment, whose nested Factory produces the injector for
 * one fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;
import dagger.android.AndroidInjector;

public interface SearchBoothContract extends AndroidInjector<SearchBoothFragment> {

    interface Factory extends AndroidInjector.Factory<SearchBoothFragment> {
        // Empty
    }

}
