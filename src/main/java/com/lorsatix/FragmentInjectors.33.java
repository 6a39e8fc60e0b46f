/*
 * Fills the dependency fields of a set of activity and fragment instances from one shared
 * AppComponentImpl. Every nested injector keeps that component, and all but the deep-link injector
 * also build a model provider in their constructor. Where an inject method exists, it forwards to
 * injectMembers, which gets each shared service from the component's providers and passes it to a
 * static members-injector setter. Fields of the base types are filled first through
 * BaseActivity2_MembersInjector and AppBaseActivity_MembersInjector, then any screen-specific
 * ones. Private create helpers build a new presenter around a DataManager on every call, so no
 * presenter object is shared between two setters.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsActivity;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;
import com.lorsatix.id.dbsdigibank.ui.splash.FirstTimeLaunchActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.OSPermissionsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.OSPermissionsActivity_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.ReminderGivePermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Has no fields or methods of its own; all the work is in the private static nested classes, whose
 * private constructors can be called only from code inside this top-level class.
 */
public final class FragmentInjectors {

  /**
   * Holds the component and a model provider for WelcomeScreensOnUpgradeFromBAUActivity. The
   * provider is built in the constructor from the component's DataManager provider, the same way
   * most sibling injectors build theirs.
   */
  private static final class WelcomeScreensInjector implements WelcomeScreensUpgradeInjector {
    /**
     * Final and set once in the constructor; every provider and DataManager this injector reaches
     * is looked up through this one component.
     */
    private final AppComponentImpl appComponent;
    private final WelcomeScreensInjector self = this;
    /**
     * Not final because it is assigned inside initialize rather than directly in the constructor;
     * it holds null only until initialize returns.
     */
    private Provider<MfModel> presenterProvider;

    /**
     * The activity argument goes only to initialize, which builds the provider from the component
     * alone.
     */
    private WelcomeScreensInjector(AppComponentImpl appComponent,
                                   WelcomeScreensOnUpgradeFromBAUActivity activity) {
      this.appComponent = appComponent;

      // Must run inside the constructor, so that presenterProvider is set before any other code
      // can use this object.
      initialize(activity);

    }

    private void initialize(WelcomeScreensOnUpgradeFromBAUActivity activity) {
      // MfModelFactory.create gets the DataManager provider itself, not a fetched DataManager,
      // unlike the create helpers elsewhere in this file, which call get at once. The result is
      // then wrapped by CachedProvider.of before it is stored.
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }
  }

  /**
   * Wires a FirstTimeLaunchActivity. Its model comes from presenterProvider, while its navigator
   * and smart-pricing presenters are built fresh on each injection.
   */
  private static final class FirstTimeLaunchActivityInjector implements FirstTimeLaunchActivityComponent {
    private final AppComponentImpl appComponent;
    private final FirstTimeLaunchActivityInjector self = this;

    /**
     * Read on every injectMembers call, so it must be set by initialize, which the constructor
     * always calls, before inject can run.
     */
    private Provider<MfModel> presenterProvider;
    private FirstTimeLaunchActivityInjector(AppComponentImpl appComponent,
                                            FirstTimeLaunchActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Builds the same kind of MfModel provider as the welcome-screens injector, backed by the
     * component's DataManager provider.
     */
    private void initialize(FirstTimeLaunchActivity activity) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(FirstTimeLaunchActivity activity) {
      injectMembers(activity);
    }

    /**
     * Calls nine BaseActivity2 setters and then two AppBaseActivity setters on the same instance,
     * and returns that instance. Each shared service is fetched again from its provider on every
     * call, so injecting twice repeats every lookup and rebuilds both create-helper presenters.
     */
    private FirstTimeLaunchActivity injectMembers(FirstTimeLaunchActivity instance) {
      // The dispatching injector comes straight from the component without a provider get call,
      // unlike the services below.
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      // Calls get on the provider built in initialize; without that earlier step this line would
      // throw a NullPointerException.
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      // The config comes straight from the app module on each injection. Dagger's
      // Preconditions.checkNotNull throws a NullPointerException if provideAppConfig returns null,
      // so a missing config stops the injection here and the later setters never run.
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      // The component's providers are cast to the exact service type at each get; a provider
      // yielding some other type would fail here with a ClassCastException.
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      // The navigator slot takes a RechargePresenter2, and a new one is built for this call by the
      // helper below.
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    /**
     * Builds a new RechargePresenter2 around the DataManager from the component on every call; the
     * injector never keeps the result.
     */
    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * Builds a new SmartPricingPresenter the same way, with its own get call on the DataManager
     * provider.
     */
    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a ReminderGivePermissionsFragment through the same BaseActivity2 and AppBaseActivity
   * setters used for the activity injectors, in the same order.
   */
  private static final class ReminderGivePermissionsFragmentInjector implements ReminderGivePermissionsContract {
    private final AppComponentImpl appComponent;
    private final ReminderGivePermissionsFragmentInjector self = this;

    /**
     * Set once by initialize in the constructor and read by every injectMembers call.
     */
    private Provider<MfModel> presenterProvider;
    private ReminderGivePermissionsFragmentInjector(AppComponentImpl appComponent,
                                                    ReminderGivePermissionsFragment activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * The fragment argument is not read here; the provider depends only on the component's
     * DataManager provider.
     */
    private void initialize(ReminderGivePermissionsFragment fragment) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(ReminderGivePermissionsFragment fragment) {
      // Delegates so that the public entry point and the setter sequence stay apart; the returned
      // fragment is dropped.
      injectMembers(fragment);
    }

    /**
     * Same eleven setter calls as the first-launch injector. A failure in any get or in the config
     * check stops the sequence partway, leaving the fields after it unset.
     */
    private ReminderGivePermissionsFragment injectMembers(ReminderGivePermissionsFragment instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    /**
     * A new presenter per call, so the navigator field of each injected fragment is never shared
     * with another fragment.
     */
    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a PrivacyDetailsActivity with the base setters only; it adds nothing specific to that
   * activity.
   */
  private static final class PrivacyDetailsActivityInjector implements PrivacyDetailsContract {
    private final AppComponentImpl appComponent;
    private final PrivacyDetailsActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private PrivacyDetailsActivityInjector(AppComponentImpl appComponent,
                                           PrivacyDetailsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Runs once per injector object, so every injection through this object reads the same
     * provider.
     */
    private void initialize(PrivacyDetailsActivity activity) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(PrivacyDetailsActivity activity) {
      // Entry point; all setting is done by injectMembers.
      injectMembers(activity);
    }

    /**
     * Nine BaseActivity2 setters, then the navigator and smart-pricing setters from
     * AppBaseActivity, all on the instance passed in.
     */
    private PrivacyDetailsActivity injectMembers(PrivacyDetailsActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    /**
     * Gets the DataManager at call time, so the presenter sees whatever the component's provider
     * returns at that moment.
     */
    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a LearnMoreAboutOSPermissionsFragment through the shared base setters; the constructor
   * parameter name says activity, but its declared type is the fragment.
   */
  private static final class LearnMoreAboutOSPermissionsFragmentInjector implements LearnMoreOSPermissionsComponent {
    private final AppComponentImpl appComponent;
    private final LearnMoreAboutOSPermissionsFragmentInjector self = this;

    private Provider<MfModel> presenterProvider;
    private LearnMoreAboutOSPermissionsFragmentInjector(AppComponentImpl appComponent,
                                                        LearnMoreAboutOSPermissionsFragment activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Same MfModel provider as the other injectors, built from the component's DataManager
     * provider.
     */
    private void initialize(LearnMoreAboutOSPermissionsFragment fragment) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(LearnMoreAboutOSPermissionsFragment fragment) {
      injectMembers(fragment);
    }

    /**
     * No fragment-specific setter follows the two AppBaseActivity calls, so after this method only
     * the base fields have been set.
     */
    private LearnMoreAboutOSPermissionsFragment injectMembers(LearnMoreAboutOSPermissionsFragment instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    /**
     * New instance on each call, backed by the component's DataManager.
     */
    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a DeepLinkActivity. It keeps no model provider: its model and all its extra presenters
   * come from create helpers, so each injection builds every one of them fresh.
   */
  private static final class DeepLinkActivityInjector implements DeepLinkComponent {
    private final AppComponentImpl appComponent;
    private final DeepLinkActivityInjector self = this;

    /**
     * Only stores the component; with no provider to prepare, there is no initialize step.
     */
    private DeepLinkActivityInjector(AppComponentImpl appComponent, DeepLinkActivity activity) {
      this.appComponent = appComponent;

    }

    @Override
    public void inject(DeepLinkActivity activity) {
      injectMembers(activity);
    }

    /**
     * After the eleven base setters, fourteen DeepLinkActivity setters fill the activity's own
     * fields, almost all with presenters built right here. Because each helper call makes a new
     * object, the same helper used for two setters yields two separate instances.
     */
    private DeepLinkActivity injectMembers(DeepLinkActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      // The model slot receives a NetworkClient rather than an MfModel. It is a separate object
      // from the one given to injectNetworkClient further down, because createNetworkClient is
      // called once for each slot.
      BaseActivity2_MembersInjector.injectModel(instance, createNetworkClient());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      // This RechargePresenter2 is a different object from the one injectRechargePresenter
      // receives below; the two fields do not share state held in the presenter.
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      DeepLinkActivity_MembersInjector.injectCardActivationPresenter(instance, createCardActivationPresenter());
      DeepLinkActivity_MembersInjector.injectCommonElevationPresenter(instance, createCommonElevationPresenter());
      DeepLinkActivity_MembersInjector.injectCardActionPresenter(instance, createCardActionPresenter());
      DeepLinkActivity_MembersInjector.injectCardRewardsPresenter(instance, createCardRewardsPresenter());
      DeepLinkActivity_MembersInjector.injectTrackerPresenter(instance, createTrackerPresenter());
      // The offer-details slot takes the presenter from createDealsNOffers, the only helper here
      // that draws on more than one DataManager provider.
      DeepLinkActivity_MembersInjector.injectOfferDetailsPresenter(instance, createDealsNOffers());
      DeepLinkActivity_MembersInjector.injectCache(instance, createCache());
      // Second call to createNetworkClient, giving a new client distinct from the model set
      // earlier.
      DeepLinkActivity_MembersInjector.injectNetworkClient(instance, createNetworkClient());
      DeepLinkActivity_MembersInjector.injectHcPresenter(instance, createHcPresenter());
      DeepLinkActivity_MembersInjector.injectInvestmentListPresenter(instance, createInvestmentListPresenter());
      // Second createRechargePresenter call in this method, after the one for the navigator.
      DeepLinkActivity_MembersInjector.injectRechargePresenter(instance, createRechargePresenter());
      DeepLinkActivity_MembersInjector.injectLienPresenter(instance, createLienPresenter());
      // The resolver is taken from a component provider rather than built here, unlike the
      // presenters around it.
      DeepLinkActivity_MembersInjector.injectDeepLinkResolver(instance, (DeepLinkResolver) AppComponentImpl.deepLinkResolverProvider(appComponent).get());
      // The analytics slot is filled with a CreditCardPresenter built by the helper below.
      DeepLinkActivity_MembersInjector.injectPresenterAnalytics(instance, createCreditCardPresenter());
      return instance;
    }

    private InvestmentListPresenter createInvestmentListPresenter() {
      return new InvestmentListPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private CardActivationPresenter createCardActivationPresenter() {
      return new CardActivationPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private CardActionPresenter createCardActionPresenter() {
      return new CardActionPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * Passes four DataManagers, from the general, offers, deals and rewards providers in that
     * order. All are cast to the same DataManager type, so the compiler would not catch two
     * swapped arguments; the order must match the constructor's parameter order.
     */
    private com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter createDealsNOffers() {
      return new com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get(),
          (DataManager) AppComponentImpl.offersDataManagerProvider(appComponent).get(), (DataManager) AppComponentImpl.dealsDataManagerProvider(appComponent).get(), (DataManager) AppComponentImpl.rewardsDataManagerProvider(appComponent).get());
    }

    /**
     * New per call; this injector calls it twice per injection, so two presenters are made each
     * time.
     */
    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private HcPresenter createHcPresenter() {
      return new HcPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private LienPresenter createLienPresenter() {
      return new LienPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private TrackerPresenter createTrackerPresenter() {
      return new TrackerPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * Wraps the component's DataManager in a new NetworkClient on each call; used for both the
     * model and the network-client field.
     */
    private NetworkClient createNetworkClient() {
      return new NetworkClient((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private CardRewardsPresenter createCardRewardsPresenter() {
      return new CardRewardsPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private CommonElevationPresenter createCommonElevationPresenter() {
      return new CommonElevationPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private CreditCardPresenter createCreditCardPresenter() {
      return new CreditCardPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * The cache is also built per call around the DataManager, so each injected activity gets its
     * own Cache object.
     */
    private Cache createCache() {
      return new Cache((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires an OSPermissionsActivity: the base setters, then one extra setter for a terms-acceptance
   * presenter.
   */
  private static final class OSPermissionsActivityInjector implements OSPermissionsInjector {
    private final AppComponentImpl appComponent;
    private final OSPermissionsActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private OSPermissionsActivityInjector(AppComponentImpl appComponent,
                                          OSPermissionsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Provider built once per injector object from the component's DataManager provider.
     */
    private void initialize(OSPermissionsActivity activity) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(OSPermissionsActivity activity) {
      injectMembers(activity);
    }

    /**
     * Base and AppBaseActivity fields are set before the activity-specific presenter.
     */
    private OSPermissionsActivity injectMembers(OSPermissionsActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      // The only OSPermissionsActivity-specific field; it gets a presenter built fresh by the
      // helper below.
      OSPermissionsActivity_MembersInjector.injectTermsAcceptancePresenter(instance, createTermsAcceptancePresenter());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * New TermsAcceptancePresenter per call, around the component's DataManager.
     */
    private TermsAcceptancePresenter createTermsAcceptancePresenter() {
      return new TermsAcceptancePresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a DepositsActivity with the base setters only, the same sequence as the privacy-details
   * injector.
   */
  private static final class DepositsActivityInjector implements DepositsActivitySubcomponent {
    private final AppComponentImpl appComponent;
    private final DepositsActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private DepositsActivityInjector(AppComponentImpl appComponent, DepositsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * Same MfModel provider setup as the other provider-keeping injectors.
     */
    private void initialize(DepositsActivity activity) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(DepositsActivity activity) {
      injectMembers(activity);
    }

    /**
     * Each injection repeats every provider lookup and builds two new presenters through the
     * helpers below.
     */
    private DepositsActivity injectMembers(DepositsActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a WelcomeActivity: the base setters, then one setter for a VkeyErrorAuditPresenter.
   */
  private static final class WelcomeActivityInjector implements WelcomeView2 {
    private final AppComponentImpl appComponent;
    private final WelcomeActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private WelcomeActivityInjector(AppComponentImpl appComponent, WelcomeActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    private void initialize(WelcomeActivity activity) {
      // Runs in the constructor, so presenterProvider is ready before inject can be called.
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(WelcomeActivity activity) {
      injectMembers(activity);
    }

    /**
     * The activity-specific presenter is set last, after all base fields.
     */
    private WelcomeActivity injectMembers(WelcomeActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      // WelcomeActivity_MembersInjector.injectPresenter receives the audit presenter built just
      // below, not the model from presenterProvider.
      WelcomeActivity_MembersInjector.injectPresenter(instance, createVkeyErrorAuditPresenter());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    /**
     * New VkeyErrorAuditPresenter per call, around the component's DataManager.
     */
    private VkeyErrorAuditPresenter createVkeyErrorAuditPresenter() {
      return new VkeyErrorAuditPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a FeedbackActivity with the base setters only, though it implements
   * CommonErrorInfoFragmentSubcomponentImpl as named.
   */
  private static final class FeedbackActivityInjector implements CommonErrorInfoFragmentSubcomponentImpl {
    private final AppComponentImpl appComponent;
    private final FeedbackActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private FeedbackActivityInjector(AppComponentImpl appComponent, FeedbackActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    /**
     * MfModel provider built from the component's DataManager provider.
     */
    private void initialize(FeedbackActivity activity) {
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectMembers(activity);
    }

    /**
     * Same eleven-setter sequence; nothing specific to FeedbackActivity is set.
     */
    private FeedbackActivity injectMembers(FeedbackActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a DCPinChangeActivity. It is the only injector here whose model provider yields a
   * DebitCardPresenter rather than an MfModel.
   */
  private static final class DCPinChangeActivityInjector implements DCPinChangeActivitySubcomponent {
    private final AppComponentImpl appComponent;
    private final DCPinChangeActivityInjector self = this;

    /**
     * Typed for DebitCardPresenter, matching the factory used in initialize.
     */
    private Provider<DebitCardPresenter> presenterProvider;
    private DCPinChangeActivityInjector(AppComponentImpl appComponent,
                                        DCPinChangeActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    private void initialize(DCPinChangeActivity activity) {
      // Same pattern as the MfModel injectors, but through DebitCardPresenterFactory, so the model
      // slot gets a debit-card presenter.
      presenterProvider = CachedProvider.of(DebitCardPresenterFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(DCPinChangeActivity activity) {
      injectMembers(activity);
    }

    private DCPinChangeActivity injectMembers(DCPinChangeActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      // The value comes from the DebitCardPresenter provider, so for this activity the base model
      // field holds a DebitCardPresenter.
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Wires a DebitCardActivity. Unlike the pin-change injector, its model provider yields an
   * MfModel, not a DebitCardPresenter.
   */
  private static final class DebitCardActivityInjector implements DebitCardActivitySubcomponent {
    private final AppComponentImpl appComponent;
    private final DebitCardActivityInjector self = this;

    private Provider<MfModel> presenterProvider;
    private DebitCardActivityInjector(AppComponentImpl appComponent, DebitCardActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    private void initialize(DebitCardActivity activity) {
      // Built from MfModelFactory, so this activity's model differs in type from the pin-change
      // activity's.
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));
    }

    @Override
    public void inject(DebitCardActivity activity) {
      injectMembers(activity);
    }

    /**
     * Base setters only; nothing specific to DebitCardActivity is set.
     */
    private DebitCardActivity injectMembers(DebitCardActivity instance) {
      BaseActivity2_MembersInjector.injectInjector(instance, AppComponentImpl.dispatchingInjector(appComponent));
      BaseActivity2_MembersInjector.injectModel(instance, presenterProvider.get());
      BaseActivity2_MembersInjector.injectAppConfig(instance, Preconditions.checkNotNull(AppComponentImpl.appModule(appComponent).provideAppConfig()));
      BaseActivity2_MembersInjector.injectEventBus(instance, (AppEventBus) AppComponentImpl.appEventBusProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSecureTokenManager(instance, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectRouter(instance, (AppRouter) AppComponentImpl.appRouterProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectSession(instance, (UserSession) AppComponentImpl.userSessionProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectResourceProvider(instance, (ResourceProvider) AppComponentImpl.resourceProviderProvider(appComponent).get());
      BaseActivity2_MembersInjector.injectPreferences(instance, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppBaseActivity_MembersInjector.injectNavigator(instance, createRechargePresenter());
      AppBaseActivity_MembersInjector.injectSmartPricing(instance, createSmartPricingHelper());
      return instance;
    }

    private RechargePresenter2 createRechargePresenter() {
      return new RechargePresenter2((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }

    private SmartPricingPresenter createSmartPricingHelper() {
      return new SmartPricingPresenter((DataManager) AppComponentImpl.dataManagerProvider(appComponent).get());
    }
  }

  /**
   * Holds the component and a model provider for TransactionsActivity; its fields are declared in
   * a different order from its siblings, which does not change how they are set.
   */
  private static final class TransactionsActivityInjector implements TransactionsActivityComponent {
    private Provider<MfModel> presenterProvider;
    private final TransactionsActivityInjector self = this;
    private final AppComponentImpl appComponent;

    private TransactionsActivityInjector(AppComponentImpl appComponent,
                                         TransactionsActivity activity) {
      this.appComponent = appComponent;

      initialize(activity);

    }

    private void initialize(TransactionsActivity activity) {
      // Builds the MfModel provider from the component's DataManager provider; appComponent must
      // already be assigned, which the constructor does before calling initialize.
      presenterProvider = CachedProvider.of(MfModelFactory.create(AppComponentImpl.dataManagerProvider(appComponent)));

    }

  }
}
