/*
 * Injects dependencies into bond investment fragments and face-recognition fragments, with one
 * private nested injector per fragment type. Each injector stores the AppComponentImpl it receives
 * and, in its constructor, builds its own providers from component.apiClientProvider. When inject
 * is called, injectMembers first sets the FieldInjector fields: lazy members, a per-fragment
 * payload, Gson, session, event bus, auth interceptor, resources and preferences. It then sets the
 * AppBaseFragment fields (Gson, event bus, secure token manager) and last any fragment-specific
 * presenters. Payloads come from providers wrapped once by ScopedProvider.of, while create methods
 * build a new presenter with new on each call.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Per-fragment injectors: each one sets the shared base members of its fragment
 * and then the fragment's own presenters.
 */
public final class FragmentInjectors {

    /**
     * Injects OriBuyFragment with a pricing payload and five fragment-specific members. Three of
     * them come from scoped provider fields and two are built fresh per inject call.
     */
    private static final class OriBuyFragmentInjector implements OriBuyFragmentComponent {
        /**
         * Source of every app-wide provider read during injection. It is final and assigned before
         * initialize runs, so initialize and injectMembers can read its providers.
         */
        private final AppComponentImpl component;
        private final OriBuyFragmentInjector self = this;
        /**
         * Scoped pricing presenter provider, read twice in injectMembers: once for the payload and
         * once for the buy presenter.
         */
        private Provider<BondsPricingPresenter> helperProvider;
        private Provider<MCAFundTransferPresenter> fundTransferProvider;
        private Provider<BondsDataPresenter> bondsProvider;

        /**
         * component must be assigned before initialize, because initialize reads
         * component.apiClientProvider; in the other order that read would hit a null field.
         */
        private OriBuyFragmentInjector(AppComponentImpl c, OriBuyFragment f) {
            this.component = c;
            initialize(f);
        }

        /**
         * The fragment argument is not read. Each of the three factories receives
         * component.apiClientProvider itself, and its result is wrapped by ScopedProvider.of
         * before being stored in a field.
         */
        private void initialize(OriBuyFragment instance) {
            this.helperProvider = ScopedProvider.of(BondsPricingPresenterFactory.create(component.apiClientProvider));
            this.fundTransferProvider = ScopedProvider.of(MCAFundTransferPresenterFactory.create(component.apiClientProvider));
            this.bondsProvider = ScopedProvider.of(BondsDataPresenterFactory.create(component.apiClientProvider));
        }

        /**
         * Builds a new filter presenter with a client taken from apiClientProvider on each call,
         * so repeated inject calls never share this object through the injector.
         */
        private BondsAccountFilterPresenter createBondsAccountFilterPresenter() {
            return new BondsAccountFilterPresenter(component.apiClientProvider.get());
        }

        /**
         * Like the filter presenter above, a new instance per call, separate from anything held in
         * the scoped fields.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Mutates and returns the fragment passed in. Base FieldInjector fields go first, then the
         * AppBaseFragment layer, then the buy-flow presenters.
         */
        private OriBuyFragment injectMembers(OriBuyFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload is the pricing presenter from helperProvider, the same provider that is
            // read again at the injectBuyPresenter step.
            FieldInjector.setPayload(i, helperProvider.get());
            // Dagger's Preconditions.checkNotNull throws NullPointerException when gson() returns
            // null, so injection stops here instead of storing a null Gson. gson() is called a
            // second time for the AppBaseFragment field.
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            // The AppBaseFragment layer gets its own Gson, event bus and secure token manager
            // through separate setter calls. Each one makes a fresh read of the component's
            // providers, independent of the FieldInjector calls above.
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The fund transfer router is the MCAFundTransferPresenter from the scoped
            // fundTransferProvider.
            OriBuyFragmentMembersInjector.injectFundTransferRouter(i, fundTransferProvider.get());
            // The accounts helper here and the details presenter two lines below come from the
            // create methods, so each inject call gives the fragment two newly constructed
            // presenters.
            OriBuyFragmentMembersInjector.injectAccountsHelper(i, createBondsAccountFilterPresenter());
            OriBuyFragmentMembersInjector.injectBuyPresenter(i, helperProvider.get());
            // The bonds data presenter comes from the scoped bondsProvider built in initialize.
            OriBuyFragmentMembersInjector.injectBondsProvider(i, bondsProvider.get());
            OriBuyFragmentMembersInjector.injectDetailsPresenter(i, createInvestmentDashboardPresenter());
            return i;
        }

        /**
         * Discards injectMembers' return value; the effect is the in-place mutation of f.
         */
        @Override
        public void inject(OriBuyFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injects the completed SBN redemption detail fragment with an InvestmentDashboardContract
     * payload and one details mapper.
     */
    private static final class CompletedRedeemSBNBondDetailFragmentInjector implements CompletedRedeemSBNBondDetailFragmentSubcomponent {
        private final AppComponentImpl component;
        private final CompletedRedeemSBNBondDetailFragmentInjector self = this;
        /**
         * Unwrapped factory provider; it is reached during injection only through
         * viewModelProvider.
         */
        private Provider<InvestmentDashboardPresenter> helperProvider;
        /**
         * Scoped contract view over helperProvider, used only for the payload.
         */
        private Provider<InvestmentDashboardContract> viewModelProvider;

        private CompletedRedeemSBNBondDetailFragmentInjector(AppComponentImpl c, CompletedRedeemSBNBondDetailFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(CompletedRedeemSBNBondDetailFragment instance) {
            // Only the factory provider is stored here; the scoping is added on the next line,
            // around it.
            this.helperProvider = InvestmentDashboardPresenterFactory.create(component.apiClientProvider);
            // The raw cast lets the presenter provider serve as
            // Provider<InvestmentDashboardContract>. Objects from
            // InvestmentDashboardPresenterFactory must implement that contract wherever the
            // payload is used as one.
            this.viewModelProvider = ScopedProvider.of((Provider) helperProvider);
        }

        /**
         * Uses new rather than helperProvider, so the details mapper is a separate object from the
         * payload supplied by viewModelProvider.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Sets eleven base members and then the details mapper; the payload is the contract-typed
         * presenter from viewModelProvider.
         */
        private CompletedRedeemSBNBondDetailFragment injectMembers(CompletedRedeemSBNBondDetailFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload comes from the scoped provider, so its instance reuse follows
            // ScopedProvider.of rather than the create method.
            FieldInjector.setPayload(i, viewModelProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The mapper is a presenter created fresh for this call, not the payload object.
            CompletedRedeemSBNBondDetailFragmentMembersInjector.injectDetailsMapper(i, createInvestmentDashboardPresenter());
            return i;
        }

        @Override
        public void inject(CompletedRedeemSBNBondDetailFragment f) {
            // Injection happens only through this call; the constructor alone sets no fragment
            // fields.
            injectMembers(f);
        }
    }

    /**
     * Injects the secondary bond purchase success fragment with a contract payload and three
     * presenters. Only the order presenter comes from a scoped provider; the success and details
     * presenters are built with new.
     */
    private static final class SuccessPurchaseSecondaryBondFragmentInjector implements SecondaryBondPurchaseSuccessView {
        private final AppComponentImpl component;
        private final SuccessPurchaseSecondaryBondFragmentInjector self = this;
        private Provider<InvestmentDashboardPresenter> helperProvider;
        private Provider<InvestmentDashboardContract> viewModelProvider;
        /**
         * Scoped bond order presenter provider, read once at the injectOrderPresenter step.
         */
        private Provider<BondOrderPresenter> repositoryProvider;

        private SuccessPurchaseSecondaryBondFragmentInjector(AppComponentImpl c, SuccessPurchaseSecondaryBondFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(SuccessPurchaseSecondaryBondFragment instance) {
            // The dashboard presenter factory is kept unwrapped and only reached through
            // viewModelProvider on the next line.
            this.helperProvider = InvestmentDashboardPresenterFactory.create(component.apiClientProvider);
            // The raw cast reuses the presenter provider as the InvestmentDashboardContract
            // provider that supplies the payload.
            this.viewModelProvider = ScopedProvider.of((Provider) helperProvider);
            // Wrapped directly, with no cast, because the field's type matches the factory's
            // product.
            this.repositoryProvider = ScopedProvider.of(BondOrderPresenterFactory.create(component.apiClientProvider));
        }

        /**
         * A new dashboard presenter per call, distinct from the payload object.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * A new portfolio presenter per call; this injector has no provider field for it.
         */
        private BondPortfolioPresenter createBondPortfolioPresenter() {
            return new BondPortfolioPresenter(component.apiClientProvider.get());
        }

        /**
         * After the eleven base members, sets the success, order and details presenters in that
         * order.
         */
        private SuccessPurchaseSecondaryBondFragment injectMembers(SuccessPurchaseSecondaryBondFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            FieldInjector.setPayload(i, viewModelProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The success presenter is a BondPortfolioPresenter built fresh for this call.
            SuccessPurchaseSecondaryBondFragmentMembersInjector.injectSuccessPresenter(i, createBondPortfolioPresenter());
            // The order presenter comes from the scoped repositoryProvider.
            SuccessPurchaseSecondaryBondFragmentMembersInjector.injectOrderPresenter(i, repositoryProvider.get());
            // The details presenter is another freshly constructed dashboard presenter, not the
            // payload.
            SuccessPurchaseSecondaryBondFragmentMembersInjector.injectDetailsPresenter(i, createInvestmentDashboardPresenter());
            return i;
        }

        @Override
        public void inject(SuccessPurchaseSecondaryBondFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injects the secondary bond purchase confirmation fragment. Its payload and order presenter
     * both come from repositoryProvider, and the details presenter is built fresh.
     */
    private static final class ConfirmPurchaseSecondaryBondFragmentInjector implements ConfirmSecondaryBondComponent {
        private final AppComponentImpl component;
        private final ConfirmPurchaseSecondaryBondFragmentInjector self = this;
        /**
         * The only provider field here; it is read twice during one injection, for the payload and
         * for injectOrderPresenter.
         */
        private Provider<BondOrderPresenter> repositoryProvider;

        private ConfirmPurchaseSecondaryBondFragmentInjector(AppComponentImpl c, ConfirmPurchaseSecondaryBondFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(ConfirmPurchaseSecondaryBondFragment instance) {
            // A single scoped provider built from BondOrderPresenterFactory over the API client
            // provider; the fragment argument is not read.
            this.repositoryProvider = ScopedProvider.of(BondOrderPresenterFactory.create(component.apiClientProvider));
        }

        /**
         * A new dashboard presenter per call, used only for injectDetailsPresenter.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Sets the eleven base members, then the order presenter and the details presenter.
         */
        private ConfirmPurchaseSecondaryBondFragment injectMembers(ConfirmPurchaseSecondaryBondFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload is the bond order presenter; the same provider is read again at the
            // injectOrderPresenter step.
            FieldInjector.setPayload(i, repositoryProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The second read of repositoryProvider in this call. Whether it yields the payload
            // object again is up to ScopedProvider.of.
            ConfirmPurchaseSecondaryBondFragmentMembersInjector.injectOrderPresenter(i, repositoryProvider.get());
            // A freshly constructed presenter fills the details slot.
            ConfirmPurchaseSecondaryBondFragmentMembersInjector.injectDetailsPresenter(i, createInvestmentDashboardPresenter());
            return i;
        }

        @Override
        public void inject(ConfirmPurchaseSecondaryBondFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injects the pending primary bond detail fragment with a contract payload, a fresh redeem
     * details mapper and a fresh bond details navigator.
     */
    private static final class PendingPrimaryBondDetailFragmentInjector implements PendingPrimaryBondView {
        private final AppComponentImpl component;
        private final PendingPrimaryBondDetailFragmentInjector self = this;
        /**
         * Unwrapped dashboard presenter factory, reached only through viewModelProvider.
         */
        private Provider<InvestmentDashboardPresenter> helperProvider;
        /**
         * Scoped InvestmentDashboardContract view used for the payload.
         */
        private Provider<InvestmentDashboardContract> viewModelProvider;

        private PendingPrimaryBondDetailFragmentInjector(AppComponentImpl c, PendingPrimaryBondDetailFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(PendingPrimaryBondDetailFragment instance) {
            // The same provider pair as the completed-redeem injector: a raw factory provider plus
            // a scoped, cast wrapper.
            this.helperProvider = InvestmentDashboardPresenterFactory.create(component.apiClientProvider);
            // The raw cast relies on the factory's presenters implementing
            // InvestmentDashboardContract where the payload is used.
            this.viewModelProvider = ScopedProvider.of((Provider) helperProvider);
        }

        /**
         * Builds the redeem details mapper as a new dashboard presenter, separate from the
         * payload.
         */
        private InvestmentDashboardPresenter createInvestmentDashboardPresenter() {
            return new InvestmentDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Builds the bond details navigator as a new filter presenter on each call.
         */
        private BondsAccountFilterPresenter createBondsAccountFilterPresenter() {
            return new BondsAccountFilterPresenter(component.apiClientProvider.get());
        }

        /**
         * Eleven base members, then the mapper and the navigator, both created during this call.
         */
        private PendingPrimaryBondDetailFragment injectMembers(PendingPrimaryBondDetailFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            FieldInjector.setPayload(i, viewModelProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // Both fragment-specific members on this line and the next come from new, so they are
            // not shared with the payload or with earlier injections.
            PendingPrimaryBondDetailFragmentMembersInjector.injectRedeemDetailsMapper(i, createInvestmentDashboardPresenter());
            PendingPrimaryBondDetailFragmentMembersInjector.injectBondDetailsNavigator(i, createBondsAccountFilterPresenter());
            return i;
        }

        @Override
        public void inject(PendingPrimaryBondDetailFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injector for SuccessErrorFragment. It sets only the base members; the payload is the scoped
     * ValueCallback2 view of an ApiDataSource.
     */
    private static final class SuccessErrorFragmentInjector implements SuccessErrorListener {
        /**
         * Set once in the constructor; supplies every base member provider used below.
         */
        private final AppComponentImpl component;
        private final SuccessErrorFragmentInjector self = this;
        /**
         * Unwrapped ApiDataSource factory provider, reached only through viewModelProvider.
         */
        private Provider<ApiDataSource> presenterProvider;
        /**
         * Scoped ValueCallback2 view that supplies the payload.
         */
        private Provider<ValueCallback2> viewModelProvider;

        private SuccessErrorFragmentInjector(AppComponentImpl c, SuccessErrorFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(SuccessErrorFragment instance) {
            this.presenterProvider = ApiDataSourceFactory.create(component.apiClientProvider);
            // The raw cast lets an ApiDataSource provider stand in as Provider<ValueCallback2>.
            // The objects ApiDataSourceFactory creates must be usable as ValueCallback2 wherever
            // the payload is read.
            this.viewModelProvider = ScopedProvider.of((Provider) presenterProvider);
        }

        /**
         * Returns the fragment after eleven setter calls; no fragment-specific member injector is
         * called for this type.
         */
        private SuccessErrorFragment injectMembers(SuccessErrorFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload is the only value taken from this injector's own providers; every other
            // value comes from the component.
            FieldInjector.setPayload(i, viewModelProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            return i;
        }

        @Override
        public void inject(SuccessErrorFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injects the demographic details fragment with a scoped face verification presenter, used for
     * both the payload and injectPresenter, plus a fresh dashboard loader.
     */
    private static final class FaceRecognitionDemographicDetailsFragmentInjector implements FaceRecognitionComponent {
        private final AppComponentImpl component;
        private final FaceRecognitionDemographicDetailsFragmentInjector self = this;
        /**
         * Scoped presenter provider, read twice per injection.
         */
        private Provider<FaceVerificationPresenter> presenterProvider;

        private FaceRecognitionDemographicDetailsFragmentInjector(AppComponentImpl c, FaceRecognitionDemographicDetailsFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionDemographicDetailsFragment instance) {
            // Built from ProvidedInstanceFactory over the API client provider and wrapped by
            // ScopedProvider.of; the fragment argument is not read.
            this.presenterProvider = ScopedProvider.of(ProvidedInstanceFactory.create(component.apiClientProvider));
        }

        /**
         * A new LoadDashboardPresenter per call with its own client from apiClientProvider.
         */
        private LoadDashboardPresenter createLoadDashboardPresenter() {
            return new LoadDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Base members first, then the dashboard loader, then the presenter.
         */
        private FaceRecognitionDemographicDetailsFragment injectMembers(FaceRecognitionDemographicDetailsFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload is the face verification presenter; the same provider is read again
            // below at the injectPresenter step.
            FieldInjector.setPayload(i, presenterProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The dashboard loader is built fresh for this call.
            FaceRecognitionDemographicDetailsFragment_MembersInjector.injectDashboardLoader(i, createLoadDashboardPresenter());
            // The second read of presenterProvider in this injection; reuse of the payload
            // instance is up to ScopedProvider.of.
            FaceRecognitionDemographicDetailsFragment_MembersInjector.injectPresenter(i, presenterProvider.get());
            return i;
        }

        @Override
        public void inject(FaceRecognitionDemographicDetailsFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Same wiring as the demographic details injector above, for
     * FaceRecognitionDemographicDetailsULFragment. The fresh dashboard presenter goes to
     * injectDashboardNavigator instead of injectDashboardLoader.
     */
    private static final class FaceRecognitionDemographicDetailsULFragmentInjector implements FaceRecognitionDemographicDetailsULFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FaceRecognitionDemographicDetailsULFragmentInjector self = this;
        /**
         * Scoped face verification presenter provider, read for the payload and for
         * injectPresenter.
         */
        private Provider<FaceVerificationPresenter> presenterProvider;

        private FaceRecognitionDemographicDetailsULFragmentInjector(AppComponentImpl c, FaceRecognitionDemographicDetailsULFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionDemographicDetailsULFragment instance) {
            // The same construction as the other face verification providers in this class:
            // ProvidedInstanceFactory over the API client provider, wrapped by ScopedProvider.of.
            this.presenterProvider = ScopedProvider.of(ProvidedInstanceFactory.create(component.apiClientProvider));
        }

        /**
         * A new dashboard presenter per call; it fills the navigator slot.
         */
        private LoadDashboardPresenter createLoadDashboardPresenter() {
            return new LoadDashboardPresenter(component.apiClientProvider.get());
        }

        /**
         * Eleven base members, then the dashboard navigator, then the presenter.
         */
        private FaceRecognitionDemographicDetailsULFragment injectMembers(
                FaceRecognitionDemographicDetailsULFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload and the presenter set two steps later both come from presenterProvider.
            FieldInjector.setPayload(i, presenterProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            // The navigator receives a LoadDashboardPresenter constructed during this call.
            FaceRecognitionDemographicDetailsULFragment_MembersInjector.injectDashboardNavigator(
                    i, createLoadDashboardPresenter());
            // Sets the presenter from the scoped provider after the navigator.
            FaceRecognitionDemographicDetailsULFragment_MembersInjector.injectPresenter(i, presenterProvider.get());
            return i;
        }

        @Override
        public void inject(FaceRecognitionDemographicDetailsULFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Sets base members only; the payload is a scoped EktpOcrPresenter and no fragment-specific
     * member injector is called.
     */
    private static final class FaceRecognitionInstructionFragmentInjector implements FaceRecognitionInstructionFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FaceRecognitionInstructionFragmentInjector self = this;
        /**
         * The only provider field; it is read once per injection, for the payload.
         */
        private Provider<EktpOcrPresenter> presenterProvider;

        private FaceRecognitionInstructionFragmentInjector(AppComponentImpl c, FaceRecognitionInstructionFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionInstructionFragment instance) {
            // EktpOcrPresenterFactory receives the API client provider, and its provider is
            // wrapped by ScopedProvider.of with no cast.
            this.presenterProvider = ScopedProvider.of(EktpOcrPresenterFactory.create(component.apiClientProvider));
        }

        /**
         * Sets the eleven base members and returns the same fragment.
         */
        private FaceRecognitionInstructionFragment injectMembers(FaceRecognitionInstructionFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The OCR presenter fills the generic payload slot.
            FieldInjector.setPayload(i, presenterProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            return i;
        }

        @Override
        public void inject(FaceRecognitionInstructionFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Injector for FaceRecognitionEktpInstructionFragment. It has the same wiring as
     * SuccessErrorFragmentInjector: base members plus a scoped ValueCallback2 payload.
     */
    private static final class FaceRecognitionEktpInstructionFragmentInjector implements FaceRecognitionEktpInstructionFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FaceRecognitionEktpInstructionFragmentInjector self = this;
        /**
         * Unwrapped ApiDataSource factory provider, read only through viewModelProvider.
         */
        private Provider<ApiDataSource> presenterProvider;
        private Provider<ValueCallback2> viewModelProvider;

        private FaceRecognitionEktpInstructionFragmentInjector(AppComponentImpl c, FaceRecognitionEktpInstructionFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionEktpInstructionFragment instance) {
            this.presenterProvider = ApiDataSourceFactory.create(component.apiClientProvider);
            // ApiDataSource objects must be usable as ValueCallback2 for this raw cast to hold at
            // the point of use.
            this.viewModelProvider = ScopedProvider.of((Provider) presenterProvider);
        }

        /**
         * Sets the eleven base members, with viewModelProvider as the payload source.
         */
        private FaceRecognitionEktpInstructionFragment injectMembers(FaceRecognitionEktpInstructionFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            FieldInjector.setPayload(i, viewModelProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            return i;
        }

        @Override
        public void inject(FaceRecognitionEktpInstructionFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Sets base members only; the payload is the EtbLoanContract view of an EtbLoanPresenter.
     */
    private static final class FaceRecognitionMockUpFragmentInjector implements FaceRecognitionMockUpFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FaceRecognitionMockUpFragmentInjector self = this;
        /**
         * Unwrapped loan presenter factory provider, reached only through the contract provider.
         */
        private Provider<EtbLoanPresenter> etbLoanPresenterProvider;
        /**
         * Scoped contract view that supplies the payload.
         */
        private Provider<EtbLoanContract> etbLoanContractProvider;

        private FaceRecognitionMockUpFragmentInjector(AppComponentImpl c, FaceRecognitionMockUpFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionMockUpFragment instance) {
            // Only the factory provider is stored here; scoping is added on the next line, around
            // it.
            this.etbLoanPresenterProvider = EtbLoanPresenterFactory.create(component.apiClientProvider);
            // The raw cast relies on EtbLoanPresenterFactory's objects implementing
            // EtbLoanContract wherever the payload is used as one.
            this.etbLoanContractProvider = ScopedProvider.of((Provider) etbLoanPresenterProvider);
        }

        /**
         * Sets the eleven base members and returns the fragment; no mock-up-specific member
         * injector is called.
         */
        private FaceRecognitionMockUpFragment injectMembers(FaceRecognitionMockUpFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The payload is the scoped EtbLoanContract object.
            FieldInjector.setPayload(i, etbLoanContractProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            return i;
        }

        @Override
        public void inject(FaceRecognitionMockUpFragment f) {
            injectMembers(f);
        }
    }

    /**
     * Holds the component and a scoped face verification presenter provider built at construction.
     * It declares no injectMembers, so building it sets no fragment fields.
     */
    private static final class FaceRecognitionAddressDetailsFragmentInjector implements FaceRecognitionAddressDetailsFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FaceRecognitionAddressDetailsFragmentInjector self = this;
        /**
         * Built in initialize and not read by any method of this class.
         */
        private Provider<FaceVerificationPresenter> presenterProvider;

        private FaceRecognitionAddressDetailsFragmentInjector(AppComponentImpl c, FaceRecognitionAddressDetailsFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FaceRecognitionAddressDetailsFragment instance) {
            // The same construction as the demographic details injectors: ProvidedInstanceFactory
            // over the API client provider, wrapped by ScopedProvider.of.
            this.presenterProvider = ScopedProvider.of(ProvidedInstanceFactory.create(component.apiClientProvider));
        }
    }

    /**
     * Sets base members only, with a scoped face verification presenter as the payload.
     */
    private static final class FROPermissionFragmentInjector implements FROPermissionFragmentSubcomponent {
        private final AppComponentImpl component;
        private final FROPermissionFragmentInjector self = this;
        /**
         * Read once per injection, for the payload.
         */
        private Provider<FaceVerificationPresenter> presenterProvider;

        private FROPermissionFragmentInjector(AppComponentImpl c, FROPermissionFragment f) {
            this.component = c;
            initialize(f);
        }

        private void initialize(FROPermissionFragment instance) {
            // ProvidedInstanceFactory over the API client provider, wrapped by ScopedProvider.of;
            // the fragment argument is not read.
            this.presenterProvider = ScopedProvider.of(ProvidedInstanceFactory.create(component.apiClientProvider));
        }

        /**
         * Eleven base setter calls, then returns the same fragment; no permission-specific member
         * injector is called.
         */
        private FROPermissionFragment injectMembers(FROPermissionFragment i) {
            FieldInjector.setLazyMembers(i, component.lazyMembers());
            // The face verification presenter fills the payload slot; it is the only value taken
            // from this injector's own provider.
            FieldInjector.setPayload(i, presenterProvider.get());
            FieldInjector.setGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            FieldInjector.setSession(i, component.sessionProvider.get());
            FieldInjector.setEventBus(i, component.eventBusProvider.get());
            FieldInjector.setAuthInterceptor(i, component.authInterceptorProvider.get());
            FieldInjector.setResources(i, component.resourceProvider.get());
            FieldInjector.setPreferences(i, component.preferencesProvider.get());
            AppBaseFragmentMembersInjector.injectGson(i, Preconditions.checkNotNull(component.cacheProvider.gson()));
            AppBaseFragmentMembersInjector.injectEventBus(i, component.eventBusProvider.get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(i, component.secureTokenManagerProvider.get());
            return i;
        }

        @Override
        public void inject(FROPermissionFragment f) {
            // The effect of this call is the mutation of f in place.
            injectMembers(f);
        }
    }
}
