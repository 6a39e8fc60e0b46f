package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DealsFragment;

/**
 * Injector bound to DealsFragment, and its builder uses the same type.
 */
public interface DealsView extends FragmentInjector<DealsFragment> {

    interface DealsBuilder extends FragmentInjector.Builder<DealsFragment> {
    }
}
