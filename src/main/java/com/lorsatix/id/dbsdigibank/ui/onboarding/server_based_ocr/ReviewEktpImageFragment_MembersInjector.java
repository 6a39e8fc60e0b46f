/*
 * Injects a FaceRecognitionPresenter3 into the tokenManager field of ReviewEktpImageFragment; both
 * static methods end in that same assignment, and injectFaceRecognitionPresenter does it by
 * delegating to injectTokenManager.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import com.lorsatix.FaceRecognitionPresenter3;
import com.lorsatix.MembersInjector;

public final class ReviewEktpImageFragment_MembersInjector implements MembersInjector<ReviewEktpImageFragment> {
  public static void injectTokenManager(ReviewEktpImageFragment fragment, FaceRecognitionPresenter3 tokenManager) {
    fragment.tokenManager = tokenManager;
  }

  public static void injectFaceRecognitionPresenter(ReviewEktpImageFragment instance, FaceRecognitionPresenter3 tokenManager) {
    injectTokenManager(instance, tokenManager);
  }
}
