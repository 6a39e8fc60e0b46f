package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import com.lorsatix.BioLoginPresenter;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.MembersInjector;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LoginRouter;
import com.lorsatix.SoftTokenRegistrationPresenter;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;

/**
 * Static setters that each store one dependency in a LoginFragment field. Each method sets only
 * the field assigned in its body, whatever its name says; for example, injectApiService fills
 * randomNumberHelper.
 */
public final class LoginFragmentInjection implements MembersInjector<LoginFragment> {
  /**
   * Stores the argument as given, null included.
   */
  public static void injectApiService(LoginFragment instance, BioLoginPresenter randomNumberHelper) {
    instance.randomNumberHelper = randomNumberHelper;
  }

  public static void injectAppSessionManager(LoginFragment instance,
      InvestmentDashboardPresenter investmentHelper) {
    instance.investmentHelper = investmentHelper;
  }

  public static void injectCmsOrCmpProvider(LoginFragment instance,
      CmsPresenter topBannerHelper) {
    instance.topBannerHelper = topBannerHelper;
  }

  public static void injectLoginRepository(LoginFragment instance, LoginRouter flowChecker) {
    instance.flowChecker = flowChecker;
  }

  public static void injectConfigProvider(LoginFragment instance,
      BioTypeViewModel appointmentHelper) {
    instance.appointmentHelper = appointmentHelper;
  }

  public static void injectAnalyticsHelper(LoginFragment instance,
      SoftTokenRegistrationPresenter softTokenPresenter) {
    instance.softTokenPresenter = softTokenPresenter;
  }

  public static void injectNetworkClient(LoginFragment instance, VkeyErrorAuditPresenter auditService) {
    instance.auditService = auditService;
  }

  // The names the login component calls; each passes on to the setter of the field of that type.

  public static void injectSecurityPresenter(LoginFragment instance,
      SoftTokenRegistrationPresenter securityPresenter) {
    injectAnalyticsHelper(instance, securityPresenter);
  }

  public static void injectBiometricLoginUseCase(LoginFragment instance,
      BioLoginPresenter biometricLoginUseCase) {
    injectApiService(instance, biometricLoginUseCase);
  }

  public static void injectNetworkClientUseCase(LoginFragment instance,
      VkeyErrorAuditPresenter networkClientUseCase) {
    injectNetworkClient(instance, networkClientUseCase);
  }

  public static void injectCmsOrCmpUseCase(LoginFragment instance, CmsPresenter cmsOrCmpUseCase) {
    injectCmsOrCmpProvider(instance, cmsOrCmpUseCase);
  }

  public static void injectConfigRepository(LoginFragment instance,
      BioTypeViewModel configRepository) {
    injectConfigProvider(instance, configRepository);
  }

  public static void injectInvestmentUseCase(LoginFragment instance,
      InvestmentDashboardPresenter investmentUseCase) {
    injectAppSessionManager(instance, investmentUseCase);
  }
}
