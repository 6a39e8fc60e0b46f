package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.IntroductionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OfflineBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.LoadDashboardPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialFinalScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment_MembersInjector;

import javax.inject.Provider;

// Injectors that wire each fragment to its presenter and to the shared app dependencies.
public final class FragmentInjectors {
  /**
   * Injects TutorialFinalScreenFragment with the shared base fields and a DummyPresenter payload
   * read through delegateProvider.
   */
  private static final class TutorialFinalScreenFragmentComponent implements TutorialFinalScreenSubcomponent {
    /**
     * The parent component is the single source of every shared dependency. It is set once in the
     * constructor and read on each injection.
     */
    private final AppComponentImpl component;

    private final TutorialFinalScreenFragmentComponent self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private TutorialFinalScreenFragmentComponent(AppComponentImpl component,
        TutorialFinalScreenFragment fragment) {
      // component must be assigned before initialize runs. initialize reads this.component to
      // reach the ApiClient provider, and would see null if the two lines were swapped.
      this.component = component;
      initialize(fragment);

    }

    /**
     * This entry point runs injectFragment and discards the returned instance. The fragment passed
     * in is filled in place.
     */
    @Override
    public void inject(TutorialFinalScreenFragment fragment) {
      injectFragment(fragment);
    }

    private TutorialFinalScreenFragment injectFragment(TutorialFinalScreenFragment instance) {
      // FieldInjector fills the fields shared by all fragments in this file, starting with the
      // fragment injector. The same sequence of calls appears in every injectFragment here, so a
      // change to the base fields must be made in each of them.
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      // Each shared dependency comes out of its provider as a value that must be cast. If a
      // provider yields a different type, the cast throws ClassCastException when the fragment is
      // injected, not at compile time.
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      // The Gson, event bus and secure token manager are set a second time, through
      // AppBaseFragmentMembersInjector. provideGson and the event bus provider are called again
      // rather than reusing the values passed to FieldInjector above. Whether the two fields end
      // up holding the same object therefore depends on those providers.
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires TutorialScreenFragment. Its payload is a DummyPresenter obtained through a
   * ScopedProvider over PresenterFactory.
   */
  private static final class TutorialScreenInjector implements TutorialScreenContract {
    private final AppComponentImpl component;

    private final TutorialScreenInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private TutorialScreenInjector(AppComponentImpl component, TutorialScreenFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * Builds this injector's provider chain once per injector instance. sourceProvider has to
     * exist before delegateProvider, because delegateProvider wraps it.
     */
    private void initialize(final TutorialScreenFragment fragment) {
      // This raw factory provider is only handed to ScopedProvider.of below. injectFragment reads
      // from delegateProvider instead.
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(TutorialScreenFragment fragment) {
      injectFragment(fragment);
    }

    private TutorialScreenFragment injectFragment(TutorialScreenFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      // The payload is taken through the ScopedProvider wrapper, so whatever scoping that wrapper
      // applies holds for repeated injections through this injector.
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires CCProcessFinalStepFragment. Unlike most injectors in this file, it builds both providers
   * straight from factories, wrapping each in ScopedProvider.of, and it adds three
   * fragment-specific presenters after the shared base fields.
   */
  private static final class CCProcessFinalStepInjector implements CCProcessFinalStepFragmentInjectorSubcomponent {
    private final AppComponentImpl component;

    private final CCProcessFinalStepInjector self = this;

    private Provider<OnboardingOtpPresenter> delegateProvider;

    private Provider<SoftTokenRegistrationPresenter> sourceProvider;

    private CCProcessFinalStepInjector(AppComponentImpl component,
        CCProcessFinalStepFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * Both providers are built straight from their factories and wrapped in ScopedProvider.of.
     * Neither one wraps the other, so the two can be built in either order.
     */
    private void initialize(final CCProcessFinalStepFragment fragment) {
      this.sourceProvider = ScopedProvider.of(
          ApiServiceFactory4.create(AppComponentImpl.getApiClientProvider(component)));
      this.delegateProvider = ScopedProvider.of(
          OnboardingOtpPresenterFactory.create(AppComponentImpl.getApiClientProvider(component)));
    }

    @Override
    public void inject(CCProcessFinalStepFragment fragment) {
      injectFragment(fragment);
    }

    private CCProcessFinalStepFragment injectFragment(CCProcessFinalStepFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      // The base payload is read from sourceProvider, not delegateProvider. It is the same
      // ScopedProvider that later fills the soft token registration presenter field, so both
      // fields are fed from one provider.
      FieldInjector.setPayload(instance, sourceProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      // The fragment-specific fields are filled only after every base field is set. A second get()
      // on sourceProvider goes through the same ScopedProvider as the payload above.
      CCProcessFinalStepFragmentInjector.injectSoftTokenRegistrationPresenter(instance,
          sourceProvider.get());
      // This is the only place delegateProvider is read in this injector. The OTP presenter is not
      // used as the payload.
      CCProcessFinalStepFragmentInjector.injectOnboardingOtpPresenter(instance, delegateProvider.get());
      // getHelper() is called once per injection, so each fragment receives its own audit
      // presenter.
      CCProcessFinalStepFragmentInjector.injectVkeyErrorAuditPresenter(instance, getHelper());
      return instance;
    }

    /**
     * Builds a new VkeyErrorAuditPresenter on every call with `new`. Nothing is cached in this
     * injector, and the ApiClient is fetched from the component's provider each time.
     */
    private VkeyErrorAuditPresenter getHelper() {
      return new VkeyErrorAuditPresenter(
          (ApiClient) AppComponentImpl.getApiClientProvider(component).get());
    }
  }

  /**
   * Wires ReviewDocumentFragment with the DummyPresenter payload chain plus a virtual card upload
   * presenter.
   */
  private static final class ReviewDocumentInjector implements ReviewDocumentSubcomponent {
    private final AppComponentImpl component;

    private final ReviewDocumentInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private ReviewDocumentInjector(AppComponentImpl component, ReviewDocumentFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * sourceProvider is assigned before delegateProvider because delegateProvider wraps it.
     * Reversing the two lines would pass null to ScopedProvider.of.
     */
    private void initialize(final ReviewDocumentFragment fragment) {
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(ReviewDocumentFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Like the other document injectors, except that it also fills the virtual card upload
     * presenter field.
     */
    private ReviewDocumentFragment injectFragment(ReviewDocumentFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      // The upload presenter is set after all base fields, and is obtained afresh through
      // getResolver() on each injection.
      ReviewDocumentFragmentInjector.injectVirtualCardUploadPresenter(instance, getResolver());
      return instance;
    }

    /**
     * Asks VirtualCardUploadPresenterFactory for a presenter, passing an ApiClient fetched from
     * the component's provider on every call.
     */
    private VirtualCardUploadPresenter getResolver() {
      return VirtualCardUploadPresenterFactory.provide(
          (ApiClient) AppComponentImpl.getApiClientProvider(component).get());
    }
  }

  /**
   * Wires UploadDocumentFragment. Only the shared base fields and the DummyPresenter payload are
   * set.
   */
  private static final class UploadDocumentInjector implements UploadDocumentSubcomponent {
    private final AppComponentImpl component;

    private final UploadDocumentInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private UploadDocumentInjector(AppComponentImpl component, UploadDocumentFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * Same PresenterFactory and ScopedProvider chain as the other DummyPresenter injectors,
     * rebuilt per injector instance.
     */
    private void initialize(final UploadDocumentFragment fragment) {
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(UploadDocumentFragment fragment) {
      injectFragment(fragment);
    }

    private UploadDocumentFragment injectFragment(UploadDocumentFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Injector for FaceRecognitionSuccessFragment, built over a single scoped
   * FaceVerificationPresenter provider.
   */
  private static final class FaceRecognitionSuccessInjector implements FaceRecognitionSuccessSubcomponent {
    private final AppComponentImpl component;

    private final FaceRecognitionSuccessInjector self = this;

    private Provider<FaceVerificationPresenter> sourceProvider;

    private FaceRecognitionSuccessInjector(AppComponentImpl component,
        FaceRecognitionSuccessFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * The factory provider is wrapped directly in ScopedProvider.of, and only the wrapped provider
     * is stored. This injector has a single provider field instead of a source and delegate pair.
     */
    private void initialize(final FaceRecognitionSuccessFragment fragment) {
      this.sourceProvider = ScopedProvider.of(
          ProvidedInstanceFactory.create(AppComponentImpl.getApiClientProvider(component)));
    }

    @Override
    public void inject(FaceRecognitionSuccessFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Injects FaceRecognitionSuccessFragment. The same scoped FaceVerificationPresenter provider
     * fills both the base payload and the presenter field. A dashboard loader is added last.
     */
    private FaceRecognitionSuccessFragment injectFragment(FaceRecognitionSuccessFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, sourceProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      // This reads sourceProvider a second time, through the same ScopedProvider used for the
      // payload above.
      FaceRecognitionSuccessFragment_MembersInjector.injectPresenter(instance, sourceProvider.get());
      // getDashboardHelper() runs once per injection and creates a new LoadDashboardPresenter each
      // time.
      FaceRecognitionSuccessFragment_MembersInjector.injectDashboardLoader(instance, getDashboardHelper());
      return instance;
    }

    /**
     * Builds a new LoadDashboardPresenter with `new` on every call, using an ApiClient fetched
     * fresh from the component's provider.
     */
    private LoadDashboardPresenter getDashboardHelper() {
      return new LoadDashboardPresenter(
          (ApiClient) AppComponentImpl.getApiClientProvider(component).get());
    }
  }

  /**
   * Injector for FaceRecognitionFragment. It shares the presenter type with the success screen but
   * has a separate provider chain.
   */
  private static final class FaceRecognitionInjector implements FaceRecognitionFragmentComponent {
    private final AppComponentImpl component;

    private final FaceRecognitionInjector self = this;

    private Provider<FaceVerificationPresenter> sourceProvider;

    private FaceRecognitionInjector(AppComponentImpl component, FaceRecognitionFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * Same chain as the success-screen injector: a scoped FaceVerificationPresenter provider built
     * over the ApiClient provider. Each injector instance builds its own chain.
     */
    private void initialize(final FaceRecognitionFragment fragment) {
      this.sourceProvider = ScopedProvider.of(
          ProvidedInstanceFactory.create(AppComponentImpl.getApiClientProvider(component)));
    }

    @Override
    public void inject(FaceRecognitionFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * Only the base fields and the payload are set here. No extra presenter field is injected for
     * this fragment.
     */
    private FaceRecognitionFragment injectFragment(FaceRecognitionFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, sourceProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires DigiSurpriseFragment. The payload comes from a ScopedProvider over the PresenterFactory3
   * provider.
   */
  private static final class DigiSurpriseInjector implements DigiSurpriseContract {
    private final AppComponentImpl component;

    private final DigiSurpriseInjector self = this;

    private Provider<DigiSurprisePresenter> delegateProvider;

    private Provider<DigiSurpriseGamePresenter> sourceProvider;

    private DigiSurpriseInjector(AppComponentImpl component, DigiSurpriseFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final DigiSurpriseFragment fragment) {
      // sourceProvider comes from PresenterFactory3 over the ApiClient provider. It must be built
      // before the ScopedProvider that wraps it.
      this.sourceProvider = PresenterFactory3.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(DigiSurpriseFragment fragment) {
      injectFragment(fragment);
    }

    private DigiSurpriseFragment injectFragment(DigiSurpriseFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      // The payload is read through delegateProvider, the ScopedProvider wrapper around the
      // PresenterFactory3 provider.
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires DigiSurpriseIntroFragment. The payload comes from a ScopedProvider over the
   * ApiBoundFactory provider.
   */
  private static final class DigiSurpriseIntroInjector implements DigiSurpriseIntroSubcomponent {
    private final AppComponentImpl component;

    private final DigiSurpriseIntroInjector self = this;

    private Provider<DigiSurpriseIntroPresenter> delegateProvider;

    private Provider<DigiSurpriseIntroPresenter2> sourceProvider;

    private DigiSurpriseIntroInjector(AppComponentImpl component,
        DigiSurpriseIntroFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final DigiSurpriseIntroFragment fragment) {
      // ApiBoundFactory supplies the source provider here. delegateProvider on the next line wraps
      // it, so this line must come first.
      this.sourceProvider = ApiBoundFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(DigiSurpriseIntroFragment fragment) {
      injectFragment(fragment);
    }

    private DigiSurpriseIntroFragment injectFragment(DigiSurpriseIntroFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires OfflineBondDetailFragment with the shared base fields and a scoped DummyPresenter
   * payload.
   */
  private static final class OfflineBondDetailInjector implements OfflineBondDetailSubcomponent {
    private final AppComponentImpl component;

    private final OfflineBondDetailInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private OfflineBondDetailInjector(AppComponentImpl component,
        OfflineBondDetailFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final OfflineBondDetailFragment fragment) {
      // Builds the DummyPresenter source before wrapping it, for the same ordering reason as the
      // other injectors.
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(OfflineBondDetailFragment fragment) {
      injectFragment(fragment);
    }

    private OfflineBondDetailFragment injectFragment(OfflineBondDetailFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires BondSellTransactionDetailFragment with the shared base fields and a scoped
   * DummyPresenter payload.
   */
  private static final class BondSellTransactionDetailInjector implements BondSellTransactionDetailContract {
    private final AppComponentImpl component;

    private final BondSellTransactionDetailInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private BondSellTransactionDetailInjector(AppComponentImpl component,
        BondSellTransactionDetailFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final BondSellTransactionDetailFragment fragment) {
      // PresenterFactory over the ApiClient provider, wrapped by ScopedProvider on the next line.
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(BondSellTransactionDetailFragment fragment) {
      injectFragment(fragment);
    }

    private BondSellTransactionDetailFragment injectFragment(
        BondSellTransactionDetailFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires IntroductionFragment with the shared base fields and a scoped DummyPresenter payload.
   */
  private static final class IntroductionInjector implements IntroductionFragmentContract {
    private final AppComponentImpl component;

    private final IntroductionInjector self = this;

    private Provider<DummyPresenter> delegateProvider;

    private Provider<ApiDataSource> sourceProvider;

    private IntroductionInjector(AppComponentImpl component, IntroductionFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    /**
     * The provider chain is built once here when the injector is constructed, not on each inject
     * call.
     */
    private void initialize(final IntroductionFragment fragment) {
      this.sourceProvider = PresenterFactory.create(AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(IntroductionFragment fragment) {
      injectFragment(fragment);
    }

    private IntroductionFragment injectFragment(IntroductionFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires MerchantLimitConfirmationFragment. The payload is a scoped provider over
   * MerchantLimitPresenterFactory.
   */
  private static final class MerchantLimitConfirmationInjector implements MerchantLimitConfirmationViewComponent {
    private final AppComponentImpl component;

    private final MerchantLimitConfirmationInjector self = this;

    private Provider<ProvisionView> delegateProvider;

    private Provider<BioVerificationPresenter2> sourceProvider;

    private MerchantLimitConfirmationInjector(AppComponentImpl component,
        MerchantLimitConfirmationFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final MerchantLimitConfirmationFragment fragment) {
      // Both merchant limit injectors use MerchantLimitPresenterFactory. Each injector still
      // builds its own provider and its own ScopedProvider in initialize.
      this.sourceProvider = MerchantLimitPresenterFactory.create(
          AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(MerchantLimitConfirmationFragment fragment) {
      injectFragment(fragment);
    }

    private MerchantLimitConfirmationFragment injectFragment(
        MerchantLimitConfirmationFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      // The payload comes from delegateProvider, the scoped wrapper created in initialize.
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Wires MerchantUpdateLimitFragment, using the same factory as the confirmation screen but its
   * own chain.
   */
  private static final class MerchantUpdateLimitInjector implements MerchantUpdateLimitContract {
    private final AppComponentImpl component;

    private final MerchantUpdateLimitInjector self = this;

    private Provider<ProvisionView> delegateProvider;

    private Provider<BioVerificationPresenter2> sourceProvider;

    private MerchantUpdateLimitInjector(AppComponentImpl component,
        MerchantUpdateLimitFragment fragment) {
      this.component = component;
      initialize(fragment);

    }

    private void initialize(final MerchantUpdateLimitFragment fragment) {
      // This matches the confirmation injector's chain, but it is built separately for this
      // injector instance.
      this.sourceProvider = MerchantLimitPresenterFactory.create(
          AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(sourceProvider);
    }

    @Override
    public void inject(MerchantUpdateLimitFragment fragment) {
      injectFragment(fragment);
    }

    private MerchantUpdateLimitFragment injectFragment(MerchantUpdateLimitFragment instance) {
      FieldInjector.setFragmentInjector(instance, AppComponentImpl.getFragmentInjector(component));
      FieldInjector.setPayload(instance, delegateProvider.get());
      FieldInjector.setGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      FieldInjector.setSessionManager(instance,
          (SessionManager) AppComponentImpl.getSessionManagerProvider(component).get());
      FieldInjector.setEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      FieldInjector.setRouter(instance,
          (AppRouter) AppComponentImpl.getRouterProvider(component).get());
      FieldInjector.setResourceHelper(instance,
          (ResourceHelper) AppComponentImpl.getResourceHelperProvider(component).get());
      FieldInjector.setPreferences(instance,
          (AppPreferences) AppComponentImpl.getPreferencesProvider(component).get());
      AppBaseFragmentMembersInjector.injectGson(instance,
          JsonModule.provideGson(AppComponentImpl.getAppModule(component).getGsonBuilder()));
      AppBaseFragmentMembersInjector.injectEventBus(instance,
          (AppEventBus) AppComponentImpl.getEventBusProvider(component).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(instance,
          (SecureTokenManager) AppComponentImpl.getSecureTokenManagerProvider(component).get());
      return instance;
    }
  }

  /**
   * Holds the provider chain for SellOriBondSuccessFragment, with a scoped delegate over an
   * InvestmentDashboardPresenter factory.
   */
  private static final class SellOriBondSuccessInjector implements SellOriBondSuccessSubcomponent {
    private final AppComponentImpl component;

    private final SellOriBondSuccessInjector self = this;

    private Provider<SellOriBondSuccessPresenter> delegateProvider;

    private Provider<InvestmentDashboardPresenter> detailsProvider;

    /**
     * detailsProvider is created from the ApiClient provider first, because delegateProvider wraps
     * it on the next line.
     */
    private void initialize(final SellOriBondSuccessFragment fragment) {
      this.detailsProvider = InvestmentDashboardPresenterFactory.create(
          AppComponentImpl.getApiClientProvider(component));
      this.delegateProvider = ScopedProvider.of(detailsProvider);
    }

    /**
     * Creates a new InvestmentDashboardPresenter with `new` on each call. The presenter does not
     * come from detailsProvider or delegateProvider.
     */
    private InvestmentDashboardPresenter getDetails() {
      return new InvestmentDashboardPresenter(
          (ApiClient) AppComponentImpl.getApiClientProvider(component).get());
    }
  }
}
