package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remitcountrylist.RemitSelectCountryFragment;
import dagger.android.AndroidInjector;

/**
 * Binds RemitSelectCountryFragment as the type argument of AndroidInjector and its builder.
 */
public interface RemitCountrySelectView extends AndroidInjector<RemitSelectCountryFragment> {

    interface Builder extends AndroidInjector.Factory<RemitSelectCountryFragment> {
    }
}
