package com.lorsatix.casa_transactiondetail.utils;

/**
 * Permission listener used to get the result of permission request
 */
public interface PermissionListener {
    /**
     * Called when the user closes the alert shown for a denied mandatory permission.
     * See {@link PermissionManager}
     */
    void onMandatoryPermissionDenied();


}
