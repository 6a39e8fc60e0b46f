/*
 * Dagger Android injector for SelectContactFragment, with a nested factory interface that Dagger
 * uses to create it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import dagger.android.AndroidInjector;

public interface SelectContactCallback extends AndroidInjector<SelectContactFragment> {

    interface SelectContactListener extends AndroidInjector.Factory<SelectContactFragment> {
    }

}
