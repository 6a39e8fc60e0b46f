package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;

/**
 * Binds RemitSelectCountryFragment as the type argument of tc and its builder.
 */
public interface RemitCountrySelectView extends tc<RemitSelectCountryFragment> {

    interface Builder extends tc.a<RemitSelectCountryFragment> {
    }
}
