/*
 * Fills UI fragments with their dependencies: each nested injector is bound to one fragment type
 * and an AppComponent, and sets that fragment's fields when inject is called. Construction stores
 * the component first and then runs initialize, which builds the provider chains the injector
 * keeps in fields. injectMembers later reads those providers and takes the remaining shared
 * objects straight from the component's static getters. Every injectMembers follows one sequence:
 * the FieldInjector setters with a fragment-specific payload, then the three
 * AppBaseFragmentMembersInjector calls, then any members particular to that fragment. Injectors
 * share no state with one another; the component reference is their only common input.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.CategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds the per-fragment injectors as private static nested classes and declares no fields or
 * methods of its own, so all behaviour sits in the nested types.
 */
public final class FragmentInjectors {

    /**
     * Injects SellOriBondSuccessFragment. The payload comes from a scoped wrapper around the
     * InvestmentDashboardPresenter factory, while the navigator and presenter members receive
     * presenters newly constructed on every inject call.
     */
    private static final class SellOriBondSuccessInjector implements SellOriBondSuccessSubcomponent {
        private final SellOriBondSuccessInjector self = this;
        /**
         * Unwrapped factory provider built from the component's ApiClient provider; it is read
         * only in initialize, where it becomes the source of contentViewProvider.
         */
        private Provider<InvestmentDashboardPresenter> presenterProvider;
        /**
         * Scoped wrapper over presenterProvider, typed as ContentView3. Because it lives in a
         * field, the same wrapper serves every inject call made on this injector instance.
         */
        private Provider<ContentView3> contentViewProvider;
        /**
         * Source of every shared dependency; it is final and assigned before initialize so the
         * provider chains can read it.
         */
        private final AppComponent component;

        /**
         * The assignment must come before initialize, because initialize dereferences
         * this.component to fetch the ApiClient provider; swapping the two lines would throw a
         * NullPointerException during construction.
         */
        private SellOriBondSuccessInjector(AppComponent app, SellOriBondSuccessFragment sellOriBondSuccessFragment) {
            this.component = app;
            initialize(sellOriBondSuccessFragment);
        }

        /**
         * Entry point required by SellOriBondSuccessSubcomponent. It delegates to injectMembers
         * and drops the returned reference, so callers see the fragment they passed in mutated in
         * place.
         */
        @Override
        public void inject(SellOriBondSuccessFragment sellOriBondSuccessFragment) {
            injectMembers(sellOriBondSuccessFragment);
        }

        /**
         * Builds a fresh BondPortfolioPresenter from the ApiClient the component yields at call
         * time; nothing is cached, so each inject call produces its own instance.
         */
        private BondPortfolioPresenter createBondPortfolioPresenter() {
            return new BondPortfolioPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Constructs a new InvestmentDashboardPresenter with the current ApiClient. Being created
         * here with new, it is a different object from the payload obtained through
         * contentViewProvider earlier in the same inject call.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Runs once, from the constructor. The factory receives the ApiClient provider object
         * itself, not a resolved ApiClient.
         */
        private void initialize(SellOriBondSuccessFragment sellOriBondSuccessFragment) {
            this.presenterProvider = InvestmentDashboardPresenterFactory.create(AppComponent.getApiClientProvider(this.component));
            this.contentViewProvider = ScopedProvider.of(this.presenterProvider);
        }

        /**
         * Fills the fragment in three groups: the FieldInjector setters, which include the scoped
         * payload, then the base-fragment members, then the two fragment-specific presenters.
         * Returns the same fragment it received.
         */
        private SellOriBondSuccessFragment injectMembers(SellOriBondSuccessFragment sellOriBondSuccessFragment) {
            FieldInjector.setFragmentInjector(sellOriBondSuccessFragment, AppComponent.getFragmentInjector(this.component));
            // The provider's result is cast to ContentView3 before being stored; a value of any
            // other type would make this cast throw ClassCastException.
            FieldInjector.setPayload(sellOriBondSuccessFragment, (ContentView3) this.contentViewProvider.get());
            // Preconditions.checkNotNull throws a NullPointerException when the data component
            // returns a null Gson, so injection stops at this point instead of storing null.
            FieldInjector.setGson(sellOriBondSuccessFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(sellOriBondSuccessFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(sellOriBondSuccessFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(sellOriBondSuccessFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(sellOriBondSuccessFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(sellOriBondSuccessFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Gson is requested from the data component again rather than reused from the
            // FieldInjector step, and it is null-checked a second time.
            AppBaseFragmentMembersInjector.injectGson(sellOriBondSuccessFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            // EventBus, and SecureTokenManager on the next line, come from fresh get() calls on
            // the component's providers; whether they match the earlier instances depends on those
            // providers.
            AppBaseFragmentMembersInjector.injectEventBus(sellOriBondSuccessFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(sellOriBondSuccessFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            // The navigator and presenter go in last, after every base member is in place; each
            // argument is built by a create method during this call.
            SellOriBondSuccessFragmentMembersInjector.injectSellSuccessNavigator(sellOriBondSuccessFragment, createInvestmentDashboardPresenter());
            SellOriBondSuccessFragmentMembersInjector.injectSellSuccessPresenter(sellOriBondSuccessFragment, createBondPortfolioPresenter());
            return sellOriBondSuccessFragment;
        }
    }

    /**
     * Uses the same payload wiring as the success-screen injector, a scoped
     * InvestmentDashboardPresenter provider exposed as ContentView3, and adds one
     * fragment-specific member: a SellOriBondPresenter built anew on each inject.
     */
    private static final class ConfirmSellOriBondInjector implements ConfirmSellOriBondSubcomponent {
        private final ConfirmSellOriBondInjector self = this;
        /**
         * Factory provider fed with the component's ApiClient provider; its only reader is the
         * scoped wrapper below.
         */
        private Provider<InvestmentDashboardPresenter> presenterProvider;
        /**
         * Payload source for injectMembers. It stays null until initialize has run, which the
         * constructor guarantees.
         */
        private Provider<ContentView3> contentViewProvider;
        private final AppComponent component;

        /**
         * The component is stored before initialize is called because the provider chain built
         * there reads this.component.
         */
        private ConfirmSellOriBondInjector(AppComponent app, ConfirmSellOriBondFragment confirmSellOriBondFragment) {
            this.component = app;
            initialize(confirmSellOriBondFragment);
        }

        /**
         * Constructs the confirm-sell presenter from the ApiClient current at call time; a
         * separate instance results from each call.
         */
        private SellOriBondPresenter createSellOriBondPresenter() {
            return new SellOriBondPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Implements ConfirmSellOriBondSubcomponent by forwarding to injectMembers, ignoring its
         * returned fragment reference.
         */
        @Override
        public void inject(ConfirmSellOriBondFragment confirmSellOriBondFragment) {
            injectMembers(confirmSellOriBondFragment);
        }

        /**
         * Applies the common setter sequence and then one fragment-specific member, returning the
         * argument unchanged as a reference.
         */
        private ConfirmSellOriBondFragment injectMembers(ConfirmSellOriBondFragment confirmSellOriBondFragment) {
            FieldInjector.setFragmentInjector(confirmSellOriBondFragment, AppComponent.getFragmentInjector(this.component));
            // The payload is the scoped provider's value cast to ContentView3.
            FieldInjector.setPayload(confirmSellOriBondFragment, (ContentView3) this.contentViewProvider.get());
            // A null Gson from the data component makes checkNotNull throw, aborting injection
            // before the later setters run.
            FieldInjector.setGson(confirmSellOriBondFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(confirmSellOriBondFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(confirmSellOriBondFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(confirmSellOriBondFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(confirmSellOriBondFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(confirmSellOriBondFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment Gson is fetched and checked independently of the FieldInjector
            // copy set above.
            AppBaseFragmentMembersInjector.injectGson(confirmSellOriBondFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(confirmSellOriBondFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(confirmSellOriBondFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            // Set after the base members, so the fragment already holds its Gson, EventBus and
            // token manager by the time its presenter arrives.
            ConfirmSellOriBondFragmentMembersInjector.injectConfirmSellPresenter(confirmSellOriBondFragment, createSellOriBondPresenter());
            return confirmSellOriBondFragment;
        }

        /**
         * Declared after injectMembers but run first, from the constructor; injectMembers relies
         * on contentViewProvider being non-null, which holds only because every construction path
         * calls this.
         */
        private void initialize(ConfirmSellOriBondFragment confirmSellOriBondFragment) {
            this.presenterProvider = InvestmentDashboardPresenterFactory.create(AppComponent.getApiClientProvider(this.component));
            this.contentViewProvider = ScopedProvider.of(this.presenterProvider);
        }
    }

    /**
     * Supplies OriSellFragment with the base members plus five fragment-specific members: three
     * come from scoped providers set up in initialize and two are presenters constructed on each
     * inject call.
     */
    private static final class OriSellInjector implements OriSellSubcomponent {
        private final OriSellInjector self = this;
        /**
         * Built by BondsPresenterFactory from the ApiClient provider; it only feeds
         * typedFutureProvider and is not read anywhere else.
         */
        private Provider<BondsAccountFilterPresenter> bondsAccountFilterPresenterProvider;
        /**
         * Scoped view of the provider above, used as the TypedFuture payload. The callbacks member
         * is not drawn from it; that member gets a separately constructed
         * BondsAccountFilterPresenter.
         */
        private Provider<TypedFuture> typedFutureProvider;
        /**
         * Scoped provider for the fund-transfer helper member. It and the two providers below are
         * wrapped directly in initialize, without keeping their unwrapped factories in fields.
         */
        private Provider<MCAFundTransferPresenter> mcaFundTransferPresenterProvider;
        /**
         * Scoped source of the fragment's presenter member.
         */
        private Provider<BondsDataPresenter> bondsDataPresenterProvider;
        /**
         * Scoped source of the fragment's pricing helper member.
         */
        private Provider<BondsPricingPresenter> bondsPricingPresenterProvider;
        /**
         * Shared component read by initialize, the create methods and injectMembers alike.
         */
        private final AppComponent component;

        /**
         * Assigns the component before initialize, because all five provider fields are built from
         * this.component.
         */
        private OriSellInjector(AppComponent app, OriSellFragment oriSellFragment) {
            this.component = app;
            initialize(oriSellFragment);
        }

        /**
         * Navigator instance: a new InvestmentDashboardPresenter built with the ApiClient current
         * at call time.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Forwards to injectMembers; the return value is discarded, since the caller already holds
         * the fragment.
         */
        @Override
        public void inject(OriSellFragment oriSellFragment) {
            injectMembers(oriSellFragment);
        }

        /**
         * Produces a new BondsAccountFilterPresenter for the callbacks member, independent of the
         * scoped payload chain that starts from the same presenter type.
         */
        private BondsAccountFilterPresenter createBondsAccountFilterPresenter() {
            return new BondsAccountFilterPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * One inject call runs eight FieldInjector setters with a TypedFuture payload, then the
         * three base members, then the fund-transfer helper, callbacks, presenter, pricing helper
         * and navigator in that order. Two of those five, the callbacks and the navigator, are
         * objects created during the call.
         */
        private OriSellFragment injectMembers(OriSellFragment oriSellFragment) {
            FieldInjector.setFragmentInjector(oriSellFragment, AppComponent.getFragmentInjector(this.component));
            // The scoped provider's value is cast to TypedFuture before it is stored as the
            // payload.
            FieldInjector.setPayload(oriSellFragment, (TypedFuture) this.typedFutureProvider.get());
            // Throws NullPointerException through checkNotNull if the data component has no Gson,
            // so no later setter runs.
            FieldInjector.setGson(oriSellFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(oriSellFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(oriSellFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(oriSellFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(oriSellFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(oriSellFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // A second Gson lookup and null check, this one for the base-fragment field.
            AppBaseFragmentMembersInjector.injectGson(oriSellFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(oriSellFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(oriSellFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            // The first of the fragment-specific members; it relies on initialize having filled
            // mcaFundTransferPresenterProvider.
            OriSellFragmentMembersInjector.injectOriSellFundTransferHelper(oriSellFragment, this.mcaFundTransferPresenterProvider.get());
            // Receives a freshly constructed presenter rather than a value from a provider field.
            OriSellFragmentMembersInjector.injectOriSellCallbacks(oriSellFragment, createBondsAccountFilterPresenter());
            OriSellFragmentMembersInjector.injectOriSellPresenter(oriSellFragment, this.bondsDataPresenterProvider.get());
            OriSellFragmentMembersInjector.injectOriSellHelper(oriSellFragment, this.bondsPricingPresenterProvider.get());
            // The navigator is set last, after every other member of the fragment.
            OriSellFragmentMembersInjector.injectOriSellNavigator(oriSellFragment, createInvestmentDashboardPresenter());
            return oriSellFragment;
        }

        /**
         * Called only from the constructor. It builds the payload chain in two steps and wraps the
         * other three factories inline.
         */
        private void initialize(OriSellFragment oriSellFragment) {
            this.bondsAccountFilterPresenterProvider = BondsPresenterFactory.create(AppComponent.getApiClientProvider(this.component));
            this.typedFutureProvider = ScopedProvider.of(this.bondsAccountFilterPresenterProvider);
            // Each of these three factories receives the component's ApiClient provider object,
            // and each result is wrapped in ScopedProvider.of before being stored.
            this.mcaFundTransferPresenterProvider = ScopedProvider.of(MCAFundTransferPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
            this.bondsDataPresenterProvider = ScopedProvider.of(BondsDataPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
            this.bondsPricingPresenterProvider = ScopedProvider.of(BondsPricingPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
        }
    }

    /**
     * Injects PreLoginOnboardingFragment with the base members only. Its payload is the scoped
     * result of the ApiDataSource factory, cast to ValueCallback2.
     */
    private static final class PreLoginOnboardingInjector implements PreLoginOnboardingSubcomponent {
        private final PreLoginOnboardingInjector self = this;
        /**
         * Intermediate factory provider; it is kept only as the input to dummyPresenterProvider.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Scoped wrapper whose value injectMembers casts to ValueCallback2 before storing it as
         * the payload.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        /**
         * Component whose getters supply every base member; it is set in the constructor before
         * initialize runs.
         */
        private final AppComponent component;

        /**
         * The component must be stored first, since initialize passes its ApiClient provider to
         * ApiDataSourceFactory.
         */
        private PreLoginOnboardingInjector(AppComponent app, PreLoginOnboardingFragment preLoginOnboardingFragment) {
            this.component = app;
            initialize(preLoginOnboardingFragment);
        }

        /**
         * Satisfies PreLoginOnboardingSubcomponent by delegating to injectMembers.
         */
        @Override
        public void inject(PreLoginOnboardingFragment preLoginOnboardingFragment) {
            injectMembers(preLoginOnboardingFragment);
        }

        /**
         * Stops after the base members: no fragment-specific members exist for this fragment, so
         * only the shared sequence runs.
         */
        private PreLoginOnboardingFragment injectMembers(PreLoginOnboardingFragment preLoginOnboardingFragment) {
            FieldInjector.setFragmentInjector(preLoginOnboardingFragment, AppComponent.getFragmentInjector(this.component));
            // Cast of the scoped ApiDataSource result to ValueCallback2; another runtime type
            // would throw ClassCastException here.
            FieldInjector.setPayload(preLoginOnboardingFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // Gson must be non-null; checkNotNull throws otherwise and the remaining setters are
            // skipped.
            FieldInjector.setGson(preLoginOnboardingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(preLoginOnboardingFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(preLoginOnboardingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(preLoginOnboardingFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(preLoginOnboardingFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(preLoginOnboardingFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment injector receives its own Gson lookup, again null-checked.
            AppBaseFragmentMembersInjector.injectGson(preLoginOnboardingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(preLoginOnboardingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(preLoginOnboardingFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return preLoginOnboardingFragment;
        }

        /**
         * Two-step chain: the factory is created from the ApiClient provider, then wrapped in
         * ScopedProvider.of and stored for the payload.
         */
        private void initialize(PreLoginOnboardingFragment preLoginOnboardingFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }
    }

    /**
     * Injects FDOtherDetailFragment with the base members and a ValueCallback2 payload from the
     * scoped ApiDataSource factory. There are no fragment-specific presenters.
     */
    private static final class FDOtherDetailInjector implements FDOtherDetailSubcomponent {
        private final FDOtherDetailInjector self = this;
        /**
         * Unwrapped ApiDataSource factory; referenced only while building the scoped provider
         * below.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Payload provider, read once per inject call and cast to ValueCallback2.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        /**
         * Reference to the application component, fixed at construction.
         */
        private final AppComponent component;

        /**
         * initialize reads this.component, so the assignment has to happen first or construction
         * fails with a NullPointerException.
         */
        private FDOtherDetailInjector(AppComponent app, FDOtherDetailFragment fDOtherDetailFragment) {
            this.component = app;
            initialize(fDOtherDetailFragment);
        }

        /**
         * Forwards to injectMembers, discarding the returned reference.
         */
        @Override
        public void inject(FDOtherDetailFragment fDOtherDetailFragment) {
            injectMembers(fDOtherDetailFragment);
        }

        /**
         * Runs only the shared sequence; the fragment receives nothing beyond the payload and the
         * base members.
         */
        private FDOtherDetailFragment injectMembers(FDOtherDetailFragment fDOtherDetailFragment) {
            FieldInjector.setFragmentInjector(fDOtherDetailFragment, AppComponent.getFragmentInjector(this.component));
            // The payload is whatever the scoped wrapper yields, cast to ValueCallback2.
            FieldInjector.setPayload(fDOtherDetailFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // A null Gson stops injection here with a NullPointerException from checkNotNull.
            FieldInjector.setGson(fDOtherDetailFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(fDOtherDetailFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(fDOtherDetailFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(fDOtherDetailFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(fDOtherDetailFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(fDOtherDetailFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Sets the base-fragment Gson from a fresh, separately checked lookup.
            AppBaseFragmentMembersInjector.injectGson(fDOtherDetailFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(fDOtherDetailFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fDOtherDetailFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return fDOtherDetailFragment;
        }

        /**
         * Builds the same ApiDataSource chain used by the other ValueCallback2-payload injectors,
         * but as separate provider objects owned by this injector.
         */
        private void initialize(FDOtherDetailFragment fDOtherDetailFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }
    }

    /**
     * Injects MerchantTransactionDetailsFragment with only the shared members; its payload is a
     * MerchantPayeeContract drawn from a scoped MerchantPayeePresenter provider.
     */
    private static final class MerchantTransactionDetailsInjector implements MerchantTransactionDetailsSubcomponent {
        private final MerchantTransactionDetailsInjector self = this;
        /**
         * Factory provider over the ApiClient provider; its only use is as the input to the scoped
         * contract provider.
         */
        private Provider<MerchantPayeePresenter> merchantPayeePresenterProvider;
        /**
         * Scoped provider typed as MerchantPayeeContract; injectMembers casts its value to that
         * type.
         */
        private Provider<MerchantPayeeContract> merchantPayeeContractProvider;
        private final AppComponent component;

        /**
         * Stores the component first because initialize builds the presenter factory from it.
         */
        private MerchantTransactionDetailsInjector(AppComponent app, MerchantTransactionDetailsFragment merchantTransactionDetailsFragment) {
            this.component = app;
            initialize(merchantTransactionDetailsFragment);
        }

        /**
         * Delegates to injectMembers; callers receive no result.
         */
        @Override
        public void inject(MerchantTransactionDetailsFragment merchantTransactionDetailsFragment) {
            injectMembers(merchantTransactionDetailsFragment);
        }

        /**
         * Applies the common setters and base members, and no fragment-specific ones.
         */
        private MerchantTransactionDetailsFragment injectMembers(MerchantTransactionDetailsFragment merchantTransactionDetailsFragment) {
            FieldInjector.setFragmentInjector(merchantTransactionDetailsFragment, AppComponent.getFragmentInjector(this.component));
            // The payload is the scoped presenter exposed as MerchantPayeeContract through a cast.
            FieldInjector.setPayload(merchantTransactionDetailsFragment, (MerchantPayeeContract) this.merchantPayeeContractProvider.get());
            // checkNotNull makes a missing Gson fail fast with a NullPointerException.
            FieldInjector.setGson(merchantTransactionDetailsFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(merchantTransactionDetailsFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(merchantTransactionDetailsFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(merchantTransactionDetailsFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(merchantTransactionDetailsFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(merchantTransactionDetailsFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Second Gson lookup for the base-fragment field, null-checked independently.
            AppBaseFragmentMembersInjector.injectGson(merchantTransactionDetailsFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(merchantTransactionDetailsFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(merchantTransactionDetailsFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return merchantTransactionDetailsFragment;
        }

        /**
         * Wraps the MerchantPayeePresenter factory in ScopedProvider.of and keeps both the raw and
         * the wrapped provider in fields.
         */
        private void initialize(MerchantTransactionDetailsFragment merchantTransactionDetailsFragment) {
            this.merchantPayeePresenterProvider = MerchantPayeePresenterFactory.create(AppComponent.getApiClientProvider(this.component));
            this.merchantPayeeContractProvider = ScopedProvider.of(this.merchantPayeePresenterProvider);
        }
    }

    /**
     * Injects MerchantPayeeDetailFragment; the payload is a MerchantPayeeDetailPresenter from a
     * single scoped provider, and no other fragment-specific members are set.
     */
    private static final class MerchantPayeeDetailInjector implements MerchantPayeeDetailSubcomponent {
        private final MerchantPayeeDetailInjector self = this;
        /**
         * The only provider this injector keeps; the factory is wrapped inline, so no unwrapped
         * copy is stored.
         */
        private Provider<MerchantPayeeDetailPresenter> merchantPayeeDetailPresenterProvider;
        private final AppComponent component;

        /**
         * The component is assigned before initialize, which needs its ApiClient provider.
         */
        private MerchantPayeeDetailInjector(AppComponent app, MerchantPayeeDetailFragment merchantPayeeDetailFragment) {
            this.component = app;
            initialize(merchantPayeeDetailFragment);
        }

        /**
         * Entry point for MerchantPayeeDetailSubcomponent; forwards to injectMembers.
         */
        @Override
        public void inject(MerchantPayeeDetailFragment merchantPayeeDetailFragment) {
            injectMembers(merchantPayeeDetailFragment);
        }

        /**
         * Runs the shared sequence with the detail presenter as the payload.
         */
        private MerchantPayeeDetailFragment injectMembers(MerchantPayeeDetailFragment merchantPayeeDetailFragment) {
            FieldInjector.setFragmentInjector(merchantPayeeDetailFragment, AppComponent.getFragmentInjector(this.component));
            // Passed without a cast, because the provider field is already typed with the
            // presenter class.
            FieldInjector.setPayload(merchantPayeeDetailFragment, this.merchantPayeeDetailPresenterProvider.get());
            // Throws through checkNotNull when the data component supplies no Gson.
            FieldInjector.setGson(merchantPayeeDetailFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(merchantPayeeDetailFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(merchantPayeeDetailFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(merchantPayeeDetailFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(merchantPayeeDetailFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(merchantPayeeDetailFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment Gson comes from its own lookup and null check.
            AppBaseFragmentMembersInjector.injectGson(merchantPayeeDetailFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(merchantPayeeDetailFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(merchantPayeeDetailFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return merchantPayeeDetailFragment;
        }

        /**
         * Creates the presenter factory from the ApiClient provider and stores only its scoped
         * wrapper.
         */
        private void initialize(MerchantPayeeDetailFragment merchantPayeeDetailFragment) {
            this.merchantPayeeDetailPresenterProvider = ScopedProvider.of(MerchantPayeeDetailPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
        }
    }

    /**
     * Injects MerchantPayeeListFragment; the payload is a MerchantPayeeListPresenter from one
     * scoped provider, with no other fragment-specific members.
     */
    private static final class MerchantPayeeListInjector implements MerchantPayeeListSubcomponent {
        private final MerchantPayeeListInjector self = this;
        /**
         * Single scoped provider, assigned in initialize and read once per inject call.
         */
        private Provider<MerchantPayeeListPresenter> merchantPayeeListPresenterProvider;
        private final AppComponent component;

        /**
         * Assigning the component first lets initialize read its ApiClient provider.
         */
        private MerchantPayeeListInjector(AppComponent app, MerchantPayeeListFragment merchantPayeeListFragment) {
            this.component = app;
            initialize(merchantPayeeListFragment);
        }

        /**
         * Satisfies MerchantPayeeListSubcomponent by calling injectMembers.
         */
        @Override
        public void inject(MerchantPayeeListFragment merchantPayeeListFragment) {
            injectMembers(merchantPayeeListFragment);
        }

        /**
         * Uses the shared setter order, with the list presenter as the payload.
         */
        private MerchantPayeeListFragment injectMembers(MerchantPayeeListFragment merchantPayeeListFragment) {
            FieldInjector.setFragmentInjector(merchantPayeeListFragment, AppComponent.getFragmentInjector(this.component));
            // No cast is needed, since the provider field already carries the presenter type.
            FieldInjector.setPayload(merchantPayeeListFragment, this.merchantPayeeListPresenterProvider.get());
            // Null Gson makes checkNotNull throw, leaving the rest of the fragment unset.
            FieldInjector.setGson(merchantPayeeListFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(merchantPayeeListFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(merchantPayeeListFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(merchantPayeeListFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(merchantPayeeListFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(merchantPayeeListFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Separate Gson lookup for the base-fragment member, also null-checked.
            AppBaseFragmentMembersInjector.injectGson(merchantPayeeListFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(merchantPayeeListFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(merchantPayeeListFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return merchantPayeeListFragment;
        }

        /**
         * Wraps the list presenter factory inline; only the scoped provider is kept.
         */
        private void initialize(MerchantPayeeListFragment merchantPayeeListFragment) {
            this.merchantPayeeListPresenterProvider = ScopedProvider.of(MerchantPayeeListPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
        }
    }

    /**
     * Injects LoanProgressFragment with an EtbLoanContract payload and one fragment-specific
     * member, a LoginPresenter taken from its own scoped provider.
     */
    private static final class LoanProgressInjector implements LoanProgressSubcomponent {
        private final LoanProgressInjector self = this;
        /**
         * Factory provider for the loan presenter; it is only the input to
         * etbLoanContractProvider.
         */
        private Provider<EtbLoanPresenter> etbLoanPresenterProvider;
        /**
         * Scoped provider exposed as EtbLoanContract for the payload.
         */
        private Provider<EtbLoanContract> etbLoanContractProvider;
        /**
         * Scoped provider for the login presenter member, wrapped inline in initialize.
         */
        private Provider<LoginPresenter> loginPresenterProvider;
        private final AppComponent component;

        /**
         * Stores the component before initialize, which builds both provider chains from it.
         */
        private LoanProgressInjector(AppComponent app, LoanProgressFragment loanProgressFragment) {
            this.component = app;
            initialize(loanProgressFragment);
        }

        /**
         * Delegates to injectMembers, ignoring the returned fragment.
         */
        @Override
        public void inject(LoanProgressFragment loanProgressFragment) {
            injectMembers(loanProgressFragment);
        }

        /**
         * Applies the shared sequence and then sets the login presenter.
         */
        private LoanProgressFragment injectMembers(LoanProgressFragment loanProgressFragment) {
            FieldInjector.setFragmentInjector(loanProgressFragment, AppComponent.getFragmentInjector(this.component));
            // The scoped loan presenter value is cast to EtbLoanContract and stored as the
            // payload.
            FieldInjector.setPayload(loanProgressFragment, (EtbLoanContract) this.etbLoanContractProvider.get());
            // A null Gson makes checkNotNull throw a NullPointerException here.
            FieldInjector.setGson(loanProgressFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(loanProgressFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(loanProgressFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(loanProgressFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(loanProgressFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(loanProgressFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment Gson is obtained and checked again, separately from the
            // FieldInjector copy.
            AppBaseFragmentMembersInjector.injectGson(loanProgressFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(loanProgressFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(loanProgressFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            // Set last, after the base members; the value comes from the scoped login provider
            // rather than a new construction.
            LoanProgressFragment_MembersInjector.injectLoginPresenter(loanProgressFragment, this.loginPresenterProvider.get());
            return loanProgressFragment;
        }

        /**
         * Builds the payload chain in two steps, then the login provider in one inline wrap; both
         * factories receive the ApiClient provider.
         */
        private void initialize(LoanProgressFragment loanProgressFragment) {
            this.etbLoanPresenterProvider = EtbLoanPresenterFactory.create(AppComponent.getApiClientProvider(this.component));
            this.etbLoanContractProvider = ScopedProvider.of(this.etbLoanPresenterProvider);
            this.loginPresenterProvider = ScopedProvider.of(LoginPresenterFactory.create(AppComponent.getApiClientProvider(this.component)));
        }
    }

    /**
     * Injects PromoCodeFragment with the base members and a ValueCallback2 payload from the scoped
     * ApiDataSource factory.
     */
    private static final class ViewInjector implements PromoCodeSubcomponent {
        private final ViewInjector self = this;
        /**
         * Raw ApiDataSource factory provider; it only feeds the scoped wrapper below.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Scoped payload provider whose value is cast to ValueCallback2 during injection.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        private final AppComponent component;

        /**
         * initialize uses this.component, so the field has to be set first.
         */
        private ViewInjector(AppComponent app, PromoCodeFragment promoCodeFragment) {
            this.component = app;
            initialize(promoCodeFragment);
        }

        /**
         * Implements PromoCodeSubcomponent by forwarding to injectMembers.
         */
        @Override
        public void inject(PromoCodeFragment promoCodeFragment) {
            injectMembers(promoCodeFragment);
        }

        /**
         * Runs the shared sequence only; PromoCodeFragment receives no other members.
         */
        private PromoCodeFragment injectMembers(PromoCodeFragment promoCodeFragment) {
            FieldInjector.setFragmentInjector(promoCodeFragment, AppComponent.getFragmentInjector(this.component));
            // Stores the scoped provider's value after casting it to ValueCallback2.
            FieldInjector.setPayload(promoCodeFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // Injection halts with a NullPointerException from checkNotNull if Gson is null.
            FieldInjector.setGson(promoCodeFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(promoCodeFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(promoCodeFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(promoCodeFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(promoCodeFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(promoCodeFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment Gson is fetched again and null-checked on its own.
            AppBaseFragmentMembersInjector.injectGson(promoCodeFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(promoCodeFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(promoCodeFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return promoCodeFragment;
        }

        /**
         * The same two-step ApiDataSource chain as the other ValueCallback2-payload injectors,
         * held in this injector's own fields.
         */
        private void initialize(PromoCodeFragment promoCodeFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }
    }

    /**
     * Injects ETBCCCLLoanLandingFragment with a ValueCallback2 payload and three fragment-specific
     * presenters: one from a scoped provider and two constructed during each inject call.
     */
    private static final class EtbCcclLoanLandingInjector implements ETBCCCLLoanLandingSubcomponent {
        private final EtbCcclLoanLandingInjector self = this;
        /**
         * Raw ApiDataSource factory, kept only as the input to dummyPresenterProvider.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Scoped payload provider; its value is cast to ValueCallback2.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        /**
         * Scoped provider for the prospect-profile presenter; it is the only provider here built
         * from four component providers instead of the ApiClient provider alone.
         */
        private Provider<ProspectProfilePresenter> prospectProfilePresenterProvider;
        private final AppComponent component;

        /**
         * The component is assigned before initialize, which reads five of its providers.
         */
        private EtbCcclLoanLandingInjector(AppComponent app, ETBCCCLLoanLandingFragment eTBCCCLLoanLandingFragment) {
            this.component = app;
            initialize(eTBCCCLLoanLandingFragment);
        }

        /**
         * Builds a new CardActivationPresenter from the current ApiClient on each call.
         */
        private CardActivationPresenter createCardActivationPresenter() {
            return new CardActivationPresenter((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Satisfies ETBCCCLLoanLandingSubcomponent by calling injectMembers.
         */
        @Override
        public void inject(ETBCCCLLoanLandingFragment eTBCCCLLoanLandingFragment) {
            injectMembers(eTBCCCLLoanLandingFragment);
        }

        /**
         * Builds a new RechargePresenter2 from the current ApiClient, so every inject call gets
         * its own instance.
         */
        private RechargePresenter2 createRechargePresenter() {
            return new RechargePresenter2((ApiClient) AppComponent.getApiClientProvider(this.component).get());
        }

        /**
         * Shared sequence first, then the prospect-profile, card-activation and recharge
         * presenters in that order.
         */
        private ETBCCCLLoanLandingFragment injectMembers(ETBCCCLLoanLandingFragment eTBCCCLLoanLandingFragment) {
            FieldInjector.setFragmentInjector(eTBCCCLLoanLandingFragment, AppComponent.getFragmentInjector(this.component));
            // Payload cast of the scoped ApiDataSource result to ValueCallback2.
            FieldInjector.setPayload(eTBCCCLLoanLandingFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // checkNotNull throws on a null Gson, so the fragment-specific presenters are never
            // reached in that case.
            FieldInjector.setGson(eTBCCCLLoanLandingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(eTBCCCLLoanLandingFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(eTBCCCLLoanLandingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(eTBCCCLLoanLandingFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(eTBCCCLLoanLandingFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(eTBCCCLLoanLandingFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Base-fragment Gson from its own lookup, null-checked again.
            AppBaseFragmentMembersInjector.injectGson(eTBCCCLLoanLandingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(eTBCCCLLoanLandingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(eTBCCCLLoanLandingFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            // Comes from the scoped provider field rather than from a create method.
            ETBCCCLLoanLandingFragment_MembersInjector.injectProspectProfilePresenter(eTBCCCLLoanLandingFragment, this.prospectProfilePresenterProvider.get());
            // A new CardActivationPresenter is built for this call.
            ETBCCCLLoanLandingFragment_MembersInjector.injectCardActivationPresenter(eTBCCCLLoanLandingFragment, createCardActivationPresenter());
            // A new RechargePresenter2 is built for this call, and it is the last member set.
            ETBCCCLLoanLandingFragment_MembersInjector.injectRechargePresenter(eTBCCCLLoanLandingFragment, createRechargePresenter());
            return eTBCCCLLoanLandingFragment;
        }

        /**
         * Builds the payload chain, then wraps the ProspectProfilePresenter factory, which takes
         * the ApiClient, profile, accounts and config providers in that order.
         */
        private void initialize(ETBCCCLLoanLandingFragment eTBCCCLLoanLandingFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
            // All four arguments are provider objects taken from the component, not resolved
            // values.
            this.prospectProfilePresenterProvider = ScopedProvider.of(ProspectProfilePresenterFactory.create(AppComponent.getApiClientProvider(this.component), AppComponent.getProfileProvider(this.component), AppComponent.getAccountsProvider(this.component), AppComponent.getConfigProvider(this.component)));
        }
    }

    /**
     * Injects CategoryFragment with the base members and a ValueCallback2 payload from the scoped
     * ApiDataSource factory.
     */
    private static final class CategoryInjector implements CategorySubcomponent {
        private final CategoryInjector self = this;
        /**
         * Unwrapped ApiDataSource factory; only the scoped wrapper below reads it.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Scoped provider for the payload, cast to ValueCallback2 at injection time.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        private final AppComponent component;

        /**
         * Stores the component first because initialize needs its ApiClient provider.
         */
        private CategoryInjector(AppComponent app, CategoryFragment categoryFragment) {
            this.component = app;
            initialize(categoryFragment);
        }

        /**
         * Entry point for CategorySubcomponent; delegates to injectMembers.
         */
        @Override
        public void inject(CategoryFragment categoryFragment) {
            injectMembers(categoryFragment);
        }

        /**
         * Applies only the shared sequence; CategoryFragment has no extra members.
         */
        private CategoryFragment injectMembers(CategoryFragment categoryFragment) {
            FieldInjector.setFragmentInjector(categoryFragment, AppComponent.getFragmentInjector(this.component));
            // The scoped provider's value becomes the payload after a cast to ValueCallback2.
            FieldInjector.setPayload(categoryFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // A null Gson stops injection here through checkNotNull.
            FieldInjector.setGson(categoryFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(categoryFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(categoryFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(categoryFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(categoryFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(categoryFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Separate Gson lookup for the base-fragment field, checked again.
            AppBaseFragmentMembersInjector.injectGson(categoryFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(categoryFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(categoryFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return categoryFragment;
        }

        /**
         * Creates the ApiDataSource factory and stores its scoped wrapper as the payload source.
         */
        private void initialize(CategoryFragment categoryFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }
    }

    /**
     * Injects RewardsSortingFragment with the base members and a ValueCallback2 payload from the
     * scoped ApiDataSource factory.
     */
    private static final class RewardsSortingInjector implements RewardsSortingSubcomponent {
        private final RewardsSortingInjector self = this;
        /**
         * Raw factory provider, kept only to build dummyPresenterProvider.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Payload provider; its value is cast to ValueCallback2 inside injectMembers.
         */
        private Provider<ValueCallback2> dummyPresenterProvider;
        private final AppComponent component;

        /**
         * The component is set before initialize, which dereferences it.
         */
        private RewardsSortingInjector(AppComponent app, RewardsSortingFragment rewardsSortingFragment) {
            this.component = app;
            initialize(rewardsSortingFragment);
        }

        /**
         * Satisfies RewardsSortingSubcomponent by forwarding to injectMembers.
         */
        @Override
        public void inject(RewardsSortingFragment rewardsSortingFragment) {
            injectMembers(rewardsSortingFragment);
        }

        /**
         * Runs the shared sequence and nothing more for RewardsSortingFragment.
         */
        private RewardsSortingFragment injectMembers(RewardsSortingFragment rewardsSortingFragment) {
            FieldInjector.setFragmentInjector(rewardsSortingFragment, AppComponent.getFragmentInjector(this.component));
            // The payload is the scoped ApiDataSource value cast to ValueCallback2.
            FieldInjector.setPayload(rewardsSortingFragment, (ValueCallback2) this.dummyPresenterProvider.get());
            // checkNotNull turns a null Gson into an immediate NullPointerException.
            FieldInjector.setGson(rewardsSortingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(rewardsSortingFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(rewardsSortingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(rewardsSortingFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(rewardsSortingFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(rewardsSortingFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // The base-fragment Gson is looked up and checked independently.
            AppBaseFragmentMembersInjector.injectGson(rewardsSortingFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(rewardsSortingFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(rewardsSortingFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return rewardsSortingFragment;
        }

        /**
         * Two-step chain: create the factory from the ApiClient provider, then wrap it for the
         * payload.
         */
        private void initialize(RewardsSortingFragment rewardsSortingFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.dummyPresenterProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }
    }

    /**
     * Injects RetrieveFieldDetailsFragment with only the shared members; its payload is a
     * RemittenceView drawn from a scoped RemittancePresenter provider.
     */
    private static final class RetrieveFieldDetailsInjector implements RetrieveFieldDetailsSubcomponent {
        private final RetrieveFieldDetailsInjector self = this;
        /**
         * Factory provider created by RemittanceFactory; it only feeds remittenceViewProvider.
         */
        private Provider<RemittancePresenter> remittancePresenterProvider;
        /**
         * Scoped provider exposed as RemittenceView; injectMembers casts its value to that type.
         */
        private Provider<RemittenceView> remittenceViewProvider;
        private final AppComponent component;

        /**
         * Assigns the component before initialize, which passes its ApiClient provider to
         * RemittanceFactory.
         */
        private RetrieveFieldDetailsInjector(AppComponent app, RetrieveFieldDetailsFragment retrieveFieldDetailsFragment) {
            this.component = app;
            initialize(retrieveFieldDetailsFragment);
        }

        /**
         * Implements RetrieveFieldDetailsSubcomponent by calling injectMembers.
         */
        @Override
        public void inject(RetrieveFieldDetailsFragment retrieveFieldDetailsFragment) {
            injectMembers(retrieveFieldDetailsFragment);
        }

        /**
         * Applies the shared sequence with the remittance view as the payload and no
         * fragment-specific members.
         */
        private RetrieveFieldDetailsFragment injectMembers(RetrieveFieldDetailsFragment retrieveFieldDetailsFragment) {
            FieldInjector.setFragmentInjector(retrieveFieldDetailsFragment, AppComponent.getFragmentInjector(this.component));
            // The payload is the scoped presenter cast to RemittenceView.
            FieldInjector.setPayload(retrieveFieldDetailsFragment, (RemittenceView) this.remittenceViewProvider.get());
            // Injection fails fast with a NullPointerException when Gson is null.
            FieldInjector.setGson(retrieveFieldDetailsFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            FieldInjector.setSession(retrieveFieldDetailsFragment, (Session) AppComponent.getSessionProvider(this.component).get());
            FieldInjector.setEventBus(retrieveFieldDetailsFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            FieldInjector.setAuthInterceptor(retrieveFieldDetailsFragment, (AuthInterceptor) AppComponent.getAuthInterceptorProvider(this.component).get());
            FieldInjector.setResourceProvider(retrieveFieldDetailsFragment, (ResourceProvider) AppComponent.getResourceProviderProvider(this.component).get());
            FieldInjector.setPreferences(retrieveFieldDetailsFragment, (Preferences) AppComponent.getPreferencesProvider(this.component).get());
            // Second Gson lookup for the base-fragment member, null-checked on its own.
            AppBaseFragmentMembersInjector.injectGson(retrieveFieldDetailsFragment, Preconditions.checkNotNull(AppComponent.getDataComponent(this.component).getGson()));
            AppBaseFragmentMembersInjector.injectEventBus(retrieveFieldDetailsFragment, (EventBus) AppComponent.getEventBusProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(retrieveFieldDetailsFragment, (SecureTokenManager) AppComponent.getSecureTokenManagerProvider(this.component).get());
            return retrieveFieldDetailsFragment;
        }

        /**
         * Creates the remittance presenter factory and stores its ScopedProvider wrapper as the
         * payload source.
         */
        private void initialize(RetrieveFieldDetailsFragment retrieveFieldDetailsFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.getApiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }
    }

}
