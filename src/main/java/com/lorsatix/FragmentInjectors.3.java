package com.lorsatix;

import com.lorsatix.id.dbsdigibank.DBIDApplication;

import javax.inject.Provider;

/**
 * Final holder class. The component below is a private static nested class, so it keeps no hidden
 * reference to a FragmentInjectors instance, and only code inside FragmentInjectors can construct
 * it.
 */
public final class FragmentInjectors {

    /**
     * AppComponent implementation that stores one javax.inject.Provider per subcomponent factory
     * type. Every factory created through these providers is given this same component instance,
     * so all subcomponents share one parent.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These provider fields are not final and start out null. A field holds a value only after
         * initializeSubcomponentFactories has assigned it, so calling get() on it earlier throws
         * NullPointerException. The declaration order has no effect on behavior.
         */
        private Provider<EtbCcclLoanLandingSubcomponent.Factory> etbCcclLoanLandingSubcomponentFactoryProvider;
        private Provider<SourceChangeSubcomponent.Factory> sourceChangeSubcomponentFactoryProvider;
        private Provider<LoanProgressSubcomponent.Factory> loanProgressSubcomponentFactoryProvider;
        private Provider<MaxiSavingsSubcomponent.Factory> maxiSavingsSubcomponentFactoryProvider;
        private Provider<MerchantPayeeListSubcomponent.Factory> merchantPayeeListSubcomponentFactoryProvider;
        private Provider<MaxiSavingsSuccessSubcomponent.Factory> maxiSavingsSuccessSubcomponentFactoryProvider;
        private Provider<MerchantPayeeDetailSubcomponent.Factory> merchantPayeeDetailSubcomponentFactoryProvider;
        private Provider<RdChooseAmountSubcomponent.Factory> rdChooseAmountSubcomponentFactoryProvider;
        private Provider<MerchantTransactionDetailsSubcomponent.Factory> merchantTransactionDetailsSubcomponentFactoryProvider;
        private Provider<MaxiAccountDetailLandingSubcomponent.Factory> maxiAccountDetailLandingSubcomponentFactoryProvider;
        private Provider<MerchantUpdateLimitSubcomponent.Factory> merchantUpdateLimitSubcomponentFactoryProvider;
        private Provider<DebitCardSkipSubcomponent.Factory> debitCardSkipSubcomponentFactoryProvider;
        private Provider<MerchantLimitConfirmationSubcomponent.Factory> merchantLimitConfirmationSubcomponentFactoryProvider;
        private Provider<PhoneConfirmationSubcomponent.Factory> phoneConfirmationSubcomponentFactoryProvider;
        private Provider<PreLoginOnboardingSubcomponent.Factory> preLoginOnboardingSubcomponentFactoryProvider;
        private Provider<TopUpLoanWelcomeSubcomponent.Factory> topUpLoanWelcomeSubcomponentFactoryProvider;
        private Provider<OriSellSubcomponent.Factory> oriSellSubcomponentFactoryProvider;
        private Provider<LoanRepaymentSubcomponent.Factory> loanRepaymentSubcomponentFactoryProvider;
        private Provider<ConfirmSellOriBondSubcomponent.Factory> confirmSellOriBondSubcomponentFactoryProvider;
        private Provider<TutorialFinalScreenSubcomponent.Factory> tutorialFinalScreenSubcomponentFactoryProvider;
        private Provider<IntroductionSubcomponent.Factory> introductionSubcomponentFactoryProvider;
        private Provider<PlnRecentPaymentsSubcomponent.Factory> plnRecentPaymentsSubcomponentFactoryProvider;
        private Provider<OfflineBondDetailSubcomponent.Factory> offlineBondDetailSubcomponentFactoryProvider;
        private Provider<SellOriBondSuccessSubcomponent.Factory> sellOriBondSuccessSubcomponentFactoryProvider;
        private Provider<DigiSurpriseSubcomponent.Factory> digiSurpriseSubcomponentFactoryProvider;
        private Provider<DigiSurpriseIntroSubcomponent.Factory> digiSurpriseIntroSubcomponentFactoryProvider;
        private Provider<FaceRecognitionSuccessSubcomponent.Factory> faceRecognitionSuccessSubcomponentFactoryProvider;
        private Provider<FdOtherDetailSubcomponent.Factory> fdOtherDetailSubcomponentFactoryProvider;
        private Provider<AuthorizeSbnOrderSubcomponent.Factory> authorizeSbnOrderSubcomponentFactoryProvider;
        private Provider<TutorialScreenSubcomponent.Factory> tutorialScreenSubcomponentFactoryProvider;
        private Provider<BondOrderSubmittedSubcomponent.Factory> bondOrderSubmittedSubcomponentFactoryProvider;
        private Provider<SuccessPurchaseSecondaryBondSubcomponent.Factory> successPurchaseSecondaryBondSubcomponentFactoryProvider;
        private Provider<FaceRecognitionSubcomponent.Factory> faceRecognitionSubcomponentFactoryProvider;
        private Provider<AddressSelectionSubcomponent.Factory> addressSelectionSubcomponentFactoryProvider;
        private Provider<TransferPurposeSubcomponent.Factory> transferPurposeSubcomponentFactoryProvider;
        private Provider<CcOnboardingMilestonesSubcomponent.Factory> ccOnboardingMilestonesSubcomponentFactoryProvider;
        private Provider<UploadDocumentSubcomponent.Factory> uploadDocumentSubcomponentFactoryProvider;
        private Provider<AccountDetailLandingSubcomponent.Factory> accountDetailLandingSubcomponentFactoryProvider;
        private Provider<SbnRegistrationSplashSubcomponent.Factory> sbnRegistrationSplashSubcomponentFactoryProvider;
        private Provider<McaAccountActivationSubcomponent.Factory> mcaAccountActivationSubcomponentFactoryProvider;
        private Provider<LldCodeCategoriesSubcomponent.Factory> lldCodeCategoriesSubcomponentFactoryProvider;
        private Provider<McaSelectAccountSubcomponent.Factory> mcaSelectAccountSubcomponentFactoryProvider;
        private Provider<LldCodeDetailsSubcomponent.Factory> lldCodeDetailsSubcomponentFactoryProvider;
        private Provider<PendingPrimaryBondSubcomponent.Factory> pendingPrimaryBondSubcomponentFactoryProvider;
        private Provider<ReviewDocumentSubcomponent.Factory> reviewDocumentSubcomponentFactoryProvider;
        private Provider<OriBuySubcomponent.Factory> oriBuySubcomponentFactoryProvider;
        private Provider<SbnRegistrationSummarySubcomponent.Factory> sbnRegistrationSummarySubcomponentFactoryProvider;
        private Provider<SearchBoothSubcomponent.Factory> searchBoothSubcomponentFactoryProvider;
        private Provider<SbnRegRiskProfileSubcomponent.Factory> sbnRegRiskProfileSubcomponentFactoryProvider;
        private Provider<CcProcessFinalStepSubcomponent.Factory> ccProcessFinalStepSubcomponentFactoryProvider;
        private Provider<TransactionDetailBondSubcomponent.Factory> transactionDetailBondSubcomponentFactoryProvider;
        private Provider<FatcaDialogSubcomponent.Factory> fatcaDialogSubcomponentFactoryProvider;
        private Provider<SuccessErrorListingSubcomponent.Factory> successErrorListingSubcomponentFactoryProvider;
        private Provider<ConfirmBondOrderSubcomponent.Factory> confirmBondOrderSubcomponentFactoryProvider;
        private Provider<ConfirmPurchaseSecondaryBondSubcomponent.Factory> confirmPurchaseSecondaryBondSubcomponentFactoryProvider;
        private Provider<SbnRegistrationSuccessSubcomponent.Factory> sbnRegistrationSuccessSubcomponentFactoryProvider;
        private Provider<InitiateBondOrderBlueSubmittedSubcomponent.Factory> initiateBondOrderBlueSubmittedSubcomponentFactoryProvider;
        private Provider<MoreSearchSubcomponent.Factory> moreSearchSubcomponentFactoryProvider;
        private Provider<BondPurchaseOtherBankSubcomponent.Factory> bondPurchaseOtherBankSubcomponentFactoryProvider;
        private Provider<FaceRecognitionMockUpSubcomponent.Factory> faceRecognitionMockUpSubcomponentFactoryProvider;
        private Provider<ReKycSubcomponent.Factory> reKycSubcomponentFactoryProvider;
        private Provider<ForeignExchangeRateSubcomponent.Factory> foreignExchangeRateSubcomponentFactoryProvider;
        private Provider<RecentTransferSubcomponent.Factory> recentTransferSubcomponentFactoryProvider;
        private Provider<BondSellTransactionDetailSubcomponent.Factory> bondSellTransactionDetailSubcomponentFactoryProvider;
        private Provider<BondBuyTransactionDetailSubcomponent.Factory> bondBuyTransactionDetailSubcomponentFactoryProvider;
        private Provider<NpwpOneClickUpgradeReKycSubcomponent.Factory> npwpOneClickUpgradeReKycSubcomponentFactoryProvider;
        private Provider<RedemptionSettledSubcomponent.Factory> redemptionSettledSubcomponentFactoryProvider;
        private Provider<BondsHistorySubcomponent.Factory> bondsHistorySubcomponentFactoryProvider;
        private Provider<MaxiSavingsFailureSubcomponent.Factory> maxiSavingsFailureSubcomponentFactoryProvider;
        private Provider<McaSelectCurrencySubcomponent.Factory> mcaSelectCurrencySubcomponentFactoryProvider;
        private Provider<CcCardDetailsHeaderSubcomponent.Factory> ccCardDetailsHeaderSubcomponentFactoryProvider;
        private Provider<McaFundsTransferConfirmationSubcomponent.Factory> mcaFundsTransferConfirmationSubcomponentFactoryProvider;
        private Provider<CcLimitSettingSubcomponent.Factory> ccLimitSettingSubcomponentFactoryProvider;
        private Provider<TopUpLoanSliderSubcomponent.Factory> topUpLoanSliderSubcomponentFactoryProvider;
        private Provider<RemitLanguageSubcomponent.Factory> remitLanguageSubcomponentFactoryProvider;
        private Provider<PlnTokenEnquirySubcomponent.Factory> plnTokenEnquirySubcomponentFactoryProvider;
        private Provider<LoanSummarySubcomponent.Factory> loanSummarySubcomponentFactoryProvider;
        private Provider<StatedPreferencesSubcomponent.Factory> statedPreferencesSubcomponentFactoryProvider;
        private Provider<FaceRecognitionInstructionSubcomponent.Factory> faceRecognitionInstructionSubcomponentFactoryProvider;
        private Provider<FaceRecognitionAddressDetailsSubcomponent.Factory> faceRecognitionAddressDetailsSubcomponentFactoryProvider;
        private Provider<FaceRecognitionEktpInstructionSubcomponent.Factory> faceRecognitionEktpInstructionSubcomponentFactoryProvider;
        private Provider<FaceRecognitionDemographicDetailsUlSubcomponent.Factory> faceRecognitionDemographicDetailsUlSubcomponentFactoryProvider;
        private Provider<StatedPreferencesInfoSubcomponent.Factory> statedPreferencesInfoSubcomponentFactoryProvider;
        private Provider<McaFundTransferLandingSubcomponent.Factory> mcaFundTransferLandingSubcomponentFactoryProvider;
        private Provider<RedeemLandingSubcomponent.Factory> redeemLandingSubcomponentFactoryProvider;
        private Provider<McaBenefitInfoSubcomponent.Factory> mcaBenefitInfoSubcomponentFactoryProvider;
        private Provider<BondDetailsShariaComSubcomponent.Factory> bondDetailsShariaComSubcomponentFactoryProvider;
        private Provider<BondDetailsPrimaryConvSubcomponent.Factory> bondDetailsPrimaryConvSubcomponentFactoryProvider;
        private Provider<RemittancePayeeDetailsSubcomponent.Factory> remittancePayeeDetailsSubcomponentFactoryProvider;
        private Provider<NpwpDetailsSubcomponent.Factory> npwpDetailsSubcomponentFactoryProvider;
        private Provider<ConfirmBondRedeemSubcomponent.Factory> confirmBondRedeemSubcomponentFactoryProvider;
        private Provider<FaceRecognitionPermissionSubcomponent.Factory> faceRecognitionPermissionSubcomponentFactoryProvider;
        private Provider<BondDetailsShariaPrimarySubcomponent.Factory> bondDetailsShariaPrimarySubcomponentFactoryProvider;
        private Provider<RedeemSuccessSubcomponent.Factory> redeemSuccessSubcomponentFactoryProvider;
        private Provider<TopUpLoanConfirmationSubcomponent.Factory> topUpLoanConfirmationSubcomponentFactoryProvider;
        private Provider<RedeemBondsListingSubcomponent.Factory> redeemBondsListingSubcomponentFactoryProvider;
        private Provider<BondsLandingSubcomponent.Factory> bondsLandingSubcomponentFactoryProvider;
        private Provider<ConfirmSbnRegistrationPinSubcomponent.Factory> confirmSbnRegistrationPinSubcomponentFactoryProvider;
        private Provider<GprsTokenEnquirySubcomponent.Factory> gprsTokenEnquirySubcomponentFactoryProvider;
        private Provider<SbnInvestmentHomeSubcomponent.Factory> sbnInvestmentHomeSubcomponentFactoryProvider;
        private Provider<WealthAccountsTransactionSubcomponent.Factory> wealthAccountsTransactionSubcomponentFactoryProvider;
        private Provider<UserConsentSubcomponent.Factory> userConsentSubcomponentFactoryProvider;
        private Provider<RdLandingSubcomponent.Factory> rdLandingSubcomponentFactoryProvider;
        private Provider<ConfirmSbnRegistrationDetailsSubcomponent.Factory> confirmSbnRegistrationDetailsSubcomponentFactoryProvider;
        private Provider<CardTrapJourneyStatusSubcomponent.Factory> cardTrapJourneyStatusSubcomponentFactoryProvider;
        private Provider<DigiPlusSubcomponent.Factory> digiPlusSubcomponentFactoryProvider;
        private Provider<RemitRecipientTransactionHistorySubcomponent.Factory> remitRecipientTransactionHistorySubcomponentFactoryProvider;
        private Provider<CardTrapJourneyFailureSubcomponent.Factory> cardTrapJourneyFailureSubcomponentFactoryProvider;
        private Provider<RetrieveFieldDetailsSubcomponent.Factory> retrieveFieldDetailsSubcomponentFactoryProvider;
        private Provider<TransferMultiPurposeSubcomponent.Factory> transferMultiPurposeSubcomponentFactoryProvider;
        private Provider<RewardsSortingSubcomponent.Factory> rewardsSortingSubcomponentFactoryProvider;
        private Provider<LldCodeSubCategoriesSubcomponent.Factory> lldCodeSubCategoriesSubcomponentFactoryProvider;
        private Provider<LldContainerSubcomponent.Factory> lldContainerSubcomponentFactoryProvider;
        private Provider<CategorySubcomponent.Factory> categorySubcomponentFactoryProvider;
        private Provider<FaceRecognitionDemographicDetailsSubcomponent.Factory> faceRecognitionDemographicDetailsSubcomponentFactoryProvider;
        /**
         * Self-reference that the anonymous providers below pass to each factory. It is a field
         * initializer, so it is set during construction, before any method on the instance can
         * run. It is final, so it can never point anywhere but this component.
         */
        private final AppComponentImpl appComponentImpl = this;

        // Sets up a provider for each subcomponent factory; every factory is created against this component.
        private void initializeSubcomponentFactories(ApplicationModule applicationModule, NetworkModule networkModule, DataModule dataModule, RepositoryModule repositoryModule, ServiceModule serviceModule, DBIDApplication application) {
            // Creating a provider here does not create its factory. The factory is built only when
            // get() is called, so this method allocates just one small Provider object per
            // assignment. No assignment reads another provider field, so reordering these
            // statements changes nothing. Calling the method again replaces the provider objects,
            // and providers already handed out keep working because they capture only the
            // component.
            authorizeSbnOrderSubcomponentFactoryProvider = new Provider<AuthorizeSbnOrderSubcomponent.Factory>() {
                // get() is the only method of javax.inject.Provider. The annotation makes the
                // compiler reject the method if its signature stops matching the interface.
                @Override
                public AuthorizeSbnOrderSubcomponent.Factory get() {
                    // Each call returns a new factory, and nothing is cached. Calling get() three
                    // times yields three distinct factory objects, all bound to the same
                    // component, so identity comparison between them is false. The argument is
                    // appComponentImpl rather than this, because inside the anonymous class this
                    // is the Provider, not the component.
                    return new AuthorizeSbnOrderSubcomponentFactory(appComponentImpl);
                }
            };
            bondOrderSubmittedSubcomponentFactoryProvider = new Provider<BondOrderSubmittedSubcomponent.Factory>() {
                @Override
                public BondOrderSubmittedSubcomponent.Factory get() {
                    return new BondOrderSubmittedSubcomponentFactory(appComponentImpl);
                }
            };
            // Each face recognition provider is a separate field. Wiring one of them has no effect
            // on the others, and each must be assigned before its own get() is used.
            faceRecognitionSubcomponentFactoryProvider = new Provider<FaceRecognitionSubcomponent.Factory>() {
                @Override
                public FaceRecognitionSubcomponent.Factory get() {
                    return new FaceRecognitionSubcomponentFactory(appComponentImpl);
                }
            };
            transferPurposeSubcomponentFactoryProvider = new Provider<TransferPurposeSubcomponent.Factory>() {
                @Override
                public TransferPurposeSubcomponent.Factory get() {
                    return new TransferPurposeSubcomponentFactory(appComponentImpl);
                }
            };
            uploadDocumentSubcomponentFactoryProvider = new Provider<UploadDocumentSubcomponent.Factory>() {
                @Override
                public UploadDocumentSubcomponent.Factory get() {
                    return new UploadDocumentSubcomponentFactory(appComponentImpl);
                }
            };
            sbnRegistrationSplashSubcomponentFactoryProvider = new Provider<SbnRegistrationSplashSubcomponent.Factory>() {
                @Override
                public SbnRegistrationSplashSubcomponent.Factory get() {
                    return new SbnRegistrationSplashSubcomponentFactory(appComponentImpl);
                }
            };
            // The lldCode categories and details providers are independent. Nothing forces one to
            // be assigned before the other, because neither reads the other's field.
            lldCodeCategoriesSubcomponentFactoryProvider = new Provider<LldCodeCategoriesSubcomponent.Factory>() {
                @Override
                public LldCodeCategoriesSubcomponent.Factory get() {
                    return new LldCodeCategoriesSubcomponentFactory(appComponentImpl);
                }
            };
            lldCodeDetailsSubcomponentFactoryProvider = new Provider<LldCodeDetailsSubcomponent.Factory>() {
                @Override
                public LldCodeDetailsSubcomponent.Factory get() {
                    return new LldCodeDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            reviewDocumentSubcomponentFactoryProvider = new Provider<ReviewDocumentSubcomponent.Factory>() {
                @Override
                public ReviewDocumentSubcomponent.Factory get() {
                    return new ReviewDocumentSubcomponentFactory(appComponentImpl);
                }
            };
            sbnRegistrationSummarySubcomponentFactoryProvider = new Provider<SbnRegistrationSummarySubcomponent.Factory>() {
                @Override
                public SbnRegistrationSummarySubcomponent.Factory get() {
                    return new SbnRegistrationSummarySubcomponentFactory(appComponentImpl);
                }
            };
            sbnRegRiskProfileSubcomponentFactoryProvider = new Provider<SbnRegRiskProfileSubcomponent.Factory>() {
                @Override
                public SbnRegRiskProfileSubcomponent.Factory get() {
                    return new SbnRegRiskProfileSubcomponentFactory(appComponentImpl);
                }
            };
            fatcaDialogSubcomponentFactoryProvider = new Provider<FatcaDialogSubcomponent.Factory>() {
                @Override
                public FatcaDialogSubcomponent.Factory get() {
                    return new FatcaDialogSubcomponentFactory(appComponentImpl);
                }
            };
            confirmBondOrderSubcomponentFactoryProvider = new Provider<ConfirmBondOrderSubcomponent.Factory>() {
                @Override
                public ConfirmBondOrderSubcomponent.Factory get() {
                    return new ConfirmBondOrderSubcomponentFactory(appComponentImpl);
                }
            };
            initiateBondOrderBlueSubmittedSubcomponentFactoryProvider = new Provider<InitiateBondOrderBlueSubmittedSubcomponent.Factory>() {
                @Override
                public InitiateBondOrderBlueSubmittedSubcomponent.Factory get() {
                    return new InitiateBondOrderBlueSubmittedSubcomponentFactory(appComponentImpl);
                }
            };
            bondPurchaseOtherBankSubcomponentFactoryProvider = new Provider<BondPurchaseOtherBankSubcomponent.Factory>() {
                @Override
                public BondPurchaseOtherBankSubcomponent.Factory get() {
                    return new BondPurchaseOtherBankSubcomponentFactory(appComponentImpl);
                }
            };
            // Like every provider here, this one captures only the component, so the factory it
            // returns does not depend on the module or application arguments passed to this
            // method.
            reKycSubcomponentFactoryProvider = new Provider<ReKycSubcomponent.Factory>() {
                @Override
                public ReKycSubcomponent.Factory get() {
                    return new ReKycSubcomponentFactory(appComponentImpl);
                }
            };
            bondSellTransactionDetailSubcomponentFactoryProvider = new Provider<BondSellTransactionDetailSubcomponent.Factory>() {
                @Override
                public BondSellTransactionDetailSubcomponent.Factory get() {
                    return new BondSellTransactionDetailSubcomponentFactory(appComponentImpl);
                }
            };
            npwpOneClickUpgradeReKycSubcomponentFactoryProvider = new Provider<NpwpOneClickUpgradeReKycSubcomponent.Factory>() {
                @Override
                public NpwpOneClickUpgradeReKycSubcomponent.Factory get() {
                    return new NpwpOneClickUpgradeReKycSubcomponentFactory(appComponentImpl);
                }
            };
            bondsHistorySubcomponentFactoryProvider = new Provider<BondsHistorySubcomponent.Factory>() {
                @Override
                public BondsHistorySubcomponent.Factory get() {
                    return new BondsHistorySubcomponentFactory(appComponentImpl);
                }
            };
            ccCardDetailsHeaderSubcomponentFactoryProvider = new Provider<CcCardDetailsHeaderSubcomponent.Factory>() {
                @Override
                public CcCardDetailsHeaderSubcomponent.Factory get() {
                    return new CcCardDetailsHeaderSubcomponentFactory(appComponentImpl);
                }
            };
            ccLimitSettingSubcomponentFactoryProvider = new Provider<CcLimitSettingSubcomponent.Factory>() {
                @Override
                public CcLimitSettingSubcomponent.Factory get() {
                    return new CcLimitSettingSubcomponentFactory(appComponentImpl);
                }
            };
            plnTokenEnquirySubcomponentFactoryProvider = new Provider<PlnTokenEnquirySubcomponent.Factory>() {
                @Override
                public PlnTokenEnquirySubcomponent.Factory get() {
                    return new PlnTokenEnquirySubcomponentFactory(appComponentImpl);
                }
            };
            statedPreferencesSubcomponentFactoryProvider = new Provider<StatedPreferencesSubcomponent.Factory>() {
                @Override
                public StatedPreferencesSubcomponent.Factory get() {
                    return new StatedPreferencesSubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionAddressDetailsSubcomponentFactoryProvider = new Provider<FaceRecognitionAddressDetailsSubcomponent.Factory>() {
                @Override
                public FaceRecognitionAddressDetailsSubcomponent.Factory get() {
                    return new FaceRecognitionAddressDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            statedPreferencesInfoSubcomponentFactoryProvider = new Provider<StatedPreferencesInfoSubcomponent.Factory>() {
                @Override
                public StatedPreferencesInfoSubcomponent.Factory get() {
                    return new StatedPreferencesInfoSubcomponentFactory(appComponentImpl);
                }
            };
            redeemLandingSubcomponentFactoryProvider = new Provider<RedeemLandingSubcomponent.Factory>() {
                @Override
                public RedeemLandingSubcomponent.Factory get() {
                    return new RedeemLandingSubcomponentFactory(appComponentImpl);
                }
            };
            remittancePayeeDetailsSubcomponentFactoryProvider = new Provider<RemittancePayeeDetailsSubcomponent.Factory>() {
                @Override
                public RemittancePayeeDetailsSubcomponent.Factory get() {
                    return new RemittancePayeeDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            confirmBondRedeemSubcomponentFactoryProvider = new Provider<ConfirmBondRedeemSubcomponent.Factory>() {
                @Override
                public ConfirmBondRedeemSubcomponent.Factory get() {
                    return new ConfirmBondRedeemSubcomponentFactory(appComponentImpl);
                }
            };
            redeemSuccessSubcomponentFactoryProvider = new Provider<RedeemSuccessSubcomponent.Factory>() {
                @Override
                public RedeemSuccessSubcomponent.Factory get() {
                    return new RedeemSuccessSubcomponentFactory(appComponentImpl);
                }
            };
            redeemBondsListingSubcomponentFactoryProvider = new Provider<RedeemBondsListingSubcomponent.Factory>() {
                @Override
                public RedeemBondsListingSubcomponent.Factory get() {
                    return new RedeemBondsListingSubcomponentFactory(appComponentImpl);
                }
            };
            sbnInvestmentHomeSubcomponentFactoryProvider = new Provider<SbnInvestmentHomeSubcomponent.Factory>() {
                @Override
                public SbnInvestmentHomeSubcomponent.Factory get() {
                    return new SbnInvestmentHomeSubcomponentFactory(appComponentImpl);
                }
            };
            confirmSbnRegistrationDetailsSubcomponentFactoryProvider = new Provider<ConfirmSbnRegistrationDetailsSubcomponent.Factory>() {
                @Override
                public ConfirmSbnRegistrationDetailsSubcomponent.Factory get() {
                    return new ConfirmSbnRegistrationDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            remitRecipientTransactionHistorySubcomponentFactoryProvider = new Provider<RemitRecipientTransactionHistorySubcomponent.Factory>() {
                @Override
                public RemitRecipientTransactionHistorySubcomponent.Factory get() {
                    return new RemitRecipientTransactionHistorySubcomponentFactory(appComponentImpl);
                }
            };
            retrieveFieldDetailsSubcomponentFactoryProvider = new Provider<RetrieveFieldDetailsSubcomponent.Factory>() {
                @Override
                public RetrieveFieldDetailsSubcomponent.Factory get() {
                    return new RetrieveFieldDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            rewardsSortingSubcomponentFactoryProvider = new Provider<RewardsSortingSubcomponent.Factory>() {
                @Override
                public RewardsSortingSubcomponent.Factory get() {
                    return new RewardsSortingSubcomponentFactory(appComponentImpl);
                }
            };
            categorySubcomponentFactoryProvider = new Provider<CategorySubcomponent.Factory>() {
                @Override
                public CategorySubcomponent.Factory get() {
                    return new CategorySubcomponentFactory(appComponentImpl);
                }
            };
            // From here the assignment order no longer follows any grouping. Order has no effect
            // because every get() runs lazily and after this method returns.
            etbCcclLoanLandingSubcomponentFactoryProvider = new Provider<EtbCcclLoanLandingSubcomponent.Factory>() {
                @Override
                public EtbCcclLoanLandingSubcomponent.Factory get() {
                    return new EtbCcclLoanLandingSubcomponentFactory(appComponentImpl);
                }
            };
            loanProgressSubcomponentFactoryProvider = new Provider<LoanProgressSubcomponent.Factory>() {
                @Override
                public LoanProgressSubcomponent.Factory get() {
                    return new LoanProgressSubcomponentFactory(appComponentImpl);
                }
            };
            merchantPayeeListSubcomponentFactoryProvider = new Provider<MerchantPayeeListSubcomponent.Factory>() {
                @Override
                public MerchantPayeeListSubcomponent.Factory get() {
                    return new MerchantPayeeListSubcomponentFactory(appComponentImpl);
                }
            };
            merchantPayeeDetailSubcomponentFactoryProvider = new Provider<MerchantPayeeDetailSubcomponent.Factory>() {
                @Override
                public MerchantPayeeDetailSubcomponent.Factory get() {
                    return new MerchantPayeeDetailSubcomponentFactory(appComponentImpl);
                }
            };
            merchantTransactionDetailsSubcomponentFactoryProvider = new Provider<MerchantTransactionDetailsSubcomponent.Factory>() {
                @Override
                public MerchantTransactionDetailsSubcomponent.Factory get() {
                    return new MerchantTransactionDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            merchantUpdateLimitSubcomponentFactoryProvider = new Provider<MerchantUpdateLimitSubcomponent.Factory>() {
                @Override
                public MerchantUpdateLimitSubcomponent.Factory get() {
                    return new MerchantUpdateLimitSubcomponentFactory(appComponentImpl);
                }
            };
            merchantLimitConfirmationSubcomponentFactoryProvider = new Provider<MerchantLimitConfirmationSubcomponent.Factory>() {
                @Override
                public MerchantLimitConfirmationSubcomponent.Factory get() {
                    return new MerchantLimitConfirmationSubcomponentFactory(appComponentImpl);
                }
            };
            preLoginOnboardingSubcomponentFactoryProvider = new Provider<PreLoginOnboardingSubcomponent.Factory>() {
                @Override
                public PreLoginOnboardingSubcomponent.Factory get() {
                    return new PreLoginOnboardingSubcomponentFactory(appComponentImpl);
                }
            };
            oriSellSubcomponentFactoryProvider = new Provider<OriSellSubcomponent.Factory>() {
                @Override
                public OriSellSubcomponent.Factory get() {
                    return new OriSellSubcomponentFactory(appComponentImpl);
                }
            };
            confirmSellOriBondSubcomponentFactoryProvider = new Provider<ConfirmSellOriBondSubcomponent.Factory>() {
                @Override
                public ConfirmSellOriBondSubcomponent.Factory get() {
                    return new ConfirmSellOriBondSubcomponentFactory(appComponentImpl);
                }
            };
            introductionSubcomponentFactoryProvider = new Provider<IntroductionSubcomponent.Factory>() {
                @Override
                public IntroductionSubcomponent.Factory get() {
                    return new IntroductionSubcomponentFactory(appComponentImpl);
                }
            };
            offlineBondDetailSubcomponentFactoryProvider = new Provider<OfflineBondDetailSubcomponent.Factory>() {
                @Override
                public OfflineBondDetailSubcomponent.Factory get() {
                    return new OfflineBondDetailSubcomponentFactory(appComponentImpl);
                }
            };
            digiSurpriseSubcomponentFactoryProvider = new Provider<DigiSurpriseSubcomponent.Factory>() {
                @Override
                public DigiSurpriseSubcomponent.Factory get() {
                    return new DigiSurpriseSubcomponentFactory(appComponentImpl);
                }
            };
            digiSurpriseIntroSubcomponentFactoryProvider = new Provider<DigiSurpriseIntroSubcomponent.Factory>() {
                @Override
                public DigiSurpriseIntroSubcomponent.Factory get() {
                    return new DigiSurpriseIntroSubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionSuccessSubcomponentFactoryProvider = new Provider<FaceRecognitionSuccessSubcomponent.Factory>() {
                @Override
                public FaceRecognitionSuccessSubcomponent.Factory get() {
                    return new FaceRecognitionSuccessSubcomponentFactory(appComponentImpl);
                }
            };
            fdOtherDetailSubcomponentFactoryProvider = new Provider<FdOtherDetailSubcomponent.Factory>() {
                @Override
                public FdOtherDetailSubcomponent.Factory get() {
                    return new FdOtherDetailSubcomponentFactory(appComponentImpl);
                }
            };
            tutorialScreenSubcomponentFactoryProvider = new Provider<TutorialScreenSubcomponent.Factory>() {
                @Override
                public TutorialScreenSubcomponent.Factory get() {
                    return new TutorialScreenSubcomponentFactory(appComponentImpl);
                }
            };
            successPurchaseSecondaryBondSubcomponentFactoryProvider = new Provider<SuccessPurchaseSecondaryBondSubcomponent.Factory>() {
                @Override
                public SuccessPurchaseSecondaryBondSubcomponent.Factory get() {
                    return new SuccessPurchaseSecondaryBondSubcomponentFactory(appComponentImpl);
                }
            };
            addressSelectionSubcomponentFactoryProvider = new Provider<AddressSelectionSubcomponent.Factory>() {
                @Override
                public AddressSelectionSubcomponent.Factory get() {
                    return new AddressSelectionSubcomponentFactory(appComponentImpl);
                }
            };
            ccOnboardingMilestonesSubcomponentFactoryProvider = new Provider<CcOnboardingMilestonesSubcomponent.Factory>() {
                @Override
                public CcOnboardingMilestonesSubcomponent.Factory get() {
                    return new CcOnboardingMilestonesSubcomponentFactory(appComponentImpl);
                }
            };
            accountDetailLandingSubcomponentFactoryProvider = new Provider<AccountDetailLandingSubcomponent.Factory>() {
                @Override
                public AccountDetailLandingSubcomponent.Factory get() {
                    return new AccountDetailLandingSubcomponentFactory(appComponentImpl);
                }
            };
            mcaAccountActivationSubcomponentFactoryProvider = new Provider<McaAccountActivationSubcomponent.Factory>() {
                @Override
                public McaAccountActivationSubcomponent.Factory get() {
                    return new McaAccountActivationSubcomponentFactory(appComponentImpl);
                }
            };
            mcaSelectAccountSubcomponentFactoryProvider = new Provider<McaSelectAccountSubcomponent.Factory>() {
                @Override
                public McaSelectAccountSubcomponent.Factory get() {
                    return new McaSelectAccountSubcomponentFactory(appComponentImpl);
                }
            };
            pendingPrimaryBondSubcomponentFactoryProvider = new Provider<PendingPrimaryBondSubcomponent.Factory>() {
                @Override
                public PendingPrimaryBondSubcomponent.Factory get() {
                    return new PendingPrimaryBondSubcomponentFactory(appComponentImpl);
                }
            };
            oriBuySubcomponentFactoryProvider = new Provider<OriBuySubcomponent.Factory>() {
                @Override
                public OriBuySubcomponent.Factory get() {
                    return new OriBuySubcomponentFactory(appComponentImpl);
                }
            };
            searchBoothSubcomponentFactoryProvider = new Provider<SearchBoothSubcomponent.Factory>() {
                @Override
                public SearchBoothSubcomponent.Factory get() {
                    return new SearchBoothSubcomponentFactory(appComponentImpl);
                }
            };
            ccProcessFinalStepSubcomponentFactoryProvider = new Provider<CcProcessFinalStepSubcomponent.Factory>() {
                @Override
                public CcProcessFinalStepSubcomponent.Factory get() {
                    return new CcProcessFinalStepSubcomponentFactory(appComponentImpl);
                }
            };
            successErrorListingSubcomponentFactoryProvider = new Provider<SuccessErrorListingSubcomponent.Factory>() {
                @Override
                public SuccessErrorListingSubcomponent.Factory get() {
                    return new SuccessErrorListingSubcomponentFactory(appComponentImpl);
                }
            };
            confirmPurchaseSecondaryBondSubcomponentFactoryProvider = new Provider<ConfirmPurchaseSecondaryBondSubcomponent.Factory>() {
                @Override
                public ConfirmPurchaseSecondaryBondSubcomponent.Factory get() {
                    return new ConfirmPurchaseSecondaryBondSubcomponentFactory(appComponentImpl);
                }
            };
            moreSearchSubcomponentFactoryProvider = new Provider<MoreSearchSubcomponent.Factory>() {
                @Override
                public MoreSearchSubcomponent.Factory get() {
                    return new MoreSearchSubcomponentFactory(appComponentImpl);
                }
            };
            // This provider follows the same per-call construction rule: each get() builds a new
            // factory bound to this component.
            faceRecognitionMockUpSubcomponentFactoryProvider = new Provider<FaceRecognitionMockUpSubcomponent.Factory>() {
                @Override
                public FaceRecognitionMockUpSubcomponent.Factory get() {
                    return new FaceRecognitionMockUpSubcomponentFactory(appComponentImpl);
                }
            };
            foreignExchangeRateSubcomponentFactoryProvider = new Provider<ForeignExchangeRateSubcomponent.Factory>() {
                @Override
                public ForeignExchangeRateSubcomponent.Factory get() {
                    return new ForeignExchangeRateSubcomponentFactory(appComponentImpl);
                }
            };
            bondBuyTransactionDetailSubcomponentFactoryProvider = new Provider<BondBuyTransactionDetailSubcomponent.Factory>() {
                @Override
                public BondBuyTransactionDetailSubcomponent.Factory get() {
                    return new BondBuyTransactionDetailSubcomponentFactory(appComponentImpl);
                }
            };
            redemptionSettledSubcomponentFactoryProvider = new Provider<RedemptionSettledSubcomponent.Factory>() {
                @Override
                public RedemptionSettledSubcomponent.Factory get() {
                    return new RedemptionSettledSubcomponentFactory(appComponentImpl);
                }
            };
            maxiSavingsFailureSubcomponentFactoryProvider = new Provider<MaxiSavingsFailureSubcomponent.Factory>() {
                @Override
                public MaxiSavingsFailureSubcomponent.Factory get() {
                    return new MaxiSavingsFailureSubcomponentFactory(appComponentImpl);
                }
            };
            mcaFundsTransferConfirmationSubcomponentFactoryProvider = new Provider<McaFundsTransferConfirmationSubcomponent.Factory>() {
                @Override
                public McaFundsTransferConfirmationSubcomponent.Factory get() {
                    return new McaFundsTransferConfirmationSubcomponentFactory(appComponentImpl);
                }
            };
            topUpLoanSliderSubcomponentFactoryProvider = new Provider<TopUpLoanSliderSubcomponent.Factory>() {
                @Override
                public TopUpLoanSliderSubcomponent.Factory get() {
                    return new TopUpLoanSliderSubcomponentFactory(appComponentImpl);
                }
            };
            loanSummarySubcomponentFactoryProvider = new Provider<LoanSummarySubcomponent.Factory>() {
                @Override
                public LoanSummarySubcomponent.Factory get() {
                    return new LoanSummarySubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionInstructionSubcomponentFactoryProvider = new Provider<FaceRecognitionInstructionSubcomponent.Factory>() {
                @Override
                public FaceRecognitionInstructionSubcomponent.Factory get() {
                    return new FaceRecognitionInstructionSubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionEktpInstructionSubcomponentFactoryProvider = new Provider<FaceRecognitionEktpInstructionSubcomponent.Factory>() {
                @Override
                public FaceRecognitionEktpInstructionSubcomponent.Factory get() {
                    return new FaceRecognitionEktpInstructionSubcomponentFactory(appComponentImpl);
                }
            };
            mcaFundTransferLandingSubcomponentFactoryProvider = new Provider<McaFundTransferLandingSubcomponent.Factory>() {
                @Override
                public McaFundTransferLandingSubcomponent.Factory get() {
                    return new McaFundTransferLandingSubcomponentFactory(appComponentImpl);
                }
            };
            mcaBenefitInfoSubcomponentFactoryProvider = new Provider<McaBenefitInfoSubcomponent.Factory>() {
                @Override
                public McaBenefitInfoSubcomponent.Factory get() {
                    return new McaBenefitInfoSubcomponentFactory(appComponentImpl);
                }
            };
            npwpDetailsSubcomponentFactoryProvider = new Provider<NpwpDetailsSubcomponent.Factory>() {
                @Override
                public NpwpDetailsSubcomponent.Factory get() {
                    return new NpwpDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionPermissionSubcomponentFactoryProvider = new Provider<FaceRecognitionPermissionSubcomponent.Factory>() {
                @Override
                public FaceRecognitionPermissionSubcomponent.Factory get() {
                    return new FaceRecognitionPermissionSubcomponentFactory(appComponentImpl);
                }
            };
            topUpLoanConfirmationSubcomponentFactoryProvider = new Provider<TopUpLoanConfirmationSubcomponent.Factory>() {
                @Override
                public TopUpLoanConfirmationSubcomponent.Factory get() {
                    return new TopUpLoanConfirmationSubcomponentFactory(appComponentImpl);
                }
            };
            bondsLandingSubcomponentFactoryProvider = new Provider<BondsLandingSubcomponent.Factory>() {
                @Override
                public BondsLandingSubcomponent.Factory get() {
                    return new BondsLandingSubcomponentFactory(appComponentImpl);
                }
            };
            wealthAccountsTransactionSubcomponentFactoryProvider = new Provider<WealthAccountsTransactionSubcomponent.Factory>() {
                @Override
                public WealthAccountsTransactionSubcomponent.Factory get() {
                    return new WealthAccountsTransactionSubcomponentFactory(appComponentImpl);
                }
            };
            cardTrapJourneyStatusSubcomponentFactoryProvider = new Provider<CardTrapJourneyStatusSubcomponent.Factory>() {
                @Override
                public CardTrapJourneyStatusSubcomponent.Factory get() {
                    return new CardTrapJourneyStatusSubcomponentFactory(appComponentImpl);
                }
            };
            cardTrapJourneyFailureSubcomponentFactoryProvider = new Provider<CardTrapJourneyFailureSubcomponent.Factory>() {
                @Override
                public CardTrapJourneyFailureSubcomponent.Factory get() {
                    return new CardTrapJourneyFailureSubcomponentFactory(appComponentImpl);
                }
            };
            transferMultiPurposeSubcomponentFactoryProvider = new Provider<TransferMultiPurposeSubcomponent.Factory>() {
                @Override
                public TransferMultiPurposeSubcomponent.Factory get() {
                    return new TransferMultiPurposeSubcomponentFactory(appComponentImpl);
                }
            };
            lldCodeSubCategoriesSubcomponentFactoryProvider = new Provider<LldCodeSubCategoriesSubcomponent.Factory>() {
                @Override
                public LldCodeSubCategoriesSubcomponent.Factory get() {
                    return new LldCodeSubCategoriesSubcomponentFactory(appComponentImpl);
                }
            };
            faceRecognitionDemographicDetailsSubcomponentFactoryProvider = new Provider<FaceRecognitionDemographicDetailsSubcomponent.Factory>() {
                @Override
                public FaceRecognitionDemographicDetailsSubcomponent.Factory get() {
                    return new FaceRecognitionDemographicDetailsSubcomponentFactory(appComponentImpl);
                }
            };
            // Assigned near the end of the method but declared near the top. A provider field is
            // usable only once its own assignment has run, whatever its position in either list.
            sourceChangeSubcomponentFactoryProvider = new Provider<SourceChangeSubcomponent.Factory>() {
                @Override
                public SourceChangeSubcomponent.Factory get() {
                    return new SourceChangeSubcomponentFactory(appComponentImpl);
                }
            };
            maxiSavingsSubcomponentFactoryProvider = new Provider<MaxiSavingsSubcomponent.Factory>() {
                @Override
                public MaxiSavingsSubcomponent.Factory get() {
                    return new MaxiSavingsSubcomponentFactory(appComponentImpl);
                }
            };
            maxiSavingsSuccessSubcomponentFactoryProvider = new Provider<MaxiSavingsSuccessSubcomponent.Factory>() {
                @Override
                public MaxiSavingsSuccessSubcomponent.Factory get() {
                    return new MaxiSavingsSuccessSubcomponentFactory(appComponentImpl);
                }
            };
            rdChooseAmountSubcomponentFactoryProvider = new Provider<RdChooseAmountSubcomponent.Factory>() {
                @Override
                public RdChooseAmountSubcomponent.Factory get() {
                    return new RdChooseAmountSubcomponentFactory(appComponentImpl);
                }
            };
            maxiAccountDetailLandingSubcomponentFactoryProvider = new Provider<MaxiAccountDetailLandingSubcomponent.Factory>() {
                @Override
                public MaxiAccountDetailLandingSubcomponent.Factory get() {
                    return new MaxiAccountDetailLandingSubcomponentFactory(appComponentImpl);
                }
            };
            debitCardSkipSubcomponentFactoryProvider = new Provider<DebitCardSkipSubcomponent.Factory>() {
                @Override
                public DebitCardSkipSubcomponent.Factory get() {
                    return new DebitCardSkipSubcomponentFactory(appComponentImpl);
                }
            };
            phoneConfirmationSubcomponentFactoryProvider = new Provider<PhoneConfirmationSubcomponent.Factory>() {
                @Override
                public PhoneConfirmationSubcomponent.Factory get() {
                    return new PhoneConfirmationSubcomponentFactory(appComponentImpl);
                }
            };
            topUpLoanWelcomeSubcomponentFactoryProvider = new Provider<TopUpLoanWelcomeSubcomponent.Factory>() {
                @Override
                public TopUpLoanWelcomeSubcomponent.Factory get() {
                    return new TopUpLoanWelcomeSubcomponentFactory(appComponentImpl);
                }
            };
            loanRepaymentSubcomponentFactoryProvider = new Provider<LoanRepaymentSubcomponent.Factory>() {
                @Override
                public LoanRepaymentSubcomponent.Factory get() {
                    return new LoanRepaymentSubcomponentFactory(appComponentImpl);
                }
            };
            tutorialFinalScreenSubcomponentFactoryProvider = new Provider<TutorialFinalScreenSubcomponent.Factory>() {
                @Override
                public TutorialFinalScreenSubcomponent.Factory get() {
                    return new TutorialFinalScreenSubcomponentFactory(appComponentImpl);
                }
            };
            plnRecentPaymentsSubcomponentFactoryProvider = new Provider<PlnRecentPaymentsSubcomponent.Factory>() {
                @Override
                public PlnRecentPaymentsSubcomponent.Factory get() {
                    return new PlnRecentPaymentsSubcomponentFactory(appComponentImpl);
                }
            };
            // Last assignment in the method. Every provider assigned above is in place only after
            // the method returns normally. If construction of an anonymous Provider were to fail
            // part way, fields not yet reached would stay null.
            sellOriBondSuccessSubcomponentFactoryProvider = new Provider<SellOriBondSuccessSubcomponent.Factory>() {
                @Override
                public SellOriBondSuccessSubcomponent.Factory get() {
                    return new SellOriBondSuccessSubcomponentFactory(appComponentImpl);
                }
            };
        }
    }
}
