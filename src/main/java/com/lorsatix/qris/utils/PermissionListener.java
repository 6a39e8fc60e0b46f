/*
 * Callback PermissionManager fires when the user closes its permission alert.
 */
package com.lorsatix.qris.utils;

public interface PermissionListener {
    void onMandatoryPermissionDenied();
}
