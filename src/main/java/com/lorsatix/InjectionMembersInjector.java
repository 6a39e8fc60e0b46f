/*
 * Static helpers that each assign one presenter directly into a field of a
 * DebitCardFragmentFactory instance.
 */
package com.lorsatix;

public final class InjectionMembersInjector implements MembersInjector<DebitCardFragmentFactory> {

  /**
   * Writes softTokenRegistrationPresenter with no null check, so a null argument is stored as
   * given.
   */
  public static void injectNavigator(DebitCardFragmentFactory instance, SoftTokenRegistrationPresenter softTokenRegistrationPresenter) {
    instance.softTokenRegistrationPresenter = softTokenRegistrationPresenter;
  }

  public static void injectRouter(DebitCardFragmentFactory instance,
      VkeyErrorAuditPresenter vkeyErrorAuditPresenter) {
    instance.vkeyErrorAuditPresenter = vkeyErrorAuditPresenter;
  }
}
