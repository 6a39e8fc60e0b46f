/*
 * Callbacks through which a loan submission reports either its response or an error response, on
 * top of LoginView's callbacks.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.LoanSubmissionResponse;

public interface LoanSubmissionView extends LoginView {
    void onLoanSubmitted(LoanSubmissionResponse response);

    void onLoanError(BaseResponse baseResponse);
}
