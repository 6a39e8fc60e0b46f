/*
 * Dagger Android injector for RemittancePMConfirmationFragment; its Builder only extends
 * AndroidInjector.Factory and declares nothing of its own.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;
import dagger.android.AndroidInjector;

public interface RemittancePMConfirmationSubcomponent extends AndroidInjector<RemittancePMConfirmationFragment> {

    interface Builder extends AndroidInjector.Factory<RemittancePMConfirmationFragment> {

    }

}
