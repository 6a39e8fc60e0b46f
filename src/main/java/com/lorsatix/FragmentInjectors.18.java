/*
 * Builds one injector object per fragment type that fills the fragment's dependency fields from
 * the application-wide AppComponentImpl graph. Each nested class's constructor stores the
 * component and then runs initialize, which wraps a factory over the component's shared REST
 * client provider into a ScopedProvider for that screen's presenter. Where inject is present, it
 * hands the fragment to injectFragment. That method pulls objects from the component's static
 * provider accessors and pushes them into the fragment through static setter helpers: common
 * screen fields first, then base-class fields, then any screen-specific helpers, which are built
 * anew on every call. The component field must be assigned before initialize runs, because
 * initialize reads it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementNoPlansTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceViewModel;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.ChildCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.TransactionCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; all behaviour lives in the private static nested classes. Their
 * constructors are private, so only code inside this outer class can create them.
 */
public final class FragmentInjectors {

    /**
     * Injector bound to RemittenceRecipientFragment; it keeps only the component reference and
     * hands the fragment from its constructor to initialize for setup.
     */
    private static final class RemittenceRecipientFragmentInjector implements RemittenceRecipientFragmentComponent {
        private final RemittenceRecipientFragmentInjector self = this;
        /**
         * Application component whose static accessors supply every shared dependency; it is
         * assigned once in the constructor and cannot change afterwards.
         */
        private final AppComponentImpl component;

        /**
         * The component is assigned before initialize is called, so anything initialize reads from
         * it is already in place.
         */
        private RemittenceRecipientFragmentInjector(AppComponentImpl component, RemittenceRecipientFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for RemittenceLandingFragment. Besides the common screen and base-class fields, it
     * attaches two screen-specific helpers, each built on the primary REST client when the
     * fragment is injected.
     */
    private static final class RemittenceLandingInjector implements RemittenceLandingComponent {
        /**
         * Unwrapped factory over the REST client provider; it is kept only as the source that
         * remittencePresenterProvider wraps.
         */
        private Provider<RemittenceViewModel> remittenceViewModelProvider;
        /**
         * Scoped wrapper around remittenceViewModelProvider; injectFragment reads the fragment's
         * presenter from this field, never from the unwrapped factory.
         */
        private Provider<RemittenceView> remittencePresenterProvider;
        private final RemittenceLandingInjector self = this;
        private final AppComponentImpl component;

        private void initialize(RemittenceLandingFragment fragment) {
            // RemittanceFactory.create receives the provider itself, not a client instance, so no
            // REST client is obtained at this point.
            this.remittenceViewModelProvider = RemittanceFactory.create(AppComponentImpl.restApiClientProvider(component));
            // This line must follow the one above: it reads remittenceViewModelProvider, and
            // running it first would hand ScopedProvider.of a null field.
            this.remittencePresenterProvider = ScopedProvider.of(remittenceViewModelProvider);
        }

        /**
         * Fills the fragment's fields in a fixed order and returns the same instance it was given.
         * Each provider's get() runs as its own line executes. If one throws, the fields set on
         * earlier lines stay set and later ones are left untouched, so a partly injected fragment
         * is possible.
         */
        private RemittenceLandingFragment injectFragment(RemittenceLandingFragment fragment) {
            // Passes the component's lazy members bundle exactly as the accessor returns it, with
            // no cast or null check.
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            // The presenter comes from the scoped provider built in initialize, so any reuse
            // ScopedProvider applies across repeated inject calls on this injector also applies
            // here.
            FieldInjector.injectPresenter(fragment, (RemittenceView) this.remittencePresenterProvider.get());
            // Preconditions.checkNotNull throws a NullPointerException here if the cache module
            // returns null, so a null cache manager is never stored in the fragment.
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            // Session manager, session data, router, resources and preferences follow, each
            // fetched fresh from its component provider and cast to the type the setter takes.
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            // The cache manager is requested again rather than reused from the earlier call, so
            // whether both fields hold one object depends on provideCacheManager; this second
            // result is null-checked too.
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            // The secure token manager is set only through the base-class helper; the
            // FieldInjector block above has no matching setter.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // createRemittenceHelper runs at this point, so each inject call gives the fragment a
            // new RechargePresenter2 instead of one shared across injections.
            RemittenceLandingFragment_MembersInjector.injectRechargePresenter(fragment, createRemittenceHelper());
            // Same pattern as the line above: a new RemittancePresenter3 is built for every
            // injection and attached after all shared fields.
            RemittenceLandingFragment_MembersInjector.injectRemittancePresenter(fragment, createRemittenceAnalyticsHelper());
            return fragment;
        }

        /**
         * Returns a new RechargePresenter2 over the primary REST client on every call; the
         * injector caches nothing between calls.
         */
        private RechargePresenter2 createRemittenceHelper() {
            return new RechargePresenter2((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        /**
         * Returns a new RemittancePresenter3 over the primary REST client on every call, taking a
         * fresh client from the provider each time.
         */
        private RemittancePresenter3 createRemittenceAnalyticsHelper() {
            return new RemittancePresenter3((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        /**
         * Entry point declared by the component interface; it ignores the fragment returned by
         * injectFragment, because the caller already holds that reference.
         */
        @Override
        public void inject(RemittenceLandingFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Stores the component before calling initialize so that the factory calls inside it can
         * read restApiClientProvider; all providers are therefore ready before the first inject
         * call.
         */
        private RemittenceLandingInjector(AppComponentImpl component, RemittenceLandingFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for DisbursementNoPlansTnCFragment; it sets only the common and base-class fields,
     * with a fund-transfer presenter and no extra helpers.
     */
    private static final class DisbursementNoPlansTnCInjector implements DisbursementNoPlansTnCComponent {
        /**
         * Scoped provider of the fund-transfer presenter, built in initialize from a factory over
         * the primary REST client.
         */
        private Provider<FundTransferPresenter> fundTransferViewModelProvider;
        private final DisbursementNoPlansTnCInjector self = this;
        private final AppComponentImpl component;

        private void initialize(DisbursementNoPlansTnCFragment fragment) {
            // The factory and its scoped wrapper are built in one expression, so the unwrapped
            // factory is never stored and only the wrapper can be reached later.
            this.fundTransferViewModelProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Runs the common sequence of eight screen-level setters followed by three base-class
         * setters. The presenter needs no cast because the provider is already typed as
         * FundTransferPresenter.
         */
        private DisbursementNoPlansTnCFragment injectFragment(DisbursementNoPlansTnCFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.fundTransferViewModelProvider.get());
            // As in the other injectors, a null cache manager fails here with a
            // NullPointerException, before router, resources or preferences are set.
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            // The base-class setters run after the screen-level ones, so cache manager and session
            // data are fetched and set a second time through a different helper.
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(DisbursementNoPlansTnCFragment fragment) {
            injectFragment(fragment);
        }

        private DisbursementNoPlansTnCInjector(AppComponentImpl component, DisbursementNoPlansTnCFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for DisbursementSuccessFragment, with the same structure as the terms injector
     * above: one scoped fund-transfer presenter provider plus the common field sequence.
     */
    private static final class DisbursementSuccessInjector implements DisbursementSuccessComponent {
        private Provider<FundTransferPresenter> fundTransferViewModelProvider;
        private final DisbursementSuccessInjector self = this;
        private final AppComponentImpl component;

        private void initialize(DisbursementSuccessFragment fragment) {
            // Each injector instance builds its own factory and wrapper here; nothing in this
            // class shares these provider objects with other injectors.
            this.fundTransferViewModelProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Returns the fragment after eleven setter calls. The presenter is the only value taken
         * from this injector's own state; every other value comes through the component's
         * accessors.
         */
        private DisbursementSuccessFragment injectFragment(DisbursementSuccessFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.fundTransferViewModelProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(DisbursementSuccessFragment fragment) {
            injectFragment(fragment);
        }

        private DisbursementSuccessInjector(AppComponentImpl component, DisbursementSuccessFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for DisbursementConfirmationFragment; it implements a subcomponent interface but
     * follows the same single-presenter pattern as the other disbursement injectors.
     */
    private static final class DisbursementConfirmationInjector implements DisbursementConfirmationSubcomponent {
        private Provider<FundTransferPresenter> fundTransferViewModelProvider;
        private final DisbursementConfirmationInjector self = this;
        private final AppComponentImpl component;

        private void initialize(DisbursementConfirmationFragment fragment) {
            // Builds the scoped fund-transfer provider exactly as the success and terms injectors
            // do, over the same primary REST client provider.
            this.fundTransferViewModelProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Same eleven-step order as the sibling disbursement injectors. Reordering so the
         * base-class setters run first would change which helper writes cache manager and session
         * data last.
         */
        private DisbursementConfirmationFragment injectFragment(DisbursementConfirmationFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.fundTransferViewModelProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(DisbursementConfirmationFragment fragment) {
            injectFragment(fragment);
        }

        private DisbursementConfirmationInjector(AppComponentImpl component, DisbursementConfirmationFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for CCLPlansLandingFragment. Its fields are set through SessionMembersInjector and
     * AppDialogFragmentMembersInjector rather than FieldInjector, and it supplies no router,
     * preferences or secure token manager.
     */
    private static final class CclPlansLandingInjector implements CclPlansLandingContract {
        private Provider<FundTransferPresenter> fundTransferViewModelProvider;
        private final CclPlansLandingInjector self = this;
        private final AppComponentImpl component;

        private void initialize(CCLPlansLandingFragment fragment) {
            // Uses the same fund-transfer factory and scoped wrapper as the disbursement
            // injectors, although the fragment is filled by different setter helpers.
            this.fundTransferViewModelProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Sets five fields through SessionMembersInjector, then two through
         * AppDialogFragmentMembersInjector. Session data is fetched from its provider twice, once
         * for each helper.
         */
        private CCLPlansLandingFragment injectFragment(CCLPlansLandingFragment fragment) {
            SessionMembersInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            SessionMembersInjector.injectPresenter(fragment, this.fundTransferViewModelProvider.get());
            // In this injector session data is set before the cache manager and session manager,
            // unlike the FieldInjector order used elsewhere.
            SessionMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            SessionMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            SessionMembersInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            // Resources are set only through the dialog helper here, after all the session-related
            // fields.
            AppDialogFragmentMembersInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            AppDialogFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(CCLPlansLandingFragment fragment) {
            injectFragment(fragment);
        }

        private CclPlansLandingInjector(AppComponentImpl component, CCLPlansLandingFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for LoanSuccessFragment: a scoped presenter built on the data-source factory, plus
     * an EtbLoanPresenter created fresh on each injection.
     */
    private static final class LoanSuccessInjector implements LoanSuccessNavigator {
        /**
         * Unwrapped data-source factory over the REST client; it is stored so that initialize can
         * wrap it in the next step.
         */
        private Provider<DummyPresenterImpl> loanViewModelProvider;
        /**
         * Scoped wrapper whose result injectFragment casts to ValueCallback2 and passes as the
         * fragment's presenter.
         */
        private Provider<ValueCallback2> loanPresenterProvider;
        private final LoanSuccessInjector self = this;
        private final AppComponentImpl component;

        /**
         * Returns a new EtbLoanPresenter over the primary REST client on every call; it is invoked
         * only from injectFragment.
         */
        private EtbLoanPresenter createLoanHelper() {
            return new EtbLoanPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        private void initialize(LoanSuccessFragment fragment) {
            // DataSourceFactory.create is given the REST client provider, so no client is obtained
            // until a presenter is actually requested.
            this.loanViewModelProvider = DataSourceFactory.create(AppComponentImpl.restApiClientProvider(component));
            // Must follow the line above, because it wraps the field assigned there.
            this.loanPresenterProvider = ScopedProvider.of(loanViewModelProvider);
        }

        /**
         * Common field sequence followed by one loan-specific helper; the helper is built and
         * attached only after every shared field is in place.
         */
        private LoanSuccessFragment injectFragment(LoanSuccessFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, (ValueCallback2) this.loanPresenterProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The loan helper is attached last and is a new instance for each inject call, unlike
            // the scoped presenter set at the start.
            LoanSuccessFragment_MembersInjector.injectEtbLoanPresenter(fragment, createLoanHelper());
            return fragment;
        }

        @Override
        public void inject(LoanSuccessFragment fragment) {
            injectFragment(fragment);
        }

        private LoanSuccessInjector(AppComponentImpl component, LoanSuccessFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for MutualFundListingFragment. It uses the same wiring as the loan-success injector
     * (data-source factory, scoped ValueCallback2 presenter) but adds no screen-specific helper.
     */
    private static final class MutualFundListingInjector implements MutualFundListingComponent {
        private Provider<DummyPresenterImpl> fundListViewModelProvider;
        private Provider<ValueCallback2> fundListPresenterProvider;
        private final MutualFundListingInjector self = this;
        private final AppComponentImpl component;

        private void initialize(MutualFundListingFragment fragment) {
            // The raw factory is created first and kept in a field so the following line can wrap
            // it.
            this.fundListViewModelProvider = DataSourceFactory.create(AppComponentImpl.restApiClientProvider(component));
            this.fundListPresenterProvider = ScopedProvider.of(fundListViewModelProvider);
        }

        /**
         * Only the common eleven setters run here; the presenter is the one value taken from this
         * injector's own providers.
         */
        private MutualFundListingFragment injectFragment(MutualFundListingFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, (ValueCallback2) this.fundListPresenterProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(MutualFundListingFragment fragment) {
            injectFragment(fragment);
        }

        private MutualFundListingInjector(AppComponentImpl component, MutualFundListingFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for OfferDetailsFragment. It supplies three presenter objects: the scoped
     * ViewContract for the common presenter field, a fresh OffersPresenter, and a fresh
     * OfferDetailsPresenter built on four REST client providers.
     */
    private static final class OfferDetailsInjector implements OfferDetailsComponent {
        /**
         * Factory created by OffersFactory over the primary REST client provider; it is used only
         * as the source for the scoped wrapper.
         */
        private Provider<OffersPresenter> offerViewModelProvider;
        /**
         * Scoped wrapper whose result is cast to ViewContract for the common presenter setter.
         */
        private Provider<ViewContract> offerPresenterProvider;
        private final OfferDetailsInjector self = this;
        private final AppComponentImpl component;

        /**
         * Creates an OffersPresenter with new, so it is always a different object from whatever
         * the scoped provider returned earlier in the same injection.
         */
        private OffersPresenter createOfferHelper() {
            return new OffersPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        private void initialize(OfferDetailsFragment fragment) {
            // Wrapping happens in the next line and reads this field, so the two assignments must
            // stay in this order.
            this.offerViewModelProvider = OffersFactory.create(AppComponentImpl.restApiClientProvider(component));
            this.offerPresenterProvider = ScopedProvider.of(offerViewModelProvider);
        }

        /**
         * Runs the common sequence, then two screen-specific setters. Both objects are created
         * during this call, after all shared fields have been set.
         */
        private OfferDetailsFragment injectFragment(OfferDetailsFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, (ViewContract) this.offerPresenterProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The fresh OffersPresenter goes through OfferDetailsFragmentInjector, a different
            // setter helper from the FieldInjector.injectPresenter call that received the scoped
            // ViewContract.
            OfferDetailsFragmentInjector.injectPresenter(fragment, createOfferHelper());
            OfferDetailsFragmentInjector.injectDetailsPresenter(fragment, createOfferDetailsHelper());
            return fragment;
        }

        /**
         * Reads the primary, secondary, tertiary and quaternary REST client providers in that
         * order and passes them positionally. Because all four share one type, a swap in this
         * order would still compile.
         */
        private OfferDetailsPresenter createOfferDetailsHelper() {
            return new OfferDetailsPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get(),
                    (RestApiClient) AppComponentImpl.restApiClientSecondaryProvider(component).get(), (RestApiClient) AppComponentImpl.restApiClientTertiaryProvider(component).get(), (RestApiClient) AppComponentImpl.restApiClientQuaternaryProvider(component).get());
        }

        @Override
        public void inject(OfferDetailsFragment fragment) {
            injectFragment(fragment);
        }

        private OfferDetailsInjector(AppComponentImpl component, OfferDetailsFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for DealsOffersFragment, wired the same way as OfferDetailsInjector: a scoped
     * offers presenter, a fresh OffersPresenter and a fresh four-client OfferDetailsPresenter.
     */
    private static final class DealsOffersInjector implements DealsOffersComponent {
        private Provider<OffersPresenter> dealsViewModelProvider;
        private Provider<ViewContract> dealsPresenterProvider;
        private final DealsOffersInjector self = this;
        private final AppComponentImpl component;

        /**
         * Despite its name, this helper builds an OffersPresenter over the primary REST client; it
         * is the value that DealsOffersFragmentInjector.injectPresenter receives.
         */
        private OffersPresenter createDealsHelper() {
            return new OffersPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        private void initialize(DealsOffersFragment fragment) {
            // The same OffersFactory as the details screen, but this injector owns a separate
            // factory and wrapper instance.
            this.dealsViewModelProvider = OffersFactory.create(AppComponentImpl.restApiClientProvider(component));
            this.dealsPresenterProvider = ScopedProvider.of(dealsViewModelProvider);
        }

        /**
         * Common setters first, then two deals-specific ones whose objects are created during this
         * call.
         */
        private DealsOffersFragment injectFragment(DealsOffersFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, (ViewContract) this.dealsPresenterProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            DealsOffersFragmentInjector.injectPresenter(fragment, createDealsHelper());
            // createOffersHelper builds the OfferDetailsPresenter, while createDealsHelper builds
            // the OffersPresenter; keep the two apart when changing these calls.
            DealsOffersFragmentInjector.injectDetailsPresenter(fragment, createOffersHelper());
            return fragment;
        }

        /**
         * Passes the four REST client providers in the same positional order as the details
         * injector does, so both screens build OfferDetailsPresenter identically.
         */
        private OfferDetailsPresenter createOffersHelper() {
            return new OfferDetailsPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get(),
                    (RestApiClient) AppComponentImpl.restApiClientSecondaryProvider(component).get(), (RestApiClient) AppComponentImpl.restApiClientTertiaryProvider(component).get(), (RestApiClient) AppComponentImpl.restApiClientQuaternaryProvider(component).get());
        }

        @Override
        public void inject(DealsOffersFragment fragment) {
            injectFragment(fragment);
        }

        private DealsOffersInjector(AppComponentImpl component, DealsOffersFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for DisbursementLandingFragment. Like the other disbursement screens it uses a
     * scoped fund-transfer presenter, and it also attaches a CashlinePlansPresenter.
     */
    private static final class DisbursementLandingInjector implements DisbursementLandingComponent {
        private Provider<FundTransferPresenter> fundTransferViewModelProvider;
        private final DisbursementLandingInjector self = this;
        private final AppComponentImpl component;

        /**
         * Returns a new CashlinePlansPresenter over the primary REST client on every call.
         */
        private CashlinePlansPresenter createCashlinePlansHelper() {
            return new CashlinePlansPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        private void initialize(DisbursementLandingFragment fragment) {
            // Same single-expression setup as the sibling disbursement injectors, so only the
            // scoped wrapper is stored.
            this.fundTransferViewModelProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Eleven common setters followed by the cash-line helper.
         */
        private DisbursementLandingFragment injectFragment(DisbursementLandingFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.fundTransferViewModelProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The cash-line helper is set last and is a new object for each injection.
            DisbursementLandingFragment_MembersInjector.injectCashlinePlansPresenter(fragment, createCashlinePlansHelper());
            return fragment;
        }

        @Override
        public void inject(DisbursementLandingFragment fragment) {
            injectFragment(fragment);
        }

        private DisbursementLandingInjector(AppComponentImpl component, DisbursementLandingFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for TransactionCategoryFragment; its presenter provider is a scoped wrapper over
     * ApiServiceFactory, and it attaches no extra helpers.
     */
    private static final class TransactionCategoryInjector implements TransactionCategoryComponent {
        private Provider<TransactionCategoryPresenter> categoryViewModelProvider;
        private final TransactionCategoryInjector self = this;
        private final AppComponentImpl component;

        private void initialize(TransactionCategoryFragment fragment) {
            // ApiServiceFactory.create receives the REST client provider and is wrapped
            // immediately, so no unwrapped factory field exists.
            this.categoryViewModelProvider = ScopedProvider.of(ApiServiceFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Common field sequence only; the category presenter is passed without a cast because the
         * provider is typed as TransactionCategoryPresenter.
         */
        private TransactionCategoryFragment injectFragment(TransactionCategoryFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.categoryViewModelProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(TransactionCategoryFragment fragment) {
            injectFragment(fragment);
        }

        private TransactionCategoryInjector(AppComponentImpl component, TransactionCategoryFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for EditBudgetFragment; it is the only one here that holds two scoped providers,
     * both built over the primary REST client provider.
     */
    private static final class EditBudgetInjector implements EditBudgetComponent {
        /**
         * Scoped budget view model provider; its result becomes the fragment's common presenter
         * field.
         */
        private Provider<BudgetViewModel> budgetViewModelProvider;
        /**
         * Scoped repository provider; despite the field name, its value goes to
         * injectBudgetManager, not to a presenter setter.
         */
        private Provider<DefaultApiRepository> budgetPresenterProvider;
        private final EditBudgetInjector self = this;
        private final AppComponentImpl component;

        /**
         * Returns a new BudgetPresenter over the primary REST client on every call; this is the
         * object injectBudgetPresenter receives.
         */
        private BudgetPresenter createBudgetHelper() {
            return new BudgetPresenter((RestApiClient) AppComponentImpl.restApiClientProvider(component).get());
        }

        private void initialize(EditBudgetFragment fragment) {
            // The two assignments wrap separate factories and neither reads the other's field, so
            // their order does not matter.
            this.budgetViewModelProvider = ScopedProvider.of(BudgetViewModelFactory.create(AppComponentImpl.restApiClientProvider(component)));
            this.budgetPresenterProvider = ScopedProvider.of(DefaultApiRepositoryFactory.create(AppComponentImpl.restApiClientProvider(component)));
        }

        /**
         * Common setters first, then the budget manager from the scoped repository provider, then
         * a fresh BudgetPresenter.
         */
        private EditBudgetFragment injectFragment(EditBudgetFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, this.budgetViewModelProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // Takes its value from the scoped provider, so any reuse ScopedProvider applies
            // carries over to this field, unlike the helper on the next line.
            EditBudgetFragmentMembersInjector.injectBudgetManager(fragment, this.budgetPresenterProvider.get());
            EditBudgetFragmentMembersInjector.injectBudgetPresenter(fragment, createBudgetHelper());
            return fragment;
        }

        @Override
        public void inject(EditBudgetFragment fragment) {
            injectFragment(fragment);
        }

        private EditBudgetInjector(AppComponentImpl component, EditBudgetFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for ChildCategoryFragment, wired like MutualFundListingInjector: a data-source
     * factory wrapped in a scoped provider, plus only the common field sequence.
     */
    private static final class ChildCategoryInjector implements ChildCategoryFragmentSubcomponent {
        private Provider<DummyPresenterImpl> childCategoryViewModelProvider;
        private Provider<ValueCallback2> childCategoryPresenterProvider;
        private final ChildCategoryInjector self = this;
        private final AppComponentImpl component;

        private void initialize(ChildCategoryFragment fragment) {
            // The raw factory is stored first because the scoped wrapper on the next line reads
            // this field.
            this.childCategoryViewModelProvider = DataSourceFactory.create(AppComponentImpl.restApiClientProvider(component));
            this.childCategoryPresenterProvider = ScopedProvider.of(childCategoryViewModelProvider);
        }

        /**
         * Eleven common setters; the presenter is the only value taken from this injector's own
         * providers.
         */
        private ChildCategoryFragment injectFragment(ChildCategoryFragment fragment) {
            FieldInjector.injectLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.injectPresenter(fragment, (ValueCallback2) this.childCategoryPresenterProvider.get());
            FieldInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            FieldInjector.injectSession(fragment, (SessionManager) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            FieldInjector.injectRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.injectResources(fragment, (ResourceManager) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.injectPreferences(fragment, (AppPreferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectCacheManager(fragment, Preconditions.checkNotNull(AppComponentImpl.cacheModule(component).provideCacheManager()));
            AppBaseFragmentMembersInjector.injectSessionData(fragment, (SessionData) AppComponentImpl.sessionDataProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(ChildCategoryFragment fragment) {
            injectFragment(fragment);
        }

        private ChildCategoryInjector(AppComponentImpl component, ChildCategoryFragment fragment) {
            this.component = component;
            initialize(fragment);
        }
    }

    /**
     * Injector for AddCategoryFragment. It holds the same pair as ChildCategoryInjector: a
     * data-source factory and a scoped ValueCallback2 provider, set up by initialize.
     */
    private static final class AddCategoryInjector implements AddCategoryContract {
        private Provider<DummyPresenterImpl> addCategoryViewModelProvider;
        private Provider<ValueCallback2> addCategoryPresenterProvider;
        private final AddCategoryInjector self = this;
        private final AppComponentImpl component;

        /**
         * Creates the raw factory and then wraps it; the wrapper reads
         * addCategoryViewModelProvider when it is called, so the order of the two lines must be
         * kept.
         */
        private void initialize(AddCategoryFragment fragment) {
            this.addCategoryViewModelProvider = DataSourceFactory.create(AppComponentImpl.restApiClientProvider(component));
            this.addCategoryPresenterProvider = ScopedProvider.of(addCategoryViewModelProvider);
        }
    }
}
