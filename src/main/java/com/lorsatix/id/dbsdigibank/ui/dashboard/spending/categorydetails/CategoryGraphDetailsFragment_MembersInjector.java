/*
 * Static helpers that store each injected dependency directly in the fragment's package-visible
 * fields. They must run before onCreate, which hands presenter46 and detailsPresenter to
 * setPresenters.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails;

import com.lorsatix.CategoryDetailsPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.Model;
import com.lorsatix.TransactionDetailsPresenter;

public final class CategoryGraphDetailsFragment_MembersInjector implements MembersInjector<CategoryGraphDetailsFragment> {
  public static void injectTracker(CategoryGraphDetailsFragment instance, Model transactionTracker) {
    instance.transactionTracker = transactionTracker;
  }

  public static void injectPresenter(CategoryGraphDetailsFragment instance,
      CategoryDetailsPresenter presenter46) {
    instance.presenter46 = presenter46;
  }

  public static void injectDetailsPresenter(CategoryGraphDetailsFragment instance,
      TransactionDetailsPresenter detailsPresenter) {
    instance.detailsPresenter = detailsPresenter;
  }
}
