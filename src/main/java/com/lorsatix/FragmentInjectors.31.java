/*
 * Wires dependencies into the app's login, OTP and onboarding fragments, with one nested injector
 * class per fragment type. Each injector keeps the AppComponentImpl it was built with and creates
 * its presenter providers once, in its constructor. inject(fragment) then pushes app-wide objects
 * and those presenters into the fragment through static *Injection helper classes, from the base
 * layer up to the fragment-specific layer. The only state is the stored component and the provider
 * fields of each injector, so construction must finish before inject is called. No provider object
 * is shared between two injector instances.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragmentInjection;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LogoutSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsOrCmpUseCase;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.FundControlStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragmentInjection;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragmentInjection;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;

import javax.inject.Provider;

/**
 * Holds only private nested injectors with private constructors, so instances can be created only
 * by code inside this class body; outside code reaches them through the component interfaces they
 * implement.
 */
public final class FragmentInjectors {

  /**
   * Injector for FundControlStatementFragment: the fragment's main presenter is the source-of-fund
   * presenter, and the details presenter is built only as an input to it, never injected directly.
   */
  private static final class FundControlStatementComponentImpl implements FundControlStatementComponent {
    /**
     * Set in initialize and read there as an input to the source-of-fund factory; it must be
     * non-null before that factory is created.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    /**
     * Supplies the presenter handed to BaseFragmentInjection.injectPresenter; read on every inject
     * call.
     */
    private Provider<SourceOfFundPresenter> sourceOfFundPresenterProvider;
    private final FundControlStatementComponentImpl self = this;
    /**
     * The app-level component that every provider and shared service is taken from; final and
     * assigned before initialize runs.
     */
    private final AppComponentImpl appComponent;

    /**
     * Builds both presenter providers once per injector instance, so repeated inject calls on the
     * same injector draw from the same provider objects rather than new factories.
     */
    private void initialize(FundControlStatementFragment fragment) {
      // The four service providers passed here (api, cms, config, network) are the same four
      // passed to the source-of-fund factory on the next line.
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
      // Receives detailsPresenterProvider, so this statement must stay after the one above;
      // swapping them would hand the factory a null provider.
      sourceOfFundPresenterProvider = ScopedProviders.of(SourceOfFundPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent), detailsPresenterProvider));
    }

    /**
     * Fills the fragment in layers: first the members set by BaseFragmentInjection, then those set
     * by OnboardingFragmentInjection. It returns the same instance it was given, and that return
     * value is discarded by inject.
     */
    private FundControlStatementFragment injectFundControlStatementFragment(FundControlStatementFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // Calls get() on the wrapped provider at injection time, not in initialize, so the presenter
      // is obtained only once a fragment is being injected.
      BaseFragmentInjection.injectPresenter(fragment, sourceOfFundPresenterProvider.get());
      // Preferences are derived from the Application held by the application module on each call,
      // not cached in this injector.
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      // The accessor's get() result is cast here, so a provider of the wrong type fails with
      // ClassCastException at injection time rather than at compile time.
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      // The onboarding layer gets its own preferences and session manager; providePreferences and
      // sessionManagerProvider.get() are evaluated again here, separately from the base-layer
      // calls above.
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      // Workflow tracker is set only by the onboarding layer; the light-fragment injectors below
      // never set one.
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    /**
     * Interface entry point; it only delegates, so all wiring changes belong in
     * injectFundControlStatementFragment.
     */
    @Override
    public void inject(FundControlStatementFragment fragment) {
      injectFundControlStatementFragment(fragment);
    }

    /**
     * The component is stored before initialize runs because initialize reads it through the
     * AppComponentImpl static accessors; reversing the two lines would pass null into every
     * factory.
     */
    private FundControlStatementComponentImpl(AppComponentImpl appComponent, FundControlStatementFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for FatcaInAppBrowserFragment using the lighter path: LightFragmentInjection plus
   * SelectionFragmentInjection, with no navigation helper, device info or workflow tracker
   * injected.
   */
  private static final class FatcaInAppBrowserInjector implements FatcaBrowserComponent {
    /**
     * The only presenter here; it is used as the fragment's main presenter.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final FatcaInAppBrowserInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * Creates the details presenter provider from the same four service providers used by the
     * other details-presenter injectors, but as a separate provider object.
     */
    private void initialize(FatcaInAppBrowserFragment fragment) {
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * The light layer is injected first and the selection layer second; the selection layer sets
     * its own UiConfig and a second session manager from a fresh get() call.
     */
    private FatcaInAppBrowserFragment injectFatcaInAppBrowserFragment(FatcaInAppBrowserFragment fragment) {
      LightFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // The details presenter becomes the main presenter for this fragment, whereas the
      // fund-control injector uses the source-of-fund presenter.
      LightFragmentInjection.injectPresenter(fragment, detailsPresenterProvider.get());
      LightFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      LightFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      LightFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      // UiConfig is injected only through the selection layer here, since LightFragmentInjection
      // takes no UiConfig in this method.
      SelectionFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      SelectionFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(FatcaInAppBrowserFragment fragment) {
      injectFatcaInAppBrowserFragment(fragment);
    }

    /**
     * Assigns the component before initialize for the same reason as the other constructors:
     * initialize dereferences it.
     */
    private FatcaInAppBrowserInjector(AppComponentImpl appComponent, FatcaInAppBrowserFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for MultiServiceFragment; beyond the base and onboarding layers it adds a location
   * presenter, a details presenter and two lookup use cases through MultiServiceFragmentInjection.
   */
  private static final class MultiServiceFragmentInjector implements MultiServiceFragmentComponent {
    /**
     * Holds the unwrapped session factory, captured by the assignment expression inside
     * initialize; only the wrapped sessionPresenterProvider is read during injection.
     */
    private Provider<SessionPresenterImpl> sessionPresenterImplProvider;
    /**
     * The wrapped provider whose result becomes the fragment's main presenter.
     */
    private Provider<SessionPresenter> sessionPresenterProvider;
    private Provider<LocationPresenter> locationPresenterProvider;
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final MultiServiceFragmentInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * Returns a new AccountLookupUseCase on every call, taking the ApiService from apiProvider at
     * that moment; nothing is held between injections.
     */
    private AccountLookupUseCase accountLookupUseCase() {
      return new AccountLookupUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    /**
     * Builds three presenter providers, all over apiProvider, with the details presenter also
     * using the cms, config and network providers.
     */
    private void initialize(MultiServiceFragment fragment) {
      // The inner assignment stores the raw factory in sessionPresenterImplProvider, and the same
      // factory is then wrapped by ScopedProviders.of for sessionPresenterProvider.
      sessionPresenterProvider = ScopedProviders.of(sessionPresenterImplProvider = SessionPresenterImplFactory.create(AppComponentImpl.apiProvider(appComponent)));
      locationPresenterProvider = ScopedProviders.of(LocationPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * The same base and onboarding layers as the other full injectors, followed by four
     * MultiServiceFragmentInjection calls that must run after the base presenter is set if the
     * fragment relies on that order.
     */
    private MultiServiceFragment injectMultiServiceFragment(MultiServiceFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // The cast narrows the provider result to SessionPresenter before it is passed as the main
      // presenter.
      BaseFragmentInjection.injectPresenter(fragment, (SessionPresenter) sessionPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      // The location presenter is only injected here; it is not the main presenter.
      MultiServiceFragmentInjection.injectLocationPresenter(fragment, locationPresenterProvider.get());
      // profileLookupUseCase() is declared below and builds a fresh instance for this call.
      MultiServiceFragmentInjection.injectProfileLookupUseCase(fragment, profileLookupUseCase());
      // The details presenter is a secondary presenter for this fragment, while the session
      // presenter stays the main one.
      MultiServiceFragmentInjection.injectDetailsPresenter(fragment, detailsPresenterProvider.get());
      // A new account lookup use case is created per injection, so two fragments injected by the
      // same injector get different instances.
      MultiServiceFragmentInjection.injectAccountLookupUseCase(fragment, accountLookupUseCase());
      return fragment;
    }

    /**
     * Same pattern as accountLookupUseCase: a new instance per call, built around the ApiService
     * current at call time.
     */
    private ProfileLookupUseCase profileLookupUseCase() {
      return new ProfileLookupUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    @Override
    public void inject(MultiServiceFragment fragment) {
      injectMultiServiceFragment(fragment);
    }

    /**
     * Assigns the component before initialize, which needs it to build all three presenter
     * providers.
     */
    private MultiServiceFragmentInjector(AppComponentImpl appComponent, MultiServiceFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for RelationSourceOfFundFragment; it wires like the fund-control injector but also
   * injects the details presenter directly through RelationSourceOfFundFragmentInjection.
   */
  private static final class RelationSourceOfFundInjector implements RelationSourceComponent {
    /**
     * Read twice: as an input to the source-of-fund factory and again in injection for the
     * fragment's own details presenter.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    /**
     * Source of the fragment's main presenter.
     */
    private Provider<SourceOfFundPresenter> sourceOfFundPresenterProvider;
    private final RelationSourceOfFundInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * The details provider is created first because the source-of-fund factory on the next line
     * takes it as an argument.
     */
    private void initialize(RelationSourceOfFundFragment fragment) {
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
      // Swapping this statement with the previous one would pass a null provider into the factory.
      sourceOfFundPresenterProvider = ScopedProviders.of(SourceOfFundPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent), detailsPresenterProvider));
    }

    /**
     * Runs the base and onboarding layers, then the relation-specific layer last.
     */
    private RelationSourceOfFundFragment injectRelationSourceOfFundFragment(RelationSourceOfFundFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // The main presenter is the source-of-fund presenter, not the details presenter.
      BaseFragmentInjection.injectPresenter(fragment, sourceOfFundPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      // Uses the same detailsPresenterProvider object that was handed to the source-of-fund
      // factory, so both reach the details presenter through one provider.
      RelationSourceOfFundFragmentInjection.injectDetailsPresenter(fragment, detailsPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(RelationSourceOfFundFragment fragment) {
      injectRelationSourceOfFundFragment(fragment);
    }

    /**
     * The component must be set before initialize, since both factories are built from its
     * providers.
     */
    private RelationSourceOfFundInjector(AppComponentImpl appComponent, RelationSourceOfFundFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for OnBoardingVerifyOtpFailedFragment: only an OTP presenter on top of the shared
   * base and onboarding members.
   */
  private static final class OnBoardingVerifyOtpFailedInjector implements OnBoardingVerifyOtpFailedComponent {
    /**
     * Built in initialize and read once per inject call as the main presenter.
     */
    private Provider<OtpPresenter> otpPresenterProvider;
    private final OnBoardingVerifyOtpFailedInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(OnBoardingVerifyOtpFailedFragment fragment) {
      // The OTP presenter depends only on apiProvider.
      otpPresenterProvider = ScopedProviders.of(OtpPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Follows the standard full layering; no fragment-specific injection class is called.
     */
    private OnBoardingVerifyOtpFailedFragment injectOnBoardingVerifyOtpFailedFragment(OnBoardingVerifyOtpFailedFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // The OTP presenter is taken from this injector's own provider, separate from the one in
      // VerifyOtpInjector.
      BaseFragmentInjection.injectPresenter(fragment, otpPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(OnBoardingVerifyOtpFailedFragment fragment) {
      injectOnBoardingVerifyOtpFailedFragment(fragment);
    }

    /**
     * Assigns the component before building the OTP provider.
     */
    private OnBoardingVerifyOtpFailedInjector(AppComponentImpl appComponent, OnBoardingVerifyOtpFailedFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for VerifyOtpFragment with wiring identical to the OTP-failed injector; the two keep
   * separate provider objects, so a change to one does not affect the other.
   */
  private static final class VerifyOtpInjector implements VerifyOtpComponent {
    /**
     * The main presenter source for the OTP fragment.
     */
    private Provider<OtpPresenter> otpPresenterProvider;
    private final VerifyOtpInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * Wraps a new OtpPresenterFactory over apiProvider.
     */
    private void initialize(VerifyOtpFragment fragment) {
      otpPresenterProvider = ScopedProviders.of(OtpPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Base layer, then onboarding layer; the main presenter is the OTP presenter.
     */
    private VerifyOtpFragment injectVerifyOtpFragment(VerifyOtpFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, otpPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(VerifyOtpFragment fragment) {
      injectVerifyOtpFragment(fragment);
    }

    /**
     * Component first, then initialize, as in every other injector here.
     */
    private VerifyOtpInjector(AppComponentImpl appComponent, VerifyOtpFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for ContactDetailsFragment; its only fragment-specific dependency is the contact
   * details presenter.
   */
  private static final class ContactDetailsInjector implements ContactDetailsComponent {
    /**
     * Provides the main presenter; created once per injector.
     */
    private Provider<ContactDetailsPresenter> contactDetailsPresenterProvider;
    private final ContactDetailsInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(ContactDetailsFragment fragment) {
      // The contact details presenter depends only on apiProvider.
      contactDetailsPresenterProvider = ScopedProviders.of(ContactDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Standard full layering with the contact details presenter as the main presenter and no extra
     * injection class.
     */
    private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, contactDetailsPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(ContactDetailsFragment fragment) {
      injectContactDetailsFragment(fragment);
    }

    /**
     * Sets the component so initialize can read apiProvider from it.
     */
    private ContactDetailsInjector(AppComponentImpl appComponent, ContactDetailsFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for CreateUserSuccessFragment; it builds its own CreateUserPresenter provider,
   * separate from the one in CreateUserInjector.
   */
  private static final class CreateUserSuccessInjector implements CreateUserSuccessComponent {
    /**
     * Main presenter source for the success screen.
     */
    private Provider<CreateUserPresenter> createUserPresenterProvider;
    private final CreateUserSuccessInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(CreateUserSuccessFragment fragment) {
      // Same factory call as CreateUserInjector, but a distinct provider object held only by this
      // injector.
      createUserPresenterProvider = ScopedProviders.of(CreateUserPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Base then onboarding layers; there are no success-screen-specific members.
     */
    private CreateUserSuccessFragment injectCreateUserSuccessFragment(CreateUserSuccessFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, createUserPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(CreateUserSuccessFragment fragment) {
      injectCreateUserSuccessFragment(fragment);
    }

    /**
     * The component is stored first because initialize reads apiProvider from it.
     */
    private CreateUserSuccessInjector(AppComponentImpl appComponent, CreateUserSuccessFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for CreateUserFragment; besides the create-user main presenter it injects a login
   * presenter and a verification presenter through CreateUserFragmentInjection.
   */
  private static final class CreateUserInjector implements CreateUserComponent {
    /**
     * Main presenter source.
     */
    private Provider<CreateUserPresenter> createUserPresenterProvider;
    /**
     * Login presenter provider local to this injector, separate from the one in LoginInjector.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    /**
     * Verification presenter provider; used only in the create-user layer.
     */
    private Provider<VerificationPresenter> verificationPresenterProvider;
    private final CreateUserInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * All three factories take only apiProvider, so the order of these statements does not matter.
     */
    private void initialize(CreateUserFragment fragment) {
      createUserPresenterProvider = ScopedProviders.of(CreateUserPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
      loginPresenterProvider = ScopedProviders.of(LoginPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
      verificationPresenterProvider = ScopedProviders.of(VerificationPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Base and onboarding layers first, then the two create-user-specific presenters.
     */
    private CreateUserFragment injectCreateUserFragment(CreateUserFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, createUserPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      // The login and verification presenters are fetched from their providers at injection time,
      // after the main presenter has been set.
      CreateUserFragmentInjection.injectLoginPresenter(fragment, loginPresenterProvider.get());
      CreateUserFragmentInjection.injectVerificationPresenter(fragment, verificationPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(CreateUserFragment fragment) {
      injectCreateUserFragment(fragment);
    }

    /**
     * Assigns the component before the three providers are built.
     */
    private CreateUserInjector(AppComponentImpl appComponent, CreateUserFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for LogoutSuccessFragment; it uses the session presenter as the main presenter and
   * adds nothing beyond the shared base and onboarding members.
   */
  private static final class LogoutSuccessInjector implements LogoutSuccessComponent {
    /**
     * Raw session factory captured by the assignment expression in initialize; injection reads
     * only the wrapped provider.
     */
    private Provider<SessionPresenterImpl> sessionPresenterImplProvider;
    /**
     * Wrapped provider that supplies the main presenter.
     */
    private Provider<SessionPresenter> sessionPresenterProvider;
    private final LogoutSuccessInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(LogoutSuccessFragment fragment) {
      // The inner assignment keeps the unwrapped factory, and the outer one stores its
      // ScopedProviders wrapper.
      sessionPresenterProvider = ScopedProviders.of(sessionPresenterImplProvider = SessionPresenterImplFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Standard full layering.
     */
    private LogoutSuccessFragment injectLogoutSuccessFragment(LogoutSuccessFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // Narrows the provider result to SessionPresenter before injecting it as the main presenter.
      BaseFragmentInjection.injectPresenter(fragment, (SessionPresenter) sessionPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(LogoutSuccessFragment fragment) {
      injectLogoutSuccessFragment(fragment);
    }

    /**
     * The component must be assigned before initialize reads apiProvider from it.
     */
    private LogoutSuccessInjector(AppComponentImpl appComponent, LogoutSuccessFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for LoginFragment; it has the widest set of dependencies, with two presenters from
   * providers and five repositories or use cases constructed directly each time a fragment is
   * injected.
   */
  private static final class LoginInjector implements LoginComponent {
    /**
     * Main presenter source for the login screen.
     */
    private Provider<LoginPresenter> loginPresenterProvider;
    /**
     * Security presenter provider; injected only in the login-specific layer.
     */
    private Provider<SecurityPresenter> securityPresenterProvider;
    private final LoginInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * Returns a new BiometricLoginUseCase per call, over the current ApiService from apiProvider.
     */
    private BiometricLoginUseCase biometricLoginUseCase() {
      return new BiometricLoginUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    /**
     * Like the other helper methods, it builds a fresh instance on each call instead of holding
     * one in a field.
     */
    private InvestmentUseCase investmentUseCase() {
      return new InvestmentUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    /**
     * The only helper that draws on five service providers (api, cms, config, network, auth); each
     * get() result is cast to ApiService, so a provider of another type fails at this call with
     * ClassCastException.
     */
    private CmsOrCmpUseCase cmsOrCmpUseCase() {
      return new CmsOrCmpUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get(), (ApiService) AppComponentImpl.cmsApiProvider(appComponent).get(),
          (ApiService) AppComponentImpl.configApiProvider(appComponent).get(), (ApiService) AppComponentImpl.networkApiProvider(appComponent).get(), (ApiService) AppComponentImpl.authApiProvider(appComponent).get());
    }

    /**
     * Fresh LoginRepository per call, backed by the ApiService from apiProvider.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    /**
     * Only the two presenters are wrapped in providers; the repositories and use cases are built
     * inline during injection.
     */
    private void initialize(LoginFragment fragment) {
      loginPresenterProvider = ScopedProviders.of(LoginPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
      securityPresenterProvider = ScopedProviders.of(SecurityPresenterFactory.create(AppComponentImpl.apiProvider(appComponent)));
    }

    /**
     * Base layer, then onboarding layer, then seven LoginFragmentInjection calls; each helper call
     * creates a new object for this single fragment.
     */
    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      // The login presenter is the main presenter, separate from any login presenter held by
      // CreateUserInjector.
      BaseFragmentInjection.injectPresenter(fragment, loginPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      // The security presenter comes from this injector's provider, while the calls that follow
      // construct new objects.
      LoginFragmentInjection.injectSecurityPresenter(fragment, securityPresenterProvider.get());
      // Five helper calls follow, so injecting one login fragment builds five new objects, each
      // taking at least one provider.get() from the component.
      LoginFragmentInjection.injectLoginRepository(fragment, loginRepository());
      LoginFragmentInjection.injectBiometricLoginUseCase(fragment, biometricLoginUseCase());
      LoginFragmentInjection.injectNetworkClientUseCase(fragment, networkClientUseCase());
      LoginFragmentInjection.injectCmsOrCmpUseCase(fragment, cmsOrCmpUseCase());
      LoginFragmentInjection.injectConfigRepository(fragment, configRepository());
      LoginFragmentInjection.injectInvestmentUseCase(fragment, investmentUseCase());
      return fragment;
    }

    /**
     * Fresh ConfigRepository per call over the ApiService from apiProvider.
     */
    private ConfigRepository configRepository() {
      return new ConfigRepository((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    /**
     * Fresh NetworkClientUseCase per call, built the same way as the other helpers.
     */
    private NetworkClientUseCase networkClientUseCase() {
      return new NetworkClientUseCase((ApiService) AppComponentImpl.apiProvider(appComponent).get());
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * The component must be set before initialize reads apiProvider for both presenter factories.
     */
    private LoginInjector(AppComponentImpl appComponent, LoginFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for SelectCityFragment; it uses the full base and onboarding layers, with the details
   * presenter as the main presenter.
   */
  private static final class SelectCityInjector implements SelectCityComponent {
    /**
     * Main presenter source; its own provider object, not shared with the other details-presenter
     * injectors.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final SelectCityInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(SelectCityFragment fragment) {
      // Same four service providers as the other details-presenter factories.
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * Standard full layering with no city-specific injection class.
     */
    private SelectCityFragment injectSelectCityFragment(SelectCityFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, detailsPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(SelectCityFragment fragment) {
      injectSelectCityFragment(fragment);
    }

    /**
     * Component first so initialize can reach its providers.
     */
    private SelectCityInjector(AppComponentImpl appComponent, SelectCityFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for SelectItemFragment using the light path (LightFragmentInjection plus
   * SelectionFragmentInjection), so no navigation helper, device info or workflow tracker is
   * injected.
   */
  private static final class SelectItemInjectorImpl implements SelectItemComponent {
    /**
     * Main presenter source for the selection screen.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final SelectItemInjectorImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * Builds this injector's own details presenter provider.
     */
    private void initialize(SelectItemFragment fragment) {
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * The light layer sets the presenter, session manager, preferences and event tracker, and the
     * selection layer then adds UiConfig and a second session manager.
     */
    private SelectItemFragment injectSelectItemFragment(SelectItemFragment fragment) {
      // The android injector is set first, as in every injector here.
      LightFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      LightFragmentInjection.injectPresenter(fragment, detailsPresenterProvider.get());
      LightFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      LightFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      LightFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      SelectionFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      SelectionFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(SelectItemFragment fragment) {
      injectSelectItemFragment(fragment);
    }

    /**
     * Assigns the component before initialize dereferences it.
     */
    private SelectItemInjectorImpl(AppComponentImpl appComponent, SelectItemFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for AddressSearchFragment with the same light-path wiring as SelectItemInjectorImpl.
   */
  private static final class AddressSearchInjector implements AddressSearchComponent {
    /**
     * Main presenter source; a separate provider object per injector instance.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final AddressSearchInjector self = this;
    private final AppComponentImpl appComponent;

    /**
     * Details presenter factory over api, cms, config and network providers.
     */
    private void initialize(AddressSearchFragment fragment) {
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * Light layer, then selection layer; the session manager is fetched twice through separate
     * get() calls.
     */
    private AddressSearchFragment injectAddressSearchFragment(AddressSearchFragment fragment) {
      LightFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      LightFragmentInjection.injectPresenter(fragment, detailsPresenterProvider.get());
      LightFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      LightFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      LightFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      SelectionFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      SelectionFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(AddressSearchFragment fragment) {
      injectAddressSearchFragment(fragment);
    }

    /**
     * The component is stored first because initialize reads all four service providers from it.
     */
    private AddressSearchInjector(AppComponentImpl appComponent, AddressSearchFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Injector for CompanyDetailsFragment; it uses the full base and onboarding layers with the
   * details presenter as the main presenter.
   */
  private static final class CompanyDetailsInjector implements CompanyDetailsComponent {
    /**
     * Main presenter source for this screen.
     */
    private Provider<OnboardingDetailsPresenter> detailsPresenterProvider;
    private final CompanyDetailsInjector self = this;
    private final AppComponentImpl appComponent;

    private void initialize(CompanyDetailsFragment fragment) {
      // Same four service providers as the other details-presenter injectors, wrapped in a new
      // provider.
      detailsPresenterProvider = ScopedProviders.of(OnboardingDetailsPresenterFactory.create(AppComponentImpl.apiProvider(appComponent), AppComponentImpl.cmsApiProvider(appComponent), AppComponentImpl.configApiProvider(appComponent), AppComponentImpl.networkApiProvider(appComponent)));
    }

    /**
     * Standard full layering; it differs from SelectCityInjector only in the fragment type.
     */
    private CompanyDetailsFragment injectCompanyDetailsFragment(CompanyDetailsFragment fragment) {
      BaseFragmentInjection.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(appComponent));
      BaseFragmentInjection.injectPresenter(fragment, detailsPresenterProvider.get());
      BaseFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      BaseFragmentInjection.injectEventTracker(fragment, (EventTracker) AppComponentImpl.eventTrackerProvider(appComponent).get());
      BaseFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentInjection.injectNavigationHelper(fragment, (NavigationHelper) AppComponentImpl.navigationHelperProvider(appComponent).get());
      BaseFragmentInjection.injectUiConfig(fragment, (UiConfig) AppComponentImpl.uiConfigProvider(appComponent).get());
      BaseFragmentInjection.injectDeviceInfo(fragment, (DeviceInfo) AppComponentImpl.deviceInfoProvider(appComponent).get());
      OnboardingFragmentInjection.injectPreferences(fragment, PreferencesProvision.providePreferences(AppComponentImpl.applicationModule(appComponent).application()));
      OnboardingFragmentInjection.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      OnboardingFragmentInjection.injectWorkflowTracker(fragment, (WorkflowTracker) AppComponentImpl.workflowTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(CompanyDetailsFragment fragment) {
      injectCompanyDetailsFragment(fragment);
    }

    /**
     * Sets the component before initialize, which would otherwise pass null into the details
     * presenter factory.
     */
    private CompanyDetailsInjector(AppComponentImpl appComponent, CompanyDetailsFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }
}
