package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AlertFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanConfirmPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanPaymentSuccessFragment;

import javax.inject.Provider;

/**
 * Holds one private injector per fragment type, each bound to a single AppComponent. All base
 * fragments receive the same shared fields in the same order. Fragment-specific members, where
 * present, are set after them; a new injector should follow the same sequence.
 */
public final class FragmentInjectors {

    /**
     * Injects only the shared base-fragment fields. The payload comes from the recharge presenter
     * provider, seen as a BaseFragmentView.
     */
    private static final class EMoneyFragmentInjector implements EMoneyCallback {
        private final EMoneyFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<RechargePresenter> rechargePresenterProvider;
        private Provider<BaseFragmentView> baseFragmentViewProvider;

        private EMoneyFragmentInjector(AppComponent appComponent, EMoneyFragment arg) {
            // appComponent must be assigned before initialize runs, because initialize reads it.
            // Swapping these two lines would hand a null component to
            // AppComponent.apiClientProvider.
            this.appComponent = appComponent;
            initialize(arg);
        }

        /**
         * Builds the providers once per injector. Later inject calls on the same injector reuse
         * these fields instead of rebuilding them.
         */
        private void initialize(EMoneyFragment arg) {
            rechargePresenterProvider = RechargePresenterFactory.create(AppComponent.apiClientProvider(appComponent));
            // The raw cast removes the generic check. RechargePresenterFactory's provider is typed
            // for RechargePresenter, but the field holds BaseFragmentView, so the object it builds
            // must also be a BaseFragmentView. If it is not, the mismatch surfaces only at
            // runtime, where the payload is read, and not at compile time.
            baseFragmentViewProvider = he2.a((Provider) rechargePresenterProvider);
        }

        /**
         * Sets the shared base-fragment fields in a fixed order: the FieldInjector setters first,
         * then the AppBaseFragmentMembersInjector ones. Returns the same instance it was given, so
         * callers lose nothing by dropping the result.
         */
        private EMoneyFragment injectMembers(EMoneyFragment instance) {
            // This setter receives the provider itself rather than a value from get(), unlike
            // every other setter here. The fragment therefore resolves the callback when it asks
            // for it, not at injection time.
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, baseFragmentViewProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(EMoneyFragment emoneyFragment) {
            injectMembers(emoneyFragment);
        }
    }

    /**
     * Same provider setup as EMoneyFragmentInjector, plus a presenter member set last.
     */
    private static final class EmoneyInputFragmentInjector implements EmoneyInputInjector {
        private final EmoneyInputFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<RechargePresenter> rechargePresenterProvider;
        private Provider<BaseFragmentView> baseFragmentViewProvider;

        private EmoneyInputFragmentInjector(AppComponent appComponent, EmoneyInputFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(EmoneyInputFragment arg) {
            rechargePresenterProvider = RechargePresenterFactory.create(AppComponent.apiClientProvider(appComponent));
            baseFragmentViewProvider = he2.a((Provider) rechargePresenterProvider);
        }

        private EmoneyInputFragment injectMembers(EmoneyInputFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, baseFragmentViewProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            // Runs after the shared fields, with a presenter built fresh for this call.
            com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragmentMembersInjector.injectPresenter(instance, createViewModel());
            return instance;
        }

        /**
         * Creates a new ApiPresenter on every call, so each injected fragment has its own instance
         * and none is held by this injector.
         */
        private ApiPresenter createViewModel() {
            return new ApiPresenter(AppComponent.apiClientProvider(appComponent).get());
        }

        @Override
        public void inject(EmoneyInputFragment emoneyInputFragment) {
            injectMembers(emoneyInputFragment);
        }
    }

    /**
     * Same provider setup and shared fields as EMoneyFragmentInjector, with no fragment-specific
     * member.
     */
    private static final class RechargeInjector implements RechargeComponent {
        private final RechargeInjector self = this;
        private final AppComponent appComponent;
        private Provider<RechargePresenter> rechargePresenterProvider;
        private Provider<BaseFragmentView> baseFragmentViewProvider;

        private RechargeInjector(AppComponent appComponent, RechargeFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(RechargeFragment arg) {
            rechargePresenterProvider = RechargePresenterFactory.create(AppComponent.apiClientProvider(appComponent));
            baseFragmentViewProvider = he2.a((Provider) rechargePresenterProvider);
        }

        private RechargeFragment injectMembers(RechargeFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, baseFragmentViewProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(RechargeFragment rechargeFragment) {
            injectMembers(rechargeFragment);
        }
    }

    /**
     * The payload comes from ApiDataSourceFactory, seen as a DummyPresenter. The presenter member
     * is built anew for each injection.
     */
    private static final class NotificationFragmentInjector implements NotificationFragmentSubcomponent {
        private final NotificationFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;

        private NotificationFragmentInjector(AppComponent appComponent, NotificationFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(NotificationFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            // Same raw cast as in the recharge injectors: whatever ApiDataSourceFactory builds
            // must also be a DummyPresenter.
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
        }

        private NotificationFragment injectMembers(NotificationFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, dummyPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentMembersInjector.injectPresenter(instance, createNotificationPresenter());
            return instance;
        }

        /**
         * Returns a new NotificationPresenter on each call rather than one kept in a field, so two
         * fragments injected by this injector never share it.
         */
        private NotificationPresenter createNotificationPresenter() {
            return new NotificationPresenter(AppComponent.apiClientProvider(appComponent).get());
        }

        @Override
        public void inject(NotificationFragment notificationFragment) {
            injectMembers(notificationFragment);
        }
    }

    /**
     * Sets the shared fields, then two notification members: a DashboardPresenter taken from a
     * held provider, and a deals presenter built per call.
     */
    private static final class AllFragmentInjector implements AllFragmentListener {
        private final AllFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;
        private Provider<DashboardPresenter> dashboardPresenterProvider;

        private AllFragmentInjector(AppComponent appComponent, AllFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(AllFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
            // DashboardPresenterFactory's provider already has the field's type, so no raw cast is
            // needed here, unlike the line above.
            dashboardPresenterProvider = he2.a(DashboardPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        private AllFragment injectMembers(AllFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, dummyPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            // Receives the DashboardPresenter from the provider held by this injector.
            // injectDealsHelper, on the next line, gets a newly built OfferDetailsPresenter.
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragmentMembersInjector.injectFragment(instance, dashboardPresenterProvider.get());
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragmentMembersInjector.injectDealsHelper(instance, createDealsPresenter());
            return instance;
        }

        /**
         * Builds a new OfferDetailsPresenter on each call from four component values.
         */
        private OfferDetailsPresenter createDealsPresenter() {
            // The arguments go in this order: api client, deals data, offers data, account data.
            // The order must match OfferDetailsPresenter's constructor.
            return new OfferDetailsPresenter(AppComponent.apiClientProvider(appComponent).get(), AppComponent.dealsDataProvider(appComponent).get(), AppComponent.offersDataProvider(appComponent).get(), AppComponent.accountDataProvider(appComponent).get());
        }

        @Override
        public void inject(AllFragment allFragment) {
            injectMembers(allFragment);
        }
    }

    /**
     * Same providers as AllFragmentInjector, but sets only the DashboardPresenter member and no
     * deals presenter.
     */
    private static final class AlertFragmentInjector implements AlertFragmentListener {
        private final AlertFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;
        private Provider<DashboardPresenter> dashboardPresenterProvider;

        private AlertFragmentInjector(AppComponent appComponent, AlertFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(AlertFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
            dashboardPresenterProvider = he2.a(DashboardPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        private AlertFragment injectMembers(AlertFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, dummyPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AlertFragmentMembersInjector.injectFragment(instance, dashboardPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(AlertFragment alertFragment) {
            injectMembers(alertFragment);
        }
    }

    /**
     * Same member set as AllFragmentInjector, written through
     * NotificationDealsFragmentMembersInjector.
     */
    private static final class NotificationDealsFragmentInjector implements NotificationDealsContract {
        private final NotificationDealsFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;
        private Provider<DashboardPresenter> dashboardPresenterProvider;

        private NotificationDealsFragmentInjector(AppComponent appComponent, NotificationDealsFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(NotificationDealsFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
            dashboardPresenterProvider = he2.a(DashboardPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        private NotificationDealsFragment injectMembers(NotificationDealsFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, dummyPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragmentMembersInjector.injectFragment(instance, dashboardPresenterProvider.get());
            com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragmentMembersInjector.injectDealsHelper(instance, createDealsPresenter());
            return instance;
        }

        /**
         * Same four arguments in the same order as AllFragmentInjector's version.
         */
        private OfferDetailsPresenter createDealsPresenter() {
            return new OfferDetailsPresenter(AppComponent.apiClientProvider(appComponent).get(), AppComponent.dealsDataProvider(appComponent).get(), AppComponent.offersDataProvider(appComponent).get(), AppComponent.accountDataProvider(appComponent).get());
        }

        @Override
        public void inject(NotificationDealsFragment notificationDealsFragment) {
            injectMembers(notificationDealsFragment);
        }
    }

    /**
     * This dialog fragment takes a different path: DialogFieldInjector and
     * AppDialogFragmentMembersInjector replace the base-fragment setters. It receives no auth
     * interceptor, preferences or secure token manager, and its payload goes through setPresenter.
     */
    private static final class NotificationDetailsFragmentInjector implements NotificationDetailsSubcomponent {
        private final NotificationDetailsFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;

        private NotificationDetailsFragmentInjector(AppComponent appComponent, NotificationDetailsFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(NotificationDetailsFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
        }

        private NotificationDetailsFragment injectMembers(NotificationDetailsFragment instance) {
            // Like the base path, the callback is passed as a provider and is not resolved here.
            DialogFieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            DialogFieldInjector.setPresenter(instance, dummyPresenterProvider.get());
            DialogFieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            DialogFieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            DialogFieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            // The dialog base members take the object from resourceProvider here, and the event
            // bus on the next line.
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(NotificationDetailsFragment notificationDetailsFragment) {
            injectMembers(notificationDetailsFragment);
        }
    }

    /**
     * Uses two providers. The payload comes from RemittanceFactory, seen as a RemittenceView. The
     * presenter member comes from a separate RecipientPresenterFactory provider.
     */
    private static final class RemittenceRecipientFragmentInjector implements RemittenceRecipientCallback {
        private final RemittenceRecipientFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private Provider<RemittenceRecipientContract> recipientPresenterProvider;

        private RemittenceRecipientFragmentInjector(AppComponent appComponent, RemittenceRecipientFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(RemittenceRecipientFragment arg) {
            remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(appComponent));
            // Whatever RemittanceFactory builds must also be a RemittenceView, since the raw cast
            // removes that check at compile time.
            remittenceViewProvider = he2.a((Provider) remittancePresenterProvider);
            // Built from a different factory than the payload, with the same api client provider.
            // The value passed to injectPresenter comes from this provider, not from the payload
            // provider.
            recipientPresenterProvider = he2.a(RecipientPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        private RemittenceRecipientFragment injectMembers(RemittenceRecipientFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, remittenceViewProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            // Runs after all shared fields, with the recipient presenter held by this injector.
            com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment_MembersInjector.injectPresenter(instance, recipientPresenterProvider.get());
            return instance;
        }

        @Override
        public void inject(RemittenceRecipientFragment remittenceRecipientFragment) {
            injectMembers(remittenceRecipientFragment);
        }
    }

    /**
     * The payload is the same as for the recipient injector. Its presenter member is built per
     * call instead of being held.
     */
    private static final class RemittenceRecentTransferFragmentInjector implements RemittenceRecentTransferCallback {
        private final RemittenceRecentTransferFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;

        private RemittenceRecentTransferFragmentInjector(AppComponent appComponent, RemittenceRecentTransferFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(RemittenceRecentTransferFragment arg) {
            remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(appComponent));
            remittenceViewProvider = he2.a((Provider) remittancePresenterProvider);
        }

        private RemittenceRecentTransferFragment injectMembers(RemittenceRecentTransferFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, remittenceViewProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            // Runs after the shared fields, with a recent-transfer presenter built for this call
            // only.
            com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment_MembersInjector.injectPresenter(instance, createRecentTransferPresenter());
            return instance;
        }

        /**
         * Returns a new RecentTransferPresenter on each call, backed by the component's api
         * client.
         */
        private RecentTransferPresenter createRecentTransferPresenter() {
            return new RecentTransferPresenter(AppComponent.apiClientProvider(appComponent).get());
        }

        @Override
        public void inject(RemittenceRecentTransferFragment remittenceRecentTransferFragment) {
            injectMembers(remittenceRecentTransferFragment);
        }
    }

    /**
     * Uses a single provider. The country presenter itself is the payload, and no
     * fragment-specific member is set.
     */
    private static final class RemitSelectCountryFragmentInjector implements RemitCountrySelectView {
        private final RemitSelectCountryFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<RemitCountryPresenter> remitCountryPresenterProvider;

        private RemitSelectCountryFragmentInjector(AppComponent appComponent, RemitSelectCountryFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(RemitSelectCountryFragment arg) {
            // The provider from ModuleRemitModule_ProvideRemitCountryPresenterFactory already
            // matches the field's type, so it is passed without a raw cast.
            remitCountryPresenterProvider = he2.a(ModuleRemitModule_ProvideRemitCountryPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        private RemitSelectCountryFragment injectMembers(RemitSelectCountryFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, remitCountryPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(RemitSelectCountryFragment remitSelectCountryFragment) {
            injectMembers(remitSelectCountryFragment);
        }
    }

    /**
     * The payload comes from LoanServicingPresenterFactory, seen as a LoanDetailsContract. A loan
     * helper built per call is set last.
     */
    private static final class LoanDetailsFragmentInjector implements LoanDetailsView2 {
        private final LoanDetailsFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<LoanServicingPresenter> loanServicingPresenterProvider;
        private Provider<LoanDetailsContract> loanDetailsContractProvider;

        private LoanDetailsFragmentInjector(AppComponent appComponent, LoanDetailsFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(LoanDetailsFragment arg) {
            loanServicingPresenterProvider = LoanServicingPresenterFactory.create(AppComponent.apiClientProvider(appComponent));
            // Whatever LoanServicingPresenterFactory builds must also be a LoanDetailsContract,
            // since the raw cast removes that check at compile time.
            loanDetailsContractProvider = he2.a((Provider) loanServicingPresenterProvider);
        }

        private LoanDetailsFragment injectMembers(LoanDetailsFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, loanDetailsContractProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            // Runs after the shared fields, with a helper created by createLoanHelper for this
            // injection only.
            com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragmentMembersInjector.injectFragment(instance, createLoanHelper());
            return instance;
        }

        /**
         * Returns a new LoanDetailsHelper on each call, so nothing is carried between injected
         * fragments.
         */
        private LoanDetailsHelper createLoanHelper() {
            return new LoanDetailsHelper(AppComponent.apiClientProvider(appComponent).get());
        }

        @Override
        public void inject(LoanDetailsFragment loanDetailsFragment) {
            injectMembers(loanDetailsFragment);
        }
    }

    /**
     * Injects only the shared fields. The payload comes from ServiceRequestPresenterFactory, seen
     * as a ServicePresenterContract.
     */
    private static final class LoanConfirmPaymentFragmentInjector implements LoanConfirmPaymentContract {
        private final LoanConfirmPaymentFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ServiceRequestPresenter> serviceRequestPresenterProvider;
        private Provider<ServicePresenterContract> servicePresenterProvider;

        private LoanConfirmPaymentFragmentInjector(AppComponent appComponent, LoanConfirmPaymentFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(LoanConfirmPaymentFragment arg) {
            serviceRequestPresenterProvider = ServiceRequestPresenterFactory.create(AppComponent.apiClientProvider(appComponent));
            // Whatever ServiceRequestPresenterFactory builds must also be a
            // ServicePresenterContract, since the raw cast removes that check at compile time.
            servicePresenterProvider = he2.a((Provider) serviceRequestPresenterProvider);
        }

        private LoanConfirmPaymentFragment injectMembers(LoanConfirmPaymentFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, servicePresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(LoanConfirmPaymentFragment loanConfirmPaymentFragment) {
            injectMembers(loanConfirmPaymentFragment);
        }
    }

    /**
     * Injects only the shared fields, with the same ApiDataSourceFactory-based payload that the
     * notification injectors use.
     */
    private static final class LoanPaymentSuccessFragmentInjector implements LoanPaymentSuccessContract {
        private final LoanPaymentSuccessFragmentInjector self = this;
        private final AppComponent appComponent;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;

        private LoanPaymentSuccessFragmentInjector(AppComponent appComponent, LoanPaymentSuccessFragment arg) {
            this.appComponent = appComponent;
            initialize(arg);
        }

        private void initialize(LoanPaymentSuccessFragment arg) {
            apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(appComponent));
            // Whatever ApiDataSourceFactory builds must also be a DummyPresenter, since the raw
            // cast removes that check at compile time.
            dummyPresenterProvider = he2.a((Provider) apiDataSourceProvider);
        }

        private LoanPaymentSuccessFragment injectMembers(LoanPaymentSuccessFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callbackProvider(appComponent));
            FieldInjector.setPayload(instance, dummyPresenterProvider.get());
            FieldInjector.setGson(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResources(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectApiClient(instance, nu5.e(AppComponent.appModuleProvider(appComponent).apiClient()));
            AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponent.secureTokenProvider(appComponent).get());
            return instance;
        }

        @Override
        public void inject(LoanPaymentSuccessFragment loanPaymentSuccessFragment) {
            injectMembers(loanPaymentSuccessFragment);
        }
    }

}
