/*
 * Dagger Android injector for RedeemSuccessFragment, with a nested factory type that creates it.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem.RedeemSuccessFragment;
import dagger.android.AndroidInjector;

public interface RedeemSuccessComponent extends AndroidInjector<RedeemSuccessFragment> {
    interface Builder extends AndroidInjector.Factory<RedeemSuccessFragment> {

    }}
