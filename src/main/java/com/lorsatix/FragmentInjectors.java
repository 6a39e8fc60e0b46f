package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.google.gson.Gson;

import java.net.CookieManager;

import javax.inject.Provider;

/**
 * Holds the component implementation that supplies a factory for each screen's subcomponent. The
 * class is final, so no subclass can change how those factories are wired.
 */
public final class FragmentInjectors {

  /**
   * Static nested class, so an instance holds no reference to a FragmentInjectors object. Each
   * Provider field below starts as null, as Java fields do without an initializer. The ones
   * assigned in initialize only become usable after that method has run.
   */
  private static final class AppComponentImpl implements AppComponent3 {

    /**
     * Despite the Provider suffix, this field works like the Injector fields: initialize assigns
     * it, and each get() returns a new AddBeneficiaryRelFundTransferSubcomponentFactory.
     */
    private Provider<AddBeneficiaryRelFundTransferSubcomponent.Factory> addBeneficiaryRelFundTransferProvider;

    private Provider<DebitCardAddressAckSubcomponent.Factory> debitCardAddressAckInjector;

    private Provider<CardActivationSubcomponent.Factory> cardActivationInjector;

    private Provider<DashboardSubcomponent.Factory> dashboardInjector;

    private Provider<CardLimitSubcomponent.Factory> cardLimitInjector;

    private Provider<ElevationFragmentNewSubcomponent.Factory> elevationFragmentNewInjector;

    private Provider<OnboardingSubcomponent.Factory> onboardingInjector;

    private Provider<KasistoElevationSubcomponent.Factory> kasistoElevationInjector;

    private Provider<SourceOfFundsSubcomponent.Factory> sourceOfFundsInjector;

    private Provider<ElevationLoadingSubcomponent.Factory> elevationLoadingInjector;

    private Provider<MonthlySummarySubcomponent.Factory> monthlySummaryInjector;

    private Provider<CompanySuccessSubcomponent.Factory> companySuccessInjector;

    private Provider<MonthlyTransactionsSubcomponent.Factory> monthlyTransactionsInjector;

    private Provider<ElevationFailedSubcomponent.Factory> elevationFailedInjector;

    private Provider<RatingSubcomponent.Factory> ratingInjector;

    private Provider<BrowserSubcomponent.Factory> browserInjector;

    private Provider<CompanyDetailsSubcomponent.Factory> companyDetailsInjector;

    private Provider<DcPermanentBlockSubcomponent.Factory> dcPermanentBlockInjector;

    private Provider<BillPaymentSubcomponent.Factory> billPaymentInjector;

    private Provider<DcNewCardDeliveryAddressSubcomponent.Factory> dcNewCardDeliveryAddressInjector;

    private Provider<SelectPayeeSubcomponent.Factory> selectPayeeInjector;

    private Provider<DcReplaceCardConfirmSubcomponent.Factory> dcReplaceCardConfirmInjector;

    private Provider<ScheduledTransfersSubcomponent.Factory> scheduledTransfersInjector;

    private Provider<ReplaceCardDeliveryConfirmSubcomponent.Factory> replaceCardDeliveryConfirmInjector;

    private Provider<LoginSubcomponent.Factory> loginInjector;

    private Provider<DcBlockConfirmSubcomponent.Factory> dcBlockConfirmInjector;

    private Provider<LoginPinSubcomponent.Factory> loginPinInjector;

    private Provider<MgmSubcomponent.Factory> mgmInjector;

    private Provider<CreateUserSubcomponent.Factory> createUserInjector;

    private Provider<SelectContactSubcomponent.Factory> selectContactInjector;

    private Provider<CreateUserSuccessSubcomponent.Factory> createUserSuccessInjector;

    private Provider<SelectBankSubcomponent.Factory> selectBankInjector;

    private Provider<CreateUserPasswordSubcomponent.Factory> createUserPasswordInjector;

    private Provider<FundTransferStatusSubcomponent.Factory> fundTransferStatusInjector;

    private Provider<TermsAndConditionsSubcomponent.Factory> termsAndConditionsInjector;

    private Provider<SelectFromAccountSubcomponent.Factory> selectFromAccountInjector;

    private Provider<OtpVerificationSubcomponent.Factory> otpVerificationInjector;

    private Provider<SelectToAccountSubcomponent.Factory> selectToAccountInjector;

    private Provider<RecurringTransferSubcomponent.Factory> recurringTransferInjector;

    private Provider<DepositConfirmSubcomponent.Factory> depositConfirmInjector;

    private Provider<FundTransferSuccessSubcomponent.Factory> fundTransferSuccessInjector;

    private Provider<SelectCurrencySubcomponent.Factory> selectCurrencyInjector;

    private Provider<FundTransferConfirmSubcomponent.Factory> fundTransferConfirmInjector;

    private Provider<FundTransferPendingSubcomponent.Factory> fundTransferPendingInjector;

    private Provider<FundTransferInputSubcomponent.Factory> fundTransferInputInjector;

    private Provider<FundTransferPendingSuccessSubcomponent.Factory> fundTransferPendingSuccessInjector;

    private Provider<SourceOfFundsListSubcomponent.Factory> sourceOfFundsListInjector;

    private Provider<FundTransferFailedSubcomponent.Factory> fundTransferFailedInjector;

    private Provider<SourceOfFundDetailsSubcomponent.Factory> sourceOfFundDetailsInjector;

    private Provider<QrPaymentSubcomponent.Factory> qrPaymentInjector;

    private Provider<BillerListSubcomponent.Factory> billerListInjector;

    private Provider<CreditCardListSubcomponent.Factory> creditCardListInjector;

    private Provider<AppointmentDetailsSubcomponent.Factory> appointmentDetailsInjector;

    private Provider<McaLandingSubcomponent.Factory> mcaLandingInjector;

    private Provider<AccountOverviewSubcomponent.Factory> accountOverviewInjector;

    private Provider<CompanyStructureSubcomponent.Factory> companyStructureInjector;

    private Provider<McaInfoSubcomponent.Factory> mcaInfoInjector;

    private Provider<AccountDetailsSubcomponent.Factory> accountDetailsInjector;

    private Provider<BillerDetailsSubcomponent.Factory> billerDetailsInjector;

    private Provider<McaConfirmSubcomponent.Factory> mcaConfirmInjector;

    private Provider<TransactionHistorySubcomponent.Factory> transactionHistoryInjector;

    /**
     * Uses a Provider suffix, but behaves like the Injector fields: each get() builds a new
     * DashboardOverlaySubcomponentFactory from this component.
     */
    private Provider<DashboardOverlaySubcomponent.Factory> dashboardOverlayProvider;

    private Provider<McaBenefitsSubcomponent.Factory> mcaBenefitsInjector;

    private Provider<ActivityLauncherSubcomponent.Factory> activityLauncherInjector;

    private Provider<CardOverviewSubcomponent.Factory> cardOverviewInjector;

    private Provider<DashboardAccountsSubcomponent.Factory> dashboardAccountsInjector;

    private Provider<McaSummarySubcomponent.Factory> mcaSummaryInjector;

    private Provider<PaymentOverviewSubcomponent.Factory> paymentOverviewInjector;

    private Provider<CompanyAddressSubcomponent.Factory> companyAddressInjector;

    private Provider<McaActivationSubcomponent.Factory> mcaActivationInjector;

    private Provider<StoreDataChangeSubcomponent.Factory> storeDataChangeInjector;

    private Provider<PayeeListSubcomponent.Factory> payeeListInjector;

    private Provider<CompanyContactSubcomponent.Factory> companyContactInjector;

    private Provider<McaAccountSelectSubcomponent.Factory> mcaAccountSelectInjector;

    private Provider<NotificationsSubcomponent.Factory> notificationsInjector;

    private Provider<FundTransferHistorySubcomponent.Factory> fundTransferHistoryInjector;

    private Provider<McaSelectCurrencySubcomponent.Factory> mcaSelectCurrencyInjector;

    private Provider<MoreAgreementDetailsSubcomponent.Factory> moreAgreementDetailsInjector;

    private Provider<SettingsSubcomponent.Factory> settingsInjector;

    private Provider<BudgetOverviewSubcomponent.Factory> budgetOverviewInjector;

    private Provider<MoreSubcomponent.Factory> moreInjector;

    private Provider<ProfileOverviewSubcomponent.Factory> profileOverviewInjector;

    private Provider<SetBudgetSubcomponent.Factory> setBudgetInjector;

    private Provider<LldSubcomponent.Factory> lldInjector;

    private Provider<AppointmentBookingSubcomponent.Factory> appointmentBookingInjector;

    private Provider<ChangePinSubcomponent.Factory> changePinInjector;

    private Provider<BankSelectorSubcomponent.Factory> bankSelectorInjector;

    private Provider<CcLimitSettingSubcomponent.Factory> ccLimitSettingInjector;

    private Provider<ResetPasswordSubcomponent.Factory> resetPasswordInjector;

    private Provider<PayeeDetailSubcomponent.Factory> payeeDetailInjector;

    private Provider<PushNotificationSettingsSubcomponent.Factory> pushNotificationSettingsInjector;

    private Provider<BranchLocatorSubcomponent.Factory> branchLocatorInjector;

    private Provider<ReplaceCardReasonSubcomponent.Factory> replaceCardReasonInjector;

    private Provider<RewardsSubcomponent.Factory> rewardsInjector;

    private Provider<TransferAmountSubcomponent.Factory> transferAmountInjector;

    private Provider<PushNotificationDetailsSubcomponent.Factory> pushNotificationDetailsInjector;

    private Provider<InboxSubcomponent.Factory> inboxInjector;

    private Provider<TransactionConfirmationSubcomponent.Factory> transactionConfirmationInjector;

    private Provider<WealthOverviewSubcomponent.Factory> wealthOverviewInjector;

    private Provider<BankBranchSubcomponent.Factory> bankBranchInjector;

    /**
     * Named with a Provider suffix, like the other two suffix exceptions. It is wired the same way
     * as the Injector fields and yields a new DeleteUserAddressSubcomponentFactory on each get().
     */
    private Provider<DeleteUserAddressSubcomponent.Factory> deleteUserAddressProvider;

    private Provider<EditPayeeSubcomponent.Factory> editPayeeInjector;

    private Provider<FdDetailsSubcomponent.Factory> fdDetailsInjector;

    private Provider<WealthProductsSubcomponent.Factory> wealthProductsInjector;

    private Provider<StatementsSubcomponent.Factory> statementsInjector;

    private Provider<AddPayeeSubcomponent.Factory> addPayeeInjector;

    private Provider<CreditCardDetailsSubcomponent.Factory> creditCardDetailsInjector;

    private Provider<Gson> gson;

    private Provider<InvestmentsSubcomponent.Factory> investmentsInjector;

    /**
     * Despite its name, this holds a Provider of AppointmentCancelSubcomponent.Factory. initialize
     * assigns it the same way as every other screen provider.
     */
    private Provider<AppointmentCancelSubcomponent.Factory> aptCancelServiceHandler;

    private Provider<SalaryChangeSubcomponent.Factory> salaryChangeInjector;

    private Provider<SavingsGoalSubcomponent.Factory> savingsGoalInjector;

    private Provider<WealthFundDetailsSubcomponent.Factory> wealthFundDetailsInjector;

    private Provider<DepositsSubcomponent.Factory> depositsInjector;

    private Provider<TransferReceiptSubcomponent.Factory> transferReceiptInjector;

    private Provider<WealthFundListSubcomponent.Factory> wealthFundListInjector;

    private Provider<McaTransactionHistorySubcomponent.Factory> mcaTransactionHistoryInjector;

    private Provider<CookieManager> cookieManager;

    private Provider<LoansSubcomponent.Factory> loansInjector;

    private Provider<TransferLimitSubcomponent.Factory> transferLimitInjector;

    private Provider<DcBlockSuccessSubcomponent.Factory> dcBlockSuccessInjector;

    private Provider<WealthPortfolioSubcomponent.Factory> wealthPortfolioInjector;

    private Provider<InsuranceSubcomponent.Factory> insuranceInjector;

    private Provider<TransactionStatusSubcomponent.Factory> transactionStatusInjector;

    // Wires each screen's factory provider; every factory is built from this component.
    private void initialize(ServiceModule serviceModuleParam,
        NetworkServiceModule networkServiceModuleParam, ComponentModule componentModuleParam,
        NetworkModule2 networkModule2Param, AppComponent2 app,
        DBIDApplication dbidApplicationParam) {
      // Each provider here is an anonymous inner class, so it holds a reference to this component
      // for as long as the provider is reachable. Nothing is built at assignment time; a factory
      // exists only after get() is called. Because no get() body reads another provider field, the
      // assignments below can run in any order.
      accountOverviewInjector = new Provider<AccountOverviewSubcomponent.Factory>() {
        @Override
        public AccountOverviewSubcomponent.Factory get() {
          // AppComponentImpl.this is required here. Inside get(), a plain this would be the
          // anonymous Provider, not the component. Every factory in this method gets the component
          // through the same self(...) call, so a new screen's factory should receive it the same
          // way.
          return new AccountOverviewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      accountDetailsInjector = new Provider<AccountDetailsSubcomponent.Factory>() {
        @Override
        public AccountDetailsSubcomponent.Factory get() {
          // get() runs new on every call, so two calls never return the same factory object.
          // Callers must not compare factories by identity or expect state left on one factory to
          // show up on the next.
          return new AccountDetailsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transactionHistoryInjector = new Provider<TransactionHistorySubcomponent.Factory>() {
        @Override
        public TransactionHistorySubcomponent.Factory get() {
          return new TransactionHistorySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Card screens are spread through this method: overview here, activation and limits further
      // on, then the debit card and Dc block and replace flows near the end. Each provider is
      // independent, so moving or removing one leaves the others unaffected.
      cardOverviewInjector = new Provider<CardOverviewSubcomponent.Factory>() {
        @Override
        public CardOverviewSubcomponent.Factory get() {
          return new FragmentInjectors.CardOverviewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      paymentOverviewInjector = new Provider<PaymentOverviewSubcomponent.Factory>() {
        @Override
        public PaymentOverviewSubcomponent.Factory get() {
          return new PaymentOverviewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The payee screens (list here; detail, edit and add later) each get their own provider. A
      // factory from one of them is never handed out by another, because every get() creates its
      // own instance.
      payeeListInjector = new Provider<PayeeListSubcomponent.Factory>() {
        @Override
        public PayeeListSubcomponent.Factory get() {
          return new FragmentInjectors.PayeeListSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      notificationsInjector = new Provider<NotificationsSubcomponent.Factory>() {
        @Override
        public NotificationsSubcomponent.Factory get() {
          return new NotificationsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      settingsInjector = new Provider<SettingsSubcomponent.Factory>() {
        @Override
        public SettingsSubcomponent.Factory get() {
          return new SettingsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      profileOverviewInjector = new Provider<ProfileOverviewSubcomponent.Factory>() {
        @Override
        public ProfileOverviewSubcomponent.Factory get() {
          return new FragmentInjectors.ProfileOverviewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // PIN change and password reset share nothing but the component passed to their factories.
      // Neither provider reads the other's field.
      changePinInjector = new Provider<ChangePinSubcomponent.Factory>() {
        @Override
        public ChangePinSubcomponent.Factory get() {
          return new FragmentInjectors.ChangePinSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      resetPasswordInjector = new Provider<ResetPasswordSubcomponent.Factory>() {
        @Override
        public ResetPasswordSubcomponent.Factory get() {
          return new FragmentInjectors.ResetPasswordSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      rewardsInjector = new Provider<RewardsSubcomponent.Factory>() {
        @Override
        public RewardsSubcomponent.Factory get() {
          return new RewardsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      inboxInjector = new Provider<InboxSubcomponent.Factory>() {
        @Override
        public InboxSubcomponent.Factory get() {
          return new FragmentInjectors.InboxSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Same pattern as the Injector fields despite the Provider suffix. A new
      // DeleteUserAddressSubcomponentFactory is created each time get() runs.
      deleteUserAddressProvider = new Provider<DeleteUserAddressSubcomponent.Factory>() {
        @Override
        public DeleteUserAddressSubcomponent.Factory get() {
          return new DeleteUserAddressSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      statementsInjector = new Provider<StatementsSubcomponent.Factory>() {
        @Override
        public StatementsSubcomponent.Factory get() {
          return new FragmentInjectors.StatementsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      investmentsInjector = new Provider<InvestmentsSubcomponent.Factory>() {
        @Override
        public InvestmentsSubcomponent.Factory get() {
          return new FragmentInjectors.InvestmentsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      depositsInjector = new Provider<DepositsSubcomponent.Factory>() {
        @Override
        public DepositsSubcomponent.Factory get() {
          return new DepositsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      loansInjector = new Provider<LoansSubcomponent.Factory>() {
        @Override
        public LoansSubcomponent.Factory get() {
          return new LoansSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      insuranceInjector = new Provider<InsuranceSubcomponent.Factory>() {
        @Override
        public InsuranceSubcomponent.Factory get() {
          return new FragmentInjectors.InsuranceSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      helpInjector = new Provider<HelpSubcomponent.Factory>() {
        @Override
        public HelpSubcomponent.Factory get() {
          return new HelpSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      contactUsInjector = new Provider<ContactUsSubcomponent.Factory>() {
        @Override
        public ContactUsSubcomponent.Factory get() {
          return new ContactUsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      feedbackInjector = new Provider<FeedbackSubcomponent.Factory>() {
        @Override
        public FeedbackSubcomponent.Factory get() {
          return new FragmentInjectors.FeedbackSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      promotionsInjector = new Provider<PromotionsSubcomponent.Factory>() {
        @Override
        public PromotionsSubcomponent.Factory get() {
          return new PromotionsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      branchesInjector = new Provider<BranchesSubcomponent.Factory>() {
        @Override
        public BranchesSubcomponent.Factory get() {
          return new BranchesSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Wiring for the field whose name ends in Provider. It behaves exactly like its neighbours:
      // no caching, and a fresh factory on every get().
      addBeneficiaryRelFundTransferProvider = new Provider<AddBeneficiaryRelFundTransferSubcomponent.Factory>() {
        @Override
        public AddBeneficiaryRelFundTransferSubcomponent.Factory get() {
          return new AddBeneficiaryRelFundTransferSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      cardActivationInjector = new Provider<CardActivationSubcomponent.Factory>() {
        @Override
        public CardActivationSubcomponent.Factory get() {
          return new FragmentInjectors.CardActivationSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      cardLimitInjector = new Provider<CardLimitSubcomponent.Factory>() {
        @Override
        public CardLimitSubcomponent.Factory get() {
          return new FragmentInjectors.CardLimitSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      onboardingInjector = new Provider<OnboardingSubcomponent.Factory>() {
        @Override
        public OnboardingSubcomponent.Factory get() {
          return new OnboardingSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      sourceOfFundsInjector = new Provider<SourceOfFundsSubcomponent.Factory>() {
        @Override
        public SourceOfFundsSubcomponent.Factory get() {
          return new SourceOfFundsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      monthlySummaryInjector = new Provider<MonthlySummarySubcomponent.Factory>() {
        @Override
        public MonthlySummarySubcomponent.Factory get() {
          return new MonthlySummarySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      monthlyTransactionsInjector = new Provider<MonthlyTransactionsSubcomponent.Factory>() {
        @Override
        public MonthlyTransactionsSubcomponent.Factory get() {
          return new MonthlyTransactionsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      ratingInjector = new Provider<RatingSubcomponent.Factory>() {
        @Override
        public RatingSubcomponent.Factory get() {
          return new RatingSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companyDetailsInjector = new Provider<CompanyDetailsSubcomponent.Factory>() {
        @Override
        public CompanyDetailsSubcomponent.Factory get() {
          return new FragmentInjectors.CompanyDetailsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      billPaymentInjector = new Provider<BillPaymentSubcomponent.Factory>() {
        @Override
        public BillPaymentSubcomponent.Factory get() {
          return new FragmentInjectors.BillPaymentSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectPayeeInjector = new Provider<SelectPayeeSubcomponent.Factory>() {
        @Override
        public SelectPayeeSubcomponent.Factory get() {
          return new SelectPayeeSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      scheduledTransfersInjector = new Provider<ScheduledTransfersSubcomponent.Factory>() {
        @Override
        public ScheduledTransfersSubcomponent.Factory get() {
          return new ScheduledTransfersSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Login and PIN login have separate providers. Each get() creates a new factory, so a
      // factory obtained for one login is never returned again by this provider.
      loginInjector = new Provider<LoginSubcomponent.Factory>() {
        @Override
        public LoginSubcomponent.Factory get() {
          return new LoginSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      loginPinInjector = new Provider<LoginPinSubcomponent.Factory>() {
        @Override
        public LoginPinSubcomponent.Factory get() {
          return new LoginPinSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The user creation steps are assigned in this order, but the order of assignment has no
      // effect on the order in which those screens are shown. No provider runs until get() is
      // called.
      createUserInjector = new Provider<CreateUserSubcomponent.Factory>() {
        @Override
        public CreateUserSubcomponent.Factory get() {
          return new FragmentInjectors.CreateUserSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      createUserSuccessInjector = new Provider<CreateUserSuccessSubcomponent.Factory>() {
        @Override
        public CreateUserSuccessSubcomponent.Factory get() {
          return new FragmentInjectors.CreateUserSuccessSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      createUserPasswordInjector = new Provider<CreateUserPasswordSubcomponent.Factory>() {
        @Override
        public CreateUserPasswordSubcomponent.Factory get() {
          return new FragmentInjectors.CreateUserPasswordSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      termsAndConditionsInjector = new Provider<TermsAndConditionsSubcomponent.Factory>() {
        @Override
        public TermsAndConditionsSubcomponent.Factory get() {
          return new TermsAndConditionsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The OTP verification factory is built from the same component as every other screen.
      // Anything it pulls from that component is shared with the other screens' factories, not
      // copied per screen.
      otpVerificationInjector = new Provider<OtpVerificationSubcomponent.Factory>() {
        @Override
        public OtpVerificationSubcomponent.Factory get() {
          return new OtpVerificationSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      recurringTransferInjector = new Provider<RecurringTransferSubcomponent.Factory>() {
        @Override
        public RecurringTransferSubcomponent.Factory get() {
          return new RecurringTransferSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The fund transfer steps are split across this method: success, confirm and input here;
      // status, pending, pending success and failed at the end. A new step needs its own field and
      // an assignment anywhere in initialize, since no provider depends on another.
      fundTransferSuccessInjector = new Provider<FundTransferSuccessSubcomponent.Factory>() {
        @Override
        public FundTransferSuccessSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferSuccessSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      fundTransferConfirmInjector = new Provider<FundTransferConfirmSubcomponent.Factory>() {
        @Override
        public FundTransferConfirmSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      fundTransferInputInjector = new Provider<FundTransferInputSubcomponent.Factory>() {
        @Override
        public FundTransferInputSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferInputSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      sourceOfFundsListInjector = new Provider<SourceOfFundsListSubcomponent.Factory>() {
        @Override
        public SourceOfFundsListSubcomponent.Factory get() {
          return new SourceOfFundsListSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      sourceOfFundDetailsInjector = new Provider<SourceOfFundDetailsSubcomponent.Factory>() {
        @Override
        public SourceOfFundDetailsSubcomponent.Factory get() {
          return new SourceOfFundDetailsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      qrPaymentInjector = new Provider<QrPaymentSubcomponent.Factory>() {
        @Override
        public QrPaymentSubcomponent.Factory get() {
          return new QrPaymentSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      billerListInjector = new Provider<BillerListSubcomponent.Factory>() {
        @Override
        public BillerListSubcomponent.Factory get() {
          return new FragmentInjectors.BillerListSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      appointmentDetailsInjector = new Provider<AppointmentDetailsSubcomponent.Factory>() {
        @Override
        public AppointmentDetailsSubcomponent.Factory get() {
          return new AppointmentDetailsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companyStructureInjector = new Provider<CompanyStructureSubcomponent.Factory>() {
        @Override
        public CompanyStructureSubcomponent.Factory get() {
          return new FragmentInjectors.CompanyStructureSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      billerDetailsInjector = new Provider<BillerDetailsSubcomponent.Factory>() {
        @Override
        public BillerDetailsSubcomponent.Factory get() {
          return new FragmentInjectors.BillerDetailsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Assigned to dashboardOverlayProvider, the field with a Provider suffix. It is wired like
      // every other entry, with a new DashboardOverlaySubcomponentFactory per get().
      dashboardOverlayProvider = new Provider<DashboardOverlaySubcomponent.Factory>() {
        @Override
        public DashboardOverlaySubcomponent.Factory get() {
          return new FragmentInjectors.DashboardOverlaySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      dashboardAccountsInjector = new Provider<DashboardAccountsSubcomponent.Factory>() {
        @Override
        public DashboardAccountsSubcomponent.Factory get() {
          return new FragmentInjectors.DashboardAccountsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companyAddressInjector = new Provider<CompanyAddressSubcomponent.Factory>() {
        @Override
        public CompanyAddressSubcomponent.Factory get() {
          return new FragmentInjectors.CompanyAddressSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companyContactInjector = new Provider<CompanyContactSubcomponent.Factory>() {
        @Override
        public CompanyContactSubcomponent.Factory get() {
          return new FragmentInjectors.CompanyContactSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      fundTransferHistoryInjector = new Provider<FundTransferHistorySubcomponent.Factory>() {
        @Override
        public FundTransferHistorySubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferHistorySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      budgetOverviewInjector = new Provider<BudgetOverviewSubcomponent.Factory>() {
        @Override
        public BudgetOverviewSubcomponent.Factory get() {
          return new FragmentInjectors.BudgetOverviewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      setBudgetInjector = new Provider<SetBudgetSubcomponent.Factory>() {
        @Override
        public SetBudgetSubcomponent.Factory get() {
          return new FragmentInjectors.SetBudgetSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      bankSelectorInjector = new Provider<BankSelectorSubcomponent.Factory>() {
        @Override
        public BankSelectorSubcomponent.Factory get() {
          return new FragmentInjectors.BankSelectorSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      payeeDetailInjector = new Provider<PayeeDetailSubcomponent.Factory>() {
        @Override
        public PayeeDetailSubcomponent.Factory get() {
          return new FragmentInjectors.PayeeDetailSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transferAmountInjector = new Provider<TransferAmountSubcomponent.Factory>() {
        @Override
        public TransferAmountSubcomponent.Factory get() {
          return new FragmentInjectors.TransferAmountSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transactionConfirmationInjector = new Provider<TransactionConfirmationSubcomponent.Factory>() {
        @Override
        public TransactionConfirmationSubcomponent.Factory get() {
          return new FragmentInjectors.TransactionConfirmationSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      editPayeeInjector = new Provider<EditPayeeSubcomponent.Factory>() {
        @Override
        public EditPayeeSubcomponent.Factory get() {
          return new FragmentInjectors.EditPayeeSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      addPayeeInjector = new Provider<AddPayeeSubcomponent.Factory>() {
        @Override
        public AddPayeeSubcomponent.Factory get() {
          return new FragmentInjectors.AddPayeeSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The field name differs from the type, but the value is a Provider whose get() returns a
      // new AppointmentCancelSubcomponentFactory, like the other appointment providers in this
      // method.
      aptCancelServiceHandler = new Provider<AppointmentCancelSubcomponent.Factory>() {
        @Override
        public AppointmentCancelSubcomponent.Factory get() {
          return new AppointmentCancelSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transferReceiptInjector = new Provider<TransferReceiptSubcomponent.Factory>() {
        @Override
        public TransferReceiptSubcomponent.Factory get() {
          return new FragmentInjectors.TransferReceiptSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transferLimitInjector = new Provider<TransferLimitSubcomponent.Factory>() {
        @Override
        public TransferLimitSubcomponent.Factory get() {
          return new FragmentInjectors.TransferLimitSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      transactionStatusInjector = new Provider<TransactionStatusSubcomponent.Factory>() {
        @Override
        public TransactionStatusSubcomponent.Factory get() {
          return new FragmentInjectors.TransactionStatusSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companyDocumentsInjector = new Provider<CompanyDocumentsSubcomponent.Factory>() {
        @Override
        public CompanyDocumentsSubcomponent.Factory get() {
          return new FragmentInjectors.CompanyDocumentsSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The debit card screens (name, address confirm, address selection, summary, address
      // acknowledgement) are wired one after another. Each keeps its own provider, and reordering
      // these lines changes nothing.
      debitCardNameInjector = new Provider<DebitCardNameSubcomponent.Factory>() {
        @Override
        public DebitCardNameSubcomponent.Factory get() {
          return new FragmentInjectors.DebitCardNameSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      debitCardAddressConfirmInjector = new Provider<DebitCardAddressConfirmSubcomponent.Factory>() {
        @Override
        public DebitCardAddressConfirmSubcomponent.Factory get() {
          return new FragmentInjectors.DebitCardAddressConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      debitCardAddressSelectionInjector = new Provider<DebitCardAddressSelectionSubcomponent.Factory>() {
        @Override
        public DebitCardAddressSelectionSubcomponent.Factory get() {
          return new FragmentInjectors.DebitCardAddressSelectionSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      debitCardSummaryInjector = new Provider<DebitCardSummarySubcomponent.Factory>() {
        @Override
        public DebitCardSummarySubcomponent.Factory get() {
          return new FragmentInjectors.DebitCardSummarySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      debitCardAddressAckInjector = new Provider<DebitCardAddressAckSubcomponent.Factory>() {
        @Override
        public DebitCardAddressAckSubcomponent.Factory get() {
          return new FragmentInjectors.DebitCardAddressAckSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The dashboard factory is created lazily, like the rest. Assigning this field does not
      // build any dashboard objects; only a later get() does.
      dashboardInjector = new Provider<DashboardSubcomponent.Factory>() {
        @Override
        public DashboardSubcomponent.Factory get() {
          return new FragmentInjectors.DashboardSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // ElevationFragmentNew, KasistoElevation, ElevationLoading and ElevationFailed each have a
      // separate provider. A factory from one is never reused for another, because every get()
      // body calls new.
      elevationFragmentNewInjector = new Provider<ElevationFragmentNewSubcomponent.Factory>() {
        @Override
        public ElevationFragmentNewSubcomponent.Factory get() {
          return new FragmentInjectors.ElevationFragmentNewSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      kasistoElevationInjector = new Provider<KasistoElevationSubcomponent.Factory>() {
        @Override
        public KasistoElevationSubcomponent.Factory get() {
          return new FragmentInjectors.KasistoElevationSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      elevationLoadingInjector = new Provider<ElevationLoadingSubcomponent.Factory>() {
        @Override
        public ElevationLoadingSubcomponent.Factory get() {
          return new FragmentInjectors.ElevationLoadingSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      companySuccessInjector = new Provider<CompanySuccessSubcomponent.Factory>() {
        @Override
        public CompanySuccessSubcomponent.Factory get() {
          return new FragmentInjectors.CompanySuccessSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      elevationFailedInjector = new Provider<ElevationFailedSubcomponent.Factory>() {
        @Override
        public ElevationFailedSubcomponent.Factory get() {
          return new FragmentInjectors.ElevationFailedSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      browserInjector = new Provider<BrowserSubcomponent.Factory>() {
        @Override
        public BrowserSubcomponent.Factory get() {
          return new FragmentInjectors.BrowserSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // The Dc block, replace and new card delivery providers follow the same rule as all others
      // here. The component instance is passed in, and a fresh factory is returned per call.
      dcPermanentBlockInjector = new Provider<DcPermanentBlockSubcomponent.Factory>() {
        @Override
        public DcPermanentBlockSubcomponent.Factory get() {
          return new FragmentInjectors.DcPermanentBlockSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      dcNewCardDeliveryAddressInjector = new Provider<DcNewCardDeliveryAddressSubcomponent.Factory>() {
        @Override
        public DcNewCardDeliveryAddressSubcomponent.Factory get() {
          return new FragmentInjectors.DcNewCardDeliveryAddressSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      dcReplaceCardConfirmInjector = new Provider<DcReplaceCardConfirmSubcomponent.Factory>() {
        @Override
        public DcReplaceCardConfirmSubcomponent.Factory get() {
          return new FragmentInjectors.DcReplaceCardConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      replaceCardDeliveryConfirmInjector = new Provider<ReplaceCardDeliveryConfirmSubcomponent.Factory>() {
        @Override
        public ReplaceCardDeliveryConfirmSubcomponent.Factory get() {
          // This factory class is named without the FragmentInjectors qualifier, but it is called
          // the same way: the component goes through self(...) into the constructor.
          return new ReplaceCardDeliveryConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      dcBlockConfirmInjector = new Provider<DcBlockConfirmSubcomponent.Factory>() {
        @Override
        public DcBlockConfirmSubcomponent.Factory get() {
          return new FragmentInjectors.DcBlockConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      mgmInjector = new Provider<MgmSubcomponent.Factory>() {
        @Override
        public MgmSubcomponent.Factory get() {
          return new MgmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectContactInjector = new Provider<SelectContactSubcomponent.Factory>() {
        @Override
        public SelectContactSubcomponent.Factory get() {
          return new SelectContactSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectBankInjector = new Provider<SelectBankSubcomponent.Factory>() {
        @Override
        public SelectBankSubcomponent.Factory get() {
          return new SelectBankSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Fund transfer status is wired apart from the other transfer steps. Only the field
      // assignment matters to callers, not where it appears in initialize.
      fundTransferStatusInjector = new Provider<FundTransferStatusSubcomponent.Factory>() {
        @Override
        public FundTransferStatusSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferStatusSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectFromAccountInjector = new Provider<SelectFromAccountSubcomponent.Factory>() {
        @Override
        public SelectFromAccountSubcomponent.Factory get() {
          return new SelectFromAccountSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectToAccountInjector = new Provider<SelectToAccountSubcomponent.Factory>() {
        @Override
        public SelectToAccountSubcomponent.Factory get() {
          return new SelectToAccountSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      depositConfirmInjector = new Provider<DepositConfirmSubcomponent.Factory>() {
        @Override
        public DepositConfirmSubcomponent.Factory get() {
          return new FragmentInjectors.DepositConfirmSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      selectCurrencyInjector = new Provider<SelectCurrencySubcomponent.Factory>() {
        @Override
        public SelectCurrencySubcomponent.Factory get() {
          return new SelectCurrencySubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Pending and pending success are separate providers. Each get() returns a new factory, so
      // the two screens never share a factory instance.
      fundTransferPendingInjector = new Provider<FundTransferPendingSubcomponent.Factory>() {
        @Override
        public FundTransferPendingSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferPendingSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      fundTransferPendingSuccessInjector = new Provider<FundTransferPendingSuccessSubcomponent.Factory>() {
        @Override
        public FundTransferPendingSuccessSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferPendingSuccessSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
      // Last assignment in initialize. Once the method returns, every provider set in it is
      // non-null. Calling get() on one of these fields before initialize has reached it throws a
      // NullPointerException, because the field is still null.
      fundTransferFailedInjector = new Provider<FundTransferFailedSubcomponent.Factory>() {
        @Override
        public FundTransferFailedSubcomponent.Factory get() {
          return new FragmentInjectors.FundTransferFailedSubcomponentFactory(FragmentInjectors.AppComponentImpl.self(FragmentInjectors.AppComponentImpl.this));
        }
      };
    }
  }
}
