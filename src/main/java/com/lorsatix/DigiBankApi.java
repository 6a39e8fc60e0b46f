/*
 * Declares, as a Retrofit service interface, the HTTP calls the app makes to its back-end services
 * and to a few outside ones. A Retrofit instance builds the implementation, and each method turns
 * its arguments into one request and its reply into the declared type. Most calls are form posts:
 * the caller fills a string map whose entries become form fields, sent to a
 * service-group/service-name path relative to the base URL. Newer calls send a typed JSON body or
 * a query map plus caller-built headers, and some take a whole URL so the caller also picks the
 * host. Results are RxJava 2 types that stay cold until subscribed: Flowable and Single carry one
 * parsed reply or an error, Completable only completion or an error. The methods share no state
 * and the interface enforces no call order, so any sequencing of steps is up to callers.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiRM.pojo.BookSlotResponse;
import com.lorsatix.digiRM.pojo.TimeSlotResponse;
import com.lorsatix.digiprime_extn.network.model.response.CongratsPromptResponse;
import com.lorsatix.digiprime_extn.network.model.response.EApiResponse;
import com.lorsatix.digiprime_extn.network.model.response.WhyUpgradedResponse;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models.KasistoEncryptionAuthResponse;
import com.lorsatix.id.dbsdigibank.kasistowrapper.wrapper.models.KasistoValidateTransitPinResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.amortization.CcAmortizationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.cc.installment.CcRetrieveInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.disbursement.LoanConfirmationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccloc.loanslider.InstallmentPlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.createinstallment.CcSbiBalConCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.balcon.eligibleplans.BalconEligiblePlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.createinstallment.CcSbiCreateInstallmentResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.eligibletransactions.CcSbiEligibleTransResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ccsbi.installmenttenor.CcSbiPlansResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.digiprime.CongratsPromptCommonResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdDepositNameChangeResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdMaturityInstructionChangeResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdTerminationQuotesResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.fcy_fd_manage.apiresponse.FcyFdTerminationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.PartnerIdRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveCustomerFinancialOverviewResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.CreateAndTerminateMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.MaxiLienRewardsResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.maxilien.RetrieveMaxiLienResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundAllocationResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundDetailResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundHoldingResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundHouseNameSearchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundListDataResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundNAVHistoryResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundNameSearchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.FundRiskVolatilityResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.GetMFPortfolioDetailsResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.RSPHoldingResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.UTTransactionslResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apiresponse.UpdateRSPResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundPurchaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundRedeemResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundSwitchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TradeDateResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionAllowanceResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionChargesResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.BioChallengeResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.RegisterBiometricResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AsyncTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsSavingBannerResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.RetrieveCardAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CCLEStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.RetriveCVVResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveInstalmentPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.ChangeCCPermLimitSuccessResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RedeemRewardPtsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardReplacementSuccessResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinAuthResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcBalanceUpdateInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcReversalAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandNewAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.GameConfigResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.createdeposits.RetrieveFDQuoteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.depositready.CreateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.estatement.EStatementResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDTransactionHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.BiFastAccountVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.BiFastAccountVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.BiFastBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.BiFastPaymentInitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.EvaluateFundTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferModeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferStatusCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PurposeOfTransferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.SmartPricingPaymentOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveDepositAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.BillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.DeleteBillerResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.CreditCardBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.NewBillerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.RetrievePartyByCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateDisputeServiceNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.request.CreateDisputeNewRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriSellOfferDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.RetrieveSBNBondOrderDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.SecondaryBondBuyOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.OriBuyOfferAccuredInterestResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.buy.model.PricingQuotaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio.BondPortfolioHoldingsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.FnaOptionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.RiskScoreResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.sid.model.SidRegistrationRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.model.STProductPortfolioResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.PolicyDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.StatePreferenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCABoardRatesAndLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFetchBoardRatesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.McaAccountSequenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaAccountActivationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.DeletePartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetPartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.UpdatePartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.BankBranchListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.UpdateNPWPResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.peekbalance.RandomNumberResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.OfflineRemittanceCurrencyLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.SwiftCodeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.dailylimitchange.UpdateRemittanceLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.AddRemittancePayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.CorriderBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchBankNameResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchSortCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RetrieveBSBCodeBanksResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RetrieveTransitCodeBanksResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RemittanceCountryListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RemittanceStateListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitpayeehistory.GetRemittanceHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.FetchLLDCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetOverSeasTransferSpeedResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.IbanCountryListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitFTPurposesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RetrieveFeeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RetrieveMiddleRatesForBaseCurrencyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.EsbnStatusResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBondDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBuyOfferListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.AuthorizeSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.InitiateRedeemSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RetrieveRedeemSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.AdminInvestDtlsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.ConfirmSbnRegistrationDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.CreateInvestmentAccountRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration.InitiateRegistrationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.categorydetails.CategoryGraphDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePendingTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePeriodicBalanceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrievePersonalFinanceTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrieveVoucherDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ShareAcctDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.FuturePaymentsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer.retrieveaccountdetails.RetrieveDepositAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory.RetrieveTransactionCategoriesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactiondetails.TransactionDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.viewotheraccount.ViewOtherSAResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.CardListResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.HandleIntCardUsageResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.model.GraphQlResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.LienInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.multimaxipocket.model.MultiMaxiPocketResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ValidateProvisionResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PlacesResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.SOFResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentEKtpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.RetrieveAvailAgentResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.ProspectProfileResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.EvaluatePartyPreLoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateProspectCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressFilterResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionProvinceResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotpasswordKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.MotherMaidenResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaReviewEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OCRReviewRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULReadEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.VerifyOnBoardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.DistanceApiResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsCCResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsForBioResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RegisterCustomerDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPricingChargesInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.SmartPrincingIntroAPIResponse;
import com.lorsatix.id.dbsdigibank.ui.softtoken.STRegisterResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AreaCodeGraphQlResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.UpdateLoanDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.everify.EverifyMatEventRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit reads these annotations reflectively when a method is first called. Relative paths need
 * a base URL that ends in a slash. A path with no leading slash keeps the base URL's own path,
 * while a path with a leading slash replaces it. Each call re-reads its arguments, so the same
 * maps can be reused between calls only if the caller does not change them while a request is
 * being built.
 */
public interface DigiBankApi 
{

    /**
     * Each map entry becomes one URL-encoded form field. A null map, key or value makes Retrofit
     * throw IllegalArgumentException while the request is built at subscription time, so the
     * failure arrives as the Flowable's error and not at the call site.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/administerAlertPreference")
    Flowable<BaseResponse> administerAlertPreference(@FieldMap Map<String, String> serviceParams);

    /**
     * Nothing is sent until something subscribes, and each new subscriber sends the POST again, so
     * a submission should be subscribed to only once.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("LOCServices/locSelectionMat")
    Flowable<BaseResponse> submitLocSelectionMat(@FieldMap Map<String, String> serviceParams);

    /**
     * The parameter is typed HashMap, so callers must pass that concrete class, though Retrofit
     * encodes it like any Map. The sibling call that has a payee id parses a
     * ReferenceNumberResponse instead.
     */
    @FormUrlEncoded
    @POST("RemittancePaymentUtility/confirmOrderwithoutPayeeID")
    Flowable<TransactionRefResponse> confirmOrderWithoutPayeeId(@FieldMap HashMap<String, String> serviceParams);

    /**
     * A non-2xx reply makes the Flowable fail with an HttpException and emit nothing. A 2xx reply
     * emits one parsed RetrieveFeeDetailsResponse and then completes.
     */
    @FormUrlEncoded
    @POST("RemittancePaymentUtility/retrieveFeeDetails")
    Flowable<RetrieveFeeDetailsResponse> retrieveFeeDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The reply body is parsed straight into a SelectionEvent, so whatever the server returns must
     * match that type's fields for the converter to fill them.
     */
    @FormUrlEncoded
    @POST("CustomerCampaignManagement/createReferralDetails")
    Flowable<SelectionEvent> createReferralDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * This call moves money. Every subscription, including one from a retry operator, sends a
     * fresh POST and so a fresh transfer. The existing-payee and MCA variants use the same service
     * group with a different service name.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/executeFundTransfer")
    Flowable<FundTransferResponse> executeFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * The service group and the service name are the same word, so the path repeats it. The reply
     * is parsed into the remittance landing model.
     */
    @FormUrlEncoded
    @POST("TransferOverseasComposite/TransferOverseasComposite")
    Flowable<RemittanceLandingResponse> transferOverseasComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * With a base URL whose path is /api/, this resolves to
     * /api/DBIDUIService50/appInitializationnew, because the relative path is appended to the base
     * path.
     */
    @FormUrlEncoded
    @POST("DBIDUIService50/appInitializationnew")
    Flowable<AppInitResponse> initializeApp(@FieldMap Map<String, String> serviceParams);

    /**
     * The fields go as a form body even though the operation only reads data. The reply is parsed
     * as a FetchLLDCodeResponse.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/getLLDCode")
    Flowable<FetchLLDCodeResponse>
    getLldCode(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Counterpart of confirmOrderWithoutPayeeId. It confirms against a saved payee and parses a
     * ReferenceNumberResponse, so the two cannot share a result handler.
     */
    @FormUrlEncoded
    @POST("RemittancePaymentUtility/confirmOrderwithPayeeID")
    Flowable<ReferenceNumberResponse>
    confirmOrderWithPayeeId(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The leading slash makes Retrofit resolve against the host root and drop the base URL's path.
     * With a base path of /api/, the request goes to /maps/api/place/autocomplete/json. The three
     * query values are URL-encoded in parameter order, and a null one is left out of the URL.
     */
    @GET("/maps/api/place/autocomplete/json")
    Flowable<PlacesResponse> searchPlacesAutocomplete(
            @Query("components") String components,
            @Query("input") String input,
            @Query("key") String key
    );

    /**
     * Also rooted at the host because of the leading slash. It reads place details by id. A null
     * placeID drops that parameter instead of failing.
     */
    @GET("/maps/api/place/details/json")
    Flowable<PostalCodeResponse> getPostalCodeDetails(
            @Query("placeid") String placeID,
            @Query("key") String key
    );
    /**
     * A plain form post whose reply is only checked through BaseResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService41/updateMobileNumberPostElevation")
    Flowable<BaseResponse> updateMobileNumberPostElevation(@FieldMap Map<String, String> serviceParams);

    /**
     * The PersonalDetailsRequest is serialized by the registered converter, not form-encoded. A
     * null body makes Retrofit throw while building the request, and each header map entry is
     * added as a request header.
     */
    @Headers("Content-Type:application/json")
    @PUT("channels/channel-customer-profile/personal-details")
    Single<UpdateNPWPResponse> updateNpwpPersonalDetails(@Body PersonalDetailsRequest personalDetailsRequest ,
                                                         @HeaderMap Map<String,String> headers );
    /**
     * Takes the same body type as the personal-details call but targets the document-details path,
     * so the path alone decides which part of the profile the server updates.
     */
    @Headers("Content-Type:application/json")
    @PUT("channels/channel-customer-profile/document-details")
    Single<UpdateNPWPResponse> updateNpwpDocumentDetails(@Body PersonalDetailsRequest personalDetailsRequest,
                                                         @HeaderMap Map<String,String> headers);

    /**
     * A Single that emits one BaseResponse on a 2xx reply and signals an HttpException otherwise.
     * A null header map, key or value fails the request.
     */
    @Headers("Content-Type:application/json")
    @PUT("channels/customer-segment")
    Single<BaseResponse> updateCustomerSegment(@Body CustomerSegmentRequest customerSegmentRequest,@HeaderMap Map<String,String> headers);

    /**
     * Sends the deposit-accounts body as JSON with PUT, and the reply is reduced to BaseResponse.
     */
    @Headers("Content-Type:application/json")
    @PUT("banking/deposit-accounts")
    Single<BaseResponse> createDepositAccount(@Body DepositAccountsRequest deposit,@HeaderMap Map<String,String> headers);

    @GET("onboarding/address-mapping")
    Flowable<AddressVerificationResponse> getAddressMapping(@QueryMap Map<String, String> requestParams, @HeaderMap Map<String, String> headers);

    /**
     * Has the same shape as getAddressMapping, with query map and header map, but a different
     * onboarding path and reply model.
     */
    @GET("onboarding/address-filter")
    Flowable<AddressFilterResponse> filterAddress(@QueryMap Map<String, String> requestParams, @HeaderMap Map<String, String> headers);


    /* Ekyc */
    @Headers("Content-Type:application/json")
    @POST("kyc/ektp")
    Flowable<SendEktpResponse> sendEktp(@Body SendEktpRequest request, @HeaderMap Map<String, String> headers);
    // Retrieve fund transfer mode

    @GET("payment/transfer-mode")
    Flowable<FundTransferModeResponse> getTransferMode(@HeaderMap Map<String, String> headers);

    /**
     * The DemographicVerificationRequest travels as the converter's JSON body, and the headers
     * come only from the caller's map.
     */
    @Headers("Content-Type:application/json")
    @POST("kyc/verification")
    Flowable<DemographicVerificationResponse> verifyKyc(@Body DemographicVerificationRequest request,
                                                        @HeaderMap Map<String, String> headers);
    /**
     * The applicationType value is URL-encoded into the path, so a slash in it becomes %2F and
     * cannot add segments. A null value fails the request. Several methods below PUT to this same
     * template and differ only in body and reply types.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<FingerBioAppointmentResponse> submitOnboardingApplication(@Path("applicationType") String
                                                                               applicationType, @Body FingerBioAppointmentRequest applicationRequest
            , @HeaderMap Map<String, String> headers);


    // Get merchant payment order for a specified order id.
    @GET("payment/merchant-payment-order/{orderId}")
    Flowable<TransferHistoryResponse> getMerchantPaymentOrder(@Path("orderId") String orderId,
                                                              @HeaderMap Map<String, String> headers);
    // Get payment limit details
    @GET("payment/payment-limit-service")
    Flowable<LimitDetailsResponse> getPaymentLimit(@QueryMap Map<String, String>
                                                           requestParams, @HeaderMap Map<String, String> headers);


    // Retrieve remittance state / location list
    @Headers("Content-Type: application/json")
    @GET("payments/countries/{countryCode}/locations")
    Flowable<RemittanceStateListResponse> getRemittanceStateList(@Path("countryCode") String countryCode,
                                                                 @HeaderMap Map<String, String> headers);
    // Retrieve remittance purposes
    @FormUrlEncoded
    @POST("RemittanceReferenceData/remittancePurposes")
    Flowable<RemitFTPurposesResponse> retrieveRemitFtPurposes(@FieldMap HashMap<String,String> serviceParams);

    /**
     * The dispute request is sent as JSON with PUT. The reply type differs from the older
     * form-based createServiceRequestDispute call.
     */
    @Headers("Content-Type:application/json")
    @PUT("channels/servicing-issue/service-requests")
    Flowable<CreateDisputeServiceNewResponse> createServiceRequestDisputeNew(@Body CreateDisputeNewRequest createDisputeNewRequest,
                                                                             @HeaderMap Map<String,String> headers);
    /**
     * Form fields carry the instalment query, and the reply is parsed as CashlinePlansResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("CLPlans/retrieveInstalmentPlan")
    Flowable<CashlinePlansResponse> retrieveInstalmentPlan(@FieldMap HashMap<String, String> serviceParams);


    // Retrieve default banks
    @FormUrlEncoded
    @POST("RemittanceReferenceData/defaultBanks")
    Flowable<CorriderBankListResponse> retrieveDefaultBanks(@FieldMap HashMap<String,String>
                                                                    serviceParams);

    // Retrieve purpose of transfer
    @GET("payments/purpose-of-transfer")
    Flowable<PurposeOfTransferResponse> getPurposeOfTransfer(@Query("intent") String intent,

                                                             @Query("customerIdType") String customerIdType,
                                                             @HeaderMap Map<String, String> headers);




    /**
     * Returns the same LoginResponse model as reloadDashboardComposite, so both can feed one
     * login-result handler.
     */
    @FormUrlEncoded
    @POST("DBIDUIService55/digiSTLogin")
    Flowable<LoginResponse> digiStLogin(@FieldMap Map<String, String> serviceParams);


    /**
     * The caller's map is sent as form fields, and the result is parsed as a SetAESResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/setAESPassword")
    Flowable<SetAESResponse> setAesPassword(@FieldMap Map<String, String> serviceParams);

    @GET
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single <CmsSavingBannerResponse> getCmsSavingBanner(@Url String url);

    /**
     * The static Accept, Content-Type and client-id headers are sent on every call. The JsonObject
     * is written as the body as it is, and the target URL comes wholly from the caller.
     */
    @Headers({"Accept: application/vnd.dbs.in.v1+json", "Content-Type:application/vnd.dbs.in.v1+json",
            "Client_id:YOUR_CLIENT_ID"})
    @POST
    Flowable<OfferResponse> getOffer(@Url String url, @Body JsonObject eventID);

    /**
     * Carries both form fields and a caller-built header map. Each header entry is added alongside
     * any that Retrofit or interceptors set.
     */
    @FormUrlEncoded
    @POST("CCOnboarding/updateApplicationIB")
    Flowable<UpdateApplicationIBResponse>
    updateApplicationIb(@FieldMap HashMap<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Edits a payee through service group 10, while terminateFtPayee uses group 4. Both report
     * only through BaseResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService10/administerFTPayee")
    Flowable<BaseResponse>
    administerFtPayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Deletes a payee. The variant that also removes standing instructions posts to a separate
     * service name.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/terminateFTPayee")
    Flowable<BaseResponse>
    terminateFtPayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Form fields start the split-OTP step of password recovery, and the reply is parsed into
     * ForgotPasswordSplitOtpResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/forgotPwdSplitOTPGen")
    Flowable<ForgotPasswordSplitOtpResponse> forgotPwdSplitOtpGen(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Validates an OTP before login. The OTP and its context travel only as form fields chosen by
     * the caller.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/preLoginValidatOTP")
    Flowable<ForgotPasswordOTPResponse> preLoginValidateOtp(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Posts to a composite service, and its reply model is shared with getUserStatusComposite.
     */
    @FormUrlEncoded
    @POST("DBIDUIService67/retrieveUserNameStatusComposite")
    Flowable<ForgotPasswordEmailIdResponse> retrieveUserNameStatus(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The number to check is sent as a form field, and the reply is parsed as
     * ForgotpasswordKTPResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/custNPWPNumCheck")
    Flowable<ForgotpasswordKTPResponse> checkNpwpNumber(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Fetches the mother-maiden-name list from the party profile evaluation service.
     */
    @FormUrlEncoded
    @POST("DBIDUIService24/evaluatePartyProfileMB")
    Flowable<MotherMaidenResponse>
    retrieveMotherMaidenList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Cancels an appointment and reports success or failure only through BaseResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService17/terminateAppointment")
    Flowable<BaseResponse>
    terminateAppointment(@FieldMap Map<String, String> serviceParams);

    /**
     * Removes a scheduled future transfer. administerFutureDatedFundTransfer edits one through the
     * same service group.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/terminateFutureDatedFundTransfer")
    Flowable<BaseResponse>
    terminateFutureDatedFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * Returns a BaseResponse, while registerMatEvent posts to a different service and only
     * completes, so callers that need the reply must use this one.
     */
    @FormUrlEncoded
    @POST("MatEventServiceMS/matEvent")
    Flowable<BaseResponse> registerEvent(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The interface enforces no order among evaluateSbnOrder, authorizeSbnOrder and
     * initiateSbnOrderPayment. Each is an independent request, and any sequencing belongs to
     * callers.
     */
    @FormUrlEncoded
    @POST("SBNServices/authorizeSBNOrder")
    Flowable<AuthorizeSBNOrderResponse>
    authorizeSbnOrder(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The payment step's reply is parsed as ConfirmBondOrderResponse. Re-subscribing sends the
     * payment request again.
     */
    @FormUrlEncoded
    @POST("SBNServices/initiateSBNOrderPayment")
    Flowable<ConfirmBondOrderResponse>
    initiateSbnOrderPayment(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The evaluation reply comes back as EvaluateSBNOrderResponse and is built only from the form
     * fields the caller supplies.
     */
    @FormUrlEncoded
    @POST("SBNServices/evaluateSBNOrder")
    Flowable<EvaluateSBNOrderResponse>
    evaluateSbnOrder(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads party data for a card request using the caller's form fields.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/readPartyForRequestCard")
    Flowable<ReadPartyRequestCardResponse>
    readPartyForRequestCard(@FieldMap Map<String, String> serviceParams);

    /**
     * Blocks a card. Each subscription sends another block request.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/requestCardBlockNew")
    Flowable<CardBlockNewResponse>
    requestCardBlockNew(@FieldMap Map<String, String> serviceParams);

    /**
     * Adds a remittance payee. deleteRemittancePayee removes one through the same controller.
     */
    @FormUrlEncoded
    @POST("RemittancePayeeController/addRemittancePayee")
    Flowable<AddRemittancePayeeResponse>
    addRemittancePayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Sends form fields plus headers, and its reply model is shared with executePaymentOrder.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/createFTPayee_SmartPricing")
    Flowable<SmartPricingPaymentOrderResponse>
    createFtPayeeSmartPricing(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Looks up bank names for a country's SWIFT codes from the form fields, and the result is
     * parsed into FetchBankNameResponse.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/getSwiftCodeByCountry")
    Flowable<FetchBankNameResponse>
    fetchBankNameBySwift(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The CreateMaxiPocketRequest is serialized as the JSON body. A null request or header map
     * fails the call before anything is sent.
     */
    @Headers("Content-Type:application/json")
    @POST("banking/createMaxiPocket")
    Flowable<MultiMaxiPocketResponse>
    createMaxiPocket(@Body CreateMaxiPocketRequest createMaxiPocketRequest,
                     @HeaderMap Map<String, String> headers);

    /**
     * Posts a JSON lien inquiry, and the result is parsed into LienInquiryResponse.
     */
    @Headers("Content-Type: application/json")
    @POST("banking/retrieveLienDetails")
    Flowable<LienInquiryResponse>
    retrieveLienDetails(@Body LienInquiryRequest lienDetailsRequest,
                     @HeaderMap Map<String, String> headers);

    /**
     * PUTs to the shared onboarding application template. The ULSendEktpRequest body and
     * ULSendEktpResponse reply distinguish it from the other submissions.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULSendEktpResponse>
    submitUlSendEktp(@Path("applicationType") String applicationType, @Body ULSendEktpRequest applicationRequest
            , @HeaderMap Map<String, String> headers);

    /**
     * Asks the server to evaluate a credit card limit change. The result model belongs to the
     * temporary-limit flow.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/evaluateCreditCardLimit")
    Flowable<EvaluateCreditCardLimitResponse>
    evaluateCreditCardLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Searches fund names. Because it is a POST, the search terms travel in the form body and not
     * the URL.
     */
    @FormUrlEncoded
    @POST("UnitTrust/SearchFundNames")
    Flowable<FundNameSearchResponse>
    searchFundNames(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates the peek-balance setting, and the reply is parsed as RandomNumberResponse.
     */
    @FormUrlEncoded
    @POST("PeekBalance/updatePeekBalance")
    Flowable<RandomNumberResponse>
    updatePeekBalance(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Sends loan detail updates as form fields to the lending service.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/updateLoanDetails")
    Flowable<UpdateLoanDetailsResponse>
    updateLoanDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Form fields plus caller headers go to the charges inquiry service, and the reply is a
     * SmartPricingChargesInquiryResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("Payments/chargesInquiry")
    Flowable<SmartPricingChargesInquiryResponse>
    chargesInquiry(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Lists every payee. retrievePayeeList returns the same PayeesListResponse model from another
     * service.
     */
    @FormUrlEncoded
    @POST("retrieveAllPayees/retrieveAllPayeesList")
    Flowable<PayeesListResponse>
    retrieveAllPayees(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The header map comes before the field map here. Retrofit binds by annotation, so argument
     * order only has to match this signature.
     */
    @FormUrlEncoded
    @POST("UnitTrust/GetTradeDate")
    Flowable<TradeDateResponse>
    getTradeDate(@HeaderMap Map<String, String> headers , @FieldMap Map<String, String> serviceParams);

    /**
     * Takes the field map first and the headers second, the reverse of getTradeDate's parameter
     * order.
     */
    @FormUrlEncoded
    @POST("UnitTrust/SearchFunds")
    Flowable<FundListDataResponse>
    searchFunds(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Fetches transaction categories, and the parameter is named params rather than serviceParams.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/retrieveCategories_OTP")
    Flowable<RetrieveTransactionCategoriesResponse>
    retrieveCategoriesOtp(@FieldMap Map<String, String> params);

    /**
     * Sends a redemption with form fields and headers. Repeated subscriptions redeem again.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("InstantRewards/redemption")
    Flowable<RewardsRedemptionResponse>
    redeemInstantRewards(@FieldMap HashMap<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Starts a transfer to a saved payee. It shares its reply model with digiInterbankLcyTransfer
     * and createFtPayeeBiFast.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("BiFastTransfer/payeeInterbankLcy")
    Flowable<BiFastPaymentInitResponse>
    payeeInterbankLcyTransfer(@FieldMap Map<String, String> serviceParams,
    @HeaderMap Map<String, String> headers);

    /**
     * Sends the same kind of form-plus-headers request as payeeInterbankLcyTransfer to the sibling
     * digi path.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("BiFastTransfer/digiInterbankLcy")
    Flowable<BiFastPaymentInitResponse>
    digiInterbankLcyTransfer(@FieldMap Map<String, String> serviceParams,
    @HeaderMap Map<String, String> headers);

    /**
     * Places a fund purchase. Every subscription submits a new order.
     */
    @FormUrlEncoded
    @POST("UnitTrust/MFPurchaseOrder")
    Flowable<FundPurchaseResponse>
    purchaseMfOrder(@FieldMap Map<String, String> serviceParams);

    //CC

    @Headers("Content-Type:application/json")
    @POST("lending/cards/combined-limits")
    Flowable<CombinedLimitResponse> getCombinedLimits(@Body CombinedLimitsRequest combinedLimitsRequest,
                                                             @HeaderMap Map<String, String> headers);

    /**
     * Reads card account details through form fields, and the result is a
     * RetrieveCardAccountDetailsResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("Cards/retrieveCardAccountDetails")
    Flowable<RetrieveCardAccountDetailsResponse>
    retrieveCardAccountDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Retrieves card statement details. The paginated variant below uses a different service name
     * and reply model.
     */
    @FormUrlEncoded
    @POST("retrieveCardStatementDetails/retrieveCreditCardDetails")
    Flowable<RetrieveCreditCardDetailsResponse>
    retrieveCreditCardDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Paged version of retrieveCreditCardDetails, where the paging values go in the caller's form
     * fields.
     */
    @FormUrlEncoded
    @POST("retrieveCardStatementDetails/retrieveCreditCardDetailsPagination")
    Flowable<CCLDetailsPaginationResponse>
    retrieveCreditCardDetailsPagination(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Pages through unbilled card transactions, with page position carried in the form fields.
     */
    @FormUrlEncoded
    @POST("retrieveCardTransacions/retrieveCardTransactionsUnbilledPagination")
    Flowable<RetrieveCardTransactionUnbilledPaginationResponse> retrieveCardTransactionsUnbilledPagination(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Headers are listed before fields, and both maps must be non-null with no null entries.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("LOCServices/getLoanInstalmentPlans")
    Flowable<InstallmentPlansResponse>
    getLoanInstalmentPlans(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> serviceParams);

    /**
     * Confirms a loan submission using the caller's headers and fields. Each subscription
     * re-submits.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("LOCServices/getLoanSubmissionConfirmation")
    Flowable<LoanConfirmationResponse>
    getLoanSubmissionConfirmation(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> serviceParams);

    /**
     * Fetches top-up loan offers and plans, given headers and form fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("ULTopUp/getLoanOffersAndPlans")
    Flowable<TopupLoanOfferPlansResponse>
    getLoanOffersAndPlans(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> serviceParams);

    /**
     * Confirms a top-up loan. It reuses the offers-and-plans reply model but takes no header map.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("ULTopUp/confirmLoan")
    Flowable<TopupLoanOfferPlansResponse> confirmTopupLoan(@FieldMap Map<String, String> serviceParams);

    /**
     * Plain form post of device details. updateLoanDeviceDetailsAsJson posts to the same path with
     * an extra static header.
     */
    @FormUrlEncoded
    @POST("Loans/updateDeviceDetails")
    Flowable<UpdateDeviceDetailsResponse>
    updateLoanDeviceDetails(@HeaderMap Map<String, String> headers,@FieldMap Map<String, String> serviceParams);

    /**
     * Sends a merchant payment with form fields and headers. Retries resend the payment.
     */
    @FormUrlEncoded
    @POST("QRISPayments/merchantPaymentQRISRequest")
    Flowable<QrisPaymentResponse>
    merchantPaymentQris(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    //Instalment
    @FormUrlEncoded
    @POST("CardBillingAndPayments/executeTranInstalmentComposite")
    Flowable<TransactionResponse>
    executeTranInstalmentComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads recurring billers. Its reply type is shared with getBillersComposite.
     */
    @FormUrlEncoded
    @POST("DBIDUIService18/retriveRecBillers")
    Flowable<GetBillersCompositeResponse>
    retrieveRecurringBillers(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Reads in-app correspondence, but the reply is parsed as CardsResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveInappCorrespondence")
    Flowable<CardsResponse>
    retrieveInappCorrespondence(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads the virtual card spending limit. decreaseVirtualSpendingLimit returns the same model.
     */
    @FormUrlEncoded
    @POST("ccclcardsService/virtualSpendingLimitCC")
    Flowable<VirtualSpendingLimitResponse>
    getVirtualSpendingLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lowers the virtual spending limit, and the reply uses the same model as the read call.
     */
    @FormUrlEncoded
    @POST("ccclcardsService/virtualSpendingLimitDecrease")
    Flowable<VirtualSpendingLimitResponse>
    decreaseVirtualSpendingLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Retrieves a card CVV from the server through a form post.
     */
    @FormUrlEncoded
    @POST("ccclcardsService/retrievCVV")
    Flowable<RetriveCVVResponse>
    retrieveCvv(@FieldMap HashMap<String, String> serviceParams);

    /**
     * A null version leaves the X-Version header out instead of failing, unlike a null header map
     * entry elsewhere.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("ULAddressDetails/retrieveULAddressDetails")
    Flowable<GraphQlResponse>
    getUlAddressDetails(@FieldMap HashMap<String, String> serviceParams, @Header("X-Version") String version);

    /**
     * Form post for loan servicing, with the result parsed as TopupLoanResponse.
     */
    @FormUrlEncoded
    @POST("ULAddressDetails/loanServicing")
    Flowable<TopupLoanResponse>
    loanServicing(@FieldMap Map<String, String> serviceParams);

    /**
     * Identical at the HTTP level to the V2 method below: same path, same field map and same reply
     * type.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrievePersonalFinanceTrans")
    Flowable<RetrievePersonalFinanceTransactionsResponse>
    retrievePersonalFinanceTransactions(@FieldMap Map<String, String> serviceParams);

    /**
     * Sends exactly what retrievePersonalFinanceTransactions sends, so any difference between the
     * two lives in the fields callers put in the map.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrievePersonalFinanceTrans")
    Flowable<RetrievePersonalFinanceTransactionsResponse>
    retrievePersonalFinanceTransactionsV2(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads one transaction's details, selected by the form fields.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveTransactionDetails")
    Flowable<TransactionDetailsResponse>
    retrieveTransactionDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads the profile together with remittance limits. retrieveProfile returns the same
     * ProfileDetailsResponse from another path.
     */
    @FormUrlEncoded
    @POST("viewProfileWithLimits/viewProfileWithRemittanceLimits")
    Flowable<ProfileDetailsResponse>
    viewProfileWithRemittanceLimits(@FieldMap Map<String, String> serviceParams);

    /**
     * Shares its reply model with viewProfileWithRemittanceLimits, so a response handler can serve
     * both.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/viewProfile")
    Flowable<ProfileDetailsResponse>
    retrieveProfile(@FieldMap Map<String, String> serviceParams);

    /**
     * Pays an overdue loan amount and reports through BaseResponse. Re-subscription pays again.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/Loan_OverDuePayment")
    Flowable<BaseResponse>
    loanOverduePayment(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads an extended customer profile from group 13.
     */
    @FormUrlEncoded
    @POST("DBIDUIService13/retrieveExtCustProfile")
    Flowable<RetrieveExtCustProfileResponse>
    retrieveExtCustProfile(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists stores for the biometric flow.
     */
    @FormUrlEncoded
    @POST("DBIDUIService38/retrieveStoresDetailsForBio")
    Flowable<RetrieveStoresDetailsForBioResponse>
    retrieveStoresDetailsForBio(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists cities for the face recognition flow, and the reply is parsed into
     * FaceRecognitionProvinceResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/retrieveCities")
    Flowable<FaceRecognitionProvinceResponse>
    retrieveCities(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists birth cities for face biometrics in the same service group as retrieveCities.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/retrieveCityListFaceBiometric")
    Flowable<FaceRecognitionBirthCityListResponse>
    retrieveCityListFaceBiometric(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The image details request, which may be large, is serialized as the JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("kyc/verification/images")
    Flowable<FaceRecognitionImageDetailsResponse>
    verifyImages(@Body FaceRecognitionImageDetailsRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The NFC calls below all post form fields to NFCServices and differ only in service name and
     * reply model.
     */
    @FormUrlEncoded
    @POST("NFCServices/nfcsendCommandnewapplet")
    Flowable<NfcSendCommandNewAppletResponse>
    nfcSendCommandNewApplet(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Confirms an NFC session, but the reply is parsed as GameRewardsResponse.
     */
    @FormUrlEncoded
    @POST("NFCServices/nfcconfirmSession")
    Flowable<GameRewardsResponse>
    nfcConfirmSession(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Asks about a pending balance update for the NFC card.
     */
    @FormUrlEncoded
    @POST("NFCServices/nfcbalanceupdateinquiry")
    Flowable<NfcBalanceUpdateInquiryResponse>
    getNfcBalanceUpdateInquiry(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Sends a reversal to the NFC applet service.
     */
    @FormUrlEncoded
    @POST("NFCServices/nfcreversalapplet")
    Flowable<NfcReversalAppletResponse>
    nfcReversalApplet(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Sends a command through the older NFC service. nfcSendCommandNewApplet targets the newer
     * applet.
     */
    @FormUrlEncoded
    @POST("NFCServices/nfcsendcommand")
    Flowable<NfcSendCommandResponse>
    nfcSendCommand(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Returns the same ForgotPasswordEmailIdResponse model as retrieveUserNameStatus.
     */
    @FormUrlEncoded
    @POST("DBIDUIService67/userStatusComposite")
    Flowable<ForgotPasswordEmailIdResponse>
    getUserStatusComposite(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Disburses funds, and the reply uses the fund transfer response model. Each subscription
     * disburses again.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/initiateFundDisbursement")
    Flowable<FundTransferResponse>
    initiateFundDisbursement(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Reads card delivery tracking details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService17/retrieveCardTrackingDetails")
    Flowable<RetrieveCardTrackingDetailsResponse>
    retrieveCardTrackingDetails(@FieldMap Map<String, String> serviceParamsMap);

    /**
     * Creates a budget. administerBudget returns the same BudgetResponse model.
     */
    @FormUrlEncoded
    @POST("DBIDUIService18/createBudget")
    Flowable<BudgetResponse>
    createBudget(@FieldMap Map<String, String> serviceParamsMap);

    /**
     * Edits a budget in service group 6.
     */
    @FormUrlEncoded
    @POST("DBIDUIService6/administerBudget")
    Flowable<BudgetResponse>
    administerBudget(@FieldMap Map<String, String> serviceParamsMap);

    /**
     * Deletes a budget and reports only through BaseResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService6/terminateBudget")
    Flowable<BaseResponse>
    terminateBudget(@FieldMap Map<String, String> serviceParamsMap);

    /**
     * Creates a payee with form fields and headers, and shares its reply model with the interbank
     * transfer calls.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DBIDUIService3/createFTPayeeBiFast")
    Flowable<BiFastPaymentInitResponse>
    createFtPayeeBiFast(@FieldMap Map<String, String> serviceParamsMap, @HeaderMap Map<String, String> headers);

    /**
     * Reads merchant limits through a composite service.
     */
    @FormUrlEncoded
    @POST("MerchantPaymentsComposite/getMerchantLimitsComposite")
    Flowable<MerchantResponse>
    getMerchantLimitsComposite(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Lists merchant payees.
     */
    @FormUrlEncoded
    @POST("MerchantPayments/getMerchantPayees")
    Flowable<MerchantPayeeResponse>
    getMerchantPayees(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Updates merchant limits and returns only BaseResponse.
     */
    @FormUrlEncoded
    @POST("MerchantPayments/updateMerchantLimits")
    Flowable<BaseResponse> updateMerchantLimits(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Deletes a merchant payee.
     */
    @FormUrlEncoded
    @POST("MerchantPayments/deleteMerchantPayee")
    Flowable<BaseResponse> deleteMerchantPayee(@FieldMap HashMap<String, String> serviceParamsMap);

    /**
     * Posts to the same card activation path as requestCardActivationLegacy but parses the reply
     * as DCCreatePinResponse, so the caller's choice of method decides the model.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/requestCardActivationNew")
    Flowable<DCCreatePinResponse>
    requestCardActivationNew(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Hits the same endpoint as requestCardActivationNew. It parses the reply as
     * DCPinChangeResponse instead.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/requestCardActivationNew")
    Flowable<DCPinChangeResponse>
    requestCardActivationLegacy(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Requests a card replacement, and the reply is parsed into CardReplacementSuccessResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/requestCardReplacementNew")
    Flowable<CardReplacementSuccessResponse>
    requestCardReplacementNew(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Registers a card replacement request and gets only a BaseResponse back.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/regRequestCardReplacement")
    Flowable<BaseResponse>
    regRequestCardReplacement(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Sets a card block status. administerCardUnblock returns the same CardBlockStatusResponse
     * model.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/administerCardBlockStatus")
    Flowable<CardBlockStatusResponse>
    administerCardBlockStatus(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Lifts a card block, and the reply model is shared with the block call.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/administerCardUnBlock")
    Flowable<CardBlockStatusResponse>
    administerCardUnblock(@FieldMap HashMap<String, String> serviceNameParamsMap);


    /**
     * Registers recurring billers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService18/registerRecBillers")
    Flowable<RecurringBillerRegistrationResponse>
    registerRecBillers(@FieldMap Map<String, String> serviceParamsMap);

    /**
     * Records five-star feedback answers.
     */
    @FormUrlEncoded
    @POST("RecordInAppFeedback/RecordfiveStarAuditQues")
    Flowable<BaseResponse>
    recordFiveStarAuditQuestion(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Opens a fixed deposit. Each subscription opens another.
     */
    @FormUrlEncoded
    @POST("DBIDUIService19/createFDAccount")
    Flowable<CreateFDAccountResponse>
    createFdAccount(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Requests deposit termination. terminateFdAccountConform is a separate request with the same
     * reply model.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/terminateFDAccount")
    Flowable<TerminateFDAccountResponse>
    terminateFdAccount(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Confirms termination. The interface does not tie it to an earlier terminateFdAccount call.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/terminateFDAccountConform")
    Flowable<TerminateFDAccountResponse>
    terminateFdAccountConform(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Gets a fixed deposit quote.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/retrieveFDQuote")
    Flowable<RetrieveFDQuoteResponse>
    retrieveFdQuote(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Executes a remittance. Retrying resends it.
     */
    @FormUrlEncoded
    @POST("RemittancePaymentUtility/executeRemittanceTransaction")
    Flowable<PaymentStatusResponse>
    executeRemittanceTransaction(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Writes a pre-confirmation audit log entry for a transfer.
     */
    @FormUrlEncoded
    @POST("disburseAuditLog/FTPreconfirmAuditLog")
    Flowable<BaseResponse>
    ftPreconfirmAuditLog(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Validates an SMS OTP for skipping the debit card step.
     */
    @FormUrlEncoded
    @POST("ValidateSMSOTPForSkipDC/validateSMSOTPForSkipDC")
    Flowable<ValidateDCSMSOTPResponse>
    validateSmsOtpForSkipDc(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Reads a lite stated preference.
     */
    @FormUrlEncoded
    @POST("DBIDUIService15/retrieveStatedPreferenceLite")
    Flowable<StatedPreferenceLiteResponse>
    retrieveStatedPreferenceLite(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Adds a bill payment reminder.
     */
    @FormUrlEncoded
    @POST("DBIDUIService18/addBillPaymentReminder")
    Flowable<AddBillPaymentReminderResponse>
    addBillPaymentReminder(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Lists pending transactions.
     */
    @FormUrlEncoded
    @POST("DBIDUIService37/retrievePendingTransactions")
    Flowable<RetrievePendingTransactionsResponse>
    retrievePendingTransactions(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Reads recharge plans and evaluates them in one composite call.
     */
    @FormUrlEncoded
    @POST("rechargePlansevalueatcomposite/rechargePlanswithevaluate")
    Flowable<TopupTransactionResponse>
    rechargePlansWithEvaluate(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Evaluates payment details and shares TopupTransactionResponse with
     * rechargePlansWithEvaluate.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/evaluatePaymentDetails")
    Flowable<TopupTransactionResponse>
    evaluatePaymentDetails(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Executes a recharge payment. Re-subscription pays again.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/executebillpayment_recharge")
    Flowable<ExecuteBillPaymentRechargeResponse>
    executeBillPaymentRecharge(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Lists top-up transactions.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/retrieveTopupTransactions")
    Flowable<RetrieveTopupTransactionsResponse>
    retrieveTopupTransactions(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Executes a bill payment through group 5, and each subscription pays once more.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/executebillpayment_bp")
    Flowable<ExecuteBillPaymentResponse>
    executeBillPayment(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Audits payee details that were entered.
     */
    @FormUrlEncoded
    @POST("disburseAuditLog/payeeDetailsInput")
    Flowable<BaseResponse>
    auditPayeeDetails(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Deletes a remittance payee, and the reply is parsed into DashboardRefreshEvent.
     */
    @FormUrlEncoded
    @POST("RemittancePayeeController/deleteRemittancePayee")
    Flowable<DashboardRefreshEvent>
    deleteRemittancePayee(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Reads the status details of an asynchronous transaction.
     */
    @FormUrlEncoded
    @POST("hybridtransactions/retrieveAsyncTransactionDtls")
    Flowable<AsyncTransactionResponse>
    retrieveAsyncTransactionDetails(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Creates an MCA account.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/CreateMCAAccount")
    Flowable<McaAccountActivationResponse>
    createMcaAccount(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Reads board rates and limits for MCA transfers in one composite call.
     */
    @FormUrlEncoded
    @POST("MCABoardRatesAndLimitsFTComp/MCABoardRatesAndLimitsFTComposite")
    Flowable<MCABoardRatesAndLimitsResponse>
    getMcaBoardRatesAndLimits(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Fetches board FX rates, and the reply is parsed as ForexRateResponse.
     */
    @FormUrlEncoded
    @POST("RemittanceFXRatesService/fetchBoardRates")
    Flowable<ForexRateResponse>
    fetchBoardRates(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Requests a debit card with the 3FA step.
     */
    @FormUrlEncoded
    @POST("DBIDUIService29/requestDebitCard3FA")
    Flowable<BaseResponse>
    requestDebitCard3fa(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * The FcyFixedDeposits calls below are form posts that also set a static JSON Content-Type
     * header.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/getFDProductDetails")
    @Headers("Content-Type:application/json")
    Flowable<ProductDetailResponse>
    getFdProductDetails(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Reads foreign currency deposit details.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/getFcyDepositDetails")
    @Headers("Content-Type:application/json")
    Flowable<DepositsResponse>
    getFcyDepositDetails(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Same path as updateFcyDeposits, but the reply is parsed as a maturity instruction change.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/updateFcyDeposits")
    @Headers("Content-Type:application/json")
    Flowable<FcyFdMaturityInstructionChangeResponse>
    updateFcyMaturityInstruction(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Shares the endpoint with updateFcyMaturityInstruction. It parses a deposit name change
     * reply, so the form fields decide which change is made.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/updateFcyDeposits")
    @Headers("Content-Type:application/json")
    Flowable<FcyFdDepositNameChangeResponse>
    updateFcyDeposits(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Opens a foreign currency deposit.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/createFcyDepositAccount")
    @Headers("Content-Type:application/json")
    Flowable<DepositResponse>
    createFcyDepositAccount(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Fetches premature closure quotes for a foreign currency deposit.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/fetchPrematureClosureQuotes")
    @Headers("Content-Type:application/json")
    Flowable<FcyFdTerminationQuotesResponse>
    getFcyFdPrematureClosureQuotes(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Terminates a foreign currency deposit.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/terminateFcyFDAccount")
    @Headers("Content-Type:application/json")
    Flowable<FcyFdTerminationResponse>
    terminateFcyFdAccount(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Fetches a product quote and returns DepositQuotesResponse.
     */
    @FormUrlEncoded
    @POST("FcyFixedDeposits/getFdProductQuote")
    @Headers("Content-Type:application/json")
    Flowable<DepositQuotesResponse>
    getFdProductQuote(@FieldMap Map<String, String> serviceNameParamsMap);


    /**
     * Posts in-app time calculation data.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/InAppTimeCalculation")
    Flowable<AppTimeCalculationResponse>
    getInAppTimeCalculation(@FieldMap HashMap<String, String> serviceNameParamsMap);

    /**
     * Lists deposit e-statements.
     */
    @FormUrlEncoded
    @POST("DBIDUIService31/retrieveDepositAccountEStatementList")
    Flowable<EStatementResponse> retrieveDepositAccountEStatementList(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Lists fixed deposit receipts as certificates.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/retrieveFDReceiptList")
    Flowable<CertificateResponse> retrieveFdReceiptList(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * Reads deposit details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/FDRDDetails")
    Flowable<FDDetailsResponse> getFdrdDetails(@FieldMap Map<String , String> serviceParams);

    /**
     * Checks holidays for fixed deposit dates.
     */
    @FormUrlEncoded
    @POST("DBIDUIService36/FDHolidayInquiry")
    Flowable<FDHolidayInquiryResponse> fdHolidayInquiry(@FieldMap Map<String , String> serviceParams);

    /**
     * Reads fixed deposit transaction history.
     */
    @FormUrlEncoded
    @POST("DBIDUIService33/retrieveFDTransactionHistory")
    Flowable<FDTransactionHistoryResponse> retrieveFdTransactionHistory(@FieldMap Map<String , String> serviceParams);

    /**
     * Lists in-app correspondence for the notification screen, using the map named serviceMap.
     */
    @FormUrlEncoded
    @POST("DBIDUIService35/retrieveInappCorrespondenceNewList")
    Flowable<NotificationFragmentResponse>
    retrieveInappCorrespondenceList(@FieldMap HashMap<String, String> serviceMap);

    @POST("digiAuthenticate")
    Flowable<BaseResponse>
    digiAuthenticate(@HeaderMap Map<String, String> headers, @Body HashMap<String, String> inquiryRequestBody);

    /**
     * The merchant inquiry is sent as JSON with the caller's headers.
     */
    @Headers("Content-Type:application/json")
    @POST("payment/inquiry-merchant-details")
    Flowable<TransferResponse> inquiryMerchantDetails(@Body MerchantDetailsInquiryRequest merchantDetailsInquiryRequest,
                                                      @HeaderMap Map<String, String> headers);

    @GET("maps/api/distancematrix/json?units=metric")
    Flowable<DistanceApiResponse> getDistanceMatrix(@Query("origins") String origin, @Query("destinations")
                                                    String destination,@Query("key") String key);

    /**
     * A Single fetching intro content from a caller-supplied URL with JSON Accept and Content-Type
     * headers.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET
    Single<SmartPrincingIntroAPIResponse> getSmartPricingIntro(
            @Url String url);

    /**
     * Queries a transfer's status with a JSON body and headers.
     */
    @Headers("Content-Type: application/json")
    @POST("payments/payments-initiation/interbank-lcy/inquiry")
    Flowable<FundTransferStatusCheckResponse>
    inquireInterbankLcyStatus(@Body FundTransferStatusCheckRequest transferStatusCheckRequest, @HeaderMap Map<String, String> headers);

    /**
     * Mixes a query parameter, a JSON body and headers. A null transactionRefNumber is left out of
     * the URL, while a null body fails the request.
     */
    @Headers("Content-Type:application/json")
    @POST("payments/verification/account-eligibility")
    Flowable<BiFastAccountVerificationResponse>
    verifyBiFastAccountEligibility(@Query("transactionRefNumber") String transactionRefNumber,
                                   @Body BiFastAccountVerificationRequest verificationRequest,
                                   @HeaderMap Map<String, String> headers);

    /**
     * Lists banks with a GET carrying only caller headers.
     */
    @Headers("Content-Type: application/json")
    @GET("payments/banks/bi-fast")
    Flowable<BiFastBankListResponse>
    getBiFastBankList(@HeaderMap Map<String, String> headers);

    /**
     * The acquirerId is URL-encoded into one path segment. A null value fails the request.
     */
    @GET("payments/merchants/acquirers/{acquirerId}")
    Flowable<AcquirerResponse> getPaymentAcquirer(@Path("acquirerId") String acquirerId,
                                                  @HeaderMap Map<String, String> headers);
    /**
     * Here headers come first and the JSON body second.
     */
    @Headers("Content-Type:application/json")
    @POST("insurance/policies/inquiry")
    Flowable<PolicyDetailsResponse>
    inquiryInsurancePolicies(@HeaderMap Map<String, String> headers, @Body InsurancePolicyInquiryRequest inquiryRequestBody);

    /**
     * Lists investment accounts with a GET. retrieveInvestmentAccounts returns the same model
     * through a form post.
     */
    @Headers("Content-Type:application/json")
    @GET("investments/accounts")
    Flowable<InvestmentAccountResponse>
    retrieveInvestmentAccountsList(@HeaderMap Map<String, String> headers);

    /**
     * A GET to a caller-built URL with no static headers, so only interceptors or the URL shape
     * the request.
     */
    @GET
    Single<CongratsPromptResponse> getCongratsPrompt(
            @Url String url);
    /**
     * Posts a JSON body of banca products with headers.
     */
    @Headers("Content-Type:application/json")
    @POST("insurance/summary/inquiry")
    Flowable<BancaSummaryResponse> getBancaSummary(@HeaderMap Map<String, String> headers, @Body BancaProductsRequest
            bancaProductsRequest);

    /**
     * encoded=true keeps slashes, so a servicePath of a/b/c becomes three segments under the base
     * path instead of a%2Fb%2Fc. The caller must pre-encode other special characters.
     */
    @Headers("Content-Type:application/json")
    @GET("{servicePath}")
    Single<ServicePathResponse> getServicePath(@Path(encoded = true, value = "servicePath") String servicePath,
                                               @HeaderMap Map<String, String> headers);

    /**
     * Headers first, then form fields. The reply carries a random number and public key.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/getRandomNumberAndPublicKey")
    Flowable<GenerateRandomPublicKeyResponse> getRandomNumberAndPublicKey(
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> serviceParams
    );

    /**
     * The fixed intent-id query is part of the path string. Only headers vary per call.
     */
    @Headers("Content-Type:application/json")
    @GET("banking/branch-list?intent-id=oneclick")
    Single<BankBranchListResponse> getBranchList(@HeaderMap Map<String, String> headers);

    /**
     * A Single fetching content from a whole caller-supplied URL.
     */
    @GET
    Single<WhyUpgradedResponse> getWhyUpgraded(
            @Url String url
    );

    /**
     * Same shape and reply model as getCongratsPrompt. The name only signals the kind of URL
     * callers pass.
     */
    @GET
    Single<CongratsPromptResponse> getCongratsPromptByPath(
            @Url String url
    );

    /**
     * Fetches prompt content into the common prompt model.
     */
    @GET
    Single<CongratsPromptCommonResponse> getCongratsPromptCommon(
            @Url String url
    );

    /**
     * Sets JSON Accept and Content-Type headers on a GET to the caller's URL.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET
    Single<MaxiLienRewardsResponse> getMaxiLienRewards(
            @Url String url
    );

    /**
     * A third GET returning CongratsPromptResponse, indistinguishable at the HTTP level from
     * getCongratsPrompt.
     */
    @GET
    Single<CongratsPromptResponse> getCongratsPromptResource(
            @Url String url
    );

    /**
     * Posts the JsonObject to the caller's URL. An absolute URL skips the base URL entirely.
     */
    @POST
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    Single<CmsStaticContentResponse> getCmsStaticContent(@Url String url, @Body JsonObject eventID);

    /**
     * Works like getCmsStaticContent, with a different reply model.
     */
    @POST
    @Headers({"Accept: application/json", "Content-Type:application/json"})
    Single<CmsQuickLinkResponse> getCmsQuickLink(@Url String url, @Body JsonObject eventID);

    /**
     * Creates a pricing quota with POST. updatePricingQuota sends a different body with PUT to the
     * same path.
     */
    @Headers("Content-Type:application/json")
    @POST("investments/bond-transact/quota-request")
    Flowable<PricingQuotaResponse>
    requestPricingQuota(@Body PricingQuotaRequest pricingQuotaRequest, @HeaderMap Map<String, String> headers);

    /**
     * The bondCode is encoded into one path segment, so a slash in it cannot add segments.
     */
    @GET("investments/ORIBondsService/getOriSellOfferDetails/{bondCode}")
    Flowable<OriSellOfferDetailsResponse>
    getOriSellOfferDetails(@Path("bondCode") String bondCode, @HeaderMap Map<String, String> headers);

    /**
     * A GET to a caller URL parsed into PathResourceResponse.
     */
    @GET
    Single<PathResourceResponse> getPathResource(
            @Url String url
    );

    /**
     * bondCode is a query parameter here, dropped if null, unlike the path-based sell offer call.
     */
    @GET("investments/SecondaryBondsServices/BondsBuyOfferDetails")
    Flowable<RetrieveBuyOfferListResponse> getBondsBuyOfferDetails(@HeaderMap Map<String, String> headers,
                                                          @Query("bondCode") String bondCode);

    /**
     * Shares the quota path with requestPricingQuota but uses PUT and an RfqRequest body.
     */
    @Headers("Content-Type:application/json")
    @PUT("investments/bond-transact/quota-request")
    Flowable<BaseResponse> updatePricingQuota(@Body RfqRequest sbnRequestBody, @HeaderMap Map<String, String> headers);

    /**
     * Reads partner bindings. The PUT below writes them.
     */
    @Headers("Content-Type:application/json")
    @GET("investments/partner-bindings")
    Flowable<PartnerBindingsResponse> retrievePartnerBindings(@HeaderMap Map<String, String> headers);

    /**
     * The PartnerIdRequest body is serialized as JSON. A null body fails the request.
     */
    @Headers("Content-Type:application/json")
    @PUT("investments/partner-bindings")
    Flowable<BaseResponse> updateInvestmentPartnerBindings(@HeaderMap Map<String, String> headers,@Body PartnerIdRequest partnerIdRequest );



    /**
     * Retrofit keeps the generic type from the method signature, so the converter can parse the
     * payload as a JsonElement tree inside ApiResponse.
     */
    @FormUrlEncoded
    @POST("channels/customer-profile")
    Flowable<ApiResponse<JsonElement>> getCustomerProfile(@FieldMap Map<String, String> serviceParams);

    /**
     * There is no body parameter, so Retrofit sends an empty body with this POST. Only the header
     * map varies per call.
     */
    @Headers("Content-Type:application/json")
    @POST("otpAuthenticate")
    Flowable<ApiResponse<JsonElement>> otpAuthenticate(@HeaderMap Map<String, String> headers);

    /**
     * Form fields go to a caller URL, and the payload is kept as a raw JsonObject inside
     * ApiResponse.
     */
    @FormUrlEncoded
    @POST
    Flowable<ApiResponse<JsonObject>> fetchJsonObject(@Url String url, @FieldMap Map<String, String> serviceParams);

    /**
     * Fetches config data from a caller URL.
     */
    @GET
    Single<ConfigDataResponse> getPromptByPath(@Url String url);

    /**
     * Checks source of funds through a composite service.
     */
    @FormUrlEncoded
    @POST("nonearnercomposite/checkSOFcomposite")
    Flowable<SOFResponse> checkSofComposite(@FieldMap Map<String, String> serviceParams);

    /**
     * A null correlationId omits the X-CorrelationID header rather than failing.
     */
    @FormUrlEncoded
    @POST("EAPIJavaService/auditLogEAPIElevation")
    Flowable<BaseResponse> auditLogEapiElevation(@FieldMap Map<String, String> serviceParams, @Header("X-CorrelationID") String correlationId);

    /**
     * Sends an offer audit record.
     */
    @FormUrlEncoded
    @POST("OffersAuditJavaService/OffersAuditJavaService")
    Flowable<BaseResponse> auditOffers(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Redeems reward points. Each subscription redeems again.
     */
    @FormUrlEncoded
    @POST("Rewards/redemRewardPts")
    Flowable<RedeemRewardPtsResponse> redeemRewardPoints(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads reward category details.
     */
    @FormUrlEncoded
    @POST("RetrieveRewardDtls/retrieveRewardCategoryDtlsComposite")
    Flowable<CardsRewardsResponse> retrieveRewardCategoryDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates the email address.
     */
    @FormUrlEncoded
    @POST("DBIDUIService41/updateEmail")
    Flowable<UpdateEmailResponse> updateEmail(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Executes a payment order with form fields and headers. Retrying re-executes.
     */
    @FormUrlEncoded
    @POST("PaymentOrder/executePaymentOrder")
    Flowable<SmartPricingPaymentOrderResponse> executePaymentOrder(@FieldMap Map<String, String> serviceParams, @HeaderMap Map<String, String> headers);

    /**
     * Evaluates a fund transfer before it is executed. The interface does not require that order.
     */
    @FormUrlEncoded
    @POST("DBIDUIService22/evaluateFundTransfer")
    Flowable<EvaluateFundTransferResponse> evaluateFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * Creates a lien. terminateMaxiLien shares the reply model.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("MaxiLienServices/createMaxiLien")
    Flowable<CreateAndTerminateMaxiLienResponse> createMaxiLien(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Removes a lien with the same form and header pattern as createMaxiLien.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("MaxiLienServices/terminateMaxiLien")
    Flowable<CreateAndTerminateMaxiLienResponse> terminateMaxiLien(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Creates a prospect through a composite service.
     */
    @FormUrlEncoded
    @POST("ProspectManagement/createProspectComposite")
    Flowable<CreateProspectCompositeResponse> createProspectComposite(@FieldMap Map<String, String> serviceParams);

    /**
     * Fetches rates for several currency pairs.
     */
    @FormUrlEncoded
    @POST("RemittanceFXRatesService/getBoardRatesForDiffCurrPairs")
    Flowable<MCAFetchBoardRatesResponse> getBoardRatesForDiffCurrPairs(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates the remittance limit.
     */
    @FormUrlEncoded
    @POST("RemittanceLimitService/updateRemittanceLimit")
    Flowable<UpdateRemittanceLimitResponse> updateRemittanceLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists IBAN countries.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/getIbanCountriesList")
    Flowable<IbanCountryListResponse> getIbanCountriesList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Headers first, then the JSON savings request.
     */
    @Headers("Content-Type: application/json")
    @POST("MaxiSavingsService/DespositAccountDetails")
    Flowable<MaxiSavingsResponse> maxiSavingsDetails(@HeaderMap Map<String, String> headers, @Body MaxiSavingsRequest inquiryRequestBody);

    /**
     * Reads cross-sell offers.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DashboardServiceCall/getCrossSellOffers")
    Flowable<CMPCrossSellOffersResponse> getCrossSellOffers(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Completable: the reply body is discarded, completion means a 2xx status, and any other
     * status signals an error.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DashboardServiceCall/getCrossSellOffersImpressions")
    Completable updateCrossSellOffersImpressions(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Runs the soft token provisioning composite.
     */
    @FormUrlEncoded
    @POST("DBIDUIService66/STProvsionComposite")
    Flowable<STProvisionCompositeResponse> getStProvisionComposite(@FieldMap Map<String, String> serviceNameParamsMap);

    /**
     * A Single from a form post. It emits one EApiResponse or an error.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DigiPrime/lookAlikeFeature")
    Single<EApiResponse> lookAlikeFeature(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists appointment slots.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DigiPrime/retrieveAppointmentSlots")
    Single<TimeSlotResponse> retrieveAppointmentSlots(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads booked slots, and it shares BookSlotResponse with bookSlots and cancelBookingCallback.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DigiPrime/retrieveBookedSlots")
    Single<BookSlotResponse> retrieveBookedSlots(@FieldMap Map<String, String> serviceParams);

    /**
     * Books a slot. Every subscription sends another booking.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DigiPrime/bookSlots")
    Single<BookSlotResponse> bookSlots(@FieldMap Map<String, String> bookingRequest);

    /**
     * Cancels a booked callback and returns the same model as bookSlots.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DigiPrime/cancelCallback")
    Single<BookSlotResponse> cancelBookingCallback(@FieldMap Map<String, String> bookingRequest);

    /**
     * Logs out the SSO session and parses an EmptyResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/ssoLogOut")
    Flowable<EmptyResponse> ssoLogOut(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads the card list composite.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/retrieveCardListComposite")
    Flowable<CardListCompositeResponse> retrieveCardListComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reloads the dashboard and returns LoginResponse, the same model as digiStLogin.
     */
    @FormUrlEncoded
    @POST("DBIDUIService61/reloadDashboardComposite")
    Flowable<LoginResponse> reloadDashboardComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The applicationId is encoded into one path segment. A GET here reads what the PUT calls
     * write.
     */
    @Headers("Content-Type: application/json")
    @GET("onboarding/applications/{applicationId}")
    Flowable<OnboardingApplicationsResponse> getOnboardingApplication(@Path("applicationId") String applicationId,
                                                                      @HeaderMap Map<String, String> headers);

    /**
     * Reads a server OCR result for the request id placed into the path.
     */
    @Headers("Content-Type:application/json")
    @GET("kyc/ektp/{REQUEST_ID}")
    Flowable<ServerOcrResponse> getServerOcrResult(@Path("REQUEST_ID") String requestId,
                                                   @HeaderMap Map<String, String> headers);

    /**
     * Another PUT to the shared application template, this one with the FRO OCR base body.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULFROOCRBaseResponse> submitUlFroOcrBase(@Path("applicationType") String applicationType,
                                                      @Body ULFROOCRBaseRequest applicationRequest, @HeaderMap Map<String, String> headers);

    /**
     * The application type is fixed in the path, so callers pass only the body and headers.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/DIGI")
    Flowable<CasaReviewEktpResponse> submitCasaReviewEktp(@Body CasaReviewEktpRequest request, @HeaderMap Map<String, String> headers);

    /**
     * Submits an OCR review with ULSendEktpResponse as the reply, the same model as
     * submitUlSendEktp.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULSendEktpResponse> submitOcrReview(@Path("applicationType") String applicationType,
                                               @Body OCRReviewRequest applicationRequest, @HeaderMap Map<String, String> headers);

    /**
     * Posts the same call as verifyCardPreLoginPin, with the same HashMap and reply type.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/evaluateCardVerifyPreLoginPIN")
    Flowable<VerifyPinResponse> evaluateCardVerifyPreLoginPin(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Submits demographic validation to the shared application template.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULDemogValidationResponse> submitUlDemogValidation(@Path("applicationType") String applicationType,
                                                                @Body ULDemogValidationRequest applicationRequest, @HeaderMap Map<String, String> headers);

    /**
     * Submits the selected biometric option to the shared template.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<BioSelectedResponse> submitBioSelected(@Path("applicationType") String applicationType,
                                                    @Body BioSelectedRequest applicationRequest , @HeaderMap Map<String, String> headers);

    /**
     * Submits a read-eKTP application and reuses the ULSendEktpResponse model.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULSendEktpResponse> submitReadEktpApplication(@Path("applicationType") String applicationType,
                                                           @Body ULReadEktpRequest applicationRequest , @HeaderMap Map<String, String> headers);

    /**
     * Unlike the other application submissions this returns a Single, and the header map comes
     * before the body.
     */
    @Headers("Content-Type:application/json")
    @PUT("onboarding/applications/{applicationType}")
    Single<UpdateResEmpAltResponse> updateResEmpApplication(@Path("applicationType") String applicationType,
                                                              @HeaderMap Map<String, String> headers, @Body UpdateResEmpAltRequest applicationRequest);

    /**
     * Reads answer options with a GET carrying only caller headers.
     */
    @Headers("Content-Type: application/json")
    @GET("investments/customer-risk-profile/efna/answers")
    Flowable<FnaOptionsResponse> getFnaOptions(
            @HeaderMap Map<String, String> headers
    );

    /**
     * Records that terms and conditions were accepted.
     */
    @FormUrlEncoded
    @POST("DBIDUIService44/termsnConditionsAudit")
    Flowable<BaseResponse> termsAndConditionsAudit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads bond details from the newer service name.
     */
    @FormUrlEncoded
    @POST("SBNServices/retrieveBondDetailsNew")
    Flowable<RetrieveBondDetailsResponse> retrieveBondDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The body is sent as JSON, and a null xVersion drops the X-Version header.
     */
    @Headers("Content-Type:application/json")
    @POST("lending/reference-data/locations-graphql")
    Flowable<AreaCodeGraphQlResponse> getAreaCodeGraphQl(@Body LocationsGraphqlRequest request, @Header("X-Version")
            String xVersion);

    /**
     * A null category is left out of the URL.
     */
    @Headers("Content-Type: application/json")
    @GET("channels/countries")
    Flowable<RemittanceCountryListResponse> getRemittanceCountries(@Query("category") String category,
                                                                   @HeaderMap Map<String, String> headers);

    /**
     * Deletes a payee together with its standing instructions.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/terminateFTPayeeWithSI")
    Flowable<BaseResponse> terminateFtPayeeWithSi(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Generates an onboarding OTP. verifyOnboardingOtp checks it in the same service group.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/generateOnboardingOTP")
    Flowable<GenerateOnboardingOTPResponse> generateOnboardingOtp(@FieldMap Map<String, String> serviceParams);

    /**
     * Runs a fraud check for lending.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/CFSIFraudCheck")
    Flowable<CFSIFraudCheckResponse> cfsiFraudCheck(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The static X-Version header is sent with every call, and callers cannot change it.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/retreiveNavHistory")
    Flowable<FundNAVHistoryResponse> retrieveNavHistory(@FieldMap Map<String, String> serviceParams);

    /**
     * Completable: a watch list update completes on 2xx without reading the body.
     */
    @FormUrlEncoded
    @POST("SecondaryBondsServices/bondsOfferWatchList")
    Completable updateBondsOfferWatchList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists instalment plans.
     */
    @FormUrlEncoded
    @POST("CardBillingAndPayments/retrieveInstalmentPlans")
    Flowable<RetrieveInstalmentPlansResponse> retrieveInstalmentPlans(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Requests session elevation.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/getCommonElevation")
    Flowable<ElevatedSessionResponse> getCommonElevation(@FieldMap Map<String, String> serviceParams);

    /**
     * Searches fund houses.
     */
    @FormUrlEncoded
    @POST("UnitTrust/SearchFundHouses")
    Flowable<FundHouseNameSearchResponse> searchFundHouses(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads balances over a period.
     */
    @FormUrlEncoded
    @POST("DBIDUIService37/retrievePeriodicBalance")
    Flowable<RetrievePeriodicBalanceResponse> retrievePeriodicBalance(@FieldMap Map<String, String> serviceParams);

    /**
     * Creates a card instalment. Repeated subscriptions create more.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/createInstalment")
    Flowable<CcSbiCreateInstallmentResponse> createSbiInstalment(@FieldMap Map<String, String> serviceParams);

    /**
     * Validates an id and sends an email OTP.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/validateAadharAndSendEmailOTP")
    Flowable<BaseResponse> validateAadharAndSendEmailOtp(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads remittance history for one payee.
     */
    @FormUrlEncoded
    @POST("RemittanceHistoryService/getRemittanceHistoryByPayeeId")
    Flowable<GetRemittanceHistoryResponse> getRemittanceHistoryByPayeeId(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates employment details. The personal-details call returns the same model.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateLoansEmpDetails")
    Flowable<ULDetailsUpdateResponse> updateLoanEmploymentDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates personal details through the same lending service.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateLoansPersonal")
    Flowable<ULDetailsUpdateResponse> updateLoanPersonalDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists banks for credit card payees.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/retrieveCreditCardBankList")
    Flowable<CreditCardBankListResponse> retrieveCreditCardBankList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads loan transaction history.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/RetrieveLoanTransactionHistory")
    Flowable<RetrieveLoanHistoryResponse> retrieveLoanTransactionHistory(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates additional details.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateETBAdditionalDetail")
    Flowable<AdditionalDetailsResponse> updateEtbAdditionalDetail(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Same body as submitUlSendEktp, but the reply is parsed as ULFROOCRBaseResponse.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/{applicationType}")
    Flowable<ULFROOCRBaseResponse> submitUlSendEktpFroOcr(@Path("applicationType") String applicationType,
                                                          @Body ULSendEktpRequest applicationRequest,
                                                          @HeaderMap Map<String, String> headers);

    /**
     * The form-based dispute call, separate from the JSON createServiceRequestDisputeNew.
     */
    @FormUrlEncoded
    @POST("DBIDUIService21/createServiceRequestDispute")
    Flowable<CreateServiceRequestDisputeResponse> createServiceRequestDispute(@FieldMap Map<String, String> serviceParams);

    /**
     * Verifies a bond subscription with a JSON body.
     */
    @Headers("Content-Type: application/json")
    @POST("investments/verifications/bonds-subscription")
    Flowable<EsbnStatusResponse> verifyBondsSubscription(@Body BondSubscriptionVerificationRequest request,
                                                         @HeaderMap Map<String, String> headers);

    /**
     * Shares its endpoint with checkDuplicateEmailAndMobileNo but parses
     * DuplicateEmailMobileResponse and requires a HashMap.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/verifyDuplicateEmailAndMobileNo")
    Flowable<DuplicateEmailMobileResponse> verifyDuplicateEmailAndMobileNo(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists banca products.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveBancaProducts")
    Flowable<BancaResponse> retrieveBancaProducts(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads loan details by eKTP.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/retrieveLoanDetailsByeKTP")
    Flowable<RetrieveLoanDetailsByeKTPResponse> retrieveLoanDetailsByEktp(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists banks by BSB code.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/retrieveBsbCodeBanks")
    Flowable<RetrieveBSBCodeBanksResponse> retrieveBsbCodeBanks(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Headers come first, then the form fields.
     */
    @FormUrlEncoded
    @POST("OpenCASAforCCCL/OpenCCCLAccntComposite")
    Flowable<OpenCcClAcctResponse> openCcClAccountComposite(@HeaderMap Map<String, String> headers,
                                                            @FieldMap Map<String, String> serviceParams);

    /**
     * Reads transaction limits.
     */
    @FormUrlEncoded
    @POST("DBIDUIService39/retrieveTransactionLimits")
    Flowable<TransactionsLimitsResponse> retrieveTransactionLimits(@FieldMap Map<String, String> serviceParams);

    /**
     * Same path as updateLoanDeviceDetails. This variant adds a static JSON Content-Type header to
     * the form post.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("Loans/updateDeviceDetails")
    Flowable<UpdateDeviceDetailsResponse> updateLoanDeviceDetailsAsJson(@HeaderMap Map<String, String> headers,
                                                                        @FieldMap Map<String, String> serviceParams);

    /**
     * Reads appointment details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService17/retrieveAppointmentDetails")
    Flowable<RetrieveApointmentResponse> retrieveAppointmentDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * Registers customer details with form fields and headers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService24/registerCustomerDetails")
    Flowable<RegisterCustomerDetailsResponse> registerCustomerDetails(@FieldMap HashMap<String, String> serviceParams,
                                                                      @HeaderMap Map<String, String> headers);

    /**
     * Submits a loan. Every subscription submits again.
     */
    @FormUrlEncoded
    @POST("Loansubmission/loanSubmissionETB")
    Flowable<LoanSubmissionResponse> submitEtbLoan(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Completable: the reply body is ignored, and only the status decides success or error.
     */
    @FormUrlEncoded
    @POST("MATEvents/registerEvent")
    Completable registerMatEvent(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Creates an appointment, and terminateAppointment cancels one through the same group.
     */
    @FormUrlEncoded
    @POST("DBIDUIService17/createAppointment")
    Flowable<CreateAppointmentResponse> createAppointment(@FieldMap Map<String, String> serviceParams);

    /**
     * Manages an RSP, with the X-Version header fixed at 2.0.0.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/manageMutualFundRSP")
    Flowable<UpdateRSPResponse> manageMutualFundRsp(@FieldMap Map<String, String> serviceParams);

    /**
     * Deletes a bill payee.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/terminateBillPayee")
    Flowable<DeleteBillerResponse> terminateBillPayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Headers first, then fields. The reply model is UTTransactionslResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("UnitTrust/GetMFTransactionHistory")
    Flowable<UTTransactionslResponse> getMfTransactionHistory(@HeaderMap Map<String, String> headers,
                                                              @FieldMap Map<String, String> serviceParams);

    /**
     * Notifies the server of a client event.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/notifyEvent_fromClient")
    Flowable<BaseResponse> notifyEventFromClient(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Edits a future-dated transfer.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/administerFutureDatedFundTransfer")
    Flowable<BaseResponse> administerFutureDatedFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * Changes the permanent card limit.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/changeCreditCardLimit")
    Flowable<ChangeCCPermLimitSuccessResponse> changeCreditCardLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Despite the method name, this posts to the partner registration path. The form fields decide
     * what the server does.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("PaymentsDANA/partnerRegistration")
    Flowable<DeletePartnerMerchantPayeeResponse> deletePartnerMerchantPayee(@FieldMap Map<String, String> serviceParams,
                                                                            @HeaderMap Map<String, String> headers);

    /**
     * Runs the face biometric eKYC composite.
     */
    @FormUrlEncoded
    @POST("FaceBioComposite/faceBioeKYCIWFComposite")
    Flowable<BaseResponse> faceBioEkycIwfComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads a lite party product list.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrievePartyProductsLite")
    Flowable<RetrievePartyProductsLiteResponse> retrievePartyProductsLite(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads SBN bond order details.
     */
    @FormUrlEncoded
    @POST("SBNServices/retrieveSBNBondOrderDetailsNew")
    Flowable<RetrieveSBNBondOrderDetailsResponse> retrieveSbnBondOrderDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Gets recommended plans. getSbiDetailedPlans returns the same CcSbiPlansResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/getRecommendedPlans")
    Flowable<CcSbiPlansResponse> getSbiRecommendedPlans(@FieldMap Map<String, String> serviceParams);

    /**
     * Administers a loan prospect profile.
     */
    @FormUrlEncoded
    @POST("DBIDUIService14/administerProspectProfile_Loan")
    Flowable<AdministerProspectProfileLoanResponse> administerProspectProfileLoan(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Audits debit card account creation.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/auditLogDebitCardAccountCreation")
    Flowable<BaseResponse> auditLogDebitCardAccountCreation(@FieldMap Map<String, String> serviceParams);

    /**
     * Runs party re-KYC.
     */
    @FormUrlEncoded
    @POST("DBIDUIService13/administerPartyReKYC")
    Flowable<BaseResponse> administerPartyReKyc(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Gets an amortization schedule.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/getAmortization")
    Flowable<CcAmortizationResponse> getSbiAmortization(@FieldMap Map<String, String> serviceParams);

    /**
     * Checks loan eligibility.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/checkLoanEligibility")
    Flowable<CheckLoanAvailablityResponse> checkLoanEligibility(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads risk ratios, with X-Version fixed at 2.0.0.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/retrieveRiskRatios")
    Flowable<FundRiskVolatilityResponse> retrieveRiskRatios(@FieldMap Map<String, String> serviceParams);

    /**
     * Checks face biometric eligibility.
     */
    @FormUrlEncoded
    @POST("FaceBiometric/faceBioEligibilityCheck")
    Flowable<FaceRecognitionEligibleCheckResponse> faceBioEligibilityCheck(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists card transactions eligible for instalment.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/getEligibleCCTransactions")
    Flowable<CcSbiEligibleTransResponse> getSbiEligibleCcTransactions(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists a country's banks, and the reply is parsed as RetrieveTransitCodeBanksResponse.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/countryBanks")
    Flowable<RetrieveTransitCodeBanksResponse> retrieveCountryBanks(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The V3 buy order takes form fields and headers, while the V2 variant adds a fixed X-Version.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SecondaryBondsServices/BondsBuyOrderV3")
    Flowable<SecondaryBondBuyOrderResponse> placeBondsBuyOrderV3(@FieldMap HashMap<String, String> serviceParams,
                                                                 @HeaderMap Map<String, String> headers);

    /**
     * Uploads an image as a form field, which means the encoded image must fit in one string
     * value.
     */
    @FormUrlEncoded
    @POST("DBIDUIService10/uploadImage")
    Flowable<BaseResponse> uploadImage(@FieldMap Map<String, String> serviceParams);

    /**
     * Inquires about a fund transfer.
     */
    @FormUrlEncoded
    @POST("DBIDUIService22/inquireFundTransfer")
    Flowable<FundTransferInquiryResponse> inquireFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * Posts an offer.
     */
    @FormUrlEncoded
    @POST("OfferService/postOffer")
    Flowable<BaseResponse> postOffer(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads fund details.
     */
    @FormUrlEncoded
    @POST("UnitTrust/FundDetails")
    Flowable<FundDetailResponse> getFundDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * Sets fixed deposit maturity handling.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/administerFDMaturity")
    Flowable<BaseResponse> administerFdMaturity(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The V2 sell order is fixed at X-Version 2.0.0 and takes no header map, unlike V3.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("ORIBondsService/oriBondsSellOrderV2")
    Flowable<OriBondsSellOrderResponse> placeOriBondsSellOrderV2(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads card details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/retrieveCardDetails")
    Flowable<RetrieveCardDetailsResponse> retrieveCardDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists future-dated transfers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService34/retrieveFutureDatedFundTransfer")
    Flowable<FuturePaymentsResponse> retrieveFutureDatedFundTransfer(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates emergency contact details, and the result shares its model with updateLoanNpwp.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateLoansEmergency")
    Flowable<UpdateLoanAlterAdrsDetailsResponse> updateLoanEmergencyDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Starts SBN redemption. Each subscription sends another request.
     */
    @FormUrlEncoded
    @POST("SBNServices/initiateSBNBondOrderRedemption")
    Flowable<InitiateRedeemSBNOrderResponse> initiateSbnBondOrderRedemption(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads a lien.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("MaxiLienServices/retrieveMaxiLien")
    Flowable<RetrieveMaxiLienResponse> retrieveMaxiLien(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers a fixed deposit account.
     */
    @FormUrlEncoded
    @POST("DBIDUIService9/AdministerFDAccntNew")
    Flowable<BaseResponse> administerFdAccountNew(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists transactions eligible for instalment.
     */
    @FormUrlEncoded
    @POST("CardBillingAndPayments/retrieveEligibleTransactions")
    Flowable<RetrieveEligibleTransactionsResponse> retrieveEligibleTransactions(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads wealth products.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveWealthProductsNew")
    Flowable<RetrieveWealthProductResponse> retrieveWealthProducts(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists payees. retrieveAllPayees returns the same model from another path.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/retrievePayeeList")
    Flowable<PayeesListResponse> retrievePayeeList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads registration details.
     */
    @FormUrlEncoded
    @POST("SBNServices/retrieveSBIDRegistrationDetails")
    Flowable<ConfirmSbnRegistrationDetailsResponse> retrieveSbidRegistrationDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads bill payee details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveBillPayeeDetails")
    Flowable<BillerDetailsResponse> retrieveBillPayeeDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Verifies a credit card CVV, and the reply model is shared with verifyCvv.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/verifyCreditCardCVV")
    Flowable<CvvResponse> verifyCreditCardCvv(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Creates a savings account.
     */
    @FormUrlEncoded
    @POST("MaxiSavingsService/createMaxiAccount")
    Flowable<MaxiAccountDetailsResponse> createMaxiAccount(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads a structured product portfolio.
     */
    @FormUrlEncoded
    @POST("UnitTrust/RetrieveStructuredProductPortfolio")
    Flowable<STProductPortfolioResponse> retrieveStructuredProductPortfolio(@FieldMap Map<String, String> serviceParams);

    /**
     * Sends a fixed-path PUT with a CasaSendEktpRequest body.
     */
    @Headers("Content-Type:application/json")
    @PUT("onboarding/applications/DIGI")
    Flowable<CasaSendEktpResponse> submitCasaSendEktp(@Body CasaSendEktpRequest request,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Completable: posts the event as JSON and reports only success or failure.
     */
    @Headers("Content-Type:application/json")
    @POST("channels/mat-events")
    Completable postEverifyMatEvent(@Body EverifyMatEventRequest request, @HeaderMap Map<String, String> headers);

    /**
     * The form-based counterpart of retrieveInvestmentAccountsList, with the same reply model.
     */
    @FormUrlEncoded
    @POST("UnitTrust/RetrieveInvestmentAccounts")
    Flowable<InvestmentAccountResponse> retrieveInvestmentAccounts(@FieldMap Map<String, String> serviceParams);

    /**
     * Deletes a payee.
     */
    @FormUrlEncoded
    @POST("DBIDUIService4/terminateCCCLPayee")
    Flowable<BaseResponse> terminateCcclPayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists country currencies.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/countryCcy")
    Flowable<CountryCcyResponse> retrieveCountryCurrencies(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers investment details.
     */
    @FormUrlEncoded
    @POST("SBNServices/administerInvestmentDtls")
    Flowable<AdminInvestDtlsResponse> administerInvestmentDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads transaction allowances.
     */
    @FormUrlEncoded
    @POST("UnitTrust/GetTransactionAllowances")
    Flowable<TransactionAllowanceResponse> getTransactionAllowances(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists MCA accounts.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/retrieveMcaAccountsList")
    Flowable<McaAccountSequenceResponse> retrieveMcaAccountsList(@FieldMap HashMap<String, String> serviceParams);

    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SecondaryBondsServices/BondsGraphData")
    Flowable<BondsGraphDataResponse> getBondsGraphData(@FieldMap HashMap<String, String> serviceParams,
                                                       @Header("bondCode") String bondCode,
                                                       @Header("startDate") String startDate,
                                                       @Header("endDate") String endDate);

    /**
     * Reads bond order status by investor id.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveSBNBondOrderStatusWithInvID")
    Flowable<RetrieveSBNBondOrderStatusResponse> retrieveSbnBondOrderStatusWithInvestorId(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates a loan date flag.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateLoansDateFlag")
    Flowable<BaseResponse> updateLoanDateFlag(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates a transit id.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/KasistoUpdateTransitID")
    Flowable<BaseResponse> kasistoUpdateTransitId(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Keeps the HTTP session alive. It has no effect unless subscribed.
     */
    @FormUrlEncoded
    @POST("DBIDUIService44/continueHTTPSession")
    Flowable<BaseResponse> continueHttpSession(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Posts to the recharge flow service.
     */
    @FormUrlEncoded
    @POST("DBIDUIService49/RechargeFlowJavaService")
    Flowable<BaseResponse> rechargeFlowJavaService(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Uses the same fixed path and reply model as submitCasaSendEktp, but with a
     * CasaReadEktpRequest body.
     */
    @Headers("Content-Type: application/json")
    @PUT("onboarding/applications/DIGI")
    Flowable<CasaSendEktpResponse> submitCasaReadEktp(@Body CasaReadEktpRequest request,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Lists available agents.
     */
    @FormUrlEncoded
    @POST("DBIDUIService17/retrieveAvailAgents")
    Flowable<RetrieveAvailAgentResponse> retrieveAvailableAgents(@FieldMap Map<String, String> serviceParams);

    /**
     * Verifies the onboarding OTP.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/verifyOnboardingOTP")
    Flowable<VerifyOnBoardingOTPResponse> verifyOnboardingOtp(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates a partner payment limit with form fields and headers.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("PaymentsDANA/updatePaymentLimit")
    Flowable<UpdatePartnerMerchantLimitResponse> updatePartnerPaymentLimit(@FieldMap Map<String, String> serviceParams,
                                                                           @HeaderMap Map<String, String> headers);

    /**
     * Lists cards.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/retrieveCardList")
    Flowable<CardListResponse> retrieveCardList(@FieldMap Map<String, String> serviceParams);

    /**
     * Executes a remittance through the TZ variant.
     */
    @FormUrlEncoded
    @POST("RemittancePaymentUtility/executeRemittanceTransactionForTZ")
    Flowable<RemittanceTransactionTzResponse> executeRemittanceTransactionForTz(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Redeems a fund. Each subscription places another order.
     */
    @FormUrlEncoded
    @POST("UnitTrust/MFRedeemOrder")
    Flowable<FundRedeemResponse> redeemMfOrder(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates the credit card PIN.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/RequestCreditCardPINUpdate")
    Flowable<BaseResponse> requestCreditCardPinUpdate(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Validates an email OTP after elevation.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/validateEmailOTPPostElevation")
    Flowable<BaseResponse> validateEmailOtpPostElevation(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates party status.
     */
    @FormUrlEncoded
    @POST("DBIDUIService15/administerPartyStatus")
    Flowable<BaseResponse> administerPartyStatus(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates the card PIN. It shares DCPinChangeResponse with the forgotten-PIN call.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/requestCardPINUpdate")
    Flowable<DCPinChangeResponse> requestCardPinUpdate(@FieldMap Map<String, String> serviceParams);

    /**
     * Updates device SDK consent.
     */
    @FormUrlEncoded
    @POST("DBIDUIService44/deviceSDKConsentUpdate")
    Flowable<BaseResponse> updateDeviceSdkConsent(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads lite deposit account details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/retrieveDepositAccountDetails_lite")
    Flowable<RetrieveDepositAccountResponse> retrieveDepositAccountDetailsLite(@FieldMap Map<String, String> serviceParams);

    /**
     * Logs a pre-login error.
     */
    @FormUrlEncoded
    @POST("DBIDUIService45/preLoginErrorAuditLog")
    Flowable<BaseResponse> preLoginErrorAuditLog(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Deregisters the biometric login.
     */
    @FormUrlEncoded
    @POST("IAMJavaServices/IAMDeRegisterBiometric")
    Flowable<BaseResponse> deregisterBiometric(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Notifies a card event.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/notifyCardEvent")
    Flowable<BaseResponse> notifyCardEvent(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Audits a fixed deposit quote.
     */
    @FormUrlEncoded
    @POST("DBIDUIService47/FDQuoteAuditService")
    Flowable<BaseResponse> auditFdQuote(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads the peek balance.
     */
    @FormUrlEncoded
    @POST("DBIDUIService37/retrievePeekBalance")
    Flowable<RetrievePeekBalanceResponse> retrievePeekBalance(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The query map becomes the query string, and a null value fails the request.
     */
    @GET("payments/application/partner-registration")
    Flowable<GetPartnerMerchantPayeeResponse> getPartnerMerchantPayees(@QueryMap Map<String, String> requestParams,
                                                                       @HeaderMap Map<String, String> headers);

    /**
     * Verifies a CVV with a plain Map rather than a HashMap.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/verifyCVV")
    Flowable<CvvResponse> verifyCvv(@FieldMap Map<String, String> serviceParams);

    /**
     * Sends an audit entry.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/KasistoAuditService")
    Flowable<BaseResponse> kasistoAudit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers a prospect profile through the eKTP service name.
     */
    @FormUrlEncoded
    @POST("DBIDUIService14/administerProspectProfile_eKTP")
    Flowable<RetrieveApointmentEKtpResponse> administerProspectProfileEktp(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists recharge plans with form fields and headers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService18/retrieveRechargePlans")
    Flowable<RechargePlansListResponse> retrieveRechargePlans(@FieldMap Map<String, String> serviceParams,
                                                              @HeaderMap Map<String, String> headers);

    /**
     * Transfers to an existing payee. Retrying resends the transfer.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/executeFundTransfer_existingPayee")
    Flowable<FundTransferResponse> executeFundTransferExistingPayee(@FieldMap Map<String, String> serviceParams);

    /**
     * Validates a provisioning OTP.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/validateProvisionOTP")
    Flowable<ValidateProvisionResponse> validateProvisionOtp(@FieldMap Map<String, String> serviceParams);

    /**
     * Gets encrypted authentication info.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/KasistoEncyrptAuthenticationInfo")
    Flowable<KasistoEncryptionAuthResponse> kasistoEncryptAuthenticationInfo(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Records plan selection.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/planSelectionMAT")
    Flowable<BaseResponse> submitSbiPlanSelectionMat(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists payee field types.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/retrievePayeeFieldTypes")
    Flowable<RetrievePayeeFieldTypesResponse> retrievePayeeFieldTypes(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates a forgotten card PIN.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/requestForgotCardPINUpdate")
    Flowable<DCPinChangeResponse> requestForgotCardPinUpdate(@FieldMap Map<String, String> serviceParams);

    /**
     * Modifies game rewards.
     */
    @FormUrlEncoded
    @POST("GameRewards/modifyGameRewards")
    Flowable<ModifyGameRewardsResponse> modifyGameRewards(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers a stated preference.
     */
    @FormUrlEncoded
    @POST("DBIDUIService15/administerStatedPreference")
    Flowable<BaseResponse> administerStatedPreference(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads voucher details.
     */
    @FormUrlEncoded
    @POST("RetrieveVoucherDetails/retrieveVoucherDetails")
    Flowable<RetrieveVoucherDetailsResponse> retrieveVoucherDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads fund transaction charges.
     */
    @FormUrlEncoded
    @POST("UnitTrust/RetrieveMFTransactionCharges")
    Flowable<TransactionChargesResponse> retrieveMfTransactionCharges(@FieldMap Map<String, String> serviceParams);

    /**
     * Checks the limit assessment.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/CFSICheckLimitAssessment")
    Flowable<LimitAssignmentResponse> cfsiCheckLimitAssessment(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads card rewards.
     */
    @Headers("Content-Type:application/json")
    @GET("lending/cards/rewards")
    Flowable<CardRewardsResponse> getCardRewards(@HeaderMap Map<String, String> headers);

    /**
     * Evaluates a party before login. The headers variant posts to the same path.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/evaluatePartyPreLogin")
    Flowable<EvaluatePartyPreLoginResponse> evaluatePartyPreLogin(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads an agent schedule.
     */
    @FormUrlEncoded
    @POST("DBIDUIService30/retrieveAgentSchedule")
    Flowable<AgentScheduleResponse> retrieveAgentSchedule(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads fund holdings, with X-Version fixed at 2.0.0.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/retrieveFundHoldings")
    Flowable<FundHoldingResponse> retrieveFundHoldings(@FieldMap Map<String, String> serviceParams);

    /**
     * Lists eligible accounts with form fields and headers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService24/retrieveEligibleAccounts")
    Flowable<RetrieveAccountsResponse> retrieveEligibleAccounts(@FieldMap Map<String, String> serviceParams,
                                                                @HeaderMap Map<String, String> headers);

    /**
     * Reads the stated preference composite.
     */
    @FormUrlEncoded
    @POST("DBIDUIService65/statedPreferenceComposite")
    Flowable<StatePreferenceResponse> retrieveStatedPreferenceComposite(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Finds a party by card.
     */
    @FormUrlEncoded
    @POST("searchCard/retrievePartyBycard")
    Flowable<RetrievePartyByCardResponse> retrievePartyByCard(@FieldMap HashMap<String, String> serviceParams);

    /**
     * serviceId picks the service name inside group 1. It is URL-encoded, so it can add only one
     * path segment, and a null value fails the request.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/{serviceID}")
    Flowable<HandleIntCardUsageResponse> handleInternationalCardUsage(@Path("serviceID") String serviceId,
                                                                      @FieldMap Map<String, String> serviceParams);

    /**
     * Reads RSP holdings, with X-Version fixed at 2.0.0.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/retrieveMutualFundRSP")
    Flowable<RSPHoldingResponse> retrieveMutualFundRsp(@FieldMap Map<String, String> serviceParams);

    /**
     * Gets detailed plans, using the same reply model as getSbiRecommendedPlans.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/getDetailedPlans")
    Flowable<CcSbiPlansResponse> getSbiDetailedPlans(@FieldMap Map<String, String> serviceParams);

    /**
     * Headers first, then form fields.
     */
    @FormUrlEncoded
    @POST("DBIDUIService13/administerParty")
    Flowable<BaseResponse> administerParty(@HeaderMap Map<String, String> headers,
                                           @FieldMap Map<String, String> serviceParams);

    /**
     * Builds its query string from the map.
     */
    @GET("payments/limits")
    Flowable<PartnerMerchantLimitResponse> getPartnerMerchantLimits(@QueryMap Map<String, String> requestParams,
                                                                    @HeaderMap Map<String, String> headers);

    /**
     * Verifies email and mobile before login.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/verifyPreLoginEmailAndMobileNo")
    Flowable<BaseResponse> verifyPreLoginEmailAndMobileNo(@FieldMap Map<String, String> serviceParams,
                                                          @HeaderMap Map<String, String> headers);

    /**
     * Posts a JSON history request.
     */
    @Headers("Content-Type:application/json")
    @POST("banking/deposit-accounts/transactions-history/inquiry")
    Flowable<PartnerMerchantTransHistoryResponse> getPartnerMerchantTransactionHistory(@Body PartnerMerchantTransHistoryRequest request,
                                                                                       @HeaderMap Map<String, String> headers);

    /**
     * Lists other accounts.
     */
    @FormUrlEncoded
    @POST("DBIDUIService22/viewOtherAccounts")
    Flowable<OtherAccountsResponse> viewOtherAccounts(@FieldMap Map<String, String> serviceParams);

    /**
     * Creates a bill payee.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/createBillPayee")
    Flowable<NewBillerDetailsResponse> createBillPayee(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Evaluates registration and returns the same VerifyPinResponse as the pre-login PIN calls.
     */
    @FormUrlEncoded
    @POST("DBIDUIService24/evaluatePartyRegistration")
    Flowable<VerifyPinResponse> evaluatePartyRegistration(@FieldMap HashMap<String, String> serviceParams,
                                                          @HeaderMap Map<String, String> headers);

    /**
     * Reads graph details for a spending category.
     */
    @FormUrlEncoded
    @POST("DBIDUIService59/pfmCategoryGraphDetails")
    Flowable<CategoryGraphDetailsResponse> getPfmCategoryGraphDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * Records the biometric steps screen.
     */
    @FormUrlEncoded
    @POST("DBIDUIService43/bioStepsPostScroll")
    Flowable<BaseResponse> bioStepsPostScroll(@FieldMap Map<String, String> serviceParams);

    /**
     * Runs a dedup check.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/CFSIDedupCheck")
    Flowable<CFSIDedupResponse> cfsiDedupCheck(@FieldMap HashMap<String, String> serviceParams);

    /**
     * V3 of the sell order, fixed at X-Version 2.1.0, with a caller header map too.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.1.0")
    @POST("ORIBondsService/oriBondsSellOrderV3")
    Flowable<OriBondsSellOrderResponse> placeOriBondsSellOrderV3(@FieldMap HashMap<String, String> serviceParams,
                                                                 @HeaderMap Map<String, String> headers);

    /**
     * Headers first, then fields.
     */
    @FormUrlEncoded
    @POST("UnitTrust/RetrieveBondPortfolio")
    Flowable<BondPortfolioHoldingsResponse> retrieveBondPortfolio(@HeaderMap Map<String, String> headers,
                                                                  @FieldMap Map<String, String> serviceParams);

    /**
     * Headers first, then fields.
     */
    @FormUrlEncoded
    @POST("UnitTrust/RetrieveCustomerFinancialOverview")
    Flowable<RetrieveCustomerFinancialOverviewResponse> retrieveCustomerFinancialOverview(@HeaderMap Map<String, String> headers,
                                                                                          @FieldMap Map<String, String> serviceParams);

    /**
     * Lists card e-statements.
     */
    @FormUrlEncoded
    @POST("DBIDUIService7/retrieveCardEStatementList")
    Flowable<CCLEStatementResponse> retrieveCardEStatementList(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads middle rates for a base currency.
     */
    @FormUrlEncoded
    @POST("RemittanceFXRatesService/getMiddleRatesForBaseCurrency")
    Flowable<RetrieveMiddleRatesForBaseCurrencyResponse> getMiddleRatesForBaseCurrency(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Fetches sort codes.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/sort")
    Flowable<FetchSortCodeResponse> fetchSortCodes(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Changes the password.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/changePassword")
    Flowable<ChangePasswordResponse> changePassword(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Completable: the event is recorded and the reply body is ignored.
     */
    @FormUrlEncoded
    @POST("RegisterEvent/registerBondBuyOrderEvent")
    Completable registerBondBuyOrderEvent(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Starts registration.
     */
    @FormUrlEncoded
    @POST("SBNServices/initiateSBIDRegistration")
    Flowable<InitiateRegistrationResponse> initiateSbidRegistration(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads fund allocations, with X-Version fixed at 2.0.0.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("UnitTrust/retrieveFundAllocations")
    Flowable<FundAllocationResponse> retrieveFundAllocations(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads the spending summary.
     */
    @FormUrlEncoded
    @POST("DBIDUIService60/pfmSummary")
    Flowable<SpendingSummaryResponse> getPfmSummary(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Registers biometric login, while deregisterBiometric removes it through the same service.
     */
    @FormUrlEncoded
    @POST("IAMJavaServices/IAMRegisterBiometric")
    Flowable<RegisterBiometricResponse> registerBiometric(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Registers a soft token.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/STregister")
    Flowable<STRegisterResponse> registerSoftToken(@FieldMap Map<String, String> serviceParams);

    /**
     * Shares its endpoint with verifyDuplicateEmailAndMobileNo but accepts any Map and reduces the
     * reply to BaseResponse.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/verifyDuplicateEmailAndMobileNo")
    Flowable<BaseResponse> checkDuplicateEmailAndMobileNo(@FieldMap Map<String, String> serviceParams);

    /**
     * Identical at the HTTP level to evaluateCardVerifyPreLoginPin.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/evaluateCardVerifyPreLoginPIN")
    Flowable<VerifyPinResponse> verifyCardPreLoginPin(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Queries card limits with a JSON body.
     */
    @Headers("Content-Type:application/json")
    @POST("lending/cards/limits/inquiry")
    Flowable<CardLimitsInquiryResponse> inquireCardLimits(@Body CardLimitsInquiryRequest request,
                                                          @HeaderMap Map<String, String> headers);

    /**
     * Administers in-app correspondence.
     */
    @FormUrlEncoded
    @POST("DBIDUIService12/administerInappCorrespondence")
    Flowable<BaseResponse> administerInappCorrespondence(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads full deposit account details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService8/retrieveDepositAccountDetails")
    Flowable<RetrieveDepositAccountDetailsResponse> retrieveDepositAccountDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Requests a debit card without the 3FA step.
     */
    @FormUrlEncoded
    @POST("DBIDUIService29/requestDebitCard")
    Flowable<BaseResponse> requestDebitCard(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads bank details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService5/retrieveBankDetails")
    Flowable<RetrieveBankDetailsResponse> retrieveBankDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * Re-uploads a credit card document.
     */
    @FormUrlEncoded
    @POST("DBIDUIService14/reUploadDocumentCC")
    Flowable<DocumentUploadResponse> reUploadDocumentCc(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads billers with form fields and headers.
     */
    @FormUrlEncoded
    @POST("DBIDUIService56/getBillersComposite")
    Flowable<GetBillersCompositeResponse> getBillersComposite(@FieldMap Map<String, String> serviceParams,
                                                              @HeaderMap Map<String, String> headers);

    /**
     * Writes a payee details audit log entry.
     */
    @FormUrlEncoded
    @POST("DBIDUIService48/payeeDetailsAuditLog")
    Flowable<BaseResponse> payeeDetailsAuditLog(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Gets an accrued amount with form fields and headers.
     */
    @FormUrlEncoded
    @POST("ORIBondsService/getOriAccuredAmnt")
    Flowable<OriBuyOfferAccuredInterestResponse> getOriAccruedAmount(@FieldMap HashMap<String, String> serviceParams,
                                                                     @HeaderMap Map<String, String> headers);

    /**
     * Starts forgot-password.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/forgotPassword")
    Flowable<ForgotPasswordResponse> forgotPassword(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Same template and encoded=true slash handling as getServicePath, but without the static
     * Content-Type header.
     */
    @GET("{servicePath}")
    Single<ServicePathResponse> fetchServicePath(@Path(encoded = true, value = "servicePath") String servicePath,
                                                 @HeaderMap Map<String, String> headers);

    /**
     * Lists offers.
     */
    @FormUrlEncoded
    @POST("OfferService/retrieveOffers")
    Flowable<RetrieveOfferResponse> retrieveOffers(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The nested request body class is serialized as JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("investments/accounts")
    Flowable<InvestmentAccountCreationResponse> createInvestmentAccount(@Body CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody request,
                                                                        @HeaderMap Map<String, String> headers);

    /**
     * Fetches store details from the caller's URL.
     */
    @Headers({"Accept: application/json", "Content-Type: application/json"})
    @GET
    Single<RetrieveStoresDetailsCCResponse> retrieveStoresDetailsCc(@Url String url);

    /**
     * Switches funds. Each subscription places another order.
     */
    @FormUrlEncoded
    @POST("UnitTrust/MFSwitchOrder")
    Flowable<FundSwitchResponse> switchMfOrder(@FieldMap Map<String, String> serviceParams);

    /**
     * Transfers through MCA. Retrying resends the transfer.
     */
    @FormUrlEncoded
    @POST("DBIDUIService11/executeFundTransferMCA")
    Flowable<FundTransferResponse> executeFundTransferMca(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Headers first, then the JSON risk profile.
     */
    @Headers("Content-Type: application/json")
    @POST("investments/customer-risk-profile")
    Flowable<RiskScoreResponse> submitCustomerRiskProfile(@HeaderMap Map<String, String> headers,
                                                          @Body SidRegistrationRequest request);

    /**
     * Administers a prospect profile.
     */
    @FormUrlEncoded
    @POST("DBIDUIService14/administerProspectProfile")
    Flowable<ProspectProfileResponse> administerProspectProfile(@FieldMap Map<String, String> serviceParams);

    /**
     * V2 buy order with X-Version fixed at 2.0.0 and a caller header map.
     */
    @FormUrlEncoded
    @Headers("X-Version:2.0.0")
    @POST("SecondaryBondsServices/BondsBuyOrderV2")
    Flowable<SecondaryBondBuyOrderResponse> placeBondsBuyOrderV2(@FieldMap HashMap<String, String> serviceParams,
                                                                 @HeaderMap Map<String, String> headers);

    /**
     * Verifies a transit PIN.
     */
    @FormUrlEncoded
    @POST("DBIDUIService46/kasistoVerifyTransitPin")
    Flowable<KasistoValidateTransitPinResponse> kasistoVerifyTransitPin(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Records a stated preference answer.
     */
    @FormUrlEncoded
    @POST("DBIDUIService15/recordStatedPrefAnswer")
    Flowable<BaseResponse> recordStatedPreferenceAnswer(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Same path as evaluatePartyPreLogin, adding a header map.
     */
    @FormUrlEncoded
    @POST("DBIDUIService23/evaluatePartyPreLogin")
    Flowable<EvaluatePartyPreLoginResponse> evaluatePartyPreLoginWithHeaders(@FieldMap Map<String, String> serviceParams,
                                                                             @HeaderMap Map<String, String> headers);

    /**
     * Uploads a card document with form fields and headers.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("CCOnboarding/uploadDocument")
    Flowable<DocumentUploadResponse> uploadCcDocument(@FieldMap Map<String, String> serviceParams,
                                                      @HeaderMap Map<String, String> headers);

    /**
     * Reads overseas transfer speed.
     */
    @FormUrlEncoded
    @POST("OverseasTransferSpeedComposite/OverseasTransferSpeedComposite ")
    Flowable<GetOverSeasTransferSpeedResponse> getOverseasTransferSpeed(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists instalment transactions.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/retrieveInstalmentTransactions")
    Flowable<CcRetrieveInstallmentResponse> retrieveSbiInstalmentTransactions(@FieldMap Map<String, String> serviceParams);

    /**
     * Verifies a card PIN after login.
     */
    @FormUrlEncoded
    @POST("DBIDUIService1/evaluateCardVerifyPIN")
    Flowable<DCPinAuthResponse> evaluateCardVerifyPin(@FieldMap Map<String, String> serviceParams);

    /**
     * Shares account details.
     */
    @FormUrlEncoded
    @POST("DBIDUIService44/shareAcctDetails")
    Flowable<ShareAcctDetailsResponse> shareAccountDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers a transaction.
     */
    @FormUrlEncoded
    @POST("DBIDUIService16/administerTransaction")
    Flowable<BaseResponse> administerTransaction(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads redeemable bond orders.
     */
    @FormUrlEncoded
    @POST("SBNServices/retrieveRedeemableSBNBondOrderDetails")
    Flowable<RetrieveRedeemSBNOrderResponse> retrieveRedeemableSbnBondOrderDetails(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Fetches content from a caller URL.
     */
    @GET
    Single<ContentResponse> getContent(@Url String url);

    /**
     * Reads transaction history for the other-account view.
     */
    @FormUrlEncoded
    @POST("DBIDUIService3/retrieveTransactionHistory")
    Flowable<ViewOtherSAResponse> retrieveTransactionHistory(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Updates the loan NPWP.
     */
    @FormUrlEncoded
    @POST("UnsecureLending/profileUpdateLoansNPWP")
    Flowable<UpdateLoanAlterAdrsDetailsResponse> updateLoanNpwp(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Requests a biometric challenge.
     */
    @FormUrlEncoded
    @POST("IAMJavaServices/IAMRequestBiometricChallenge")
    Flowable<BioChallengeResponse> requestBiometricChallenge(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Submits a balance conversion.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/balconSubmission")
    Flowable<CcSbiBalConCreateInstallmentResponse> submitBalcon(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads overseas transfer limits.
     */
    @FormUrlEncoded
    @POST("OverseasTransferLimitComposite/OverseasTransferLimitComposite")
    Flowable<OverSeasTransferLimitCompositeResponse> getOverseasTransferLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads offline remittance currency limits.
     */
    @FormUrlEncoded
    @POST("RemittanceLimitService/offlineRemittanceCurrencyLimit")
    Flowable<OfflineRemittanceCurrencyLimitResponse> getOfflineRemittanceCurrencyLimit(@FieldMap HashMap<String, String> serviceParams);

    /**
     * The form-based investment account creation, parsing the same model as the JSON
     * createInvestmentAccount.
     */
    @FormUrlEncoded
    @POST("UnitTrust/CreateInvestmentAccount")
    Flowable<InvestmentAccountCreationResponse> createUnitTrustInvestmentAccount(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Lists balance conversion plans.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("SBIServices/getBalconInstalmentPlans")
    Flowable<BalconEligiblePlansResponse> getBalconInstalmentPlans(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads the game rewards config.
     */
    @FormUrlEncoded
    @POST("GameRewards/gameRewardsConfig")
    Flowable<GameConfigResponse> getGameRewardsConfig(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Reads bank details by SWIFT code.
     */
    @FormUrlEncoded
    @POST("RemittanceReferenceData/getBankDetailsBySwiftCode")
    Flowable<SwiftCodeDetailsResponse> getBankDetailsBySwiftCode(@FieldMap HashMap<String, String> serviceParams);

    /**
     * Administers a party with 3FA.
     */
    @FormUrlEncoded
    @POST("DBIDUIService13/administerParty3FA")
    Flowable<BaseResponse> administerParty3fa(@FieldMap Map<String, String> serviceParams);

    /**
     * Reads fund portfolio details.
     */
    @FormUrlEncoded
    @POST("UnitTrust/GetMFPortfolioDetails")
    Flowable<GetMFPortfolioDetailsResponse> getMfPortfolioDetails(@FieldMap Map<String, String> serviceParams);

    /**
     * A null version drops the X-Version header.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/json")
    @POST("DBIDUIService3/retrieveListofBondsMaster")
    Flowable<RetrieveBondsCompositeResponse> retrieveListOfBondsMaster(@FieldMap HashMap<String, String> serviceParams,
                                                                       @Header("X-Version") String version);

    /**
     * A service that has no endpoint of its own above, posted to its URL (relative to the base URL:
     * service group and service id); the reply comes back unread (DigiBankApiService reads it).
     */
    @FormUrlEncoded
    @POST
    Flowable<okhttp3.ResponseBody> postService(@Url String url, @FieldMap Map<String, String> serviceParams,
                                               @HeaderMap Map<String, String> headers);

    /**
     * Fetches instrumentation events from the caller's URL into JourneyListResponse.
     */
    @GET
    Single<JourneyListResponse> getInstrumentationEvents(@Url String url);

    /** A form request posted to a full URL that the caller builds (the elevation screens' requests). */
    @FormUrlEncoded
    @POST
    Flowable<JsonObject> postToUrl(@Url String url, @HeaderMap Map<String, String> headers, @FieldMap HashMap<String, String> serviceParams);
}
