package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

public interface ErrorCodeRules extends LoginView{

    /**
     * These are exact strings, so "0120" and "120" are different codes.
     */
    String CODES[] = {"0001","0100","0110","0210","0220","0240","0250","0400","0530","0999","0120","120","S181"
            ,"S001","S021","S022","S058","S156","S212","S254","S750","S751","S801","S811","S997","S998"};

    void showError(String error);

    /**
     * 3 × 365 × 86,400,000 = 94,608,000,000 ms, with leap days ignored.
     */
    Long THREE_YEARS_MILLIS = 94608000000L;

    /**
     * Shows the error dialog that matches the response's status code. A screen without dialogs of
     * its own leaves it to handleResponse.
     */
    default void handleStatusCode(BaseResponse response) {
        handleResponse(response);
    }

    /** The same status-code handling under the name some screens use. */
    default void handleErrorResponse(BaseResponse response) {
        handleStatusCode(response);
    }

    /** The same status-code handling under the name the status-check screen uses. */
    default void showStatusError(BaseResponse response) {
        handleStatusCode(response);
    }
}
