/*
 * Dagger Android injector contract for CLInstallmentsPlansFragment, with a nested factory type
 * that builds that injector.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsPlansFragment;
import dagger.android.AndroidInjector;

public interface CLInstallmentsPlansComponent extends AndroidInjector<CLInstallmentsPlansFragment> {
    interface CLInstallmentsPlansFactory extends AndroidInjector.Factory<CLInstallmentsPlansFragment> {
    }
}
