package com.lorsatix;

/**
 * Outcomes of the dialogs a screen opens, and a request to reload its data.
 */
public interface DialogActionCallback {

    void onDialogCancelled(int requestCode, int resultCode);

    void onDialogClosed(int requestCode, int resultCode);

    void onDataRefresh();
}
