/*
 * Wires the screens' fragments to their dependencies, one nested injector class per fragment type,
 * all reading from a shared AppComponent. A typical injector stores the component, then builds
 * presenter providers in initialize from the component's data repository provider. Its
 * inject(fragment) method then runs a private method that fetches analytics, Gson, executors,
 * event bus, router, resources, preferences and the secure token manager from the component and
 * hands each to static setter helpers. Screen-specific presenters, where a screen needs them, are
 * created with new around the data repository and set last. The component is read at construction
 * and again on every injection, and the providers are fixed once the constructor returns.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CCCardsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsPlansFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstalmentsConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.CCPermanentLimitIncreaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.PermLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerSelectCreditCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dependency graph holding a nested injector class for each fragment.
 */
public final class FragmentInjectors {

  /**
   * Fills an AdditionalDetailsFragment with the shared base-fragment dependencies, then with a
   * loan presenter from createNavigator() and a ProspectProfilePresenter taken from loanProvider,
   * in that order.
   */
  private static final class AdditionalDetailsInjector
      implements AdditionalDetailsComponent {
    private final AdditionalDetailsInjector self;
    /**
     * Supplies the LocationPresenter that injectAdditionalDetails passes to
     * FieldInjector.setPayload; it is read on every injection, so it must hold a provider before
     * inject runs, or get() throws NullPointerException.
     */
    private Provider<LocationPresenter> analyticsProvider;
    /**
     * Supplies the ProspectProfilePresenter handed to injectProfilePresenter; like
     * analyticsProvider, it has to be assigned before the first inject call.
     */
    private Provider<ProspectProfilePresenter> loanProvider;
    /**
     * The shared component that all dependencies in this injector come from; being final, one
     * injector serves one component for its whole life.
     */
    private final AppComponent component;

    /**
     * The component is stored before initialize is called so that anything initialize reads from
     * it is already in place.
     */
    private AdditionalDetailsInjector(AppComponent component,
        AdditionalDetailsFragment fragment) {
      self = this;
      this.component = component;
      initialize(fragment);
    }

    /**
     * Writes dependencies into the fragment in a fixed sequence and returns the same instance it
     * was given: FieldInjector first fills the generic fields, AppBaseFragmentMembersInjector then
     * sets Gson, event bus and token manager, and the fragment's own members injector runs last.
     */
    private AdditionalDetailsFragment injectAdditionalDetails(
        AdditionalDetailsFragment instance) {
      // The analytics manager comes straight from the component, with no provider lookup and no
      // null check, unlike the Gson value below.
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(component));
      FieldInjector.setPayload(instance, analyticsProvider.get());
      // provideGson() is called on the module at each use, and Preconditions.checkNotNull throws
      // NullPointerException on a null result, so injection stops here instead of leaving a null
      // Gson in the fragment.
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(component).provideGson()));
      // Each provider result is cast to the field type; a provider yielding some other type makes
      // this cast throw ClassCastException partway through injection, leaving earlier fields
      // already set.
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(component).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(component).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(component).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(component).get());
      // Gson and the event bus are requested a second time for the base-fragment injector; the
      // module and providers are called again rather than reusing the values fetched above, so
      // whether both fields hold the same object depends on those providers.
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(component).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(component).get());
      // The secure token manager is set only through the base-fragment injector, not through
      // FieldInjector.
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(component).get());
      // The loan presenter is whatever createNavigator() returns at the moment of injection,
      // obtained per call rather than from a stored provider.
      AdditionalDetailsFragment_MembersInjector.injectLoanPresenter(instance,
          createNavigator());
      AdditionalDetailsFragment_MembersInjector.injectProfilePresenter(instance,
          loanProvider.get());
      return instance;
    }

    /**
     * Component entry point; the private method's return value is dropped because the fragment is
     * changed in place.
     */
    @Override
    public void inject(AdditionalDetailsFragment fragment) {
      injectAdditionalDetails(fragment);
    }
  }

  /**
   * Wires the installments confirmation fragment with the shared base fields and a
   * RegisterRecBillerPresenter as its payload; nothing screen-specific is added after the base
   * set.
   */
  private static final class CLInstalmentsConfirmInjector
      implements CLInstalmentsConfirmContract {
    private final CLInstalmentsConfirmInjector self;
    /**
     * Assigned only in initialize, so every inject through this injector calls get() on the same
     * ScopedProvider wrapper.
     */
    private Provider<RegisterRecBillerPresenter> presenterProvider;
    private final AppComponent componentImpl;

    /**
     * componentImpl must be assigned before initialize, which reads it; reversing the two lines
     * would pass null into AppComponent.dataRepositoryProvider.
     */
    private CLInstalmentsConfirmInjector(AppComponent componentImpl,
        CLInstalmentsConfirmFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Hands PresenterFactory the component's data repository provider, not a repository, and wraps
     * the resulting factory in ScopedProvider.of once for this injector.
     */
    private void initialize(CLInstalmentsConfirmFragment fragment) {
      presenterProvider = ScopedProvider.of(PresenterFactory.create(AppComponent.dataRepositoryProvider(componentImpl)));
    }

    /**
     * Same base sequence as the other full-fragment injectors: the FieldInjector setters, then the
     * three AppBaseFragmentMembersInjector calls, returning the instance it was given.
     */
    private CLInstalmentsConfirmFragment injectCLInstalmentsConfirm(
        CLInstalmentsConfirmFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      // The payload is the RegisterRecBillerPresenter obtained through the scoped wrapper built in
      // initialize.
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CLInstalmentsConfirmFragment fragment) {
      injectCLInstalmentsConfirm(fragment);
    }
  }

  /**
   * Wires a dialog-style fragment through DialogFieldInjector and AppDialogFragmentMembersInjector
   * instead of the base-fragment helpers, so this fragment receives no router, preferences or
   * secure token manager.
   */
  private static final class CCCardsInjector
      implements CCCardsContract {
    private final CCCardsInjector self;
    /**
     * The factory provider over the data repository; it is kept alongside presenterProvider, which
     * wraps this same object, and injection reads only presenterProvider.
     */
    private Provider<ApiDataSource> presenterFactoryProvider;
    /**
     * The scoped wrapper around presenterFactoryProvider; its get() result becomes the dialog's
     * presenter.
     */
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private CCCardsInjector(AppComponent componentImpl,
        CCCardsFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * The factory has to be created before it is wrapped; calling ScopedProvider.of on the field
     * before this assignment would wrap null.
     */
    private void initialize(CCCardsFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    /**
     * Dialog injection order: analytics, presenter, event bus, Gson, executors, then the two
     * AppDialogFragmentMembersInjector calls; returns the same instance.
     */
    private CCCardsFragment injectCCCards(CCCardsFragment instance) {
      DialogFieldInjector.setAnalyticsManager(instance, AppComponent.analyticsManager(componentImpl));
      DialogFieldInjector.setPresenter(instance, presenterProvider.get());
      DialogFieldInjector.setEventBus(instance, (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      // As elsewhere, checkNotNull rejects a null Gson from the module with a
      // NullPointerException.
      DialogFieldInjector.setGson(instance, Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      DialogFieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      // AppDialogFragmentMembersInjector.injectPresenter receives the ResourceProvider and
      // injectNavigator the EventBus, so the event bus provider is queried twice per injection,
      // once above and once here.
      AppDialogFragmentMembersInjector.injectPresenter(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      AppDialogFragmentMembersInjector.injectNavigator(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CCCardsFragment fragment) {
      injectCCCards(fragment);
    }
  }

  /**
   * Wires the installment plans fragment with the base fields, using a payload from a scoped
   * wrapper around an ApiDataSource factory; no screen-specific members follow.
   */
  private static final class CLInstallmentsPlansInjector
      implements CLInstallmentsPlansComponent {
    private final CLInstallmentsPlansInjector self;
    /**
     * Unwrapped factory built over the data repository provider; presenterProvider is derived from
     * it in initialize.
     */
    private Provider<ApiDataSource> presenterFactoryProvider;
    /**
     * The wrapper whose get() result is set as the fragment's payload on each injection.
     */
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private CLInstallmentsPlansInjector(AppComponent componentImpl,
        CLInstallmentsPlansFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Creates the factory and then wraps it; both fields are fixed for this injector after
     * construction.
     */
    private void initialize(CLInstallmentsPlansFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    /**
     * Runs the standard FieldInjector setters followed by the base-fragment injector and returns
     * the instance unchanged in identity.
     */
    private CLInstallmentsPlansFragment injectCLInstallmentsPlans(
        CLInstallmentsPlansFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CLInstallmentsPlansFragment fragment) {
      injectCLInstallmentsPlans(fragment);
    }
  }

  /**
   * Wires the installments landing fragment: base fields, a payload from the scoped ApiDataSource
   * wrapper, and finally a CashlinePlansPresenter set through
   * CLInstallmentsLandingFragmentMembersInjector.
   */
  private static final class CLInstallmentsLandingInjector
      implements CLInstallmentsLandingComponent {
    private final CLInstallmentsLandingInjector self;
    private Provider<ApiDataSource> presenterFactoryProvider;
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private CLInstallmentsLandingInjector(AppComponent componentImpl,
        CLInstallmentsLandingFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Builds a new CashlinePlansPresenter on each call, fetching the repository from its provider
     * at that moment; nothing is cached, so two inject calls give two distinct presenters while
     * presenterProvider stays the same.
     */
    private CashlinePlansPresenter createCashlinePlansHelper() {
      return new CashlinePlansPresenter((DataRepository) AppComponent.dataRepositoryProvider(componentImpl).get());
    }

    /**
     * Same two-step setup as the other ApiDataSource-based injectors: factory first, then its
     * scoped wrapper.
     */
    private void initialize(CLInstallmentsLandingFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    private CLInstallmentsLandingFragment injectCLInstallmentsLanding(
        CLInstallmentsLandingFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      // The payload comes from the scoped wrapper, while the landing plan set at the end comes
      // from createCashlinePlansHelper, so the two reach the fragment by different routes.
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      // Set last, after all base fields, with a presenter freshly built for this injection.
      CLInstallmentsLandingFragmentMembersInjector.injectLandingPlan(instance,
          createCashlinePlansHelper());
      return instance;
    }

    @Override
    public void inject(CLInstallmentsLandingFragment fragment) {
      injectCLInstallmentsLanding(fragment);
    }
  }

  /**
   * Wires the personal details fragment with a LoanProfileUpdatePresenter payload from a scoped
   * provider and an EtbLoanPresenter created new for each injection.
   */
  private static final class PersonalDetailsInjector
      implements PersonalDetailsComponent {
    private final PersonalDetailsInjector self;
    /**
     * Created once in initialize from DependencyProviderFactory and read on each injection.
     */
    private Provider<LoanProfileUpdatePresenter> presenterProvider;
    private final AppComponent componentImpl;

    private PersonalDetailsInjector(AppComponent componentImpl,
        PersonalDetailsFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Returns a fresh EtbLoanPresenter over the repository fetched at call time; this presenter is
     * not kept in a field.
     */
    private EtbLoanPresenter createPersonalDetailsHelper() {
      return new EtbLoanPresenter((DataRepository) AppComponent.dataRepositoryProvider(componentImpl).get());
    }

    private void initialize(PersonalDetailsFragment fragment) {
      // The repository provider, not a repository, goes into DependencyProviderFactory.create, and
      // the factory is wrapped once.
      presenterProvider = ScopedProvider.of(DependencyProviderFactory.create(AppComponent.dataRepositoryProvider(componentImpl)));
    }

    private PersonalDetailsFragment injectPersonalDetails(
        PersonalDetailsFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      // The payload here is the LoanProfileUpdatePresenter, distinct from the EtbLoanPresenter
      // injected at the end.
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      // The loan presenter is set after the base fields, so the base-fragment values are already
      // in place when this runs.
      PersonalDetailsFragment_MembersInjector.injectLoanPresenter(instance,
          createPersonalDetailsHelper());
      return instance;
    }

    @Override
    public void inject(PersonalDetailsFragment fragment) {
      injectPersonalDetails(fragment);
    }
  }

  /**
   * Wires the loan landing fragment; here the factory and its wrapper differ in declared type,
   * with the factory yielding EtbLoanPresenter and the wrapper typed as Provider of
   * EtbLoanContract.
   */
  private static final class ETBLoanLandingInjector
      implements ETBLoanLandingComponent {
    private final ETBLoanLandingInjector self;
    /**
     * The factory built over the data repository provider; injection does not read it directly.
     */
    private Provider<EtbLoanPresenter> loanPresenterProvider;
    /**
     * ScopedProvider wrapper around loanPresenterProvider; its get() result is the fragment's
     * payload.
     */
    private Provider<EtbLoanContract> loanViewProvider;
    private final AppComponent componentImpl;

    private ETBLoanLandingInjector(AppComponent componentImpl,
        ETBLoanLandingFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    private void initialize(ETBLoanLandingFragment fragment) {
      loanPresenterProvider = EtbLoanPresenterFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      loanViewProvider = ScopedProvider.of(loanPresenterProvider);
    }

    private ETBLoanLandingFragment injectETBLoanLanding(
        ETBLoanLandingFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      // The payload is taken from loanViewProvider, the wrapper, not from the raw factory.
      FieldInjector.setPayload(instance, loanViewProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(ETBLoanLandingFragment fragment) {
      injectETBLoanLanding(fragment);
    }
  }

  /**
   * Wires the permanent-limit confirmation fragment with the base fields and a PermLimitPresenter
   * payload; no fragment-specific members follow.
   */
  private static final class PermLimitIncConfirmInjector
      implements PermLimitIncConfirmComponent {
    private final PermLimitIncConfirmInjector self;
    /**
     * Built once in initialize from ApiFactory and shared by all injections through this injector.
     */
    private Provider<PermLimitPresenter> presenterProvider;
    private final AppComponent componentImpl;

    private PermLimitIncConfirmInjector(AppComponent componentImpl,
        PermLimitIncConfirmFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    private void initialize(PermLimitIncConfirmFragment fragment) {
      // ApiFactory.create receives the component's repository provider, and its result is wrapped
      // in ScopedProvider.of.
      presenterProvider = ScopedProvider.of(ApiFactory.create(AppComponent.dataRepositoryProvider(componentImpl)));
    }

    /**
     * Standard base injection sequence; the only varying input is the PermLimitPresenter payload.
     */
    private PermLimitIncConfirmFragment injectPermLimitIncConfirm(
        PermLimitIncConfirmFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(PermLimitIncConfirmFragment fragment) {
      injectPermLimitIncConfirm(fragment);
    }
  }

  /**
   * Wires the permanent limit increase fragment through the ApiDataSource factory and scoped
   * wrapper pair, then the base fields.
   */
  private static final class CCPermanentLimitIncreaseInjector
      implements PermanentLimitComponent {
    private final CCPermanentLimitIncreaseInjector self;
    private Provider<ApiDataSource> presenterFactoryProvider;
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private CCPermanentLimitIncreaseInjector(AppComponent componentImpl,
        CCPermanentLimitIncreaseFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Factory first, then its wrapper; both fields are assigned exactly once, from the
     * constructor.
     */
    private void initialize(CCPermanentLimitIncreaseFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    /**
     * Same sequence as the other base-fragment injectors, with the payload from presenterProvider.
     */
    private CCPermanentLimitIncreaseFragment injectCCPermanentLimitIncrease(
        CCPermanentLimitIncreaseFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CCPermanentLimitIncreaseFragment fragment) {
      injectCCPermanentLimitIncrease(fragment);
    }
  }

  /**
   * Wires the limit increase options fragment with a CCLimitIncreaseOptionsPresenter payload and
   * the base fields.
   */
  private static final class CCLimitIncreaseOptionsInjector
      implements CCLimitIncreaseOptionsContract {
    private final CCLimitIncreaseOptionsInjector self;
    /**
     * Scoped provider fixed at construction and read on each injection.
     */
    private Provider<CCLimitIncreaseOptionsPresenter> presenterProvider;
    private final AppComponent componentImpl;

    private CCLimitIncreaseOptionsInjector(AppComponent componentImpl,
        CCLimitIncreaseOptionsFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    private void initialize(CCLimitIncreaseOptionsFragment fragment) {
      // Builds the presenter factory over the repository provider and wraps it in a single step.
      presenterProvider = ScopedProvider.of(CCLimitIncreaseOptionsPresenterFactory.create(AppComponent.dataRepositoryProvider(componentImpl)));
    }

    /**
     * Standard base injection; no members beyond the shared set are written.
     */
    private CCLimitIncreaseOptionsFragment injectCCLimitIncreaseOptions(
        CCLimitIncreaseOptionsFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(CCLimitIncreaseOptionsFragment fragment) {
      injectCCLimitIncreaseOptions(fragment);
    }
  }

  /**
   * Wires the password change success fragment with the ApiDataSource factory and wrapper pair and
   * the base fields.
   */
  private static final class ChangePasswordSuccessInjector
      implements ChangePasswordSuccessContract {
    private final ChangePasswordSuccessInjector self;
    private Provider<ApiDataSource> presenterFactoryProvider;
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private ChangePasswordSuccessInjector(AppComponent componentImpl,
        ChangePasswordSuccessFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Same factory-then-wrap order as the other ApiDataSource-based injectors; reversing the two
     * lines would wrap a null field.
     */
    private void initialize(ChangePasswordSuccessFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    /**
     * Writes only the shared fields and returns the same fragment.
     */
    private ChangePasswordSuccessFragment injectChangePasswordSuccess(
        ChangePasswordSuccessFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(ChangePasswordSuccessFragment fragment) {
      injectChangePasswordSuccess(fragment);
    }
  }

  /**
   * Wires the loan request fragment with two presenters by different routes: an
   * UpdateLoanDetailsPresenter payload from a scoped provider and a fresh EtbLoanPresenter as loan
   * presenter.
   */
  private static final class LoanRequestInjector
      implements LoanRequestComponent {
    private final LoanRequestInjector self;
    /**
     * Holds the scoped UpdateLoanDetailsPresenter provider built in initialize.
     */
    private Provider<UpdateLoanDetailsPresenter> presenterProvider;
    private final AppComponent componentImpl;

    private LoanRequestInjector(AppComponent componentImpl,
        LoanRequestFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Returns a new EtbLoanPresenter per call, so each injection gets its own, unlike the payload
     * which comes from the shared wrapper.
     */
    private EtbLoanPresenter createLoanHelper() {
      return new EtbLoanPresenter((DataRepository) AppComponent.dataRepositoryProvider(componentImpl).get());
    }

    private void initialize(LoanRequestFragment fragment) {
      // Factory over the repository provider, wrapped once for this injector.
      presenterProvider = ScopedProvider.of(UpdateLoanDetailsPresenterFactory.create(AppComponent.dataRepositoryProvider(componentImpl)));
    }

    /**
     * Base fields first, then the loan presenter, then the instance is returned.
     */
    private LoanRequestFragment injectLoanRequest(LoanRequestFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      // Runs after the base fields so the fragment already holds Gson, event bus and token manager
      // when its loan presenter is set.
      LoanRequestFragmentMembersInjector.injectLoanPresenter(instance, createLoanHelper());
      return instance;
    }

    @Override
    public void inject(LoanRequestFragment fragment) {
      injectLoanRequest(fragment);
    }
  }

  /**
   * Wires the credit card settings fragment: base fields with an ApiDataSource-derived payload,
   * then two freshly built helpers, a CreditCardPresenter and a CardSettingsHelper.
   */
  private static final class CreditCardSettingsInjector
      implements CreditCardSettingsComponent {
    private final CreditCardSettingsInjector self;
    private Provider<ApiDataSource> presenterFactoryProvider;
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private CreditCardSettingsInjector(AppComponent componentImpl,
        CreditCardSettingsFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Creates a new CardSettingsHelper over the repository fetched at call time; not cached
     * between injections.
     */
    private CardSettingsHelper createCardSettingsHelper() {
      return new CardSettingsHelper((DataRepository) AppComponent.dataRepositoryProvider(componentImpl).get());
    }

    /**
     * Creates a new CreditCardPresenter the same way; the two helpers do not share an instance
     * even if the repository provider returns the same repository.
     */
    private CreditCardPresenter createCreditCardHelper() {
      return new CreditCardPresenter((DataRepository) AppComponent.dataRepositoryProvider(componentImpl).get());
    }

    /**
     * Factory first, then the scoped wrapper read for the payload.
     */
    private void initialize(CreditCardSettingsFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    private CreditCardSettingsFragment injectCreditCardSettings(
        CreditCardSettingsFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      // The presenter is injected before the settings helper; each comes from its own create
      // method, so each injection builds one of each.
      CreditCardSettingsFragment_MembersInjector.injectPresenter(instance,
          createCreditCardHelper());
      CreditCardSettingsFragment_MembersInjector.injectSettings(instance,
          createCardSettingsHelper());
      return instance;
    }

    @Override
    public void inject(CreditCardSettingsFragment fragment) {
      injectCreditCardSettings(fragment);
    }
  }

  /**
   * Wires the recurring biller card selection fragment with the ApiDataSource factory and wrapper
   * pair and the base fields only.
   */
  private static final class RecBillerSelectCreditCardInjector
      implements RecBillerSelectCreditCardComponent {
    private final RecBillerSelectCreditCardInjector self;
    private Provider<ApiDataSource> presenterFactoryProvider;
    private Provider<ValueCallback2> presenterProvider;
    private final AppComponent componentImpl;

    private RecBillerSelectCreditCardInjector(AppComponent componentImpl,
        RecBillerSelectCreditCardFragment fragment) {
      self = this;
      this.componentImpl = componentImpl;
      initialize(fragment);
    }

    /**
     * Factory then wrapper, both fixed for this injector after construction.
     */
    private void initialize(RecBillerSelectCreditCardFragment fragment) {
      presenterFactoryProvider = ApiDataSourceFactory.create(AppComponent.dataRepositoryProvider(componentImpl));
      presenterProvider = ScopedProvider.of(presenterFactoryProvider);
    }

    /**
     * Standard base injection sequence with the payload from presenterProvider, returning the same
     * instance.
     */
    private RecBillerSelectCreditCardFragment injectRecBillerSelectCreditCard(
        RecBillerSelectCreditCardFragment instance) {
      FieldInjector.setAnalyticsManager(instance,
          AppComponent.analyticsManager(componentImpl));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      FieldInjector.setExecutors(instance,
          (AppExecutors2) AppComponent.executorsProvider(componentImpl).get());
      FieldInjector.setEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      FieldInjector.setRouter(instance,
          (Router) AppComponent.routerProvider(componentImpl).get());
      FieldInjector.setResourceProvider(instance,
          (ResourceProvider) AppComponent.resourcesProvider(componentImpl).get());
      FieldInjector.setPreferences(instance,
          (Preferences) AppComponent.preferencesProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          Preconditions.checkNotNull(AppComponent.appModule(componentImpl).provideGson()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (EventBus) AppComponent.eventBusProvider(componentImpl).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponent.secureTokenManagerProvider(componentImpl).get());
      return instance;
    }

    @Override
    public void inject(RecBillerSelectCreditCardFragment fragment) {
      injectRecBillerSelectCreditCard(fragment);
    }
  }

  /**
   * Holds a scoped provider for RecBillerConfirmDetailsPresenter built from the component's data
   * repository provider.
   */
  private static final class RecBillerConfirmDetailsInjector
      implements RecBillerConfirmDetailsComponent {
    /**
     * Assigned by a field initializer rather than in a constructor body.
     */
    private final RecBillerConfirmDetailsInjector self = this;
    private Provider<RecBillerConfirmDetailsPresenter> presenterProvider;
    private final AppComponent component;

    /**
     * Wraps RecBillerConfirmDetailsPresenterFactory, created over the component's repository
     * provider, in ScopedProvider.of, following the same pattern as the other injectors.
     */
    private void initialize(RecBillerConfirmDetailsFragment fragment) {
      presenterProvider = ScopedProvider.of(RecBillerConfirmDetailsPresenterFactory.create(AppComponent.dataRepositoryProvider(component)));
    }
  }
}
