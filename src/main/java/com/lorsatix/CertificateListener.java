package com.lorsatix;

/**
 * The deposit certificate list's listener under the name the placement screen implements; the
 * list's receipt change reaches onCertificateSelected.
 */
public interface CertificateListener extends ReceiptListener {

    void onCertificateSelected();

    @Override
    default void onReceiptsChanged() {
        onCertificateSelected();
    }
}
