package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * View of the credit card presenter. A result, good or failed, reaches the screen through onData,
 * where the screen hands it on to its own handlers.
 */
public interface CardActionListener extends LoginView {

    default void showResponse(BaseResponse response) {
        onData(response);
    }

    default void showErrorResponse(BaseResponse response) {
        onData(response);
    }
}
