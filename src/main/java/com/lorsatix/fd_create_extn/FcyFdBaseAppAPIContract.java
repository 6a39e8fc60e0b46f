/*
 * Declares the calls the host app answers for the FD library. Each data call returns a
 * LiveData<String> holding JSON, which FcyFdContractImpl parses with Gson into the matching model.
 * The two dormant-account calls act directly instead.
 */
package com.lorsatix.fd_create_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.model.FdDespositDataModel;
import com.lorsatix.fd_create.ui.verify.model.FcyFDCreateDepositRequest;

public interface FcyFdBaseAppAPIContract {
    LiveData<String> invokeFycFdDepositQuotes(String depositAccountNo, Double amount, String tenor);
    LiveData<String> invokeFycFdCreate(FcyFDCreateDepositRequest fcyCreateDepositRequest);
    LiveData<String> invokeFycFdDetails(String depositAccountNo);
    LiveData<String> invokeFycFdTransactionHistory(FdDespositDataModel fdDespositDataModel);
    LiveData<String> getFDPrdocutDetails();
    /**
     * The JSON must be an array, because FcyFdContractImpl parses it into a List<AccountModel>.
     */
    LiveData<String> getDebitAccountList();
    LiveData<String> invokeMCABoardRate(String product_cd, String currency_cd, String tenor, String booking_branch_cd);
    boolean isDormantFeatureFlagEnabled();
    void dormantPopUp(AccountModel accountModel);
}
