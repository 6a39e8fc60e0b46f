package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;

/**
 * Injector binding for CertificateFragment. Its Factory adds nothing to the base builder.
 */
public interface CertificateContract extends FragmentInjector<CertificateFragment> {

    interface Factory extends FragmentInjector.Builder<CertificateFragment> {
    }
}
