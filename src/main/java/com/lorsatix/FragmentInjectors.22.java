/*
 * Wires app-level services and per-screen presenters into a set of screen fragments, with one
 * private nested subcomponent class per fragment type. Each class keeps the AppComponentImpl it
 * was constructed with. Most build their presenter Provider fields in initialize, which the
 * constructor calls after storing the component, so those providers exist before inject can be
 * called. A call to inject(fragment) delegates to a private method that writes the fragment's
 * fields through static injector helpers: either the BaseFragmentInjector and
 * ScreenFragmentInjector groups or the smaller SimpleFragmentInjector and SimpleScreenInjector
 * groups, followed by any fragment-specific members injector. Provider fields belong to one
 * instance; only the component and what it hands out are shared.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.NoPrimaryAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.SelectBillerForRechargeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment_MembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.DeleteRecurringFundtransferMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.DeleteRuccringFundtransferFragment;

import javax.inject.Provider;

/**
 * Holds only nested classes, all private static final, so they can be created and reached only
 * from code inside FragmentInjectors. None of them keeps a reference to an outer instance.
 */
public final class FragmentInjectors {

    /**
     * Injects a ChangePasswordFragment with a ProfileSettingsPresenter taken from this instance's
     * wrapped provider, plus the eleven shared base and screen setters used by every base-style
     * class here.
     */
    private static final class ChangePasswordFragmentComponent implements ChangePasswordFragmentSubcomponent {

        /**
         * Source of every app-level dependency. Each injection step asks it for a provider, module
         * or injector at that moment; none of those are copied into fields at construction.
         */
        private final AppComponentImpl component;
        private final ChangePasswordFragmentComponent self;
        /**
         * Set by initialize, which the constructor calls, so it is non-null on any instance that
         * inject can be called on. It is read once per injection.
         */
        private Provider<ProfileSettingsPresenter> provideProfileSettingsPresenterProvider;

        /**
         * The constructor is private, so only code inside FragmentInjectors can create an
         * instance. The component is stored before initialize runs because initialize reads it.
         * Swapping those two lines would hand a null component to
         * AppComponentImpl.dataRepositoryProvider.
         */
        private ChangePasswordFragmentComponent(AppComponentImpl component, ChangePasswordFragment fragment) {
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * The presenter factory receives the repository Provider itself, not a resolved
         * DataRepository. The factory is wrapped by CachedProviders.of inside the same expression,
         * so only the wrapped provider is kept.
         */
        private void initialize(ChangePasswordFragment fragment) {
            this.provideProfileSettingsPresenterProvider = CachedProviders.of(ProfileSettingsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        /**
         * Fills the fragment in two groups: eight BaseFragmentInjector setters, then three
         * ScreenFragmentInjector setters. Config and SessionManager are each requested twice, once
         * per group, so each setter gets whatever its own request returns. Returns the same
         * fragment object it was given.
         */
        private ChangePasswordFragment injectChangePasswordFragment(ChangePasswordFragment fragment) {
            // The Android injector comes from a static accessor on AppComponentImpl rather than
            // from a Provider, so no get() call or cast is needed.
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // Reads the provider built in initialize. This would throw NullPointerException if
            // initialize had not run, which the constructor rules out.
            BaseFragmentInjector.injectPresenter(fragment, this.provideProfileSettingsPresenterProvider.get());
            // Config is not behind a Provider. configModule returns the module, provideConfig is
            // invoked on it directly, and the result passes through ProvisionChecks.checkProvided
            // before the setter receives it.
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            // The provider's result is cast to FragmentNavigator. A value of another type would
            // throw ClassCastException here, and none of the later setters would run, leaving the
            // fragment partly filled.
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            // Second config request, this time for the screen-level setter. provideConfig is
            // called again instead of reusing the value from the base step.
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            // Screen analytics is set only by the screen-level group; the base group has no
            // analytics setter.
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        /**
         * Public entry point required by the subcomponent interface. The fragment is filled in
         * place and the returned reference is dropped.
         */
        @Override
        public void inject(ChangePasswordFragment fragment) {
            this.injectChangePasswordFragment(fragment);
        }
    }


    /**
     * Injects a DeleteRuccringFundtransferFragment without any Provider fields. Its presenter is a
     * DeleteRecurringHelper built fresh on each injection. After the shared base and screen
     * setters it adds a TransactionDetailsService.
     */
    private static final class DeleteRecurringFundtransferFragmentComponent implements DeleteRecurringFundtransferFragmentSubcomponent {

        private final AppComponentImpl component;
        private final DeleteRecurringFundtransferFragmentComponent self;

        /**
         * Construction only stores the component, because nothing has to be prepared ahead of
         * injection for this fragment.
         */
        private DeleteRecurringFundtransferFragmentComponent(AppComponentImpl component, DeleteRuccringFundtransferFragment fragment) {
            super();
            this.self = this;
            this.component = component;
        }

        private DeleteRuccringFundtransferFragment injectDeleteRuccringFundtransferFragment(DeleteRuccringFundtransferFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // getDeleteRecurringHelper constructs a new helper on every call, so each injected
            // fragment gets its own instance rather than one held by this component.
            BaseFragmentInjector.injectPresenter(fragment, this.getDeleteRecurringHelper());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            // Runs last, after every shared setter, and writes the fragment's own
            // TransactionDetailsService field. The service is taken from the component's provider
            // at injection time.
            DeleteRecurringFundtransferMembersInjector.injectTransactionDetail(fragment,
                    (TransactionDetailsService) AppComponentImpl.transactionDetailsServiceProvider(this.component).get());
            return fragment;
        }

        /**
         * Wraps whatever DataRepository this particular call to the component's repository
         * provider returns. Nothing is kept between calls.
         */
        private DeleteRecurringHelper getDeleteRecurringHelper() {
            return new DeleteRecurringHelper((DataRepository) AppComponentImpl.dataRepositoryProvider(this.component).get());
        }

        /**
         * Delegates to the private injection method; the fragment is changed in place.
         */
        @Override
        public void inject(DeleteRuccringFundtransferFragment fragment) {
            this.injectDeleteRuccringFundtransferFragment(fragment);
        }
    }


    /**
     * Holds only the app component it was created from. It builds no providers, and unlike the
     * other classes here its constructor takes no fragment argument.
     */
    private static final class EditFutureTransferDateInjector implements EditFutureTransferDateSubcomponent {

        private final AppComponentImpl component;
        private final EditFutureTransferDateInjector self;


        private EditFutureTransferDateInjector(AppComponentImpl component) {
            this.self = this;
            this.component = component;
        }

    }


    /**
     * Injects a NoPrimaryAccountFragment through the Simple injectors, which set fewer fields than
     * the base-style classes: no resource helper, feature config or screen analytics. Its
     * presenter is an AuthenticationHelper read from a wrapped authentication presenter provider.
     */
    private static final class NoPrimaryAccountFragmentComponent implements NoPrimaryAccountFragmentSubcomponent {

        private final AppComponentImpl component;
        /**
         * The wrapped provider built from provideAuthenticationPresenterProvider. It is the only
         * one of the two provider fields that injection reads.
         */
        private Provider<AuthenticationHelper> getAuthenticationHelperProvider;
        /**
         * Factory provider for the authentication presenter. It is read only in initialize, where
         * it is handed to CachedProviders.of.
         */
        private Provider<AuthenticationPresenter> provideAuthenticationPresenterProvider;
        private final NoPrimaryAccountFragmentComponent self;

        private NoPrimaryAccountFragmentComponent(AppComponentImpl component, NoPrimaryAccountFragment fragment) {
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Order matters here. The factory provider must be assigned before CachedProviders.of
         * reads the field, or the wrapper would be built around null.
         */
        private void initialize(NoPrimaryAccountFragment fragment) {
            this.provideAuthenticationPresenterProvider = AuthenticationPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getAuthenticationHelperProvider = CachedProviders.of(this.provideAuthenticationPresenterProvider);
        }

        /**
         * Runs five SimpleFragmentInjector setters and then two SimpleScreenInjector setters.
         * SessionManager is set before Config here, the reverse of the base-style order.
         * SessionManager is requested a second time for the screen-level group.
         */
        private NoPrimaryAccountFragment injectNoPrimaryAccountFragment(NoPrimaryAccountFragment fragment) {
            SimpleFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // Explicit cast to the provider's declared type. A value of any other type would throw
            // ClassCastException before the remaining setters run.
            SimpleFragmentInjector.injectPresenter(fragment, (AuthenticationHelper) this.getAuthenticationHelperProvider.get());
            SimpleFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            SimpleFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            SimpleFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            // Here the dialog helper goes through the screen-level injector; the base-style
            // classes set it through BaseFragmentInjector.
            SimpleScreenInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            SimpleScreenInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(NoPrimaryAccountFragment fragment) {
            this.injectNoPrimaryAccountFragment(fragment);
        }
    }


    /**
     * Injects a SelectBillerForRechargeFragment using the same Simple injector sequence as
     * NoPrimaryAccountFragmentComponent, but with a TopUpHelper as the presenter.
     */
    private static final class SelectBillerForRechargeFragmentComponent implements SelectBillerForRechargeFragmentSubcomponent {

        private final AppComponentImpl component;
        /**
         * Wrapped provider; injection reads only this field.
         */
        private Provider<TopUpHelper> getTopUpHelperProvider;
        /**
         * Provider produced by TbProviderFactory. It is kept only so that initialize can wrap it.
         */
        private Provider<TopUpPresenter> provideTopUpPresenterProvider;
        private final SelectBillerForRechargeFragmentComponent self;

        private SelectBillerForRechargeFragmentComponent(AppComponentImpl component, SelectBillerForRechargeFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * TbProviderFactory.create receives the repository provider, and its result is then
         * wrapped. The other three top-up classes repeat this pattern, each with its own pair of
         * fields, so no top-up provider is shared between them.
         */
        private void initialize(SelectBillerForRechargeFragment fragment) {
            this.provideTopUpPresenterProvider = TbProviderFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getTopUpHelperProvider = CachedProviders.of(this.provideTopUpPresenterProvider);
        }

        /**
         * Same order as the no-primary-account class: the presenter second, SessionManager before
         * Config, then the dialog helper and a second SessionManager through SimpleScreenInjector.
         */
        private SelectBillerForRechargeFragment injectSelectBillerForRechargeFragment(SelectBillerForRechargeFragment fragment) {
            SimpleFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // The TopUpHelper comes from this instance's wrapped provider, built in initialize.
            SimpleFragmentInjector.injectPresenter(fragment, (TopUpHelper) this.getTopUpHelperProvider.get());
            SimpleFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            SimpleFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            SimpleFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            SimpleScreenInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            SimpleScreenInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(SelectBillerForRechargeFragment fragment) {
            this.injectSelectBillerForRechargeFragment(fragment);
        }
    }


    /**
     * Injects a RechargeInputDetailsFragment with two presenters. A TopUpHelper from a wrapped
     * provider fills the base presenter slot. A RechargePresenter built fresh fills the fragment's
     * own field.
     */
    private static final class RechargeInputDetailsFragmentComponent implements RechargeInputDetailsFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<TopUpHelper> getTopUpHelperProvider;
        private Provider<TopUpPresenter> provideTopUpPresenterProvider;
        private final RechargeInputDetailsFragmentComponent self;

        private RechargeInputDetailsFragmentComponent(AppComponentImpl component, RechargeInputDetailsFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Builds a new RechargePresenter from the repository returned by this get() call. It is
         * called once per injection, so each injected fragment gets a distinct instance.
         */
        private RechargePresenter getNewRechargePresenter() {
            return new RechargePresenter((DataRepository) AppComponentImpl.dataRepositoryProvider(this.component).get());
        }

        /**
         * The same top-up provider pair as SelectBillerForRechargeFragmentComponent, built
         * separately for this instance. The factory field is assigned before it is wrapped.
         */
        private void initialize(RechargeInputDetailsFragment fragment) {
            this.provideTopUpPresenterProvider = TbProviderFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getTopUpHelperProvider = CachedProviders.of(this.provideTopUpPresenterProvider);
        }

        /**
         * Runs the eleven shared setters first, then a fragment-specific step. Any exception in
         * the shared part means the RechargePresenter is never set.
         */
        private RechargeInputDetailsFragment injectRechargeInputDetailsFragment(RechargeInputDetailsFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // The base presenter slot receives the TopUpHelper; the RechargePresenter goes into a
            // different field at the end.
            BaseFragmentInjector.injectPresenter(fragment, (TopUpHelper) this.getTopUpHelperProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            // The last step. The members injector writes the freshly built RechargePresenter into
            // the fragment's own field.
            RechargeInputDetailsFragment_MembersInjector.injectFragmentField(fragment, this.getNewRechargePresenter());
            return fragment;
        }

        @Override
        public void inject(RechargeInputDetailsFragment fragment) {
            this.injectRechargeInputDetailsFragment(fragment);
        }
    }


    /**
     * Injects a MobileTopUpSuccessFragment with a TopUpHelper presenter and the shared base and
     * screen setters, with no fragment-specific step.
     */
    private static final class MobileTopUpSuccessFragmentComponent implements MobileTopUpSuccessFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<TopUpHelper> getTopUpHelperProvider;
        private Provider<TopUpPresenter> provideTopUpPresenterProvider;
        private final MobileTopUpSuccessFragmentComponent self;

        private MobileTopUpSuccessFragmentComponent(AppComponentImpl component, MobileTopUpSuccessFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Only the wrapped provider is read during injection; the factory provider is assigned
         * first so the wrapper receives it.
         */
        private void initialize(MobileTopUpSuccessFragment fragment) {
            this.provideTopUpPresenterProvider = TbProviderFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getTopUpHelperProvider = CachedProviders.of(this.provideTopUpPresenterProvider);
        }

        /**
         * Same sequence as ChangePasswordFragmentComponent apart from where the presenter comes
         * from.
         */
        private MobileTopUpSuccessFragment injectMobileTopUpSuccessFragment(MobileTopUpSuccessFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            BaseFragmentInjector.injectPresenter(fragment, (TopUpHelper) this.getTopUpHelperProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(MobileTopUpSuccessFragment fragment) {
            this.injectMobileTopUpSuccessFragment(fragment);
        }
    }


    /**
     * Injects a PayeeDetailsFragment with an OtherPayeeDetailsPresenter. Unlike the authentication
     * and top-up classes, it keeps a single Provider field because the factory is wrapped inline.
     */
    private static final class PayeeDetailsFragmentComponent implements PayeeDetailsFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<OtherPayeeDetailsPresenter> provideOtherPayeeDetailsPresenterProvider;
        private final PayeeDetailsFragmentComponent self;

        private PayeeDetailsFragmentComponent(AppComponentImpl component, PayeeDetailsFragment fragment) {
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(PayeeDetailsFragment fragment) {
            // The factory is created and wrapped in one expression, so no separate factory
            // provider is kept.
            this.provideOtherPayeeDetailsPresenterProvider = CachedProviders.of(OtherPayeeDetailsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        private PayeeDetailsFragment injectPayeeDetailsFragment(PayeeDetailsFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // Passed without a cast, because the field is already typed to the presenter class.
            BaseFragmentInjector.injectPresenter(fragment, this.provideOtherPayeeDetailsPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(PayeeDetailsFragment fragment) {
            this.injectPayeeDetailsFragment(fragment);
        }
    }


    /**
     * Injects a TerminateFDCompletedFragment with an AuthenticationHelper for the base presenter
     * slot. As a final step it also sets a freshly built ViewDepositsPresenter into the fragment's
     * own presenter field.
     */
    private static final class TerminateFDCompletedFragmentComponent implements TerminateFDCompletedFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<AuthenticationHelper> getAuthenticationHelperProvider;
        private Provider<AuthenticationPresenter> provideAuthenticationPresenterProvider;
        private final TerminateFDCompletedFragmentComponent self;

        private TerminateFDCompletedFragmentComponent(AppComponentImpl component, TerminateFDCompletedFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Creates a new ViewDepositsPresenter on each call, from the repository that the
         * component's provider returns at that moment.
         */
        private ViewDepositsPresenter getNewTerminatePresenter() {
            return new ViewDepositsPresenter((DataRepository) AppComponentImpl.dataRepositoryProvider(this.component).get());
        }

        /**
         * The same authentication provider pair as NoPrimaryAccountFragmentComponent, built
         * separately for this instance.
         */
        private void initialize(TerminateFDCompletedFragment fragment) {
            this.provideAuthenticationPresenterProvider = AuthenticationPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getAuthenticationHelperProvider = CachedProviders.of(this.provideAuthenticationPresenterProvider);
        }

        private TerminateFDCompletedFragment injectTerminateFDCompletedFragment(TerminateFDCompletedFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // This base-level presenter is an AuthenticationHelper, distinct from the
            // ViewDepositsPresenter injected at the end. The two presenter setters belong to
            // different injector classes.
            BaseFragmentInjector.injectPresenter(fragment, (AuthenticationHelper) this.getAuthenticationHelperProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            // Runs after the shared setters. Each injection creates a new presenter through
            // getNewTerminatePresenter.
            TerminateFDCompletedFragment_MembersInjector.injectPresenter(fragment, this.getNewTerminatePresenter());
            return fragment;
        }

        @Override
        public void inject(TerminateFDCompletedFragment fragment) {
            this.injectTerminateFDCompletedFragment(fragment);
        }
    }


    /**
     * Injects a TerminateFDConfirmFragment with a ViewDepositsDetailsPresenter from a wrapped
     * provider. FDDetailsFragmentComponent builds the same kind of provider, but each instance
     * keeps its own.
     */
    private static final class TerminateFDConfirmFragmentComponent implements TerminateFDConfirmFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<ViewDepositsDetailsPresenter> provideViewDepositsDetailsPresenterProvider;
        private final TerminateFDConfirmFragmentComponent self;

        private TerminateFDConfirmFragmentComponent(AppComponentImpl component, TerminateFDConfirmFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(TerminateFDConfirmFragment fragment) {
            // The factory receives the repository provider, not a repository. It is wrapped
            // inline, so only one provider field is kept.
            this.provideViewDepositsDetailsPresenterProvider = CachedProviders.of(ViewDepositsDetailsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        /**
         * Shared base and screen setters only; nothing fragment-specific follows.
         */
        private TerminateFDConfirmFragment injectTerminateFDConfirmFragment(TerminateFDConfirmFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            BaseFragmentInjector.injectPresenter(fragment, this.provideViewDepositsDetailsPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(TerminateFDConfirmFragment fragment) {
            this.injectTerminateFDConfirmFragment(fragment);
        }
    }


    /**
     * Injects a ConfirmMobileTopUpFragment with the same wiring as
     * MobileTopUpSuccessFragmentComponent: a TopUpHelper presenter plus the shared setters.
     */
    private static final class ConfirmMobileTopUpFragmentComponent implements ConfirmMobileTopUpFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<TopUpHelper> getTopUpHelperProvider;
        private Provider<TopUpPresenter> provideTopUpPresenterProvider;
        private final ConfirmMobileTopUpFragmentComponent self;

        private ConfirmMobileTopUpFragmentComponent(AppComponentImpl component, ConfirmMobileTopUpFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * The factory provider must be assigned before wrapping, because CachedProviders.of
         * receives the field's current value.
         */
        private void initialize(ConfirmMobileTopUpFragment fragment) {
            this.provideTopUpPresenterProvider = TbProviderFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getTopUpHelperProvider = CachedProviders.of(this.provideTopUpPresenterProvider);
        }

        private ConfirmMobileTopUpFragment injectConfirmMobileTopUpFragment(ConfirmMobileTopUpFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // Cast to TopUpHelper, the declared type of the wrapped provider.
            BaseFragmentInjector.injectPresenter(fragment, (TopUpHelper) this.getTopUpHelperProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(ConfirmMobileTopUpFragment fragment) {
            this.injectConfirmMobileTopUpFragment(fragment);
        }
    }


    /**
     * Injects a SelectCategoryFragment with an AuthenticationHelper presenter and the shared base
     * and screen setters, with nothing fragment-specific.
     */
    private static final class SelectCategoryFragmentComponent implements SelectCategoryFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<AuthenticationHelper> getAuthenticationHelperProvider;
        private Provider<AuthenticationPresenter> provideAuthenticationPresenterProvider;
        private final SelectCategoryFragmentComponent self;

        private SelectCategoryFragmentComponent(AppComponentImpl component, SelectCategoryFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Builds a new authentication factory provider and wrapper for this instance; they are not
         * shared with the other authentication classes.
         */
        private void initialize(SelectCategoryFragment fragment) {
            this.provideAuthenticationPresenterProvider = AuthenticationPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.getAuthenticationHelperProvider = CachedProviders.of(this.provideAuthenticationPresenterProvider);
        }

        private SelectCategoryFragment injectSelectCategoryFragment(SelectCategoryFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // The authentication presenter reaches the fragment only through the wrapped
            // provider's get().
            BaseFragmentInjector.injectPresenter(fragment, (AuthenticationHelper) this.getAuthenticationHelperProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(SelectCategoryFragment fragment) {
            this.injectSelectCategoryFragment(fragment);
        }
    }


    /**
     * Holds only the app component it was created from; no providers are built for it.
     */
    private static final class SelectSubCategoryFragmentComponent implements SelectSubCategoryFragmentSubcomponent {

        private final AppComponentImpl component;
        private final SelectSubCategoryFragmentComponent self;


        private SelectSubCategoryFragmentComponent(AppComponentImpl component, SelectSubCategoryFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            initialize(fragment);
        }

        private void initialize(SelectSubCategoryFragment fragment) {
        }

    }


    /**
     * Injects an FDTransactionHistoryFragment with a ViewDepositsHelper presenter, obtained by
     * wrapping a ViewDepositsPresenter factory provider.
     */
    private static final class FDTransactionHistoryFragmentComponent implements FDTransactionHistoryFragmentSubcomponent {

        private final AppComponentImpl component;
        /**
         * Wrapped provider typed as ViewDepositsHelper; injection reads only this field.
         */
        private Provider<ViewDepositsHelper> provideTransactionsHistoryPresenterProvider;
        /**
         * The factory provider from ViewDepositsPresenterFactory. It is read only in initialize.
         */
        private Provider<ViewDepositsPresenter> providesViewDepositsPresenterProvider;
        private final FDTransactionHistoryFragmentComponent self;

        private FDTransactionHistoryFragmentComponent(AppComponentImpl component, FDTransactionHistoryFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * The factory provider is assigned first because the next line wraps the field's current
         * value.
         */
        private void initialize(FDTransactionHistoryFragment fragment) {
            this.providesViewDepositsPresenterProvider = ViewDepositsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component));
            this.provideTransactionsHistoryPresenterProvider = CachedProviders.of(this.providesViewDepositsPresenterProvider);
        }

        private FDTransactionHistoryFragment injectFDTransactionHistoryFragment(FDTransactionHistoryFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // Cast to ViewDepositsHelper, the wrapped provider's declared type. A value of another
            // type would throw ClassCastException here.
            BaseFragmentInjector.injectPresenter(fragment, (ViewDepositsHelper) this.provideTransactionsHistoryPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(FDTransactionHistoryFragment fragment) {
            this.injectFDTransactionHistoryFragment(fragment);
        }
    }


    /**
     * Injects an FDDetailsFragment with a ViewDepositsDetailsPresenter from a wrapped provider. It
     * uses the same shared setter sequence as TerminateFDConfirmFragmentComponent.
     */
    private static final class FDDetailsFragmentComponent implements FDDetailsFragmentSubcomponent {

        private final AppComponentImpl component;
        private Provider<ViewDepositsDetailsPresenter> provideViewDepositsDetailsPresenterProvider;
        private final FDDetailsFragmentComponent self;

        private FDDetailsFragmentComponent(AppComponentImpl component, FDDetailsFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(FDDetailsFragment fragment) {
            // Created and wrapped in one expression, as in TerminateFDConfirmFragmentComponent,
            // but this instance gets its own provider.
            this.provideViewDepositsDetailsPresenterProvider = CachedProviders.of(ViewDepositsDetailsPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        private FDDetailsFragment injectFDDetailsFragment(FDDetailsFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            BaseFragmentInjector.injectPresenter(fragment, this.provideViewDepositsDetailsPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(FDDetailsFragment fragment) {
            this.injectFDDetailsFragment(fragment);
        }
    }


    /**
     * Injects a PayeeHistoryFragment with two presenters from two wrapped providers, both built on
     * the data repository provider. A UserTransactionsHistoryPresenter fills the base presenter
     * slot, a TransactionsHistoryPresenter fills the fragment's own field, and a
     * TransactionDetailsService is added as well.
     */
    private static final class PayeeHistoryFragmentComponent implements PayeeHistoryFragmentSubcomponent {

        private final AppComponentImpl component;
        /**
         * Read only by the fragment-specific presenter step at the end of injection.
         */
        private Provider<TransactionsHistoryPresenter> provideTransactionsHistoryPresenterProvider1;
        /**
         * Read by the base-level presenter setter.
         */
        private Provider<UserTransactionsHistoryPresenter> provideUserTransactionsHistoryPresenterProvider;
        private final PayeeHistoryFragmentComponent self;

        private PayeeHistoryFragmentComponent(AppComponentImpl component, PayeeHistoryFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        /**
         * Each line asks the component for the repository provider separately. Neither wrapped
         * provider depends on the other, so these two assignments can be reordered.
         */
        private void initialize(PayeeHistoryFragment fragment) {
            this.provideUserTransactionsHistoryPresenterProvider = CachedProviders.of(UserTransactionsHistoryPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
            this.provideTransactionsHistoryPresenterProvider1 = CachedProviders.of(TransactionsHistoryPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        private PayeeHistoryFragment injectPayeeHistoryFragment(PayeeHistoryFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // The base presenter slot gets the user transactions presenter; the other presenter
            // goes to a different field later.
            BaseFragmentInjector.injectPresenter(fragment, this.provideUserTransactionsHistoryPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            // Fragment-specific steps that run after every shared setter: first the
            // TransactionsHistoryPresenter goes into the fragment's own presenter field, then the
            // TransactionDetailsService is set.
            PayeeHistoryFragment_MembersInjector.injectPresenter(fragment, this.provideTransactionsHistoryPresenterProvider1.get());
            PayeeHistoryFragment_MembersInjector.injectTransactionDetailsService(fragment,
                    (TransactionDetailsService) AppComponentImpl.transactionDetailsServiceProvider(this.component).get());
            return fragment;
        }

        @Override
        public void inject(PayeeHistoryFragment fragment) {
            this.injectPayeeHistoryFragment(fragment);
        }
    }


    /**
     * Injects a FutureTransactionsListFragment with a UserTransactionsHistoryPresenter from its
     * own wrapped provider. This is the same presenter type that PayeeHistoryFragmentComponent
     * puts in the base presenter slot.
     */
    private static final class FutureTransactionsListFragmentComponent implements FutureTransactionsListFragmentSubcomponent {

        private final AppComponentImpl component;
        private final FutureTransactionsListFragmentComponent self;
        private Provider<UserTransactionsHistoryPresenter> userTransactionsHistoryPresenterProvider;

        private FutureTransactionsListFragmentComponent(AppComponentImpl component, FutureTransactionsListFragment fragment) {
            super();
            this.self = this;
            this.component = component;
            this.initialize(fragment);
        }

        private void initialize(FutureTransactionsListFragment fragment) {
            // Built inline; this provider is separate from the one held by
            // PayeeHistoryFragmentComponent.
            this.userTransactionsHistoryPresenterProvider = CachedProviders.of(UserTransactionsHistoryPresenterFactory.create(AppComponentImpl.dataRepositoryProvider(this.component)));
        }

        private FutureTransactionsListFragment injectFutureTransactionsListFragment(FutureTransactionsListFragment fragment) {
            BaseFragmentInjector.injectAndroidInjector(fragment, AppComponentImpl.androidInjector(this.component));
            // No cast is needed, since the provider is already typed to the presenter class.
            BaseFragmentInjector.injectPresenter(fragment, this.userTransactionsHistoryPresenterProvider.get());
            BaseFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            BaseFragmentInjector.injectNavigator(fragment, (FragmentNavigator) AppComponentImpl.navigatorProvider(this.component).get());
            BaseFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            BaseFragmentInjector.injectResourceHelper(fragment, (ResourceHelper) AppComponentImpl.resourceHelperProvider(this.component).get());
            BaseFragmentInjector.injectDialogHelper(fragment, (DialogHelper) AppComponentImpl.dialogHelperProvider(this.component).get());
            BaseFragmentInjector.injectFeatureConfig(fragment, (FeatureConfig) AppComponentImpl.featureConfigProvider(this.component).get());
            ScreenFragmentInjector.injectConfig(fragment, ProvisionChecks.checkProvided(AppComponentImpl.configModule(this.component).provideConfig()));
            ScreenFragmentInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(this.component).get());
            ScreenFragmentInjector.injectScreenAnalytics(fragment, (ScreenAnalytics) AppComponentImpl.screenAnalyticsProvider(this.component).get());
            return fragment;
        }

        /**
         * Delegates to the private injection method; the returned fragment reference is not used.
         */
        @Override
        public void inject(FutureTransactionsListFragment fragment) {
            this.injectFutureTransactionsListFragment(fragment);
        }
    }

}
