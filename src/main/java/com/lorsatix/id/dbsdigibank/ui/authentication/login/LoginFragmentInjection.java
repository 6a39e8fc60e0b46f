package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import com.lorsatix.MembersInjector;
import com.lorsatix.BioLoginPresenter;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LoginRouter;
import com.lorsatix.SoftTokenRegistrationPresenter;
import com.lorsatix.VkeyErrorAuditPresenter;

/**
 * Sets the login fragment's own @Inject members, each by direct assignment with no checks.
 */
public final class LoginFragmentInjection implements MembersInjector<LoginFragment> {
    public static void injectSecurityPresenter(LoginFragment instance, SoftTokenRegistrationPresenter softTokenPresenter) {
        instance.softTokenPresenter = softTokenPresenter;
    }

    public static void injectLoginRepository(LoginFragment instance, LoginRouter flowChecker) {
        instance.flowChecker = flowChecker;
    }

    public static void injectBiometricLoginUseCase(LoginFragment instance, BioLoginPresenter randomNumberHelper) {
        instance.randomNumberHelper = randomNumberHelper;
    }

    public static void injectNetworkClientUseCase(LoginFragment instance, VkeyErrorAuditPresenter auditService) {
        instance.auditService = auditService;
    }

    public static void injectCmsOrCmpUseCase(LoginFragment instance, CmsPresenter topBannerHelper) {
        instance.topBannerHelper = topBannerHelper;
    }

    public static void injectConfigRepository(LoginFragment instance, BioTypeViewModel appointmentHelper) {
        instance.appointmentHelper = appointmentHelper;
    }

    public static void injectInvestmentUseCase(LoginFragment instance, InvestmentDashboardPresenter investmentHelper) {
        instance.investmentHelper = investmentHelper;
    }
}
