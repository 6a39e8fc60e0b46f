/*
 * Lists the calls the host app provides for the feature's fixed-deposit operations. Each returns
 * the raw response as a LiveData<String>, which FdManageContractImpl observes and parses with Gson
 * into a typed model.
 */
package com.lorsatix.fd_manage_extn;

import androidx.lifecycle.LiveData;

import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;

public interface FdManageBaseAppAPIContract {

    LiveData<String> getFdTerminationQuotes(FdTerminationQuotesRequest fdTerminationQuotesRequest);

    LiveData<String> terminateFdAccount(FdTerminationRequest fdTerminationRequest);

    LiveData<String> changeMaturityInstruction(FdMaturityInstructionChangeRequest fdMaturityInstructionChangeRequest);

    /**
     * Unlike the other calls, this one takes the header and body as ready strings rather than as a
     * request object.
     */
    LiveData<String> fdHolidayInquiry(String requestHeader, String requestBody);

    LiveData<String> changeDepositAccountName(FdDepositNameChangeRequest fdDepositNameChangeRequest);
}
