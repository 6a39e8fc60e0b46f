/*
 * Dagger Android injector that supplies dependencies to RemittanceFundTransferSuccessFragment; the
 * nested Builder is the AndroidInjector.Factory that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittanceFundTransferSuccessFragment;
import dagger.android.AndroidInjector;

public interface RemittanceSuccessSubcomponent extends AndroidInjector<RemittanceFundTransferSuccessFragment> {
    interface Builder extends AndroidInjector.Factory<RemittanceFundTransferSuccessFragment> {
    }
}
