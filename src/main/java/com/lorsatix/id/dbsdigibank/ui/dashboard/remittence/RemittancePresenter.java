/*
 * Wraps the overseas remittance backend calls and the local checks the remittance screens need.
 * Most request methods subscribe to one apiService call through an ApiResponseHandler, store the
 * parsed response in sessionStore under a fixed key and then pass it to the view's onData, with
 * failures going to errorHandler. The helpers check Canada/CAD eligibility, split transit codes,
 * pick IDR-quoted rates from a landing response, fill or blank code fields on an
 * AddRemittancePayeeRequest, and test an entered amount against minimum, daily, monthly and user
 * limits, reporting the first failure through the view. The payee lookups read the landing
 * response stored under "TransferOverseasComposite", so they return "" until that key has been
 * filled.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence;

import androidx.annotation.NonNull;

import com.lorsatix.AddRemittancePayeeRequest;
import com.lorsatix.BankCodeView;
import com.lorsatix.BankDetailsBySwiftCodeRequest;
import com.lorsatix.BaseRequest2;
import com.lorsatix.ConfirmOrderRequest;
import com.lorsatix.CountryCurrencyRequest;
import com.lorsatix.CurrencyDetails;
import com.lorsatix.BasePresenter;
import com.lorsatix.DashboardRefreshEvent;
import com.lorsatix.DeleteRemittancePayeeRequest;
import com.lorsatix.ApiClient;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FeeDetailsRequest;
import com.lorsatix.ForexRateResponse;
import com.lorsatix.IbanCountriesListRequest;
import com.lorsatix.InputValidator;
import com.lorsatix.LldCodeRequest;
import com.lorsatix.MiddleRatesRequest;
import com.lorsatix.OfflineRemittanceCurrencyLimitRequest;
import com.lorsatix.OverSeasTransferSpeedRequest;
import com.lorsatix.OverseasTransferLimitRequest;
import com.lorsatix.PayeeFieldTypesRequest;
import com.lorsatix.PaymentStatusResponse;
import com.lorsatix.ReferenceNumberResponse;
import com.lorsatix.RemitConfirmOrderWithPayeeIdRequest;
import com.lorsatix.RemitFtPurposesRequest;
import com.lorsatix.RemittanceRequest;
import com.lorsatix.RemittanceTransactionRequest;
import com.lorsatix.RetrieveBsbCodeBanksRequest;
import com.lorsatix.RetrieveTransitCodeBanksRequest;
import com.lorsatix.SoapFaultResponse;
import com.lorsatix.SortCodeSearchRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.TransactionRefResponse;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.CountryCcyResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.country.RetrievePayeeFieldTypesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.CorriderBankListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.FetchSortCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RetrieveBSBCodeBanksResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RetrieveTransitCodeBanksResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.FetchLLDCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.GetOverSeasTransferSpeedResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.IbanCountryListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.OverSeasTransferLimitCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemitFTPurposesResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RetrieveFeeDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RetrieveMiddleRatesForBaseCurrencyResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class RemittancePresenter extends BasePresenter<BankCodeView> implements RemittenceView<BankCodeView> {
    /**
     * Hands the "api" client to BasePresenter; the apiService, sessionStore, context, errorHandler
     * and getView used below are inherited, not declared here.
     */
    @Inject
    public RemittancePresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public boolean isPayeeValid(RemittanceLandingResponse.Payee payee) {
        return payee != null &&
                payee.getBeneficiaryBankDtl() != null &&
                payee.getAddress() != null &&
                isCanadaCadRemittance(payee.getPayeeType(), payee.getBeneficiaryBankDtl().getCountry(),
                        payee.getBeneficiaryBankDtl().getCurrency(), payee.getAddress().getLine3());
    }

    @Override
    public boolean isTransactionCancellable(RemittanceLandingResponse.TransactionHistory transactionHistory) {
        // A history entry carries no payee type, so it is looked up by send-to id via
        // findPayeeType; an unknown id gives "", which fails the overseas type test and makes the
        // result false.
        return transactionHistory != null &&
                transactionHistory.getSendPaymentTo() != null &&
                transactionHistory.getBeneficiaryBankDtl() != null &&
                transactionHistory.getReceivingAmount() != null &&
                transactionHistory.getPaymentDtl() != null &&
                isCanadaCadRemittance(findPayeeType(transactionHistory.getSendPaymentTo().getSendPaymentToId()),
                        transactionHistory.getBeneficiaryBankDtl().getCountry(), transactionHistory.getReceivingAmount().getCurrency(),
                        transactionHistory.getSendPaymentTo().getAddressLine3());
    }

    public boolean isCanadaCadRemittance(String payeeType, String country, String currency, String addressLine3) {
        return context.getString(R.string.overseas_remittance).equalsIgnoreCase(payeeType) &&
                "Canada".equalsIgnoreCase(country) &&
                "CAD".equalsIgnoreCase(currency) &&
                (StringUtils4.isEmptyOrNull(addressLine3) || addressLine3 != null && !addressLine3.contains("^"));
    }

    /**
     * Linear scan of the stored landing response that returns the first payee whose id matches
     * case-insensitively, or "" when nothing is stored or no id matches.
     */
    private String findPayeeType(String payeeId) {
        RemittanceLandingResponse response = (RemittanceLandingResponse) sessionStore.getData("TransferOverseasComposite");
        if (response != null) {
            for (RemittanceLandingResponse.Payee payee : response.getPayees()) {
                if (payee.getPayeeId().equalsIgnoreCase(payeeId)) {
                    return payee.getPayeeType();
                }
            }
        }
        return "";
    }

    @Override
    public void showSwiftCodes(RemitConfirmOrderWithPayeeIdRequest request) {
        addDisposable(apiService.confirmOrderWithPayeeId(request)
                .subscribe(
                        new ApiResponseHandler<ReferenceNumberResponse>
                                (true, request, ReferenceNumberResponse.class, getView()) {
                            // putData runs before onData, so view code that reads this key from
                            // sessionStore inside onData already sees the new response; the other
                            // handlers below keep the same order.
                            @Override
                            public void process(@NonNull ReferenceNumberResponse transferValues) {
                                sessionStore.putData("confirmOrderwithPayeeID", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    // A transit number is "branch-bank"; returns the bank code first, then the branch code.
    public String[] splitTransitCode(String transitCode) {
        // The -1 limit keeps trailing empty parts, so "12-" or "-" still give two elements and
        // arr[1] exists. Example: "001-0002" returns {"0002", "001"}; "1-2-3" uses only the first
        // two parts; an empty string or one with no dash gives two empty strings.
        if (!transitCode.isEmpty() && transitCode.contains("-")) {
            String[] arr = transitCode.split("-", -1);
            return new String[]{arr[1], arr[0]};
        }
        return new String[]{"", ""};
    }

    /**
     * First looks for a USD/IDR entry; if none exists, the empty code makes fetchRateDetail return
     * the first IDR-quoted entry instead, or null when there is none.
     */
    public RateDetlResponse getUsdRateOrDefault(RemittanceLandingResponse response) {
        RateDetlResponse rateDetlResponse = fetchRateDetail(response, "USD");
        return rateDetlResponse == null ? fetchRateDetail(response, "") : rateDetlResponse;
    }

    @Override
    public RateDetlResponse fetchRateDetail(RemittanceLandingResponse remittanceLandingResponse, String currencyCode) {
        RateDetlResponse currentRate = null;
        // Returns null unless both rate lists are present and the new list is non-empty, although
        // only getRateDetlNew is searched below.
        if (remittanceLandingResponse.getRateDetl() == null || remittanceLandingResponse.getRateDetlNew() == null
                || remittanceLandingResponse.getRateDetlNew().isEmpty()) {
            return null;
        }
        // Only entries quoted in IDR count. A base currency match returns at once; with an empty
        // code the first IDR entry is remembered and returned after the loop. Example: [USD/IDR,
        // SGD/IDR] gives SGD/IDR for "sgd", USD/IDR for "", and null for "EUR".
        for (RateDetlResponse rateDetlResponse : remittanceLandingResponse.getRateDetlNew()) {
            if (rateDetlResponse.getQuoteCurrency().equalsIgnoreCase("IDR")) {
                if (rateDetlResponse.getBaseCurrency().equalsIgnoreCase(currencyCode))
                    return rateDetlResponse;
                else if (currencyCode.isEmpty() && currentRate == null) {
                    currentRate = rateDetlResponse;
                }
            }
        }
        return currentRate;
    }

    @Override
    public void showAccountList(RetrieveTransitCodeBanksRequest request) {
        // Fetches transit-code banks and caches them under "countryBanks".
        addDisposable(apiService.getTransitCodeBanks(request)
                .subscribe(
                        new ApiResponseHandler<RetrieveTransitCodeBanksResponse>
                                (true, request, RetrieveTransitCodeBanksResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RetrieveTransitCodeBanksResponse transferValues) {
                                sessionStore.putData("countryBanks", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showPurposeList(CurrencyDetails request) {
        // Sends the CurrencyDetails to getCorriderBankList and caches the result under
        // "defaultBanks".
        addDisposable(apiService.getCorriderBankList(request)
                .subscribe(
                        new ApiResponseHandler<CorriderBankListResponse>
                                (true, request, CorriderBankListResponse.class, getView()) {
                            @Override
                            public void process(@NonNull CorriderBankListResponse transferValues) {
                                sessionStore.putData("defaultBanks", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showErrorMessage(BankDetailsBySwiftCodeRequest request) {
        // Looks up bank details for a SWIFT code and caches them under
        // "getBankDetailsBySwiftCode".
        addDisposable(apiService.getSwiftCodeDetails(request)
                .subscribe(
                        new ApiResponseHandler<SwiftCodeDetailsResponse>
                                (true, request, SwiftCodeDetailsResponse.class, getView()) {
                            @Override
                            public void process(@NonNull SwiftCodeDetailsResponse transferValues) {
                                sessionStore.putData("getBankDetailsBySwiftCode", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showBankList(LldCodeRequest request) {
        // Fetches LLD codes and caches them under "getLLDCode".
        addDisposable(apiService.fetchLldCode(request)
                .subscribe(
                        new ApiResponseHandler<FetchLLDCodeResponse>
                                (true, request, FetchLLDCodeResponse.class, getView()) {
                            @Override
                            public void process(@NonNull FetchLLDCodeResponse transferValues) {
                                sessionStore.putData("getLLDCode", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showTransferResult(RetrieveBsbCodeBanksRequest request) {
        // Fetches BSB-code banks and caches them under "retrieveBsbCodeBanks".
        addDisposable(apiService.getBsbCodeBanks(request)
                .subscribe(
                        new ApiResponseHandler<RetrieveBSBCodeBanksResponse>
                                (true, request, RetrieveBSBCodeBanksResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RetrieveBSBCodeBanksResponse transferValues) {
                                sessionStore.putData("retrieveBsbCodeBanks", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showBottomSheet(BaseRequest2 request) {
        // Fetches board forex rates and caches them under "fetchBoardRates".
        addDisposable(apiService.fetchBoardRates(request)
                .subscribe(
                        new ApiResponseHandler<ForexRateResponse>
                                (true, request, ForexRateResponse.class, getView()) {
                            @Override
                            public void process(@NonNull ForexRateResponse transferValues) {
                                sessionStore.putData("fetchBoardRates", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void dismissProgress() {

        // Sends a freshly built PayeeFieldTypesRequest with no caller input and caches the payee
        // field types under "retrievePayeeFieldTypes".
        PayeeFieldTypesRequest request = new PayeeFieldTypesRequest();
        addDisposable(apiService.getPayeeFieldTypes(request)
                .subscribe(
                        new ApiResponseHandler<RetrievePayeeFieldTypesResponse>
                                (true, request, RetrievePayeeFieldTypesResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RetrievePayeeFieldTypesResponse transferValues) {
                                sessionStore.putData("retrievePayeeFieldTypes", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void refreshScreen() {
        // Sends a freshly built CountryCurrencyRequest and caches the country/currency list under
        // "countryCcy".
        CountryCurrencyRequest request = new CountryCurrencyRequest();
        addDisposable(apiService.getCountryCcy(request)
                .subscribe(
                        new ApiResponseHandler<CountryCcyResponse>
                                (true, request, CountryCcyResponse.class, getView()) {
                            @Override
                            public void process(@NonNull CountryCcyResponse transferValues) {
                                sessionStore.putData("countryCcy", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showConfirmation(MiddleRatesRequest request) {
        // Fetches middle rates for a base currency and caches them under
        // "getMiddleRatesForBaseCurrency".
        addDisposable(apiService.getMiddleRatesForBaseCurrency(request)
                .subscribe(
                        new ApiResponseHandler<RetrieveMiddleRatesForBaseCurrencyResponse>
                                (true, request, RetrieveMiddleRatesForBaseCurrencyResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RetrieveMiddleRatesForBaseCurrencyResponse transferValues) {
                                sessionStore.putData("getMiddleRatesForBaseCurrency", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public void showTermsDialog(FeeDetailsRequest request) {
        // Fetches fee details and caches them under "retrieveFeeDetails".
        addDisposable(apiService.getRetrieveFeeDetails(request)
                .subscribe(
                        new ApiResponseHandler<RetrieveFeeDetailsResponse>
                                (true, request, RetrieveFeeDetailsResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RetrieveFeeDetailsResponse transferValues) {
                                sessionStore.putData("retrieveFeeDetails", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public void openPayeeSelection(OverseasTransferLimitRequest request) {
        // Fetches the overseas transfer limit composite, the same response type checkTransferLimit
        // and the format methods read, and caches it under "OverseasTransferLimitComposite".
        addDisposable(apiService.getOverSeasTransferLimit(request)
                .subscribe(
                        new ApiResponseHandler<OverSeasTransferLimitCompositeResponse>
                                (true, request, OverSeasTransferLimitCompositeResponse.class, getView()) {
                            @Override
                            public void process(@NonNull OverSeasTransferLimitCompositeResponse transferValues) {
                                sessionStore.putData("OverseasTransferLimitComposite", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public void showRateDetails(RemitFtPurposesRequest request) {
        // Fetches remittance purposes and caches them under "remittancePurposes".
        addDisposable(apiService.getRemitFtPurposes(request)
                .subscribe(
                        new ApiResponseHandler<RemitFTPurposesResponse>
                                (true, request, RemitFTPurposesResponse.class, getView()) {
                            @Override
                            public void process(@NonNull RemitFTPurposesResponse transferValues) {
                                sessionStore.putData("remittancePurposes", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void setSubmitEnabled(OverSeasTransferSpeedRequest request, boolean shouldShowProgress) {
        // Unlike the calls above, which pass true as the handler's first argument, this one passes
        // the caller's shouldShowProgress.
        addDisposable(apiService.getOverSeasTransferSpeed(request)
                .subscribe(
                        new ApiResponseHandler<GetOverSeasTransferSpeedResponse>
                                (shouldShowProgress, request, GetOverSeasTransferSpeedResponse.class, getView()) {
                            @Override
                            public void process(@NonNull GetOverSeasTransferSpeedResponse transferValues) {
                                // The key ends with a space, so any lookup has to use the same
                                // string exactly, space included.
                                sessionStore.putData("OverseasTransferSpeedComposite ", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public AddRemittancePayeeRequest buildTransferRequest(AddRemittancePayeeRequest request, String label, String value) {
        // Matching is exact and case-sensitive; an unknown label leaves the request unchanged, and
        // a null label throws NullPointerException, as any switch on a null String does. The same
        // object is changed and returned.
        switch (label) {
            case "Kode SORT":
                request.setSortCode(value);
                break;
            case "swift":
                request.setSwiftCode(value);
                break;
            case "BSB":
                request.setBsbCode(value);
                break;
            case "transit":
                request.setTransitNumber(value);
                // Also fills bank and branch codes from the transit number, so "001-0002" sets
                // bankCode "0002" and branchCode "001"; a value without a dash sets both to "".
                String[] arr = splitTransitCode(value);
                request.setBankCode(arr[0]);
                request.setBranchCode(arr[1]);
                break;
            case "IBAN":
                request.setIban(value);
                break;
        }
        return request;
    }

    @Override
    public AddRemittancePayeeRequest applyFee(AddRemittancePayeeRequest request) {
        // Sets these seven fields to empty strings on the passed object and returns it; bank code
        // and branch code, which the transit case sets, are not reset here.
        request.setClearingCode("");
        request.setBsbCode("");
        request.setTransitNumber("");
        request.setSortCode("");
        request.setIban("");
        request.setSwiftCode("");
        request.setBankName("");

        return request;
    }

    public void fetchIbanCountryList(IbanCountriesListRequest request) {
        // Unlike the other fetches, the IBAN country list goes only to the view and is not stored
        // in sessionStore.
        addDisposable(apiService.getIbanCountryList(request)
                .subscribe(
                        new ApiResponseHandler<IbanCountryListResponse>
                                (true, request, IbanCountryListResponse.class, getView()) {
                            @Override
                            public void process(@NonNull IbanCountryListResponse transferValues) {
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showCountryList(SortCodeSearchRequest request) {
        // Searches sort codes and caches the result under "sort".
        addDisposable(apiService.fetchSortCode(request)
                .subscribe(
                        new ApiResponseHandler<FetchSortCodeResponse>
                                (true, request, FetchSortCodeResponse.class, getView()) {
                            @Override
                            public void process(@NonNull FetchSortCodeResponse transferValues) {
                                sessionStore.putData("sort", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showRecipientSelection(RemittanceTransactionRequest request) {
        // Executes the remittance and caches the payment status under
        // "executeRemittanceTransaction".
        addDisposable(apiService.executeRemittanceTransaction(request)
                .subscribe(
                        new ApiResponseHandler<PaymentStatusResponse>
                                (true, request, PaymentStatusResponse.class, getView()) {
                            @Override
                            public void process(@NonNull PaymentStatusResponse transferValues) {
                                sessionStore.putData("executeRemittanceTransaction", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));
    }

    @Override
    public void showDialog(RemittanceRequest request) {
        // Runs the TZ variant of the remittance call, parses its reply as SoapFaultResponse and
        // caches it under "executeRemittanceTransactionForTZ".
        addDisposable(apiService.executeRemittanceTransactionForTz(request)
                .subscribe(
                        new ApiResponseHandler<SoapFaultResponse>
                                (true, request, SoapFaultResponse.class, getView()) {
                            @Override
                            public void process(@NonNull SoapFaultResponse transferValues) {
                               sessionStore.putData("executeRemittanceTransactionForTZ",transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public boolean validateField(String stringValue, int maxLength) {
        // && binds tighter than ||, so an empty value passes, and a non-empty one passes only if
        // isValidAddressLine accepts it for maxLength.
        return !ValidationUtils2.isEmptyExact(stringValue) && InputValidator.isValidAddressLine(stringValue, maxLength) || ValidationUtils2.isEmptyExact(stringValue);
    }

    @Override
    public void showRemittanceStatus(OfflineRemittanceCurrencyLimitRequest request) {
        addDisposable(apiService.getOfflineRemittanceCurrencyLimit(request)
                .subscribe(
                        new ApiResponseHandler<OfflineRemittanceCurrencyLimitResponse>
                                (true, request, OfflineRemittanceCurrencyLimitResponse.class, getView()) {
                            @Override
                            public void process(@NonNull OfflineRemittanceCurrencyLimitResponse transferValues) {
                                sessionStore.putData("offlineRemittanceCurrencyLimit", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    @Override
    public void showBeneficiaries(DeleteRemittancePayeeRequest request) {
        // Deletes a payee; the response is stored with put rather than putData, unlike the other
        // calls here.
        addDisposable(apiService.deleteRemittancePayee(request).subscribe(new ApiResponseHandler<DashboardRefreshEvent>
                        (true, request, DashboardRefreshEvent.class, getView()) {
                    @Override
                    public void process(@NonNull DashboardRefreshEvent transferValues) {
                        sessionStore.put("deleteRemittancePayee", transferValues);
                        getView().onData(transferValues);
                    }
                },
                errorHandler));
    }

    @Override
    public boolean checkTransferLimit(OverSeasTransferLimitCompositeResponse request,
                                      String amount, String amountInIdr,
                                      String amountUsed, double minimumAmountLimit,
                                      double exchangeRate) {
        // Returns false with no message shown when the response is null or any number fails to
        // parse, for example when data is null and the format methods return "".
        boolean result = false;
        if (request == null)
            return false;
        try {
            // An empty amountUsed counts as 0; amountUsed and amount drop whatever nonDigitRegex
            // matches before parsing, while amountInIdr is only trimmed.
            double amountInUsd = !amountUsed.isEmpty() ? Double.parseDouble(amountUsed.trim().replaceAll(ValidationUtils2.nonDigitRegex(), "")) : 0;
            double amountInput = Double.parseDouble(amount.trim().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            double amountInIdrConverted = Double.parseDouble(amountInIdr.trim());

            // Both limits are formatted strings and are parsed back after their commas are
            // removed.
            double dailyLimitAmountInIdr = Double.parseDouble(formatDailyLimitInIdr(request).trim().replaceAll(",", ""));
            double monthlyLimitAmountInIdr = Double.parseDouble(formatLimitMessage(request, exchangeRate).trim().replaceAll(",", ""));

            int enteredAmountVsDailyLimit = Double.compare(amountInput, dailyLimitAmountInIdr);
            int amountInIdrEnteredVsMonthliLimit = Double.compare(amountInIdrConverted, monthlyLimitAmountInIdr);
            // Compares minimumAmountLimit with the parsed amountUsed, not with either limit.
            int dailyLimitVsMonthlyLimitInIdr = Double.compare(minimumAmountLimit, amountInUsd);
            int leastAllowedAmountVsEnteredAmount = Double.compare(100000, amountInput);
            // The checks run in a fixed order and the first failure shows its message and returns
            // false: zero amount, below 100000, IDR amount above the monthly figure, amount above
            // the daily figure, then minimumAmountLimit above amountUsed. Example: amount 50000 is
            // non-zero but below 100000, so the second message is shown.
            if (amountInput == 0) {
                getView().showError(context.getString(R.string.enter_valid_from_amount));
                return false;
            }
            if (leastAllowedAmountVsEnteredAmount > 0) {
                getView().showError(context.getString(R.string.greater_than_equal_from_amount));
                return false;
            }

            if (amountInIdrEnteredVsMonthliLimit > 0) {
                getView().showError(context.getString(R.string.message_recipient_limit_exceed));
                return false;

            }

            if (enteredAmountVsDailyLimit > 0) {
                getView().showError(context.getString(R.string.message_limit_exceed));
                return false;

            }


            if (dailyLimitVsMonthlyLimitInIdr > 0) {
                getView().showError(context.getString(R.string.message_limit_exceed_for_you));
                return false;

            }
            // Passing null clears any earlier error on the view once every check has passed.
            getView().showError(null);
            return true;
        } catch (NumberFormatException e) {
        }
        return result;
    }

    @NonNull
    public String formatDailyLimitInIdr(OverSeasTransferLimitCompositeResponse request) {
        if (request.getData() != null) {
            // Remaining daily limit, commas removed, times the exchange rate of the first USD
            // middle-rate entry, formatted by DigibankUtils.formatDecimal. Example: "1,000" at
            // rate 15000 gives the formatted form of 15000000.
            return DigibankUtils.formatDecimal(Double.parseDouble(request.getData().getRemainingDailyLimit().trim().replaceAll(",","")) * request.getMiddleRateDetlForUSD().get(0).getExchangeRate());
        }
        return "";
    }

    @Override
    public String formatLimitMessage(OverSeasTransferLimitCompositeResponse response, double exchangeRate) {
        if (response.getData() != null) {
            // Remaining monthly limit, only trimmed, times the first USD middle rate divided by
            // the caller's exchangeRate. Example: 1000 with USD rate 15000 and exchangeRate 15000
            // gives 1000; with exchangeRate 1 it gives 15000000.
            double usdValueOfRemainingMonthlyLimit = Double.parseDouble(response.getData().getRemainingMonthlyLimit().trim()) * (response.getMiddleRateDetlForUSD().get(0).getExchangeRate() / exchangeRate);
            return DigibankUtils.formatDecimal(usdValueOfRemainingMonthlyLimit);
        }
        return "";
    }

    @Override
    public String formatAccountNumber(String payeeId) {
        // Same scan as findPayeeType, but returns the matching payee's customer id, or "" when
        // nothing matches.
        RemittanceLandingResponse response = (RemittanceLandingResponse) sessionStore.getData("TransferOverseasComposite");
        if (response != null) {
            for (RemittanceLandingResponse.Payee payee : response.getPayees()) {
                if (payee.getPayeeId().equalsIgnoreCase(payeeId)) {
                    return payee.getCustomerId();
                }
            }
        }
        return "";
    }

    @Override
    public void showPayeeDetail(ConfirmOrderRequest request) {
        // Confirms an order without a payee id and caches the reference under
        // "confirmOrderwithoutPayeeID".
        addDisposable(apiService.confirmOrderWithoutPayeeId(request)
                .subscribe(
                        new ApiResponseHandler<TransactionRefResponse>
                                (true, request, TransactionRefResponse.class, getView()) {
                            @Override
                            public void process(@NonNull TransactionRefResponse transferValues) {
                                sessionStore.putData("confirmOrderwithoutPayeeID", transferValues);
                                getView().onData(transferValues);
                            }
                        }, errorHandler));

    }

    /**
     * The rate of currencyCode against IDR, as fetchRateDetail finds it.
     */
    public RateDetlResponse findRate(RemittanceLandingResponse remittanceLandingResponse, String currencyCode) {
        // Passes both arguments unchanged, so it gives the same result as getRateForCurrency.
        return fetchRateDetail(remittanceLandingResponse, currencyCode);
    }

    /**
     * This method, requestTransferLimit and fetchTransferLimit all issue the same limit call
     * through openPayeeSelection.
     */
    public void fetchOverseasTransferLimit(OverseasTransferLimitRequest request) {
        openPayeeSelection(request);
    }

    public void requestTransferLimit(OverseasTransferLimitRequest request) {
        openPayeeSelection(request);
    }

    public void fetchTransferLimit(OverseasTransferLimitRequest request) {
        openPayeeSelection(request);
    }

    public RateDetlResponse getRateForCurrency(RemittanceLandingResponse remittanceLandingResponse, String currencyCode) {
        return fetchRateDetail(remittanceLandingResponse, currencyCode);
    }

    public RateDetlResponse getDefaultRate(RemittanceLandingResponse response) {
        // Returns the USD/IDR rate, or the first IDR-quoted rate when no USD entry exists.
        return getUsdRateOrDefault(response);
    }

    public void fetchIbanCountries(IbanCountriesListRequest request) {
        fetchIbanCountryList(request);
    }

    public void deleteRemittancePayee(DeleteRemittancePayeeRequest request) {
        // Deletes the payee through showBeneficiaries, so the response is stored under
        // "deleteRemittancePayee" and sent to the view.
        showBeneficiaries(request);
    }
}
