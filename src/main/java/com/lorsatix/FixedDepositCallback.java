/*
 * View contract for fixed deposit screens that extends LoginView with three callbacks: the holiday
 * inquiry result, a generic BaseResponse, and the result of terminating an FD account.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits.TerminateFDAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.FDHolidayInquiryResponse;

public interface FixedDepositCallback extends LoginView {

    void onFdHolidayInquiry(FDHolidayInquiryResponse response);

    void onBaseResponse(BaseResponse response);

    void onTerminateFdResponse(TerminateFDAccountResponse terminateFDAccountResponse);
}
