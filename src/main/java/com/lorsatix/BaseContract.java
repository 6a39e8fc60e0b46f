package com.lorsatix;

/**
 * Adds to LoginView the data callback of the presenter fragment (BasePresenterFragment.onData),
 * which also receives the fund-transfer result.
 */
public interface BaseContract extends LoginView {

    void onData(Object data);

    /** The MCA fund-transfer result goes to the screen's data callback. */
    default void onFundTransferResponse(FundTransferResponse response) {
        onData(response);
    }
}
