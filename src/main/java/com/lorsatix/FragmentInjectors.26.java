package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.RatingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionReasonFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.ExistingCardRegistrationFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCCAndCLCreateAccountInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationDOBFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationLocateBranchInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger-generated subcomponent implementations that inject dependencies into fragments and dialogs.
 */
public final class FragmentInjectors {

    /**
     * This injector serves RegistrationDOBFragment with a ForgotPasswordPresenter built over the
     * app data repository provider. The CVV, locate-branch, CC and CL info, verify-PIN,
     * existing-card and forgot-password CVV injectors use the same presenter setup.
     */
    private static final class RegistrationDobInjector implements RegistrationDOBSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final RegistrationDobInjector self = this;
        private final AppComponentImpl appComponent;

        private RegistrationDobInjector(AppComponentImpl appComponentImpl, RegistrationDOBFragment fragment) {
            this.appComponent = appComponentImpl;
            // initialize reads this.appComponent, so the field must be assigned first. Swapping
            // these two lines would hand null to AppComponentImpl.dataRepositoryProvider. Every
            // injector in this file keeps the same order: store the component, then initialize.
            this.initialize(fragment);
        }

        private void initialize(RegistrationDOBFragment fragment) {
            // The presenter wrapper is built once per injector, inside the constructor. Any reuse
            // ScopedProvider gives is therefore confined to this injector instance, and a new
            // injector starts with a new wrapper.
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RegistrationDOBFragment fragment) {
            // The return value of injectFragment is ignored, because the fragment is filled in
            // place.
            this.injectFragment(fragment);
        }

        /**
         * Base members go first, then the FragmentExtrasInjector members. Calling inject again on
         * the same fragment reruns every setter and fetches each member again from its provider.
         * The same reference it was given is returned.
         */
        private RegistrationDOBFragment injectFragment(RegistrationDOBFragment fragment) {
            // The callback is taken straight from the component on each injection, with no
            // provider get() and no cast, unlike the members that follow.
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            // These casts are checked only at run time. A provider that yields another type throws
            // ClassCastException while the fragment is being injected, leaving the members set
            // above it already assigned and those below it unset.
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            // provideGson() is called again here instead of reusing the value passed to setLogger.
            // Both members hold the same object only if the module returns one instance on every
            // call.
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            // errorHandlerProvider is asked a second time. The error handler and the event-bus
            // member are the same object only if that provider hands out a single instance.
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector serves RegistrationCVVFragment with the same ForgotPasswordPresenter setup as
     * the DOB injector. It holds its own wrapper, so it does not share a presenter with that
     * injector through these fields.
     */
    private static final class RegistrationCvvInjector implements RegistrationCVVSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final RegistrationCvvInjector self = this;
        private final AppComponentImpl appComponent;

        private RegistrationCvvInjector(AppComponentImpl appComponentImpl, RegistrationCVVFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RegistrationCVVFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RegistrationCVVFragment fragment) {
            this.injectFragment(fragment);
        }

        private RegistrationCVVFragment injectFragment(RegistrationCVVFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector serves RegistrationLocateBranchInfoFragment with a ForgotPasswordPresenter
     * wrapper of its own, built the same way as in the other registration injectors.
     */
    private static final class RegistrationLocateBranchInfoInjector implements RegistrationLocateBranchInfoSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final RegistrationLocateBranchInfoInjector self = this;
        private final AppComponentImpl appComponent;

        private RegistrationLocateBranchInfoInjector(AppComponentImpl appComponentImpl, RegistrationLocateBranchInfoFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RegistrationLocateBranchInfoFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RegistrationLocateBranchInfoFragment fragment) {
            this.injectFragment(fragment);
        }

        private RegistrationLocateBranchInfoFragment injectFragment(RegistrationLocateBranchInfoFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector serves RegistrationCCAndCLCreateAccountInfoFragment with a
     * ForgotPasswordPresenter wrapper of its own. The member set is the standard fragment one,
     * with no fragment-specific step.
     */
    private static final class RegistrationCcAndClInfoInjector implements RegistrationCcAndClInfoSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final RegistrationCcAndClInfoInjector self = this;
        private final AppComponentImpl appComponent;

        private RegistrationCcAndClInfoInjector(AppComponentImpl appComponentImpl, RegistrationCCAndCLCreateAccountInfoFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RegistrationCCAndCLCreateAccountInfoFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RegistrationCCAndCLCreateAccountInfoFragment fragment) {
            this.injectFragment(fragment);
        }

        private RegistrationCCAndCLCreateAccountInfoFragment injectFragment(RegistrationCCAndCLCreateAccountInfoFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Here the presenter provider wraps an ApiDataSource provider that is also kept as a field.
     * DcNewCardNewAddressInjector follows the same shape.
     */
    private static final class RegistrationInstructionInjector implements RegistrationInstructionSubcomponent {
        private Provider<ApiDataSource> dataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final RegistrationInstructionInjector self = this;
        private final AppComponentImpl appComponent;

        private RegistrationInstructionInjector(AppComponentImpl appComponentImpl, RegistrationInstructionFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RegistrationInstructionFragment fragment) {
            // This must be assigned before presenterProvider, because the next line wraps this
            // field. Reversing the two lines would pass null to ScopedProvider.of.
            this.dataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent));
            this.presenterProvider = ScopedProvider.of(this.dataSourceProvider);
        }

        @Override
        public void inject(RegistrationInstructionFragment fragment) {
            this.injectFragment(fragment);
        }

        private RegistrationInstructionFragment injectFragment(RegistrationInstructionFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, (DummyPresenter) this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector serves VerifyPINFragment with a ForgotPasswordPresenter wrapper of its own and
     * the standard fragment member set.
     */
    private static final class VerifyPinInjector implements RegistrationVerifyPinSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final VerifyPinInjector self = this;
        private final AppComponentImpl appComponent;

        private VerifyPinInjector(AppComponentImpl appComponentImpl, VerifyPINFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(VerifyPINFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(VerifyPINFragment fragment) {
            this.injectFragment(fragment);
        }

        private VerifyPINFragment injectFragment(VerifyPINFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector serves ExistingCardRegistrationFragment with a ForgotPasswordPresenter wrapper
     * of its own and the standard fragment member set.
     */
    private static final class ExistingCardRegistrationInjector implements ExistingCardRegistrationSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final ExistingCardRegistrationInjector self = this;
        private final AppComponentImpl appComponent;

        private ExistingCardRegistrationInjector(AppComponentImpl appComponentImpl, ExistingCardRegistrationFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(ExistingCardRegistrationFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(ExistingCardRegistrationFragment fragment) {
            this.injectFragment(fragment);
        }

        private ExistingCardRegistrationFragment injectFragment(ExistingCardRegistrationFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * The forgot-password CVV screen uses the same ForgotPasswordPresenter setup as the
     * registration screens, but through its own wrapper.
     */
    private static final class ForgotPasswordCvvInjector implements ForgotPasswordCvvSubcomponent {
        private Provider<ForgotPasswordPresenter> presenterProvider;
        private final ForgotPasswordCvvInjector self = this;
        private final AppComponentImpl appComponent;

        private ForgotPasswordCvvInjector(AppComponentImpl appComponentImpl, ForgotPasswordCVVFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(ForgotPasswordCVVFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ForgotPasswordPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(ForgotPasswordCVVFragment fragment) {
            this.injectFragment(fragment);
        }

        private ForgotPasswordCVVFragment injectFragment(ForgotPasswordCVVFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector differs from the rest. Besides the shared base members and a
     * ProfileSettingsPresenter, it also injects a presenter built from ProfilePresenterFactory
     * through ProfileFragment_MembersInjector.
     */
    private static final class ProfileInjector implements ProfileSubcomponent {
        private Provider<ProfileSettingsPresenter> presenterProvider;
        private final ProfileInjector self = this;
        private final AppComponentImpl appComponent;

        private ProfileInjector(AppComponentImpl appComponent, ProfileFragment fragment) {
            this.appComponent = appComponent;
            this.initialize(fragment);
        }

        /**
         * A new ProfilePresenterFactory is built on every call, from whatever the repository
         * provider returns at that moment. It is not wrapped like presenterProvider, so each
         * injection gets its own instance.
         */
        private ProfilePresenterFactory profilePresenterFactory() {
            return new ProfilePresenterFactory((AppDataRepository) AppComponentImpl.dataRepositoryProvider(this.appComponent).get());
        }

        private void initialize(ProfileFragment fragment) {
            // This fills the base presenter member. The profile-specific presenter is supplied
            // separately by profilePresenterFactory() at the end of injectFragment.
            this.presenterProvider = ScopedProvider.of(ProfileSettingsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(ProfileFragment fragment) {
            this.injectFragment(fragment);
        }

        private ProfileFragment injectFragment(ProfileFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // This runs after every base and extras setter, so if it writes the same field that
            // setPresenter filled above, the ProfilePresenterFactory assignment is the one that
            // stays. Keep it last. Moving it above the base setters reverses which write happens
            // first.
            ProfileFragment_MembersInjector.injectPresenter(fragment, this.profilePresenterFactory());
            return fragment;
        }
    }

    /**
     * This injector uses ProfileSettingsPresenter, like ProfileInjector, but has no extra
     * fragment-specific injection step after the shared members.
     */
    private static final class RemitanceDailyLimitChangeInjector implements RemitanceDailyLimitChangeSubcomponent {
        private Provider<ProfileSettingsPresenter> presenterProvider;
        private final RemitanceDailyLimitChangeInjector self = this;
        private final AppComponentImpl appComponent;

        private RemitanceDailyLimitChangeInjector(AppComponentImpl appComponentImpl, RemitanceDailyLimitChangeFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RemitanceDailyLimitChangeFragment fragment) {
            this.presenterProvider = ScopedProvider.of(ProfileSettingsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RemitanceDailyLimitChangeFragment fragment) {
            this.injectFragment(fragment);
        }

        private RemitanceDailyLimitChangeFragment injectFragment(RemitanceDailyLimitChangeFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector targets a dialog, so it goes through BaseDialogMembersInjector and
     * DialogExtrasInjector instead of the fragment injectors. Its presenter is a
     * PermanentBlockPresenter over the data repository provider.
     */
    private static final class RequestNewCardDialogInjector implements RequestNewCardComponent {
        private Provider<PermanentBlockPresenter> presenterProvider;
        private final RequestNewCardDialogInjector self = this;
        private final AppComponentImpl appComponent;

        private RequestNewCardDialogInjector(AppComponentImpl appComponentImpl, RequestNewCardDialog dialog) {
            this.appComponent = appComponentImpl;
            this.initialize(dialog);
        }

        private void initialize(RequestNewCardDialog dialog) {
            // As elsewhere, the wrapper is created once in the constructor, so repeated inject
            // calls on this injector go through the same ScopedProvider.
            this.presenterProvider = ScopedProvider.of(PermanentBlockPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RequestNewCardDialog dialog) {
            this.injectDialog(dialog);
        }

        /**
         * Dialogs get a smaller set than fragments: no navigator, preference storage, gson or
         * secure token manager. The resource provider comes through DialogExtrasInjector, not the
         * base injector. The error handler is set before the logger here, the reverse of the
         * fragment injectors.
         */
        private RequestNewCardDialog injectDialog(RequestNewCardDialog dialog) {
            BaseDialogMembersInjector.setCallback(dialog, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseDialogMembersInjector.setPresenter(dialog, this.presenterProvider.get());
            BaseDialogMembersInjector.setErrorHandler(dialog, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseDialogMembersInjector.setLogger(dialog, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseDialogMembersInjector.setSession(dialog, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            DialogExtrasInjector.injectResourceProvider(dialog, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            // As in the fragment injectors, the event-bus member comes from a second get() on
            // errorHandlerProvider. It matches the error handler set above only if that provider
            // returns one instance.
            DialogExtrasInjector.injectEventBus(dialog, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            return dialog;
        }
    }

    /**
     * This injector has the same shape as RegistrationInstructionInjector: an ApiDataSource
     * provider kept as a field and wrapped as the presenter provider.
     */
    private static final class DcNewCardNewAddressInjector implements DcNewCardNewAddressSubcomponent {
        private Provider<ApiDataSource> dataSourceProvider;
        private Provider<DummyPresenter> presenterProvider;
        private final DcNewCardNewAddressInjector self = this;
        private final AppComponentImpl appComponent;

        private DcNewCardNewAddressInjector(AppComponentImpl appComponentImpl, DcNewCardNewAddressFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(DcNewCardNewAddressFragment fragment) {
            // This must be assigned before presenterProvider, because the next line wraps this
            // field. Reversing the two lines would pass null to ScopedProvider.of.
            this.dataSourceProvider = ApiDataSourceFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent));
            this.presenterProvider = ScopedProvider.of(this.dataSourceProvider);
        }

        @Override
        public void inject(DcNewCardNewAddressFragment fragment) {
            this.injectFragment(fragment);
        }

        private DcNewCardNewAddressFragment injectFragment(DcNewCardNewAddressFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, (DummyPresenter) this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Both dispute injectors build a DisputeHelpPresenter the same way, but each holds its own
     * wrapper, so the reason and transaction fragments do not share a presenter through these
     * fields.
     */
    private static final class DisputeInjector implements DisputeTransactionReasonSubcomponent {
        private Provider<DisputeHelpPresenter> presenterProvider;
        private final DisputeInjector self = this;
        private final AppComponentImpl appComponent;

        private DisputeInjector(AppComponentImpl appComponentImpl, DisputeTransactionReasonFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(DisputeTransactionReasonFragment fragment) {
            this.presenterProvider = ScopedProvider.of(DisputeHelpPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(DisputeTransactionReasonFragment fragment) {
            this.injectFragment(fragment);
        }

        private DisputeTransactionReasonFragment injectFragment(DisputeTransactionReasonFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * This injector builds its DisputeHelpPresenter wrapper independently of DisputeInjector, even
     * though the factory and repository provider are the same.
     */
    private static final class DisputeTransactionInjector implements DisputeTransactionSubcomponent {
        private Provider<DisputeHelpPresenter> presenterProvider;
        private final DisputeTransactionInjector self = this;
        private final AppComponentImpl appComponent;

        private DisputeTransactionInjector(AppComponentImpl appComponentImpl, DisputeTransactionFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(DisputeTransactionFragment fragment) {
            this.presenterProvider = ScopedProvider.of(DisputeHelpPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(DisputeTransactionFragment fragment) {
            this.injectFragment(fragment);
        }

        private DisputeTransactionFragment injectFragment(DisputeTransactionFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }

    /**
     * Along with the shared base and extras members, this injector gives the fragment a
     * LoginRouter through ChangeDeviceSuccessFragment_MembersInjector. Its presenter is a
     * ChangeDevicePresenter over the data repository provider.
     */
    private static final class ChangeDeviceSuccessInjector implements ChangeDeviceSuccessFragmentSubcomponent {
        private Provider<ChangeDevicePresenter> presenterProvider;
        private final ChangeDeviceSuccessInjector self = this;
        private final AppComponentImpl appComponent;

        private ChangeDeviceSuccessInjector(AppComponentImpl appComponent, ChangeDeviceSuccessFragment fragment) {
            this.appComponent = appComponent;
            this.initialize(fragment);
        }

        /**
         * A new LoginRouter is built on every call from the repository the provider returns at
         * that moment. Nothing in this injector keeps it between injections.
         */
        private LoginRouter loginRouter() {
            return new LoginRouter((AppDataRepository) AppComponentImpl.dataRepositoryProvider(this.appComponent).get());
        }

        private void initialize(ChangeDeviceSuccessFragment fragment) {
            // As elsewhere, the wrapper is created once in the constructor, so repeated inject
            // calls on this injector go through the same ScopedProvider.
            this.presenterProvider = ScopedProvider.of(ChangeDevicePresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(ChangeDeviceSuccessFragment fragment) {
            this.injectFragment(fragment);
        }

        private ChangeDeviceSuccessFragment injectFragment(ChangeDeviceSuccessFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            // This goes after the shared base and extras members. The router is created here, so
            // the repository is read when the fragment is injected, not when the injector is
            // built.
            ChangeDeviceSuccessFragment_MembersInjector.injectDependency(fragment, this.loginRouter());
            return fragment;
        }
    }

    /**
     * The presenter provider here comes from RepositoryFactory2.create over the data repository
     * provider and is wrapped once per injector, like the others.
     */
    private static final class RatingInjector implements RatingSubcomponent {
        private Provider<RatingPresenter> presenterProvider;
        private final RatingInjector self = this;
        private final AppComponentImpl appComponent;

        private RatingInjector(AppComponentImpl appComponentImpl, RatingFragment fragment) {
            this.appComponent = appComponentImpl;
            this.initialize(fragment);
        }

        private void initialize(RatingFragment fragment) {
            // As elsewhere, the wrapper is created once in the constructor, so repeated inject
            // calls on this injector go through the same ScopedProvider.
            this.presenterProvider = ScopedProvider.of(RepositoryFactory2.create(AppComponentImpl.dataRepositoryProvider(this.appComponent)));
        }

        @Override
        public void inject(RatingFragment fragment) {
            this.injectFragment(fragment);
        }

        private RatingFragment injectFragment(RatingFragment fragment) {
            BaseFragmentMembersInjector.setCallback(fragment, AppComponentImpl.fragmentCallback(this.appComponent));
            BaseFragmentMembersInjector.setPresenter(fragment, this.presenterProvider.get());
            BaseFragmentMembersInjector.setLogger(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            BaseFragmentMembersInjector.setSession(fragment, (UserSession) AppComponentImpl.sessionProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setErrorHandler(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setNavigator(fragment, (Navigator) AppComponentImpl.navigatorProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setResourceProvider(fragment, (ResourceProvider) AppComponentImpl.resourcesProvider(this.appComponent).get());
            BaseFragmentMembersInjector.setPreferenceStorage(fragment, (PreferenceStorage) AppComponentImpl.preferenceStorageProvider(this.appComponent).get());
            FragmentExtrasInjector.injectGson(fragment, Preconditions.checkNotNull(AppComponentImpl.appModule(this.appComponent).provideGson()));
            FragmentExtrasInjector.injectEventBus(fragment, (AppErrorHandler) AppComponentImpl.errorHandlerProvider(this.appComponent).get());
            FragmentExtrasInjector.injectSecureTokenManager(fragment, (SecureTokenManager) AppComponentImpl.secureTokenManagerProvider(this.appComponent).get());
            return fragment;
        }
    }
}
