/*
 * Static setters that place dependencies into a FaceRecognitionDemographicDetailsFragment. One
 * assigns a FaceVerificationPresenter to presenter. The other assigns a LoadDashboardPresenter to
 * the field loadDashboardHelper. Neither reads the other's field, so they can run in either order.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;

public final class FaceRecognitionDemographicDetailsFragment_MembersInjector implements MembersInjector<FaceRecognitionDemographicDetailsFragment> {
  public static void injectPresenter(FaceRecognitionDemographicDetailsFragment instance,
      FaceVerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDashboardLoader(FaceRecognitionDemographicDetailsFragment instance,
      LoadDashboardPresenter loadDashboardPresenter) {
    instance.loadDashboardHelper = loadDashboardPresenter;
  }
}
