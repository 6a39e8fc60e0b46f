package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.AccountFeeChargesAcknowledgmentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CCVirtualCardInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.AccountClosureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter.BondFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.LearnMoreWebFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingLearnMoreFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInformationFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

// Nested injectors that build each fragment's presenter providers and set the fragment's members.
public final class FragmentInjectors {

    /**
     * Fills a FundTransferStatusCheckFragment. The payload is a FundTransferPresenter from a
     * provider built once per injector. All other members come straight from the app component on
     * each injection.
     */
    private static final class FundTransferStatusCheckFragmentInjector implements FundTransferStatusCheckView {
        private final FundTransferStatusCheckFragmentInjector self = this;
        private final AppComponent component;
        private Provider<FundTransferPresenter> fundTransferPresenterProvider;

        private FundTransferStatusCheckFragmentInjector(AppComponent appComponent, FundTransferStatusCheckFragment fundTransferStatusCheckFragment) {
            // component must be assigned before initialize runs, because initialize reads
            // this.component. In the other order AppComponent.apiClientProvider would receive
            // null.
            this.component = appComponent;
            initialize(fundTransferStatusCheckFragment);
        }

        private void initialize(FundTransferStatusCheckFragment fundTransferStatusCheckFragment) {
            // Only the wrapped provider is kept. The inner factory provider is not reachable after
            // this line, so every get() goes through the ScopedProvider.
            this.fundTransferPresenterProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        private FundTransferStatusCheckFragment injectMembers(FundTransferStatusCheckFragment fundTransferStatusCheckFragment) {
            FieldInjector.setPendoQueueFactory(fundTransferStatusCheckFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(fundTransferStatusCheckFragment, this.fundTransferPresenterProvider.get());
            // gson() is called separately for this setter and for injectGson below. The two fields
            // match only if gson() returns the same object each time.
            FieldInjector.setGson(fundTransferStatusCheckFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            // Each cast in these setters throws ClassCastException at injection time if the
            // matching component provider returns another type. Nothing is caught, so one wrong
            // binding stops the whole injection partway, with earlier fields already set.
            FieldInjector.setAppExecutors(fundTransferStatusCheckFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            // The session data store is fetched here and again for injectSessionData below, with a
            // separate get() each time. Both fields point at the same object only if that provider
            // hands back one instance.
            FieldInjector.setSessionDataStore(fundTransferStatusCheckFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(fundTransferStatusCheckFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(fundTransferStatusCheckFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(fundTransferStatusCheckFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(fundTransferStatusCheckFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(fundTransferStatusCheckFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            // The fragment-specific members in the other injectors are set after this line, so
            // they are applied to a fragment whose shared fields are already filled.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(fundTransferStatusCheckFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return fundTransferStatusCheckFragment;
        }

        @Override
        public void inject(FundTransferStatusCheckFragment fundTransferStatusCheckFragment) {
            injectMembers(fundTransferStatusCheckFragment);
        }
    }

    /**
     * Fills an AccountFeeChargesAcknowledgmentFragment. The payload comes from one wrapped
     * provider created when the injector is constructed. The shared members are read from the app
     * component on each injection.
     */
    private static final class AccountFeeChargesAcknowledgmentFragmentInjector implements AccountFeeChargesContract {
        private final AccountFeeChargesAcknowledgmentFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider. It is read only in initialize, as the input to
         * presenterProvider, and never handed to the fragment directly.
         */
        private Provider<ApiDataSource> accountFeeChargesMorePresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private AccountFeeChargesAcknowledgmentFragmentInjector(AppComponent appComponent, AccountFeeChargesAcknowledgmentFragment accountFeeChargesAcknowledgmentFragment) {
            this.component = appComponent;
            initialize(accountFeeChargesAcknowledgmentFragment);
        }

        private void initialize(AccountFeeChargesAcknowledgmentFragment accountFeeChargesAcknowledgmentFragment) {
            this.accountFeeChargesMorePresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.accountFeeChargesMorePresenterProvider);
        }

        private AccountFeeChargesAcknowledgmentFragment injectMembers(AccountFeeChargesAcknowledgmentFragment accountFeeChargesAcknowledgmentFragment) {
            FieldInjector.setPendoQueueFactory(accountFeeChargesAcknowledgmentFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(accountFeeChargesAcknowledgmentFragment, this.presenterProvider.get());
            FieldInjector.setGson(accountFeeChargesAcknowledgmentFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(accountFeeChargesAcknowledgmentFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(accountFeeChargesAcknowledgmentFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(accountFeeChargesAcknowledgmentFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(accountFeeChargesAcknowledgmentFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(accountFeeChargesAcknowledgmentFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(accountFeeChargesAcknowledgmentFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(accountFeeChargesAcknowledgmentFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(accountFeeChargesAcknowledgmentFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return accountFeeChargesAcknowledgmentFragment;
        }

        @Override
        public void inject(AccountFeeChargesAcknowledgmentFragment accountFeeChargesAcknowledgmentFragment) {
            injectMembers(accountFeeChargesAcknowledgmentFragment);
        }
    }

    /**
     * Fills a BondFilterFragment with a payload from a wrapped provider held by this injector,
     * plus the shared members every fragment here receives.
     */
    private static final class BondFilterFragmentInjector implements BondFilterContract {
        private final BondFilterFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> bondsFragmentPresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private BondFilterFragmentInjector(AppComponent appComponent, BondFilterFragment bondFilterFragment) {
            this.component = appComponent;
            initialize(bondFilterFragment);
        }

        private void initialize(BondFilterFragment bondFilterFragment) {
            this.bondsFragmentPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.bondsFragmentPresenterProvider);
        }

        private BondFilterFragment injectMembers(BondFilterFragment bondFilterFragment) {
            FieldInjector.setPendoQueueFactory(bondFilterFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(bondFilterFragment, this.presenterProvider.get());
            FieldInjector.setGson(bondFilterFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(bondFilterFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(bondFilterFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(bondFilterFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(bondFilterFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(bondFilterFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(bondFilterFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(bondFilterFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(bondFilterFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return bondFilterFragment;
        }

        @Override
        public void inject(BondFilterFragment bondFilterFragment) {
            injectMembers(bondFilterFragment);
        }
    }

    /**
     * Fills a BancaWebFragment with a payload from a wrapped provider held by this injector, plus
     * the shared members.
     */
    private static final class BancaWebFragmentInjector implements BancaWebContract {
        private final BancaWebFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> myInvestmentPresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private BancaWebFragmentInjector(AppComponent appComponent, BancaWebFragment bancaWebFragment) {
            this.component = appComponent;
            initialize(bancaWebFragment);
        }

        private void initialize(BancaWebFragment bancaWebFragment) {
            this.myInvestmentPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.myInvestmentPresenterProvider);
        }

        private BancaWebFragment injectMembers(BancaWebFragment bancaWebFragment) {
            FieldInjector.setPendoQueueFactory(bancaWebFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(bancaWebFragment, this.presenterProvider.get());
            FieldInjector.setGson(bancaWebFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(bancaWebFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(bancaWebFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(bancaWebFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(bancaWebFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(bancaWebFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(bancaWebFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(bancaWebFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(bancaWebFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return bancaWebFragment;
        }

        @Override
        public void inject(BancaWebFragment bancaWebFragment) {
            injectMembers(bancaWebFragment);
        }
    }

    /**
     * Fills an AccountClosureFragment with a payload from a wrapped provider held by this
     * injector, plus the shared members.
     */
    private static final class AccountClosureFragmentInjector implements AccountClosureContract {
        private final AccountClosureFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> accountClosureMorePresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private AccountClosureFragmentInjector(AppComponent appComponent, AccountClosureFragment accountClosureFragment) {
            this.component = appComponent;
            initialize(accountClosureFragment);
        }

        private void initialize(AccountClosureFragment accountClosureFragment) {
            this.accountClosureMorePresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.accountClosureMorePresenterProvider);
        }

        private AccountClosureFragment injectMembers(AccountClosureFragment accountClosureFragment) {
            FieldInjector.setPendoQueueFactory(accountClosureFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(accountClosureFragment, this.presenterProvider.get());
            FieldInjector.setGson(accountClosureFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(accountClosureFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(accountClosureFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(accountClosureFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(accountClosureFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(accountClosureFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(accountClosureFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(accountClosureFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(accountClosureFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return accountClosureFragment;
        }

        @Override
        public void inject(AccountClosureFragment accountClosureFragment) {
            injectMembers(accountClosureFragment);
        }
    }

    /**
     * Fills a LearnMoreWebFragment with a payload from a wrapped provider held by this injector,
     * plus the shared members.
     */
    private static final class LearnMoreWebFragmentInjector implements LearnMoreWebSubcomponent {
        private final LearnMoreWebFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> learnMorePresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private LearnMoreWebFragmentInjector(AppComponent appComponent, LearnMoreWebFragment learnMoreWebFragment) {
            this.component = appComponent;
            initialize(learnMoreWebFragment);
        }

        private void initialize(LearnMoreWebFragment learnMoreWebFragment) {
            this.learnMorePresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.learnMorePresenterProvider);
        }

        private LearnMoreWebFragment injectMembers(LearnMoreWebFragment learnMoreWebFragment) {
            FieldInjector.setPendoQueueFactory(learnMoreWebFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(learnMoreWebFragment, this.presenterProvider.get());
            FieldInjector.setGson(learnMoreWebFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(learnMoreWebFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(learnMoreWebFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(learnMoreWebFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(learnMoreWebFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(learnMoreWebFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(learnMoreWebFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(learnMoreWebFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(learnMoreWebFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return learnMoreWebFragment;
        }

        @Override
        public void inject(LearnMoreWebFragment learnMoreWebFragment) {
            injectMembers(learnMoreWebFragment);
        }
    }

    /**
     * Fills a SmartPricingLearnMoreFragment with a payload from a wrapped provider held by this
     * injector, plus the shared members.
     */
    private static final class SmartPricingLearnMoreFragmentInjector implements SmartPricingLearnMoreSubcomponent {
        private final SmartPricingLearnMoreFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> learnMorePresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private SmartPricingLearnMoreFragmentInjector(AppComponent appComponent, SmartPricingLearnMoreFragment smartPricingLearnMoreFragment) {
            this.component = appComponent;
            initialize(smartPricingLearnMoreFragment);
        }

        private void initialize(SmartPricingLearnMoreFragment smartPricingLearnMoreFragment) {
            this.learnMorePresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.learnMorePresenterProvider);
        }

        private SmartPricingLearnMoreFragment injectMembers(SmartPricingLearnMoreFragment smartPricingLearnMoreFragment) {
            FieldInjector.setPendoQueueFactory(smartPricingLearnMoreFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(smartPricingLearnMoreFragment, this.presenterProvider.get());
            FieldInjector.setGson(smartPricingLearnMoreFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(smartPricingLearnMoreFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(smartPricingLearnMoreFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(smartPricingLearnMoreFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(smartPricingLearnMoreFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(smartPricingLearnMoreFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(smartPricingLearnMoreFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(smartPricingLearnMoreFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(smartPricingLearnMoreFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return smartPricingLearnMoreFragment;
        }

        @Override
        public void inject(SmartPricingLearnMoreFragment smartPricingLearnMoreFragment) {
            injectMembers(smartPricingLearnMoreFragment);
        }
    }

    /**
     * Fills a ReferenceCodeFragment. Besides the shared members it sets a presenter from a second
     * held provider, so the fragment ends up with two presenter-type members from two different
     * providers.
     */
    private static final class ReferenceCodeFragmentInjector implements ReferenceCodeView {
        private final ReferenceCodeFragmentInjector self = this;
        private final AppComponent component;
        private Provider<ApiDataSource> qualificationSummaryFragmentPresenterProvider;
        private Provider<BioVerificationPresenter> referenceCodeViewProvider;
        private Provider<DummyPresenter> presenterProvider;

        private ReferenceCodeFragmentInjector(AppComponent appComponent, ReferenceCodeFragment referenceCodeFragment) {
            this.component = appComponent;
            initialize(referenceCodeFragment);
        }

        private void initialize(ReferenceCodeFragment referenceCodeFragment) {
            this.qualificationSummaryFragmentPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            // Wraps the field assigned on the line before. Reversing the two lines would wrap
            // null. referenceCodeViewProvider is independent of both and can sit anywhere in this
            // method.
            this.presenterProvider = ScopedProvider.of(this.qualificationSummaryFragmentPresenterProvider);
            this.referenceCodeViewProvider = ScopedProvider.of(BioVerificationPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        /**
         * Shared members are set first and the fragment-specific presenter last.
         */
        private ReferenceCodeFragment injectMembers(ReferenceCodeFragment referenceCodeFragment) {
            FieldInjector.setPendoQueueFactory(referenceCodeFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(referenceCodeFragment, this.presenterProvider.get());
            FieldInjector.setGson(referenceCodeFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(referenceCodeFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(referenceCodeFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(referenceCodeFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(referenceCodeFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(referenceCodeFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(referenceCodeFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(referenceCodeFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(referenceCodeFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            // Set last, after every shared field. It reads the BioVerificationPresenter provider,
            // which is separate from the DummyPresenter provider used for the payload.
            ReferenceCodeFragment_MembersInjector.injectPresenter(referenceCodeFragment, this.referenceCodeViewProvider.get());
            return referenceCodeFragment;
        }

        @Override
        public void inject(ReferenceCodeFragment referenceCodeFragment) {
            injectMembers(referenceCodeFragment);
        }
    }

    /**
     * Fills a FaceRecognitionDemographicRetryFragment. Three held providers are built in
     * dependency order, and the third is composed from the first two. The fragment also receives
     * the three objects separately.
     */
    private static final class FaceRecognitionDemographicRetryFragmentInjector implements FaceRecognitionDemographicRetryInjector {
        private final FaceRecognitionDemographicRetryFragmentInjector self = this;
        private final AppComponent component;
        private Provider<FaceVerificationPresenter> faceRecognitionDemographicPresenterProvider;
        private Provider<FaceRecognitionPresenter3> faceRecognitionRetryPresenterProvider;
        private Provider<FaceRecognitionPresenter2> faceRecognitionDemographicGatewayProvider;

        private FaceRecognitionDemographicRetryFragmentInjector(AppComponent appComponent, FaceRecognitionDemographicRetryFragment faceRecognitionDemographicRetryFragment) {
            this.component = appComponent;
            initialize(faceRecognitionDemographicRetryFragment);
        }

        private void initialize(FaceRecognitionDemographicRetryFragment faceRecognitionDemographicRetryFragment) {
            this.faceRecognitionDemographicPresenterProvider = ScopedProvider.of(ProvidedInstanceFactory.create(AppComponent.apiClientProvider(this.component)));
            this.faceRecognitionRetryPresenterProvider = ScopedProvider.of(DataRepositoryFactory.create(AppComponent.apiClientProvider(this.component)));
            // This provider is built from the two providers assigned just above, so those two
            // assignments must stay first. Placed after this line, the fields would still be null
            // and null would be passed to the factory instead of the providers.
            this.faceRecognitionDemographicGatewayProvider = ScopedProvider.of(FaceRecognitionPresenter2Factory.create(AppComponent.apiClientProvider(this.component), this.faceRecognitionDemographicPresenterProvider, this.faceRecognitionRetryPresenterProvider));
        }

        /**
         * Shared members first, then the three face-recognition members, all drawn from providers
         * set up once in initialize.
         */
        private FaceRecognitionDemographicRetryFragment injectMembers(FaceRecognitionDemographicRetryFragment faceRecognitionDemographicRetryFragment) {
            FieldInjector.setPendoQueueFactory(faceRecognitionDemographicRetryFragment, AppComponent.pendoQueueFactory(this.component));
            // The payload and the gateway set further down both call get() on this one provider
            // field. They hold the same object exactly when that provider returns a single
            // instance per injector.
            FieldInjector.setPayload(faceRecognitionDemographicRetryFragment, this.faceRecognitionDemographicGatewayProvider.get());
            FieldInjector.setGson(faceRecognitionDemographicRetryFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(faceRecognitionDemographicRetryFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(faceRecognitionDemographicRetryFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(faceRecognitionDemographicRetryFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(faceRecognitionDemographicRetryFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(faceRecognitionDemographicRetryFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(faceRecognitionDemographicRetryFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(faceRecognitionDemographicRetryFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(faceRecognitionDemographicRetryFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            // Gateway, presenter and navigator read the three providers built in initialize. The
            // presenter and navigator providers are the same objects the gateway provider was
            // built from, so the fragment and its gateway draw from one source. They get the same
            // instances only if those providers return one instance each.
            FaceRecognitionDemographicRetryFragment_MembersInjector.injectGateway(faceRecognitionDemographicRetryFragment, this.faceRecognitionDemographicGatewayProvider.get());
            FaceRecognitionDemographicRetryFragment_MembersInjector.injectPresenter(faceRecognitionDemographicRetryFragment, this.faceRecognitionDemographicPresenterProvider.get());
            FaceRecognitionDemographicRetryFragment_MembersInjector.injectNavigator(faceRecognitionDemographicRetryFragment, this.faceRecognitionRetryPresenterProvider.get());
            return faceRecognitionDemographicRetryFragment;
        }

        @Override
        public void inject(FaceRecognitionDemographicRetryFragment faceRecognitionDemographicRetryFragment) {
            injectMembers(faceRecognitionDemographicRetryFragment);
        }
    }

    /**
     * Fills a LoanFlowFragment. The payload uses a held provider. Three more presenters are built
     * fresh on every injection by the create methods below.
     */
    private static final class LoanFlowFragmentInjector implements LoanFlowComponent {
        private final LoanFlowFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> statusPresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private LoanFlowFragmentInjector(AppComponent appComponent, LoanFlowFragment loanFlowFragment) {
            this.component = appComponent;
            initialize(loanFlowFragment);
        }

        private EtbLoanPresenter createEtbLoanPresenter() {
            // The cast throws ClassCastException if the component's api client provider yields
            // something that is not a DelegatingApi. A new presenter is returned on every call.
            return new EtbLoanPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private LoanServicingPresenter createLoanServicingPresenter() {
            // A new presenter per call, with the same DelegatingApi cast rule as the other create
            // methods.
            return new LoanServicingPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private RechargePresenter2 createRechargePresenter() {
            // A new presenter per call. A non-DelegatingApi client fails the cast with
            // ClassCastException.
            return new RechargePresenter2((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private void initialize(LoanFlowFragment loanFlowFragment) {
            this.statusPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.statusPresenterProvider);
        }

        /**
         * The three LoanFlowFragmentMembersInjector calls at the end each construct a new
         * presenter, unlike the payload, which comes from the held provider.
         */
        private LoanFlowFragment injectMembers(LoanFlowFragment loanFlowFragment) {
            FieldInjector.setPendoQueueFactory(loanFlowFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(loanFlowFragment, this.presenterProvider.get());
            FieldInjector.setGson(loanFlowFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(loanFlowFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(loanFlowFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(loanFlowFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(loanFlowFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(loanFlowFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(loanFlowFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(loanFlowFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(loanFlowFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            // Each create call below builds a new presenter from its own apiClientProvider get().
            // Nothing is cached, so injecting the same fragment twice replaces all three with
            // fresh instances.
            LoanFlowFragmentMembersInjector.injectFirstDependency(loanFlowFragment, createEtbLoanPresenter());
            LoanFlowFragmentMembersInjector.injectSecondDependency(loanFlowFragment, createRechargePresenter());
            LoanFlowFragmentMembersInjector.injectThirdDependency(loanFlowFragment, createLoanServicingPresenter());
            return loanFlowFragment;
        }

        @Override
        public void inject(LoanFlowFragment loanFlowFragment) {
            injectMembers(loanFlowFragment);
        }
    }

    /**
     * Fills a SmartPricingQuotaInformationFragment. The payload comes from a held provider, and an
     * extra SmartPricingPresenter is built fresh per injection.
     */
    private static final class SmartPricingQuotaInformationFragmentInjector implements SmartPricingQuotaInformationContract {
        private final SmartPricingQuotaInformationFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> quotaInformationPresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private SmartPricingQuotaInformationFragmentInjector(AppComponent appComponent, SmartPricingQuotaInformationFragment smartPricingQuotaInformationFragment) {
            this.component = appComponent;
            initialize(smartPricingQuotaInformationFragment);
        }

        private SmartPricingPresenter createSmartPricingPresenter() {
            // A new presenter on every call. The cast fails with ClassCastException if the api
            // client is not a DelegatingApi.
            return new SmartPricingPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private void initialize(SmartPricingQuotaInformationFragment smartPricingQuotaInformationFragment) {
            this.quotaInformationPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.quotaInformationPresenterProvider);
        }

        /**
         * The fragment-specific presenter is set last, after the shared fields.
         */
        private SmartPricingQuotaInformationFragment injectMembers(SmartPricingQuotaInformationFragment smartPricingQuotaInformationFragment) {
            FieldInjector.setPendoQueueFactory(smartPricingQuotaInformationFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(smartPricingQuotaInformationFragment, this.presenterProvider.get());
            FieldInjector.setGson(smartPricingQuotaInformationFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(smartPricingQuotaInformationFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(smartPricingQuotaInformationFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(smartPricingQuotaInformationFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(smartPricingQuotaInformationFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(smartPricingQuotaInformationFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(smartPricingQuotaInformationFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(smartPricingQuotaInformationFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(smartPricingQuotaInformationFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            // Built per injection by createSmartPricingPresenter rather than through a held
            // provider, so this presenter is never shared between injections. The payload above
            // comes from the one presenterProvider field.
            SmartPricingQuotaInjector.injectPresenter(smartPricingQuotaInformationFragment, createSmartPricingPresenter());
            return smartPricingQuotaInformationFragment;
        }

        @Override
        public void inject(SmartPricingQuotaInformationFragment smartPricingQuotaInformationFragment) {
            injectMembers(smartPricingQuotaInformationFragment);
        }
    }

    /**
     * Fills a ReviewEktpInfoFragment. Two held providers are chained, the second built from the
     * first, and both feed fragment members.
     */
    private static final class ReviewEktpInfoFragmentInjector implements ReviewEktpInfoContract {
        private final ReviewEktpInfoFragmentInjector self = this;
        private final AppComponent component;
        private Provider<FaceRecognitionPresenter3> ektpProvider;
        private Provider<AddressVerificationPresenter> ektpPresenterProvider;

        private ReviewEktpInfoFragmentInjector(AppComponent appComponent, ReviewEktpInfoFragment reviewEktpInfoFragment) {
            this.component = appComponent;
            initialize(reviewEktpInfoFragment);
        }

        private void initialize(ReviewEktpInfoFragment reviewEktpInfoFragment) {
            this.ektpProvider = ScopedProvider.of(DataRepositoryFactory.create(AppComponent.apiClientProvider(this.component)));
            // Takes ektpProvider as an input, so ektpProvider must be assigned on the line before.
            // Swapping the two lines would pass a null field to DependencyFactory.
            this.ektpPresenterProvider = ScopedProvider.of(DependencyFactory.create(AppComponent.apiClientProvider(this.component), this.ektpProvider));
        }

        /**
         * The fragment-specific navigator and analytics are set last, after the shared fields.
         */
        private ReviewEktpInfoFragment injectMembers(ReviewEktpInfoFragment reviewEktpInfoFragment) {
            FieldInjector.setPendoQueueFactory(reviewEktpInfoFragment, AppComponent.pendoQueueFactory(this.component));
            // The payload here and injectAnalytics below both read ektpPresenterProvider, so any
            // change to that provider affects both members.
            FieldInjector.setPayload(reviewEktpInfoFragment, this.ektpPresenterProvider.get());
            FieldInjector.setGson(reviewEktpInfoFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(reviewEktpInfoFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(reviewEktpInfoFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(reviewEktpInfoFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(reviewEktpInfoFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(reviewEktpInfoFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(reviewEktpInfoFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(reviewEktpInfoFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(reviewEktpInfoFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            // The navigator comes from ektpProvider, which is also the input to
            // ektpPresenterProvider. The analytics member below and the payload both come from
            // ektpPresenterProvider.
            ReviewEktpInfoFragment_MembersInjector.injectNavigator(reviewEktpInfoFragment, this.ektpProvider.get());
            ReviewEktpInfoFragment_MembersInjector.injectAnalytics(reviewEktpInfoFragment, this.ektpPresenterProvider.get());
            return reviewEktpInfoFragment;
        }

        @Override
        public void inject(ReviewEktpInfoFragment reviewEktpInfoFragment) {
            injectMembers(reviewEktpInfoFragment);
        }
    }

    /**
     * Fills a CCVirtualCardInfoFragment with a payload from a wrapped provider held by this
     * injector, plus the shared members.
     */
    private static final class CCVirtualCardInfoFragmentInjector implements CCVirtualCardInfoContract {
        private final CCVirtualCardInfoFragmentInjector self = this;
        private final AppComponent component;
        /**
         * Unwrapped factory provider, used only as the input to presenterProvider in initialize.
         */
        private Provider<ApiDataSource> AccountAlertFragmentPresenterProvider;
        private Provider<DummyPresenter> presenterProvider;

        private CCVirtualCardInfoFragmentInjector(AppComponent appComponent, CCVirtualCardInfoFragment cCVirtualCardInfoFragment) {
            this.component = appComponent;
            initialize(cCVirtualCardInfoFragment);
        }

        private void initialize(CCVirtualCardInfoFragment cCVirtualCardInfoFragment) {
            this.AccountAlertFragmentPresenterProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.presenterProvider = ScopedProvider.of(this.AccountAlertFragmentPresenterProvider);
        }

        /**
         * Only the shared members are set here. No fragment-specific injector is called for this
         * fragment.
         */
        private CCVirtualCardInfoFragment injectMembers(CCVirtualCardInfoFragment cCVirtualCardInfoFragment) {
            FieldInjector.setPendoQueueFactory(cCVirtualCardInfoFragment, AppComponent.pendoQueueFactory(this.component));
            FieldInjector.setPayload(cCVirtualCardInfoFragment, this.presenterProvider.get());
            FieldInjector.setGson(cCVirtualCardInfoFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(cCVirtualCardInfoFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(cCVirtualCardInfoFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(cCVirtualCardInfoFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(cCVirtualCardInfoFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(cCVirtualCardInfoFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(cCVirtualCardInfoFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(cCVirtualCardInfoFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(cCVirtualCardInfoFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            return cCVirtualCardInfoFragment;
        }

        @Override
        public void inject(CCVirtualCardInfoFragment cCVirtualCardInfoFragment) {
            injectMembers(cCVirtualCardInfoFragment);
        }
    }

    /**
     * Fills a MoreFragment. The payload comes from a held provider. Several presenters are built
     * fresh per injection, and a coordinator is read from the app component.
     */
    private static final class MoreFragmentInjector implements MoreFragmentContract {
        private final MoreFragmentInjector self = this;
        private final AppComponent component;
        private Provider<ProfileDataPresenter> moreFragmentInjectorProvider;

        private CommonElevationPresenter createCommonElevationPresenter() {
            // A new presenter per call. The api client must be a DelegatingApi or the cast throws.
            return new CommonElevationPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private LoanServicingPresenter createLoanServicingPresenter() {
            // A new presenter per call, so each MoreFragment injection gets its own instance.
            return new LoanServicingPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        private OffersPresenter createDealsPresenter() {
            // Called once per injection from injectMembers, and each call builds a separate
            // OffersPresenter.
            return new OffersPresenter((DelegatingApi) AppComponent.apiClientProvider(this.component).get());
        }

        /**
         * Must run before injectMembers, because injectMembers calls get() on the provider
         * assigned here.
         */
        private void initialize(MoreFragment moreFragment) {
            this.moreFragmentInjectorProvider = ScopedProvider.of(ProfileDataPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        private MoreFragment injectMembers(MoreFragment moreFragment) {
            FieldInjector.setPendoQueueFactory(moreFragment, AppComponent.pendoQueueFactory(this.component));
            // Reads moreFragmentInjectorProvider, which stays null until initialize has run.
            // Calling injectMembers on an injector whose initialize was never called throws
            // NullPointerException on this line.
            FieldInjector.setPayload(moreFragment, this.moreFragmentInjectorProvider.get());
            FieldInjector.setGson(moreFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            FieldInjector.setAppExecutors(moreFragment, (AppExecutors2) AppComponent.appExecutorsProvider(this.component).get());
            FieldInjector.setSessionDataStore(moreFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            FieldInjector.setAuthInterceptor(moreFragment, (AuthInterceptor) AppComponent.authInterceptorProvider(this.component).get());
            FieldInjector.setApi18Marker(moreFragment, (Api18Marker) AppComponent.api18MarkerProvider(this.component).get());
            FieldInjector.setReservedMarker(moreFragment, (ReservedMarkerInterface) AppComponent.reservedMarkerProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectGson(moreFragment, Preconditions.checkNotNull(AppComponent.gsonModule(this.component).gson()));
            AppBaseFragmentMembersInjector.injectSessionData(moreFragment, (SessionDataStore) AppComponent.sessionDataStoreProvider(this.component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(moreFragment, (SecureTokenManager) AppComponent.secureTokenManagerProvider(this.component).get());
            MoreFragment_MembersInjector.injectNotificationPresenter(moreFragment, createNotificationPresenter());
            // The cast throws ClassCastException if the component supplies something other than a
            // MfeCoordinator.
            MoreFragment_MembersInjector.injectMfeCoordinator(moreFragment, (MfeCoordinator) AppComponent.mfeCoordinatorProvider(this.component).get());
            MoreFragment_MembersInjector.injectRechargePresenter(moreFragment, createOffersFactory());
            // createDealsPresenter builds a new OffersPresenter per call, so this member never
            // shares an instance with any other fragment or injection.
            MoreFragment_MembersInjector.injectOffersPresenter(moreFragment, createDealsPresenter());
            MoreFragment_MembersInjector.injectOfferDetailsPresenter(moreFragment, createDealsPresenter2());
            // The loan servicing and common elevation presenters below are both built fresh for
            // each injection.
            MoreFragment_MembersInjector.injectLoanServicingPresenter(moreFragment, createLoanServicingPresenter());
            MoreFragment_MembersInjector.injectCommonElevationPresenter(moreFragment, createCommonElevationPresenter());
            return moreFragment;
        }
    }
}
