/*
 * Pushes dependencies into individual fragments, with one private nested injector class per
 * fragment type. Each injector keeps the AppComponent it was constructed with. Its constructor
 * then calls initialize, which builds that screen's own providers from the component's API client
 * provider. Where a class declares inject, each call runs a private injectFragment. That method
 * requests the shared services from the component's providers (component injector, Gson, session,
 * error handler, tracker, app config, preferences, dialog manager) and hands them, with a
 * screen-specific payload, to static setter helpers. Provider fields persist across all inject
 * calls on one injector. Most injectors use FieldInjector and ScreenFieldInjector, and a few add
 * one more member after the common ones.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.SelectRemitPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.LoanNTBSuccessFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

// Injector classes that wire presenters and shared dependencies into individual fragments.
public final class FragmentInjectors {

    /**
     * Injects LoanPermissionsFragment. The payload comes from a ScopedProvider wrapped around an
     * ApiDataSourceFactory provider, and every other value comes straight from the AppComponent on
     * each inject call.
     */
    private static final class LoanPermissionsInjector implements LoanPermissionsInjectorContract {
        private final FragmentInjectors.LoanPermissionsInjector self;
        /**
         * Source of every shared service and of the API client provider. It must hold a value
         * before initialize runs, because initialize passes it to AppComponent.apiClientProvider.
         */
        private final AppComponent component;
        /**
         * Unwrapped factory provider, read only by initialize when it builds the wrapper below.
         * injectFragment never calls get on it directly.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * Provider of the fragment's payload: the ScopedProvider.of wrapper around
         * apiDataSourceProvider, declared as Provider<ValueCallback2> rather than
         * Provider<ApiDataSource>.
         */
        private Provider<ValueCallback2> deeplinkHelperProvider;

        /**
         * The order of the two assignments matters. component is set before initialize because
         * initialize reads this.component; swapping them would pass null to the AppComponent
         * accessors.
         */
        private LoanPermissionsInjector(final AppComponent component, final LoanPermissionsFragment loanPermissionsFragment) {
            this.self = this;
            this.component = component;
            this.initialize(loanPermissionsFragment);
        }

        /**
         * Builds the provider chain once per injector: the component's API client provider feeds
         * ApiDataSourceFactory, whose provider is then wrapped. All later inject calls on this
         * instance reuse the same chain.
         */
        private void initialize(final LoanPermissionsFragment loanPermissionsFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            // This step must follow the line above. Wrapping before apiDataSourceProvider is
            // assigned would wrap null.
            this.deeplinkHelperProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }

        @Override
        public void inject(final LoanPermissionsFragment loanPermissionsFragment) {
            this.injectFragment(loanPermissionsFragment);
        }

        /**
         * Makes eleven setter calls on the fragment and returns the same object. Only the payload
         * comes through this injector's own provider field. Every other value is requested from
         * the component here, so injecting two fragments asks each component provider twice.
         */
        private LoanPermissionsFragment injectFragment(final LoanPermissionsFragment loanPermissionsFragment) {
            // The component's member-injector handle goes in first. If a later step throws, this
            // setter and any before the failure stay applied to the fragment.
            FieldInjector.setComponentInjector(loanPermissionsFragment, AppComponent.componentInjector(this.component));
            FieldInjector.setPayload(loanPermissionsFragment, this.deeplinkHelperProvider.get());
            // Preconditions.checkNotNull throws NullPointerException when the core component
            // returns a null Gson. Injection stops here with only the component injector and
            // payload already set.
            FieldInjector.setGson(loanPermissionsFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            // The cast fixes the provider's result to Session. A provider yielding another type
            // fails here with ClassCastException, before the error handler and the rest are set.
            FieldInjector.setSession(loanPermissionsFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(loanPermissionsFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(loanPermissionsFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(loanPermissionsFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(loanPermissionsFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            // Gson is fetched and null-checked a second time for the ScreenFieldInjector setter
            // instead of reusing the value passed to FieldInjector above. The two calls can
            // receive different objects if coreComponent().gson() returns a new one each time.
            ScreenFieldInjector.setGson(loanPermissionsFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(loanPermissionsFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            // The dialog manager is set only through ScreenFieldInjector and has no FieldInjector
            // counterpart in this sequence.
            ScreenFieldInjector.setDialogManager(loanPermissionsFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return loanPermissionsFragment;
        }
    }

    /**
     * Injects LoanNTBSuccessFragment with the same provider chain and the same eleven setter calls
     * as the loan permissions injector. Only the fragment type differs.
     */
    private static final class LoanNtbSuccessInjector implements LoanNtbSuccessInjectorContract {
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<ValueCallback2> deeplinkHelperProvider;
        private final AppComponent component;
        private final LoanNtbSuccessInjector self;

        /**
         * component is stored before initialize, which reads it to build the provider chain.
         */
        private LoanNtbSuccessInjector(final AppComponent component, final LoanNTBSuccessFragment loanNTBSuccessFragment) {
            this.self = this;
            this.component = component;
            this.initialize(loanNTBSuccessFragment);
        }

        /**
         * Wraps a fresh ApiDataSourceFactory provider for this injector alone. Injectors for other
         * screens build their own wrappers, so no wrapper is shared between them.
         */
        private void initialize(final LoanNTBSuccessFragment loanNTBSuccessFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.deeplinkHelperProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }

        @Override
        public void inject(final LoanNTBSuccessFragment loanNTBSuccessFragment) {
            this.injectFragment(loanNTBSuccessFragment);
        }

        /**
         * Sets the common members in a fixed order: component injector and payload, then Gson,
         * session, error handler, tracker, app config and preferences, then the three
         * ScreenFieldInjector members.
         */
        private LoanNTBSuccessFragment injectFragment(final LoanNTBSuccessFragment loanNTBSuccessFragment) {
            FieldInjector.setComponentInjector(loanNTBSuccessFragment, AppComponent.componentInjector(this.component));
            // The payload is taken from deeplinkHelperProvider, the wrapper, not from
            // apiDataSourceProvider.
            FieldInjector.setPayload(loanNTBSuccessFragment, this.deeplinkHelperProvider.get());
            // A null Gson stops injection here with NullPointerException, leaving the first two
            // setters applied.
            FieldInjector.setGson(loanNTBSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(loanNTBSuccessFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(loanNTBSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(loanNTBSuccessFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(loanNTBSuccessFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(loanNTBSuccessFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            // The same Gson source is checked again for the screen-level setter, so the null check
            // runs twice per injection.
            ScreenFieldInjector.setGson(loanNTBSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(loanNTBSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(loanNTBSuccessFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return loanNTBSuccessFragment;
        }
    }

    /**
     * Injects ForgotPasswordSuccessFragment. The wiring matches the loan screens: an
     * ApiDataSourceFactory provider wrapped by ScopedProvider supplies the payload, and the
     * component supplies everything else.
     */
    private static final class ForgotPasswordSuccessInjector implements ForgotPasswordSuccessComponent {
        private final AppComponent component;
        private final FragmentInjectors.ForgotPasswordSuccessInjector self;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<ValueCallback2> deeplinkHelperProvider;

        /**
         * Assigns component first, because initialize depends on it.
         */
        private ForgotPasswordSuccessInjector(final AppComponent component, final ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            this.self = this;
            this.component = component;
            this.initialize(forgotPasswordSuccessFragment);
        }

        /**
         * Creates the data source provider from the component's API client provider and stores the
         * wrapper that injectFragment will read.
         */
        private void initialize(final ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.deeplinkHelperProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }

        @Override
        public void inject(final ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            this.injectFragment(forgotPasswordSuccessFragment);
        }

        /**
         * Returns its argument after the common setter sequence. No fragment-specific members
         * injector follows, unlike the other forgot-password injectors.
         */
        private ForgotPasswordSuccessFragment injectFragment(final ForgotPasswordSuccessFragment forgotPasswordSuccessFragment) {
            FieldInjector.setComponentInjector(forgotPasswordSuccessFragment, AppComponent.componentInjector(this.component));
            // Each call asks the wrapper for a value, so what the fragment receives on repeated
            // injections depends on what ScopedProvider.of returns.
            FieldInjector.setPayload(forgotPasswordSuccessFragment, this.deeplinkHelperProvider.get());
            FieldInjector.setGson(forgotPasswordSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(forgotPasswordSuccessFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(forgotPasswordSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(forgotPasswordSuccessFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(forgotPasswordSuccessFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(forgotPasswordSuccessFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(forgotPasswordSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(forgotPasswordSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(forgotPasswordSuccessFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return forgotPasswordSuccessFragment;
        }
    }

    /**
     * Injects ForgotPasswordSplitOTPFragment with two presenter providers. The change-device
     * presenter becomes the common payload, and the ForgotPasswordPresenter2 value goes in last
     * through the fragment's own members injector.
     */
    private static final class ForgotPasswordSplitOtpInjector implements ForgotPasswordSplitOtpInjectorContract {
        private final AppComponent component;
        /**
         * Feeds the payload setter in injectFragment.
         */
        private Provider<ChangeDevicePresenter> changeDevicePresenterProvider;
        private final FragmentInjectors.ForgotPasswordSplitOtpInjector self;
        /**
         * Feeds ForgotPasswordSplitOTPFragment_MembersInjector.injectPresenter, the final step of
         * injection.
         */
        private Provider<ForgotPasswordPresenter2> forgotPasswordPresenter2Provider;

        /**
         * component must be set before initialize, which calls AppComponent.apiClientProvider on
         * it twice.
         */
        private ForgotPasswordSplitOtpInjector(final AppComponent component, final ForgotPasswordSplitOTPFragment forgotPasswordSplitOTPFragment) {
            this.self = this;
            this.component = component;
            this.initialize(forgotPasswordSplitOTPFragment);
        }

        /**
         * Both providers are built over the same component API client provider, and each factory
         * provider is wrapped by its own ScopedProvider.of call. They share the client source but
         * not a wrapper.
         */
        private void initialize(final ForgotPasswordSplitOTPFragment forgotPasswordSplitOTPFragment) {
            this.changeDevicePresenterProvider = ScopedProvider.of(ChangeDevicePresenterFactory.create(AppComponent.apiClientProvider(this.component)));
            // ComponentProviderFactory feeds the ForgotPasswordPresenter2 provider here, the same
            // factory MotherMaidenInjector uses for its provider of that type.
            this.forgotPasswordPresenter2Provider = ScopedProvider.of(ComponentProviderFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        @Override
        public void inject(final ForgotPasswordSplitOTPFragment forgotPasswordSplitOTPFragment) {
            this.injectFragment(forgotPasswordSplitOTPFragment);
        }

        private ForgotPasswordSplitOTPFragment injectFragment(final ForgotPasswordSplitOTPFragment forgotPasswordSplitOTPFragment) {
            FieldInjector.setComponentInjector(forgotPasswordSplitOTPFragment, AppComponent.componentInjector(this.component));
            // The payload here is the change-device presenter, not a data source as in the loan
            // injectors.
            FieldInjector.setPayload(forgotPasswordSplitOTPFragment, this.changeDevicePresenterProvider.get());
            FieldInjector.setGson(forgotPasswordSplitOTPFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(forgotPasswordSplitOTPFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(forgotPasswordSplitOTPFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(forgotPasswordSplitOTPFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(forgotPasswordSplitOTPFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(forgotPasswordSplitOTPFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(forgotPasswordSplitOTPFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(forgotPasswordSplitOTPFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(forgotPasswordSplitOTPFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            // Runs after all eleven common setters, so the fragment already holds its session,
            // error handler and dialog manager when the presenter is set. A failure in any earlier
            // step means this presenter is never injected.
            ForgotPasswordSplitOTPFragment_MembersInjector.injectPresenter(forgotPasswordSplitOTPFragment, this.forgotPasswordPresenter2Provider.get());
            return forgotPasswordSplitOTPFragment;
        }
    }

    /**
     * Injects ForgotPasswordExistingCardFragment from a single presenter provider that serves two
     * roles: the common payload and the fragment's presenter member.
     */
    private static final class ForgotPasswordExistingCardInjector implements ForgotPasswordExistingCardComponent {
        private final AppComponent component;
        /**
         * The only screen-specific provider in this injector. Both payload and presenter are
         * requested from it.
         */
        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;
        private final FragmentInjectors.ForgotPasswordExistingCardInjector self;

        /**
         * Stores component before calling initialize, which reads it.
         */
        private ForgotPasswordExistingCardInjector(final AppComponent component, final ForgotPasswordExistingCardFragment forgotPasswordExistingCardFragment) {
            this.self = this;
            this.component = component;
            this.initialize(forgotPasswordExistingCardFragment);
        }

        /**
         * Wraps a ForgotPasswordPresenterFactory provider, built over the component's API client
         * provider, in ScopedProvider.
         */
        private void initialize(final ForgotPasswordExistingCardFragment forgotPasswordExistingCardFragment) {
            this.forgotPasswordPresenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        @Override
        public void inject(final ForgotPasswordExistingCardFragment forgotPasswordExistingCardFragment) {
            this.injectFragment(forgotPasswordExistingCardFragment);
        }

        private ForgotPasswordExistingCardFragment injectFragment(final ForgotPasswordExistingCardFragment forgotPasswordExistingCardFragment) {
            FieldInjector.setComponentInjector(forgotPasswordExistingCardFragment, AppComponent.componentInjector(this.component));
            // First of two get calls on forgotPasswordPresenterProvider in this method.
            FieldInjector.setPayload(forgotPasswordExistingCardFragment, this.forgotPasswordPresenterProvider.get());
            FieldInjector.setGson(forgotPasswordExistingCardFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(forgotPasswordExistingCardFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(forgotPasswordExistingCardFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(forgotPasswordExistingCardFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(forgotPasswordExistingCardFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(forgotPasswordExistingCardFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(forgotPasswordExistingCardFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(forgotPasswordExistingCardFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(forgotPasswordExistingCardFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            // Second get on the same provider. Whether payload and presenter end up as the same
            // object depends on what ScopedProvider.of returns. This step runs only if all common
            // setters above succeed.
            ForgotPasswordExistingCardFragment_MembersInjector.injectPresenter(forgotPasswordExistingCardFragment, this.forgotPasswordPresenterProvider.get());
            return forgotPasswordExistingCardFragment;
        }
    }

    /**
     * Injects SbnRegistrationKycFragment, using a ScopedProvider over
     * SbnQuestionsPresenterImplFactory as the payload source.
     */
    private static final class SbnRegistrationKycInjector implements SbnRegistrationKycContract {
        private final AppComponent component;
        /**
         * Unwrapped factory provider, read only by initialize to build sbnQuestionsViewProvider.
         */
        private Provider<SbnQuestionsPresenterImpl> sbnQuestionsPresenterImplProvider;
        private final FragmentInjectors.SbnRegistrationKycInjector self;
        /**
         * The wrapped provider that injectFragment asks for the payload, declared as
         * Provider<SbnQuestionsView>.
         */
        private Provider<SbnQuestionsView> sbnQuestionsViewProvider;

        /**
         * component is set before initialize, because initialize reads it.
         */
        private SbnRegistrationKycInjector(final AppComponent component, final SbnRegistrationKycFragment sbnRegistrationKycFragment) {
            this.self = this;
            this.component = component;
            this.initialize(sbnRegistrationKycFragment);
        }

        /**
         * Builds the factory provider first, then wraps it. Reversing the two steps would wrap a
         * null field.
         */
        private void initialize(final SbnRegistrationKycFragment sbnRegistrationKycFragment) {
            this.sbnQuestionsPresenterImplProvider = SbnQuestionsPresenterImplFactory.create(AppComponent.apiClientProvider(this.component));
            this.sbnQuestionsViewProvider = ScopedProvider.of(this.sbnQuestionsPresenterImplProvider);
        }

        @Override
        public void inject(final SbnRegistrationKycFragment sbnRegistrationKycFragment) {
            this.injectFragment(sbnRegistrationKycFragment);
        }

        /**
         * Applies the common eleven setters with the questions provider's value as payload, then
         * returns the fragment.
         */
        private SbnRegistrationKycFragment injectFragment(final SbnRegistrationKycFragment sbnRegistrationKycFragment) {
            FieldInjector.setComponentInjector(sbnRegistrationKycFragment, AppComponent.componentInjector(this.component));
            // The payload comes from the wrapper, not from sbnQuestionsPresenterImplProvider.
            FieldInjector.setPayload(sbnRegistrationKycFragment, this.sbnQuestionsViewProvider.get());
            FieldInjector.setGson(sbnRegistrationKycFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(sbnRegistrationKycFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(sbnRegistrationKycFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(sbnRegistrationKycFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(sbnRegistrationKycFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(sbnRegistrationKycFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(sbnRegistrationKycFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(sbnRegistrationKycFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(sbnRegistrationKycFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return sbnRegistrationKycFragment;
        }
    }

    /**
     * Builds, from the component's API client provider, a ForgotPasswordPresenter2 provider and a
     * ForgotPasswordPresenter provider, each wrapped by ScopedProvider, and holds them for the
     * life of this object.
     */
    private static final class MotherMaidenInjector implements MotherMaidenComponent {
        private final AppComponent component;
        private Provider<ForgotPasswordPresenter2> forgotPasswordPresenter2Provider;
        private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;
        private final FragmentInjectors.MotherMaidenInjector self;

        /**
         * Stores component before initialize so both provider builds can read it.
         */
        private MotherMaidenInjector(final AppComponent component, final MotherMaidenFragment motherMaidenFragment) {
            this.self = this;
            this.component = component;
            this.initialize(motherMaidenFragment);
        }

        /**
         * Uses ComponentProviderFactory and ForgotPasswordPresenterFactory, the same factories the
         * split-OTP and existing-card injectors use. Each call builds new providers, so nothing is
         * shared with those injectors.
         */
        private void initialize(final MotherMaidenFragment motherMaidenFragment) {
            this.forgotPasswordPresenter2Provider = ScopedProvider.of(ComponentProviderFactory.create(AppComponent.apiClientProvider(this.component)));
            this.forgotPasswordPresenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }
    }

    /**
     * Injects RemittanceFundTransferFragment. It is the only remittance injector that also adds a
     * transfer helper, built afresh on each injection, after the common setters.
     */
    private static final class RemittanceTransferInjector implements RemittanceFundTransferSubcomponent {
        private final AppComponent component;
        /**
         * Unwrapped RemittanceFactory provider, read only by initialize.
         */
        private Provider<RemittancePresenter> remittancePresenterProvider;
        /**
         * Wrapped provider that supplies the payload, declared as Provider<RemittenceView>.
         */
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.RemittanceTransferInjector self;

        /**
         * The ordering matters: initialize reads this.component, so component is assigned first.
         */
        private RemittanceTransferInjector(final AppComponent component, final RemittanceFundTransferFragment remittanceFundTransferFragment) {
            this.self = this;
            this.component = component;
            this.initialize(remittanceFundTransferFragment);
        }

        /**
         * Creates the remittance factory provider over the component's API client provider, then
         * wraps it. The wrap must come after the assignment.
         */
        private void initialize(final RemittanceFundTransferFragment remittanceFundTransferFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final RemittanceFundTransferFragment remittanceFundTransferFragment) {
            this.injectFragment(remittanceFundTransferFragment);
        }

        /**
         * Runs the common eleven setters, then injects the transfer helper. Twelve members are set
         * in total on success.
         */
        private RemittanceFundTransferFragment injectFragment(final RemittanceFundTransferFragment remittanceFundTransferFragment) {
            FieldInjector.setComponentInjector(remittanceFundTransferFragment, AppComponent.componentInjector(this.component));
            // The payload is the wrapped remittance provider's value.
            FieldInjector.setPayload(remittanceFundTransferFragment, this.remittenceViewProvider.get());
            FieldInjector.setGson(remittanceFundTransferFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(remittanceFundTransferFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(remittanceFundTransferFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(remittanceFundTransferFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(remittanceFundTransferFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(remittanceFundTransferFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(remittanceFundTransferFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(remittanceFundTransferFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(remittanceFundTransferFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            // The helper is injected last, so a failure in any common step leaves the fragment
            // without one. A new helper is created for each call.
            RemittanceFundTransferFragmentInjector.injectTransferHelper(remittanceFundTransferFragment, this.remittanceTransferHelper());
            return remittanceFundTransferFragment;
        }

        /**
         * Returns a new RemittanceTransferHelper on every call, built from the ApiClient that the
         * component's API client provider returns at that moment. Unlike the presenter, it does
         * not pass through a provider field set up in initialize.
         */
        private RemittanceTransferHelper remittanceTransferHelper() {
            // The cast fixes the provider's result to ApiClient. Another type fails here with
            // ClassCastException before the helper is built.
            return new RemittanceTransferHelper((ApiClient) AppComponent.apiClientProvider(this.component).get());
        }
    }

    /**
     * Injects RemittanceFundTransferSuccessFragment. It uses the same remittance provider chain as
     * the transfer injector, but with only the common setters and no helper.
     */
    private static final class RemittanceSuccessInjector implements RemittanceSuccessSubcomponent {
        private final AppComponent component;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.RemittanceSuccessInjector self;

        /**
         * component is assigned before initialize, which reads it.
         */
        private RemittanceSuccessInjector(final AppComponent component, final RemittanceFundTransferSuccessFragment remittanceFundTransferSuccessFragment) {
            this.self = this;
            this.component = component;
            this.initialize(remittanceFundTransferSuccessFragment);
        }

        /**
         * Builds this injector's own RemittanceFactory provider and wrapper. Other remittance
         * injectors build separate ones, so no wrapper is shared between screens.
         */
        private void initialize(final RemittanceFundTransferSuccessFragment remittanceFundTransferSuccessFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final RemittanceFundTransferSuccessFragment remittanceFundTransferSuccessFragment) {
            this.injectFragment(remittanceFundTransferSuccessFragment);
        }

        /**
         * Sets the common members with the wrapped remittance value as payload, then returns the
         * fragment unchanged otherwise.
         */
        private RemittanceFundTransferSuccessFragment injectFragment(final RemittanceFundTransferSuccessFragment remittanceFundTransferSuccessFragment) {
            FieldInjector.setComponentInjector(remittanceFundTransferSuccessFragment, AppComponent.componentInjector(this.component));
            FieldInjector.setPayload(remittanceFundTransferSuccessFragment, this.remittenceViewProvider.get());
            FieldInjector.setGson(remittanceFundTransferSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(remittanceFundTransferSuccessFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(remittanceFundTransferSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(remittanceFundTransferSuccessFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(remittanceFundTransferSuccessFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(remittanceFundTransferSuccessFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(remittanceFundTransferSuccessFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(remittanceFundTransferSuccessFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(remittanceFundTransferSuccessFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return remittanceFundTransferSuccessFragment;
        }
    }

    /**
     * Injects RemittanceFundTransferConfirmationFragment with the same remittance provider chain
     * and common setter sequence as the success screen.
     */
    private static final class RemittanceConfirmationInjector implements RemittanceFundTransferConfirmationContract {
        private final AppComponent component;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.RemittanceConfirmationInjector self;

        /**
         * Stores component first, because initialize calls AppComponent.apiClientProvider with it.
         */
        private RemittanceConfirmationInjector(final AppComponent component, final RemittanceFundTransferConfirmationFragment remittanceFundTransferConfirmationFragment) {
            this.self = this;
            this.component = component;
            this.initialize(remittanceFundTransferConfirmationFragment);
        }

        /**
         * Factory provider first, then its wrapper. The wrapper reads the field assigned on the
         * previous line.
         */
        private void initialize(final RemittanceFundTransferConfirmationFragment remittanceFundTransferConfirmationFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final RemittanceFundTransferConfirmationFragment remittanceFundTransferConfirmationFragment) {
            this.injectFragment(remittanceFundTransferConfirmationFragment);
        }

        private RemittanceFundTransferConfirmationFragment injectFragment(final RemittanceFundTransferConfirmationFragment remittanceFundTransferConfirmationFragment) {
            FieldInjector.setComponentInjector(remittanceFundTransferConfirmationFragment, AppComponent.componentInjector(this.component));
            // The payload is requested from the wrapper on each injection.
            FieldInjector.setPayload(remittanceFundTransferConfirmationFragment, this.remittenceViewProvider.get());
            FieldInjector.setGson(remittanceFundTransferConfirmationFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(remittanceFundTransferConfirmationFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(remittanceFundTransferConfirmationFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(remittanceFundTransferConfirmationFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(remittanceFundTransferConfirmationFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(remittanceFundTransferConfirmationFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(remittanceFundTransferConfirmationFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(remittanceFundTransferConfirmationFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(remittanceFundTransferConfirmationFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return remittanceFundTransferConfirmationFragment;
        }
    }

    /**
     * Injects GetLldCodeCategoriesFragment, implementing LldCodeCategoriesPresenter. It wires the
     * same remittance provider chain as the other remittance screens.
     */
    private static final class LldCategoriesInjector implements LldCodeCategoriesPresenter {
        private final AppComponent component;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.LldCategoriesInjector self;

        /**
         * Assigns component before initialize, which depends on it.
         */
        private LldCategoriesInjector(final AppComponent component, final GetLldCodeCategoriesFragment getLldCodeCategoriesFragment) {
            this.self = this;
            this.component = component;
            this.initialize(getLldCodeCategoriesFragment);
        }

        /**
         * Each instance of this injector builds its own factory provider and wrapper over the
         * component's API client provider.
         */
        private void initialize(final GetLldCodeCategoriesFragment getLldCodeCategoriesFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final GetLldCodeCategoriesFragment getLldCodeCategoriesFragment) {
            this.injectFragment(getLldCodeCategoriesFragment);
        }

        /**
         * Applies the common eleven setters. A null Gson from the core component throws at the
         * third step.
         */
        private GetLldCodeCategoriesFragment injectFragment(final GetLldCodeCategoriesFragment getLldCodeCategoriesFragment) {
            FieldInjector.setComponentInjector(getLldCodeCategoriesFragment, AppComponent.componentInjector(this.component));
            FieldInjector.setPayload(getLldCodeCategoriesFragment, this.remittenceViewProvider.get());
            FieldInjector.setGson(getLldCodeCategoriesFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(getLldCodeCategoriesFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(getLldCodeCategoriesFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(getLldCodeCategoriesFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(getLldCodeCategoriesFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(getLldCodeCategoriesFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(getLldCodeCategoriesFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(getLldCodeCategoriesFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(getLldCodeCategoriesFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return getLldCodeCategoriesFragment;
        }
    }

    /**
     * Injects GetLldCodeSubCategoriesFragment with the remittance provider chain and the common
     * setter sequence.
     */
    private static final class GetLldCodeSubCategoriesFragmentInjector implements GetLldCodeSubCategoriesComponent {
        private final AppComponent component;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.GetLldCodeSubCategoriesFragmentInjector self;

        /**
         * Calls initialize without the this prefix, which is the same call. component is still
         * assigned first.
         */
        private GetLldCodeSubCategoriesFragmentInjector(final AppComponent component, final GetLldCodeSubCategoriesFragment getLldCodeSubCategoriesFragment) {
            this.self = this;
            this.component = component;
            initialize(getLldCodeSubCategoriesFragment);
        }

        /**
         * Builds the factory provider and wraps it. The order of the two lines is required.
         */
        private void initialize(final GetLldCodeSubCategoriesFragment getLldCodeSubCategoriesFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final GetLldCodeSubCategoriesFragment getLldCodeSubCategoriesFragment) {
            this.injectFragment(getLldCodeSubCategoriesFragment);
        }

        private GetLldCodeSubCategoriesFragment injectFragment(final GetLldCodeSubCategoriesFragment getLldCodeSubCategoriesFragment) {
            FieldInjector.setComponentInjector(getLldCodeSubCategoriesFragment, AppComponent.componentInjector(this.component));
            // The payload is the wrapped remittance provider's value.
            FieldInjector.setPayload(getLldCodeSubCategoriesFragment, this.remittenceViewProvider.get());
            FieldInjector.setGson(getLldCodeSubCategoriesFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(getLldCodeSubCategoriesFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(getLldCodeSubCategoriesFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(getLldCodeSubCategoriesFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(getLldCodeSubCategoriesFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(getLldCodeSubCategoriesFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(getLldCodeSubCategoriesFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(getLldCodeSubCategoriesFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(getLldCodeSubCategoriesFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return getLldCodeSubCategoriesFragment;
        }
    }

    /**
     * Injects SelectRemitPayeeFragment through a different pair of helpers: SessionMembersInjector
     * and SelectionFieldInjector. It sets seven members and sets no tracker, preferences or dialog
     * manager.
     */
    private static final class SelectRemitPayeeInjector implements SelectRemitPayeeComponent {
        private final AppComponent component;
        private Provider<RemittancePresenter> remittancePresenterProvider;
        private Provider<RemittenceView> remittenceViewProvider;
        private final FragmentInjectors.SelectRemitPayeeInjector self;

        /**
         * component must be set before initialize reads it.
         */
        private SelectRemitPayeeInjector(final AppComponent component, final SelectRemitPayeeFragment selectRemitPayeeFragment) {
            this.self = this;
            this.component = component;
            this.initialize(selectRemitPayeeFragment);
        }

        /**
         * Builds the same remittance provider chain as the other remittance injectors, used here
         * as the presenter rather than a payload.
         */
        private void initialize(final SelectRemitPayeeFragment selectRemitPayeeFragment) {
            this.remittancePresenterProvider = RemittanceFactory.create(AppComponent.apiClientProvider(this.component));
            this.remittenceViewProvider = ScopedProvider.of(this.remittancePresenterProvider);
        }

        @Override
        public void inject(final SelectRemitPayeeFragment selectRemitPayeeFragment) {
            this.injectFragment(selectRemitPayeeFragment);
        }

        /**
         * The order differs from the other injectors: the error handler comes before Gson. A null
         * Gson therefore leaves three members already set instead of two.
         */
        private SelectRemitPayeeFragment injectFragment(final SelectRemitPayeeFragment selectRemitPayeeFragment) {
            SessionMembersInjector.injectComponentInjector(selectRemitPayeeFragment, AppComponent.componentInjector(this.component));
            // The wrapped remittance provider's value is passed as the presenter through
            // SessionMembersInjector.
            SessionMembersInjector.injectPresenter(selectRemitPayeeFragment, this.remittenceViewProvider.get());
            // The error handler is fetched here and again two lines below for
            // SelectionFieldInjector, so the component's provider is asked twice per injection.
            SessionMembersInjector.injectErrorHandler(selectRemitPayeeFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            // Preconditions.checkNotNull throws NullPointerException on a null Gson, stopping
            // injection before session and app config are set.
            SessionMembersInjector.injectGson(selectRemitPayeeFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            SessionMembersInjector.injectSession(selectRemitPayeeFragment, (Session) AppComponent.sessionProvider(this.component).get());
            // App config is set only through SelectionFieldInjector in this injector.
            SelectionFieldInjector.setAppConfig(selectRemitPayeeFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            SelectionFieldInjector.setErrorHandler(selectRemitPayeeFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            return selectRemitPayeeFragment;
        }
    }

    /**
     * Injects AuthorizeSBNOrderFragment with two presenter providers. The SBN presenter becomes
     * the common payload, and the dashboard presenter goes in last through
     * AuthorizeSBNOrderFragmentMembersInjector.
     */
    private static final class AuthorizeSbnOrderInjector implements AuthorizeSbnOrderComponent {
        private final AppComponent component;
        /**
         * Feeds the final injectDependency step, not the payload.
         */
        private Provider<DashboardPresenter> dashboardPresenterProvider;
        private final FragmentInjectors.AuthorizeSbnOrderInjector self;
        /**
         * Feeds the payload setter.
         */
        private Provider<SbnPresenter> sbnPresenterProvider;

        /**
         * component is stored before initialize, which reads it twice.
         */
        private AuthorizeSbnOrderInjector(final AppComponent component, final AuthorizeSBNOrderFragment authorizeSBNOrderFragment) {
            this.self = this;
            this.component = component;
            this.initialize(authorizeSBNOrderFragment);
        }

        /**
         * Both providers wrap factories over the same component API client provider, each in its
         * own ScopedProvider.of call.
         */
        private void initialize(final AuthorizeSBNOrderFragment authorizeSBNOrderFragment) {
            this.sbnPresenterProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
            this.dashboardPresenterProvider = ScopedProvider.of(DashboardPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        @Override
        public void inject(final AuthorizeSBNOrderFragment authorizeSBNOrderFragment) {
            this.injectFragment(authorizeSBNOrderFragment);
        }

        /**
         * Runs the common eleven setters, then the dashboard dependency, twelve members on
         * success.
         */
        private AuthorizeSBNOrderFragment injectFragment(final AuthorizeSBNOrderFragment authorizeSBNOrderFragment) {
            FieldInjector.setComponentInjector(authorizeSBNOrderFragment, AppComponent.componentInjector(this.component));
            FieldInjector.setPayload(authorizeSBNOrderFragment, this.sbnPresenterProvider.get());
            FieldInjector.setGson(authorizeSBNOrderFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(authorizeSBNOrderFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(authorizeSBNOrderFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(authorizeSBNOrderFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(authorizeSBNOrderFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(authorizeSBNOrderFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(authorizeSBNOrderFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(authorizeSBNOrderFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(authorizeSBNOrderFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            // Runs only after every common setter succeeds. An exception earlier leaves the
            // fragment without its dashboard presenter.
            AuthorizeSBNOrderFragmentMembersInjector.injectDependency(authorizeSBNOrderFragment, this.dashboardPresenterProvider.get());
            return authorizeSBNOrderFragment;
        }
    }

    /**
     * Injects EvaluateSBNOrderFragment with a ScopedProvider over SbnPresenterFactory as the
     * payload source and the common setter sequence.
     */
    private static final class EvaluateSbnOrderInjector implements EvaluateSBNOrderMvpContract {
        private final AppComponent component;
        private Provider<SbnPresenter> sbnPresenterProvider;
        private final FragmentInjectors.EvaluateSbnOrderInjector self;

        /**
         * component is assigned before initialize, which uses it.
         */
        private EvaluateSbnOrderInjector(final AppComponent component, final EvaluateSBNOrderFragment evaluateSBNOrderFragment) {
            this.self = this;
            this.component = component;
            this.initialize(evaluateSBNOrderFragment);
        }

        /**
         * Builds a separate SBN presenter provider and wrapper from the one in
         * AuthorizeSbnOrderInjector, since each injector makes its own ScopedProvider.of call.
         */
        private void initialize(final EvaluateSBNOrderFragment evaluateSBNOrderFragment) {
            this.sbnPresenterProvider = ScopedProvider.of(SbnPresenterFactory.create(AppComponent.apiClientProvider(this.component)));
        }

        @Override
        public void inject(final EvaluateSBNOrderFragment evaluateSBNOrderFragment) {
            this.injectFragment(evaluateSBNOrderFragment);
        }

        private EvaluateSBNOrderFragment injectFragment(final EvaluateSBNOrderFragment evaluateSBNOrderFragment) {
            FieldInjector.setComponentInjector(evaluateSBNOrderFragment, AppComponent.componentInjector(this.component));
            // The payload is the SBN presenter provider's value. This injector has no second
            // presenter step.
            FieldInjector.setPayload(evaluateSBNOrderFragment, this.sbnPresenterProvider.get());
            FieldInjector.setGson(evaluateSBNOrderFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(evaluateSBNOrderFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(evaluateSBNOrderFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(evaluateSBNOrderFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(evaluateSBNOrderFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(evaluateSBNOrderFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(evaluateSBNOrderFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(evaluateSBNOrderFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(evaluateSBNOrderFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return evaluateSBNOrderFragment;
        }
    }

    /**
     * Injects OffersWebFragment with the same data-source chain as the loan and
     * forgot-password-success injectors: an ApiDataSourceFactory provider wrapped by
     * ScopedProvider.
     */
    private static final class OffersWebInjector implements OffersWebComponent {
        private final AppComponent component;
        private Provider<ApiDataSource> apiDataSourceProvider;
        private Provider<ValueCallback2> deeplinkHelperProvider;
        private final FragmentInjectors.OffersWebInjector self;

        /**
         * Stores component first so initialize can read it.
         */
        private OffersWebInjector(final AppComponent component, final OffersWebFragment offersWebFragment) {
            this.self = this;
            this.component = component;
            this.initialize(offersWebFragment);
        }

        /**
         * Builds the factory provider, then the wrapper that supplies the payload. The wrap
         * depends on the assignment just above.
         */
        private void initialize(final OffersWebFragment offersWebFragment) {
            this.apiDataSourceProvider = ApiDataSourceFactory.create(AppComponent.apiClientProvider(this.component));
            this.deeplinkHelperProvider = ScopedProvider.of(this.apiDataSourceProvider);
        }

        @Override
        public void inject(final OffersWebFragment offersWebFragment) {
            this.injectFragment(offersWebFragment);
        }

        /**
         * Applies the common eleven setters and returns the fragment it received. A
         * ClassCastException from any cast, or a NullPointerException from either Gson check,
         * stops the sequence at that step.
         */
        private OffersWebFragment injectFragment(final OffersWebFragment offersWebFragment) {
            FieldInjector.setComponentInjector(offersWebFragment, AppComponent.componentInjector(this.component));
            FieldInjector.setPayload(offersWebFragment, this.deeplinkHelperProvider.get());
            FieldInjector.setGson(offersWebFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            FieldInjector.setSession(offersWebFragment, (Session) AppComponent.sessionProvider(this.component).get());
            FieldInjector.setErrorHandler(offersWebFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            FieldInjector.setTracker(offersWebFragment, (Tracker) AppComponent.trackerProvider(this.component).get());
            FieldInjector.setAppConfig(offersWebFragment, (AppConfig) AppComponent.appConfigProvider(this.component).get());
            FieldInjector.setPreferences(offersWebFragment, (AppPreferences) AppComponent.preferencesProvider(this.component).get());
            ScreenFieldInjector.setGson(offersWebFragment, Preconditions.checkNotNull(AppComponent.coreComponent(this.component).gson()));
            ScreenFieldInjector.setErrorHandler(offersWebFragment, (ErrorHandler) AppComponent.errorHandlerProvider(this.component).get());
            ScreenFieldInjector.setDialogManager(offersWebFragment, (DialogManager) AppComponent.dialogManagerProvider(this.component).get());
            return offersWebFragment;
        }
    }
}
