package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;

/**
 * Injector for SelectContactFragment. The nested builder declares no members.
 */
public interface SelectContactCallback extends FragmentInjector<SelectContactFragment> {

    interface SelectContactListener extends FragmentInjector.Builder<SelectContactFragment> {
    }

}
