/*
 * Dagger Android injector contract for PrivacyDetailsActivity; its nested Factory builds the
 * injector for each activity instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import dagger.android.AndroidInjector;

/** Dependency injection contract for PrivacyDetailsActivity. */
public interface PrivacyDetailsContract extends AndroidInjector<PrivacyDetailsActivity> {

    interface Factory extends AndroidInjector.Factory<PrivacyDetailsActivity> {
    }
}
