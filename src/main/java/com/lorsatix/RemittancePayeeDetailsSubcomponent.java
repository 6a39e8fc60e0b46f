package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer.RemittancePayeeDetails;

/**
 * Adds no members of its own; everything comes from tc bound to RemittancePayeeDetails.
 */
public interface RemittancePayeeDetailsSubcomponent extends tc<RemittancePayeeDetails> {

    interface Builder extends tc.a<RemittancePayeeDetails> {
    }
}
