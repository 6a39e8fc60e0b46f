package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateDisputeServiceNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeResponse;

public interface ServiceRequestDisputeView extends LoginView {

    void showToast(String message);

    void showDisputeResponse(CreateServiceRequestDisputeResponse response);

    void showFailure(BaseResponse baseResponse);

    void showErrorCode(int errorCode);

    void showRetryDialog(int actionId);

    void showProgress(int actionId);

    // The dispute presenter's calls, passed on to the screen methods that the screens use for the
    // same fields (amount, reference, card; a message; a dispute reply).

    default void showInvalidAmountError(int resourceId) { showErrorCode(resourceId); }

    default void showInvalidReferenceNumberError(int resourceId) { showRetryDialog(resourceId); }

    default void showInvalidCardError(int resourceId) { showProgress(resourceId); }

    default void showDisputeError(String message) { showToast(message); }

    /** The new dispute service's reply is a BaseResponse, which the screens take in showFailure (it opens the confirmation, as showDisputeResponse does). */
    default void showNewDisputeResponse(CreateDisputeServiceNewResponse response) { showFailure(response); }
}
