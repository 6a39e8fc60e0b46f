package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetails;
import dagger.android.AndroidInjector;

/**
 * Adds no members of its own; everything comes from AndroidInjector bound to RemittancePayeeDetails.
 */
public interface RemittancePayeeDetailsSubcomponent extends AndroidInjector<RemittancePayeeDetails> {

    interface Builder extends AndroidInjector.Factory<RemittancePayeeDetails> {
    }
}
