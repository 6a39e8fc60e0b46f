/*
 * Builds one read-only table that pairs Android activity, fragment and dialog classes with
 * providers of their dagger.android injector factories. The nested ByMultibindingsNestedModule
 * holds the providers as fields. Its providerMap method puts each class literal with its provider
 * into a Guava ImmutableMap builder and returns the built map. Every field the method reads must
 * be assigned before it runs, because the builder rejects nulls. No factory is created while the
 * map is built; one is obtained only when a caller later calls get() on a provider taken from the
 * map.
 */
package com.lorsatix;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.KaiMobileKony.KaiKonyActivity;
import com.lorsatix.id.dbsdigibank.mfeextn.digirm.BaseDigiRMActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceExistingNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNewNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LogoutSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.NoPrimaryAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.AccountFeeChargesAcknowledgmentFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.IntroductionFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.commonfrags.SuccessErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.MoreSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.CreditCardSettingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CCVirtualCardInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCCardDetailsHeaderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLimitSettingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.CCLTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.estatement.CCLEStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CCCardsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsPlansFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstalmentsConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.CCLimitIncreaseOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.CCPermanentLimitIncreaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.PermLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitIncFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.CCTempLimitTenureOptionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerConfirmDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller.RecBillerSelectCreditCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.LoadPdfFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedeemptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsRedemptionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RewardsSortingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.DealsOffersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferLocationActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferMainFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCVerifyCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCActivateCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.DcNewCardNewAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcPermanentBlockFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcReplaceCardConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReplaceCardDeliveryConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.TrackDebitCardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RecentTopTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.plntoken.PLNTokenEnquiryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ConfirmMobileTopUpFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EmoneyInputFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.MobileTopUpSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.SelectBillerForRechargeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.DigiSurpriseIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.FeedbackActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.RatingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaCurrentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaEstatementFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.casaestatemements.CasaRecentYearDataFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.DisbursementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.PlacementDepositFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.CheckYourPlanFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.PickInvestmentOptionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.SaveMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.YourDepositReadyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.planforgoal.PlanForGoalFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDCompletedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.forexrate.ForeignExchangeRateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFTFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPendingSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectFromAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectPurposeOfTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SelectToPrimaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddNewPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.CategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.SelectBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.CCLPlansLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementNoPlansTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisbursementSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement.DisubursementPlanTnCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.PayeesAndBillersFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillersTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerCompanyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.BillerTypeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.cashline.DisbursementTransHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.PayeesTabFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.FutureTransactionsListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees.modifypayee.PayeeHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.DisputeTransactionReasonFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BondBuyTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentProductFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondSellTransactionDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.ConfirmSellOriBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OfflineBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RedemptionSettledFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.SellOriBondSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.ConfirmPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.OriBuyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.view.SuccessPurchaseSecondaryBondFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.pending.PendingPrimaryBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.redeem.CompletedRedeemSBNBondDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.InvestmentRiskMeterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNPreviewScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.NewSBNRegSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.SBNQuestionsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.livebetter.LiveBetterWebViewFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardHomeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FDOtherDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFailureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiSavingsSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.accounts.MCASelectAccountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.confirmation.MCAFundsTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.currency.McaSelectCurrencyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.AccountDetailLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.McaAccountActivationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaBenifitInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantLimitConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.MerchantUpdateLimitFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.MgmFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.SelectContactFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AlertFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.AllFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDealsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.AccountClosureFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.UpdateMobileNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alteremail.ChangeEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword.ChangePasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.NPWPOneClickUpgradeReKYCFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.updateaddress.UpdateAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecentTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittenceRecipientFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.RemitanceDailyLimitChangeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottBranchDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankCodeDetailFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderBankSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderCurrencySelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCityListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.PayeeCorriderSwiftCodeBranchFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RetrieveFieldDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.RemitPayeeTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLLDCodeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetLldCodeSubCategoriesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitRecipientTransactionHistoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetails;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.SelectRemitPayeeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.TransferPurposeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails.SwiftCodeDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.BondTermSheetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.PurchaseBondListFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.SecondaryBuyBondDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.filter.BondFilterFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.BondPurchasewithOtherBankFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.InitateBondOrderSubmittedFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.ConfirmBondRedeemFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemBondsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegRiskProfileFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationKycFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSplashFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.SbnRegistrationSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.BudgetGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.createbudget.SetNotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.EditBudgetFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.editbudget.terminatebudget.TerminateBudgetCompleteFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences.StatedPreferencesInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ChangePhotoFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.category.SelectSubCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.DeleteRuccringFundtransferFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferAmountFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.EditFutureTransferDateFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.ViewReccuringTransactionFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.AddCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.ChildCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.TransactionCategoryFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.uploadPhoto.PhotoPreviewDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonErrorInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.CommonSuccessDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogWhiteThemeFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.elevation.ElevationFragmentNew;
import com.lorsatix.id.dbsdigibank.ui.elevation.KasistoElevationFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiAddPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSavingsIntroFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.MultiMaxiSuccessPocketFragment;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.managepocket.MaxiPocketSettingWebFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.FundControlStatementFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyIncomeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PurposeOfOpeningActFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.RelationSourceOfFundFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundNonEarnerFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SourceOfFundsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBImagePreviewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBValidatedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.AddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ConfirmAgentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.MeetAgentNowFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.AddressSearchFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.CompanyDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.FatcaInAppBrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.SelectItemFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateUserSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.ReviewDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialFinalScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.TutorialScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressAckFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardNameSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.DebitCardSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FROPermissionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionAddressDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionDemographicRetryFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionEktpInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionMockUpFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.FaceRecognitionSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.ReviewEktpInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordExistingCardFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordKTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSetNewFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSplitOTPFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentLaterConfirmFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.MeetAgentLaterFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.OnBoardingVerifyOtpFailedFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.BoothScheudleFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.ConfirmVisitBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SearchBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.SelectCityFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.VisitBoothFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.AccountSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.ExistingCardRegistrationFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegisterChangeAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCCAndCLCreateAccountInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCVVFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationConfirmEmailFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationDOBFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationInstructionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationLocateBranchInfoFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPINFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.LearnMoreWebFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingLearnMoreFragment;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingQuotaInformationFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.FirstTimeLaunchActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.LearnMoreAboutOSPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.OSPermissionsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.PrivacyDetailsActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.ReminderGivePermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.WelcomeScreensOnUpgradeFromBAUActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanConfirmPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanPaymentSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanRepaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AlternateContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBCCCLLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.EmploymentDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanPermissionsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanProgressFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.LoanSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.MailingAddressSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.PersonalDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ResidentialDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.FaceRecognitionDemographicDetailsULFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.LoanNTBSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.LoanSummaryFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.NPWPDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopUpLoanWelcomeFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanConfirmationFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanSliderFragment;
import com.google.common.collect.ImmutableMap;
import java.util.Map;

import javax.inject.Provider;
import dagger.android.AndroidInjector;

/**
 * Only the nested class is shown inside this type. With no declared constructor it gets Java's
 * default public no-argument constructor, and because it is final it cannot be subclassed.
 */
public final class MapModule {

    /**
     * Being private and static, this class needs no MapModule instance and can be named or created
     * only by code inside MapModule; being final, nothing can extend it. Its state is the set of
     * provider fields. providerMap reads those fields on every call and does not store the result,
     * so each call builds a fresh map from whatever the fields hold at that moment.
     */
    private static final class ByMultibindingsNestedModule implements FeatureComponent {
        /**
         * Each field of this form holds a javax.inject Provider whose get() yields a subcomponent
         * Factory, so holding the field costs nothing until get() is called. This one is stored
         * under PreLoginQuickLinkActivity.class, one of the activity keys near the start of the
         * first put chain. It must be non-null by the time providerMap runs, or the builder's put
         * throws NullPointerException and no map is returned.
         */
        private Provider<PreLoginQuickLinkActivitySubcomponent.Factory> preLoginQuickLinkActivityInjectorProvider;
        /**
         * Stored under DebitCardAddressAckFragment.class, right after the other debit-card
         * onboarding keys in the first put chain. The field is not final, so it only has to be
         * assigned at some point before providerMap is called.
         */
        private Provider<DebitCardAddressAckFragmentSubcomponent.Factory> debitCardAddressAckFragmentInjectorProvider;
        /**
         * Stored under RegistrationCardReplacementFragment.class. The field name is the key's
         * class name with a lowercase first letter and InjectorProvider appended. Most fields
         * follow that pattern, except those whose class name starts with an acronym.
         */
        private Provider<RegistrationCardReplacementFragmentSubcomponent.Factory> registrationCardReplacementFragmentInjectorProvider;
        /**
         * Stored under PayeeDetailsFragment.class. BillerDetailsFragment,
         * MerchantPayeeDetailFragment and RecipientDetailsFragment are separate keys with their
         * own providers, so replacing this provider changes the lookup for this one class only.
         */
        private Provider<PayeeDetailsFragmentSubcomponent.Factory> payeeDetailsFragmentInjectorProvider;
        /**
         * Stored under SetNotificationFragment.class. NotificationFragment.class is a different
         * key backed by notificationFragmentInjectorProvider, so the two never share a factory
         * through this map.
         */
        private Provider<SetNotificationFragmentSubcomponent.Factory> setNotificationFragmentInjectorProvider;
        /**
         * Stored under RetrieveBondDetailsFragment.class, put next to
         * SecondaryBuyBondDetailsFragment.class and PurchaseBondListFragment.class, whose
         * providers are the fields declared just after this one.
         */
        private Provider<RetrieveBondDetailsFragmentSubcomponent.Factory> retrieveBondDetailsFragmentInjectorProvider;
        /**
         * Stored under LoanOfferFragment.class in the first put chain, between the
         * ETBCCCLLoanLandingFragment and LoanProgressFragment entries.
         */
        private Provider<LoanOfferFragmentSubcomponent.Factory> loanOfferFragmentInjectorProvider;
        /**
         * Read only in the second put statement of providerMap, the one that continues from the
         * builder saved in the local variable. Its entry still lands in the same map as the first
         * chain's entries, but deleting that second chain would drop this key.
         */
        private Provider<RedemptionSettledFragmentSubcomponent.Factory> redemptionSettledFragmentInjectorProvider;
        /**
         * Stored under BaseDigiRMActivity.class. Class does not override equals, so a lookup
         * matches only this exact class. If Sub extends BaseDigiRMActivity, map.get(Sub.class)
         * returns null unless Sub gets an entry of its own.
         */
        private Provider<BaseDigiRMActivitySubcomponent.Factory> baseDigiRMActivityInjectorProvider;
        /**
         * Stored under DashboardFragment.class. DashBoardActivity.class, with a capital B, and
         * DashboardHomeFragment.class are two further keys with their own providers, so these
         * three classes resolve independently even though the names look alike.
         */
        private Provider<DashboardFragmentSubcomponent.Factory> dashboardFragmentInjectorProvider;
        /**
         * Stored under AddNewPayeeFragment.class, put in the first chain right after the
         * RegistrationCardReplacementFragment entry.
         */
        private Provider<AddNewPayeeFragmentSubcomponent.Factory> addNewPayeeFragmentInjectorProvider;
        /**
         * Stored under SelectCategoryFragment.class. The next put in the same chain keys
         * SelectSubCategoryFragment.class to selectSubCategoryFragmentInjectorProvider, so each
         * level of the category picker has its own entry.
         */
        private Provider<SelectCategoryFragmentSubcomponent.Factory> selectCategoryFragmentInjectorProvider;
        /**
         * Stored under TerminateBudgetCompleteFragment.class among the budget keys
         * (SetBudgetFragment, SetNotificationFragment, EditBudgetFragment), each with its own
         * provider.
         */
        private Provider<TerminateBudgetCompleteFragmentSubcomponent.Factory> terminateBudgetCompleteFragmentInjectorProvider;
        private Provider<SecondaryBuyBondDetailsFragmentSubcomponent.Factory> secondaryBuyBondDetailsFragmentInjectorProvider;
        /**
         * Stored under LoanProgressFragment.class, the last put on the line that also adds
         * ETBCCCLLoanLandingFragment and LoanOfferFragment.
         */
        private Provider<LoanProgressFragmentSubcomponent.Factory> loanProgressFragmentInjectorProvider;
        /**
         * This field and the three other Maxi fields declared below (maxiSavingsSuccess,
         * maxiSavingsFailure, maxiAccountDetailLanding) are all read in the second put statement.
         * A mistake there surfaces only when that part of the chain runs, after every first-chain
         * entry is already in the builder.
         */
        private Provider<MaxiSavingsFragmentSubcomponent.Factory> maxiSavingsFragmentInjectorProvider;
        /**
         * Stored under EktpCaptureActivity.class, an activity key. ReviewEktpImageFragment.class
         * and ReviewEktpInfoFragment.class are separate fragment keys with their own providers.
         */
        private Provider<EktpCaptureActivitySubcomponent.Factory> ektpCaptureActivityInjectorProvider;
        /**
         * Stored under ElevationFragmentNew.class, the first of five adjacent keys whose class
         * names contain Elevation. Each of the five has its own provider field, so they can be
         * reassigned one at a time.
         */
        private Provider<ElevationFragmentNewSubcomponent.Factory> elevationFragmentNewInjectorProvider;
        /**
         * Stored under DigistoreFragment.class, next to DigistoreBillersFragment.class and
         * DigistoreCategoryFragment.class, whose providers are separate fields declared further
         * down.
         */
        private Provider<DigistoreFragmentSubcomponent.Factory> digistoreFragmentInjectorProvider;
        private Provider<SelectSubCategoryFragmentSubcomponent.Factory> selectSubCategoryFragmentInjectorProvider;
        /**
         * Stored under SpendingSummaryFragment.class, put just before
         * BudgetGraphDetailsFragment.class in the first chain.
         */
        private Provider<SpendingSummaryFragmentSubcomponent.Factory> spendingSummaryFragmentInjectorProvider;
        /**
         * Stored under PurchaseBondListFragment.class. This is one of several bond-related keys
         * spread across both put runs, each with its own provider.
         */
        private Provider<PurchaseBondListFragmentSubcomponent.Factory> purchaseBondListFragmentInjectorProvider;
        /**
         * Stored under MerchantPayeeListFragment.class. Together with MerchantPayeeDetailFragment
         * and MerchantTransactionDetailsFragment, it is put in one run of adjacent calls near the
         * end of the first chain.
         */
        private Provider<MerchantPayeeListFragmentSubcomponent.Factory> merchantPayeeListFragmentInjectorProvider;
        private Provider<MaxiSavingsSuccessFragmentSubcomponent.Factory> maxiSavingsSuccessFragmentInjectorProvider;
        /**
         * Stored under OccupationFragment.class, the first fragment key in the first chain after
         * the activity keys, followed by SourceOfFundsFragment, MonthlyIncomeFragment and
         * MonthlyTransactionsFragment.
         */
        private Provider<OccupationFragmentSubcomponent.Factory> occupationFragmentInjectorProvider;
        private Provider<KasistoElevationFragmentSubcomponent.Factory> kasistoElevationFragmentInjectorProvider;
        private Provider<DigistoreBillersFragmentSubcomponent.Factory> digistoreBillersFragmentInjectorProvider;
        private Provider<ChangePhotoFragmentSubcomponent.Factory> changePhotoFragmentInjectorProvider;
        private Provider<BudgetGraphDetailsFragmentSubcomponent.Factory> budgetGraphDetailsFragmentInjectorProvider;
        /**
         * Stored under ForgotPasswordEmailIdFragment.class. The forgot-password keys read by
         * providerMap are spread out: ForgotPasswordCVVFragment sits early in the first chain, and
         * most of the others sit together later.
         */
        private Provider<ForgotPasswordEmailIdFragmentSubcomponent.Factory> forgotPasswordEmailIdFragmentInjectorProvider;
        private Provider<MerchantPayeeDetailFragmentSubcomponent.Factory> merchantPayeeDetailFragmentInjectorProvider;
        private Provider<MaxiSavingsFailureFragmentSubcomponent.Factory> maxiSavingsFailureFragmentInjectorProvider;
        private Provider<SourceOfFundsFragmentSubcomponent.Factory> sourceOfFundsFragmentInjectorProvider;
        /**
         * Stored under ElevationStepFragment.class, the third of the adjacent Elevation keys.
         */
        private Provider<ElevationStepFragmentSubcomponent.Factory> elevationStepFragmentInjectorProvider;
        /**
         * Stored under DigistoreCategoryFragment.class, the last put on the line that also adds
         * DigistoreFragment and DigistoreBillersFragment.
         */
        private Provider<DigistoreCategoryFragmentSubcomponent.Factory> digistoreCategoryFragmentInjectorProvider;
        /**
         * Stored under PhotoPreviewDialogFragment.class, put right after
         * ChangePhotoFragment.class, whose provider is changePhotoFragmentInjectorProvider.
         */
        private Provider<PhotoPreviewDialogFragmentSubcomponent.Factory> photoPreviewDialogFragmentInjectorProvider;
        /**
         * Stored under AddCategoryFragment.class. This is a different key from
         * CategoryFragment.class and TransactionCategoryFragment.class, each backed by its own
         * provider.
         */
        private Provider<AddCategoryFragmentSubcomponent.Factory> addCategoryFragmentInjectorProvider;
        private Provider<ForgotPasswordKTPFragmentSubcomponent.Factory> forgotPasswordKTPFragmentInjectorProvider;
        private Provider<MerchantTransactionDetailsFragmentSubcomponent.Factory> merchantTransactionDetailsFragmentInjectorProvider;
        private Provider<MaxiAccountDetailLandingFragmentSubcomponent.Factory> maxiAccountDetailLandingFragmentInjectorProvider;
        private Provider<MonthlyIncomeFragmentSubcomponent.Factory> monthlyIncomeFragmentInjectorProvider;
        /**
         * Stored under ElevationVerificationFragment.class, put just before
         * ElevationFailedFragment.class on the same line of the first chain.
         */
        private Provider<ElevationVerificationFragmentSubcomponent.Factory> elevationVerificationFragmentInjectorProvider;
        private Provider<RecentTopTransactionsFragmentSubcomponent.Factory> recentTopTransactionsFragmentInjectorProvider;
        /**
         * The field name lowercases the acronym in CCLListingFragment, so a case-sensitive search
         * for the class name will not find this field. The same lowercasing applies to the other
         * CCL fields and to fd, dc, npwp and cc names.
         */
        private Provider<CCLListingFragmentSubcomponent.Factory> cclListingFragmentInjectorProvider;
        /**
         * Stored under ChildCategoryFragment.class, put between AddCategoryFragment.class and
         * EditBudgetFragment.class.
         */
        private Provider<ChildCategoryFragmentSubcomponent.Factory> childCategoryFragmentInjectorProvider;
        private Provider<ForgotPasswordOTPFragmentSubcomponent.Factory> forgotPasswordOTPFragmentInjectorProvider;
        /**
         * Stored under FDOtherDetailFragment.class. FDDetailsFragment.class is a separate key
         * served by fdDetailsFragmentInjectorProvider.
         */
        private Provider<FDOtherDetailFragmentSubcomponent.Factory> fdOtherDetailFragmentInjectorProvider;
        /**
         * Stored under DebitCardSkipFragment.class in the second put statement. It is a separate
         * key from the debit-card onboarding fragments put in the first chain.
         */
        private Provider<DebitCardSkipFragmentSubcomponent.Factory> debitCardSkipFragmentInjectorProvider;
        private Provider<MonthlyTransactionsFragmentSubcomponent.Factory> monthlyTransactionsFragmentInjectorProvider;
        /**
         * Stored under ElevationFailedFragment.class, the last of the five Elevation keys, put on
         * the same line as BrowserFragment.class.
         */
        private Provider<ElevationFailedFragmentSubcomponent.Factory> elevationFailedFragmentInjectorProvider;
        /**
         * Stored under DealsFragment.class. DealsOffersFragment.class and
         * NotificationDealsFragment.class are distinct keys, so a lookup for either of them never
         * returns this provider.
         */
        private Provider<DealsFragmentSubcomponent.Factory> dealsFragmentInjectorProvider;
        private Provider<CCLDetailsFragmentSubcomponent.Factory> cclDetailsFragmentInjectorProvider;
        private Provider<EditBudgetFragmentSubcomponent.Factory> editBudgetFragmentInjectorProvider;
        /**
         * Stored under ForgotPasswordSetNewFragment.class, put beside MotherMaidenFragment.class
         * and the two OTP-related forgot-password keys.
         */
        private Provider<ForgotPasswordSetNewFragmentSubcomponent.Factory> forgotPasswordSetNewFragmentInjectorProvider;
        private Provider<PreLoginOnboardingFragmentSubcomponent.Factory> preLoginOnboardingFragmentInjectorProvider;
        /**
         * Stored under TopUpLoanWelcomeFragment.class in the second put statement. The other
         * top-up classes are spelled Topup with a lowercase u (TopupLoanSliderFragment and
         * others); keys are exact class literals, so each spelling must match its own class.
         */
        private Provider<TopUpLoanWelcomeFragmentSubcomponent.Factory> topUpLoanWelcomeFragmentInjectorProvider;
        private Provider<PurposeOfOpeningActFragmentSubcomponent.Factory> purposeOfOpeningActFragmentInjectorProvider;
        /**
         * Stored under BrowserFragment.class. FatcaInAppBrowserFragment.class and
         * LiveBetterWebViewFragment.class are separate keys, so these screens do not share this
         * provider.
         */
        private Provider<BrowserFragmentSubcomponent.Factory> browserFragmentInjectorProvider;
        private Provider<BondTermSheetFragmentSubcomponent.Factory> bondTermSheetFragmentInjectorProvider;
        /**
         * Stored under CCLTransactionsFragment.class. CCLTransactionsFilterFragment.class follows
         * it with its own provider.
         */
        private Provider<CCLTransactionsFragmentSubcomponent.Factory> cclTransactionsFragmentInjectorProvider;
        private Provider<TransactionCategoryFragmentSubcomponent.Factory> transactionCategoryFragmentInjectorProvider;
        private Provider<MotherMaidenFragmentSubcomponent.Factory> motherMaidenFragmentInjectorProvider;
        /**
         * Stored under OriSellFragment.class, followed in the first chain by
         * ConfirmSellOriBondFragment.class and SellOriBondSuccessFragment.class.
         */
        private Provider<OriSellFragmentSubcomponent.Factory> oriSellFragmentInjectorProvider;
        /**
         * Stored under LoanRepaymentFragment.class in the second put statement, next to
         * LoanSummaryFragment.class.
         */
        private Provider<LoanRepaymentFragmentSubcomponent.Factory> loanRepaymentFragmentInjectorProvider;
        private Provider<CompanyDetailsFragmentSubcomponent.Factory> companyDetailsFragmentInjectorProvider;
        /**
         * Stored under DcPermanentBlockFragment.class, put just before
         * DcNewCardDeliveryAddressFragment.class and DcReplaceCardConfirmFragment.class.
         */
        private Provider<DcPermanentBlockFragmentSubcomponent.Factory> dcPermanentBlockFragmentInjectorProvider;
        private Provider<DigibankSavingsAccountLandingScreenFragmentSubcomponent.Factory> digibankSavingsAccountLandingScreenFragmentInjectorProvider;
        private Provider<CCLTransactionsFilterFragmentSubcomponent.Factory> cclTransactionsFilterFragmentInjectorProvider;
        /**
         * Stored under DisbursementLandingFragment.class. DisbursementDepositFragment,
         * DisbursementTabFragment and DisbursementTransHistoryFragment are other keys with their
         * own providers.
         */
        private Provider<DisbursementLandingFragmentSubcomponent.Factory> disbursementLandingFragmentInjectorProvider;
        private Provider<ForgotPasswordSplitOTPFragmentSubcomponent.Factory> forgotPasswordSplitOTPFragmentInjectorProvider;
        private Provider<ConfirmSellOriBondFragmentSubcomponent.Factory> confirmSellOriBondFragmentInjectorProvider;
        /**
         * Stored under LoanSummaryFragment.class in the second put statement.
         * LoanDetailsFragment.class is a different key in the first chain.
         */
        private Provider<LoanSummaryFragmentSubcomponent.Factory> loanSummaryFragmentInjectorProvider;
        /**
         * Stored under AddressSearchFragment.class. AddressSelectionFragment.class is a separate
         * key put much later with addressSelectionFragmentInjectorProvider.
         */
        private Provider<AddressSearchFragmentSubcomponent.Factory> addressSearchFragmentInjectorProvider;
        private Provider<DcNewCardDeliveryAddressFragmentSubcomponent.Factory> dcNewCardDeliveryAddressFragmentInjectorProvider;
        private Provider<DigibankSavingsAccountRegistrationLandingScreenFragmentSubcomponent.Factory> digibankSavingsAccountRegistrationLandingScreenFragmentInjectorProvider;
        /**
         * Stored under CCLEStatementFragment.class. CasaEstatementFragment.class is an unrelated
         * key with its own provider.
         */
        private Provider<CCLEStatementFragmentSubcomponent.Factory> cclEStatementFragmentInjectorProvider;
        private Provider<DealsOffersFragmentSubcomponent.Factory> dealsOffersFragmentInjectorProvider;
        private Provider<ForgotPasswordSuccessFragmentSubcomponent.Factory> forgotPasswordSuccessFragmentInjectorProvider;
        private Provider<SellOriBondSuccessFragmentSubcomponent.Factory> sellOriBondSuccessFragmentInjectorProvider;
        /**
         * Stored under NPWPDetailsFragment.class in the second chain.
         * NPWPOneClickUpgradeReKYCFragment.class is a separate first-chain key.
         */
        private Provider<NPWPDetailsFragmentSubcomponent.Factory> npwpDetailsFragmentInjectorProvider;
        /**
         * Stored under SelectItemFragment.class, put on the same line as AddressSearchFragment and
         * SelectCityFragment.
         */
        private Provider<SelectItemFragmentSubcomponent.Factory> selectItemFragmentInjectorProvider;
        private Provider<DcReplaceCardConfirmFragmentSubcomponent.Factory> dcReplaceCardConfirmFragmentInjectorProvider;
        /**
         * Stored under SetUpFixedDepositsFragment.class. It begins a run of adjacent deposit keys:
         * SaveMoney, CheckYourPlan, PickInvestmentOption, YourDepositReady and PlanForGoal.
         */
        private Provider<SetUpFixedDepositsFragmentSubcomponent.Factory> setUpFixedDepositsFragmentInjectorProvider;
        private Provider<PlacementDepositFragmentSubcomponent.Factory> placementDepositFragmentInjectorProvider;
        private Provider<OfferDetailsFragmentSubcomponent.Factory> offerDetailsFragmentInjectorProvider;
        private Provider<ForgotPasswordExistingCardFragmentSubcomponent.Factory> forgotPasswordExistingCardFragmentInjectorProvider;
        private Provider<MerchantUpdateLimitFragmentSubcomponent.Factory> merchantUpdateLimitFragmentInjectorProvider;
        /**
         * Stored under TopupLoanSliderFragment.class in the second put statement, put right after
         * NPWPDetailsFragment.class.
         */
        private Provider<TopupLoanSliderFragmentSubcomponent.Factory> topupLoanSliderFragmentInjectorProvider;
        /**
         * Stored under SelectCityFragment.class. EottCityListFragment.class and
         * PayeeCorriderSwiftCityListFragment.class are other city-list keys, each with its own
         * provider.
         */
        private Provider<SelectCityFragmentSubcomponent.Factory> selectCityFragmentInjectorProvider;
        private Provider<ReplaceCardDeliveryConfirmFragmentSubcomponent.Factory> replaceCardDeliveryConfirmFragmentInjectorProvider;
        private Provider<SaveMoneyFragmentSubcomponent.Factory> saveMoneyFragmentInjectorProvider;
        private Provider<DisbursementDepositFragmentSubcomponent.Factory> disbursementDepositFragmentInjectorProvider;
        private Provider<MutualFundListingFragmentSubcomponent.Factory> mutualFundListingFragmentInjectorProvider;
        /**
         * Stored under RemittanceFundTransferFragment.class. The class literal spells Remittance;
         * other keys such as RemittenceLandingFragment spell it with an e, and each literal must
         * match its class exactly.
         */
        private Provider<RemittanceFundTransferFragmentSubcomponent.Factory> remittanceFundTransferFragmentInjectorProvider;
        private Provider<MerchantLimitConfirmationFragmentSubcomponent.Factory> merchantLimitConfirmationFragmentInjectorProvider;
        private Provider<TopupLoanConfirmationFragmentSubcomponent.Factory> topupLoanConfirmationFragmentInjectorProvider;
        /**
         * Stored under LoginFragment.class. For example, get(LoginFragment.class) on the returned
         * map yields this provider, and its get() yields a LoginFragmentSubcomponent.Factory. A
         * class never put into the map gives null instead.
         */
        private Provider<LoginFragmentSubcomponent.Factory> loginFragmentInjectorProvider;
        /**
         * Stored under DCVerifyCVVFragment.class. RegistrationCVVFragment.class and
         * ForgotPasswordCVVFragment.class are separate keys with their own providers.
         */
        private Provider<DCVerifyCVVFragmentSubcomponent.Factory> dcVerifyCVVFragmentInjectorProvider;
        private Provider<CheckYourPlanFragmentSubcomponent.Factory> checkYourPlanFragmentInjectorProvider;
        private Provider<UpdateMobileNumberFragmentSubcomponent.Factory> updateMobileNumberFragmentInjectorProvider;
        /**
         * Stored under LoanSuccessFragment.class. LoanNTBSuccessFragment.class and
         * LoanPaymentSuccessFragment.class are different keys, so each success screen resolves to
         * its own factory provider.
         */
        private Provider<LoanSuccessFragmentSubcomponent.Factory> loanSuccessFragmentInjectorProvider;
        private Provider<SelectRemitPayeeFragmentSubcomponent.Factory> selectRemitPayeeFragmentInjectorProvider;
        private Provider<IntroductionFragmentSubcomponent.Factory> introductionFragmentInjectorProvider;
        /**
         * Stored under TopupLoanResultFragment.class. It is read in the second put statement on
         * the same line as the MoreFragment entry.
         */
        private Provider<TopupLoanResultFragmentSubcomponent.Factory> topupLoanResultFragmentInjectorProvider;
        /**
         * Stored under LogoutSuccessFragment.class, put right after LoginFragment.class in the
         * first chain.
         */
        private Provider<LogoutSuccessFragmentSubcomponent.Factory> logoutSuccessFragmentInjectorProvider;
        private Provider<MgmFragmentSubcomponent.Factory> mgmFragmentInjectorProvider;
        /**
         * Stored under PickInvestmentOptionFragment.class. InvestmentFragment and
         * InvestmentProductFragment are separate keys with their own providers.
         */
        private Provider<PickInvestmentOptionFragmentSubcomponent.Factory> pickInvestmentOptionFragmentInjectorProvider;
        private Provider<UpdateAddressFragmentSubcomponent.Factory> updateAddressFragmentInjectorProvider;
        /**
         * Stored under CCLPlansLandingFragment.class. It sits in the first chain among the
         * disbursement keys rather than with the other CCL keys.
         */
        private Provider<CCLPlansLandingFragmentSubcomponent.Factory> cclPlansLandingFragmentInjectorProvider;
        private Provider<RemittanceFundTransferConfirmationFragmentSubcomponent.Factory> remittanceFundTransferConfirmationFragmentInjectorProvider;
        private Provider<BondSellTransactionDetailFragmentSubcomponent.Factory> bondSellTransactionDetailFragmentInjectorProvider;
        /**
         * Stored under MoreFragment.class in the second put statement. MoreSearchFragment.class is
         * a separate first-chain key backed by moreSearchFragmentInjectorProvider.
         */
        private Provider<MoreFragmentSubcomponent.Factory> moreFragmentInjectorProvider;
        /**
         * Stored under CreateUserFragment.class, with CreateUserSuccessFragment.class following on
         * the next line of the same chain.
         */
        private Provider<CreateUserFragmentSubcomponent.Factory> createUserFragmentInjectorProvider;
        private Provider<SelectContactFragmentSubcomponent.Factory> selectContactFragmentInjectorProvider;
        private Provider<YourDepositReadyFragmentSubcomponent.Factory> yourDepositReadyFragmentInjectorProvider;
        private Provider<ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentInjectorProvider;
        private Provider<DisbursementConfirmationFragmentSubcomponent.Factory> disbursementConfirmationFragmentInjectorProvider;
        /**
         * Stored under RemittanceFundTransferSuccessFragment.class.
         * RemittancePMSuccessFragment.class is a different key with its own provider.
         */
        private Provider<RemittanceFundTransferSuccessFragmentSubcomponent.Factory> remittanceFundTransferSuccessFragmentInjectorProvider;
        private Provider<OfflineBondDetailFragmentSubcomponent.Factory> offlineBondDetailFragmentInjectorProvider;
        /**
         * Stored under CCVirtualCardInfoFragment.class in the second put statement, next to
         * ReviewEktpInfoFragment.class.
         */
        private Provider<CCVirtualCardInfoFragmentSubcomponent.Factory> ccVirtualCardInfoFragmentInjectorProvider;
        private Provider<CreateUserSuccessFragmentSubcomponent.Factory> createUserSuccessFragmentInjectorProvider;
        /**
         * Stored under SelectBankFragment.class. EottSearchBankFragment.class and
         * PayeeCorriderBankSelectionFragment.class are separate bank-choice keys.
         */
        private Provider<SelectBankFragmentSubcomponent.Factory> selectBankFragmentInjectorProvider;
        private Provider<PlanForGoalFragmentSubcomponent.Factory> planForGoalFragmentInjectorProvider;
        private Provider<RecBillerCategoryFragmentSubcomponent.Factory> recBillerCategoryFragmentInjectorProvider;
        private Provider<DisbursementSuccessFragmentSubcomponent.Factory> disbursementSuccessFragmentInjectorProvider;
        /**
         * Stored under EvaluateSBNOrderFragment.class, put just before
         * AuthorizeSBNOrderFragment.class. EvaluateFTFragment.class is an unrelated key.
         */
        private Provider<EvaluateSBNOrderFragmentSubcomponent.Factory> evaluateSBNOrderFragmentInjectorProvider;
        /**
         * Stored under DigiSurpriseIntroFragment.class, put right before
         * DigiSurpriseFragment.class, which has its own provider.
         */
        private Provider<DigiSurpriseIntroFragmentSubcomponent.Factory> digiSurpriseIntroFragmentInjectorProvider;
        /**
         * Stored under ReviewEktpInfoFragment.class in the second put statement, which is after
         * every face-recognition key in the first chain.
         */
        private Provider<ReviewEktpInfoFragmentSubcomponent.Factory> reviewEktpInfoFragmentInjectorProvider;
        /**
         * Stored under ContactDetailsFragment.class. AlternateContactDetailsFragment.class is a
         * separate key served by alternateContactDetailsFragmentInjectorProvider.
         */
        private Provider<ContactDetailsFragmentSubcomponent.Factory> contactDetailsFragmentInjectorProvider;

        // Maps each injectable activity and fragment class to the provider of its injector factory.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> providerMap() {
            // The expected size of 429 only pre-sizes the builder's storage: more puts make it
            // grow, fewer leave spare room, and the count is never checked. Because the builder is
            // a raw type, the compiler does not check that keys are classes or that values are
            // injector-factory providers. Each put throws NullPointerException on a null key or
            // value, and the built map iterates in put order.
            ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(429).put(StartupActivity.class, startupActivityInjectorProvider)
                    .put(SplashActivity.class, splashActivityInjectorProvider).put(OnboardingActivity.class, onboardingActivityInjectorProvider).put(AuthenticationActivity.class, authenticationActivityInjectorProvider)
                    .put(RegistrationActivity.class, registrationActivityInjectorProvider).put(DashBoardActivity.class, dashBoardActivityInjectorProvider)
                    .put(RequestDebitCardActivity.class, requestDebitCardActivityInjectorProvider).put(TransactionsActivity.class, transactionsActivityInjectorProvider).put(DebitCardActivity.class, debitCardActivityInjectorProvider)
                    .put(DCPinChangeActivity.class, dcPinChangeActivityInjectorProvider).put(FeedbackActivity.class, feedbackActivityInjectorProvider).put(WelcomeActivity.class, welcomeActivityInjectorProvider)
                    .put(DepositsActivity.class, depositsActivityInjectorProvider).put(OSPermissionsActivity.class, osPermissionsActivityInjectorProvider).put(DeepLinkActivity.class, deepLinkActivityInjectorProvider)
                    .put(LearnMoreAboutOSPermissionsFragment.class, learnMoreAboutOSPermissionsFragmentInjectorProvider).put(PrivacyDetailsActivity.class, privacyDetailsActivityInjectorProvider)
                    .put(ReminderGivePermissionsFragment.class, reminderGivePermissionsFragmentInjectorProvider).put(FirstTimeLaunchActivity.class, firstTimeLaunchActivityInjectorProvider)
                    .put(WelcomeScreensOnUpgradeFromBAUActivity.class, welcomeScreensOnUpgradeFromBAUActivityInjectorProvider).put(OfferLocationActivity.class, offerLocationActivityInjectorProvider)
                    .put(KaiKonyActivity.class, kaiKonyActivityInjectorProvider).put(MerchantActivity.class, merchantActivityInjectorProvider).put(VirtualCardTutorialActivity.class, virtualCardTutorialActivityInjectorProvider)
                    .put(PreLoginQuickLinkActivity.class, preLoginQuickLinkActivityInjectorProvider).put(BaseDigiRMActivity.class, baseDigiRMActivityInjectorProvider)
                    .put(EktpCaptureActivity.class, ektpCaptureActivityInjectorProvider).put(OccupationFragment.class, occupationFragmentInjectorProvider).put(SourceOfFundsFragment.class, sourceOfFundsFragmentInjectorProvider)
                    .put(MonthlyIncomeFragment.class, monthlyIncomeFragmentInjectorProvider).put(MonthlyTransactionsFragment.class, monthlyTransactionsFragmentInjectorProvider)
                    .put(PurposeOfOpeningActFragment.class, purposeOfOpeningActFragmentInjectorProvider).put(CompanyDetailsFragment.class, companyDetailsFragmentInjectorProvider)
                    .put(AddressSearchFragment.class, addressSearchFragmentInjectorProvider).put(SelectItemFragment.class, selectItemFragmentInjectorProvider).put(SelectCityFragment.class, selectCityFragmentInjectorProvider)
                    .put(LoginFragment.class, loginFragmentInjectorProvider).put(LogoutSuccessFragment.class, logoutSuccessFragmentInjectorProvider).put(CreateUserFragment.class, createUserFragmentInjectorProvider)
                    .put(CreateUserSuccessFragment.class, createUserSuccessFragmentInjectorProvider).put(ContactDetailsFragment.class, contactDetailsFragmentInjectorProvider)
                    .put(VerifyOtpFragment.class, verifyOtpFragmentInjectorProvider).put(OnBoardingVerifyOtpFailedFragment.class, onBoardingVerifyOtpFailedFragmentInjectorProvider)
                    .put(RelationSourceOfFundFragment.class, relationSourceOfFundFragmentInjectorProvider).put(OnboardingInfoFragment.class, onboardingInfoFragmentInjectorProvider).put(FatcaInAppBrowserFragment.class, fatcaInAppBrowserFragmentInjectorProvider)
                    .put(FundControlStatementFragment.class, fundControlStatementFragmentInjectorProvider).put(SourceOfFundNonEarnerFragment.class, sourceOfFundNonEarnerFragmentInjectorProvider)
                    .put(SourceOfFundDetailsFragment.class, sourceOfFundDetailsFragmentInjectorProvider).put(VisitBoothFragment.class, visitBoothFragmentInjectorProvider)
                    .put(BioVerificationRequestFragment.class, bioVerificationRequestFragmentInjectorProvider).put(MeetAgentNowFragment.class, meetAgentNowFragmentInjectorProvider)
                    .put(ConfirmAgentFragment.class, confirmAgentFragmentInjectorProvider).put(BioVerificationLandingFragment.class, bioVerificationLandingFragmentInjectorProvider)
                    .put(ErrorSupportDialogFragment.class, errorSupportDialogFragmentInjectorProvider).put(ErrorSupportDialogWhiteThemeFragment.class, errorSupportDialogWhiteThemeFragmentInjectorProvider)
                    .put(CommonSuccessDialogFragment.class, commonSuccessDialogFragmentInjectorProvider).put(CommonErrorInfoFragment.class, commonErrorInfoFragmentInjectorProvider)
                    .put(FundtransferErrorFragment.class, fundtransferErrorFragmentInjectorProvider).put(AOBLandingFragment.class, aobLandingFragmentInjectorProvider)
                    .put(AOBTakePictureFragment.class, aobTakePictureFragmentInjectorProvider).put(AOBeKtpNumberFragment.class, aobEKtpNumberFragmentInjectorProvider)
                    .put(AOBImagePreviewFragment.class, aobImagePreviewFragmentInjectorProvider).put(AOBTakeSelfieFragment.class, aobTakeSelfieFragmentInjectorProvider)
                    .put(AOBSuccessFragment.class, aobSuccessFragmentInjectorProvider).put(AOBValidatedFragment.class, aobValidatedFragmentInjectorProvider)
                    .put(AOBCaseCreatedFragment.class, aobCaseCreatedFragmentInjectorProvider).put(MeetAgentLaterFragment.class, meetAgentLaterFragmentInjectorProvider)
                    .put(AgentScheduleFragment.class, agentScheduleFragmentInjectorProvider).put(AgentLaterConfirmFragment.class, agentLaterConfirmFragmentInjectorProvider)
                    .put(BoothScheudleFragment.class, boothScheudleFragmentInjectorProvider).put(ConfirmVisitBoothFragment.class, confirmVisitBoothFragmentInjectorProvider)
                    .put(DebitCardNameSelectionFragment.class, debitCardNameSelectionFragmentInjectorProvider).put(DebitCardAddressFragment.class, debitCardAddressFragmentInjectorProvider)
                    .put(DebitCardAddressSelectionFragment.class, debitCardAddressSelectionFragmentInjectorProvider).put(DebitCardSummaryFragment.class, debitCardSummaryFragmentInjectorProvider)
                    .put(DebitCardAddressAckFragment.class, debitCardAddressAckFragmentInjectorProvider).put(DashboardFragment.class, dashboardFragmentInjectorProvider)
                    .put(ElevationFragmentNew.class, elevationFragmentNewInjectorProvider).put(KasistoElevationFragment.class, kasistoElevationFragmentInjectorProvider).put(ElevationStepFragment.class, elevationStepFragmentInjectorProvider)
                    .put(ElevationVerificationFragment.class, elevationVerificationFragmentInjectorProvider).put(ElevationFailedFragment.class, elevationFailedFragmentInjectorProvider).put(BrowserFragment.class, browserFragmentInjectorProvider)
                    .put(DcPermanentBlockFragment.class, dcPermanentBlockFragmentInjectorProvider).put(DcNewCardDeliveryAddressFragment.class, dcNewCardDeliveryAddressFragmentInjectorProvider)
                    .put(DcReplaceCardConfirmFragment.class, dcReplaceCardConfirmFragmentInjectorProvider).put(ReplaceCardDeliveryConfirmFragment.class, replaceCardDeliveryConfirmFragmentInjectorProvider)
                    .put(DCVerifyCVVFragment.class, dcVerifyCVVFragmentInjectorProvider).put(MgmFragment.class, mgmFragmentInjectorProvider).put(SelectContactFragment.class, selectContactFragmentInjectorProvider)
                    .put(SelectBankFragment.class, selectBankFragmentInjectorProvider).put(FundTransferLandingFragment.class, fundTransferLandingFragmentInjectorProvider)
                    .put(SelectFromAccountFragment.class, selectFromAccountFragmentInjectorProvider).put(SelectToAccountFragment.class, selectToAccountFragmentInjectorProvider)
                    .put(DisubursementPlanTnCFragment.class, disubursementPlanTnCFragmentInjectorProvider).put(SelectToPrimaryFragment.class, selectToPrimaryFragmentInjectorProvider)
                    .put(FundTransferConfirmFragment.class, fundTransferConfirmFragmentInjectorProvider).put(FundTransferPendingSuccessFragment.class, fundTransferPendingSuccessFragmentInjectorProvider)
                    .put(FundTransferSuccessFragment.class, fundTransferSuccessFragmentInjectorProvider).put(EvaluateFTFragment.class, evaluateFTFragmentInjectorProvider)
                    .put(DCCreatePinFragment.class, dcCreatePinFragmentInjectorProvider).put(DCActivateCompleteFragment.class, dcActivateCompleteFragmentInjectorProvider)
                    .put(ChangeDeviceNumberSelectionFragment.class, changeDeviceNumberSelectionFragmentInjectorProvider).put(ChangeDeviceExistingNumberFragment.class, changeDeviceExistingNumberFragmentInjectorProvider)
                    .put(ChangeDeviceNewNumberFragment.class, changeDeviceNewNumberFragmentInjectorProvider).put(ChangeDeviceSuccessFragment.class, changeDeviceSuccessFragmentInjectorProvider)
                    .put(ProfileFragment.class, profileFragmentInjectorProvider).put(RemitanceDailyLimitChangeFragment.class, remitanceDailyLimitChangeFragmentInjectorProvider)
                    .put(RequestNewCardDialog.class, requestNewCardDialogInjectorProvider).put(DcNewCardNewAddressFragment.class, dcNewCardNewAddressFragmentInjectorProvider)
                    .put(RegistrationDOBFragment.class, registrationDOBFragmentInjectorProvider).put(RegistrationCVVFragment.class, registrationCVVFragmentInjectorProvider)
                    .put(ForgotPasswordCVVFragment.class, forgotPasswordCVVFragmentInjectorProvider).put(ExistingCardRegistrationFragment.class, existingCardRegistrationFragmentInjectorProvider)
                    .put(RegistrationInstructionFragment.class, registrationInstructionFragmentInjectorProvider).put(VerifyPINFragment.class, verifyPINFragmentInjectorProvider)
                    .put(RegistrationCCAndCLCreateAccountInfoFragment.class, registrationCCAndCLCreateAccountInfoFragmentInjectorProvider)
                    .put(RegistrationLocateBranchInfoFragment.class, registrationLocateBranchInfoFragmentInjectorProvider).put(RatingFragment.class, ratingFragmentInjectorProvider)
                    .put(DisputeTransactionFragment.class, disputeTransactionFragmentInjectorProvider).put(DisputeTransactionReasonFragment.class, disputeTransactionReasonFragmentInjectorProvider)
                    .put(DisputeTransactionConfirmationFragment.class, disputeTransactionConfirmationFragmentInjectorProvider).put(AccountSelectionFragment.class, accountSelectionFragmentInjectorProvider)
                    .put(RegistrationConfirmEmailFragment.class, registrationConfirmEmailFragmentInjectorProvider).put(TermsAndConditionFragment.class, termsAndConditionFragmentInjectorProvider)
                    .put(RegisterChangeAddressFragment.class, registerChangeAddressFragmentInjectorProvider).put(RegistrationSuccessFragment.class, registrationSuccessFragmentInjectorProvider)
                    .put(RegistrationCardReplacementFragment.class, registrationCardReplacementFragmentInjectorProvider).put(AddNewPayeeFragment.class, addNewPayeeFragmentInjectorProvider)
                    .put(DigistoreFragment.class, digistoreFragmentInjectorProvider).put(DigistoreBillersFragment.class, digistoreBillersFragmentInjectorProvider).put(DigistoreCategoryFragment.class, digistoreCategoryFragmentInjectorProvider)
                    .put(RecentTopTransactionsFragment.class, recentTopTransactionsFragmentInjectorProvider).put(DealsFragment.class, dealsFragmentInjectorProvider)
                    .put(BondTermSheetFragment.class, bondTermSheetFragmentInjectorProvider).put(DigibankSavingsAccountLandingScreenFragment.class, digibankSavingsAccountLandingScreenFragmentInjectorProvider)
                    .put(DigibankSavingsAccountRegistrationLandingScreenFragment.class, digibankSavingsAccountRegistrationLandingScreenFragmentInjectorProvider)
                    .put(SetUpFixedDepositsFragment.class, setUpFixedDepositsFragmentInjectorProvider).put(SaveMoneyFragment.class, saveMoneyFragmentInjectorProvider)
                    .put(CheckYourPlanFragment.class, checkYourPlanFragmentInjectorProvider).put(PickInvestmentOptionFragment.class, pickInvestmentOptionFragmentInjectorProvider)
                    .put(YourDepositReadyFragment.class, yourDepositReadyFragmentInjectorProvider).put(PlanForGoalFragment.class, planForGoalFragmentInjectorProvider)
                    .put(PayeesAndBillersFragment.class, payeesAndBillersFragmentInjectorProvider).put(PayeesTabFragment.class, payeesTabFragmentInjectorProvider)
                    .put(BillersTabFragment.class, billersTabFragmentInjectorProvider).put(BillerTransactionHistoryFragment.class, billerTransactionHistoryFragmentInjectorProvider)
                    .put(BillerDetailsFragment.class, billerDetailsFragmentInjectorProvider).put(BillerTypeFragment.class, billerTypeFragmentInjectorProvider)
                    .put(BillerCompanyFragment.class, billerCompanyFragmentInjectorProvider).put(NewBillerDetailsFragment.class, newBillerDetailsFragmentInjectorProvider)
                    .put(DisbursementTabFragment.class, disbursementTabFragmentInjectorProvider).put(DisbursementTransHistoryFragment.class, disbursementTransHistoryFragmentInjectorProvider)
                    .put(TrackDebitCardFragment.class, trackDebitCardFragmentInjectorProvider).put(BillPaymentFragment.class, billPaymentFragmentInjectorProvider)
                    .put(BillPaymentDetailsFragment.class, billPaymentDetailsFragmentInjectorProvider).put(CertificateFragment.class, certificateFragmentInjectorProvider)
                    .put(CasaEstatementFragment.class, casaEstatementFragmentInjectorProvider).put(CasaRecentYearDataFragment.class, casaRecentYearDataFragmentInjectorProvider)
                    .put(CasaCurrentYearDataFragment.class, casaCurrentYearDataFragmentInjectorProvider).put(SelectFCAccountFragment.class, selectFCAccountFragmentInjectorProvider)
                    .put(PreLoginFragment.class, preLoginFragmentInjectorProvider).put(ViewReccuringTransactionFragment.class, viewReccuringTransactionFragmentInjectorProvider)
                    .put(ViewReccuringTransactionDetailsFragment.class, viewReccuringTransactionDetailsFragmentInjectorProvider).put(EditFutureTransferAmountFragment.class, editFutureTransferAmountFragmentInjectorProvider)
                    .put(EditFutureTransferDateFragment.class, editFutureTransferDateFragmentInjectorProvider).put(DeleteRuccringFundtransferFragment.class, deleteRuccringFundtransferFragmentInjectorProvider)
                    .put(FDTransactionHistoryFragment.class, fdTransactionHistoryFragmentInjectorProvider).put(FDDetailsFragment.class, fdDetailsFragmentInjectorProvider)
                    .put(TerminateFDCompletedFragment.class, terminateFDCompletedFragmentInjectorProvider).put(TerminateFDConfirmFragment.class, terminateFDConfirmFragmentInjectorProvider)
                    .put(ConfirmMobileTopUpFragment.class, confirmMobileTopUpFragmentInjectorProvider).put(MobileTopUpSuccessFragment.class, mobileTopUpSuccessFragmentInjectorProvider)
                    .put(RechargeInputDetailsFragment.class, rechargeInputDetailsFragmentInjectorProvider).put(SelectBillerForRechargeFragment.class, selectBillerForRechargeFragmentInjectorProvider)
                    .put(NoPrimaryAccountFragment.class, noPrimaryAccountFragmentInjectorProvider).put(ChangePasswordFragment.class, changePasswordFragmentInjectorProvider)
                    .put(PayeeHistoryFragment.class, payeeHistoryFragmentInjectorProvider).put(FutureTransactionsListFragment.class, futureTransactionsListFragmentInjectorProvider)
                    .put(PayeeDetailsFragment.class, payeeDetailsFragmentInjectorProvider).put(SelectCategoryFragment.class, selectCategoryFragmentInjectorProvider)
                    .put(SelectSubCategoryFragment.class, selectSubCategoryFragmentInjectorProvider).put(ChangePhotoFragment.class, changePhotoFragmentInjectorProvider)
                    .put(PhotoPreviewDialogFragment.class, photoPreviewDialogFragmentInjectorProvider).put(CCLListingFragment.class, cclListingFragmentInjectorProvider)
                    .put(CCLDetailsFragment.class, cclDetailsFragmentInjectorProvider).put(CCLTransactionsFragment.class, cclTransactionsFragmentInjectorProvider)
                    .put(CCLTransactionsFilterFragment.class, cclTransactionsFilterFragmentInjectorProvider).put(CCLEStatementFragment.class, cclEStatementFragmentInjectorProvider)
                    .put(PlacementDepositFragment.class, placementDepositFragmentInjectorProvider).put(DisbursementDepositFragment.class, disbursementDepositFragmentInjectorProvider)
                    .put(UpdateMobileNumberFragment.class, updateMobileNumberFragmentInjectorProvider).put(UpdateAddressFragment.class, updateAddressFragmentInjectorProvider)
                    .put(ChangeEmailFragment.class, changeEmailFragmentInjectorProvider).put(RecBillerCategoryFragment.class, recBillerCategoryFragmentInjectorProvider)
                    .put(RecBillerConfirmDetailsFragment.class, recBillerConfirmDetailsFragmentInjectorProvider).put(RecBillerSelectCreditCardFragment.class, recBillerSelectCreditCardFragmentInjectorProvider)
                    .put(CreditCardSettingsFragment.class, creditCardSettingsFragmentInjectorProvider).put(LoanRequestFragment.class, loanRequestFragmentInjectorProvider)
                    .put(ChangePasswordSuccessFragment.class, changePasswordSuccessFragmentInjectorProvider).put(CCLimitIncreaseOptionsFragment.class, ccLimitIncreaseOptionsFragmentInjectorProvider)
                    .put(CCPermanentLimitIncreaseFragment.class, ccPermanentLimitIncreaseFragmentInjectorProvider).put(PermLimitIncConfirmFragment.class, permLimitIncConfirmFragmentInjectorProvider)
                    .put(ETBLoanLandingFragment.class, etbLoanLandingFragmentInjectorProvider).put(PersonalDetailsFragment.class, personalDetailsFragmentInjectorProvider)
                    .put(CLInstallmentsLandingFragment.class, clInstallmentsLandingFragmentInjectorProvider).put(CLInstallmentsPlansFragment.class, clInstallmentsPlansFragmentInjectorProvider)
                    .put(CCCardsFragment.class, ccCardsFragmentInjectorProvider).put(CLInstalmentsConfirmFragment.class, clInstalmentsConfirmFragmentInjectorProvider)
                    .put(AdditionalDetailsFragment.class, additionalDetailsFragmentInjectorProvider).put(ResidentialDetailsFragment.class, residentialDetailsFragmentInjectorProvider)
                    .put(AlternateContactDetailsFragment.class, alternateContactDetailsFragmentInjectorProvider).put(EmploymentDetailsFragment.class, employmentDetailsFragmentInjectorProvider)
                    .put(MailingAddressSelectionFragment.class, mailingAddressSelectionFragmentInjectorProvider).put(ConfirmationFragment.class, confirmationFragmentInjectorProvider)
                    .put(InvestmentFragment.class, investmentFragmentInjectorProvider).put(InvestmentProductFragment.class, investmentProductFragmentInjectorProvider)
                    .put(StProductsListingFragment.class, stProductsListingFragmentInjectorProvider).put(NonUnitLinkedListingFragment.class, nonUnitLinkedListingFragmentInjectorProvider)
                    .put(MutualFundDetailsFragment.class, mutualFundDetailsFragmentInjectorProvider).put(StProductDetailsFragment.class, stProductDetailsFragmentInjectorProvider)
                    .put(BondsListingFragment.class, bondsListingFragmentInjectorProvider).put(BondsDetailsFragment.class, bondsDetailsFragmentInjectorProvider)
                    .put(NonUnitLinkedDetailsFragment.class, nonUnitLinkedDetailsFragmentInjectorProvider).put(UnitLinkedListingFragment.class, unitLinkedListingFragmentInjectorProvider)
                    .put(UnitLinkedDetailsFragment.class, unitLinkedDetailsFragmentInjectorProvider).put(CCTempLimitIncFragment.class, ccTempLimitIncFragmentInjectorProvider)
                    .put(CCTempLimitTenureOptionsFragment.class, ccTempLimitTenureOptionsFragmentInjectorProvider).put(CCTempLimitIncConfirmFragment.class, ccTempLimitIncConfirmFragmentInjectorProvider)
                    .put(CategoryGraphDetailsFragment.class, categoryGraphDetailsFragmentInjectorProvider).put(SetBudgetFragment.class, setBudgetFragmentInjectorProvider)
                    .put(SetNotificationFragment.class, setNotificationFragmentInjectorProvider).put(TerminateBudgetCompleteFragment.class, terminateBudgetCompleteFragmentInjectorProvider)
                    .put(SpendingSummaryFragment.class, spendingSummaryFragmentInjectorProvider).put(BudgetGraphDetailsFragment.class, budgetGraphDetailsFragmentInjectorProvider)
                    .put(AddCategoryFragment.class, addCategoryFragmentInjectorProvider).put(ChildCategoryFragment.class, childCategoryFragmentInjectorProvider).put(EditBudgetFragment.class, editBudgetFragmentInjectorProvider)
                    .put(TransactionCategoryFragment.class, transactionCategoryFragmentInjectorProvider).put(DisbursementLandingFragment.class, disbursementLandingFragmentInjectorProvider)
                    .put(DealsOffersFragment.class, dealsOffersFragmentInjectorProvider).put(OfferDetailsFragment.class, offerDetailsFragmentInjectorProvider)
                    .put(MutualFundListingFragment.class, mutualFundListingFragmentInjectorProvider).put(LoanSuccessFragment.class, loanSuccessFragmentInjectorProvider)
                    .put(CCLPlansLandingFragment.class, cclPlansLandingFragmentInjectorProvider).put(DisbursementConfirmationFragment.class, disbursementConfirmationFragmentInjectorProvider)
                    .put(DisbursementSuccessFragment.class, disbursementSuccessFragmentInjectorProvider).put(DisbursementNoPlansTnCFragment.class, disbursementNoPlansTnCFragmentInjectorProvider)
                    .put(RemittenceLandingFragment.class, remittenceLandingFragmentInjectorProvider).put(RemittenceRecipientFragment.class, remittenceRecipientFragmentInjectorProvider)
                    .put(RemittenceRecentTransferFragment.class, remittenceRecentTransferFragmentInjectorProvider).put(RemitSelectCountryFragment.class, remitSelectCountryFragmentInjectorProvider)
                    .put(LoanDetailsFragment.class, loanDetailsFragmentInjectorProvider).put(LoanPaymentSuccessFragment.class, loanPaymentSuccessFragmentInjectorProvider)
                    .put(LoanConfirmPaymentFragment.class, loanConfirmPaymentFragmentInjectorProvider).put(NotificationFragment.class, notificationFragmentInjectorProvider).put(AllFragment.class, allFragmentInjectorProvider)
                    .put(AlertFragment.class, alertFragmentInjectorProvider).put(NotificationDealsFragment.class, notificationDealsFragmentInjectorProvider)
                    .put(NotificationDetailsFragment.class, notificationDetailsFragmentInjectorProvider).put(EMoneyFragment.class, eMoneyFragmentInjectorProvider)
                    .put(EmoneyInputFragment.class, emoneyInputFragmentInjectorProvider)
                    .put(RechargeSummaryFragment.class, rechargeSummaryFragmentInjectorProvider)
                    .put(RecipientDetailsFragment.class, recipientDetailsFragmentInjectorProvider).put(PayeeCorriderCurrencySelectionFragment.class, payeeCorriderCurrencySelectionFragmentInjectorProvider)
                    .put(PayeeCorriderBankSelectionFragment.class, payeeCorriderBankSelectionFragmentInjectorProvider).put(RemittancePMConfirmationFragment.class, remittancePMConfirmationFragmentInjectorProvider)
                    .put(RewardsRedeemptionFragment.class, rewardsRedeemptionFragmentInjectorProvider).put(RewardsCategoryFragment.class, rewardsCategoryFragmentInjectorProvider)
                    .put(RemittancePMSuccessFragment.class, remittancePMSuccessFragmentInjectorProvider).put(PayeeCorriderBankCodeDetailFragment.class, payeeCorriderBankCodeDetailFragmentInjectorProvider)
                    .put(SwiftCodeDetailsFragment.class, swiftCodeDetailsFragmentInjectorProvider).put(EottSearchBankFragment.class, eottSearchBankFragmentInjectorProvider)
                    .put(EottCityListFragment.class, eottCityListFragmentInjectorProvider).put(EottBranchDetailsFragment.class, eottBranchDetailsFragmentInjectorProvider)
                    .put(PayeeCorriderBankListFragment.class, payeeCorriderBankListFragmentInjectorProvider).put(PayeeCorriderSwiftCodeBranchFragment.class, payeeCorriderSwiftCodeBranchFragmentInjectorProvider)
                    .put(PayeeCorriderSwiftCityListFragment.class, payeeCorriderSwiftCityListFragmentInjectorProvider).put(OfferMainFragment.class, offerMainFragmentInjectorProvider)
                    .put(RewardsConfirmationFragment.class, rewardsConfirmationFragmentInjectorProvider).put(LoadPdfFragment.class, loadPdfFragmentInjectorProvider)
                    .put(RemitPayeeTransactionHistoryFragment.class, remitPayeeTransactionHistoryFragmentInjectorProvider)
                    .put(RewardsRedemptionConfirmationFragment.class, rewardsRedemptionConfirmationFragmentInjectorProvider).put(RetrieveBondDetailsFragment.class, retrieveBondDetailsFragmentInjectorProvider)
                    .put(SecondaryBuyBondDetailsFragment.class, secondaryBuyBondDetailsFragmentInjectorProvider).put(PurchaseBondListFragment.class, purchaseBondListFragmentInjectorProvider)
                    .put(ForgotPasswordEmailIdFragment.class, forgotPasswordEmailIdFragmentInjectorProvider).put(ForgotPasswordKTPFragment.class, forgotPasswordKTPFragmentInjectorProvider)
                    .put(ForgotPasswordOTPFragment.class, forgotPasswordOTPFragmentInjectorProvider).put(ForgotPasswordSetNewFragment.class, forgotPasswordSetNewFragmentInjectorProvider)
                    .put(MotherMaidenFragment.class, motherMaidenFragmentInjectorProvider).put(ForgotPasswordSplitOTPFragment.class, forgotPasswordSplitOTPFragmentInjectorProvider)
                    .put(ForgotPasswordSuccessFragment.class, forgotPasswordSuccessFragmentInjectorProvider).put(ForgotPasswordExistingCardFragment.class, forgotPasswordExistingCardFragmentInjectorProvider)
                    .put(RemittanceFundTransferFragment.class, remittanceFundTransferFragmentInjectorProvider).put(SelectRemitPayeeFragment.class, selectRemitPayeeFragmentInjectorProvider)
                    .put(RemittanceFundTransferConfirmationFragment.class, remittanceFundTransferConfirmationFragmentInjectorProvider)
                    .put(RemittanceFundTransferSuccessFragment.class, remittanceFundTransferSuccessFragmentInjectorProvider).put(EvaluateSBNOrderFragment.class, evaluateSBNOrderFragmentInjectorProvider)
                    .put(AuthorizeSBNOrderFragment.class, authorizeSBNOrderFragmentInjectorProvider).put(LoanNTBSuccessFragment.class, loanNTBSuccessFragmentInjectorProvider)
                    .put(OffersWebFragment.class, offersWebFragmentInjectorProvider).put(SbnRegistrationKycFragment.class, sbnRegistrationKycFragmentInjectorProvider)
                    .put(LoanPermissionsFragment.class, loanPermissionsFragmentInjectorProvider).put(GetLldCodeCategoriesFragment.class, getLldCodeCategoriesFragmentInjectorProvider)
                    .put(GetLldCodeSubCategoriesFragment.class, getLldCodeSubCategoriesFragmentInjectorProvider).put(GetLLDCodeDetailsFragment.class, getLLDCodeDetailsFragmentInjectorProvider)
                    .put(BondOrderSubmittedFragment.class, bondOrderSubmittedFragmentInjectorProvider).put(TransferPurposeFragment.class, transferPurposeFragmentInjectorProvider)
                    .put(SbnRegistrationSplashFragment.class, sbnRegistrationSplashFragmentInjectorProvider).put(SbnRegistrationSummaryFragment.class, sbnRegistrationSummaryFragmentInjectorProvider)
                    .put(SbnRegRiskProfileFragment.class, sbnRegRiskProfileFragmentInjectorProvider).put(FatcaDialogFragment.class, fatcaDialogFragmentInjectorProvider)
                    .put(ConfirmBondOrderFragment.class, confirmBondOrderFragmentInjectorProvider).put(InitateBondOrderSubmittedFragment.class, initateBondOrderSubmittedFragmentInjectorProvider)
                    .put(BondPurchasewithOtherBankFragment.class, bondPurchasewithOtherBankFragmentInjectorProvider).put(BondsLandingFragment.class, bondsLandingFragmentInjectorProvider)
                    .put(BondsHistoryFragment.class, bondsHistoryFragmentInjectorProvider).put(ReKYCFragment.class, reKYCFragmentInjectorProvider)
                    .put(NPWPOneClickUpgradeReKYCFragment.class, npwpOneClickUpgradeReKYCFragmentInjectorProvider).put(PLNTokenEnquiryFragment.class, plnTokenEnquiryFragmentInjectorProvider)
                    .put(StatedPreferencesFragment.class, statedPreferencesFragmentInjectorProvider).put(StatedPreferencesInfoFragment.class, statedPreferencesInfoFragmentInjectorProvider)
                    .put(RedeemLandingFragment.class, redeemLandingFragmentInjectorProvider).put(RemittancePayeeDetails.class, remittancePayeeDetailsInjectorProvider)
                    .put(ConfirmBondRedeemFragment.class, confirmBondRedeemFragmentInjectorProvider).put(RedeemSuccessFragment.class, redeemSuccessFragmentInjectorProvider)
                    .put(RedeemBondsListingFragment.class, redeemBondsListingFragmentInjectorProvider).put(SBNInvestmentHomeFragment.class, sbnInvestmentHomeFragmentInjectorProvider)
                    .put(ConfirmSbnRegistrationDetailsFragment.class, confirmSbnRegistrationDetailsFragmentInjectorProvider)
                    .put(RemitRecipientTransactionHistoryFragment.class, remitRecipientTransactionHistoryFragmentInjectorProvider).put(RetrieveFieldDetailsFragment.class, retrieveFieldDetailsFragmentInjectorProvider)
                    .put(RewardsSortingFragment.class, rewardsSortingFragmentInjectorProvider).put(CategoryFragment.class, categoryFragmentInjectorProvider)
                    .put(ETBCCCLLoanLandingFragment.class, etbCCCLLoanLandingFragmentInjectorProvider).put(LoanOfferFragment.class, loanOfferFragmentInjectorProvider).put(LoanProgressFragment.class, loanProgressFragmentInjectorProvider)
                    .put(MerchantPayeeListFragment.class, merchantPayeeListFragmentInjectorProvider).put(MerchantPayeeDetailFragment.class, merchantPayeeDetailFragmentInjectorProvider)
                    .put(MerchantTransactionDetailsFragment.class, merchantTransactionDetailsFragmentInjectorProvider).put(FDOtherDetailFragment.class, fdOtherDetailFragmentInjectorProvider)
                    .put(PreLoginOnboardingFragment.class, preLoginOnboardingFragmentInjectorProvider).put(OriSellFragment.class, oriSellFragmentInjectorProvider)
                    .put(ConfirmSellOriBondFragment.class, confirmSellOriBondFragmentInjectorProvider).put(SellOriBondSuccessFragment.class, sellOriBondSuccessFragmentInjectorProvider)
                    .put(MerchantUpdateLimitFragment.class, merchantUpdateLimitFragmentInjectorProvider).put(MerchantLimitConfirmationFragment.class, merchantLimitConfirmationFragmentInjectorProvider)
                    .put(IntroductionFragment.class, introductionFragmentInjectorProvider).put(BondSellTransactionDetailFragment.class, bondSellTransactionDetailFragmentInjectorProvider)
                    .put(OfflineBondDetailFragment.class, offlineBondDetailFragmentInjectorProvider).put(DigiSurpriseIntroFragment.class, digiSurpriseIntroFragmentInjectorProvider)
                    .put(DigiSurpriseFragment.class, digiSurpriseFragmentInjectorProvider).put(FaceRecognitionFragment.class, faceRecognitionFragmentInjectorProvider)
                    .put(FaceRecognitionSuccessFragment.class, faceRecognitionSuccessFragmentInjectorProvider).put(UploadDocumentFragment.class, uploadDocumentFragmentInjectorProvider)
                    .put(ReviewDocumentFragment.class, reviewDocumentFragmentInjectorProvider).put(CCProcessFinalStepFragment.class, ccProcessFinalStepFragmentInjectorProvider)
                    .put(TutorialScreenFragment.class, tutorialScreenFragmentInjectorProvider).put(TutorialFinalScreenFragment.class, tutorialFinalScreenFragmentInjectorProvider)
                    .put(AddressSelectionFragment.class, addressSelectionFragmentInjectorProvider).put(SearchBoothFragment.class, searchBoothFragmentInjectorProvider)
                    .put(CCOnboardingMilestonesFragment.class, ccOnboardingMilestonesFragmentInjectorProvider).put(MCAFundTransferLandingFragment.class, mcaFundTransferLandingFragmentInjectorProvider)
                    .put(McaBenifitInfoFragment.class, mcaBenifitInfoFragmentInjectorProvider).put(MoreSearchFragment.class, moreSearchFragmentInjectorProvider)
                    .put(AccountDetailLandingFragment.class, accountDetailLandingFragmentInjectorProvider).put(ForeignExchangeRateFragment.class, foreignExchangeRateFragmentInjectorProvider)
                    .put(McaAccountActivationFragment.class, mcaAccountActivationFragmentInjectorProvider).put(MCASelectAccountFragment.class, mcaSelectAccountFragmentInjectorProvider)
                    .put(McaSelectCurrencyFragment.class, mcaSelectCurrencyFragmentInjectorProvider).put(MCAFundsTransferConfirmationFragment.class, mcaFundsTransferConfirmationFragmentInjectorProvider)
                    .put(CCCardDetailsHeaderFragment.class, ccCardDetailsHeaderFragmentInjectorProvider).put(CCLimitSettingFragment.class, ccLimitSettingFragmentInjectorProvider)
                    .put(FaceRecognitionAddressDetailsFragment.class, faceRecognitionAddressDetailsFragmentInjectorProvider)
                    .put(FaceRecognitionDemographicDetailsFragment.class, faceRecognitionDemographicDetailsFragmentInjectorProvider)
                    .put(FaceRecognitionDemographicDetailsULFragment.class, faceRecognitionDemographicDetailsULFragmentInjectorProvider)
                    .put(FaceRecognitionInstructionFragment.class, faceRecognitionInstructionFragmentInjectorProvider).put(FaceRecognitionEktpInstructionFragment.class, faceRecognitionEktpInstructionFragmentInjectorProvider)
                    .put(FROPermissionFragment.class, froPermissionFragmentInjectorProvider).put(PendingPrimaryBondDetailFragment.class, pendingPrimaryBondDetailFragmentInjectorProvider)
                    .put(CompletedRedeemSBNBondDetailFragment.class, completedRedeemSBNBondDetailFragmentInjectorProvider).put(OriBuyFragment.class, oriBuyFragmentInjectorProvider);
            // This continues the same builder held in the local variable, so entries from both
            // chains end up in one map. build() throws IllegalArgumentException if any class was
            // put twice across the two chains, for example a second put of MoreFragment.class. The
            // raw ImmutableMap is returned through an unchecked conversion to the declared Map
            // type. Each call builds and returns a new map.
            return builder.put(SuccessErrorFragment.class, successErrorFragmentInjectorProvider).put(ConfirmPurchaseSecondaryBondFragment.class, confirmPurchaseSecondaryBondFragmentInjectorProvider)
                    .put(SuccessPurchaseSecondaryBondFragment.class, successPurchaseSecondaryBondFragmentInjectorProvider).put(FaceRecognitionMockUpFragment.class, faceRecognitionMockUpFragmentInjectorProvider)
                    .put(BondBuyTransactionDetailFragment.class, bondBuyTransactionDetailFragmentInjectorProvider).put(RedemptionSettledFragment.class, redemptionSettledFragmentInjectorProvider)
                    .put(MaxiSavingsFragment.class, maxiSavingsFragmentInjectorProvider).put(MaxiSavingsSuccessFragment.class, maxiSavingsSuccessFragmentInjectorProvider)
                    .put(MaxiSavingsFailureFragment.class, maxiSavingsFailureFragmentInjectorProvider).put(MaxiAccountDetailLandingFragment.class, maxiAccountDetailLandingFragmentInjectorProvider)
                    .put(DebitCardSkipFragment.class, debitCardSkipFragmentInjectorProvider).put(TopUpLoanWelcomeFragment.class, topUpLoanWelcomeFragmentInjectorProvider)
                    .put(LoanRepaymentFragment.class, loanRepaymentFragmentInjectorProvider).put(LoanSummaryFragment.class, loanSummaryFragmentInjectorProvider)
                    .put(NPWPDetailsFragment.class, npwpDetailsFragmentInjectorProvider).put(TopupLoanSliderFragment.class, topupLoanSliderFragmentInjectorProvider)
                    .put(TopupLoanConfirmationFragment.class, topupLoanConfirmationFragmentInjectorProvider).put(TopupLoanResultFragment.class, topupLoanResultFragmentInjectorProvider).put(MoreFragment.class, moreFragmentInjectorProvider)
                    .put(CCVirtualCardInfoFragment.class, ccVirtualCardInfoFragmentInjectorProvider).put(ReviewEktpInfoFragment.class, reviewEktpInfoFragmentInjectorProvider)
                    .put(SmartPricingQuotaInformationFragment.class, smartPricingQuotaInformationFragmentInjectorProvider).put(InfoWebFragment.class, infoWebFragmentInjectorProvider)
                    .put(FaceRecognitionDemographicRetryFragment.class, faceRecognitionDemographicRetryFragmentInjectorProvider).put(ReferenceCodeFragment.class, referenceCodeFragmentInjectorProvider)
                    .put(SmartPricingLearnMoreFragment.class, smartPricingLearnMoreFragmentInjectorProvider).put(LearnMoreWebFragment.class, learnMoreWebFragmentInjectorProvider)
                    .put(AccountClosureFragment.class, accountClosureFragmentInjectorProvider).put(BancaWebFragment.class, bancaWebFragmentInjectorProvider).put(BondFilterFragment.class, bondFilterFragmentInjectorProvider)
                    .put(AccountFeeChargesAcknowledgmentFragment.class, accountFeeChargesAcknowledgmentFragmentInjectorProvider).put(FundTransferStatusCheckFragment.class, fundTransferStatusCheckFragmentInjectorProvider)
                    .put(NewSBNRegSplashFragment.class, newSBNRegSplashFragmentInjectorProvider).put(SBNQuestionsFragment.class, sbnQuestionsFragmentInjectorProvider)
                    .put(NewSBNPreviewScreenFragment.class, newSBNPreviewScreenFragmentInjectorProvider).put(ReviewEktpImageFragment.class, reviewEktpImageFragmentInjectorProvider)
                    .put(MultiMaxiSavingsIntroFragment.class, multiMaxiSavingsIntroFragmentInjectorProvider).put(MultiMaxiAddPocketFragment.class, multiMaxiAddPocketFragmentInjectorProvider)
                    .put(MultiMaxiSuccessPocketFragment.class, multiMaxiSuccessPocketFragmentInjectorProvider).put(InvestmentRiskMeterFragment.class, investmentRiskMeterFragmentInjectorProvider)
                    .put(MaxiPocketSettingWebFragment.class, maxiPocketSettingWebFragmentInjectorProvider).put(MaxiPocketInfoFragment.class, maxiPocketInfoFragmentInjectorProvider)
                    .put(DashboardHomeFragment.class, dashboardHomeFragmentInjectorProvider)
                    .put(RewardsListingFragment.class, rewardsListingFragmentInjectorProvider).put(LiveBetterWebViewFragment.class, liveBetterWebViewFragmentInjectorProvider)
                    .put(SelectPurposeOfTransferFragment.class, selectPurposeOfTransferFragmentInjectorProvider).build();
        }
    }
}
