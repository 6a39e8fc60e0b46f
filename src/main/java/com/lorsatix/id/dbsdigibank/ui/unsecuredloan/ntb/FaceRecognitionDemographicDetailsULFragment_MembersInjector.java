/*
 * Static helpers that assign a FaceVerificationPresenter and a LoadDashboardPresenter directly
 * into the fields of a FaceRecognitionDemographicDetailsULFragment, so those fields must be
 * visible from this package.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb;

import com.lorsatix.FaceVerificationPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;

public final class FaceRecognitionDemographicDetailsULFragment_MembersInjector implements MembersInjector<FaceRecognitionDemographicDetailsULFragment> {
  public static void injectPresenter(FaceRecognitionDemographicDetailsULFragment instance,
      FaceVerificationPresenter presenter77) {
    instance.presenter77 = presenter77;
  }

  /**
   * Despite the method name, the value is stored in the fragment's loadDashboardHelper field.
   */
  public static void injectDashboardNavigator(FaceRecognitionDemographicDetailsULFragment instance,
      LoadDashboardPresenter loadDashboardHelper) {
    instance.loadDashboardHelper = loadDashboardHelper;
  }
}
