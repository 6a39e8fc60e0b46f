package com.lorsatix;

import dagger.android.AndroidInjector;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBeKtpNumberFragment;
import dagger.android.AndroidInjector;

/**
 * Specializes AndroidInjector and AndroidInjector.Factory for AOBeKtpNumberFragment without adding members.
 */
public interface KtpNumberContract extends AndroidInjector<AOBeKtpNumberFragment> {

  interface KtpNumberContractCallback extends AndroidInjector.Factory<AOBeKtpNumberFragment> {}
}
