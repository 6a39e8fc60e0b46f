package com.lorsatix;

/**
 * Presenter contract for onboarding views. Each visit method takes one request type, and the
 * char-array helpers return Strings. An implementation must provide every method.
 */
public interface CharArrayVisitor<V extends OnboardingView> extends BasePresenterContract<V> {
  void visitChangePassword(ChangePasswordRequest request);

  void visitVerifyDuplicate(VerifyDuplicateRequest request);

  String replaceChars(char[] chars, String text);

  String concatChars(char[] first, char[] second);

  String trimChars(char[] chars);

  String compareChars(char[] first, char[] second);

  String toHexString(char[] chars);

  String normalizeText(String text);

  void visitUploadImage(UploadImageRequest request);

  void visitViewProfileCopy(ViewProfileWithRemittanceLimitsRequest request);

  void visitViewProfile(ViewProfileWithRemittanceLimitsRequest request);

  void visitSubscribePreference(SubscribePreferenceRequest request);

  void visitAadharOtp(AadharOtpRequest request);

  void visitOnboardingStatus(OnboardingStatusRequest request);

  void visitOnboardingData(OnboardingDataRequest request);

  void visitOnboarding(OnboardingRequest request);
}
