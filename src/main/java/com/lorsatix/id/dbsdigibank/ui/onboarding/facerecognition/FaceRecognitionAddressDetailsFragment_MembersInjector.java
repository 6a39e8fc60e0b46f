/*
 * Hands a FaceVerificationPresenter to a FaceRecognitionAddressDetailsFragment by assigning it
 * straight to the fragment's presenter field, which must be visible to this package.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.MembersInjector;

public final class FaceRecognitionAddressDetailsFragment_MembersInjector implements MembersInjector<FaceRecognitionAddressDetailsFragment> {
  public static void injectPresenter(FaceRecognitionAddressDetailsFragment instance,
      FaceVerificationPresenter presenter) {
    instance.presenter = presenter;
  }
}
