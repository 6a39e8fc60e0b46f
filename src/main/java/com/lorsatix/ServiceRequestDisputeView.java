package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.help.CreateServiceRequestDisputeResponse;

public interface ServiceRequestDisputeView extends LoginView {

    void showToast(String message);

    void showDisputeResponse(CreateServiceRequestDisputeResponse response);

    void showFailure(BaseResponse baseResponse);

    void showErrorCode(int errorCode);

    void showRetryDialog(int actionId);

    void showProgress(int actionId);
}
