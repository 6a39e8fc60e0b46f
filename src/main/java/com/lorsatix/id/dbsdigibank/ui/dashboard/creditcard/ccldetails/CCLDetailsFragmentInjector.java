/*
 * Static setters that fill the collaborator fields of a CCLDetailsFragment. Each method takes the
 * fragment and one presenter or model object, and assigns it to a single field without any checks,
 * so a null argument leaves that field null. Nothing here orders the calls, but each field stays
 * unset until its own method has run.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import com.lorsatix.CardActionPresenter;
import com.lorsatix.CardPaymentPresenter;
import com.lorsatix.CardRewardsPresenter;
import com.lorsatix.CreditCardPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.Model;
import com.lorsatix.RechargePresenter2;

public final class CCLDetailsFragmentInjector implements MembersInjector<CCLDetailsFragment> {
  public static void injectPresenter(CCLDetailsFragment instance, CreditCardPresenter presenter) {
    instance.cardDetailsInteractor = presenter;
  }

  public static void injectEventTracker(CCLDetailsFragment instance,
      CardActionPresenter eventTracker) {
    instance.installmentInteractor = eventTracker;
  }

  public static void injectPreferences(CCLDetailsFragment instance,
      CardPaymentPresenter preferences) {
    instance.cardPaymentInteractor = preferences;
  }

  public static void injectRepository(CCLDetailsFragment instance,
      Model repository) {
    instance.userSessionInteractor = repository;
  }

  public static void injectNavigator(CCLDetailsFragment instance,
      RechargePresenter2 navigator) {
    instance.cardInfoInteractor = navigator;
  }

  public static void injectConfig(CCLDetailsFragment instance,
      CardRewardsPresenter config) {
    instance.transactionInteractor = config;
  }
}
