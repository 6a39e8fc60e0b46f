package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.DisbursementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.PlacementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.UpdateMobileNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.UpdateMobileNumberFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ChangePhotoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto.PhotoPreviewDialogFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Holds one injector per fragment type. Each injector keeps the AppComponentImpl for app-wide
 * providers such as session, Gson, router, analytics and event bus. It builds its own
 * fragment-specific providers in initialize. Every nested type has a private constructor, so
 * instances are created only from inside this class.
 */
public final class FragmentInjectors {

  /**
   * Injects a ChangePhotoFragment. Its payload comes from a ScopedProvider over
   * ApiDataSourceFactory, and every other field comes from the app component.
   */
  private static final class ChangePhotoSubcomponentImpl implements ChangePhotoSubcomponent {
    private final ChangePhotoSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final ChangePhotoFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      // The wrapper is created once per subcomponent and kept in a field. Every inject call on
      // this subcomponent goes through the same ScopedProvider, while a new subcomponent gets a
      // new wrapper.
      this.presenterProvider = ScopedProvider.of(provider);
    }

    /**
     * Precondition: initialize has already run, or presenterProvider is null and the first get()
     * throws. Fields are set in two passes: the FieldInjector setters first, then
     * AppBaseFragmentMembersInjector, which sets Gson and session again. If any call throws
     * partway, the setters before it stay applied and the fragment is left partly injected.
     */
    private ChangePhotoFragment injectMembers(ChangePhotoFragment instance) {
      // The lazy members come from a static lookup on the component at each injection, so nothing
      // about them is held in this subcomponent.
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      // gson() is called again rather than reusing the value passed to setGson, so each of the two
      // setters gets the result of its own call, and checkNotNull is applied to each result.
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      // This is a second sessionProvider.get(). It is the same object passed to setSession only if
      // sessionProvider hands back the same instance on each call.
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangePhotoFragment instance) {
      injectMembers(instance);
    }

    private ChangePhotoSubcomponentImpl(AppComponentImpl component, ChangePhotoFragment instance) {
      this.component = component;
      // Must come after the assignment above, because initialize reads
      // component.apiClientProvider; in the other order it would read a still-null final field and
      // throw. The same order holds in every constructor in this file.
      initialize(instance);
    }
  }

  /**
   * Injects a CCLDetailsFragment. It combines a scoped CreditCardPresenter2 payload with several
   * helpers that are created anew for each injection.
   */
  private static final class CCLDetailsSubcomponentImpl implements CCLDetailsSubcomponent {
    private final CCLDetailsSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<CreditCardPresenter2> provider;

    private void initialize(final CCLDetailsFragment instance) {
      // Only the scoped wrapper is kept. The unwrapped factory is not stored, so every payload
      // lookup goes through the wrapper.
      this.provider = ScopedProvider.of(CreditCardPresenter2Factory.create(component.apiClientProvider));
    }

    /**
     * Each create method builds a new object with its own apiClientProvider.get() call. These
     * helpers are never shared between two injections, and they are not tied to the scoped payload
     * provider.
     */
    private RechargePresenter2 createStatementHelper() {
      return new RechargePresenter2(component.apiClientProvider.get());
    }

    private LimitHelper createLimitHelper() {
      return new LimitHelper(component.apiClientProvider.get());
    }

    private CardActionPresenter createCardHelper() {
      return new CardActionPresenter(component.apiClientProvider.get());
    }

    private CardRewardsPresenter createRewardHelper() {
      return new CardRewardsPresenter(component.apiClientProvider.get());
    }

    private CreditCardPresenter createAccountHelper() {
      return new CreditCardPresenter(component.apiClientProvider.get());
    }

    /**
     * Same two base passes as the other fragment injectors, followed by six
     * CCLDetailsFragmentInjector calls. Five of those get an object built on the spot by the
     * create methods above. Only the repository comes from a component provider.
     */
    private CCLDetailsFragment injectMembers(CCLDetailsFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, provider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      CCLDetailsFragmentInjector.injectNavigator(instance, createStatementHelper());
      CCLDetailsFragmentInjector.injectPreferences(instance, createLimitHelper());
      CCLDetailsFragmentInjector.injectEventTracker(instance, createCardHelper());
      CCLDetailsFragmentInjector.injectConfig(instance, createRewardHelper());
      // Whether this repository is shared with other fragments depends on component.modelProvider,
      // not on anything in this subcomponent.
      CCLDetailsFragmentInjector.injectRepository(instance, component.modelProvider.get());
      CCLDetailsFragmentInjector.injectPresenter(instance, createAccountHelper());
      return instance;
    }

    @Override
    public void inject(CCLDetailsFragment instance) {
      injectMembers(instance);
    }

    private CCLDetailsSubcomponentImpl(AppComponentImpl component, CCLDetailsFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a CCLEStatementFragment in the same way as the ChangePhoto injector: a scoped payload
   * over ApiDataSourceFactory plus the shared base fields.
   */
  private static final class CCLEStatementSubcomponentImpl implements CCLEStatementSubcomponent {
    private final CCLEStatementSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final CCLEStatementFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.presenterProvider = ScopedProvider.of(provider);
    }

    private CCLEStatementFragment injectMembers(CCLEStatementFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(CCLEStatementFragment instance) {
      injectMembers(instance);
    }

    private CCLEStatementSubcomponentImpl(AppComponentImpl component, CCLEStatementFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a CCLListingFragment. It uses the same per-injection helpers as the CCLDetails
   * injector, minus the LimitHelper.
   */
  private static final class CCLListingSubcomponentImpl implements CCLListingContract {
    private final CCLListingSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<CardEStatementPresenter> provider;

    private Provider<CCLListingView> listingProvider;

    private void initialize(final CCLListingFragment instance) {
      this.provider = CreditCardLimitPresenterFactory.create(component.apiClientProvider);
      // The raw factory stays in `provider`, but injectMembers reads only this wrapped field.
      this.listingProvider = ScopedProvider.of(provider);
    }

    private RechargePresenter2 createStatementHelper() {
      return new RechargePresenter2(component.apiClientProvider.get());
    }

    private CardActionPresenter createCardHelper() {
      return new CardActionPresenter(component.apiClientProvider.get());
    }

    private CardRewardsPresenter createRewardHelper() {
      return new CardRewardsPresenter(component.apiClientProvider.get());
    }

    private CreditCardPresenter createAccountHelper() {
      return new CreditCardPresenter(component.apiClientProvider.get());
    }

    private CCLListingFragment injectMembers(CCLListingFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, listingProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      // These calls run in a different order from the CCLDetails injector. Each helper is still
      // constructed fresh at the moment its setter is called, so a change of order changes when
      // each apiClientProvider.get() happens.
      CCLListingFragmentInjector.injectPresenter(instance, createAccountHelper());
      CCLListingFragmentInjector.injectEventTracker(instance, createCardHelper());
      CCLListingFragmentInjector.injectConfig(instance, createRewardHelper());
      CCLListingFragmentInjector.injectNavigator(instance, createStatementHelper());
      CCLListingFragmentInjector.injectRepository(instance, component.modelProvider.get());
      return instance;
    }

    @Override
    public void inject(CCLListingFragment instance) {
      injectMembers(instance);
    }

    private CCLListingSubcomponentImpl(AppComponentImpl component, CCLListingFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a CCLTransactionsFragment, with its payload scoped over SummaryViewModelFactory.
   */
  private static final class CCLTransactionsSubcomponentImpl implements CCLTransactionsSubcomponent {
    private final CCLTransactionsSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<CCLTransactionsViewModel> provider;

    private void initialize(final CCLTransactionsFragment instance) {
      this.provider = ScopedProvider.of(SummaryViewModelFactory.create(component.apiClientProvider));
    }

    private CCLTransactionsFragment injectMembers(CCLTransactionsFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, provider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(CCLTransactionsFragment instance) {
      injectMembers(instance);
    }

    private CCLTransactionsSubcomponentImpl(AppComponentImpl component, CCLTransactionsFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  private static final class CCLTransactionsFilterSubcomponentImpl implements CCLTransactionsFilterSubcomponent {
    private final CCLTransactionsFilterSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private CCLTransactionsFilterSubcomponentImpl(AppComponentImpl component, CCLTransactionsFilterFragment instance) {
      this.component = component;
    }

    @Override
    public void inject(CCLTransactionsFilterFragment instance) {
    }
  }

  /**
   * Injects a ChangeEmailFragment, with a ProfileSettingsPresenter payload.
   */
  private static final class ChangeEmailSubcomponentImpl implements ChangeEmailView {
    private final ChangeEmailSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ProfileSettingsPresenter> provider;

    private void initialize(final ChangeEmailFragment instance) {
      // This wrapper belongs to this subcomponent alone. The UpdateMobileNumber injector builds
      // its own wrapper over the same factory, and nothing here links the two.
      this.provider = ScopedProvider.of(ProfileSettingsPresenterFactory.create(component.apiClientProvider));
    }

    private ChangeEmailFragment injectMembers(ChangeEmailFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, provider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ChangeEmailFragment instance) {
      injectMembers(instance);
    }

    private ChangeEmailSubcomponentImpl(AppComponentImpl component, ChangeEmailFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a DisbursementDepositFragment, using the ApiDataSourceFactory payload pattern.
   */
  private static final class DisbursementDepositSubcomponentImpl implements DisbursementDepositComponent {
    private final DisbursementDepositSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final DisbursementDepositFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.presenterProvider = ScopedProvider.of(provider);
    }

    private DisbursementDepositFragment injectMembers(DisbursementDepositFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(DisbursementDepositFragment instance) {
      injectMembers(instance);
    }

    private DisbursementDepositSubcomponentImpl(AppComponentImpl component,
        DisbursementDepositFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a PlacementDepositFragment, using the ApiDataSourceFactory payload pattern.
   */
  private static final class PlacementDepositSubcomponentImpl implements PlacementDepositSubcomponent {
    private final PlacementDepositSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final PlacementDepositFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.presenterProvider = ScopedProvider.of(provider);
    }

    private PlacementDepositFragment injectMembers(PlacementDepositFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PlacementDepositFragment instance) {
      injectMembers(instance);
    }

    private PlacementDepositSubcomponentImpl(AppComponentImpl component,
        PlacementDepositFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a SelectSubCategoryFragment, using the ApiDataSourceFactory payload pattern.
   */
  private static final class SelectSubCategoryFragmentComponent implements SelectSubCategoryContract {
    private final SelectSubCategoryFragmentComponent self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final SelectSubCategoryFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.presenterProvider = ScopedProvider.of(provider);
    }

    private SelectSubCategoryFragment injectMembers(SelectSubCategoryFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectSubCategoryFragment instance) {
      injectMembers(instance);
    }

    private SelectSubCategoryFragmentComponent(AppComponentImpl component,
        SelectSubCategoryFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a dialog fragment, so it goes through SessionMembersInjector and
   * AppDialogFragmentMembersInjector rather than FieldInjector. It sets no event bus, resources or
   * secure token manager.
   */
  private static final class PhotoPreviewDialogSubcomponentImpl implements PhotoPreviewCallback {
    private final PhotoPreviewDialogSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> presenterProvider;

    private void initialize(final PhotoPreviewDialogFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.presenterProvider = ScopedProvider.of(provider);
    }

    private PhotoPreviewDialogFragment injectMembers(PhotoPreviewDialogFragment instance) {
      // The lazy members handed to the callback are fetched from the component on each injection,
      // not cached in this subcomponent.
      SessionMembersInjector.injectCallback(instance, AppComponentImpl.lazyMembers(component));
      SessionMembersInjector.injectPresenter(instance, presenterProvider.get());
      SessionMembersInjector.injectSession(instance, component.sessionProvider.get());
      SessionMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      SessionMembersInjector.injectAnalytics(instance, component.analyticsProvider.get());
      AppDialogFragmentMembersInjector.injectRouter(instance, component.routerProvider.get());
      AppDialogFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      return instance;
    }

    @Override
    public void inject(PhotoPreviewDialogFragment instance) {
      injectMembers(instance);
    }

    private PhotoPreviewDialogSubcomponentImpl(AppComponentImpl component,
        PhotoPreviewDialogFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  private static final class RecBillerConfirmDetailsInjector implements RecBillerConfirmDetailsSubcomponent {
    private final RecBillerConfirmDetailsInjector self = this;

    private final AppComponentImpl component;

    private Provider<RecBillerConfirmDetailsPresenter> presenterProvider;

    private RecBillerConfirmDetailsFragment injectMembers(RecBillerConfirmDetailsFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, presenterProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RecBillerConfirmDetailsFragment instance) {
      injectMembers(instance);
    }

    private RecBillerConfirmDetailsInjector(AppComponentImpl component,
        RecBillerConfirmDetailsFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects a RecBillerCategoryFragment. Its payload comes from the `categoryProvider` wrapper,
   * and `provider` is only read when building it.
   */
  private static final class RecBillerCategorySubcomponentImpl implements RecBillerCategorySubcomponent {
    private final RecBillerCategorySubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ApiDataSource> provider;

    private Provider<DummyPresenter> categoryProvider;

    private void initialize(final RecBillerCategoryFragment instance) {
      this.provider = ApiDataSourceFactory.create(component.apiClientProvider);
      this.categoryProvider = ScopedProvider.of(provider);
    }

    private RecBillerCategoryFragment injectMembers(RecBillerCategoryFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, categoryProvider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(RecBillerCategoryFragment instance) {
      injectMembers(instance);
    }

    private RecBillerCategorySubcomponentImpl(AppComponentImpl component,
        RecBillerCategoryFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects an UpdateAddressFragment. The ProspectProfilePresenter provider feeds both the payload
   * and the AddressSearchSubcomponentImpl helper.
   */
  private static final class UpdateAddressSubcomponentImpl implements UpdateAddressSubcomponent {
    private final UpdateAddressSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<ProspectProfilePresenter> provider;

    private Provider<AddressSearchSubcomponentImpl> helperProvider;

    private void initialize(final UpdateAddressFragment instance) {
      this.provider = ScopedProvider.of(ProspectProfilePresenterFactory.create(component.apiClientProvider, component.firstHelperProvider, component.secondHelperProvider, component.thirdHelperProvider));
      this.helperProvider = ScopedProvider.of(AddressSearchSubcomponentImplFactory.create(component.apiClientProvider, component.firstHelperProvider, component.secondHelperProvider, component.thirdHelperProvider, provider));
    }

    private UpdateAddressFragment injectMembers(UpdateAddressFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, provider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      // Runs after all base fields are set. The helper passed here was built over the same wrapper
      // that supplied the payload above.
      UpdateAddressFragment_MembersInjector.injectPresenter(instance, helperProvider.get());
      return instance;
    }

    @Override
    public void inject(UpdateAddressFragment instance) {
      injectMembers(instance);
    }

    private UpdateAddressSubcomponentImpl(AppComponentImpl component,
        UpdateAddressFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }

  /**
   * Injects an UpdateMobileNumberFragment. It holds two independent scoped providers: one for the
   * payload and one for the presenter set through UpdateMobileNumberFragment_MembersInjector.
   */
  private static final class UpdateMobileNumberSubcomponentImpl implements UpdateMobileNumberSubcomponent {
    private final UpdateMobileNumberSubcomponentImpl self = this;

    private final AppComponentImpl component;

    private Provider<UpdatePhoneNumberPresenter> provider;

    private Provider<ProfileSettingsPresenter> emailProvider;

    private void initialize(final UpdateMobileNumberFragment instance) {
      this.provider = ScopedProvider.of(ViewModelFactory.create(component.apiClientProvider));
      // A separate wrapper from the one above. The payload and the presenter come from different
      // factories and do not share state through this subcomponent.
      this.emailProvider = ScopedProvider.of(ProfileSettingsPresenterFactory.create(component.apiClientProvider));
    }

    private UpdateMobileNumberFragment injectMembers(UpdateMobileNumberFragment instance) {
      FieldInjector.setLazyMembers(instance, AppComponentImpl.lazyMembers(component));
      FieldInjector.setPayload(instance, provider.get());
      FieldInjector.setGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      FieldInjector.setAnalytics(instance, component.analyticsProvider.get());
      FieldInjector.setSession(instance, component.sessionProvider.get());
      FieldInjector.setEventBus(instance, component.eventBusProvider.get());
      FieldInjector.setRouter(instance, component.routerProvider.get());
      FieldInjector.setResources(instance, component.resourceProvider.get());
      AppBaseFragmentMembersInjector.injectGson(instance, Preconditions.checkNotNull(component.cacheProvider.gson()));
      AppBaseFragmentMembersInjector.injectSession(instance, component.sessionProvider.get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance, component.secureTokenManagerProvider.get());
      // Gets the ProfileSettingsPresenter from emailProvider, not the payload from `provider`. The
      // two setters therefore receive objects from different providers.
      UpdateMobileNumberFragment_MembersInjector.injectPresenter(instance, emailProvider.get());
      return instance;
    }

    @Override
    public void inject(UpdateMobileNumberFragment instance) {
      injectMembers(instance);
    }

    private UpdateMobileNumberSubcomponentImpl(AppComponentImpl component,
        UpdateMobileNumberFragment instance) {
      this.component = component;
      initialize(instance);
    }
  }
}
