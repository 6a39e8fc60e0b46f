/*
 * Declares the presenter operations the add-payee screen calls, typed by the shared view contract,
 * and AddPayePresenter implements it. Validators return an error message or null. The fetch and
 * submit methods report through the view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import com.lorsatix.DepositAccountDetailsRequest2;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.AddPayeeRequest;
import com.lorsatix.SharedContract;
import com.lorsatix.BasePresenterContract;

import java.util.List;

public interface AddPayeeContract<V extends SharedContract> extends BasePresenterContract<V> {
    @Override
    List<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(List<OtherAccountsResponse.AcctDetl> list);

    void fetchDepositAccountDetails(DepositAccountDetailsRequest2 depositAccountDetailsRequest2);

    PayeesListResponse.PayeeList findPayee(String accountNumber, RetrieveBankDetailsResponse.BanksList banksList);

    String[] getFundTransferCategories();

    void submitNewPayee(AddPayeeRequest addPayeeRequest);

    String validateAccountNumber(String accountNumber);

    String validateNickname(String nickname);

    String validateRequiredField(String field);
}
