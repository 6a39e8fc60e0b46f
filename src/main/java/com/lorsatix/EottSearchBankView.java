package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.eottsearchbank.EottSearchBankFragment;

/**
 * Callback declares nothing beyond tc.a for EottSearchBankFragment.
 */
public interface EottSearchBankView extends tc<EottSearchBankFragment> {

    interface Callback extends tc.a<EottSearchBankFragment> {
    }
}
