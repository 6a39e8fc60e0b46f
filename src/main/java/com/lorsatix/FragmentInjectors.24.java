/*
 * Builds and fills the dependencies of the payees, billers, disbursement, fixed-deposit and
 * savings-registration fragments, with one private nested injector class per fragment type. Each
 * injector gets the AppComponent in its constructor and runs initialize() once. initialize()
 * builds a factory over the component's data repository provider and wraps it in
 * ScopedProvider.of. Each inject(fragment) call then runs injectFragment, which sets a common
 * block of base members through FieldInjector and AppBaseFragmentMembersInjector, with that
 * screen's presenter or data source as the payload. A few injectors then add members specific to
 * their fragment. Between calls, an injector keeps only its provider fields; the shared services
 * are fetched from the component's providers on each injection.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal.PlanForGoalFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerTypeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;

import javax.inject.Provider;

// Per-fragment injectors backed by the application component.
public final class FragmentInjectors {

    /**
     * Injector for DisbursementTabFragment. It keeps the application component, a
     * FundTransferPresenter provider for the payload and a PayeesPresenter provider for the
     * fragment's own payeesPresenter. inject() hands the fragment straight to injectFragment.
     */
    private static final class DisbursementTabInjector implements DisbursementTabSubcomponent {
        /**
         * Every provider and service that injectFragment reads comes from here. It is final and is
         * assigned in the constructor before initialize() runs, because initialize() already reads
         * it.
         */
        private final AppComponent appComponent;
        private final DisbursementTabInjector self;
        /**
         * Built in initialize() from PersonalFinanceTransactionsPresenterFactory over the
         * component's data repository provider, then wrapped in ScopedProvider.of. The raw factory
         * provider is not kept in a field.
         */
        private Provider<FundTransferPresenter> helperProvider;
        /**
         * Built from PayeesPresenterFactory and wrapped in its own ScopedProvider.of. Its value
         * reaches the fragment through DisbursementTabFragmentMembersInjector.injectRepository,
         * after the base members are set.
         */
        private Provider<PayeesPresenter> presenterProvider;

        /**
         * The fragment returned by injectFragment is dropped here. Callers see the result only
         * through the fields set on the fragment they passed in.
         */
        @Override
        public void inject(DisbursementTabFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Both providers sit over the same dataRepositoryProvider from the component, but each
         * gets its own ScopedProvider.of wrapper, so the two fields never share a wrapper object.
         */
        private void initialize(DisbursementTabFragment fragment) {
            this.helperProvider = ScopedProvider.of(PersonalFinanceTransactionsPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
            this.presenterProvider = ScopedProvider.of(PayeesPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * this.appComponent is assigned before initialize() is called. If the order were swapped,
         * initialize() would read the final field while it is still null and would hand null to
         * AppComponent.dataRepositoryProvider.
         */
        private DisbursementTabInjector(AppComponent appComponent, DisbursementTabFragment disbursementTabFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(disbursementTabFragment);
        }

        /**
         * Sets members in three groups. First come the FieldInjector setters for the android
         * injector, payload, Gson, session, preferences, error handler, analytics and feature
         * toggles. Then the AppBaseFragmentMembersInjector setters run, and last the two
         * presenters that belong to this fragment only.
         */
        private DisbursementTabFragment injectFragment(DisbursementTabFragment fragment) {
            // The android injector comes straight from the component accessor, not through a
            // Provider.get() call like the other services.
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // The payload is whatever helperProvider yields. Through ScopedProvider.of, this is
            // the presenter built by PersonalFinanceTransactionsPresenterFactory.
            FieldInjector.setPayload(fragment, this.helperProvider.get());
            // Gson comes from the component's app module through provideGson() and passes through
            // NullCheck.notNull before it is stored. The app module is looked up again for each
            // Gson line.
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            // Each service provider returns an untyped value that is cast here. A provider that
            // yields a different type would make injectFragment throw ClassCastException partway
            // through, leaving the fragment half filled.
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Gson and user preferences are set a second time through the base-fragment injector.
            // Each uses a fresh provideGson() or get() call, not the value fetched a few lines
            // above.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            // The resource manager is the one base member that only AppBaseFragmentMembersInjector
            // sets.
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            // The fragment's own presenters: the PayeesPresenter from this injector's provider and a
            // FundTransferPresenter built new on every injection.
            DisbursementTabFragmentMembersInjector.injectRepository(fragment, this.presenterProvider.get());
            DisbursementTabFragmentMembersInjector.injectStore(fragment, fundTransferPresenter());
            return fragment;
        }

        /**
         * Calls new on each invocation, so every injected DisbursementTabFragment gets its own
         * FundTransferPresenter instead of one held by a provider field. The repository value is
         * cast to ApiClient.
         */
        private FundTransferPresenter fundTransferPresenter() {
            return new FundTransferPresenter((ApiClient) AppComponent.dataRepositoryProvider(this.appComponent).get());
        }
    }

    /**
     * Injector for NewBillerDetailsFragment. Its payload is a BillerPresenter, and it adds nothing
     * beyond the shared base members.
     */
    private static final class NewBillerDetailsInjector implements NewBillerDetailsSubcomponent {
        private final AppComponent appComponent;
        private final NewBillerDetailsInjector self;
        /**
         * Wraps BillerPresenterFactory, built over the component's data repository provider, in
         * ScopedProvider.of. This is the injector's only provider field.
         */
        private Provider<BillerPresenter> presenterProvider;

        @Override
        public void inject(NewBillerDetailsFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Runs once, from the constructor. Later inject() calls reuse presenterProvider and do not
         * rebuild the factory.
         */
        private void initialize(NewBillerDetailsFragment fragment) {
            this.presenterProvider = ScopedProvider.of(BillerPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent must be set before initialize(), which reads it to reach
         * dataRepositoryProvider.
         */
        private NewBillerDetailsInjector(AppComponent appComponent, NewBillerDetailsFragment newBillerDetailsFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(newBillerDetailsFragment);
        }

        /**
         * Same three-group order as the other injectors. There is no fragment-specific group, so
         * the method ends after the resource manager.
         */
        private NewBillerDetailsFragment injectFragment(NewBillerDetailsFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Each injection asks presenterProvider again. Whether two fragments get the same
            // BillerPresenter depends on ScopedProvider.of.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());

            // Second pass over Gson and preferences through the base-fragment injector, again with
            // new lookups from the component.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for BillerCompanyFragment. Its payload comes from ApiDataSourceFactory and is typed
     * as ValueCallback2.
     */
    private static final class BillerCompanyInjector implements BillerCompanySubcomponent {
        private final AppComponent appComponent;
        private final BillerCompanyInjector self;
        /**
         * Holds the ScopedProvider.of wrapper around the same factory provider that
         * dataSourceProvider stores. injectFragment reads this one for the payload.
         */
        private Provider<ValueCallback2> presenterProvider;
        /**
         * The raw ApiDataSourceFactory provider, without the wrapper.
         */
        private Provider<ApiDataSource> dataSourceProvider;

        @Override
        public void inject(BillerCompanyFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The factory provider is put in a local first so that both fields refer to one factory
         * instance. The wrapped field therefore sits over exactly the provider that
         * dataSourceProvider holds.
         */
        private void initialize(BillerCompanyFragment fragment) {
            Provider<ApiDataSource> provider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.dataSourceProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
        }

        /**
         * Constructor order matters: appComponent first, then initialize(), which needs it.
         */
        private BillerCompanyInjector(AppComponent appComponent, BillerCompanyFragment billerCompanyFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(billerCompanyFragment);
        }

        /**
         * Fills only the base members. The payload on the next line is the sole value specific to
         * this screen.
         */
        private BillerCompanyFragment injectFragment(BillerCompanyFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped ApiDataSource provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // The base-fragment injector repeats Gson and preferences and adds the resource
            // manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for BillerTypeFragment. It has the same shape as the BillerCompany injector, with
     * its own ApiDataSourceFactory provider and its own ScopedProvider.of wrapper.
     */
    private static final class BillerTypeInjector implements BillerTypeSubcomponent {
        private final AppComponent appComponent;
        private final BillerTypeInjector self;
        /**
         * Wrapped provider over the same factory stored in dataSourceProvider. It supplies the
         * payload.
         */
        private Provider<ValueCallback2> presenterProvider;
        private Provider<ApiDataSource> dataSourceProvider;

        @Override
        public void inject(BillerTypeFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Builds a new ApiDataSourceFactory provider for this injector, so it shares no provider
         * object with the BillerCompany or CheckYourPlan injectors.
         */
        private void initialize(BillerTypeFragment fragment) {
            Provider<ApiDataSource> provider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.dataSourceProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
        }

        /**
         * initialize() reads this.appComponent, so the assignment must come first.
         */
        private BillerTypeInjector(AppComponent appComponent, BillerTypeFragment billerTypeFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(billerTypeFragment);
        }

        /**
         * Base members only, in the usual order: FieldInjector setters, then
         * AppBaseFragmentMembersInjector setters.
         */
        private BillerTypeFragment injectFragment(BillerTypeFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // The payload comes from the wrapped ApiDataSource provider and is typed through the
            // ValueCallback2 field.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Second set of Gson and preferences, plus the resource manager, through the
            // base-fragment injector.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for BillerDetailsFragment. Its payload is a BillerDetailsPresenter, and it adds no
     * extra members.
     */
    private static final class BillerDetailsInjector implements BillerDetailsSubcomponent {
        private final AppComponent appComponent;
        private final BillerDetailsInjector self;
        /**
         * BillerDetailsPresenterFactory over the component's repository provider, wrapped in
         * ScopedProvider.of during initialize().
         */
        private Provider<BillerDetailsPresenter> presenterProvider;

        @Override
        public void inject(BillerDetailsFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Only one provider is built. Every other member is fetched from the component at
         * injection time.
         */
        private void initialize(BillerDetailsFragment fragment) {
            this.presenterProvider = ScopedProvider.of(BillerDetailsPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * Sets appComponent before initialize() so the factory can reach the repository provider.
         */
        private BillerDetailsInjector(AppComponent appComponent, BillerDetailsFragment billerDetailsFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(billerDetailsFragment);
        }

        /**
         * Base members only. The payload line is the single place this injector differs from the
         * others.
         */
        private BillerDetailsFragment injectFragment(BillerDetailsFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // The payload is the BillerDetailsPresenter yielded by the wrapped provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // The base-fragment injector runs after all FieldInjector setters. It sets Gson and
            // preferences again and adds the resource manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for BillerTransactionHistoryFragment. The payload comes from ApiDataSourceFactory,
     * and a TransactionDetailsPresenter and an AccountCache are added after the base members.
     */
    private static final class BillerTransactionHistoryInjector implements BillerTransactionHistorySubcomponent {
        private final AppComponent appComponent;
        private final BillerTransactionHistoryInjector self;
        /**
         * Wrapped provider over the ApiDataSource factory held in dataSourceProvider. It supplies
         * the payload.
         */
        private Provider<ValueCallback2> presenterProvider;
        private Provider<ApiDataSource> dataSourceProvider;
        /**
         * Built from its own factory and wrapper, apart from the payload provider. Its value goes
         * to injectTransactionDetailsPresenter.
         */
        private Provider<TransactionDetailsPresenter> transactionDetailsPresenterProvider;

        @Override
        public void inject(BillerTransactionHistoryFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Builds two independent provider chains over the same component repository provider: one
         * for the payload and one for the transaction details presenter.
         */
        private void initialize(BillerTransactionHistoryFragment fragment) {
            Provider<ApiDataSource> provider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.dataSourceProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
            // TransactionDetailsPresenterFactory gets its own ScopedProvider.of wrapper and is not
            // kept unwrapped.
            this.transactionDetailsPresenterProvider = ScopedProvider.of(TransactionDetailsPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent is assigned first because both factories in initialize() read it.
         */
        private BillerTransactionHistoryInjector(AppComponent appComponent, BillerTransactionHistoryFragment billerTransactionHistoryFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(billerTransactionHistoryFragment);
        }

        /**
         * Base members first, then two members specific to this fragment. These come last, so they
         * are set only after every FieldInjector and AppBaseFragmentMembersInjector call has
         * succeeded.
         */
        private BillerTransactionHistoryFragment injectFragment(BillerTransactionHistoryFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped ApiDataSource provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            // The presenter comes from this injector's own wrapped provider, not from the
            // component.
            BillerTransactionHistoryFragment_MembersInjector.injectTransactionDetailsPresenter(fragment, this.transactionDetailsPresenterProvider.get());
            // The account cache is the only fragment-specific member here that is fetched straight
            // from a component provider. The value is cast to AccountCache.
            BillerTransactionHistoryFragment_MembersInjector.injectAccountCache(fragment,
                    (AccountCache) AppComponent.accountCacheProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for BillersTabFragment. The payload is a composite billers presenter, and the
     * fragment also gets a PayeesPresenter and a BillerListPresenter.
     */
    private static final class BillersTabInjector implements BillersTabSubcomponent {
        private final AppComponent appComponent;
        private final BillersTabInjector self;
        /**
         * BillersCompositePresenterFactory wrapped in ScopedProvider.of. It supplies the payload.
         */
        private Provider<BillersCompositePresenterImpl> presenterProvider;
        /**
         * PayeesPresenterFactory with this injector's own wrapper. It is the same factory type
         * that the Disbursement and PayeesAndBillers injectors use, but it is a separate wrapper
         * object.
         */
        private Provider<PayeesPresenter> payeesPresenterProvider;

        @Override
        public void inject(BillersTabFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Both wrappers are built over the component's single dataRepositoryProvider, each with
         * its own factory instance.
         */
        private void initialize(BillersTabFragment fragment) {
            this.presenterProvider = ScopedProvider.of(BillersCompositePresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
            this.payeesPresenterProvider = ScopedProvider.of(PayeesPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent must be set before initialize() reads it.
         */
        private BillersTabInjector(AppComponent appComponent, BillersTabFragment billersTabFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(billersTabFragment);
        }

        /**
         * After the base members, two extra members are set. The payees presenter comes from a
         * stored provider, while the biller list presenter is built anew.
         */
        private BillersTabFragment injectFragment(BillersTabFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped composite presenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            // The value comes from payeesPresenterProvider.get(), so its lifetime is whatever
            // ScopedProvider.of gives.
            BillersTabFragment_MembersInjector.injectPayeesPresenter(fragment, this.payeesPresenterProvider.get());
            // billerListPresenter() calls new, so each injection gets a distinct
            // BillerListPresenter.
            BillersTabFragment_MembersInjector.injectBillerListPresenter(fragment, billerListPresenter());
            return fragment;
        }

        /**
         * Fetches the repository from the component provider, casts it to DataRepository and
         * builds a new presenter on each call. No field keeps the result.
         */
        private BillerListPresenter billerListPresenter() {
            return new BillerListPresenter((DataRepository) AppComponent.dataRepositoryProvider(this.appComponent).get());
        }
    }

    /**
     * Injector for PayeesTabFragment. The payload is a PayeesTabPresenter, and the fragment also
     * gets a remittance presenter and a fund transfer presenter, both built anew per injection.
     */
    private static final class PayeesTabInjector implements PayeesTabSubcomponent {
        private final AppComponent appComponent;
        private final PayeesTabInjector self;
        /**
         * PayeesTabPresenterFactory over the component's repository provider, wrapped in
         * ScopedProvider.of.
         */
        private Provider<PayeesTabPresenter> presenterProvider;

        @Override
        public void inject(PayeesTabFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Only the payload presenter is held in a provider. The two extra presenters are built
         * with new at injection time.
         */
        private void initialize(PayeesTabFragment fragment) {
            this.presenterProvider = ScopedProvider.of(PayeesTabPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * Sets appComponent before initialize(), which reads it.
         */
        private PayeesTabInjector(AppComponent appComponent, PayeesTabFragment payeesTabFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(payeesTabFragment);
        }

        /**
         * Base members are set first, then the remittance presenter, then the fund transfer
         * presenter. Each extra presenter makes its own get() call on the repository provider.
         */
        private PayeesTabFragment injectFragment(PayeesTabFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped PayeesTabPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            // remittancePresenter() builds a new RemittancePresenter on each call.
            PayeesTabFragmentInjector.injectRemittancePresenter(fragment, remittancePresenter());
            // A new FundTransferPresenter is built here too. Unlike the Disbursement injector,
            // this one casts the repository to DataRepository.
            PayeesTabFragmentInjector.injectFundTransferPresenter(fragment, fundTransferPresenter());
            return fragment;
        }

        /**
         * Each call fetches the repository again and builds a presenter that is not cached
         * anywhere.
         */
        private RemittancePresenter remittancePresenter() {
            return new RemittancePresenter((DataRepository) AppComponent.dataRepositoryProvider(this.appComponent).get());
        }

        /**
         * Same pattern as remittancePresenter(): a fresh repository get(), a DataRepository cast
         * and a new instance per call.
         */
        private FundTransferPresenter fundTransferPresenter() {
            return new FundTransferPresenter((DataRepository) AppComponent.dataRepositoryProvider(this.appComponent).get());
        }
    }

    /**
     * Injector for PayeesAndBillersFragment. The payload is a PayeesPresenter, and it adds nothing
     * beyond the base members.
     */
    private static final class PayeesAndBillersInjector implements PayeesAndBillersSubcomponent {
        private final AppComponent appComponent;
        private final PayeesAndBillersInjector self;
        /**
         * PayeesPresenterFactory wrapped in a ScopedProvider.of that belongs to this injector
         * alone.
         */
        private Provider<PayeesPresenter> presenterProvider;

        @Override
        public void inject(PayeesAndBillersFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Builds a single wrapped provider, once per injector.
         */
        private void initialize(PayeesAndBillersFragment fragment) {
            this.presenterProvider = ScopedProvider.of(PayeesPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent is assigned before initialize() needs it.
         */
        private PayeesAndBillersInjector(AppComponent appComponent, PayeesAndBillersFragment payeesAndBillersFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(payeesAndBillersFragment);
        }

        /**
         * Base members only, in the common FieldInjector-then-AppBaseFragmentMembersInjector
         * order.
         */
        private PayeesAndBillersFragment injectFragment(PayeesAndBillersFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped PayeesPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Gson and preferences are set again with new lookups, followed by the resource
            // manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for PlanForGoalFragment. It uses the same SaveMoneyPresenterImplFactory setup as
     * the SaveMoney injector, but with its own factory instance and wrapper.
     */
    private static final class PlanForGoalInjector implements PlanForGoalSubcomponent {
        private final AppComponent appComponent;
        private final PlanForGoalInjector self;
        /**
         * The wrapped view of fixedDepositPresenterProvider. It supplies the payload.
         */
        private Provider<SaveMoneyPresenter> presenterProvider;
        /**
         * The raw SaveMoneyPresenterImplFactory provider, kept unwrapped.
         */
        private Provider<SaveMoneyPresenterImpl> fixedDepositPresenterProvider;

        @Override
        public void inject(PlanForGoalFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * A local holds the factory so that both fields refer to the same provider, one plain and
         * one wrapped.
         */
        private void initialize(PlanForGoalFragment fragment) {
            Provider<SaveMoneyPresenterImpl> provider = SaveMoneyPresenterImplFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.fixedDepositPresenterProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
        }

        /**
         * initialize() reads this.appComponent, so it must be assigned first.
         */
        private PlanForGoalInjector(AppComponent appComponent, PlanForGoalFragment planForGoalFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(planForGoalFragment);
        }

        /**
         * Base members only. The payload is the only member specific to this screen.
         */
        private PlanForGoalFragment injectFragment(PlanForGoalFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped SaveMoneyPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // The base-fragment injector repeats Gson and preferences and adds the resource
            // manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for YourDepositReadyFragment. Its payload is a FixedDepositPresenter.
     */
    private static final class YourDepositReadyInjector implements YourDepositReadySubcomponent {
        private final AppComponent appComponent;
        private final YourDepositReadyInjector self;
        /**
         * FixedDepositPresenterFactory over the component's repository provider, wrapped in
         * ScopedProvider.of.
         */
        private Provider<FixedDepositPresenter> presenterProvider;

        @Override
        public void inject(YourDepositReadyFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * One provider, built once when the injector is constructed.
         */
        private void initialize(YourDepositReadyFragment fragment) {
            this.presenterProvider = ScopedProvider.of(FixedDepositPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * Sets appComponent before initialize().
         */
        private YourDepositReadyInjector(AppComponent appComponent, YourDepositReadyFragment yourDepositReadyFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(yourDepositReadyFragment);
        }

        /**
         * Base members only, with no fragment-specific group after them.
         */
        private YourDepositReadyFragment injectFragment(YourDepositReadyFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped FixedDepositPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Second pass over Gson and preferences, plus the resource manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for PickInvestmentOptionFragment. Its payload is an InvestmentOptionPresenter.
     */
    private static final class PickInvestmentOptionInjector implements PickInvestmentOptionSubcomponent {
        private final AppComponent appComponent;
        private final PickInvestmentOptionInjector self;
        /**
         * InvestmentOptionPresenterFactory wrapped in ScopedProvider.of.
         */
        private Provider<InvestmentOptionPresenter> presenterProvider;

        @Override
        public void inject(PickInvestmentOptionFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Builds the single provider once. inject() calls only read it.
         */
        private void initialize(PickInvestmentOptionFragment fragment) {
            this.presenterProvider = ScopedProvider.of(InvestmentOptionPresenterFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent first, then initialize().
         */
        private PickInvestmentOptionInjector(AppComponent appComponent, PickInvestmentOptionFragment pickInvestmentOptionFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(pickInvestmentOptionFragment);
        }

        /**
         * Base members only, in the shared order.
         */
        private PickInvestmentOptionFragment injectFragment(PickInvestmentOptionFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped InvestmentOptionPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // The base-fragment injector sets Gson and preferences again and then the resource
            // manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for CheckYourPlanFragment. It has the same ApiDataSourceFactory shape as the biller
     * company and biller type injectors, with its own factory instance.
     */
    private static final class CheckYourPlanInjector implements CheckYourPlanSubcomponent {
        private final AppComponent appComponent;
        private final CheckYourPlanInjector self;
        /**
         * Wrapped over the provider stored in dataSourceProvider. It supplies the payload.
         */
        private Provider<ValueCallback2> presenterProvider;
        private Provider<ApiDataSource> dataSourceProvider;

        @Override
        public void inject(CheckYourPlanFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The local makes both fields refer to one factory provider.
         */
        private void initialize(CheckYourPlanFragment fragment) {
            Provider<ApiDataSource> provider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.dataSourceProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
        }

        /**
         * initialize() depends on this.appComponent, so it is set first.
         */
        private CheckYourPlanInjector(AppComponent appComponent, CheckYourPlanFragment checkYourPlanFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(checkYourPlanFragment);
        }

        /**
         * Base members only. The ApiDataSource payload is the one screen-specific value.
         */
        private CheckYourPlanFragment injectFragment(CheckYourPlanFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped ApiDataSource provider, typed as ValueCallback2.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Gson and preferences are set again through the base-fragment injector, then the
            // resource manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for SaveMoneyFragment. It builds its own SaveMoneyPresenterImplFactory and wrapper,
     * separate from those of the PlanForGoal injector.
     */
    private static final class SaveMoneyInjector implements SaveMoneySubcomponent {
        private final AppComponent appComponent;
        private final SaveMoneyInjector self;
        /**
         * The wrapped view used for the payload.
         */
        private Provider<SaveMoneyPresenter> presenterProvider;
        /**
         * The raw factory provider, held alongside the wrapper.
         */
        private Provider<SaveMoneyPresenterImpl> fixedDepositPresenterProvider;

        @Override
        public void inject(SaveMoneyFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Both fields are set from one local, so the wrapper sits over exactly the stored factory.
         */
        private void initialize(SaveMoneyFragment fragment) {
            Provider<SaveMoneyPresenterImpl> provider = SaveMoneyPresenterImplFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.fixedDepositPresenterProvider = provider;
            this.presenterProvider = ScopedProvider.of(provider);
        }

        /**
         * Sets appComponent before initialize() reads it.
         */
        private SaveMoneyInjector(AppComponent appComponent, SaveMoneyFragment saveMoneyFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(saveMoneyFragment);
        }

        /**
         * Base members only, in the usual two groups.
         */
        private SaveMoneyFragment injectFragment(SaveMoneyFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped SaveMoneyPresenter provider.
            FieldInjector.setPayload(fragment, this.presenterProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());

            // The second group sets Gson and preferences again and adds the resource manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for SetUpFixedDepositsFragment. Its payload comes from ApiProviderFactory.
     */
    private static final class SetUpFixedDepositsInjector implements SetUpFixedDepositsSubcomponent {
        private final AppComponent appComponent;
        private final SetUpFixedDepositsInjector self;
        /**
         * ApiProviderFactory over the component's repository provider, wrapped in
         * ScopedProvider.of.
         */
        private Provider<ApiProvider> apiProvider;

        @Override
        public void inject(SetUpFixedDepositsFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Builds the one provider this injector holds.
         */
        private void initialize(SetUpFixedDepositsFragment fragment) {
            this.apiProvider = ScopedProvider.of(ApiProviderFactory.create(AppComponent.dataRepositoryProvider(this.appComponent)));
        }

        /**
         * appComponent must be in place before initialize() runs.
         */
        private SetUpFixedDepositsInjector(AppComponent appComponent, SetUpFixedDepositsFragment setUpFixedDepositsFragment) {
            this.self = this;
            this.appComponent = appComponent;
            initialize(setUpFixedDepositsFragment);
        }

        /**
         * Base members only. The payload line is the single difference from the other plain
         * injectors.
         */
        private SetUpFixedDepositsFragment injectFragment(SetUpFixedDepositsFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from apiProvider.get().
            FieldInjector.setPayload(fragment, this.apiProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // The base-fragment injector repeats Gson and preferences and adds the resource
            // manager.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Injector for DigibankSavingsAccountRegistrationLandingScreenFragment. Its payload is a
     * BaseFragmentView built from BaseFragmentViewImplFactory.
     */
    private static final class DigibankSavingsAccountRegistrationLandingInjector implements DigibankSavingsAccountRegistrationLandingSubcomponent {
        private final AppComponent appComponent;
        private final DigibankSavingsAccountRegistrationLandingInjector self = this;
        /**
         * The wrapped provider that supplies the payload.
         */
        private Provider<BaseFragmentView> baseFragmentViewProvider;
        /**
         * The raw BaseFragmentViewImplFactory provider that the wrapper sits over.
         */
        private Provider<BaseFragmentViewImpl> viewImplProvider;

        /**
         * Same local-then-wrap pattern as the other paired-field injectors, so both fields share
         * one factory provider.
         */
        private void initialize(DigibankSavingsAccountRegistrationLandingScreenFragment fragment) {
            Provider<BaseFragmentViewImpl> provider = BaseFragmentViewImplFactory.create(AppComponent.dataRepositoryProvider(this.appComponent));
            this.viewImplProvider = provider;
            this.baseFragmentViewProvider = ScopedProvider.of(provider);
        }

        /**
         * Assigns appComponent before calling initialize(), which reads it.
         */
        private DigibankSavingsAccountRegistrationLandingInjector(AppComponent appComponent, DigibankSavingsAccountRegistrationLandingScreenFragment landingFragment) {
            this.appComponent = appComponent;
            initialize(landingFragment);
        }

        @Override
        public void inject(DigibankSavingsAccountRegistrationLandingScreenFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Base members only, in the shared order.
         */
        private DigibankSavingsAccountRegistrationLandingScreenFragment injectFragment(DigibankSavingsAccountRegistrationLandingScreenFragment fragment) {
            FieldInjector.setAndroidInjector(fragment, AppComponent.androidInjector(this.appComponent));
            // Payload from the wrapped BaseFragmentView provider.
            FieldInjector.setPayload(fragment, this.baseFragmentViewProvider.get());
            FieldInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            FieldInjector.setSessionManager(fragment, (SessionManager) AppComponent.sessionManagerProvider(this.appComponent).get());
            FieldInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            FieldInjector.setErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.appComponent).get());
            FieldInjector.setAnalyticsTracker(fragment, (AnalyticsTracker) AppComponent.analyticsTrackerProvider(this.appComponent).get());
            FieldInjector.setFeatureToggles(fragment, (FeatureToggles) AppComponent.featureTogglesProvider(this.appComponent).get());
            // Second pass over Gson and preferences, then the resource manager, through the
            // base-fragment injector.
            AppBaseFragmentMembersInjector.setGson(fragment, NullCheck.notNull(AppComponent.appModule(this.appComponent).provideGson()));
            AppBaseFragmentMembersInjector.setUserPreferences(fragment, (UserPreferences) AppComponent.userPreferencesProvider(this.appComponent).get());
            AppBaseFragmentMembersInjector.setResourceManager(fragment, (ResourceManager) AppComponent.resourceManagerProvider(this.appComponent).get());
            return fragment;
        }
    }
}
