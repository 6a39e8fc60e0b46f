package com.lorsatix;

/**
 * Told when the deposit receipts shown have changed.
 */
public interface ReceiptListener {

    void onReceiptsChanged();
}
