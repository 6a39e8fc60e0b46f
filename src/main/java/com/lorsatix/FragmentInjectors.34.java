package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivityMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectPurposeOfTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.InvestmentRiskMeterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivityMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSuccessPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket.MaxiPocketSettingWebFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivityMembersInjector;

import javax.inject.Provider;

/**
 * Holds one injector per activity type and one factory per fragment subcomponent. Each keeps the
 * AppComponentImpl it was given, and every shared dependency it hands out comes from that
 * component's providers. All constructors are private, so only code in this file can create them.
 */
public final class FragmentInjectors {

    /**
     * Fills a TransactionsActivity with the shared base members, then the navigator and smart
     * pricing presenters.
     */
    private static final class TransactionsActivityInjector implements TransactionsActivityComponent {
        private Provider<MfModel> mfModelProvider;
        private final TransactionsActivityInjector self = this;
        private final AppComponentImpl appComponent;

        /**
         * Members go in a fixed order: the BaseActivityMembersInjector members first, then the two
         * AppBaseActivityMembersInjector members. The activity passed in is the one returned.
         */
        private TransactionsActivity injectTransactionsActivity(TransactionsActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(appComponent));
            BaseActivityMembersInjector.injectPresenter(activity, mfModelProvider.get());
            // The cache is the only member passed through NullCheck. The other shared members are
            // injected as their providers return them.
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(appComponent).cache()));
            // Each cast is checked at run time. A provider bound to the wrong type throws
            // ClassCastException here, and the members set above stay set on a half-filled
            // activity.
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(appComponent).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(appComponent).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(appComponent).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(appComponent).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(appComponent).get());
            // A new RechargePresenter2 is built on every call, so no two activities, and no two
            // injections of one activity, share a navigator.
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            return activity;
        }

        /**
         * Builds a fresh presenter on each call from whatever the config provider returns at that
         * moment.
         */
        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(appComponent).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(appComponent).get());
        }

        /**
         * The component interface enters here. All the work is in injectTransactionsActivity, and
         * its return value is dropped.
         */
        @Override
        public void inject(TransactionsActivity instance) {
            injectTransactionsActivity(instance);
        }

        private TransactionsActivityInjector(AppComponentImpl appComponent, TransactionsActivity transactionsActivity) {
            this.appComponent = appComponent;
            initialize(transactionsActivity);
        }
    }

    /**
     * Same member set and order as the transactions injector. The presenter comes from a provider
     * wrapped once per injector.
     */
    private static final class RequestDebitCardActivityInjector implements RequestDebitCardComponent {
        private Provider<MfModel> mfModelProvider;
        private final RequestDebitCardActivityInjector self = this;
        private final AppComponentImpl component;

        /**
         * Runs once, from the constructor, so every inject call on this injector goes through the
         * same wrapped provider.
         */
        private void initMfModelProvider(RequestDebitCardActivity requestDebitCardActivity) {
            mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponentImpl.configProvider(component)));
        }

        private RequestDebitCardActivity injectRequestDebitCardActivity(RequestDebitCardActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // Reads the provider set in the constructor without a null check.
            BaseActivityMembersInjector.injectPresenter(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(RequestDebitCardActivity requestDebitCardActivity) {
            injectRequestDebitCardActivity(requestDebitCardActivity);
        }

        /**
         * The provider must be set before any inject call, since the injection dereferences it
         * directly.
         */
        private RequestDebitCardActivityInjector(AppComponentImpl component, RequestDebitCardActivity requestDebitCardActivity) {
            this.component = component;
            initMfModelProvider(requestDebitCardActivity);
        }
    }

    /**
     * Injects the dashboard activity. Besides the shared base and navigator members, it constructs
     * seventeen presenters of its own and takes one model from the component.
     */
    private static final class DashBoardActivityInjector implements DashboardComponent {
        private Provider<LoadDashboardPresenter> dashBoardPresenterProvider;
        private Provider<OtherAccountsView> scopedPresenterProvider;
        private final DashBoardActivityInjector self = this;
        private final AppComponentImpl component;

        /**
         * Like every create method here, this builds a new object on each call; nothing is kept
         * between injections.
         */
        private ProfilePresenterFactory createProfilePresenterFactory() {
            return new ProfilePresenterFactory((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CardEStatementPresenter createCardEStatementPresenter() {
            return new CardEStatementPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CardActivationPresenter createCardActivationPresenter() {
            return new CardActivationPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private EtbLoanPresenter createEtbLoanPresenter() {
            return new EtbLoanPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CardActionPresenter createCardActionPresenter() {
            return new CardActionPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CmsPresenter createCmsPresenter() {
            // CmsPresenter takes five clients in a fixed order: config, secondary, tertiary,
            // auxiliary, then api. Each is cast to ApiClient, so swapping two arguments still
            // compiles and runs, but each slot then gets the other client.
            return new CmsPresenter((ApiClient) AppComponentImpl.configProvider(component).get(), (ApiClient) AppComponentImpl.secondaryApiProvider(component).get(), (ApiClient) AppComponentImpl.tertiaryApiProvider(component).get(), (ApiClient) AppComponentImpl.auxiliaryApiProvider(component).get(), (ApiClient) AppComponentImpl.apiProvider(component).get());
        }

        private DashboardSectionPresenter createDashboardSectionPresenter() {
            return new DashboardSectionPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CreditCardPresenter createCreditCardPresenter() {
            return new CreditCardPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CommonElevationPresenter createCommonElevationPresenter() {
            return new CommonElevationPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private OffersPresenter createOffersPresenter() {
            return new OffersPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        /**
         * The same factory is stored twice, once as is and once wrapped by ScopedProvider.
         * Injection reads the wrapped one.
         */
        private void initProviders(DashBoardActivity dashBoardActivity) {
            LoadDashboardPresenterFactory create = LoadDashboardPresenterFactory.create(AppComponentImpl.configProvider(component));
            dashBoardPresenterProvider = create;
            scopedPresenterProvider = ScopedProvider.of(create);
        }

        /**
         * Shared base members come first, then the navigator and smart pricing, then eighteen
         * dashboard members. All presenters below are new per call.
         */
        private DashBoardActivity injectDashBoardActivity(DashBoardActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // The presenter comes from the wrapped provider made in the constructor, not from the
            // plain factory.
            BaseActivityMembersInjector.injectPresenter(activity, scopedPresenterProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            DashBoardActivityMembersInjector.injectEtbLoanPresenter(activity, createEtbLoanPresenter());
            DashBoardActivityMembersInjector.injectCreditCardPresenter(activity, createCreditCardPresenter());
            DashBoardActivityMembersInjector.injectLoanServicingPresenter(activity, createLoanServicingPresenter());
            DashBoardActivityMembersInjector.injectNotificationPresenter(activity, createNotificationPresenter());
            DashBoardActivityMembersInjector.injectCardActivationPresenter(activity, createCardActivationPresenter());
            DashBoardActivityMembersInjector.injectRechargePresenter(activity, createRechargePresenter());
            DashBoardActivityMembersInjector.injectCardActionPresenter(activity, createCardActionPresenter());
            DashBoardActivityMembersInjector.injectCardRewardsPresenter(activity, createCardRewardsPresenter());
            DashBoardActivityMembersInjector.injectCommonElevationPresenter(activity, createCommonElevationPresenter());
            DashBoardActivityMembersInjector.injectOffersPresenter(activity, createOffersPresenter());
            DashBoardActivityMembersInjector.injectOfferDetailsPresenter(activity, createOfferDetailsPresenter());
            DashBoardActivityMembersInjector.injectDashboardSectionPresenter(activity, createDashboardSectionPresenter());
            DashBoardActivityMembersInjector.injectRemittanceRatePresenter(activity, createRemittanceRatePresenter());
            // createRechargePresenter2 runs twice per injection, once for the navigator and once
            // here. The navigator and the dashboard's RechargePresenter2 are therefore two
            // distinct objects.
            DashBoardActivityMembersInjector.injectRechargePresenter2(activity, createRechargePresenter2());
            DashBoardActivityMembersInjector.injectProfilePresenterFactory(activity, createProfilePresenterFactory());
            DashBoardActivityMembersInjector.injectCardEStatementPresenter(activity, createCardEStatementPresenter());
            // The model is the one dashboard member taken from a component provider instead of
            // being constructed here.
            DashBoardActivityMembersInjector.injectModel(activity, (Model) AppComponentImpl.modelProvider(component).get());
            DashBoardActivityMembersInjector.injectCmsPresenter(activity, createCmsPresenter());
            return activity;
        }

        private LoanServicingPresenter createLoanServicingPresenter() {
            return new LoanServicingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private NotificationPresenter createNotificationPresenter() {
            return new NotificationPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private OfferDetailsPresenter createOfferDetailsPresenter() {
            // The clients go in the same order as the first four CmsPresenter takes. The api
            // provider is not passed.
            return new OfferDetailsPresenter((ApiClient) AppComponentImpl.configProvider(component).get(), (ApiClient) AppComponentImpl.secondaryApiProvider(component).get(), (ApiClient) AppComponentImpl.tertiaryApiProvider(component).get(), (ApiClient) AppComponentImpl.auxiliaryApiProvider(component).get());
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private RemittanceRatePresenter createRemittanceRatePresenter() {
            return new RemittanceRatePresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private CardRewardsPresenter createCardRewardsPresenter() {
            return new CardRewardsPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(DashBoardActivity dashBoardActivity) {
            injectDashBoardActivity(dashBoardActivity);
        }

        /**
         * initProviders must run here, since injection dereferences scopedPresenterProvider.
         */
        private DashBoardActivityInjector(AppComponentImpl component, DashBoardActivity dashBoardActivity) {
            this.component = component;
            initProviders(dashBoardActivity);
        }
    }

    /**
     * Same member set and order as the debit card injector, for RegistrationActivity.
     */
    private static final class RegistrationActivityInjector implements RegistrationActivitySubcomponent {
        private Provider<MfModel> mfModelProvider;
        private final RegistrationActivityInjector self = this;
        private final AppComponentImpl component;

        private void initMfModelProvider(RegistrationActivity registrationActivity) {
            mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponentImpl.configProvider(component)));
        }

        private RegistrationActivity injectRegistrationActivity(RegistrationActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // Reads the provider set in the constructor.
            BaseActivityMembersInjector.injectPresenter(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(RegistrationActivity registrationActivity) {
            injectRegistrationActivity(registrationActivity);
        }

        private RegistrationActivityInjector(AppComponentImpl component, RegistrationActivity registrationActivity) {
            this.component = component;
            initMfModelProvider(registrationActivity);
        }
    }

    /**
     * Keeps no provider fields. Every injection builds its base presenter anew as a CmsPresenter.
     */
    private static final class AuthenticationActivityInjector implements AuthenticationActivityComponent {
        private final AuthenticationActivityInjector self = this;
        private final AppComponentImpl component;

        private CmsPresenter createCmsPresenter() {
            // Client order matches the dashboard's CmsPresenter: config, secondary, tertiary,
            // auxiliary, api.
            return new CmsPresenter((ApiClient) AppComponentImpl.configProvider(component).get(), (ApiClient) AppComponentImpl.secondaryApiProvider(component).get(), (ApiClient) AppComponentImpl.tertiaryApiProvider(component).get(), (ApiClient) AppComponentImpl.auxiliaryApiProvider(component).get(), (ApiClient) AppComponentImpl.apiProvider(component).get());
        }

        /**
         * Shared members first, then the navigator and smart pricing, then the screen's own
         * presenter last.
         */
        private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            BaseActivityMembersInjector.injectPresenter(activity, createCmsPresenter());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            // A second presenter, a VkeyErrorAuditPresenter, is set through the
            // AuthenticationActivity injector. By this point the base presenter has already been
            // set to a CmsPresenter.
            AuthenticationActivityMembersInjector.injectPresenter(activity, createVkeyErrorAuditPresenter());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private VkeyErrorAuditPresenter createVkeyErrorAuditPresenter() {
            return new VkeyErrorAuditPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(AuthenticationActivity authenticationActivity) {
            injectAuthenticationActivity(authenticationActivity);
        }

        /**
         * Only the component is kept; no provider needs to be built before injection.
         */
        private AuthenticationActivityInjector(AppComponentImpl component, AuthenticationActivity authenticationActivity) {
            this.component = component;
        }
    }

    /**
     * Same member set and order as the registration injector, for OnboardingActivity.
     */
    private static final class OnboardingActivityInjector implements CompanyDetailsSubcomponentImpl {
        private Provider<MfModel> mfModelProvider;
        private final OnboardingActivityInjector self = this;
        private final AppComponentImpl component;

        private void initMfModelProvider(OnboardingActivity onboardingActivity) {
            mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponentImpl.configProvider(component)));
        }

        private OnboardingActivity injectOnboardingActivity(OnboardingActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // Reads the provider set in the constructor.
            BaseActivityMembersInjector.injectPresenter(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(OnboardingActivity onboardingActivity) {
            injectOnboardingActivity(onboardingActivity);
        }

        private OnboardingActivityInjector(AppComponentImpl component, OnboardingActivity onboardingActivity) {
            this.component = component;
            initMfModelProvider(onboardingActivity);
        }
    }

    /**
     * Injects the splash activity. The base presenter comes from a wrapped
     * AppInitPresenterFactory, and two extra presenters are added at the end.
     */
    private static final class SplashActivityInjector implements SplashActivityComponent {
        private Provider<AppInitPresenter> splashPresenterProvider;
        private final SplashActivityInjector self = this;
        private final AppComponentImpl component;

        private ChannelConfigPresenter createChannelConfigPresenter() {
            return new ChannelConfigPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private void initSplashPresenterProvider(SplashActivity splashActivity) {
            // The five providers themselves are passed, in the same order CmsPresenter takes its
            // clients. Nothing is fetched from them here.
            splashPresenterProvider = ScopedProvider.of(AppInitPresenterFactory.create(AppComponentImpl.configProvider(component), AppComponentImpl.secondaryApiProvider(component), AppComponentImpl.tertiaryApiProvider(component), AppComponentImpl.auxiliaryApiProvider(component), AppComponentImpl.apiProvider(component)));
        }

        private SplashActivity injectSplashActivity(SplashActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // Reads the provider made in the constructor.
            BaseActivityMembersInjector.injectPresenter(activity, splashPresenterProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            // The two splash members go last, after the shared base and navigator members.
            SplashActivityMembersInjector.injectVkeyErrorAuditPresenter(activity, createVkeyErrorAuditPresenter());
            SplashActivityMembersInjector.injectChannelConfigPresenter(activity, createChannelConfigPresenter());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private VkeyErrorAuditPresenter createVkeyErrorAuditPresenter() {
            return new VkeyErrorAuditPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * The presenter provider is built here, before any inject call reads it.
         */
        private SplashActivityInjector(AppComponentImpl component, SplashActivity splashActivity) {
            this.component = component;
            initSplashPresenterProvider(splashActivity);
        }
    }

    /**
     * Same member set and order as the other MfModel-based injectors, for BaseInjectableActivity.
     */
    private static final class BaseActivityInjector implements BaseInjectableActivityComponent {
        private Provider<MfModel> mfModelProvider;
        private final BaseActivityInjector self = this;
        private final AppComponentImpl component;

        private void initMfModelProvider(BaseInjectableActivity baseActivity) {
            mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponentImpl.configProvider(component)));
        }

        private BaseInjectableActivity injectBaseActivity(BaseInjectableActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponentImpl.lazyMembers(component));
            // Reads the provider set in the constructor.
            BaseActivityMembersInjector.injectPresenter(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectCache(activity, NullCheck.checkNotNullFromProvision(AppComponentImpl.cacheProvider(component).cache()));
            BaseActivityMembersInjector.injectEventBus(activity, (EventBus) AppComponentImpl.networkProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(activity, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(activity, (AuthInterceptor) AppComponentImpl.interceptorProvider(component).get());
            BaseActivityMembersInjector.injectSession(activity, (Session) AppComponentImpl.sessionProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(activity, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(activity, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseActivityMembersInjector.injectNavigator(activity, createRechargePresenter2());
            AppBaseActivityMembersInjector.injectSmartPricing(activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter2 createRechargePresenter2() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        private SmartPricingPresenter createSmartPricingHelper() {
            return new SmartPricingPresenter((ApiClient) AppComponentImpl.configProvider(component).get());
        }

        @Override
        public void inject(BaseInjectableActivity baseActivity) {
            injectBaseActivity(baseActivity);
        }

        /**
         * initMfModelProvider must run here, since injection reads mfModelProvider directly.
         */
        private BaseActivityInjector(AppComponentImpl component, BaseInjectableActivity baseActivity) {
            this.component = component;
            initMfModelProvider(baseActivity);
        }
    }

    /**
     * Each create call returns a new subcomponent bound to this factory's component and the given
     * fragment. Nothing is cached between calls. The factories below follow the same pattern.
     */
    private static final class SelectPurposeFragmentFactory implements SelectPurposeOfTransferFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public SelectPurposeOfTransferFragmentSubcomponent create(SelectPurposeOfTransferFragment selectPurposeOfTransferFragment) {
            // The fragment goes through NullCheck before the subcomponent is built, so the check
            // runs once per create call.
            NullCheck.checkNotNull(selectPurposeOfTransferFragment);
            return new SelectPurposeFragmentSubcomponent(component, selectPurposeOfTransferFragment);
        }

        private SelectPurposeFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for LiveBetterWebViewFragment.
     */
    private static final class LiveBetterWebViewFragmentFactory implements LiveBetterWebViewFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public LiveBetterWebViewFragmentSubcomponent create(LiveBetterWebViewFragment liveBetterWebViewFragment) {
            NullCheck.checkNotNull(liveBetterWebViewFragment);
            return new LiveBetterWebViewSubcomponent(component, liveBetterWebViewFragment);
        }

        private LiveBetterWebViewFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for RewardsListingFragment.
     */
    private static final class RewardsListingFragmentFactory implements RewardsListingFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public RewardsListingFragmentSubcomponent create(RewardsListingFragment rewardsListingFragment) {
            NullCheck.checkNotNull(rewardsListingFragment);
            return new RewardsListingSubcomponent(component, rewardsListingFragment);
        }

        private RewardsListingFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Despite its name, this factory takes a RewardsWebViewFragment and builds a
     * LoadDashboardSubcomponentImpl around it.
     */
    private static final class LoadDashboardChildFactory implements LoadDashboardSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public LoadDashboardSubcomponent create(RewardsWebViewFragment rewardsWebViewFragment) {
            NullCheck.checkNotNull(rewardsWebViewFragment);
            return new LoadDashboardSubcomponentImpl(component, rewardsWebViewFragment);
        }

        private LoadDashboardChildFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Builds the subcomponent for MaxiPocketSettingWebViewFragment. The web fragment below is a
     * different type with its own factory.
     */
    private static final class ChildFactory implements ViewComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ViewComponent create(MaxiPocketSettingWebViewFragment maxiPocketSettingWebViewFragment) {
            NullCheck.checkNotNull(maxiPocketSettingWebViewFragment);
            return new MaxiPocketSettingWebViewSubcomponent(component, maxiPocketSettingWebViewFragment);
        }

        private ChildFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for MaxiPocketSettingWebFragment. It returns a
     * MaxiPocketSettingWebSubcomponent, not the view subcomponent above.
     */
    private static final class MaxiPocketSettingWebFragmentFactory implements MaxiPocketSettingWebComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public MaxiPocketSettingWebComponent create(MaxiPocketSettingWebFragment maxiPocketSettingWebFragment) {
            NullCheck.checkNotNull(maxiPocketSettingWebFragment);
            return new MaxiPocketSettingWebSubcomponent(component, maxiPocketSettingWebFragment);
        }

        private MaxiPocketSettingWebFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for InvestmentRiskMeterFragment.
     */
    private static final class InvestmentRiskMeterFragmentFactory implements InvestmentRiskMeterFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public InvestmentRiskMeterFragmentSubcomponent create(InvestmentRiskMeterFragment investmentRiskMeterFragment) {
            NullCheck.checkNotNull(investmentRiskMeterFragment);
            return new InvestmentRiskMeterSubcomponent(component, investmentRiskMeterFragment);
        }

        private InvestmentRiskMeterFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Implements a Factory interface rather than a Builder, but create works the same as in the
     * other factories.
     */
    private static final class MultiMaxiSuccessPocketFragmentFactory implements MultiMaxiSuccessPocketContract.MultiMaxiSuccessPocketFactory {
        private final AppComponentImpl component;

        @Override
        public MultiMaxiSuccessPocketContract create(MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment) {
            NullCheck.checkNotNull(multiMaxiSuccessPocketFragment);
            return new MultiMaxiSuccessPocketSubcomponent(component, multiMaxiSuccessPocketFragment);
        }

        private MultiMaxiSuccessPocketFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for MultiMaxiAddPocketFragment.
     */
    private static final class MultiMaxiAddPocketFragmentFactory implements MultiMaxiAddPocketFragmentSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public MultiMaxiAddPocketFragmentSubcomponent create(MultiMaxiAddPocketFragment multiMaxiAddPocketFragment) {
            NullCheck.checkNotNull(multiMaxiAddPocketFragment);
            return new MultiMaxiAddPocketSubcomponent(component, multiMaxiAddPocketFragment);
        }

        private MultiMaxiAddPocketFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for MultiMaxiSavingsIntroFragment.
     */
    private static final class MultiMaxiSavingsIntroFragmentFactory implements MultiMaxiSavingsIntroComponent.Builder {
        private final AppComponentImpl component;

        @Override
        public MultiMaxiSavingsIntroComponent create(MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment) {
            NullCheck.checkNotNull(multiMaxiSavingsIntroFragment);
            return new MultiMaxiSavingsIntroSubcomponent(component, multiMaxiSavingsIntroFragment);
        }

        private MultiMaxiSavingsIntroFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Same pattern, for ReviewEktpImageFragment.
     */
    private static final class ReviewEktpImageFragmentFactory implements ReviewEktpImageSubcomponent.Builder {
        private final AppComponentImpl component;

        @Override
        public ReviewEktpImageSubcomponent create(ReviewEktpImageFragment reviewEktpImageFragment) {
            NullCheck.checkNotNull(reviewEktpImageFragment);
            return new ReviewEktpImageSubcomponentImpl(component, reviewEktpImageFragment);
        }

        private ReviewEktpImageFragmentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }

    /**
     * Holds only the component it was given.
     */
    private static final class NewSBNPreviewScreenSubcomponentFactory implements NewSBNPreviewScreenSubcomponent.Builder {
        private final AppComponentImpl component;

        private NewSBNPreviewScreenSubcomponentFactory(AppComponentImpl component) {
            this.component = component;
        }
    }
}
