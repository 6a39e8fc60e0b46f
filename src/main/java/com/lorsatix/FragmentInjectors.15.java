package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.LoadPdfFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedemptionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDataPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordKTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSetNewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment_MembersInjector;

import javax.inject.Provider;
import dagger.internal.Preconditions;

// Per-fragment member injectors backed by the application component.
public final class FragmentInjectors {
  /**
   * Injects ForgotPasswordKTPFragment with the fields every fragment in this file receives, using
   * a ForgotPasswordPresenter2 as its payload.
   */
  private static final class ForgotPasswordKtpInjector implements ForgotPasswordKtpSubcomponent {
    private Provider<ForgotPasswordPresenter2> presenterProvider;

    private final AppComponentImpl component;

    private final ForgotPasswordKtpInjector self = this;

    /**
     * The constructor builds the providers before any inject call, so injectMembers never reads an
     * unset provider field.
     */
    private ForgotPasswordKtpInjector(AppComponentImpl component, ForgotPasswordKTPFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(ForgotPasswordKTPFragment instance) {

      // The factory is created here from the component's apiClientProvider and wrapped in this
      // injector, so any instance the scoped provider keeps lives as long as this injector, not
      // the component.
      this.presenterProvider = ScopedProvider.of(ComponentProviderFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(ForgotPasswordKTPFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * Returns the same fragment it was given; inject discards the result.
     */
    private ForgotPasswordKTPFragment injectMembers(ForgotPasswordKTPFragment instance) {

      // Shared fields come first, then the base-fragment fields, and any fragment-specific fields
      // come last.
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.presenterProvider.get());

      // provideCache() is called directly rather than through a Provider, and checkNotNull makes a
      // null cache fail here during injection instead of at first use in the fragment.
      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      // This is a second, separate provideCache() call, so the base-fragment cache field gets
      // whatever that call returns, checked for null again.
      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects PayeeCorriderSwiftCityListFragment; its payload comes from a scoped wrapper around the
   * remittance factory.
   */
  private static final class PayeeCorriderSwiftCityListInjector implements PayeeCorridorSwiftCityView {
    private Provider<RemittancePresenter> corridorProvider;

    private Provider<RemittenceView> swiftCityProvider;

    private final AppComponentImpl component;

    private final PayeeCorriderSwiftCityListInjector self = this;

    private PayeeCorriderSwiftCityListInjector(AppComponentImpl component, PayeeCorriderSwiftCityListFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    /**
     * The suppression covers the raw Provider cast below, which is unchecked.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(PayeeCorriderSwiftCityListFragment instance) {

      // This field keeps the unscoped factory; only swiftCityProvider wraps it, so anything that
      // reads corridorProvider directly gets the factory's behaviour, not the scoped one.
      this.corridorProvider = RemittanceFactory.create(this.component.apiClientProvider);

      // The raw cast lets a Provider<RemittancePresenter> be stored as Provider<RemittenceView>.
      // The compiler no longer checks that type, so a mismatch shows up as a ClassCastException at
      // the first typed use of get().
      this.swiftCityProvider = ScopedProvider.of((Provider) this.corridorProvider);

    }

    @Override
    public void inject(PayeeCorriderSwiftCityListFragment fragment) {
      injectMembers(fragment);
    }

    private PayeeCorriderSwiftCityListFragment injectMembers(PayeeCorriderSwiftCityListFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      // The payload is read from the scoped wrapper, not from corridorProvider.
      FieldInjector.setPayload(instance, this.swiftCityProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects RemitPayeeTransactionHistoryFragment. Besides the shared fields it sets two
   * presenters, and each is built fresh on every injection.
   */
  private static final class RemitPayeeTransactionHistoryInjector implements RemitPayeeHistoryInjector {
    private Provider<ApiBackedViewModel> historyProvider;

    private final AppComponentImpl component;

    private final RemitPayeeTransactionHistoryInjector self = this;

    private RemitPayeeTransactionHistoryInjector(AppComponentImpl component, RemitPayeeTransactionHistoryFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(RemitPayeeTransactionHistoryFragment instance) {

      // Only the history payload is scoped to this injector. The two presenters set at the end of
      // injectMembers are not.
      this.historyProvider = ScopedProvider.of(RemitPayeeHistoryFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(RemitPayeeTransactionHistoryFragment fragment) {
      injectMembers(fragment);
    }

    private RemitPayeeTransactionHistoryFragment injectMembers(
        RemitPayeeTransactionHistoryFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.historyProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // The presenter is set after all shared and base fields. createRemittancePresenter builds a
      // new object each call, so two injections never share it.
      RemitPayeeTransactionHistoryFragmentInjector.injectRemittancePresenter(instance, createRemittancePresenter());

      // The rate presenter is also new on every call and is set last.
      RemitPayeeTransactionHistoryFragmentInjector.injectRemittanceRatePresenter(instance, createRemittanceRatePresenter());

      return instance;
    }

    /**
     * This calls apiClientProvider.get() once per presenter, so each presenter receives the result
     * of its own call.
     */
    private RemittanceRatePresenter createRemittanceRatePresenter() {
      return new RemittanceRatePresenter(component.apiClientProvider.get());
    }

    private RemittancePresenter createRemittancePresenter() {
      return new RemittancePresenter(component.apiClientProvider.get());
    }
  }

  /**
   * Injects PurchaseBondListFragment with the shared fields plus four fragment-specific
   * dependencies.
   */
  private static final class PurchaseBondListInjector implements PurchaseBondListFragmentMembers {

    private Provider<SbnPresenter> bondServiceProvider;

    private final AppComponentImpl component;

    private final PurchaseBondListInjector self = this;

    private PurchaseBondListInjector(AppComponentImpl component, PurchaseBondListFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(PurchaseBondListFragment instance) {

      // The same scoped provider backs both the payload and the fourth dependency, so changing it
      // affects both fields.
      this.bondServiceProvider = ScopedProvider.of(ApiProviderFactory2.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(PurchaseBondListFragment fragment) {
      injectMembers(fragment);
    }

    private PurchaseBondListFragment injectMembers(PurchaseBondListFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      // This read and the one in injectFourthDependency both come from bondServiceProvider.
      FieldInjector.setPayload(instance, this.bondServiceProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // The fourth dependency is set before the first three. Each value is obtained independently,
      // so this order has no data dependency between them.
      PurchaseBondListFragment_MembersInjector.injectFourthDependency(instance, this.bondServiceProvider.get());

      // createBondRepository, createBondDataSource and createBondCalculator each construct a new
      // object on every injection, and none of them is scoped.
      PurchaseBondListFragment_MembersInjector.injectFirstDependency(instance, createBondRepository());

      PurchaseBondListFragment_MembersInjector.injectSecondDependency(instance, createBondDataSource());

      PurchaseBondListFragment_MembersInjector.injectThirdDependency(instance, createBondCalculator());

      return instance;
    }

    /**
     * Each factory method calls apiClientProvider.get() on its own, so the three objects receive
     * the results of three separate calls.
     */
    private RechargePresenter2 createBondCalculator() {
      return new RechargePresenter2(component.apiClientProvider.get());
    }

    private EsbnStatusPresenter createBondDataSource() {
      return new EsbnStatusPresenter(component.apiClientProvider.get());
    }

    private InvestmentListPresenter createBondRepository() {
      return new InvestmentListPresenter(component.apiClientProvider.get());
    }
  }

  /**
   * Injects RetrieveBondDetailsFragment. The payload goes through a raw-cast scoped wrapper, and a
   * scoped SbnPresenter plus a fresh EsbnStatusPresenter fill its own fields.
   */
  private static final class RetrieveBondDetailsInjector implements RetrieveBondDetailsFragmentMembers {
    private Provider<ApiDataSource> bondRepositoryProvider;

    private Provider<DummyPresenter> bondCatalogProvider;

    private Provider<SbnPresenter> bondServiceProvider;

    private final AppComponentImpl component;

    private final RetrieveBondDetailsInjector self = this;

    private RetrieveBondDetailsInjector(AppComponentImpl component, RetrieveBondDetailsFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    /**
     * The suppression covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(RetrieveBondDetailsFragment instance) {

      // This field holds the unscoped ApiDataSource factory, and only bondCatalogProvider wraps it
      // in a scoped provider.
      this.bondRepositoryProvider = ApiDataSourceFactory.create(this.component.apiClientProvider);

      // The raw cast stores a Provider<ApiDataSource> as Provider<DummyPresenter> without a
      // compile-time check. A type mismatch appears only as a ClassCastException at the first
      // typed use.
      this.bondCatalogProvider = ScopedProvider.of((Provider) this.bondRepositoryProvider);

      // The SbnPresenter provider is built from its own factory, separate from the one that backs
      // the payload.
      this.bondServiceProvider = ScopedProvider.of(ApiProviderFactory2.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(RetrieveBondDetailsFragment fragment) {
      injectMembers(fragment);
    }

    private RetrieveBondDetailsFragment injectMembers(RetrieveBondDetailsFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.bondCatalogProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // The second dependency is set before the first. The two values come from unrelated sources,
      // so the order between them carries no dependency.
      RetrieveBondDetailsFragment_MembersInjector.injectSecondDependency(instance, this.bondServiceProvider.get());

      // createDataSource builds a new EsbnStatusPresenter on every injection.
      RetrieveBondDetailsFragment_MembersInjector.injectFirstDependency(instance, createDataSource());

      return instance;
    }

    private EsbnStatusPresenter createDataSource() {
      return new EsbnStatusPresenter(component.apiClientProvider.get());
    }
  }

  /**
   * Injects SecondaryBuyBondDetailsFragment. One scoped BondsDataPresenter provider feeds both the
   * payload and the fragment's own dependency.
   */
  private static final class SecondaryBuyBondDetailsInjector implements SecondaryBuyBondDetailsFragmentMembers {
    private Provider<BondsDataPresenter> bondDetailsProvider;

    private final AppComponentImpl component;

    private final SecondaryBuyBondDetailsInjector self = this;

    private SecondaryBuyBondDetailsInjector(AppComponentImpl component, SecondaryBuyBondDetailsFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(SecondaryBuyBondDetailsFragment instance) {

      this.bondDetailsProvider = ScopedProvider.of(BondsDataPresenterFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(SecondaryBuyBondDetailsFragment fragment) {
      injectMembers(fragment);
    }

    private SecondaryBuyBondDetailsFragment injectMembers(SecondaryBuyBondDetailsFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      // Both this payload and injectDependency below read bondDetailsProvider.
      FieldInjector.setPayload(instance, this.bondDetailsProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // This is the only fragment-specific field here, and it is set after all shared fields.
      SecondaryBuyBondDetailsFragment_MembersInjector.injectDependency(instance, this.bondDetailsProvider.get());

      return instance;
    }
  }

  /**
   * Injects LoadPdfFragment with only the shared fields. Its payload comes through the same
   * raw-cast wrapper pattern used for OfferMainFragment and RetrieveBondDetailsFragment.
   */
  private static final class LoadPdfInjector implements LoadPdfComponent {
    private Provider<ApiDataSource> pdfRepositoryProvider;

    private Provider<DummyPresenter> pdfServiceProvider;

    private final AppComponentImpl component;

    private final LoadPdfInjector self = this;

    private LoadPdfInjector(AppComponentImpl component, LoadPdfFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    /**
     * The suppression covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(LoadPdfFragment instance) {

      this.pdfRepositoryProvider = ApiDataSourceFactory.create(this.component.apiClientProvider);

      // The raw cast stores an ApiDataSource provider as Provider<DummyPresenter>, so the compiler
      // does not check the element type. A mismatch is reported only at the first typed use of
      // get().
      this.pdfServiceProvider = ScopedProvider.of((Provider) this.pdfRepositoryProvider);

    }

    @Override
    public void inject(LoadPdfFragment fragment) {
      injectMembers(fragment);
    }

    private LoadPdfFragment injectMembers(LoadPdfFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.pdfServiceProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects MotherMaidenFragment with the shared fields, then sets its presenter from
   * viewModelProvider.
   */
  private static final class MotherMaidenInjector implements MotherMaidenFragmentMembers {
    private Provider<ForgotPasswordPresenter2> helperProvider;

    private Provider<ForgotPasswordPresenter> viewModelProvider;

    private final AppComponentImpl component;

    private final MotherMaidenInjector self = this;

    private MotherMaidenInjector(AppComponentImpl component, MotherMaidenFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    @Override
    public void inject(MotherMaidenFragment fragment) {
      injectMembers(fragment);
    }

    private MotherMaidenFragment injectMembers(MotherMaidenFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.helperProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      MotherMaidenFragment_MembersInjector.injectPresenter(instance, this.viewModelProvider.get());

      return instance;
    }
  }

  /**
   * Injects ForgotPasswordSetNewFragment with only the shared fields and a
   * ForgotPasswordPresenter2 payload.
   */
  private static final class ForgotPasswordSetNewInjector implements ForgotPasswordSetNewFragmentMembers {
    private Provider<ForgotPasswordPresenter2> presenterProvider;

    private final AppComponentImpl component;

    private final ForgotPasswordSetNewInjector self = this;

    private ForgotPasswordSetNewInjector(AppComponentImpl component, ForgotPasswordSetNewFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(ForgotPasswordSetNewFragment instance) {

      // The provider is built the same way as in the KTP, email and OTP injectors, but each
      // injector wraps its own factory, so they hold no instance in common.
      this.presenterProvider = ScopedProvider.of(ComponentProviderFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(ForgotPasswordSetNewFragment fragment) {
      injectMembers(fragment);
    }

    private ForgotPasswordSetNewFragment injectMembers(ForgotPasswordSetNewFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.presenterProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects RewardsRedemptionConfirmationFragment. Its payload comes from a scoped wrapper around
   * the card rewards factory.
   */
  private static final class RewardsRedemptionConfirmationInjector implements RewardsRedemptionComponent {
    private Provider<CardRewardsPresenter> redemptionProvider;

    private Provider<PresenterCallback> rewardsProvider;

    private final AppComponentImpl component;

    private final RewardsRedemptionConfirmationInjector self = this;

    private RewardsRedemptionConfirmationInjector(AppComponentImpl component, RewardsRedemptionConfirmationFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    /**
     * The suppression covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(RewardsRedemptionConfirmationFragment instance) {

      this.redemptionProvider = CardRewardsPresenterFactory.create(this.component.apiClientProvider);

      // The raw cast stores a Provider<CardRewardsPresenter> as Provider<PresenterCallback>
      // without a compile-time check. A mismatch fails with a ClassCastException at the first
      // typed use.
      this.rewardsProvider = ScopedProvider.of((Provider) this.redemptionProvider);

    }

    @Override
    public void inject(RewardsRedemptionConfirmationFragment fragment) {
      injectMembers(fragment);
    }

    private RewardsRedemptionConfirmationFragment injectMembers(
        RewardsRedemptionConfirmationFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.rewardsProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects ForgotPasswordEmailIdFragment. The payload is a ForgotPasswordPresenter2 and the
   * fragment's own presenter is a ForgotPasswordPresenter, each from a separate scoped provider.
   */
  private static final class ForgotPasswordEmailIdInjector implements ForgotPasswordEmailIdFragmentMembers {
    private Provider<ForgotPasswordPresenter2> presenterProvider;

    private Provider<ForgotPasswordPresenter> viewModelProvider;

    private final AppComponentImpl component;

    private final ForgotPasswordEmailIdInjector self = this;

    private ForgotPasswordEmailIdInjector(AppComponentImpl component, ForgotPasswordEmailIdFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(ForgotPasswordEmailIdFragment instance) {

      // The two providers are built from separate factories over the same apiClientProvider, so
      // the payload and the presenter are different objects.
      this.presenterProvider = ScopedProvider.of(ComponentProviderFactory.create(this.component.apiClientProvider));

      this.viewModelProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(ForgotPasswordEmailIdFragment fragment) {
      injectMembers(fragment);
    }

    private ForgotPasswordEmailIdFragment injectMembers(ForgotPasswordEmailIdFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.presenterProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // The presenter is set after every shared field, from viewModelProvider rather than the
      // payload's provider.
      ForgotPasswordEmailIdFragment_MembersInjector.injectPresenter(instance, this.viewModelProvider.get());

      return instance;
    }
  }

  /**
   * Injects ForgotPasswordOTPFragment and follows the same two-provider layout as the email
   * injector.
   */
  private static final class ForgotPasswordOtpInjector implements ForgotPasswordOtpViewComponent {
    private Provider<ForgotPasswordPresenter2> presenterProvider;

    private Provider<ForgotPasswordPresenter> viewModelProvider;

    private final AppComponentImpl component;

    private final ForgotPasswordOtpInjector self = this;

    private ForgotPasswordOtpInjector(AppComponentImpl component, ForgotPasswordOTPFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(ForgotPasswordOTPFragment instance) {

      // The payload and the presenter come from distinct scoped providers, both built from
      // apiClientProvider.
      this.presenterProvider = ScopedProvider.of(ComponentProviderFactory.create(this.component.apiClientProvider));

      this.viewModelProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(ForgotPasswordOTPFragment fragment) {
      injectMembers(fragment);
    }

    private ForgotPasswordOTPFragment injectMembers(ForgotPasswordOTPFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.presenterProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      // The presenter is set last, after the shared and base-fragment fields.
      ForgotPasswordOTPFragment_MembersInjector.injectPresenter(instance, this.viewModelProvider.get());

      return instance;
    }
  }

  /**
   * Injects OfferMainFragment with only the shared fields. The payload comes through a raw-cast
   * scoped wrapper.
   */
  private static final class OfferMainInjector implements OfferMainFragmentMembers {
    private Provider<ApiDataSource> offerRepositoryProvider;

    private Provider<DummyPresenter> offerServiceProvider;

    private final AppComponentImpl component;

    private final OfferMainInjector self = this;

    private OfferMainInjector(AppComponentImpl component, OfferMainFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    /**
     * The suppression covers the raw Provider cast below.
     */
    @SuppressWarnings("unchecked")
    private void initProviders(OfferMainFragment instance) {

      this.offerRepositoryProvider = ApiDataSourceFactory.create(this.component.apiClientProvider);

      // The raw cast stores a Provider<ApiDataSource> as Provider<DummyPresenter> with no
      // compile-time check. A type mismatch surfaces only at the first typed use of get().
      this.offerServiceProvider = ScopedProvider.of((Provider) this.offerRepositoryProvider);

    }

    @Override
    public void inject(OfferMainFragment fragment) {
      injectMembers(fragment);
    }

    private OfferMainFragment injectMembers(OfferMainFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.offerServiceProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }

  /**
   * Injects RewardsConfirmationFragment with the shared fields and a scoped RewardsPresenter
   * payload.
   */
  private static final class RewardsConfirmationInjector implements RewardsConfirmationComponentMembers {
    private Provider<RewardsPresenter> rewardsProvider;

    private final AppComponentImpl component;

    private final RewardsConfirmationInjector self = this;

    private RewardsConfirmationInjector(AppComponentImpl component, RewardsConfirmationFragment instance) {
      this.component = component;


      initProviders(instance);
    }

    private void initProviders(RewardsConfirmationFragment instance) {

      // Unlike the redemption injector, this wraps its factory directly, with no raw cast.
      this.rewardsProvider = ScopedProvider.of(RewardsPresenterFactory.create(this.component.apiClientProvider));

    }

    @Override
    public void inject(RewardsConfirmationFragment fragment) {
      injectMembers(fragment);
    }

    private RewardsConfirmationFragment injectMembers(RewardsConfirmationFragment instance) {

      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(this.component));

      FieldInjector.setPayload(instance, this.rewardsProvider.get());

      FieldInjector.setGson(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      FieldInjector.setSession(instance, this.component.sessionProvider.get());

      FieldInjector.setEventBus(instance, this.component.eventBusProvider.get());

      FieldInjector.setRouter(instance, this.component.routerProvider.get());

      FieldInjector.setResources(instance, this.component.resourceProvider.get());

      FieldInjector.setPreferences(instance, this.component.preferencesProvider.get());

      AppBaseFragmentMembersInjector.injectCache(instance, Preconditions.checkNotNull(this.component.cacheProvider.provideCache()));

      AppBaseFragmentMembersInjector.injectEventBus(instance, this.component.eventBusProvider.get());

      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, this.component.secureTokenManagerProvider.get());

      return instance;
    }
  }
}
