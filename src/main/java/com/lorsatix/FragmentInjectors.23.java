package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaCurrentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaRecentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTransHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferAmountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferAmountMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferDateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferDateFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds the fragment injector implementations.
 */
public final class FragmentInjectors {

    /**
     * Injector for DisbursementTabFragment. It keeps the AppComponentImpl it was created with and
     * two ScopedProvider-wrapped presenter providers, set up once in the constructor.
     */
    private static final class DisbursementTabInjector implements DisbursementTabSubcomponent {
        private final DisbursementTabInjector self = this;

        /**
         * Its value becomes the fragment's payload through FieldInjector.setPayload.
         */
        private Provider<PersonalFinanceTransactionsPresenter> helperProvider;

        /**
         * Its value goes to DisbursementTabFragmentMembersInjector.injectRepository, not to the
         * payload.
         */
        private Provider<PayeesPresenter> presenterProvider;

        /**
         * Builds both providers once per injector instance, so repeated inject calls on this
         * instance reuse them and a new injector gets new ones. Each factory is given
         * apiClientProvider(component) itself, not a fetched client.
         */
        private void initProviders(DisbursementTabFragment disbursementtabfragment) {
            helperProvider = ScopedProvider.of(PersonalFinanceTransactionsPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
            presenterProvider = ScopedProvider.of(PayeesPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        /**
         * Fills the fragment's members and returns the same instance. The FieldInjector setters
         * run first, then AppBaseFragmentMembersInjector, then the members declared for this
         * fragment type. Every injector in this file keeps that order.
         */
        private DisbursementTabFragment injectFragment(DisbursementTabFragment disbursementtabfragment) {
            // The lazy members are read from the component on each call. This injector keeps no
            // copy of them.
            FieldInjector.setLazyMembers(disbursementtabfragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(disbursementtabfragment, helperProvider.get());
            // cacheProvider(component).provide() is called here and again for
            // AppBaseFragmentMembersInjector.injectGson below. These are two separate calls, so
            // the two fields hold the same object only if provide() returns the same one each
            // time. Each result passes through NullCheck.checkNotNull before it is stored.
            FieldInjector.setGson(disbursementtabfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            // Each cast is checked at run time. If a component provider yields an object of
            // another class, this line throws ClassCastException and every member after it stays
            // unset.
            FieldInjector.setSession(disbursementtabfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(disbursementtabfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(disbursementtabfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(disbursementtabfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(disbursementtabfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(disbursementtabfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            // The event bus is fetched a second time for the base fragment's own field, as Gson is
            // above. Each call goes to eventBusProvider(component).get() separately.
            AppBaseFragmentMembersInjector.injectEventBus(disbursementtabfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            // SecureTokenManager is set only through AppBaseFragmentMembersInjector. No
            // FieldInjector setter in this method covers it.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(disbursementtabfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // presenterProvider holds a PayeesPresenter, and that is the object injectRepository
            // receives.
            DisbursementTabFragmentMembersInjector.injectRepository(disbursementtabfragment, presenterProvider.get());
            // createHelper builds a new FundTransferPresenter on every call, so each inject call
            // gives the fragment its own instance, shared with nothing else.
            DisbursementTabFragmentMembersInjector.injectStore(disbursementtabfragment, createHelper());
            return disbursementtabfragment;
        }

        /**
         * Fetches the API client from the component at the moment of the call, and caches nothing.
         */
        private FundTransferPresenter createHelper() {
            return new FundTransferPresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * Assigned in the constructor before initProviders runs, and initProviders reads it. If
         * the constructor calls initProviders first, every factory call there sees null in place
         * of the component.
         */
        private final AppComponentImpl component;

        /**
         * The value returned by injectFragment is dropped, because the caller already holds the
         * fragment.
         */
        @Override
        public void inject(DisbursementTabFragment disbursementtabfragment) {
            injectFragment(disbursementtabfragment);
        }

        /**
         * Private, so only code inside FragmentInjectors can create this injector.
         */
        private DisbursementTabInjector(AppComponentImpl appcomponentimpl, DisbursementTabFragment disbursementtabfragment) {
            // This assignment must stay ahead of initProviders, which reads component to build
            // both providers.
            component = appcomponentimpl;
            initProviders(disbursementtabfragment);
        }

    }

   /**
    * Injector for DisbursementTransHistoryFragment. Its payload comes from a ScopedProvider that
    * wraps the ApiDataSource factory. It sets no members beyond the shared ones.
    */
   private static final class DisbursementTransHistoryInjector implements DisbursementTransHistorySubcomponent {
        private final DisbursementTransHistoryInjector self = this;

        private Provider<ApiDataSource> helperProvider;

        private Provider<DummyPresenter> presenterProvider;

        /**
         * helperProvider has to be assigned before ScopedProvider.of reads it. Swapping these two
         * lines would wrap null.
         */
        private void initProvider(DisbursementTransHistoryFragment disbursementtranshistoryfragment) {
            helperProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private DisbursementTransHistoryFragment injectFragment(DisbursementTransHistoryFragment disbursementtranshistoryfragment) {
            FieldInjector.setLazyMembers(disbursementtranshistoryfragment, AppComponentImpl.lazyMembers(component));
            // presenterProvider wraps the ApiDataSource factory, so whatever that factory supplies
            // must be a DummyPresenter. Otherwise this cast throws ClassCastException before any
            // member below is set.
            FieldInjector.setPayload(disbursementtranshistoryfragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.setGson(disbursementtranshistoryfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(disbursementtranshistoryfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(disbursementtranshistoryfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(disbursementtranshistoryfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(disbursementtranshistoryfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(disbursementtranshistoryfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(disbursementtranshistoryfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(disbursementtranshistoryfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(disbursementtranshistoryfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // Only the shared members are set here; this fragment type has no members of its own.
            return disbursementtranshistoryfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(DisbursementTransHistoryFragment disbursementtranshistoryfragment) {
            injectFragment(disbursementtranshistoryfragment);
        }

        private DisbursementTransHistoryInjector(AppComponentImpl appcomponentimpl, DisbursementTransHistoryFragment disbursementtranshistoryfragment) {
            // component must be set before initProvider, which passes it to the factory.
            component = appcomponentimpl;
            initProvider(disbursementtranshistoryfragment);
        }

    }

    /**
     * Injector for SelectFCAccountFragment. Its payload comes from a ScopedProvider wrapping the
     * FundTransferNavigator factory.
     */
    private static final class SelectFCAccountInjector implements SelectFcAccountSubcomponent {
        private final SelectFCAccountInjector self = this;

        private Provider<FundTransferNavigator> helperProvider;

        private Provider<PresenterView2> presenterProvider;

        /**
         * The unwrapped factory has to exist before ScopedProvider.of wraps it. Only the wrapped
         * provider is read during injection.
         */
        private void initProvider(SelectFCAccountFragment selectfcaccountfragment) {
            helperProvider = FundTransferNavigatorFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private SelectFCAccountFragment injectFragment(SelectFCAccountFragment selectfcaccountfragment) {
            FieldInjector.setLazyMembers(selectfcaccountfragment, AppComponentImpl.lazyMembers(component));
            // The object the FundTransferNavigator factory supplies must be a PresenterView2, or
            // this cast throws ClassCastException.
            FieldInjector.setPayload(selectfcaccountfragment, (PresenterView2) presenterProvider.get());
            FieldInjector.setGson(selectfcaccountfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(selectfcaccountfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(selectfcaccountfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(selectfcaccountfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(selectfcaccountfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(selectfcaccountfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(selectfcaccountfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(selectfcaccountfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(selectfcaccountfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return selectfcaccountfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(SelectFCAccountFragment selectfcaccountfragment) {
            injectFragment(selectfcaccountfragment);
        }

        private SelectFCAccountInjector(AppComponentImpl appcomponentimpl, SelectFCAccountFragment selectfcaccountfragment) {
            // Keep this ahead of initProvider, which reads component.
            component = appcomponentimpl;
            initProvider(selectfcaccountfragment);
        }

    }


    /**
     * Injector for CasaEstatementFragment. It is built like DisbursementTransHistoryInjector but
     * owns its own providers, so it never shares a provider object with another injector.
     */
    private static final class CasaEstatementInjector implements CasaEstatementSubcomponent {
        private final CasaEstatementInjector self = this;

        private Provider<ApiDataSource> helperProvider;

        private Provider<DummyPresenter> presenterProvider;

        private void initProvider(CasaEstatementFragment casaestatementfragment) {
            helperProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            // Wraps the factory created on the line above, so that line must run first.
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private CasaEstatementFragment injectFragment(CasaEstatementFragment casaestatementfragment) {
            FieldInjector.setLazyMembers(casaestatementfragment, AppComponentImpl.lazyMembers(component));
            // Needs the ApiDataSource factory's output to be a DummyPresenter, or the cast throws
            // ClassCastException.
            FieldInjector.setPayload(casaestatementfragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.setGson(casaestatementfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(casaestatementfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(casaestatementfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(casaestatementfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(casaestatementfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(casaestatementfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(casaestatementfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(casaestatementfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(casaestatementfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return casaestatementfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(CasaEstatementFragment casaestatementfragment) {
            injectFragment(casaestatementfragment);
        }

        private CasaEstatementInjector(AppComponentImpl appcomponentimpl, CasaEstatementFragment casaestatementfragment) {
            component = appcomponentimpl;
            initProvider(casaestatementfragment);
        }

    }

    /**
     * Injector for CasaRecentYearDataFragment. It uses the same ApiDataSource-to-DummyPresenter
     * setup as the other statement injectors, with providers of its own.
     */
    private static final class CasaRecentYearDataInjector implements CasaRecentYearDataSubcomponent {
        private final CasaRecentYearDataInjector self = this;

        private Provider<ApiDataSource> helperProvider;

        private Provider<DummyPresenter> presenterProvider;

        private void initProvider(CasaRecentYearDataFragment casarecentyeardatafragment) {
            helperProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private CasaRecentYearDataFragment injectFragment(CasaRecentYearDataFragment casarecentyeardatafragment) {
            FieldInjector.setLazyMembers(casarecentyeardatafragment, AppComponentImpl.lazyMembers(component));
            // The cast to DummyPresenter is checked at run time; an object of another class throws
            // ClassCastException here.
            FieldInjector.setPayload(casarecentyeardatafragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.setGson(casarecentyeardatafragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(casarecentyeardatafragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(casarecentyeardatafragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(casarecentyeardatafragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(casarecentyeardatafragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(casarecentyeardatafragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(casarecentyeardatafragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(casarecentyeardatafragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(casarecentyeardatafragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return casarecentyeardatafragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(CasaRecentYearDataFragment casarecentyeardatafragment) {
            injectFragment(casarecentyeardatafragment);
        }

        private CasaRecentYearDataInjector(AppComponentImpl appcomponentimpl, CasaRecentYearDataFragment casarecentyeardatafragment) {
            component = appcomponentimpl;
            initProvider(casarecentyeardatafragment);
        }

    }

    /**
     * Injector for CasaCurrentYearDataFragment. It uses the same setup as
     * CasaRecentYearDataInjector, with separate provider objects.
     */
    private static final class CasaCurrentYearDataInjector implements CasaCurrentYearDataSubcomponent {
        private final CasaCurrentYearDataInjector self = this;

        private Provider<ApiDataSource> helperProvider;

        private Provider<DummyPresenter> presenterProvider;

        private void initProvider(CasaCurrentYearDataFragment casacurrentyeardatafragment) {
            helperProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private CasaCurrentYearDataFragment injectFragment(CasaCurrentYearDataFragment casacurrentyeardatafragment) {
            FieldInjector.setLazyMembers(casacurrentyeardatafragment, AppComponentImpl.lazyMembers(component));
            // The cast to DummyPresenter is checked at run time, as in the other statement
            // injectors.
            FieldInjector.setPayload(casacurrentyeardatafragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.setGson(casacurrentyeardatafragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(casacurrentyeardatafragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(casacurrentyeardatafragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(casacurrentyeardatafragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(casacurrentyeardatafragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(casacurrentyeardatafragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(casacurrentyeardatafragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(casacurrentyeardatafragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(casacurrentyeardatafragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return casacurrentyeardatafragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(CasaCurrentYearDataFragment casacurrentyeardatafragment) {
            injectFragment(casacurrentyeardatafragment);
        }

        private CasaCurrentYearDataInjector(AppComponentImpl appcomponentimpl, CasaCurrentYearDataFragment casacurrentyeardatafragment) {
            component = appcomponentimpl;
            initProvider(casacurrentyeardatafragment);
        }

    }

    /**
     * Injector for CertificateFragment. It uses the same ApiDataSource-to-DummyPresenter payload
     * and sets no fragment-specific members.
     */
    private static final class CertificateInjector implements CertificateSubcomponent {
        private final CertificateInjector self = this;

        private Provider<ApiDataSource> helperProvider;

        private Provider<DummyPresenter> presenterProvider;

        private void initProvider(CertificateFragment certificatefragment) {
            helperProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private CertificateFragment injectFragment(CertificateFragment certificatefragment) {
            FieldInjector.setLazyMembers(certificatefragment, AppComponentImpl.lazyMembers(component));
            // The payload must be a DummyPresenter, or this cast throws ClassCastException.
            FieldInjector.setPayload(certificatefragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.setGson(certificatefragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(certificatefragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(certificatefragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(certificatefragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(certificatefragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(certificatefragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(certificatefragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(certificatefragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(certificatefragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return certificatefragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(CertificateFragment certificatefragment) {
            injectFragment(certificatefragment);
        }

        private CertificateInjector(AppComponentImpl appcomponentimpl, CertificateFragment certificatefragment) {
            component = appcomponentimpl;
            initProvider(certificatefragment);
        }

    }

    /**
     * Injector for BillPaymentDetailsFragment. Its payload comes from a ScopedProvider over the
     * DigistoreHelper factory. It also sets an AccountPresenter that is built fresh on every
     * inject call.
     */
    private static final class BillPaymentDetailsInjector implements BillPaymentDetailsSubcomponent {
        private final BillPaymentDetailsInjector self = this;

        private Provider<DigistoreHelper> helperProvider;

        private Provider<BaseFragmentView> presenterProvider;

        /**
         * Returns a new AccountPresenter on each call. It is not drawn from either provider field.
         */
        private AccountPresenter createHelper() {
            return new AccountPresenter((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private void initProvider(BillPaymentDetailsFragment billpaymentdetailsfragment) {
            helperProvider = DigistoreHelperFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private BillPaymentDetailsFragment injectFragment(BillPaymentDetailsFragment billpaymentdetailsfragment) {
            FieldInjector.setLazyMembers(billpaymentdetailsfragment, AppComponentImpl.lazyMembers(component));
            // The object the DigistoreHelper factory supplies must be a BaseFragmentView, or this
            // cast throws ClassCastException.
            FieldInjector.setPayload(billpaymentdetailsfragment, (BaseFragmentView) presenterProvider.get());
            FieldInjector.setGson(billpaymentdetailsfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(billpaymentdetailsfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(billpaymentdetailsfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(billpaymentdetailsfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(billpaymentdetailsfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(billpaymentdetailsfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(billpaymentdetailsfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(billpaymentdetailsfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(billpaymentdetailsfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // Runs after all the shared members, so a throw in any earlier step leaves the account
            // presenter unset.
            BillPaymentDetailsFragmentInjector.injectAccountPresenter(billpaymentdetailsfragment, createHelper());
            return billpaymentdetailsfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(BillPaymentDetailsFragment billpaymentdetailsfragment) {
            injectFragment(billpaymentdetailsfragment);
        }

        private BillPaymentDetailsInjector(AppComponentImpl appcomponentimpl, BillPaymentDetailsFragment billpaymentdetailsfragment) {
            component = appcomponentimpl;
            initProvider(billpaymentdetailsfragment);
        }

    }

    /**
     * Injector for BillPaymentFragment. Besides the shared members it sets three helpers, and each
     * is a new object built from the API client on every inject call.
     */
    private static final class BillPaymentInjector implements BillPaymentSubcomponent {
        private final BillPaymentInjector self = this;

        private Provider<DigistoreHelper> helperProvider;

        private Provider<BaseFragmentView> presenterProvider;

        private ApiClientHelper createTransferHelper() {
            return new ApiClientHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private SubHelper createSubHelper() {
            return new SubHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        /**
         * The unwrapped DigistoreHelper factory is created first, then wrapped. Only the wrapped
         * provider supplies the payload.
         */
        private void initProvider(BillPaymentFragment billpaymentfragment) {
            helperProvider = DigistoreHelperFactory.create(AppComponentImpl.apiClientProvider(component));
            presenterProvider = ScopedProvider.of(helperProvider);
        }

        private BillPaymentFragment injectFragment(BillPaymentFragment billpaymentfragment) {
            FieldInjector.setLazyMembers(billpaymentfragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(billpaymentfragment, (BaseFragmentView) presenterProvider.get());
            FieldInjector.setGson(billpaymentfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(billpaymentfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(billpaymentfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(billpaymentfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(billpaymentfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(billpaymentfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(billpaymentfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(billpaymentfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(billpaymentfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The three helpers are set in this order: sub helper, recharge presenter, transfer
            // helper. Each create method fetches the API client from the component again.
            BillPaymentFragmentInjector.injectSubHelper(billpaymentfragment, createSubHelper());
            BillPaymentFragmentInjector.injectRechargePresenter(billpaymentfragment, createRechargePresenter());
            BillPaymentFragmentInjector.injectTransferHelper(billpaymentfragment, createTransferHelper());
            return billpaymentfragment;
        }

        private RechargePresenter2 createRechargePresenter() {
            return new RechargePresenter2((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private final AppComponentImpl component;

        @Override
        public void inject(BillPaymentFragment billpaymentfragment) {
            injectFragment(billpaymentfragment);
        }

        private BillPaymentInjector(AppComponentImpl appcomponentimpl, BillPaymentFragment billpaymentfragment) {
            component = appcomponentimpl;
            initProvider(billpaymentfragment);
        }

    }

    /**
     * Injector for TrackDebitCardFragment. It has one ScopedProvider built from
     * SecureTokenManagerFactory, and that provider's value becomes the payload without a cast.
     */
    private static final class TrackDebitCardInjector implements TrackDebitCardSubcomponent {
        private final TrackDebitCardInjector self = this;

        private Provider<PresenterObject> provider;

        private void initProvider(TrackDebitCardFragment trackdebitcardfragment) {
            provider = ScopedProvider.of(SecureTokenManagerFactory.create(AppComponentImpl.apiClientProvider(component)));
        }

        private TrackDebitCardFragment injectFragment(TrackDebitCardFragment trackdebitcardfragment) {
            FieldInjector.setLazyMembers(trackdebitcardfragment, AppComponentImpl.lazyMembers(component));
            // The payload comes from this injector's own provider, while the SecureTokenManager
            // set further down comes from the component.
            FieldInjector.setPayload(trackdebitcardfragment, provider.get());
            FieldInjector.setGson(trackdebitcardfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(trackdebitcardfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(trackdebitcardfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(trackdebitcardfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(trackdebitcardfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(trackdebitcardfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(trackdebitcardfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(trackdebitcardfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(trackdebitcardfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return trackdebitcardfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(TrackDebitCardFragment trackdebitcardfragment) {
            injectFragment(trackdebitcardfragment);
        }

        private TrackDebitCardInjector(AppComponentImpl appcomponentimpl, TrackDebitCardFragment trackdebitcardfragment) {
            component = appcomponentimpl;
            initProvider(trackdebitcardfragment);
        }

    }

    /**
     * Injector for PreLoginFragment. It has no provider fields; the payload is a new
     * PreLoginHelper on each inject call.
     */
    private static final class PreLoginInjector implements PreLoginSubcomponent {
        private final PreLoginInjector self = this;

        private PreLoginHelper createHelper() {
            return new PreLoginHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private PreLoginFragment injectFragment(PreLoginFragment preloginfragment) {
            FieldInjector.setLazyMembers(preloginfragment, AppComponentImpl.lazyMembers(component));
            // A fresh helper on every call, so two injections never share one payload object.
            FieldInjector.setPayload(preloginfragment, createHelper());
            FieldInjector.setGson(preloginfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(preloginfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(preloginfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(preloginfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(preloginfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(preloginfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(preloginfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(preloginfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(preloginfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return preloginfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(PreLoginFragment preloginfragment) {
            injectFragment(preloginfragment);
        }

        /**
         * Only stores the component. Every member is fetched or built during inject, so nothing
         * else is prepared here.
         */
        private PreLoginInjector(AppComponentImpl appcomponentimpl, PreLoginFragment preloginfragment) {
            component = appcomponentimpl;
        }

    }

    /**
     * Injector for ViewReccuringTransactionFragment. Its payload is a new TransactionHelper per
     * inject call, and it has no fragment-specific members.
     */
    private static final class ViewReccuringTransactionInjector implements ViewRecurringTransactionSubcomponent {
        private final ViewReccuringTransactionInjector self = this;

        private TransactionHelper createHelper() {
            return new TransactionHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private ViewReccuringTransactionFragment injectFragment(ViewReccuringTransactionFragment viewreccuringtransactionfragment) {
            FieldInjector.setLazyMembers(viewreccuringtransactionfragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(viewreccuringtransactionfragment, createHelper());
            FieldInjector.setGson(viewreccuringtransactionfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(viewreccuringtransactionfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(viewreccuringtransactionfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(viewreccuringtransactionfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(viewreccuringtransactionfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(viewreccuringtransactionfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(viewreccuringtransactionfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(viewreccuringtransactionfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(viewreccuringtransactionfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return viewreccuringtransactionfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(ViewReccuringTransactionFragment viewreccuringtransactionfragment) {
            injectFragment(viewreccuringtransactionfragment);
        }

        private ViewReccuringTransactionInjector(AppComponentImpl appcomponentimpl, ViewReccuringTransactionFragment viewreccuringtransactionfragment) {
            component = appcomponentimpl;
        }

    }

    /**
     * Injector for ViewReccuringTransactionDetailsFragment. It is built like
     * ViewReccuringTransactionInjector, but the helper it builds is its own.
     */
    private static final class ViewReccuringTransactionDetailsInjector implements ViewRecurringTransactionDetailsSubcomponent {
        private final ViewReccuringTransactionDetailsInjector self = this;

        private TransactionHelper createHelper() {
            return new TransactionHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private ViewReccuringTransactionDetailsFragment injectFragment(ViewReccuringTransactionDetailsFragment viewreccuringtransactiondetailsfragment) {
            FieldInjector.setLazyMembers(viewreccuringtransactiondetailsfragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(viewreccuringtransactiondetailsfragment, createHelper());
            FieldInjector.setGson(viewreccuringtransactiondetailsfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(viewreccuringtransactiondetailsfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(viewreccuringtransactiondetailsfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(viewreccuringtransactiondetailsfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(viewreccuringtransactiondetailsfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(viewreccuringtransactiondetailsfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(viewreccuringtransactiondetailsfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(viewreccuringtransactiondetailsfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(viewreccuringtransactiondetailsfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            return viewreccuringtransactiondetailsfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(ViewReccuringTransactionDetailsFragment viewreccuringtransactiondetailsfragment) {
            injectFragment(viewreccuringtransactiondetailsfragment);
        }

        private ViewReccuringTransactionDetailsInjector(AppComponentImpl appcomponentimpl, ViewReccuringTransactionDetailsFragment viewreccuringtransactiondetailsfragment) {
            component = appcomponentimpl;
        }

    }

    /**
     * Injector for EditFutureTransferAmountFragment. It uses a fresh TransactionHelper payload and
     * also sets the TransactionDetail held by the component.
     */
    private static final class EditFutureTransferAmountInjector implements EditFutureTransferAmountSubcomponent {
        private final EditFutureTransferAmountInjector self = this;

        private TransactionHelper createHelper() {
            return new TransactionHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private EditFutureTransferAmountFragment injectFragment(EditFutureTransferAmountFragment editfuturetransferamountfragment) {
            FieldInjector.setLazyMembers(editfuturetransferamountfragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(editfuturetransferamountfragment, createHelper());
            FieldInjector.setGson(editfuturetransferamountfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(editfuturetransferamountfragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(editfuturetransferamountfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(editfuturetransferamountfragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(editfuturetransferamountfragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(editfuturetransferamountfragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(editfuturetransferamountfragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(editfuturetransferamountfragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(editfuturetransferamountfragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // The TransactionDetail is read from modelProvider(component) at inject time, so the
            // fragment gets whatever that provider returns at that moment. The cast is checked at
            // run time, and this step runs last.
            EditFutureTransferAmountMembersInjector.injectTransactionDetail(editfuturetransferamountfragment, (TransactionDetail) AppComponentImpl.modelProvider(component).get());
            return editfuturetransferamountfragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(EditFutureTransferAmountFragment editfuturetransferamountfragment) {
            injectFragment(editfuturetransferamountfragment);
        }

        private EditFutureTransferAmountInjector(AppComponentImpl appcomponentimpl, EditFutureTransferAmountFragment editfuturetransferamountfragment) {
            component = appcomponentimpl;
        }

    }


    /**
     * Injector for EditFutureTransferDateFragment. It matches EditFutureTransferAmountInjector but
     * uses the date fragment's own members injector.
     */
    private static final class EditFutureTransferDateInjector implements EditFutureTransferDateSubcomponent {
        private final EditFutureTransferDateInjector self = this;

        private TransactionHelper createHelper() {
            return new TransactionHelper((ApiClient) AppComponentImpl.apiClientProvider(component).get());
        }

        private EditFutureTransferDateFragment injectFragment(EditFutureTransferDateFragment editfuturetransferdatefragment) {
            FieldInjector.setLazyMembers(editfuturetransferdatefragment, AppComponentImpl.lazyMembers(component));
            FieldInjector.setPayload(editfuturetransferdatefragment, createHelper());
            FieldInjector.setGson(editfuturetransferdatefragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            FieldInjector.setSession(editfuturetransferdatefragment, (Session) AppComponentImpl.sessionProvider(component).get());
            FieldInjector.setEventBus(editfuturetransferdatefragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            FieldInjector.setRouter(editfuturetransferdatefragment, (Router) AppComponentImpl.routerProvider(component).get());
            FieldInjector.setResourceProvider(editfuturetransferdatefragment, (ResourceProvider) AppComponentImpl.resourceProvider(component).get());
            FieldInjector.setPreferences(editfuturetransferdatefragment, (Preferences) AppComponentImpl.preferencesProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(editfuturetransferdatefragment, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).provide()));
            AppBaseFragmentMembersInjector.injectEventBus(editfuturetransferdatefragment, (EventBus) AppComponentImpl.eventBusProvider(component).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(editfuturetransferdatefragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(component).get());
            // Runs last and reads modelProvider(component) at inject time, the same source the
            // amount fragment uses. A non-TransactionDetail value throws ClassCastException here.
            EditFutureTransferDateFragmentInjector.injectTransactionDetail(editfuturetransferdatefragment, (TransactionDetail) AppComponentImpl.modelProvider(component).get());
            return editfuturetransferdatefragment;
        }

        private final AppComponentImpl component;

        @Override
        public void inject(EditFutureTransferDateFragment editfuturetransferdatefragment) {
            injectFragment(editfuturetransferdatefragment);
        }

        private EditFutureTransferDateInjector(AppComponentImpl appcomponentimpl, EditFutureTransferDateFragment editfuturetransferdatefragment) {
            component = appcomponentimpl;
        }

    }

}
