/*
 * Contract extending BasePresenterContract in which most default methods forward one request
 * object, unchanged, to a single abstract operation that the implementing presenter supplies, so a
 * caller gets the same effect through either name. The char-array methods return Strings and have
 * no default, so every implementation must provide them. The onboarding visits differ and throw
 * unless overridden. Because V is bounded by OnboardingView, the contract only pairs with views of
 * that type.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

public interface CharArrayVisitor<V extends OnboardingView> extends BasePresenterContract<V> {
  default void visitChangePassword(ChangePasswordRequest request) {
    invokeChangePassword(request);
  }

  default void visitVerifyDuplicate(VerifyDuplicateRequest request) {
    invokeDuplicateEmailCheck(request);
  }

  String replaceChars(char[] chars, String text);

  String concatChars(char[] first, char[] second);

  String trimChars(char[] chars);

  String compareChars(char[] first, char[] second);

  String toHexString(char[] chars);

  String normalizeText(String text);

  /**
   * An UploadImageRequest is routed to invokeViewProfileDetails, the one abstract method that
   * takes this type, so overriding that method changes what this visit does too.
   */
  default void visitUploadImage(UploadImageRequest request) {
    invokeViewProfileDetails(request);
  }

  /**
   * visitViewProfileCopy and visitViewProfile accept the same request type but reach different
   * abstract methods, so picking the other visit method runs the other operation without any
   * error.
   */
  default void visitViewProfileCopy(ViewProfileWithRemittanceLimitsRequest request) {
    viewProfileWithRemittanceLimits(request);
  }

  default void visitViewProfile(ViewProfileWithRemittanceLimitsRequest request) {
    loadProfileWithRemittanceLimits(request);
  }

  default void visitSubscribePreference(SubscribePreferenceRequest request) {
    updateSubscribePreference(request);
  }

  default void visitAadharOtp(AadharOtpRequest request) {
    invokeValidateAadharOtpEmail(request);
  }

  // The three onboarding requests have no sender among the profile screens; like
  // Iterator.remove, an implementation that serves them overrides these.
  default void visitOnboardingStatus(OnboardingStatusRequest request) {
    throw new UnsupportedOperationException("visitOnboardingStatus");
  }

  default void visitOnboardingData(OnboardingDataRequest request) {
    throw new UnsupportedOperationException("visitOnboardingData");
  }

  default void visitOnboarding(OnboardingRequest request) {
    throw new UnsupportedOperationException("visitOnboarding");
  }

  void invokeChangePassword(ChangePasswordRequest request);

  void invokeDuplicateEmailCheck(VerifyDuplicateRequest request);

  void invokeChangeEmail(ChangeEmailRequest request);

  void visitBe(UpdateEmailRequest request);

  void invokeUpdateRemittanceLimit(UpdateRemittanceLimitRequest request);

  void invokeViewProfileDetails(UploadImageRequest request);

  void invokeValidateAadharOtpEmail(AadharOtpRequest request);

  void viewProfileWithRemittanceLimits(ViewProfileWithRemittanceLimitsRequest request);

  void loadProfileWithRemittanceLimits(ViewProfileWithRemittanceLimitsRequest request);

  void invokePeekBalance(PeekBalanceRequest request);

  void updateSubscribePreference(SubscribePreferenceRequest request);

  default void updateRemittanceLimit(UpdateRemittanceLimitRequest request) {
    invokeUpdateRemittanceLimit(request);
  }

  default void updatePeekBalance(PeekBalanceRequest request) {
    invokePeekBalance(request);
  }

  default void retrieveTransactionLimits(String fdAcctId) {
    requestTransactionLimits(fdAcctId);
  }

  /**
   * Returns whatever findPrimarySavingsProduct yields for the response, with no filtering here; a
   * null result passes straight back to the caller.
   */
  default ProdInqResponse findPrimaryProduct(RetrievePartyProductsLiteResponse response) {
    return findPrimarySavingsProduct(response);
  }

  /**
   * Forwards gcmKey unchanged to logout2; any removal or logout work happens there.
   */
  default void removeSecureKey(String gcmKey) {
    logout2(gcmKey);
  }
}
