/*
 * Declares the back-end operations the host app supplies to the deposit-management screens: a
 * holiday inquiry for a maturity date, a maturity-instruction change, a deposit rename,
 * termination quotes and the termination itself. Each call returns LiveData, so screens observe
 * the reply when it arrives instead of waiting on it.
 */
package com.lorsatix.fd_manage.mfe;

import androidx.lifecycle.LiveData;

import com.lorsatix.FdDepositNameChangeResponse;
import com.lorsatix.fd_manage.base.contract.BaseMFEContract;
import com.lorsatix.fd_manage.ui.mature_details.model.FdManageHolidayInquiryResponse;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeRequest;
import com.lorsatix.fd_manage.ui.maturity_namechange.model.FdMaturityInstructionChangeResponseModel;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationQuotesResponse;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationRequest;
import com.lorsatix.fd_manage.ui.termination_quotes.model.FdTerminationResponse;
import com.lorsatix.fd_mange.ui.name_change.model.FdDepositNameChangeRequest;

public interface FdManageMFEContract extends BaseMFEContract {
    /**
     * Takes the maturity date and a second string; the landing screen's holiday check passes an
     * empty string there.
     */
    LiveData<FdManageHolidayInquiryResponse> fdHolidayInquiry(String maturityDate, String value);

    LiveData<FdMaturityInstructionChangeResponseModel> changeMaturityInstruction(FdMaturityInstructionChangeRequest requestModel);

    LiveData<FdDepositNameChangeResponse> changeDepositAccountName(FdDepositNameChangeRequest requestModel);

    /**
     * Gives the quote the terminate screen shows before the deposit is closed.
     */
    LiveData<FdTerminationQuotesResponse> getFdTerminationQuotes(FdTerminationQuotesRequest quotesRequest);

    LiveData<FdTerminationResponse> terminateFdAccount(FdTerminationRequest terminationRequest);
}
