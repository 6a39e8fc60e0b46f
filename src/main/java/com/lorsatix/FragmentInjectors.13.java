package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenterImpl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLLDCodeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Component holding the injectors that fill in the dependencies of fragments.
 */
public final class FragmentInjectors {

    /**
     * Injects the dependencies of {@link BondsHistoryFragment}.
     */
    private static final class BondsHistoryFragmentInjector implements BondsHistoryFragmentComponent {

        private final BondsHistoryFragmentInjector self = this;

        private final AppComponentImpl component;

        private BondsHistoryFragmentInjector(AppComponentImpl component, BondsHistoryFragment fragment) {

            // Assigned first because every helper in this class reads component. Any call that
            // uses it must come after this line.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Builds a new BondPortfolioPresenter from the component's DataManager on every call.
         * Nothing is cached, so each injection gets its own instance.
         */
        private BondPortfolioPresenter createHistoryHelper() {

            return new BondPortfolioPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        /**
         * Fills the fragment in a fixed order: the FieldInjector group first, then the
         * AppBaseFragmentMembersInjector group, then the members declared by BondsHistoryFragment.
         * Returns the same instance it was given.
         */
        private BondsHistoryFragment injectHistoryMembers(BondsHistoryFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            FieldInjector.injectPresenter(instance, bondsHistoryAdapterProvider.get());

            // provideAppConfig() is called on the module itself rather than through a provider, so
            // the module is asked again on each injection. checkNotNull runs on the result before
            // the fragment receives it.
            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            // AppConfig and SessionManager also go through the base-fragment injector, each from a
            // separate lookup. The two groups hold the same object only if the module and the
            // provider return the same one.
            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            // PreferenceStore is set only through the base-fragment injector, not through
            // FieldInjector.
            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            BondsHistoryFragmentMembersInjector.injectSbnPresenter(instance, bondsHistoryDataProvider.get());
            // Uses a fresh presenter from createHistoryHelper rather than one held in a provider
            // field. This presenter is therefore never shared between injections.
            BondsHistoryFragmentMembersInjector.injectBondPortfolioPresenter(instance, createHistoryHelper());

            return instance;
        }

        /**
         * Entry point of the component interface. It delegates to the member injection and
         * discards the returned instance.
         */
        @Override
        public void inject(BondsHistoryFragment fragment) {

            injectHistoryMembers(fragment);
        }

        private Provider<InvestmentDashboardPresenter> presenterProvider;
        private Provider<BondsHistoryPresenter> bondsHistoryAdapterProvider;
        private Provider<SbnPresenter> bondsHistoryDataProvider;
    }

    /**
     * Injects the dependencies of {@link BondsLandingFragment}.
     */
    private static final class BondsLandingFragmentInjector implements BondsLandingFragmentSubcomponent {

        private final BondsLandingFragmentInjector self = this;

        private final AppComponentImpl component;

        private BondsLandingFragmentInjector(AppComponentImpl component, BondsLandingFragment fragment) {

            // Must run after component is set, because initialize passes the component's
            // DataManager provider to the factories it builds.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Creates a separate InvestmentDashboardPresenter on each call. Unlike
         * dummyPresenterProvider, it is not held by this injector.
         */
        private InvestmentDashboardPresenter createLandingHelper() {

            return new InvestmentDashboardPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        /**
         * Applies the shared FieldInjector and base-fragment groups, then the landing fragment's
         * own InvestmentDashboardPresenter.
         */
        private BondsLandingFragment injectLandingMembers(BondsLandingFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot is filled from the scoped provider built in initialize.
            // The constructor guarantees that provider exists before inject can be called.
            FieldInjector.injectPresenter(instance, dummyPresenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // A fresh presenter each time, in addition to the DummyPresenter already placed in the
            // generic slot.
            BondsLandingFragmentMembersInjector.injectInvestmentDashboardPresenter(instance, createLandingHelper());

            return instance;
        }

        @Override
        public void inject(BondsLandingFragment fragment) {

            injectLandingMembers(fragment);
        }

        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;

        /**
         * Called once from the constructor. It builds the providers this injector reads on every
         * later inject call.
         */
        private void initialize(final BondsLandingFragment fragment) {

            // The raw factory is stored before the next line reads this field. Swapping the two
            // assignments would pass null to ScopedProvider.of.
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.dataManagerProvider(component));

            // Injection reads only this wrapped provider. The raw apiDataSourceProvider is used
            // only here as its source.
            this.dummyPresenterProvider = ScopedProvider.of(apiDataSourceProvider);
        }
    }

    /**
     * Injects the dependencies of {@link BondPurchasewithOtherBankFragment}.
     */
    private static final class BondPurchaseOtherBankFragmentInjector implements BondPurchaseWithOtherBankSubcomponent {

        private final BondPurchaseOtherBankFragmentInjector self = this;

        private final AppComponentImpl component;

        private BondPurchaseOtherBankFragmentInjector(AppComponentImpl component, BondPurchasewithOtherBankFragment fragment) {

            // Set before initialize, which reads the component's DataManager provider.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Each call builds a new InvestmentDashboardPresenter, so repeated injections never share
         * one.
         */
        private InvestmentDashboardPresenter createPurchaseHelper() {

            return new InvestmentDashboardPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        private BondPurchasewithOtherBankFragment injectPurchaseMembers(BondPurchasewithOtherBankFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot receives the SbnPresenter from the scoped provider. The
            // InvestmentDashboardPresenter is injected separately below.
            FieldInjector.injectPresenter(instance, sbnPresenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // The InvestmentDashboardPresenter comes from createPurchaseHelper, not from a
            // provider field.
            BondPurchasewithOtherBankFragmentMembersInjector.injectInvestmentDashboardPresenter(instance, createPurchaseHelper());

            return instance;
        }

        @Override
        public void inject(BondPurchasewithOtherBankFragment fragment) {

            injectPurchaseMembers(fragment);
        }

        private Provider<SbnPresenter> sbnPresenterProvider;

        /**
         * Runs once per injector, from the constructor, before any inject call can read
         * sbnPresenterProvider.
         */
        private void initialize(final BondPurchasewithOtherBankFragment fragment) {

            // The SbnPresenter factory is wrapped inline, so no raw factory field is kept and only
            // the wrapped provider is ever read.
            this.sbnPresenterProvider =
                    ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link InitateBondOrderSubmittedFragment}.
     */
    private static final class InitateBondOrderSubmittedFragmentInjector implements InitiateBondOrderSubmittedComponent {

        private final InitateBondOrderSubmittedFragmentInjector self = this;

        private final AppComponentImpl component;

        private InitateBondOrderSubmittedFragmentInjector(AppComponentImpl component, InitateBondOrderSubmittedFragment fragment) {

            // Must precede initialize, which builds providers from this component.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Builds a new InvestmentDashboardPresenter per call from the component's DataManager.
         */
        private InvestmentDashboardPresenter createOrderHelper() {

            return new InvestmentDashboardPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        private InitateBondOrderSubmittedFragment injectOrderMembers(InitateBondOrderSubmittedFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // Fills the generic presenter slot with the scoped SbnPresenter. The provider field is
            // set in initialize, which the constructor has already run.
            FieldInjector.injectPresenter(instance, presenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // The fragment-specific presenter is created fresh for each injection.
            InitateBondOrderSubmittedFragmentMembersInjector.injectInvestmentDashboardPresenter(instance, createOrderHelper());

            return instance;
        }

        @Override
        public void inject(InitateBondOrderSubmittedFragment fragment) {

            injectOrderMembers(fragment);
        }

        private Provider<SbnPresenter> presenterProvider;

        private void initialize(final InitateBondOrderSubmittedFragment fragment) {

            // Wraps the SbnPresenter factory directly. presenterProvider is the only provider this
            // injector keeps.
            this.presenterProvider =
                    ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link ConfirmBondOrderFragment}.
     */
    private static final class ConfirmBondOrderFragmentInjector implements ConfirmBondOrderComponent {

        private final ConfirmBondOrderFragmentInjector self = this;

        private final AppComponentImpl component;

        private ConfirmBondOrderFragmentInjector(AppComponentImpl component, ConfirmBondOrderFragment fragment) {

            // Set before initialize runs, since initialize dereferences it.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Only the shared groups and the presenter slot are filled. Nothing beyond them is
         * injected for this fragment.
         */
        private ConfirmBondOrderFragment injectConfirmMembers(ConfirmBondOrderFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The SbnPresenter comes from the scoped provider built in initialize.
            FieldInjector.injectPresenter(instance, presenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            return instance;
        }

        @Override
        public void inject(ConfirmBondOrderFragment fragment) {

            injectConfirmMembers(fragment);
        }

        private Provider<SbnPresenter> presenterProvider;

        private void initialize(final ConfirmBondOrderFragment fragment) {

            // Same construction as the other SbnPresenter injectors, but each injector holds its
            // own wrapper.
            this.presenterProvider =
                    ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link FatcaDialogFragment}.
     */
    private static final class FatcaDialogFragmentInjector implements FatcaDialogComponent {

        private final FatcaDialogFragmentInjector self = this;

        private final AppComponentImpl component;

        private FatcaDialogFragmentInjector(AppComponentImpl component, FatcaDialogFragment fragment) {

            // Set before initialize, which passes several of the component's providers to the
            // factories.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Each call builds a new CardActivationPresenter; none is kept by this injector.
         */
        private CardActivationPresenter createCardActivationPresenter() {

            return new CardActivationPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        /**
         * Each call builds a new UnsecuredLoanPresenter; none is kept by this injector.
         */
        private UnsecuredLoanPresenter createUnsecuredLoanPresenter() {

            return new UnsecuredLoanPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        /**
         * After the shared groups, five fragment presenters are set. FatcaPresenter and
         * ProspectProfilePresenter come from scoped providers. OpenCcClAcctPresenter,
         * CardActivationPresenter and UnsecuredLoanPresenter are built fresh on every call.
         */
        private FatcaDialogFragment injectFatcaMembers(FatcaDialogFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot gets the DummyPresenter, not any of the five
            // fragment-specific presenters.
            FieldInjector.injectPresenter(instance, dummyPresenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // Taken from the scoped provider, unlike the next presenter.
            FatcaDialogFragment_MembersInjector.injectFatcaPresenter(instance, fatcaPresenterProvider.get());
            // createCompanyHelper returns a new OpenCcClAcctPresenter.
            FatcaDialogFragment_MembersInjector.injectOpenCcClAcctPresenter(instance, createCompanyHelper());
            FatcaDialogFragment_MembersInjector.injectCardActivationPresenter(instance, createCardActivationPresenter());
            // Taken from the scoped provider built from four component providers in initialize.
            FatcaDialogFragment_MembersInjector.injectProspectProfilePresenter(instance, prospectProfilePresenterProvider.get());
            FatcaDialogFragment_MembersInjector.injectUnsecuredLoanPresenter(instance, createUnsecuredLoanPresenter());

            return instance;
        }

        /**
         * Builds a new OpenCcClAcctPresenter from the component's DataManager on every call.
         */
        private OpenCcClAcctPresenter createCompanyHelper() {

            return new OpenCcClAcctPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        @Override
        public void inject(FatcaDialogFragment fragment) {

            injectFatcaMembers(fragment);
        }

        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;
        private Provider<FatcaPresenter> fatcaPresenterProvider;
        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;

        /**
         * Called once from the constructor. All four provider fields are set here before any
         * injection reads them.
         */
        private void initialize(final FatcaDialogFragment fragment) {

            // Stored before the next line wraps it. Reversing the order would wrap a null field.
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.dataManagerProvider(component));

            this.dummyPresenterProvider = ScopedProvider.of(apiDataSourceProvider);
            // Wrapped inline; no raw FatcaPresenter factory is kept.
            this.fatcaPresenterProvider =
                    ScopedProvider.of(FatcaPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
            // The DataManager, context, device-info and app-settings providers are handed over as
            // providers. None of them is asked for a value here.
            this.prospectProfilePresenterProvider =
                    ScopedProvider.of(ProspectProfilePresenterFactory.create(
                            AppComponentImpl.dataManagerProvider(component),
                            AppComponentImpl.contextProvider(component),
                            AppComponentImpl.deviceInfoProvider(component),
                            AppComponentImpl.appSettingsProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link SbnRegRiskProfileFragment}.
     */
    private static final class SbnRegRiskProfileFragmentInjector implements SbnRegRiskProfileScreen {

        private final SbnRegRiskProfileFragmentInjector self = this;

        private final AppComponentImpl component;

        private SbnRegRiskProfileFragmentInjector(AppComponentImpl component, SbnRegRiskProfileFragment fragment) {

            // Assigned before initialize, which reads it for both factories.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Fills the shared groups, then the fragment's RiskProfileHelper and SbnPresenter.
         */
        private SbnRegRiskProfileFragment injectRiskProfileMembers(SbnRegRiskProfileFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot is filled from phoneListViewProvider, which wraps the
            // SbnQuestionsPresenter factory.
            FieldInjector.injectPresenter(instance, phoneListViewProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // RiskProfileHelper comes from a provider on the component itself, not from one built
            // by this injector.
            SbnRegRiskProfileFragment_MembersInjector.injectRiskProfileHelper(instance, (RiskProfileHelper) AppComponentImpl.riskProfileHelperProvider(component).get());
            // The SbnPresenter is from this injector's own scoped provider, separate from the
            // presenter in the generic slot.
            SbnRegRiskProfileFragment_MembersInjector.injectSbnPresenter(instance, sbnPresenterProvider.get());

            return instance;
        }

        @Override
        public void inject(SbnRegRiskProfileFragment fragment) {

            injectRiskProfileMembers(fragment);
        }

        private Provider<SbnQuestionsPresenterImpl> sbnQuestionsPresenterProvider;
        private Provider<PhoneListView> phoneListViewProvider;
        private Provider<SbnPresenter> sbnPresenterProvider;

        /**
         * Runs from the constructor. The raw factory must be assigned before it is wrapped.
         */
        private void initialize(final SbnRegRiskProfileFragment fragment) {

            // Kept unwrapped. Injection reads it only through phoneListViewProvider.
            this.sbnQuestionsPresenterProvider =
                    SbnQuestionsPresenterFactory.create(AppComponentImpl.dataManagerProvider(component));

            // Reads sbnQuestionsPresenterProvider, so it must stay below that assignment.
            this.phoneListViewProvider =
                    ScopedProvider.of(sbnQuestionsPresenterProvider);
            // Independent of the two lines above and may be built in any order relative to them.
            this.sbnPresenterProvider =
                    ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link SbnRegistrationSummaryFragment}.
     */
    private static final class SbnRegistrationSummaryFragmentInjector implements SbnRegistrationSummaryContract {

        private final SbnRegistrationSummaryFragmentInjector self = this;

        private final AppComponentImpl component;

        private SbnRegistrationSummaryFragmentInjector(AppComponentImpl component, SbnRegistrationSummaryFragment fragment) {

            // Set first, because initialize builds both factories from the component's DataManager
            // provider.
            this.component = component;

            initialize(fragment);
        }

        /**
         * A new InvestmentDashboardPresenter is built on each call.
         */
        private InvestmentDashboardPresenter createSummaryHelper() {

            return new InvestmentDashboardPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        private SbnRegistrationSummaryFragment injectSummaryMembers(SbnRegistrationSummaryFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot receives the wrapped SbnQuestionsPresenter provider's
            // value.
            FieldInjector.injectPresenter(instance, phoneListViewProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // Fresh presenter per injection, from createSummaryHelper.
            SbnRegistrationSummaryFragment_MembersInjector.injectInvestmentDashboardPresenter(instance, createSummaryHelper());
            // ApiBackedService is read from the scoped provider set up in initialize.
            SbnRegistrationSummaryFragment_MembersInjector.injectApiBackedService(instance, apiBackedServiceProvider.get());

            return instance;
        }

        @Override
        public void inject(SbnRegistrationSummaryFragment fragment) {

            injectSummaryMembers(fragment);
        }

        private Provider<SbnQuestionsPresenterImpl> sbnQuestionsPresenterProvider;
        private Provider<PhoneListView> phoneListViewProvider;
        private Provider<ApiBackedService> apiBackedServiceProvider;

        /**
         * Called once from the constructor. It sets all three provider fields before inject can
         * read them.
         */
        private void initialize(final SbnRegistrationSummaryFragment fragment) {

            this.sbnQuestionsPresenterProvider =
                    SbnQuestionsPresenterFactory.create(AppComponentImpl.dataManagerProvider(component));

            // Wraps the field assigned just above, so these two lines must keep their order.
            this.phoneListViewProvider =
                    ScopedProvider.of(sbnQuestionsPresenterProvider);
            // Does not depend on the other providers here.
            this.apiBackedServiceProvider =
                    ScopedProvider.of(ApiBackedServiceFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link SbnRegistrationSplashFragment}.
     */
    private static final class SbnRegistrationSplashFragmentInjector implements SbnRegistrationSplashCallbacks {

        private final SbnRegistrationSplashFragmentInjector self = this;

        private final AppComponentImpl component;

        private SbnRegistrationSplashFragmentInjector(AppComponentImpl component, SbnRegistrationSplashFragment fragment) {

            // Must be set before initialize reads it.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Only the shared groups and the generic presenter slot are filled for this fragment.
         */
        private SbnRegistrationSplashFragment injectSplashMembers(SbnRegistrationSplashFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic slot gets the DummyPresenter from the scoped provider.
            FieldInjector.injectPresenter(instance, dummyPresenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            return instance;
        }

        @Override
        public void inject(SbnRegistrationSplashFragment fragment) {

            injectSplashMembers(fragment);
        }

        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> dummyPresenterProvider;

        private void initialize(final SbnRegistrationSplashFragment fragment) {

            // Assigned before it is wrapped on the next line. Reversing the two lines would wrap
            // null.
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.dataManagerProvider(component));

            this.dummyPresenterProvider = ScopedProvider.of(apiDataSourceProvider);
        }
    }

    /**
     * Injects the dependencies of {@link TransferPurposeFragment}.
     */
    private static final class TransferPurposeFragmentInjector implements TransferPurposeContract {

        private final TransferPurposeFragmentInjector self = this;

        private final AppComponentImpl component;

        private TransferPurposeFragmentInjector(AppComponentImpl component, TransferPurposeFragment fragment) {

            // Set before initialize, which passes the component's DataManager provider to
            // RemittanceFactory.
            this.component = component;

            initialize(fragment);
        }

        /**
         * Fills the shared groups and the generic presenter slot; nothing else is injected for
         * this fragment.
         */
        private TransferPurposeFragment injectMembers(TransferPurposeFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The presenter comes from the wrapped remittance provider.
            // remittancePresenterProvider itself is never read during injection.
            FieldInjector.injectPresenter(instance, remittenceViewProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            return instance;
        }

        @Override
        public void inject(TransferPurposeFragment fragment) {

            injectMembers(fragment);
        }

        private Provider<RemittancePresenterImpl> remittancePresenterProvider;
        private Provider<RemittancePresenter> remittenceViewProvider;

        /**
         * Runs once from the constructor. The raw factory is created first, then wrapped.
         */
        private void initialize(final TransferPurposeFragment fragment) {

            this.remittancePresenterProvider =
                    RemittanceFactory.create(AppComponentImpl.dataManagerProvider(component));

            // Depends on the field assigned just above and must stay after it.
            this.remittenceViewProvider =
                    ScopedProvider.of(remittancePresenterProvider);
        }
    }

    /**
     * Injects the dependencies of {@link BondOrderSubmittedFragment}.
     */
    private static final class BondOrderSubmittedFragmentInjector implements BondOrderSubmittedComponent {

        private final BondOrderSubmittedFragmentInjector self = this;

        private final AppComponentImpl component;

        private BondOrderSubmittedFragmentInjector(AppComponentImpl component, BondOrderSubmittedFragment fragment) {

            // Set first, since initialize and createBondOrderHelper both read it.
            this.component = component;

            initialize(fragment);
        }

        /**
         * After the shared groups, sets a fresh BondsAccountFilterPresenter and the scoped
         * MCAFundTransferPresenter.
         */
        private BondOrderSubmittedFragment injectSubmittedMembers(BondOrderSubmittedFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot receives the scoped SbnPresenter.
            FieldInjector.injectPresenter(instance, sbnPresenterProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            // createBondOrderHelper builds a new presenter for each injection.
            BondOrderSubmittedFragmentMembersInjector.injectBondsAccountFilterPresenter(instance, createBondOrderHelper());
            // Drawn from the scoped provider built in initialize, not created per call.
            BondOrderSubmittedFragmentMembersInjector.injectFundTransferPresenter(instance, mcaFundTransferPresenterProvider.get());

            return instance;
        }

        /**
         * Builds a new BondsAccountFilterPresenter from the component's DataManager every time.
         */
        private BondsAccountFilterPresenter createBondOrderHelper() {

            return new BondsAccountFilterPresenter((DataManager) AppComponentImpl.dataManagerProvider(component).get());
        }

        @Override
        public void inject(BondOrderSubmittedFragment fragment) {

            injectSubmittedMembers(fragment);
        }

        private Provider<SbnPresenter> sbnPresenterProvider;
        private Provider<MCAFundTransferPresenter> mcaFundTransferPresenterProvider;

        /**
         * Sets both provider fields once, from the constructor, before any injection uses them.
         */
        private void initialize(final BondOrderSubmittedFragment fragment) {

            this.sbnPresenterProvider =
                    ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
            // Built independently of sbnPresenterProvider; the two assignments may be reordered.
            this.mcaFundTransferPresenterProvider =
                    ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.dataManagerProvider(component)));
        }
    }

    /**
     * Injects the dependencies of {@link GetLLDCodeDetailsFragment}.
     */
    private static final class GetLLDCodeDetailsFragmentInjector implements GetLLDCodeDetailsComponent {

        private final GetLLDCodeDetailsFragmentInjector self = this;

        private final AppComponentImpl component;

        private GetLLDCodeDetailsFragmentInjector(AppComponentImpl component, GetLLDCodeDetailsFragment fragment) {

            // Assigned before initialize, which reads it.
            this.component = component;

            initialize(fragment);
        }

        private GetLLDCodeDetailsFragment injectLldDetailsMembers(GetLLDCodeDetailsFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // Uses the wrapped remittance provider for the generic presenter slot.
            FieldInjector.injectPresenter(instance, remittenceViewProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            return instance;
        }

        @Override
        public void inject(GetLLDCodeDetailsFragment fragment) {

            injectLldDetailsMembers(fragment);
        }

        private Provider<RemittancePresenterImpl> remittancePresenterProvider;
        private Provider<RemittancePresenter> remittenceViewProvider;

        private void initialize(final GetLLDCodeDetailsFragment fragment) {

            // The raw factory must exist before the wrap on the next assignment reads it.
            this.remittancePresenterProvider =
                    RemittanceFactory.create(AppComponentImpl.dataManagerProvider(component));

            this.remittenceViewProvider =
                    ScopedProvider.of(remittancePresenterProvider);
        }
    }

    /**
     * Injects the dependencies of {@link GetLldCodeSubCategoriesFragment}.
     */
    private static final class GetLldCodeSubCategoriesFragmentInjector implements GetLldCodeSubCategoriesComponent {

        private final GetLldCodeSubCategoriesFragmentInjector self = this;

        private final AppComponentImpl component;

        private GetLldCodeSubCategoriesFragmentInjector(AppComponentImpl component, GetLldCodeSubCategoriesFragment fragment) {

            // Set before initialize, which builds the remittance factory from it.
            this.component = component;

            initialize(fragment);
        }

        private GetLldCodeSubCategoriesFragment injectLldSubCategoriesMembers(GetLldCodeSubCategoriesFragment instance) {

            FieldInjector.injectAndroidInjector(instance, AppComponentImpl.dispatchingAndroidInjector(component));

            // The generic presenter slot receives the value from the wrapped remittance provider.
            FieldInjector.injectPresenter(instance, remittenceViewProvider.get());

            FieldInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            FieldInjector.injectNavigator(instance, (Navigator) AppComponentImpl.navigatorProvider(component).get());

            FieldInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            FieldInjector.injectErrorHandler(instance, (ErrorHandler) AppComponentImpl.errorHandlerProvider(component).get());

            FieldInjector.injectProgressDialogHelper(instance, (ProgressDialogHelper) AppComponentImpl.progressDialogHelperProvider(component).get());

            FieldInjector.injectAnalyticsTracker(instance, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(component).get());

            AppBaseFragmentMembersInjector.injectAppConfig(instance, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(component).provideAppConfig()));

            AppBaseFragmentMembersInjector.injectSessionManager(instance, (SessionManager) AppComponentImpl.sessionManagerProvider(component).get());

            AppBaseFragmentMembersInjector.injectPreferenceStore(instance, (PreferenceStore) AppComponentImpl.preferenceStoreProvider(component).get());

            return instance;
        }

        @Override
        public void inject(GetLldCodeSubCategoriesFragment fragment) {

            injectLldSubCategoriesMembers(fragment);
        }

        private Provider<RemittancePresenterImpl> remittancePresenterProvider;
        private Provider<RemittancePresenter> remittenceViewProvider;

        private void initialize(final GetLldCodeSubCategoriesFragment fragment) {

            // Assigned first, because remittenceViewProvider wraps this field.
            this.remittancePresenterProvider =
                    RemittanceFactory.create(AppComponentImpl.dataManagerProvider(component));

            // Injection reads only this wrapped provider, never the raw one.
            this.remittenceViewProvider =
                    ScopedProvider.of(remittancePresenterProvider);
        }
    }
}
