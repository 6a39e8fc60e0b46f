package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.FundControlStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundDetailsFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundNonEarnerFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;

import javax.inject.Provider;

// Subcomponents that inject the onboarding and dialog fragments from the shared app component.
public final class FragmentInjectors {

    /**
     * Injects AOBeKtpNumberFragment. The presenter provider is built once, in the constructor,
     * from the primary API client; every other member is fetched from the app component each time
     * inject runs.
     */
    private static final class AOBeKtpNumberFragmentInjector implements AOBeKtpNumberComponent {
        private Provider<FaceRecognitionPresenter3> presenterProvider;
        private final AOBeKtpNumberFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(AOBeKtpNumberFragment fragment) {
            presenterProvider = he2.a(DataRepositoryFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        /**
         * Writes every member in a fixed order and returns the same fragment it was given. Apart
         * from the presenter provider, each dependency is fetched from component on every call, so
         * injecting the same fragment twice fetches everything again.
         */
        private AOBeKtpNumberFragment injectMembers(AOBeKtpNumberFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            // The base-class injector writes Gson and the error handler again after the field
            // injector has written them, and each line calls get() on its own. Because these lines
            // run last, any field written by both injectors ends up holding the value set here.
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(AOBeKtpNumberFragment fragment) {
            // The returned fragment is discarded; the members are filled in on the instance that
            // was passed in.
            injectMembers(fragment);
        }

        private AOBeKtpNumberFragmentInjector(AppComponent appComponent, AOBeKtpNumberFragment fragment) {
            component = appComponent;
            // initializePresenter reads component, so component must be assigned first. Before its
            // assignment the final field still reads as null, and swapping these two lines would
            // build the presenter provider from a null component.
            initializePresenter(fragment);
        }
    }

    /**
     * Injects AOBTakePictureFragment with the same member set and presenter wiring as the e-KTP
     * number injector above.
     */
    private static final class AOBTakePictureFragmentInjector implements TakePictureContract {
        private Provider<FaceRecognitionPresenter3> presenterProvider;
        private final AOBTakePictureFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(AOBTakePictureFragment fragment) {
            presenterProvider = he2.a(DataRepositoryFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private AOBTakePictureFragment injectMembers(AOBTakePictureFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            // These base-class writes run after the field injector's writes, so where both set the
            // same field these values remain.
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(AOBTakePictureFragment fragment) {
            injectMembers(fragment);
        }

        private AOBTakePictureFragmentInjector(AppComponent appComponent, AOBTakePictureFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the presenter provider.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects AOBLandingFragment with the same member set and presenter wiring as the other two
     * alternate-onboarding injectors.
     */
    private static final class AOBLandingFragmentInjector implements AOBLandingContract {
        private Provider<FaceRecognitionPresenter3> presenterProvider;
        private final AOBLandingFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(AOBLandingFragment fragment) {
            presenterProvider = he2.a(DataRepositoryFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private AOBLandingFragment injectMembers(AOBLandingFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            // These base-class writes run after the field injector's writes, so where both set the
            // same field these values remain.
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(AOBLandingFragment fragment) {
            injectMembers(fragment);
        }

        private AOBLandingFragmentInjector(AppComponent appComponent, AOBLandingFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the presenter provider.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects FundtransferErrorFragment through the session and dialog member injectors. Unlike
     * the screen injectors, it sets no screen navigator, feature toggle or preference store.
     */
    private static final class FundtransferErrorFragmentInjector implements FundtransferErrorComponent {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final FundtransferErrorFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(FundtransferErrorFragment fragment) {
            // The assignment inside the call keeps the factory itself in apiDataSourceProvider,
            // while presenterProvider holds the result of he2.a applied to it. Only
            // presenterProvider is read during injection.
            presenterProvider = he2.a(apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        /**
         * Writes the dialog members in a fixed order. The error handler is fetched and written
         * twice, once through each injector, each time with its own get() call.
         */
        private FundtransferErrorFragment injectMembers(FundtransferErrorFragment fragment) {
            SessionMembersInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            SessionMembersInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            SessionMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            SessionMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            SessionMembersInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            AppDialogFragmentMembersInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            AppDialogFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(FundtransferErrorFragment fragment) {
            injectMembers(fragment);
        }

        private FundtransferErrorFragmentInjector(AppComponent appComponent, FundtransferErrorFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the data source and presenter providers.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects CommonErrorInfoFragment with the same dialog member set as the fund-transfer error
     * injector.
     */
    private static final class CommonErrorInfoFragmentInjector implements CommonErrorInfoComponent {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final CommonErrorInfoFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(CommonErrorInfoFragment fragment) {
            // apiDataSourceProvider keeps the factory itself, and presenterProvider holds the
            // result of he2.a over it. Injection reads only presenterProvider.
            presenterProvider = he2.a(apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private CommonErrorInfoFragment injectMembers(CommonErrorInfoFragment fragment) {
            SessionMembersInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            SessionMembersInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            SessionMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            SessionMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            SessionMembersInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            AppDialogFragmentMembersInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            AppDialogFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(CommonErrorInfoFragment fragment) {
            injectMembers(fragment);
        }

        private CommonErrorInfoFragmentInjector(AppComponent appComponent, CommonErrorInfoFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the data source and presenter providers.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects CommonSuccessDialogFragment with the same dialog member set as the fund-transfer
     * error injector.
     */
    private static final class CommonSuccessDialogFragmentInjector implements CommonSuccessDialogComponent {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final CommonSuccessDialogFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(CommonSuccessDialogFragment fragment) {
            // apiDataSourceProvider keeps the factory itself, and presenterProvider holds the
            // result of he2.a over it. Injection reads only presenterProvider.
            presenterProvider = he2.a(apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private CommonSuccessDialogFragment injectMembers(CommonSuccessDialogFragment fragment) {
            SessionMembersInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            SessionMembersInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            SessionMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            SessionMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            SessionMembersInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            AppDialogFragmentMembersInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            AppDialogFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(CommonSuccessDialogFragment fragment) {
            injectMembers(fragment);
        }

        private CommonSuccessDialogFragmentInjector(AppComponent appComponent, CommonSuccessDialogFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the data source and presenter providers.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects ErrorSupportDialogWhiteThemeFragment with the shared dialog members plus
     * SupportConfig.
     */
    private static final class ErrorSupportDialogWhiteThemeFragmentInjector implements ErrorSupportDialogSubcomponent {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final ErrorSupportDialogWhiteThemeFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(ErrorSupportDialogWhiteThemeFragment fragment) {
            // apiDataSourceProvider keeps the factory itself, and presenterProvider holds the
            // result of he2.a over it. Injection reads only presenterProvider.
            presenterProvider = he2.a(apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private ErrorSupportDialogWhiteThemeFragment injectMembers(ErrorSupportDialogWhiteThemeFragment fragment) {
            SessionMembersInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            SessionMembersInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            SessionMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            SessionMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            SessionMembersInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            AppDialogFragmentMembersInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            AppDialogFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            // Only the white-theme dialog gets SupportConfig, and it is written after the shared
            // dialog members. ErrorSupportDialogFragmentInjector does not set it.
            ErrorSupportDialogWhiteThemeFragmentMembersInjector.injectSupportConfig(fragment, (SupportConfig) AppComponent.supportConfigProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(ErrorSupportDialogWhiteThemeFragment fragment) {
            injectMembers(fragment);
        }

        private ErrorSupportDialogWhiteThemeFragmentInjector(AppComponent appComponent, ErrorSupportDialogWhiteThemeFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the data source and presenter providers.
            this.component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects ErrorSupportDialogFragment with the shared dialog members and no SupportConfig.
     */
    private static final class ErrorSupportDialogFragmentInjector implements ErrorDialogComponent {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final ErrorSupportDialogFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(ErrorSupportDialogFragment fragment) {
            // apiDataSourceProvider keeps the factory itself, and presenterProvider holds the
            // result of he2.a over it. Injection reads only presenterProvider.
            presenterProvider = he2.a(apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private ErrorSupportDialogFragment injectMembers(ErrorSupportDialogFragment fragment) {
            SessionMembersInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            SessionMembersInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            SessionMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            SessionMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            SessionMembersInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            AppDialogFragmentMembersInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            AppDialogFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(ErrorSupportDialogFragment fragment) {
            injectMembers(fragment);
        }

        private ErrorSupportDialogFragmentInjector(AppComponent appComponent, ErrorSupportDialogFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the data source and presenter providers.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects BioVerificationLandingFragment, whose presenter provider is built from the primary
     * API client alone.
     */
    private static final class BioVerificationLandingFragmentInjector implements BioVerificationLandingComponent {
        private Provider<BioVerificationPresenter> presenterProvider;
        private final BioVerificationLandingFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(BioVerificationLandingFragment fragment) {
            presenterProvider = he2.a(BioVerificationPresenterFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private BioVerificationLandingFragment injectMembers(BioVerificationLandingFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            // These base-class writes run after the field injector's writes, so where both set the
            // same field these values remain.
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(BioVerificationLandingFragment fragment) {
            injectMembers(fragment);
        }

        private BioVerificationLandingFragmentInjector(AppComponent appComponent, BioVerificationLandingFragment fragment) {
            // The assignment must come before initializePresenter, which reads component to build
            // the presenter provider.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects ConfirmAgentFragment. The booth presenter is created per injection, outside the
     * provider built in the constructor.
     */
    private static final class ConfirmAgentFragmentInjector implements ConfirmAgentContract {
        private Provider<AppointmentDetailsPresenter> presenterProvider;
        private final ConfirmAgentFragmentInjector self = this;
        private final AppComponent component;

        private BoothPresenter createAgentHelper() {
            // A new BoothPresenter is built on every call, so each injection gets its own
            // instance. The four clients are read at that moment and passed in primary, secondary,
            // tertiary, quaternary order, which must match the constructor's parameter order.
            return new BoothPresenter((ApiClient) AppComponent.primaryApiClientProvider(component).get(), (ApiClient) AppComponent.secondaryApiClientProvider(component).get(), (ApiClient) AppComponent.tertiaryApiClientProvider(component).get(),
                    (ApiClient) AppComponent.quaternaryApiClientProvider(component).get());
        }

        private void initializePresenter(ConfirmAgentFragment fragment) {
            presenterProvider = he2.a(ResultFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private ConfirmAgentFragment injectMembers(ConfirmAgentFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            // The booth presenter is set last, after the base-class members, and comes from
            // createAgentHelper rather than from a provider held by this injector.
            ConfirmAgentFragment_MembersInjector.injectBoothPresenter(fragment, createAgentHelper());
            return fragment;
        }

        @Override
        public void inject(ConfirmAgentFragment fragment) {
            injectMembers(fragment);
        }

        private ConfirmAgentFragmentInjector(AppComponent appComponent, ConfirmAgentFragment fragment) {
            // The assignment must come before initializePresenter. The agent helper reads
            // component later, during injection.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects MeetAgentNowFragment. On top of the standard screen members, it gets two helpers
     * that are created new on each injection.
     */
    private static final class MeetAgentNowFragmentInjector implements MeetAgentNowComponent {
        private Provider<MeetAgentNowPresenter> presenterProvider;
        private final MeetAgentNowFragmentInjector self = this;
        private final AppComponent component;

        private BoothPresenter createAgentHelper() {
            // A new BoothPresenter is built on every call from the four clients, in primary to
            // quaternary order. Keep that order in step with the constructor's parameters.
            return new BoothPresenter((ApiClient) AppComponent.primaryApiClientProvider(component).get(), (ApiClient) AppComponent.secondaryApiClientProvider(component).get(), (ApiClient) AppComponent.tertiaryApiClientProvider(component).get(),
                    (ApiClient) AppComponent.quaternaryApiClientProvider(component).get());
        }

        private void initializePresenter(MeetAgentNowFragment fragment) {
            // The factory takes the four client providers in primary to quaternary order. Swapping
            // two of them would feed the wrong client to that position.
            presenterProvider = he2.a(FixedDepositPresenterFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component)));
        }

        private MeetAgentNowFragment injectMembers(MeetAgentNowFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            // The booth presenter and the view model below are both created new for each
            // injection. They are not cached in this injector.
            MeetAgentNowFragment_MembersInjector.injectBoothPresenter(fragment, createAgentHelper());
            MeetAgentNowFragment_MembersInjector.injectBioTypeViewModel(fragment, createMeetNowHelper());
            return fragment;
        }

        private BioTypeViewModel createMeetNowHelper() {
            // This view model is built only from the primary client, fetched when injection runs.
            return new BioTypeViewModel((ApiClient) AppComponent.primaryApiClientProvider(component).get());
        }

        @Override
        public void inject(MeetAgentNowFragment fragment) {
            injectMembers(fragment);
        }

        private MeetAgentNowFragmentInjector(AppComponent appComponent, MeetAgentNowFragment fragment) {
            // The assignment must come before initializePresenter, which passes all four API
            // client providers from component to the presenter factory.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects BioVerificationRequestFragment, which holds two presenter providers and a helper
     * created per injection.
     */
    private static final class BioVerificationRequestFragmentInjector implements BioVerificationRequestComponent {
        private Provider<ApiDataSource> factoryProvider;
        private Provider<DummyPresenter> presenterProvider;
        private Provider<BioVerificationPresenter> verifierProvider;
        private final BioVerificationRequestFragmentInjector self = this;
        private final AppComponent component;

        private VerificationHelper createVerificationHelper() {
            // A new helper is created for each injection from the primary client, unlike the two
            // presenters, which come through providers built once in initializePresenter.
            return new VerificationHelper((ApiClient) AppComponent.primaryApiClientProvider(component).get());
        }

        private void initializePresenter(BioVerificationRequestFragment fragment) {
            // presenterProvider and verifierProvider are independent: neither line reads anything
            // the other sets, so their order here does not matter.
            presenterProvider = he2.a(factoryProvider = ApiDataSourceFactory.create(AppComponent.primaryApiClientProvider(component)));
            verifierProvider = he2.a(BioVerificationPresenterFactory.create(AppComponent.primaryApiClientProvider(component)));
        }

        private BioVerificationRequestFragment injectMembers(BioVerificationRequestFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, (DummyPresenter) presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            // These two members are written after the base-class members. The verification
            // presenter comes from verifierProvider, not from presenterProvider, which fills the
            // general presenter slot.
            BioVerificationRequestFragment_MembersInjector.injectVerificationHelper(fragment, createVerificationHelper());
            BioVerificationRequestFragment_MembersInjector.injectBioVerificationPresenter(fragment, verifierProvider.get());
            return fragment;
        }

        @Override
        public void inject(BioVerificationRequestFragment fragment) {
            injectMembers(fragment);
        }

        private BioVerificationRequestFragmentInjector(AppComponent appComponent, BioVerificationRequestFragment fragment) {
            // The assignment must come before initializePresenter, which builds both providers
            // from component.
            this.component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects VisitBoothFragment, whose presenter factory takes all four API client providers.
     */
    private static final class VisitBoothFragmentInjector implements VisitBoothSubcomponent {
        private Provider<StoreLocatorPresenter> presenterProvider;
        private final VisitBoothFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(VisitBoothFragment fragment) {
            presenterProvider = he2.a(StoreLocatorPresenterFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component)));
        }

        private VisitBoothFragment injectMembers(VisitBoothFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(VisitBoothFragment fragment) {
            injectMembers(fragment);
        }

        private VisitBoothFragmentInjector(AppComponent appComponent, VisitBoothFragment fragment) {
            // The assignment must come before initializePresenter, which passes all four API
            // client providers from component to the presenter factory.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects SourceOfFundDetailsFragment. The address-search presenter is built on top of the
     * profile presenter provider.
     */
    private static final class SourceOfFundDetailsFragmentInjector implements SourceOfFundDetailsComponent {
        private Provider<ProspectProfilePresenter> sourceOfFundProvider;
        private Provider<AddressSearchSubcomponentImpl> presenterProvider;
        private final SourceOfFundDetailsFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(SourceOfFundDetailsFragment fragment) {
            // This provider must be assigned before the next line, because the address-search
            // factory takes it as its fifth argument. Swapping the two lines would hand that
            // factory a null provider.
            sourceOfFundProvider = he2.a(ProspectProfilePresenterFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component)));
            presenterProvider = he2.a(AddressSearchSubcomponentImplFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component), sourceOfFundProvider));
        }

        private SourceOfFundDetailsFragment injectMembers(SourceOfFundDetailsFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            // The details fragment also receives the profile presenter directly, from the same
            // provider object that was passed to the address-search factory. Whether both end up
            // with one instance depends on what get() returns.
            SourceOfFundDetailsFragmentMembersInjector.injectProspectProfilePresenter(fragment, sourceOfFundProvider.get());
            return fragment;
        }

        @Override
        public void inject(SourceOfFundDetailsFragment fragment) {
            injectMembers(fragment);
        }

        private SourceOfFundDetailsFragmentInjector(AppComponent appComponent, SourceOfFundDetailsFragment fragment) {
            // The assignment must come before initializePresenter, which builds both presenter
            // providers from component.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Injects SourceOfFundNonEarnerFragment. It wires both providers but injects only the
     * address-search presenter.
     */
    private static final class SourceOfFundNonEarnerFragmentInjector implements SourceOfFundNonEarnerComponent {
        private Provider<ProspectProfilePresenter> sourceOfFundProvider;
        private Provider<AddressSearchSubcomponentImpl> presenterProvider;
        private final SourceOfFundNonEarnerFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(SourceOfFundNonEarnerFragment fragment) {
            // This provider must be assigned before the next line, because the address-search
            // factory takes it as its fifth argument. Swapping the two lines would hand that
            // factory a null provider.
            sourceOfFundProvider = he2.a(ProspectProfilePresenterFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component)));
            presenterProvider = he2.a(AddressSearchSubcomponentImplFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component), sourceOfFundProvider));
        }

        private SourceOfFundNonEarnerFragment injectMembers(SourceOfFundNonEarnerFragment fragment) {
            FieldInjector.injectAndroidInjector(fragment, AppComponent.dispatchingAndroidInjector(component));
            FieldInjector.injectPresenter(fragment, presenterProvider.get());
            FieldInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            FieldInjector.injectSession(fragment, (Session) AppComponent.sessionProvider(component).get());
            FieldInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            FieldInjector.injectScreenNavigator(fragment, (ScreenNavigator) AppComponent.screenNavigatorProvider(component).get());
            FieldInjector.injectEventTracker(fragment, (EventTracker) AppComponent.eventTrackerProvider(component).get());
            FieldInjector.injectFeatureToggle(fragment, (FeatureToggle) AppComponent.featureToggleProvider(component).get());
            AppBaseFragmentMembersInjector.injectGson(fragment, nu5.e(AppComponent.coreDependencies(component).gson()));
            AppBaseFragmentMembersInjector.injectErrorHandler(fragment, (ErrorHandler) AppComponent.errorHandlerProvider(component).get());
            AppBaseFragmentMembersInjector.injectPreferenceStore(fragment, (PreferenceStore) AppComponent.preferenceStoreProvider(component).get());
            return fragment;
        }

        @Override
        public void inject(SourceOfFundNonEarnerFragment fragment) {
            injectMembers(fragment);
        }

        private SourceOfFundNonEarnerFragmentInjector(AppComponent appComponent, SourceOfFundNonEarnerFragment fragment) {
            // The assignment must come before initializePresenter, which builds both presenter
            // providers from component.
            component = appComponent;
            initializePresenter(fragment);
        }
    }

    /**
     * Holds the same two providers as the other source-of-fund injectors, built in the same
     * dependent order.
     */
    private static final class FundControlStatementFragmentInjector implements FundControlStatementComponent {
        private Provider<ProspectProfilePresenter> sourceOfFundProvider;
        private Provider<AddressSearchSubcomponentImpl> presenterProvider;
        private final FundControlStatementFragmentInjector self = this;
        private final AppComponent component;

        private void initializePresenter(FundControlStatementFragment fragment) {
            // This provider must be assigned before the next line, because the address-search
            // factory takes it as its fifth argument. Swapping the two lines would hand that
            // factory a null provider.
            sourceOfFundProvider = he2.a(ProspectProfilePresenterFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component)));
            presenterProvider = he2.a(AddressSearchSubcomponentImplFactory.create(AppComponent.primaryApiClientProvider(component), AppComponent.secondaryApiClientProvider(component), AppComponent.tertiaryApiClientProvider(component), AppComponent.quaternaryApiClientProvider(component), sourceOfFundProvider));
        }
    }
}
