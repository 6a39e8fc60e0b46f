/*
 * Three static setters each write one field of a FaceRecognitionDemographicRetryFragment directly,
 * and none depends on the others. The method names do not match their targets: injectPresenter
 * sets verificationHelper, injectGateway sets verificationPresenter and injectNavigator sets
 * inputValidator.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.FaceRecognitionPresenter2;
import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.MembersInjector;

public final class FaceRecognitionDemographicRetryFragment_MembersInjector implements MembersInjector<FaceRecognitionDemographicRetryFragment> {
  public static void injectPresenter(FaceRecognitionDemographicRetryFragment instance,
      FaceVerificationPresenter verificationHelper) {
    instance.verificationHelper = verificationHelper;
  }

  public static void injectGateway(FaceRecognitionDemographicRetryFragment instance,
      FaceRecognitionPresenter2 verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  public static void injectNavigator(FaceRecognitionDemographicRetryFragment instance,
      FaceRecognitionPresenter3 inputValidator) {
    instance.inputValidator = inputValidator;
  }
}
