/*
 * LoginView extension with callbacks for a base response, NPWP update success with its
 * UpdateNPWPResponse, update failure, and showProgress5.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.onclickupgrade.UpdateNPWPResponse;

public interface UpdateNpwpView extends LoginView {
    void onBaseResponse(BaseResponse baseResponse);

    void onUpdateNpwpFailure();

    void onUpdateNpwpSuccess(UpdateNPWPResponse updateNPWPResponse);

    void showProgress5();
}
