/*
 * Wraps an ApiService delegate and, optionally, a DigiBankApi endpoint interface behind one client
 * object. Most methods override ApiService and hand their arguments, in the same order, to the
 * delegate method of the same name. A second group can be reached only through the ApiClient type.
 * These methods either call an ApiService method under a different name, or turn a request object
 * into form fields with RequestParamUtils.toParamMap and call DigiBankApi, which returns Flowable.
 * The two fields are the only state: delegate is read on every forwarded call and digiBankApi on
 * every endpoint-backed one. Only the two-argument constructor sets digiBankApi.
 */
package com.lorsatix;

import io.reactivex.Flowable;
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
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.CVVRetrieveRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.RetriveCVVResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails.VirtualSpendingLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions.RetrieveCardTransactionUnbilledPaginationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ApplicationUpdateRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.UpdateApplicationIBResponse;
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
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.DocumentUploadResponse;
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

import java.util.Map;

import io.reactivex.Completable;

/**
 * Pass-through implementation of ApiService. Every method calls the delegate method of the same
 * name, passes the arguments in the order received, and returns the delegate's result object
 * unchanged. This layer adds no null checks, header changes, retries, caching, scheduling or error
 * mapping. So when a request runs, on which thread, and how it fails are all decided by the
 * delegate. Each return type (Observable, Single or Completable) has to match ApiService
 * exactly, because the value is returned as is; changing one here means changing the interface
 * too.
 */
public class ApiClient implements ApiService {

	/**
	 * Package-private and not final, so code in com.lorsatix can replace the delegate after
	 * construction. Every method reads this field at call time, so a replacement affects the next
	 * forwarded call. There is no synchronisation around the field.
	 */
	ApiService delegate;

	/**
	 * The Retrofit interface behind the calls that ApiService has no request-object form for.
	 */
	private DigiBankApi digiBankApi;

	/**
	 * Stores the delegate without a null check. A null argument is accepted here and shows up only
	 * as a NullPointerException on the first forwarded call, not at construction. digiBankApi
	 * keeps its default null in this form.
	 */
	public ApiClient(ApiService delegate) {
		this.delegate = delegate;
	}

	/**
	 * For a client whose endpoint-backed calls (see the last part of this class) reach the server
	 * through digiBankApi. A client built with the one-argument constructor has no DigiBankApi, and
	 * those calls fail with a NullPointerException.
	 */
	public ApiClient(ApiService delegate, DigiBankApi digiBankApi) {
		// Nothing is called on either argument during construction, so neither reference is
		// touched until the first call that needs it. Both are kept exactly as given.
		this.delegate = delegate;
		this.digiBankApi = digiBankApi;
	}

	/**
	 * Static shortcut for the one-argument constructor, so the result has no DigiBankApi. Each
	 * call builds a new wrapper: wrapping the same service twice gives two distinct ApiClient
	 * objects that share one delegate.
	 */
	public static ApiClient wrap(ApiService apiService) {
		return new ApiClient(apiService);
	}

	/**
	 * Takes the request alone, with no header map. Whatever the delegate's Observable does on
	 * subscription is what the caller gets.
	 */
	@Override
	public Observable<AdditionalDetailsResponse> getAdditionalDetails(ETBAdditionalDetailRequest etbAdditionalDetailRequest) {
		return this.delegate.getAdditionalDetails(etbAdditionalDetailRequest);
	}

	/**
	 * The String goes first and the header map second, both untouched. getRemittanceStateList has
	 * exactly this shape, so swapping one call for the other compiles, and only the delegate
	 * method that runs differs.
	 */
	@Override
	public Observable<RemittanceCountryListResponse> getRemittanceCountryList(String str, Map<String, String> headers) {
		return this.delegate.getRemittanceCountryList(str, headers);
	}

	/**
	 * Request first, headers second. Several other forwards, such as getCustomerFinancialOverview
	 * and generateRandomPublicKey, take the map first, so check the order when copying a call.
	 */
	@Override
	public Observable<TransferResponse> inquireMerchantDetails(MerchantDetailsInquiryRequest merchantDetailsInquiryRequest, Map<String, String> headers) {
		return this.delegate.inquireMerchantDetails(merchantDetailsInquiryRequest,headers);
	}

	/**
	 * Posts a ViewState object and reads the answer as a plain BaseResponse, with no typed
	 * payload.
	 */
	@Override
	public Observable<BaseResponse> submitViewState(ViewState viewState) {
		return this.delegate.submitViewState(viewState);
	}

	@Override
	public Observable<RetrieveFeeDetailsResponse> getRetrieveFeeDetails(FeeDetailsRequest feeDetailsRequest) {
		return this.delegate.getRetrieveFeeDetails(feeDetailsRequest);
	}

	/**
	 * Nothing here calls getFDQuote or getDepositQuotes first. Any order between asking for a
	 * quote and creating the account is left to the caller.
	 */
	@Override
	public Observable<CreateFDAccountResponse> createFdAccount(CreateFdRequest fixedDepositRequest) {
		return this.delegate.createFdAccount(fixedDepositRequest);
	}

	@Override
	public Observable<BaseResponse> submitLocSelectionMat(LocSelectionMatRequest locSelectionMatRequest) {
		return this.delegate.submitLocSelectionMat(locSelectionMatRequest);
	}

	/**
	 * Only the line wrapping differs from the one-line forwards. The argument order is still
	 * request first, then headers.
	 */
	@Override
	public Observable<RetrieveAccountsResponse> getRetrieveAccounts(RetrieveEligibleAccountsRequest retrieveEligibleAccountsRequest,
																   Map<String, String> headers) {
		return this.delegate.getRetrieveAccounts(retrieveEligibleAccountsRequest, headers);
	}

	@Override
	public Observable<VirtualSpendingLimitResponse> getVirtualSpendingLimit(VirtualSpendingLimitRequest virtualSpendingLimitRequest) {
		return this.delegate.getVirtualSpendingLimit(virtualSpendingLimitRequest);
	}

	/**
	 * uploadUlReadEktp, uploadOcrReview and sendUlEktp all take a String, a request and headers,
	 * and all return ULSendEktpResponse. The request's static type and the method name are the
	 * only things that tell them apart.
	 */
	@Override
	public Observable<ULSendEktpResponse> uploadUlReadEktp(String str, ULReadEktpRequest uLReadEktpRequest, Map<String, String> headers) {
		return this.delegate.uploadUlReadEktp(str, uLReadEktpRequest, headers);
	}

	/**
	 * The result is typed SoapFaultResponse rather than BaseResponse, so callers read the outcome
	 * through that type.
	 */
	@Override
	public Observable<SoapFaultResponse> submitRemittance(RemittanceRequest remittanceRequest) {
		return this.delegate.submitRemittance(remittanceRequest);
	}

	/**
	 * Takes a CfsiLimitAssessmentRequest and returns LimitAssignmentResponse; no other method here
	 * produces that response type.
	 */
	@Override
	public Observable<LimitAssignmentResponse> getLimitAssignment(CfsiLimitAssessmentRequest cfsiLimitAssessmentRequest) {
		return this.delegate.getLimitAssignment(cfsiLimitAssessmentRequest);
	}

	/**
	 * getCardList, getCards and getCardListComposite return three different response types. The
	 * request type picks the first two; getCardListComposite takes a plain MBBaseRequest.
	 */
	@Override
	public Observable<CardListResponse> getCardList(CardListRequest cardListRequest) {
		return this.delegate.getCardList(cardListRequest);
	}

	/**
	 * Takes the same request type and returns the same response type as submitPartyAdministration.
	 * Only the name decides which delegate method runs.
	 */
	@Override
	public Observable<PartyAdministrationResponse> administerPartyDetails(PartyAdministrationRequest partyAdministrationRequest) {
		return this.delegate.administerPartyDetails(partyAdministrationRequest);
	}

	@Override
	public Observable<BaseResponse> auditVkeyError(VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest) {
		return this.delegate.auditVkeyError(vkeyErrorAuditServiceRequest);
	}

	@Override
	public Observable<BaseResponse> submitPayeeDetails(PayeeDetailsRequest payeeDetailsRequest) {
		return this.delegate.submitPayeeDetails(payeeDetailsRequest);
	}

	/**
	 * Singular "State" takes a StatedPreferenceCompositeRequest and returns
	 * StatePreferenceResponse. getStatedPreference and getStatedPreferenceStatus take
	 * StatedPreferenceRequest and return other types.
	 */
	@Override
	public Observable<StatePreferenceResponse> getStatePreference(StatedPreferenceCompositeRequest statedPreferenceCompositeRequest) {
		return this.delegate.getStatePreference(statedPreferenceCompositeRequest);
	}

	/**
	 * Singular getForexRate. The getForexRates method further down takes the same BaseRequest2 but
	 * calls a differently named delegate method, and fetchBoardRates returns ForexRateResponse
	 * through DigiBankApi.
	 */
	@Override
	public Observable<ForexRateResponse> getForexRate(BaseRequest2 baseRequest2) {
		return this.delegate.getForexRate(baseRequest2);
	}

	/**
	 * Also reachable as submitRecurringDeleteRequest, which calls this same delegate method.
	 */
	@Override
	public Observable<BaseResponse> submitRecurringDelete(RecurringDeleteRequest recurringDeleteRequest) {
		return this.delegate.submitRecurringDelete(recurringDeleteRequest);
	}

	/**
	 * Returns ViewOtherSAResponse from a TransactionHistoryRequest. getTransactionHistory in the
	 * endpoint section returns the same type as a Flowable through DigiBankApi instead.
	 */
	@Override
	public Observable<ViewOtherSAResponse> getViewOtherAccount(TransactionHistoryRequest transactionHistoryRequest) {
		return this.delegate.getViewOtherAccount(transactionHistoryRequest);
	}

	/**
	 * getCvv and verifyCardCvv both return CvvResponse but take different request types, so the
	 * compiler keeps the two apart.
	 */
	@Override
	public Observable<CvvResponse> getCvv(DCCvvRequest dcCvvRequest) {
		return this.delegate.getCvv(dcCvvRequest);
	}

	/**
	 * Hands over the challenge request as given. Any pairing with registerBiometric is up to the
	 * caller; this method calls nothing else.
	 */
	@Override
	public Observable<BioChallengeResponse> bioChallenge(BioChallengeRequest bioChallengeRequest) {
		return this.delegate.bioChallenge(bioChallengeRequest);
	}

	@Override
	public Observable<CcSbiEligibleTransResponse> getCcSbiEligibleTransactions(GetEligibleCcTransactionsRequest getEligibleCcTransactionsRequest) {
		return this.delegate.getCcSbiEligibleTransactions(getEligibleCcTransactionsRequest);
	}

	/**
	 * Takes a RetrieveRSPRequest, one of the few request types imported from the ut_landing
	 * request package.
	 */
	@Override
	public Observable<RSPHoldingResponse> getRspHolding(RetrieveRSPRequest retrieveRSPRequest) {
		return this.delegate.getRspHolding(retrieveRSPRequest);
	}

	/**
	 * Three Strings in this order: components, input, apiKey. Because all three are String, a
	 * caller that swaps them still compiles, and the wrong values reach the delegate unnoticed.
	 */
	@Override
	public Observable<PlacesResponse> getPlaces(String components, String input, String apiKey) {
		return this.delegate.getPlaces(components, input, apiKey);
	}

	/**
	 * A Completable carries no response body. The subscriber learns only that the call finished or
	 * failed.
	 */
	@Override
	public Completable submitBondQuota(BondQuotaRequest bondQuotaRequest) {
		return this.delegate.submitBondQuota(bondQuotaRequest);
	}

	/**
	 * Same parameter and result types as terminateFdAccount. A caller switching between the two
	 * still compiles, and only the delegate method name differs.
	 */
	@Override
	public Observable<TerminateFDAccountResponse> terminateFd(TerminateFixedDepositRequest terminateFixedDepositRequest) {
		return this.delegate.terminateFd(terminateFixedDepositRequest);
	}

	/**
	 * Completable, like submitEverifyMatEvent; neither gives the caller a response body.
	 */
	@Override
	public Completable submitFaceRecognitionMatEvents(FaceRecognitionMatEventsRequest faceRecognitionMatEventsRequest) {
		return this.delegate.submitFaceRecognitionMatEvents(faceRecognitionMatEventsRequest);
	}

	/**
	 * Takes a bare MBBaseRequest. The eKTP variant getApointmentEKtp takes a SessionStore2 object
	 * instead and returns a different response type.
	 */
	@Override
	public Observable<RetrieveApointmentResponse> getRetrieveApointment(MBBaseRequest mBBaseRequest) {
		return this.delegate.getRetrieveApointment(mBBaseRequest);
	}

	/**
	 * Charges inquiry with headers after the request. The header map object is handed over as the
	 * caller built it.
	 */
	@Override
	public Observable<SmartPricingChargesInquiryResponse> getSmartPricingCharges(ChargesInquiryRequest chargesInquiryRequest, Map<String, String> headers) {
		return this.delegate.getSmartPricingCharges(chargesInquiryRequest, headers);
	}

	/**
	 * A Single with a String argument. The class does nothing to the String, so URL or path
	 * handling is entirely the delegate's.
	 */
	@Override
	public Single<ContentResponse> fetchContent(String str) {
		return this.delegate.fetchContent(str);
	}

	/**
	 * One of the forwards that take the header map first and the request second. Passing them the
	 * other way round does not compile, since the types differ.
	 */
	@Override
	public Observable<RetrieveCustomerFinancialOverviewResponse> getCustomerFinancialOverview(Map<String, String> headers,
																		   CustomerFinancialOverviewRequest customerFinancialOverviewRequest) {
		return this.delegate.getCustomerFinancialOverview(headers, customerFinancialOverviewRequest);
	}

	@Override
	public Observable<RetrieveLoanHistoryResponse> getRetrieveLoanHistory(LoanRequest loanRequest) {
		return this.delegate.getRetrieveLoanHistory(loanRequest);
	}

	/**
	 * verifyPin, verifyCardPin, verifyCard and verifyUserPin all return VerifyPinResponse, each
	 * from a different request type.
	 */
	@Override
	public Observable<VerifyPinResponse> verifyPin(CardVerifyPreLoginRequest cardVerifyPreLoginRequest) {
		return this.delegate.verifyPin(cardVerifyPreLoginRequest);
	}

	@Override
	public Observable<BaseResponse> submitCardStatus(CardStatusRequest cardStatusRequest) {
		return this.delegate.submitCardStatus(cardStatusRequest);
	}

	/**
	 * Observable form through the delegate. retrieveExtCustProfile in the endpoint section returns
	 * the same response type as a Flowable through DigiBankApi.
	 */
	@Override
	public Observable<RetrieveExtCustProfileResponse> getExtCustProfile(MBBaseRequest mBBaseRequest) {
		return this.delegate.getExtCustProfile(mBBaseRequest);
	}

	/**
	 * getBookSlot, getBookSlotOptions and getBookSlots all produce Single<BookSlotResponse>. Their
	 * argument types (CancelCallbackRequest, BookSlotRequest, MBBaseRequest) are what keeps them
	 * apart.
	 */
	@Override
	public Single<BookSlotResponse> getBookSlot(CancelCallbackRequest cancelCallbackRequest) {
		return this.delegate.getBookSlot(cancelCallbackRequest);
	}

	@Override
	public Observable<BalconEligiblePlansResponse> getBalconEligiblePlans(GetBalconPlansRequest getBalconPlansRequest) {
		return this.delegate.getBalconEligiblePlans(getBalconPlansRequest);
	}

	/**
	 * Takes a ManageRSPRequest from the ut_purchase request package but returns UpdateRSPResponse
	 * from ut_landing.
	 */
	@Override
	public Observable<UpdateRSPResponse> updateRsp(ManageRSPRequest manageRSPRequest) {
		return this.delegate.updateRsp(manageRSPRequest);
	}

	/**
	 * Headers are the only argument. getInvestmentAccountDetails returns the same type from an
	 * MBBaseRequest, and getInvestmentAccountK calls that one, not this.
	 */
	@Override
	public Observable<InvestmentAccountResponse> getInvestmentAccount(Map<String, String> headers) {
		return this.delegate.getInvestmentAccount(headers);
	}

	/**
	 * sendUlFroOcr and submitUlFroOcr share the String id, the headers and ULFROOCRBaseResponse.
	 * They differ only in request type (ULSendEktpRequest versus ULFROOCRBaseRequest).
	 */
	@Override
	public Observable<ULFROOCRBaseResponse> sendUlFroOcr(String applicationId, ULSendEktpRequest uLSendEktpRequest, Map<String, String> headers) {
		return this.delegate.sendUlFroOcr(applicationId, uLSendEktpRequest, headers);
	}

	/**
	 * One of several FundTransferResponse producers (fundTransfer, fundTransferAlternate,
	 * fundTransferExistingPayee, fundDisbursement, fundTransferMca). Each takes its own request
	 * type.
	 */
	@Override
	public Observable<FundTransferResponse> submitTransfer(TransferSubmissionRequest transferSubmissionRequest) {
		return this.delegate.submitTransfer(transferSubmissionRequest);
	}

	/**
	 * Bond subscription request plus headers, in that order, returned unchanged.
	 */
	@Override
	public Observable<EsbnStatusResponse> getEsbnStatus(BondsSubscriptionRequest bondsSubscriptionRequest, Map<String, String> headers) {
		return this.delegate.getEsbnStatus(bondsSubscriptionRequest, headers);
	}

	@Override
	public Observable<ChangePasswordResponse> changePassword(ChangePasswordRequest changePasswordRequest) {
		return this.delegate.changePassword(changePasswordRequest);
	}

	/**
	 * Also reached through createSmartPricingPaymentOrderI.
	 * createSmartPricingPaymentOrderAlternate has the same parameter types but calls a different
	 * delegate method.
	 */
	@Override
	public Observable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrder(PaymentOrderRequest paymentOrderRequest,
																		 Map<String, String> headers) {
		return this.delegate.createSmartPricingPaymentOrder(paymentOrderRequest, headers);
	}

	/**
	 * The result type is AccountLookupCallback and the argument is a BondDetails object, both used
	 * as they are declared.
	 */
	@Override
	public Observable<AccountLookupCallback> getAccountLookup(BondDetails bondDetails) {
		return this.delegate.getAccountLookup(bondDetails);
	}

	/**
	 * Overloaded by createAppointment(BoothLocationRequest) further down, which returns a Flowable
	 * through DigiBankApi. Java picks the overload from the argument's static type.
	 */
	@Override
	public Observable<CreateAppointmentResponse> createAppointment(CreateAppointmentRequest createAppointmentRequest) {
		return this.delegate.createAppointment(createAppointmentRequest);
	}

	/**
	 * login, loginWithToken and loginAlternate all yield LoginResponse from different request
	 * types. reloadDashboardComposite also returns LoginResponse, as a Flowable.
	 */
	@Override
	public Observable<LoginResponse> login(LoginRequest loginRequest) {
		return this.delegate.login(loginRequest);
	}

	@Override
	public Observable<TransactionResponse> registerRecurringBiller(RecurringBillerRegistrationRequest recurringBillerRegistrationRequest) {
		return this.delegate.registerRecurringBiller(recurringBillerRegistrationRequest);
	}

	/**
	 * The request type carries the card; this layer neither inspects nor masks it.
	 */
	@Override
	public Observable<RetrievePartyByCardResponse> getRetrievePartyByCard(RetrievePartyByCardRequest retrievePartyByCardRequest) {
		return this.delegate.getRetrievePartyByCard(retrievePartyByCardRequest);
	}

	/**
	 * updateNpwpDetails takes the same PersonalDetailsRequest and header map and returns the same
	 * Single type. Keep each on its namesake.
	 */
	@Override
	public Single<UpdateNPWPResponse> updateNpwp(PersonalDetailsRequest personalDetailsRequest,
															   Map<String, String> headers) {
		return this.delegate.updateNpwp(personalDetailsRequest, headers);
	}

	/**
	 * Game rewards request forwarded as given; getGameConfig is a separate call that takes a plain
	 * MBBaseRequest.
	 */
	@Override
	public Observable<GameRewardsResponse> getGameRewards(GameRewardsRequest gameRewardsRequest) {
		return this.delegate.getGameRewards(gameRewardsRequest);
	}

	@Override
	public Single<BookSlotResponse> getBookSlotOptions(BookSlotRequest bookSlotRequest) {
		return this.delegate.getBookSlotOptions(bookSlotRequest);
	}

	/**
	 * Category graph request in, CategoryGraphDetailsResponse out, with no header map.
	 */
	@Override
	public Observable<CategoryGraphDetailsResponse> getCategoryGraphDetails(CategoryGraphDetailsRequest categoryGraphDetailsRequest) {
		return this.delegate.getCategoryGraphDetails(categoryGraphDetailsRequest);
	}

	/**
	 * Request then headers; the map is not copied or extended here.
	 */
	@Override
	public Observable<BiFastBankListResponse> getBiFastBankList(BiFastRequest biFastRequest, Map<String, String> headers) {
		return this.delegate.getBiFastBankList(biFastRequest, headers);
	}

	/**
	 * The result wraps a raw Gson JsonObject rather than a typed model, so field access and
	 * parsing happen in the caller. The String goes before the BaseRequest.
	 */
	@Override
	public Observable<JsonApiResponse<JsonObject>> getJsonObjectResult(String str,
																			BaseRequest baseRequest) {
		return this.delegate.getJsonObjectResult(str, baseRequest);
	}

	/**
	 * getMcaBoardRatesAndLimits and getMcaFetchBoardRates take different request types and return
	 * different response types.
	 */
	@Override
	public Observable<MCABoardRatesAndLimitsResponse> getMcaBoardRatesAndLimits(BoardRatesRequest boardRatesRequest) {
		return this.delegate.getMcaBoardRatesAndLimits(boardRatesRequest);
	}

	/**
	 * Two Strings followed by headers. As with getPlaces, swapping str and str2 still compiles.
	 */
	@Override
	public Observable<PurposeOfTransferResponse> getPurposeOfTransfer(String str, String str2, Map<String, String> headers) {
		return this.delegate.getPurposeOfTransfer(str, str2, headers);
	}

	/**
	 * Card tracking request forwarded with no header map.
	 */
	@Override
	public Observable<RetrieveCardTrackingDetailsResponse> getCardTrackingDetails(RetrieveCardTrackingDetailsRequest retrieveCardTrackingDetailsRequest) {
		return this.delegate.getCardTrackingDetails(retrieveCardTrackingDetailsRequest);
	}

	/**
	 * Same response type as terminateMaxiLien and the Flowable createMaxiLien. Here one
	 * MaxiLienRequest covers both creation and termination, as far as the name shows.
	 */
	@Override
	public Observable<CreateAndTerminateMaxiLienResponse> createAndTerminateMaxiLien(MaxiLienRequest maxiLienRequest) {
		return this.delegate.createAndTerminateMaxiLien(maxiLienRequest);
	}

	/**
	 * Token login, returning the same LoginResponse type as login.
	 */
	@Override
	public Observable<LoginResponse> loginWithToken(TokenLoginRequest tokenLoginRequest) {
		return this.delegate.loginWithToken(tokenLoginRequest);
	}

	/**
	 * There are several BiFast payment starters: this one (DigiInterbankLcyRequest),
	 * initBiFastPayeePayment and one initBiFastPaymentForPayee overload
	 * (PayeeInterbankLcyRequest), and the other initBiFastPaymentForPayee overload and
	 * initBiFastPaymentExistingPayee (PayeeBiFastRequest). The method name and the request's
	 * static type together choose the delegate method.
	 */
	@Override
	public Observable<BiFastPaymentInitResponse> initBiFastPayment(DigiInterbankLcyRequest digiInterbankLcyRequest, Map<String, String> headers) {
		return this.delegate.initBiFastPayment(digiInterbankLcyRequest, headers);
	}

	/**
	 * Card account request forwarded as given.
	 */
	@Override
	public Observable<RetrieveCardAccountDetailsResponse> getCardAccountDetails(CardAccountDetailsRequest cardAccountDetailsRequest) {
		return this.delegate.getCardAccountDetails(cardAccountDetailsRequest);
	}

	/**
	 * generateOnboardingOtp and verifyOnBoardingOtp are separate calls. This class keeps no state
	 * between them.
	 */
	@Override
	public Observable<GenerateOnboardingOTPResponse> generateOnboardingOtp(OnboardingOtpRequest onboardingOtpRequest) {
		return this.delegate.generateOnboardingOtp(onboardingOtpRequest);
	}

	@Override
	public Observable<DataResponse> verifyDuplicate(VerifyDuplicateRequest verifyDuplicateRequest) {
		return this.delegate.verifyDuplicate(verifyDuplicateRequest);
	}

	/**
	 * entityId comes first, before the OCR review request and headers. It is a plain String, so
	 * the compiler does not check its content.
	 */
	@Override
	public Observable<ULSendEktpResponse> uploadOcrReview(String entityId, OCRReviewRequest oCRReviewRequest, Map<String, String> headers) {
		return this.delegate.uploadOcrReview(entityId, oCRReviewRequest, headers);
	}

	/**
	 * Same parameter types as getPocketInterestRate (DepositAccountRequest plus headers) but a
	 * different response type.
	 */
	@Override
	public Observable<DepositAccountResponse> getDepositAccountInfo(DepositAccountRequest depositAccountRequest, Map<String, String> headers) {
		return this.delegate.getDepositAccountInfo(depositAccountRequest, headers);
	}

	/**
	 * Provision check request forwarded as given.
	 */
	@Override
	public Observable<ValidateProvisionResponse> validateProvision(ValidateProvisionRequest validateProvisionRequest) {
		return this.delegate.validateProvision(validateProvisionRequest);
	}

	@Override
	public Observable<CardsResponse> getCards(CardsRequest cardsRequest) {
		return this.delegate.getCards(cardsRequest);
	}

	/**
	 * Takes a TransactionChargesRequest from the ut_purchase package; no header map.
	 */
	@Override
	public Observable<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest transactionChargesRequest) {
		return this.delegate.getTransactionCharges(transactionChargesRequest);
	}

	/**
	 * Many methods here take only an MBBaseRequest and return Observable<BaseResponse>: this one,
	 * postBaseRequest, submitMbBaseRequestAlternate, submitMbBaseRequestAdditional and the alias
	 * submitMbBaseRequestV. The method name alone picks the delegate method.
	 */
	@Override
	public Observable<BaseResponse> submitMbBaseRequest(MBBaseRequest mBBaseRequest) {
		return this.delegate.submitMbBaseRequest(mBBaseRequest);
	}

	/**
	 * Fetch board rates for MCA, distinct from getMcaBoardRatesAndLimits by both request and
	 * response type.
	 */
	@Override
	public Observable<MCAFetchBoardRatesResponse> getMcaFetchBoardRates(FetchBoardRatesRequest fetchBoardRatesRequest) {
		return this.delegate.getMcaFetchBoardRates(fetchBoardRatesRequest);
	}

	/**
	 * executeBillPayment and executeBillPaymentRecharge take different request types and return
	 * different response types.
	 */
	@Override
	public Observable<ExecuteBillPaymentResponse> executeBillPayment(ExecuteBillPaymentRequest executeBillPaymentRequest) {
		return this.delegate.executeBillPayment(executeBillPaymentRequest);
	}

	/**
	 * The url is passed straight to the delegate. Building it is the caller's job, since this
	 * layer adds nothing to it.
	 */
	@Override
	public Single<WhyUpgradedResponse> getWhyUpgraded(String url) {
		return this.delegate.getWhyUpgraded(url);
	}

	/**
	 * Transit code bank list for remittance, keyed by its own request type.
	 */
	@Override
	public Observable<RetrieveTransitCodeBanksResponse> getTransitCodeBanks(RetrieveTransitCodeBanksRequest retrieveTransitCodeBanksRequest) {
		return this.delegate.getTransitCodeBanks(retrieveTransitCodeBanksRequest);
	}

	@Override
	public Observable<RetrieveEligibleTransactionsResponse> getEligibleTransactions(RetrieveEligibleTransactionsRequest retrieveEligibleTransactionsRequest) {
		return this.delegate.getEligibleTransactions(retrieveEligibleTransactionsRequest);
	}

	/**
	 * administerFtPayee goes to the delegate. terminateFtPayee in the endpoint section goes to
	 * DigiBankApi, and terminatePayee is a separate delegate call with its own request type.
	 */
	@Override
	public Observable<BaseResponse> administerFtPayee(AdministerFtPayeeRequest administerFtPayeeRequest) {
		return this.delegate.administerFtPayee(administerFtPayeeRequest);
	}

	/**
	 * The method is named validateDcSmsOtp, but the argument type is ValidateSkipDcOtpRequest; the
	 * delegate receives that object unchanged.
	 */
	@Override
	public Observable<ValidateDCSMSOTPResponse> validateDcSmsOtp(ValidateSkipDcOtpRequest validateSkipDcOtpRequest) {
		return this.delegate.validateDcSmsOtp(validateSkipDcOtpRequest);
	}

	/**
	 * Takes a DealsOffersSubcomponent as the request object, plus headers, and returns
	 * AddressFilterResponse.
	 */
	@Override
	public Observable<AddressFilterResponse> getAddressFilter(DealsOffersSubcomponent dealsOffersSubcomponent, Map<String, String> headers) {
		return this.delegate.getAddressFilter(dealsOffersSubcomponent, headers);
	}

	/**
	 * Demographic verification request, then headers, spread over two lines.
	 */
	@Override
	public Observable<DemographicVerificationResponse> getDemographicVerification(DemographicVerificationRequest demographicVerificationRequest,
																	 Map<String, String> headers) {
		return this.delegate.getDemographicVerification(demographicVerificationRequest, headers);
	}

	/**
	 * Service request forwarded; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitServiceRequest(ServiceRequest serviceRequest) {
		return this.delegate.submitServiceRequest(serviceRequest);
	}

	/**
	 * A CMS banner fetched by url as a Single, which emits one value or one error.
	 */
	@Override
	public Single<CmsSavingBannerResponse> getCmsSavingBanner(String url) {
		return this.delegate.getCmsSavingBanner(url);
	}

	/**
	 * registerSt and provisionSoftToken are separate soft-token calls with different request and
	 * response types.
	 */
	@Override
	public Observable<STRegisterResponse> registerSt(DeviceRegistrationRequest deviceRegistrationRequest) {
		return this.delegate.registerSt(deviceRegistrationRequest);
	}

	/**
	 * Same shape as submitMbBaseRequest (MBBaseRequest in, Observable<BaseResponse> out). Only the
	 * name decides which delegate method runs.
	 */
	@Override
	public Observable<BaseResponse> postBaseRequest(MBBaseRequest mBBaseRequest) {
		return this.delegate.postBaseRequest(mBBaseRequest);
	}

	/**
	 * Province list for face recognition from a bare MBBaseRequest.
	 * getFaceRecognitionBirthCityList has the same input shape.
	 */
	@Override
	public Observable<FaceRecognitionProvinceResponse> getFaceRecognitionProvince(MBBaseRequest mBBaseRequest) {
		return this.delegate.getFaceRecognitionProvince(mBBaseRequest);
	}

	@Override
	public Observable<DepositResponse> createFcyDeposit(CreateFcyDepositRequest createFcyDepositRequest) {
		return this.delegate.createFcyDeposit(createFcyDepositRequest);
	}

	/**
	 * Deleting a partner merchant payee takes a PaymentRegistrationRequest plus headers, used as
	 * they are declared.
	 */
	@Override
	public Observable<DeletePartnerMerchantPayeeResponse> deletePartnerMerchantPayee(PaymentRegistrationRequest paymentRegistrationRequest, Map<String, String> headers) {
		return this.delegate.deletePartnerMerchantPayee(paymentRegistrationRequest, headers);
	}

	@Override
	public Observable<AddBillPaymentReminderResponse> addBillPaymentReminder(AddBillPaymentReminderRequest addBillPaymentReminderRequest) {
		return this.delegate.addBillPaymentReminder(addBillPaymentReminderRequest);
	}

	/**
	 * redeemRewardPoints and getRewardsRedemption are different calls with different request and
	 * response types.
	 */
	@Override
	public Observable<RedeemRewardPtsResponse> redeemRewardPoints(RedeemRewardRequest redeemRewardRequest) {
		return this.delegate.redeemRewardPoints(redeemRewardRequest);
	}

	/**
	 * The String goes first, with no name beyond "str". Its content is set by the caller and
	 * reaches the delegate unchanged.
	 */
	@Override
	public Observable<ULSendEktpResponse> sendUlEktp(String str, ULSendEktpRequest uLSendEktpRequest, Map<String, String> headers) {
		return this.delegate.sendUlEktp(str, uLSendEktpRequest, headers);
	}

	/**
	 * NFC balance update inquiry; the other NFC calls are sendNfcCommand, sendNfcCommandNewApplet,
	 * sendNfcReversalApplet and confirmNfcSession.
	 */
	@Override
	public Observable<NfcBalanceUpdateInquiryResponse> getNfcBalanceUpdateInquiry(NfcBalanceUpdateRequest nfcBalanceUpdateRequest) {
		return this.delegate.getNfcBalanceUpdateInquiry(nfcBalanceUpdateRequest);
	}

	/**
	 * Typed request through the delegate. retrieveTransactionDetails returns the same type as a
	 * Flowable, built from MBBaseRequest fields through DigiBankApi.
	 */
	@Override
	public Observable<TransactionDetailsResponse> getTransactionDetails(TransactionDetailsRequest retrieveTransactionDetailsRequest) {
		return this.delegate.getTransactionDetails(retrieveTransactionDetailsRequest);
	}

	@Override
	public Observable<BillerDetailsResponse> getBillerDetails(RetrieveBillPayeeDetailsRequest retrieveBillPayeeDetailsRequest) {
		return this.delegate.getBillerDetails(retrieveBillPayeeDetailsRequest);
	}

	/**
	 * getProspectProfile (FatcaUpdateRequest) and getProspectProfileDetails
	 * (ProspectProfileRequest) both return ProspectProfileResponse. updateProspectProfile returns
	 * it too, as a Flowable.
	 */
	@Override
	public Observable<ProspectProfileResponse> getProspectProfile(FatcaUpdateRequest fatcaUpdateRequest) {
		return this.delegate.getProspectProfile(fatcaUpdateRequest);
	}

	/**
	 * evaluatePartyPreLoginMap takes the same CampaignRequest plus headers and returns the same
	 * type. Only the header map separates the two.
	 */
	@Override
	public Observable<EvaluatePartyPreLoginResponse> evaluatePartyPreLogin(CampaignRequest campaignRequest) {
		return this.delegate.evaluatePartyPreLogin(campaignRequest);
	}

	@Override
	public Observable<UpdateLoanDetailsResponse> updateLoanDetails(UpdateLoanDetailsRequest updateLoanDetailsRequest) {
		return this.delegate.updateLoanDetails(updateLoanDetailsRequest);
	}

	/**
	 * Returns ReferenceNumberResponse, the same type as the Flowable confirmOrderWithPayeeId.
	 */
	@Override
	public Observable<ReferenceNumberResponse> confirmRemitOrderWithPayee(RemitConfirmOrderWithPayeeIdRequest remitConfirmOrderWithPayeeIdRequest) {
		return this.delegate.confirmRemitOrderWithPayee(remitConfirmOrderWithPayeeIdRequest);
	}

	@Override
	public Observable<RetrieveBondDetailsResponse> getBondDetails(BondDetailsRequest bondDetailsRequest) {
		return this.delegate.getBondDetails(bondDetailsRequest);
	}

	@Override
	public Observable<RetrieveCardDetailsResponse> getCardDetails(RetrieveCardDetailsRequest retrieveCardDetailsRequest) {
		return this.delegate.getCardDetails(retrieveCardDetailsRequest);
	}

	/**
	 * The argument is a DetailsResponse object; it is handed to the delegate as the request
	 * without change.
	 */
	@Override
	public Observable<DeleteBillerResponse> deleteBiller(DetailsResponse detailsResponse) {
		return this.delegate.deleteBiller(detailsResponse);
	}

	@Override
	public Observable<RetrieveCreditCardDetailsResponse> getCreditCardDetails(CreditCardDetailsRequest creditCardDetailsRequest) {
		return this.delegate.getCreditCardDetails(creditCardDetailsRequest);
	}

	/**
	 * getGraphQlResponse and getAreaCodeGraphQl both talk to a GraphQL-style source but return
	 * different response types.
	 */
	@Override
	public Observable<GraphQlResponse> getGraphQlResponse(
			RetrieveUlAddressDetailsRequest retrieveUlAddressDetailsRequest) {
		return this.delegate.getGraphQlResponse(retrieveUlAddressDetailsRequest);
	}

	/**
	 * Observable through the delegate. getCMPCrossSellOffers, which differs only in letter case,
	 * is a separate method that takes MBBaseRequest and goes to DigiBankApi.
	 */
	@Override
	public Observable<CMPCrossSellOffersResponse> getCmpCrossSellOffers(CMPGetCrossSellOffersRequest crossSellOffersRequest) {
		return this.delegate.getCmpCrossSellOffers(crossSellOffersRequest);
	}

	/**
	 * Maxi lien rewards fetched by url as a Single.
	 */
	@Override
	public Single<MaxiLienRewardsResponse> getMaxiLienRewards(String url) {
		return this.delegate.getMaxiLienRewards(url);
	}

	@Override
	public Observable<BaseResponse> submitReKycAdministerParty(ReKycAdministerPartyRequest reKycAdministerPartyRequest) {
		return this.delegate.submitReKycAdministerParty(reKycAdministerPartyRequest);
	}

	/**
	 * Returns an Observable of EventA, the type as declared.
	 */
	@Override
	public Observable<EventA> requestEvent(EventRequest eventRequest) {
		return this.delegate.requestEvent(eventRequest);
	}

	/**
	 * Takes an AccountsResponse object as the argument. submitAccountsRequest calls this same
	 * delegate method.
	 */
	@Override
	public Observable<BaseResponse> submitAccounts(AccountsResponse accountsResponse) {
		return this.delegate.submitAccounts(accountsResponse);
	}

	@Override
	public Observable<BaseResponse> submitProfileUpdate(ProfileUpdateRequest profileUpdateRequest) {
		return this.delegate.submitProfileUpdate(profileUpdateRequest);
	}

	/**
	 * Named changeDcPin but fed a ForgotCardPinUpdateRequest. updateDcPin and activateDebitCard
	 * return the same DCPinChangeResponse.
	 */
	@Override
	public Observable<DCPinChangeResponse> changeDcPin(ForgotCardPinUpdateRequest forgotCardPinUpdateRequest) {
		return this.delegate.changeDcPin(forgotCardPinUpdateRequest);
	}

	/**
	 * Country and currency request forwarded as given.
	 */
	@Override
	public Observable<CountryCcyResponse> getCountryCcy(CountryCurrencyRequest countryCurrencyRequest) {
		return this.delegate.getCountryCcy(countryCurrencyRequest);
	}

	/**
	 * Permanent limit change; evaluateCreditCardLimit and getTempLimits are separate calls.
	 */
	@Override
	public Observable<ChangeCCPermLimitSuccessResponse> changeCcPermLimit(ChangeCreditCardLimitRequest changeCreditCardLimitRequest) {
		return this.delegate.changeCcPermLimit(changeCreditCardLimitRequest);
	}

	/**
	 * entityID and a Gson JsonObject body are passed as given. getOffer takes a typed
	 * OffersRequest and returns RetrieveOfferResponse instead.
	 */
	@Override
	public Observable<OfferResponse> getOffers(String entityID, JsonObject jsonObject) {
		return this.delegate.getOffers(entityID, jsonObject);
	}

	/**
	 * DepositAccountDetailsRequest2 here versus DepositAccountDetailsRequest for
	 * getDepositAccountDetails. The two request types lead to different response types.
	 */
	@Override
	public Observable<RetrieveDepositAccountResponse> getDepositAccount(DepositAccountDetailsRequest2 depositAccountDetailsRequest2) {
		return this.delegate.getDepositAccount(depositAccountDetailsRequest2);
	}

	@Override
	public Observable<ULDetailsUpdateResponse> updateUlDetails(LoanUpdateRequest loanUpdateRequest) {
		return this.delegate.updateUlDetails(loanUpdateRequest);
	}

	/**
	 * Source-of-funds lookup from a CompositeRequest.
	 */
	@Override
	public Observable<SOFResponse> getSofDetails(CompositeRequest compositeRequest) {
		return this.delegate.getSofDetails(compositeRequest);
	}

	/**
	 * The second parameter is a raw Map. The overload further down takes FundListRequest with
	 * Map<String, String>, and Java picks between them by the request's static type.
	 */
	@Override
	public Observable<FundListDataResponse> getFundListData(FundListRequest2 fundListRequest2, Map map) {
		return this.delegate.getFundListData(fundListRequest2, map);
	}

	/**
	 * Cashline plans request forwarded as given.
	 */
	@Override
	public Observable<CashlinePlansResponse> getCashlinePlans(CashlinePlansRequest cashlinePlansRequest) {
		return this.delegate.getCashlinePlans(cashlinePlansRequest);
	}

	/**
	 * Accrued interest request, then headers.
	 */
	@Override
	public Observable<OriBuyOfferAccuredInterestResponse> getOriBuyOfferAccruedInterest(AccruedAmountRequest accruedAmountRequest, Map<String, String> headers) {
		return this.delegate.getOriBuyOfferAccruedInterest(accruedAmountRequest, headers);
	}

	@Override
	public Observable<CFSIFraudCheckResponse> checkCfsiFraud(CFSIFraudCheckRequest cfsiFraudCheckRequest) {
		return this.delegate.checkCfsiFraud(cfsiFraudCheckRequest);
	}

	/**
	 * getOriBondsSellOrderWithHeaders takes the same BondSellOrderRequest plus headers. Choose by
	 * whether a header map is needed, since each calls its own delegate method.
	 */
	@Override
	public Observable<OriBondsSellOrderResponse> getOriBondsSellOrder(BondSellOrderRequest bondSellOrderRequest) {
		return this.delegate.getOriBondsSellOrder(bondSellOrderRequest);
	}

	/**
	 * Remittance limit update forwarded as given.
	 */
	@Override
	public Observable<UpdateRemittanceLimitResponse> updateRemittanceLimit(UpdateRemittanceLimitRequest updateRemittanceLimitRequest) {
		return this.delegate.updateRemittanceLimit(updateRemittanceLimitRequest);
	}

	/**
	 * submitAction and confirmAction take the same ActionRequest and return the same type. Only
	 * the name decides which delegate method runs.
	 */
	@Override
	public Observable<BaseResponse> submitAction(ActionRequest actionRequest) {
		return this.delegate.submitAction(actionRequest);
	}

	/**
	 * Returns an Observable of SelectionEvent, the type as declared.
	 */
	@Override
	public Observable<SelectionEvent> createReferralDetails(CreateReferralDetailsRequest createReferralDetailsRequest) {
		return this.delegate.createReferralDetails(createReferralDetailsRequest);
	}

	/**
	 * Takes a CreateBillPayeeRequest and returns NewBillerDetailsResponse.
	 */
	@Override
	public Observable<NewBillerDetailsResponse> getNewBillerDetails(CreateBillPayeeRequest createBillPayeeRequest) {
		return this.delegate.getNewBillerDetails(createBillPayeeRequest);
	}

	/**
	 * Headers first, then the public key request.
	 */
	@Override
	public Observable<GenerateRandomPublicKeyResponse> generateRandomPublicKey(Map<String, String> headers,
																  PublicKeyRequest publicKeyRequest) {
		return this.delegate.generateRandomPublicKey(headers, publicKeyRequest);
	}

	/**
	 * Time slots as a Single from a bare MBBaseRequest.
	 */
	@Override
	public Single<TimeSlotResponse> getTimeSlots(MBBaseRequest mBBaseRequest) {
		return this.delegate.getTimeSlots(mBBaseRequest);
	}

	/**
	 * Credit card PIN update; the debit card PIN calls are changeDcPin, updateDcPin and
	 * createDcPin.
	 */
	@Override
	public Observable<BaseResponse> updateCreditCardPin(CreditCardPinUpdateRequest creditCardPinUpdateRequest) {
		return this.delegate.updateCreditCardPin(creditCardPinUpdateRequest);
	}

	@Override
	public Observable<BaseResponse> submitUpdateDetails(UpdateDetailsRequest updateDetailsRequest) {
		return this.delegate.submitUpdateDetails(updateDetailsRequest);
	}

	/**
	 * Returns EmptyApiResponse, a different type from the EmptyResponse that sendBaseRequest and
	 * sendSimpleRequest return.
	 */
	@Override
	public Observable<EmptyApiResponse> confirmNfcSession(NfcConfirmSessionRequest nfcConfirmSessionRequest) {
		return this.delegate.confirmNfcSession(nfcConfirmSessionRequest);
	}

	/**
	 * Sort code search forwarded as given.
	 */
	@Override
	public Observable<FetchSortCodeResponse> fetchSortCode(SortCodeSearchRequest sortCodeSearchRequest) {
		return this.delegate.fetchSortCode(sortCodeSearchRequest);
	}

	/**
	 * getSbnBondOrderStatus and getSbnBondOrderDetails are separate calls with different response
	 * types.
	 */
	@Override
	public Observable<RetrieveSBNBondOrderStatusResponse> getSbnBondOrderStatus(SbnBondOrderStatusRequest sbnBondOrderStatusRequest) {
		return this.delegate.getSbnBondOrderStatus(sbnBondOrderStatusRequest);
	}

	/**
	 * Fund purchase; redeemFund and switchFund are the matching calls for their own request types.
	 */
	@Override
	public Observable<FundPurchaseResponse> purchaseFund(FundPurchaseRequest fundPurchaseRequest) {
		return this.delegate.purchaseFund(fundPurchaseRequest);
	}

	/**
	 * getOverSeasTransferSpeed and getOverSeasTransferLimit take different request types.
	 */
	@Override
	public Observable<GetOverSeasTransferSpeedResponse> getOverSeasTransferSpeed(OverSeasTransferSpeedRequest overSeasTransferSpeedRequest) {
		return this.delegate.getOverSeasTransferSpeed(overSeasTransferSpeedRequest);
	}

	@Override
	public Observable<BaseResponse> submitMerchantRegistration(MerchantRegistrationRequest merchantRegistrationRequest) {
		return this.delegate.submitMerchantRegistration(merchantRegistrationRequest);
	}

	/**
	 * updatePhone and registerNewPhoneNo are different calls with different request types.
	 */
	@Override
	public Observable<BaseResponse> updatePhone(PhoneUpdateRequest phoneUpdateRequest) {
		return this.delegate.updatePhone(phoneUpdateRequest);
	}

	/**
	 * Takes NfcSendCommandRequest. sendNfcCommand takes NfcSendCommandRetryRequest and returns a
	 * different type.
	 */
	@Override
	public Observable<NfcSendCommandNewAppletResponse> sendNfcCommandNewApplet(NfcSendCommandRequest nfcSendCommandRequest) {
		return this.delegate.sendNfcCommandNewApplet(nfcSendCommandRequest);
	}

	/**
	 * Takes InitiateSbidRegistrationRequest. confirmSbnRegistrationDetails takes
	 * SbidRegistrationRequest.
	 */
	@Override
	public Observable<InitiateRegistrationResponse> initiateRegistration(InitiateSbidRegistrationRequest initiateSbidRegistrationRequest) {
		return this.delegate.initiateRegistration(initiateSbidRegistrationRequest);
	}

	@Override
	public Observable<FetchLLDCodeResponse> fetchLldCode(LldCodeRequest lldCodeRequest) {
		return this.delegate.fetchLldCode(lldCodeRequest);
	}

	/**
	 * getBanca takes only the request. getBancaSummary takes the same BancaProductsRequest after a
	 * header map.
	 */
	@Override
	public Observable<BancaResponse> getBanca(BancaProductsRequest bancaProductsRequest) {
		return this.delegate.getBanca(bancaProductsRequest);
	}

	@Override
	public Observable<BaseResponse> submitForm(FormSubmissionRequest formSubmissionRequest) {
		return this.delegate.submitForm(formSubmissionRequest);
	}

	/**
	 * The name says bank name, but the argument is a SwiftCodeByCountryRequest;
	 * getSwiftCodeDetails is a separate call.
	 */
	@Override
	public Observable<FetchBankNameResponse> fetchBankName(SwiftCodeByCountryRequest swiftCodeByCountryRequest) {
		return this.delegate.fetchBankName(swiftCodeByCountryRequest);
	}

	/**
	 * Foreign-currency FD termination. getFcyFdTerminationQuotes is a separate call with its own
	 * request type.
	 */
	@Override
	public Observable<FcyFdTerminationResponse> terminateFcyFd(TerminateFcyFdAccountRequest terminateFcyFdAccountRequest) {
		return this.delegate.terminateFcyFd(terminateFcyFdAccountRequest);
	}

	@Override
	public Observable<RetrieveAvailAgentResponse> getAvailAgent(AvailAgentsRequest availAgentsRequest) {
		return this.delegate.getAvailAgent(availAgentsRequest);
	}

	/**
	 * Headers first, then the insurance policy inquiry.
	 */
	@Override
	public Observable<PolicyDetailsResponse> getPolicyDetails(Map<String, String> headers,
																	   InsurancePolicyInquiryRequest insurancePolicyInquiryRequest) {
		return this.delegate.getPolicyDetails(headers, insurancePolicyInquiryRequest);
	}

	/**
	 * Request and headers only. Unlike the UL and OCR variants, no String id comes first.
	 */
	@Override
	public Observable<SendEktpResponse> sendEktp(SendEktpRequest sendEktpRequest,
															  Map<String, String> headers) {
		return this.delegate.sendEktp(sendEktpRequest, headers);
	}

	@Override
	public Observable<GetRemittanceHistoryResponse> getRemittanceHistory(RemittanceHistoryRequest remittanceHistoryRequest) {
		return this.delegate.getRemittanceHistory(remittanceHistoryRequest);
	}

	@Override
	public Observable<BaseResponse> confirmAction(ActionRequest actionRequest) {
		return this.delegate.confirmAction(actionRequest);
	}

	/**
	 * The limit update takes a BioRequest object plus headers, used as they are declared.
	 */
	@Override
	public Observable<UpdatePartnerMerchantLimitResponse> updatePartnerMerchantLimit(BioRequest bioRequest, Map<String, String> headers) {
		return this.delegate.updatePartnerMerchantLimit(bioRequest, headers);
	}

	@Override
	public Observable<RegisterBiometricResponse> registerBiometric(RegisterBiometricRequest registerBiometricRequest) {
		return this.delegate.registerBiometric(registerBiometricRequest);
	}

	/**
	 * getJsonElementResult takes an MBBaseRequest alone. getJsonElementResultWithHeaders takes a
	 * BaseRequest plus headers. Both return a raw Gson JsonElement wrapper for the caller to read.
	 */
	@Override
	public Observable<JsonApiResponse<JsonElement>> getJsonElementResult(MBBaseRequest mBBaseRequest) {
		return this.delegate.getJsonElementResult(mBBaseRequest);
	}

	/**
	 * Takes a FixedDepositRequest and returns DepositQuotesResponse; getFDQuote is a separate
	 * quote call with other types.
	 */
	@Override
	public Observable<DepositQuotesResponse> getDepositQuotes(FixedDepositRequest depositQuotesRequest) {
		return this.delegate.getDepositQuotes(depositQuotesRequest);
	}

	/**
	 * Pricing quota request, then headers.
	 */
	@Override
	public Observable<PricingQuotaResponse> getPricingQuota(PricingQuotaRequest pricingQuotaRequest,
															 Map<String, String> headers) {
		return this.delegate.getPricingQuota(pricingQuotaRequest, headers);
	}

	@Override
	public Observable<ConfirmSbnRegistrationDetailsResponse> confirmSbnRegistrationDetails(SbidRegistrationRequest sbidRegistrationRequest) {
		return this.delegate.confirmSbnRegistrationDetails(sbidRegistrationRequest);
	}

	/**
	 * blockCard returns CardBlockNewResponse. blockCardTemporarily takes the same CardBlockRequest
	 * but returns CardBlockResponse, and each calls its own delegate method.
	 */
	@Override
	public Observable<CardBlockNewResponse> blockCard(CardBlockRequest cardBlockRequest) {
		return this.delegate.blockCard(cardBlockRequest);
	}

	/**
	 * Headers first. It is overloaded further down with MfTransactionHistoryRequest in the same
	 * position, and the request's static type picks the overload.
	 */
	@Override
	public Observable<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, UTTransactionRequest transactionRequest) {
		return this.delegate.getUtTransactions(headers, transactionRequest);
	}

	@Override
	public Observable<RetrieveRedeemSBNOrderResponse> getRedeemSbnOrder(BondOrderDetailsRequest bondOrderDetailsRequest) {
		return this.delegate.getRedeemSbnOrder(bondOrderDetailsRequest);
	}

	/**
	 * submitBondOrderConfirmation and submitBondOrderConfirm take the same BondOrderConfirmRequest
	 * and both return Completable. The non-override submitOrderConfirmation calls
	 * submitBondOrderConfirm, not this one.
	 */
	@Override
	public Completable submitBondOrderConfirmation(BondOrderConfirmRequest bondOrderConfirmRequest) {
		return this.delegate.submitBondOrderConfirmation(bondOrderConfirmRequest);
	}

	/**
	 * Also reached as fetchOrderStatus with the same arguments.
	 */
	@Override
	public Observable<TransferHistoryResponse> getTransferHistory(OrderStatusRequest orderStatusRequest,
																 Map<String, String> headers) {
		return this.delegate.getTransferHistory(orderStatusRequest, headers);
	}

	@Override
	public Observable<TransactionsLimitsResponse> getTransactionsLimits(TopUpRequest topUpRequest) {
		return this.delegate.getTransactionsLimits(topUpRequest);
	}

	/**
	 * A Single<BaseResponse>, so exactly one result or error reaches the subscriber.
	 */
	@Override
	public Single<BaseResponse> submitCustomerSegment(CustomerSegmentRequest customerSegmentRequest, Map<String, String> headers) {
		return this.delegate.submitCustomerSegment(customerSegmentRequest, headers);
	}

	/**
	 * applicationId comes first as a String, then the validation request and headers.
	 */
	@Override
	public Observable<ULDemogValidationResponse> validateUlDemog(String applicationId, ULDemogValidationRequest uLDemogValidationRequest, Map<String, String> headers) {
		return this.delegate.validateUlDemog(applicationId, uLDemogValidationRequest, headers);
	}

	@Override
	public Observable<BaseResponse> auditFd(FdAuditRequest fdAuditRequest) {
		return this.delegate.auditFd(fdAuditRequest);
	}

	/**
	 * A raw Map comes first, then the wrapper. The map's role is not shown here, only that it is
	 * handed over unchanged.
	 */
	@Override
	public Observable<LoanConfirmationResponse> getLoanConfirmation(Map map, LoanSubmissionWrapper loanSubmissionWrapper) {
		return this.delegate.getLoanConfirmation(map, loanSubmissionWrapper);
	}

	/**
	 * Fund redemption request forwarded as given.
	 */
	@Override
	public Observable<FundRedeemResponse> redeemFund(FundRedeemRequest fundRedeemRequest) {
		return this.delegate.redeemFund(fundRedeemRequest);
	}

	@Override
	public Observable<BaseResponse> administerPartyStatus(AdministerPartyStatusRequest administerPartyStatusRequest) {
		return this.delegate.administerPartyStatus(administerPartyStatusRequest);
	}

	@Override
	public Observable<RemitFTPurposesResponse> getRemitFtPurposes(RemitFtPurposesRequest remitFtPurposesRequest) {
		return this.delegate.getRemitFtPurposes(remitFtPurposesRequest);
	}

	/**
	 * Changes the maturity instruction using FcyDepositUpdateRequest. changeFcyFdDepositName uses
	 * FcyDepositUpdateRequest2.
	 */
	@Override
	public Observable<FcyFdMaturityInstructionChangeResponse> changeFcyFdMaturityInstruction(FcyDepositUpdateRequest fcyDepositUpdateRequest) {
		return this.delegate.changeFcyFdMaturityInstruction(fcyDepositUpdateRequest);
	}

	/**
	 * getCongratsPrompt, getCongratsPromptDetails and getCongratsPromptInfo all map a String to
	 * Single<CongratsPromptResponse>. A misrouted call among them would still compile.
	 * getCongratsPromptCommon returns a different type and is not part of this set.
	 */
	@Override
	public Single<CongratsPromptResponse> getCongratsPrompt(String url) {
		return this.delegate.getCongratsPrompt(url);
	}

	/**
	 * Overloaded by verifyCardPin(CardVerificationRequest, headers) further down. verifyCard also
	 * takes that same pair under another name.
	 */
	@Override
	public Observable<VerifyPinResponse> verifyCardPin(PinVerificationRequest pinVerificationRequest) {
		return this.delegate.verifyCardPin(pinVerificationRequest);
	}

	/**
	 * Same response type as changeDcPin and activateDebitCard.
	 */
	@Override
	public Observable<DCPinChangeResponse> updateDcPin(PinUpdateRequest pinUpdateRequest) {
		return this.delegate.updateDcPin(pinUpdateRequest);
	}

	@Override
	public Observable<BaseResponse> auditOffers(OffersAuditJavaServiceRequest offersAuditJavaServiceRequest) {
		return this.delegate.auditOffers(offersAuditJavaServiceRequest);
	}

	/**
	 * sendBaseRequest and sendSimpleRequest both take an MBBaseRequest and return EmptyResponse.
	 * The name alone picks the delegate method.
	 */
	@Override
	public Observable<EmptyResponse> sendBaseRequest(MBBaseRequest mBBaseRequest) {
		return this.delegate.sendBaseRequest(mBBaseRequest);
	}

	/**
	 * Image upload request forwarded; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> uploadImage(UploadImageRequest uploadImageRequest) {
		return this.delegate.uploadImage(uploadImageRequest);
	}

	/**
	 * Buy offer list request, then headers.
	 */
	@Override
	public Observable<RetrieveBuyOfferListResponse> getBuyOfferList(BondsBuyOfferDetailsRequest bondsBuyOfferDetailsRequest, Map<String, String> headers) {
		return this.delegate.getBuyOfferList(bondsBuyOfferDetailsRequest, headers);
	}

	@Override
	public Observable<RemittanceLandingResponse> getRemittanceLanding(RemittanceLandingRequest remittanceLandingRequest) {
		return this.delegate.getRemittanceLanding(remittanceLandingRequest);
	}

	/**
	 * submitAadharOtp goes to the delegate. validateAadharOtpEmail goes to DigiBankApi through
	 * form fields.
	 */
	@Override
	public Observable<BaseResponse> submitAadharOtp(AadharOtpRequest aadharOtpRequest) {
		return this.delegate.submitAadharOtp(aadharOtpRequest);
	}

	/**
	 * Same String-to-Single<CongratsPromptResponse> shape as getCongratsPrompt.
	 */
	@Override
	public Single<CongratsPromptResponse> getCongratsPromptDetails(String url) {
		return this.delegate.getCongratsPromptDetails(url);
	}

	/**
	 * Also reached as submitConsentUpdate.
	 */
	@Override
	public Observable<BaseResponse> updateConsent(ConsentUpdateRequest consentUpdateRequest) {
		return this.delegate.updateConsent(consentUpdateRequest);
	}

	/**
	 * Also reached as fetchPaymentLimit with the same arguments.
	 */
	@Override
	public Observable<LimitDetailsResponse> getPaymentLimit(PaymentLimitRequest paymentLimitRequest,
																  Map<String, String> headers) {
		return this.delegate.getPaymentLimit(paymentLimitRequest, headers);
	}

	@Override
	public Observable<ProspectProfileResponse> getProspectProfileDetails(ProspectProfileRequest prospectProfileRequest) {
		return this.delegate.getProspectProfileDetails(prospectProfileRequest);
	}

	/**
	 * Same types as sendBaseRequest.
	 */
	@Override
	public Observable<EmptyResponse> sendSimpleRequest(MBBaseRequest mBBaseRequest) {
		return this.delegate.sendSimpleRequest(mBBaseRequest);
	}

	/**
	 * Creates a CC SBI installment. createCcSbiBalConInstallment is the balance-conversion call
	 * with its own types.
	 */
	@Override
	public Observable<CcSbiCreateInstallmentResponse> createCcSbiInstallment(CcSbiCreateInstallmentRequest ccSbiCreateInstallmentRequest) {
		return this.delegate.createCcSbiInstallment(ccSbiCreateInstallmentRequest);
	}

	@Override
	public Observable<FundNAVHistoryResponse> getFundNavHistory(FundNavHistoryRequest navHistoryRequest) {
		return this.delegate.getFundNavHistory(navHistoryRequest);
	}

	/**
	 * sendCasaEktp and readCasaEktp both return CasaSendEktpResponse from request plus headers.
	 * reviewCasaEktp returns ResponseData.
	 */
	@Override
	public Observable<CasaSendEktpResponse> sendCasaEktp(CasaSendEktpRequest casaSendEktpRequest, Map<String, String> headers) {
		return this.delegate.sendCasaEktp(casaSendEktpRequest,headers);
	}

	/**
	 * Completable with a header map, the only Completable here that also takes headers.
	 */
	@Override
	public Completable submitEverifyMatEvent(EverifyMatEventRequest everifyMatEventRequest, Map<String, String> headers) {
		return this.delegate.submitEverifyMatEvent(everifyMatEventRequest, headers);
	}

	/**
	 * administerPartyWithHeaders takes the same AdministerPartyRequest plus headers and calls a
	 * different delegate method.
	 */
	@Override
	public Observable<BaseResponse> administerParty(AdministerPartyRequest administerPartyRequest) {
		return this.delegate.administerParty(administerPartyRequest);
	}

	/**
	 * Partner merchant payee lookup, request then headers.
	 */
	@Override
	public Observable<GetPartnerMerchantPayeeResponse> getPartnerMerchantPayee(MerchantPayeeRequest merchantPayeeRequest, Map<String, String> headers) {
		return this.delegate.getPartnerMerchantPayee(merchantPayeeRequest, headers);
	}

	@Override
	public Observable<RetrieveWealthProductResponse> getWealthProduct(RetrieveWealthProductsRequest retrieveWealthProductsRequest) {
		return this.delegate.getWealthProduct(retrieveWealthProductsRequest);
	}

	/**
	 * getForgotPasswordEmailIdAlternate and the alias getForgotPasswordEmailIdP share this
	 * parameter type. The alias calls this method, not the alternate.
	 */
	@Override
	public Observable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailId(UserStatusRequest userStatusRequest) {
		return this.delegate.getForgotPasswordEmailId(userStatusRequest);
	}

	/**
	 * getCompositeData and fetchCompositeData have identical parameter and result types. Only the
	 * name decides which delegate method runs.
	 */
	@Override
	public Single<CompositeResponse> getCompositeData(MBBaseRequest mBBaseRequest, Map<String, String> headers) {
		return this.delegate.getCompositeData(mBBaseRequest, headers);
	}

	/**
	 * The argument is typed TopupLoanOfferPlansListener and is handed to the delegate as the
	 * request.
	 */
	@Override
	public Observable<TopupLoanOfferPlansResponse> getTopupLoanOfferPlans(TopupLoanOfferPlansListener topupLoanOfferPlansListener) {
		return this.delegate.getTopupLoanOfferPlans(topupLoanOfferPlansListener);
	}

	/**
	 * Status check request, then headers.
	 */
	@Override
	public Observable<FundTransferStatusCheckResponse> checkFundTransferStatus(FundTransferStatusCheckRequest fundTransferStatusCheckRequest, Map<String, String> headers) {
		return this.delegate.checkFundTransferStatus(fundTransferStatusCheckRequest, headers);
	}

	/**
	 * Image details request, then headers.
	 */
	@Override
	public Observable<FaceRecognitionImageDetailsResponse> getFaceRecognitionImageDetails(FaceRecognitionImageDetailsRequest faceRecognitionImageDetailsRequest, Map<String, String> headers) {
		return this.delegate.getFaceRecognitionImageDetails(faceRecognitionImageDetailsRequest, headers);
	}

	@Override
	public Observable<FundRiskVolatilityResponse> getFundRiskVolatility(FundRiskRequest fundRiskRequest) {
		return this.delegate.getFundRiskVolatility(fundRiskRequest);
	}

	/**
	 * Sell offer details request, then headers.
	 */
	@Override
	public Observable<OriSellOfferDetailsResponse> getOriSellOfferDetails(SellOfferDetailsRequest sellOfferDetailsRequest, Map<String, String> headers) {
		return this.delegate.getOriSellOfferDetails(sellOfferDetailsRequest, headers);
	}

	/**
	 * Composite card list from a bare MBBaseRequest.
	 */
	@Override
	public Observable<CardListCompositeResponse> getCardListComposite(MBBaseRequest mBBaseRequest) {
		return this.delegate.getCardListComposite(mBBaseRequest);
	}

	/**
	 * Transaction allowance from a bare MBBaseRequest.
	 */
	@Override
	public Observable<TransactionAllowanceResponse> getTransactionAllowance(MBBaseRequest mBBaseRequest) {
		return this.delegate.getTransactionAllowance(mBBaseRequest);
	}

	/**
	 * The parameter is named eApiRequest but typed LookAlikeRequest. The result is a Single of
	 * EApiResponse.
	 */
	@Override
	public Single<EApiResponse> getEApiResponse(LookAlikeRequest eApiRequest) {
		return this.delegate.getEApiResponse(eApiRequest);
	}

	/**
	 * Lien retrieval; getLienInquiry is a separate call with headers.
	 */
	@Override
	public Observable<RetrieveMaxiLienResponse> getMaxiLien(RetrieveMaxiLienRequest retrieveMaxiLienRequest) {
		return this.delegate.getMaxiLien(retrieveMaxiLienRequest);
	}

	/**
	 * Future-dated transfer lookup. submitFutureTransfer is the matching submit call.
	 */
	@Override
	public Observable<FuturePaymentsResponse> getFuturePayments(FutureDatedTransferRequest futureDatedTransferRequest) {
		return this.delegate.getFuturePayments(futureDatedTransferRequest);
	}

	@Override
	public Observable<BaseResponse> submitLoanAccount(LoanAccountRequest loanAccountRequest) {
		return this.delegate.submitLoanAccount(loanAccountRequest);
	}

	@Override
	public Observable<BaseResponse> updateTransitId(TransitIdUpdateRequest transitIdUpdateRequest) {
		return this.delegate.updateTransitId(transitIdUpdateRequest);
	}

	/**
	 * Takes a ForgotPasswordOtpRequest, the same type the getForgotPasswordSplitOtp override
	 * takes, but returns ContactPrefixResponse.
	 */
	@Override
	public Observable<ContactPrefixResponse> getContactPrefix(ForgotPasswordOtpRequest forgotPasswordOtpRequest) {
		return this.delegate.getContactPrefix(forgotPasswordOtpRequest);
	}

	/**
	 * Spelled getRetriveCvv, with its request type CVVRetrieveRequest.
	 */
	@Override
	public Observable<RetriveCVVResponse> getRetriveCvv(CVVRetrieveRequest cVVRetrieveRequest) {
		return this.delegate.getRetriveCvv(cVVRetrieveRequest);
	}

	@Override
	public Observable<RetrievePeriodicBalanceResponse> getPeriodicBalance(PeriodicBalanceRequest periodicBalanceRequest) {
		return this.delegate.getPeriodicBalance(periodicBalanceRequest);
	}

	/**
	 * Observable through the delegate. getCommonElevation returns the same ElevatedSessionResponse
	 * as a Flowable through DigiBankApi.
	 */
	@Override
	public Observable<ElevatedSessionResponse> getElevatedSession(MBBaseRequest mBBaseRequest) {
		return this.delegate.getElevatedSession(mBBaseRequest);
	}

	@Override
	public Observable<AreaCodeGraphQlResponse> getAreaCodeGraphQl(LocationsGraphqlRequest locationsGraphqlRequest) {
		return this.delegate.getAreaCodeGraphQl(locationsGraphqlRequest);
	}

	@Override
	public Observable<ProfileDetailsResponse> getProfileDetails(ViewProfileWithRemittanceLimitsRequest viewProfileWithRemittanceLimitsRequest) {
		return this.delegate.getProfileDetails(viewProfileWithRemittanceLimitsRequest);
	}

	/**
	 * submitDebitCard has two aliases, sendDebitCardRequest and submitDebitCardRequest. Neither
	 * alias goes to submitDebitCardAlternate.
	 */
	@Override
	public Observable<BaseResponse> submitDebitCard(DebitCardRequest debitCardRequest) {
		return this.delegate.submitDebitCard(debitCardRequest);
	}

	@Override
	public Observable<CasaSendEktpResponse> readCasaEktp(CasaReadEktpRequest casaReadEktpRequest, Map<String, String> headers) {
		// Read request, then headers; same response type as sendCasaEktp.
		return this.delegate.readCasaEktp(casaReadEktpRequest,headers);
	}

	@Override
	public Observable<AcquirerResponse> getAcquirer(AcquirerRequest acquirerRequest, Map<String, String> headers) {
		// Also reached as fetchAcquirerName.
		return this.delegate.getAcquirer(acquirerRequest,headers);
	}

	@Override
	public Observable<DocumentUploadResponse> uploadDocument(ReUploadDocumentRequest reUploadDocumentRequest) {
		// uploadDocument takes ReUploadDocumentRequest with no headers. uploadDocumentWithHeaders
		// takes DocumentUploadRequest plus headers.
		return this.delegate.uploadDocument(reUploadDocumentRequest);
	}

	@Override
	public Observable<RewardsRedemptionResponse> getRewardsRedemption(RewardsRedemptionRequest rewardsRedemptionRequest, Map<String, String> headers) {
		// Also reached as redeemRewards with the same arguments.
		return this.delegate.getRewardsRedemption(rewardsRedemptionRequest, headers);
	}

	@Override
	public Observable<EStatementResponse> getEStatement(EStatementRequest eStatementRequest) {
		return this.delegate.getEStatement(eStatementRequest);
	}

	@Override
	public Observable<SetAESResponse> setAes(SetAesPasswordRequest setAesPasswordRequest) {
		// Sends the AES password request; the delegate receives the object unchanged.
		return this.delegate.setAes(setAesPasswordRequest);
	}

	@Override
	public Observable<CcRetrieveInstallmentResponse> getCcRetrieveInstallment(InstalmentTransactionsRequest instalmentTransactionsRequest) {
		return this.delegate.getCcRetrieveInstallment(instalmentTransactionsRequest);
	}

	/**
	 * Returns PayeeResponse for a beneficiary name lookup.
	 */
	@Override
	public Observable<PayeeResponse> getBeneficiaryName(BeneficiaryNameRequest beneficiaryNameRequest) {
		return this.delegate.getBeneficiaryName(beneficiaryNameRequest);
	}

	@Override
	public Observable<TerminateFDAccountResponse> terminateFdAccount(TerminateFixedDepositRequest terminateFixedDepositRequest) {
		// Same types as terminateFd; see that method.
		return this.delegate.terminateFdAccount(terminateFixedDepositRequest);
	}

	@Override
	public Observable<TransactionInstalmentResponse> getInstalmentDetails(InstalmentTranRequest instalmentTranRequest) {
		return this.delegate.getInstalmentDetails(instalmentTranRequest);
	}

	@Override
	public Observable<BaseResponse> submitDebitCardAlternate(DebitCardRequest debitCardRequest) {
		// Same parameter and result types as submitDebitCard, but a different delegate method; no
		// alias in this class calls it.
		return this.delegate.submitDebitCardAlternate(debitCardRequest);
	}

	@Override
	public Observable<BiFastPaymentInitResponse> initBiFastPayeePayment(PayeeInterbankLcyRequest payeeInterbankLcyRequest, Map<String, String> headers) {
		// PayeeInterbankLcyRequest plus headers. The initBiFastPaymentForPayee overload with these
		// same types is a separate delegate method, and initBiFastPaymentB calls that overload,
		// not this one.
		return this.delegate.initBiFastPayeePayment(payeeInterbankLcyRequest, headers);
	}

	@Override
	public Observable<CardsRewardsResponse> getCardsRewards(RewardCategoryRequest rewardCategoryRequest) {
		return this.delegate.getCardsRewards(rewardCategoryRequest);
	}

	@Override
	public Observable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrder(BondBuyOrderRequest bondBuyOrderRequest) {
		// getSecondaryBondBuyOrderWithHeaders takes the same BondBuyOrderRequest plus headers.
		return this.delegate.getSecondaryBondBuyOrder(bondBuyOrderRequest);
	}

	@Override
	public Observable<AppTimeCalculationResponse> getAppTimeCalculation(InAppTimeCalculationRequest inAppTimeCalculationRequest) {
		return this.delegate.getAppTimeCalculation(inAppTimeCalculationRequest);
	}

	@Override
	public Observable<TopupLoanResponse> topupLoan(LoanServicingRequest loanServicingRequest) {
		// Takes a LoanServicingRequest and returns TopupLoanResponse.
		return this.delegate.topupLoan(loanServicingRequest);
	}

	@Override
	public Observable<FaceRecognitionEligibleCheckResponse> checkFaceRecognitionEligible(
			FaceRecognitionEligibleCheckRequest request) {
		// Only the parameter is named request here; the call is the same plain forward.
		return this.delegate.checkFaceRecognitionEligible(request);
	}

	@Override
	public Observable<BaseResponse> submitRfq(RfqRequest rfqRequest, Map<String, String> headers) {
		// Also reached as submitRfqRequest.
		return this.delegate.submitRfq(rfqRequest, headers);
	}

	@Override
	public Observable<RetrieveBankDetailsResponse> getBankDetails(MBBaseRequest mBBaseRequest) {
		// Bank details from a bare MBBaseRequest.
		return this.delegate.getBankDetails(mBBaseRequest);
	}

	@Override
	public Observable<MotherMaidenResponse> getMotherMaiden(EvaluatePartyProfileRequest evaluatePartyProfileRequest) {
		// Takes an EvaluatePartyProfileRequest and returns MotherMaidenResponse.
		return this.delegate.getMotherMaiden(evaluatePartyProfileRequest);
	}

	@Override
	public Observable<DocumentUploadResponse> uploadDocumentWithHeaders(DocumentUploadRequest documentUploadRequest, Map<String, String> headers) {
		// DocumentUploadRequest plus headers; see uploadDocument for the header-less form.
		return this.delegate.uploadDocumentWithHeaders(documentUploadRequest,headers);
	}

	@Override
	public Observable<AddressVerificationResponse> getAddressVerification(AddressMappingRequest addressMappingRequest, Map<String, String> headers) {
		return this.delegate.getAddressVerification(addressMappingRequest,headers);
	}

	@Override
	public Observable<EvaluatePartyPreLoginResponse> evaluatePartyPreLoginMap(CampaignRequest campaignRequest, Map<String, String> headers) {
		// Same as evaluatePartyPreLogin with a header map added.
		return this.delegate.evaluatePartyPreLoginMap(campaignRequest,headers);
	}

	@Override
	public Observable<FundDetailResponse> getFundDetail(FundDetailRequest fundDetailRequest) {
		return this.delegate.getFundDetail(fundDetailRequest);
	}

	@Override
	public Observable<BaseResponse> auditFtPreconfirm(FtPreconfirmAuditRequest ftPreconfirmAuditRequest) {
		// Also reached as submitFtPreconfirmAudit.
		return this.delegate.auditFtPreconfirm(ftPreconfirmAuditRequest);
	}

	@Override
	public Observable<RandomNumberResponse> getPeekBalance(RandomNumberRequest randomNumberRequest) {
		// Overloaded by getPeekBalance(PeekBalanceRequest) with the same RandomNumberResponse
		// result. retrievePeekBalance is a different, Flowable-typed call.
		return this.delegate.getPeekBalance(randomNumberRequest);
	}

	@Override
	public Observable<BioSelectedResponse> submitBioSelected(String str, BioSelectedRequest bioSelectedRequest, Map<String, String> headers) {
		// A String comes first, named only str. It is passed before the request and headers as
		// given.
		return this.delegate.submitBioSelected(str, bioSelectedRequest, headers);
	}

	@Override
	public Observable<OriBondsSellOrderResponse> getOriBondsSellOrderWithHeaders(BondSellOrderRequest bondSellOrderRequest,
																   Map<String, String> headers) {
		// The header-taking form of getOriBondsSellOrder.
		return this.delegate.getOriBondsSellOrderWithHeaders(bondSellOrderRequest, headers);
	}

	@Override
	public Observable<FaceRecognitionBirthCityListResponse> getFaceRecognitionBirthCityList(
			MBBaseRequest mBBaseRequest) {
		// Birth city list from a bare MBBaseRequest.
		return this.delegate.getFaceRecognitionBirthCityList(mBBaseRequest);
	}

	@Override
	public Observable<BaseResponse> submitSmsOtp(SmsOtpRequest smsOtpRequest, Map<String, String> headers) {
		// SMS OTP request, then headers.
		return this.delegate.submitSmsOtp(smsOtpRequest, headers);
	}

	@Override
	public Observable<FundHoldingResponse> getFundHolding(FundHoldingRequest fundHoldingsRequest) {
		return this.delegate.getFundHolding(fundHoldingsRequest);
	}

	@Override
	public Observable<HandleIntCardUsageResponse> handleIntCardUsage(IntCardUsageRequest intCardUsageRequest) {
		return this.delegate.handleIntCardUsage(intCardUsageRequest);
	}

	@Override
	public Observable<RetrieveDepositAccountDetailsResponse> getDepositAccountDetails(DepositAccountDetailsRequest depositAccountDetailsRequest) {
		// Typed request through the delegate. retrieveDepositAccountDetails returns the same type
		// as a Flowable through DigiBankApi.
		return this.delegate.getDepositAccountDetails(depositAccountDetailsRequest);
	}

	@Override
	public Observable<EvaluateFundTransferResponse> evaluateFundTransfer(EvaluateFundTransferRequest evaluateFundTransferRequest) {
		return this.delegate.evaluateFundTransfer(evaluateFundTransferRequest);
	}

	@Override
	public Observable<RetrieveMiddleRatesForBaseCurrencyResponse> getMiddleRatesForBaseCurrency(MiddleRatesRequest middleRatesRequest) {
		// Middle rates request forwarded as given.
		return this.delegate.getMiddleRatesForBaseCurrency(middleRatesRequest);
	}

	@Override
	public Observable<OfflineRemittanceCurrencyLimitResponse> getOfflineRemittanceCurrencyLimit(OfflineRemittanceCurrencyLimitRequest offlineRemittanceCurrencyLimitRequest) {
		return this.delegate.getOfflineRemittanceCurrencyLimit(offlineRemittanceCurrencyLimitRequest);
	}

	@Override
	public Observable<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(
			BondOrderDetailsRequest2 bondOrderDetailsRequest2) {
		// Takes BondOrderDetailsRequest2. It is overloaded by
		// getSbnBondOrderDetails(SbnBondOrderDetailsRequest) with the same result type, and the
		// request's static type picks the overload.
		return this.delegate.getSbnBondOrderDetails(bondOrderDetailsRequest2);
	}

	@Override
	public Observable<AuthorizeSBNOrderResponse> authorizeSbnOrder(AuthorizeSbnOrderRequest authorizeSbnOrderRequest) {
		return this.delegate.authorizeSbnOrder(authorizeSbnOrderRequest);
	}

	@Override
	public Observable<BaseResponse> trackOffer(OfferTrackingEvent offerTrackingEvent) {
		// The argument is an OfferTrackingEvent and the answer a plain BaseResponse.
		return this.delegate.trackOffer(offerTrackingEvent);
	}

	@Override
	public Observable<TopupTransactionResponse> getTopupTransaction(EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest) {
		// Takes the imported EvaluatePaymentDetailsRequest, the same type as one
		// evaluatePaymentDetails overload, and returns the same TopupTransactionResponse. Only the
		// name separates the two delegate methods.
		return this.delegate.getTopupTransaction(evaluatePaymentDetailsRequest);
	}

	@Override
	public Observable<BaseResponse> authenticate(DigiAuthenticateRequest digiAuthenticateRequest, Map<String, String> headers) {
		// Authentication request, then headers; the answer is a plain BaseResponse.
		return this.delegate.authenticate(digiAuthenticateRequest,headers);
	}

	@Override
	public Observable<GameConfigResponse> getGameConfig(MBBaseRequest mBBaseRequest) {
		// Also reached as executeRequest, which despite its generic name yields
		// GameConfigResponse.
		return this.delegate.getGameConfig(mBBaseRequest);
	}

	@Override
	public Observable<RetrievePersonalFinanceTransactionsResponse> getPersonalFinanceTransactions(RetrievePersonalFinanceTransRequest retrievePersonalFinanceTransRequest) {
		return this.delegate.getPersonalFinanceTransactions(retrievePersonalFinanceTransRequest);
	}

	@Override
	public Observable<SwiftCodeDetailsResponse> getSwiftCodeDetails(BankDetailsBySwiftCodeRequest bankDetailsBySwiftCodeRequest) {
		return this.delegate.getSwiftCodeDetails(bankDetailsBySwiftCodeRequest);
	}

	@Override
	public Observable<FundTransferResponse> fundTransfer(FundTransferRequest fundTransferRequest) {
		// Also reached as fundTransferH. fundTransferAlternate takes the same FundTransferRequest
		// but calls another delegate method.
		return this.delegate.fundTransfer(fundTransferRequest);
	}

	@Override
	public Observable<RetrieveTopupTransactionsResponse> getTopupTransactions(MBBaseRequest mBBaseRequest) {
		return this.delegate.getTopupTransactions(mBBaseRequest);
	}

	@Override
	public Observable<CcSbiPlansResponse> getCcSbiPlans(CcSbiRecommendedPlansRequest ccSbiPlansRequest) {
		return this.delegate.getCcSbiPlans(ccSbiPlansRequest);
	}

	@Override
	public Observable<CcAmortizationResponse> getCcAmortization(AmortizationRequestWrapper ccAmortizationRequestWrapper) {
		// The parameter type is AmortizationRequestWrapper, handed over as the request.
		return this.delegate.getCcAmortization(ccAmortizationRequestWrapper);
	}

	@Override
	public Observable<BaseResponse> submitVerification(VerificationRequest verificationRequest) {
		return this.delegate.submitVerification(verificationRequest);
	}

	@Override
	public Observable<ForgotPasswordOTPResponse> getForgotPasswordOtp(OtpValidationRequest otpValidationRequest) {
		// Takes an OtpValidationRequest and returns ForgotPasswordOTPResponse.
		return this.delegate.getForgotPasswordOtp(otpValidationRequest);
	}

	@Override
	public Observable<PartyAdministrationResponse> submitPartyAdministration(PartyAdministrationRequest partyAdministrationRequest) {
		return this.delegate.submitPartyAdministration(partyAdministrationRequest);
	}

	@Override
	public Single<BannerResponse> getBanner(String str) {
		// Banner by String as a Single.
		return this.delegate.getBanner(str);
	}

	@Override
	public Observable<RetrieveBSBCodeBanksResponse> getBsbCodeBanks(RetrieveBsbCodeBanksRequest retrieveBsbCodeBanksRequest) {
		return this.delegate.getBsbCodeBanks(retrieveBsbCodeBanksRequest);
	}

	@Override
	public Observable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressDetails(AlternateContactRequest alternateContactRequest) {
		// updateLoanAlternateAddressDetails and updateLoanAlternateAddressNpwpDetails return the
		// same type from AlternateContactRequest and ProfileUpdateNpwpRequest.
		return this.delegate.updateLoanAlternateAddressDetails(alternateContactRequest);
	}

	@Override
	public Observable<RetrievePayeeFieldTypesResponse> getPayeeFieldTypes(PayeeFieldTypesRequest payeeFieldTypesRequest) {
		return this.delegate.getPayeeFieldTypes(payeeFieldTypesRequest);
	}

	@Override
	public Completable submitCmpImpressions(CMPImpressionsRequest cmpImpressionsRequest) {
		// Also reached as postCMPImpressions; a Completable with no body.
		return this.delegate.submitCmpImpressions(cmpImpressionsRequest);
	}

	@Override
	public Observable<HandleIntCardUsageResponse> activateCard(ActivateCardRequest activateCardRequest) {
		// Card activation returns HandleIntCardUsageResponse, the same type as handleIntCardUsage.
		return this.delegate.activateCard(activateCardRequest);
	}

	@Override
	public Observable<BaseResponse> auditElevation(ElevationAuditRequest elevationAuditRequest) {
		return this.delegate.auditElevation(elevationAuditRequest);
	}

	@Override
	public Observable<JsonApiResponse<JsonElement>> getJsonElementResultWithHeaders(BaseRequest baseRequest, Map<String, String> headers) {
		// Takes a BaseRequest, not an MBBaseRequest, plus headers.
		return this.delegate.getJsonElementResultWithHeaders(baseRequest,headers);
	}

	@Override
	public Observable<InitiateRedeemSBNOrderResponse> initiateRedeemSbnOrder(InitiateRedeemSBNOrderRequest initiateRedeemSBNOrderRequest) {
		return this.delegate.initiateRedeemSbnOrder(initiateRedeemSBNOrderRequest);
	}

	@Override
	public Observable<FundTransferResponse> fundTransferAlternate(FundTransferRequest request) {
		return this.delegate.fundTransferAlternate(request);
	}

	@Override
	public Observable<TopupTransactionResponse> evaluatePaymentDetails(EvaluatePaymentDetailsRequest2 evaluatePaymentDetailsRequest2) {
		// Overload taking EvaluatePaymentDetailsRequest2.
		return this.delegate.evaluatePaymentDetails(evaluatePaymentDetailsRequest2);
	}

	@Override
	public Observable<TopupTransactionResponse> evaluatePaymentDetails(com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EvaluatePaymentDetailsRequest evaluatePaymentDetailsRequest) {
		// The fully qualified name spells out the recharge package's
		// EvaluatePaymentDetailsRequest, the same class imported at the top. With two overloads,
		// the argument's static type decides which one runs.
		return this.delegate.evaluatePaymentDetails(evaluatePaymentDetailsRequest);
	}

	@Override
	public Observable<CombinedLimitResponse> getCombinedLimit(PartnerRequest partnerRequest, Map<String, String> headers) {
		// Takes a PartnerRequest plus headers and returns CombinedLimitResponse.
		return this.delegate.getCombinedLimit(partnerRequest, headers);
	}

	@Override
	public Observable<BaseResponse> updateRegistration(RegistrationUpdateRequest registrationUpdateRequest) {
		return this.delegate.updateRegistration(registrationUpdateRequest);
	}

	@Override
	public Observable<NfcSendCommandResponse> sendNfcCommand(NfcSendCommandRetryRequest nfcSendCommandRetryRequest) {
		// Takes the retry request type. For the first command, see sendNfcCommandNewApplet.
		return this.delegate.sendNfcCommand(nfcSendCommandRetryRequest);
	}

	@Override
	public Observable<OtherAccountsResponse> getOtherAccounts(MBBaseRequest mBBaseRequest) {
		return this.delegate.getOtherAccounts(mBBaseRequest);
	}

	@Override
	public Observable<BudgetResponse> createBudget(BudgetCreateRequest budgetCreateRequest) {
		// createBudget and updateBudget both return BudgetResponse from different request types.
		return this.delegate.createBudget(budgetCreateRequest);
	}

	@Override
	public Observable<STProvisionCompositeResponse> provisionSoftToken(STProvisionCompositeRequest stProvisionCompositeRequest) {
		// Soft token provisioning composite forwarded as given.
		return this.delegate.provisionSoftToken(stProvisionCompositeRequest);
	}

	@Override
	public Observable<CvvResponse> verifyCardCvv(VerifyCardCvvRequest verifyCardCvvRequest) {
		return this.delegate.verifyCardCvv(verifyCardCvvRequest);
	}

	@Override
	public Observable<GetBillersCompositeResponse> getBillersComposite(GetBillersCompositeRequest request) {
		return this.delegate.getBillersComposite(request);
	}

	@Override
	public Observable<CorriderBankListResponse> getCorriderBankList(CurrencyDetails currencyDetails) {
		// Takes a CurrencyDetails object as the request.
		return this.delegate.getCorriderBankList(currencyDetails);
	}

	@Override
	public Observable<CardEventSource> getCardEventSource(Map<String, String> headers) {
		// Headers are the only argument, and the result is an Observable of CardEventSource.
		return this.delegate.getCardEventSource(headers);
	}

	@Override
	public Observable<FundSwitchResponse> switchFund(FundSwitchRequest request) {
		return this.delegate.switchFund(request);
	}

	@Override
	public Observable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderAlternate(PaymentOrderRequest request, Map<String, String> headers) {
		return this.delegate.createSmartPricingPaymentOrderAlternate(request,headers);
	}

	@Override
	public Single<BookSlotResponse> getBookSlots(MBBaseRequest request) {
		// Book slots from a bare MBBaseRequest; see getBookSlot for the related calls.
		return this.delegate.getBookSlots(request);
	}

	@Override
	public Observable<StatedPreferenceResponse> getStatedPreference(StatedPreferenceRequest statedPreferenceRequest) {
		// Returns StatedPreferenceResponse. getStatedPreferenceStatus takes the same request and
		// returns SubscriptionStatusResponse.
		return this.delegate.getStatedPreference(statedPreferenceRequest);
	}

	@Override
	public Observable<BaseResponse> notifyCardEvent(NotifyCardEventRequest notifyCardEventRequest) {
		return this.delegate.notifyCardEvent(notifyCardEventRequest);
	}

	@Override
	public Observable<FundHouseNameSearchResponse> getFundHouseNameSearch(SearchFundHousesRequest searchFundHousesRequest) {
		// Takes SearchFundHousesRequest. It is overloaded by the FundHouseSearchRequest form with
		// the same result type.
		return this.delegate.getFundHouseNameSearch(searchFundHousesRequest);
	}

	@Override
	public Observable<AsyncTransactionResponse> getAsyncTransaction(AsyncTransactionDetailsRequest request) {
		// Async transaction lookup by its own request type.
		return this.delegate.getAsyncTransaction(request);
	}

	@Override
	public Observable<FundTransferModeResponse> getFundTransferMode() {
		// No arguments, so the delegate alone decides what it sends.
		return this.delegate.getFundTransferMode();
	}

	@Override
	public Observable<RechargePlansListResponse> getRechargePlans(RetrieveRechargePlansRequest request) {
		return this.delegate.getRechargePlans(request);
	}

	@Override
	public Observable<InstallmentPlansResponse> getInstallmentPlans(Map map, InstalmentPlansRequestWrapper installmentPlansRequestWrapper) {
		// A raw Map comes first, then the wrapper, as with getLoanConfirmation.
		return this.delegate.getInstallmentPlans(map, installmentPlansRequestWrapper);
	}

	@Override
	public Observable<OnboardingApplicationsResponse> getOnboardingApplications(String entityId, Map<String, String> headers) {
		// entityId, then headers, with no request body object.
		return this.delegate.getOnboardingApplications(entityId, headers);
	}

	@Override
	public Single<CompositeResponse> fetchCompositeData(MBBaseRequest request, Map<String, String> headers) {
		// See getCompositeData; identical types.
		return this.delegate.fetchCompositeData(request,headers);
	}

	@Override
	public Observable<SpendingSummaryResponse> getSpendingSummary(PfmSummaryRequest request) {
		return this.delegate.getSpendingSummary(request);
	}

	@Override
	public Observable<BaseResponse> administerTransaction(AdministerTransactionRequest request) {
		// Transaction administration request; the answer is a plain BaseResponse.
		return this.delegate.administerTransaction(request);
	}

	@Override
	public Observable<CardReplacementSuccessResponse> replaceCard(CardReplacementRequest request) {
		// Card replacement returns CardReplacementSuccessResponse.
		return this.delegate.replaceCard(request);
	}

	@Override
	public Observable<CCLEStatementResponse> getCclStatement(CardEStatementListRequest request) {
		// Reads the field without "this.", which is the same field the other forwards read.
		return delegate.getCclStatement(request);
	}

	@Override
	public Observable<BaseResponse> submitPartnerId(Map<String, String> headers, PartnerIdRequest request) {
		// Headers first, then a PartnerIdRequest.
		return this.delegate.submitPartnerId(headers, request);
	}

	@Override
	public Observable<DistanceApiResponse> getDistanceApi(String currentLocation, String destinations, String apiKey) {
		// Three Strings in this order: current location, destinations, API key. Swapping them
		// still compiles.
		return this.delegate.getDistanceApi(currentLocation,destinations,apiKey);
	}

	@Override
	public Observable<LoanSubmissionResponse> submitLoan(LoanSubmissionRequest loanSubmissionRequest) {
		// Like getCclStatement, this reads delegate without the "this." prefix, which makes no
		// difference.
		return delegate.submitLoan(loanSubmissionRequest);
	}

	@Override
	public Observable<CreateInvestmentAccountResponse> createInvestmentAccount(CreateInvestmentAccountRequest request) {
		// Takes the outer CreateInvestmentAccountRequest. createInvestmentAccountWithBody and
		// createInvestmentAccountWithHeaders take its nested body type plus headers and return
		// different result types.
		return this.delegate.createInvestmentAccount(request);
	}

	@Override
	public Observable<MultiMaxiPocketResponse> getMultiMaxiPocket(CreateMaxiPocketRequest request, Map headers) {
		// A raw Map for headers after the request.
		return this.delegate.getMultiMaxiPocket(request,headers);
	}

	@Override
	public Observable<InvestmentAccountResponse> getInvestmentAccountDetails(MBBaseRequest request) {
		// Also reached as getInvestmentAccountK.
		return this.delegate.getInvestmentAccountDetails(request);
	}

	@Override
	public Observable<TransactionResponse2> payMerchantQris(MerchantQrisPaymentRequest request, Map<String, String> headers) {
		// Also reached as submitMerchantPayment.
		return this.delegate.payMerchantQris(request, headers);
	}

	@Override
	public Observable<STProductPortfolioResponse> getSTProductPortfolio(StructuredProductPortfolioRequest request) {
		return this.delegate.getSTProductPortfolio(request);
	}

	@Override
	public Single<CongratsPromptResponse> getCongratsPromptInfo(String url) {
		// Same shape as getCongratsPrompt and getCongratsPromptDetails.
		return this.delegate.getCongratsPromptInfo(url);
	}

	@Override
	public Observable<EvaluateCreditCardLimitResponse> evaluateCreditCardLimit(EvaluateCreditCardLimitRequest request) {
		// Evaluates a credit card limit from a typed request.
		return this.delegate.evaluateCreditCardLimit(request);
	}

	@Override
	public Observable<PartnerMerchantTransHistoryResponse> getPartnerMerchantTransHistory(PartnerMerchantTransHistoryRequest request, Map<String, String> headers) {
		// History request, then headers.
		return this.delegate.getPartnerMerchantTransHistory(request, headers);
	}

	@Override
	public Observable<RetrieveInstalmentPlansResponse> getInstalmentPlans(RetrieveInstalmentPlansRequest retrieveInstalmentPlansRequest) {
		return this.delegate.getInstalmentPlans(retrieveInstalmentPlansRequest);
	}

	@Override
	public Observable<BaseResponse> notifyTransfer(TransferNotifyRequest transferNotifyRequest) {
		// Transfer notification; the answer is a plain BaseResponse.
		return this.delegate.notifyTransfer(transferNotifyRequest);
	}

	@Override
	public Observable<RetrievePendingTransactionsResponse> getPendingTransactions(RetrievePendingTransactionsRequest retrievePendingTransactionsRequest) {
		return this.delegate.getPendingTransactions(retrievePendingTransactionsRequest);
	}

	@Override
	public Observable<PayeesListResponse> getPayeesList(RetrievePayeeListRequest2 retrievePayeeListRequest2) {
		// Takes RetrievePayeeListRequest2. The overload with RetrievePayeeListRequest further down
		// returns the same type, and getPayeesListWithImage calls that other overload.
		return this.delegate.getPayeesList(retrievePayeeListRequest2);
	}

	@Override
	public Observable<UpdateDeviceDetailsResponse> updateDeviceDetails(Map<String, String> headers, UpdateDeviceDetailsRequest updateDeviceDetailsRequest) {
		// Headers first. refreshDeviceDetails and updateDeviceDetailsAlternate take the same pair,
		// and updateDeviceDetailsV calls this one.
		return this.delegate.updateDeviceDetails(headers, updateDeviceDetailsRequest);
	}

	@Override
	public Observable<RetrieveFDQuoteResponse> getFDQuote(FixedDepositQuoteRequest fixedDepositQuoteRequest) {
		// getFDQuote and getDepositQuotes return different quote response types from different
		// requests.
		return this.delegate.getFDQuote(fixedDepositQuoteRequest);
	}

	@Override
	public Observable<NfcReversalAppletResponse> sendNfcReversalApplet(NfcReversalRequest nfcReversalRequest) {
		return this.delegate.sendNfcReversalApplet(nfcReversalRequest);
	}

	@Override
	public Observable<FnaOptionsResponse> getFnaOptions(Map<String, String> headers) {
		// Headers are the only argument.
		return this.delegate.getFnaOptions(headers);
	}

	@Override
	public Observable<BaseResponse> auditKasisto(KasistoAuditRequest kasistoAuditRequest) {
		return this.delegate.auditKasisto(kasistoAuditRequest);
	}

	@Override
	public Observable<FcyFdDepositNameChangeResponse> changeFcyFdDepositName(FcyDepositUpdateRequest2 fcyDepositUpdateRequest2) {
		// See changeFcyFdMaturityInstruction for the related update call.
		return this.delegate.changeFcyFdDepositName(fcyDepositUpdateRequest2);
	}

	@Override
	public Observable<KasistoValidateTransitPinResponse> validateKasistoTransitPin(KasistoVerifyTransitPinRequest kasistoVerifyTransitPinRequest) {
		// Transit PIN validation for the Kasisto wrapper types.
		return this.delegate.validateKasistoTransitPin(kasistoVerifyTransitPinRequest);
	}

	@Override
	public Observable<RetrieveVoucherDetailsResponse> getVoucherDetails(RetrieveVoucherDetailsRequest request) {
		return this.delegate.getVoucherDetails(request);
	}

	@Override
	public Observable<FDTransactionHistoryResponse> getFdTransactionHistory(FDDetailsRequest fdDetailsRequest) {
		// FD transaction history from an FDDetailsRequest.
		return this.delegate.getFdTransactionHistory(fdDetailsRequest);
	}

	@Override
	public Observable<RetrieveLoanDetailsByeKTPResponse> getLoanDetailsByEKtp(MBBaseRequest request) {
		// Loan details by eKTP from a bare MBBaseRequest.
		return this.delegate.getLoanDetailsByEKtp(request);
	}

	@Override
	public Observable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressNpwpDetails(ProfileUpdateNpwpRequest profileUpdateNpwpRequest) {
		return this.delegate.updateLoanAlternateAddressNpwpDetails(profileUpdateNpwpRequest);
	}

	@Override
	public Observable<BiFastAccountVerificationResponse> verifyBiFastAccount(String correlationId, BiFastAccountVerificationRequest biFastAccountVerificationRequest,
																 Map<String, String> headers) {
		// correlationId comes first as a String, then the verification request and headers.
		return this.delegate.verifyBiFastAccount(correlationId, biFastAccountVerificationRequest, headers);
	}

	@Override
	public Observable<PostalCodeResponse> getPostalCode(String placeId, String apiKey) {
		// placeId then apiKey, both String, so a swapped call still compiles.
		return this.delegate.getPostalCode(placeId, apiKey);
	}

	@Override
	public Observable<RetrieveStoresDetailsForBioResponse> getStoresDetailsForBio(RetrieveStoresDetailsForBioRequest retrieveStoresDetailsForBioRequest) {
		// Stores for bio from a typed request. getRetrieveStoresDetailsCC takes an event id String
		// instead.
		return this.delegate.getStoresDetailsForBio(retrieveStoresDetailsForBioRequest);
	}

	@Override
	public Observable<CreditCardBankListResponse> getCreditCardBankList(MBBaseRequest mBBaseRequest) {
		// Credit card bank list from a bare MBBaseRequest.
		return this.delegate.getCreditCardBankList(mBBaseRequest);
	}

	@Override
	public Single<UpdateResEmpAltResponse> updateResEmpAlt(String str, UpdateResEmpAltRequest updateResEmpAltRequest, String str2) {
		// A String sits on each side of the request. Both are unnamed, so their order is the only
		// contract with the delegate.
		return this.delegate.updateResEmpAlt(str, updateResEmpAltRequest, str2);
	}

	@Override
	public Observable<FundNameSearchResponse> getFundNameSearch(
			FundNameSearchRequest fundNameSearchRequest) {
		return this.delegate.getFundNameSearch(fundNameSearchRequest);
	}

	@Override
	public Single<BaseResponse> submitDepositAccounts(DepositAccountsRequest depositAccountsRequest) {
		// Single<BaseResponse>. reactivateDormantAccount calls this same delegate method.
		return this.delegate.submitDepositAccounts(depositAccountsRequest);
	}

	@Override
	public Observable<BaseResponse> sendNotification(NotifyRequest notifyRequest) {
		// Also reached as submitNotifyRequest.
		return this.delegate.sendNotification(notifyRequest);
	}

	@Override
	public Observable<ResponseData> reviewCasaEktp(CasaReviewEktpRequest request, Map<String, String> headers) {
		// Returns ResponseData, unlike the CasaSendEktpResponse of the send and read calls.
		return this.delegate.reviewCasaEktp(request,headers);
	}

	@Override
	public Single<SmartPrincingIntroAPIResponse> getSmartPricingIntro(String url) {
		// Smart pricing intro by url as a Single.
		return this.delegate.getSmartPricingIntro(url);
	}

	@Override
	public Observable<CCLDetailsPaginationResponse> getCclDetailsPagination(CCLDetailsPaginationRequest cclDetailsPaginationRequest) {
		return this.delegate.getCclDetailsPagination(cclDetailsPaginationRequest);
	}

	@Override
	public Observable<AdminInvestDtlsResponse> getAdminInvestDtls(InvestmentProfileRequest investmentProfileRequest) {
		// Investment profile request; the result is AdminInvestDtlsResponse.
		return this.delegate.getAdminInvestDtls(investmentProfileRequest);
	}

	@Override
	public Observable<ProductDetailResponse> getFcyFixedDepositProduct(FcyFixedDepositProductRequest fcyFixedDepositProductRequest) {
		return this.delegate.getFcyFixedDepositProduct(fcyFixedDepositProductRequest);
	}

	@Override
	public Observable<BaseResponse> administerFdMaturity(AdministerFDMaturityRequest administerFDMaturityRequest) {
		// FD maturity administration; the answer is a plain BaseResponse.
		return this.delegate.administerFdMaturity(administerFDMaturityRequest);
	}

	@Override
	public Observable<ShareAcctDetailsResponse> shareAcctDetails(ShareAcctDetailsRequest request) {
		return this.delegate.shareAcctDetails(request);
	}

	@Override
	public Single<BankBranchListResponse> getBankBranchList() {
		// No arguments; a Single of the branch list.
		return this.delegate.getBankBranchList();
	}

	@Override
	public Observable<FDHolidayInquiryResponse> getFdHolidayInquiry(FixedDepositHolidayRequest fixedDepositHolidayRequest) {
		return this.delegate.getFdHolidayInquiry(fixedDepositHolidayRequest);
	}

	@Override
	public Observable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailIdAlternate(UserStatusRequest userStatusRequest) {
		// Same types as getForgotPasswordEmailId. The alias getForgotPasswordEmailIdP does not
		// call this one.
		return this.delegate.getForgotPasswordEmailIdAlternate(userStatusRequest);
	}

	@Override
	public Observable<AddRemittancePayeeResponse> addRemittancePayee(AddRemittancePayeeRequest addRemittancePayeeRequest) {
		return this.delegate.addRemittancePayee(addRemittancePayeeRequest);
	}

	@Override
	public Single<UpdateNPWPResponse> updateNpwpAlternate(PersonalDetailsRequest personalDetailsRequest, Map<String, String> headers) {
		// Same types as updateNpwp.
		return this.delegate.updateNpwpAlternate(personalDetailsRequest, headers);
	}

	@Override
	public Observable<MerchantPayeeResponse> getMerchantPayee(MBBaseRequest mBBaseRequest) {
		// Merchant payee from a bare MBBaseRequest. getMerchant takes a GetMerchantPayeeRequest
		// and returns MerchantResponse.
		return this.delegate.getMerchantPayee(mBBaseRequest);
	}

	@Override
	public Observable<ForgotpasswordKTPResponse> getForgotpasswordKtp(BondSummary bondSummary) {
		// Takes a BondSummary object as its argument, used as it is declared.
		return this.delegate.getForgotpasswordKtp(bondSummary);
	}

	@Override
	public Observable<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeBiFastRequest payeeBiFastRequest,
																  Map<String, String> headers) {
		// This overload takes PayeeBiFastRequest. initBiFastPaymentExistingPayee takes the same
		// types and is what initBiFastPaymentP calls.
		return this.delegate.initBiFastPaymentForPayee(payeeBiFastRequest, headers);
	}

	@Override
	public Observable<FundTransferResponse> fundTransferExistingPayee(FundTransferExistingPayeeRequest request) {
		// Also reached as getFundTransferResult.
		return this.delegate.fundTransferExistingPayee(request);
	}

	@Override
	public Observable<TradeDateResponse> getTradeDate(Map headers, TradeDateRequest request) {
		// A raw Map of headers first, then the trade date request.
		return this.delegate.getTradeDate(headers, request);
	}

	@Override
	public Observable<UpdateApplicationIBResponse> updateApplicationIb(ApplicationUpdateRequest applicationUpdateRequest) {
		return this.delegate.updateApplicationIb(applicationUpdateRequest);
	}

	@Override
	public Observable<LienInquiryResponse> getLienInquiry(LienInquiryRequest lienInquiryRequest, Map<String, String> headers) {
		// Also reached as getLienDetails.
		return this.delegate.getLienInquiry(lienInquiryRequest,headers);
	}

	@Override
	public Observable<CreateDisputeServiceNewResponse> createDisputeService(CreateDisputeNewRequest request, Map<String, String> headers) {
		// Dispute request, then headers. createServiceRequestDispute takes a different request and
		// no headers.
		return this.delegate.createDisputeService(request,headers);
	}

	@Override
	public Observable<LimitsResponse> getTempLimits(TempLimitRequest tempLimitRequest, Map<String, String> headers) {
		return this.delegate.getTempLimits(tempLimitRequest, headers);
	}

	@Override
	public Observable<CcSbiPlansResponse> getCcSbiDetailedPlans(DetailedPlansRequest detailedPlansRequest) {
		// Same result type as getCcSbiPlans, from a DetailedPlansRequest.
		return this.delegate.getCcSbiDetailedPlans(detailedPlansRequest);
	}

	@Override
	public Observable<BaseResponse> submitPlanSelection(PlanSelectionRequest planSelectionRequest) {
		return this.delegate.submitPlanSelection(planSelectionRequest);
	}

	@Override
	public Observable<IbanCountryListResponse> getIbanCountryList(IbanCountriesListRequest ibanCountriesListRequest) {
		// IBAN country list request forwarded as given.
		return this.delegate.getIbanCountryList(ibanCountriesListRequest);
	}

	@Override
	public Observable<PayeesListResponse> getPayeesListAlternate(MBBaseRequest mBBaseRequest) {
		// Payees list from a bare MBBaseRequest. getRemittancePayeesList returns the same type
		// through DigiBankApi.
		return this.delegate.getPayeesListAlternate(mBBaseRequest);
	}

	@Override
	public Observable<RetrieveCardTransactionUnbilledPaginationResponse> getCardTransactionUnbilledPagination(CardTransactionsRequest cardTransactionsRequest) {
		return this.delegate.getCardTransactionUnbilledPagination(cardTransactionsRequest);
	}

	@Override
	public Observable<FundAllocationResponse> getFundAllocation(FundAllocationRequest fundAllocationRequest) {
		return this.delegate.getFundAllocation(fundAllocationRequest);
	}

	@Override
	public Observable<BaseResponse> subscribePreference(SubscribePreferenceRequest subscribePreferenceRequest) {
		// Also reached as updateSubscribePreference.
		return this.delegate.subscribePreference(subscribePreferenceRequest);
	}

	@Override
	public Observable<FingerBioAppointmentResponse> bookFingerBioAppointment(String str, FingerBioAppointmentRequest fingerBioAppointmentRequest,
																	   Map<String, String> headers) {
		// A String, then the appointment request and headers. getFingerBioAppointment returns the
		// same type as a Flowable through DigiBankApi.
		return this.delegate.bookFingerBioAppointment(str, fingerBioAppointmentRequest, headers);
	}

	@Override
	public Observable<AppDetailsResponse> getAppDetails(String splitAuthToken, FingerBioAppointmentRequest fingerBioAppointmentRequest,
																	   Map<String, String> headers) {
		// Same request type as bookFingerBioAppointment, with splitAuthToken first; the result is
		// AppDetailsResponse.
		return this.delegate.getAppDetails(splitAuthToken, fingerBioAppointmentRequest, headers);
	}

	@Override
	public Observable<ServerOcrResponse> getServerOcr(String eventId, Map<String, String> headers) {
		// eventId and headers only.
		return this.delegate.getServerOcr(eventId, headers);
	}

	@Override
	public Observable<ReadPartyRequestCardResponse> getReadPartyRequestCard(CardRequest cardRequest) {
		// Takes a CardRequest. The readPartyRequestCard overloads take ReadPartyRequestCardRequest
		// or an MBBaseRequest and return the same type.
		return this.delegate.getReadPartyRequestCard(cardRequest);
	}

	@Override
	public Observable<ConfirmBondOrderResponse> confirmBondOrder(ConfirmBondOrderRequest request) {
		return this.delegate.confirmBondOrder(request);
	}

	@Override
	public Observable<DepositsResponse> getFcyDepositDetails(FcyDepositDetailsRequest fcyDepositDetailsRequest) {
		return this.delegate.getFcyDepositDetails(fcyDepositDetailsRequest);
	}

	@Override
	public Observable<CFSIDedupResponse> getCfsiDedup(CfsIdDedupCheckRequest cfsIdDedupCheckRequest) {
		// getCfsiDedup (CfsIdDedupCheckRequest) and checkCfsiDedup (CfsiDedupRequest) both return
		// CFSIDedupResponse.
		return this.delegate.getCfsiDedup(cfsIdDedupCheckRequest);
	}

	@Override
	public Observable<RegisterCustomerDetailsResponse> registerCustomerDetails(RegisterCustomerDetailsRequest registerCustomerDetailsRequest, Map<String, String> headers) {
		return this.delegate.registerCustomerDetails(registerCustomerDetailsRequest,headers);
	}

	@Override
	public Observable<CertificateResponse> getCertificate(FdReceiptListRequest fdReceiptListRequest) {
		return this.delegate.getCertificate(fdReceiptListRequest);
	}

	@Override
	public Single<CmsQuickLinkResponse> getCmsQuickLinks(String url, JsonObject jsonObject) {
		// url plus a Gson JsonObject body, like getCmsStaticContent.
		return this.delegate.getCmsQuickLinks(url, jsonObject);
	}

	@Override
	public Observable<InvestmentAccountCreationResponse> createInvestmentAccountWithBody(CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody request, Map<String, String> headers) {
		// Same parameter types as createInvestmentAccountWithHeaders but returns
		// InvestmentAccountCreationResponse.
		return this.delegate.createInvestmentAccountWithBody(request,headers);
	}

	@Override
	public Single<RetrieveStoresDetailsCCResponse> getRetrieveStoresDetailsCC(String eventId) {
		// An event id String as a Single.
		return this.delegate.getRetrieveStoresDetailsCC(eventId);
	}

	@Override
	public Observable<ProfileDetailsResponse> getProfileDetailsAlternate(ViewProfileWithRemittanceLimitsRequest viewProfileWithRemittanceLimitsRequest) {
		// Same types as getProfileDetails. The three Flowable profile methods further down go to
		// DigiBankApi instead.
		return this.delegate.getProfileDetailsAlternate(viewProfileWithRemittanceLimitsRequest);
	}

	@Override
	public Observable<BaseResponse> updateAccount(AccountUpdateRequest accountUpdateRequest) {
		return this.delegate.updateAccount(accountUpdateRequest);
	}

	@Override
	public Observable<BaseResponse> submitMatEvent(MatEventRequest matEventRequest) {
		return this.delegate.submitMatEvent(matEventRequest);
	}

	@Override
	public Observable<RetrieveTransactionCategoriesResponse> getTransactionCategories(MBBaseRequest mBBaseRequest) {
		// Categories from a bare MBBaseRequest.
		return this.delegate.getTransactionCategories(mBBaseRequest);
	}

	@Override
	public Observable<McaAccountSequenceResponse> getMcaAccountSequence(McaAccountsListRequest mcaAccountsListRequest) {
		return this.delegate.getMcaAccountSequence(mcaAccountsListRequest);
	}

	@Override
	public Observable<CcSbiBalConCreateInstallmentResponse> createCcSbiBalConInstallment(CcSbiBalConCreateInstallmentRequest ccSbiBalConCreateInstallmentRequest) {
		return this.delegate.createCcSbiBalConInstallment(ccSbiBalConCreateInstallmentRequest);
	}

	@Override
	public Observable<RiskScoreResponse> getRiskScore(Map<String, String> stringStringMap,
													   SidRegistrationRequest sidRegistrationRequest) {
		// Headers first, then the SID registration request.
		return this.delegate.getRiskScore(stringStringMap, sidRegistrationRequest);
	}

	@Override
	public Observable<LogResponse> getLogs(Map<String, String> headers) {
		return this.delegate.getLogs(headers);
	}

	@Override
	public Observable<BaseResponse> submitAddressDetails(AddressDetails3 addressDetails3) {
		// Takes an AddressDetails3 object as the request.
		return this.delegate.submitAddressDetails(addressDetails3);
	}

	@Override
	public Observable<RetrieveBondsCompositeResponse> getBondsComposite(BondsRequest bondsRequest, String entityID) {
		// The String entityID comes after the request, the opposite of getOffers.
		return this.delegate.getBondsComposite(bondsRequest, entityID);
	}

	@Override
	public Observable<RetrieveOfferResponse> getOffer(OffersRequest offersRequest) {
		return this.delegate.getOffer(offersRequest);
	}

	@Override
	public Observable<KasistoEncryptionAuthResponse> getKasistoEncryptionAuth(KasistoEncryptionRequest kasistoEncryptionRequest) {
		return this.delegate.getKasistoEncryptionAuth(kasistoEncryptionRequest);
	}

	@Override
	public Observable<CreateProspectCompositeResponse> createProspectComposite(CreateProspectCompositeRequest createProspectCompositeRequest) {
		return this.delegate.createProspectComposite(createProspectCompositeRequest);
	}

	@Override
	public Observable<EventData> getBondGraph(BondGraphRequest bondGraphRequest) {
		// Returns EventData. getBondPriceHistory calls this same delegate method.
		return this.delegate.getBondGraph(bondGraphRequest);
	}

	@Override
	public Observable<DashboardRefreshEvent> deleteRemittancePayee(DeleteRemittancePayeeRequest deleteRemittancePayeeRequest) {
		// Returns an Observable of DashboardRefreshEvent, the type as declared.
		return this.delegate.deleteRemittancePayee(deleteRemittancePayeeRequest);
	}

	@Override
	public Observable<GetBillersCompositeResponse> getBillers(BillersRequest billersRequest) {
		// getBillers, getBillersComposite and getBillersCompositeLite all return
		// GetBillersCompositeResponse from different request types.
		return this.delegate.getBillers(billersRequest);
	}

	@Override
	public Observable<ULDetailsUpdateResponse> updateUlEmpDetails(ProfileUpdateLoansEmpDetailsRequest profileUpdateLoansEmpDetailsRequest) {
		// Also reached as updateLoansEmpDetails.
		return this.delegate.updateUlEmpDetails(profileUpdateLoansEmpDetailsRequest);
	}

	@Override
	public Observable<CheckLoanAvailablityResponse> checkLoanAvailability(LoanEligibilityRequest loanEligibilityRequest) {
		return this.delegate.checkLoanAvailability(loanEligibilityRequest);
	}

	@Override
	public Observable<FDDetailsResponse> getFdDetails(FdRdDetailsRequest fdRdDetailsRequest) {
		return this.delegate.getFdDetails(fdRdDetailsRequest);
	}

	@Override
	public Observable<MerchantResponse> getMerchant(GetMerchantPayeeRequest getMerchantPayeeRequest) {
		return this.delegate.getMerchant(getMerchantPayeeRequest);
	}

	@Override
	public Observable<BaseResponse> administerPartyWithHeaders(AdministerPartyRequest administerPartyRequest, Map<String, String> headers) {
		// The header-taking form of administerParty.
		return this.delegate.administerPartyWithHeaders(administerPartyRequest, headers);
	}

	@Override
	public Observable<RetrievePersonalFinanceTransactionsResponse> getMerchantTransHistory(MerchantTransHistoryRequest merchantTransHistoryRequest) {
		// Returns the same type as getPersonalFinanceTransactions, from a
		// MerchantTransHistoryRequest.
		return this.delegate.getMerchantTransHistory(merchantTransHistoryRequest);
	}

	@Override
	public Observable<BaseResponse> registerNewPhoneNo(RegisterNewPhoneNoRequest registerNewPhoneNoRequest) {
		return this.delegate.registerNewPhoneNo(registerNewPhoneNoRequest);
	}

	@Override
	public Observable<BaseResponse> submitCancellation(CancellationRequest cancellationRequest) {
		return this.delegate.submitCancellation(cancellationRequest);
	}

	@Override
	public Single<CmsStaticContentResponse> getCmsStaticContent(String url, JsonObject jsonObject) {
		// url plus JsonObject as a Single.
		return this.delegate.getCmsStaticContent(url, jsonObject);
	}

	@Override
	public Observable<ExecuteBillPaymentRechargeResponse> executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest executeBillPaymentRechargeRequest) {
		return this.delegate.executeBillPaymentRecharge(executeBillPaymentRechargeRequest);
	}

	@Override
	public Observable<RemittanceStateListResponse> getRemittanceStateList(String str, Map<String, String> headers) {
		// Same String-plus-headers shape as getRemittanceCountryList.
		return this.delegate.getRemittanceStateList(str, headers);
	}

	@Override
	public Observable<BaseResponse> submitContactInfo(ContactInfo contactInfo) {
		// Takes a ContactInfo object as the request.
		return this.delegate.submitContactInfo(contactInfo);
	}

	@Override
	public Observable<GetMFPortfolioDetailsResponse> getMfPortfolioDetails(MFPortfolioRequest mFPortfolioRequest) {
		return this.delegate.getMfPortfolioDetails(mFPortfolioRequest);
	}

	@Override
	public Observable<FcyFdTerminationQuotesResponse> getFcyFdTerminationQuotes(FcyPrematureClosureQuotesRequest fcyPrematureClosureQuotesRequest) {
		return this.delegate.getFcyFdTerminationQuotes(fcyPrematureClosureQuotesRequest);
	}

	@Override
	public Observable<UpdateDeviceDetailsResponse> refreshDeviceDetails(Map headers,
																		 UpdateDeviceDetailsRequest updateDeviceDetailsRequest) {
		// A raw Map first, then the device request; see updateDeviceDetails.
		return this.delegate.refreshDeviceDetails(headers, updateDeviceDetailsRequest);
	}

	@Override
	public Observable<BaseResponse> terminateAppointment(TerminateAppointmentRequest terminateAppointmentRequest) {
		// Goes to the delegate. submitTerminateAgentRequest reaches DigiBankApi's
		// terminateAppointment through form fields instead.
		return this.delegate.terminateAppointment(terminateAppointmentRequest);
	}

	@Override
	public Observable<VerifyOnBoardingOTPResponse> verifyOnBoardingOtp(VerifyOtpRequest verifyOtpRequest) {
		return this.delegate.verifyOnBoardingOtp(verifyOtpRequest);
	}

	@Override
	public Observable<DCPinChangeResponse> activateDebitCard(CardActivationRequest cardActivationRequest) {
		// Debit card activation returns DCPinChangeResponse.
		return this.delegate.activateDebitCard(cardActivationRequest);
	}

	@Override
	public Observable<CreateServiceRequestDisputeResponse> createServiceRequestDispute(CreateServiceRequestDisputeRequest createServiceRequestDisputeRequest) {
		return this.delegate.createServiceRequestDispute(createServiceRequestDisputeRequest);
	}

	@Override
	public Observable<BancaSummaryResponse> getBancaSummary(Map<String, String> headers, BancaProductsRequest bancaProductsRequest) {
		// Headers first; compare getBanca, which takes only the request.
		return this.delegate.getBancaSummary(headers, bancaProductsRequest);
	}

	@Override
	public Observable<BondPortfolioHoldingsResponse> getBondPortfolioHoldings(Map headers,
																			   RetrieveBondPortfolioRequest retrieveBondPortfolioRequest) {
		// A raw Map first, then the portfolio request.
		return this.delegate.getBondPortfolioHoldings(headers, retrieveBondPortfolioRequest);
	}

	@Override
	public Observable<MaxiAccountDetailsResponse> getMaxiAccountDetails(CreateMaxiAccountRequest createMaxiAccountRequest) {
		return this.delegate.getMaxiAccountDetails(createMaxiAccountRequest);
	}

	@Override
	public Single<StaticPageResponse> getStaticPage(String str) {
		// Static page by String as a Single.
		return this.delegate.getStaticPage(str);
	}

	@Override
	public Observable<CreateAndTerminateMaxiLienResponse> terminateMaxiLien(TerminateMaxiLienRequest terminateMaxiLienRequest) {
		return this.delegate.terminateMaxiLien(terminateMaxiLienRequest);
	}

	@Override
	public Observable<EvaluateSBNOrderResponse> evaluateSbnOrder(BondOrderRequest bondOrderRequest) {
		// Evaluates an SBN order from a BondOrderRequest.
		return this.delegate.evaluateSbnOrder(bondOrderRequest);
	}

	@Override
	public Observable<PartnerMerchantLimitResponse> getPartnerMerchantLimit(PaymentLimitsRequest paymentLimitsRequest, Map<String, String> headers) {
		return this.delegate.getPartnerMerchantLimit(paymentLimitsRequest, headers);
	}

	@Override
	public Observable<PaymentStatusResponse> submitRemittanceTransaction(RemittanceTransactionRequest remittanceTransactionRequest) {
		// Returns PaymentStatusResponse, the same type as the Flowable
		// executeRemittanceTransaction.
		return this.delegate.submitRemittanceTransaction(remittanceTransactionRequest);
	}

	@Override
	public Single<CongratsPromptCommonResponse> getCongratsPromptCommon(String url) {
		// Returns CongratsPromptCommonResponse, not the CongratsPromptResponse of its namesakes.
		return this.delegate.getCongratsPromptCommon(url);
	}

	@Override
	public Observable<VirtualSpendingLimitResponse> getVirtualSpendingLimitAlternate(VirtualSpendingLimitRequest virtualSpendingLimitRequest) {
		// Same types as getVirtualSpendingLimit. getVirtualSpendingLimitX calls the non-alternate
		// form.
		return this.delegate.getVirtualSpendingLimitAlternate(virtualSpendingLimitRequest);
	}

	@Override
	public Observable<McaAccountActivationResponse> getMcaAccountActivation(MBBaseRequest mBBaseRequest) {
		return this.delegate.getMcaAccountActivation(mBBaseRequest);
	}

	@Override
	public Observable<BaseResponse> submitFaceBioeKyc(FaceBioeKYCIWFCompositeRequest faceBioeKYCIWFCompositeRequest) {
		return this.delegate.submitFaceBioeKyc(faceBioeKYCIWFCompositeRequest);
	}

	@Override
	public Observable<AdministerProspectProfileLoanResponse> administerProspectProfileLoan(NtbLoanRequest ntbLoanRequest) {
		return this.delegate.administerProspectProfileLoan(ntbLoanRequest);
	}

	@Override
	public Observable<TopupLoanOfferPlansResponse> getTopupLoanOffers(Map map, LoanOffersRequest loanOffersRequest) {
		// A raw Map first. getTopupLoanOfferPlansX passes a typed map into this raw slot.
		return this.delegate.getTopupLoanOffers(map, loanOffersRequest);
	}

	@Override
	public Observable<OpenCcClAcctResponse> openCcClAcct(OpenCcClAcctRequest request, Map<String, String> headers) {
		// Account opening request, then headers.
		return this.delegate.openCcClAcct(request,headers);
	}

	@Override
	public Observable<NotificationFragmentResponse> getNotificationFragment(NotificationQuery notificationQuery) {
		return this.delegate.getNotificationFragment(notificationQuery);
	}

	@Override
	public Observable<BaseResponse> submitFutureTransfer(FutureTransferRequest futureTransferRequest) {
		return this.delegate.submitFutureTransfer(futureTransferRequest);
	}

	@Override
	public Observable<DCCreatePinResponse> createDcPin(DcCreatePinRequest dcCreatePinRequest) {
		// Creates a debit card PIN from a DcCreatePinRequest.
		return this.delegate.createDcPin(dcCreatePinRequest);
	}

	@Override
	public Observable<ULFROOCRBaseResponse> submitUlFroOcr(String applicationId, ULFROOCRBaseRequest uLFROOCRBaseRequest, Map<String, String> headers) {
		// String id, request, headers; see sendUlFroOcr.
		return this.delegate.submitUlFroOcr(applicationId, uLFROOCRBaseRequest, headers);
	}

	@Override
	public Observable<BaseResponse> submitRechargeFlow(RechargeFlowRequest rechargeFlowRequest) {
		// Five aliases further down call this one method: checkTwoFactor,
		// submitRechargeFlowRequest, initTwoFactorAuth, verifyTwoFactor and
		// submitTwoFactorRequest.
		return this.delegate.submitRechargeFlow(rechargeFlowRequest);
	}

	@Override
	public Observable<RetrievePartyProductsLiteResponse> getPartyProductsLite(AvailableFdRdRequest getPartyProductsRequest) {
		// Takes AvailableFdRdRequest. retrievePartyProductsLite returns the same type from
		// MBBaseRequest fields through DigiBankApi.
		return this.delegate.getPartyProductsLite(getPartyProductsRequest);
	}

	@Override
	public Observable<TransactionRefResponse> confirmOrder(
			ConfirmOrderRequest confirmOrderRequest) {
		// Returns TransactionRefResponse, the same type as the Flowable
		// confirmOrderWithoutPayeeId.
		return this.delegate.confirmOrder(confirmOrderRequest);
	}

	@Override
	public Observable<RetrieveApointmentEKtpResponse> getApointmentEKtp(SessionStore2 sessionStore2) {
		// Takes a SessionStore2 object as the request.
		return this.delegate.getApointmentEKtp(sessionStore2);
	}

	@Override
	public Observable<BudgetResponse> updateBudget(BudgetUpdateRequest request) {
		return this.delegate.updateBudget(request);
	}

	@Override
	public Observable<BaseResponse> terminatePayee(TerminatePayeeRequest terminatePayeeRequest) {
		return this.delegate.terminatePayee(terminatePayeeRequest);
	}

	@Override
	public Flowable<RetrievePeekBalanceResponse> retrievePeekBalance(RetrievePeekBalanceRequest retrievePeekBalanceRequest) {
		// Typed Flowable rather than Observable, so callers subscribe to it under Flowable's
		// backpressure rules.
		return this.delegate.retrievePeekBalance(retrievePeekBalanceRequest);
	}

	@Override
	public Observable<BaseResponse> addPayee(AddPayeeRequest addPayeeRequest) {
		return this.delegate.addPayee(addPayeeRequest);
	}

	@Override
	public Observable<FundTransferResponse> fundDisbursement(FundDisbursementRequest request) {
		// Also compare executeFundDisbursement, which returns the same type through DigiBankApi.
		return this.delegate.fundDisbursement(request);
	}

	@Override
	public Observable<VerifyPinResponse> verifyCard(CardVerificationRequest cardVerificationRequest, Map<String, String> headers) {
		// Same types as the verifyCardPin overload that takes CardVerificationRequest and headers.
		return this.delegate.verifyCard(cardVerificationRequest, headers);
	}

	@Override
	public Observable<AppInitResponse> initApp(AppInitRequest appInitRequest) {
		// App init request forwarded as given.
		return this.delegate.initApp(appInitRequest);
	}

	@Override
	public Observable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrderWithHeaders(BondBuyOrderRequest request, Map<String, String> headers) {
		return this.delegate.getSecondaryBondBuyOrderWithHeaders(request, headers);
	}

	@Override
	public Observable<DCPinAuthResponse> getDcPinAuth(CardPinVerifyRequest cardPinVerifyRequest) {
		// Returns DCPinAuthResponse from a CardPinVerifyRequest.
		return this.delegate.getDcPinAuth(cardPinVerifyRequest);
	}

	@Override
	public Observable<AgentScheduleResponse> getAgentSchedule(BoothBookingRequest boothBookingRequest) {
		// Booth booking request in, agent schedule out.
		return this.delegate.getAgentSchedule(boothBookingRequest);
	}

	// The calls below are made by presenters but are not part of ApiService under these names.
	// Endpoints that DigiBankApi has by name take the request's fields as their form fields
	// (RequestParamUtils.toParamMap) and return DigiBankApi's result as is; the others go to the
	// ApiService method with the same request and response types (for example fundTransferH to
	// fundTransfer). Headers maps are passed on as the caller built them.

	public Flowable<BaseResponse> administerInappCorrespondence(MBBaseRequest request) {
		// Java evaluates the target and the arguments before it checks for null. So toParamMap
		// runs first even when digiBankApi is null, and the NullPointerException follows. The map
		// is built when this method is called, not when the Flowable is subscribed.
		return digiBankApi.administerInappCorrespondence(RequestParamUtils.toParamMap(request));
	}

	public Flowable<RetrieveExtCustProfileResponse> retrieveExtCustProfile(MBBaseRequest request) {
		// Flowable through DigiBankApi. getExtCustProfile is the Observable forward with the same
		// response type.
		return digiBankApi.retrieveExtCustProfile(RequestParamUtils.toParamMap(request));
	}

	public Flowable<InvestmentAccountResponse> retrieveInvestmentAccounts(MBBaseRequest request) {
		// Another InvestmentAccountResponse source, alongside getInvestmentAccount,
		// getInvestmentAccountDetails and getInvestmentAccountK.
		return digiBankApi.retrieveInvestmentAccounts(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> continueHttpSession(MBBaseRequest request) {
		// The request's fields go to the continueHttpSession endpoint. The answer is a plain
		// BaseResponse.
		return digiBankApi.continueHttpSession(RequestParamUtils.toParamMap(request));
	}

	public Flowable<RetrievePartyProductsLiteResponse> retrievePartyProductsLite(MBBaseRequest request) {
		// Compare getPartyProductsLite, which sends a typed AvailableFdRdRequest to the delegate.
		return digiBankApi.retrievePartyProductsLite(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> auditLogDebitCardAccountCreation(MBBaseRequest request) {
		// Audit call with form fields; the answer is a plain BaseResponse.
		return digiBankApi.auditLogDebitCardAccountCreation(RequestParamUtils.toParamMap(request));
	}

	public Flowable<TransactionDetailsResponse> retrieveTransactionDetails(MBBaseRequest request) {
		// Flowable counterpart of getTransactionDetails.
		return digiBankApi.retrieveTransactionDetails(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ElevatedSessionResponse> getCommonElevation(MBBaseRequest request) {
		// Flowable counterpart of getElevatedSession.
		return digiBankApi.getCommonElevation(RequestParamUtils.toParamMap(request));
	}

	/**
	 * The headers map goes to the call as the caller built it.
	 */
	public Flowable<VerifyPinResponse> evaluatePartyRegistration(MBBaseRequest request, Map<String, String> headers) {
		// The form fields go before the headers, the order DigiBankApi's method takes. The result
		// is typed VerifyPinResponse.
		return digiBankApi.evaluatePartyRegistration(RequestParamUtils.toParamMap(request), headers);
	}

	public Flowable<LoginResponse> reloadDashboardComposite(MBBaseRequest request) {
		// The result is typed LoginResponse, the same type as login.
		return digiBankApi.reloadDashboardComposite(RequestParamUtils.toParamMap(request));
	}

	public Flowable<RetrieveDepositAccountDetailsResponse> retrieveDepositAccountDetails(MBBaseRequest request) {
		// Flowable counterpart of getDepositAccountDetails.
		return digiBankApi.retrieveDepositAccountDetails(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ReferenceNumberResponse> confirmOrderWithPayeeId(MBBaseRequest request) {
		// With-payee and without-payee confirmations return different types:
		// ReferenceNumberResponse here, TransactionRefResponse next.
		return digiBankApi.confirmOrderWithPayeeId(RequestParamUtils.toParamMap(request));
	}

	public Flowable<TransactionRefResponse> confirmOrderWithoutPayeeId(MBBaseRequest request) {
		// Same response type as the confirmOrder override.
		return digiBankApi.confirmOrderWithoutPayeeId(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ForexRateResponse> fetchBoardRates(MBBaseRequest request) {
		// Returns ForexRateResponse, not the MCA board rate types.
		return digiBankApi.fetchBoardRates(RequestParamUtils.toParamMap(request));
	}

	public Flowable<PaymentStatusResponse> executeRemittanceTransaction(MBBaseRequest request) {
		// executeRemittanceTransaction and executeRemittanceTransactionForTz call two different
		// endpoints with the same form fields and return different types.
		return digiBankApi.executeRemittanceTransaction(RequestParamUtils.toParamMap(request));
	}

	public Flowable<RemittanceTransactionTzResponse> executeRemittanceTransactionForTz(MBBaseRequest request) {
		// Returns RemittanceTransactionTzResponse.
		return digiBankApi.executeRemittanceTransactionForTz(RequestParamUtils.toParamMap(request));
	}

	public Observable<BaseResponse> checkTwoFactor(RechargeFlowRequest request) {
		// One of five aliases for submitRechargeFlow. Because all five call the same delegate
		// method, the request's content is the only thing that can tell the steps apart.
		return this.delegate.submitRechargeFlow(request);
	}

	public Observable<BaseResponse> submitRechargeFlowRequest(RechargeFlowRequest request) {
		// Same call as checkTwoFactor.
		return this.delegate.submitRechargeFlow(request);
	}

	public Observable<RewardsRedemptionResponse> redeemRewards(RewardsRedemptionRequest request, Map<String, String> headers) {
		// Renames getRewardsRedemption and keeps the argument order.
		return this.delegate.getRewardsRedemption(request, headers);
	}

	public Observable<BaseResponse> sendDebitCardRequest(DebitCardRequest request) {
		// sendDebitCardRequest and submitDebitCardRequest both call submitDebitCard.
		return this.delegate.submitDebitCard(request);
	}

	public Observable<BaseResponse> submitDebitCardRequest(DebitCardRequest request) {
		// Same target as sendDebitCardRequest.
		return this.delegate.submitDebitCard(request);
	}

	public Observable<BaseResponse> submitAccountsRequest(AccountsResponse request) {
		// Passes the AccountsResponse argument to submitAccounts.
		return this.delegate.submitAccounts(request);
	}

	public Observable<BaseResponse> submitConsentUpdate(ConsentUpdateRequest request) {
		// Renames updateConsent.
		return this.delegate.updateConsent(request);
	}

	public Observable<BaseResponse> submitFdQuoteAudit(FdQuoteAuditRequest request) {
		// Renames auditFdQuote.
		return this.delegate.auditFdQuote(request);
	}

	public Observable<BaseResponse> submitFtPreconfirmAudit(FtPreconfirmAuditRequest request) {
		// Renames auditFtPreconfirm.
		return this.delegate.auditFtPreconfirm(request);
	}

	public Observable<VerifyPinResponse> submitVerifyPin(VerifyPinRequest request) {
		// Renames verifyUserPin, not verifyPin, which takes a different request type.
		return this.delegate.verifyUserPin(request);
	}

	public Observable<BaseResponse> updateSubscribePreference(SubscribePreferenceRequest request) {
		// Renames subscribePreference.
		return this.delegate.subscribePreference(request);
	}

	public Observable<AcquirerResponse> fetchAcquirerName(AcquirerRequest request, Map<String, String> headers) {
		// Renames getAcquirer, request then headers.
		return this.delegate.getAcquirer(request, headers);
	}

	public Observable<TransferHistoryResponse> fetchOrderStatus(OrderStatusRequest request, Map<String, String> headers) {
		// Renames getTransferHistory, so the order status result is typed TransferHistoryResponse.
		return this.delegate.getTransferHistory(request, headers);
	}

	public Observable<LimitDetailsResponse> fetchPaymentLimit(PaymentLimitRequest request, Map<String, String> headers) {
		// Renames getPaymentLimit.
		return this.delegate.getPaymentLimit(request, headers);
	}

	public Observable<LienInquiryResponse> getLienDetails(LienInquiryRequest request, Map<String, String> headers) {
		// Renames getLienInquiry.
		return this.delegate.getLienInquiry(request, headers);
	}

	public Observable<EventData> getBondPriceHistory(BondGraphRequest request) {
		// Renames getBondGraph, so the result is typed EventData.
		return this.delegate.getBondGraph(request);
	}

	public Observable<FundTransferResponse> fundTransferH(FundTransferRequest request) {
		// Goes to fundTransfer, not fundTransferAlternate.
		return this.delegate.fundTransfer(request);
	}

	public Observable<BiFastPaymentInitResponse> initBiFastPaymentB(PayeeInterbankLcyRequest request, Map<String, String> headers) {
		// Goes to the initBiFastPaymentForPayee overload that takes PayeeInterbankLcyRequest.
		// initBiFastPayeePayment, which takes the same types, is not called.
		return this.delegate.initBiFastPaymentForPayee(request, headers);
	}

	public Observable<BiFastPaymentInitResponse> initBiFastPaymentP(PayeeBiFastRequest request, Map<String, String> headers) {
		// Goes to initBiFastPaymentExistingPayee. The initBiFastPaymentForPayee overload with
		// PayeeBiFastRequest is not called.
		return this.delegate.initBiFastPaymentExistingPayee(request, headers);
	}

	public Observable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderI(PaymentOrderRequest request, Map<String, String> headers) {
		// Goes to createSmartPricingPaymentOrder, not the Alternate form.
		return this.delegate.createSmartPricingPaymentOrder(request, headers);
	}

	public Observable<BaseResponse> submitMbBaseRequestV(MBBaseRequest request) {
		// Goes to submitMbBaseRequest, not its Alternate or Additional forms.
		return this.delegate.submitMbBaseRequest(request);
	}

	public Observable<UpdateDeviceDetailsResponse> updateDeviceDetailsV(Map<String, String> deviceParams, UpdateDeviceDetailsRequest request) {
		// deviceParams fills the delegate's first Map slot, which the override names headers.
		return this.delegate.updateDeviceDetails(deviceParams, request);
	}

	public Observable<InvestmentAccountResponse> getInvestmentAccountK(MBBaseRequest request) {
		// Goes to getInvestmentAccountDetails, which takes the request, not getInvestmentAccount,
		// which takes only headers.
		return this.delegate.getInvestmentAccountDetails(request);
	}

	public Single<BaseResponse> reactivateDormantAccount(DepositAccountsRequest request) {
		// Goes to submitDepositAccounts and keeps its Single type.
		return this.delegate.submitDepositAccounts(request);
	}

	public Completable submitOrderConfirmation(BondOrderConfirmRequest request) {
		// This overload takes BondOrderConfirmRequest and returns Completable through
		// submitBondOrderConfirm. The override with OrderConfirmationRequest returns an
		// Observable, so the argument type changes both the endpoint and the reactive type.
		return this.delegate.submitBondOrderConfirm(request);
	}

	public Observable<TransactionResponse2> submitMerchantPayment(MerchantQrisPaymentRequest request, Map<String, String> headers) {
		// Renames payMerchantQris.
		return this.delegate.payMerchantQris(request, headers);
	}

	public Observable<ForexRateResponse> getForexRates(BaseRequest2 request) {
		// Calls the delegate's getForexRates, a different name from getForexRate, with the same
		// BaseRequest2.
		return this.delegate.getForexRates(request);
	}

	public Observable<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request) {
		// Calls the delegate method of the same name, with no change.
		return this.delegate.fundTransferMca(request);
	}

	public Flowable<BaseResponse> validateAadharOtpEmail(MBBaseRequest request) {
		// The endpoint name differs from this method's name; only the form fields of the request
		// are sent.
		return digiBankApi.validateAadharAndSendEmailOtp(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> validateEmailOtp(MBBaseRequest request) {
		// Same pattern, to the post-elevation email OTP endpoint.
		return digiBankApi.validateEmailOtpPostElevation(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> verifyPreLoginEmailAndMobile(MBBaseRequest request, Map<String, String> headers) {
		// Form fields first, then the headers as built.
		return digiBankApi.verifyPreLoginEmailAndMobileNo(RequestParamUtils.toParamMap(request), headers);
	}

	public Flowable<BaseResponse> checkDuplicateEmail(MBBaseRequest request) {
		// Sends form fields to the duplicate email and mobile check; the answer is a plain
		// BaseResponse.
		return digiBankApi.checkDuplicateEmailAndMobileNo(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ViewOtherSAResponse> getTransactionHistory(MBBaseRequest request) {
		// Returns ViewOtherSAResponse, the same type as getViewOtherAccount.
		return digiBankApi.retrieveTransactionHistory(RequestParamUtils.toParamMap(request));
	}

	public Flowable<FundTransferResponse> executeFundDisbursement(MBBaseRequest request) {
		// Flowable counterpart of fundDisbursement.
		return digiBankApi.initiateFundDisbursement(RequestParamUtils.toParamMap(request));
	}

	public Flowable<PayeesListResponse> getRemittancePayeesList(MBBaseRequest request) {
		// Calls retrieveAllPayees and returns PayeesListResponse.
		return digiBankApi.retrieveAllPayees(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ProfileDetailsResponse> getProfileDetailsS(MBBaseRequest request) {
		// getProfileDetailsS, getProfileDetailsWithLimits and loadProfileDetails all call the same
		// endpoint with the same conversion. They differ only in name.
		return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ProfileDetailsResponse> getProfileDetailsWithLimits(MBBaseRequest request) {
		// Same endpoint as getProfileDetailsS.
		return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ProfileDetailsResponse> loadProfileDetails(MBBaseRequest request) {
		// Same endpoint as getProfileDetailsS.
		return digiBankApi.viewProfileWithRemittanceLimits(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ReadPartyRequestCardResponse> readPartyRequestCard(MBBaseRequest request) {
		// Overloads readPartyRequestCard by argument type. An MBBaseRequest leads here and to
		// DigiBankApi, while a ReadPartyRequestCardRequest leads to the delegate.
		return digiBankApi.readPartyForRequestCard(RequestParamUtils.toParamMap(request));
	}

	public Flowable<PartnerBindingsResponse> fetchPartnerBindings(Map<String, String> headers) {
		// No form fields at all; only the header map is sent.
		return digiBankApi.retrievePartnerBindings(headers);
	}

	public Flowable<FingerBioAppointmentResponse> getFingerBioAppointment(String applicationType, FingerBioAppointmentRequest request, Map<String, String> headers) {
		// The request object goes to DigiBankApi as is, without toParamMap, after the
		// applicationType String and before the headers.
		return digiBankApi.submitOnboardingApplication(applicationType, request, headers);
	}

	public Observable<BaseResponse> submitNotifyRequest(NotifyRequest request) {
		// Renames sendNotification.
		return this.delegate.sendNotification(request);
	}

	public Observable<BaseResponse> submitRfqRequest(RfqRequest request, Map<String, String> headers) {
		// Renames submitRfq.
		return this.delegate.submitRfq(request, headers);
	}

	public Observable<UpdateLoanAlterAdrsDetailsResponse> updateAlterAddressDetails(ProfileUpdateNpwpRequest request) {
		// Renames updateLoanAlternateAddressNpwpDetails.
		return this.delegate.updateLoanAlternateAddressNpwpDetails(request);
	}

	public Observable<ULDetailsUpdateResponse> updateLoansEmpDetails(ProfileUpdateLoansEmpDetailsRequest request) {
		// Renames updateUlEmpDetails.
		return this.delegate.updateUlEmpDetails(request);
	}

	public Observable<VirtualSpendingLimitResponse> getVirtualSpendingLimitX(VirtualSpendingLimitRequest request) {
		// Goes to getVirtualSpendingLimit, not its Alternate form.
		return this.delegate.getVirtualSpendingLimit(request);
	}

	public Observable<PayeesListResponse> getPayeesListWithImage(RetrievePayeeListRequest request) {
		// Goes to the getPayeesList overload that takes RetrievePayeeListRequest.
		return this.delegate.getPayeesList(request);
	}

	public Observable<FundTransferResponse> getFundTransferResult(FundTransferExistingPayeeRequest request) {
		// Renames fundTransferExistingPayee.
		return this.delegate.fundTransferExistingPayee(request);
	}

	public Observable<BaseResponse> submitRecurringDeleteRequest(RecurringDeleteRequest request) {
		// Renames submitRecurringDelete.
		return this.delegate.submitRecurringDelete(request);
	}

	public Observable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailIdP(UserStatusRequest request) {
		// Goes to getForgotPasswordEmailId, not its Alternate form.
		return this.delegate.getForgotPasswordEmailId(request);
	}

	public Observable<TopupLoanOfferPlansResponse> getTopupLoanOfferPlansX(Map<String, String> headers, LoanOffersRequest request) {
		// Goes to getTopupLoanOffers, not getTopupLoanOfferPlans. The typed map fills that
		// method's raw Map parameter.
		return this.delegate.getTopupLoanOffers(headers, request);
	}

	public Observable<BaseResponse> initTwoFactorAuth(RechargeFlowRequest request) {
		// Same call as checkTwoFactor.
		return this.delegate.submitRechargeFlow(request);
	}

	public Observable<BaseResponse> verifyTwoFactor(RechargeFlowRequest request) {
		// Same call as checkTwoFactor.
		return this.delegate.submitRechargeFlow(request);
	}

	public Completable postCMPImpressions(CMPImpressionsRequest request) {
		// Renames submitCmpImpressions; the result stays a Completable.
		return this.delegate.submitCmpImpressions(request);
	}

	public Observable<GameConfigResponse> executeRequest(MBBaseRequest request) {
		// Despite the generic name, this always calls getGameConfig and yields GameConfigResponse.
		return this.delegate.getGameConfig(request);
	}

	public Flowable<EmptyResponse> ssoLogout(MBBaseRequest request) {
		// The request's fields go to the ssoLogOut endpoint, and the result is an EmptyResponse
		// Flowable.
		return digiBankApi.ssoLogOut(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ProspectProfileResponse> updateProspectProfile(MBBaseRequest request) {
		// Calls administerProspectProfile and returns ProspectProfileResponse.
		return digiBankApi.administerProspectProfile(RequestParamUtils.toParamMap(request));
	}

	public Flowable<ForgotPasswordSplitOtpResponse> getForgotPasswordSplitOtp(MBBaseRequest request) {
		// Overloads the getForgotPasswordSplitOtp override. An MBBaseRequest leads here and
		// returns a Flowable; a ForgotPasswordOtpRequest leads to the delegate and returns an
		// Observable.
		return digiBankApi.forgotPwdSplitOtpGen(RequestParamUtils.toParamMap(request));
	}

	public Flowable<CMPCrossSellOffersResponse> getCMPCrossSellOffers(MBBaseRequest request) {
		// Differs from getCmpCrossSellOffers only in letter case, which Java treats as a separate
		// method.
		return digiBankApi.getCrossSellOffers(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> submitTerminateAgentRequest(MBBaseRequest request) {
		// Sends form fields to DigiBankApi's terminateAppointment; the override of that name goes
		// to the delegate.
		return digiBankApi.terminateAppointment(RequestParamUtils.toParamMap(request));
	}

	public Observable<BaseResponse> submitTwoFactorRequest(RechargeFlowRequest request) {
		// Same call as checkTwoFactor.
		return this.delegate.submitRechargeFlow(request);
	}

	public Flowable<CreateAndTerminateMaxiLienResponse> createMaxiLien(MBBaseRequest request) {
		// Same result type as createAndTerminateMaxiLien and terminateMaxiLien.
		return digiBankApi.createMaxiLien(RequestParamUtils.toParamMap(request));
	}

	// ApiService methods forwarded under their own name, like every method above.

	@Override
	public Observable<CallbackResponse> requestCallback(CallbackRequest request) {
		return this.delegate.requestCallback(request);
	}

	/**
	 * The String query goes as is; the result is a Single.
	 */
	@Override
	public Single<ConfigDataResponse> getConfigData(String query) {
		return this.delegate.getConfigData(query);
	}

	/**
	 * Same LoginResponse as login, from an AlternateLoginRequest.
	 */
	@Override
	public Observable<LoginResponse> loginAlternate(AlternateLoginRequest request) {
		return this.delegate.loginAlternate(request);
	}

	/**
	 * Returns OverSeasTransferLimitCompositeResponse.
	 */
	@Override
	public Observable<OverSeasTransferLimitCompositeResponse> getOverSeasTransferLimit(OverseasTransferLimitRequest request) {
		return this.delegate.getOverSeasTransferLimit(request);
	}

	/**
	 * See submitMbBaseRequest for the MBBaseRequest-to-BaseResponse family.
	 */
	@Override
	public Observable<BaseResponse> submitMbBaseRequestAlternate(MBBaseRequest request) {
		return this.delegate.submitMbBaseRequestAlternate(request);
	}

	/**
	 * Transaction event request forwarded as given.
	 */
	@Override
	public Observable<TransactionEventResponse> getTransactionEvents(TransactionEventRequest request) {
		return this.delegate.getTransactionEvents(request);
	}

	/**
	 * Typed Map<String, String> overload of getFundListData.
	 */
	@Override
	public Observable<FundListDataResponse> getFundListData(FundListRequest request, Map<String, String> headers) {
		return this.delegate.getFundListData(request, headers);
	}

	/**
	 * This override takes OrderConfirmationRequest. The non-override overload with
	 * BondOrderConfirmRequest returns a Completable.
	 */
	@Override
	public Observable<BaseResponse> submitOrderConfirmation(OrderConfirmationRequest request) {
		return this.delegate.submitOrderConfirmation(request);
	}

	/**
	 * Merchant limit submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitMerchantLimit(MerchantLimitRequest request) {
		return this.delegate.submitMerchantLimit(request);
	}

	/**
	 * Registration details submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitRegistrationDetails(RegistrationDetailsRequest request) {
		return this.delegate.submitRegistrationDetails(request);
	}

	/**
	 * Same parameter types as submitOrderConfirmation(OrderConfirmationRequest) but a different
	 * delegate method.
	 */
	@Override
	public Observable<BaseResponse> submitOrderConfirmationAlternate(OrderConfirmationRequest request) {
		return this.delegate.submitOrderConfirmationAlternate(request);
	}

	/**
	 * getUtTransactions overload with MfTransactionHistoryRequest; headers are still first.
	 */
	@Override
	public Observable<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, MfTransactionHistoryRequest request) {
		return this.delegate.getUtTransactions(headers, request);
	}

	/**
	 * Target of the non-override submitOrderConfirmation.
	 */
	@Override
	public Completable submitBondOrderConfirm(BondOrderConfirmRequest request) {
		return this.delegate.submitBondOrderConfirm(request);
	}

	/**
	 * Target of submitFdQuoteAudit.
	 */
	@Override
	public Observable<BaseResponse> auditFdQuote(FdQuoteAuditRequest request) {
		return this.delegate.auditFdQuote(request);
	}

	/**
	 * Target of submitVerifyPin.
	 */
	@Override
	public Observable<VerifyPinResponse> verifyUserPin(VerifyPinRequest request) {
		return this.delegate.verifyUserPin(request);
	}

	/**
	 * See submitMbBaseRequest.
	 */
	@Override
	public Observable<BaseResponse> submitMbBaseRequestAdditional(MBBaseRequest request) {
		return this.delegate.submitMbBaseRequestAdditional(request);
	}

	/**
	 * The String is named transactionId here, where the other congrats prompt calls name it url;
	 * the content is passed unchanged.
	 */
	@Override
	public Single<CongratsPromptResponse> getCongratsPromptAlternate(String transactionId) {
		return this.delegate.getCongratsPromptAlternate(transactionId);
	}

	/**
	 * getMetadata and getMetadataAlternate have identical types.
	 */
	@Override
	public Single<MetadataResponse> getMetadata(MBBaseRequest request, Map<String, String> headers) {
		return this.delegate.getMetadata(request, headers);
	}

	/**
	 * This overload is what initBiFastPaymentB calls.
	 */
	@Override
	public Observable<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeInterbankLcyRequest request, Map<String, String> headers) {
		return this.delegate.initBiFastPaymentForPayee(request, headers);
	}

	/**
	 * Overload for FundHouseSearchRequest.
	 */
	@Override
	public Observable<FundHouseNameSearchResponse> getFundHouseNameSearch(FundHouseSearchRequest request) {
		return this.delegate.getFundHouseNameSearch(request);
	}

	/**
	 * Activity request, then headers.
	 */
	@Override
	public Observable<BaseResponse> submitActivity(ActivityRequest request, Map<String, String> headers) {
		return this.delegate.submitActivity(request, headers);
	}

	/**
	 * Overload for HandleIntCardUsageRequest, alongside the IntCardUsageRequest form.
	 */
	@Override
	public Observable<HandleIntCardUsageResponse> handleIntCardUsage(HandleIntCardUsageRequest request) {
		return this.delegate.handleIntCardUsage(request);
	}

	/**
	 * Overload for SbnBondOrderDetailsRequest.
	 */
	@Override
	public Observable<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(SbnBondOrderDetailsRequest request) {
		return this.delegate.getSbnBondOrderDetails(request);
	}

	/**
	 * See requestCallback.
	 */
	@Override
	public Observable<CallbackResponse> requestCallbackAlternate(CallbackRequest request) {
		return this.delegate.requestCallbackAlternate(request);
	}

	/**
	 * Another TopupTransactionResponse source, from a TopupPaymentRequest.
	 */
	@Override
	public Observable<TopupTransactionResponse> getTopupTransactionForPayment(TopupPaymentRequest request) {
		return this.delegate.getTopupTransactionForPayment(request);
	}

	/**
	 * Service update submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitServiceUpdate(ServiceUpdateRequest request) {
		return this.delegate.submitServiceUpdate(request);
	}

	/**
	 * Returns EventUpdateResponse.
	 */
	@Override
	public Observable<EventUpdateResponse> submitEventUpdate(EventUpdateRequest request) {
		return this.delegate.submitEventUpdate(request);
	}

	/**
	 * See getMetadata.
	 */
	@Override
	public Single<MetadataResponse> getMetadataAlternate(MBBaseRequest request, Map<String, String> headers) {
		return this.delegate.getMetadataAlternate(request, headers);
	}

	/**
	 * Same String-to-Single<CongratsPromptResponse> shape as the other congrats prompt calls.
	 */
	@Override
	public Single<CongratsPromptResponse> getCongratsPromptSecondary(String transactionId) {
		return this.delegate.getCongratsPromptSecondary(transactionId);
	}

	/**
	 * Confirmation submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitConfirmation(ConfirmationRequest request) {
		return this.delegate.submitConfirmation(request);
	}

	/**
	 * Target of getPayeesListWithImage.
	 */
	@Override
	public Observable<PayeesListResponse> getPayeesList(RetrievePayeeListRequest request) {
		return this.delegate.getPayeesList(request);
	}

	/**
	 * Target of initBiFastPaymentP.
	 */
	@Override
	public Observable<BiFastPaymentInitResponse> initBiFastPaymentExistingPayee(PayeeBiFastRequest request, Map<String, String> headers) {
		return this.delegate.initBiFastPaymentExistingPayee(request, headers);
	}

	/**
	 * A token String, then the request and headers.
	 */
	@Override
	public Observable<ProcessResponse> process(String token, ProcessRequest request, Map<String, String> headers) {
		return this.delegate.process(token, request, headers);
	}

	/**
	 * Overload taking ReadPartyRequestCardRequest; see the MBBaseRequest form above.
	 */
	@Override
	public Observable<ReadPartyRequestCardResponse> readPartyRequestCard(ReadPartyRequestCardRequest request) {
		return this.delegate.readPartyRequestCard(request);
	}

	/**
	 * Inquiry request forwarded as given.
	 */
	@Override
	public Observable<InquiryResponse> inquire(InquiryRequest request) {
		return this.delegate.inquire(request);
	}

	/**
	 * See getCfsiDedup.
	 */
	@Override
	public Observable<CFSIDedupResponse> checkCfsiDedup(CfsiDedupRequest request) {
		return this.delegate.checkCfsiDedup(request);
	}

	/**
	 * See createInvestmentAccountWithBody, which shares these parameter types.
	 */
	@Override
	public Observable<CreateInvestmentAccountResponse> createInvestmentAccountWithHeaders(CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody body, Map<String, String> headers) {
		return this.delegate.createInvestmentAccountWithHeaders(body, headers);
	}

	/**
	 * Account administration; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> administerAccount(AdministerAccountRequest request) {
		return this.delegate.administerAccount(request);
	}

	/**
	 * Audit event submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitAuditEvent(AuditEventRequest request) {
		return this.delegate.submitAuditEvent(request);
	}

	/**
	 * Headers are the only argument.
	 */
	@Override
	public Observable<CustomerAdviceResponse> getCustomerAdvice(Map<String, String> headers) {
		return this.delegate.getCustomerAdvice(headers);
	}

	/**
	 * See getBillers for the other GetBillersCompositeResponse calls.
	 */
	@Override
	public Observable<GetBillersCompositeResponse> getBillersCompositeLite(BillersCompositeRequest request) {
		return this.delegate.getBillersCompositeLite(request);
	}

	/**
	 * Status update submit; the answer is a plain BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> submitStatusUpdate(StatusUpdateRequest request) {
		return this.delegate.submitStatusUpdate(request);
	}

	/**
	 * See updateDeviceDetails.
	 */
	@Override
	public Observable<UpdateDeviceDetailsResponse> updateDeviceDetailsAlternate(Map<String, String> headers, UpdateDeviceDetailsRequest request) {
		return this.delegate.updateDeviceDetailsAlternate(headers, request);
	}

	/**
	 * The amount travels as a String and is not parsed or checked here.
	 */
	@Override
	public Single<AmountMessageResponse> getAmountMessage(String amount) {
		return this.delegate.getAmountMessage(amount);
	}

	/**
	 * Same parameter types as verifyCard, under a different name.
	 */
	@Override
	public Observable<VerifyPinResponse> verifyCardPin(CardVerificationRequest request, Map<String, String> headers) {
		return this.delegate.verifyCardPin(request, headers);
	}

	/**
	 * changeEmail and updateEmail return the same ChangeEmailResponse from different request
	 * types.
	 */
	@Override
	public Observable<ChangeEmailResponse> changeEmail(ChangeEmailRequest changeEmailRequest) {
		return this.delegate.changeEmail(changeEmailRequest);
	}

	/**
	 * See changeEmail.
	 */
	@Override
	public Observable<ChangeEmailResponse> updateEmail(UpdateEmailRequest updateEmailRequest) {
		return this.delegate.updateEmail(updateEmailRequest);
	}

	/**
	 * Overload with PeekBalanceRequest; see getPeekBalance(RandomNumberRequest).
	 */
	@Override
	public Observable<RandomNumberResponse> getPeekBalance(PeekBalanceRequest peekBalanceRequest) {
		return this.delegate.getPeekBalance(peekBalanceRequest);
	}

	/**
	 * Takes a BondDetails object, the same type getAccountLookup takes.
	 */
	@Override
	public Observable<ForgotPasswordSetNewResponse> getForgotPasswordSetNew(BondDetails bondDetails) {
		return this.delegate.getForgotPasswordSetNew(bondDetails);
	}

	/**
	 * Observable overload through the delegate; see the Flowable form above.
	 */
	@Override
	public Observable<ForgotPasswordSplitOtpResponse> getForgotPasswordSplitOtp(ForgotPasswordOtpRequest forgotPasswordOtpRequest) {
		return this.delegate.getForgotPasswordSplitOtp(forgotPasswordOtpRequest);
	}

	/**
	 * verifyOtp and submitEnteredOtp take different request types and both return BaseResponse.
	 */
	@Override
	public Observable<BaseResponse> verifyOtp(OtpEnteredRequest otpEnteredRequest) {
		return this.delegate.verifyOtp(otpEnteredRequest);
	}

	/**
	 * See verifyOtp.
	 */
	@Override
	public Observable<BaseResponse> submitEnteredOtp(EnteredOtpRequest enteredOtpRequest) {
		return this.delegate.submitEnteredOtp(enteredOtpRequest);
	}

	/**
	 * Request then headers as a Single.
	 */
	@Override
	public Single<ServiceFlagsResponse> getServiceFlags(MBBaseRequest request, Map<String, String> headers) {
		return this.delegate.getServiceFlags(request, headers);
	}

	/**
	 * Request then headers as a Single.
	 */
	@Override
	public Single<ChannelConfigResponse> getChannelConfigResponse(MBBaseRequest request, Map<String, String> headers) {
		return this.delegate.getChannelConfigResponse(request, headers);
	}

	/** A booth appointment (createAppointment): the request's fields go as the form fields. */
	public Flowable<CreateAppointmentResponse> createAppointment(BoothLocationRequest request) {
		// Overload of createAppointment. A BoothLocationRequest argument leads here and to
		// DigiBankApi, while a CreateAppointmentRequest goes to the delegate.
		return digiBankApi.createAppointment(RequestParamUtils.toParamMap(request));
	}

	@Override
	public Observable<CardBlockResponse> blockCardTemporarily(CardBlockRequest request) {
		// blockCardTemporarily and unblockCardTemporarily take the same CardBlockRequest and
		// return CardBlockResponse. Only the name sets the direction.
		return this.delegate.blockCardTemporarily(request);
	}

	@Override
	public Observable<CardBlockResponse> unblockCardTemporarily(CardBlockRequest request) {
		// See blockCardTemporarily.
		return this.delegate.unblockCardTemporarily(request);
	}

	@Override
	public Observable<BaseResponse> updateAlertSetting(UpdateAlertSettingRequest request) {
		// Alert setting update; the answer is a plain BaseResponse.
		return this.delegate.updateAlertSetting(request);
	}

	@Override
	public Observable<InterestRateResponse> getPocketInterestRate(DepositAccountRequest request, Map<String, String> headers) {
		// Same parameter types as getDepositAccountInfo; see that method.
		return this.delegate.getPocketInterestRate(request, headers);
	}

	public Flowable<RegisterBiometricResponse> registerBiometricFields(MBBaseRequest request) {
		// The Flowable, form-field version. registerBiometric with a RegisterBiometricRequest goes
		// to the delegate instead.
		return digiBankApi.registerBiometric(RequestParamUtils.toParamMap(request));
	}

	public Flowable<BaseResponse> deregisterBiometric(MBBaseRequest request) {
		// Form fields go to the deregistration endpoint; the answer is a plain BaseResponse.
		return digiBankApi.deregisterBiometric(RequestParamUtils.toParamMap(request));
	}

	@Override
	public Single<JourneyListResponse> getInstrumentationEvents(String path) {
		// The path String goes as given; the result is a Single of JourneyListResponse.
		return this.delegate.getInstrumentationEvents(path);
	}

	@Override
	public Observable<SubscriptionStatusResponse> getStatedPreferenceStatus(StatedPreferenceRequest request) {
		// See getStatedPreference.
		return this.delegate.getStatedPreferenceStatus(request);
	}

	/** Saves an FD account's nickname and icon (service AdministerFDAccntNew). */
	public Flowable<BaseResponse> updateFdAccount(MBBaseRequest request) {
		// The request's fields become the endpoint's form fields; the answer is a plain
		// BaseResponse.
		return digiBankApi.administerFdAccountNew(RequestParamUtils.toParamMap(request));
	}

	/** Updates a loan applicant's personal details (service profileUpdateLoansPersonal). */
	public Flowable<ULDetailsUpdateResponse> profileUpdateLoansPersonal(ProfileUpdateLoansPersonalRequest request) {
		// Unlike most endpoint-backed methods, this one takes its own request type, which is also
		// turned into form fields.
		return digiBankApi.updateLoanPersonalDetails(RequestParamUtils.toParamMap(request));
	}

	/** Pays a loan's overdue amount (service Loan_OverDuePayment). */
	public Flowable<BaseResponse> submitLoanOverduePayment(MBBaseRequest request) {
		// Form fields only; the answer is a plain BaseResponse.
		return digiBankApi.loanOverduePayment(RequestParamUtils.toParamMap(request));
	}

	/** Records the in-app five-star feedback answers (service RecordfiveStarAuditQues). */
	public Flowable<BaseResponse> recordFiveStarAuditQuestion(MBBaseRequest request) {
		// Form fields only; the answer is a plain BaseResponse.
		return digiBankApi.recordFiveStarAuditQuestion(RequestParamUtils.toParamMap(request));
	}

	/** Removes a transfer payee (service terminateFTPayee). */
	public Flowable<BaseResponse> terminateFtPayee(MBBaseRequest request) {
		// Goes to DigiBankApi. The administerFtPayee and terminatePayee overrides go to the
		// delegate.
		return digiBankApi.terminateFtPayee(RequestParamUtils.toParamMap(request));
	}

	/** Posts the request's fields to the given full URL; the caller parses the JSON answer. */
	public Flowable<JsonObject> postToUrl(String url, Map<String, String> headers, MBBaseRequest request) {
		// The arguments reach DigiBankApi in this order: url, headers, then the form fields. The
		// url is not checked here.
		return digiBankApi.postToUrl(url, headers, RequestParamUtils.toParamMap(request));
	}
}
