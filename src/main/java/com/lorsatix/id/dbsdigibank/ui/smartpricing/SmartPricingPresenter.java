/*
 * Drives the smart-pricing screens of a fund transfer: it loads charge and introduction data into
 * the view and assembles payment-order requests whose body is a JSON-serialized TransferRequest.
 * fetchChargesInquiry stores its response in the session under CHARGES_INQUIRY_SESSION_KEY. Both
 * order builders read it back from there to fill fee and quota details, so an inquiry must have
 * succeeded earlier for those fields to carry server values. buildPaymentOrder serves transfers
 * described by a FundTransferRequest and branches on its savePayee flag, while
 * buildAdhocPaymentOrder works from a payee list entry and explicit quota counts. Private helpers
 * turn possibly null inputs into request parts and replace missing values with empty strings.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import androidx.annotation.NonNull;

import com.lorsatix.AccountInfo;
import com.lorsatix.AccountNumberDetail;
import com.lorsatix.AccountRequest;
import com.lorsatix.ApiErrorHandler;
import com.lorsatix.ApiHeaders;
import com.lorsatix.ChargesInquiryRequest;
import com.lorsatix.BasePresenter;
import com.lorsatix.DebitAccountParcelable;
import com.lorsatix.ApiClient;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FreeTransactionInfo;
import com.lorsatix.MonetaryValue;
import com.lorsatix.MoneyAmount;
import com.lorsatix.PayeeDetails;
import com.lorsatix.PaymentDetails2;
import com.lorsatix.PaymentOrderParams;
import com.lorsatix.RequestParamUtils;
import com.lorsatix.SmartPricingView;
import com.lorsatix.StringUtils4;
import com.lorsatix.TransferRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.RetrieveBankDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.smartpricing.paymentorder.PaymentOrderRequest;

import javax.inject.Inject;
import javax.inject.Named;

public class SmartPricingPresenter extends BasePresenter<SmartPricingView> {

    /**
     * Session key written by fetchChargesInquiry and read by both order builders; changing it on
     * one side alone leaves the builders without charges data.
     */
    private static final String CHARGES_INQUIRY_SESSION_KEY = "chargesInquiry";
    private static final String INTRO_URL = "https://go.bank.example/intro-learn";
    /**
     * Serves both as the transfer mode of every TransferRequest built here and as the key for
     * picking the charge amount and fee attribute out of the inquiry response.
     */
    private static final String PAYMENT_MODE = "RTOL";
    /**
     * Fixed currency of the payment order and the beneficiary; the transaction amount's currency
     * comes from the debit account instead.
     */
    private static final String CURRENCY_IDR = "IDR";
    /**
     * Free quota that is sent when the fee attribute is missing or its free quota is empty.
     */
    private static final String DEFAULT_FREE_QUOTA = "0";
    /**
     * Fallback fee amount in buildAdhocPaymentOrder when the inquiry has no charge value; it goes
     * through decryptAes just like a real value.
     */
    private static final String REMAINING_SENTINEL = "0";


    /**
     * Receives the ApiClient bound under the name "api" and hands it to BasePresenter.
     */
    @Inject
    public SmartPricingPresenter(@Named("api") ApiClient api) {
        super(api);
    }

    /**
     * Case-insensitive match against two fixed bank codes; a null code returns false because
     * equalsIgnoreCase returns false for a null argument.
     */
    public boolean isSupportedBankCode(String bankCode) {
        return "0002".equalsIgnoreCase(bankCode)
                || "0025".equalsIgnoreCase(bankCode);
    }

    public void fetchChargesInquiry(ChargesInquiryRequest request) {
        // The response is cached before the view is notified, so a view callback that builds a
        // payment order straight away already finds this response in the session.
        addDisposable(apiService.getSmartPricingCharges(request, ApiHeaders.commonHeaders())
                .subscribe(new ApiResponseHandler<SmartPricingChargesInquiryResponse>(true,request, SmartPricingChargesInquiryResponse.class,getView()) {
                    @Override
                    public void process(@NonNull SmartPricingChargesInquiryResponse response) {
                        SmartPricingPresenter.this.sessionStore.putData(CHARGES_INQUIRY_SESSION_KEY, response);
                        SmartPricingPresenter.this.getView().onChargesInquiryLoaded(response);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) {
                        // On failure the session entry is left as it was, so a later builder may
                        // still read an earlier successful inquiry, or none at all; the view gets
                        // an empty response object rather than null.
                        SmartPricingPresenter.this.getView().hideProgress();
                        SmartPricingPresenter.this.getView().handleResponse(new SmartPricingChargesInquiryResponse());
                    }
                }));
    }

    public void fetchSmartPricingIntro() {
        // Progress is shown here and hidden in both the success and error callbacks below.
        getView().showProgress("");
        // A non-empty dbid.backend.url system property overrides INTRO_URL; one trailing slash is
        // stripped before the path is appended, so "base/" and "base" both become
        // "base/intro-learn".
        String configured = System.getProperty("dbid.backend.url");
        addDisposable(apiService.getSmartPricingIntro(configured != null && !configured.isEmpty()
                ? configured.replaceFirst("/$", "") + "/intro-learn" : INTRO_URL)
                .subscribeWith(new io.reactivex.observers.DisposableSingleObserver<SmartPrincingIntroAPIResponse>() {
                    @Override
                    public void onSuccess(SmartPrincingIntroAPIResponse response) {
                        SmartPricingPresenter.this.getView().hideProgress();
                        // Cached under its own session key; nothing in this class reads that key
                        // back.
                        SmartPricingPresenter.this.sessionStore.putData("SMART_PRICE_INTRO_API_RESPONSE", response);
                        SmartPricingPresenter.this.getView().onIntroLoaded(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        SmartPricingPresenter.this.getView().hideProgress();
                        // onIntroLoaded has to accept null, which marks a failed load.
                        SmartPricingPresenter.this.getView().onIntroLoaded(null);
                    }
                }));
    }

    /**
     * request and fundTransferRequest are dereferenced without guards and must be non-null;
     * loginResponse, debitAccount, selectedPayee and banksList may be null and then yield empty
     * strings. With savePayee true the order type is getDigiInterLcy, the amount and fee value
     * pass through unchanged and the payee id is kept. With savePayee false the order type is
     * getAdhocInterbankLcy, the amount and fee go through decryptAes keyed by the access token,
     * and the payee id is blank.
     */
    public PaymentOrderRequest buildPaymentOrder(PaymentOrderParams request, OtherAccountsResponse.AcctDetl debitAccount, PayeesListResponse.PayeeList selectedPayee, FundTransferRequest fundTransferRequest, RetrieveBankDetailsResponse.BanksList banksList, LoginResponse loginResponse) {
        // Bank and branch values are resolved once and reused for both the order and the
        // beneficiary, so the two always agree.
        String bankName = extractBankName(banksList);
        String bankCode = extractBankId(banksList);
        String branchName = extractBranchName(banksList);
        String branchCode = extractBranchId(banksList);

        PaymentOrderRequest paymentOrderRequest = new PaymentOrderRequest();
        paymentOrderRequest.setSavePayee(fundTransferRequest.isSavePayee());
        paymentOrderRequest.setPaymentOrderType(fundTransferRequest.isSavePayee() ? request.getDigiInterLcy() : request.getAdhocInterbankLcy());
        paymentOrderRequest.setAccountNumber(StringUtils4.isNotEmpty(fundTransferRequest.getCreditAcctId()) ? fundTransferRequest.getCreditAcctId() : "");
        // Swift code, service id, nickname and the citizen and resident flags go on the order only
        // for a saved payee; for an adhoc transfer they stay unset, though the beneficiary still
        // carries the swift code and nickname.
        if (fundTransferRequest.isSavePayee()) {
            paymentOrderRequest.setSwiftCode(fundTransferRequest.getSwiftAddr());
            paymentOrderRequest.setServiceID(request.getServiceID());
            paymentOrderRequest.setPayeeNickName(fundTransferRequest.getPayeeNickname());
            // Booleans are sent as the strings "true" or "false".
            paymentOrderRequest.setCitizen(String.valueOf(fundTransferRequest.isCitizen()));
            paymentOrderRequest.setResident(String.valueOf(fundTransferRequest.isResident()));
        }

        paymentOrderRequest.setOrgCode(request.getOrgcode());
        paymentOrderRequest.setPayeeName(fundTransferRequest.getPayeeName());
        paymentOrderRequest.setBankCode(bankCode);
        paymentOrderRequest.setBankName(bankName);
        paymentOrderRequest.setBranchName(branchName);
        paymentOrderRequest.setBranchCode(branchCode);
        paymentOrderRequest.setMobile(loginResponse != null ? loginResponse.getPhoneNum() : "");
        paymentOrderRequest.setPayeeCategory(fundTransferRequest.getPayeeCat());
        paymentOrderRequest.setCurrency(CURRENCY_IDR);

        TransferRequest requestParameter = new TransferRequest();
        requestParameter.setValidatePayee(String.valueOf(fundTransferRequest.isSavePayee()));
        requestParameter.setRequestedCreationDate("");
        requestParameter.setTransferMode(PAYMENT_MODE);

        requestParameter.setTransferDescription(request.getMessage());
        MoneyAmount moneyAmount = new MoneyAmount();
        moneyAmount.setAmount(fundTransferRequest.isSavePayee() ? request.getTransferAmount() : RequestParamUtils.decryptAes(request.getTransferAmount(), SecretKeyProvider.getAccessToken()));
        moneyAmount.setCurrency(debitAccount != null && StringUtils4.isNotEmpty(debitAccount.getAcctCur()) ? debitAccount.getAcctCur() : "");

        PaymentDetails2 credit = new PaymentDetails2();
        AccountRequest creditRequest = new AccountRequest();
        creditRequest.setAccountNumber(StringUtils4.isNotEmpty(fundTransferRequest.getCreditAcctId()) ? fundTransferRequest.getCreditAcctId() : "");
        credit.setAccount(creditRequest);

        PayeeDetails beneficiary = buildBeneficiary(loginResponse, fundTransferRequest, bankCode, bankName, branchName, branchCode, request.getPayeeid());

        credit.setPayeeDetails(beneficiary);
        // Reads the inquiry cached by fetchChargesInquiry; if nothing or another type is stored
        // there, null is handed to the DigibankUtils lookups.
        Object sessionValue = sessionStore.getData(CHARGES_INQUIRY_SESSION_KEY);
        SmartPricingChargesInquiryResponse chargesResponse = sessionValue instanceof SmartPricingChargesInquiryResponse
                ? (SmartPricingChargesInquiryResponse) sessionValue
                : null;
        SmartPricingChargesInquiryResponse.Amount chargeAmount = DigibankUtils.getChargeAmount(chargesResponse, PAYMENT_MODE);
        SmartPricingChargesInquiryResponse.FeeAttribute feeAttribute = DigibankUtils.findFeeAttribute(chargesResponse, PAYMENT_MODE);

        FreeTransactionInfo quotaDetails = new FreeTransactionInfo();
        quotaDetails.setTrbValue(feeAttribute != null && StringUtils4.isNotEmpty(feeAttribute.getTrbValue()) ? feeAttribute.getTrbValue() : "");
        quotaDetails.setFreeQuota(feeAttribute != null && StringUtils4.isNotEmpty(feeAttribute.getFreeQuota()) ? feeAttribute.getFreeQuota() : DEFAULT_FREE_QUOTA);
        // Remaining quota is clamped at zero: free 5 and consumed 2 give "3", while free 5 and
        // consumed 7 give "0".
        quotaDetails.setRemainingQuota(String.valueOf(Math.max(request.getFreeQuota() - request.getConsumedQuota(), 0)));
        requestParameter.setTransactionDetail(moneyAmount);
        requestParameter.setDebitDetails(buildTransactionInfo(selectedPayee, debitAccount));
        requestParameter.setCreditDetails(credit);
        // The beneficiary built above is sent both inside the credit details and as the top-level
        // payee details.
        requestParameter.setPayeeDetails(credit.getPayeeDetails());
        requestParameter.setFeeDetails(buildChargeAmount(chargeAmount, fundTransferRequest.isSavePayee()));
        requestParameter.setQuotaDetails(quotaDetails);
        // Serialization turns the request into a string at this point, so every field must be set
        // before this call; later changes to requestParameter would not reach the order.
        paymentOrderRequest.setPaymentOrderRequestBody(gson.toJson(requestParameter, TransferRequest.class));
        return paymentOrderRequest;
    }

    /**
     * Builds an order for an existing payee list entry. Unlike buildPaymentOrder, the amount
     * always goes through decryptAes, and the credit and payee details come from the beneficiary's
     * account and payee ids. Remaining quota uses the freeQuota and consumedQuota arguments
     * instead of request fields. A null beneficiary or debitAccount yields empty ids and currency.
     */
    public PaymentOrderRequest buildAdhocPaymentOrder(String comment, String amount, OtherAccountsResponse.AcctDetl debitAccount, PayeesListResponse.PayeeList beneficiary, int freeQuota, int consumedQuota) {
        PaymentOrderRequest paymentOrderRequest = new PaymentOrderRequest();
        TransferRequest requestParameter = new TransferRequest();
        requestParameter.setRequestedCreationDate("");
        requestParameter.setTransferMode(PAYMENT_MODE);
        requestParameter.setTransferDescription(comment);
        MoneyAmount moneyAmount = new MoneyAmount();
        moneyAmount.setAmount(RequestParamUtils.decryptAes(amount, SecretKeyProvider.getAccessToken()));
        moneyAmount.setCurrency(debitAccount != null && StringUtils4.isNotEmpty(debitAccount.getAcctCur()) ? debitAccount.getAcctCur() : "");


        Object sessionValue = sessionStore.getData(CHARGES_INQUIRY_SESSION_KEY);

        SmartPricingChargesInquiryResponse chargesResponse = sessionValue instanceof SmartPricingChargesInquiryResponse
                ? (SmartPricingChargesInquiryResponse) sessionValue
                : null;
        SmartPricingChargesInquiryResponse.Amount chargeAmount = DigibankUtils.getChargeAmount(chargesResponse, PAYMENT_MODE);
        SmartPricingChargesInquiryResponse.FeeAttribute feeAttribute = DigibankUtils.findFeeAttribute(chargesResponse, PAYMENT_MODE);

        MonetaryValue feeDetails = new MonetaryValue();
        // When a charge value is present it is passed through decryptAes; when it is absent,
        // REMAINING_SENTINEL goes through the same call, so this fee amount is never taken raw.
        feeDetails.setAmount(chargeAmount != null && StringUtils4.isNotEmpty(chargeAmount.getValue()) ? RequestParamUtils.decryptAes(chargeAmount.getValue(), SecretKeyProvider.getAccessToken()) : RequestParamUtils.decryptAes(REMAINING_SENTINEL, SecretKeyProvider.getAccessToken()));
        feeDetails.setCurrency(chargeAmount != null && StringUtils4.isNotEmpty(chargeAmount.getCurrency()) ? chargeAmount.getCurrency() : "");

        FreeTransactionInfo quotaDetails = new FreeTransactionInfo();
        quotaDetails.setTrbValue(feeAttribute != null && StringUtils4.isNotEmpty(feeAttribute.getTrbValue()) ? feeAttribute.getTrbValue() : "");
        quotaDetails.setFreeQuota(feeAttribute != null && StringUtils4.isNotEmpty(feeAttribute.getFreeQuota()) ? feeAttribute.getFreeQuota() : DEFAULT_FREE_QUOTA);
        // Same clamp as in buildPaymentOrder, for example 3 free and 4 consumed give "0".
        quotaDetails.setRemainingQuota(String.valueOf(Math.max(freeQuota - consumedQuota, 0)));
        requestParameter.setTransactionDetail(moneyAmount);
        requestParameter.setDebitDetails(buildTransactionInfo(beneficiary, debitAccount));
        requestParameter.setCreditDetails(buildPayeeBundle(beneficiary));
        requestParameter.setPayeeDetails(buildPayeeDetails(beneficiary));
        requestParameter.setFeeDetails(feeDetails);
        requestParameter.setQuotaDetails(quotaDetails);
        paymentOrderRequest.setPaymentOrderRequestBody(gson.toJson(requestParameter, TransferRequest.class));
        return paymentOrderRequest;
    }

    /**
     * Only the first branch entry is read. An empty branch list falls back to "".
     */
    private String extractBranchId(RetrieveBankDetailsResponse.BanksList bank) {
        return bank != null && bank.getBranchDetails() != null && !bank.getBranchDetails().isEmpty() && bank.getBranchDetails().get(0) != null && StringUtils4.isNotEmpty(bank.getBranchDetails().get(0).getBranchId()) ? bank.getBranchDetails().get(0).getBranchId() : "";
    }

    /**
     * Same first-entry rule as extractBranchId, applied to the branch name.
     */
    private String extractBranchName(RetrieveBankDetailsResponse.BanksList bank) {
        return bank != null && bank.getBranchDetails() != null && !bank.getBranchDetails().isEmpty() && bank.getBranchDetails().get(0) != null && StringUtils4.isNotEmpty(bank.getBranchDetails().get(0).getBranchName()) ? bank.getBranchDetails().get(0).getBranchName() : "";
    }

    /**
     * A null or empty bank id yields "", which is then sent as the bank code of both the order and
     * the beneficiary.
     */
    private String extractBankId(RetrieveBankDetailsResponse.BanksList bank) {
        return bank != null && StringUtils4.isNotEmpty(bank.getBankId()) ? bank.getBankId() : "";
    }

    private String extractBankName(RetrieveBankDetailsResponse.BanksList bank) {
        return bank != null && StringUtils4.isNotEmpty(bank.getBankName()) ? bank.getBankName() : "";
    }

    /**
     * The credit account number and the payee's account detail both take the beneficiary's account
     * id, so they always match; a null beneficiary leaves every id empty.
     */
    private PaymentDetails2 buildPayeeBundle(PayeesListResponse.PayeeList beneficiary) {
        PaymentDetails2 credit = new PaymentDetails2();
        AccountRequest creditRequest = new AccountRequest();
        creditRequest.setAccountNumber(beneficiary != null && StringUtils4.isNotEmpty(beneficiary.getAcctId()) ? beneficiary.getAcctId() : "");
        credit.setAccount(creditRequest);

        PayeeDetails payeeDetails = new PayeeDetails();
        payeeDetails.setPayeeId(beneficiary != null && StringUtils4.isNotEmpty(beneficiary.getPayeeId()) ? beneficiary.getPayeeId() : "");
        AccountNumberDetail account = new AccountNumberDetail();
        account.setAccountNumber(beneficiary != null && StringUtils4.isNotEmpty(beneficiary.getAcctId()) ? beneficiary.getAcctId() : "");
        payeeDetails.setAccountDetail(account);
        credit.setPayeeDetails(payeeDetails);
        return credit;
    }

    /**
     * The account id comes from the debit account but the bank id comes from the payee entry, and
     * each falls back to "" on its own.
     */
    private DebitAccountParcelable buildTransactionInfo(PayeesListResponse.PayeeList beneficiary, OtherAccountsResponse.AcctDetl debitAccount) {
        DebitAccountParcelable debit = new DebitAccountParcelable();
        AccountInfo accountInfo = new AccountInfo();
        accountInfo.setAccountId(debitAccount != null && StringUtils4.isNotEmpty(debitAccount.getAcctId()) ? debitAccount.getAcctId() : "");
        accountInfo.setBankId(beneficiary != null && StringUtils4.isNotEmpty(beneficiary.getBankId()) ? beneficiary.getBankId() : "");
        debit.setAccountInfo(accountInfo);
        return debit;
    }

    /**
     * payloadEncrypted receives the savePayee flag. When it is true the charge value is copied
     * as-is and a missing one becomes "". When it is false a missing value is replaced by "0"
     * before going through decryptAes.
     */
    private MonetaryValue buildChargeAmount(SmartPricingChargesInquiryResponse.Amount chargeAmount, boolean payloadEncrypted) {
        MonetaryValue feeDetails = new MonetaryValue();
        if (payloadEncrypted) {
            feeDetails.setAmount(chargeAmount != null && StringUtils4.isNotEmpty(chargeAmount.getValue()) ? chargeAmount.getValue() : "");
        } else {
            feeDetails.setAmount(RequestParamUtils.decryptAes(chargeAmount != null && StringUtils4.isNotEmpty(chargeAmount.getValue()) ? chargeAmount.getValue() : "0", SecretKeyProvider.getAccessToken()));
        }
        feeDetails.setCurrency(chargeAmount != null && StringUtils4.isNotEmpty(chargeAmount.getCurrency()) ? chargeAmount.getCurrency() : "");
        return feeDetails;
    }

    /**
     * Carries only the payee id; the adhoc builder sends this as the top-level payee details,
     * while the fuller copy from buildPayeeBundle goes under the credit details.
     */
    private PayeeDetails buildPayeeDetails(PayeesListResponse.PayeeList beneficiary) {
        PayeeDetails details = new PayeeDetails();
        details.setPayeeId(beneficiary != null && StringUtils4.isNotEmpty(beneficiary.getPayeeId()) ? beneficiary.getPayeeId() : "");
        return details;
    }

    /**
     * Needs a non-null fundTransferRequest. Its text fields fall back to "" when empty, and the
     * bank and branch values arrive already resolved. payeeId is kept only for a saved payee and
     * is blanked otherwise.
     */
    private PayeeDetails buildBeneficiary(LoginResponse loginResponse, FundTransferRequest fundTransferRequest, String bankCode, String bankName, String branchName, String branchCode, String payeeId) {
        PayeeDetails beneficiary = new PayeeDetails();
        beneficiary.setSwiftCode(StringUtils4.isNotEmpty(fundTransferRequest.getSwiftAddr()) ? fundTransferRequest.getSwiftAddr() : "");
        beneficiary.setPayeeName(StringUtils4.isNotEmpty(fundTransferRequest.getPayeeName()) ? fundTransferRequest.getPayeeName() : "");
        beneficiary.setBankCode(bankCode);
        beneficiary.setBankName(bankName);
        beneficiary.setBranchName(branchName);
        beneficiary.setBranchCode(branchCode);
        beneficiary.setCurrency(CURRENCY_IDR);
        beneficiary.setNickname(StringUtils4.isNotEmpty(fundTransferRequest.getPayeeNickname()) ? fundTransferRequest.getPayeeNickname() : "");
        // Uses the same null guard as the order's mobile field, so both carry the same number.
        beneficiary.setMobile(loginResponse != null ? loginResponse.getPhoneNum() : "");
        beneficiary.setPayeeCategory(StringUtils4.isNotEmpty(fundTransferRequest.getPayeeCat()) ? fundTransferRequest.getPayeeCat() : "");
        beneficiary.setPayeeId(fundTransferRequest.isSavePayee() ? payeeId : "");
        AccountNumberDetail account = new AccountNumberDetail();
        account.setAccountNumber(StringUtils4.isNotEmpty(fundTransferRequest.getCreditAcctId()) ? fundTransferRequest.getCreditAcctId() : "");
        beneficiary.setAccountDetail(account);
        return beneficiary;
    }
}
