/*
 * Backs the add-payee screen. Each validation method returns a localized error message, or null
 * when the input passes. fetchDepositAccountDetails and submitNewPayee send requests through the
 * injected API client and pass each successful response to the view. findPayee and isNicknameTaken
 * read a cached payee list from the session store. They prefer "retrieveAllPayeesList" and fall
 * back to "retrievePayeeList", so they find nothing until one of those lists has been stored.
 * getFundTransferCategories turns the category string from the app-init response into display
 * labels through stripCategoryPrefix.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.DepositAccountDetailsRequest2;
import com.lorsatix.ApiClient;
import com.lorsatix.BasePresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.AddPayeeRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.SharedContract;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class AddPayePresenter extends BasePresenter<SharedContract> implements AddPayeeContract<SharedContract> {
    @Inject
    public AddPayePresenter(@Named("api") ApiClient delegatingApi) {
        super(delegatingApi);
    }

    /**
     * Returns the display part of one category entry, and "" for null so callers need no null
     * check. Example: " 01:~Family " is trimmed to "01:~Family", and the text after the first '~'
     * gives "Family". " Family " has no ":~", so it just becomes "Family".
     */
    public String stripCategoryPrefix(String encoded) {
        if (encoded == null) {
            return "";
        }
        // entries of the form "code:~label" keep only the text after '~'
        if (encoded.contains(":~")) {
            // Only the whole entry is trimmed, not the label after '~'. "01:~ Family" therefore
            // keeps its leading space and yields " Family".
            String trimmed = encoded.trim();
            return trimmed.substring(trimmed.indexOf('~') + 1);
        }
        return encoded.trim();
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public String validateNickname(String nickname) {
        // The checks run in a fixed order and the first failure wins: empty, then the two
        // ValidationUtils2 checks, then the duplicate check against cached payees. Null means the
        // nickname is accepted.
        if (StringUtils4.isEmptyOrNull(nickname)) {
            // Uses the same message resource that validateRequiredField returns for an empty
            // field.
            return this.appResources.getString(2131888950);
        }
        if (!ValidationUtils2.startsWithLetter(nickname)) {
            return this.appResources.getString(2131889689);
        }
        if (!ValidationUtils2.isValidAddressChars(nickname)) {
            return this.appResources.getString(2131888754);
        }
        // Runs last, so the session-store scan happens only for nicknames that already passed the
        // format checks.
        if (isNicknameTaken(nickname)) {
            return this.appResources.getString(2131886143);
        }
        return null;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public void fetchDepositAccountDetails(DepositAccountDetailsRequest2 request) {
        // The response is stored under "retrieveDepositAccountDetails_lite" before the view
        // handles it, so it can later be read back from the session store. Failures go to the
        // shared errorHandler, and the subscription is registered through addDisposable.
        addDisposable(this.apiService.getDepositAccount(request).subscribe(new ApiResponseHandler<RetrieveDepositAccountResponse>(true, request, RetrieveDepositAccountResponse.class, getView()) {
            @Override // com.lorsatix.android.framework.data.network.rx.ApiResponseHandler
            public void process(@NonNull RetrieveDepositAccountResponse response) {
                AddPayePresenter.this.sessionStore.putData("retrieveDepositAccountDetails_lite", response);
                AddPayePresenter.this.getView().handleResponse(response);
            }
        }, this.errorHandler));
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public PayeesListResponse.PayeeList findPayee(@NonNull String accountNumber, RetrieveBankDetailsResponse.BanksList bank) {
        // Uses the same lookup order as isNicknameTaken: the "retrieveAllPayeesList" entry first,
        // and "retrievePayeeList" only when that entry is absent.
        PayeesListResponse payeeListWithinDays = (PayeesListResponse) this.sessionStore.getData("retrieveAllPayeesList");
        if (payeeListWithinDays == null) {
            payeeListWithinDays = (PayeesListResponse) this.sessionStore.getData("retrievePayeeList");
        }
        if (payeeListWithinDays != null) {
            for (PayeesListResponse.PayeeList payeePayeeList : payeeListWithinDays.getPayeeList()) {
                // Both the account id and the bank id must match, each compared ignoring case, so
                // the same account number at another bank is not a match. The first match is
                // returned. Null means no match, or no cached list. bank is dereferenced only
                // after a payee's account id has matched.
                if (payeePayeeList != null && payeePayeeList.getAcctId() != null && payeePayeeList.getAcctId().equalsIgnoreCase(accountNumber) && payeePayeeList.getBankId().equalsIgnoreCase(bank.getBankId())) {
                    return payeePayeeList;
                }
            }
            return null;
        }
        return null;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public String[] getFundTransferCategories() {
        String delimiter;
        AppInitResponse appInitResponse = getAppInitResponse();
        // A missing app-init response is handled like a missing category string, and both yield an
        // empty array.
        String categories = appInitResponse == null ? null : appInitResponse.getFundTransferCategoryOptions();
        String[] categoriesArray = null;
        if (categories != null) {
            // Replacing '|' with '@' lets the string be split on a character with no special regex
            // meaning. Example: "A:~Family|B:~Friends" splits into "A:~Family" and "B:~Friends",
            // which stripCategoryPrefix turns into "Family" and "Friends".
            delimiter = categories.replace("|", "@");
            categoriesArray = delimiter.trim().split("@");
        }
        if (categoriesArray != null) {
            String[] encodedCategories = new String[categoriesArray.length];
            for (int i = 0; i < categoriesArray.length; i = (byte) (i + 1)) {
                encodedCategories[i] = stripCategoryPrefix(categoriesArray[i]);
            }
            return encodedCategories;
        }
        return new String[0];
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public String validateRequiredField(String field) {
        if (StringUtils4.isEmptyOrNull(field)) {
            return this.appResources.getString(2131888950);
        }
        return null;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> accounts) {
        // Always returns a new list, which is empty for a null or empty input, so callers never
        // receive null.
        List<OtherAccountsResponse.AcctDetl> eligibleAccounts = new ArrayList<>();
        if (!CollectionUtils.isEmpty(accounts)) {
            for (OtherAccountsResponse.AcctDetl account : accounts) {
                // Both flags are strings read with Boolean.parseBoolean. Only a case-insensitive
                // "true" counts, so null or any other text excludes the account.
                if (Boolean.parseBoolean(account.getIsEligibleForFT()) && Boolean.parseBoolean(account.getIsEligibleForTransferOut())) {
                    eligibleAccounts.add(account);
                }
            }
        }
        return eligibleAccounts;
    }

    /**
     * Compares exactly and case-sensitively with the cached payee nicknames. Returns false when no
     * payee list is cached, so duplicates go undetected until a list has been stored.
     */
    public boolean isNicknameTaken(String nickname) {
        PayeesListResponse payeeListWithinDays = (PayeesListResponse) this.sessionStore.getData("retrieveAllPayeesList");
        if (payeeListWithinDays == null) {
            payeeListWithinDays = (PayeesListResponse) this.sessionStore.getData("retrievePayeeList");
        }
        if (payeeListWithinDays != null) {
            for (PayeesListResponse.PayeeList payee : payeeListWithinDays.getPayeeList()) {
                if (payee != null && payee.getPayeeNickName() != null && payee.getPayeeNickName().equals(nickname)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public String validateAccountNumber(String accountNumber) {
        // Null, empty and any value shorter than 5 characters all get the same error, and length
        // is the only rule checked. Example: "1234" fails and "12345" passes.
        return (StringUtils4.isEmptyOrNull(accountNumber) || accountNumber.length() < 5) ? this.appResources.getString(2131888943) : null;
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee.AddPayeeContract
    public void submitNewPayee(AddPayeeRequest request) {
        // Unlike fetchDepositAccountDetails, the add-payee response is not cached. Only the view
        // receives it.
        addDisposable(this.apiService.addPayee(request).subscribe(new ApiResponseHandler<BaseResponse>(true, request, BaseResponse.class, getView()) {
            @Override // com.lorsatix.android.framework.data.network.rx.ApiResponseHandler
            public void process(@NonNull BaseResponse response) {
                AddPayePresenter.this.getView().handleResponse(response);
            }
        }, this.errorHandler));
    }
}
