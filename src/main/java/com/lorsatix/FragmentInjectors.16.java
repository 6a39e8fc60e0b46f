package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedeemptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCodeBranchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Per-fragment injectors that fill a fragment's fields from the app component.
 */
public final class FragmentInjectors {

  /**
   * Fills a SwiftCodeDetailsFragment. The payload provider is built once per injector. Every other
   * value is looked up on the app component each time inject runs, so whether two fragments share
   * a value depends on the component's providers.
   */
  private static final class SwiftCodeDetailsInjector implements SwiftCodeDetailsComponent {
    private final AppComponentImpl component;

    private final SwiftCodeDetailsInjector self = this;

    private Provider<ScreenContractView> viewProvider;

    private Provider<RemittancePresenter2> presenterProvider;

    /**
     * initialize must run here, before inject can be called. injectMembers reads viewProvider
     * without a null check.
     */
    private SwiftCodeDetailsInjector(AppComponentImpl component, SwiftCodeDetailsFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final SwiftCodeDetailsFragment fragment) {
      // The factory gets the api client provider itself, not a client instance, so the client is
      // fetched only when a presenter is built.
      this.presenterProvider = ProviderFactory3.create(AppComponentImpl.apiClientProvider(component));

      // Only the wrapped provider is read during injection; presenterProvider is kept just as its
      // source. All inject calls on this injector share this one ScopedProvider.
      this.viewProvider = ScopedProvider.of(this.presenterProvider);
    }

    @Override
    public void inject(SwiftCodeDetailsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Setters run in a fixed order: the FieldInjector members first, then the base fragment
     * members. The fragment passed in is returned.
     */
    private SwiftCodeDetailsFragment injectMembers(SwiftCodeDetailsFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, viewProvider.get());
      // gson is the only value here passed through NullCheck.checkNotNull; the others go in as
      // their providers' get() returns them.
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a RemittancePMConfirmationFragment. Its payload is an ApiBackedRepository rather than a
   * presenter, and it sets no members beyond the shared ones.
   */
  private static final class RemittancePMConfirmationInjector implements RemittancePMConfirmationSubcomponent {
    private final AppComponentImpl component;

    private final RemittancePMConfirmationInjector self = this;

    private Provider<ApiBackedRepository> repositoryProvider;

    private RemittancePMConfirmationInjector(AppComponentImpl component, RemittancePMConfirmationFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final RemittancePMConfirmationFragment fragment) {
      // The cast goes through Provider<?> so it compiles whatever type argument the factory
      // declares. Under erasure the cast is unchecked, so a wrong element type shows up only where
      // the value is used as an ApiBackedRepository, not here.
      this.repositoryProvider = ScopedProvider.of((Provider<ApiBackedRepository>) (Provider<?>) ApiBackedRepositoryFactory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(RemittancePMConfirmationFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * The payload comes from the scoped repository provider built in initialize; the rest follows
     * the same order as the other injectors.
     */
    private RemittancePMConfirmationFragment injectMembers(RemittancePMConfirmationFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, repositoryProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a RemittancePMSuccessFragment. It uses the same repository payload as the confirmation
   * injector, plus two members of its own that are set after all the shared ones.
   */
  private static final class RemittancePMSuccessInjector implements RemittancePMSuccessFragmentComponent {
    private final AppComponentImpl component;

    private final RemittancePMSuccessInjector self = this;

    private Provider<ApiBackedRepository> repositoryProvider;

    private RemittancePMSuccessInjector(AppComponentImpl component, RemittancePMSuccessFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final RemittancePMSuccessFragment fragment) {
      // This is the same unchecked cast through Provider<?> as in the confirmation injector. A
      // type mismatch is not caught at this line.
      this.repositoryProvider = ScopedProvider.of((Provider<ApiBackedRepository>) (Provider<?>) ApiBackedRepositoryFactory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(RemittancePMSuccessFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * The two fragment-specific members come last, so they are written after the base fragment
     * members.
     */
    private RemittancePMSuccessFragment injectMembers(RemittancePMSuccessFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, repositoryProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      // Both fragment-specific members get a new instance on every inject call, unlike the
      // payload, which comes from this injector's provider. Each one also calls the api client
      // provider's get() again.
      com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment_MembersInjector.injectNavigator(fragment, createPresenter());
      com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment_MembersInjector.injectViewModelFactory(fragment, createPresenter2());
      return fragment;
    }

    /**
     * Builds a new RemittanceRatePresenter per call; nothing here keeps or reuses it.
     */
    private RemittanceRatePresenter createPresenter2() {
      return new RemittanceRatePresenter(AppComponentImpl.apiClientProvider(component).get());
    }

    /**
     * Builds a new RemittancePresenter per call. It is separate from any object reached through
     * the payload provider.
     */
    private RemittancePresenter createPresenter() {
      return new RemittancePresenter(AppComponentImpl.apiClientProvider(component).get());
    }
  }

  /**
   * Fills an EottBranchDetailsFragment. The provider setup and member order match
   * SwiftCodeDetailsInjector.
   */
  private static final class EottBranchDetailsInjector implements EottBranchDetailsView {
    private final AppComponentImpl component;

    private final EottBranchDetailsInjector self = this;

    private Provider<ScreenContractView> viewProvider;

    private Provider<RemittancePresenter2> presenterProvider;

    /**
     * Providers are set before the constructor returns, so inject never sees them unset.
     */
    private EottBranchDetailsInjector(AppComponentImpl component, EottBranchDetailsFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final EottBranchDetailsFragment fragment) {
      // The api client provider is passed in as is, which delays fetching the client until the
      // presenter is built.
      this.presenterProvider = ProviderFactory3.create(AppComponentImpl.apiClientProvider(component));

      // This wrapped provider feeds the payload; presenterProvider is used only as its source.
      this.viewProvider = ScopedProvider.of(this.presenterProvider);
    }

    @Override
    public void inject(EottBranchDetailsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * The shared members are set in the same order as the other injectors; there is no
     * fragment-specific member.
     */
    private EottBranchDetailsFragment injectMembers(EottBranchDetailsFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, viewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills an EottCityListFragment. It is built the same way as the other Eott injectors.
   */
  private static final class EottCityListInjector implements EottCityListContract {
    private final AppComponentImpl component;

    private final EottCityListInjector self = this;

    private Provider<ScreenContractView> viewProvider;

    private Provider<RemittancePresenter2> presenterProvider;

    private EottCityListInjector(AppComponentImpl component, EottCityListFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final EottCityListFragment fragment) {
      // The presenter factory is handed the client provider rather than a client.
      this.presenterProvider = ProviderFactory3.create(AppComponentImpl.apiClientProvider(component));

      // The payload is read from this provider, which is made once per injector instance.
      this.viewProvider = ScopedProvider.of(this.presenterProvider);
    }

    @Override
    public void inject(EottCityListFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from viewProvider.
     */
    private EottCityListFragment injectMembers(EottCityListFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, viewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills an EottSearchBankFragment. It uses the same provider setup as the other Eott injectors.
   */
  private static final class EottSearchBankInjector implements EottSearchBankView {
    private final AppComponentImpl component;

    private final EottSearchBankInjector self = this;

    private Provider<ScreenContractView> viewProvider;

    private Provider<RemittancePresenter2> presenterProvider;

    private EottSearchBankInjector(AppComponentImpl component, EottSearchBankFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final EottSearchBankFragment fragment) {
      // Same as the branch details injector: the client is fetched lazily through its provider.
      this.presenterProvider = ProviderFactory3.create(AppComponentImpl.apiClientProvider(component));

      // One ScopedProvider per injector is shared by every inject call on it.
      this.viewProvider = ScopedProvider.of(this.presenterProvider);
    }

    @Override
    public void inject(EottSearchBankFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from viewProvider.
     */
    private EottSearchBankFragment injectMembers(EottSearchBankFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, viewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a PayeeCorriderBankCodeDetailFragment. A RemittancePresenter serves as the
   * RemittanceView payload, and a RemittancePresenter2 helper is injected last.
   */
  private static final class PayeeCorriderBankCodeDetailInjector implements PayeeCorriderBankCodeDetailFragmentComponent {
    private final AppComponentImpl component;

    private final PayeeCorriderBankCodeDetailInjector self = this;

    private Provider<RemittancePresenter> remittancePresenterProvider;

    private Provider<RemittanceView> remittenceViewProvider;

    private PayeeCorriderBankCodeDetailInjector(AppComponentImpl component, PayeeCorriderBankCodeDetailFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final PayeeCorriderBankCodeDetailFragment fragment) {
      // The client provider is passed in so the client is fetched only when a presenter is built.
      this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));

      // The cast from Provider<RemittancePresenter> to Provider<RemittanceView> goes through
      // Provider<?> and is unchecked. It holds only if what the factory returns is a
      // RemittanceView; a mismatch fails where the payload is first used, not here.
      this.remittenceViewProvider = ScopedProvider.of((Provider<RemittanceView>) (Provider<?>) this.remittancePresenterProvider);
    }

    @Override
    public void inject(PayeeCorriderBankCodeDetailFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * The helper is injected after every shared member.
     */
    private PayeeCorriderBankCodeDetailFragment injectMembers(PayeeCorriderBankCodeDetailFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, remittenceViewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      // The helper is a new RemittancePresenter2 on each inject, separate from the payload object.
      com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment_MembersInjector.injectDependency(fragment, createHelper());
      return fragment;
    }

    /**
     * Builds a new instance per call and fetches the client again each time.
     */
    private RemittancePresenter2 createHelper() {
      return new RemittancePresenter2(AppComponentImpl.apiClientProvider(component).get());
    }
  }

  /**
   * Fills a PayeeCorriderBankSelectionFragment. It uses the RemittanceView payload setup of the
   * bank code detail injector, without a helper member.
   */
  private static final class PayeeCorriderBankSelectionInjector implements PayeeCorriderBankSelectionFragmentComponent {
    private final AppComponentImpl component;

    private final PayeeCorriderBankSelectionInjector self = this;

    private Provider<RemittancePresenter> remittancePresenterProvider;

    private Provider<RemittanceView> remittenceViewProvider;

    private PayeeCorriderBankSelectionInjector(AppComponentImpl component, PayeeCorriderBankSelectionFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final PayeeCorriderBankSelectionFragment fragment) {
      this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));

      // This is the same unchecked cast through Provider<?>, so the payload's type is not checked
      // at this line.
      this.remittenceViewProvider = ScopedProvider.of((Provider<RemittanceView>) (Provider<?>) this.remittancePresenterProvider);
    }

    @Override
    public void inject(PayeeCorriderBankSelectionFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from remittenceViewProvider.
     */
    private PayeeCorriderBankSelectionFragment injectMembers(PayeeCorriderBankSelectionFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, remittenceViewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a PayeeCorriderBankListFragment. It uses the RemittanceView payload setup and, like the
   * bank code detail injector, also injects a RemittancePresenter2 helper.
   */
  private static final class PayeeCorriderBankListInjector implements PayeeCorriderBankListSubcomponent {
    private final AppComponentImpl component;

    private final PayeeCorriderBankListInjector self = this;

    private Provider<RemittancePresenter> remittancePresenterProvider;

    private Provider<RemittanceView> remittenceViewProvider;

    private PayeeCorriderBankListInjector(AppComponentImpl component, PayeeCorriderBankListFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final PayeeCorriderBankListFragment fragment) {
      this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));

      // This is the same unchecked cast through Provider<?> as in the other payee injectors.
      this.remittenceViewProvider = ScopedProvider.of((Provider<RemittanceView>) (Provider<?>) this.remittancePresenterProvider);
    }

    @Override
    public void inject(PayeeCorriderBankListFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * The helper is set after every shared member.
     */
    private PayeeCorriderBankListFragment injectMembers(PayeeCorriderBankListFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, remittenceViewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      // A new helper is built on each inject and is not shared with the payload.
      com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankListFragment_MembersInjector.injectDependency(fragment, createHelper());
      return fragment;
    }

    /**
     * Each call fetches the client and builds a fresh RemittancePresenter2.
     */
    private RemittancePresenter2 createHelper() {
      return new RemittancePresenter2(AppComponentImpl.apiClientProvider(component).get());
    }
  }

  /**
   * Fills a PayeeCorriderSwiftCodeBranchFragment. It uses the RemittanceView payload setup and has
   * no helper member.
   */
  private static final class PayeeCorriderSwiftCodeBranchInjector implements PayeeSwiftCodeBranchContract {
    private final AppComponentImpl component;

    private final PayeeCorriderSwiftCodeBranchInjector self = this;

    private Provider<RemittancePresenter> remittancePresenterProvider;

    private Provider<RemittanceView> remittenceViewProvider;

    private PayeeCorriderSwiftCodeBranchInjector(AppComponentImpl component, PayeeCorriderSwiftCodeBranchFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final PayeeCorriderSwiftCodeBranchFragment fragment) {
      this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));

      // This is the same unchecked cast through Provider<?>. A type mismatch shows only where the
      // payload is used.
      this.remittenceViewProvider = ScopedProvider.of((Provider<RemittanceView>) (Provider<?>) this.remittancePresenterProvider);
    }

    @Override
    public void inject(PayeeCorriderSwiftCodeBranchFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from remittenceViewProvider.
     */
    private PayeeCorriderSwiftCodeBranchFragment injectMembers(PayeeCorriderSwiftCodeBranchFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, remittenceViewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a PayeeCorriderCurrencySelectionFragment. It uses the RemittanceView payload setup and
   * has no helper member.
   */
  private static final class PayeeCorriderCurrencySelectionInjector implements PayeeCurrencyInjector {
    private final AppComponentImpl component;

    private final PayeeCorriderCurrencySelectionInjector self = this;

    private Provider<RemittancePresenter> remittancePresenterProvider;

    private Provider<RemittanceView> remittenceViewProvider;

    private PayeeCorriderCurrencySelectionInjector(AppComponentImpl component, PayeeCorriderCurrencySelectionFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final PayeeCorriderCurrencySelectionFragment fragment) {
      this.remittancePresenterProvider = RemittanceFactory.create(AppComponentImpl.apiClientProvider(component));

      // This is the same unchecked cast through Provider<?> as in the other payee injectors.
      this.remittenceViewProvider = ScopedProvider.of((Provider<RemittanceView>) (Provider<?>) this.remittancePresenterProvider);
    }

    @Override
    public void inject(PayeeCorriderCurrencySelectionFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from remittenceViewProvider.
     */
    private PayeeCorriderCurrencySelectionFragment injectMembers(PayeeCorriderCurrencySelectionFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, remittenceViewProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a RecipientDetailsFragment. A single scoped RecipientDetailsPresenter provider, made
   * once per injector, serves as the payload.
   */
  private static final class RecipientDetailsInjector implements RecipientDetailsFragmentComponent {
    private final AppComponentImpl component;

    private final RecipientDetailsInjector self = this;

    private Provider<RecipientDetailsPresenter> presenterProvider;

    private RecipientDetailsInjector(AppComponentImpl component, RecipientDetailsFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final RecipientDetailsFragment fragment) {
      // This is a single direct cast without Provider<?>. It compiles only because the factory's
      // type is not provably distinct from Provider<RecipientDetailsPresenter>, and it is still
      // unchecked under erasure.
      this.presenterProvider = ScopedProvider.of((Provider<RecipientDetailsPresenter>) RecipientDetailsFactory.create(AppComponentImpl.apiClientProvider(component)));
    }

    @Override
    public void inject(RecipientDetailsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from presenterProvider.
     */
    private RecipientDetailsFragment injectMembers(RecipientDetailsFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, presenterProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a RewardsCategoryFragment. Its payload comes from a scoped provider fed by
   * ApiDataSourceFactory.
   */
  private static final class RewardsCategoryInjector implements RewardsCategoryFragmentComponent {
    private final AppComponentImpl component;

    private final RewardsCategoryInjector self = this;

    private Provider<DummyPresenter> dummyPresenterProvider;

    private Provider<ApiDataSource> apiDataSourceProvider;

    private RewardsCategoryInjector(AppComponentImpl component, RewardsCategoryFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final RewardsCategoryFragment fragment) {
      // The factory gets the client provider, so the client is fetched when its product is built.
      this.dummyPresenterProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      // Only this wrapped provider is read during injection; dummyPresenterProvider is used as its
      // source.
      this.apiDataSourceProvider = ScopedProvider.of(this.dummyPresenterProvider);
    }

    @Override
    public void inject(RewardsCategoryFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from apiDataSourceProvider.
     */
    private RewardsCategoryFragment injectMembers(RewardsCategoryFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, apiDataSourceProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }

  /**
   * Fills a RewardsRedeemptionFragment. Its provider setup matches RewardsCategoryInjector.
   */
  private static final class RewardsRedeemptionInjector implements RewardsRedeemptionFragmentComponent {
    private final AppComponentImpl component;

    private final RewardsRedeemptionInjector self = this;

    private Provider<DummyPresenter> dummyPresenterProvider;

    private Provider<ApiDataSource> apiDataSourceProvider;

    private RewardsRedeemptionInjector(AppComponentImpl component, RewardsRedeemptionFragment fragment) {
      this.component = component;
      initialize(fragment);
    }

    private void initialize(final RewardsRedeemptionFragment fragment) {
      // The client provider is passed through as is, not a client instance.
      this.dummyPresenterProvider = ApiDataSourceFactory.create(AppComponentImpl.apiClientProvider(component));

      // One ScopedProvider per injector is shared by all inject calls on it.
      this.apiDataSourceProvider = ScopedProvider.of(this.dummyPresenterProvider);
    }

    @Override
    public void inject(RewardsRedeemptionFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Only shared members are set; the payload comes from apiDataSourceProvider.
     */
    private RewardsRedeemptionFragment injectMembers(RewardsRedeemptionFragment fragment) {
      FieldInjector.setLazyMembers(fragment, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(fragment, apiDataSourceProvider.get());
      FieldInjector.setGson(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      FieldInjector.setSession(fragment, AppComponentImpl.sessionProvider(component).get());
      FieldInjector.setEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      FieldInjector.setRouter(fragment, AppComponentImpl.routerProvider(component).get());
      FieldInjector.setResources(fragment, AppComponentImpl.resourceProvider(component).get());
      FieldInjector.setPreferences(fragment, AppComponentImpl.preferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectApiClient(fragment, Preconditions.checkNotNull(AppComponentImpl.contextProvider(component).gson()));
      AppBaseFragmentMembersInjector.injectEventBus(fragment, AppComponentImpl.eventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(fragment, AppComponentImpl.secureTokenManagerProvider(component).get());
      return fragment;
    }
  }
}
