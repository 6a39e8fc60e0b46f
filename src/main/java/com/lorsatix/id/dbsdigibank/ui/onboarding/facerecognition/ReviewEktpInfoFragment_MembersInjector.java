package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.AddressVerificationPresenter;
import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.MembersInjector;

/**
 * injectNavigator fills helper, injectAnalytics fills presenter and injectAddressPresenter fills
 * addressPresenter. The target fields must be visible to this package.
 */
public final class ReviewEktpInfoFragment_MembersInjector implements MembersInjector<ReviewEktpInfoFragment> {
  public static void injectNavigator(ReviewEktpInfoFragment instance,
      FaceRecognitionPresenter3 helper) {
    instance.helper = helper;
  }

  public static void injectAnalytics(ReviewEktpInfoFragment instance,
      AddressVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAddressPresenter(ReviewEktpInfoFragment instance,
      AddressVerificationPresenter addressPresenter) {
    instance.addressPresenter = addressPresenter;
  }
}
