/*
 * Wires dependencies into a set of screen fragments. AppComponentImpl holds the application-wide
 * providers and hands them to the nested subcomponents only through its static accessors. Each
 * subcomponent keeps a reference to that parent and, where it has providers, builds them from the
 * parent's ApiClient provider when it is constructed. On inject it writes the same eleven shared
 * assignments into the fragment, then any screen-specific ones. Data moves one way: the ApiClient
 * provider feeds the presenter factories, factory output becomes the fragment's payload, and the
 * parent's other providers fill the fragment's base fields.
 */
package com.lorsatix;

import android.app.Application;
import android.content.Context;

import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectPurposeOfTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.InvestmentRiskMeterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.InvestmentRiskMeterFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNPreviewScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNPreviewScreenFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RewardsWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSuccessPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSuccessPocketMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket.MaxiPocketSettingWebFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own. It groups the application component and the per-screen subcomponents
 * as private nested classes, so they can reach each other's private members, such as
 * AppComponentImpl's static accessors, without exposing them outside this class.
 */
public final class FragmentInjectors {

    /**
     * The Provider fields are not final, unlike coreComponent, so they can be assigned while the
     * constructor's setup steps run. Anything that reads them, including the subcomponents, must
     * only be used after the constructor has completed.
     */
    private static final class AppComponentImpl implements NoPrimaryAccountComponent {
        /**
         * Backs apiClient() and is also passed as the provider itself, not as an instance, to the
         * presenter factories and direct constructions in every subcomponent of this class.
         */
        private Provider<ApiClient> apiClientProvider;
        /**
         * By their declared types, get() on these providers returns a builder or factory from
         * which a child component is assembled, not the child component itself.
         */
        private Provider<WelcomeScreensUpgradeInjector.Builder> welcomeScreensUpgradeBuilderProvider;
        private Provider<PrivacyDetailsContract.Factory> privacyDetailsFactoryProvider;
        private Provider<ReminderGivePermissionsContract.Builder> reminderGivePermissionsBuilderProvider;
        private Provider<CompanyDetailsSubcomponentImpl.Builder> companyDetailsBuilderProvider;
        private Provider<LearnMoreOSPermissionsComponent.Builder> learnMoreOSPermissionsBuilderProvider;
        private Provider<FeatureSubcomponent.Builder> featureBuilderProvider;
        private Provider<DashboardComponent.Builder> dashboardBuilderProvider;
        private Provider<KaiKonyInjectorInterface.Builder> kaiKonyBuilderProvider;
        /**
         * Parent component, assigned first in the constructor. ApplicationProvider and
         * ContextProvider wrap the same type so they can pull the Application and Context from it
         * on demand.
         */
        private final AppComponent2 coreComponent;

        /**
         * Returns whatever apiClientProvider yields at the time of the call. Whether two calls
         * give the same ApiClient is decided by that provider, not by this method.
         */
        @Override
        public ApiClient apiClient() {
            return apiClientProvider.get();
        }

        /**
         * Static, so a nested subcomponent can fetch the provider given only its stored
         * AppComponentImpl reference. Handing out the Provider rather than an ApiClient lets the
         * receiving factory decide when to call get(). A null component argument throws
         * NullPointerException on the field read.
         */
        private static Provider<ApiClient> apiClientProviderOf(AppComponentImpl component) {
            return component.apiClientProvider;
        }

        /**
         * Delegates to injectApplication with the same argument, to satisfy the inject method
         * declared by NoPrimaryAccountComponent.
         */
        @Override
        public void inject(DBIDApplication dBIDApplication) {
            injectApplication(dBIDApplication);
        }

        /**
         * Runs five setup steps strictly in sequence, each with the same six arguments. Keep this
         * order when adding providers: a step that reads a field assigned by a later step would
         * see null.
         */
        private AppComponentImpl(ServiceModule serviceModule, NetworkServiceModule networkServiceModule, ComponentModule componentModule, NetworkModule2 networkModule2, AppComponent2 coreComponent, DBIDApplication application) {
            // Assigned before any setup step, so code inside those steps that reads
            // this.coreComponent sees the parent rather than null.
            this.coreComponent = coreComponent;
            initProviders(serviceModule, networkServiceModule, componentModule, networkModule2, coreComponent, application);
            initialize(serviceModule, networkServiceModule, componentModule, networkModule2, coreComponent, application);
            initialize2(serviceModule, networkServiceModule, componentModule, networkModule2, coreComponent, application);
            initProviders2(serviceModule, networkServiceModule, componentModule, networkModule2, coreComponent, application);
            initProviders3(serviceModule, networkServiceModule, componentModule, networkModule2, coreComponent, application);
        }

        /**
         * Adapts the parent component into a javax.inject Provider of the Application, so it can
         * be passed wherever a Provider is expected. It caches nothing and asks the parent again
         * on every get().
         */
        private static final class ApplicationProvider implements Provider<Application> {
            private final AppComponent2 appComponent;

            ApplicationProvider(AppComponent2 cacheProvider2) {
                this.appComponent = cacheProvider2;
            }

            @Override
            public Application get() {
                // Preconditions.checkNotNull throws NullPointerException when the parent returns
                // null. A missing Application therefore fails here, at lookup, rather than later
                // inside whatever consumed it.
                return Preconditions.checkNotNull(this.appComponent.getApplication());
            }
        }

        /**
         * Same pattern as ApplicationProvider, but for the application Context, which is read from
         * provideApplicationContext on each get().
         */
        private static final class ContextProvider implements Provider<Context> {
            private final AppComponent2 appComponent;

            ContextProvider(AppComponent2 cacheProvider2) {
                this.appComponent = cacheProvider2;
            }

            @Override
            public Context get() {
                // A null Context from the parent throws NullPointerException here instead of being
                // handed on.
                return Preconditions.checkNotNull(this.appComponent.provideApplicationContext());
            }
        }
    }

    /**
     * Creates one scoped FundTransferPresenter provider at construction. Each inject call then
     * writes the shared fields into the fragment, with that presenter as the payload.
     */
    private static final class SelectPurposeFragmentSubcomponent implements SelectPurposeFragmentComponent {
        private final AppComponentImpl appComponent;
        /**
         * Set once in initialize. Every later inject call on this subcomponent reads this same
         * wrapper, so all fragments injected through one subcomponent share whatever it returns.
         */
        private Provider<FundTransferPresenter> presenterProvider;
        private final SelectPurposeFragmentSubcomponent self = this;

        /**
         * Stores the parent before calling initialize, because initialize reads this.appComponent
         * to get the ApiClient provider. With the two lines swapped, apiClientProviderOf would
         * receive null and throw NullPointerException.
         */
        private SelectPurposeFragmentSubcomponent(AppComponentImpl cacheProvider2, SelectPurposeOfTransferFragment selectPurposeOfTransferFragment) {
            this.appComponent = cacheProvider2;
            initialize(selectPurposeOfTransferFragment);
        }

        private void initialize(SelectPurposeOfTransferFragment selectPurposeOfTransferFragment) {
            // The factory receives the ApiClient provider, not an ApiClient, and the result is
            // wrapped in ScopedProvider before it is stored.
            this.presenterProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        /**
         * Makes eleven calls: eight FieldInjector setters, then three base-fragment injections.
         * Gson and the event bus appear in both groups, so nine distinct dependencies are written.
         * Every value is looked up at call time, and the method returns the same fragment it was
         * given.
         */
        private SelectPurposeOfTransferFragment injectFragment(SelectPurposeOfTransferFragment selectPurposeOfTransferFragment) {
            // The lazy members come from the parent and are written first, ahead of the payload.
            FieldInjector.setLazyMembers(selectPurposeOfTransferFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is the scoped FundTransferPresenter. This screen gets nothing beyond the
            // shared fields.
            FieldInjector.setPayload(selectPurposeOfTransferFragment, this.presenterProvider.get());
            // Gson is read from the parent's cache provider and null-checked. If it is null,
            // NullPointerException is thrown after the lazy members and payload are already set,
            // leaving the fragment only partly injected.
            FieldInjector.setGson(selectPurposeOfTransferFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            // The session, event bus, router, resources and preferences each come from a separate
            // parent provider and are cast to their manager types before being set.
            FieldInjector.setSession(selectPurposeOfTransferFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(selectPurposeOfTransferFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(selectPurposeOfTransferFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(selectPurposeOfTransferFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(selectPurposeOfTransferFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            // Gson and the event bus are written a second time, through
            // AppBaseFragmentMembersInjector and with fresh lookups. The two writes come from
            // separate provider calls, so they match only if those providers return the same
            // object.
            AppBaseFragmentMembersInjector.injectGson(selectPurposeOfTransferFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(selectPurposeOfTransferFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            // The secure token manager is set only through the base-fragment injector, never
            // through FieldInjector.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(selectPurposeOfTransferFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return selectPurposeOfTransferFragment;
        }

        /**
         * Public entry point. It ignores the fragment returned by injectFragment, since the caller
         * already holds it.
         */
        @Override
        public void inject(SelectPurposeOfTransferFragment selectPurposeOfTransferFragment) {
            injectFragment(selectPurposeOfTransferFragment);
        }
    }

    /**
     * Keeps no providers of its own. Its payload is an ApiDataSource built fresh on each
     * injection, and it also writes the parent's AppModel into the fragment.
     */
    private static final class LiveBetterWebViewSubcomponent implements LiveBetterWebViewFragmentSubcomponent {
        private final AppComponentImpl appComponent;
        private final LiveBetterWebViewSubcomponent self = this;

        /**
         * Only stores the parent. With no initialize step, nothing reads appComponent during
         * construction.
         */
        private LiveBetterWebViewSubcomponent(AppComponentImpl cacheProvider2, LiveBetterWebViewFragment liveBetterWebViewFragment) {
            this.appComponent = cacheProvider2;
        }

        /**
         * Builds a new ApiDataSource on every call, using the ApiClient obtained from the parent
         * at that moment. Each injected fragment therefore gets its own data source, even if the
         * ApiClient is shared.
         */
        private ApiDataSource createPresenter() {
            return new ApiDataSource((ApiClient) AppComponentImpl.apiClientProviderOf(this.appComponent).get());
        }

        private LiveBetterWebViewFragment injectFragment(LiveBetterWebViewFragment liveBetterWebViewFragment) {
            FieldInjector.setLazyMembers(liveBetterWebViewFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // Unlike the provider-backed subcomponents, the payload here is a new object for each
            // inject call.
            FieldInjector.setPayload(liveBetterWebViewFragment, createPresenter());
            FieldInjector.setGson(liveBetterWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(liveBetterWebViewFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(liveBetterWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(liveBetterWebViewFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(liveBetterWebViewFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(liveBetterWebViewFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(liveBetterWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(liveBetterWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(liveBetterWebViewFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // Screen-specific step, run after all shared assignments: the AppModel from the
            // parent's model provider goes in through LiveBetterMembersInjector.
            LiveBetterMembersInjector.injectViewModel(liveBetterWebViewFragment, (AppModel) AppComponentImpl.modelProvider(this.appComponent).get());
            return liveBetterWebViewFragment;
        }

        @Override
        public void inject(LiveBetterWebViewFragment liveBetterWebViewFragment) {
            injectFragment(liveBetterWebViewFragment);
        }
    }

    /**
     * Stores the RewardCategoriesPresenter factory both unwrapped and wrapped in ScopedProvider.
     * The payload is taken from the wrapped one.
     */
    private static final class RewardsListingSubcomponent implements RewardsListingFragmentComponent {
        private final AppComponentImpl appComponent;
        private final RewardsListingSubcomponent self = this;
        private Provider<PresenterView> viewModelProvider;
        private Provider<RewardCategoriesPresenter> presenterProvider;

        private RewardsListingSubcomponent(AppComponentImpl cacheProvider2, RewardsListingFragment rewardsListingFragment) {
            this.appComponent = cacheProvider2;
            // The parent must already be stored here, because initialize passes it to
            // apiClientProviderOf.
            initialize(rewardsListingFragment);
        }

        private void initialize(RewardsListingFragment rewardsListingFragment) {
            // The same factory object goes into presenterProvider as is and into viewModelProvider
            // inside ScopedProvider. injectFragment reads only viewModelProvider.
            RewardCategoriesPresenterFactory create = RewardCategoriesPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent));
            this.presenterProvider = create;
            this.viewModelProvider = ScopedProvider.of(create);
        }

        private RewardsListingFragment injectFragment(RewardsListingFragment rewardsListingFragment) {
            FieldInjector.setLazyMembers(rewardsListingFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is declared as PresenterView, so the factory's product must be
            // assignable to that type for the assignment to succeed.
            FieldInjector.setPayload(rewardsListingFragment, (PresenterView) this.viewModelProvider.get());
            FieldInjector.setGson(rewardsListingFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(rewardsListingFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(rewardsListingFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(rewardsListingFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(rewardsListingFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(rewardsListingFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(rewardsListingFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(rewardsListingFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(rewardsListingFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return rewardsListingFragment;
        }

        @Override
        public void inject(RewardsListingFragment rewardsListingFragment) {
            injectFragment(rewardsListingFragment);
        }
    }

    /**
     * Injects RewardsWebViewFragment. Its payload is a RewardsRedemptionPresenter from a scoped
     * factory built once per subcomponent.
     */
    private static final class LoadDashboardSubcomponent implements LoadDashboardFragmentComponent {
        private final AppComponentImpl appComponent;
        private Provider<RewardsRedemptionPresenter> presenterProvider;
        private final LoadDashboardSubcomponent self = this;

        /**
         * The parent is stored before initialize, which reads it to obtain the ApiClient provider.
         */
        private LoadDashboardSubcomponent(AppComponentImpl cacheProvider2, RewardsWebViewFragment rewardsWebViewFragment) {
            this.appComponent = cacheProvider2;
            initialize(rewardsWebViewFragment);
        }

        private void initialize(RewardsWebViewFragment rewardsWebViewFragment) {
            // The factory is wrapped in ScopedProvider once, here. Repeated inject calls reuse the
            // wrapper rather than creating a new factory.
            this.presenterProvider = ScopedProvider.of(RewardsRedemptionPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        private RewardsWebViewFragment injectFragment(RewardsWebViewFragment rewardsWebViewFragment) {
            FieldInjector.setLazyMembers(rewardsWebViewFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is the scoped RewardsRedemptionPresenter, followed by the same shared
            // assignments as every other subcomponent in this class.
            FieldInjector.setPayload(rewardsWebViewFragment, (RewardsRedemptionPresenter) this.presenterProvider.get());
            FieldInjector.setGson(rewardsWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(rewardsWebViewFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(rewardsWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(rewardsWebViewFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(rewardsWebViewFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(rewardsWebViewFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(rewardsWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(rewardsWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(rewardsWebViewFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return rewardsWebViewFragment;
        }

        @Override
        public void inject(RewardsWebViewFragment rewardsWebViewFragment) {
            injectFragment(rewardsWebViewFragment);
        }
    }

    /**
     * Declared as a ViewComponent. Apart from the fragment type, it follows the same steps as
     * MaxiPocketSettingWebSubcomponent: no stored providers and a fresh ApiDataSource as payload.
     */
    private static final class MaxiPocketSettingWebViewSubcomponent implements ViewComponent {
        private final AppComponentImpl appComponent;
        private final MaxiPocketSettingWebViewSubcomponent self = this;

        /**
         * Only the parent is kept, and there is no initialize step to order against.
         */
        private MaxiPocketSettingWebViewSubcomponent(AppComponentImpl cacheProvider2, MaxiPocketSettingWebViewFragment maxiPocketSettingWebViewFragment) {
            this.appComponent = cacheProvider2;
        }

        /**
         * Each call constructs a new ApiDataSource from the ApiClient the parent returns right
         * now.
         */
        private ApiDataSource createPresenter() {
            return new ApiDataSource((ApiClient) AppComponentImpl.apiClientProviderOf(this.appComponent).get());
        }

        private MaxiPocketSettingWebViewFragment injectFragment(MaxiPocketSettingWebViewFragment maxiPocketSettingWebViewFragment) {
            FieldInjector.setLazyMembers(maxiPocketSettingWebViewFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // Payload from createPresenter, so every inject call gets its own data source.
            FieldInjector.setPayload(maxiPocketSettingWebViewFragment, createPresenter());
            FieldInjector.setGson(maxiPocketSettingWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(maxiPocketSettingWebViewFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(maxiPocketSettingWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(maxiPocketSettingWebViewFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(maxiPocketSettingWebViewFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(maxiPocketSettingWebViewFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(maxiPocketSettingWebViewFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(maxiPocketSettingWebViewFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(maxiPocketSettingWebViewFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return maxiPocketSettingWebViewFragment;
        }

        @Override
        public void inject(MaxiPocketSettingWebViewFragment maxiPocketSettingWebViewFragment) {
            injectFragment(maxiPocketSettingWebViewFragment);
        }
    }

    /**
     * Handles MaxiPocketSettingWebFragment with the same steps as the subcomponent above: no
     * providers held, a new ApiDataSource per injection, and no screen-specific fields.
     */
    private static final class MaxiPocketSettingWebSubcomponent implements MaxiPocketSettingWebComponent {
        private final AppComponentImpl appComponent;
        private final MaxiPocketSettingWebSubcomponent self = this;

        private MaxiPocketSettingWebSubcomponent(AppComponentImpl cacheProvider2, MaxiPocketSettingWebFragment maxiPocketSettingWebFragment) {
            this.appComponent = cacheProvider2;
        }

        /**
         * Fetches the ApiClient at call time and wraps it in a new ApiDataSource. Nothing is
         * reused between calls.
         */
        private ApiDataSource createPresenter() {
            return new ApiDataSource((ApiClient) AppComponentImpl.apiClientProviderOf(this.appComponent).get());
        }

        private MaxiPocketSettingWebFragment injectFragment(MaxiPocketSettingWebFragment maxiPocketSettingWebFragment) {
            FieldInjector.setLazyMembers(maxiPocketSettingWebFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is set right after the lazy members, before any of the null-checked Gson
            // lookups.
            FieldInjector.setPayload(maxiPocketSettingWebFragment, createPresenter());
            FieldInjector.setGson(maxiPocketSettingWebFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(maxiPocketSettingWebFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(maxiPocketSettingWebFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(maxiPocketSettingWebFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(maxiPocketSettingWebFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(maxiPocketSettingWebFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(maxiPocketSettingWebFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(maxiPocketSettingWebFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(maxiPocketSettingWebFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return maxiPocketSettingWebFragment;
        }

        @Override
        public void inject(MaxiPocketSettingWebFragment maxiPocketSettingWebFragment) {
            injectFragment(maxiPocketSettingWebFragment);
        }
    }

    /**
     * Writes the shared fields, then two screen-specific ones: the scoped SidFnaPresenter again
     * through injectPresenter, and a newly built InvestmentDashboardPresenter through
     * injectDependency.
     */
    private static final class InvestmentRiskMeterSubcomponent implements InvestmentRiskMeterFragmentComponent {
        private final AppComponentImpl appComponent;
        private Provider<SidFnaPresenter> presenterProvider;
        private final InvestmentRiskMeterSubcomponent self = this;

        private InvestmentRiskMeterSubcomponent(AppComponentImpl cacheProvider2, InvestmentRiskMeterFragment investmentRiskMeterFragment) {
            this.appComponent = cacheProvider2;
            // initialize depends on the parent being stored first, since it calls
            // apiClientProviderOf with this.appComponent.
            initialize(investmentRiskMeterFragment);
        }

        private void initialize(InvestmentRiskMeterFragment investmentRiskMeterFragment) {
            // This subcomponent calls ScopedProvider.of on its own, separately from the other
            // three subcomponents here that use SidFnaPresenterFactory. It does not share their
            // wrapper.
            this.presenterProvider = ScopedProvider.of(SidFnaPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        /**
         * Unlike presenterProvider, this builds a new InvestmentDashboardPresenter on each call,
         * from the ApiClient fetched at that moment.
         */
        private InvestmentDashboardPresenter createPresenter() {
            return new InvestmentDashboardPresenter((ApiClient) AppComponentImpl.apiClientProviderOf(this.appComponent).get());
        }

        private InvestmentRiskMeterFragment injectFragment(InvestmentRiskMeterFragment investmentRiskMeterFragment) {
            FieldInjector.setLazyMembers(investmentRiskMeterFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // presenterProvider.get() is called twice per injection, once here for the payload and
            // once for injectPresenter. Whether both get the same instance depends on what the
            // scoped wrapper returns.
            FieldInjector.setPayload(investmentRiskMeterFragment, this.presenterProvider.get());
            FieldInjector.setGson(investmentRiskMeterFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(investmentRiskMeterFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(investmentRiskMeterFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(investmentRiskMeterFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(investmentRiskMeterFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(investmentRiskMeterFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(investmentRiskMeterFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(investmentRiskMeterFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(investmentRiskMeterFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // The second read of the scoped provider, which fills the screen's own presenter field
            // after all shared fields are set.
            InvestmentRiskMeterFragment_MembersInjector.injectPresenter(investmentRiskMeterFragment, this.presenterProvider.get());
            // Each inject call builds a new dependency object through createPresenter, so two
            // fragments never share one.
            InvestmentRiskMeterFragment_MembersInjector.injectDependency(investmentRiskMeterFragment, createPresenter());
            return investmentRiskMeterFragment;
        }

        @Override
        public void inject(InvestmentRiskMeterFragment investmentRiskMeterFragment) {
            injectFragment(investmentRiskMeterFragment);
        }
    }

    /**
     * Takes its payload from a scoped ApiDataSource factory, typed as ValueCallback2. It then adds
     * the parent's AppModel and a newly built NicknameValidationPresenter.
     */
    private static final class MultiMaxiSuccessPocketSubcomponent implements MultiMaxiSuccessPocketContract {
        private final AppComponentImpl appComponent;
        private Provider<ValueCallback2> viewModelProvider;
        private final MultiMaxiSuccessPocketSubcomponent self = this;
        private Provider<ApiDataSource> presenterProvider;

        private MultiMaxiSuccessPocketSubcomponent(AppComponentImpl cacheProvider2, MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment) {
            this.appComponent = cacheProvider2;
            // The parent must be stored before this call, because initialize hands it to
            // apiClientProviderOf.
            initialize(multiMaxiSuccessPocketFragment);
        }

        private void initialize(MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment) {
            // One ApiDataSourceFactory is kept raw in presenterProvider and wrapped in
            // viewModelProvider. The payload is read through the wrapped one.
            ApiDataSourceFactory create = ApiDataSourceFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent));
            this.presenterProvider = create;
            this.viewModelProvider = ScopedProvider.of(create);
        }

        /**
         * A new NicknameValidationPresenter is created for every injection from the ApiClient
         * returned at that moment. It is not held in a provider.
         */
        private NicknameValidationPresenter createPresenter() {
            return new NicknameValidationPresenter((ApiClient) AppComponentImpl.apiClientProviderOf(this.appComponent).get());
        }

        private MultiMaxiSuccessPocketFragment injectFragment(MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment) {
            FieldInjector.setLazyMembers(multiMaxiSuccessPocketFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is declared as ValueCallback2, so the data source the factory produces
            // must be assignable to that type.
            FieldInjector.setPayload(multiMaxiSuccessPocketFragment, (ValueCallback2) this.viewModelProvider.get());
            FieldInjector.setGson(multiMaxiSuccessPocketFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(multiMaxiSuccessPocketFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(multiMaxiSuccessPocketFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(multiMaxiSuccessPocketFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(multiMaxiSuccessPocketFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(multiMaxiSuccessPocketFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(multiMaxiSuccessPocketFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(multiMaxiSuccessPocketFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(multiMaxiSuccessPocketFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // Screen-specific step: the AppModel from the parent's model provider is passed to
            // injectAccountManager.
            MultiMaxiSuccessPocketMembersInjector.injectAccountManager(multiMaxiSuccessPocketFragment, (AppModel) AppComponentImpl.modelProvider(this.appComponent).get());
            // Runs last, so the freshly built presenter is written after every shared field is in
            // place.
            MultiMaxiSuccessPocketMembersInjector.injectPresenter(multiMaxiSuccessPocketFragment, createPresenter());
            return multiMaxiSuccessPocketFragment;
        }

        @Override
        public void inject(MultiMaxiSuccessPocketFragment multiMaxiSuccessPocketFragment) {
            injectFragment(multiMaxiSuccessPocketFragment);
        }
    }

    /**
     * Wraps a NicknameValidationPresenter factory and uses it, typed as FeatureView, as the
     * payload. There are no screen-specific fields beyond the shared ones.
     */
    private static final class MultiMaxiAddPocketSubcomponent implements MultiMaxiAddPocketFragmentSubcomponent {
        private final AppComponentImpl appComponent;
        private final MultiMaxiAddPocketSubcomponent self = this;
        private Provider<FeatureView> viewModelProvider;
        private Provider<NicknameValidationPresenter> presenterProvider;

        private MultiMaxiAddPocketSubcomponent(AppComponentImpl cacheProvider2, MultiMaxiAddPocketFragment multiMaxiAddPocketFragment) {
            this.appComponent = cacheProvider2;
            // initialize reads this.appComponent, so the assignment above must come first.
            initialize(multiMaxiAddPocketFragment);
        }

        private void initialize(MultiMaxiAddPocketFragment multiMaxiAddPocketFragment) {
            // The factory is kept raw in presenterProvider and wrapped in viewModelProvider.
            // injectFragment reads only the wrapped provider.
            NicknameValidationPresenterFactory create = NicknameValidationPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent));
            this.presenterProvider = create;
            this.viewModelProvider = ScopedProvider.of(create);
        }

        private MultiMaxiAddPocketFragment injectFragment(MultiMaxiAddPocketFragment multiMaxiAddPocketFragment) {
            FieldInjector.setLazyMembers(multiMaxiAddPocketFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload must be assignable to FeatureView, the type that viewModelProvider is
            // declared with.
            FieldInjector.setPayload(multiMaxiAddPocketFragment, (FeatureView) this.viewModelProvider.get());
            FieldInjector.setGson(multiMaxiAddPocketFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(multiMaxiAddPocketFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(multiMaxiAddPocketFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(multiMaxiAddPocketFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(multiMaxiAddPocketFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(multiMaxiAddPocketFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(multiMaxiAddPocketFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(multiMaxiAddPocketFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(multiMaxiAddPocketFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return multiMaxiAddPocketFragment;
        }

        @Override
        public void inject(MultiMaxiAddPocketFragment multiMaxiAddPocketFragment) {
            injectFragment(multiMaxiAddPocketFragment);
        }
    }

    /**
     * Same setup as MultiMaxiSuccessPocketSubcomponent: a scoped ApiDataSource factory supplies
     * the payload. It adds no AppModel or extra presenter.
     */
    private static final class MultiMaxiSavingsIntroSubcomponent implements MultiMaxiSavingsIntroComponent {
        private final AppComponentImpl appComponent;
        private Provider<ValueCallback2> viewModelProvider;
        private final MultiMaxiSavingsIntroSubcomponent self = this;
        private Provider<ApiDataSource> presenterProvider;

        private MultiMaxiSavingsIntroSubcomponent(AppComponentImpl cacheProvider2, MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment) {
            this.appComponent = cacheProvider2;
            // Requires the parent assignment above, since initialize reads it to get the ApiClient
            // provider.
            initialize(multiMaxiSavingsIntroFragment);
        }

        private void initialize(MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment) {
            // The raw factory is also kept in presenterProvider. Only the wrapped copy below is
            // read during injection.
            ApiDataSourceFactory create = ApiDataSourceFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent));
            this.presenterProvider = create;
            // The payload is read from this scoped wrapper, cast to ValueCallback2 in
            // injectFragment.
            this.viewModelProvider = ScopedProvider.of(create);
        }

        /**
         * Eleven shared assignments and nothing more. The payload is the only value drawn from
         * this subcomponent's own providers.
         */
        private MultiMaxiSavingsIntroFragment injectFragment(MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment) {
            FieldInjector.setLazyMembers(multiMaxiSavingsIntroFragment, AppComponentImpl.lazyMembers(this.appComponent));
            FieldInjector.setPayload(multiMaxiSavingsIntroFragment, (ValueCallback2) this.viewModelProvider.get());
            FieldInjector.setGson(multiMaxiSavingsIntroFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(multiMaxiSavingsIntroFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(multiMaxiSavingsIntroFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(multiMaxiSavingsIntroFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(multiMaxiSavingsIntroFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(multiMaxiSavingsIntroFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(multiMaxiSavingsIntroFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(multiMaxiSavingsIntroFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(multiMaxiSavingsIntroFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return multiMaxiSavingsIntroFragment;
        }

        @Override
        public void inject(MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment) {
            injectFragment(multiMaxiSavingsIntroFragment);
        }
    }

    /**
     * Holds two scoped providers built from the same ApiClient provider: an EktpOcrPresenter used
     * as payload, and a face-recognition presenter written through the screen's own injector.
     */
    private static final class ReviewEktpImageSubcomponent implements ReviewEktpImageFragmentComponent {
        private final AppComponentImpl appComponent;
        private Provider<EktpOcrPresenter> presenterProvider;
        private final ReviewEktpImageSubcomponent self = this;
        /**
         * Built from DataRepositoryFactory but declared as a provider of
         * FaceRecognitionPresenter3, so that factory's product must be assignable to that type.
         */
        private Provider<FaceRecognitionPresenter3> ocrProvider;

        private ReviewEktpImageSubcomponent(AppComponentImpl cacheProvider2, ReviewEktpImageFragment reviewEktpImageFragment) {
            this.appComponent = cacheProvider2;
            // Both providers created in initialize read this.appComponent, so it must be set
            // first.
            initialize(reviewEktpImageFragment);
        }

        private void initialize(ReviewEktpImageFragment reviewEktpImageFragment) {
            // Each ScopedProvider.of call wraps its own factory. The payload provider and
            // ocrProvider are separate wrappers, even though both start from the same ApiClient
            // provider.
            this.presenterProvider = ScopedProvider.of(EktpOcrPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
            this.ocrProvider = ScopedProvider.of(DataRepositoryFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        private ReviewEktpImageFragment injectFragment(ReviewEktpImageFragment reviewEktpImageFragment) {
            FieldInjector.setLazyMembers(reviewEktpImageFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is the scoped EktpOcrPresenter, read once per injection.
            FieldInjector.setPayload(reviewEktpImageFragment, this.presenterProvider.get());
            FieldInjector.setGson(reviewEktpImageFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(reviewEktpImageFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(reviewEktpImageFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(reviewEktpImageFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(reviewEktpImageFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(reviewEktpImageFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(reviewEktpImageFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(reviewEktpImageFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(reviewEktpImageFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // Screen-specific step, run after all shared fields: the value from ocrProvider is
            // written through injectFaceRecognitionPresenter.
            ReviewEktpImageFragment_MembersInjector.injectFaceRecognitionPresenter(reviewEktpImageFragment, this.ocrProvider.get());
            return reviewEktpImageFragment;
        }

        @Override
        public void inject(ReviewEktpImageFragment reviewEktpImageFragment) {
            injectFragment(reviewEktpImageFragment);
        }
    }

    /**
     * Uses a scoped SidFnaPresenter both as the payload and, through its own injector, as the
     * screen's presenter field.
     */
    private static final class NewSbnPreviewScreenSubcomponent implements NewSBNPreviewScreenFragmentComponent {
        private final AppComponentImpl appComponent;
        private Provider<SidFnaPresenter> presenterProvider;
        private final NewSbnPreviewScreenSubcomponent self = this;

        private NewSbnPreviewScreenSubcomponent(AppComponentImpl cacheProvider2, NewSBNPreviewScreenFragment newSBNPreviewScreenFragment) {
            this.appComponent = cacheProvider2;
            // initialize passes this.appComponent to apiClientProviderOf, so the parent must
            // already be stored.
            initialize(newSBNPreviewScreenFragment);
        }

        private void initialize(NewSBNPreviewScreenFragment newSBNPreviewScreenFragment) {
            // A separate ScopedProvider.of call from the other SidFnaPresenter subcomponents, so
            // this screen has its own wrapper.
            this.presenterProvider = ScopedProvider.of(SidFnaPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        private NewSBNPreviewScreenFragment injectFragment(NewSBNPreviewScreenFragment newSBNPreviewScreenFragment) {
            FieldInjector.setLazyMembers(newSBNPreviewScreenFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The first of two reads of presenterProvider in this method.
            FieldInjector.setPayload(newSBNPreviewScreenFragment, this.presenterProvider.get());
            FieldInjector.setGson(newSBNPreviewScreenFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(newSBNPreviewScreenFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(newSBNPreviewScreenFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(newSBNPreviewScreenFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(newSBNPreviewScreenFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(newSBNPreviewScreenFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(newSBNPreviewScreenFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(newSBNPreviewScreenFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(newSBNPreviewScreenFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // The second read fills the screen's presenter field. It holds the same instance as
            // the payload only if the scoped wrapper returns one instance per subcomponent.
            NewSBNPreviewScreenFragment_MembersInjector.injectPresenter(newSBNPreviewScreenFragment, this.presenterProvider.get());
            return newSBNPreviewScreenFragment;
        }

        @Override
        public void inject(NewSBNPreviewScreenFragment newSBNPreviewScreenFragment) {
            injectFragment(newSBNPreviewScreenFragment);
        }
    }

    /**
     * Same shape as NewSbnPreviewScreenSubcomponent: one scoped SidFnaPresenter, read for the
     * payload and again for the screen's presenter field.
     */
    private static final class SbnQuestionsSubcomponent implements SbnQuestionsContract {
        private final AppComponentImpl appComponent;
        private Provider<SidFnaPresenter> presenterProvider;
        private final SbnQuestionsSubcomponent self = this;

        private SbnQuestionsSubcomponent(AppComponentImpl cacheProvider2, SBNQuestionsFragment sBNQuestionsFragment) {
            this.appComponent = cacheProvider2;
            // The parent assignment must come before initialize, which reads it.
            initialize(sBNQuestionsFragment);
        }

        private void initialize(SBNQuestionsFragment sBNQuestionsFragment) {
            // Wrapped here once, for the life of this subcomponent. Repeated inject calls reuse
            // this wrapper.
            this.presenterProvider = ScopedProvider.of(SidFnaPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        private SBNQuestionsFragment injectFragment(SBNQuestionsFragment sBNQuestionsFragment) {
            FieldInjector.setLazyMembers(sBNQuestionsFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload and the injectPresenter call below both read presenterProvider, so both
            // depend on how the wrapper resolves repeated calls.
            FieldInjector.setPayload(sBNQuestionsFragment, this.presenterProvider.get());
            FieldInjector.setGson(sBNQuestionsFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(sBNQuestionsFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(sBNQuestionsFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(sBNQuestionsFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(sBNQuestionsFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(sBNQuestionsFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(sBNQuestionsFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(sBNQuestionsFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(sBNQuestionsFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // Runs after all shared assignments, so the screen's presenter field is the last thing
            // written.
            SBNQuestionsFragment_MembersInjector.injectPresenter(sBNQuestionsFragment, this.presenterProvider.get());
            return sBNQuestionsFragment;
        }

        @Override
        public void inject(SBNQuestionsFragment sBNQuestionsFragment) {
            injectFragment(sBNQuestionsFragment);
        }
    }

    /**
     * Mirrors the other SidFnaPresenter subcomponents: one scoped provider, used for the payload
     * and again for the screen's own presenter field.
     */
    private static final class NewSbnRegSplashSubcomponent implements NewSBNRegSplashFragmentComponent {
        private final AppComponentImpl appComponent;
        private Provider<SidFnaPresenter> presenterProvider;
        private final NewSbnRegSplashSubcomponent self = this;

        private NewSbnRegSplashSubcomponent(AppComponentImpl cacheProvider2, NewSBNRegSplashFragment newSBNRegSplashFragment) {
            this.appComponent = cacheProvider2;
            // Needs this.appComponent already assigned, because initialize passes it to
            // apiClientProviderOf.
            initialize(newSBNRegSplashFragment);
        }

        private void initialize(NewSBNRegSplashFragment newSBNRegSplashFragment) {
            // Built with its own ScopedProvider.of call, so this wrapper is not shared with the
            // other SidFnaPresenter screens.
            this.presenterProvider = ScopedProvider.of(SidFnaPresenterFactory.create(AppComponentImpl.apiClientProviderOf(this.appComponent)));
        }

        private NewSBNRegSplashFragment injectFragment(NewSBNRegSplashFragment newSBNRegSplashFragment) {
            FieldInjector.setLazyMembers(newSBNRegSplashFragment, AppComponentImpl.lazyMembers(this.appComponent));
            // The payload is taken from the scoped provider before the shared Gson lookup. A null
            // Gson afterward leaves the payload set but the later fields empty.
            FieldInjector.setPayload(newSBNRegSplashFragment, this.presenterProvider.get());
            FieldInjector.setGson(newSBNRegSplashFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            FieldInjector.setSession(newSBNRegSplashFragment, (SessionManager) AppComponentImpl.sessionProvider(this.appComponent).get());
            FieldInjector.setEventBus(newSBNRegSplashFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            FieldInjector.setRouter(newSBNRegSplashFragment, (AppRouter) AppComponentImpl.routerProvider(this.appComponent).get());
            FieldInjector.setResources(newSBNRegSplashFragment, (ResourceManager) AppComponentImpl.resourceProvider(this.appComponent).get());
            FieldInjector.setPreferences(newSBNRegSplashFragment, (PreferencesManager) AppComponentImpl.preferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(newSBNRegSplashFragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(this.appComponent).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(newSBNRegSplashFragment, (AppEventBus) AppComponentImpl.eventBusProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(newSBNRegSplashFragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // The second read of presenterProvider, writing the screen's presenter field after
            // every shared field.
            NewSBNRegSplashFragment_MembersInjector.injectPresenter(newSBNRegSplashFragment, this.presenterProvider.get());
            return newSBNRegSplashFragment;
        }

        /**
         * Each call repeats the full injection, so injecting the same fragment twice overwrites
         * every field with values looked up again.
         */
        @Override
        public void inject(NewSBNRegSplashFragment newSBNRegSplashFragment) {
            injectFragment(newSBNRegSplashFragment);
        }
    }
}
