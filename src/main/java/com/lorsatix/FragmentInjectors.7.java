package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsSuccessFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanRepaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.NPWPDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanConfirmationFragmentMembersInjector;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanSliderFragment;

import javax.inject.Provider;

/**
 * Per-fragment injection components. Each one keeps a reference to the app component and reaches
 * every shared object through the static accessors on AppComponentImpl. Nothing here owns app-wide
 * objects; each component only decides which presenters are made for its fragment and in what
 * order members are set.
 */
public final class FragmentInjectors {

  /**
   * Component for MoreFragment. Its presenter methods build a fresh object with new on every call
   * and cache nothing in fields.
   */
  private static final class MoreFragmentComponentImpl implements MoreFragmentComponent {
    private final AppComponentImpl appComponent;

    /**
     * Each call returns a new presenter over the general repository, so two calls give two
     * independent presenters.
     */
    private NotificationPresenter notificationPresenter() {
      return new NotificationPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    /**
     * All four constructor arguments are typed DataRepository, so the compiler will not catch a
     * reordering. The order is general repository, deals, offers, promotions, and swapping any two
     * would still compile while handing the presenter the wrong source.
     */
    private DealsPresenter dealsPresenter() {
      return new DealsPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get(),
          (DataRepository) AppComponentImpl.dealsRepositoryProvider(appComponent).get(),
          (DataRepository) AppComponentImpl.offersRepositoryProvider(appComponent).get(),
          (DataRepository) AppComponentImpl.promotionsRepositoryProvider(appComponent).get());
    }

    /**
     * A new presenter per call, built the same way as the notification presenter.
     */
    private CustomerProfilePresenter customerProfilePresenter() {
      return new CustomerProfilePresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    @Override
    public void inject(MoreFragment fragment) {
      injectMoreFragment(fragment);
    }

    /**
     * appComponent must be assigned before initialize runs, because initialization reads it
     * through the provider accessors. Reversing these two lines would pass a null component into
     * those accessors.
     */
    private MoreFragmentComponentImpl(AppComponentImpl appComponent, MoreFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for CommonFragment. It has one wrapped presenter provider built in initialize, plus
   * the shared app-wide members.
   */
  private static final class CommonFragmentComponentImpl implements CommonFragmentComponent {
    private Provider<CommonPresenter> presenterProvider;
    private Provider<CommonContract> contractProvider;
    private final CommonFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * presenterProvider keeps the unwrapped factory, while contractProvider holds the wrapped one.
     * Injection reads only contractProvider, so the fragment's presenter always comes through the
     * wrapper and is typed as the contract. Reading presenterProvider directly would skip the
     * wrapper.
     */
    private void initialize(CommonFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = CommonPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * The order is fixed: base-fragment members first, then app-fragment members, and in some
     * components fragment-specific members last. The context and preferences are set once by each
     * of the two injectors, so provideContext() and the preferences provider are each asked twice
     * per injection. Each cast throws ClassCastException at injection time if an accessor yields a
     * different type.
     */
    private CommonFragment injectCommonFragment(CommonFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      // A null context from the module stops injection here rather than leaving the fragment
      // holding a null field.
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    /**
     * This returns nothing. The fragment passed in is filled in place.
     */
    @Override
    public void inject(CommonFragment fragment) {
      injectCommonFragment(fragment);
    }

    /**
     * The assignment must come first, for the same reason as in every other component here:
     * initialize reads appComponent.
     */
    private CommonFragmentComponentImpl(AppComponentImpl appComponent, CommonFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for TopupLoanConfirmationFragment. Its base presenter comes from the wrapped common
   * provider. The confirmation, submit and agreement presenters are made fresh with new on every
   * injection.
   */
  private static final class TopupLoanConfirmationFragmentComponentImpl implements TopupLoanConfirmationFragmentComponent {
    private Provider<CommonPresenter> presenterProvider;
    private Provider<CommonContract> contractProvider;
    private final TopupLoanConfirmationFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * New per call, over the general repository.
     */
    private LoanConfirmationPresenter loanConfirmationPresenter() {
      return new LoanConfirmationPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    private LoanAgreementPresenter loanAgreementPresenter() {
      return new LoanAgreementPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    /**
     * The wrapped common presenter is built once per component instance. Later injections through
     * this component reuse this provider.
     */
    private void initialize(TopupLoanConfirmationFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = CommonPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * The base members go in before the three extra presenters. The extra presenters are built
     * only at this point, so each injection pays for three new objects.
     */
    private TopupLoanConfirmationFragment injectTopupLoanConfirmationFragment(TopupLoanConfirmationFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      // The three extra presenters are each made with new. They are separate from each other and
      // from the contract presenter injected above, so state set on one is never seen by the
      // others. A second injection makes three more.
      TopupLoanConfirmationFragmentMembersInjector.injectLoanConfirmationPresenter(fragment, loanConfirmationPresenter());
      TopupLoanConfirmationFragmentMembersInjector.injectTopupLoanSubmitPresenter(fragment, topupLoanSubmitPresenter());
      TopupLoanConfirmationFragmentMembersInjector.injectLoanAgreementPresenter(fragment, loanAgreementPresenter());
      return fragment;
    }

    /**
     * New per call, over the general repository.
     */
    private TopupLoanSubmitPresenter topupLoanSubmitPresenter() {
      return new TopupLoanSubmitPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    @Override
    public void inject(TopupLoanConfirmationFragment fragment) {
      injectTopupLoanConfirmationFragment(fragment);
    }

    private TopupLoanConfirmationFragmentComponentImpl(AppComponentImpl appComponent, TopupLoanConfirmationFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for TopupLoanSliderFragment. It builds its own wrapped TopupLoanPresenter provider.
   * The NPWP details and top-up welcome components each build a separate one, so no provider
   * object is shared among them here.
   */
  private static final class TopupLoanSliderFragmentComponentImpl implements TopupLoanSliderFragmentComponent {
    private Provider<TopupLoanPresenter> presenterProvider;
    private Provider<TopupLoanContract> contractProvider;
    private final TopupLoanSliderFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * The unwrapped factory is kept in presenterProvider. The fragment receives the wrapped,
     * contract-typed provider's instance.
     */
    private void initialize(TopupLoanSliderFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = TopupLoanPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private TopupLoanSliderFragment injectTopupLoanSliderFragment(TopupLoanSliderFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(TopupLoanSliderFragment fragment) {
      injectTopupLoanSliderFragment(fragment);
    }

    private TopupLoanSliderFragmentComponentImpl(AppComponentImpl appComponent, TopupLoanSliderFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for NPWPDetailsFragment. It is wired exactly like the slider component but has its
   * own provider instance.
   */
  private static final class NPWPDetailsFragmentComponentImpl implements NPWPDetailsFragmentComponent {
    private Provider<TopupLoanPresenter> presenterProvider;
    private Provider<TopupLoanContract> contractProvider;
    private final NPWPDetailsFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(NPWPDetailsFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = TopupLoanPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * Only the shared base and app-fragment members are set. This fragment gets no extra
     * presenters.
     */
    private NPWPDetailsFragment injectNPWPDetailsFragment(NPWPDetailsFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(NPWPDetailsFragment fragment) {
      injectNPWPDetailsFragment(fragment);
    }

    private NPWPDetailsFragmentComponentImpl(AppComponentImpl appComponent, NPWPDetailsFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for LoanSummaryFragment. Its base presenter comes from the wrapped loan summary
   * provider, and two more presenters are made fresh at injection.
   */
  private static final class LoanSummaryFragmentComponentImpl implements LoanSummaryFragmentComponent {
    private Provider<LoanSummaryPresenter> presenterProvider;
    private Provider<LoanSummaryContract> contractProvider;
    private final LoanSummaryFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * New per call, over the general repository. It is not shared with any loan-details provider.
     */
    private LoanDetailsPresenter loanDetailsPresenter() {
      return new LoanDetailsPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    private void initialize(LoanSummaryFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = LoanSummaryPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * The customer-profile and loan-details presenters are set last, after all base members.
     */
    private LoanSummaryFragment injectLoanSummaryFragment(LoanSummaryFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      LoanSummaryFragmentMembersInjector.injectCustomerProfilePresenter(fragment, customerProfilePresenter());
      LoanSummaryFragmentMembersInjector.injectLoanDetailsPresenter(fragment, loanDetailsPresenter());
      return fragment;
    }

    /**
     * New per call. This is a different object from the customer profile presenter in any other
     * component.
     */
    private CustomerProfilePresenter customerProfilePresenter() {
      return new CustomerProfilePresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    @Override
    public void inject(LoanSummaryFragment fragment) {
      injectLoanSummaryFragment(fragment);
    }

    private LoanSummaryFragmentComponentImpl(AppComponentImpl appComponent, LoanSummaryFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for LoanRepaymentFragment. It uses the common presenter provider but the
   * dialog-fragment member set.
   */
  private static final class LoanRepaymentFragmentComponentImpl implements LoanRepaymentFragmentComponent {
    private Provider<CommonPresenter> presenterProvider;
    private Provider<CommonContract> contractProvider;
    private final LoanRepaymentFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(LoanRepaymentFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = CommonPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private LoanRepaymentFragment injectLoanRepaymentFragment(LoanRepaymentFragment fragment) {
      // This fragment uses the dialog-fragment injectors, which set fewer members than the
      // fragment injectors elsewhere. No analytics tracker, deep-link handler or screen tracker is
      // injected here.
      BaseDialogFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseDialogFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseDialogFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseDialogFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseDialogFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      // Preferences are set twice, once for the dialog base and once for this fragment's own
      // field. Each call makes its own get() on the preferences provider.
      LoanRepaymentFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      LoanRepaymentFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(LoanRepaymentFragment fragment) {
      injectLoanRepaymentFragment(fragment);
    }

    private LoanRepaymentFragmentComponentImpl(AppComponentImpl appComponent, LoanRepaymentFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for TopUpLoanWelcomeFragment. Its base presenter is the wrapped top-up presenter.
   * The loan summary and customer profile presenters are extra and new per injection.
   */
  private static final class TopUpLoanWelcomeFragmentComponentImpl implements TopUpLoanWelcomeFragmentComponent {
    private Provider<TopupLoanPresenter> presenterProvider;
    private Provider<TopupLoanContract> contractProvider;
    private final TopUpLoanWelcomeFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(TopUpLoanWelcomeFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = TopupLoanPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private TopUpLoanWelcomeFragment injectTopUpLoanWelcomeFragment(TopUpLoanWelcomeFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      // The loan summary presenter here is built with new. This differs from the loan summary
      // component, which obtains its presenter through LoanSummaryPresenterFactory and a wrapper.
      TopUpLoanWelcomeFragmentMembersInjector.injectLoanSummaryPresenter(fragment, loanSummaryPresenter());
      TopUpLoanWelcomeFragmentMembersInjector.injectCustomerProfilePresenter(fragment, customerProfilePresenter());
      return fragment;
    }

    /**
     * New per call, over the general repository.
     */
    private LoanSummaryPresenter loanSummaryPresenter() {
      return new LoanSummaryPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    /**
     * New per call, over the general repository.
     */
    private CustomerProfilePresenter customerProfilePresenter() {
      return new CustomerProfilePresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    @Override
    public void inject(TopUpLoanWelcomeFragment fragment) {
      injectTopUpLoanWelcomeFragment(fragment);
    }

    private TopUpLoanWelcomeFragmentComponentImpl(AppComponentImpl appComponent, TopUpLoanWelcomeFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for DebitCardSkipFragment. It holds only a presenter provider and no contract-typed
   * view of it.
   */
  private static final class DebitCardSkipFragmentComponentImpl implements DebitCardSkipFragmentComponent {
    private Provider<DebitCardPresenter> presenterProvider;
    private final DebitCardSkipFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(DebitCardSkipFragment fragment) {
      // There is no contract-typed provider here. The wrapped provider is typed as the presenter
      // class itself and is injected as-is below.
      presenterProvider = SingleInstanceProvider.wrap(DebitCardPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * This is the same member order as the fragment components above. The presenter is read from
     * presenterProvider, because that field holds the wrapped provider here.
     */
    private DebitCardSkipFragment injectDebitCardSkipFragment(DebitCardSkipFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(DebitCardSkipFragment fragment) {
      injectDebitCardSkipFragment(fragment);
    }

    private DebitCardSkipFragmentComponentImpl(AppComponentImpl appComponent, DebitCardSkipFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for MaxiAccountDetailLandingFragment. It uses the common presenter provider and the
   * shared members only.
   */
  private static final class MaxiAccountDetailLandingFragmentComponentImpl implements MaxiAccountDetailLandingFragmentComponent {
    private Provider<CommonPresenter> presenterProvider;
    private Provider<CommonContract> contractProvider;
    private final MaxiAccountDetailLandingFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(MaxiAccountDetailLandingFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = CommonPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private MaxiAccountDetailLandingFragment injectMaxiAccountDetailLandingFragment(MaxiAccountDetailLandingFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(MaxiAccountDetailLandingFragment fragment) {
      injectMaxiAccountDetailLandingFragment(fragment);
    }

    private MaxiAccountDetailLandingFragmentComponentImpl(AppComponentImpl appComponent, MaxiAccountDetailLandingFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for MaxiSavingsFailureFragment. The wrapped MaxiSavingsPresenter provider is kept
   * directly in presenterProvider.
   */
  private static final class MaxiSavingsFailureFragmentComponentImpl implements MaxiSavingsFailureFragmentComponent {
    private Provider<MaxiSavingsPresenter> presenterProvider;
    private final MaxiSavingsFailureFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(MaxiSavingsFailureFragment fragment) {
      presenterProvider = SingleInstanceProvider.wrap(MaxiSavingsPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    /**
     * Only the base and app-fragment members are set. The failure screen gets no account cache.
     */
    private MaxiSavingsFailureFragment injectMaxiSavingsFailureFragment(MaxiSavingsFailureFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(MaxiSavingsFailureFragment fragment) {
      injectMaxiSavingsFailureFragment(fragment);
    }

    private MaxiSavingsFailureFragmentComponentImpl(AppComponentImpl appComponent, MaxiSavingsFailureFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for MaxiSavingsSuccessFragment. The same wrapped provider feeds both the base
   * presenter and the fragment's own presenter field.
   */
  private static final class MaxiSavingsSuccessFragmentComponentImpl implements MaxiSavingsSuccessFragmentComponent {
    private Provider<MaxiSavingsPresenter> presenterProvider;
    private final MaxiSavingsSuccessFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(MaxiSavingsSuccessFragment fragment) {
      presenterProvider = SingleInstanceProvider.wrap(MaxiSavingsPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private MaxiSavingsSuccessFragment injectMaxiSavingsSuccessFragment(MaxiSavingsSuccessFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      // Unlike the extra presenters in other components, this one comes from the same wrapped
      // presenterProvider as the base presenter above, not from new. Whether the two fields end up
      // holding one object depends on that wrapper.
      MaxiSavingsSuccessFragmentMembersInjector.injectMaxiSavingsPresenter(fragment, presenterProvider.get());
      // The account cache comes from the app component, not from this component.
      MaxiSavingsSuccessFragmentMembersInjector.injectAccountCache(fragment, (AccountCache) AppComponentImpl.accountCacheProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(MaxiSavingsSuccessFragment fragment) {
      injectMaxiSavingsSuccessFragment(fragment);
    }

    private MaxiSavingsSuccessFragmentComponentImpl(AppComponentImpl appComponent, MaxiSavingsSuccessFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for MaxiSavingsFragment. It is wired like the failure component and has its own
   * wrapped provider.
   */
  private static final class MaxiSavingsFragmentComponentImpl implements MaxiSavingsFragmentComponent {
    private Provider<MaxiSavingsPresenter> presenterProvider;
    private final MaxiSavingsFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(MaxiSavingsFragment fragment) {
      presenterProvider = SingleInstanceProvider.wrap(MaxiSavingsPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private MaxiSavingsFragment injectMaxiSavingsFragment(MaxiSavingsFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, presenterProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(MaxiSavingsFragment fragment) {
      injectMaxiSavingsFragment(fragment);
    }

    private MaxiSavingsFragmentComponentImpl(AppComponentImpl appComponent, MaxiSavingsFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for RedemptionSettledFragment. Its base presenter comes from the wrapped factory
   * provider, and a second presenter of the same type is made with new.
   */
  private static final class RedemptionSettledFragmentComponentImpl implements RedemptionSettledFragmentComponent {
    private Provider<BondRedemptionPresenter> presenterProvider;
    private Provider<BondRedemptionContract> contractProvider;
    private final RedemptionSettledFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    /**
     * New per call. It is never the instance held by contractProvider.
     */
    private BondRedemptionPresenter bondRedemptionPresenter() {
      return new BondRedemptionPresenter((DataRepository) AppComponentImpl.repositoryProvider(appComponent).get());
    }

    /**
     * The factory is stored unwrapped in presenterProvider and wrapped in contractProvider. Only
     * contractProvider is read during injection.
     */
    private void initialize(RedemptionSettledFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = BondRedemptionPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private RedemptionSettledFragment injectRedemptionSettledFragment(RedemptionSettledFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      // bondRedemptionPresenter() builds its presenter with new. This instance is always a
      // different object from the one injected as the base presenter through contractProvider,
      // even though both have the same type and the same repository.
      RedemptionSettledFragmentMembersInjector.injectBondRedemptionPresenter(fragment, bondRedemptionPresenter());
      return fragment;
    }

    @Override
    public void inject(RedemptionSettledFragment fragment) {
      injectRedemptionSettledFragment(fragment);
    }

    private RedemptionSettledFragmentComponentImpl(AppComponentImpl appComponent, RedemptionSettledFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for BondBuyTransactionDetailFragment. It uses the common presenter provider and the
   * shared members only.
   */
  private static final class BondBuyTransactionDetailFragmentComponentImpl implements BondBuyTransactionDetailFragmentComponent {
    private Provider<CommonPresenter> presenterProvider;
    private Provider<CommonContract> contractProvider;
    private final BondBuyTransactionDetailFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;

    private void initialize(BondBuyTransactionDetailFragment fragment) {
      contractProvider = SingleInstanceProvider.wrap(presenterProvider = CommonPresenterFactory.create(AppComponentImpl.repositoryProvider(appComponent)));
    }

    private BondBuyTransactionDetailFragment injectBondBuyTransactionDetailFragment(BondBuyTransactionDetailFragment fragment) {
      BaseFragmentMembersInjector.injectAndroidInjector(fragment, AppComponentImpl.dispatchingAndroidInjector(appComponent));
      BaseFragmentMembersInjector.injectPresenter(fragment, contractProvider.get());
      BaseFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      BaseFragmentMembersInjector.injectSessionManager(fragment, (SessionManager) AppComponentImpl.sessionManagerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      BaseFragmentMembersInjector.injectAnalyticsTracker(fragment, (AnalyticsTracker) AppComponentImpl.analyticsTrackerProvider(appComponent).get());
      BaseFragmentMembersInjector.injectFeatureFlags(fragment, (FeatureFlags) AppComponentImpl.featureFlagsProvider(appComponent).get());
      BaseFragmentMembersInjector.injectDeepLinkHandler(fragment, (DeepLinkHandler) AppComponentImpl.deepLinkHandlerProvider(appComponent).get());
      AppFragmentMembersInjector.injectContext(fragment, ProvisionChecks.checkNotNull(AppComponentImpl.appModule(appComponent).provideContext()));
      AppFragmentMembersInjector.injectAppPreferences(fragment, (AppPreferences) AppComponentImpl.appPreferencesProvider(appComponent).get());
      AppFragmentMembersInjector.injectScreenTracker(fragment, (ScreenTracker) AppComponentImpl.screenTrackerProvider(appComponent).get());
      return fragment;
    }

    @Override
    public void inject(BondBuyTransactionDetailFragment fragment) {
      injectBondBuyTransactionDetailFragment(fragment);
    }

    private BondBuyTransactionDetailFragmentComponentImpl(AppComponentImpl appComponent, BondBuyTransactionDetailFragment fragment) {
      this.appComponent = appComponent;
      initialize(fragment);
    }
  }

  /**
   * Component for the loan details fragment. It declares a presenter provider and a contract-typed
   * provider, following the pairing used by the other components.
   */
  private static final class LoanDetailsFragmentComponentImpl implements LoanDetailsFragmentComponent {
    private Provider<LoanDetailsPresenter> presenterProvider;
    private Provider<LoanDetailsContract> contractProvider;
    private final LoanDetailsFragmentComponentImpl self = this;
    private final AppComponentImpl appComponent;
  }
}
