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
    ApiFlowable<RemittanceCountryListResponse> getRemittanceCountryList(String query, Map<String, String> headers);

    ApiFlowable<AdditionalDetailsResponse> getAdditionalDetails(ETBAdditionalDetailRequest request);

    ApiFlowable<TransferResponse> inquireMerchantDetails(MerchantDetailsInquiryRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> submitViewState(ViewState request);

    ApiFlowable<RetrieveFeeDetailsResponse> getRetrieveFeeDetails(FeeDetailsRequest request);

    ApiFlowable<CreateFDAccountResponse> createFdAccount(CreateFdRequest request);

    ApiFlowable<BaseResponse> submitLocSelectionMat(LocSelectionMatRequest request);

    ApiFlowable<RetrieveAccountsResponse> getRetrieveAccounts(RetrieveEligibleAccountsRequest request, Map<String, String> headers);

    ApiFlowable<VirtualSpendingLimitResponse> getVirtualSpendingLimit(VirtualSpendingLimitRequest request);

    /**
     * The leading String is the ocrToken, not a transaction id. ULSendEktpResponse is also
     * returned by sendUlEktp and uploadOcrReview, so a change to that class affects all three
     * calls.
     */
    ApiFlowable<ULSendEktpResponse> uploadUlReadEktp(String ocrToken, ULReadEktpRequest request, Map<String, String> headers);

    ApiFlowable<SoapFaultResponse> submitRemittance(RemittanceRequest request);

    ApiFlowable<LimitAssignmentResponse> getLimitAssignment(CfsiLimitAssessmentRequest request);

    ApiFlowable<CardListResponse> getCardList(CardListRequest request);

    ApiFlowable<CallbackResponse> requestCallback(CallbackRequest request);

    ApiFlowable<BaseResponse> auditVkeyError(VkeyErrorAuditServiceRequest request);

    ApiFlowable<BaseResponse> submitPayeeDetails(PayeeDetailsRequest request);

    ApiFlowable<StatePreferenceResponse> getStatePreference(StatedPreferenceCompositeRequest request);

    ApiFlowable<ForexRateResponse> getForexRates(ForexRateRequest request);

    ApiFlowable<BaseResponse> submitRecurringDelete(RecurringDeleteRequest request);

    ApiFlowable<ViewOtherSAResponse> getViewOtherAccount(TransactionHistoryRequest request);

    ApiFlowable<CvvResponse> getCvv(DCCvvRequest request);

    ApiFlowable<BioChallengeResponse> bioChallenge(BioChallengeRequest request);

    ApiFlowable<CcSbiEligibleTransResponse> getCcSbiEligibleTransactions(GetEligibleCcTransactionsRequest request);

    ApiFlowable<RSPHoldingResponse> getRspHolding(RetrieveRSPRequest request);

    /**
     * All three arguments are Strings, so swapping them still compiles. The order is apiKey, then
     * locationInput, then sessionToken.
     */
    ApiFlowable<PlacesResponse> getPlaces(String apiKey, String locationInput, String sessionToken);

    /**
     * This returns a Completable, so the caller sees only completion or an error, never a response
     * body.
     */
    Completable submitBondQuota(BondQuotaRequest request);

    ApiFlowable<TerminateFDAccountResponse> terminateFd(TerminateFixedDepositRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitFaceRecognitionMatEvents(FaceRecognitionMatEventsRequest request);

    ApiFlowable<RetrieveApointmentResponse> getRetrieveApointment(MBBaseRequest request);

    ApiFlowable<SmartPricingChargesInquiryResponse> getSmartPricingCharges(ChargesInquiryRequest request, Map<String, String> headers);

    /**
     * The query String is the only input, and a single result comes back.
     */
    ApiSingle<ConfigDataResponse> getConfigData(String query);

    /**
     * The headers map comes before the request here. Most methods in this interface take it after.
     */
    ApiFlowable<RetrieveCustomerFinancialOverviewResponse> getCustomerFinancialOverview(Map<String, String> headers, CustomerFinancialOverviewRequest request);

    ApiFlowable<RetrieveLoanHistoryResponse> getRetrieveLoanHistory(LoanRequest request);

    /**
     * verifyPin, verifyUserPin and verifyCardPin all return VerifyPinResponse, each from a
     * different request type. Of the three, only verifyCardPin also takes a headers map.
     */
    ApiFlowable<VerifyPinResponse> verifyPin(CardVerifyPreLoginRequest request);

    ApiFlowable<BaseResponse> submitCardStatus(CardStatusRequest request);

    ApiFlowable<RetrieveExtCustProfileResponse> getExtCustProfile(MBBaseRequest request);

    /**
     * getBookSlot, getBookSlotOptions and getBookSlots all return BookSlotResponse, each from a
     * different request type. getTimeSlots returns TimeSlotResponse instead. All four return a
     * single result.
     */
    ApiSingle<BookSlotResponse> getBookSlot(CancelCallbackRequest request);

    ApiFlowable<BalconEligiblePlansResponse> getBalconEligiblePlans(GetBalconPlansRequest request);

    ApiFlowable<UpdateRSPResponse> updateRsp(ManageRSPRequest request);

    /**
     * The headers map is the only input. getInvestmentAccountDetails returns the same response
     * type from an MBBaseRequest.
     */
    ApiFlowable<InvestmentAccountResponse> getInvestmentAccount(Map<String, String> headers);

    /**
     * This shares its request type with sendUlEktp, but the leading String is an ocrToken. It
     * returns ULFROOCRBaseResponse, the same type submitUlFroOcr returns.
     */
    ApiFlowable<ULFROOCRBaseResponse> sendUlFroOcr(String ocrToken, ULSendEktpRequest request, Map<String, String> headers);

    ApiFlowable<FundTransferResponse> fundTransferMca(FundTransferMcaRequest request);

    ApiFlowable<EsbnStatusResponse> getEsbnStatus(BondsSubscriptionRequest request, Map<String, String> headers);

    ApiFlowable<ChangePasswordResponse> changePassword(ChangePasswordRequest request);

    ApiFlowable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrder(PaymentOrderRequest request, Map<String, String> headers);

    ApiFlowable<AccountLookupCallback> getAccountLookup(BondDetails request);

    ApiFlowable<CreateAppointmentResponse> createAppointment(CreateAppointmentRequest request);

    ApiFlowable<LoginResponse> login(LoginRequest request);

    ApiFlowable<TransactionResponse> registerRecurringBiller(RecurringBillerRegistrationRequest request);

    ApiFlowable<RetrievePartyByCardResponse> getRetrievePartyByCard(RetrievePartyByCardRequest request);

    ApiSingle<UpdateNPWPResponse> updateNpwp(PersonalDetailsRequest request, Map<String, String> headers);

    ApiFlowable<GameRewardsResponse> getGameRewards(GameRewardsRequest request);

    ApiSingle<BookSlotResponse> getBookSlotOptions(BookSlotRequest request);

    ApiFlowable<CategoryGraphDetailsResponse> getCategoryGraphDetails(CategoryGraphDetailsRequest request);

    ApiFlowable<BiFastBankListResponse> getBiFastBankList(BiFastRequest request, Map<String, String> headers);

    /**
     * The result is typed as a Gson JsonObject rather than a generic JsonElement. The query is
     * given as a String, separately from the request.
     */
    ApiFlowable<JsonApiResponse<JsonObject>> getJsonObjectResult(String query, BaseRequest request);

    ApiFlowable<MCABoardRatesAndLimitsResponse> getMcaBoardRatesAndLimits(BoardRatesRequest request);

    /**
     * mbl and cats are both Strings and come before the headers map. Keep this order, because a
     * swap compiles without error.
     */
    ApiFlowable<PurposeOfTransferResponse> getPurposeOfTransfer(String mbl, String cats, Map<String, String> headers);

    ApiFlowable<RetrieveCardTrackingDetailsResponse> getCardTrackingDetails(RetrieveCardTrackingDetailsRequest request);

    ApiFlowable<CreateAndTerminateMaxiLienResponse> createAndTerminateMaxiLien(MaxiLienRequest request);

    /**
     * This returns the same LoginResponse as login, but from an AlternateLoginRequest.
     */
    ApiFlowable<LoginResponse> loginAlternate(AlternateLoginRequest request);

    /**
     * initBiFastPayment, initBiFastPaymentForPayee and initBiFastPaymentExistingPayee all return
     * BiFastPaymentInitResponse from three different request types. Each of them also takes a
     * headers map.
     */
    ApiFlowable<BiFastPaymentInitResponse> initBiFastPayment(DigiInterbankLcyRequest request, Map<String, String> headers);

    ApiFlowable<RetrieveCardAccountDetailsResponse> getCardAccountDetails(CardAccountDetailsRequest request);

    ApiFlowable<GenerateOnboardingOTPResponse> generateOnboardingOtp(OnboardingOtpRequest request);

    ApiFlowable<DataResponse> verifyDuplicate(VerifyDuplicateRequest request);

    ApiFlowable<OverSeasTransferLimitCompositeResponse> getOverSeasTransferLimit(OverseasTransferLimitRequest request);

    /**
     * The leading String is an ocrToken, as in uploadUlReadEktp. The response type is the one
     * shared with sendUlEktp.
     */
    ApiFlowable<ULSendEktpResponse> uploadOcrReview(String ocrToken, OCRReviewRequest request, Map<String, String> headers);

    ApiFlowable<DepositAccountResponse> getDepositAccountInfo(DepositAccountRequest request, Map<String, String> headers);

    ApiFlowable<ValidateProvisionResponse> validateProvision(ValidateProvisionRequest request);

    ApiFlowable<CardsResponse> getCards(CardsRequest request);

    ApiFlowable<TransactionChargesResponse> getTransactionCharges(TransactionChargesRequest request);

    ApiFlowable<BaseResponse> submitMbBaseRequest(MBBaseRequest request);

    ApiFlowable<MCAFetchBoardRatesResponse> getMcaFetchBoardRates(McaFetchBoardRatesRequest request);

    ApiFlowable<ExecuteBillPaymentResponse> executeBillPayment(ExecuteBillPaymentRequest request);

    /**
     * The transactionId String is the only input, and a single result comes back.
     */
    ApiSingle<WhyUpgradedResponse> getWhyUpgraded(String transactionId);

    ApiFlowable<RetrieveTransitCodeBanksResponse> getTransitCodeBanks(RetrieveTransitCodeBanksRequest request);

    ApiFlowable<RetrieveEligibleTransactionsResponse> getEligibleTransactions(RetrieveEligibleTransactionsRequest request);

    ApiFlowable<BaseResponse> administerFtPayee(AdministerFtPayeeRequest request);

    ApiFlowable<ValidateDCSMSOTPResponse> validateDcSmsOtp(ValidateSkipDcOtpRequest request);

    ApiFlowable<AddressFilterResponse> getAddressFilter(DealsOffersSubcomponent request, Map<String, String> headers);

    ApiFlowable<DemographicVerificationResponse> getDemographicVerification(DemographicVerificationRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> submitServiceRequest(ServiceRequest request);

    ApiSingle<CmsSavingBannerResponse> getCmsSavingBanner(String query);

    ApiFlowable<STRegisterResponse> registerSt(DeviceRegistrationRequest request);

    /**
     * The signature matches submitMbBaseRequest and submitMbBaseRequestAdditional exactly. Only
     * the method name decides which of the three runs.
     */
    ApiFlowable<BaseResponse> submitMbBaseRequestAlternate(MBBaseRequest request);

    ApiFlowable<FaceRecognitionProvinceResponse> getFaceRecognitionProvince(MBBaseRequest request);

    ApiFlowable<DepositResponse> createFcyDeposit(CreateFcyDepositRequest request);

    ApiFlowable<DeletePartnerMerchantPayeeResponse> deletePartnerMerchantPayee(PaymentRegistrationRequest request, Map<String, String> headers);

    ApiFlowable<AddBillPaymentReminderResponse> addBillPaymentReminder(AddBillPaymentReminderRequest request);

    ApiFlowable<RedeemRewardPtsResponse> redeemRewardPoints(RedeemRewardRequest request);

    /**
     * This takes the same ULSendEktpRequest type as sendUlFroOcr. Here the leading String is a
     * txnId rather than an ocrToken, and the result is ULSendEktpResponse rather than
     * ULFROOCRBaseResponse. Choose between the two methods by what the leading String holds.
     */
    ApiFlowable<ULSendEktpResponse> sendUlEktp(String txnId, ULSendEktpRequest request, Map<String, String> headers);

    ApiFlowable<NfcBalanceUpdateInquiryResponse> getNfcBalanceUpdateInquiry(NfcBalanceUpdateRequest request);

    ApiFlowable<TransactionDetailsResponse> getTransactionDetails(TransactionDetailsRequest request);

    ApiFlowable<BillerDetailsResponse> getBillerDetails(RetrieveBillPayeeDetailsRequest request);

    /**
     * getProspectProfile and getProspectProfileDetails both return ProspectProfileResponse, from
     * FatcaUpdateRequest and ProspectProfileRequest respectively.
     */
    ApiFlowable<ProspectProfileResponse> getProspectProfile(FatcaUpdateRequest request);

    ApiFlowable<EvaluatePartyPreLoginResponse> evaluatePartyPreLogin(CampaignRequest request);

    ApiFlowable<UpdateLoanDetailsResponse> updateLoanDetails(UpdateLoanDetailsRequest request);

    ApiFlowable<ReferenceNumberResponse> confirmRemitOrderWithPayee(RemitConfirmOrderWithPayeeIdRequest request);

    ApiFlowable<RetrieveBondDetailsResponse> getBondDetails(BondDetailsRequest request);

    ApiFlowable<RetrieveCardDetailsResponse> getCardDetails(RetrieveCardDetailsRequest request);

    ApiFlowable<DeleteBillerResponse> deleteBiller(DetailsResponse request);

    ApiFlowable<RetrieveCreditCardDetailsResponse> getCreditCardDetails(CreditCardDetailsRequest request);

    ApiFlowable<GraphQlResponse> getGraphQlResponse(RetrieveUlAddressDetailsRequest request);

    ApiFlowable<CMPCrossSellOffersResponse> getCmpCrossSellOffers(CMPGetCrossSellOffersRequest request);

    ApiSingle<MaxiLienRewardsResponse> getMaxiLienRewards(String transactionId);

    ApiFlowable<BaseResponse> submitReKycAdministerParty(ReKycAdministerPartyRequest request);

    ApiFlowable<TransactionEventResponse> getTransactionEvents(TransactionEventRequest request);

    ApiFlowable<BaseResponse> submitAccounts(AccountsResponse request);

    ApiFlowable<BaseResponse> submitProfileUpdate(ProfileUpdateRequest request);

    /**
     * changeDcPin, updateDcPin and activateDebitCard all return DCPinChangeResponse. A field added
     * to that class must therefore make sense for all three.
     */
    ApiFlowable<DCPinChangeResponse> changeDcPin(ForgotCardPinUpdateRequest request);

    ApiFlowable<CountryCcyResponse> getCountryCcy(CountryCurrencyRequest request);

    ApiFlowable<ChangeCCPermLimitSuccessResponse> changeCcPermLimit(ChangeCreditCardLimitRequest request);

    /**
     * The caller supplies the whole URL. The body is a raw Gson JsonObject rather than a typed
     * request.
     */
    ApiFlowable<OfferResponse> getOffers(String url, JsonObject bodyJson);

    ApiFlowable<RetrieveDepositAccountResponse> getDepositAccount(RetrieveDepositAccountRequest request);

    ApiFlowable<ULDetailsUpdateResponse> updateUlDetails(LoanUpdateRequest request);

    ApiFlowable<SOFResponse> getSofDetails(CompositeRequest query);

    ApiFlowable<FundListDataResponse> getFundListData(FundListRequest request, Map<String, String> headers);

    ApiFlowable<CashlinePlansResponse> getCashlinePlans(CashlinePlansRequest request);

    ApiFlowable<OriBuyOfferAccuredInterestResponse> getOriBuyOfferAccruedInterest(AccruedAmountRequest request, Map<String, String> headers);

    ApiFlowable<CFSIFraudCheckResponse> checkCfsiFraud(CFSIFraudCheckRequest request);

    ApiFlowable<OriBondsSellOrderResponse> getOriBondsSellOrder(BondSellOrderRequest request);

    ApiFlowable<UpdateRemittanceLimitResponse> updateRemittanceLimit(UpdateRemittanceLimitRequest request);

    ApiFlowable<BaseResponse> submitOrderConfirmation(OrderConfirmationRequest request);

    ApiFlowable<SelectionEvent> createReferralDetails(CreateReferralDetailsRequest request);

    ApiFlowable<NewBillerDetailsResponse> getNewBillerDetails(CreateBillPayeeRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<GenerateRandomPublicKeyResponse> generateRandomPublicKey(Map<String, String> headers, PublicKeyRequest request);

    ApiSingle<TimeSlotResponse> getTimeSlots(MBBaseRequest request);

    ApiFlowable<BaseResponse> updateCreditCardPin(CreditCardPinUpdateRequest request);

    ApiFlowable<BaseResponse> submitMerchantLimit(MerchantLimitRequest request);

    ApiFlowable<NfcConfirmSessionResponse> confirmNfcSession(NfcConfirmSessionRequest request);

    ApiFlowable<FetchSortCodeResponse> fetchSortCode(SortCodeSearchRequest request);

    ApiFlowable<RetrieveSBNBondOrderStatusResponse> getSbnBondOrderStatus(SbnBondOrderStatusRequest request);

    ApiFlowable<FundPurchaseResponse> purchaseFund(FundPurchaseRequest request);

    ApiFlowable<GetOverSeasTransferSpeedResponse> getOverSeasTransferSpeed(OverSeasTransferSpeedRequest request);

    ApiFlowable<BaseResponse> submitMerchantRegistration(MerchantRegistrationRequest request);

    ApiFlowable<BaseResponse> submitPhoneUpdate(PhoneUpdateRequest request);

    ApiFlowable<NfcSendCommandNewAppletResponse> sendNfcCommandNewApplet(NfcSendCommandRequest request);

    ApiFlowable<InitiateRegistrationResponse> initiateRegistration(InitiateSbidRegistrationRequest request);

    ApiFlowable<FetchLLDCodeResponse> fetchLldCode(LldCodeRequest request);

    ApiFlowable<BancaResponse> getBanca(BancaProductsRequest request);

    ApiFlowable<BaseResponse> submitRegistrationDetails(RegistrationDetailsRequest request);

    ApiFlowable<FetchBankNameResponse> fetchBankName(SwiftCodeByCountryRequest request);

    ApiFlowable<FcyFdTerminationResponse> terminateFcyFd(TerminateFcyFdAccountRequest request);

    ApiFlowable<RetrieveAvailAgentResponse> getAvailAgent(AvailAgentsRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<PolicyDetailsResponse> getPolicyDetails(Map<String, String> header, InsurancePolicyInquiryRequest request);

    ApiFlowable<SendEktpResponse> sendEktp(SendEktpRequest request, Map<String, String> headers);

    ApiFlowable<GetRemittanceHistoryResponse> getRemittanceHistory(RemittanceHistoryRequest request);

    /**
     * The signature matches submitOrderConfirmation, so a call to the wrong one still compiles.
     */
    ApiFlowable<BaseResponse> submitOrderConfirmationAlternate(OrderConfirmationRequest request);

    ApiFlowable<UpdatePartnerMerchantLimitResponse> updatePartnerMerchantLimit(BioRequest request, Map<String, String> headers);

    ApiFlowable<RegisterBiometricResponse> registerBiometric(RegisterBiometricRequest request);

    /**
     * A Gson JsonElement may hold an object, an array, a primitive or JsonNull. Check which kind
     * it is before reading it as an object.
     */
    ApiFlowable<JsonApiResponse<JsonElement>> getJsonElementResult(MBBaseRequest request);

    ApiFlowable<DepositQuotesResponse> getDepositQuotes(FixedDepositRequest request);

    ApiFlowable<PricingQuotaResponse> getPricingQuota(PricingQuotaRequest request, Map<String, String> headers);

    ApiFlowable<ConfirmSbnRegistrationDetailsResponse> confirmSbnRegistrationDetails(SbidRegistrationRequest request);

    ApiFlowable<CardBlockNewResponse> blockCard(CardBlockRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<UTTransactionslResponse> getUtTransactions(Map<String, String> headers, MfTransactionHistoryRequest request);

    ApiFlowable<RetrieveRedeemSBNOrderResponse> getRedeemSbnOrder(BondOrderDetailsRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitBondOrderConfirm(BondOrderConfirmRequest request);

    ApiFlowable<TransferHistoryResponse> getTransferHistory(OrderStatusRequest request, Map<String, String> headers);

    ApiFlowable<TransactionsLimitsResponse> getTransactionsLimits(TopUpRequest request);

    /**
     * This returns a single result rather than a stream. submitDepositAccounts does the same.
     */
    ApiSingle<BaseResponse> submitCustomerSegment(CustomerSegmentRequest request, Map<String, String> headers);

    /**
     * The leading String is a txnId, the same kind of value sendUlEktp takes.
     */
    ApiFlowable<ULDemogValidationResponse> validateUlDemog(String txnId, ULDemogValidationRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> auditFdQuote(FdQuoteAuditRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<LoanConfirmationResponse> getLoanConfirmation(Map<String, String> headers, LoanSubmissionWrapper request);

    ApiFlowable<FundRedeemResponse> redeemFund(FundRedeemRequest request);

    ApiFlowable<BaseResponse> administerPartyStatus(AdministerPartyStatusRequest request);

    ApiFlowable<RemitFTPurposesResponse> getRemitFtPurposes(RemitFtPurposesRequest request);

    ApiFlowable<FcyFdMaturityInstructionChangeResponse> changeFcyFdMaturityInstruction(FcyDepositUpdateRequest request);

    ApiSingle<CongratsPromptResponse> getCongratsPrompt(String transactionId);

    ApiFlowable<VerifyPinResponse> verifyUserPin(VerifyPinRequest request);

    ApiFlowable<DCPinChangeResponse> updateDcPin(PinUpdateRequest request);

    ApiFlowable<BaseResponse> auditOffers(OffersAuditJavaServiceRequest request);

    /**
     * This matches submitMbBaseRequest and submitMbBaseRequestAlternate exactly, so a call to the
     * wrong one still compiles.
     */
    ApiFlowable<BaseResponse> submitMbBaseRequestAdditional(MBBaseRequest request);

    ApiFlowable<BaseResponse> uploadImage(UploadImageRequest request);

    ApiFlowable<RetrieveBuyOfferListResponse> getBuyOfferList(BondsBuyOfferDetailsRequest request, Map<String, String> headers);

    ApiFlowable<RemittanceLandingResponse> getRemittanceLanding(RemittanceLandingRequest request);

    ApiFlowable<BaseResponse> submitAadharOtp(AadharOtpRequest request);

    /**
     * The signature matches getCongratsPrompt and getCongratsPromptSecondary.
     * getCongratsPromptCommon also takes only a transaction id but returns
     * CongratsPromptCommonResponse instead.
     */
    ApiSingle<CongratsPromptResponse> getCongratsPromptAlternate(String transactionId);

    ApiFlowable<BaseResponse> updateConsent(ConsentUpdateRequest request);

    ApiFlowable<LimitDetailsResponse> getPaymentLimit(PaymentLimitRequest request, Map<String, String> headers);

    ApiFlowable<ProspectProfileResponse> getProspectProfileDetails(ProspectProfileRequest request);

    ApiFlowable<EmptyResponse> sendBaseRequest(MBBaseRequest request);

    ApiFlowable<CcSbiCreateInstallmentResponse> createCcSbiInstallment(CcSbiCreateInstallmentRequest request);

    ApiFlowable<FundNAVHistoryResponse> getFundNavHistory(FundNavHistoryRequest request);

    ApiFlowable<CasaSendEktpResponse> sendCasaEktp(CasaSendEktpRequest request, Map<String, String> headers);

    /**
     * This returns a Completable, so only completion or an error reaches the caller, even though a
     * headers map is sent.
     */
    Completable submitEverifyMatEvent(EverifyMatEventRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> administerParty(AdministerPartyRequest request);

    ApiFlowable<GetPartnerMerchantPayeeResponse> getPartnerMerchantPayee(MerchantPayeeRequest request, Map<String, String> headers);

    ApiFlowable<RetrieveWealthProductResponse> getWealthProduct(RetrieveWealthProductsRequest request);

    ApiFlowable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailId(UserStatusRequest request);

    ApiSingle<MetadataResponse> getMetadata(MBBaseRequest request, Map<String, String> headers);

    ApiFlowable<TopupLoanOfferPlansResponse> getTopupLoanOfferPlans(TopupLoanOfferPlansListener request);

    ApiFlowable<FundTransferStatusCheckResponse> checkFundTransferStatus(FundTransferStatusCheckRequest request, Map<String, String> headerMap);

    ApiFlowable<FaceRecognitionImageDetailsResponse> getFaceRecognitionImageDetails(FaceRecognitionImageDetailsRequest request, Map<String, String> headers);

    ApiFlowable<FundRiskVolatilityResponse> getFundRiskVolatility(FundRiskRequest request);

    ApiFlowable<OriSellOfferDetailsResponse> getOriSellOfferDetails(SellOfferDetailsRequest request, Map<String, String> headers);

    ApiFlowable<CardListCompositeResponse> getCardListComposite(MBBaseRequest request);

    ApiFlowable<TransactionAllowanceResponse> getTransactionAllowance(MBBaseRequest request);

    ApiSingle<EApiResponse> getEApiResponse(EApiRequest apiRequest);

    ApiFlowable<RetrieveMaxiLienResponse> getMaxiLien(RetrieveMaxiLienRequest request);

    ApiFlowable<FuturePaymentsResponse> getFuturePayments(FutureDatedTransferRequest request);

    ApiFlowable<BaseResponse> submitLoanAccount(LoanAccountRequest request);

    ApiFlowable<BaseResponse> updateTransitId(TransitIdUpdateRequest request);

    ApiFlowable<ContactPrefixResponse> getContactPrefix(ForgotPasswordOtpRequest request);

    ApiFlowable<RetriveCVVResponse> getRetriveCvv(CVVRetrieveRequest request);

    ApiFlowable<RetrievePeriodicBalanceResponse> getPeriodicBalance(PeriodicBalanceRequest request);

    ApiFlowable<ElevatedSessionResponse> getElevatedSession(MBBaseRequest request);

    ApiFlowable<AreaCodeGraphQlResponse> getAreaCodeGraphQl(LocationsGraphqlRequest request);

    ApiFlowable<ProfileDetailsResponse> getProfileDetails(ViewProfileWithRemittanceLimitsRequest request);

    ApiFlowable<BaseResponse> submitDebitCard(DebitCardRequest request);

    /**
     * This shares CasaSendEktpResponse with sendCasaEktp, and both take a headers map second.
     */
    ApiFlowable<CasaSendEktpResponse> readCasaEktp(CasaReadEktpRequest request, Map<String, String> headers);

    ApiFlowable<AcquirerResponse> getAcquirer(AcquirerRequest request, Map<String, String> headers);

    ApiFlowable<DocumentUploadResponse> uploadDocument(ReUploadDocumentRequest request);

    ApiFlowable<RewardsRedemptionResponse> getRewardsRedemption(RewardsRedemptionRequest request, Map<String, String> headers);

    ApiFlowable<EStatementResponse> getEStatement(EStatementRequest request);

    ApiFlowable<SetAESResponse> setAes(SetAesPasswordRequest request);

    ApiFlowable<CcRetrieveInstallmentResponse> getCcRetrieveInstallment(InstalmentTransactionsRequest request);

    ApiFlowable<PayeeResponse> getBeneficiaryName(BeneficiaryNameRequest request);

    /**
     * This has the same parameter and return types as terminateFd, so the compiler cannot catch a
     * call to the wrong one of the two.
     */
    ApiFlowable<TerminateFDAccountResponse> terminateFdAccount(TerminateFixedDepositRequest request);

    ApiFlowable<TransactionInstalmentResponse> getInstalmentDetails(InstalmentTranRequest request);

    /**
     * The signature matches submitDebitCard, so a call to the wrong one still compiles.
     */
    ApiFlowable<BaseResponse> submitDebitCardAlternate(DebitCardRequest request);

    ApiFlowable<BiFastPaymentInitResponse> initBiFastPaymentForPayee(PayeeInterbankLcyRequest request, Map<String, String> headers);

    ApiFlowable<CardsRewardsResponse> getCardsRewards(RewardCategoryRequest request);

    ApiFlowable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrder(BondBuyOrderRequest request);

    ApiFlowable<AppTimeCalculationResponse> getAppTimeCalculation(InAppTimeCalculationRequest request);

    ApiFlowable<TopupLoanResponse> topupLoan(LoanServicingRequest request);

    ApiFlowable<FaceRecognitionEligibleCheckResponse> checkFaceRecognitionEligible(FaceRecognitionEligibleCheckRequest request);

    ApiFlowable<BaseResponse> submitRfq(RfqRequest request, Map<String, String> headers);

    ApiFlowable<RetrieveBankDetailsResponse> getBankDetails(MBBaseRequest request);

    ApiFlowable<MotherMaidenResponse> getMotherMaiden(EvaluatePartyProfileRequest request);

    /**
     * This shares DocumentUploadResponse with uploadDocument. uploadDocument takes a
     * ReUploadDocumentRequest and no headers map.
     */
    ApiFlowable<DocumentUploadResponse> uploadDocumentWithHeaders(DocumentUploadRequest request, Map<String, String> headers);

    ApiFlowable<AddressVerificationResponse> getAddressVerification(AddressMappingRequest request, Map<String, String> headers);

    /**
     * This is the same request and response as evaluatePartyPreLogin, with a headers map added.
     */
    ApiFlowable<EvaluatePartyPreLoginResponse> evaluatePartyPreLoginMap(CampaignRequest request, Map<String, String> headers);

    ApiFlowable<FundHouseNameSearchResponse> getFundHouseNameSearch(FundHouseSearchRequest request);

    ApiFlowable<FundDetailResponse> getFundDetail(FundDetailRequest request);

    ApiFlowable<BaseResponse> auditFtPreconfirm(FtPreconfirmAuditRequest request);

    ApiFlowable<RandomNumberResponse> getPeekBalance(PeekBalanceRequest request);

    /**
     * hashNumber is passed as a separate String, ahead of both the request body and the headers
     * map.
     */
    ApiFlowable<BioSelectedResponse> submitBioSelected(String hashNumber, BioSelectedRequest request, Map<String, String> headers);

    /**
     * This is the same request and response as getOriBondsSellOrder, with a headers map added.
     */
    ApiFlowable<OriBondsSellOrderResponse> getOriBondsSellOrderWithHeaders(BondSellOrderRequest request, Map<String, String> headers);

    ApiFlowable<FaceRecognitionBirthCityListResponse> getFaceRecognitionBirthCityList(MBBaseRequest request);

    ApiFlowable<BaseResponse> submitActivity(ActivityRequest request, Map<String, String> headers);

    ApiFlowable<FundHoldingResponse> getFundHolding(FundHoldingsRequest request);

    ApiFlowable<HandleIntCardUsageResponse> handleIntCardUsage(HandleIntCardUsageRequest request);

    ApiFlowable<RetrieveDepositAccountDetailsResponse> getDepositAccountDetails(DepositAccountDetailsRequest request);

    ApiFlowable<EvaluateFundTransferResponse> evaluateFundTransfer(EvaluateFundTransferRequest request);

    ApiFlowable<RetrieveMiddleRatesForBaseCurrencyResponse> getMiddleRatesForBaseCurrency(MiddleRatesRequest request);

    ApiFlowable<OfflineRemittanceCurrencyLimitResponse> getOfflineRemittanceCurrencyLimit(OfflineRemittanceCurrencyLimitRequest request);

    ApiFlowable<RetrieveSBNBondOrderDetailsResponse> getSbnBondOrderDetails(SbnBondOrderDetailsRequest request);

    ApiFlowable<AuthorizeSBNOrderResponse> authorizeSbnOrder(AuthorizeSbnOrderRequest request);

    ApiFlowable<BaseResponse> trackOffer(OfferTrackingEvent request);

    ApiFlowable<TopupTransactionResponse> getTopupTransaction(EvaluatePaymentDetailsRequest request);

    ApiFlowable<BaseResponse> authenticate(DigiAuthenticateRequest request, Map<String, String> headers);

    ApiFlowable<GameConfigResponse> getGameConfig(MBBaseRequest request);

    ApiFlowable<RetrievePersonalFinanceTransactionsResponse> getPersonalFinanceTransactions(RetrievePersonalFinanceTransRequest request);

    ApiFlowable<SwiftCodeDetailsResponse> getSwiftCodeDetails(BankDetailsBySwiftCodeRequest request);

    ApiFlowable<FundTransferResponse> fundTransfer(FundTransferRequest request);

    ApiFlowable<RetrieveTopupTransactionsResponse> getTopupTransactions(MBBaseRequest request);

    ApiFlowable<CcSbiPlansResponse> getCcSbiPlans(CcSbiPlansRequest request);

    ApiFlowable<CcAmortizationResponse> getCcAmortization(AmortizationRequestWrapper request);

    ApiFlowable<BaseResponse> submitVerification(VerificationRequest request);

    ApiFlowable<ForgotPasswordOTPResponse> getForgotPasswordOtp(ForgotPasswordOtpVerifyRequest request);

    /**
     * The signature matches requestCallback, so only the name picks the call.
     */
    ApiFlowable<CallbackResponse> requestCallbackAlternate(CallbackRequest request);

    ApiSingle<BannerResponse> getBanner(String query);

    ApiFlowable<RetrieveBSBCodeBanksResponse> getBsbCodeBanks(RetrieveBsbCodeBanksRequest request);

    ApiFlowable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressDetails(AlternateContactRequest request);

    ApiFlowable<RetrievePayeeFieldTypesResponse> getPayeeFieldTypes(PayeeFieldTypesRequest request);

    /**
     * This returns a Completable, so only completion or an error reaches the caller.
     */
    Completable submitCmpImpressions(CMPImpressionsRequest request);

    /**
     * This returns the same HandleIntCardUsageResponse as handleIntCardUsage, but takes an
     * ActivateCardRequest.
     */
    ApiFlowable<HandleIntCardUsageResponse> handleIntCardActivation(ActivateCardRequest request);

    ApiFlowable<BaseResponse> auditElevation(ElevationAuditRequest request);

    /**
     * This accepts any BaseRequest plus a headers map. getJsonElementResult takes an MBBaseRequest
     * and no headers.
     */
    ApiFlowable<JsonApiResponse<JsonElement>> getJsonElementResultWithHeaders(BaseRequest request, Map<String, String> headers);

    ApiFlowable<InitiateRedeemSBNOrderResponse> initiateRedeemSbnOrder(InitiateRedeemSBNOrderRequest request);

    /**
     * The signature matches fundTransfer. fundTransferExistingPayee, fundTransferMca and
     * fundDisbursement return the same FundTransferResponse from other request types, so a change
     * to that class affects all five calls.
     */
    ApiFlowable<FundTransferResponse> fundTransferAlternate(FundTransferRequest request);

    /**
     * This shares TopupTransactionResponse with getTopupTransaction but takes a
     * TopupPaymentRequest.
     */
    ApiFlowable<TopupTransactionResponse> getTopupTransactionForPayment(TopupPaymentRequest request);

    ApiFlowable<CombinedLimitResponse> getCombinedLimit(PartnerRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> submitServiceUpdate(ServiceUpdateRequest request);

    ApiFlowable<NfcSendCommandResponse> sendNfcCommand(NfcSendCommandRetryRequest request);

    ApiFlowable<OtherAccountsResponse> getOtherAccounts(MBBaseRequest request);

    ApiFlowable<BudgetResponse> createBudget(BudgetCreateRequest request);

    ApiFlowable<STProvisionCompositeResponse> provisionSoftToken(STProvisionCompositeRequest request);

    /**
     * This returns the same CvvResponse as getCvv from a different request type. getRetriveCvv
     * returns the separate RetriveCVVResponse class.
     */
    ApiFlowable<CvvResponse> verifyCardCvv(VerifyCardCvvRequest request);

    ApiFlowable<GetBillersCompositeResponse> getBillersComposite(GetBillersCompositeRequest request);

    ApiFlowable<CorriderBankListResponse> getCorriderBankList(CurrencyDetails request);

    /**
     * The headers map is the only input, with no request body.
     */
    ApiFlowable<CardEventSource> getCardEventSource(Map<String, String> headers);

    ApiFlowable<FundSwitchResponse> switchFund(FundSwitchRequest request);

    /**
     * The signature matches createSmartPricingPaymentOrder, with the headers map second in both.
     */
    ApiFlowable<SmartPricingPaymentOrderResponse> createSmartPricingPaymentOrderAlternate(PaymentOrderRequest request, Map<String, String> headers);

    ApiSingle<BookSlotResponse> getBookSlots(MBBaseRequest request);

    ApiFlowable<EventUpdateResponse> submitEventUpdate(EventUpdateRequest request);

    ApiFlowable<BaseResponse> notifyCardEvent(NotifyCardEventRequest request);

    ApiFlowable<AsyncTransactionResponse> getAsyncTransaction(AsyncTransactionRequest request);

    /**
     * There are no arguments, so nothing the caller passes can vary the request.
     */
    ApiFlowable<FundTransferModeResponse> getFundTransferMode();

    ApiFlowable<RechargePlansListResponse> getRechargePlans(RetrieveRechargePlansRequest request);

    /**
     * The headers map comes first. The second argument is the InstalmentPlansRequestWrapper,
     * whatever its parameter name says.
     */
    ApiFlowable<InstallmentPlansResponse> getInstallmentPlans(Map<String, String> headers, InstalmentPlansRequestWrapper authHeader);

    /**
     * The transactionId String comes before the headers map, and there is no request body.
     */
    ApiFlowable<OnboardingApplicationsResponse> getOnboardingApplications(String transactionId, Map<String, String> headers);

    /**
     * This matches getMetadata in parameters and return type. Both return a single result.
     */
    ApiSingle<MetadataResponse> getMetadataAlternate(MBBaseRequest request, Map<String, String> headers);

    ApiFlowable<SpendingSummaryResponse> getSpendingSummary(PfmSummaryRequest request);

    ApiFlowable<BaseResponse> administerTransaction(AdministerTransactionRequest request);

    ApiFlowable<CardReplacementSuccessResponse> replaceCard(CardReplacementRequest request);

    ApiFlowable<CCLEStatementResponse> getCclStatement(CardEStatementListRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<BaseResponse> submitPartnerId(Map<String, String> headers, PartnerIdRequest request);

    /**
     * This also takes three Strings, so a swap compiles silently. The order is googleApiKey, then
     * the current position, then the store positions. Both positions arrive as ready-made strings,
     * so the caller must format them.
     */
    ApiFlowable<DistanceApiResponse> getDistanceApi(String googleApiKey, String getCurrentLatLng, String getStoresLatLng);

    ApiFlowable<LoanSubmissionResponse> submitLoan(LoanSubmissionRequest request);

    ApiFlowable<CreateInvestmentAccountResponse> createInvestmentAccount(CreateInvestmentAccountRequest request);

    ApiFlowable<MultiMaxiPocketResponse> getMultiMaxiPocket(CreateMaxiPocketRequest request, Map<String, String> headers);

    ApiFlowable<QrisPaymentResponse> payMerchantQris(MerchantQrisPaymentRequest request, Map<String, String> headers);

    /**
     * This returns the same InvestmentAccountResponse as getInvestmentAccount.
     * getInvestmentAccount takes only a headers map.
     */
    ApiFlowable<InvestmentAccountResponse> getInvestmentAccountDetails(MBBaseRequest request);

    ApiFlowable<STProductPortfolioResponse> getSTProductPortfolio(StructuredProductPortfolioRequest request);

    /**
     * This matches getCongratsPrompt and getCongratsPromptAlternate in parameters and return type.
     */
    ApiSingle<CongratsPromptResponse> getCongratsPromptSecondary(String transactionId);

    ApiFlowable<EvaluateCreditCardLimitResponse> evaluateCreditCardLimit(EvaluateCreditCardLimitRequest request);

    ApiFlowable<PartnerMerchantTransHistoryResponse> getPartnerMerchantTransHistory(PartnerMerchantTransHistoryRequest request, Map<String, String> headers);

    ApiFlowable<RetrieveInstalmentPlansResponse> getInstalmentPlans(RetrieveInstalmentPlansRequest request);

    ApiFlowable<BaseResponse> submitConfirmation(ConfirmationRequest request);

    ApiFlowable<RetrievePendingTransactionsResponse> getPendingTransactions(RetrievePendingTransactionsRequest request);

    ApiFlowable<PayeesListResponse> getPayeesList(RetrievePayeeListRequest request);

    /**
     * The headers map comes before the request, as in updateDeviceDetailsAlternate.
     */
    ApiFlowable<UpdateDeviceDetailsResponse> updateDeviceDetails(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    ApiFlowable<RetrieveFDQuoteResponse> getFDQuote(FixedDepositQuoteRequest request);

    ApiFlowable<NfcReversalAppletResponse> sendNfcReversalApplet(NfcReversalRequest request);

    /**
     * The headers map is the only input, with no request body.
     */
    ApiFlowable<FnaOptionsResponse> getFnaOptions(Map<String, String> headers);

    ApiFlowable<BaseResponse> auditKasisto(KasistoAuditRequest request);

    ApiFlowable<FcyFdDepositNameChangeResponse> changeFcyFdDepositName(FcyDepositNameUpdateRequest request);

    ApiFlowable<KasistoValidateTransitPinResponse> validateKasistoTransitPin(KasistoVerifyTransitPinRequest request);

    ApiFlowable<RetrieveVoucherDetailsResponse> getVoucherDetails(RetrieveVoucherDetailsRequest request);

    ApiFlowable<FDTransactionHistoryResponse> getFdTransactionHistory(FDDetailsRequest request);

    ApiFlowable<RetrieveLoanDetailsByeKTPResponse> getLoanDetailsByEKtp(MBBaseRequest request);

    /**
     * This shares UpdateLoanAlterAdrsDetailsResponse with updateLoanAlternateAddressDetails but
     * takes a ProfileUpdateNpwpRequest.
     */
    ApiFlowable<UpdateLoanAlterAdrsDetailsResponse> updateLoanAlternateAddressNpwpDetails(ProfileUpdateNpwpRequest request);

    /**
     * header_1 is passed as its own String ahead of the request. It is separate from the headers
     * map that follows.
     */
    ApiFlowable<BiFastAccountVerificationResponse> verifyBiFastAccount(String header_1, BiFastAccountVerificationRequest request, Map<String, String> headers);

    /**
     * postalCode comes first and bearerToken second. Both are Strings, so passing them in the
     * wrong order still compiles.
     */
    ApiFlowable<PostalCodeResponse> getPostalCode(String postalCode, String bearerToken);

    ApiFlowable<RetrieveStoresDetailsForBioResponse> getStoresDetailsForBio(RetrieveStoresDetailsForBioRequest request);

    ApiFlowable<CreditCardBankListResponse> getCreditCardBankList(MBBaseRequest request);

    /**
     * The request sits between two Strings: appSource comes before it and ssoToken after. Swapping
     * the two Strings still compiles.
     */
    ApiSingle<UpdateResEmpAltResponse> updateResEmpAlt(String appSource, UpdateResEmpAltRequest request, String ssoToken);

    ApiFlowable<FundNameSearchResponse> getFundNameSearch(FundNameSearchRequest request);

    ApiSingle<BaseResponse> submitDepositAccounts(DepositAccountsRequest request);

    ApiFlowable<BaseResponse> sendNotification(NotifyRequest request);

    ApiFlowable<ResponseData> reviewCasaEktp(CasaReviewEktpRequest request, Map<String, String> headers);

    ApiSingle<SmartPrincingIntroAPIResponse> getSmartPricingIntro(String query);

    /**
     * The caller supplies the URL, and there is no request body.
     */
    ApiFlowable<ServerOcrResponse> getServerOcr(String url, Map<String, String> headers);

    ApiFlowable<CCLDetailsPaginationResponse> getCclDetailsPagination(CCLDetailsPaginationRequest request);

    ApiFlowable<AdminInvestDtlsResponse> getAdminInvestDtls(InvestmentProfileRequest request);

    ApiFlowable<ProductDetailResponse> getFcyFixedDepositProduct(FcyFixedDepositProductRequest request);

    ApiFlowable<BaseResponse> administerFdMaturity(AdministerFDMaturityRequest request);

    ApiFlowable<ShareAcctDetailsResponse> shareAcctDetails(ShareAcctDetailsRequest request);

    /**
     * There are no arguments, and the result comes back as a single value.
     */
    ApiSingle<BankBranchListResponse> getBankBranchList();

    ApiFlowable<FDHolidayInquiryResponse> getFdHolidayInquiry(
            FixedDepositHolidayRequest request);

    /**
     * The signature matches getForgotPasswordEmailId, so only the name picks the call.
     */
    ApiFlowable<ForgotPasswordEmailIdResponse> getForgotPasswordEmailIdAlternate(UserStatusRequest request);

    ApiFlowable<AddRemittancePayeeResponse> addRemittancePayee(AddRemittancePayeeRequest request);

    /**
     * The signature matches updateNpwp, and both return a single result rather than a stream.
     */
    ApiSingle<UpdateNPWPResponse> updateNpwpAlternate(PersonalDetailsRequest request, Map<String, String> headers);

    ApiFlowable<MerchantPayeeResponse> getMerchantPayee(MBBaseRequest request);

    ApiFlowable<ForgotpasswordKTPResponse> getForgotpasswordKtp(BondSummary request);

    ApiFlowable<BiFastPaymentInitResponse> initBiFastPaymentExistingPayee(PayeeBiFastRequest request, Map<String, String> headers);

    ApiFlowable<FundTransferResponse> fundTransferExistingPayee(FundTransferExistingPayeeRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<TradeDateResponse> getTradeDate(Map<String, String> headers, TradeDateRequest request);

    ApiFlowable<UpdateApplicationIBResponse> updateApplicationIb(ApplicationUpdateRequest request);

    ApiFlowable<LienInquiryResponse> getLienInquiry(LienInquiryRequest request, Map<String, String> headers);

    ApiFlowable<CreateDisputeServiceNewResponse> createDisputeService(CreateDisputeNewRequest request, Map<String, String> headers);

    ApiFlowable<LimitsResponse> getTempLimits(TempLimitRequest request, Map<String, String> headers);

    /**
     * This shares CcSbiPlansResponse with getCcSbiPlans but takes a DetailedPlansRequest.
     */
    ApiFlowable<CcSbiPlansResponse> getCcSbiDetailedPlans(DetailedPlansRequest request);

    ApiFlowable<BaseResponse> submitPlanSelection(PlanSelectionRequest request);

    ApiFlowable<IbanCountryListResponse> getIbanCountryList(IbanCountriesListRequest request);

    /**
     * This shares PayeesListResponse with getPayeesList but takes an MBBaseRequest.
     */
    ApiFlowable<PayeesListResponse> getPayeesListAlternate(MBBaseRequest request);

    ApiFlowable<RetrieveCardTransactionUnbilledPaginationResponse> getCardTransactionUnbilledPagination(CardTransactionsRequest request);

    ApiFlowable<FundAllocationResponse> getFundAllocation(FundAllocationRequest request);

    ApiFlowable<BaseResponse> subscribePreference(SubscribePreferenceRequest request);

    /**
     * token is passed as its own String, apart from the headers map.
     */
    ApiFlowable<ProcessResponse> process(String token, ProcessRequest request, Map<String, String> headers);

    ApiFlowable<ReadPartyRequestCardResponse> readPartyRequestCard(ReadPartyRequestCardRequest request);

    ApiFlowable<ConfirmBondOrderResponse> confirmBondOrder(ConfirmBondOrderRequest request);

    ApiFlowable<InquiryResponse> inquire(InquiryRequest request);

    ApiFlowable<CFSIDedupResponse> checkCfsiDedup(CfsiDedupRequest request);

    ApiFlowable<RegisterCustomerDetailsResponse> registerCustomerDetails(RegisterCustomerDetailsRequest request, Map<String, String> headers);

    ApiFlowable<CertificateResponse> getCertificate(CertificateRequest request);

    /**
     * The query String and its JsonObject variables are passed separately, and a single result
     * comes back.
     */
    ApiSingle<CmsQuickLinkResponse> getCmsQuickLinks(String query, JsonObject variables);

    /**
     * This takes the nested CreateInvestmentAccountRequestBody, not the outer
     * CreateInvestmentAccountRequest that createInvestmentAccount takes.
     */
    ApiFlowable<CreateInvestmentAccountResponse> createInvestmentAccountWithHeaders(
            CreateInvestmentAccountRequest.CreateInvestmentAccountRequestBody body, Map<String, String> headers);

    ApiSingle<RetrieveStoresDetailsCCResponse> getStoresDetailsCC(String query);

    /**
     * The signature matches getProfileDetails, so only the name picks the call.
     */
    ApiFlowable<ProfileDetailsResponse> getProfileDetailsAlternate(ViewProfileWithRemittanceLimitsRequest request);

    ApiFlowable<BaseResponse> administerAccount(AdministerAccountRequest request);

    ApiFlowable<BaseResponse> submitAuditEvent(AuditEventRequest request);

    ApiFlowable<RetrieveTransactionCategoriesResponse> getTransactionCategories(MBBaseRequest request);

    ApiFlowable<McaAccountSequenceResponse> getMcaAccountSequence(McaAccountSequenceRequest request);

    ApiFlowable<CcSbiBalConCreateInstallmentResponse> createCcSbiBalConInstallment(CcSbiBalConCreateInstallmentRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<RiskScoreResponse> getRiskScore(Map<String, String> headers, SidRegistrationRequest request);

    /**
     * The headers map is the only input, with no request body.
     */
    ApiFlowable<CustomerAdviceResponse> getCustomerAdvice(Map<String, String> headers);

    ApiFlowable<BaseResponse> submitAddressDetails(AddressDetailsRequest request);

    /**
     * userAgent is passed as its own String after the request, not inside a headers map.
     */
    ApiFlowable<RetrieveBondsCompositeResponse> getBondsComposite(BondsRequest request, String userAgent);

    ApiFlowable<RetrieveOfferResponse> getOffer(OffersRequest request);

    ApiFlowable<KasistoEncryptionAuthResponse> getKasistoEncryptionAuth(KasistoEncryptionRequest request);

    ApiFlowable<CreateProspectCompositeResponse> createProspectComposite(CreateProspectCompositeRequest request);

    ApiFlowable<EventData> getBondGraph(BondGraphRequest request);

    ApiFlowable<DashboardRefreshEvent> deleteRemittancePayee(DeleteRemittancePayeeRequest request);

    /**
     * This returns the same GetBillersCompositeResponse as getBillersComposite, but takes a
     * BillersCompositeRequest.
     */
    ApiFlowable<GetBillersCompositeResponse> getBillersCompositeLite(BillersCompositeRequest request);

    /**
     * This shares ULDetailsUpdateResponse with updateUlDetails but takes a different request type.
     */
    ApiFlowable<ULDetailsUpdateResponse> updateUlEmpDetails(ProfileUpdateLoansEmpDetailsRequest request);

    ApiFlowable<CheckLoanAvailablityResponse> checkLoanAvailability(LoanEligibilityRequest request);

    ApiFlowable<FDDetailsResponse> getFdDetails(FdRdDetailsRequest request);

    ApiFlowable<MerchantResponse> getMerchant(GetMerchantPayeeRequest request);

    /**
     * This is the same request and response as administerParty, with a headers map added.
     */
    ApiFlowable<BaseResponse> administerPartyWithHeaders(AdministerPartyRequest request, Map<String, String> headers);

    /**
     * This returns RetrievePersonalFinanceTransactionsResponse, the same type
     * getPersonalFinanceTransactions returns.
     */
    ApiFlowable<RetrievePersonalFinanceTransactionsResponse> getMerchantTransHistory(MerchantTransHistoryRequest request);

    ApiFlowable<BaseResponse> registerNewPhoneNo(RegisterNewPhoneNoRequest request);

    ApiFlowable<BaseResponse> submitStatusUpdate(StatusUpdateRequest request);

    /**
     * The query String and its JsonObject variables are passed separately, and a single result
     * comes back.
     */
    ApiSingle<CmsStaticContentResponse> getCmsStaticContent(String query, JsonObject variables);

    ApiFlowable<ExecuteBillPaymentRechargeResponse> executeBillPaymentRecharge(ExecuteBillPaymentRechargeRequest request);

    /**
     * countryCode is passed as a bare String along with the headers map, and there is no request
     * body.
     */
    ApiFlowable<RemittanceStateListResponse> getRemittanceStateList(String countryCode, Map<String, String> headers);

    ApiFlowable<BaseResponse> submitContactInfo(ContactInfo request);

    ApiFlowable<GetMFPortfolioDetailsResponse> getMfPortfolioDetails(MFPortfolioRequest request);

    ApiFlowable<FcyFdTerminationQuotesResponse> getFcyFdTerminationQuotes(FcyPrematureClosureQuotesRequest request);

    /**
     * The signature matches updateDeviceDetails. Both take the headers map first.
     */
    ApiFlowable<UpdateDeviceDetailsResponse> updateDeviceDetailsAlternate(Map<String, String> headers, UpdateDeviceDetailsRequest request);

    ApiFlowable<BaseResponse> terminateAppointment(TerminateAppointmentRequest request);

    ApiFlowable<VerifyOnBoardingOTPResponse> verifyOnBoardingOtp(VerifyOtpRequest request);

    ApiFlowable<DCPinChangeResponse> activateDebitCard(CardActivationRequest request);

    ApiFlowable<CreateServiceRequestDisputeResponse> createServiceRequestDispute(CreateServiceRequestDisputeRequest request);

    /**
     * This takes the same BancaProductsRequest as getBanca, with a headers map added in front, and
     * returns BancaSummaryResponse.
     */
    ApiFlowable<BancaSummaryResponse> getBancaSummary(Map<String, String> headers, BancaProductsRequest request);

    /**
     * The headers map comes before the request.
     */
    ApiFlowable<BondPortfolioHoldingsResponse> getBondPortfolioHoldings(Map<String, String> headers, RetrieveBondPortfolioRequest request);

    ApiFlowable<MaxiAccountDetailsResponse> getMaxiAccountDetails(CreateMaxiAccountRequest request);

    /**
     * The amount is passed as a String, so the caller decides how it is formatted.
     */
    ApiSingle<AmountMessageResponse> getAmountMessage(String amount);

    /**
     * This shares CreateAndTerminateMaxiLienResponse with createAndTerminateMaxiLien but takes a
     * TerminateMaxiLienRequest.
     */
    ApiFlowable<CreateAndTerminateMaxiLienResponse> terminateMaxiLien(TerminateMaxiLienRequest request);

    ApiFlowable<EvaluateSBNOrderResponse> evaluateSbnOrder(BondOrderRequest request);

    ApiFlowable<PartnerMerchantLimitResponse> getPartnerMerchantLimit(PaymentLimitsRequest request, Map<String, String> headers);

    ApiFlowable<PaymentStatusResponse> submitRemittanceTransaction(RemittanceTransactionRequest request);

    ApiSingle<CongratsPromptCommonResponse> getCongratsPromptCommon(String transactionId);

    /**
     * The signature matches getVirtualSpendingLimit, so only the name picks the call.
     */
    ApiFlowable<VirtualSpendingLimitResponse> getVirtualSpendingLimitAlternate(VirtualSpendingLimitRequest request);

    ApiFlowable<McaAccountActivationResponse> getMcaAccountActivation(MBBaseRequest request);

    ApiFlowable<BaseResponse> submitFaceBioeKyc(FaceBioeKYCIWFCompositeRequest request);

    ApiFlowable<AdministerProspectProfileLoanResponse> administerProspectProfileLoan(NtbLoanRequest request);

    /**
     * This shares TopupLoanOfferPlansResponse with getTopupLoanOfferPlans. Here the headers map
     * comes first.
     */
    ApiFlowable<TopupLoanOfferPlansResponse> getTopupLoanOffers(Map<String, String> headers, LoanOffersRequest request);

    ApiFlowable<OpenCcClAcctResponse> openCcClAcct(OpenCcClAcctRequest request, Map<String, String> headers);

    ApiFlowable<NotificationFragmentResponse> getNotificationFragment(NotificationQuery request);

    ApiFlowable<BaseResponse> submitFutureTransfer(FutureTransferRequest request);

    ApiFlowable<DCCreatePinResponse> createDcPin(CreateDcPinRequest request);

    /**
     * This takes the base ULFROOCRBaseRequest with an ocrToken and returns the same
     * ULFROOCRBaseResponse as sendUlFroOcr.
     */
    ApiFlowable<ULFROOCRBaseResponse> submitUlFroOcr(String ocrToken, ULFROOCRBaseRequest request, Map<String, String> headers);

    ApiFlowable<BaseResponse> submitRechargeFlow(RechargeFlowRequest request);

    ApiFlowable<RetrievePartyProductsLiteResponse> getPartyProductsLite(AvailableFdRdRequest request);

    ApiFlowable<TransactionRefResponse> confirmOrder(ConfirmOrderRequest request);

    ApiFlowable<RetrieveApointmentEKtpResponse> getApointmentEKtp(AppointmentEKtpRequest request);

    /**
     * This shares BudgetResponse with createBudget.
     */
    ApiFlowable<BudgetResponse> updateBudget(BudgetUpdateRequest request);

    ApiFlowable<BaseResponse> terminatePayee(TerminatePayeeRequest request);

    ApiFlowable<RetrievePeekBalanceResponse> retrievePeekBalance(RetrievePeekBalanceRequest request);

    ApiFlowable<BaseResponse> addPayee(AddPayeeRequest request);

    ApiFlowable<FundTransferResponse> fundDisbursement(FundDisbursementRequest request);

    ApiFlowable<VerifyPinResponse> verifyCardPin(CardVerificationRequest request, Map<String, String> headers);

    ApiFlowable<AppInitResponse> initApp(AppInitRequest request);

    /**
     * This is the same request and response as getSecondaryBondBuyOrder, with a headers map added.
     */
    ApiFlowable<SecondaryBondBuyOrderResponse> getSecondaryBondBuyOrderWithHeaders(BondBuyOrderRequest request, Map<String, String> headers);

    ApiFlowable<DCPinAuthResponse> getDcPinAuth(CardPinVerifyRequest request);

    ApiFlowable<AgentScheduleResponse> getAgentSchedule(BoothBookingRequest request);
}
