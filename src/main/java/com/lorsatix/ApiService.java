package com.lorsatix;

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
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import io.reactivex.Completable;

import java.util.Map;

/**
 * Backend service calls used across the app.
 */
public interface ApiService {

    /**
     * The query is a bare String passed ahead of the headers map, and there is no request body.
     */
    Observable2<RemittanceCountryListResponse> getRemittanceCountryList(String query, Map<String, String> headers);

    Observable2<AdditionalDetailsResponse> getAdditionalDetails(ETBAdditionalDetailRequest request);

    Observable2<TransferResponse> inquireMerchantDetails(MerchantDetailsInquiryRequest request, Map<String, String> headers);

    Observable2<BaseResponse> submitViewState(ViewState request);

    Observable2<RetrieveFeeDetailsResponse> getRetrieveFeeDetails(FeeDetailsRequest request);

    Observable2<CreateFDAccountResponse> createFdAccount(CreateFdRequest request);

    Observable2<BaseResponse> submitLocSelectionMat(LocSelectionMatRequest request);

    Observable2<RetrieveAccountsResponse> getRetrieveAccounts(RetrieveEligibleAccountsRequest request, Map<String, String> headers);

    Observable2<VirtualSpendingLimitResponse> getVirtualSpendingLimit(VirtualSpendingLimitRequest request);

    /**
     * The leading String is the ocrToken, not a transaction id. ULSendEktpResponse is also
     * returned by sendUlEktp and uploadOcrReview, so a change to that class affects all three
     * calls.
     */
    Observable2<ULSendEktpResponse> uploadUlReadEktp(String ocrToken, ULReadEktpRequest request, Map<String, String> headers);

    Observable2<SoapFaultResponse> submitRemittance(RemittanceRequest request);

    Observable2<LimitAssignmentResponse> getLimitAssignment(CfsiLimitAssessmentRequest request);

    Observable2<CardListResponse> getCardList(CardListRequest request);

    Observable2<CallbackResponse> requestCallback(CallbackRequest request);

    Observable2<BaseResponse> auditVkeyError(VkeyErrorAuditServiceRequest request);

    Observable2<BaseResponse> submitPayeeDetails(PayeeDetailsRequest request);

    Observable2<StatePreferenceResponse> getStatePreference(StatedPreferenceCompositeRequest request);

    Observable2<ForexRateResponse> getForexRates(ForexRateRequest request);

    Observable2<BaseResponse> submitRecurringDelete(RecurringDeleteRequest request);

    Observable2<ViewOtherSAResponse> getViewOtherAccount(TransactionHistoryRequest request);

    Observable2<CvvResponse> getCvv(DCCvvRequest request);

    Observable2<BioChallengeResponse> bioChallenge(BioChallengeRequest request);

    Observable2<CcSbiEligibleTransResponse> getCcSbiEligibleTransactions(GetEligibleCcTransactionsRequest request);

    Observable2<RSPHoldingResponse> getRspHolding(RetrieveRSPRequest request);

    /**
     * All three arguments are Strings, so swapping them still compiles. The order is apiKey, then
     * locationInput, then sessionToken.
     */
    Observable2<PlacesResponse> getPlaces(String apiKey, String locationInput, String sessionToken);

    /**
     * This returns a Completable, so the caller sees only completion or an error, never a response
     * body.
     */
    Completable submitBondQuota(BondQuotaRequest request);

    Observable2<TerminateFDAccountResponse> terminateFd(TerminateFixedDepositRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitFaceRecognitionMatEvents(FaceRecognitionMatEventsRequest request);

    Observable2<RetrieveApointmentResponse> getRetrieveApointment(MBBaseRequest request);

    Observable2<SmartPricingChargesInquiryResponse> getSmartPricingCharges(ChargesInquiryRequest request, Map<String, String> headers);

    /**
     * The query String is the only input, and a single result comes back.
     */
    Single2<ConfigDataResponse> getConfigData(String query);

    /**
     * The headers map comes before the request here. Most methods in this interface take it after.
     */
    Observable2<RetrieveCustomerFinancialOverviewResponse> getCustomerFinancialOverview(Map<String, String> headers, CustomerFinancialOverviewRequest request);

    Observable2<RetrieveLoanHistoryResponse> getRetrieveLoanHistory(LoanRequest request);

    /**
     * verifyPin, verifyUserPin and verifyCardPin all return VerifyPinResponse, each from a
     * different request type. Of the three, only verifyCardPin also takes a headers map.
     */
    Observable2<VerifyPinResponse> verifyPin(CardVerifyPreLoginRequest request);

    Observable2<BaseResponse> submitCardStatus(CardStatusRequest request);

    Observable2<RetrieveExtCustProfileResponse> getExtCustProfile(MBBaseRequest request);

    /**
     * getBookSlot, getBookSlotOptions and getBookSlots all return BookSlotResponse, each from a
     * different request type. getTimeSlots returns TimeSlotResponse instead. All four return a
     * single result.
     */
    Single2<BookSlotResponse> getBookSlot(CancelCallbackRequest request);

    Observable2<BalconEligiblePlansResponse> getBalconEligiblePlans(GetBalconPlansRequest request);

    Observable2<UpdateRSPResponse> updateRsp(ManageRSPRequest request);

    /**
     * The headers map is the only input. getInvestmentAccountDetails returns the same response
     * type from an MBBaseRequest.
     */
    Observable2<InvestmentAccountResponse> getInvestmentAccount(Map<String, String> headers);

    /**
     * This shares its request type with sendUlEktp, but the leading String is an ocrToken. It
     * returns ULFROOCRBaseResponse, the same type submitUlFroOcr returns.
     */
    Observable2<ULFROOCRBaseResponse> sendUlFroOcr(String ocrToken, ULSendEktpRequest request, Map<String, String> headers);

    Observable2<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request);

    Observable2<EsbnStatusResponse> getEsbnStatus(BondsSubscriptionRequest request, Map<String, String> headers);

    Observable2<ChangePasswordResponse> changePassword(ChangePasswordRequest request);

    Observable2<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrder(PaymentOrderRequest request, Map<String, String> headers);

    Observable2<AccountLookupCallback> getAccountLookup(BondDetails request);

    Observable2<CreateAppointmentResponse> createAppointment(CreateAppointmentRequest request);

    Observable2<LoginResponse> login(LoginRequest request);

    Observable2<TransactionResponse> registerRecurringBiller(RecurringBillerRegistrationRequest request);

    Observable2<RetrievePartyByCardResponse> getRetrievePartyByCard(RetrievePartyByCardRequest request);

    Single2<UpdateNPWPResponse> updateNpwp(PersonalDetailsRequest request, Map<String, String> headers);

    Observable2<GameRewardsResponse> getGameRewards(GameRewardsRequest request);

    Single2<BookSlotResponse> getBookSlotOptions(BookSlotRequest request);

    Observable2<CategoryGraphDetailsResponse> getCategoryGraphDetails(CategoryGraphDetailsRequest request);

    Observable2<BiFastBankListResponse> getBiFastBankList(BiFastRequest request, Map<String, String> headers);

    /**
     * The result is typed as a Gson JsonObject rather than a generic JsonElement. The query is
     * given as a String, separately from the request.
     */
    Observable2<JsonApiResponse<JsonObject>> getJsonObjectResult(String query, BaseRequest request);

    Observable2<MCABoardRatesAndLimitsResponse> getMcaBoardRatesAndLimits(BoardRatesRequest request);

    /**
     * mbl and cats are both Strings and come before the headers map. Keep this order, because a
     * swap compiles without error.
     */
    Observable2<PurposeOfTransferResponse> getPurposeOfTransfer(String mbl, String cats, Map<String, String> headers);

    Observable2<RetrieveCardTrackingDetailsResponse> getCardTrackingDetails(RetrieveCardTrackingDetailsRequest request);

    Observable2<CreateAndTerminateMaxiLienResponse> createAndTerminateMaxiLien(MaxiLienRequest request);

    /**
     * This returns the same LoginResponse as login, but from an AlternateLoginRequest.
     */
    Observable2<LoginResponse> loginAlternate(AlternateLoginRequest request);

    /**
     * initBiFastPayment, initBiFastPaymentForPayee and initBiFastPaymentExistingPayee all return
     * BiFastPaymentInitResponse from three different request types. Each of them also takes a
     * headers map.
     */
    Observable2<BiFastPaymentInitResponse> initBiFastPayment(DigiInterbankLcyRequest request, Map<String, String> headers);

    Observable2<RetrieveCardAccountDetailsResponse> getCardAccountDetails(CardAccountDetailsRequest request);

    Observable2<GenerateOnboardingOTPResponse> generateOnboardingOtp(OnboardingOtpRequest request);

    Observable2<DataResponse> verifyDuplicate(VerifyDuplicateRequest request);

    Observable2<OverSeasTransferLimitCompositeResponse> getOverSeasTransferLimit(OverseasTransferLimitRequest request);

    /**
     * The leading String is an ocrToken, as in uploadUlReadEktp. The response type is the one
     * shared with sendUlEktp.
     */
    Observable2<ULSendEktpResponse> uploadOcrReview(String ocrToken, OCRReviewRequest request, Map<String, String> headers);

    Observable2<DepositAccountResponse> getDepositAccountInfo(DepositAccountRequest request, Map<String, String> headers);

    Observable2<ValidateProvisionResponse> validateProvision(ValidateProvisionRequest request);

    Observable2<CardsResponse> getCards(CardsRequest request);

    Observable2<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request);

    Observable2<BaseResponse> submitMbBaseRequest(MBBaseRequest request);

    Observable2<MCAFetchBoardRatesResponse> getMcaFetchBoardRates(McaFetchBoardRatesRequest request);

    Observable2<ExecuteBillPaymentResponse> executeBillPayment(ExecuteBillPaymentRequest request);

    /**
     * The transactionId String is the only input, and a single result comes back.
     */
    Single2<WhyUpgradedResponse> getWhyUpgraded(String transactionId);

    Observable2<RetrieveTransitCodeBanksResponse> getTransitCodeBanks(RetrieveTransitCodeBanksRequest request);

    Observable2<RetrieveEligibleTransactionsResponse> getEligibleTransactions(RetrieveEligibleTransactionsRequest request);

    Observable2<BaseResponse> administerFtPayee(AdministerFtPayeeRequest request);

    Observable2<ValidateDCSMSOTPResponse> validateDcSmsOtp(ValidateSkipDcOtpRequest request);

    Observable2<AddressFilterResponse> getAddressFilter(DealsOffersSubcomponent request, Map<String, String> headers);

    Observable2<DemographicVerificationResponse> getDemographicVerification(DemographicVerificationRequest request, Map<String, String> headers);

    Observable2<BaseResponse> submitServiceRequest(ServiceRequest request);

    Single2<CmsSavingBannerResponse> getCmsSavingBanner(String query);

    Observable2<STRegisterResponse> registerSt(DeviceRegistrationRequest request);

    /**
     * The signature matches submitMbBaseRequest and submitMbBaseRequestAdditional exactly. Only
     * the method name decides which of the three runs.
     */
    Observable2<BaseResponse> submitMbBaseRequestAlternate(MBBaseRequest request);

    Observable2<FaceRecognitionProvinceResponse> getFaceRecognitionProvince(MBBaseRequest request);

    Observable2<DepositResponse> createFcyDeposit(CreateFcyDepositRequest request);

    Observable2<DeletePartnerMerchantPayeeResponse> deletePartnerMerchantPayee(PaymentRegistrationRequest request, Map<String, String> headers);

    Observable2<AddBillPaymentReminderResponse> addBillPaymentReminder(AddBillPaymentReminderRequest request);

    Observable2<RedeemRewardPtsResponse> redeemRewardPoints(RedeemRewardRequest request);

    /**
     * This takes the same ULSendEktpRequest type as sendUlFroOcr. Here the leading String is a
     * txnId rather than an ocrToken, and the result is ULSendEktpResponse rather than
     * ULFROOCRBaseResponse. Choose between the two methods by what the leading String holds.
     */
    Observable2<ULSendEktpResponse> sendUlEktp(String txnId, ULSendEktpRequest request, Map<String, String> headers);

    Observable2<NfcBalanceUpdateInquiryResponse> getNfcBalanceUpdateInquiry(NfcBalanceUpdateRequest request);

    Observable2<TransactionDetailsResponse> getTransactionDetails(TransactionDetailsRequest request);

    Observable2<BillerDetailsResponse> getBillerDetails(RetrieveBillPayeeDetailsRequest request);

    /**
     * getProspectProfile and getProspectProfileDetails both return ProspectProfileResponse, from
     * FatcaUpdateRequest and ProspectProfileRequest respectively.
     */
    Observable2<ProspectProfileResponse> getProspectProfile(FatcaUpdateRequest request);

    Observable2<EvaluatePartyPreLoginResponse> evaluatePartyPreLogin(CampaignRequest request);

    Observable2<UpdateLoanDetailsResponse> updateLoanDetails(UpdateLoanDetailsRequest request);

    Observable2<ReferenceNumberResponse> confirmRemitOrderWithPayee(RemitConfirmOrderWithPayeeIdRequest request);

    Observable2<RetrieveBondDetailsResponse> getBondDetails(BondDetailsRequest request);

    Observable2<RetrieveCardDetailsResponse> getCardDetails(RetrieveCardDetailsRequest request);

    Observable2<DeleteBillerResponse> deleteBiller(DetailsResponse request);

    Observable2<RetrieveCreditCardDetailsResponse> getCreditCardDetails(CreditCardDetailsRequest request);

    Observable2<GraphQlResponse> getGraphQlResponse(RetrieveUlAddressDetailsRequest request);

    Observable2<CMPCrossSellOffersResponse> getCmpCrossSellOffers(CMPGetCrossSellOffersRequest request);

    Single2<MaxiLienRewardsResponse> getMaxiLienRewards(String transactionId);

    Observable2<BaseResponse> submitReKycAdministerParty(ReKycAdministerPartyRequest request);

    Observable2<TransactionEventResponse> getTransactionEvents(TransactionEventRequest request);

    Observable2<BaseResponse> submitAccounts(AccountsResponse request);

    Observable2<BaseResponse> submitProfileUpdate(ProfileUpdateRequest request);

    /**
     * changeDcPin, updateDcPin and activateDebitCard all return DCPinChangeResponse. A field added
     * to that class must therefore make sense for all three.
     */
    Observable2<DCPinChangeResponse> changeDcPin(ForgotCardPinUpdateRequest request);

    Observable2<CountryCcyResponse> getCountryCcy(CountryCurrencyRequest request);

    Observable2<ChangeCCPermLimitSuccessResponse> changeCcPermLimit(ChangeCreditCardLimitRequest request);

    /**
     * The caller supplies the whole URL. The body is a raw Gson JsonObject rather than a typed
     * request.
     */
    Observable2<OfferResponse> getOffers(String url, JsonObject bodyJson);

    Observable2<RetrieveDepositAccountResponse> getDepositAccount(DepositAccountDetailsRequest2 request);

    Observable2<ULDetailsUpdateResponse> updateUlDetails(LoanUpdateRequest request);

    Observable2<SOFResponse> getSofDetails(CompositeRequest query);

    Observable2<FundListDataResponse> getFundListData(FundListRequest request, Map<String, String> headers);

    Observable2<CashlinePlansResponse> getCashlinePlans(CashlinePlansRequest request);

    Observable2<OriBuyOfferAccuredInterestResponse> getOriBuyOfferAccruedInterest(AccruedAmountRequest request, Map<String, String> headers);

    Observable2<CFSIFraudCheckResponse> checkCfsiFraud(CFSIFraudCheckRequest request);

    Observable2<OriBondsSellOrderResponse> getOriBondsSellOrder(BondSellOrderRequest request);

    Observable2<UpdateRemittanceLimitResponse> updateRemittanceLimit(UpdateRemittanceLimitRequest request);

    Observable2<BaseResponse> submitOrderConfirmation(OrderConfirmationRequest request);

    Observable2<SelectionEvent> createReferralDetails(CreateReferralDetailsRequest request);

    Observable2<NewBillerDetailsResponse> getNewBillerDetails(CreateBillPayeeRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<GenerateRandomPublicKeyResponse> generateRandomPublicKey(Map<String, String> headers, PublicKeyRequest request);

    Single2<TimeSlotResponse> getTimeSlots(MBBaseRequest request);

    Observable2<BaseResponse> updateCreditCardPin(CreditCardPinUpdateRequest request);

    Observable2<BaseResponse> submitMerchantLimit(MerchantLimitRequest request);

    Observable2<EmptyApiResponse> confirmNfcSession(NfcConfirmSessionRequest request);

    Observable2<FetchSortCodeResponse> fetchSortCode(SortCodeSearchRequest request);

    Observable2<RetrieveSBNBondOrderStatusResponse> getSbnBondOrderStatus(SbnBondOrderStatusRequest request);

    Observable2<FundPurchaseResponse> purchaseFund(FundPurchaseRequest request);

    Observable2<GetOverSeasTransferSpeedResponse> getOverSeasTransferSpeed(OverSeasTransferSpeedRequest request);

    Observable2<BaseResponse> submitMerchantRegistration(MerchantRegistrationRequest request);

    Observable2<BaseResponse> updatePhone(PhoneUpdateRequest request);

    Observable2<NfcSendCommandNewAppletResponse> sendNfcCommandNewApplet(NfcSendCommandRequest request);

    Observable2<InitiateRegistrationResponse> initiateRegistration(InitiateSbidRegistrationRequest request);

    Observable2<FetchLLDCodeResponse> fetchLldCode(LldCodeRequest request);

    Observable2<BancaResponse> getBanca(BancaProductsRequest request);

    Observable2<BaseResponse> submitRegistrationDetails(RegistrationDetailsRequest request);

    Observable2<FetchBankNameResponse> fetchBankName(SwiftCodeByCountryRequest request);

    Observable2<FcyFdTerminationResponse> terminateFcyFd(TerminateFcyFdAccountRequest request);

    Observable2<RetrieveAvailAgentResponse> getAvailAgent(AvailAgentsRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<PolicyDetailsResponse> getPolicyDetails(Map<String, String> header, InsurancePolicyInquiryRequest request);

    Observable2<SendEktpResponse> sendEktp(SendEktpRequest request, Map<String, String> headers);

    Observable2<GetRemittanceHistoryResponse> getRemittanceHistory(RemittanceHistoryRequest request);

    /**
     * The signature matches submitOrderConfirmation, so a call to the wrong one still compiles.
     */
    Observable2<BaseResponse> submitOrderConfirmationAlternate(OrderConfirmationRequest request);

    Observable2<UpdatePartnerMerchantLimitResponse> updatePartnerMerchantLimit(BioRequest request, Map<String, String> headers);

    Observable2<RegisterBiometricResponse> registerBiometric(RegisterBiometricRequest request);

    /**
     * A Gson JsonElement may hold an object, an array, a primitive or JsonNull. Check which kind
     * it is before reading it as an object.
     */
    Observable2<JsonApiResponse<JsonElement>> getJsonElementResult(MBBaseRequest request);

    Observable2<DepositQuotesResponse> getDepositQuotes(FixedDepositRequest request);

    Observable2<PricingQuotaResponse> getPricingQuota(PricingQuotaRequest request, Map<String, String> headers);

    Observable2<ConfirmSbnRegistrationDetailsResponse> confirmSbnRegistrationDetails(SbidRegistrationRequest request);

    Observable2<CardBlockNewResponse> blockCard(CardBlockRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, MfTransactionHistoryRequest request);

    Observable2<RetrieveRedeemSBNOrderResponse> getRedeemSbnOrder(BondOrderDetailsRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitBondOrderConfirm(BondOrderConfirmRequest request);

    Observable2<TransferHistoryResponse> getTransferHistory(OrderStatusRequest request, Map<String, String> headers);

    Observable2<TransactionsLimitsResponse> getTransactionsLimits(TopUpRequest request);

    /**
     * This returns a single result rather than a stream. submitDepositAccounts does the same.
     */
    Single2<BaseResponse> submitCustomerSegment(CustomerSegmentRequest request, Map<String, String> headers);

    /**
     * The leading String is a txnId, the same kind of value sendUlEktp takes.
     */
    Observable2<ULDemogValidationResponse> validateUlDemog(String txnId, ULDemogValidationRequest request, Map<String, String> headers);

    Observable2<BaseResponse> auditFdQuote(FdQuoteAuditRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<LoanConfirmationResponse> getLoanConfirmation(Map<String, String> headers, LoanSubmissionWrapper request);

    Observable2<FundRedeemResponse> redeemFund(FundRedeemRequest request);

    Observable2<BaseResponse> administerPartyStatus(AdministerPartyStatusRequest request);

    Observable2<RemitFTPurposesResponse> getRemitFtPurposes(RemitFtPurposesRequest request);

    Observable2<FcyFdMaturityInstructionChangeResponse> changeFcyFdMaturityInstruction(FcyDepositUpdateRequest request);

    Single2<CongratsPromptResponse> getCongratsPrompt(String transactionId);

    Observable2<VerifyPinResponse> verifyUserPin(VerifyPinRequest request);

    Observable2<DCPinChangeResponse> updateDcPin(PinUpdateRequest request);

    Observable2<BaseResponse> auditOffers(OffersAuditJavaServiceRequest request);

    /**
     * This matches submitMbBaseRequest and submitMbBaseRequestAlternate exactly, so a call to the
     * wrong one still compiles.
     */
    Observable2<BaseResponse> submitMbBaseRequestAdditional(MBBaseRequest request);

    Observable2<BaseResponse> uploadImage(UploadImageRequest request);

    Observable2<RetrieveBuyOfferListResponse> getBuyOfferList(BondsBuyOfferDetailsRequest request, Map<String, String> headers);

    Observable2<RemittanceLandingResponse> getRemittanceLanding(RemittanceLandingRequest request);

    Observable2<BaseResponse> submitAadharOtp(AadharOtpRequest request);

    /**
     * The signature matches getCongratsPrompt and getCongratsPromptSecondary.
     * getCongratsPromptCommon also takes only a transaction id but returns
     * CongratsPromptCommonResponse instead.
     */
    Single2<CongratsPromptResponse> getCongratsPromptAlternate(String transactionId);

    Observable2<BaseResponse> updateConsent(ConsentUpdateRequest request);

    Observable2<LimitDetailsResponse> getPaymentLimit(PaymentLimitRequest request, Map<String, String> headers);

    Observable2<ProspectProfileResponse> getProspectProfileDetails(ProspectProfileRequest request);

    Observable2<EmptyResponse> sendBaseRequest(MBBaseRequest request);

    Observable2<CcSbiCreateInstallmentResponse> createCcSbiInstallment(CcSbiCreateInstallmentRequest request);

    Observable2<FundNAVHistoryResponse> getFundNavHistory(FundNavHistoryRequest request);

    Observable2<CasaSendEktpResponse> sendCasaEktp(CasaSendEktpRequest request, Map<String, String> headers);

    /**
     * This returns a Completable, so only completion or an error reaches the caller, even though a
     * headers map is sent.
     */
    Completable submitEverifyMatEvent(EverifyMatEventRequest request, Map<String, String> headers);

    Observable2<BaseResponse> administerParty(AdministerPartyRequest request);

    Observable2<GetPartnerMerchantPayeeResponse> getPartnerMerchantPayee(MerchantPayeeRequest request, Map<String, String> headers);

    Observable2<RetrieveWealthProductResponse> getWealthProduct(RetrieveWealthProductsRequest request);

    Observable2<ForgotPasswordEmailIdResponse> getForgotPasswordEmailId(UserStatusRequest request);

    Single2<MetadataResponse> getMetadata(MBBaseRequest request, Map<String, String> headers);

    Observable2<TopupLoanOfferPlansResponse> getTopupLoanOfferPlans(TopupLoanOfferPlansListener request);

    Observable2<FundTransferStatusCheckResponse> checkFundTransferStatus(FundTransferStatusCheckRequest request, Map<String, String> headerMap);

    Observable2<FaceRecognitionImageDetailsResponse> getFaceRecognitionImageDetails(FaceRecognitionImageDetailsRequest request, Map<String, String> headers);

    Observable2<FundRiskVolatilityResponse> getFundRiskVolatility(FundRiskRequest request);

    Observable2<OriSellOfferDetailsResponse> getOriSellOfferDetails(SellOfferDetailsRequest request, Map<String, String> headers);

    Observable2<CardListCompositeResponse> getCardListComposite(MBBaseRequest request);

    Observable2<TransactionAllowanceResponse> getTransactionAllowance(MBBaseRequest request);

    Single2<EApiResponse> getEApiResponse(EApiRequest apiRequest);

    Observable2<RetrieveMaxiLienResponse> getMaxiLien(RetrieveMaxiLienRequest request);

    Observable2<FuturePaymentsResponse> getFuturePayments(FutureDatedTransferRequest request);

    Observable2<BaseResponse> submitLoanAccount(LoanAccountRequest request);

    Observable2<BaseResponse> updateTransitId(TransitIdUpdateRequest request);

    Observable2<ContactPrefixResponse> getContactPrefix(ForgotPasswordOtpRequest request);

    Observable2<RetriveCVVResponse> getRetriveCvv(CVVRetrieveRequest request);

    Observable2<RetrievePeriodicBalanceResponse> getPeriodicBalance(PeriodicBalanceRequest request);

    Observable2<ElevatedSessionResponse> getElevatedSession(MBBaseRequest request);

    Observable2<AreaCodeGraphQlResponse> getAreaCodeGraphQl(LocationsGraphqlRequest request);

    Observable2<ProfileDetailsResponse> getProfileDetails(ViewProfileWithRemittanceLimitsRequest request);

    Observable2<BaseResponse> submitDebitCard(DebitCardRequest request);

    /**
     * This shares CasaSendEktpResponse with sendCasaEktp, and both take a headers map second.
     */
    Observable2<CasaSendEktpResponse> readCasaEktp(CasaReadEktpRequest request, Map<String, String> headers);

    Observable2<AcquirerResponse> getAcquirer(AcquirerRequest request, Map<String, String> headers);

    Observable2<DocumentUploadResponse> uploadDocument(ReUploadDocumentRequest request);

    Observable2<RewardsRedemptionResponse> getRewardsRedemption(RewardsRedemptionRequest request, Map<String, String> headers);

    Observable2<EStatementResponse> getEStatement(EStatementRequest request);

    Observable2<SetAESResponse> setAes(SetAesPasswordRequest request);

    Observable2<CcRetrieveInstallmentResponse> getCcRetrieveInstallment(InstalmentTransactionsRequest request);

    Observable2<PayeeResponse> getBeneficiaryName(BeneficiaryNameRequest request);

    /**
     * This has the same parameter and return types as terminateFd, so the compiler cannot catch a
     * call to the wrong one of the two.
     */
    Observable2<TerminateFDAccountResponse> terminateFdAccount(TerminateFixedDepositRequest request);

    Observable2<TransactionInstalmentResponse> getInstalmentDetails(InstalmentTranRequest request);

    /**
     * The signature matches submitDebitCard, so a call to the wrong one still compiles.
     */
    Observable2<BaseResponse> submitDebitCardAlternate(DebitCardRequest request);

    Observable2<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeInterbankLcyRequest request, Map<String, String> headers);

    Observable2<CardsRewardsResponse> getCardsRewards(RewardCategoryRequest request);

    Observable2<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrder(BondBuyOrderRequest request);

    Observable2<AppTimeCalculationResponse> getAppTimeCalculation(InAppTimeCalculationRequest request);

    Observable2<TopupLoanResponse> topupLoan(LoanServicingRequest request);

    Observable2<FaceRecognitionEligibleCheckResponse> checkFaceRecognitionEligible(FaceRecognitionEligibleCheckRequest request);

    Observable2<BaseResponse> submitRfq(RfqRequest request, Map<String, String> headers);

    Observable2<RetrieveBankDetailsResponse> getBankDetails(MBBaseRequest request);

    Observable2<MotherMaidenResponse> getMotherMaiden(EvaluatePartyProfileRequest request);

    /**
     * This shares DocumentUploadResponse with uploadDocument. uploadDocument takes a
     * ReUploadDocumentRequest and no headers map.
     */
    Observable2<DocumentUploadResponse> uploadDocumentWithHeaders(DocumentUploadRequest request, Map<String, String> headers);

    Observable2<AddressVerificationResponse> getAddressVerification(AddressMappingRequest request, Map<String, String> headers);

    /**
     * This is the same request and response as evaluatePartyPreLogin, with a headers map added.
     */
    Observable2<EvaluatePartyPreLoginResponse> evaluatePartyPreLoginMap(CampaignRequest request, Map<String, String> headers);

    Observable2<FundHouseNameSearchResponse> getFundHouseNameSearch(FundHouseSearchRequest request);

    Observable2<FundDetailResponse> getFundDetail(FundDetailRequest request);

    Observable2<BaseResponse> auditFtPreconfirm(FtPreconfirmAuditRequest request);

    Observable2<RandomNumberResponse> getPeekBalance(RandomNumberRequest request);

    /**
     * hashNumber is passed as a separate String, ahead of both the request body and the headers
     * map.
     */
    Observable2<BioSelectedResponse> submitBioSelected(String hashNumber, BioSelectedRequest request, Map<String, String> headers);

    /**
     * This is the same request and response as getOriBondsSellOrder, with a headers map added.
     */
    Observable2<OriBondsSellOrderResponse> getOriBondsSellOrderWithHeaders(BondSellOrderRequest request, Map<String, String> headers);

    Observable2<FaceRecognitionBirthCityListResponse> getFaceRecognitionBirthCityList(MBBaseRequest request);

    Observable2<BaseResponse> submitActivity(ActivityRequest request, Map<String, String> headers);

    Observable2<FundHoldingResponse> getFundHolding(FundHoldingsRequest request);

    Observable2<HandleIntCardUsageResponse> handleIntCardUsage(HandleIntCardUsageRequest request);

    Observable2<RetrieveDepositAccountDetailsResponse> getDepositAccountDetails(DepositAccountDetailsRequest request);

    Observable2<EvaluateFundTransferResponse> evaluateFundTransfer(EvaluateFundTransferRequest request);

    Observable2<RetrieveMiddleRatesForBaseCurrencyResponse> getMiddleRatesForBaseCurrency(MiddleRatesRequest request);

    Observable2<OfflineRemittanceCurrencyLimitResponse> getOfflineRemittanceCurrencyLimit(OfflineRemittanceCurrencyLimitRequest request);

    Observable2<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(SbnBondOrderDetailsRequest request);

    Observable2<AuthorizeSBNOrderResponse> authorizeSbnOrder(AuthorizeSbnOrderRequest request);

    Observable2<BaseResponse> trackOffer(OfferTrackingEvent request);

    Observable2<TopupTransactionResponse> getTopupTransaction(EvaluatePaymentDetailsRequest request);

    Observable2<BaseResponse> authenticate(DigiAuthenticateRequest request, Map<String, String> headers);

    Observable2<GameConfigResponse> getGameConfig(MBBaseRequest request);

    Observable2<RetrievePersonalFinanceTransactionsResponse> getPersonalFinanceTransactions(RetrievePersonalFinanceTransRequest request);

    Observable2<SwiftCodeDetailsResponse> getSwiftCodeDetails(BankDetailsBySwiftCodeRequest request);

    Observable2<FundTransferResponse> fundTransfer(FundTransferRequest request);

    Observable2<RetrieveTopupTransactionsResponse> getTopupTransactions(MBBaseRequest request);

    Observable2<CcSbiPlansResponse> getCcSbiPlans(CcSbiPlansRequest request);

    Observable2<CcAmortizationResponse> getCcAmortization(AmortizationRequestWrapper request);

    Observable2<BaseResponse> submitVerification(VerificationRequest request);

    Observable2<ForgotPasswordOTPResponse> getForgotPasswordOtp(OtpValidationRequest request);

    /**
     * The signature matches requestCallback, so only the name picks the call.
     */
    Observable2<CallbackResponse> requestCallbackAlternate(CallbackRequest request);

    Single2<BannerResponse> getBanner(String query);

    Observable2<RetrieveBSBCodeBanksResponse> getBsbCodeBanks(RetrieveBsbCodeBanksRequest request);

    Observable2<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressDetails(AlternateContactRequest request);

    Observable2<RetrievePayeeFieldTypesResponse> getPayeeFieldTypes(PayeeFieldTypesRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitCmpImpressions(CMPImpressionsRequest request);

    /**
     * This returns the same HandleIntCardUsageResponse as handleIntCardUsage, but takes an
     * ActivateCardRequest.
     */
    Observable2<HandleIntCardUsageResponse> activateCard(ActivateCardRequest request);

    Observable2<BaseResponse> auditElevation(ElevationAuditRequest request);

    /**
     * This accepts any BaseRequest plus a headers map. getJsonElementResult takes an MBBaseRequest
     * and no headers.
     */
    Observable2<JsonApiResponse<JsonElement>> getJsonElementResultWithHeaders(BaseRequest request, Map<String, String> headers);

    Observable2<InitiateRedeemSBNOrderResponse> initiateRedeemSbnOrder(InitiateRedeemSBNOrderRequest request);

    /**
     * The signature matches fundTransfer. fundTransferExistingPayee, fundTransferMca and
     * fundDisbursement return the same FundTransferResponse from other request types, so a change
     * to that class affects all five calls.
     */
    Observable2<FundTransferResponse> fundTransferAlternate(FundTransferRequest request);

    /**
     * This shares TopupTransactionResponse with getTopupTransaction but takes a
     * TopupPaymentRequest.
     */
    Observable2<TopupTransactionResponse> getTopupTransactionForPayment(TopupPaymentRequest request);

    Observable2<CombinedLimitResponse> getCombinedLimit(PartnerRequest request, Map<String, String> headers);

    Observable2<BaseResponse> submitServiceUpdate(ServiceUpdateRequest request);

    Observable2<NfcSendCommandResponse> sendNfcCommand(NfcSendCommandRetryRequest request);

    Observable2<OtherAccountsResponse> getOtherAccounts(MBBaseRequest request);

    Observable2<BudgetResponse> createBudget(BudgetCreateRequest request);

    Observable2<STProvisionCompositeResponse> provisionSoftToken(STProvisionCompositeRequest request);

    /**
     * This returns the same CvvResponse as getCvv from a different request type. getRetriveCvv
     * returns the separate RetriveCVVResponse class.
     */
    Observable2<CvvResponse> verifyCardCvv(VerifyCardCvvRequest request);

    Observable2<GetBillersCompositeResponse> getBillersComposite(GetBillersCompositeRequest request);

    Observable2<CorriderBankListResponse> getCorriderBankList(CurrencyDetails request);

    /**
     * The headers map is the only input, with no request body.
     */
    Observable2<CardEventSource> getCardEventSource(Map<String, String> headers);

    Observable2<FundSwitchResponse> switchFund(FundSwitchRequest request);

    /**
     * The signature matches createSmartPricingPaymentOrder, with the headers map second in both.
     */
    Observable2<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderAlternate(PaymentOrderRequest request, Map<String, String> headers);

    Single2<BookSlotResponse> getBookSlots(MBBaseRequest request);

    Observable2<EventUpdateResponse> submitEventUpdate(EventUpdateRequest request);

    Observable2<BaseResponse> notifyCardEvent(NotifyCardEventRequest request);

    Observable2<AsyncTransactionResponse> getAsyncTransaction(AsyncTransactionDetailsRequest request);

    /**
     * There are no arguments, so nothing the caller passes can vary the request.
     */
    Observable2<FundTransferModeResponse> getFundTransferMode();

    Observable2<RechargePlansListResponse> getRechargePlans(RetrieveRechargePlansRequest request);

    /**
     * The headers map comes first. The second argument is the InstalmentPlansRequestWrapper,
     * whatever its parameter name says.
     */
    Observable2<InstallmentPlansResponse> getInstallmentPlans(Map<String, String> headers, InstalmentPlansRequestWrapper authHeader);

    /**
     * The transactionId String comes before the headers map, and there is no request body.
     */
    Observable2<OnboardingApplicationsResponse> getOnboardingApplications(String transactionId, Map<String, String> headers);

    /**
     * This matches getMetadata in parameters and return type. Both return a single result.
     */
    Single2<MetadataResponse> getMetadataAlternate(MBBaseRequest request, Map<String, String> headers);

    Observable2<SpendingSummaryResponse> getSpendingSummary(PfmSummaryRequest request);

    Observable2<BaseResponse> administerTransaction(AdministerTransactionRequest request);

    Observable2<CardReplacementSuccessResponse> replaceCard(CardReplacementRequest request);

    Observable2<CCLEStatementResponse> getCclStatement(CardEStatementListRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<BaseResponse> submitPartnerId(Map<String, String> headers, PartnerIdRequest request);

    /**
     * This also takes three Strings, so a swap compiles silently. The order is googleApiKey, then
     * the current position, then the store positions. Both positions arrive as ready-made strings,
     * so the caller must format them.
     */
    Observable2<DistanceApiResponse> getDistanceApi(String googleApiKey, String getCurrentLatLng, String getStoresLatLng);

    Observable2<LoanSubmissionResponse> submitLoan(LoanSubmissionRequest request);

    Observable2<CreateInvestmentAccountResponse> createInvestmentAccount(CreateInvestmentAccountRequest request);

    Observable2<MultiMaxiPocketResponse> getMultiMaxiPocket(CreateMaxiPocketRequest request, Map<String, String> headers);

    Observable2<TransactionResponse2> payMerchantQris(MerchantQrisPaymentRequest request, Map<String, String> headers);

    /**
     * This returns the same InvestmentAccountResponse as getInvestmentAccount.
     * getInvestmentAccount takes only a headers map.
     */
    Observable2<InvestmentAccountResponse> getInvestmentAccountDetails(MBBaseRequest request);

    Observable2<STProductPortfolioResponse> getSTProductPortfolio(StructuredProductPortfolioRequest request);

    /**
     * This matches getCongratsPrompt and getCongratsPromptAlternate in parameters and return type.
     */
    Single2<CongratsPromptResponse> getCongratsPromptSecondary(String transactionId);

    Observable2<EvaluateCreditCardLimitResponse> evaluateCreditCardLimit(EvaluateCreditCardLimitRequest request);

    Observable2<PartnerMerchantTransHistoryResponse> getPartnerMerchantTransHistory(PartnerMerchantTransHistoryRequest request, Map<String, String> headers);

    Observable2<RetrieveInstalmentPlansResponse> getInstalmentPlans(RetrieveInstalmentPlansRequest request);

    Observable2<BaseResponse> submitConfirmation(ConfirmationRequest request);

    Observable2<RetrievePendingTransactionsResponse> getPendingTransactions(RetrievePendingTransactionsRequest request);

    Observable2<PayeesListResponse> getPayeesList(RetrievePayeeListRequest request);

    /**
     * The headers map comes before the request, as in updateDeviceDetailsAlternate.
     */
    Observable2<UpdateDeviceDetailsResponse> updateDeviceDetails(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    Observable2<RetrieveFDQuoteResponse> getFDQuote(FixedDepositQuoteRequest request);

    Observable2<NfcReversalAppletResponse> sendNfcReversalApplet(NfcReversalRequest request);

    /**
     * The headers map is the only input, with no request body.
     */
    Observable2<FnaOptionsResponse> getFnaOptions(Map<String, String> headers);

    Observable2<BaseResponse> auditKasisto(KasistoAuditRequest request);

    Observable2<FcyFdDepositNameChangeResponse> changeFcyFdDepositName(FcyDepositUpdateRequest2 request);

    Observable2<KasistoValidateTransitPinResponse> validateKasistoTransitPin(KasistoVerifyTransitPinRequest request);

    Observable2<RetrieveVoucherDetailsResponse> getVoucherDetails(RetrieveVoucherDetailsRequest request);

    Observable2<FDTransactionHistoryResponse> getFdTransactionHistory(FDDetailsRequest request);

    Observable2<RetrieveLoanDetailsByeKTPResponse> getLoanDetailsByEKtp(MBBaseRequest request);

    /**
     * This shares UpdateLoanAlterAdrsDetailsResponse with updateLoanAlternateAddressDetails but
     * takes a ProfileUpdateNpwpRequest.
     */
    Observable2<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressNpwpDetails(ProfileUpdateNpwpRequest request);

    /**
     * header_1 is passed as its own String ahead of the request. It is separate from the headers
     * map that follows.
     */
    Observable2<BiFastAccountVerificationResponse> verifyBiFastAccount(String header_1, BiFastAccountVerificationRequest request, Map<String, String> headers);

    /**
     * postalCode comes first and bearerToken second. Both are Strings, so passing them in the
     * wrong order still compiles.
     */
    Observable2<PostalCodeResponse> getPostalCode(String postalCode, String bearerToken);

    Observable2<RetrieveStoresDetailsForBioResponse> getStoresDetailsForBio(RetrieveStoresDetailsForBioRequest request);

    Observable2<CreditCardBankListResponse> getCreditCardBankList(MBBaseRequest request);

    /**
     * The request sits between two Strings: appSource comes before it and ssoToken after. Swapping
     * the two Strings still compiles.
     */
    Single2<UpdateResEmpAltResponse> updateResEmpAlt(String appSource, UpdateResEmpAltRequest request, String ssoToken);

    Observable2<FundNameSearchResponse> getFundNameSearch(FundNameSearchRequest request);

    Single2<BaseResponse> submitDepositAccounts(DepositAccountsRequest request);

    Observable2<BaseResponse> sendNotification(NotifyRequest request);

    Observable2<ResponseData> reviewCasaEktp(CasaReviewEktpRequest request, Map<String, String> headers);

    Single2<SmartPrincingIntroAPIResponse> getSmartPricingIntro(String query);

    /**
     * The caller supplies the URL, and there is no request body.
     */
    Observable2<ServerOcrResponse> getServerOcr(String url, Map<String, String> headers);

    Observable2<CCLDetailsPaginationResponse> getCclDetailsPagination(CCLDetailsPaginationRequest request);

    Observable2<AdminInvestDtlsResponse> getAdminInvestDtls(InvestmentProfileRequest request);

    Observable2<ProductDetailResponse> getFcyFixedDepositProduct(FcyFixedDepositProductRequest request);

    Observable2<BaseResponse> administerFdMaturity(AdministerFDMaturityRequest request);

    Observable2<ShareAcctDetailsResponse> shareAcctDetails(ShareAcctDetailsRequest request);

    /**
     * There are no arguments, and the result comes back as a single value.
     */
    Single2<BankBranchListResponse> getBankBranchList();

    Observable2<FDHolidayInquiryResponse> getFdHolidayInquiry(
            FixedDepositHolidayRequest request);

    /**
     * The signature matches getForgotPasswordEmailId, so only the name picks the call.
     */
    Observable2<ForgotPasswordEmailIdResponse> getForgotPasswordEmailIdAlternate(UserStatusRequest request);

    Observable2<AddRemittancePayeeResponse> addRemittancePayee(AddRemittancePayeeRequest request);

    /**
     * The signature matches updateNpwp, and both return a single result rather than a stream.
     */
    Single2<UpdateNPWPResponse> updateNpwpAlternate(PersonalDetailsRequest request, Map<String, String> headers);

    Observable2<MerchantPayeeResponse> getMerchantPayee(MBBaseRequest request);

    Observable2<ForgotpasswordKTPResponse> getForgotpasswordKtp(BondSummary request);

    Observable2<BiFastPaymentInitResponse> initBiFastPaymentExistingPayee(PayeeBiFastRequest request, Map<String, String> headers);

    Observable2<FundTransferResponse> fundTransferExistingPayee(FundTransferExistingPayeeRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<TradeDateResponse> getTradeDate(Map<String, String> headers, TradeDateRequest request);

    Observable2<UpdateApplicationIBResponse> updateApplicationIb(ApplicationUpdateRequest request);

    Observable2<LienInquiryResponse> getLienInquiry(LienInquiryRequest request, Map<String, String> headers);

    Observable2<CreateDisputeServiceNewResponse> createDisputeService(CreateDisputeNewRequest request, Map<String, String> headers);

    Observable2<LimitsResponse> getTempLimits(TempLimitRequest request, Map<String, String> headers);

    /**
     * This shares CcSbiPlansResponse with getCcSbiPlans but takes a DetailedPlansRequest.
     */
    Observable2<CcSbiPlansResponse> getCcSbiDetailedPlans(DetailedPlansRequest request);

    Observable2<BaseResponse> submitPlanSelection(PlanSelectionRequest request);

    Observable2<IbanCountryListResponse> getIbanCountryList(IbanCountriesListRequest request);

    /**
     * This shares PayeesListResponse with getPayeesList but takes an MBBaseRequest.
     */
    Observable2<PayeesListResponse> getPayeesListAlternate(MBBaseRequest request);

    Observable2<RetrieveCardTransactionUnbilledPaginationResponse> getCardTransactionUnbilledPagination(CardTransactionsRequest request);

    Observable2<FundAllocationResponse> getFundAllocation(FundAllocationRequest request);

    Observable2<BaseResponse> subscribePreference(SubscribePreferenceRequest request);

    /**
     * token is passed as its own String, apart from the headers map.
     */
    Observable2<ProcessResponse> process(String token, ProcessRequest request, Map<String, String> headers);

    Observable2<ReadPartyRequestCardResponse> readPartyRequestCard(ReadPartyRequestCardRequest request);

    Observable2<ConfirmBondOrderResponse> confirmBondOrder(ConfirmBondOrderRequest request);

    Observable2<InquiryResponse> inquire(InquiryRequest request);

    Observable2<CFSIDedupResponse> checkCfsiDedup(CfsiDedupRequest request);

    Observable2<RegisterCustomerDetailsResponse> registerCustomerDetails(RegisterCustomerDetailsRequest request, Map<String, String> headers);

    Observable2<CertificateResponse> getCertificate(FdReceiptListRequest request);

    /**
     * The query String and its JsonObject variables are passed separately, and a single result
     * comes back.
     */
    Single2<CmsQuickLinkResponse> getCmsQuickLinks(String query, JsonObject variables);

    /**
     * This takes the nested CreateInvestmentAccountRequestBody, not the outer
     * CreateInvestmentAccountRequest that createInvestmentAccount takes.
     */
    Observable2<CreateInvestmentAccountResponse> createInvestmentAccountWithHeaders(
            CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody body, Map<String, String> headers);

    Single2<RetrieveStoresDetailsCCResponse> getRetrieveStoresDetailsCC(String query);

    /**
     * The signature matches getProfileDetails, so only the name picks the call.
     */
    Observable2<ProfileDetailsResponse> getProfileDetailsAlternate(ViewProfileWithRemittanceLimitsRequest request);

    Observable2<BaseResponse> administerAccount(AdministerAccountRequest request);

    Observable2<BaseResponse> submitAuditEvent(AuditEventRequest request);

    Observable2<RetrieveTransactionCategoriesResponse> getTransactionCategories(MBBaseRequest request);

    Observable2<McaAccountSequenceResponse> getMcaAccountSequence(McaAccountsListRequest request);

    Observable2<CcSbiBalConCreateInstallmentResponse> createCcSbiBalConInstallment(CcSbiBalConCreateInstallmentRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<RiskScoreResponse> getRiskScore(Map<String, String> headers, SidRegistrationRequest request);

    /**
     * The headers map is the only input, with no request body.
     */
    Observable2<CustomerAdviceResponse> getCustomerAdvice(Map<String, String> headers);

    Observable2<BaseResponse> submitAddressDetails(AddressDetails3 request);

    /**
     * userAgent is passed as its own String after the request, not inside a headers map.
     */
    Observable2<RetrieveBondsCompositeResponse> getBondsComposite(BondsRequest request, String userAgent);

    Observable2<RetrieveOfferResponse> getOffer(OffersRequest request);

    Observable2<KasistoEncryptionAuthResponse> getKasistoEncryptionAuth(KasistoEncryptionRequest request);

    Observable2<CreateProspectCompositeResponse> createProspectComposite(CreateProspectCompositeRequest request);

    Observable2<EventData> getBondGraph(BondGraphRequest request);

    Observable2<DashboardRefreshEvent> deleteRemittancePayee(DeleteRemittancePayeeRequest request);

    /**
     * This returns the same GetBillersCompositeResponse as getBillersComposite, but takes a
     * BillersCompositeRequest.
     */
    Observable2<GetBillersCompositeResponse> getBillersCompositeLite(BillersCompositeRequest request);

    /**
     * This shares ULDetailsUpdateResponse with updateUlDetails but takes a different request type.
     */
    Observable2<ULDetailsUpdateResponse> updateUlEmpDetails(ProfileUpdateLoansEmpDetailsRequest request);

    Observable2<CheckLoanAvailablityResponse> checkLoanAvailability(LoanEligibilityRequest request);

    Observable2<FDDetailsResponse> getFdDetails(FdRdDetailsRequest request);

    Observable2<MerchantResponse> getMerchant(GetMerchantPayeeRequest request);

    /**
     * This is the same request and response as administerParty, with a headers map added.
     */
    Observable2<BaseResponse> administerPartyWithHeaders(AdministerPartyRequest request, Map<String, String> headers);

    /**
     * This returns RetrievePersonalFinanceTransactionsResponse, the same type
     * getPersonalFinanceTransactions returns.
     */
    Observable2<RetrievePersonalFinanceTransactionsResponse> getMerchantTransHistory(MerchantTransHistoryRequest request);

    Observable2<BaseResponse> registerNewPhoneNo(RegisterNewPhoneNoRequest request);

    Observable2<BaseResponse> submitStatusUpdate(StatusUpdateRequest request);

    /**
     * The query String and its JsonObject variables are passed separately, and a single result
     * comes back.
     */
    Single2<CmsStaticContentResponse> getCmsStaticContent(String query, JsonObject variables);

    Observable2<ExecuteBillPaymentRechargeResponse> executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest request);

    /**
     * countryCode is passed as a bare String along with the headers map, and there is no request
     * body.
     */
    Observable2<RemittanceStateListResponse> getRemittanceStateList(String countryCode, Map<String, String> headers);

    Observable2<BaseResponse> submitContactInfo(ContactInfo request);

    Observable2<GetMFPortfolioDetailsResponse> getMfPortfolioDetails(MFPortfolioRequest request);

    Observable2<FcyFdTerminationQuotesResponse> getFcyFdTerminationQuotes(FcyPrematureClosureQuotesRequest request);

    /**
     * The signature matches updateDeviceDetails. Both take the headers map first.
     */
    Observable2<UpdateDeviceDetailsResponse> updateDeviceDetailsAlternate(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    Observable2<BaseResponse> terminateAppointment(TerminateAppointmentRequest request);

    Observable2<VerifyOnBoardingOTPResponse> verifyOnBoardingOtp(VerifyOtpRequest request);

    Observable2<DCPinChangeResponse> activateDebitCard(CardActivationRequest request);

    Observable2<CreateServiceRequestDisputeResponse> createServiceRequestDispute(CreateServiceRequestDisputeRequest request);

    /**
     * This takes the same BancaProductsRequest as getBanca, with a headers map added in front, and
     * returns BancaSummaryResponse.
     */
    Observable2<BancaSummaryResponse> getBancaSummary(Map<String, String> headers, BancaProductsRequest request);

    /**
     * The headers map comes before the request.
     */
    Observable2<BondPortfolioHoldingsResponse> getBondPortfolioHoldings(Map<String, String> headers, RetrieveBondPortfolioRequest request);

    Observable2<MaxiAccountDetailsResponse> getMaxiAccountDetails(CreateMaxiAccountRequest request);

    /**
     * The amount is passed as a String, so the caller decides how it is formatted.
     */
    Single2<AmountMessageResponse> getAmountMessage(String amount);

    /**
     * This shares CreateAndTerminateMaxiLienResponse with createAndTerminateMaxiLien but takes a
     * TerminateMaxiLienRequest.
     */
    Observable2<CreateAndTerminateMaxiLienResponse> terminateMaxiLien(TerminateMaxiLienRequest request);

    Observable2<EvaluateSBNOrderResponse> evaluateSbnOrder(BondOrderRequest request);

    Observable2<PartnerMerchantLimitResponse> getPartnerMerchantLimit(PaymentLimitsRequest request, Map<String, String> headers);

    Observable2<PaymentStatusResponse> submitRemittanceTransaction(RemittanceTransactionRequest request);

    Single2<CongratsPromptCommonResponse> getCongratsPromptCommon(String transactionId);

    /**
     * The signature matches getVirtualSpendingLimit, so only the name picks the call.
     */
    Observable2<VirtualSpendingLimitResponse> getVirtualSpendingLimitAlternate(VirtualSpendingLimitRequest request);

    Observable2<McaAccountActivationResponse> getMcaAccountActivation(MBBaseRequest request);

    Observable2<BaseResponse> submitFaceBioeKyc(FaceBioeKYCIWFCompositeRequest request);

    Observable2<AdministerProspectProfileLoanResponse> administerProspectProfileLoan(NtbLoanRequest request);

    /**
     * This shares TopupLoanOfferPlansResponse with getTopupLoanOfferPlans. Here the headers map
     * comes first.
     */
    Observable2<TopupLoanOfferPlansResponse> getTopupLoanOffers(Map<String, String> headers, LoanOffersRequest request);

    Observable2<OpenCcClAcctResponse> openCcClAcct(OpenCcClAcctRequest request, Map<String, String> headers);

    Observable2<NotificationFragmentResponse> getNotificationFragment(NotificationQuery request);

    Observable2<BaseResponse> submitFutureTransfer(FutureTransferRequest request);

    Observable2<DCCreatePinResponse> createDcPin(DcCreatePinRequest request);

    /**
     * This takes the base ULFROOCRBaseRequest with an ocrToken and returns the same
     * ULFROOCRBaseResponse as sendUlFroOcr.
     */
    Observable2<ULFROOCRBaseResponse> submitUlFroOcr(String ocrToken, ULFROOCRBaseRequest request, Map<String, String> headers);

    Observable2<BaseResponse> submitRechargeFlow(RechargeFlowRequest request);

    Observable2<RetrievePartyProductsLiteResponse> getPartyProductsLite(AvailableFdRdRequest request);

    Observable2<TransactionRefResponse> confirmOrder(ConfirmOrderRequest request);

    Observable2<RetrieveApointmentEKtpResponse> getApointmentEKtp(SessionStore2 request);

    /**
     * This shares BudgetResponse with createBudget.
     */
    Observable2<BudgetResponse> updateBudget(BudgetUpdateRequest request);

    Observable2<BaseResponse> terminatePayee(TerminatePayeeRequest request);

    Observable2<RetrievePeekBalanceResponse> retrievePeekBalance(RetrievePeekBalanceRequest request);

    Observable2<BaseResponse> addPayee(AddPayeeRequest request);

    Observable2<FundTransferResponse> fundDisbursement(FundDisbursementRequest request);

    Observable2<VerifyPinResponse> verifyCardPin(CardVerificationRequest request, Map<String, String> headers);

    Observable2<AppInitResponse> initApp(AppInitRequest request);

    /**
     * This is the same request and response as getSecondaryBondBuyOrder, with a headers map added.
     */
    Observable2<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrderWithHeaders(BondBuyOrderRequest request, Map<String, String> headers);

    Observable2<DCPinAuthResponse> getDcPinAuth(CardPinVerifyRequest request);

    Observable2<AgentScheduleResponse> getAgentSchedule(BoothBookingRequest request);

    // Forwarded by ApiClient under these names.

    Observable2<PartyAdministrationResponse> administerPartyDetails(PartyAdministrationRequest partyAdministrationRequest);

    Observable2<ForexRateResponse> getForexRate(BaseRequest2 baseRequest2);

    Single2<ContentResponse> fetchContent(String str);

    Observable2<FundTransferResponse> submitTransfer(TransferSubmissionRequest transferSubmissionRequest);

    Observable2<LoginResponse> loginWithToken(TokenLoginRequest tokenLoginRequest);

    Observable2<OverSeasTransferLimitCompositeResponse> getOverSeasTransferLimit(OverSeasTransferLimitRequest overSeasTransferLimitRequest);

    Observable2<MCAFetchBoardRatesResponse> getMcaFetchBoardRates(FetchBoardRatesRequest fetchBoardRatesRequest);

    Observable2<BaseResponse> postBaseRequest(MBBaseRequest mBBaseRequest);

    Observable2<EventA> requestEvent(EventRequest eventRequest);

    Observable2<FundListDataResponse> getFundListData(FundListRequest2 fundListRequest2, Map map);

    Observable2<BaseResponse> submitAction(ActionRequest actionRequest);

    Observable2<BaseResponse> submitUpdateDetails(UpdateDetailsRequest updateDetailsRequest);

    Observable2<BaseResponse> submitForm(FormSubmissionRequest formSubmissionRequest);

    Observable2<BaseResponse> confirmAction(ActionRequest actionRequest);

    Observable2<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, UTTransactionRequest transactionRequest);

    Completable submitBondOrderConfirmation(BondOrderConfirmRequest bondOrderConfirmRequest);

    Observable2<BaseResponse> auditFd(FdAuditRequest fdAuditRequest);

    Observable2<VerifyPinResponse> verifyCardPin(PinVerificationRequest pinVerificationRequest);

    Single2<CongratsPromptResponse> getCongratsPromptDetails(String str);

    Observable2<EmptyResponse> sendSimpleRequest(MBBaseRequest mBBaseRequest);

    Single2<CompositeResponse> getCompositeData(MBBaseRequest mBBaseRequest, Map<String, String> headers);

    Observable2<BiFastPaymentInitResponse> initBiFastPayeePayment(PayeeInterbankLcyRequest payeeInterbankLcyRequest, Map<String, String> headers);

    Observable2<BaseResponse> submitSmsOtp(SmsOtpRequest smsOtpRequest, Map<String, String> headers);

    Observable2<HandleIntCardUsageResponse> handleIntCardUsage(IntCardUsageRequest intCardUsageRequest);

    Observable2<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(BondOrderDetailsRequest2 bondOrderDetailsRequest2);

    Observable2<PartyAdministrationResponse> submitPartyAdministration(PartyAdministrationRequest partyAdministrationRequest);

    Observable2<TopupTransactionResponse> evaluatePaymentDetails(EvaluatePaymentDetailsRequest2 evaluatePaymentDetailsRequest2);

    Observable2<BaseResponse> updateRegistration(RegistrationUpdateRequest registrationUpdateRequest);

    Observable2<StatedPreferenceResponse> getStatedPreference(StatedPreferenceRequest statedPreferenceRequest);

    Observable2<FundHouseNameSearchResponse> getFundHouseNameSearch(SearchFundHousesRequest searchFundHousesRequest);

    Single2<CompositeResponse> fetchCompositeData(MBBaseRequest request, Map<String, String> headers);

    Single2<CongratsPromptResponse> getCongratsPromptInfo(String str);

    Observable2<BaseResponse> notifyTransfer(TransferNotifyRequest transferNotifyRequest);

    Observable2<PayeesListResponse> getPayeesList(RetrievePayeeListRequest2 retrievePayeeListRequest2);

    Observable2<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeBiFastRequest payeeBiFastRequest, Map<String, String> headers);

    Observable2<FingerBioAppointmentResponse> bookFingerBioAppointment(String str, FingerBioAppointmentRequest fingerBioAppointmentRequest, Map<String, String> headers);

    Observable2<ReadPartyRequestCardResponse> getReadPartyRequestCard(CardRequest cardRequest);

    Observable2<DepositsResponse> getFcyDepositDetails(FcyDepositDetailsRequest fcyDepositDetailsRequest);

    Observable2<CFSIDedupResponse> getCfsiDedup(CfsIdDedupCheckRequest cfsIdDedupCheckRequest);

    Observable2<InvestmentAccountCreationResponse> createInvestmentAccountWithBody(CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody request, Map<String, String> headers);

    Observable2<BaseResponse> updateAccount(AccountUpdateRequest accountUpdateRequest);

    Observable2<BaseResponse> submitMatEvent(MatEventRequest matEventRequest);

    Observable2<LogResponse> getLogs(Map<String, String> headers);

    Observable2<GetBillersCompositeResponse> getBillers(BillersRequest billersRequest);

    Observable2<BaseResponse> submitCancellation(CancellationRequest cancellationRequest);

    Observable2<UpdateDeviceDetailsResponse> refreshDeviceDetails(Map headers, UpdateDeviceDetailsRequest updateDeviceDetailsRequest);

    Single2<StaticPageResponse> getStaticPage(String str);

    Observable2<VerifyPinResponse> verifyCard(CardVerificationRequest cardVerificationRequest, Map<String, String> headers);
}
