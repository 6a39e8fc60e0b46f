/*
 * Dagger Android injector for AlertFragment, with a nested factory interface that creates such
 * injectors.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AlertFragment;
import dagger.android.AndroidInjector;

public interface AlertFragmentListener extends AndroidInjector<AlertFragment> {

    interface AlertFragmentListenerAdapter extends
            AndroidInjector.Factory<AlertFragment> {
    }
}
