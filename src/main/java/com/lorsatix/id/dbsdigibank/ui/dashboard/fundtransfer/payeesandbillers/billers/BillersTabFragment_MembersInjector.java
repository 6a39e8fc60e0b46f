/*
 * Lets a dependency injector fill the two presenter fields of BillersTabFragment through static
 * setters. The biller-list setter delegates to the card-presenter setter, so both write the same
 * cardPresenter field and whichever runs last decides its value.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

import com.lorsatix.CardPresenter;
import com.lorsatix.PayeesPresenter;
import com.lorsatix.MembersInjector;

public final class BillersTabFragment_MembersInjector implements MembersInjector<BillersTabFragment> {
  public static void injectCardPresenter(BillersTabFragment instance, CardPresenter cardPresenter) {
    instance.cardPresenter = cardPresenter;
  }

  public static void injectPayeesPresenter(BillersTabFragment instance, PayeesPresenter payeesPresenter) {
    instance.payeesPresenter = payeesPresenter;
  }

  public static void injectBillerListPresenter(BillersTabFragment instance, CardPresenter billerListPresenter) {
    injectCardPresenter(instance, billerListPresenter);
  }
}
