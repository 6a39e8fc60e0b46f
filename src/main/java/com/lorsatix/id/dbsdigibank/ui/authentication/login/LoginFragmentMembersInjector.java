package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import com.lorsatix.BioLoginPresenter;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.InstanceInjector;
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
public final class LoginFragmentMembersInjector implements InstanceInjector<LoginFragment> {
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
}
