/*
 * Sets the fragment's policyDetailsPresenter field directly, which relies on that field being
 * non-private and reachable from this package.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked;

import com.lorsatix.PolicyDetailsPresenter;
import com.lorsatix.MembersInjector;

public final class UnitLinkedListingFragment_MembersInjector implements MembersInjector<UnitLinkedListingFragment> {
    public static void injectPresenter(UnitLinkedListingFragment unitLinkedListingFragment, PolicyDetailsPresenter policyDetailsPresenter) {
        unitLinkedListingFragment.policyDetailsPresenter = policyDetailsPresenter;
    }
}
