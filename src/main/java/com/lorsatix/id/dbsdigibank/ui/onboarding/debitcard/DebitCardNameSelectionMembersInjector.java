/*
 * Assigns a supplied CardActivationPresenter directly to the fragment's package-private field,
 * which works because this class sits in the fragment's package.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import com.lorsatix.CardActivationPresenter;
import com.lorsatix.MembersInjector;

public final class DebitCardNameSelectionMembersInjector implements MembersInjector<DebitCardNameSelectionFragment> {
    public static void injectPresenter(DebitCardNameSelectionFragment instance, CardActivationPresenter cardActivationPresenter) {
        instance.cardActivationPresenter = cardActivationPresenter;
    }

}
