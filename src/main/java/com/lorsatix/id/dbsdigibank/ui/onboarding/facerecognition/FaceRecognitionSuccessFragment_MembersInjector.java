/*
 * Wires a FaceRecognitionSuccessFragment's two FaceVerificationPresenter fields and its
 * LoadDashboardPresenter field. Because presenter and verificationPresenter share a type, the
 * caller decides whether they get the same instance or two different ones. The injector itself
 * makes no such choice.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;

/**
 * Three independent setters. Each overwrites its field without checking for null.
 */
public final class FaceRecognitionSuccessFragment_MembersInjector implements MembersInjector<FaceRecognitionSuccessFragment> {
  public static void injectPresenter(FaceRecognitionSuccessFragment instance,
      FaceVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVerificationPresenter(FaceRecognitionSuccessFragment instance,
      FaceVerificationPresenter verificationPresenter) {
    instance.verificationPresenter = verificationPresenter;
  }

  public static void injectDashboardLoader(FaceRecognitionSuccessFragment instance,
      LoadDashboardPresenter dashboardLoader) {
    // The dashboard loader is stored in loadDashboardPresenter, so the parameter and field names
    // differ.
    instance.loadDashboardPresenter = dashboardLoader;
  }
}
