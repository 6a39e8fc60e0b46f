/*
 * Assigns presenters into the fields of a CCProcessFinalStepFragment. Each short-named setter
 * writes one field directly, and each long-named setter only delegates to its short counterpart,
 * so either name leaves the fragment in the same state.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import com.lorsatix.OnboardingOtpPresenter;
import com.lorsatix.MembersInjector;
import com.lorsatix.SoftTokenRegistrationPresenter;
import com.lorsatix.VkeyErrorAuditPresenter;

public final class CCProcessFinalStepFragmentInjector implements MembersInjector<CCProcessFinalStepFragment> {
  public static void injectPresenter57(CCProcessFinalStepFragment instance, SoftTokenRegistrationPresenter presenter57) {
    instance.softTokenPresenter = presenter57;
  }
  public static void injectFlowPresenter(CCProcessFinalStepFragment instance, OnboardingOtpPresenter flowPresenter) {
    instance.flowPresenter = flowPresenter;
  }
  public static void injectAuditPresenter(CCProcessFinalStepFragment instance, VkeyErrorAuditPresenter auditPresenter) {
    instance.auditPresenter = auditPresenter;
  }

  /**
   * Alias of injectPresenter57: both end by writing softTokenPresenter, so calling either one is
   * enough, and calling both just overwrites the field with the later value.
   */
  public static void injectSoftTokenRegistrationPresenter(CCProcessFinalStepFragment instance, SoftTokenRegistrationPresenter softTokenPresenter) {
    injectPresenter57(instance, softTokenPresenter);
  }

  public static void injectOnboardingOtpPresenter(CCProcessFinalStepFragment instance, OnboardingOtpPresenter flowPresenter) {
    injectFlowPresenter(instance, flowPresenter);
  }

  public static void injectVkeyErrorAuditPresenter(CCProcessFinalStepFragment instance, VkeyErrorAuditPresenter auditPresenter) {
    injectAuditPresenter(instance, auditPresenter);
  }
}
