/*
 * Two callbacks, onConfirm and onCancel, one for each choice the user can make.
 */
package com.lorsatix;

public interface ConfirmDialogListener {
    void onConfirm();
    void onCancel();

}
