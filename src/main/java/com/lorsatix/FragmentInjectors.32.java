package com.lorsatix;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony.KaiKonyActivity;
import com.lorsatix.id.dbsdigibank.mfeextn.digirm.BaseDigiRMActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferLocationActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;

import javax.inject.Provider;

/**
 * Holds one nested injector per screen type. Each injector is bound to a single AppComponent and
 * fills a screen's fields in a fixed order: base-class members first, then app-base members, then
 * anything specific to the concrete screen. New injectors should keep that order.
 */
public final class FragmentInjectors {

    // ----------------------------------------------------------------- Activities

    private static final class EktpCaptureInjector implements EktpCaptureActivityComponent {
        /**
         * Injector for EktpCaptureActivity. The component is the only source of shared
         * dependencies. The MfModel provider is built once per injector, and the two presenters
         * are built fresh on every injection.
         */
        private final AppComponent component;
        private final EktpCaptureInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * Only FragmentInjectors can call this private constructor. The component must be assigned
         * before initialize runs, because initialize reads it. If the two lines were swapped, a
         * null component would reach AppComponent.apiClientProvider.
         */
        private EktpCaptureInjector(AppComponent component, EktpCaptureActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Runs once, from the constructor, so every later inject call through this injector shares
         * this one ScopedProvider wrapper. The ApiClient provider itself is passed rather than a
         * resolved client, which leaves resolution to MfModelFactory.
         */
        private void initialize(EktpCaptureActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(EktpCaptureActivity activity) {
            injectMembers(activity);
        }

        /**
         * Fills every injectable field and returns the same instance. Each get() below runs on
         * every call, so injecting the same activity twice asks every provider again.
         */
        private EktpCaptureActivity injectMembers(EktpCaptureActivity activity) {
            // Lazy members go first, ahead of the resolved values, and every injector in this file
            // follows the same order.
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            // The constructor assigns mfModelProvider, so it is non-null for any injector built
            // here.
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            // Gson is read from the app config rather than from a provider, and it passes through
            // ComponentChecks.requireNonNull before it reaches the activity.
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            // These casts narrow each provider result to its field type. A provider yielding
            // another type fails here with ClassCastException rather than later inside the
            // activity.
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            // App-base members come only after all base-activity members are set. The navigator
            // slot receives a RechargePresenter built for this injection, not one drawn from a
            // provider.
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            // A new SmartPricingPresenter is also created per injection, so no other screen or
            // earlier injection shares it.
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        /**
         * Every call creates a new RechargePresenter and asks the component's ApiClient provider
         * for its client.
         */
        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        /**
         * This follows the same pattern as createRechargePresenter. The two presenters are built
         * independently even if the provider hands back the same ApiClient.
         */
        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for BaseDigiRMActivity. It is wired like the EktpCapture injector: one MfModel
     * provider per injector, the same member order, and fresh presenters on each injection.
     */
    private static final class BaseDigiRMInjector implements DigiRmCallback {
        private final AppComponent component;
        private final BaseDigiRMInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * The component is assigned before initialize, which reads it.
         */
        private BaseDigiRMInjector(AppComponent component, BaseDigiRMActivity activity) {
            this.component = component;
            initialize(activity);
        }

        /**
         * Called once from the constructor. The ScopedProvider built here serves every inject call
         * on this injector.
         */
        private void initialize(BaseDigiRMActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(BaseDigiRMActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-activity members are set first, then the two app-base members. The activity is
         * returned unchanged.
         */
        private BaseDigiRMActivity injectMembers(BaseDigiRMActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            // The navigator and smart-pricing values are created per call through the helpers
            // below.
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for PreLoginQuickLinkActivity, with the same wiring and member order as the other
     * activity injectors.
     */
    private static final class PreLoginQuickLinkInjector implements PreLoginQuickLinkComponent {
        private final AppComponent component;
        private final PreLoginQuickLinkInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * The component has to be set before initialize, because initialize builds the MfModel
         * provider from it.
         */
        private PreLoginQuickLinkInjector(AppComponent component, PreLoginQuickLinkActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(PreLoginQuickLinkActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(PreLoginQuickLinkActivity activity) {
            injectMembers(activity);
        }

        /**
         * Each provider is asked afresh on every call; nothing resolved here is cached in the
         * injector.
         */
        private PreLoginQuickLinkActivity injectMembers(PreLoginQuickLinkActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            // These two members depend on nothing set above, but they keep the app-base-after-base
            // order used throughout.
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for VirtualCardTutorialActivity, with the same wiring and member order as the other
     * activity injectors.
     */
    private static final class VirtualCardTutorialInjector implements VirtualCardTutorialActivityComponent {
        private final AppComponent component;
        private final VirtualCardTutorialInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * Assignment order matters: initialize reads component.
         */
        private VirtualCardTutorialInjector(AppComponent component, VirtualCardTutorialActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(VirtualCardTutorialActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(VirtualCardTutorialActivity activity) {
            injectMembers(activity);
        }

        /**
         * Fills base-activity members, then app-base members, and returns the same activity.
         */
        private VirtualCardTutorialActivity injectMembers(VirtualCardTutorialActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for MerchantActivity, with the same wiring and member order as the other activity
     * injectors.
     */
    private static final class MerchantInjector implements MerchantActivityContract {
        private final AppComponent component;
        private final MerchantInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * The component is set first because initialize depends on it.
         */
        private MerchantInjector(AppComponent component, MerchantActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(MerchantActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(MerchantActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-activity members come first, then the navigator and smart-pricing members built per
         * injection.
         */
        private MerchantActivity injectMembers(MerchantActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for KaiKonyActivity, with the same wiring and member order as the other activity
     * injectors.
     */
    private static final class KaiKonyInjector implements KaiKonyInjectorInterface {
        private final AppComponent component;
        private final KaiKonyInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * The component must be in place before initialize reads it.
         */
        private KaiKonyInjector(AppComponent component, KaiKonyActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(KaiKonyActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(KaiKonyActivity activity) {
            injectMembers(activity);
        }

        /**
         * Each call resolves every provider again and builds two new presenters.
         */
        private KaiKonyActivity injectMembers(KaiKonyActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for OfferLocationActivity, with the same wiring and member order as the other
     * activity injectors.
     */
    private static final class OfferLocationInjector implements OfferLocationInjectorInterface {
        private final AppComponent component;
        private final OfferLocationInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * The component is assigned ahead of initialize, which needs it.
         */
        private OfferLocationInjector(AppComponent component, OfferLocationActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(OfferLocationActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(OfferLocationActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-activity members come first, then app-base members. The same instance is returned.
         */
        private OfferLocationActivity injectMembers(OfferLocationActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    /**
     * Injector for WelcomeScreensOnUpgradeFromBAUActivity, with the same wiring and member order
     * as the other activity injectors.
     */
    private static final class WelcomeScreensInjector implements WelcomeScreensUpgradeInjector {
        private final AppComponent component;
        private final WelcomeScreensInjector self = this;

        private Provider<MfModel> mfModelProvider;

        /**
         * initialize reads component, so component is assigned first.
         */
        private WelcomeScreensInjector(AppComponent component, WelcomeScreensOnUpgradeFromBAUActivity activity) {
            this.component = component;
            initialize(activity);
        }

        private void initialize(WelcomeScreensOnUpgradeFromBAUActivity activity) {
            this.mfModelProvider = ScopedProvider.of(MfModelFactory.create(AppComponent.apiClientProvider(component)));
        }

        @Override
        public void inject(WelcomeScreensOnUpgradeFromBAUActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-activity members come first, then the per-injection navigator and smart-pricing
         * presenters.
         */
        private WelcomeScreensOnUpgradeFromBAUActivity injectMembers(
                WelcomeScreensOnUpgradeFromBAUActivity activity) {
            BaseActivityMembersInjector.injectLazyMembers(activity, AppComponent.lazyMembers(component));
            BaseActivityMembersInjector.injectMfModel(activity, mfModelProvider.get());
            BaseActivityMembersInjector.injectGson(
                    activity, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseActivityMembersInjector.injectEventBus(
                    activity, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseActivityMembersInjector.injectSecureTokenManager(
                    activity, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            BaseActivityMembersInjector.injectAuthInterceptor(
                    activity, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseActivityMembersInjector.injectAppExecutors(
                    activity, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseActivityMembersInjector.injectResourceProvider(
                    activity, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseActivityMembersInjector.injectPreferences(
                    activity, (AppPreferences) AppComponent.preferencesProvider(component).get());

            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectNavigator(
                    activity, createRechargePresenter());
            com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivityMembersInjector.injectSmartPricing(
                    activity, createSmartPricingHelper());
            return activity;
        }

        private RechargePresenter createRechargePresenter() {
            return new RechargePresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }

        private com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter createSmartPricingHelper() {
            return new com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter(
                    (ApiClient) AppComponent.apiClientProvider(component).get());
        }
    }

    // ----------------------------------------------------------------- Fragments

    private static final class OccupationInjector implements OccupationFragmentCallbacks {
        /**
         * Injector for OccupationFragment. Unlike the activity injectors, it holds two providers:
         * a ProspectProfilePresenter provider and an address-search provider built on top of it.
         */
        private final AppComponent component;
        private final OccupationInjector self = this;

        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private Provider<AddressSearchSubcomponentImpl> addressSearchProvider;

        /**
         * The component is assigned before initialize, which passes its providers into both
         * factories.
         */
        private OccupationInjector(AppComponent component, OccupationFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * Order matters here. The presenter provider must be assigned first, because the
         * address-search factory receives it. If the two assignments were swapped, that factory
         * would get null. Both factories take the same four component providers.
         */
        private void initialize(OccupationFragment fragment) {
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component)));
            // Passing the presenter provider rather than a presenter means the address search and
            // the fragment's own presenter draw from one ScopedProvider.
            this.addressSearchProvider =
                    ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component),
                            prospectProfilePresenterProvider));
        }

        @Override
        public void inject(OccupationFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * There are three stages in base-to-concrete order: base fragment members, app-base
         * fragment members, then the fragment's own presenter.
         */
        private OccupationFragment injectMembers(OccupationFragment fragment) {
            BaseFragmentMembersInjector.injectLazyMembers(fragment, AppComponent.lazyMembers(component));
            // The payload slot takes the address-search object from its provider.
            BaseFragmentMembersInjector.injectPayload(fragment, addressSearchProvider.get());
            // Gson and the event bus are set at both the base and the app-base level. Each level
            // makes its own appConfig and provider calls, and each field receives what its own
            // call returns.
            BaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseFragmentMembersInjector.injectAppExecutors(
                    fragment, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseFragmentMembersInjector.injectAuthInterceptor(
                    fragment, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseFragmentMembersInjector.injectResourceProvider(
                    fragment, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseFragmentMembersInjector.injectPreferences(
                    fragment, (AppPreferences) AppComponent.preferencesProvider(component).get());

            AppBaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            // Fragments receive the SecureTokenManager only at the app-base level, whereas
            // activities receive it at the base level.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    fragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            // The presenter is set last, after every inherited field. It comes from the same
            // provider that backs the address search.
            com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragmentMembersInjector
                    .injectPresenter(fragment, prospectProfilePresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Injector for SourceOfFundsFragment, built like the Occupation injector: a presenter provider
     * feeds the address-search provider.
     */
    private static final class SourceOfFundsInjector implements SourceOfFundsComponent {
        private final AppComponent component;
        private final SourceOfFundsInjector self = this;

        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private Provider<AddressSearchSubcomponentImpl> addressSearchProvider;

        /**
         * The component is set before initialize reads it.
         */
        private SourceOfFundsInjector(AppComponent component, SourceOfFundsFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * The presenter provider is assigned before the address-search provider because the latter
         * is built from it.
         */
        private void initialize(SourceOfFundsFragment fragment) {
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component)));
            this.addressSearchProvider =
                    ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component),
                            prospectProfilePresenterProvider));
        }

        @Override
        public void inject(SourceOfFundsFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Members are set from the base fragment level to the app-base level, and the concrete
         * presenter comes last.
         */
        private SourceOfFundsFragment injectMembers(SourceOfFundsFragment fragment) {
            BaseFragmentMembersInjector.injectLazyMembers(fragment, AppComponent.lazyMembers(component));
            BaseFragmentMembersInjector.injectPayload(fragment, addressSearchProvider.get());
            BaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseFragmentMembersInjector.injectAppExecutors(
                    fragment, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseFragmentMembersInjector.injectAuthInterceptor(
                    fragment, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseFragmentMembersInjector.injectResourceProvider(
                    fragment, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseFragmentMembersInjector.injectPreferences(
                    fragment, (AppPreferences) AppComponent.preferencesProvider(component).get());

            AppBaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            // As in the other fragment injectors, the SecureTokenManager is injected only at
            // app-base level.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    fragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragmentMembersInjector
                    .injectPresenter(fragment, prospectProfilePresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Injector for MonthlyIncomeFragment, with the same two-provider wiring as the other fragment
     * injectors.
     */
    private static final class MonthlyIncomeInjector implements MonthlyIncomeContract {
        private final AppComponent component;
        private final MonthlyIncomeInjector self = this;

        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private Provider<AddressSearchSubcomponentImpl> addressSearchProvider;

        /**
         * initialize reads component, so this assignment comes first.
         */
        private MonthlyIncomeInjector(AppComponent component, MonthlyIncomeFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * The presenter provider must exist before the address-search factory that takes it is
         * called.
         */
        private void initialize(MonthlyIncomeFragment fragment) {
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component)));
            this.addressSearchProvider =
                    ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component),
                            prospectProfilePresenterProvider));
        }

        @Override
        public void inject(MonthlyIncomeFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * This uses the same three-stage order as the other fragment injectors, and the presenter
         * is set last.
         */
        private MonthlyIncomeFragment injectMembers(MonthlyIncomeFragment fragment) {
            BaseFragmentMembersInjector.injectLazyMembers(fragment, AppComponent.lazyMembers(component));
            BaseFragmentMembersInjector.injectPayload(fragment, addressSearchProvider.get());
            BaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseFragmentMembersInjector.injectAppExecutors(
                    fragment, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseFragmentMembersInjector.injectAuthInterceptor(
                    fragment, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseFragmentMembersInjector.injectResourceProvider(
                    fragment, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseFragmentMembersInjector.injectPreferences(
                    fragment, (AppPreferences) AppComponent.preferencesProvider(component).get());

            AppBaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    fragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragmentMembersInjector
                    .injectPresenter(fragment, prospectProfilePresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Injector for MonthlyTransactionsFragment, with the same two-provider wiring as the other
     * fragment injectors.
     */
    private static final class MonthlyTransactionsInjector implements MonthlyTransactionsContract {
        private final AppComponent component;
        private final MonthlyTransactionsInjector self = this;

        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private Provider<AddressSearchSubcomponentImpl> addressSearchProvider;

        /**
         * The component is assigned before initialize uses it.
         */
        private MonthlyTransactionsInjector(AppComponent component, MonthlyTransactionsFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * The assignment order follows the dependency: the presenter provider first, then the
         * address-search provider built from it.
         */
        private void initialize(MonthlyTransactionsFragment fragment) {
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component)));
            this.addressSearchProvider =
                    ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component),
                            prospectProfilePresenterProvider));
        }

        @Override
        public void inject(MonthlyTransactionsFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * Base fragment members come first, then app-base members, then the presenter. Each
         * provider is resolved again on every call.
         */
        private MonthlyTransactionsFragment injectMembers(MonthlyTransactionsFragment fragment) {
            BaseFragmentMembersInjector.injectLazyMembers(fragment, AppComponent.lazyMembers(component));
            BaseFragmentMembersInjector.injectPayload(fragment, addressSearchProvider.get());
            BaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseFragmentMembersInjector.injectAppExecutors(
                    fragment, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseFragmentMembersInjector.injectAuthInterceptor(
                    fragment, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseFragmentMembersInjector.injectResourceProvider(
                    fragment, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseFragmentMembersInjector.injectPreferences(
                    fragment, (AppPreferences) AppComponent.preferencesProvider(component).get());

            AppBaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    fragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragmentMembersInjector
                    .injectPresenter(fragment, prospectProfilePresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Injector for PurposeOfOpeningActFragment, with the same two-provider wiring as the other
     * fragment injectors.
     */
    private static final class PurposeOfOpeningInjector implements PurposeOfOpeningActSubcomponent {
        private final AppComponent component;
        private final PurposeOfOpeningInjector self = this;

        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private Provider<AddressSearchSubcomponentImpl> addressSearchProvider;

        /**
         * The component must be set before initialize builds the providers from it.
         */
        private PurposeOfOpeningInjector(AppComponent component, PurposeOfOpeningActFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * The presenter provider is assigned first because the address-search factory below
         * consumes it.
         */
        private void initialize(PurposeOfOpeningActFragment fragment) {
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component)));
            this.addressSearchProvider =
                    ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(
                            AppComponent.apiClientProvider(component),
                            AppComponent.repositoryProvider(component),
                            AppComponent.serviceProvider(component),
                            AppComponent.dataProvider(component),
                            prospectProfilePresenterProvider));
        }

        @Override
        public void inject(PurposeOfOpeningActFragment fragment) {
            injectMembers(fragment);
        }

        /**
         * This keeps the base-to-concrete order, and the presenter is injected last from the
         * provider shared with the address search.
         */
        private PurposeOfOpeningActFragment injectMembers(PurposeOfOpeningActFragment fragment) {
            BaseFragmentMembersInjector.injectLazyMembers(fragment, AppComponent.lazyMembers(component));
            BaseFragmentMembersInjector.injectPayload(fragment, addressSearchProvider.get());
            BaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            BaseFragmentMembersInjector.injectAppExecutors(
                    fragment, (AppExecutors) AppComponent.appExecutorsProvider(component).get());
            BaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            BaseFragmentMembersInjector.injectAuthInterceptor(
                    fragment, (AuthInterceptor) AppComponent.authInterceptorProvider(component).get());
            BaseFragmentMembersInjector.injectResourceProvider(
                    fragment, (ResourceProvider) AppComponent.resourceProvider(component).get());
            BaseFragmentMembersInjector.injectPreferences(
                    fragment, (AppPreferences) AppComponent.preferencesProvider(component).get());

            AppBaseFragmentMembersInjector.injectGson(
                    fragment, ComponentChecks.requireNonNull(AppComponent.appConfig(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    fragment, (AppEventBus) AppComponent.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    fragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
            com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragmentMembersInjector
                    .injectPresenter(fragment, prospectProfilePresenterProvider.get());
            return fragment;
        }
    }

    /**
     * Injector for CompanyDetailsFragment. It declares no provider fields of its own, and inject
     * hands the fragment straight to injectCompanyDetails.
     */
    private static final class CompanyDetailsInjector implements CompanyDetailsFragmentComponent {
        private final AppComponent component;
        private final CompanyDetailsInjector self = this;

        /**
         * The component is set before initialize runs, following the same order as the other
         * injectors.
         */
        private CompanyDetailsInjector(AppComponent component, CompanyDetailsFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        @Override
        public void inject(CompanyDetailsFragment fragment) {
            injectCompanyDetails(fragment);
        }
    }
}
