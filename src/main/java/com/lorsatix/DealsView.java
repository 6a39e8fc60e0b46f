/*
 * Dagger Android injector for DealsFragment, plus a nested factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DealsFragment;
import dagger.android.AndroidInjector;

public interface DealsView extends AndroidInjector<DealsFragment> {

    interface DealsBuilder extends AndroidInjector.Factory<DealsFragment> {
    }
}
