package com.lorsatix;

/**
 * Outcomes of the dialogs a screen opens, and a request to reload its data.
 */
public interface DialogActionCallback extends DialogCallback2 {

    void onDialogCancelled(int requestCode, int resultCode);

    void onDialogClosed(int requestCode, int resultCode);

    void onDataRefresh();

    /** The bonds are loaded into the session (InvestmentListPresenter): the screen reloads its data from there. */
    @Override
    default void onBondsLoaded() {
        onDataRefresh();
    }

    @Override
    default void hideLoader() {
    }

    @Override
    default void onCancel() {
    }
}
