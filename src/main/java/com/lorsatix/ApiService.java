/*
 * Declares the app's backend calls as one RxJava-typed contract. Each method takes a request
 * object, sometimes with a String-keyed header map or plain String values, and returns a reactive
 * type that the caller subscribes to for the result. Observable is the usual return type. Single
 * means one response or an error, Completable means success or failure only, and one call returns
 * a Flowable. The interface holds no state and fixes no order of calls, so any sequence between
 * calls is the caller's job. Overloads are resolved by the argument's static type, but same-typed
 * siblings differ only by name.
 */
package com.lorsatix;

import io.reactivex.Observable;
import io.reactivex.Single;
import com.lorsatix.android.framework.data.network.BaseRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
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
import com.lorsatix.id.dbsdigibank.mfeextn.ut_landing.apirequest.RetrieveRSPRequest;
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
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundPurchaseRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundRedeemRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.FundSwitchRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.ManageRSPRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TradeDateRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apirequest.TransactionChargesRequest;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundPurchaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundRedeemResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.FundSwitchResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TradeDateResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionAllowanceResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.TransactionChargesResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.BioChallengeRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.BioChallengeResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.RegisterBiometricRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.biologin.RegisterBiometricResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.RegisterNewPhoneNoRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.STProvisionCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CVVRetrieveRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveEligibleTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.RetrieveInstalmentPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.ChangeCCPermLimitSuccessResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.templimit.EvaluateCreditCardLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.CardsRewardsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.RedeemRewardPtsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards.model.RewardsRedemptionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.RetrieveOfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.CvvResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.DCCvvRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin.DCCreatePinResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardReplacementSuccessResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinAuthResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.pinchange.DCPinChangeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard.RetrieveCardTrackingDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.AddBillPaymentReminderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.ExecuteBillPaymentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveCreditCardDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.RetrieveTopupTransactionsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.ExecuteBillPaymentRechargeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcBalanceUpdateInquiryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcReversalAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandNewAppletResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.NfcSendCommandResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargePlansListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RetrieveRechargePlansRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPGetCrossSellOffersRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPImpressionsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCABoardRatesAndLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFetchBoardRatesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.mcadashboard.McaAccountSequenceResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaAccountActivationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.DeletePartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetMerchantPayeeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.GetPartnerMerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantPayeeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.PartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit.UpdatePartnerMerchantLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.MerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction.PartnerMerchantTransHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mgm.CreateReferralDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ReKycAdministerPartyRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.ConfirmBondOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.EvaluateSBNOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.InitiateRedeemSBNOrderRequest;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrieveVoucherDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.RetrieveVoucherDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.ShareAcctDetailsRequest;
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
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.ProspectProfileResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.EvaluatePartyPreLoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.createuser.CreateProspectCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.ReUploadDocumentRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressFilterResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.AddressVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceBioeKYCIWFCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionBirthCityListResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionMatEventsRequest;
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
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;
import com.lorsatix.id.dbsdigibank.ui.softtoken.STRegisterResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AdministerProspectProfileLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.AreaCodeGraphQlResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.CFSIFraudCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LimitAssignmentResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ULDetailsUpdateResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.UpdateLoanAlterAdrsDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBAdditionalDetailRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.UpdateLoanDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.everify.EverifyMatEventRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateDeviceDetails.UpdateDeviceDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.updateresempalt.UpdateResEmpAltResponse;
import com.lorsatix.utmf.purchase.model.FundListRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.Completable;

import java.util.Map;

/**
 * Backend service calls used across the app.
 */
public interface ApiService {

    /**
     * The query is a free String built by the caller and sent with the header map, so the compiler
     * cannot check its content. The country list reaches the caller only through the returned
     * Observable.
     */
    Observable<RemittanceCountryListResponse> getRemittanceCountryList(String query, Map<String, String> headers);

    /**
     * There is no header map in this signature, so a caller cannot add per-call headers here.
     * Anything beyond the request object must come from the implementation.
     */
    Observable<AdditionalDetailsResponse> getAdditionalDetails(ETBAdditionalDetailRequest request);

    /**
     * The header map comes after the request, as in most header-taking calls here. Its keys and
     * values are both Strings, so header values must be converted to text before the call.
     */
    Observable<TransferResponse> inquireMerchantDetails(MerchantDetailsInquiryRequest request, Map<String, String> headers);

    /**
     * The result is the shared BaseResponse, so the caller learns only what that common type
     * carries. Many submit-style calls in this interface return the same type.
     */
    Observable<BaseResponse> submitViewState(ViewState request);

    /**
     * The Observable type allows any number of emissions. A caller that needs exactly one fee
     * response has to enforce that itself, for example with firstOrError.
     */
    Observable<RetrieveFeeDetailsResponse> getRetrieveFeeDetails(FeeDetailsRequest request);

    /**
     * Returns a CreateFDAccountResponse for a CreateFdRequest. There is no header overload, so the
     * request object is the caller's whole input.
     */
    Observable<CreateFDAccountResponse> createFdAccount(CreateFdRequest request);

    /**
     * The answer is the generic BaseResponse. A caller that needs more than status data has no
     * typed payload from this call.
     */
    Observable<BaseResponse> submitLocSelectionMat(LocSelectionMatRequest request);

    /**
     * Takes both a request and a String-to-String header map. Both arguments must be supplied, in
     * that order.
     */
    Observable<RetrieveAccountsResponse> getRetrieveAccounts(RetrieveEligibleAccountsRequest request, Map<String, String> headers);

    /**
     * getVirtualSpendingLimitAlternate has exactly the same parameter and return types. The
     * compiler cannot catch a call to the wrong one of the two.
     */
    Observable<VirtualSpendingLimitResponse> getVirtualSpendingLimit(VirtualSpendingLimitRequest request);

    /**
     * The OCR token is a bare String placed before the request. The response type is shared with
     * uploadOcrReview and sendUlEktp, so a subscriber can handle all three with one code path.
     */
    Observable<ULSendEktpResponse> uploadUlReadEktp(String ocrToken, ULReadEktpRequest request, Map<String, String> headers);

    /**
     * The emitted value is typed SoapFaultResponse. Whatever that type carries is the only result
     * the caller gets back from this submission.
     */
    Observable<SoapFaultResponse> submitRemittance(RemittanceRequest request);

    /**
     * The request type is CfsiLimitAssessmentRequest and the emitted result is a
     * LimitAssignmentResponse. There is no header parameter.
     */
    Observable<LimitAssignmentResponse> getLimitAssignment(CfsiLimitAssessmentRequest request);

    /**
     * Takes a CardListRequest. getCardListComposite takes an MBBaseRequest and returns a different
     * response type, so the two calls are not interchangeable.
     */
    Observable<CardListResponse> getCardList(CardListRequest request);

    /**
     * requestCallbackAlternate declares the identical CallbackRequest-to-CallbackResponse
     * signature. Only the method name decides which one is used.
     */
    Observable<CallbackResponse> requestCallback(CallbackRequest request);

    /**
     * Sends a VkeyErrorAuditServiceRequest and yields a BaseResponse. A caller that ignores the
     * outcome still has to subscribe for the call to reach its observer.
     */
    Observable<BaseResponse> auditVkeyError(VkeyErrorAuditServiceRequest request);

    /**
     * Yields only a BaseResponse, so callers cannot read payee data back from this call.
     */
    Observable<BaseResponse> submitPayeeDetails(PayeeDetailsRequest request);

    /**
     * Takes a StatedPreferenceCompositeRequest and returns a StatePreferenceResponse.
     * getStatedPreference and getStatedPreferenceStatus use a different request type and different
     * results.
     */
    Observable<StatePreferenceResponse> getStatePreference(StatedPreferenceCompositeRequest request);

    /**
     * getForexRate declares the same BaseRequest2-to-ForexRateResponse signature, and the two
     * names differ by one letter. Check the spelling when choosing between them.
     */
    Observable<ForexRateResponse> getForexRates(BaseRequest2 request);

    /**
     * Returns the common BaseResponse for a RecurringDeleteRequest.
     */
    Observable<BaseResponse> submitRecurringDelete(RecurringDeleteRequest request);

    /**
     * The argument is a TransactionHistoryRequest while the result is a ViewOtherSAResponse. The
     * request type is not named after the response type.
     */
    Observable<ViewOtherSAResponse> getViewOtherAccount(TransactionHistoryRequest request);

    /**
     * Returns a CvvResponse, the same type that verifyCardCvv returns. getRetriveCvv yields a
     * RetriveCVVResponse instead.
     */
    Observable<CvvResponse> getCvv(DCCvvRequest request);

    /**
     * The BioChallengeRequest goes out and a BioChallengeResponse comes back through the
     * Observable. No header map is involved.
     */
    Observable<BioChallengeResponse> bioChallenge(BioChallengeRequest request);

    /**
     * The request type is GetEligibleCcTransactionsRequest. getEligibleTransactions uses a
     * different request type and a different response type.
     */
    Observable<CcSbiEligibleTransResponse> getCcSbiEligibleTransactions(GetEligibleCcTransactionsRequest request);

    /**
     * Reads with a RetrieveRSPRequest. updateRsp writes with a ManageRSPRequest and returns an
     * UpdateRSPResponse.
     */
    Observable<RSPHoldingResponse> getRspHolding(RetrieveRSPRequest request);

    /**
     * All three parameters are Strings. A caller that swaps the key, the input or the session
     * token still compiles, so the argument order must be checked by hand.
     */
    Observable<PlacesResponse> getPlaces(String apiKey, String locationInput, String sessionToken);

    /**
     * A Completable carries no response body. A subscriber learns only whether the call completed
     * or failed.
     */
    Completable submitBondQuota(BondQuotaRequest request);

    /**
     * terminateFdAccount declares exactly the same request and response types. The two names are
     * the only difference between them.
     */
    Observable<TerminateFDAccountResponse> terminateFd(TerminateFixedDepositRequest request);

    /**
     * Completable result: the caller cannot read any data back, only completion or an error.
     */
    Completable submitFaceRecognitionMatEvents(FaceRecognitionMatEventsRequest request);

    /**
     * Takes the plain MBBaseRequest, which several other calls here also take. The response type,
     * not the argument, is what separates this call from them.
     */
    Observable<RetrieveApointmentResponse> getRetrieveApointment(MBBaseRequest request);

    /**
     * The request comes first, followed by the String header map. The emitted value is a
     * SmartPricingChargesInquiryResponse.
     */
    Observable<SmartPricingChargesInquiryResponse> getSmartPricingCharges(ChargesInquiryRequest request, Map<String, String> headers);

    /**
     * A Single emits exactly one ConfigDataResponse or an error, never a stream. The String query
     * is passed through unchecked by the compiler.
     */
    Single<ConfigDataResponse> getConfigData(String query);

    /**
     * The header map comes first and the request second, the reverse of most header-taking methods
     * in this interface. Arguments must follow this order.
     */
    Observable<RetrieveCustomerFinancialOverviewResponse> getCustomerFinancialOverview(Map<String, String> headers, CustomerFinancialOverviewRequest request);

    /**
     * The LoanRequest argument yields a RetrieveLoanHistoryResponse through the Observable.
     */
    Observable<RetrieveLoanHistoryResponse> getRetrieveLoanHistory(LoanRequest request);

    /**
     * Returns a VerifyPinResponse, a type shared with verifyUserPin, verifyCardPin and verifyCard.
     * Subscribers can reuse one handler, but the request types differ.
     */
    Observable<VerifyPinResponse> verifyPin(CardVerifyPreLoginRequest request);

    /**
     * Submits a CardStatusRequest and gets back only a BaseResponse.
     */
    Observable<BaseResponse> submitCardStatus(CardStatusRequest request);

    /**
     * Uses MBBaseRequest as its whole input, so any customer-specific data must be inside that
     * request object.
     */
    Observable<RetrieveExtCustProfileResponse> getExtCustProfile(MBBaseRequest request);

    /**
     * A Single of BookSlotResponse, fed by a CancelCallbackRequest. getBookSlotOptions and
     * getBookSlots yield the same response type from other request types.
     */
    Single<BookSlotResponse> getBookSlot(CancelCallbackRequest request);

    /**
     * The GetBalconPlansRequest yields a BalconEligiblePlansResponse.
     */
    Observable<BalconEligiblePlansResponse> getBalconEligiblePlans(GetBalconPlansRequest request);

    /**
     * Pairs with getRspHolding by response family. This call writes through a ManageRSPRequest and
     * emits an UpdateRSPResponse.
     */
    Observable<UpdateRSPResponse> updateRsp(ManageRSPRequest request);

    /**
     * The header map is the only argument, so every input the call needs has to travel in headers.
     * getInvestmentAccountDetails returns the same type from an MBBaseRequest.
     */
    Observable<InvestmentAccountResponse> getInvestmentAccount(Map<String, String> headers);

    /**
     * Takes a ULSendEktpRequest but returns a ULFROOCRBaseResponse. sendUlEktp takes the same
     * request type and returns a ULSendEktpResponse, so the two are not interchangeable.
     */
    Observable<ULFROOCRBaseResponse> sendUlFroOcr(String ocrToken, ULSendEktpRequest request, Map<String, String> headers);

    /**
     * Emits a FundTransferResponse, the result type shared by the other fund-transfer methods. The
     * request type here is FundTransferMcaRequest.
     */
    Observable<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request);

    /**
     * Takes a BondsSubscriptionRequest and a header map, in that order.
     */
    Observable<EsbnStatusResponse> getEsbnStatus(BondsSubscriptionRequest request, Map<String, String> headers);

    /**
     * The ChangePasswordRequest produces a ChangePasswordResponse. There is no header overload.
     */
    Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest request);

    /**
     * createSmartPricingPaymentOrderAlternate has the same parameter and return types. Nothing but
     * the name distinguishes the pair.
     */
    Observable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrder(PaymentOrderRequest request, Map<String, String> headers);

    /**
     * The argument is a BondDetails object and the result an AccountLookupCallback.
     * getForgotPasswordSetNew also takes BondDetails.
     */
    Observable<AccountLookupCallback> getAccountLookup(BondDetails request);

    /**
     * Sends a CreateAppointmentRequest and emits a CreateAppointmentResponse.
     */
    Observable<CreateAppointmentResponse> createAppointment(CreateAppointmentRequest request);

    /**
     * Three methods emit a LoginResponse: this one, loginAlternate and loginWithToken. Each takes
     * a different request type, so the argument picks the method.
     */
    Observable<LoginResponse> login(LoginRequest request);

    /**
     * The result is a TransactionResponse rather than BaseResponse. The caller reads whatever that
     * type exposes.
     */
    Observable<TransactionResponse> registerRecurringBiller(RecurringBillerRegistrationRequest request);

    /**
     * The RetrievePartyByCardRequest yields a RetrievePartyByCardResponse.
     */
    Observable<RetrievePartyByCardResponse> getRetrievePartyByCard(RetrievePartyByCardRequest request);

    /**
     * A Single means one UpdateNPWPResponse or one error. updateNpwpAlternate declares the same
     * signature.
     */
    Single<UpdateNPWPResponse> updateNpwp(PersonalDetailsRequest request, Map<String, String> headers);

    /**
     * A GameRewardsRequest goes in and a GameRewardsResponse comes out through the Observable.
     */
    Observable<GameRewardsResponse> getGameRewards(GameRewardsRequest request);

    /**
     * Returns a Single, so the booking options arrive as one BookSlotResponse. A second value
     * cannot follow.
     */
    Single<BookSlotResponse> getBookSlotOptions(BookSlotRequest request);

    /**
     * The CategoryGraphDetailsRequest yields a CategoryGraphDetailsResponse.
     */
    Observable<CategoryGraphDetailsResponse> getCategoryGraphDetails(CategoryGraphDetailsRequest request);

    /**
     * Takes the request and then the header map, and emits a BiFastBankListResponse.
     */
    Observable<BiFastBankListResponse> getBiFastBankList(BiFastRequest request, Map<String, String> headers);

    /**
     * The payload is a Gson JsonObject, so the caller reads members by name. JsonObject.get
     * returns null for a missing member, so callers must check for null.
     */
    Observable<JsonApiResponse<JsonObject>> getJsonObjectResult(String query, BaseRequest request);

    /**
     * Takes a BoardRatesRequest. getMcaFetchBoardRates takes a FetchBoardRatesRequest and returns
     * a different response type.
     */
    Observable<MCABoardRatesAndLimitsResponse> getMcaBoardRatesAndLimits(BoardRatesRequest request);

    /**
     * Two Strings come before the header map. Swapping them compiles without error, so argument
     * order must be checked by hand.
     */
    Observable<PurposeOfTransferResponse> getPurposeOfTransfer(String mbl, String cats, Map<String, String> headers);

    /**
     * The RetrieveCardTrackingDetailsRequest yields a RetrieveCardTrackingDetailsResponse.
     */
    Observable<RetrieveCardTrackingDetailsResponse> getCardTrackingDetails(RetrieveCardTrackingDetailsRequest request);

    /**
     * terminateMaxiLien emits the same CreateAndTerminateMaxiLienResponse from a
     * TerminateMaxiLienRequest, so one handler can serve both.
     */
    Observable<CreateAndTerminateMaxiLienResponse> createAndTerminateMaxiLien(MaxiLienRequest request);

    /**
     * Same response type as login, but it takes an AlternateLoginRequest. The compiler keeps the
     * two request types from being mixed up.
     */
    Observable<LoginResponse> loginAlternate(AlternateLoginRequest request);

    /**
     * One of several calls that emit BiFastPaymentInitResponse. This one takes a
     * DigiInterbankLcyRequest, with the header map last.
     */
    Observable<BiFastPaymentInitResponse> initBiFastPayment(DigiInterbankLcyRequest request, Map<String, String> headers);

    /**
     * The CardAccountDetailsRequest yields a RetrieveCardAccountDetailsResponse.
     */
    Observable<RetrieveCardAccountDetailsResponse> getCardAccountDetails(CardAccountDetailsRequest request);

    /**
     * Generates the OTP through an OnboardingOtpRequest. verifyOnBoardingOtp takes a separate
     * VerifyOtpRequest, and the interface itself does not enforce calling them in order.
     */
    Observable<GenerateOnboardingOTPResponse> generateOnboardingOtp(OnboardingOtpRequest request);

    /**
     * Emits a DataResponse for a VerifyDuplicateRequest.
     */
    Observable<DataResponse> verifyDuplicate(VerifyDuplicateRequest request);

    /**
     * The OverseasTransferLimitRequest yields an OverSeasTransferLimitCompositeResponse.
     */
    Observable<OverSeasTransferLimitCompositeResponse> getOverSeasTransferLimit(OverseasTransferLimitRequest request);

    /**
     * Like uploadUlReadEktp, the OCR token is a String before the request and the header map comes
     * last. The result is a ULSendEktpResponse.
     */
    Observable<ULSendEktpResponse> uploadOcrReview(String ocrToken, OCRReviewRequest request, Map<String, String> headers);

    /**
     * getPocketInterestRate takes the same DepositAccountRequest but emits an InterestRateResponse
     * instead of a DepositAccountResponse.
     */
    Observable<DepositAccountResponse> getDepositAccountInfo(DepositAccountRequest request, Map<String, String> headers);

    /**
     * The ValidateProvisionRequest yields a ValidateProvisionResponse.
     */
    Observable<ValidateProvisionResponse> validateProvision(ValidateProvisionRequest request);

    /**
     * Takes a CardsRequest and emits a CardsResponse. getCardList and getCardListComposite use
     * other types.
     */
    Observable<CardsResponse> getCards(CardsRequest request);

    /**
     * The TransactionChargesRequest produces a TransactionChargesResponse.
     */
    Observable<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request);

    /**
     * submitMbBaseRequestAlternate, submitMbBaseRequestAdditional and postBaseRequest share this
     * exact MBBaseRequest-to-BaseResponse signature. Only the name chooses among the four.
     */
    Observable<BaseResponse> submitMbBaseRequest(MBBaseRequest request);

    /**
     * Executes with an ExecuteBillPaymentRequest. executeBillPaymentRecharge uses a different
     * request and response pair.
     */
    Observable<ExecuteBillPaymentResponse> executeBillPayment(ExecuteBillPaymentRequest request);

    /**
     * The transaction id is a bare String, and the Single yields one WhyUpgradedResponse or an
     * error.
     */
    Single<WhyUpgradedResponse> getWhyUpgraded(String transactionId);

    /**
     * The RetrieveTransitCodeBanksRequest yields a RetrieveTransitCodeBanksResponse.
     */
    Observable<RetrieveTransitCodeBanksResponse> getTransitCodeBanks(RetrieveTransitCodeBanksRequest request);

    /**
     * Uses RetrieveEligibleTransactionsRequest. getCcSbiEligibleTransactions is a separate call
     * with its own types.
     */
    Observable<RetrieveEligibleTransactionsResponse> getEligibleTransactions(RetrieveEligibleTransactionsRequest request);

    /**
     * Returns only a BaseResponse for an AdministerFtPayeeRequest.
     */
    Observable<BaseResponse> administerFtPayee(AdministerFtPayeeRequest request);

    /**
     * The argument type is ValidateSkipDcOtpRequest and the result is a ValidateDCSMSOTPResponse.
     */
    Observable<ValidateDCSMSOTPResponse> validateDcSmsOtp(ValidateSkipDcOtpRequest request);

    /**
     * The request argument is typed DealsOffersSubcomponent, and the header map follows it. The
     * result is an AddressFilterResponse.
     */
    Observable<AddressFilterResponse> getAddressFilter(DealsOffersSubcomponent request, Map<String, String> headers);

    /**
     * Takes the request, then the header map, and emits a DemographicVerificationResponse.
     */
    Observable<DemographicVerificationResponse> getDemographicVerification(DemographicVerificationRequest request, Map<String, String> headers);

    /**
     * Submits a ServiceRequest and yields a BaseResponse.
     */
    Observable<BaseResponse> submitServiceRequest(ServiceRequest request);

    /**
     * The Single emits one CmsSavingBannerResponse for the String query, or an error.
     */
    Single<CmsSavingBannerResponse> getCmsSavingBanner(String query);

    /**
     * The DeviceRegistrationRequest yields an STRegisterResponse.
     */
    Observable<STRegisterResponse> registerSt(DeviceRegistrationRequest request);

    /**
     * This is one of the four MBBaseRequest-to-BaseResponse calls that differ only in name.
     */
    Observable<BaseResponse> submitMbBaseRequestAlternate(MBBaseRequest request);

    /**
     * Takes only the generic MBBaseRequest and emits a FaceRecognitionProvinceResponse.
     */
    Observable<FaceRecognitionProvinceResponse> getFaceRecognitionProvince(MBBaseRequest request);

    /**
     * The result is typed DepositResponse for a CreateFcyDepositRequest.
     */
    Observable<DepositResponse> createFcyDeposit(CreateFcyDepositRequest request);

    /**
     * The argument is a PaymentRegistrationRequest, even for a delete, and the header map follows
     * it.
     */
    Observable<DeletePartnerMerchantPayeeResponse> deletePartnerMerchantPayee(PaymentRegistrationRequest request, Map<String, String> headers);

    /**
     * The AddBillPaymentReminderRequest yields an AddBillPaymentReminderResponse.
     */
    Observable<AddBillPaymentReminderResponse> addBillPaymentReminder(AddBillPaymentReminderRequest request);

    /**
     * The RedeemRewardRequest yields a RedeemRewardPtsResponse.
     */
    Observable<RedeemRewardPtsResponse> redeemRewardPoints(RedeemRewardRequest request);

    /**
     * The String before the request is named txnId here, while the related upload calls take an
     * OCR token in that position. All of these are Strings, so the compiler cannot catch a mix-up.
     */
    Observable<ULSendEktpResponse> sendUlEktp(String txnId, ULSendEktpRequest request, Map<String, String> headers);

    /**
     * The NfcBalanceUpdateRequest yields an NfcBalanceUpdateInquiryResponse.
     */
    Observable<NfcBalanceUpdateInquiryResponse> getNfcBalanceUpdateInquiry(NfcBalanceUpdateRequest request);

    /**
     * The TransactionDetailsRequest yields a TransactionDetailsResponse with no header map.
     */
    Observable<TransactionDetailsResponse> getTransactionDetails(TransactionDetailsRequest request);

    /**
     * Takes a RetrieveBillPayeeDetailsRequest and emits a BillerDetailsResponse.
     */
    Observable<BillerDetailsResponse> getBillerDetails(RetrieveBillPayeeDetailsRequest request);

    /**
     * The argument is a FatcaUpdateRequest. getProspectProfileDetails returns the same
     * ProspectProfileResponse from a ProspectProfileRequest.
     */
    Observable<ProspectProfileResponse> getProspectProfile(FatcaUpdateRequest request);

    /**
     * evaluatePartyPreLoginMap takes the same CampaignRequest plus a header map. Pick that one
     * when headers must be passed.
     */
    Observable<EvaluatePartyPreLoginResponse> evaluatePartyPreLogin(CampaignRequest request);

    /**
     * The UpdateLoanDetailsRequest yields an UpdateLoanDetailsResponse.
     */
    Observable<UpdateLoanDetailsResponse> updateLoanDetails(UpdateLoanDetailsRequest request);

    /**
     * The result is a ReferenceNumberResponse for a RemitConfirmOrderWithPayeeIdRequest.
     */
    Observable<ReferenceNumberResponse> confirmRemitOrderWithPayee(RemitConfirmOrderWithPayeeIdRequest request);

    /**
     * The BondDetailsRequest yields a RetrieveBondDetailsResponse.
     */
    Observable<RetrieveBondDetailsResponse> getBondDetails(BondDetailsRequest request);

    /**
     * Takes a RetrieveCardDetailsRequest and emits a RetrieveCardDetailsResponse.
     */
    Observable<RetrieveCardDetailsResponse> getCardDetails(RetrieveCardDetailsRequest request);

    /**
     * The argument is typed DetailsResponse, and the result is a DeleteBillerResponse.
     */
    Observable<DeleteBillerResponse> deleteBiller(DetailsResponse request);

    /**
     * The CreditCardDetailsRequest yields a RetrieveCreditCardDetailsResponse.
     */
    Observable<RetrieveCreditCardDetailsResponse> getCreditCardDetails(CreditCardDetailsRequest request);

    /**
     * Emits a GraphQlResponse for a RetrieveUlAddressDetailsRequest. getAreaCodeGraphQl returns
     * its own response type.
     */
    Observable<GraphQlResponse> getGraphQlResponse(RetrieveUlAddressDetailsRequest request);

    /**
     * submitCmpImpressions sends impressions as a Completable with no payload back. This call
     * returns the offers themselves.
     */
    Observable<CMPCrossSellOffersResponse> getCmpCrossSellOffers(CMPGetCrossSellOffersRequest request);

    /**
     * One MaxiLienRewardsResponse or an error arrives through the Single for the given transaction
     * id.
     */
    Single<MaxiLienRewardsResponse> getMaxiLienRewards(String transactionId);

    /**
     * Submits a ReKycAdministerPartyRequest and gets only a BaseResponse.
     */
    Observable<BaseResponse> submitReKycAdministerParty(ReKycAdministerPartyRequest request);

    /**
     * The TransactionEventRequest yields a TransactionEventResponse.
     */
    Observable<TransactionEventResponse> getTransactionEvents(TransactionEventRequest request);

    /**
     * The argument is typed AccountsResponse and the result is the generic BaseResponse.
     */
    Observable<BaseResponse> submitAccounts(AccountsResponse request);

    /**
     * Returns a BaseResponse for a ProfileUpdateRequest.
     */
    Observable<BaseResponse> submitProfileUpdate(ProfileUpdateRequest request);

    /**
     * Emits a DCPinChangeResponse, the same type as updateDcPin and activateDebitCard. The
     * ForgotCardPinUpdateRequest argument separates this call from them.
     */
    Observable<DCPinChangeResponse> changeDcPin(ForgotCardPinUpdateRequest request);

    /**
     * The CountryCurrencyRequest yields a CountryCcyResponse.
     */
    Observable<CountryCcyResponse> getCountryCcy(CountryCurrencyRequest request);

    /**
     * The ChangeCreditCardLimitRequest yields a ChangeCCPermLimitSuccessResponse.
     */
    Observable<ChangeCCPermLimitSuccessResponse> changeCcPermLimit(ChangeCreditCardLimitRequest request);

    /**
     * The caller supplies the full URL as a String and the body as a Gson JsonObject. getOffer
     * uses a typed OffersRequest instead.
     */
    Observable<OfferResponse> getOffers(String url, JsonObject bodyJson);

    /**
     * Takes a DepositAccountDetailsRequest2. getDepositAccountDetails takes a
     * DepositAccountDetailsRequest and returns a different response type.
     */
    Observable<RetrieveDepositAccountResponse> getDepositAccount(DepositAccountDetailsRequest2 request);

    /**
     * Emits a ULDetailsUpdateResponse. updateUlEmpDetails returns the same type from a
     * ProfileUpdateLoansEmpDetailsRequest.
     */
    Observable<ULDetailsUpdateResponse> updateUlDetails(LoanUpdateRequest request);

    /**
     * The parameter is named query but is a CompositeRequest object, not a String.
     */
    Observable<SOFResponse> getSofDetails(CompositeRequest query);

    /**
     * Overloaded at the later declaration with a FundListRequest2 and a raw Map. The compiler
     * picks the overload from the static type of the first argument.
     */
    Observable<FundListDataResponse> getFundListData(FundListRequest request, Map<String, String> headers);

    /**
     * The CashlinePlansRequest yields a CashlinePlansResponse.
     */
    Observable<CashlinePlansResponse> getCashlinePlans(CashlinePlansRequest request);

    /**
     * Takes the request and then the header map, and emits an OriBuyOfferAccuredInterestResponse.
     */
    Observable<OriBuyOfferAccuredInterestResponse> getOriBuyOfferAccruedInterest(AccruedAmountRequest request, Map<String, String> headers);

    /**
     * The CFSIFraudCheckRequest yields a CFSIFraudCheckResponse.
     */
    Observable<CFSIFraudCheckResponse> checkCfsiFraud(CFSIFraudCheckRequest request);

    /**
     * getOriBondsSellOrderWithHeaders adds a header map to the same request and response types.
     */
    Observable<OriBondsSellOrderResponse> getOriBondsSellOrder(BondSellOrderRequest request);

    /**
     * The UpdateRemittanceLimitRequest yields an UpdateRemittanceLimitResponse.
     */
    Observable<UpdateRemittanceLimitResponse> updateRemittanceLimit(UpdateRemittanceLimitRequest request);

    /**
     * submitOrderConfirmationAlternate declares the identical signature, so only the name decides
     * which is called.
     */
    Observable<BaseResponse> submitOrderConfirmation(OrderConfirmationRequest request);

    /**
     * The emitted value is typed SelectionEvent for a CreateReferralDetailsRequest.
     */
    Observable<SelectionEvent> createReferralDetails(CreateReferralDetailsRequest request);

    /**
     * Takes a CreateBillPayeeRequest and emits a NewBillerDetailsResponse.
     */
    Observable<NewBillerDetailsResponse> getNewBillerDetails(CreateBillPayeeRequest request);

    /**
     * The header map is the first argument and the PublicKeyRequest the second.
     */
    Observable<GenerateRandomPublicKeyResponse> generateRandomPublicKey(Map<String, String> headers, PublicKeyRequest request);

    /**
     * A Single of TimeSlotResponse from the generic MBBaseRequest.
     */
    Single<TimeSlotResponse> getTimeSlots(MBBaseRequest request);

    /**
     * Returns a BaseResponse for a CreditCardPinUpdateRequest.
     */
    Observable<BaseResponse> updateCreditCardPin(CreditCardPinUpdateRequest request);

    /**
     * Submits a MerchantLimitRequest and yields a BaseResponse.
     */
    Observable<BaseResponse> submitMerchantLimit(MerchantLimitRequest request);

    /**
     * The result is an EmptyApiResponse, so the caller gets no payload beyond what that type
     * holds.
     */
    Observable<EmptyApiResponse> confirmNfcSession(NfcConfirmSessionRequest request);

    /**
     * The SortCodeSearchRequest yields a FetchSortCodeResponse.
     */
    Observable<FetchSortCodeResponse> fetchSortCode(SortCodeSearchRequest request);

    /**
     * The SbnBondOrderStatusRequest yields a RetrieveSBNBondOrderStatusResponse.
     */
    Observable<RetrieveSBNBondOrderStatusResponse> getSbnBondOrderStatus(SbnBondOrderStatusRequest request);

    /**
     * The fund purchase, redeem and switch calls each take their own request type and return their
     * own response type.
     */
    Observable<FundPurchaseResponse> purchaseFund(FundPurchaseRequest request);

    /**
     * The OverSeasTransferSpeedRequest yields a GetOverSeasTransferSpeedResponse.
     */
    Observable<GetOverSeasTransferSpeedResponse> getOverSeasTransferSpeed(OverSeasTransferSpeedRequest request);

    /**
     * Returns a BaseResponse for a MerchantRegistrationRequest.
     */
    Observable<BaseResponse> submitMerchantRegistration(MerchantRegistrationRequest request);

    /**
     * Sends a PhoneUpdateRequest and yields a BaseResponse.
     */
    Observable<BaseResponse> updatePhone(PhoneUpdateRequest request);

    /**
     * Takes an NfcSendCommandRequest. sendNfcCommand takes an NfcSendCommandRetryRequest and
     * returns a different response type.
     */
    Observable<NfcSendCommandNewAppletResponse> sendNfcCommandNewApplet(NfcSendCommandRequest request);

    /**
     * The InitiateSbidRegistrationRequest yields an InitiateRegistrationResponse.
     */
    Observable<InitiateRegistrationResponse> initiateRegistration(InitiateSbidRegistrationRequest request);

    /**
     * The LldCodeRequest yields a FetchLLDCodeResponse.
     */
    Observable<FetchLLDCodeResponse> fetchLldCode(LldCodeRequest request);

    /**
     * Uses the same BancaProductsRequest as getBancaSummary. That call also takes a header map,
     * placed first, and returns a BancaSummaryResponse.
     */
    Observable<BancaResponse> getBanca(BancaProductsRequest request);

    /**
     * Returns a BaseResponse for a RegistrationDetailsRequest.
     */
    Observable<BaseResponse> submitRegistrationDetails(RegistrationDetailsRequest request);

    /**
     * The SwiftCodeByCountryRequest yields a FetchBankNameResponse.
     */
    Observable<FetchBankNameResponse> fetchBankName(SwiftCodeByCountryRequest request);

    /**
     * The TerminateFcyFdAccountRequest yields an FcyFdTerminationResponse.
     */
    Observable<FcyFdTerminationResponse> terminateFcyFd(TerminateFcyFdAccountRequest request);

    /**
     * The AvailAgentsRequest yields a RetrieveAvailAgentResponse.
     */
    Observable<RetrieveAvailAgentResponse> getAvailAgent(AvailAgentsRequest request);

    /**
     * The map, named header here, comes before the request.
     */
    Observable<PolicyDetailsResponse> getPolicyDetails(Map<String, String> header, InsurancePolicyInquiryRequest request);

    /**
     * The request comes first and the header map second, and the result is a SendEktpResponse.
     */
    Observable<SendEktpResponse> sendEktp(SendEktpRequest request, Map<String, String> headers);

    /**
     * The RemittanceHistoryRequest yields a GetRemittanceHistoryResponse.
     */
    Observable<GetRemittanceHistoryResponse> getRemittanceHistory(RemittanceHistoryRequest request);

    /**
     * This is the same-typed sibling of submitOrderConfirmation.
     */
    Observable<BaseResponse> submitOrderConfirmationAlternate(OrderConfirmationRequest request);

    /**
     * The request argument is typed BioRequest and the header map follows it.
     */
    Observable<UpdatePartnerMerchantLimitResponse> updatePartnerMerchantLimit(BioRequest request, Map<String, String> headers);

    /**
     * The RegisterBiometricRequest yields a RegisterBiometricResponse.
     */
    Observable<RegisterBiometricResponse> registerBiometric(RegisterBiometricRequest request);

    /**
     * The payload is a Gson JsonElement, which may be an object, array, primitive or JsonNull.
     * Callers should check its kind, for example with isJsonObject, before casting.
     */
    Observable<JsonApiResponse<JsonElement>> getJsonElementResult(MBBaseRequest request);

    /**
     * The FixedDepositRequest yields a DepositQuotesResponse.
     */
    Observable<DepositQuotesResponse> getDepositQuotes(FixedDepositRequest request);

    /**
     * Takes the PricingQuotaRequest and then the header map.
     */
    Observable<PricingQuotaResponse> getPricingQuota(PricingQuotaRequest request, Map<String, String> headers);

    /**
     * The SbidRegistrationRequest yields a ConfirmSbnRegistrationDetailsResponse.
     */
    Observable<ConfirmSbnRegistrationDetailsResponse> confirmSbnRegistrationDetails(SbidRegistrationRequest request);

    /**
     * blockCardTemporarily and unblockCardTemporarily take the same CardBlockRequest but emit a
     * CardBlockResponse instead of a CardBlockNewResponse.
     */
    Observable<CardBlockNewResponse> blockCard(CardBlockRequest request);

    /**
     * The header map comes first. The overload with UTTransactionRequest is chosen when the second
     * argument has that static type.
     */
    Observable<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, MfTransactionHistoryRequest request);

    /**
     * Takes a BondOrderDetailsRequest. getSbnBondOrderDetails has an overload on
     * BondOrderDetailsRequest2, so the similar names do not imply the same request type.
     */
    Observable<RetrieveRedeemSBNOrderResponse> getRedeemSbnOrder(BondOrderDetailsRequest request);

    /**
     * Completable, so no data comes back. submitBondOrderConfirmation declares the same signature.
     */
    Completable submitBondOrderConfirm(BondOrderConfirmRequest request);

    /**
     * The OrderStatusRequest and header map yield a TransferHistoryResponse.
     */
    Observable<TransferHistoryResponse> getTransferHistory(OrderStatusRequest request, Map<String, String> headers);

    /**
     * The argument is typed TopUpRequest and the result is a TransactionsLimitsResponse.
     */
    Observable<TransactionsLimitsResponse> getTransactionsLimits(TopUpRequest request);

    /**
     * Unlike the many Observable BaseResponse calls, this one is a Single, so exactly one
     * BaseResponse or an error arrives.
     */
    Single<BaseResponse> submitCustomerSegment(CustomerSegmentRequest request, Map<String, String> headers);

    /**
     * The transaction id is a bare String before the request.
     */
    Observable<ULDemogValidationResponse> validateUlDemog(String txnId, ULDemogValidationRequest request, Map<String, String> headers);

    /**
     * auditFd sends an FdAuditRequest for the same BaseResponse result.
     */
    Observable<BaseResponse> auditFdQuote(FdQuoteAuditRequest request);

    /**
     * The header map is first and the LoanSubmissionWrapper second.
     */
    Observable<LoanConfirmationResponse> getLoanConfirmation(Map<String, String> headers, LoanSubmissionWrapper request);

    /**
     * The FundRedeemRequest yields a FundRedeemResponse.
     */
    Observable<FundRedeemResponse> redeemFund(FundRedeemRequest request);

    /**
     * Returns a BaseResponse for an AdministerPartyStatusRequest.
     */
    Observable<BaseResponse> administerPartyStatus(AdministerPartyStatusRequest request);

    /**
     * The RemitFtPurposesRequest yields a RemitFTPurposesResponse.
     */
    Observable<RemitFTPurposesResponse> getRemitFtPurposes(RemitFtPurposesRequest request);

    /**
     * Takes an FcyDepositUpdateRequest. changeFcyFdDepositName takes an FcyDepositUpdateRequest2,
     * so the two update calls cannot swap arguments.
     */
    Observable<FcyFdMaturityInstructionChangeResponse> changeFcyFdMaturityInstruction(FcyDepositUpdateRequest request);

    /**
     * getCongratsPromptAlternate, getCongratsPromptSecondary, getCongratsPromptDetails and
     * getCongratsPromptInfo all take one String and return the same Single type. Parameter names
     * do not affect overloading, so only the method name separates them.
     */
    Single<CongratsPromptResponse> getCongratsPrompt(String transactionId);

    /**
     * The VerifyPinRequest yields the shared VerifyPinResponse.
     */
    Observable<VerifyPinResponse> verifyUserPin(VerifyPinRequest request);

    /**
     * Emits DCPinChangeResponse from a PinUpdateRequest.
     */
    Observable<DCPinChangeResponse> updateDcPin(PinUpdateRequest request);

    /**
     * Returns a BaseResponse for an OffersAuditJavaServiceRequest.
     */
    Observable<BaseResponse> auditOffers(OffersAuditJavaServiceRequest request);

    /**
     * This is one of the four same-typed MBBaseRequest-to-BaseResponse calls.
     */
    Observable<BaseResponse> submitMbBaseRequestAdditional(MBBaseRequest request);

    /**
     * Sends an UploadImageRequest and gets back only a BaseResponse.
     */
    Observable<BaseResponse> uploadImage(UploadImageRequest request);

    /**
     * Takes the request and then the header map, and emits a RetrieveBuyOfferListResponse.
     */
    Observable<RetrieveBuyOfferListResponse> getBuyOfferList(BondsBuyOfferDetailsRequest request, Map<String, String> headers);

    /**
     * The RemittanceLandingRequest yields a RemittanceLandingResponse.
     */
    Observable<RemittanceLandingResponse> getRemittanceLanding(RemittanceLandingRequest request);

    /**
     * Returns a BaseResponse for an AadharOtpRequest.
     */
    Observable<BaseResponse> submitAadharOtp(AadharOtpRequest request);

    /**
     * This is the same-typed sibling of getCongratsPrompt.
     */
    Single<CongratsPromptResponse> getCongratsPromptAlternate(String transactionId);

    /**
     * Returns a BaseResponse for a ConsentUpdateRequest.
     */
    Observable<BaseResponse> updateConsent(ConsentUpdateRequest request);

    /**
     * The result type is LimitDetailsResponse, and the header map follows the request.
     */
    Observable<LimitDetailsResponse> getPaymentLimit(PaymentLimitRequest request, Map<String, String> headers);

    /**
     * Returns the same ProspectProfileResponse as getProspectProfile, but from a
     * ProspectProfileRequest.
     */
    Observable<ProspectProfileResponse> getProspectProfileDetails(ProspectProfileRequest request);

    /**
     * sendSimpleRequest declares the same MBBaseRequest-to-EmptyResponse signature.
     */
    Observable<EmptyResponse> sendBaseRequest(MBBaseRequest request);

    /**
     * createCcSbiBalConInstallment uses its own request and response types.
     */
    Observable<CcSbiCreateInstallmentResponse> createCcSbiInstallment(CcSbiCreateInstallmentRequest request);

    /**
     * The FundNavHistoryRequest yields a FundNAVHistoryResponse.
     */
    Observable<FundNAVHistoryResponse> getFundNavHistory(FundNavHistoryRequest request);

    /**
     * readCasaEktp returns the same CasaSendEktpResponse from a CasaReadEktpRequest.
     * reviewCasaEktp returns ResponseData.
     */
    Observable<CasaSendEktpResponse> sendCasaEktp(CasaSendEktpRequest request, Map<String, String> headers);

    /**
     * A Completable that still takes headers. The caller sees only completion or an error.
     */
    Completable submitEverifyMatEvent(EverifyMatEventRequest request, Map<String, String> headers);

    /**
     * administerPartyWithHeaders takes the same request plus a header map.
     */
    Observable<BaseResponse> administerParty(AdministerPartyRequest request);

    /**
     * The MerchantPayeeRequest and header map yield a GetPartnerMerchantPayeeResponse.
     */
    Observable<GetPartnerMerchantPayeeResponse> getPartnerMerchantPayee(MerchantPayeeRequest request, Map<String, String> headers);

    /**
     * The RetrieveWealthProductsRequest yields a RetrieveWealthProductResponse.
     */
    Observable<RetrieveWealthProductResponse> getWealthProduct(RetrieveWealthProductsRequest request);

    /**
     * getForgotPasswordEmailIdAlternate declares the identical signature.
     */
    Observable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailId(UserStatusRequest request);

    /**
     * The Single yields one MetadataResponse. getMetadataAlternate has the same parameter and
     * return types.
     */
    Single<MetadataResponse> getMetadata(MBBaseRequest request, Map<String, String> headers);

    /**
     * The argument type is TopupLoanOfferPlansListener. getTopupLoanOffers returns the same
     * response type from headers and a LoanOffersRequest.
     */
    Observable<TopupLoanOfferPlansResponse> getTopupLoanOfferPlans(TopupLoanOfferPlansListener request);

    /**
     * The map is named headerMap here but has the same String-to-String type as the other header
     * maps.
     */
    Observable<FundTransferStatusCheckResponse> checkFundTransferStatus(FundTransferStatusCheckRequest request, Map<String, String> headerMap);

    /**
     * The FaceRecognitionImageDetailsRequest and header map yield a
     * FaceRecognitionImageDetailsResponse.
     */
    Observable<FaceRecognitionImageDetailsResponse> getFaceRecognitionImageDetails(FaceRecognitionImageDetailsRequest request, Map<String, String> headers);

    /**
     * The FundRiskRequest yields a FundRiskVolatilityResponse.
     */
    Observable<FundRiskVolatilityResponse> getFundRiskVolatility(FundRiskRequest request);

    /**
     * Takes the request and then the header map, and emits an OriSellOfferDetailsResponse.
     */
    Observable<OriSellOfferDetailsResponse> getOriSellOfferDetails(SellOfferDetailsRequest request, Map<String, String> headers);

    /**
     * Takes the generic MBBaseRequest and emits a CardListCompositeResponse.
     */
    Observable<CardListCompositeResponse> getCardListComposite(MBBaseRequest request);

    /**
     * Takes only an MBBaseRequest and emits a TransactionAllowanceResponse.
     */
    Observable<TransactionAllowanceResponse> getTransactionAllowance(MBBaseRequest request);

    /**
     * The LookAlikeRequest, named apiRequest, yields one EApiResponse through the Single.
     */
    Single<EApiResponse> getEApiResponse(LookAlikeRequest apiRequest);

    /**
     * The RetrieveMaxiLienRequest yields a RetrieveMaxiLienResponse.
     */
    Observable<RetrieveMaxiLienResponse> getMaxiLien(RetrieveMaxiLienRequest request);

    /**
     * submitFutureTransfer is the write call in this family and returns only a BaseResponse.
     */
    Observable<FuturePaymentsResponse> getFuturePayments(FutureDatedTransferRequest request);

    /**
     * Returns a BaseResponse for a LoanAccountRequest.
     */
    Observable<BaseResponse> submitLoanAccount(LoanAccountRequest request);

    /**
     * Returns a BaseResponse for a TransitIdUpdateRequest.
     */
    Observable<BaseResponse> updateTransitId(TransitIdUpdateRequest request);

    /**
     * getForgotPasswordSplitOtp takes the same ForgotPasswordOtpRequest but returns a
     * ForgotPasswordSplitOtpResponse.
     */
    Observable<ContactPrefixResponse> getContactPrefix(ForgotPasswordOtpRequest request);

    /**
     * Distinct from getCvv: a CVVRetrieveRequest yields a RetriveCVVResponse.
     */
    Observable<RetriveCVVResponse> getRetriveCvv(CVVRetrieveRequest request);

    /**
     * The PeriodicBalanceRequest yields a RetrievePeriodicBalanceResponse.
     */
    Observable<RetrievePeriodicBalanceResponse> getPeriodicBalance(PeriodicBalanceRequest request);

    /**
     * Takes only an MBBaseRequest and emits an ElevatedSessionResponse.
     */
    Observable<ElevatedSessionResponse> getElevatedSession(MBBaseRequest request);

    /**
     * The LocationsGraphqlRequest yields an AreaCodeGraphQlResponse.
     */
    Observable<AreaCodeGraphQlResponse> getAreaCodeGraphQl(LocationsGraphqlRequest request);

    /**
     * getProfileDetailsAlternate declares the same signature.
     */
    Observable<ProfileDetailsResponse> getProfileDetails(ViewProfileWithRemittanceLimitsRequest request);

    /**
     * submitDebitCardAlternate has the same DebitCardRequest-to-BaseResponse signature.
     */
    Observable<BaseResponse> submitDebitCard(DebitCardRequest request);

    /**
     * Shares CasaSendEktpResponse with sendCasaEktp but takes a CasaReadEktpRequest.
     */
    Observable<CasaSendEktpResponse> readCasaEktp(CasaReadEktpRequest request, Map<String, String> headers);

    /**
     * The AcquirerRequest and header map yield an AcquirerResponse.
     */
    Observable<AcquirerResponse> getAcquirer(AcquirerRequest request, Map<String, String> headers);

    /**
     * Takes a ReUploadDocumentRequest with no headers. uploadDocumentWithHeaders takes a
     * DocumentUploadRequest and a map and returns the same type.
     */
    Observable<DocumentUploadResponse> uploadDocument(ReUploadDocumentRequest request);

    /**
     * The RewardsRedemptionRequest and header map yield a RewardsRedemptionResponse.
     */
    Observable<RewardsRedemptionResponse> getRewardsRedemption(RewardsRedemptionRequest request, Map<String, String> headers);

    /**
     * The EStatementRequest yields an EStatementResponse.
     */
    Observable<EStatementResponse> getEStatement(EStatementRequest request);

    /**
     * The SetAesPasswordRequest yields a SetAESResponse.
     */
    Observable<SetAESResponse> setAes(SetAesPasswordRequest request);

    /**
     * The InstalmentTransactionsRequest yields a CcRetrieveInstallmentResponse.
     */
    Observable<CcRetrieveInstallmentResponse> getCcRetrieveInstallment(InstalmentTransactionsRequest request);

    /**
     * The BeneficiaryNameRequest yields a PayeeResponse.
     */
    Observable<PayeeResponse> getBeneficiaryName(BeneficiaryNameRequest request);

    /**
     * This is the same-typed sibling of terminateFd.
     */
    Observable<TerminateFDAccountResponse> terminateFdAccount(TerminateFixedDepositRequest request);

    /**
     * The InstalmentTranRequest yields a TransactionInstalmentResponse.
     */
    Observable<TransactionInstalmentResponse> getInstalmentDetails(InstalmentTranRequest request);

    /**
     * This is the same-typed sibling of submitDebitCard.
     */
    Observable<BaseResponse> submitDebitCardAlternate(DebitCardRequest request);

    /**
     * initBiFastPayeePayment has this exact signature. An overload of this name takes a
     * PayeeBiFastRequest instead, and the static request type selects it.
     */
    Observable<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeInterbankLcyRequest request, Map<String, String> headers);

    /**
     * The RewardCategoryRequest yields a CardsRewardsResponse.
     */
    Observable<CardsRewardsResponse> getCardsRewards(RewardCategoryRequest request);

    /**
     * getSecondaryBondBuyOrderWithHeaders adds a header map to the same types.
     */
    Observable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrder(BondBuyOrderRequest request);

    /**
     * The InAppTimeCalculationRequest yields an AppTimeCalculationResponse.
     */
    Observable<AppTimeCalculationResponse> getAppTimeCalculation(InAppTimeCalculationRequest request);

    /**
     * The LoanServicingRequest yields a TopupLoanResponse.
     */
    Observable<TopupLoanResponse> topupLoan(LoanServicingRequest request);

    /**
     * The FaceRecognitionEligibleCheckRequest yields a FaceRecognitionEligibleCheckResponse.
     */
    Observable<FaceRecognitionEligibleCheckResponse> checkFaceRecognitionEligible(FaceRecognitionEligibleCheckRequest request);

    /**
     * Returns a BaseResponse, with the header map after the RfqRequest.
     */
    Observable<BaseResponse> submitRfq(RfqRequest request, Map<String, String> headers);

    /**
     * Takes only an MBBaseRequest and emits a RetrieveBankDetailsResponse.
     */
    Observable<RetrieveBankDetailsResponse> getBankDetails(MBBaseRequest request);

    /**
     * The EvaluatePartyProfileRequest yields a MotherMaidenResponse.
     */
    Observable<MotherMaidenResponse> getMotherMaiden(EvaluatePartyProfileRequest request);

    /**
     * Takes the request and then the header map, and returns the same DocumentUploadResponse as
     * uploadDocument.
     */
    Observable<DocumentUploadResponse> uploadDocumentWithHeaders(DocumentUploadRequest request, Map<String, String> headers);

    /**
     * The AddressMappingRequest and header map yield an AddressVerificationResponse.
     */
    Observable<AddressVerificationResponse> getAddressVerification(AddressMappingRequest request, Map<String, String> headers);

    /**
     * Adds a header map to evaluatePartyPreLogin's request and response types.
     */
    Observable<EvaluatePartyPreLoginResponse> evaluatePartyPreLoginMap(CampaignRequest request, Map<String, String> headers);

    /**
     * Overloaded later with a SearchFundHousesRequest. The static type of the argument chooses the
     * overload.
     */
    Observable<FundHouseNameSearchResponse> getFundHouseNameSearch(FundHouseSearchRequest request);

    /**
     * The FundDetailRequest yields a FundDetailResponse.
     */
    Observable<FundDetailResponse> getFundDetail(FundDetailRequest request);

    /**
     * Returns a BaseResponse for an FtPreconfirmAuditRequest.
     */
    Observable<BaseResponse> auditFtPreconfirm(FtPreconfirmAuditRequest request);

    /**
     * Overloaded with a PeekBalanceRequest. retrievePeekBalance is a different call returning a
     * Flowable of another type.
     */
    Observable<RandomNumberResponse> getPeekBalance(RandomNumberRequest request);

    /**
     * The hash number is a bare String placed before the request.
     */
    Observable<BioSelectedResponse> submitBioSelected(String hashNumber, BioSelectedRequest request, Map<String, String> headers);

    /**
     * The header-taking form of getOriBondsSellOrder, with the same request and response types.
     */
    Observable<OriBondsSellOrderResponse> getOriBondsSellOrderWithHeaders(BondSellOrderRequest request, Map<String, String> headers);

    /**
     * Takes only an MBBaseRequest and emits a FaceRecognitionBirthCityListResponse.
     */
    Observable<FaceRecognitionBirthCityListResponse> getFaceRecognitionBirthCityList(MBBaseRequest request);

    /**
     * Returns a BaseResponse, with the header map after the ActivityRequest.
     */
    Observable<BaseResponse> submitActivity(ActivityRequest request, Map<String, String> headers);

    /**
     * The FundHoldingRequest yields a FundHoldingResponse.
     */
    Observable<FundHoldingResponse> getFundHolding(FundHoldingRequest request);

    /**
     * Overloaded on IntCardUsageRequest. activateCard also emits HandleIntCardUsageResponse from
     * an ActivateCardRequest.
     */
    Observable<HandleIntCardUsageResponse> handleIntCardUsage(HandleIntCardUsageRequest request);

    /**
     * Takes DepositAccountDetailsRequest, not the ...Request2 that getDepositAccount takes.
     */
    Observable<RetrieveDepositAccountDetailsResponse> getDepositAccountDetails(DepositAccountDetailsRequest request);

    /**
     * The EvaluateFundTransferRequest yields an EvaluateFundTransferResponse.
     */
    Observable<EvaluateFundTransferResponse> evaluateFundTransfer(EvaluateFundTransferRequest request);

    /**
     * The MiddleRatesRequest yields a RetrieveMiddleRatesForBaseCurrencyResponse.
     */
    Observable<RetrieveMiddleRatesForBaseCurrencyResponse> getMiddleRatesForBaseCurrency(MiddleRatesRequest request);

    /**
     * The OfflineRemittanceCurrencyLimitRequest yields an OfflineRemittanceCurrencyLimitResponse.
     */
    Observable<OfflineRemittanceCurrencyLimitResponse> getOfflineRemittanceCurrencyLimit(OfflineRemittanceCurrencyLimitRequest request);

    /**
     * Overloaded on BondOrderDetailsRequest2, and the argument's static type picks the overload.
     */
    Observable<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(SbnBondOrderDetailsRequest request);

    /**
     * The AuthorizeSbnOrderRequest yields an AuthorizeSBNOrderResponse.
     */
    Observable<AuthorizeSBNOrderResponse> authorizeSbnOrder(AuthorizeSbnOrderRequest request);

    /**
     * The argument is typed OfferTrackingEvent and the result is a BaseResponse.
     */
    Observable<BaseResponse> trackOffer(OfferTrackingEvent request);

    /**
     * evaluatePaymentDetails declares the same
     * EvaluatePaymentDetailsRequest-to-TopupTransactionResponse signature. Only the name tells the
     * two apart.
     */
    Observable<TopupTransactionResponse> getTopupTransaction(EvaluatePaymentDetailsRequest request);

    /**
     * Returns a BaseResponse, with the header map after the DigiAuthenticateRequest.
     */
    Observable<BaseResponse> authenticate(DigiAuthenticateRequest request, Map<String, String> headers);

    /**
     * Takes only an MBBaseRequest and emits a GameConfigResponse.
     */
    Observable<GameConfigResponse> getGameConfig(MBBaseRequest request);

    /**
     * getMerchantTransHistory returns the same response type from a MerchantTransHistoryRequest.
     */
    Observable<RetrievePersonalFinanceTransactionsResponse> getPersonalFinanceTransactions(RetrievePersonalFinanceTransRequest request);

    /**
     * The BankDetailsBySwiftCodeRequest yields a SwiftCodeDetailsResponse.
     */
    Observable<SwiftCodeDetailsResponse> getSwiftCodeDetails(BankDetailsBySwiftCodeRequest request);

    /**
     * fundTransferAlternate declares the same signature. fundTransferMca,
     * fundTransferExistingPayee, fundDisbursement and submitTransfer also emit
     * FundTransferResponse from other request types.
     */
    Observable<FundTransferResponse> fundTransfer(FundTransferRequest request);

    /**
     * Plural form: takes an MBBaseRequest and emits a RetrieveTopupTransactionsResponse, unlike
     * getTopupTransaction.
     */
    Observable<RetrieveTopupTransactionsResponse> getTopupTransactions(MBBaseRequest request);

    /**
     * getCcSbiDetailedPlans returns the same CcSbiPlansResponse from a DetailedPlansRequest.
     */
    Observable<CcSbiPlansResponse> getCcSbiPlans(CcSbiRecommendedPlansRequest request);

    /**
     * The AmortizationRequestWrapper yields a CcAmortizationResponse.
     */
    Observable<CcAmortizationResponse> getCcAmortization(AmortizationRequestWrapper request);

    /**
     * Returns a BaseResponse for a VerificationRequest.
     */
    Observable<BaseResponse> submitVerification(VerificationRequest request);

    /**
     * The OtpValidationRequest yields a ForgotPasswordOTPResponse.
     */
    Observable<ForgotPasswordOTPResponse> getForgotPasswordOtp(OtpValidationRequest request);

    /**
     * This is the same-typed sibling of requestCallback.
     */
    Observable<CallbackResponse> requestCallbackAlternate(CallbackRequest request);

    /**
     * The Single yields one BannerResponse for the String query, or an error.
     */
    Single<BannerResponse> getBanner(String query);

    /**
     * The RetrieveBsbCodeBanksRequest yields a RetrieveBSBCodeBanksResponse.
     */
    Observable<RetrieveBSBCodeBanksResponse> getBsbCodeBanks(RetrieveBsbCodeBanksRequest request);

    /**
     * updateLoanAlternateAddressNpwpDetails returns the same type from a ProfileUpdateNpwpRequest.
     */
    Observable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressDetails(AlternateContactRequest request);

    /**
     * The PayeeFieldTypesRequest yields a RetrievePayeeFieldTypesResponse.
     */
    Observable<RetrievePayeeFieldTypesResponse> getPayeeFieldTypes(PayeeFieldTypesRequest request);

    /**
     * A Completable, so a subscriber sees only success or error for the impressions sent.
     */
    Completable submitCmpImpressions(CMPImpressionsRequest request);

    /**
     * The ActivateCardRequest yields a HandleIntCardUsageResponse.
     */
    Observable<HandleIntCardUsageResponse> activateCard(ActivateCardRequest request);

    /**
     * Returns a BaseResponse for an ElevationAuditRequest.
     */
    Observable<BaseResponse> auditElevation(ElevationAuditRequest request);

    /**
     * Takes a BaseRequest with headers, whereas getJsonElementResult takes an MBBaseRequest
     * without them. The JsonElement payload needs the same kind check.
     */
    Observable<JsonApiResponse<JsonElement>> getJsonElementResultWithHeaders(BaseRequest request, Map<String, String> headers);

    /**
     * The InitiateRedeemSBNOrderRequest yields an InitiateRedeemSBNOrderResponse.
     */
    Observable<InitiateRedeemSBNOrderResponse> initiateRedeemSbnOrder(InitiateRedeemSBNOrderRequest request);

    /**
     * This is the same-typed sibling of fundTransfer.
     */
    Observable<FundTransferResponse> fundTransferAlternate(FundTransferRequest request);

    /**
     * The TopupPaymentRequest yields a TopupTransactionResponse.
     */
    Observable<TopupTransactionResponse> getTopupTransactionForPayment(TopupPaymentRequest request);

    /**
     * The PartnerRequest and header map yield a CombinedLimitResponse.
     */
    Observable<CombinedLimitResponse> getCombinedLimit(PartnerRequest request, Map<String, String> headers);

    /**
     * Returns a BaseResponse for a ServiceUpdateRequest.
     */
    Observable<BaseResponse> submitServiceUpdate(ServiceUpdateRequest request);

    /**
     * The retry request type sets this call apart from sendNfcCommandNewApplet.
     */
    Observable<NfcSendCommandResponse> sendNfcCommand(NfcSendCommandRetryRequest request);

    /**
     * Takes only an MBBaseRequest and emits an OtherAccountsResponse.
     */
    Observable<OtherAccountsResponse> getOtherAccounts(MBBaseRequest request);

    /**
     * updateBudget returns the same BudgetResponse from a BudgetUpdateRequest.
     */
    Observable<BudgetResponse> createBudget(BudgetCreateRequest request);

    /**
     * The STProvisionCompositeRequest yields an STProvisionCompositeResponse.
     */
    Observable<STProvisionCompositeResponse> provisionSoftToken(STProvisionCompositeRequest request);

    /**
     * Emits the same CvvResponse as getCvv, but from a VerifyCardCvvRequest.
     */
    Observable<CvvResponse> verifyCardCvv(VerifyCardCvvRequest request);

    /**
     * getBillersCompositeLite and getBillers also emit GetBillersCompositeResponse, each from its
     * own request type.
     */
    Observable<GetBillersCompositeResponse> getBillersComposite(GetBillersCompositeRequest request);

    /**
     * The argument is typed CurrencyDetails and the result is a CorriderBankListResponse.
     */
    Observable<CorriderBankListResponse> getCorriderBankList(CurrencyDetails request);

    /**
     * The header map is the only input, and the emitted items are typed CardEventSource.
     */
    Observable<CardEventSource> getCardEventSource(Map<String, String> headers);

    /**
     * The FundSwitchRequest yields a FundSwitchResponse.
     */
    Observable<FundSwitchResponse> switchFund(FundSwitchRequest request);

    /**
     * This is the same-typed sibling of createSmartPricingPaymentOrder.
     */
    Observable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderAlternate(PaymentOrderRequest request, Map<String, String> headers);

    /**
     * Third BookSlotResponse source, this time from a generic MBBaseRequest.
     */
    Single<BookSlotResponse> getBookSlots(MBBaseRequest request);

    /**
     * The EventUpdateRequest yields an EventUpdateResponse.
     */
    Observable<EventUpdateResponse> submitEventUpdate(EventUpdateRequest request);

    /**
     * Returns a BaseResponse for a NotifyCardEventRequest.
     */
    Observable<BaseResponse> notifyCardEvent(NotifyCardEventRequest request);

    /**
     * The AsyncTransactionDetailsRequest yields an AsyncTransactionResponse.
     */
    Observable<AsyncTransactionResponse> getAsyncTransaction(AsyncTransactionDetailsRequest request);

    /**
     * Takes no arguments at all, so the call cannot be varied per caller.
     */
    Observable<FundTransferModeResponse> getFundTransferMode();

    /**
     * The RetrieveRechargePlansRequest yields a RechargePlansListResponse.
     */
    Observable<RechargePlansListResponse> getRechargePlans(RetrieveRechargePlansRequest request);

    /**
     * Headers come first. The second argument is an InstalmentPlansRequestWrapper, even though it
     * is named authHeader.
     */
    Observable<InstallmentPlansResponse> getInstallmentPlans(Map<String, String> headers, InstalmentPlansRequestWrapper authHeader);

    /**
     * The transaction id is a String placed before the header map.
     */
    Observable<OnboardingApplicationsResponse> getOnboardingApplications(String transactionId, Map<String, String> headers);

    /**
     * This is the same-typed sibling of getMetadata.
     */
    Single<MetadataResponse> getMetadataAlternate(MBBaseRequest request, Map<String, String> headers);

    /**
     * The PfmSummaryRequest yields a SpendingSummaryResponse.
     */
    Observable<SpendingSummaryResponse> getSpendingSummary(PfmSummaryRequest request);

    /**
     * Returns a BaseResponse for an AdministerTransactionRequest.
     */
    Observable<BaseResponse> administerTransaction(AdministerTransactionRequest request);

    /**
     * The CardReplacementRequest yields a CardReplacementSuccessResponse.
     */
    Observable<CardReplacementSuccessResponse> replaceCard(CardReplacementRequest request);

    /**
     * The CardEStatementListRequest yields a CCLEStatementResponse.
     */
    Observable<CCLEStatementResponse> getCclStatement(CardEStatementListRequest request);

    /**
     * The header map comes first and the PartnerIdRequest second.
     */
    Observable<BaseResponse> submitPartnerId(Map<String, String> headers, PartnerIdRequest request);

    /**
     * All three parameters are Strings: a key and two coordinate strings. Passing them in the
     * wrong order still compiles.
     */
    Observable<DistanceApiResponse> getDistanceApi(String googleApiKey, String getCurrentLatLng, String getStoresLatLng);

    /**
     * The LoanSubmissionRequest yields a LoanSubmissionResponse.
     */
    Observable<LoanSubmissionResponse> submitLoan(LoanSubmissionRequest request);

    /**
     * Takes the outer CreateInvestmentAccountRequest. The two header-taking variants take its
     * nested body type instead.
     */
    Observable<CreateInvestmentAccountResponse> createInvestmentAccount(CreateInvestmentAccountRequest request);

    /**
     * The CreateMaxiPocketRequest and header map yield a MultiMaxiPocketResponse.
     */
    Observable<MultiMaxiPocketResponse> getMultiMaxiPocket(CreateMaxiPocketRequest request, Map<String, String> headers);

    /**
     * The result type is TransactionResponse2, not the TransactionResponse used by
     * registerRecurringBiller.
     */
    Observable<TransactionResponse2> payMerchantQris(MerchantQrisPaymentRequest request, Map<String, String> headers);

    /**
     * Returns the same InvestmentAccountResponse as getInvestmentAccount, but the input is an
     * MBBaseRequest, not headers.
     */
    Observable<InvestmentAccountResponse> getInvestmentAccountDetails(MBBaseRequest request);

    /**
     * The StructuredProductPortfolioRequest yields an STProductPortfolioResponse.
     */
    Observable<STProductPortfolioResponse> getSTProductPortfolio(StructuredProductPortfolioRequest request);

    /**
     * This is the third of the transaction-id CongratsPromptResponse calls with identical types.
     */
    Single<CongratsPromptResponse> getCongratsPromptSecondary(String transactionId);

    /**
     * The EvaluateCreditCardLimitRequest yields an EvaluateCreditCardLimitResponse.
     */
    Observable<EvaluateCreditCardLimitResponse> evaluateCreditCardLimit(EvaluateCreditCardLimitRequest request);

    /**
     * Takes the request and then the header map, and emits a PartnerMerchantTransHistoryResponse.
     */
    Observable<PartnerMerchantTransHistoryResponse> getPartnerMerchantTransHistory(PartnerMerchantTransHistoryRequest request, Map<String, String> headers);

    /**
     * Spelled Instalment, with one l. getInstallmentPlans, with two, is a different method with
     * headers first and a different response type.
     */
    Observable<RetrieveInstalmentPlansResponse> getInstalmentPlans(RetrieveInstalmentPlansRequest request);

    /**
     * Returns a BaseResponse for a ConfirmationRequest.
     */
    Observable<BaseResponse> submitConfirmation(ConfirmationRequest request);

    /**
     * The RetrievePendingTransactionsRequest yields a RetrievePendingTransactionsResponse.
     */
    Observable<RetrievePendingTransactionsResponse> getPendingTransactions(RetrievePendingTransactionsRequest request);

    /**
     * Overloaded on RetrievePayeeListRequest2. getPayeesListAlternate returns the same type from
     * an MBBaseRequest.
     */
    Observable<PayeesListResponse> getPayeesList(RetrievePayeeListRequest request);

    /**
     * updateDeviceDetailsAlternate declares the same headers-first signature. refreshDeviceDetails
     * uses a raw Map.
     */
    Observable<UpdateDeviceDetailsResponse> updateDeviceDetails(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    /**
     * The FixedDepositQuoteRequest yields a RetrieveFDQuoteResponse.
     */
    Observable<RetrieveFDQuoteResponse> getFDQuote(FixedDepositQuoteRequest request);

    /**
     * The NfcReversalRequest yields an NfcReversalAppletResponse.
     */
    Observable<NfcReversalAppletResponse> sendNfcReversalApplet(NfcReversalRequest request);

    /**
     * The header map is the only argument.
     */
    Observable<FnaOptionsResponse> getFnaOptions(Map<String, String> headers);

    /**
     * Returns a BaseResponse for a KasistoAuditRequest.
     */
    Observable<BaseResponse> auditKasisto(KasistoAuditRequest request);

    /**
     * Takes the ...Request2 type, unlike changeFcyFdMaturityInstruction.
     */
    Observable<FcyFdDepositNameChangeResponse> changeFcyFdDepositName(FcyDepositUpdateRequest2 request);

    /**
     * The KasistoVerifyTransitPinRequest yields a KasistoValidateTransitPinResponse.
     */
    Observable<KasistoValidateTransitPinResponse> validateKasistoTransitPin(KasistoVerifyTransitPinRequest request);

    /**
     * The RetrieveVoucherDetailsRequest yields a RetrieveVoucherDetailsResponse.
     */
    Observable<RetrieveVoucherDetailsResponse> getVoucherDetails(RetrieveVoucherDetailsRequest request);

    /**
     * Takes an FDDetailsRequest. getFdDetails takes an FdRdDetailsRequest.
     */
    Observable<FDTransactionHistoryResponse> getFdTransactionHistory(FDDetailsRequest request);

    /**
     * Takes only an MBBaseRequest and emits a RetrieveLoanDetailsByeKTPResponse.
     */
    Observable<RetrieveLoanDetailsByeKTPResponse> getLoanDetailsByEKtp(MBBaseRequest request);

    /**
     * Shares UpdateLoanAlterAdrsDetailsResponse with updateLoanAlternateAddressDetails.
     */
    Observable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressNpwpDetails(ProfileUpdateNpwpRequest request);

    /**
     * A String named header_1 comes first, separate from the header map that ends the list.
     */
    Observable<BiFastAccountVerificationResponse> verifyBiFastAccount(String header_1, BiFastAccountVerificationRequest request, Map<String, String> headers);

    /**
     * Both parameters are Strings. Swapping the postal code and the bearer token compiles without
     * error.
     */
    Observable<PostalCodeResponse> getPostalCode(String postalCode, String bearerToken);

    /**
     * getRetrieveStoresDetailsCC is a Single taking a String query and returns its own response
     * type.
     */
    Observable<RetrieveStoresDetailsForBioResponse> getStoresDetailsForBio(RetrieveStoresDetailsForBioRequest request);

    /**
     * Takes only an MBBaseRequest and emits a CreditCardBankListResponse.
     */
    Observable<CreditCardBankListResponse> getCreditCardBankList(MBBaseRequest request);

    /**
     * Two Strings surround the request, the app source first and the token last. The Single yields
     * one UpdateResEmpAltResponse.
     */
    Single<UpdateResEmpAltResponse> updateResEmpAlt(String appSource, UpdateResEmpAltRequest request, String ssoToken);

    /**
     * The FundNameSearchRequest yields a FundNameSearchResponse.
     */
    Observable<FundNameSearchResponse> getFundNameSearch(FundNameSearchRequest request);

    /**
     * A Single, not an Observable, so one BaseResponse or an error.
     */
    Single<BaseResponse> submitDepositAccounts(DepositAccountsRequest request);

    /**
     * Returns a BaseResponse for a NotifyRequest.
     */
    Observable<BaseResponse> sendNotification(NotifyRequest request);

    /**
     * The emitted type is ResponseData, unlike the CasaSendEktpResponse of the send and read
     * calls.
     */
    Observable<ResponseData> reviewCasaEktp(CasaReviewEktpRequest request, Map<String, String> headers);

    /**
     * One SmartPrincingIntroAPIResponse arrives through the Single for the String query.
     */
    Single<SmartPrincingIntroAPIResponse> getSmartPricingIntro(String query);

    /**
     * The caller passes the full URL as a String, along with the header map.
     */
    Observable<ServerOcrResponse> getServerOcr(String url, Map<String, String> headers);

    /**
     * The CCLDetailsPaginationRequest yields a CCLDetailsPaginationResponse.
     */
    Observable<CCLDetailsPaginationResponse> getCclDetailsPagination(CCLDetailsPaginationRequest request);

    /**
     * The InvestmentProfileRequest yields an AdminInvestDtlsResponse.
     */
    Observable<AdminInvestDtlsResponse> getAdminInvestDtls(InvestmentProfileRequest request);

    /**
     * The FcyFixedDepositProductRequest yields a ProductDetailResponse.
     */
    Observable<ProductDetailResponse> getFcyFixedDepositProduct(FcyFixedDepositProductRequest request);

    /**
     * Returns a BaseResponse for an AdministerFDMaturityRequest.
     */
    Observable<BaseResponse> administerFdMaturity(AdministerFDMaturityRequest request);

    /**
     * The ShareAcctDetailsRequest yields a ShareAcctDetailsResponse.
     */
    Observable<ShareAcctDetailsResponse> shareAcctDetails(ShareAcctDetailsRequest request);

    /**
     * Takes no arguments and yields one BankBranchListResponse through the Single.
     */
    Single<BankBranchListResponse> getBankBranchList();

    /**
     * The FixedDepositHolidayRequest yields an FDHolidayInquiryResponse.
     */
    Observable<FDHolidayInquiryResponse> getFdHolidayInquiry(
            FixedDepositHolidayRequest request);

    /**
     * This is the same-typed sibling of getForgotPasswordEmailId.
     */
    Observable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailIdAlternate(UserStatusRequest request);

    /**
     * deleteRemittancePayee emits a DashboardRefreshEvent rather than a payee response.
     */
    Observable<AddRemittancePayeeResponse> addRemittancePayee(AddRemittancePayeeRequest request);

    /**
     * This is the same-typed sibling of updateNpwp.
     */
    Single<UpdateNPWPResponse> updateNpwpAlternate(PersonalDetailsRequest request, Map<String, String> headers);

    /**
     * Takes an MBBaseRequest. getMerchant takes a GetMerchantPayeeRequest and returns
     * MerchantResponse.
     */
    Observable<MerchantPayeeResponse> getMerchantPayee(MBBaseRequest request);

    /**
     * The argument is typed BondSummary and the result is a ForgotpasswordKTPResponse.
     */
    Observable<ForgotpasswordKTPResponse> getForgotpasswordKtp(BondSummary request);

    /**
     * initBiFastPaymentForPayee has an overload with this exact PayeeBiFastRequest-and-map
     * signature.
     */
    Observable<BiFastPaymentInitResponse> initBiFastPaymentExistingPayee(PayeeBiFastRequest request, Map<String, String> headers);

    /**
     * The FundTransferExistingPayeeRequest yields the shared FundTransferResponse.
     */
    Observable<FundTransferResponse> fundTransferExistingPayee(FundTransferExistingPayeeRequest request);

    /**
     * The header map comes first and the TradeDateRequest second.
     */
    Observable<TradeDateResponse> getTradeDate(Map<String, String> headers, TradeDateRequest request);

    /**
     * The ApplicationUpdateRequest yields an UpdateApplicationIBResponse.
     */
    Observable<UpdateApplicationIBResponse> updateApplicationIb(ApplicationUpdateRequest request);

    /**
     * The LienInquiryRequest and header map yield a LienInquiryResponse.
     */
    Observable<LienInquiryResponse> getLienInquiry(LienInquiryRequest request, Map<String, String> headers);

    /**
     * createServiceRequestDispute takes its own request type and returns another response type,
     * with no headers.
     */
    Observable<CreateDisputeServiceNewResponse> createDisputeService(CreateDisputeNewRequest request, Map<String, String> headers);

    /**
     * The TempLimitRequest and header map yield a LimitsResponse.
     */
    Observable<LimitsResponse> getTempLimits(TempLimitRequest request, Map<String, String> headers);

    /**
     * Shares CcSbiPlansResponse with getCcSbiPlans.
     */
    Observable<CcSbiPlansResponse> getCcSbiDetailedPlans(DetailedPlansRequest request);

    /**
     * Returns a BaseResponse for a PlanSelectionRequest.
     */
    Observable<BaseResponse> submitPlanSelection(PlanSelectionRequest request);

    /**
     * The IbanCountriesListRequest yields an IbanCountryListResponse.
     */
    Observable<IbanCountryListResponse> getIbanCountryList(IbanCountriesListRequest request);

    /**
     * Same PayeesListResponse as getPayeesList, but the input is the generic MBBaseRequest.
     */
    Observable<PayeesListResponse> getPayeesListAlternate(MBBaseRequest request);

    /**
     * The CardTransactionsRequest yields a RetrieveCardTransactionUnbilledPaginationResponse.
     */
    Observable<RetrieveCardTransactionUnbilledPaginationResponse> getCardTransactionUnbilledPagination(CardTransactionsRequest request);

    /**
     * The FundAllocationRequest yields a FundAllocationResponse.
     */
    Observable<FundAllocationResponse> getFundAllocation(FundAllocationRequest request);

    /**
     * Returns a BaseResponse for a SubscribePreferenceRequest.
     */
    Observable<BaseResponse> subscribePreference(SubscribePreferenceRequest request);

    /**
     * The token is a bare String placed before the request.
     */
    Observable<ProcessResponse> process(String token, ProcessRequest request, Map<String, String> headers);

    /**
     * getReadPartyRequestCard returns the same type from a CardRequest.
     */
    Observable<ReadPartyRequestCardResponse> readPartyRequestCard(ReadPartyRequestCardRequest request);

    /**
     * The ConfirmBondOrderRequest yields a ConfirmBondOrderResponse.
     */
    Observable<ConfirmBondOrderResponse> confirmBondOrder(ConfirmBondOrderRequest request);

    /**
     * The InquiryRequest yields an InquiryResponse.
     */
    Observable<InquiryResponse> inquire(InquiryRequest request);

    /**
     * getCfsiDedup returns the same CFSIDedupResponse from a CfsIdDedupCheckRequest.
     */
    Observable<CFSIDedupResponse> checkCfsiDedup(CfsiDedupRequest request);

    /**
     * Takes the request and then the header map, and emits a RegisterCustomerDetailsResponse.
     */
    Observable<RegisterCustomerDetailsResponse> registerCustomerDetails(RegisterCustomerDetailsRequest request, Map<String, String> headers);

    /**
     * The FdReceiptListRequest yields a CertificateResponse.
     */
    Observable<CertificateResponse> getCertificate(FdReceiptListRequest request);

    /**
     * The query String and the Gson JsonObject of variables are separate arguments.
     * getCmsStaticContent takes the same pair.
     */
    Single<CmsQuickLinkResponse> getCmsQuickLinks(String query, JsonObject variables);

    /**
     * Takes the nested request body type, not the outer request. createInvestmentAccountWithBody
     * takes the same arguments but returns InvestmentAccountCreationResponse.
     */
    Observable<CreateInvestmentAccountResponse> createInvestmentAccountWithHeaders(
            CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody body, Map<String, String> headers);

    /**
     * One RetrieveStoresDetailsCCResponse arrives through the Single for the String query.
     */
    Single<RetrieveStoresDetailsCCResponse> getRetrieveStoresDetailsCC(String query);

    /**
     * This is the same-typed sibling of getProfileDetails.
     */
    Observable<ProfileDetailsResponse> getProfileDetailsAlternate(ViewProfileWithRemittanceLimitsRequest request);

    /**
     * Returns a BaseResponse for an AdministerAccountRequest.
     */
    Observable<BaseResponse> administerAccount(AdministerAccountRequest request);

    /**
     * Returns a BaseResponse for an AuditEventRequest.
     */
    Observable<BaseResponse> submitAuditEvent(AuditEventRequest request);

    /**
     * Takes only an MBBaseRequest and emits a RetrieveTransactionCategoriesResponse.
     */
    Observable<RetrieveTransactionCategoriesResponse> getTransactionCategories(MBBaseRequest request);

    /**
     * The McaAccountsListRequest yields a McaAccountSequenceResponse.
     */
    Observable<McaAccountSequenceResponse> getMcaAccountSequence(McaAccountsListRequest request);

    /**
     * The CcSbiBalConCreateInstallmentRequest yields a CcSbiBalConCreateInstallmentResponse.
     */
    Observable<CcSbiBalConCreateInstallmentResponse> createCcSbiBalConInstallment(CcSbiBalConCreateInstallmentRequest request);

    /**
     * The header map comes first and the SidRegistrationRequest second.
     */
    Observable<RiskScoreResponse> getRiskScore(Map<String, String> headers, SidRegistrationRequest request);

    /**
     * The header map is the only input.
     */
    Observable<CustomerAdviceResponse> getCustomerAdvice(Map<String, String> headers);

    /**
     * The argument is typed AddressDetails3 and the result is a BaseResponse.
     */
    Observable<BaseResponse> submitAddressDetails(AddressDetails3 request);

    /**
     * The user agent is a String passed after the request, not inside a header map.
     */
    Observable<RetrieveBondsCompositeResponse> getBondsComposite(BondsRequest request, String userAgent);

    /**
     * Takes a typed OffersRequest. getOffers takes a URL and a raw JsonObject body instead.
     */
    Observable<RetrieveOfferResponse> getOffer(OffersRequest request);

    /**
     * The KasistoEncryptionRequest yields a KasistoEncryptionAuthResponse.
     */
    Observable<KasistoEncryptionAuthResponse> getKasistoEncryptionAuth(KasistoEncryptionRequest request);

    /**
     * The CreateProspectCompositeRequest yields a CreateProspectCompositeResponse.
     */
    Observable<CreateProspectCompositeResponse> createProspectComposite(CreateProspectCompositeRequest request);

    /**
     * The BondGraphRequest yields items typed EventData.
     */
    Observable<EventData> getBondGraph(BondGraphRequest request);

    /**
     * The emitted type is DashboardRefreshEvent.
     */
    Observable<DashboardRefreshEvent> deleteRemittancePayee(DeleteRemittancePayeeRequest request);

    /**
     * Shares GetBillersCompositeResponse with getBillersComposite and getBillers.
     */
    Observable<GetBillersCompositeResponse> getBillersCompositeLite(BillersCompositeRequest request);

    /**
     * Shares ULDetailsUpdateResponse with updateUlDetails.
     */
    Observable<ULDetailsUpdateResponse> updateUlEmpDetails(ProfileUpdateLoansEmpDetailsRequest request);

    /**
     * The LoanEligibilityRequest yields a CheckLoanAvailablityResponse.
     */
    Observable<CheckLoanAvailablityResponse> checkLoanAvailability(LoanEligibilityRequest request);

    /**
     * Takes an FdRdDetailsRequest and emits an FDDetailsResponse.
     */
    Observable<FDDetailsResponse> getFdDetails(FdRdDetailsRequest request);

    /**
     * The GetMerchantPayeeRequest yields a MerchantResponse.
     */
    Observable<MerchantResponse> getMerchant(GetMerchantPayeeRequest request);

    /**
     * The header-taking form of administerParty.
     */
    Observable<BaseResponse> administerPartyWithHeaders(AdministerPartyRequest request, Map<String, String> headers);

    /**
     * Same response type as getPersonalFinanceTransactions.
     */
    Observable<RetrievePersonalFinanceTransactionsResponse> getMerchantTransHistory(MerchantTransHistoryRequest request);

    /**
     * Returns a BaseResponse for a RegisterNewPhoneNoRequest.
     */
    Observable<BaseResponse> registerNewPhoneNo(RegisterNewPhoneNoRequest request);

    /**
     * Returns a BaseResponse for a StatusUpdateRequest.
     */
    Observable<BaseResponse> submitStatusUpdate(StatusUpdateRequest request);

    /**
     * Same argument types as getCmsQuickLinks, but the result is a CmsStaticContentResponse.
     */
    Single<CmsStaticContentResponse> getCmsStaticContent(String query, JsonObject variables);

    /**
     * The ExecuteBillPaymentRechargeRequest yields an ExecuteBillPaymentRechargeResponse.
     */
    Observable<ExecuteBillPaymentRechargeResponse> executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest request);

    /**
     * The country code is a String placed before the header map.
     */
    Observable<RemittanceStateListResponse> getRemittanceStateList(String countryCode, Map<String, String> headers);

    /**
     * The argument is typed ContactInfo and the result is a BaseResponse.
     */
    Observable<BaseResponse> submitContactInfo(ContactInfo request);

    /**
     * The MFPortfolioRequest yields a GetMFPortfolioDetailsResponse.
     */
    Observable<GetMFPortfolioDetailsResponse> getMfPortfolioDetails(MFPortfolioRequest request);

    /**
     * The FcyPrematureClosureQuotesRequest yields an FcyFdTerminationQuotesResponse.
     */
    Observable<FcyFdTerminationQuotesResponse> getFcyFdTerminationQuotes(FcyPrematureClosureQuotesRequest request);

    /**
     * This is the same-typed sibling of updateDeviceDetails.
     */
    Observable<UpdateDeviceDetailsResponse> updateDeviceDetailsAlternate(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    /**
     * Returns a BaseResponse for a TerminateAppointmentRequest.
     */
    Observable<BaseResponse> terminateAppointment(TerminateAppointmentRequest request);

    /**
     * The VerifyOtpRequest yields a VerifyOnBoardingOTPResponse.
     */
    Observable<VerifyOnBoardingOTPResponse> verifyOnBoardingOtp(VerifyOtpRequest request);

    /**
     * Emits the shared DCPinChangeResponse from a CardActivationRequest.
     */
    Observable<DCPinChangeResponse> activateDebitCard(CardActivationRequest request);

    /**
     * The CreateServiceRequestDisputeRequest yields a CreateServiceRequestDisputeResponse.
     */
    Observable<CreateServiceRequestDisputeResponse> createServiceRequestDispute(CreateServiceRequestDisputeRequest request);

    /**
     * The header map comes first and the BancaProductsRequest second.
     */
    Observable<BancaSummaryResponse> getBancaSummary(Map<String, String> headers, BancaProductsRequest request);

    /**
     * The header map comes first and the RetrieveBondPortfolioRequest second.
     */
    Observable<BondPortfolioHoldingsResponse> getBondPortfolioHoldings(Map<String, String> headers, RetrieveBondPortfolioRequest request);

    /**
     * The argument is typed CreateMaxiAccountRequest and the result is a
     * MaxiAccountDetailsResponse.
     */
    Observable<MaxiAccountDetailsResponse> getMaxiAccountDetails(CreateMaxiAccountRequest request);

    /**
     * The amount is passed as a String, so any numeric formatting is the caller's job.
     */
    Single<AmountMessageResponse> getAmountMessage(String amount);

    /**
     * Shares CreateAndTerminateMaxiLienResponse with createAndTerminateMaxiLien.
     */
    Observable<CreateAndTerminateMaxiLienResponse> terminateMaxiLien(TerminateMaxiLienRequest request);

    /**
     * The BondOrderRequest yields an EvaluateSBNOrderResponse.
     */
    Observable<EvaluateSBNOrderResponse> evaluateSbnOrder(BondOrderRequest request);

    /**
     * The PaymentLimitsRequest and header map yield a PartnerMerchantLimitResponse.
     */
    Observable<PartnerMerchantLimitResponse> getPartnerMerchantLimit(PaymentLimitsRequest request, Map<String, String> headers);

    /**
     * The RemittanceTransactionRequest yields a PaymentStatusResponse.
     */
    Observable<PaymentStatusResponse> submitRemittanceTransaction(RemittanceTransactionRequest request);

    /**
     * Takes a transaction id like getCongratsPrompt but returns a CongratsPromptCommonResponse.
     */
    Single<CongratsPromptCommonResponse> getCongratsPromptCommon(String transactionId);

    /**
     * This is the same-typed sibling of getVirtualSpendingLimit.
     */
    Observable<VirtualSpendingLimitResponse> getVirtualSpendingLimitAlternate(VirtualSpendingLimitRequest request);

    /**
     * Takes only an MBBaseRequest and emits a McaAccountActivationResponse.
     */
    Observable<McaAccountActivationResponse> getMcaAccountActivation(MBBaseRequest request);

    /**
     * Returns a BaseResponse for a FaceBioeKYCIWFCompositeRequest.
     */
    Observable<BaseResponse> submitFaceBioeKyc(FaceBioeKYCIWFCompositeRequest request);

    /**
     * The NtbLoanRequest yields an AdministerProspectProfileLoanResponse.
     */
    Observable<AdministerProspectProfileLoanResponse> administerProspectProfileLoan(NtbLoanRequest request);

    /**
     * The header map comes first and the LoanOffersRequest second.
     */
    Observable<TopupLoanOfferPlansResponse> getTopupLoanOffers(Map<String, String> headers, LoanOffersRequest request);

    /**
     * The OpenCcClAcctRequest and header map yield an OpenCcClAcctResponse.
     */
    Observable<OpenCcClAcctResponse> openCcClAcct(OpenCcClAcctRequest request, Map<String, String> headers);

    /**
     * The argument is typed NotificationQuery and the result is a NotificationFragmentResponse.
     */
    Observable<NotificationFragmentResponse> getNotificationFragment(NotificationQuery request);

    /**
     * Returns a BaseResponse for a FutureTransferRequest.
     */
    Observable<BaseResponse> submitFutureTransfer(FutureTransferRequest request);

    /**
     * The DcCreatePinRequest yields a DCCreatePinResponse.
     */
    Observable<DCCreatePinResponse> createDcPin(DcCreatePinRequest request);

    /**
     * Takes a ULFROOCRBaseRequest where sendUlFroOcr takes a ULSendEktpRequest, and both return
     * ULFROOCRBaseResponse.
     */
    Observable<ULFROOCRBaseResponse> submitUlFroOcr(String ocrToken, ULFROOCRBaseRequest request, Map<String, String> headers);

    /**
     * Returns a BaseResponse for a RechargeFlowRequest.
     */
    Observable<BaseResponse> submitRechargeFlow(RechargeFlowRequest request);

    /**
     * The AvailableFdRdRequest yields a RetrievePartyProductsLiteResponse.
     */
    Observable<RetrievePartyProductsLiteResponse> getPartyProductsLite(AvailableFdRdRequest request);

    /**
     * The ConfirmOrderRequest yields a TransactionRefResponse.
     */
    Observable<TransactionRefResponse> confirmOrder(ConfirmOrderRequest request);

    /**
     * The argument is typed SessionStore2 and the result is a RetrieveApointmentEKtpResponse.
     */
    Observable<RetrieveApointmentEKtpResponse> getApointmentEKtp(SessionStore2 request);

    /**
     * Shares BudgetResponse with createBudget.
     */
    Observable<BudgetResponse> updateBudget(BudgetUpdateRequest request);

    /**
     * Returns a BaseResponse for a TerminatePayeeRequest.
     */
    Observable<BaseResponse> terminatePayee(TerminatePayeeRequest request);

    /**
     * The only Flowable in this interface, written with its full package name. Flowable supports
     * backpressure, so a subscriber requests items as it can handle them.
     */
    io.reactivex.Flowable<RetrievePeekBalanceResponse> retrievePeekBalance(RetrievePeekBalanceRequest request);

    /**
     * Returns a BaseResponse for an AddPayeeRequest.
     */
    Observable<BaseResponse> addPayee(AddPayeeRequest request);

    /**
     * The FundDisbursementRequest yields the shared FundTransferResponse.
     */
    Observable<FundTransferResponse> fundDisbursement(FundDisbursementRequest request);

    /**
     * verifyCard declares this same CardVerificationRequest-and-map signature. An overload of this
     * name takes a PinVerificationRequest without headers.
     */
    Observable<VerifyPinResponse> verifyCardPin(CardVerificationRequest request, Map<String, String> headers);

    /**
     * The AppInitRequest yields an AppInitResponse.
     */
    Observable<AppInitResponse> initApp(AppInitRequest request);

    /**
     * The header-taking form of getSecondaryBondBuyOrder.
     */
    Observable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrderWithHeaders(BondBuyOrderRequest request, Map<String, String> headers);

    /**
     * The CardPinVerifyRequest yields a DCPinAuthResponse.
     */
    Observable<DCPinAuthResponse> getDcPinAuth(CardPinVerifyRequest request);

    /**
     * The BoothBookingRequest yields an AgentScheduleResponse.
     */
    Observable<AgentScheduleResponse> getAgentSchedule(BoothBookingRequest request);

    // Forwarded by ApiClient under these names.

    Observable<PartyAdministrationResponse> administerPartyDetails(PartyAdministrationRequest partyAdministrationRequest);

    /**
     * This is the one-letter-shorter twin of getForexRates, with identical types.
     */
    Observable<ForexRateResponse> getForexRate(BaseRequest2 baseRequest2);

    /**
     * The only argument is a String named str, and the Single yields one ContentResponse.
     */
    Single<ContentResponse> fetchContent(String str);

    /**
     * The TransferSubmissionRequest yields the shared FundTransferResponse.
     */
    Observable<FundTransferResponse> submitTransfer(TransferSubmissionRequest transferSubmissionRequest);

    /**
     * The third LoginResponse source, from a TokenLoginRequest.
     */
    Observable<LoginResponse> loginWithToken(TokenLoginRequest tokenLoginRequest);

    /**
     * The FetchBoardRatesRequest yields an MCAFetchBoardRatesResponse.
     */
    Observable<MCAFetchBoardRatesResponse> getMcaFetchBoardRates(FetchBoardRatesRequest fetchBoardRatesRequest);

    /**
     * The fourth same-typed MBBaseRequest-to-BaseResponse call.
     */
    Observable<BaseResponse> postBaseRequest(MBBaseRequest mBBaseRequest);

    /**
     * The EventRequest yields items typed EventA.
     */
    Observable<EventA> requestEvent(EventRequest eventRequest);

    /**
     * The map is a raw Map, so the compiler does not check its key or value types. Any Map can be
     * passed, with at most an unchecked warning.
     */
    Observable<FundListDataResponse> getFundListData(FundListRequest2 fundListRequest2, Map map);

    /**
     * confirmAction declares the same ActionRequest-to-BaseResponse signature.
     */
    Observable<BaseResponse> submitAction(ActionRequest actionRequest);

    /**
     * Returns a BaseResponse for an UpdateDetailsRequest.
     */
    Observable<BaseResponse> submitUpdateDetails(UpdateDetailsRequest updateDetailsRequest);

    /**
     * Returns a BaseResponse for a FormSubmissionRequest.
     */
    Observable<BaseResponse> submitForm(FormSubmissionRequest formSubmissionRequest);

    /**
     * This is the same-typed sibling of submitAction.
     */
    Observable<BaseResponse> confirmAction(ActionRequest actionRequest);

    /**
     * The overload of getUtTransactions on UTTransactionRequest. Headers still come first.
     */
    Observable<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, UTTransactionRequest transactionRequest);

    /**
     * This is the same-typed sibling of submitBondOrderConfirm, also a Completable.
     */
    Completable submitBondOrderConfirmation(BondOrderConfirmRequest bondOrderConfirmRequest);

    /**
     * Returns a BaseResponse for an FdAuditRequest.
     */
    Observable<BaseResponse> auditFd(FdAuditRequest fdAuditRequest);

    /**
     * The overload without headers, chosen when the argument is a PinVerificationRequest.
     */
    Observable<VerifyPinResponse> verifyCardPin(PinVerificationRequest pinVerificationRequest);

    /**
     * Same types as the transaction-id prompt calls, but the String here is named url.
     */
    Single<CongratsPromptResponse> getCongratsPromptDetails(String url);

    /**
     * This is the same-typed sibling of sendBaseRequest.
     */
    Observable<EmptyResponse> sendSimpleRequest(MBBaseRequest mBBaseRequest);

    /**
     * fetchCompositeData declares the same signature.
     */
    Single<CompositeResponse> getCompositeData(MBBaseRequest mBBaseRequest, Map<String, String> headers);

    /**
     * Identical in types to the PayeeInterbankLcyRequest form of initBiFastPaymentForPayee.
     */
    Observable<BiFastPaymentInitResponse> initBiFastPayeePayment(PayeeInterbankLcyRequest payeeInterbankLcyRequest, Map<String, String> headers);

    /**
     * Returns a BaseResponse, with the header map after the SmsOtpRequest.
     */
    Observable<BaseResponse> submitSmsOtp(SmsOtpRequest smsOtpRequest, Map<String, String> headers);

    /**
     * The IntCardUsageRequest overload of handleIntCardUsage.
     */
    Observable<HandleIntCardUsageResponse> handleIntCardUsage(IntCardUsageRequest intCardUsageRequest);

    /**
     * The BondOrderDetailsRequest2 overload of getSbnBondOrderDetails.
     */
    Observable<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(BondOrderDetailsRequest2 bondOrderDetailsRequest2);

    /**
     * Same PartyAdministrationRequest-to-PartyAdministrationResponse signature as
     * administerPartyDetails.
     */
    Observable<PartyAdministrationResponse> submitPartyAdministration(PartyAdministrationRequest partyAdministrationRequest);

    /**
     * The EvaluatePaymentDetailsRequest2 overload. The static argument type picks it over the one
     * below.
     */
    Observable<TopupTransactionResponse> evaluatePaymentDetails(EvaluatePaymentDetailsRequest2 evaluatePaymentDetailsRequest2);

    /**
     * The parameter type is written with its full package name but is the same class as the
     * imported EvaluatePaymentDetailsRequest.
     */
    Observable<TopupTransactionResponse> evaluatePaymentDetails(com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest);

    /**
     * Returns a BaseResponse for a RegistrationUpdateRequest.
     */
    Observable<BaseResponse> updateRegistration(RegistrationUpdateRequest registrationUpdateRequest);

    /**
     * Takes the same StatedPreferenceRequest as getStatedPreferenceStatus but returns a
     * StatedPreferenceResponse.
     */
    Observable<StatedPreferenceResponse> getStatedPreference(StatedPreferenceRequest statedPreferenceRequest);

    /**
     * The SearchFundHousesRequest overload of getFundHouseNameSearch.
     */
    Observable<FundHouseNameSearchResponse> getFundHouseNameSearch(SearchFundHousesRequest searchFundHousesRequest);

    /**
     * This is the same-typed sibling of getCompositeData.
     */
    Single<CompositeResponse> fetchCompositeData(MBBaseRequest request, Map<String, String> headers);

    /**
     * This is the same-typed sibling of getCongratsPromptDetails.
     */
    Single<CongratsPromptResponse> getCongratsPromptInfo(String url);

    /**
     * Returns a BaseResponse for a TransferNotifyRequest.
     */
    Observable<BaseResponse> notifyTransfer(TransferNotifyRequest transferNotifyRequest);

    /**
     * The RetrievePayeeListRequest2 overload of getPayeesList.
     */
    Observable<PayeesListResponse> getPayeesList(RetrievePayeeListRequest2 retrievePayeeListRequest2);

    /**
     * Same types as initBiFastPaymentExistingPayee. The static type of the request picks this
     * overload over the PayeeInterbankLcyRequest one.
     */
    Observable<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeBiFastRequest payeeBiFastRequest, Map<String, String> headers);

    /**
     * A String named str comes before the request, and the header map comes last.
     */
    Observable<FingerBioAppointmentResponse> bookFingerBioAppointment(String str, FingerBioAppointmentRequest fingerBioAppointmentRequest, Map<String, String> headers);

    /**
     * Takes the same FingerBioAppointmentRequest as bookFingerBioAppointment, with the split auth
     * token as a leading String.
     */
    Observable<AppDetailsResponse> getAppDetails(String splitAuthToken, FingerBioAppointmentRequest fingerBioAppointmentRequest, Map<String, String> headers);

    /**
     * Shares ReadPartyRequestCardResponse with readPartyRequestCard, but takes a CardRequest.
     */
    Observable<ReadPartyRequestCardResponse> getReadPartyRequestCard(CardRequest cardRequest);

    /**
     * The FcyDepositDetailsRequest yields a DepositsResponse.
     */
    Observable<DepositsResponse> getFcyDepositDetails(FcyDepositDetailsRequest fcyDepositDetailsRequest);

    /**
     * Shares CFSIDedupResponse with checkCfsiDedup.
     */
    Observable<CFSIDedupResponse> getCfsiDedup(CfsIdDedupCheckRequest cfsIdDedupCheckRequest);

    /**
     * Same arguments as createInvestmentAccountWithHeaders, but it emits an
     * InvestmentAccountCreationResponse.
     */
    Observable<InvestmentAccountCreationResponse> createInvestmentAccountWithBody(CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody request, Map<String, String> headers);

    /**
     * Returns a BaseResponse for an AccountUpdateRequest.
     */
    Observable<BaseResponse> updateAccount(AccountUpdateRequest accountUpdateRequest);

    /**
     * Returns a BaseResponse for a MatEventRequest.
     */
    Observable<BaseResponse> submitMatEvent(MatEventRequest matEventRequest);

    /**
     * The header map is the only input, and the result is a LogResponse.
     */
    Observable<LogResponse> getLogs(Map<String, String> headers);

    /**
     * The third source of GetBillersCompositeResponse, from a BillersRequest.
     */
    Observable<GetBillersCompositeResponse> getBillers(BillersRequest billersRequest);

    /**
     * Returns a BaseResponse for a CancellationRequest.
     */
    Observable<BaseResponse> submitCancellation(CancellationRequest cancellationRequest);

    /**
     * The header map is a raw Map, unlike the typed maps of updateDeviceDetails and its twin, so
     * its keys and values go unchecked.
     */
    Observable<UpdateDeviceDetailsResponse> refreshDeviceDetails(Map headers, UpdateDeviceDetailsRequest updateDeviceDetailsRequest);

    /**
     * The String named str yields one StaticPageResponse through the Single.
     */
    Single<StaticPageResponse> getStaticPage(String str);

    /**
     * This is the same-typed sibling of the header-taking verifyCardPin.
     */
    Observable<VerifyPinResponse> verifyCard(CardVerificationRequest cardVerificationRequest, Map<String, String> headers);

    /**
     * updateEmail emits the same ChangeEmailResponse from an UpdateEmailRequest.
     */
    Observable<ChangeEmailResponse> changeEmail(ChangeEmailRequest request);

    /**
     * Shares ChangeEmailResponse with changeEmail.
     */
    Observable<ChangeEmailResponse> updateEmail(UpdateEmailRequest request);

    /**
     * The PeekBalanceRequest overload of getPeekBalance.
     */
    Observable<RandomNumberResponse> getPeekBalance(PeekBalanceRequest request);

    /**
     * Takes BondDetails, the same argument type as getAccountLookup.
     */
    Observable<ForgotPasswordSetNewResponse> getForgotPasswordSetNew(BondDetails request);

    /**
     * Shares ForgotPasswordOtpRequest with getContactPrefix.
     */
    Observable<ForgotPasswordSplitOtpResponse> getForgotPasswordSplitOtp(ForgotPasswordOtpRequest request);

    /**
     * Takes an OtpEnteredRequest. submitEnteredOtp takes an EnteredOtpRequest, and both return
     * BaseResponse.
     */
    Observable<BaseResponse> verifyOtp(OtpEnteredRequest request);

    /**
     * Returns a BaseResponse for an EnteredOtpRequest.
     */
    Observable<BaseResponse> submitEnteredOtp(EnteredOtpRequest request);

    /**
     * The channel service flags ("channels/service-flags") read at login.
     */
    Single<ServiceFlagsResponse> getServiceFlags(MBBaseRequest request, Map<String, String> headers);

    /**
     * The channel configurations ("channels/configurations") read into RemoteConfig.
     */
    Single<ChannelConfigResponse> getChannelConfigResponse(MBBaseRequest request, Map<String, String> headers);

    /**
     * Uses the same CardBlockRequest as blockCard, but emits a CardBlockResponse.
     */
    Observable<CardBlockResponse> blockCardTemporarily(CardBlockRequest request);

    /**
     * Same request and response types as blockCardTemporarily. Only the name decides the
     * direction.
     */
    Observable<CardBlockResponse> unblockCardTemporarily(CardBlockRequest request);

    /**
     * Returns a BaseResponse for an UpdateAlertSettingRequest.
     */
    Observable<BaseResponse> updateAlertSetting(UpdateAlertSettingRequest request);

    /**
     * The interest rate of a maxi pocket; the headers follow the request, as in
     * getDepositAccountInfo.
     */
    Observable<InterestRateResponse> getPocketInterestRate(DepositAccountRequest request, Map<String, String> headers);

    /**
     * The journey list (instrumentation events) read from the given path.
     */
    Single<JourneyListResponse> getInstrumentationEvents(String path);

    /**
     * The customer's stated preference subscription status (retrieveStatedPreferenceLite), read
     * as a SubscriptionStatusResponse.
     */
    Observable<SubscriptionStatusResponse> getStatedPreferenceStatus(StatedPreferenceRequest request);
}
