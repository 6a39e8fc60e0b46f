package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments.CLInstallmentsPlansFragment;

/**
 * Injector for CLInstallmentsPlansFragment; the nested factory creates instances of it.
 */
public interface CLInstallmentsPlansComponent extends ScreenInjector<CLInstallmentsPlansFragment> {
    interface CLInstallmentsPlansFactory extends ScreenInjector.InjectorFactory<CLInstallmentsPlansFragment> {
    }
}
