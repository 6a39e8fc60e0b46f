package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCCardDetailsHeaderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialFinalScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

// Per-fragment injectors that fill a fragment's fields from the app component.
public final class FragmentInjectors {
  /**
   * Injects the account detail landing fragment. Its payload comes from the API data source
   * wiring, which the card details header, account activation, currency selection and more-search
   * components also use.
   */
  private static final class AccountDetailLandingFragmentComponent implements AccountDetailLandingCallbacks {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final AccountDetailLandingFragmentComponent self = this;

    private AccountDetailLandingFragmentComponent(AppComponentImpl component,
        AccountDetailLandingFragment fragment) {
      // The component must be stored before initialize runs, because initialize reads it to reach
      // the app-wide API client provider.
      this.component = component;
      // The providers are built once, here in the constructor, so every later inject call on this
      // component reuses the same provider objects.
      initialize(fragment);
    }

    /**
     * Builds this component's provider chain: first an API data source provider, then the
     * presenter provider wrapped around it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AccountDetailLandingFragment fragment) {
      // The API client is passed as a provider, not as an already resolved client.
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      // The raw Provider cast lets an ApiDataSource provider stand in for a DummyPresenter
      // provider. This cast is why the unchecked warning is suppressed. Because the compiler no
      // longer checks that the two types match, a change to either type will not fail to compile
      // here.
      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }

    /**
     * Entry point called for the fragment. It only delegates, so the injection steps stay in one
     * private method.
     */
    @Override
    public void inject(AccountDetailLandingFragment fragment) {
      injectAccountDetailLandingFragment(fragment);
    }

    /**
     * Fields are filled in a fixed order: the fragment-level fields through FieldInjector first,
     * then the base fragment fields through AppBaseFragmentMembersInjector. Each value is fetched
     * at inject time, so a second inject gets whatever the providers return on that call.
     */
    private AccountDetailLandingFragment injectAccountDetailLandingFragment(
        AccountDetailLandingFragment instance) {
      // Lazy members are passed as the component returns them, without a get() call.
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      // The payload is read from the presenter provider on every inject call. Whether repeated
      // calls share one instance depends on MemoizedProvider.
      FieldInjector.setPayload(instance, presenterProvider.get());
      // The Gson value goes through NullChecks.checkNotNull before it is stored.
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      // Gson and the event bus are looked up a second time for the base fragment's own fields.
      // These are separate calls, so the two fields hold the same object only if the cache and
      // event bus providers return the same one each time.
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the address selection fragment with a booth search presenter. Its presenter wiring is
   * the same as the booth search component's.
   */
  private static final class AddressSelectionFragmentComponent implements AddressSelectionInjector {
    private Provider<BoothSearchPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final AddressSelectionFragmentComponent self = this;

    private AddressSelectionFragmentComponent(AppComponentImpl component,
        AddressSelectionFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddressSelectionFragment fragment) {
      // The presenter factory takes four app-level providers in this order: API client, then the
      // second, third and fourth sources. This order must match the factory's parameter list.
      this.presenterProvider = MemoizedProvider.of(BoothSearchPresenterFactory.create(AppComponentImpl.apiClientProvider(component), AppComponentImpl.secondSourceProvider(component), AppComponentImpl.thirdSourceProvider(component), AppComponentImpl.fourthSourceProvider(component)));
    }

    @Override
    public void inject(AddressSelectionFragment fragment) {
      injectAddressSelectionFragment(fragment);
    }

    private AddressSelectionFragment injectAddressSelectionFragment(
        AddressSelectionFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the card details header fragment. It uses the same data source to presenter wiring and
   * the same field order as the account detail landing component.
   */
  private static final class CCCardDetailsHeaderFragmentComponent implements CCCardDetailsHeaderComponent {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final CCCardDetailsHeaderFragmentComponent self = this;

    private CCCardDetailsHeaderFragmentComponent(AppComponentImpl component,
        CCCardDetailsHeaderFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CCCardDetailsHeaderFragment fragment) {
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }

    @Override
    public void inject(CCCardDetailsHeaderFragment fragment) {
      injectCCCardDetailsHeaderFragment(fragment);
    }

    private CCCardDetailsHeaderFragment injectCCCardDetailsHeaderFragment(
        CCCardDetailsHeaderFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the card limit setting fragment. The presenter factory output is wrapped directly,
   * with no intermediate provider field and no raw cast.
   */
  private static final class CCLimitSettingFragmentComponent implements CCLimitSettingComponent {
    private Provider<CreditCardPresenter2> presenterProvider;

    private final AppComponentImpl component;

    private final CCLimitSettingFragmentComponent self = this;

    private CCLimitSettingFragmentComponent(AppComponentImpl component,
        CCLimitSettingFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CCLimitSettingFragment fragment) {
      this.presenterProvider = MemoizedProvider.of(CreditCardPresenter2Factory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(CCLimitSettingFragment fragment) {
      injectCCLimitSettingFragment(fragment);
    }

    private CCLimitSettingFragment injectCCLimitSettingFragment(CCLimitSettingFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the card onboarding milestones fragment. Besides the shared fields, it sets a
   * BioTypeViewModel through the fragment's own members injector.
   */
  private static final class CCOnboardingMilestonesFragmentComponent implements CCOnboardingMilestonesComponent {
    private Provider<MilestonesPresenter> presenterProvider;

    private Provider<CCOnboardingMilestonesPresenter> milestonesProvider;

    private final AppComponentImpl component;

    private final CCOnboardingMilestonesFragmentComponent self = this;

    private CCOnboardingMilestonesFragmentComponent(AppComponentImpl component,
        CCOnboardingMilestonesFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CCOnboardingMilestonesFragment fragment) {
      // Kept as a field so that the presenter provider below can wrap it.
      this.milestonesProvider = MilestonesFactory.create(AppComponentImpl.apiClientProvider(component));

      // As in the data source components, the raw cast skips the generic check between the
      // milestones presenter and the declared presenter type.
      this.presenterProvider = MemoizedProvider.of((Provider) milestonesProvider);
    }

    @Override
    public void inject(CCOnboardingMilestonesFragment fragment) {
      injectCCOnboardingMilestonesFragment(fragment);
    }

    /**
     * Builds a new view model on every call, using a client taken from the API client provider at
     * that moment. This component does not keep the result.
     */
    private BioTypeViewModel presenter() {
      return new BioTypeViewModel(AppComponentImpl.apiClientProvider(component).get());
    }

    private CCOnboardingMilestonesFragment injectCCOnboardingMilestonesFragment(
        CCOnboardingMilestonesFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      // Set last, after every shared field. Each inject call passes a freshly built view model.
      CCOnboardingMilestonesFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Injects the foreign exchange rate fragment. Here presenterProvider holds the factory output
   * and rateDetailsViewProvider wraps it. The payload is taken from the wrapper.
   */
  private static final class ForeignExchangeRateFragmentComponent implements ForeignExchangeRateComponent {
    private Provider<RatesPresenter> presenterProvider;

    private Provider<RateDetailsView> rateDetailsViewProvider;

    private final AppComponentImpl component;

    private final ForeignExchangeRateFragmentComponent self = this;

    private ForeignExchangeRateFragmentComponent(AppComponentImpl component,
        ForeignExchangeRateFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ForeignExchangeRateFragment fragment) {
      this.presenterProvider = RatesPresenterFactory.create(AppComponentImpl.apiClientProvider(component));

      // The raw cast lets the rates presenter provider be accepted as a RateDetailsView provider
      // without a compile-time type check.
      this.rateDetailsViewProvider = MemoizedProvider.of((Provider) presenterProvider);
    }

    @Override
    public void inject(ForeignExchangeRateFragment fragment) {
      injectForeignExchangeRateFragment(fragment);
    }

    private ForeignExchangeRateFragment injectForeignExchangeRateFragment(
        ForeignExchangeRateFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      // The payload comes from the wrapping provider, not from presenterProvider.
      FieldInjector.setPayload(instance, rateDetailsViewProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the face recognition address details fragment. Its presenter is set twice: once as the
   * shared payload and once through the fragment's own members injector.
   */
  private static final class FaceRecognitionAddressDetailsFragmentInjector implements FaceRecognitionAddressDetailsComponent {
    private Provider<FaceVerificationPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final FaceRecognitionAddressDetailsFragmentInjector self = this;

    private FaceRecognitionAddressDetailsFragmentInjector(AppComponentImpl component,
        FaceRecognitionAddressDetailsFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @Override
    public void inject(FaceRecognitionAddressDetailsFragment fragment) {
      injectFaceRecognitionAddressDetailsFragment(fragment);
    }

    private FaceRecognitionAddressDetailsFragment injectFaceRecognitionAddressDetailsFragment(
        FaceRecognitionAddressDetailsFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      // This is a second get() on the presenter provider. The payload and this presenter are the
      // same object only if that provider returns one instance across repeated calls.
      FaceRecognitionAddressDetailsFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }

  /**
   * Injects the fund transfer landing fragment and, as the last step, a FragmentUtils built for
   * it.
   */
  private static final class MCAFundTransferLandingFragmentComponent implements MCAFundTransferLandingComponent {
    private Provider<MCAFundTransferPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final MCAFundTransferLandingFragmentComponent self = this;

    private MCAFundTransferLandingFragmentComponent(AppComponentImpl component,
        MCAFundTransferLandingFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MCAFundTransferLandingFragment fragment) {
      this.presenterProvider = MemoizedProvider.of(MCAFundTransferPresenterFactory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(MCAFundTransferLandingFragment fragment) {
      injectMCAFundTransferLandingFragment(fragment);
    }

    /**
     * Creates a new FragmentUtils on each call, using a client fetched from the API client
     * provider at that point.
     */
    private FragmentUtils fragmentUtils() {
      return new FragmentUtils(AppComponentImpl.apiClientProvider(component).get());
    }

    private MCAFundTransferLandingFragment injectMCAFundTransferLandingFragment(
        MCAFundTransferLandingFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      // Set after the shared fields. Each inject call gets its own FragmentUtils.
      MCAFundTransferLandingFragment_MembersInjector.injectFragmentUtils(instance, fragmentUtils());
      return instance;
    }
  }

  /**
   * Injects the funds transfer confirmation fragment. The model provider from ModelFactory6 is
   * wrapped and handed to the fragment as its payload.
   */
  private static final class MCAFundsTransferConfirmationFragmentComponent implements MCAFundsTransferConfirmationComponent {
    private Provider<PresenterView4> presenterProvider;

    private Provider<PresenterForRequest> modelProvider;

    private final AppComponentImpl component;

    private final MCAFundsTransferConfirmationFragmentComponent self = this;

    private MCAFundsTransferConfirmationFragmentComponent(AppComponentImpl component,
        MCAFundsTransferConfirmationFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MCAFundsTransferConfirmationFragment fragment) {
      this.modelProvider = ModelFactory6.create(AppComponentImpl.apiClientProvider(component));

      // The raw cast lets a PresenterForRequest provider be used where a PresenterView4 provider
      // is declared, with no check at compile time.
      this.presenterProvider = MemoizedProvider.of((Provider) modelProvider);
    }

    @Override
    public void inject(MCAFundsTransferConfirmationFragment fragment) {
      injectMCAFundsTransferConfirmationFragment(fragment);
    }

    private MCAFundsTransferConfirmationFragment injectMCAFundsTransferConfirmationFragment(
        MCAFundsTransferConfirmationFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the account selection fragment. The presenter comes from ApiServiceFactory and is
   * wrapped directly.
   */
  private static final class MCASelectAccountFragmentComponent implements MCASelectAccountView {
    private Provider<AccountSelectPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final MCASelectAccountFragmentComponent self = this;

    private MCASelectAccountFragmentComponent(AppComponentImpl component,
        MCASelectAccountFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MCASelectAccountFragment fragment) {
      this.presenterProvider = MemoizedProvider.of(ApiServiceFactory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(MCASelectAccountFragment fragment) {
      injectMCASelectAccountFragment(fragment);
    }

    private MCASelectAccountFragment injectMCASelectAccountFragment(
        MCASelectAccountFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the account activation fragment, with the same data source to presenter wiring as the
   * account detail landing component.
   */
  private static final class McaAccountActivationFragmentComponent implements McaActivationFragmentInjector {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final McaAccountActivationFragmentComponent self = this;

    private McaAccountActivationFragmentComponent(AppComponentImpl component,
        McaAccountActivationFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final McaAccountActivationFragment fragment) {
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }

    @Override
    public void inject(McaAccountActivationFragment fragment) {
      injectMcaAccountActivationFragment(fragment);
    }

    private McaAccountActivationFragment injectMcaAccountActivationFragment(
        McaAccountActivationFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the benefit info fragment. The presenter factory output is wrapped directly.
   */
  private static final class McaBenifitInfoFragmentComponent implements McaBenefitInfoContract {
    private Provider<McaBenefitInfoPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final McaBenifitInfoFragmentComponent self = this;

    private McaBenifitInfoFragmentComponent(AppComponentImpl component,
        McaBenifitInfoFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final McaBenifitInfoFragment fragment) {
      this.presenterProvider = MemoizedProvider.of(ApiPresenterFactory3.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(McaBenifitInfoFragment fragment) {
      injectMcaBenifitInfoFragment(fragment);
    }

    private McaBenifitInfoFragment injectMcaBenifitInfoFragment(McaBenifitInfoFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the currency selection fragment. Unlike most components here, it uses the session and
   * dialog fragment injectors, so no router, preferences or secure token manager is set.
   */
  private static final class McaSelectCurrencyFragmentComponent implements McaSelectCurrencySubcomponent {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final McaSelectCurrencyFragmentComponent self = this;

    private McaSelectCurrencyFragmentComponent(AppComponentImpl component,
        McaSelectCurrencyFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final McaSelectCurrencyFragment fragment) {
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }

    @Override
    public void inject(McaSelectCurrencyFragment fragment) {
      injectMcaSelectCurrencyFragment(fragment);
    }

    /**
     * Fields are set through SessionMembersInjector first and AppDialogFragmentMembersInjector
     * second.
     */
    private McaSelectCurrencyFragment injectMcaSelectCurrencyFragment(
        McaSelectCurrencyFragment instance) {
      SessionMembersInjector.injectCallback(instance, AppComponentImpl.lazyMembers(component));
      SessionMembersInjector.injectPresenter(instance, presenterProvider.get());
      // The event bus is fetched here and again below for the dialog navigator. These are separate
      // get() calls.
      SessionMembersInjector.injectErrorHandler(instance, AppComponentImpl.eventBusProvider(component).get());
      SessionMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      SessionMembersInjector.injectSession(instance, AppComponentImpl.sessionProvider(component).get());
      AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponentImpl.resourceProvider(component).get());
      AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponentImpl.eventBusProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the more-search fragment, using the same injector set and field order as the currency
   * selection component.
   */
  private static final class MoreSearchFragmentComponent implements MoreSearchSubcomponent {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final MoreSearchFragmentComponent self = this;

    private MoreSearchFragmentComponent(AppComponentImpl component, MoreSearchFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreSearchFragment fragment) {
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }

    @Override
    public void inject(MoreSearchFragment fragment) {
      injectMoreSearchFragment(fragment);
    }

    private MoreSearchFragment injectMoreSearchFragment(MoreSearchFragment instance) {
      SessionMembersInjector.injectCallback(instance, AppComponentImpl.lazyMembers(component));
      SessionMembersInjector.injectPresenter(instance, presenterProvider.get());
      SessionMembersInjector.injectErrorHandler(instance, AppComponentImpl.eventBusProvider(component).get());
      SessionMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      SessionMembersInjector.injectSession(instance, AppComponentImpl.sessionProvider(component).get());
      AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponentImpl.resourceProvider(component).get());
      AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponentImpl.eventBusProvider(component).get());
      return instance;
    }
  }

  /**
   * Injects the booth search fragment. Its presenter wiring matches the address selection
   * component, with the same four providers in the same order.
   */
  private static final class SearchBoothFragmentComponent implements SearchBoothContract {
    private Provider<BoothSearchPresenter> presenterProvider;

    private final AppComponentImpl component;

    private final SearchBoothFragmentComponent self = this;

    private SearchBoothFragmentComponent(AppComponentImpl component, SearchBoothFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchBoothFragment fragment) {
      this.presenterProvider = MemoizedProvider.of(BoothSearchPresenterFactory.create(AppComponentImpl.apiClientProvider(component), AppComponentImpl.secondSourceProvider(component), AppComponentImpl.thirdSourceProvider(component), AppComponentImpl.fourthSourceProvider(component)));
    }

    @Override
    public void inject(SearchBoothFragment fragment) {
      injectSearchBoothFragment(fragment);
    }

    private SearchBoothFragment injectSearchBoothFragment(SearchBoothFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      FieldInjector.setSession(instance, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(instance, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(instance, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(instance, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(AppComponentImpl.cacheProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, AppComponentImpl.secureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Holds providers for the tutorial final screen fragment, using the data source to presenter
   * wiring.
   */
  private static final class TutorialFinalScreenFragmentComponent implements TutorialFinalScreenSubcomponent {
    private Provider<DummyPresenter> presenterProvider;

    private Provider<ApiDataSource> dataSourceProvider;

    private final AppComponentImpl component;

    private final TutorialFinalScreenFragmentComponent self = this;

    @SuppressWarnings("unchecked")
    private void initialize(final TutorialFinalScreenFragment fragment) {
      this.dataSourceProvider = DataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      this.presenterProvider = MemoizedProvider.of((Provider) dataSourceProvider);
    }
  }
}
