/*
 * Sets the two presenter fields of a RemitRecipientTransactionHistoryFragment through static
 * helpers that write each field directly, so both fields must be reachable from this package.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import com.lorsatix.MembersInjector;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

public final class RecipientTransactionHistoryFragmentInjector implements MembersInjector<RemitRecipientTransactionHistoryFragment> {
  public static void injectNavigator(RemitRecipientTransactionHistoryFragment instance,
      RemittanceRatePresenter navigator) {
    instance.navigator = navigator;
  }

  public static void injectRemitPresenter(RemitRecipientTransactionHistoryFragment instance,
      RemittancePresenter remitPresenter) {
    instance.remitPresenter = remitPresenter;
  }

  /**
   * Alias of injectRemitPresenter: both names write the same remitPresenter field.
   */
  public static void injectRemittancePresenter(RemitRecipientTransactionHistoryFragment instance, RemittancePresenter remitPresenter) {
    injectRemitPresenter(instance, remitPresenter);
  }

  /**
   * Alias of injectNavigator, so the RemittanceRatePresenter passed here ends up in the navigator
   * field.
   */
  public static void injectRatePresenter(RemitRecipientTransactionHistoryFragment instance, RemittanceRatePresenter navigator) {
    injectNavigator(instance, navigator);
  }
}
