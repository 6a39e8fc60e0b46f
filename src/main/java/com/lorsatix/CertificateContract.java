/*
 * Dagger Android injector for CertificateFragment, with a nested Factory that builds that injector
 * for a given fragment instance.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.certificatedeposit.CertificateFragment;
import dagger.android.AndroidInjector;

public interface CertificateContract extends AndroidInjector<CertificateFragment> {

    interface Factory extends AndroidInjector.Factory<CertificateFragment> {
    }
}
