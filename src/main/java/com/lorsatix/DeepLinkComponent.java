/*
 * Dagger subcomponent that injects DeepLinkActivity, with a nested Builder acting as its injector
 * factory.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import dagger.android.AndroidInjector;

public interface DeepLinkComponent extends AndroidInjector<DeepLinkActivity> {
    interface Builder extends AndroidInjector.Factory<DeepLinkActivity> {
    }
}
