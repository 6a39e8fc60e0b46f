package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.RemittancePMConfirmationFragment;

/**
 * Injector for RemittancePMConfirmationFragment. Its Builder adds nothing to the inherited
 * factory.
 */
public interface RemittancePMConfirmationSubcomponent extends ComponentInjector<RemittancePMConfirmationFragment> {

    interface Builder extends ComponentInjector.Factory<RemittancePMConfirmationFragment> {

    }

}
