/*
 * Wires dependencies into fragment objects. Each private nested injector is built from an
 * AppComponent, creates its presenter provider once in its constructor, and on each inject call
 * fills the given fragment's fields from that provider and from the accessors and providers the
 * AppComponent exposes. Two filling routines recur. One sets fields through FieldInjector and then
 * AppBaseFragmentMembersInjector; the other goes through SessionMembersInjector and then
 * AppDialogFragmentMembersInjector. Some injectors then add screen-specific presenters, and each
 * private helper method that makes them builds a new object from the API client provider's current
 * value. An injector holds only its AppComponent and the providers made in initialize, so its
 * constructor must store the component before initialize runs.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceExistingNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNewNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPendingSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectFromAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectFromAccountFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToPrimaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisubursementPlanTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingPresenter;

import javax.inject.Provider;

/**
 * Groups the injectors as private static nested classes with private constructors, so only code
 * inside this class can create them. Each nested class holds its own AppComponent reference and
 * its own providers, and no injector refers to another.
 */
public final class FragmentInjectors {

    /**
     * Injects ChangeDeviceNewNumberFragment through the FieldInjector path, with a presenter made
     * by ChangeDevicePresenterFactory. The two change-device injectors below repeat this setup but
     * each builds its own provider, so the three fragments never draw their presenters from the
     * same provider object.
     */
    private static final class ChangeDeviceNewNumberInjector
            implements ChangeDeviceContract {
        private final ChangeDeviceNewNumberInjector self = this;
        /**
         * The only source of dependencies for this injector. initialize reads it once and
         * injectMembers reads it on every inject call, so it must be set before either runs; it is
         * final and never replaced.
         */
        private final AppComponent appComponent;
        private ChangeDeviceNewNumberInjector(
                AppComponent appComponentParam, ChangeDeviceNewNumberFragment arg) {
            // Assigned before initialize because initialize passes appComponent to
            // AppComponent.apiClientProvider. If the two lines were swapped, that call would
            // receive null.
            this.appComponent = appComponentParam;
            initialize(arg);
        }
        /**
         * Assigned once, in initialize, and read on every inject call. It belongs to this
         * injector, so any scoping ScopedProvider.of applies lasts only as long as this injector
         * instance.
         */
        private Provider<ChangeDevicePresenter> presenterProvider;
        @SuppressWarnings("unchecked")
        private void initialize(ChangeDeviceNewNumberFragment arg) {
            // Passes the API client provider itself to the factory rather than a client fetched
            // from it, then wraps the factory's result in ScopedProvider.of.
            this.presenterProvider = ScopedProvider.of(ChangeDevicePresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }
        @Override
        public void inject(ChangeDeviceNewNumberFragment arg) {
            // The fragment that injectMembers returns is discarded here; callers see the effect
            // only through the fields set on the argument.
            injectMembers(arg);
        }

        /**
         * Fills the fragment in a fixed order: eight FieldInjector setters first, then three
         * AppBaseFragmentMembersInjector calls. It returns the same instance it was given, and
         * every provider get happens now, at injection time, rather than when the injector was
         * built.
         */
        private ChangeDeviceNewNumberFragment injectMembers(ChangeDeviceNewNumberFragment instance) {
            // The callback comes straight from an AppComponent accessor with no provider get,
            // unlike most of the values set below.
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            // The payload slot receives the presenter from presenterProvider, which initialize
            // built from ChangeDevicePresenterFactory.
            FieldInjector.setPayload(instance, presenterProvider.get());
            // Gson is read from the component's app module and passed through
            // Preconditions4.nonNull before it is stored.
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            // Gson and the event bus are fetched again for the base-fragment injector instead of
            // reusing the values set above. Both the appModule gson call and the event bus
            // provider's get run a second time, so whether the two slots hold the same object
            // depends on those sources.
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            // The secure token manager is set only on this FieldInjector path. The session-style
            // injectors further down never set it.
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects ChangeDeviceExistingNumberFragment with the same wiring and field order as the
     * new-number injector. A change to the shared order has to be repeated in each copy to keep
     * the fragments consistent.
     */
    private static final class ChangeDeviceExistingNumberInjector
            implements ChangeDeviceExistingNumberContract {
        private final ChangeDeviceExistingNumberInjector self = this;
        private final AppComponent appComponent;
        private ChangeDeviceExistingNumberInjector(
                AppComponent appComponentParam, ChangeDeviceExistingNumberFragment arg) {
            this.appComponent = appComponentParam;
            initialize(arg);
        }
        private Provider<ChangeDevicePresenter> presenterProvider;
        @SuppressWarnings("unchecked")
        private void initialize(ChangeDeviceExistingNumberFragment arg) {
            // Builds a separate ChangeDevicePresenterFactory provider for this injector, so this
            // fragment's presenter comes from a different provider object than the new-number
            // fragment's.
            this.presenterProvider = ScopedProvider.of(ChangeDevicePresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }
        @Override
        public void inject(ChangeDeviceExistingNumberFragment arg) {
            injectMembers(arg);
        }

        /**
         * Performs the same eleven calls in the same order as the other FieldInjector-based
         * injectors, with presenterProvider feeding the payload slot.
         */
        private ChangeDeviceExistingNumberFragment injectMembers(ChangeDeviceExistingNumberFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, presenterProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects ChangeDeviceNumberSelectionFragment. It is the third change-device injector with
     * identical wiring, again owning its own presenter provider.
     */
    private static final class ChangeDeviceNumberSelectionInjector
            implements ChangeDeviceNumberSelectionContract {
        private final ChangeDeviceNumberSelectionInjector self = this;
        private final AppComponent appComponent;
        private ChangeDeviceNumberSelectionInjector(
                AppComponent appComponentParam, ChangeDeviceNumberSelectionFragment arg) {
            this.appComponent = appComponentParam;
            initialize(arg);
        }
        private Provider<ChangeDevicePresenter> presenterProvider;
        @SuppressWarnings("unchecked")
        private void initialize(ChangeDeviceNumberSelectionFragment arg) {
            // As in the two injectors above, the factory receives the API client provider rather
            // than a client value.
            this.presenterProvider = ScopedProvider.of(ChangeDevicePresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }
        @Override
        public void inject(ChangeDeviceNumberSelectionFragment arg) {
            injectMembers(arg);
        }
        /**
         * Returns the same fragment after the eight FieldInjector setters and the three
         * base-fragment calls. Every provider get here runs once per inject call.
         */
        private ChangeDeviceNumberSelectionFragment injectMembers(ChangeDeviceNumberSelectionFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, presenterProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects DCActivateCompleteFragment through the FieldInjector path. Unlike the change-device
     * injectors, it builds its presenter provider in two steps, through an intermediate provider
     * field.
     */
    private static final class DCActivateCompleteInjector
            implements DCActivateCompleteContract {
        private final DCActivateCompleteInjector self = this;
        private final AppComponent appComponent;

        private DCActivateCompleteInjector(
                AppComponent appComponentParam, DCActivateCompleteFragment arg) {
            this.appComponent = appComponentParam;
            initialize(arg);
        }

        /**
         * Intermediate provider made from the API client provider. presenterProvider wraps it, so
         * this field must be set first.
         */
        private Provider<ApiDataSource> apiDataSourceProvider;
        /**
         * The provider whose value goes into the payload slot; initialize sets it by wrapping
         * apiDataSourceProvider with ScopedProvider.of.
         */
        private Provider<DebitCardActivatePresenter> presenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(DCActivateCompleteFragment arg) {
            // Must run before the next statement, which wraps this field. Reversing the two would
            // pass null to ScopedProvider.of.
            this.apiDataSourceProvider = ApiDataSourceFactory.create(
                    AppComponent.apiClientProvider(appComponent));
            this.presenterProvider = ScopedProvider.of(apiDataSourceProvider);
        }

        @Override
        public void inject(DCActivateCompleteFragment arg) {
            injectMembers(arg);
        }
        private DCActivateCompleteFragment injectMembers(DCActivateCompleteFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            // The payload slot gets whatever presenterProvider yields; here that comes from the
            // wrapped apiDataSourceProvider rather than from a presenter factory.
            FieldInjector.setPayload(instance, presenterProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            return instance;
        }

    }

    /**
     * Injects DCCreatePinFragment through the FieldInjector path, with a presenter made by
     * DebitCardCreatePinPresenterFactory from the API client provider.
     */
    private static final class DCCreatePinInjector
            implements CreatePinComponent {
        private final DCCreatePinInjector self = this;
        private final AppComponent appComponent;
        private DCCreatePinInjector(
                AppComponent appComponentParam, DCCreatePinFragment arg) {
            this.appComponent = appComponentParam;
            initialize(arg);
        }
        private Provider<DebitCardCreatePinPresenter> presenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(DCCreatePinFragment arg) {
            // A single statement builds the presenter provider, as in the change-device injectors,
            // with no intermediate field.
            this.presenterProvider = ScopedProvider.of(DebitCardCreatePinPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(DCCreatePinFragment arg) {
            injectMembers(arg);
        }
        /**
         * Runs the standard eleven calls with nothing extra added. The payload is the create-pin
         * presenter from the provider built in initialize.
         */
        private DCCreatePinFragment injectMembers(DCCreatePinFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, presenterProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects EvaluateFTFragment through the session-style path: five SessionMembersInjector
     * calls, then two AppDialogFragmentMembersInjector calls, then a smart pricing presenter made
     * fresh for this injection.
     */
    private static final class EvaluateFTInjector
            implements EvaluateFTFragmentSubcomponent {
        private final EvaluateFTInjector self = this;
        private final AppComponent appComponent;

        private EvaluateFTInjector(AppComponent appComponentParam, EvaluateFTFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }

        /**
         * Made once in initialize from FundTransferPresenterFactory and read on each inject call.
         * Each fund-transfer injector below builds its own provider of this kind.
         */
        private Provider<FundTransferPresenter> fundTransferProvider;
        @SuppressWarnings("unchecked")
        private void initialize(EvaluateFTFragment arg) {
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(EvaluateFTFragment arg) {
            injectMembers(arg);
        }
        /**
         * Returns the given fragment after eight calls. This path sets no auth interceptor,
         * preferences or secure token manager, which the FieldInjector path does set.
         */
        private EvaluateFTFragment injectMembers(EvaluateFTFragment instance) {
            // As on the other path, the callback is taken directly from the component accessor.
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            // The error handler slot receives the event bus provider's value, and the navigator
            // slot below receives that provider's value again through a separate get.
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            // The dialog-fragment presenter slot is filled from the resource provider, not from
            // fundTransferProvider.
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            // A new SmartPricingPresenter is made on every inject call, unlike the fund transfer
            // presenter, which comes from the provider built once in initialize.
            EvaluateFTFragmentMembersInjector.injectSmartPricingState(instance, smartPricingPresenter());
            return instance;
        }

        /**
         * Creates a new presenter on each call, fetching the API client from its provider at that
         * moment.
         */
        private SmartPricingPresenter smartPricingPresenter() {
            return new SmartPricingPresenter(AppComponent.apiClientProvider(appComponent).get());
        }
    }

    /**
     * Injects FundTransferSuccessFragment through the FieldInjector path, then sets one more
     * presenter taken from the component's coordinator provider.
     */
    private static final class FundTransferSuccessInjector
            implements FundTransferSuccessContract {
        private final FundTransferSuccessInjector self = this;
        private final AppComponent appComponent;

        private FundTransferSuccessInjector(
                AppComponent appComponentParam, FundTransferSuccessFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        private Provider<FundTransferPresenter> fundTransferProvider;

        @SuppressWarnings("unchecked")
        private void initialize(FundTransferSuccessFragment arg) {
            // This provider feeds the payload slot; the extra presenter set at the end comes from
            // a different source.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(FundTransferSuccessFragment arg) {
            injectMembers(arg);
        }
        private FundTransferSuccessFragment injectMembers(FundTransferSuccessFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, fundTransferProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            // Runs after the base-fragment calls. This presenter comes from
            // mfeCoordinatorProvider, not from fundTransferProvider, so the fragment holds values
            // from both sources.
            FundTransferSuccessFragmentMembersInjector.injectPresenter(
                    instance, AppComponent.mfeCoordinatorProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects FundTransferPendingSuccessFragment through the session-style path with no
     * screen-specific additions, ending after the two dialog-fragment calls.
     */
    private static final class FundTransferPendingSuccessInjector
            implements FundTransferPendingSuccessContract {
        private final FundTransferPendingSuccessInjector self = this;
        private final AppComponent appComponent;

        private FundTransferPendingSuccessInjector(
                AppComponent appComponentParam, FundTransferPendingSuccessFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }

        private Provider<FundTransferPresenter> fundTransferProvider;

        @SuppressWarnings("unchecked")
        private void initialize(FundTransferPendingSuccessFragment arg) {
            // Built per injector, so this screen's fund transfer presenter provider is separate
            // from the one in the success injector above.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(FundTransferPendingSuccessFragment arg) {
            injectMembers(arg);
        }
        /**
         * Follows the same seven-call order as EvaluateFTInjector but stops before any smart
         * pricing step.
         */
        private FundTransferPendingSuccessFragment injectMembers(FundTransferPendingSuccessFragment instance) {
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects FundTransferConfirmFragment through the FieldInjector path plus two presenters made
     * fresh per injection: smart pricing first, then payee bank.
     */
    private static final class FundTransferConfirmInjector
            implements FundTransferConfirmComponent {
        private final FundTransferConfirmInjector self = this;
        private final AppComponent appComponent;
        private FundTransferConfirmInjector(
                AppComponent appComponentParam, FundTransferConfirmFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }

        /**
         * The same fund-transfer provider setup as the other fund-transfer injectors, owned by
         * this injector alone.
         */
        private Provider<FundTransferPresenter> fundTransferProvider;
        @SuppressWarnings("unchecked")
        private void initialize(FundTransferConfirmFragment arg) {
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }


        @Override
        public void inject(FundTransferConfirmFragment arg) {
            injectMembers(arg);
        }
        /**
         * Runs the eleven standard calls and then the two screen-specific ones. Each helper it
         * calls builds a new object, so repeated injections never share those two presenters.
         */
        private FundTransferConfirmFragment injectMembers(FundTransferConfirmFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, fundTransferProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            // Smart pricing is injected before the payee bank presenter; each comes from its own
            // helper below, which fetches the API client at call time.
            FundTransferConfirmFragmentMembersInjector.injectSmartPricingState(
                    instance, smartPricingPresenter());
            FundTransferConfirmFragmentMembersInjector.injectPresenter(
                    instance, payeeBankPresenter());
            return instance;
        }

        /**
         * Builds a new PayeeBankPresenter from the API client provider's current value each time
         * it is called.
         */
        private PayeeBankPresenter payeeBankPresenter() {
            return new PayeeBankPresenter(AppComponent.apiClientProvider(appComponent).get());
        }

        /**
         * Identical in effect to the smart pricing helpers in the other injectors, but each
         * injector keeps its own copy.
         */
        private SmartPricingPresenter smartPricingPresenter() {
            return new SmartPricingPresenter(AppComponent.apiClientProvider(appComponent).get());
        }
    }

    /**
     * Injects SelectToPrimaryFragment through the session-style path with no extra presenters. The
     * type it implements is named SelectToPrimaryPresenter, although the class acts as an
     * injector.
     */
    private static final class SelectToPrimaryInjector
            implements SelectToPrimaryPresenter {
        private final SelectToPrimaryInjector self = this;
        private final AppComponent appComponent;
        private SelectToPrimaryInjector(
                AppComponent appComponentParam, SelectToPrimaryFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        private Provider<FundTransferPresenter> fundTransferProvider;

        @SuppressWarnings("unchecked")
        private void initialize(SelectToPrimaryFragment arg) {
            // The fund transfer presenter provider is built per injector, as in the other
            // fund-transfer screens.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(SelectToPrimaryFragment arg) {
            injectMembers(arg);
        }
        /**
         * Uses the seven-call session order: callback, presenter, error handler, Gson, session,
         * then the two dialog-fragment slots.
         */
        private SelectToPrimaryFragment injectMembers(SelectToPrimaryFragment instance) {
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects DisubursementPlanTnCFragment through the session-style path, with the fund transfer
     * presenter in the presenter slot and no extras.
     */
    private static final class DisubursementPlanTnCInjector
            implements DisbursementPlanTnCComponent {
        private final DisubursementPlanTnCInjector self = this;
        private final AppComponent appComponent;
        private DisubursementPlanTnCInjector(
                AppComponent appComponentParam, DisubursementPlanTnCFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        private Provider<FundTransferPresenter> fundTransferProvider;

        @SuppressWarnings("unchecked")
        private void initialize(DisubursementPlanTnCFragment arg) {
            // Same single-step provider construction as the other fund-transfer injectors.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }
        @Override
        public void inject(DisubursementPlanTnCFragment arg) {
            injectMembers(arg);
        }
        /**
         * Ends after the navigator slot, like the pending-success and select-to-primary injectors.
         */
        private DisubursementPlanTnCFragment injectMembers(DisubursementPlanTnCFragment instance) {
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            return instance;
        }
    }

    /**
     * Injects SelectToAccountFragment through the session-style path and then adds a payee bank
     * presenter built fresh on each call.
     */
    private static final class SelectToAccountInjector
            implements SelectToAccountContract {
        private final SelectToAccountInjector self = this;
        private final AppComponent appComponent;

        private SelectToAccountInjector(AppComponent appComponentParam, SelectToAccountFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        private Provider<FundTransferPresenter> fundTransferProvider;

        @SuppressWarnings("unchecked")
        private void initialize(SelectToAccountFragment arg) {
            // Holds the fund transfer presenter provider used for the session presenter slot,
            // which is separate from the payee bank presenter added later.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(SelectToAccountFragment arg) {
            injectMembers(arg);
        }

        /**
         * Adds one call after the seven session-path calls, so this fragment receives two
         * presenters from two different sources.
         */
        private SelectToAccountFragment injectMembers(SelectToAccountFragment instance) {
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            // Runs after the dialog-fragment calls; each injection gets a new PayeeBankPresenter
            // from the helper below.
            SelectToAccountFragmentMembersInjector.injectPresenter(
                    instance, payeeBankPresenter());
            return instance;
        }

        /**
         * Builds a new presenter per call, reading the API client provider's current value.
         */
        private PayeeBankPresenter payeeBankPresenter() {
            return new PayeeBankPresenter(AppComponent.apiClientProvider(appComponent).get());
        }
    }

    /**
     * Injects SelectFromAccountFragment through the session-style path and then adds two helper
     * objects, both built fresh per injection from the API client.
     */
    private static final class SelectFromAccountInjector
            implements SelectFromAccountContract {
        private final SelectFromAccountInjector self = this;
        private final AppComponent appComponent;

        private SelectFromAccountInjector(AppComponent appComponentParam, SelectFromAccountFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        /**
         * Assigned in initialize, which the constructor runs. The tracker helper declared just
         * below does not read it.
         */
        private Provider<FundTransferPresenter> fundTransferProvider;

        /**
         * Builds a new tracker object from the API client provider each time it is called;
         * injectMembers calls it once per injection.
         */
        private AdobeTracker adobeTracker() {
            return new AdobeTracker(AppComponent.apiClientProvider(appComponent).get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(SelectFromAccountFragment arg) {
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(SelectFromAccountFragment arg) {
            injectMembers(arg);
        }
        /**
         * Runs the seven session-path calls and then the two
         * SelectFromAccountFragmentMembersInjector calls, in that order.
         */
        private SelectFromAccountFragment injectMembers(SelectFromAccountFragment instance) {
            SessionMembersInjector.injectCallback(instance, AppComponent.callback(appComponent));
            SessionMembersInjector.injectPresenter(instance, fundTransferProvider.get());
            SessionMembersInjector.injectErrorHandler(instance, AppComponent.eventBusProvider(appComponent).get());
            SessionMembersInjector.injectGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            SessionMembersInjector.injectSession(instance, AppComponent.sessionProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectPresenter(instance, AppComponent.resourceProvider(appComponent).get());
            AppDialogFragmentMembersInjector.injectNavigator(instance, AppComponent.eventBusProvider(appComponent).get());
            // This presenter slot receives the tracker object built by the helper above, not a
            // presenter from fundTransferProvider. The account helper is set right after it.
            SelectFromAccountFragmentMembersInjector.injectPresenter(instance,
                    adobeTracker());
            SelectFromAccountFragmentMembersInjector.injectAccountHelper(instance,
                    accountHelper());
            return instance;
        }

        /**
         * Creates a new AccountHelper per call from the API client provider's current value.
         */
        private AccountHelper accountHelper() {
            return new AccountHelper(AppComponent.apiClientProvider(appComponent).get());
        }
    }

    /**
     * Injects FundTransferLandingFragment through the FieldInjector path, then adds a smart
     * pricing presenter and a recurring frequency presenter, both made fresh per injection.
     */
    private static final class FundTransferLandingInjector
            implements FundTransferLandingContract {
        private final FundTransferLandingInjector self = this;
        private final AppComponent appComponent;
        private FundTransferLandingInjector(
                AppComponent appComponentParam, FundTransferLandingFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }

        private Provider<FundTransferPresenter> fundTransferProvider;
        @SuppressWarnings("unchecked")
        private void initialize(FundTransferLandingFragment arg) {
            // The single-step fund transfer provider, feeding this fragment's payload slot.
            this.fundTransferProvider = ScopedProvider.of(FundTransferPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }

        @Override
        public void inject(FundTransferLandingFragment arg) {
            injectMembers(arg);
        }
        /**
         * Eleven standard calls followed by two screen-specific ones. Only the payload presenter
         * comes from a provider built in initialize.
         */
        private FundTransferLandingFragment injectMembers(FundTransferLandingFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, fundTransferProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            // Smart pricing is injected first; the recurring frequency presenter follows through a
            // differently named injector method.
            FundTransferLandingFragmentMembersInjector.injectSmartPricingState(
                    instance, smartPricingPresenter());
            // The recurring frequency presenter goes in through injectDependency, after smart
            // pricing, and is built by the helper below on every call.
            FundTransferLandingFragmentMembersInjector
                    .injectDependency(instance,
                            recurringFrequencyPresenter());
            return instance;
        }

        private SmartPricingPresenter smartPricingPresenter() {
            return new SmartPricingPresenter(AppComponent.apiClientProvider(appComponent).get());
        }

        /**
         * Builds a new presenter per call from the API client provider's current value.
         */
        private RecurringFrequencyPresenter recurringFrequencyPresenter() {
            return new RecurringFrequencyPresenter(AppComponent.apiClientProvider(appComponent).get());
        }
    }

    /**
     * Injects SelectBankFragment. It uses the two-step provider construction seen in
     * DCActivateCompleteInjector, then adds a bank list presenter after the FieldInjector path.
     */
    private static final class SelectBankInjector
            implements SelectBankCallback {
        private final SelectBankInjector self = this;
        private final AppComponent appComponent;
        private SelectBankInjector(
                AppComponent appComponentParam, SelectBankFragment argParam) {
            this.appComponent = appComponentParam;
            initialize(argParam);
        }
        /**
         * Made by ModelFactory from the API client provider. Only initialize reads it, to build
         * presenterProvider.
         */
        private Provider<PayeeBankPresenter> feeProvider;
        /**
         * Wraps feeProvider and supplies the value for the payload slot on each inject call.
         */
        private Provider<PayeeBankContract> presenterProvider;

        @SuppressWarnings("unchecked")
        private void initialize(SelectBankFragment arg) {
            // Must run before the next line, which wraps this field; reversed, presenterProvider
            // would wrap null.
            this.feeProvider = ModelFactory.create(AppComponent.apiClientProvider(appComponent));
            this.presenterProvider = ScopedProvider.of(feeProvider);
        }

        @Override
        public void inject(SelectBankFragment arg) {
            injectMembers(arg);
        }
        /**
         * The payload comes from the wrapped ModelFactory provider, while the bank list presenter
         * added at the end is built fresh for each injection.
         */
        private SelectBankFragment injectMembers(SelectBankFragment instance) {
            FieldInjector.setCallback(instance, AppComponent.callback(appComponent));
            FieldInjector.setPayload(instance, presenterProvider.get());
            FieldInjector.setGson(instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            FieldInjector.setSession(instance, AppComponent.sessionProvider(appComponent).get());
            FieldInjector.setEventBus(instance, AppComponent.eventBusProvider(appComponent).get());
            FieldInjector.setAuthInterceptor(instance, AppComponent.authInterceptorProvider(appComponent).get());
            FieldInjector.setResourceHelper(instance, AppComponent.resourceProvider(appComponent).get());
            FieldInjector.setPreferences(instance, AppComponent.preferencesProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectGson(
                    instance, Preconditions4.nonNull(AppComponent.appModule(appComponent).gson()));
            AppBaseFragmentMembersInjector.injectEventBus(
                    instance, AppComponent.eventBusProvider(appComponent).get());
            AppBaseFragmentMembersInjector.injectSecureTokenManager(
                    instance, AppComponent.secureTokenManagerProvider(appComponent).get());
            // Runs last, after the base-fragment calls, so this presenter slot is set after the
            // payload.
            SelectBankFragmentMembersInjector.injectPresenter(
                    instance, bankListPresenter());
            return instance;
        }

        /**
         * Builds a new BankListPresenter per call from the API client provider's current value.
         */
        private BankListPresenter bankListPresenter() {
            return new BankListPresenter(AppComponent.apiClientProvider(appComponent).get());
        }
    }


    /**
     * Differs from the other nested classes in that its body only builds a scoped referral-details
     * presenter provider when constructed. Its constructor still stores the component before
     * initialize reads it.
     */
    private static final class SelectContactFragmentComponent
            implements SelectContactCallback {
        /**
         * Set once by initialize from CreateReferralDetailsPresenterFactory, which is wrapped in
         * ScopedProvider.of.
         */
        private Provider<CreateReferralDetailsPresenter> contactProvider;
        private final SelectContactFragmentComponent self = this;
        private final AppComponent appComponent;

        private SelectContactFragmentComponent(
                AppComponent appComponentParam, SelectContactFragment argParam) {
            // Must precede initialize, which passes appComponent to
            // AppComponent.apiClientProvider.
            this.appComponent = appComponentParam;
            initialize(argParam);
        }

        /**
         * Unlike the other initialize methods, this one declares its parameter final and has no
         * unchecked-warning suppression. It ignores the fragment argument, as the others do.
         */
        private void initialize(final SelectContactFragment arg) {
            this.contactProvider =
                    ScopedProvider.of(CreateReferralDetailsPresenterFactory.create(AppComponent.apiClientProvider(appComponent)));
        }
    }

}
