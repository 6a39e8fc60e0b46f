package com.lorsatix;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragmentInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RecentTopTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeViewModel;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.BondTermSheetFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.AccountSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegisterChangeAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationConfirmEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

import javax.inject.Provider;

/**
 * Holds one injector class per fragment. Each injector is tied to the AppComponent passed to its
 * constructor, and it reads every shared service from that component at inject time.
 */
public final class FragmentInjectors {
  private static final class SavingsAccountRegistrationLandingInjector
      implements DigibankSavingsAccountRegistrationLandingSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final SavingsAccountRegistrationLandingInjector savingsAccountRegistrationLandingInjector = this;

    private final AppComponent appComponent;

    private SavingsAccountRegistrationLandingInjector(
        AppComponent appComponent,
        DigibankSavingsAccountRegistrationLandingScreenFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private DigibankSavingsAccountRegistrationLandingScreenFragment injectMembers(
        DigibankSavingsAccountRegistrationLandingScreenFragment digibankSavingsAccountRegistrationLandingScreenFragment) {
      FieldInjector.setFragmentInjector(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.fragmentInjector(appComponent));
      // baseFragmentViewProvider is not assigned anywhere in this class except through the
      // constructor's initialize call, so it must not be read before construction completes.
      FieldInjector.setPayload(digibankSavingsAccountRegistrationLandingScreenFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(digibankSavingsAccountRegistrationLandingScreenFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(digibankSavingsAccountRegistrationLandingScreenFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(digibankSavingsAccountRegistrationLandingScreenFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return digibankSavingsAccountRegistrationLandingScreenFragment;
    }

    @Override
    public void inject(
        DigibankSavingsAccountRegistrationLandingScreenFragment digibankSavingsAccountRegistrationLandingScreenFragment) {
      injectMembers(digibankSavingsAccountRegistrationLandingScreenFragment);
    }
  }

  private static final class SavingsAccountLandingInjector
      implements DigibankSavingsAccountLandingSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final SavingsAccountLandingInjector savingsAccountLandingInjector = this;

    private final AppComponent appComponent;

    private SavingsAccountLandingInjector(
        AppComponent appComponent, 
        DigibankSavingsAccountLandingScreenFragment arg) {
      // appComponent is assigned before initialize runs because initialize reads it to build the
      // providers. If these two lines were swapped, the factories would be built from a null
      // component.
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(DigibankSavingsAccountLandingScreenFragment arg) {
      // The factory is given apiClientProvider itself, not a resolved client. tbPresenterProvider
      // is kept unwrapped, and injection reads only the ScopedProvider built from it on the next
      // line.
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    /**
     * Sets the FieldInjector fields first and the AppBaseFragmentMembersInjector fields second,
     * then returns the same fragment it was given.
     */
    private DigibankSavingsAccountLandingScreenFragment injectMembers(
        DigibankSavingsAccountLandingScreenFragment digibankSavingsAccountLandingScreenFragment) {
      // Every get() on an AppComponent provider runs inside injectMembers, not in the constructor.
      // Each inject call therefore asks the component again, and whether it gets back the same
      // objects depends on those providers.
      FieldInjector.setFragmentInjector(digibankSavingsAccountLandingScreenFragment, AppComponent.fragmentInjector(appComponent));
      // This reads the provider that initialize built. That field is not final, so it is non-null
      // here only because the constructor always calls initialize first.
      FieldInjector.setPayload(digibankSavingsAccountLandingScreenFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(digibankSavingsAccountLandingScreenFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(digibankSavingsAccountLandingScreenFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(digibankSavingsAccountLandingScreenFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(digibankSavingsAccountLandingScreenFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(digibankSavingsAccountLandingScreenFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(digibankSavingsAccountLandingScreenFragment, AppComponent.sessionPersistProvider(appComponent).get());
      // Gson and the heartbeat service are fetched a second time here instead of reusing the
      // values passed to FieldInjector. These writes always run after the FieldInjector ones and
      // receive whatever the component returns on this second call.
      AppBaseFragmentMembersInjector.injectGson(digibankSavingsAccountLandingScreenFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(digibankSavingsAccountLandingScreenFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(digibankSavingsAccountLandingScreenFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return digibankSavingsAccountLandingScreenFragment;
    }

    /**
     * The fragment is filled in place. The value injectMembers returns is not used.
     */
    @Override
    public void inject(
        DigibankSavingsAccountLandingScreenFragment digibankSavingsAccountLandingScreenFragment) {
      injectMembers(digibankSavingsAccountLandingScreenFragment);
    }
  }

  /**
   * Injector for the bond term sheet fragment. It uses the SessionMembersInjector and
   * AppDialogFragmentMembersInjector path instead of FieldInjector.
   */
  private static final class BondTermSheetInjector implements BondTermSheetSubcomponent {
    private Provider<SbnPresenter> sbnPresenterProvider;

    private final BondTermSheetInjector bondTermSheetInjector = this;

    private final AppComponent appComponent;

    private BondTermSheetInjector(
        AppComponent appComponent, 
        BondTermSheetFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(BondTermSheetFragment arg) {
      // The presenter factory is wrapped straight into a ScopedProvider, and no unwrapped provider
      // is kept as a field.
      this.sbnPresenterProvider = ScopedProvider.create(SbnPresenterProvider_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private BondTermSheetFragment injectMembers(BondTermSheetFragment bondTermSheetFragment) {
      // This is the dialog-style path. Only the fragment injector, presenter, heartbeat, Gson,
      // data cache and Rx scheduler are set. No persistable repository, session persist or secure
      // token manager is set here, so a new dependency needs its own call.
      SessionMembersInjector.injectFragmentInjector(bondTermSheetFragment, AppComponent.fragmentInjector(appComponent));
      SessionMembersInjector.injectPresenter(bondTermSheetFragment, sbnPresenterProvider.get());
      SessionMembersInjector.injectHeartBeatService(bondTermSheetFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      SessionMembersInjector.injectGson(bondTermSheetFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      SessionMembersInjector.injectDataCache(bondTermSheetFragment, AppComponent.dataCacheProvider(appComponent).get());
      // The AppDialogFragmentMembersInjector calls run after the SessionMembersInjector ones. The
      // heartbeat service is fetched again here instead of reusing the earlier value.
      AppDialogFragmentMembersInjector.injectRxScheduler(bondTermSheetFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      AppDialogFragmentMembersInjector.injectHeartBeatService(bondTermSheetFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      return bondTermSheetFragment;
    }

    @Override
    public void inject(BondTermSheetFragment bondTermSheetFragment) {
      injectMembers(bondTermSheetFragment);
    }
  }

  /**
   * Injector for the deals fragment. It uses the same payload wiring as the other
   * DigistorePresenter-based injectors.
   */
  private static final class DealsInjector implements DealsSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final DealsInjector dealsInjector = this;

    private final AppComponent appComponent;

    private DealsInjector(
        AppComponent appComponent, 
        DealsFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    /**
     * Runs once, from the constructor. The ScopedProvider built here is reused by every inject
     * call on this injector instance.
     */
    private void initialize(DealsFragment arg) {
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    private DealsFragment injectMembers(DealsFragment dealsFragment) {
      FieldInjector.setFragmentInjector(dealsFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(dealsFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(dealsFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(dealsFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(dealsFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(dealsFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(dealsFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(dealsFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(dealsFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(dealsFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(dealsFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return dealsFragment;
    }

    @Override
    public void inject(DealsFragment dealsFragment) {
      injectMembers(dealsFragment);
    }
  }

  /**
   * Injector for the recent top transactions fragment. It uses the same DigistorePresenter payload
   * wiring as the deals injector.
   */
  private static final class RecentTopTransactionsInjector
      implements RecentTopTransactionsSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final RecentTopTransactionsInjector recentTopTransactionsInjector = this;

    private final AppComponent appComponent;

    private RecentTopTransactionsInjector(
        AppComponent appComponent, 
        RecentTopTransactionsFragment arg) {
      this.appComponent = appComponent;
      // initialize reads appComponent, so this call must stay after the assignment above.
      initialize(arg);
    }

    private void initialize(RecentTopTransactionsFragment arg) {
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    private RecentTopTransactionsFragment injectMembers(
        RecentTopTransactionsFragment recentTopTransactionsFragment) {
      FieldInjector.setFragmentInjector(recentTopTransactionsFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(recentTopTransactionsFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(recentTopTransactionsFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(recentTopTransactionsFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(recentTopTransactionsFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(recentTopTransactionsFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(recentTopTransactionsFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(recentTopTransactionsFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(recentTopTransactionsFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(recentTopTransactionsFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(recentTopTransactionsFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return recentTopTransactionsFragment;
    }

    @Override
    public void inject(RecentTopTransactionsFragment recentTopTransactionsFragment) {
      injectMembers(recentTopTransactionsFragment);
    }
  }

  /**
   * Injector for the reminder day picker fragment. It uses the same DigistorePresenter payload
   * wiring as the deals injector.
   */
  private static final class ReminderDayPickerInjector implements ReminderDayPickerSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final ReminderDayPickerInjector reminderDayPickerInjector = this;

    private final AppComponent appComponent;

    private ReminderDayPickerInjector(
        AppComponent appComponent, 
        ReminderDayPickerFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(ReminderDayPickerFragment arg) {
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    private ReminderDayPickerFragment injectMembers(
        ReminderDayPickerFragment reminderDayPickerFragment) {
      FieldInjector.setFragmentInjector(reminderDayPickerFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(reminderDayPickerFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(reminderDayPickerFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(reminderDayPickerFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(reminderDayPickerFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(reminderDayPickerFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(reminderDayPickerFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(reminderDayPickerFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(reminderDayPickerFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(reminderDayPickerFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(reminderDayPickerFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return reminderDayPickerFragment;
    }

    @Override
    public void inject(ReminderDayPickerFragment reminderDayPickerFragment) {
      injectMembers(reminderDayPickerFragment);
    }
  }

  /**
   * Injector for the digistore billers fragment. It adds an EligibleAccountsPresenter on top of
   * the shared base-fragment fields.
   */
  private static final class DigistoreBillersInjector implements DigistoreBillersSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final DigistoreBillersInjector digistoreBillersInjector = this;

    private final AppComponent appComponent;

    private DigistoreBillersInjector(
        AppComponent appComponent, 
        DigistoreBillersFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(DigistoreBillersFragment arg) {
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    private DigistoreBillersFragment injectMembers(DigistoreBillersFragment digistoreBillersFragment) {
      FieldInjector.setFragmentInjector(digistoreBillersFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(digistoreBillersFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(digistoreBillersFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(digistoreBillersFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(digistoreBillersFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(digistoreBillersFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(digistoreBillersFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(digistoreBillersFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(digistoreBillersFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(digistoreBillersFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(digistoreBillersFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      // This runs last, after all base-fragment fields are set. createHelper is called once per
      // inject, so each DigistoreBillersFragment gets its own EligibleAccountsPresenter.
      DigistoreBillersFragmentInjector.injectProvider(digistoreBillersFragment, createHelper());
      return digistoreBillersFragment;
    }

    /**
     * Builds a new presenter on every call and resolves the API client right away with get(). The
     * payload providers built in initialize work differently: their factories receive the provider
     * itself.
     */
    private EligibleAccountsPresenter createHelper() {
      return new EligibleAccountsPresenter(AppComponent.apiClientProvider(appComponent).get());
    }

    @Override
    public void inject(DigistoreBillersFragment digistoreBillersFragment) {
      injectMembers(digistoreBillersFragment);
    }
  }

  /**
   * Injector for the digistore fragment. It adds an EligibleAccountsPresenter through
   * DigistoreFragmentInjector after the base-fragment fields.
   */
  private static final class DigistoreInjector implements DigistoreSubcomponent {
    private Provider<DigistorePresenter> tbPresenterProvider;

    private Provider<BaseFragmentView> baseFragmentViewProvider;

    private final DigistoreInjector digistoreInjector = this;

    private final AppComponent appComponent;

    private DigistoreInjector(
        AppComponent appComponent, 
        DigistoreFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(DigistoreFragment arg) {
      this.tbPresenterProvider = DigistorePresenter_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.baseFragmentViewProvider = ScopedProvider.create(tbPresenterProvider);
    }

    private DigistoreFragment injectMembers(DigistoreFragment digistoreFragment) {
      FieldInjector.setFragmentInjector(digistoreFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(digistoreFragment, baseFragmentViewProvider.get());
      FieldInjector.setGson(digistoreFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(digistoreFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(digistoreFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(digistoreFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(digistoreFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(digistoreFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(digistoreFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(digistoreFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(digistoreFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      // Set after the base-fragment fields. Each DigistoreFragment injection creates a new
      // EligibleAccountsPresenter through createHelper.
      DigistoreFragmentInjector.injectProvider(digistoreFragment, createHelper());
      return digistoreFragment;
    }

    /**
     * A new instance per call, with the API client resolved right away. Nothing here is shared
     * between two injected fragments.
     */
    private EligibleAccountsPresenter createHelper() {
      return new EligibleAccountsPresenter(AppComponent.apiClientProvider(appComponent).get());
    }

    @Override
    public void inject(DigistoreFragment digistoreFragment) {
      injectMembers(digistoreFragment);
    }
  }

  /**
   * Injector for the add-new-payee fragment. Its payload is an AddPayeeViewModel rather than a
   * presenter.
   */
  private static final class AddNewPayeeInjector implements AddNewPayeeSubcomponent {
    private Provider<AddPayeeViewModel> addPayeeViewModelProvider;

    private final AddNewPayeeInjector addNewPayeeInjector = this;

    private final AppComponent appComponent;

    private AddNewPayeeInjector(
        AppComponent appComponent, 
        AddNewPayeeFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(AddNewPayeeFragment arg) {
      this.addPayeeViewModelProvider = ScopedProvider.create(AddPayeeViewModelProvider_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private AddNewPayeeFragment injectMembers(AddNewPayeeFragment addNewPayeeFragment) {
      FieldInjector.setFragmentInjector(addNewPayeeFragment, AppComponent.fragmentInjector(appComponent));
      // The view model comes from the ScopedProvider built in initialize. That wrapper belongs to
      // this injector instance.
      FieldInjector.setPayload(addNewPayeeFragment, addPayeeViewModelProvider.get());
      FieldInjector.setGson(addNewPayeeFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(addNewPayeeFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(addNewPayeeFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(addNewPayeeFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(addNewPayeeFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(addNewPayeeFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(addNewPayeeFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(addNewPayeeFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(addNewPayeeFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return addNewPayeeFragment;
    }

    @Override
    public void inject(AddNewPayeeFragment addNewPayeeFragment) {
      injectMembers(addNewPayeeFragment);
    }
  }

  /**
   * Injector for the card replacement registration fragment. Its payload is a
   * ForgotPasswordPresenter.
   */
  private static final class CardReplacementInjector
      implements RegistrationCardReplacementSubcomponent {
    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private final CardReplacementInjector cardReplacementInjector = this;

    private final AppComponent appComponent;

    private CardReplacementInjector(
        AppComponent appComponent, 
        RegistrationCardReplacementFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(RegistrationCardReplacementFragment arg) {
      // Each injector instance builds its own ScopedProvider around
      // ForgotPasswordPresenter_Factory. Any caching the wrapper does is therefore per injector
      // and is never shared with the other registration injectors.
      this.forgotPasswordPresenterProvider = ScopedProvider.create(ForgotPasswordPresenter_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private RegistrationCardReplacementFragment injectMembers(
        RegistrationCardReplacementFragment registrationCardReplacementFragment) {
      FieldInjector.setFragmentInjector(registrationCardReplacementFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(registrationCardReplacementFragment, forgotPasswordPresenterProvider.get());
      FieldInjector.setGson(registrationCardReplacementFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(registrationCardReplacementFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(registrationCardReplacementFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(registrationCardReplacementFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(registrationCardReplacementFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(registrationCardReplacementFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(registrationCardReplacementFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(registrationCardReplacementFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(registrationCardReplacementFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return registrationCardReplacementFragment;
    }

    @Override
    public void inject(RegistrationCardReplacementFragment registrationCardReplacementFragment) {
      injectMembers(registrationCardReplacementFragment);
    }
  }

  /**
   * Injector for the registration success fragment. Its payload provider is built from an API data
   * source provider.
   */
  private static final class RegistrationSuccessInjector
      implements RegistrationSuccessSubcomponent {
    private Provider<ApiDataSource> apiDataSourceProvider;

    private Provider<DummyPresenter> dummyPresenterProvider;

    private final RegistrationSuccessInjector registrationSuccessInjector = this;

    private final AppComponent appComponent;

    private RegistrationSuccessInjector(
        AppComponent appComponent, 
        RegistrationSuccessFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(RegistrationSuccessFragment arg) {
      // The API data source factory is built from the component's API client provider. Only
      // dummyPresenterProvider, which wraps it, is read during injection.
      this.apiDataSourceProvider = ApiDataSourceProvider_Factory.create(AppComponent.apiClientProvider(appComponent));
      this.dummyPresenterProvider = ScopedProvider.create(apiDataSourceProvider);
    }

    private RegistrationSuccessFragment injectMembers(
        RegistrationSuccessFragment registrationSuccessFragment) {
      FieldInjector.setFragmentInjector(registrationSuccessFragment, AppComponent.fragmentInjector(appComponent));
      // The payload comes from the wrapper built in initialize, so the constructor must have run
      // initialize before inject is called.
      FieldInjector.setPayload(registrationSuccessFragment, dummyPresenterProvider.get());
      FieldInjector.setGson(registrationSuccessFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(registrationSuccessFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(registrationSuccessFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(registrationSuccessFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(registrationSuccessFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(registrationSuccessFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(registrationSuccessFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(registrationSuccessFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(registrationSuccessFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return registrationSuccessFragment;
    }

    @Override
    public void inject(RegistrationSuccessFragment registrationSuccessFragment) {
      injectMembers(registrationSuccessFragment);
    }
  }

  /**
   * Injector for the change address registration fragment. It has its own ForgotPasswordPresenter
   * provider, separate from the other registration injectors.
   */
  private static final class RegisterChangeAddressInjector
      implements RegisterChangeAddressSubcomponent {
    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private final RegisterChangeAddressInjector registerChangeAddressInjector = this;

    private final AppComponent appComponent;

    private RegisterChangeAddressInjector(
        AppComponent appComponent, 
        RegisterChangeAddressFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(RegisterChangeAddressFragment arg) {
      this.forgotPasswordPresenterProvider = ScopedProvider.create(ForgotPasswordPresenter_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private RegisterChangeAddressFragment injectMembers(
        RegisterChangeAddressFragment registerChangeAddressFragment) {
      FieldInjector.setFragmentInjector(registerChangeAddressFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(registerChangeAddressFragment, forgotPasswordPresenterProvider.get());
      FieldInjector.setGson(registerChangeAddressFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(registerChangeAddressFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(registerChangeAddressFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(registerChangeAddressFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(registerChangeAddressFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(registerChangeAddressFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(registerChangeAddressFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(registerChangeAddressFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(registerChangeAddressFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return registerChangeAddressFragment;
    }

    @Override
    public void inject(RegisterChangeAddressFragment registerChangeAddressFragment) {
      injectMembers(registerChangeAddressFragment);
    }
  }

  /**
   * Injector for the terms and conditions fragment. It uses the dialog-style injection path.
   */
  private static final class TermsAndConditionInjector implements TermsAndConditionSubcomponent {
    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private final TermsAndConditionInjector termsAndConditionInjector = this;

    private final AppComponent appComponent;

    private TermsAndConditionInjector(
        AppComponent appComponent, 
        TermsAndConditionFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(TermsAndConditionFragment arg) {
      this.forgotPasswordPresenterProvider = ScopedProvider.create(ForgotPasswordPresenter_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private TermsAndConditionFragment injectMembers(
        TermsAndConditionFragment termsAndConditionFragment) {
      // Same dialog-style path as the bond term sheet injector. The presenter is a
      // ForgotPasswordPresenter, and no session persist, persistable repository or secure token
      // manager is set.
      SessionMembersInjector.injectFragmentInjector(termsAndConditionFragment, AppComponent.fragmentInjector(appComponent));
      SessionMembersInjector.injectPresenter(termsAndConditionFragment, forgotPasswordPresenterProvider.get());
      SessionMembersInjector.injectHeartBeatService(termsAndConditionFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      SessionMembersInjector.injectGson(termsAndConditionFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      SessionMembersInjector.injectDataCache(termsAndConditionFragment, AppComponent.dataCacheProvider(appComponent).get());
      AppDialogFragmentMembersInjector.injectRxScheduler(termsAndConditionFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      AppDialogFragmentMembersInjector.injectHeartBeatService(termsAndConditionFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      return termsAndConditionFragment;
    }

    @Override
    public void inject(TermsAndConditionFragment termsAndConditionFragment) {
      injectMembers(termsAndConditionFragment);
    }
  }

  /**
   * Injector for the confirm email registration fragment. It uses a ForgotPasswordPresenter
   * payload and the full base-fragment field set.
   */
  private static final class ConfirmEmailInjector implements RegistrationConfirmEmailSubcomponent {
    private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

    private final ConfirmEmailInjector confirmEmailInjector = this;

    private final AppComponent appComponent;

    private ConfirmEmailInjector(
        AppComponent appComponent, 
        RegistrationConfirmEmailFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(RegistrationConfirmEmailFragment arg) {
      this.forgotPasswordPresenterProvider = ScopedProvider.create(ForgotPasswordPresenter_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private RegistrationConfirmEmailFragment injectMembers(
        RegistrationConfirmEmailFragment registrationConfirmEmailFragment) {
      FieldInjector.setFragmentInjector(registrationConfirmEmailFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(registrationConfirmEmailFragment, forgotPasswordPresenterProvider.get());
      FieldInjector.setGson(registrationConfirmEmailFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(registrationConfirmEmailFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(registrationConfirmEmailFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(registrationConfirmEmailFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(registrationConfirmEmailFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(registrationConfirmEmailFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(registrationConfirmEmailFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(registrationConfirmEmailFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(registrationConfirmEmailFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return registrationConfirmEmailFragment;
    }

    @Override
    public void inject(RegistrationConfirmEmailFragment registrationConfirmEmailFragment) {
      injectMembers(registrationConfirmEmailFragment);
    }
  }

  /**
   * Injector for the account selection fragment. Its payload wiring is the same as the
   * registration success injector's.
   */
  private static final class AccountSelectionInjector implements AccountSelectionSubcomponent {
    private Provider<ApiDataSource> apiDataSourceProvider;

    private Provider<DummyPresenter> dummyPresenterProvider;

    private final AccountSelectionInjector accountSelectionInjector = this;

    private final AppComponent appComponent;

    private AccountSelectionInjector(
        AppComponent appComponent, 
        AccountSelectionFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(AccountSelectionFragment arg) {
      this.apiDataSourceProvider = ApiDataSourceProvider_Factory.create(AppComponent.apiClientProvider(appComponent));
      // The payload provider is the ScopedProvider built here. The API data source provider above
      // is reached only through it.
      this.dummyPresenterProvider = ScopedProvider.create(apiDataSourceProvider);
    }

    private AccountSelectionFragment injectMembers(AccountSelectionFragment accountSelectionFragment) {
      FieldInjector.setFragmentInjector(accountSelectionFragment, AppComponent.fragmentInjector(appComponent));
      FieldInjector.setPayload(accountSelectionFragment, dummyPresenterProvider.get());
      FieldInjector.setGson(accountSelectionFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(accountSelectionFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(accountSelectionFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(accountSelectionFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(accountSelectionFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(accountSelectionFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(accountSelectionFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(accountSelectionFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(accountSelectionFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return accountSelectionFragment;
    }

    @Override
    public void inject(AccountSelectionFragment accountSelectionFragment) {
      injectMembers(accountSelectionFragment);
    }
  }

  /**
   * Injector for the dispute transaction confirmation fragment. Its payload is a
   * DisputeHelpPresenter.
   */
  private static final class DisputeConfirmationInjector
      implements DisputeTransactionConfirmationSubcomponent {
    private Provider<DisputeHelpPresenter> disputeHelpPresenterProvider;

    private final DisputeConfirmationInjector disputeConfirmationInjector = this;

    private final AppComponent appComponent;

    private DisputeConfirmationInjector(
        AppComponent appComponent,
        DisputeTransactionConfirmationFragment arg) {
      this.appComponent = appComponent;
      initialize(arg);
    }

    private void initialize(DisputeTransactionConfirmationFragment arg) {
      // The dispute presenter factory is given the API client provider, not a resolved client, and
      // is wrapped once per injector instance.
      this.disputeHelpPresenterProvider = ScopedProvider.create(DisputeHelpPresenterProvider_Factory.create(AppComponent.apiClientProvider(appComponent)));
    }

    private DisputeTransactionConfirmationFragment injectMembers(
        DisputeTransactionConfirmationFragment disputeTransactionConfirmationFragment) {
      FieldInjector.setFragmentInjector(disputeTransactionConfirmationFragment, AppComponent.fragmentInjector(appComponent));
      // Reads the wrapper built in initialize. Every inject call on this injector goes through
      // that same wrapper object.
      FieldInjector.setPayload(disputeTransactionConfirmationFragment, disputeHelpPresenterProvider.get());
      FieldInjector.setGson(disputeTransactionConfirmationFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      FieldInjector.setDataCache(disputeTransactionConfirmationFragment, AppComponent.dataCacheProvider(appComponent).get());
      FieldInjector.setHeartBeatService(disputeTransactionConfirmationFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      FieldInjector.setPersistableRepository(disputeTransactionConfirmationFragment, AppComponent.persistableRepositoryProvider(appComponent).get());
      FieldInjector.setRxScheduler(disputeTransactionConfirmationFragment, AppComponent.rxSchedulerProvider(appComponent).get());
      FieldInjector.setSessionPersist(disputeTransactionConfirmationFragment, AppComponent.sessionPersistProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectGson(disputeTransactionConfirmationFragment, ComponentPreconditions.checkNotNullFromComponent(AppComponent.appModule(appComponent).gson()));
      AppBaseFragmentMembersInjector.injectHeartBeatService(disputeTransactionConfirmationFragment, AppComponent.heartBeatServiceProvider(appComponent).get());
      AppBaseFragmentMembersInjector.injectSecureTokenManager(disputeTransactionConfirmationFragment, AppComponent.secureTokenManagerProvider(appComponent).get());
      return disputeTransactionConfirmationFragment;
    }

    @Override
    public void inject(DisputeTransactionConfirmationFragment disputeTransactionConfirmationFragment) {
      injectMembers(disputeTransactionConfirmationFragment);
    }
  }

  private static final class DisputeInjector implements DisputeTransactionReasonSubcomponent {
    private Provider<DisputeHelpPresenter> disputeHelpPresenterProvider;

    private final DisputeInjector disputeInjector = this;

    private final AppComponent appComponent;
  }
}
