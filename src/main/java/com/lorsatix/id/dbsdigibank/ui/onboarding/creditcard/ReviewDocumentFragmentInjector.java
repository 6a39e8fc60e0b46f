/*
 * Hands a VirtualCardUploadPresenter to a ReviewDocumentFragment by writing its presenter field.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import com.lorsatix.MembersInjector;
import com.lorsatix.VirtualCardUploadPresenter;

public final class ReviewDocumentFragmentInjector implements MembersInjector<ReviewDocumentFragment> {
  public static void injectPresenter58(ReviewDocumentFragment instance, VirtualCardUploadPresenter presenter58) {
    instance.presenter = presenter58;
  }

  /**
   * Delegates to injectPresenter58, so both names set the same field.
   */
  public static void injectVirtualCardUploadPresenter(ReviewDocumentFragment instance, VirtualCardUploadPresenter presenter) {
    injectPresenter58(instance, presenter);
  }
}
