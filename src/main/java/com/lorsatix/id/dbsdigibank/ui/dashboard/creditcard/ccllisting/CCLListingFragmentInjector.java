/*
 * Sets the five injected fields of a CCLListingFragment, with static setters that assign each
 * field directly. Each field has two setters under different names, so whichever runs last decides
 * the value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.RechargePresenter2;

/**
 * Injector for the {@link CCLListingFragment}
 */
public final class CCLListingFragmentInjector implements MembersInjector<CCLListingFragment> {

	public static void injectListingPresenter(final CCLListingFragment instance, final CreditCardPresenter listingPresenter) {
		instance.listingPresenter = listingPresenter;
	}

	public static void injectCardActionPresenter(final CCLListingFragment instance, final CardActionPresenter cardActionPresenter) {
		instance.cardActionPresenter = cardActionPresenter;
	}

	public static void injectCardFlowRouter(final CCLListingFragment instance, final MfeCoordinator cardFlowRouter) {
		instance.cardFlowRouter = cardFlowRouter;
	}

	public static void injectCardNavigator(final CCLListingFragment instance, final RechargePresenter2 cardNavigator) {
		instance.cardNavigator = cardNavigator;
	}

	public static void injectCardInfoPresenter(final CCLListingFragment instance, final CardRewardsPresenter cardInfoPresenter) {
		instance.cardInfoPresenter = cardInfoPresenter;
	}

    /**
     * Writes the same field as injectListingPresenter.
     */
    public static void injectPresenter(CCLListingFragment instance, CreditCardPresenter listingPresenter) {
        instance.listingPresenter = listingPresenter;
    }

    /**
     * Writes the same field as injectCardActionPresenter.
     */
    public static void injectEventTracker(CCLListingFragment instance, CardActionPresenter cardActionPresenter) {
        instance.cardActionPresenter = cardActionPresenter;
    }

    /**
     * Writes the same field as injectCardInfoPresenter.
     */
    public static void injectConfig(CCLListingFragment instance, CardRewardsPresenter cardInfoPresenter) {
        instance.cardInfoPresenter = cardInfoPresenter;
    }

    /**
     * Writes the same field as injectCardNavigator.
     */
    public static void injectNavigator(CCLListingFragment instance, RechargePresenter2 cardNavigator) {
        instance.cardNavigator = cardNavigator;
    }

    /**
     * Delegates to injectCardFlowRouter, so both names set the router field.
     */
    public static void injectRepository(CCLListingFragment instance, MfeCoordinator cardFlowRouter) {
        injectCardFlowRouter(instance, cardFlowRouter);
    }
}
