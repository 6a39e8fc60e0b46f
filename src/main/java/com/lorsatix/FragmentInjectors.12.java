/*
 * Wires a set of banking screens to their presenters and to app-wide services held by
 * AppComponentImpl. Each nested class takes the component and one screen object, stores the
 * component, and calls initialize. initialize turns the component's apiClientProvider into that
 * class's presenter providers, most of them wrapped with ScopedProvider.of. Twelve classes also
 * declare inject, which passes the screen to injectFragment. That method fills common fields
 * through FieldInjector, then base-fragment fields through AppBaseFragmentMembersInjector, then
 * any presenters specific to the screen. The nested classes share nothing with each other except
 * the component they read from.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RecipientTransactionHistoryFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitRecipientTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetails;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetailsInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesInfoFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/*
 * Nested injectors that wire fragments to their presenters and to the shared app dependencies.
 */
public final class FragmentInjectors {

    /**
     * Builds a remittance presenter provider for the recipient field-details screen. It keeps both
     * the raw factory provider and a ScopedProvider wrapper over it. Only a constructor and
     * initialize are declared here, so the work of this class is to leave those two provider
     * fields set for the life of the instance.
     */
    private static final class RetrieveFieldDetailsInjector implements RetrieveFieldDetailsContract {
        /**
         * App-wide component that every provider in this class is built from; final, so it cannot
         * be swapped after initialize has used it.
         */
        private final AppComponentImpl component;

        /**
         * Reference back to this instance, assigned before initialize runs.
         */
        private final RetrieveFieldDetailsInjector self;

        /**
         * Raw provider from RemittanceFactory over the component's API client provider. It must be
         * assigned before remittenceViewProvider, because that wrapper is built from this field's
         * value.
         */
        private Provider<RemittancePresenter> remittancePresenterProvider;

        /**
         * ScopedProvider wrapper over remittancePresenterProvider, typed as RemittenceView. Both
         * fields therefore lead back to one factory instance.
         */
        private Provider<RemittenceView> remittenceViewProvider;

        /**
         * The component is stored before initialize is called because initialize reads
         * this.component. In the reverse order, the accessor would receive the field's default
         * null.
         */
        private RetrieveFieldDetailsInjector(AppComponentImpl component, RetrieveFieldDetailsFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * The two lines are ordered on purpose. ScopedProvider.of receives the current value of
         * remittancePresenterProvider, so swapping them would wrap null.
         */
        private void initialize(RetrieveFieldDetailsFragment fragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));
            this.remittenceViewProvider = ScopedProvider.of(remittancePresenterProvider);
        }
    }

    /**
     * Wires the recipient transaction-history fragment. A ScopedProvider-wrapped remittance
     * presenter fills the payload field, and two more presenters, a RemittancePresenter and a
     * RemittanceRatePresenter, are constructed on each inject call. The presenter injected through
     * RecipientTransactionHistoryFragmentInjector is created with new, so it is never the same
     * object as the payload.
     */
    private static final class RemitRecipientHistorySubcomponent implements RemitRecipientTransactionHistoryComponent {
        private final AppComponentImpl component;

        private final RemitRecipientHistorySubcomponent self;

        /**
         * Raw RemittanceFactory provider over the component's API client provider; the wrapper
         * below is built from it.
         */
        private Provider<RemittancePresenter> remittanceProvider;

        /**
         * ScopedProvider wrapper over remittanceProvider. Its get result becomes the fragment's
         * payload, so whatever reuse the wrapper applies holds across inject calls on this
         * instance.
         */
        private Provider<RemittenceView> remittanceAdapterProvider;

        /**
         * Assigns component before initialize for the same reason as in the other classes:
         * initialize reads it through AppComponentImpl.apiClientProvider.
         */
        private RemitRecipientHistorySubcomponent(AppComponentImpl component,
                RemitRecipientTransactionHistoryFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Raw provider first, wrapper second; the wrapper captures the field value at the moment
         * it is built.
         */
        private void initialize(RemitRecipientTransactionHistoryFragment fragment) {
            this.remittanceProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));
            this.remittanceAdapterProvider = ScopedProvider.of(remittanceProvider);
        }

        /**
         * Builds a new RemittanceRatePresenter from the API client that the component's provider
         * returns at call time. Nothing is cached, so two inject calls give the fragment two
         * distinct rate presenters.
         */
        private RemittanceRatePresenter createRemittanceHelper() {
            return new RemittanceRatePresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Returns a fresh RemittancePresenter, built directly from the API client rather than
         * through remittanceProvider. It is a separate object from the payload set earlier in
         * injectFragment.
         */
        private RemittancePresenter createRemitRecipientHelper() {
            return new RemittancePresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Fills the fragment in three layers and returns the same object. The layers are common
         * screen fields via FieldInjector, base-fragment fields via
         * AppBaseFragmentMembersInjector, then the two history presenters. Each Gson value passes
         * through Preconditions.checkNotNullFromProvides, which throws NullPointerException on
         * null, so a null Gson stops injection with later fields unset.
         */
        private RemitRecipientTransactionHistoryFragment injectFragment(
                RemitRecipientTransactionHistoryFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload comes from the wrapped provider, not from createRemitRecipientHelper, so
            // it follows the wrapper's instance policy rather than being new per call.
            FieldInjector.setPayload(fragment, remittanceAdapterProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            // Session, event bus, router, resources and preferences are each read from their
            // component provider at inject time; this class keeps no copy of them.
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            // This layer sets Gson and the event bus again, using fresh get and gson calls made
            // after the FieldInjector ones. The secure token manager is set only here.
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // Screen-specific presenters go in last. Each comes from a helper above and is newly
            // constructed on this call.
            RecipientTransactionHistoryFragmentInjector.injectRemittancePresenter(fragment, createRemitRecipientHelper());
            RecipientTransactionHistoryFragmentInjector.injectRatePresenter(fragment, createRemittanceHelper());
            return fragment;
        }

        /**
         * Interface entry point: it runs injectFragment and ignores the returned reference, since
         * the fragment passed in is modified in place.
         */
        @Override
        public void inject(RemitRecipientTransactionHistoryFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the SBN registration confirmation fragment. One ScopedProvider-wrapped SbnPresenter
     * becomes its payload, and the shared services are added. No further screen-specific presenter
     * is injected.
     */
    private static final class ConfirmSbnRegistrationSubcomponent implements ConfirmSbnRegistrationComponent {
        private final AppComponentImpl component;

        private final ConfirmSbnRegistrationSubcomponent self;

        /**
         * Built in a single expression that wraps the factory result directly, so, unlike the
         * remittance classes, no unwrapped provider is kept in a field.
         */
        private Provider<SbnPresenter> sbnRegistrationProvider;

        /**
         * Stores component first, because initialize passes it to
         * AppComponentImpl.apiClientProvider.
         */
        private ConfirmSbnRegistrationSubcomponent(AppComponentImpl component,
                ConfirmSbnRegistrationDetailsFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * SbnPresenterFactory.create is given the provider, not an ApiClient, so the client is
         * obtained only when the wrapped provider produces a presenter.
         */
        private void initialize(ConfirmSbnRegistrationDetailsFragment fragment) {
            this.sbnRegistrationProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Same two-layer fill as the other screens, ending after the base-fragment step because
         * this screen has no extra presenters.
         */
        private ConfirmSbnRegistrationDetailsFragment injectFragment(
                ConfirmSbnRegistrationDetailsFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload is the shared SbnPresenter from this instance's wrapped provider.
            FieldInjector.setPayload(fragment, sbnRegistrationProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            // Gson and the event bus are fetched a second time for the base-fragment fields; each
            // gson call is null-checked on its own.
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Delegates to injectFragment; the returned fragment is the same object that was passed
         * in.
         */
        @Override
        public void inject(ConfirmSbnRegistrationDetailsFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the SBN investment home fragment. A wrapped SbnPresenter becomes its payload, and
     * SBNInvestmentHomeFragmentMembersInjector then adds a fresh InvestmentListPresenter and the
     * component's current Model.
     */
    private static final class SbnInvestmentHomeSubcomponent implements SBNInvestmentHomeView {
        private final AppComponentImpl component;

        private final SbnInvestmentHomeSubcomponent self;

        /**
         * Wrapped SbnPresenter provider, created once in initialize and read on each inject call.
         */
        private Provider<SbnPresenter> sbnPurchaseProvider;

        /**
         * Component is stored before initialize, which depends on it.
         */
        private SbnInvestmentHomeSubcomponent(AppComponentImpl component,
                SBNInvestmentHomeFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Constructs a new InvestmentListPresenter per call from the component's API client; it is
         * not tied to sbnPurchaseProvider.
         */
        private InvestmentListPresenter createSbnPurchaseHelper() {
            return new InvestmentListPresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Only one provider is needed here, so it is built and wrapped in one step.
         */
        private void initialize(SBNInvestmentHomeFragment fragment) {
            this.sbnPurchaseProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Runs the shared FieldInjector and base-fragment steps, then the two home-screen
         * injections. The home injections come last, after the payload and services are in place.
         */
        private SBNInvestmentHomeFragment injectFragment(SBNInvestmentHomeFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            FieldInjector.setPayload(fragment, sbnPurchaseProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // injectHomeDependency receives a presenter built on this call, while
            // injectHomeProvider receives whatever modelProvider returns when this line runs.
            SBNInvestmentHomeFragmentMembersInjector.injectHomeDependency(fragment, createSbnPurchaseHelper());
            SBNInvestmentHomeFragmentMembersInjector.injectHomeProvider(fragment, (Model) AppComponentImpl.modelProvider(component).get());
            return fragment;
        }

        /**
         * Delegates to injectFragment and discards the returned reference.
         */
        @Override
        public void inject(SBNInvestmentHomeFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the redeemable-bonds listing fragment. It sets a wrapped SbnPresenter as payload plus
     * the shared services and adds nothing specific to the screen.
     */
    private static final class RedeemBondsListingSubcomponent implements RedeemBondsListener {
        private final AppComponentImpl component;

        private final RedeemBondsListingSubcomponent self;

        /**
         * Wrapped SbnPresenter provider. It belongs to this instance, so a listing fragment
         * injected through a different instance goes through a different wrapper.
         */
        private Provider<SbnPresenter> redeemBondsProvider;

        /**
         * Component assignment precedes initialize because initialize reads it.
         */
        private RedeemBondsListingSubcomponent(AppComponentImpl component,
                RedeemBondsListingFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Wraps the SbnPresenterFactory result built over the component's API client provider.
         */
        private void initialize(RedeemBondsListingFragment fragment) {
            this.redeemBondsProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Shared field fill only: the FieldInjector calls, then the base-fragment Gson, event bus
         * and secure token manager.
         */
        private RedeemBondsListingFragment injectFragment(RedeemBondsListingFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload is read from the wrapped provider on each inject call.
            FieldInjector.setPayload(fragment, redeemBondsProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            // The second Gson fetch is null-checked separately; a null here throws after the
            // FieldInjector fields are already set.
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Entry point; runs injectFragment for the fragment passed in.
         */
        @Override
        public void inject(RedeemBondsListingFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the redeem success fragment. A wrapped SbnPresenter becomes its payload, and
     * RedeemSuccessFragmentMembersInjector adds an InvestmentDashboardPresenter created on each
     * inject call.
     */
    private static final class RedeemSuccessSubcomponent implements RedeemSuccessComponent {
        private final AppComponentImpl component;

        private final RedeemSuccessSubcomponent self;

        /**
         * Wrapped SbnPresenter provider created once in initialize.
         */
        private Provider<SbnPresenter> redeemSuccessProvider;

        /**
         * Stores the component before initialize so the API client accessor receives it.
         */
        private RedeemSuccessSubcomponent(AppComponentImpl component,
                RedeemSuccessFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Builds a new InvestmentDashboardPresenter from the API client the component returns at
         * call time; no instance is kept between calls.
         */
        private InvestmentDashboardPresenter createRedeemSuccessHelper() {
            return new InvestmentDashboardPresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Builds and wraps the SbnPresenterFactory provider in one expression.
         */
        private void initialize(RedeemSuccessFragment fragment) {
            this.redeemSuccessProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Shared fields first, then the single success-screen dependency, which is injected last.
         */
        private RedeemSuccessFragment injectFragment(RedeemSuccessFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            FieldInjector.setPayload(fragment, redeemSuccessProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The dashboard presenter is constructed inside this call, so repeated injections of
            // one fragment replace it with a new object.
            RedeemSuccessFragmentMembersInjector.injectDependency(fragment, createRedeemSuccessHelper());
            return fragment;
        }

        /**
         * Delegates to injectFragment.
         */
        @Override
        public void inject(RedeemSuccessFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the bond redeem confirmation fragment. It sets a wrapped SbnPresenter as payload plus
     * the shared services, with no extra presenter.
     */
    private static final class ConfirmBondRedeemSubcomponent implements ConfirmBondRedeemInjector {
        private final AppComponentImpl component;

        private final ConfirmBondRedeemSubcomponent self;

        /**
         * Wrapped SbnPresenter provider owned by this instance.
         */
        private Provider<SbnPresenter> confirmRedeemProvider;

        /**
         * Component first, then initialize, which reads the component.
         */
        private ConfirmBondRedeemSubcomponent(AppComponentImpl component,
                ConfirmBondRedeemFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * One factory call wrapped with ScopedProvider.of over the component's API client
         * provider.
         */
        private void initialize(ConfirmBondRedeemFragment fragment) {
            this.confirmRedeemProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Runs the common FieldInjector and base-fragment sequence and returns the same fragment.
         */
        private ConfirmBondRedeemFragment injectFragment(ConfirmBondRedeemFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload comes from confirmRedeemProvider, fetched at inject time.
            FieldInjector.setPayload(fragment, confirmRedeemProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            // The base-fragment layer re-reads Gson and the event bus and adds the secure token
            // manager.
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Interface entry point that defers to injectFragment.
         */
        @Override
        public void inject(ConfirmBondRedeemFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the remittance payee-details screen. It takes a RemittancePayeeDetails rather than a
     * type named as a fragment, yet it goes through the same FieldInjector and
     * AppBaseFragmentMembersInjector calls, so that type must be accepted by both. It also gets a
     * newly built rate presenter.
     */
    private static final class RemittancePayeeDetailsSubcomponent implements RemittancePayeeDetailsComponent {
        private final AppComponentImpl component;

        private final RemittancePayeeDetailsSubcomponent self;

        /**
         * Wrapped provider of the payee presenter, created from RemittancePayeePresenterFactory in
         * initialize.
         */
        private Provider<RemittancePayeePresenter> payeeDetailsProvider;

        /**
         * Stores the component before initialize, which needs it for the API client provider.
         */
        private RemittancePayeeDetailsSubcomponent(AppComponentImpl component,
                RemittancePayeeDetails details) {
            this.self = this;
            this.component = component;
            initialize(details);
        }

        /**
         * The factory is wrapped at once; no unwrapped provider field is kept.
         */
        private void initialize(RemittancePayeeDetails details) {
            this.payeeDetailsProvider = ScopedProvider.of(RemittancePayeePresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Fills the screen with the common fields, then the base-fragment fields, then the rate
         * presenter, and returns the same object.
         */
        private RemittancePayeeDetails injectFragment(RemittancePayeeDetails details) {
            FieldInjector.setActivityNavigation(details, AppComponentImpl.activityNavigation(component));
            FieldInjector.setPayload(details, payeeDetailsProvider.get());
            FieldInjector.setGson(details, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(details, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(details, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(details, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(details, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(details, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(details, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(details, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(details, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // createRemittanceHelper is declared below this method, which Java permits. It returns
            // a fresh RemittanceRatePresenter on every call.
            RemittancePayeeDetailsInjector.injectRatePresenter(details, createRemittanceHelper());
            return details;
        }

        /**
         * Constructs a new RemittanceRatePresenter from the component's API client; it has no link
         * to payeeDetailsProvider.
         */
        private RemittanceRatePresenter createRemittanceHelper() {
            return new RemittanceRatePresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Delegates to injectFragment.
         */
        @Override
        public void inject(RemittancePayeeDetails details) {
            injectFragment(details);
        }
    }

    /**
     * Wires the redeem landing fragment with two wrapped providers, an SbnPresenter used as
     * payload and an MCAFundTransferPresenter. It also adds a BondsAccountFilterPresenter built on
     * each inject call.
     */
    private static final class RedeemLandingSubcomponent implements RedeemLandingComponent {
        private final AppComponentImpl component;

        private final RedeemLandingSubcomponent self;

        /**
         * Wrapped SbnPresenter provider used for the payload.
         */
        private Provider<SbnPresenter> redeemLandingProvider;

        /**
         * Wrapped fund-transfer presenter provider, read once per inject call for
         * RedeemLandingFragmentMembersInjector.injectFundTransfer.
         */
        private Provider<MCAFundTransferPresenter> fundTransferProvider;

        /**
         * Component must be set before initialize, because both providers are built from it.
         */
        private RedeemLandingSubcomponent(AppComponentImpl component,
                RedeemLandingFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * The two providers are independent: each takes the component's API client provider and
         * neither reads the other, so their order does not matter.
         */
        private void initialize(RedeemLandingFragment fragment) {
            this.redeemLandingProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
            this.fundTransferProvider = ScopedProvider.of(MCAFundTransferPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Returns a new BondsAccountFilterPresenter per call, built from the component's current
         * API client.
         */
        private BondsAccountFilterPresenter createBondsHelper() {
            return new BondsAccountFilterPresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * After the shared fields, it injects the bonds filter presenter and then the
         * fund-transfer presenter, both after the payload is set.
         */
        private RedeemLandingFragment injectFragment(RedeemLandingFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            FieldInjector.setPayload(fragment, redeemLandingProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The bonds presenter is newly constructed here, unlike the fund-transfer one on the
            // next line, which comes from a wrapped provider.
            RedeemLandingFragmentMembersInjector.injectBonds(fragment, createBondsHelper());
            RedeemLandingFragmentMembersInjector.injectFundTransfer(fragment, fundTransferProvider.get());
            return fragment;
        }

        /**
         * Delegates to injectFragment.
         */
        @Override
        public void inject(RedeemLandingFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the stated-preferences info fragment. A wrapped StatedPreferencesPresenter from
     * ApiServiceFactory2 becomes its payload, and the shared services are added.
     */
    private static final class StatedPreferencesInfoSubcomponent implements StatedPreferencesInfoComponent {
        private final AppComponentImpl component;

        private final StatedPreferencesInfoSubcomponent self;

        /**
         * Wrapped presenter provider for this instance only; StatedPreferencesSubcomponent builds
         * its own, so the two screens do not share a wrapper.
         */
        private Provider<StatedPreferencesPresenter> statedPreferencesInfoProvider;

        /**
         * Stores the component before initialize reads it.
         */
        private StatedPreferencesInfoSubcomponent(AppComponentImpl component,
                StatedPreferencesInfoFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * ApiServiceFactory2.create is given the API client provider and its result is wrapped;
         * the declared field type makes it a StatedPreferencesPresenter provider.
         */
        private void initialize(StatedPreferencesInfoFragment fragment) {
            this.statedPreferencesInfoProvider = ScopedProvider.of(ApiServiceFactory2.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Runs the common FieldInjector and base-fragment steps; no info-specific presenter
         * follows.
         */
        private StatedPreferencesInfoFragment injectFragment(StatedPreferencesInfoFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload is taken from the wrapped provider at inject time.
            FieldInjector.setPayload(fragment, statedPreferencesInfoProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Entry point that calls injectFragment.
         */
        @Override
        public void inject(StatedPreferencesInfoFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the stated-preferences fragment in the same way as the info screen: a wrapped
     * StatedPreferencesPresenter as payload plus shared services. Its provider is separate from
     * the info screen's.
     */
    private static final class StatedPreferencesSubcomponent implements StatedPreferencesFragmentComponent {
        private final AppComponentImpl component;

        private final StatedPreferencesSubcomponent self;

        /**
         * Wrapped StatedPreferencesPresenter provider, created in initialize from
         * ApiServiceFactory2.
         */
        private Provider<StatedPreferencesPresenter> statedPreferencesProvider;

        /**
         * Component first, then initialize.
         */
        private StatedPreferencesSubcomponent(AppComponentImpl component,
                StatedPreferencesFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Same factory as the info screen, but a new factory call and a new wrapper per instance.
         */
        private void initialize(StatedPreferencesFragment fragment) {
            this.statedPreferencesProvider = ScopedProvider.of(ApiServiceFactory2.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Shared field fill only, returning the same fragment.
         */
        private StatedPreferencesFragment injectFragment(StatedPreferencesFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload comes from this instance's wrapped provider.
            FieldInjector.setPayload(fragment, statedPreferencesProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Delegates to injectFragment.
         */
        @Override
        public void inject(StatedPreferencesFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the PLN token enquiry fragment. A wrapped provider over an ApiDataSource factory
     * supplies the payload as a ValueCallback2, and a RechargePresenter created on each inject
     * call is injected as its presenter.
     */
    private static final class PlnTokenEnquirySubcomponent implements PlnTokenEnquiryInjector {
        private final AppComponentImpl component;

        private final PlnTokenEnquirySubcomponent self;

        /**
         * Raw ApiDataSourceFactory provider over the component's API client provider; the wrapper
         * is built from it.
         */
        private Provider<ApiDataSource> plnTokenProvider;

        /**
         * ScopedProvider wrapper over plnTokenProvider, typed as ValueCallback2; its get result is
         * the payload.
         */
        private Provider<ValueCallback2> plnTokenAdapterProvider;

        /**
         * Stores the component before initialize, which reads it.
         */
        private PlnTokenEnquirySubcomponent(AppComponentImpl component,
                PLNTokenEnquiryFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Builds a new RechargePresenter from the component's API client on each call.
         */
        private RechargePresenter createPlnTokenHelper() {
            return new RechargePresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * The raw provider is assigned before the wrapper, since ScopedProvider.of captures the
         * field value and would wrap null otherwise.
         */
        private void initialize(PLNTokenEnquiryFragment fragment) {
            this.plnTokenProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            this.plnTokenAdapterProvider = ScopedProvider.of(plnTokenProvider);
        }

        /**
         * Common fields, then base-fragment fields, then the recharge presenter through
         * PLNTokenEnquiryFragment_MembersInjector.
         */
        private PLNTokenEnquiryFragment injectFragment(PLNTokenEnquiryFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // Uses the wrapped provider, not plnTokenProvider, so repeated injections go through
            // the wrapper's instance policy.
            FieldInjector.setPayload(fragment, plnTokenAdapterProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The presenter is new on every call, separate from the payload object set above.
            PLNTokenEnquiryFragment_MembersInjector.injectPresenter(fragment, createPlnTokenHelper());
            return fragment;
        }

        /**
         * Entry point that runs injectFragment.
         */
        @Override
        public void inject(PLNTokenEnquiryFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the NPWP one-click upgrade fragment. A wrapped UpdateNpwpPresenter becomes its
     * payload, and the shared services are added; no extra presenter is injected.
     */
    private static final class NpwpReKycUpgradeSubcomponent implements NpwpOneClickUpgradeComponent {
        private final AppComponentImpl component;

        private final NpwpReKycUpgradeSubcomponent self;

        /**
         * Wrapped UpdateNpwpPresenter provider created once in initialize.
         */
        private Provider<UpdateNpwpPresenter> npwpUpgradeProvider;

        /**
         * The component is assigned before initialize, which passes it to the API client accessor.
         */
        private NpwpReKycUpgradeSubcomponent(AppComponentImpl component,
                NPWPOneClickUpgradeReKYCFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * The factory result is wrapped directly; no raw provider is stored.
         */
        private void initialize(NPWPOneClickUpgradeReKYCFragment fragment) {
            this.npwpUpgradeProvider = ScopedProvider.of(UpdateNpwpPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Runs the shared FieldInjector and base-fragment sequence and returns the same fragment.
         */
        private NPWPOneClickUpgradeReKYCFragment injectFragment(
                NPWPOneClickUpgradeReKYCFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload comes from npwpUpgradeProvider at inject time.
            FieldInjector.setPayload(fragment, npwpUpgradeProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return fragment;
        }

        /**
         * Delegates to injectFragment.
         */
        @Override
        public void inject(NPWPOneClickUpgradeReKYCFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Wires the profile re-KYC fragment. It uses three wrapped providers and two presenters built
     * on each call. The ProspectProfilePresenter payload provider is also handed to the factory of
     * a second provider. As a result, the presenter injected through injectPresenter is built from
     * the same wrapped provider that supplies the payload.
     */
    private static final class ReKycSubcomponent implements ReKycComponent {
        private final AppComponentImpl component;

        private final ReKycSubcomponent self;

        /**
         * Wrapped ProspectProfilePresenter provider built from four component providers: API
         * client, user data, app config and device info. It supplies the payload and is also an
         * input to reKycHelperProvider.
         */
        private Provider<ProspectProfilePresenter> reKycProvider;

        /**
         * Wrapped provider whose factory takes the same four component providers plus
         * reKycProvider; its get result goes to injectPresenter.
         */
        private Provider<AddressSearchSubcomponentImpl> reKycHelperProvider;

        /**
         * Wrapped provider from ApiServiceFactory5 over the API client provider; its get result
         * goes to injectAddressPresenter.
         */
        private Provider<BankBranchListPresenter> reKycUpdateProvider;

        /**
         * Component first, because all three providers in initialize are built from it.
         */
        private ReKycSubcomponent(AppComponentImpl component, ReKYCFragment fragment) {
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        /**
         * Builds a new instance from the component's API client per call; it is injected as the
         * employee presenter.
         */
        private AdobeTracker createReKycHelper() {
            return new AdobeTracker((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Order matters. reKycProvider must be assigned before reKycHelperProvider, because the
         * second factory call receives the field's current value and would get null if the lines
         * were swapped. reKycUpdateProvider depends on neither.
         */
        private void initialize(ReKYCFragment fragment) {
            this.reKycProvider = ScopedProvider.of(ProspectProfilePresenterFactory.create(AppComponentImpl.apiClientProvider(component), AppComponentImpl.userDataProvider(component), AppComponentImpl.appConfigProvider(component), AppComponentImpl.deviceInfoProvider(component)));
            this.reKycHelperProvider = ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(AppComponentImpl.apiClientProvider(component), AppComponentImpl.userDataProvider(component), AppComponentImpl.appConfigProvider(component), AppComponentImpl.deviceInfoProvider(component), reKycProvider));
            this.reKycUpdateProvider = ScopedProvider.of(ApiServiceFactory5.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * After the shared fields, four re-KYC dependencies are injected. Two come from wrapped
         * providers, the helper and the address presenter, and two are constructed on this call,
         * the data helper and the employee presenter.
         */
        private ReKYCFragment injectFragment(ReKYCFragment fragment) {
            FieldInjector.setActivityNavigation(fragment, AppComponentImpl.activityNavigation(component));
            // The payload is the ProspectProfilePresenter from reKycProvider, the same wrapped
            // provider that feeds reKycHelperProvider.
            FieldInjector.setPayload(fragment, reKycProvider.get());
            FieldInjector.setGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            FieldInjector.setSession(fragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(fragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(component).get());
            FieldInjector.setPreferences(fragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, Preconditions.checkNotNullFromProvides(AppComponentImpl.appModule(component).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(fragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // reKycHelperProvider.get may build an object through its factory, and that build can
            // draw on reKycProvider as passed in initialize.
            ReKYCFragment_MembersInjector.injectPresenter(fragment, reKycHelperProvider.get());
            // createReKycDataHelper is declared below this method and returns a new
            // RechargePresenter2 each call.
            ReKYCFragment_MembersInjector.injectPresenterTwo(fragment, createReKycDataHelper());
            ReKYCFragment_MembersInjector.injectAddressPresenter(fragment, reKycUpdateProvider.get());
            // The employee presenter is newly built by createReKycHelper on this call.
            ReKYCFragment_MembersInjector.injectEmployeePresenter(fragment, createReKycHelper());
            return fragment;
        }

        /**
         * Constructs a new RechargePresenter2 from the component's API client; nothing is cached.
         */
        private RechargePresenter2 createReKycDataHelper() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Entry point that delegates to injectFragment.
         */
        @Override
        public void inject(ReKYCFragment fragment) {
            injectFragment(fragment);
        }
    }

    /**
     * Builds three providers for the bonds history fragment: a raw InvestmentDashboardPresenter
     * provider, a wrapper over it typed as ContentView3, and a separately wrapped SbnPresenter
     * provider. Only the constructor and initialize are declared here.
     */
    private static final class BondsHistoryFragmentInjector implements BondsHistoryComponent {
        private final AppComponentImpl component;

        /**
         * Set by its field initializer, which Java runs before the constructor body, so it is
         * already set when initialize is called.
         */
        private final BondsHistoryFragmentInjector self = this;

        /**
         * Raw InvestmentDashboardPresenterFactory provider; bondsHistoryAdapterProvider wraps this
         * value.
         */
        private Provider<InvestmentDashboardPresenter> bondsHistoryProvider;

        /**
         * ScopedProvider wrapper over bondsHistoryProvider, typed as ContentView3.
         */
        private Provider<ContentView3> bondsHistoryAdapterProvider;

        /**
         * Wrapped SbnPresenter provider, independent of the other two fields.
         */
        private Provider<SbnPresenter> bondsHistoryDataProvider;

        /**
         * Stores the component before initialize, since all three providers read it.
         */
        private BondsHistoryFragmentInjector(AppComponentImpl component, BondsHistoryFragment fragment) {
            this.component = component;
            initialize(fragment);
        }

        /**
         * bondsHistoryProvider is assigned before bondsHistoryAdapterProvider wraps it; the
         * SbnPresenter provider reads only the component, so its position does not matter.
         */
        private void initialize(BondsHistoryFragment fragment) {
            this.bondsHistoryProvider = InvestmentDashboardPresenterFactory.create(AppComponentImpl.apiClientProvider(component));
            this.bondsHistoryAdapterProvider = ScopedProvider.of(bondsHistoryProvider);
            this.bondsHistoryDataProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }
    }
}
