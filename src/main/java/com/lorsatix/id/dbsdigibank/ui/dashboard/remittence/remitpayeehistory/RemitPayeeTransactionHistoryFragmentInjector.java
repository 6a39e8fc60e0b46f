/*
 * Assigns the fragment's two presenter fields from outside, as a members injector does.
 * injectFlowPresenter sets flowPresenter and injectRemitDataManager sets remitDataManager.
 * injectRemittanceRatePresenter and injectRemittancePresenter only forward to those two setters,
 * so either name of a pair writes the same field.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory;

import com.lorsatix.MembersInjector;
import com.lorsatix.RemittanceRatePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

public final class RemitPayeeTransactionHistoryFragmentInjector implements MembersInjector<RemitPayeeTransactionHistoryFragment> {
  public static void injectFlowPresenter(RemitPayeeTransactionHistoryFragment instance,
      RemittanceRatePresenter presenter) {
    instance.flowPresenter = presenter;
  }

  public static void injectRemitDataManager(RemitPayeeTransactionHistoryFragment instance,
      RemittancePresenter presenter) {
    instance.remitDataManager = presenter;
  }

  public static void injectRemittancePresenter(RemitPayeeTransactionHistoryFragment instance, RemittancePresenter remitDataManager) {
    injectRemitDataManager(instance, remitDataManager);
  }

  public static void injectRemittanceRatePresenter(RemitPayeeTransactionHistoryFragment instance, RemittanceRatePresenter flowPresenter) {
    injectFlowPresenter(instance, flowPresenter);
  }
}
