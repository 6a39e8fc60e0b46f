/*
 * Builds and hands out builder and factory objects for many sub-parts of the application through
 * javax.inject.Provider fields held by one component object. The private nested AppComponentImpl
 * declares the provider fields. Its initialize method assigns an anonymous Provider to many of
 * them, and each get() constructs a new factory object, passing the component itself through the
 * self field. Nothing is constructed when a provider is assigned: a factory comes into being only
 * when a caller invokes get(), and every call makes a new one. The fields start out null, so
 * initialize has to run before any caller reads a provider.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

import javax.inject.Provider;

/**
 * Being final, the class cannot be subclassed. The body shown only acts as the outer holder for
 * the private implementation class below.
 */
public final class DaggerAppComponent {

    /**
     * Being static, it needs no outer DaggerAppComponent instance. Being private, only code inside
     * DaggerAppComponent can create it. Because it implements AppComponent, outside code sees it
     * only through that interface type.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Each Provider field starts as null and stays null until initialize assigns it. Calling
         * get() on a field read before then throws NullPointerException. What a caller receives is
         * typed by the Provider's type parameter, not by the concrete factory class.
         */
        private Provider<SetNotificationSubcomponent.Builder> A3;
        private Provider<RetrieveBondDetailsComponent.Factory> A4;
        private Provider<TerminateBudgetCompleteSubcomponent.Builder> B3;
        private Provider<SecondaryBuyBondDetailsComponent.Factory> B4;
        private Provider<SpendingSummarySubcomponent.Builder> C3;
        private Provider<PurchaseBondListComponent.Factory> C4;
        private Provider<BudgetGraphContract.BudgetGraphListener> D3;
        /**
         * A long descriptive field name and a short one behave the same way. What a caller can do
         * with the value from get() is fixed only by the declared type parameter of the Provider.
         */
        private Provider<ForgotPasswordEmailIdComponent.Factory> forgotPasswordEmailIdFactoryProvider;
        private Provider<AddCategoryContract.Builder> E3;
        private Provider<ForgotPasswordKtpSubcomponent.ForgotPasswordKtpSubcomponentBuilder> E4;
        private Provider<ChildCategoryFragmentSubcomponent.Builder> F3;
        private Provider<ForgotPasswordOtpViewComponent.ForgotPasswordOtpViewComponentBuilder> F4;
        private Provider<EditBudgetComponent.Factory> G3;
        private Provider<ForgotPasswordSetNewComponent.Factory> G4;
        private Provider<TransactionCategoryComponent.Builder> H3;
        private Provider<MotherMaidenComponent.Factory> H4;
        private Provider<DisbursementLandingComponent.Builder> I3;
        private Provider<ForgotPasswordSplitOtpInjector.Builder> forgotPasswordSplitOTPFactoryProvider;
        private Provider<DealsOffersInjector.Builder> J3;
        private Provider<ForgotPasswordSuccessComponent.Factory> forgotPasswordSuccessFactoryProvider;
        private Provider<OfferDetailsComponent.Builder> K3;
        private Provider<ForgotPasswordExistingCardComponent.ForgotPasswordExistingCardComponentBuilder> forgotPasswordExistingCardFactoryProvider;
        private Provider<MutualFundListingComponent.Factory> L3;
        private Provider<RemittanceFundTransferSubcomponent.Builder> L4;
        private Provider<LoanSuccessNavigator.Callback> M3;
        private Provider<SelectRemitPayeeComponent.Factory> M4;
        private Provider<CclPlansLandingContract.CclPlansLandingCallbacks> N3;
        private Provider<RemittanceFundTransferConfirmationContract.RemittanceFundTransferConfirmationPresenter> N4;
        private Provider<DisbursementConfirmationSubcomponent.DisbursementConfirmationSubcomponentBuilder> O3;
        private Provider<RemittanceSuccessSubcomponent.Builder> O4;
        private Provider<DisbursementSuccessComponent.Builder> P3;
        private Provider<EvaluateSBNOrderMvpContract.Factory> P4;
        private Provider<DisbursementNoPlansTnCComponent.Factory> Q3;
        private Provider<RemittenceLandingComponent.Factory> R3;
        private Provider<RemittenceRecipientComponent.Factory> S3;
        private Provider<RemittenceRecentTransferCallback.Listener> T3;
        private Provider<ChangePasswordSuccessContract.ViewCallback> changePasswordSuccessComponentFactoryProvider;
        private Provider<RemitCountrySelectView.Builder> U3;
        private Provider<CCLimitIncreaseOptionsContract.Builder> ccLimitSettingSubcomponentFactoryProvider;
        private Provider<LoanDetailsView2.Callback> V3;
        private Provider<PermanentLimitComponent.Builder> ccPermanentLimitIncreaseComponentFactoryProvider;
        private Provider<LoanPaymentSuccessComponent.Factory> W3;
        private Provider<PermLimitIncConfirmSubcomponent.Factory> X2;
        private Provider<LoanConfirmPaymentContract.LoanConfirmPaymentContractBuilder> X3;
        private Provider<ETBLoanLandingComponent.Builder> Y2;
        private Provider<NotificationFragmentSubcomponent.Builder> Y3;
        private Provider<PersonalDetailsInjector.Builder> Z2;
        private Provider<AllFragmentListener.Factory> Z3;
        private Provider<CLInstallmentsLandingSubcomponent.Factory> a3;
        private Provider<AlertFragmentListener.AlertFragmentListenerAdapter> a4;
        private Provider<CLInstallmentsPlansComponent.CLInstallmentsPlansFactory> b3;
        private Provider<NotificationDealsContract.NotificationDealsContractBuilder> b4;
        private Provider<ConfirmAgentContract.Callback> c0;
        private Provider<CCCardsContract.Builder> c3;
        private Provider<NotificationDetailsSubcomponent.Builder> c4;
        private Provider<CLInstalmentsConfirmContract.CLInstalmentsConfirmCallbacks> d3;
        private Provider<EMoneyCallback.EMoneyCallbackFactory> d4;
        private Provider<AdditionalDetailsComponent.AdditionalDetailsFactory> e3;
        private Provider<EmoneyInputInjector.Builder> e4;
        private Provider<ResidentialDetailsSubcomponent.Factory> f3;
        private Provider<c63.a> f4;
        private Provider<AlternateContactDetailsSubcomponent.Builder> g3;
        private Provider<RecipientDetailsComponent.Factory> g4;
        private Provider<SelectFcAccountComponent.SelectFcAccountComponentBuilder> selectFcAccountComponentBuilderProvider;
        private Provider<EmploymentDetailsSubcomponent.Factory> h3;
        private Provider<PayeeCurrencyInjector.Builder> h4;
        private Provider<MailingAddressSelectionContract.MailingAddressSelectionCallback> i3;
        private Provider<PayeeCorriderBankSelectionComponent.Factory> i4;
        private Provider<ConfirmationSubcomponent.Factory> j3;
        private Provider<RemittancePMConfirmationSubcomponent.Builder> j4;
        private Provider<InvestmentSubcomponent.Factory> k3;
        private Provider<RewardsRedeemInjector.Builder> k4;
        private Provider<NpwpOneClickUpgradeComponent.Builder> k5;
        private Provider<InvestmentProductCallback.InvestmentProductCallbackFactory> investmentProductComponentFactoryProvider;
        private Provider<RewardsCategoryComponent.Factory> l4;
        private Provider<AobImagePreviewContract.Factory> m0;
        private Provider<StProductsListingScreen.StProductsListingScreenListener> m3;
        private Provider<RemittancePMSuccessComponent.Factory> m4;
        private Provider<DeleteRecurringTransferCallback.DeleteRecurringTransferCallbackFactory> deleteRecurringTransferCallbackInjectorFactoryProvider;
        private Provider<NonUnitLinkedListingSubcomponent.Builder> n3;
        private Provider<PayeeCorriderBankCodeDetailFragmentComponent.Builder> n4;
        private Provider<AOBSuccessFragmentSubcomponent.Builder> o0;
        private Provider<MutualFundDetailsSubcomponent.Factory> o3;
        private Provider<SwiftCodeDetailsComponent.Builder> o4;
        private Provider<StProductDetailsFragmentInjector.Factory> p3;
        private Provider<EottSearchBankView.Callback> p4;
        private Provider<AOBCaseCreatedContract.Callback> aobCaseCreatedContractCallbackInjectorFactoryProvider;
        private Provider<BondsListingInjector.Builder> q3;
        private Provider<EottCityListContract.EottCityListContractBuilder> q4;
        private Provider<ConfirmBondRedeemInjector.ConfirmBondRedeemFactory> q5;
        private Provider<FaceRecognitionEktpInstructionFragmentSubcomponent.Factory> q6;
        private Provider<BondsDetailsView.Callback> r3;
        private Provider<EottBranchDetailsView.ViewCallbacks> r4;
        private Provider<NonUnitLinkedComponent.Builder> s3;
        private Provider<PayeeCorriderBankListSubcomponent.Builder> payeeCorriderBankListFactoryProvider;
        private Provider<ReminderGivePermissionsContract.Builder> t;
        private Provider<MobileTopUpSuccessFragmentSubcomponent.Factory> t2;
        private Provider<UnitLinkedListingComponent.UnitLinkedListingComponentBuilder> t3;
        private Provider<PayeeSwiftCodeBranchContract.Factory> t4;
        private Provider<UnitLinkedDetailsMvpView.UnitLinkedDetailsMvpViewSubview> u3;
        private Provider<PayeeCorridorSwiftCityView.Listener> payeeCorriderSwiftCityListFactoryProvider;
        private Provider<CCTempLimitIncPresenter.CCTempLimitIncPresenterFactory> v3;
        private Provider<OfferMainComponent.Factory> v4;
        private Provider<TempLimitTenureContract.Callback> w3;
        private Provider<RewardsConfirmationComponent.Factory> w4;
        private Provider<rv3> w7;
        private Provider<CCTempLimitIncConfirmSubcomponent.CCTempLimitIncConfirmSubcomponentBuilder> x3;
        private Provider<LoadPdfComponent.Builder> x4;
        private Provider<MerchantActivityContract.MerchantActivityCallbacks> y;
        private Provider<PayeeHistoryComponent.Builder> payeeHistorySubcomponentFactoryProvider;
        private Provider<CategoryGraphDetailsSubcomponent.Builder> categoryGraphDetailsComponentFactoryProvider;
        private Provider<RemitPayeeHistoryInjector.Factory> y4;
        private Provider<SetBudgetSubcomponent.Builder> setBudgetComponentFactoryProvider;
        private Provider<RewardsRedemptionComponent.Builder> z4;
        /**
         * Gives the anonymous Provider classes in initialize a way to pass the component itself to
         * each factory. Inside those classes a bare this would mean the Provider, not the
         * component. The field is final and set by its initializer, so it is already non-null when
         * any instance method, initialize included, runs.
         */
        private final DaggerAppComponent.AppComponentImpl self = this;

        // Registers the providers of the subcomponent factories, each bound to this component.
        private void initialize(ServiceModule appModule, NetworkServiceModule request, ComponentModule communicatorConfigModule, NetworkModule2 samlEndPointServiceModule, AppComponent2 dataModule, DBIDApplication application) {
            // These assignments could run in any order. No get() body reads another provider
            // field; each reads only self. Moving, inserting or removing one assignment therefore
            // changes nothing about the others, as long as the whole method still runs before the
            // fields are read.
            changePasswordSuccessComponentFactoryProvider = new Provider<ChangePasswordSuccessContract.ViewCallback>() {
                // @Override makes the compiler check that this method really implements
                // Provider.get(). If the field's type parameter changes, the return type here must
                // change with it, or the anonymous class fails to compile.
                @Override
                public ChangePasswordSuccessContract.ViewCallback get() {
                    // Each call builds a fresh ChangePasswordSuccessComponentFactory, and nothing
                    // in this provider caches it. The return compiles only because that class is a
                    // subtype of ChangePasswordSuccessContract.ViewCallback, the field's declared
                    // type.
                    return new ChangePasswordSuccessComponentFactory(self);
                }
            };
            // Assigning this provider does not construct CCLimitIncreaseOptionsComponentFactory.
            // Construction waits until someone calls get(), so a factory that is never requested
            // costs only this small anonymous object.
            ccLimitSettingSubcomponentFactoryProvider = new Provider<CCLimitIncreaseOptionsContract.Builder>() {
                @Override
                public CCLimitIncreaseOptionsContract.Builder get() {
                    return new CCLimitIncreaseOptionsComponentFactory(self);
                }
            };
            // This anonymous Provider is an inner class created inside an instance method, so
            // besides using self it also holds an implicit reference to the enclosing component.
            // Any object that keeps the provider therefore keeps the component reachable.
            ccPermanentLimitIncreaseComponentFactoryProvider = new Provider<PermanentLimitComponent.Builder>() {
                @Override
                public PermanentLimitComponent.Builder get() {
                    return new CCPermanentLimitIncreaseComponentFactory(self);
                }
            };
            // Worked example: calling X2.get() twice returns F1 and then F2, both built with the
            // same self. F1 == F2 is false, yet both refer to one component, so any state they
            // share lives in that component, not in the factories.
            X2 = new Provider<PermLimitIncConfirmSubcomponent.Factory>() {
                @Override
                public PermLimitIncConfirmSubcomponent.Factory get() {
                    return new PermLimitIncConfirmComponentFactory(self);
                }
            };
            // This get() never returns null, and neither does any other get() in the method,
            // because each returns the result of a new expression. A caller does not need to
            // null-check the factory it receives.
            Y2 = new Provider<ETBLoanLandingComponent.Builder>() {
                @Override
                public ETBLoanLandingComponent.Builder get() {
                    return new ETBLoanLandingComponentFactory(self);
                }
            };
            // The object is handed out as a PersonalDetailsInjector.Builder. A caller holding Z2
            // can reach only the members that Builder type declares, not any extra ones
            // PersonalDetailsComponentFactory may have.
            Z2 = new Provider<PersonalDetailsInjector.Builder>() {
                @Override
                public PersonalDetailsInjector.Builder get() {
                    return new PersonalDetailsComponentFactory(self);
                }
            };
            // If the CLInstallmentsLandingComponentFactory constructor throws, the exception
            // passes straight out of get() to the caller. The a3 field stays assigned, so a later
            // call tries the construction again.
            a3 = new Provider<CLInstallmentsLandingSubcomponent.Factory>() {
                @Override
                public CLInstallmentsLandingSubcomponent.Factory get() {
                    return new CLInstallmentsLandingComponentFactory(self);
                }
            };
            // The constructor takes the component as its only argument, the same shape every
            // provider in this method uses. A factory class whose constructor needs more arguments
            // would require this get() body to supply them.
            b3 = new Provider<CLInstallmentsPlansComponent.CLInstallmentsPlansFactory>() {
                @Override
                public CLInstallmentsPlansComponent.CLInstallmentsPlansFactory get() {
                    return new CLInstallmentsPlansComponentFactory(self);
                }
            };
            // This get() writes no field and reads only the final self field. Calls from several
            // threads therefore share nothing through this provider except the component
            // reference.
            c3 = new Provider<CCCardsContract.Builder>() {
                @Override
                public CCCardsContract.Builder get() {
                    return new CCCardsComponentFactory(self);
                }
            };
            // The field's type is a callbacks interface while the object built is a factory class.
            // The code compiles only because CLInstalmentsConfirmComponentFactory is a subtype of
            // CLInstalmentsConfirmContract.CLInstalmentsConfirmCallbacks, and callers get only
            // that interface's view of it.
            d3 = new Provider<CLInstalmentsConfirmContract.CLInstalmentsConfirmCallbacks>() {
                @Override
                public CLInstalmentsConfirmContract.CLInstalmentsConfirmCallbacks get() {
                    return new CLInstalmentsConfirmComponentFactory(self);
                }
            };
            // This provider and the three after it share the same pattern. To change which class
            // one of them builds, only its get() needs editing, and callers already holding that
            // provider see the new class on their next call.
            e3 = new Provider<AdditionalDetailsComponent.AdditionalDetailsFactory>() {
                @Override
                public AdditionalDetailsComponent.AdditionalDetailsFactory get() {
                    return new AdditionalDetailsComponentFactory(self);
                }
            };
            f3 = new Provider<ResidentialDetailsSubcomponent.Factory>() {
                @Override
                public ResidentialDetailsSubcomponent.Factory get() {
                    return new ResidentialDetailsComponentFactory(self);
                }
            };
            g3 = new Provider<AlternateContactDetailsSubcomponent.Builder>() {
                @Override
                public AlternateContactDetailsSubcomponent.Builder get() {
                    return new AlternateContactDetailsComponentFactory(self);
                }
            };
            h3 = new Provider<EmploymentDetailsSubcomponent.Factory>() {
                @Override
                public EmploymentDetailsSubcomponent.Factory get() {
                    return new EmploymentDetailsComponentFactory(self);
                }
            };
            // As with d3, the declared type is a callback interface rather than a factory type. A
            // caller of i3.get() receives MailingAddressSelectionComponentFactory typed as
            // MailingAddressSelectionContract.MailingAddressSelectionCallback.
            i3 = new Provider<MailingAddressSelectionContract.MailingAddressSelectionCallback>() {
                @Override
                public MailingAddressSelectionContract.MailingAddressSelectionCallback get() {
                    return new MailingAddressSelectionComponentFactory(self);
                }
            };
            // If initialize runs a second time, each assigned field gets a new anonymous Provider.
            // Providers handed out before that keep working, and since they point at the same
            // component, old and new ones build equivalent factories.
            j3 = new Provider<ConfirmationSubcomponent.Factory>() {
                @Override
                public ConfirmationSubcomponent.Factory get() {
                    return new ConfirmationComponentFactory(self);
                }
            };
            k3 = new Provider<InvestmentSubcomponent.Factory>() {
                @Override
                public InvestmentSubcomponent.Factory get() {
                    return new InvestmentComponentFactory(self);
                }
            };
            // The field is typed by the nested InvestmentProductCallbackFactory interface.
            // InvestmentProductComponentFactory must be a subtype of it for this return to
            // compile.
            investmentProductComponentFactoryProvider = new Provider<InvestmentProductCallback.InvestmentProductCallbackFactory>() {
                @Override
                public InvestmentProductCallback.InvestmentProductCallbackFactory get() {
                    return new InvestmentProductComponentFactory(self);
                }
            };
            // The declared type is a listener interface of StProductsListingScreen. The factory
            // built here is exposed only through that listener type.
            m3 = new Provider<StProductsListingScreen.StProductsListingScreenListener>() {
                @Override
                public StProductsListingScreen.StProductsListingScreenListener get() {
                    return new StProductsListingComponentFactory(self);
                }
            };
            n3 = new Provider<NonUnitLinkedListingSubcomponent.Builder>() {
                @Override
                public NonUnitLinkedListingSubcomponent.Builder get() {
                    return new NonUnitLinkedListingComponentFactory(self);
                }
            };
            o3 = new Provider<MutualFundDetailsSubcomponent.Factory>() {
                @Override
                public MutualFundDetailsSubcomponent.Factory get() {
                    return new MutualFundDetailsComponentFactory(self);
                }
            };
            p3 = new Provider<StProductDetailsFragmentInjector.Factory>() {
                @Override
                public StProductDetailsFragmentInjector.Factory get() {
                    return new StProductDetailsComponentFactory(self);
                }
            };
            // Like its neighbours, q3 builds nothing until get() is called. Code that only stores
            // the provider never triggers construction of BondsListingComponentFactory.
            q3 = new Provider<BondsListingInjector.Builder>() {
                @Override
                public BondsListingInjector.Builder get() {
                    return new BondsListingComponentFactory(self);
                }
            };
            // The declared type is BondsDetailsView.Callback, so BondsDetailsComponentFactory has
            // to implement or extend that callback type for the assignment to compile.
            r3 = new Provider<BondsDetailsView.Callback>() {
                @Override
                public BondsDetailsView.Callback get() {
                    return new BondsDetailsComponentFactory(self);
                }
            };
            s3 = new Provider<NonUnitLinkedComponent.Builder>() {
                @Override
                public NonUnitLinkedComponent.Builder get() {
                    return new NonUnitLinkedDetailsComponentFactory(self);
                }
            };
            t3 = new Provider<UnitLinkedListingComponent.UnitLinkedListingComponentBuilder>() {
                @Override
                public UnitLinkedListingComponent.UnitLinkedListingComponentBuilder get() {
                    return new UnitLinkedListingComponentFactory(self);
                }
            };
            // The type parameter here is a subview type nested in UnitLinkedDetailsMvpView.
            // UnitLinkedDetailsComponentFactory is returned as that type.
            u3 = new Provider<UnitLinkedDetailsMvpView.UnitLinkedDetailsMvpViewSubview>() {
                @Override
                public UnitLinkedDetailsMvpView.UnitLinkedDetailsMvpViewSubview get() {
                    return new UnitLinkedDetailsComponentFactory(self);
                }
            };
            // The field's type is the presenter factory nested in CCTempLimitIncPresenter. Each
            // call to v3.get() gives a separate CCTempLimitIncComponentFactory tied to this
            // component.
            v3 = new Provider<CCTempLimitIncPresenter.CCTempLimitIncPresenterFactory>() {
                @Override
                public CCTempLimitIncPresenter.CCTempLimitIncPresenterFactory get() {
                    return new CCTempLimitIncComponentFactory(self);
                }
            };
            // This provider and x3 below follow the same construct-on-call rule. Two screens that
            // each call get() end up with separate factory objects even though both come from this
            // one field.
            w3 = new Provider<TempLimitTenureContract.Callback>() {
                @Override
                public TempLimitTenureContract.Callback get() {
                    return new CCTempLimitTenureOptionsComponentFactory(self);
                }
            };
            x3 = new Provider<CCTempLimitIncConfirmSubcomponent.CCTempLimitIncConfirmSubcomponentBuilder>() {
                @Override
                public CCTempLimitIncConfirmSubcomponent.CCTempLimitIncConfirmSubcomponentBuilder get() {
                    return new CCTempLimitIncConfirmComponentFactory(self);
                }
            };
            // The field name ends in FactoryProvider but its type parameter is
            // CategoryGraphDetailsSubcomponent.Builder. The type parameter alone decides what the
            // returned CategoryGraphDetailsComponentFactory can be used as.
            categoryGraphDetailsComponentFactoryProvider = new Provider<CategoryGraphDetailsSubcomponent.Builder>() {
                @Override
                public CategoryGraphDetailsSubcomponent.Builder get() {
                    return new CategoryGraphDetailsComponentFactory(self);
                }
            };
            setBudgetComponentFactoryProvider = new Provider<SetBudgetSubcomponent.Builder>() {
                @Override
                public SetBudgetSubcomponent.Builder get() {
                    return new SetBudgetComponentFactory(self);
                }
            };
            A3 = new Provider<SetNotificationSubcomponent.Builder>() {
                @Override
                public SetNotificationSubcomponent.Builder get() {
                    return new SetNotificationComponentFactory(self);
                }
            };
            B3 = new Provider<TerminateBudgetCompleteSubcomponent.Builder>() {
                @Override
                public TerminateBudgetCompleteSubcomponent.Builder get() {
                    return new TerminateBudgetCompleteComponentFactory(self);
                }
            };
            C3 = new Provider<SpendingSummarySubcomponent.Builder>() {
                @Override
                public SpendingSummarySubcomponent.Builder get() {
                    return new SpendingSummaryComponentFactory(self);
                }
            };
            // D3 hands out BudgetGraphDetailsComponentFactory through the
            // BudgetGraphContract.BudgetGraphListener type, again a listener type rather than a
            // builder.
            D3 = new Provider<BudgetGraphContract.BudgetGraphListener>() {
                @Override
                public BudgetGraphContract.BudgetGraphListener get() {
                    return new BudgetGraphDetailsComponentFactory(self);
                }
            };
            E3 = new Provider<AddCategoryContract.Builder>() {
                @Override
                public AddCategoryContract.Builder get() {
                    return new AddCategoryComponentFactory(self);
                }
            };
            F3 = new Provider<ChildCategoryFragmentSubcomponent.Builder>() {
                @Override
                public ChildCategoryFragmentSubcomponent.Builder get() {
                    return new ChildCategoryComponentFactory(self);
                }
            };
            // From here the factory classes drop the Component part of their names, but the
            // construction shape stays the same: one constructor argument, the component, given
            // through self.
            G3 = new Provider<EditBudgetComponent.Factory>() {
                @Override
                public EditBudgetComponent.Factory get() {
                    return new EditBudgetFactory(self);
                }
            };
            H3 = new Provider<TransactionCategoryComponent.Builder>() {
                @Override
                public TransactionCategoryComponent.Builder get() {
                    return new TransactionCategoryFactory(self);
                }
            };
            I3 = new Provider<DisbursementLandingComponent.Builder>() {
                @Override
                public DisbursementLandingComponent.Builder get() {
                    return new DisbursementLandingFactory(self);
                }
            };
            J3 = new Provider<DealsOffersInjector.Builder>() {
                @Override
                public DealsOffersInjector.Builder get() {
                    return new DealsOffersFactory(self);
                }
            };
            K3 = new Provider<OfferDetailsComponent.Builder>() {
                @Override
                public OfferDetailsComponent.Builder get() {
                    return new OfferDetailsFactory(self);
                }
            };
            L3 = new Provider<MutualFundListingComponent.Factory>() {
                @Override
                public MutualFundListingComponent.Factory get() {
                    return new MutualFundListingFactory(self);
                }
            };
            // The declared type is LoanSuccessNavigator.Callback. A caller that needs a
            // LoanSuccessFactory-specific member would have to cast, since the provider exposes
            // only the callback type.
            M3 = new Provider<LoanSuccessNavigator.Callback>() {
                @Override
                public LoanSuccessNavigator.Callback get() {
                    return new LoanSuccessFactory(self);
                }
            };
            N3 = new Provider<CclPlansLandingContract.CclPlansLandingCallbacks>() {
                @Override
                public CclPlansLandingContract.CclPlansLandingCallbacks get() {
                    return new CCLPlansLandingFactory(self);
                }
            };
            O3 = new Provider<DisbursementConfirmationSubcomponent.DisbursementConfirmationSubcomponentBuilder>() {
                @Override
                public DisbursementConfirmationSubcomponent.DisbursementConfirmationSubcomponentBuilder get() {
                    return new DisbursementConfirmationFactory(self);
                }
            };
            P3 = new Provider<DisbursementSuccessComponent.Builder>() {
                @Override
                public DisbursementSuccessComponent.Builder get() {
                    return new DisbursementSuccessFactory(self);
                }
            };
            Q3 = new Provider<DisbursementNoPlansTnCComponent.Factory>() {
                @Override
                public DisbursementNoPlansTnCComponent.Factory get() {
                    return new DisbursementNoPlansTnCFactory(self);
                }
            };
            R3 = new Provider<RemittenceLandingComponent.Factory>() {
                @Override
                public RemittenceLandingComponent.Factory get() {
                    return new RemittenceLandingFactory(self);
                }
            };
            S3 = new Provider<RemittenceRecipientComponent.Factory>() {
                @Override
                public RemittenceRecipientComponent.Factory get() {
                    return new RemittenceRecipientFactory(self);
                }
            };
            // The listener type nested in RemittenceRecentTransferCallback is what T3 exposes. The
            // object behind it is a new RemittenceRecentTransferFactory on each call.
            T3 = new Provider<RemittenceRecentTransferCallback.Listener>() {
                @Override
                public RemittenceRecentTransferCallback.Listener get() {
                    return new RemittenceRecentTransferFactory(self);
                }
            };
            U3 = new Provider<RemitCountrySelectView.Builder>() {
                @Override
                public RemitCountrySelectView.Builder get() {
                    return new RemitSelectCountryFactory(self);
                }
            };
            // V3 returns LoanDetailsFactory as LoanDetailsView2.Callback. The factory is built
            // with self, so it reaches the same component as every other factory built here.
            V3 = new Provider<LoanDetailsView2.Callback>() {
                @Override
                public LoanDetailsView2.Callback get() {
                    return new LoanDetailsFactory(self);
                }
            };
            W3 = new Provider<LoanPaymentSuccessComponent.Factory>() {
                @Override
                public LoanPaymentSuccessComponent.Factory get() {
                    return new LoanPaymentSuccessFactory(self);
                }
            };
            X3 = new Provider<LoanConfirmPaymentContract.LoanConfirmPaymentContractBuilder>() {
                @Override
                public LoanConfirmPaymentContract.LoanConfirmPaymentContractBuilder get() {
                    return new LoanConfirmPaymentFactory(self);
                }
            };
            Y3 = new Provider<NotificationFragmentSubcomponent.Builder>() {
                @Override
                public NotificationFragmentSubcomponent.Builder get() {
                    return new NotificationFactory(self);
                }
            };
            // Z3 and a4 below are typed by a factory and an adapter nested in two different
            // listener interfaces. Both construct their object from self alone.
            Z3 = new Provider<AllFragmentListener.Factory>() {
                @Override
                public AllFragmentListener.Factory get() {
                    return new AllFactory(self);
                }
            };
            a4 = new Provider<AlertFragmentListener.AlertFragmentListenerAdapter>() {
                @Override
                public AlertFragmentListener.AlertFragmentListenerAdapter get() {
                    return new AlertFactory(self);
                }
            };
            b4 = new Provider<NotificationDealsContract.NotificationDealsContractBuilder>() {
                @Override
                public NotificationDealsContract.NotificationDealsContractBuilder get() {
                    return new NotificationDealsFactory(self);
                }
            };
            c4 = new Provider<NotificationDetailsSubcomponent.Builder>() {
                @Override
                public NotificationDetailsSubcomponent.Builder get() {
                    return new NotificationDetailsFactory(self);
                }
            };
            d4 = new Provider<EMoneyCallback.EMoneyCallbackFactory>() {
                @Override
                public EMoneyCallback.EMoneyCallbackFactory get() {
                    return new EMoneyFactory(self);
                }
            };
            e4 = new Provider<EmoneyInputInjector.Builder>() {
                @Override
                public EmoneyInputInjector.Builder get() {
                    return new EmoneyInputFactory(self);
                }
            };
            // This is the only get() that qualifies its class with DaggerAppComponent. It still
            // passes only self, like the other providers.
            f4 = new Provider<c63.a>() {
                @Override
                public c63.a get() {
                    return new DaggerAppComponent.ca(self);
                }
            };
            g4 = new Provider<RecipientDetailsComponent.Factory>() {
                @Override
                public RecipientDetailsComponent.Factory get() {
                    return new RecipientDetailsFragmentSubcomponentFactory(self);
                }
            };
            // h4 hands out PayeeCorriderCurrencySelectionFactory through the
            // PayeeCurrencyInjector.Builder type. The names of the class and the type differ, but
            // the type relation is fixed by the compiler.
            h4 = new Provider<PayeeCurrencyInjector.Builder>() {
                @Override
                public PayeeCurrencyInjector.Builder get() {
                    return new PayeeCorriderCurrencySelectionFactory(self);
                }
            };
            i4 = new Provider<PayeeCorriderBankSelectionComponent.Factory>() {
                @Override
                public PayeeCorriderBankSelectionComponent.Factory get() {
                    return new PayeeCorriderBankSelectionFactory(self);
                }
            };
            j4 = new Provider<RemittancePMConfirmationSubcomponent.Builder>() {
                @Override
                public RemittancePMConfirmationSubcomponent.Builder get() {
                    return new RemittancePMConfirmationFactory(self);
                }
            };
            k4 = new Provider<RewardsRedeemInjector.Builder>() {
                @Override
                public RewardsRedeemInjector.Builder get() {
                    return new RewardsRedeemptionFactory(self);
                }
            };
            l4 = new Provider<RewardsCategoryComponent.Factory>() {
                @Override
                public RewardsCategoryComponent.Factory get() {
                    return new RewardsCategoryFactory(self);
                }
            };
            m4 = new Provider<RemittancePMSuccessComponent.Factory>() {
                @Override
                public RemittancePMSuccessComponent.Factory get() {
                    return new RemittancePMSuccessFactory(self);
                }
            };
            n4 = new Provider<PayeeCorriderBankCodeDetailFragmentComponent.Builder>() {
                @Override
                public PayeeCorriderBankCodeDetailFragmentComponent.Builder get() {
                    return new PayeeCorriderBankCodeDetailFactory(self);
                }
            };
            o4 = new Provider<SwiftCodeDetailsComponent.Builder>() {
                @Override
                public SwiftCodeDetailsComponent.Builder get() {
                    return new SwiftCodeDetailsFactory(self);
                }
            };
            p4 = new Provider<EottSearchBankView.Callback>() {
                @Override
                public EottSearchBankView.Callback get() {
                    return new EottSearchBankFactory(self);
                }
            };
            q4 = new Provider<EottCityListContract.EottCityListContractBuilder>() {
                @Override
                public EottCityListContract.EottCityListContractBuilder get() {
                    return new EottCityListFactory(self);
                }
            };
            r4 = new Provider<EottBranchDetailsView.ViewCallbacks>() {
                @Override
                public EottBranchDetailsView.ViewCallbacks get() {
                    return new EottBranchDetailsFactory(self);
                }
            };
            // Being a named field, payeeCorriderBankListFactoryProvider behaves no differently
            // from the short-named fields around it. Each get() constructs a new
            // PayeeCorriderBankListFactory.
            payeeCorriderBankListFactoryProvider = new Provider<PayeeCorriderBankListSubcomponent.Builder>() {
                @Override
                public PayeeCorriderBankListSubcomponent.Builder get() {
                    return new PayeeCorriderBankListFactory(self);
                }
            };
            t4 = new Provider<PayeeSwiftCodeBranchContract.Factory>() {
                @Override
                public PayeeSwiftCodeBranchContract.Factory get() {
                    return new PayeeCorriderSwiftCodeBranchFactory(self);
                }
            };
            // Here the type parameter is PayeeCorridorSwiftCityView.Listener, spelled Corridor,
            // while the class built is PayeeCorriderSwiftCityListFactory, spelled Corrider. Both
            // must be spelled exactly as declared for the code to compile.
            payeeCorriderSwiftCityListFactoryProvider = new Provider<PayeeCorridorSwiftCityView.Listener>() {
                @Override
                public PayeeCorridorSwiftCityView.Listener get() {
                    return new PayeeCorriderSwiftCityListFactory(self);
                }
            };
            v4 = new Provider<OfferMainComponent.Factory>() {
                @Override
                public OfferMainComponent.Factory get() {
                    return new OfferMainFactory(self);
                }
            };
            w4 = new Provider<RewardsConfirmationComponent.Factory>() {
                @Override
                public RewardsConfirmationComponent.Factory get() {
                    return new RewardsConfirmationFactory(self);
                }
            };
            x4 = new Provider<LoadPdfComponent.Builder>() {
                @Override
                public LoadPdfComponent.Builder get() {
                    return new LoadPdfFactory(self);
                }
            };
            y4 = new Provider<RemitPayeeHistoryInjector.Factory>() {
                @Override
                public RemitPayeeHistoryInjector.Factory get() {
                    return new RemitPayeeTransactionHistoryFactory(self);
                }
            };
            z4 = new Provider<RewardsRedemptionComponent.Builder>() {
                @Override
                public RewardsRedemptionComponent.Builder get() {
                    return new RewardsRedemptionConfirmationFactory(self);
                }
            };
            // The three providers from A4 to C4 follow the same pattern. None depends on another,
            // so any one of them can be requested first.
            A4 = new Provider<RetrieveBondDetailsComponent.Factory>() {
                @Override
                public RetrieveBondDetailsComponent.Factory get() {
                    return new RetrieveBondDetailsFactory(self);
                }
            };
            B4 = new Provider<SecondaryBuyBondDetailsComponent.Factory>() {
                @Override
                public SecondaryBuyBondDetailsComponent.Factory get() {
                    return new SecondaryBuyBondDetailsFactory(self);
                }
            };
            C4 = new Provider<PurchaseBondListComponent.Factory>() {
                @Override
                public PurchaseBondListComponent.Factory get() {
                    return new PurchaseBondListFactory(self);
                }
            };
            // The providers for the password flows form the next run of assignments. Each is
            // independent, and a caller may request any of them without first requesting the
            // others.
            forgotPasswordEmailIdFactoryProvider = new Provider<ForgotPasswordEmailIdComponent.Factory>() {
                @Override
                public ForgotPasswordEmailIdComponent.Factory get() {
                    return new ForgotPasswordEmailIdFactory(self);
                }
            };
            E4 = new Provider<ForgotPasswordKtpSubcomponent.ForgotPasswordKtpSubcomponentBuilder>() {
                @Override
                public ForgotPasswordKtpSubcomponent.ForgotPasswordKtpSubcomponentBuilder get() {
                    return new ForgotPasswordKTPFactory(self);
                }
            };
            F4 = new Provider<ForgotPasswordOtpViewComponent.ForgotPasswordOtpViewComponentBuilder>() {
                @Override
                public ForgotPasswordOtpViewComponent.ForgotPasswordOtpViewComponentBuilder get() {
                    return new ForgotPasswordOTPFactory(self);
                }
            };
            G4 = new Provider<ForgotPasswordSetNewComponent.Factory>() {
                @Override
                public ForgotPasswordSetNewComponent.Factory get() {
                    return new ForgotPasswordSetNewFactory(self);
                }
            };
            H4 = new Provider<MotherMaidenComponent.Factory>() {
                @Override
                public MotherMaidenComponent.Factory get() {
                    return new MotherMaidenFactory(self);
                }
            };
            forgotPasswordSplitOTPFactoryProvider = new Provider<ForgotPasswordSplitOtpInjector.Builder>() {
                @Override
                public ForgotPasswordSplitOtpInjector.Builder get() {
                    return new ForgotPasswordSplitOTPFactory(self);
                }
            };
            forgotPasswordSuccessFactoryProvider = new Provider<ForgotPasswordSuccessComponent.Factory>() {
                @Override
                public ForgotPasswordSuccessComponent.Factory get() {
                    return new ForgotPasswordSuccessFactory(self);
                }
            };
            // The declared type is the builder nested in ForgotPasswordExistingCardComponent.
            // ForgotPasswordExistingCardFactory must be a subtype of it.
            forgotPasswordExistingCardFactoryProvider = new Provider<ForgotPasswordExistingCardComponent.ForgotPasswordExistingCardComponentBuilder>() {
                @Override
                public ForgotPasswordExistingCardComponent.ForgotPasswordExistingCardComponentBuilder get() {
                    return new ForgotPasswordExistingCardFactory(self);
                }
            };
            L4 = new Provider<RemittanceFundTransferSubcomponent.Builder>() {
                @Override
                public RemittanceFundTransferSubcomponent.Builder get() {
                    return new RemittanceFundTransferFactory(self);
                }
            };
            M4 = new Provider<SelectRemitPayeeComponent.Factory>() {
                @Override
                public SelectRemitPayeeComponent.Factory get() {
                    return new SelectRemitPayeeFactory(self);
                }
            };
            // N4's type parameter is a presenter type nested in
            // RemittanceFundTransferConfirmationContract. The object returned is a
            // RemittanceFundTransferConfirmationFactory built with self, exposed only through that
            // presenter type.
            N4 = new Provider<RemittanceFundTransferConfirmationContract.RemittanceFundTransferConfirmationPresenter>() {
                @Override
                public RemittanceFundTransferConfirmationContract.RemittanceFundTransferConfirmationPresenter get() {
                    return new RemittanceFundTransferConfirmationFactory(self);
                }
            };
            O4 = new Provider<RemittanceSuccessSubcomponent.Builder>() {
                @Override
                public RemittanceSuccessSubcomponent.Builder get() {
                    return new RemittanceFundTransferSuccessFactory(self);
                }
            };
            // This is the last assignment in initialize. Once it returns, every provider assigned
            // above can be used, and each get() constructs a new EvaluateSbnOrderFactory, or its
            // own class, bound to this component.
            P4 = new Provider<EvaluateSBNOrderMvpContract.Factory>() {
                @Override
                public EvaluateSBNOrderMvpContract.Factory get() {
                    return new EvaluateSbnOrderFactory(self);
                }
            };
        }
    }
}
